/*
 * Abort exception for a failed PDB clone, keeping the failure as its cause.
 */
package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * A PDB clone failed.
 */
@AutoUpgExceptionMsg(msg = "Error cloning the PDB")
public class UPG4016 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    /**
     * Only the cause is passed, with no custom text.
     */
    public UPG4016(final Throwable cause) {
        super(cause);
    }
}
