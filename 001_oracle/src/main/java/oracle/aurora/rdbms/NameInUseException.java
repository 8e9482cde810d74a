package oracle.aurora.rdbms;

/**
 * Thrown when another kind of object already has the name.
 */
public class NameInUseException extends KGEException {

    public NameInUseException() {
	super();
    }

    public NameInUseException(String msg) {
	super(msg);
    }
}
