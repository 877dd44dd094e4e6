package java.lang;

/**
 * Declares no members; javac needs it to compile any caller of a method that declares throws.
 */
public class Error extends Throwable {
}
