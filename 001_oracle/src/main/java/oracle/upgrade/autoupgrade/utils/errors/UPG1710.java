/*
 * Abort exception for a failed DRAIN step, wrapping that step's error.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * A step of the DRAIN stage failed.
 */
@AutoUpgExceptionMsg(msg = "Error draining the database")
public class UPG1710 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    /**
     * The cause's own message becomes the custom text, and a null cause gives a null text.
     */
    public UPG1710(final Throwable cause) {
        super(cause, null, cause == null ? null : cause.getMessage());
    }
}
