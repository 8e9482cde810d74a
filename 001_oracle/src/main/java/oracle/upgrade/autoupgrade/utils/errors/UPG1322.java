/*
 * Abort exception for failed POSTFIXUPS fixups, built only from a custom message.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * Fixups of the POSTFIXUPS stage failed.
 */
@AutoUpgExceptionMsg(msg = "Error running the post upgrade fixups")
public class UPG1322 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    /**
     * The caller's text is handed unchanged to the superclass constructor.
     */
    public UPG1322(final String customMsg) {
        super(customMsg);
    }
}
