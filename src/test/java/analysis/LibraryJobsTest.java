/*
 * Each test writes one application into a fresh App.java, runs Runner.analyse on it and then
 * checks lines of Runner.report, or of the shared field's points-to set via held. Both readers
 * query the Soot Scene that the latest analyse call left behind, so they must run after it within
 * the same test. Report lines pair a local with an allocation site, formatted as "type in method",
 * a quoted string constant, or a call edge.
 */
package analysis;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import soot.PointsToAnalysis;
import soot.Scene;

/**
 * Each job of the library, as Spark computes it on a small application of its own.
 */
class LibraryJobsTest {

    /**
     * Report keys are method signatures, so this must match the signature Soot gives App.main.
     */
    private static final String MAIN = "<App: void main(java.lang.String[])>";
    /**
     * Suffix that sites() appends when the allocation happens inside main.
     */
    private static final String IN_MAIN = " in " + MAIN;
    /**
     * Suffix for objects that Library.doItAll allocates, such as the PrintStream,
     * Enumeration__Averroes and String it creates.
     */
    private static final String FROM_DO_IT_ALL = " in <averroes.Library: void doItAll()>";
    private static final String TO_STRING = "<App: java.lang.String toString()>";
    /**
     * The report adds this line when a method outside the application calls into an application
     * method.
     */
    private static final String CALLED_BACK = "called back by <averroes.Library: void doItAll()>";

    /**
     * JUnit gives each test its own directory, and analyse compiles every .java file under it, so
     * only this test's App.java is compiled.
     */
    @TempDir
    Path sources;

    /** Analyses App.java and gives the report on the application's reachable methods. */
    private SortedMap<String, SortedSet<String>> analyse(String source) throws Exception {
        // javac requires a public class App to sit in a file named App.java.
        Files.writeString(sources.resolve("App.java"), source);
        Runner.analyse(sources, "App");
        return Runner.report();
    }

    /** What AbstractLibrary.instance.libraryPointsTo may hold. */
    private static Set<String> held() {
        // Uses the analysis from the last analyse call; calling held before analyse would read a
        // stale or absent Scene.
        PointsToAnalysis analysis = Scene.v().getPointsToAnalysis();
        // Two steps: first the objects the static field instance may point to, then their
        // libraryPointsTo field; both signatures must match AbstractLibrary's declarations
        // exactly.
        return Runner.sites(analysis.reachingObjects(
                analysis.reachingObjects(Scene.v().getField("<averroes.AbstractLibrary: averroes.AbstractLibrary instance>")),
                Scene.v().getField("<averroes.AbstractLibrary: java.lang.Object libraryPointsTo>")));
    }

    @Test
    void whatIsPutInACollectionComesBackOut() throws Exception {
        SortedSet<String> main = analyse("""
                import java.util.*;
                class A {}
                class B {}
                public class App {
                    public static void main(String[] args) {
                        Vector v = new Vector();
                        v.addElement(new A());
                        Object atZero = v.elementAt(0);
                        Enumeration e = v.elements();
                        Object next = e.nextElement();
                        Hashtable h = new Hashtable();
                        h.put("k", new B());
                        Object got = h.get("k");
                        atZero.hashCode(); next.hashCode(); got.hashCode();
                    }
                }
                """).get(MAIN);
        // A is allocated in main, passes through the shared field inside the library, and comes
        // back out of elementAt as main's own allocation site.
        assertTrue(main.contains("atZero -> A" + IN_MAIN), main::toString);
        // elements returns the Enumeration__Averroes object that doItAll allocates, not any object
        // made in main.
        assertTrue(main.contains("e -> java.util.Enumeration__Averroes" + FROM_DO_IT_ALL), main::toString);
        assertTrue(main.contains("next -> A" + IN_MAIN), main::toString);
        assertTrue(main.contains("got -> B" + IN_MAIN), main::toString);
    }

