package averroes;

import java.io.PrintStream;
import java.util.Enumeration__Averroes;

/**
 * The library's one instance: doItAll stands for all that the library may do with what the shared
 * field holds. An analysis reads it; no JVM runs it.
 */
public class Library extends AbstractLibrary {

    /**
     * Nothing here is ordered: the analysis lets every value assigned to the field flow to every
     * read of it.
     */
    public void doItAll() {
        // The objects that the library's methods hand back through the field.
        libraryPointsTo = new PrintStream();
        libraryPointsTo = new Enumeration__Averroes();
        libraryPointsTo = new String();

        // Call back, on what the field holds, the methods that it overrides from Object.
        libraryPointsTo = libraryPointsTo.toString();
        libraryPointsTo.equals(libraryPointsTo);
        libraryPointsTo.hashCode();

        // Copy array elements, as System.arraycopy would.
        libraryPointsTo = ((Object[]) libraryPointsTo)[0];
        ((Object[]) libraryPointsTo)[0] = libraryPointsTo;
    }

}
