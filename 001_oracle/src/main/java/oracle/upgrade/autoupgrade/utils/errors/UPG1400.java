/*
 * Abort exception for an upgrade that ended with errors, built bare, from a custom message, or
 * from a cause plus a message.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The database upgrade ended with errors.
 */
@AutoUpgExceptionMsg(msg = "Database upgrade failed with errors")
public class UPG1400 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1400() {
        super();
    }

    public UPG1400(final String customMsg) {
        super(customMsg);
    }

    /**
     * Null message arguments are passed, so only the cause and the custom text reach the
     * superclass.
     */
    public UPG1400(final Throwable cause, final String customMsg) {
        super(cause, null, customMsg);
    }
}
