package oracle.upgrade.autoupgrade.utils.errors;

import oracle.commons.annotations.AutoUpgExceptionMsg;

/**
 * A 12.1 source cannot be cloned into a target CDB that uses local undo.
 */
@AutoUpgExceptionMsg(msg = "A 12.1.0.2 source PDB cannot be cloned into a target CDB that uses local undo")
public class UPG4015 extends AutoUpgAbortException {

    private static final long serialVersionUID = 1L;

    public UPG4015() {
        super();
    }
}
