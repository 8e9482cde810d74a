package oracle.aurora.vm;

/**
 * The environment the VM runs in (the database, or a harness) failed in a way its callers cannot
 * recover from: the in-server compiler records it and passes it on.
 */
public class EnvironmentError extends Error {
    public EnvironmentError(String msg) {
	super(msg);
    }
}