    @Test
    void textGivesStringsAndCallsToStringBack() throws Exception {
        var report = analyse("""
                public class App {
                    public String toString() { return "app"; }
                    public static void main(String[] args) {
                        String s = new StringBuffer().append(args).toString();
                        String.valueOf(new App());
                        s.hashCode();
                    }
                }
                """);
        assertTrue(report.get(MAIN).contains("s -> java.lang.String" + FROM_DO_IT_ALL), report::toString);
        // String.valueOf hands the App to the field, doItAll calls toString on it, and dispatch
        // reaches App.toString, producing this incoming edge.
        assertTrue(report.get(TO_STRING).contains(CALLED_BACK), report::toString);
    }

    @Test
    void systemErrIsTheLibrarysPrintStreamAndPrintsThroughToString() throws Exception {
        var report = analyse("""
                import java.io.PrintStream;
                public class App {
                    public String toString() { return "app"; }
                    public static void main(String[] args) {
                        PrintStream err = System.err;
                        err.println(new App());
                    }
                }
                """);
        assertTrue(report.get(MAIN).contains("err -> java.io.PrintStream" + FROM_DO_IT_ALL), report::toString);
        assertTrue(report.get(TO_STRING).contains(CALLED_BACK), report::toString);
    }

    @Test
    void parseIntTakesItsStringIntoTheLibrary() throws Exception {
        analyse("""
                public class App {
                    public static void main(String[] args) {
                        int n = Integer.parseInt("42");
                    }
                }
                """);
        // The constant appears only because analyse turns on string-constants; otherwise Spark
        // would not track it as its own site.
        assertTrue(held().contains("java.lang.String \"42\""), held()::toString);
    }

    @Test
    void streamsTakeTheirArgumentsAndAppendGivesTheStreamBack() throws Exception {
        SortedSet<String> main = analyse("""
                import java.io.*;
                public class App {
                    public static void main(String[] args) throws IOException {
                        byte b = new DataInputStream(new spec.io.FileInputStream("in")).readByte();
                        PrintStream out = new PrintStream(new FileOutputStream("out"));
                        Appendable appended = out.append("text");
                        appended.hashCode();
                    }
                }
                """).get(MAIN);
        assertTrue(main.contains("calls <java.io.DataInputStream: byte readByte()>"), main::toString);
        // append returns the stream it was called on, so appended points at the PrintStream that
        // main allocated.
        assertTrue(main.contains("appended -> java.io.PrintStream" + IN_MAIN), main::toString);
        // Both the stream constructor's argument and append's argument end up in the shared field.
        assertTrue(held().containsAll(Set.of("java.lang.String \"in\"", "java.lang.String \"text\"")), held()::toString);
    }

    @Test
    void arraycopyCopiesTheSourceElementsIntoTheDestination() throws Exception {
        SortedSet<String> main = analyse("""
                public class App {
                    public static void main(String[] args) {
                        Object[] src = new Object[] {new App()};
                        Object[] dst = new Object[1];
                        System.arraycopy(src, 0, dst, 0, 1);
                        Object copied = dst[0];
                    }
                }
                """).get(MAIN);
        // doItAll's array load and store move main's App from one array into the other.
        assertTrue(main.contains("copied -> App" + IN_MAIN), main::toString);
    }

    @Test
    void theCastOnTheWayOutFiltersWhatTheFieldHolds() throws Exception {
        SortedSet<String> main = analyse("""
                import java.util.*;
                public class App {
                    public static void main(String[] args) {
                        String s = new StringBuffer().toString();
                        Enumeration keys = new Hashtable().keys();
                        s.hashCode(); keys.hashCode();
                    }
                }
                """).get(MAIN);
        // The field also holds main's StringBuffer, but the String cast in Object.toString keeps
        // it out of s.
        assertFalse(main.stream().anyMatch(line -> line.startsWith("s -> java.lang.StringBuffer")), main::toString);
        // allMatch holds on an empty stream, so the next assertion checks that at least one such
        // line exists.
        assertTrue(main.stream().filter(line -> line.startsWith("keys -> "))
                .allMatch(line -> line.equals("keys -> java.util.Enumeration__Averroes" + FROM_DO_IT_ALL)), main::toString);
        assertTrue(main.contains("keys -> java.util.Enumeration__Averroes" + FROM_DO_IT_ALL), main::toString);
    }

}
