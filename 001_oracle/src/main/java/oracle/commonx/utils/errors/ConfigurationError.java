package oracle.commonx.utils.errors;

/**
 * The configuration (file, command line or settings) cannot be used; the message says why. It
 * ends the utility before any job starts.
 */
public class ConfigurationError extends RuntimeException {

    private static final long serialVersionUID = -1287464391780063921L;

    public ConfigurationError(String message) {
        super(message);
    }

    public ConfigurationError(String message, Throwable cause) {
        super(message, cause);
    }
}
