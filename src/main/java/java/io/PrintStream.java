/*
 * Models a print stream in which every constructor and method reports its references to the shared
 * AbstractLibrary.instance and then calls doItAll. Reference arguments are written to
 * libraryPointsTo before this, so at the doItAll call the field holds this. Primitive values are
 * never written, since only references flow through that field. The append methods hand back
 * whatever libraryPointsTo holds after doItAll, cast to Appendable. No text is formatted or
 * written by any of these bodies.
 */
package java.io;

import averroes.AbstractLibrary;

public class PrintStream extends FilterOutputStream implements Appendable, Closeable {

    /**
     * out and then this go into the one field, so this is what it holds when doItAll runs.
     */
    public PrintStream(OutputStream out) {
        AbstractLibrary.instance.libraryPointsTo = out;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    /**
     * autoFlush is a primitive and is not recorded; only out and this reach libraryPointsTo.
     */
    public PrintStream(OutputStream out, boolean autoFlush) {
        AbstractLibrary.instance.libraryPointsTo = out;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    /**
     * encoding is written between out and this, so all three references pass through the field in
     * that order.
     */
    public PrintStream(OutputStream out, boolean autoFlush, String encoding) {
        AbstractLibrary.instance.libraryPointsTo = out;
        AbstractLibrary.instance.libraryPointsTo = encoding;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    /**
     * fileName is only recorded; no file is created or opened by this body.
     */
    public PrintStream(String fileName) {
        AbstractLibrary.instance.libraryPointsTo = fileName;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public PrintStream(String fileName, String csn) {
        AbstractLibrary.instance.libraryPointsTo = fileName;
        AbstractLibrary.instance.libraryPointsTo = csn;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    /**
     * close records only this and changes no stream state in this body.
     */
    public void close() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    /**
     * The boolean, char and numeric print and println overloads record only this, because their
     * argument carries no reference.
     */
    public void print(boolean b) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public void print(char c) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public void print(int i) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public void print(long l) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public void print(float f) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public void print(double d) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    /**
     * The array, String and Object overloads write the argument before this, so the printed value
     * also flows through libraryPointsTo; a null argument is written like any other value.
     */
    public void print(char s[]) {
        AbstractLibrary.instance.libraryPointsTo = s;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public void print(String s) {
        AbstractLibrary.instance.libraryPointsTo = s;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public void print(Object obj) {
        AbstractLibrary.instance.libraryPointsTo = obj;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    /**
     * println with no argument records only this, the same as the primitive overloads.
     */
    public void println() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public void println(boolean b) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public void println(char c) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public void println(int i) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public void println(long l) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public void println(float f) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public void println(double d) {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public void println(char s[]) {
        AbstractLibrary.instance.libraryPointsTo = s;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public void println(String s) {
        AbstractLibrary.instance.libraryPointsTo = s;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public void println(Object obj) {
        AbstractLibrary.instance.libraryPointsTo = obj;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    /**
     * Returns whatever libraryPointsTo holds after doItAll, cast to Appendable. A null passes the
     * cast, while an object of another type makes it throw ClassCastException.
     */
    public Appendable append(char c) throws IOException {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (Appendable) AbstractLibrary.instance.libraryPointsTo;
    }

    /**
     * start and end are neither recorded nor checked against csq; only csq and this are written.
     */
    public Appendable append(CharSequence csq, int start, int end) throws IOException {
        AbstractLibrary.instance.libraryPointsTo = csq;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (Appendable) AbstractLibrary.instance.libraryPointsTo;
    }

    /**
     * Same flow as the ranged overload: csq then this are written, and the result is read back
     * from the field after doItAll.
     */
    public Appendable append(CharSequence csq) throws IOException {
        AbstractLibrary.instance.libraryPointsTo = csq;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        return (Appendable) AbstractLibrary.instance.libraryPointsTo;
    }

    /**
     * The no-argument constructor records only this.
     */
    public PrintStream() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

}
