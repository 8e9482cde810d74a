package oracle.aurora.rdbms;

/**
 * Thrown when the schema object is in use and cannot be changed.
 */
public class ObjectInUseException extends KGEException {

    public ObjectInUseException() {
	super();
    }

    public ObjectInUseException(String msg) {
	super(msg);
    }
}
