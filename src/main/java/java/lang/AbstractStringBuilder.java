package java.lang;

/**
 * Declares no members; StringBuffer extends it.
 */
abstract class AbstractStringBuilder {
}
