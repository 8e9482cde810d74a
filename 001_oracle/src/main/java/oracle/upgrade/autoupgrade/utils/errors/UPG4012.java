package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * A cloned PDB could not be opened in upgrade mode in the target CDB.
 */
@AutoUpgExceptionMsg(msg = "Error opening the cloned PDB in upgrade mode")
public class UPG4012 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG4012() {
        super();
    }
}
