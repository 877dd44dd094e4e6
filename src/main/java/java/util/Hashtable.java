/*
 * Implements a table that stores no entries: each constructor and method writes its object
 * arguments and the receiver to AbstractLibrary.instance.libraryPointsTo and calls doItAll. The
 * class initializer also calls doItAll once, before any instance exists. Lookups and put return
 * the field as doItAll leaves it, and size is fixed at 1. Methods synchronize on the table, yet
 * the field they write is shared by all objects.
 */
package java.util;

import averroes.AbstractLibrary;

import java.io.Serializable;

public class Hashtable extends Dictionary implements Map, Cloneable, Serializable {

    static {
        AbstractLibrary.instance.doItAll();
    }

    /**
     * initialCapacity and loadFactor are never read or checked, so zero or negative values raise
     * no exception.
     */
    public Hashtable(int initialCapacity, float loadFactor) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public Hashtable(int initialCapacity) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public Hashtable() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public Hashtable(Map t) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = t;
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public synchronized int size() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();

        return 1;
    }

    public synchronized Enumeration keys() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();

        // The cast throws ClassCastException if the field does not then hold an Enumeration.
        return (Enumeration) instance.libraryPointsTo;
    }

    public synchronized Enumeration elements() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();

        return (Enumeration) instance.libraryPointsTo;
    }

    public synchronized Object get(Object key) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = key;
        instance.libraryPointsTo = this;

        instance.doItAll();

        return instance.libraryPointsTo;
    }

    public synchronized Object put(Object key, Object value) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = key;
        // key, then value, then the receiver are written in turn, so the returned object is not
        // the earlier mapping for key.
        instance.libraryPointsTo = value;
        instance.libraryPointsTo = this;

        instance.doItAll();

        return instance.libraryPointsTo;
    }

}
