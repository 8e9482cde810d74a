package oracle.commonx.utils.errors;

/**
 * Ends the start of a utility without an error: what the command line asked for (e.g. a version
 * or a help text) is done and no job is to run.
 */
public class BootStopRequest extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public BootStopRequest() {
        super();
    }
}
