/*
 * Models the Double wrapper: constructors record this, plus the String argument where present, in
 * AbstractLibrary.instance.libraryPointsTo and then call doItAll.
 */
package java.lang;

import averroes.AbstractLibrary;

public final class Double extends Number implements Comparable {

    static {
        AbstractLibrary.instance.doItAll();
    }

    public Double(double value) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    /**
     * s is only recorded, not parsed; the double value in the other constructor is not recorded at
     * all.
     */
    public Double(String s) throws NumberFormatException {
        AbstractLibrary.instance.libraryPointsTo = s;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Double() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

}
