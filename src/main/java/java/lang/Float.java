/*
 * Models the Float wrapper: each constructor writes this, and the String argument where there is
 * one, to AbstractLibrary.instance.libraryPointsTo and then calls doItAll.
 */
package java.lang;

import averroes.AbstractLibrary;

public final class Float extends Number implements Comparable {

    static {
        AbstractLibrary.instance.doItAll();
    }

    public Float(float value) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    /**
     * The double overload is handled exactly like the float one: the number is dropped and only
     * this is recorded.
     */
    public Float(double value) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Float(String s) throws NumberFormatException {
        AbstractLibrary.instance.libraryPointsTo = s;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public Float() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

}
