/*
 * Models the Byte wrapper: each constructor writes this, and the String argument where one is
 * given, to AbstractLibrary.instance.libraryPointsTo before calling doItAll.
 */
package java.lang;

import averroes.AbstractLibrary;

public final class Byte extends Number implements Comparable {

    static {
        // Class initialization calls doItAll once without writing anything to the field first.
        AbstractLibrary.instance.doItAll();
    }

    public Byte(byte value) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Byte(String s) throws NumberFormatException {
        AbstractLibrary.instance.libraryPointsTo = s;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Byte() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

}
