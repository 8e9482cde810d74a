/*
 * Abort exception for a failed SPFILE creation, built from either a custom message or an
 * underlying cause.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The server parameter file could not be created.
 */
@AutoUpgExceptionMsg(msg = "Error creating the SPFILE")
public class UPG1407 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1407(final String customMsg) {
        super(customMsg);
    }

    /**
     * Used when the failure comes from a caught throwable, with no custom text.
     */
    public UPG1407(final Throwable cause) {
        super(cause);
    }
}
