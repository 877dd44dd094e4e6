package java.util;

/**
 * Declares the methods that AbstractList and Vector implement; List extends it.
 */
public interface Collection {

    /**
     * These are the only Collection methods declared, so calls to any others won't compile.
     */
    boolean add(Object o);

    void clear();

    boolean contains(Object o);

    int size();

}
