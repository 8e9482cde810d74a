package oracle.commons.utils.errors;

/**
 * Thrown when the user asked a running job to stop; the job ends as stopped. It is unchecked, as
 * the steps that stop on it declare only their own errors.
 */
public class UserAbortRequest extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public UserAbortRequest() {
        super("Stop requested by the user");
    }
}
