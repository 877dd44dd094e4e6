package java.lang;

/**
 * Declares no members; the superclass of the checked exceptions.
 */
public class Exception extends Throwable {
}
