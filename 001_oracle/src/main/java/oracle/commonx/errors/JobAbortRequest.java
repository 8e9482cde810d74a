package oracle.commonx.errors;

/**
 * Thrown when a job was asked to stop while it ran; the job ends as aborted. It is unchecked:
 * the stages that stop on it declare only their own errors, and the dispatcher catches it
 * before them.
 */
public class JobAbortRequest extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public JobAbortRequest() {
        super("Job abort requested");
    }
}
