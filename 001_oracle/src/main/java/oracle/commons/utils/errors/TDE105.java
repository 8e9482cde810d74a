/*
 * Reports a failure reading or writing the keystore file, keeping the underlying cause.
 */
package oracle.commons.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * Error reading or writing the keystore file
 */
@AutoUpgExceptionMsg(msg = "Error reading or writing the keystore file")
public class TDE105 extends CommonException {

    private static final long serialVersionUID = 1L;

    public TDE105(Throwable cause) {
        // Only the cause is passed, since the fixed message has no placeholders.
        super(cause, null, null);
    }
}
