package java.util;

/**
 * Returned by Vector.elements and Hashtable.keys and elements; Enumeration__Averroes implements it.
 */
public interface Enumeration {

    /**
     * Enumeration__Averroes is the only implementation shown; the tests expect elements and keys
     * to give it.
     */
    boolean hasMoreElements();

    Object nextElement();

}
