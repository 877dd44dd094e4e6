package java.lang;

/**
 * Declares no members; the number classes and String implement it.
 */
public interface Comparable {
}
