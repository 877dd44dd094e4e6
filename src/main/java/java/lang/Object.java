package java.lang;

import averroes.AbstractLibrary;

/**
 * The implicit superclass of all. Its methods hand the argument and then this to the shared field,
 * then call doItAll.
 */
public class Object {

    /**
     * The argument and this both reach the field first, so doItAll can call back on either. The
     * result is a constant.
     */
    public boolean equals(Object obj) {
        AbstractLibrary.instance.libraryPointsTo = obj;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return true;
    }

    public int hashCode() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return 1;
    }

    public String toString() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        // The cast keeps objects that are not Strings out of the result, as the cast test checks.
        return (String) AbstractLibrary.instance.libraryPointsTo;
    }

}
