package java.io;

/**
 * Marker interface with no methods; String, StringBuffer, Vector and Hashtable implement it.
 */
public interface Serializable {
}
