package oracle.oplan.sdk.oplan;

/**
 * An error of the planner itself, or of a system instance it cannot work with.
 */
public class OPlanInternalException extends RuntimeException {
    public OPlanInternalException(String message) {
        super(message);
    }

    public OPlanInternalException(String message, Throwable cause) {
        super(message, cause);
    }
}
