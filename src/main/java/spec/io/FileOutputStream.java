/*
 * Works like the input stream class for output: each constructor stores the name, when given, and
 * then the receiver in AbstractLibrary.instance.libraryPointsTo and calls doItAll, and the class
 * initializer calls doItAll once on first use.
 */
package spec.io;

import averroes.AbstractLibrary;

import java.io.IOException;
import java.io.OutputStream;

public class FileOutputStream extends OutputStream {
	
	static {
		AbstractLibrary.instance.doItAll();
	}

	public FileOutputStream(String name) throws IOException {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = name;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}
	
	/**
	 * append is never read, so true and false behave the same.
	 */
	public FileOutputStream(String name, boolean append) throws IOException {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = name;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}
	
	public FileOutputStream() {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

}
