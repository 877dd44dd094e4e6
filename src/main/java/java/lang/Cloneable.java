package java.lang;

/**
 * Marker interface with no methods; Vector and Hashtable implement it.
 */
public interface Cloneable {
}
