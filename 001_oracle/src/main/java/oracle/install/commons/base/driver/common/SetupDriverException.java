/*
 * Declares a checked exception for setup-driver failures. Its constructors all pass straight
 * through to CheckedException and differ only in whether a cause and an explicit severity come
 * with the error code and message arguments.
 */
package oracle.install.commons.base.driver.common;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.Severity;

public class SetupDriverException extends CheckedException {
    public SetupDriverException() {
    }
    
    /**
     * When the second argument is a Severity, Java's overload resolution picks this constructor
     * over the one without a severity.
     */
    public SetupDriverException(ErrorCode errorCode, Severity severity, Object... messageArgs) {
        super(errorCode, severity, messageArgs);
    }
    
    public SetupDriverException(ErrorCode errorCode, Object... messageArgs) {
        super(errorCode, messageArgs);
    }

    public SetupDriverException(Throwable cause, ErrorCode errorCode, Severity severity, Object... messageArgs) {
        super(cause, errorCode, severity, messageArgs);
    }

    public SetupDriverException(Throwable cause, ErrorCode errorCode, Object... messageArgs) {
        super(cause, errorCode, messageArgs);
    }
    
    public SetupDriverException(Throwable cause) {
        super(cause);
    }
}
