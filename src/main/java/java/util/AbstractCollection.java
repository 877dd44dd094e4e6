package java.util;

/**
 * Declares no members; AbstractList extends it.
 */
public abstract class AbstractCollection {
}
