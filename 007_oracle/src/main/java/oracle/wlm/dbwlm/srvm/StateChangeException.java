package oracle.wlm.dbwlm.srvm;

/**
 * <code>StateChangeException</code> is thrown if the clusterware could not read or change the state of a resource
 */
public class StateChangeException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Standard constructor for wrapping SRVM exceptions with their own exceptions
     *
     * @param e The exception being wrapped
     */
    public StateChangeException(Exception e) {
        super(e);
    }
}
