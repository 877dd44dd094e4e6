package java.util;

/**
 * Marker interface with no methods; Vector implements it.
 */
public interface RandomAccess {
}
