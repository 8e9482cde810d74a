/*
 * Abort exception for a failed user before action, wrapping the action's error.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The user's before action failed.
 */
@AutoUpgExceptionMsg(msg = "Error running the before action")
public class UPG1901 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    /**
     * The cause's message becomes the custom text, and a null cause yields a null text.
     */
    public UPG1901(final Throwable cause) {
        super(cause, null, cause == null ? null : cause.getMessage());
    }
}
