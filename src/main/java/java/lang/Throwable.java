package java.lang;

/**
 * Declares no members; the superclass of all that a method may throw.
 */
public class Throwable {
}
