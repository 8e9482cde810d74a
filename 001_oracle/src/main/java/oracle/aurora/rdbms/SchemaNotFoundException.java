package oracle.aurora.rdbms;

/**
 * Thrown when the schema named does not exist.
 */
public class SchemaNotFoundException extends KGEException {

    public SchemaNotFoundException() {
	super();
    }

    public SchemaNotFoundException(String msg) {
	super(msg);
    }
}
