/*
 * Reports a failure running the keystore command, keeping the underlying cause.
 */
package oracle.commons.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * Error running the keystore command
 */
@AutoUpgExceptionMsg(msg = "Error running the keystore command")
public class TDE100 extends CommonException {

    private static final long serialVersionUID = 1L;

    public TDE100(Throwable cause) {
        // Only the cause is passed, since the fixed message has no placeholders.
        super(cause, null, null);
    }
}
