package oracle.aurora.rdbms;

/**
 * Thrown when the schema object was replaced by one of another kind while it was in use.
 */
public class ObjectTypeChangedException extends KGEException {

    public ObjectTypeChangedException() {
	super();
    }

    public ObjectTypeChangedException(String msg) {
	super(msg);
    }
}
