package oracle.osysmodel.validation;

/**
 * An unexpected error while a rule checks a system instance.
 */
public class ConfigValidationException extends Exception {
    public ConfigValidationException(String message) {
        super(message);
    }

    public ConfigValidationException(String message, Throwable cause) {
        super(message, cause);
    }
}
