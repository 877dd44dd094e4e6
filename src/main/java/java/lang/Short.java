/*
 * Models the Short wrapper: each constructor writes this, after the String argument if there is
 * one, to AbstractLibrary.instance.libraryPointsTo and calls doItAll.
 */
package java.lang;

import averroes.AbstractLibrary;

public final class Short extends Number implements Comparable {

    static {
        AbstractLibrary.instance.doItAll();
    }

    /**
     * The short value is not recorded; only this reaches the shared field.
     */
    public Short(short value) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Short(String s) throws NumberFormatException {
        AbstractLibrary.instance.libraryPointsTo = s;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Short() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

}
