package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * The source CDB uses shared undo and the PDB is not read only: it cannot be cloned hot.
 */
@AutoUpgExceptionMsg(msg = "The source PDB must be open read only to be cloned, since its CDB does not use local undo")
public class UPG4014 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG4014() {
        super();
    }
}
