package oracle.aurora.rdbms;

/**
 * Thrown when the user may not change the schema object.
 */
public class ModifyPermissionException extends KGEException {

    public ModifyPermissionException() {
	super();
    }

    public ModifyPermissionException(String msg) {
	super(msg);
    }
}
