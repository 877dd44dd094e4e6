package averroes;

/**
 * Holds the one shared field that every method of the library hands its values to, and the one
 * place, doItAll, that stands for all that the library may do with them.
 */
public abstract class AbstractLibrary {

    /**
     * Every library method reaches doItAll through this one instance, so they all share one field.
     */
    public static AbstractLibrary instance = new Library();

    public Object libraryPointsTo;

    public abstract void doItAll();

}
