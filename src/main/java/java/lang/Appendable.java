package java.lang;

import java.io.IOException;

/**
 * Declares the three append methods that PrintStream implements.
 */
public interface Appendable {

    /**
     * These are the only append forms declared, so only these compile against the library.
     */
    Appendable append(CharSequence csq) throws IOException;

    Appendable append(CharSequence csq, int start, int end) throws IOException;

    Appendable append(char c) throws IOException;

}
