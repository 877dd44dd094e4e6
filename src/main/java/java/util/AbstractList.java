/*
 * Implements the list operations without holding any elements. Each constructor and method writes
 * its object arguments and then the receiver into the shared libraryPointsTo field of
 * AbstractLibrary.instance, then calls doItAll on it. Methods returning an object hand back
 * whatever that field holds afterwards, while counts, indexes and booleans are fixed constants.
 * The singleton field is shared by every object that uses it.
 */
package java.util;

import averroes.AbstractLibrary;

public abstract class AbstractList extends AbstractCollection implements List {

    public AbstractList() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public boolean add(Object o) {
        AbstractLibrary instance = AbstractLibrary.instance;
        // The argument is stored before the receiver, so the receiver is what the field holds when
        // doItAll is called.
        instance.libraryPointsTo = o;
        instance.libraryPointsTo = this;

        instance.doItAll();

        return true;
    }

    public Object set(int index, Object element) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = element;
        instance.libraryPointsTo = this;

        instance.doItAll();

        // Returns the field as doItAll leaves it, not the element previously at index; index is
        // never read.
        return instance.libraryPointsTo;
    }

    public void add(int index, Object element) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = element;
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public Object remove(int index) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();

        return instance.libraryPointsTo;
    }

    public int indexOf(Object o) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = o;
        instance.libraryPointsTo = this;

        instance.doItAll();

        // Always 1, whatever o is, since no position is computed.
        return 1;
    }

    public int lastIndexOf(Object o) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = o;
        instance.libraryPointsTo = this;

        instance.doItAll();

        return 1;
    }

    public void clear() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();
    }

    public boolean addAll(int index, Collection c) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = c;
        instance.libraryPointsTo = this;

        instance.doItAll();

        return true;
    }

    public List subList(int fromIndex, int toIndex) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();

        // The cast throws ClassCastException if doItAll leaves a non-List object in the field;
        // fromIndex and toIndex are never read.
        return (List) instance.libraryPointsTo;
    }

    /*
    * Comparison and hashing
    */

    public boolean equals(Object o) {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = o;
        instance.libraryPointsTo = this;

        instance.doItAll();

        // Returns true for any o, including null or an unrelated type.
        return true;
    }

    public int hashCode() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();

        return 1;
    }
}
