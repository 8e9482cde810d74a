package oracle.aurora.vm;

/**
 * The class exists in the schema but could not be resolved (some class it refers to is missing).
 */
public class ClassNotResolvedException extends ClassNotFoundException {
    public ClassNotResolvedException(String msg) {
	super(msg);
    }
}
