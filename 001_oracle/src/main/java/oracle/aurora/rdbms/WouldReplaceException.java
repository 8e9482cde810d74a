package oracle.aurora.rdbms;

/**
 * Thrown when creating the object would replace one that may not be replaced.
 */
public class WouldReplaceException extends KGEException {

    public WouldReplaceException() {
	super();
    }

    public WouldReplaceException(String msg) {
	super(msg);
    }
}
