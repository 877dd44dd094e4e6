/*
 * Models a string buffer whose members hold no characters themselves; each writes its reference
 * arguments, then this, into AbstractLibrary.instance.libraryPointsTo and calls doItAll. The
 * append and toString methods then read the field back and cast it to the declared return type.
 * The result therefore depends on what doItAll leaves in the shared field, not on this buffer's
 * contents.
 */
package java.lang;

import averroes.AbstractLibrary;

import java.io.Serializable;

public final class StringBuffer extends AbstractStringBuilder implements Serializable, CharSequence {

    static {
        AbstractLibrary.instance.doItAll();
    }

    public StringBuffer() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    /**
     * capacity is not recorded, and no storage is reserved for it.
     */
    public StringBuffer(int capacity) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public StringBuffer(String str) {
        AbstractLibrary.instance.libraryPointsTo = str;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    /**
     * seq then this are written, so any CharSequence, including another buffer, passes through the
     * field.
     */
    public StringBuffer(CharSequence seq) {
        AbstractLibrary.instance.libraryPointsTo = seq;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    /**
     * The returned buffer is whatever libraryPointsTo holds after doItAll, cast to StringBuffer. A
     * null passes the cast; any other type throws ClassCastException.
     */
    public synchronized StringBuffer append(Object obj) {
        AbstractLibrary.instance.libraryPointsTo = obj;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (StringBuffer) AbstractLibrary.instance.libraryPointsTo;
    }

    public synchronized StringBuffer append(String str) {
        AbstractLibrary.instance.libraryPointsTo = str;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (StringBuffer) AbstractLibrary.instance.libraryPointsTo;
    }

    /**
     * The boolean, char, int and long appends record only this, since their argument carries no
     * reference.
     */
    public synchronized StringBuffer append(boolean b) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (StringBuffer) AbstractLibrary.instance.libraryPointsTo;
    }

    public synchronized StringBuffer append(char c) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (StringBuffer) AbstractLibrary.instance.libraryPointsTo;
    }

    public synchronized StringBuffer append(int i) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (StringBuffer) AbstractLibrary.instance.libraryPointsTo;
    }

    public synchronized StringBuffer append(long l) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (StringBuffer) AbstractLibrary.instance.libraryPointsTo;
    }

    /**
     * Just before doItAll the field holds this, which is a StringBuffer, so the String cast
     * succeeds only if doItAll leaves a String or null there.
     */
    public synchronized String toString() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (String) AbstractLibrary.instance.libraryPointsTo;
    }

}
