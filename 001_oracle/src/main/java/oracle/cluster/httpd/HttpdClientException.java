package oracle.cluster.httpd;

/**
 * Class to hold errors from HttpdClient.
 */
@SuppressWarnings("serial")
public class HttpdClientException extends Exception {
    /** Error codes of HttpdClient. */
    public enum Error {
        /** None. */
        NONE(0),
        /** Connection error. */
        CONN(1),
        /** Failure error. */
        FAIL(2);

        /**
         * Numeric code of the category: NONE 0, CONN 1, FAIL 2.
         */
        private final int m_err; // Error code

        /**
         * Error constructor
         */
        Error(int err) {
            m_err = err;
        }

        /**
         * Get the error code
         * 
         * @return integer value
         */
        public int getError() {
            return m_err;
        }
    }

    protected final String m_details;
    protected final Error m_error;

    /**
     * Constructor.
     * 
     * @param error 'Error' category.
     * @param message Message (text description) of the exception.
     * @param details Details of the error.
     */
    public HttpdClientException(Error error, String message, String details) {
        super(message);
        // Neither error nor details is checked, so either may be null for callers to handle.
        m_error = error;
        m_details = details;
    }

    /**
     * Gets the error code.
     * 
     * @return error code.
     */
    public Error getError() {
        return m_error;
    }

    /**
     * Gets error details, if any.
     * 
     * @return error details.
     */
    public String getDetails() {
        return m_details;
    }
}
