package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The refresh of a clone PDB could not be stopped.
 */
@AutoUpgExceptionMsg(msg = "Error stopping the refresh of the clone PDB")
public class UPG4013 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG4013(final Throwable cause) {
        super(cause);
    }
}
