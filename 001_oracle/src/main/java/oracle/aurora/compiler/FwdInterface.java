/*
 * Wraps another compiler interface and passes each of the six interface calls straight on to it,
 * returning its results unchanged.
 */
package oracle.aurora.compiler;

import java.io.FileNotFoundException;
import java.io.Writer;
import java.util.Vector;

/**
 * A compiler interface that hands every call on to another one; subclasses change some of them
 * (see FwdFinder for finders).
 */
public class FwdInterface implements CompilerInterface {
    /**
     * Never checked for null, so a wrapper built on null fails with a NullPointerException at its
     * first forwarded call.
     */
    protected CompilerInterface farInterface;

    public FwdInterface(CompilerInterface farInterface) {
	this.farInterface = farInterface;
    }

    public CompilerInterface getFar() {
	return farInterface;
    }

    public Writer getLog() {
	return farInterface.getLog();
    }

    public FinderFactory getFinderFactory() {
	return farInterface.getFinderFactory();
    }

    public ErrorReporter getReporter() {
	return farInterface.getReporter();
    }

    public Destination getDestination(ExternalEntity source, QName name, int kind) throws FileNotFoundException {
	return farInterface.getDestination(source, name, kind);
    }

    public int interpretArg(String[] argv, int argc, Vector sources) {
	return farInterface.interpretArg(argv, argc, sources);
    }

    /**
     * Closing the wrapper also closes the wrapped interface, so the wrapped interface ends along
     * with the wrapper.
     */
    public void close() {
	farInterface.close();
    }
}
