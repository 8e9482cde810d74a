package oracle.aurora.compiler;

import java.io.FileNotFoundException;
import java.io.Writer;
import java.util.Vector;

/**
 * What a compiler needs from where it runs: a log, the finders of the classes it reads, the
 * reporter of its messages, the destinations of what it writes (kind 0 source, 1 class, 2
 * properties), and the reading of its command line.
 */
public interface CompilerInterface {

    Writer getLog();

    FinderFactory getFinderFactory();

    ErrorReporter getReporter();

    Destination getDestination(ExternalEntity source, QName name, int kind) throws FileNotFoundException;

    /**
     * Reads the argument at argc (adding what names a source to sources) and returns the index of
     * the next one: argc when it takes none, -1 when it is wrong.
     */
    int interpretArg(String[] argv, int argc, Vector sources);

    void close();
}
