package java.lang;

/**
 * Declares no members; Integer.parseInt and the number constructors declare it.
 */
public class NumberFormatException extends RuntimeException {
}
