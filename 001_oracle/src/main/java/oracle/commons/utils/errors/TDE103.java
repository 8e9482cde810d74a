/*
 * Reports a failure creating the keystore, keeping the underlying cause.
 */
package oracle.commons.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * Error creating the keystore
 */
@AutoUpgExceptionMsg(msg = "Error creating the keystore")
public class TDE103 extends CommonException {

    private static final long serialVersionUID = 1L;

    public TDE103(Throwable cause) {
        // Only the cause is passed, since the fixed message has no placeholders to fill.
        super(cause, null, null);
    }
}
