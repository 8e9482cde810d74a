/*
 * Reports a failure opening the keystore, keeping the underlying cause.
 */
package oracle.commons.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * Error opening the keystore
 */
@AutoUpgExceptionMsg(msg = "Error opening the keystore")
public class TDE104 extends CommonException {

    private static final long serialVersionUID = 1L;

    public TDE104(Throwable cause) {
        // Only the cause is passed, since the fixed message has no placeholders to fill.
        super(cause, null, null);
    }
}
