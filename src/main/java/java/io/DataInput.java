/*
 * Declares DataInput as an interface with no members; DataInputStream implements it.
 */
package java.io;

public interface DataInput {}
