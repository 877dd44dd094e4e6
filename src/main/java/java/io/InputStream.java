package java.io;

/**
 * Declares no members; DataInputStream takes it, spec.io.FileInputStream extends it.
 */
public abstract class InputStream {
}
