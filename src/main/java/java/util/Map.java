/*
 * Declares Map as an interface with no methods and no supertype.
 */
package java.util;

public interface Map {
}
