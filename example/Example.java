import java.io.DataInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * An application that uses the library for each of its jobs; the start analyses it.
 */
public class Example {

    /**
     * The library's toString call-back reaches this override, so it is one of the methods the
     * analysis reports as called back.
     */
    public String toString() {
        return "an example";
    }

    /**
     * IOException is passed on from both the FileOutputStream and the DataInputStream steps.
     */
    public static void main(String[] args) throws IOException {
        // Collections: what is put in comes back out.
        Example stored = new Example();
        Vector vector = new Vector();
        vector.addElement(stored);
        Object fromElementAt = vector.elementAt(0);
        Object fromEnumeration = vector.elements().nextElement();
        Hashtable table = new Hashtable();
        table.put("key", stored);
        Object fromGet = table.get("key");

        // Text: the library calls back this toString().
        String text = new StringBuffer().append("stored: ").append(stored).toString();
        String value = String.valueOf(stored);

        // Numbers
        int number = Integer.parseInt("42");
        Long big = new Long("7");

        // Streams and files
        PrintStream out = new PrintStream(new FileOutputStream("out.txt"));
        // The library gives the stream itself back from append, so appended holds out.
        Appendable appended = out.append(text);
        DataInputStream in = new DataInputStream(new spec.io.FileInputStream("in.bin"));
        byte first = in.readByte();

        // System.arraycopy: what the source held is read from the destination.
        Object[] source = new Object[] {stored};
        Object[] destination = new Object[1];
        // This copies one element from index 0 to index 0, so destination[0] holds stored.
        System.arraycopy(source, 0, destination, 0, 1);
        Object copied = destination[0];

        // Console: what came back is printed, and the library calls back toString().
        PrintStream err = System.err;
        // Each println turns its argument into text through toString.
        err.println(stored);
        err.println(fromElementAt);
        err.println(fromEnumeration);
        err.println(fromGet);
        err.println(value);
        err.println(appended);
        err.println(copied);
    }

}
