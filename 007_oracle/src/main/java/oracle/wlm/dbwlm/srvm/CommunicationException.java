package oracle.wlm.dbwlm.srvm;

/**
 * <code>CommunicationException</code> is thrown if the nodes or the clusterware could not be contacted (the operation may be retried)
 */
public class CommunicationException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Standard constructor for wrapping SRVM exceptions with their own exceptions
     *
     * @param e The exception being wrapped
     */
    public CommunicationException(Exception e) {
        super(e);
    }
}
