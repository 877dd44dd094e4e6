package java.util;

/**
 * Declares no members; Hashtable extends it.
 */
public abstract class Dictionary {
}
