package oracle.aurora.rdbms;

/**
 * Thrown when the schema object does not exist.
 */
public class ObjectDoesNotExistException extends KGEException {

    public ObjectDoesNotExistException() {
	super();
    }

    public ObjectDoesNotExistException(String msg) {
	super(msg);
    }
}
