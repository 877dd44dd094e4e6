package java.io;

/**
 * Declares no members; PrintStream implements it.
 */
public interface Closeable {
}
