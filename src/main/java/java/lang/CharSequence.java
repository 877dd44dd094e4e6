package java.lang;

/**
 * Declares no members; String and StringBuffer implement it, and PrintStream.append takes it.
 */
public interface CharSequence {
}
