/*
 * Models System with an err stream and arraycopy, both tied to the shared
 * AbstractLibrary.instance.
 */
package java.lang;

import averroes.AbstractLibrary;

import java.io.PrintStream;

public final class System {

    public final static PrintStream err;

    static {
        // err takes whatever libraryPointsTo holds at class initialization, before doItAll runs; a
        // null passes the cast, while another type fails it.
        err = (PrintStream) AbstractLibrary.instance.libraryPointsTo;
        AbstractLibrary.instance.doItAll();
    }

    public System() {
        AbstractLibrary.instance.libraryPointsTo = this;
        AbstractLibrary.instance.doItAll();
    }

    /**
     * Only src and dst are recorded; no elements are moved, and the positions and length are
     * ignored.
     */
    public static void arraycopy(Object src, int src_position, Object dst, int dst_position, int length) {
        AbstractLibrary.instance.libraryPointsTo = src;
        AbstractLibrary.instance.libraryPointsTo = dst;
        AbstractLibrary.instance.doItAll();
    }

}
