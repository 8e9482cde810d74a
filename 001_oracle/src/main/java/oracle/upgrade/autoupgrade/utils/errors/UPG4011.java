package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The refresh of a refreshable clone PDB failed.
 */
@AutoUpgExceptionMsg(msg = "Error refreshing the clone PDB")
public class UPG4011 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG4011(final Throwable cause) {
        super(cause);
    }
}
