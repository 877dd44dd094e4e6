package analysis;

import averroes.AbstractLibrary;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.stream.Stream;
import javax.tools.ToolProvider;
import soot.G;
import soot.Local;
import soot.PackManager;
import soot.PointsToSet;
import soot.RefLikeType;
import soot.Scene;
import soot.SootMethod;
import soot.jimple.spark.pag.AllocNode;
import soot.jimple.spark.pag.Node;
import soot.jimple.spark.pag.StringConstantNode;
import soot.jimple.spark.sets.P2SetVisitor;
import soot.jimple.spark.sets.PointsToSetInternal;
import soot.jimple.toolkits.callgraph.CallGraph;
import soot.jimple.toolkits.callgraph.Edge;
import soot.options.Options;

/**
 * Runs an application against the library under Soot's Spark, as a whole-program analysis would
 * load it in place of the JDK, and prints what the analysis computed.
 */
public final class Runner {

    /**
     * Only static methods, so no instances.
     */
    private Runner() {
    }

    /**
     * Compiles the application sources against the library's classes alone and runs Spark on
     * them, from the main class. Fails with IllegalArgumentException when a source doesn't
     * compile or the main class isn't there.
     */
    public static void analyse(Path sources, String mainClass) throws Exception {
        // The library's classes: wherever the runner finds them on its own classpath.
        String library = Path.of(AbstractLibrary.class.getProtectionDomain().getCodeSource().getLocation().toURI())
                .toString();
        // Each call compiles into a fresh directory, so classes from an earlier run don't mix in.
        Path classes = Files.createTempDirectory("application");
        // -bootclasspath puts the library in place of the JDK classes. javac accepts it only for
        // source 8 and older. -g keeps the local names that use-original-names needs.
        List<String> arguments = new ArrayList<>(List.of("-g", "-nowarn", "-source", "8", "-target", "8",
                "-bootclasspath", library, "-d", classes.toString()));
        // Every .java file in every subdirectory is compiled.
        try (Stream<Path> files = Files.walk(sources)) {
            files.map(Path::toString).filter(name -> name.endsWith(".java")).forEach(arguments::add);
        }
        ByteArrayOutputStream errors = new ByteArrayOutputStream();
        // Messages and errors share one buffer. A nonzero exit means failure, and only the first
        // line goes into the exception.
        if (ToolProvider.getSystemJavaCompiler().run(null, errors, errors, arguments.toArray(new String[0])) != 0) {
            throw new IllegalArgumentException(errors.toString().lines().findFirst().orElse("javac failed"));
        }
        // A dotted name maps to a path, for example "a.App" to "a/App.class".
        if (!Files.exists(classes.resolve(mainClass.replace('.', '/') + ".class"))) {
            throw new IllegalArgumentException("no main class " + mainClass + " in " + sources);
        }

        // This clears Soot's singletons, such as Scene and Options, so no earlier run leaks in.
        G.reset();
        Options options = Options.v();
        options.set_whole_program(true);
        // Classes that are referenced but not found become phantom, so loading doesn't fail.
        options.set_allow_phantom_refs(true);
        // The JDK is not on this path, so the library's classes stand in for it.
        options.set_soot_classpath(library + File.pathSeparator + classes);
        // Only the compiled application becomes application classes; report uses this to tell
        // call-backs apart.
        options.set_process_dir(List.of(classes.toString()));
        options.set_src_prec(Options.src_prec_only_class);
        options.set_output_format(Options.output_format_none);
        options.set_main_class(mainClass);
        // Names like atZero come from the -g debug tables, so report lines can name source locals.
        options.setPhaseOption("jb", "use-original-names:true");
        options.setPhaseOption("cg.spark", "on");
        // Each string constant becomes its own allocation site rather than one shared node.
        options.setPhaseOption("cg.spark", "string-constants:true");
        // StringBuffer allocations stay separate sites instead of being merged.
        options.setPhaseOption("cg.spark", "merge-stringbuffer:false");
        Scene.v().loadNecessaryClasses();
        // The cg pack runs Spark, which fills the call graph and the points-to analysis.
        PackManager.v().getPack("cg").apply();
    }

    /**
     * For each reachable method of the application, sorted: the methods that its calls reach, the
     * library methods that call it back, and each reference local with the allocation sites that
     * it may point to.
     */
    public static SortedMap<String, SortedSet<String>> report() {
        CallGraph calls = Scene.v().getCallGraph();
        SortedMap<String, SortedSet<String>> report = new TreeMap<>();
        Scene.v().getReachableMethods().listener().forEachRemaining(reached -> {
            SootMethod method = reached.method();
            // Only methods of application classes are reported.
            if (!method.getDeclaringClass().isApplicationClass()) {
                return;
            }
            SortedSet<String> lines = new TreeSet<>();
            calls.edgesOutOf(method).forEachRemaining(edge -> lines.add("calls " + edge.tgt()));
            // edgesInto gives an Iterator; the lambda wraps it as an Iterable for the loop.
            for (Edge edge : (Iterable<Edge>) () -> calls.edgesInto(method)) {
                if (!edge.src().getDeclaringClass().isApplicationClass()) {
                    lines.add("called back by " + edge.src());
                }
            }
            // A method without an active body, such as a phantom one, contributes no locals.
            if (method.hasActiveBody()) {
                for (Local local : method.getActiveBody().getLocals()) {
                    // Primitive locals have no points-to set, so they are skipped.
                    if (local.getType() instanceof RefLikeType) {
                        PointsToSet sites = Scene.v().getPointsToAnalysis().reachingObjects(local);
                        sites(sites).forEach(site -> lines.add(local.getName() + " -> " + site));
                    }
                }
            }
            // TreeMap and TreeSet sort the output, so it stays the same from run to run.
            report.put(method.getSignature(), lines);
        });
        return report;
    }

    /** The allocation sites in a points-to set: a string constant, or a type and its method. */
    public static SortedSet<String> sites(PointsToSet set) {
        SortedSet<String> sites = new TreeSet<>();
        ((PointsToSetInternal) set).forall(new P2SetVisitor() {
            @Override
            public void visit(Node node) {
                AllocNode site = (AllocNode) node;
                sites.add(site instanceof StringConstantNode
                        ? "java.lang.String \"" + ((StringConstantNode) site).getString() + "\""
                        : site.getMethod() == null ? site.getType().toString() : site.getType() + " in " + site.getMethod());
            }
        });
        return sites;
    }

    public static void main(String[] args) throws Exception {
        // Exit code 2 means wrong usage; 1 means the sources or the main class failed.
        if (args.length != 2) {
            System.err.println("usage: Runner <application sources> <main class>");
            System.exit(2);
        }
        try {
            analyse(Path.of(args[0]), args[1]);
        } catch (IllegalArgumentException | IOException e) {
            System.err.println("error: " + e.getMessage());
            System.exit(1);
        }
        report().forEach((method, lines) -> {
            System.out.println(method);
            lines.forEach(line -> System.out.println("  " + line));
        });
    }

}
