/*
 * Abort exception for a database or container that could not be opened, built bare, from a custom
 * message, or from a cause plus a message.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * A database or container could not be opened.
 */
@AutoUpgExceptionMsg(msg = "Error opening the database {0}")
public class UPG1604 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG1604() {
        super();
    }

    public UPG1604(final String customMsg) {
        super(customMsg);
    }

    /**
     * Passes null message arguments along with the cause and the custom text.
     */
    public UPG1604(final Throwable cause, final String customMsg) {
        super(cause, null, customMsg);
    }
}
