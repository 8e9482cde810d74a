package oracle.wlm.dbwlm.srvm;

/**
 * <code>InstallException</code> is thrown if there is a problem with
 * installation operations
 */
public class InstallException extends Exception {

    /**
     * Default constructor for exceptions thrown by the class internally
     */
    InstallException() {
        super();
    }

    /**
     * Standard constructor for wrapping SRVM exceptions with their own exceptions
     *
     * @param e The exception being wrapped
     */
    InstallException(Exception e) {
        // Keeps the wrapped exception as the cause, so callers can still inspect the underlying
        // failure.
        super(e);
    }
}
