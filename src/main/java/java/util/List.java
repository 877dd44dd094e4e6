/*
 * Declares List as a Collection subtype with no methods of its own.
 */
package java.util;

public interface List extends Collection {

}
