package java.io;

/**
 * Declares no members; readByte, append and the spec.io constructors declare it.
 */
public class IOException extends Exception {
}
