package java.lang;

import averroes.AbstractLibrary;

import java.io.Serializable;

public final class String implements Serializable, Comparable, CharSequence {

    static {
        AbstractLibrary.instance.doItAll();
    }

    public String() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public String(String original) {
        AbstractLibrary.instance.libraryPointsTo = original;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public String(char value[]) {
        AbstractLibrary.instance.libraryPointsTo = value;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public String(char value[], int offset, int count) {
        AbstractLibrary.instance.libraryPointsTo = value;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public String(int[] codePoints, int offset, int count) {
        AbstractLibrary.instance.libraryPointsTo = codePoints;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public String(byte ascii[], int hibyte, int offset, int count) {
        AbstractLibrary.instance.libraryPointsTo = ascii;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public String(byte ascii[], int hibyte) {
        AbstractLibrary.instance.libraryPointsTo = ascii;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public String(byte bytes[], int offset, int length, String charsetName) {
        AbstractLibrary.instance.libraryPointsTo = bytes;
        AbstractLibrary.instance.libraryPointsTo = charsetName;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public String(byte[] bytes, String charsetName) {
        AbstractLibrary.instance.libraryPointsTo = bytes;
        AbstractLibrary.instance.libraryPointsTo = charsetName;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public String(byte bytes[], int offset, int length) {
        AbstractLibrary.instance.libraryPointsTo = bytes;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public String(byte bytes[]) {
        AbstractLibrary.instance.libraryPointsTo = bytes;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public String(StringBuffer buffer) {
        AbstractLibrary.instance.libraryPointsTo = buffer;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    String(int offset, int count, char value[]) {
        AbstractLibrary.instance.libraryPointsTo = value;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public int length() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return 1;
    }

    public char charAt(int index)  {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return '\u0001';
    }

    public void getChars(int srcBegin, int srcEnd, char dst[], int dstBegin) {
        AbstractLibrary.instance.libraryPointsTo = dst;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public boolean equals(Object anObject) {
        AbstractLibrary.instance.libraryPointsTo = anObject;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return true;
    }

    public String substring(int beginIndex, int endIndex) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (String) AbstractLibrary.instance.libraryPointsTo;
    }

    public static String valueOf(Object obj) {
        AbstractLibrary.instance.libraryPointsTo = obj;
        AbstractLibrary.instance.doItAll();
        return (String) AbstractLibrary.instance.libraryPointsTo;
    }

    public static String valueOf(char c) {
        AbstractLibrary.instance.doItAll();
        return (String) AbstractLibrary.instance.libraryPointsTo;
    }

    public static String valueOf(int i) {
        AbstractLibrary.instance.doItAll();
        return (String) AbstractLibrary.instance.libraryPointsTo;
    }

    public static String valueOf(long i) {
        AbstractLibrary.instance.doItAll();
        return (String) AbstractLibrary.instance.libraryPointsTo;
    }

}
