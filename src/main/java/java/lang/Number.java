package java.lang;

/**
 * Declares no members; Byte, Short, Integer, Long, Float and Double extend it.
 */
public abstract class Number {
}
