package oracle.aurora.rdbms;

/**
 * Thrown when the user may not execute the schema object.
 */
public class ExecutePermissionException extends KGEException {

    public ExecutePermissionException() {
	super();
    }

    public ExecutePermissionException(String msg) {
	super(msg);
    }
}
