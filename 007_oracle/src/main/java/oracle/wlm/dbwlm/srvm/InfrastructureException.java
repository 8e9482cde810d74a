package oracle.wlm.dbwlm.srvm;

/**
 * <code>InfrastructureException</code> is thrown if the clusterware infrastructure failed (not a communication problem)
 */
public class InfrastructureException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Standard constructor for wrapping SRVM exceptions with their own exceptions
     *
     * @param e The exception being wrapped
     */
    public InfrastructureException(Exception e) {
        super(e);
    }
}
