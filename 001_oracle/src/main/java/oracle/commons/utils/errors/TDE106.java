/*
 * Reports a failure saving the keystore, keeping the underlying cause.
 */
package oracle.commons.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * Error saving the keystore
 */
@AutoUpgExceptionMsg(msg = "Error saving the keystore")
public class TDE106 extends CommonException {

    private static final long serialVersionUID = 1L;

    public TDE106(Throwable cause) {
        // Only the cause is passed, since the fixed message has no placeholders to fill.
        super(cause, null, null);
    }
}
