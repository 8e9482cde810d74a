package oracle.aurora.vm;

/**
 * No schema or role has the name or number asked for.
 */
public class IdNotFoundException extends Exception {
    public IdNotFoundException(String what) {
	super(what);
    }
}
