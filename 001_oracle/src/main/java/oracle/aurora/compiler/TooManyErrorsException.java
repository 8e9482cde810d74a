package oracle.aurora.compiler;

/**
 * Thrown by an error reporter that takes no more errors; the compilation stops.
 */
public class TooManyErrorsException extends Exception {

    public TooManyErrorsException() {
	super();
    }

    public TooManyErrorsException(String msg) {
	super(msg);
    }
}
