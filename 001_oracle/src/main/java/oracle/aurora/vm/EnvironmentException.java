package oracle.aurora.vm;

/**
 * The environment the VM runs in (the database, or a harness) failed to do what was asked.
 */
public class EnvironmentException extends Exception {
    public EnvironmentException(String msg) {
	super(msg);
    }
}
