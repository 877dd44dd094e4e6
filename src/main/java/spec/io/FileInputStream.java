/*
 * Constructors store the name, when given, and then the receiver in the shared AbstractLibrary
 * field and call doItAll, opening no file; the class initializer calls doItAll too.
 */
package spec.io;

import averroes.AbstractLibrary;

import java.io.IOException;
import java.io.InputStream;

public class FileInputStream extends InputStream {
	
	static {
		AbstractLibrary.instance.doItAll();
	}

	public FileInputStream(String name) throws IOException {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = name;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

	public FileInputStream() {
		AbstractLibrary instance = AbstractLibrary.instance;
		instance.libraryPointsTo = this;
		instance.doItAll();
	}

}
