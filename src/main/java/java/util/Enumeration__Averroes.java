/*
 * Provides an Enumeration whose methods pass the receiver to the shared AbstractLibrary field and
 * call doItAll; hasMoreElements always answers true, and nextElement returns the field's current
 * value.
 */
package java.util;

import averroes.AbstractLibrary;

public class Enumeration__Averroes implements Enumeration {

	public Enumeration__Averroes() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();
	}

	public boolean hasMoreElements() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();

		return true;
	}

	public Object nextElement() {
        AbstractLibrary instance = AbstractLibrary.instance;
        instance.libraryPointsTo = this;

        instance.doItAll();

		return instance.libraryPointsTo;
	}
}
