/*
 * Models a file output stream. Each constructor writes the path name, then this, into
 * AbstractLibrary.instance.libraryPointsTo and calls doItAll. The append flag is not recorded, and
 * no file is opened here.
 */
package java.io;

import averroes.AbstractLibrary;

public class FileOutputStream extends OutputStream {

    static {
        AbstractLibrary.instance.doItAll();
    }

    public FileOutputStream(String pathname) {
        AbstractLibrary.instance.libraryPointsTo = pathname;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public FileOutputStream(String name, boolean append) {
        AbstractLibrary.instance.libraryPointsTo = name;
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    public FileOutputStream() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }
    
}
