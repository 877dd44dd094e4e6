/*
 * Implements a vector on top of AbstractList without storing elements: every constructor and
 * method writes its object argument, if any, and then the receiver into
 * AbstractLibrary.instance.libraryPointsTo before calling doItAll. Each constructor first runs the
 * AbstractList constructor, so doItAll is called twice per new Vector. size returns 1 and contains
 * returns true whatever the contents, while elements and elementAt return the field's value after
 * doItAll.
 */
package java.util;

import averroes.AbstractLibrary;

import java.io.Serializable;

public class Vector extends AbstractList implements List, RandomAccess, Cloneable, Serializable {

    /**
     * Capacity arguments are never read, so no range check occurs.
     */
    public Vector(int initialCapacity, int capacityIncrement) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public Vector(int initialCapacity) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public Vector() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public Vector(Collection c) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = c;
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public synchronized int size() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();

        return 1;
    }

    public Enumeration elements() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();

        // Unlike size and elementAt, this method is not synchronized.
        return (Enumeration) instance.libraryPointsTo;
    }

    public boolean contains(Object o) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = o;
        instance.libraryPointsTo = this;

        instance.doItAll();

        return true;
    }

    /**
     * index is never checked, so out-of-range values raise no exception.
     */
    public synchronized Object elementAt(int index) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();

        return instance.libraryPointsTo;
    }

    public synchronized void addElement(Object obj) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = obj;
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public synchronized void removeAllElements() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

}
