/*
 * Models the Integer wrapper: each member writes its references (this, and any String argument) to
 * AbstractLibrary.instance.libraryPointsTo and then calls doItAll.
 */
package java.lang;

import averroes.AbstractLibrary;

public final class Integer extends Number implements Comparable {

    static {
        AbstractLibrary.instance.doItAll();
    }

    /**
     * s is recorded and 1 is returned for every input, so both "42" and "abc" give 1 unless
     * doItAll throws.
     */
    public static int parseInt(String s) throws NumberFormatException {
        AbstractLibrary.instance.libraryPointsTo = s;
        AbstractLibrary.instance.doItAll();
        return 1;
    }

    public Integer(int i) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Integer(String s) throws NumberFormatException {
        AbstractLibrary.instance.libraryPointsTo = s;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Integer() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

}
