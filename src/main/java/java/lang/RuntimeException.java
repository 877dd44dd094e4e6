package java.lang;

/**
 * Declares no members; the superclass of the unchecked exceptions.
 */
public class RuntimeException extends Exception {
}
