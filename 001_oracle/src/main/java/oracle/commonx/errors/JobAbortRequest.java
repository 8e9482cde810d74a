package oracle.commonx.errors;

/**
 * Thrown when a job was asked to stop while it ran; the job ends as aborted.
 */
public class JobAbortRequest extends Exception {

    private static final long serialVersionUID = 1L;

    public JobAbortRequest() {
        super("Job abort requested");
    }
}
