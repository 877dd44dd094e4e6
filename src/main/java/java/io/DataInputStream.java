/*
 * Models a data input stream whose members only pass references through the shared
 * AbstractLibrary.instance: each writes its reference arguments, then this, into libraryPointsTo
 * and calls doItAll.
 */
package java.io;

import averroes.AbstractLibrary;

public class DataInputStream extends FilterInputStream implements DataInput {

    public DataInputStream(InputStream in) {
        AbstractLibrary.instance.libraryPointsTo = in;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public final byte readByte() throws IOException {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
        // The result is always 1, and no byte is read from the wrapped stream.
        return 1;
    }

    public DataInputStream() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

}
