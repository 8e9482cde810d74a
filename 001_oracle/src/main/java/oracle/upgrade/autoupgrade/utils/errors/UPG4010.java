package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * A cloned PDB could not be opened in the target CDB while patching.
 */
@AutoUpgExceptionMsg(msg = "Error opening the cloned PDB in the target CDB")
public class UPG4010 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG4010() {
        super();
    }
}
