package java.io;

/**
 * Declares no members; both FileOutputStreams extend it, PrintStream takes it.
 */
public abstract class OutputStream {
}
