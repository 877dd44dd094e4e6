package java.io;

/**
 * Declares no members; PrintStream extends it.
 */
public class FilterOutputStream extends OutputStream {
}
