package java.io;

/**
 * Declares no members; DataInputStream extends it.
 */
public class FilterInputStream extends InputStream {
}
