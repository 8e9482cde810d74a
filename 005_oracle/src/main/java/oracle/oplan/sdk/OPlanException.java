package oracle.oplan.sdk;

/**
 * A plan that cannot be made from what it was given.
 */
public class OPlanException extends RuntimeException {
    public OPlanException(String message) {
        super(message);
    }
}
