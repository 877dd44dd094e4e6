/*
 * Models the Long wrapper: each constructor writes this, after the String argument if there is
 * one, to AbstractLibrary.instance.libraryPointsTo and calls doItAll.
 */
package java.lang;

import averroes.AbstractLibrary;

public final class Long extends Number implements Comparable {

    static {
        AbstractLibrary.instance.doItAll();
    }

    /**
     * The long value is not recorded; only this reaches the shared field.
     */
    public Long(long value) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Long(String s) throws NumberFormatException {
        AbstractLibrary.instance.libraryPointsTo = s;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Long() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

}
