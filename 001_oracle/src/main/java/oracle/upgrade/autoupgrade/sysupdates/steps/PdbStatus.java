package oracle.upgrade.autoupgrade.sysupdates.steps;

import oracle.upgrade.commons.pojos.DBLoginStatus;
import oracle.upgrade.commons.pojos.PdbOpenMode;

/**
 * How a PDB stands after the upgrade: its open mode and whether sessions may log in.
 */
class PdbStatus {

    final PdbOpenMode pdbOpenMode;
    final DBLoginStatus pdbLoginStatus;

    PdbStatus(PdbOpenMode pdbOpenMode, DBLoginStatus pdbLoginStatus) {
        this.pdbOpenMode = pdbOpenMode;
        this.pdbLoginStatus = pdbLoginStatus;
    }

    @Override
    public String toString() {
        return pdbOpenMode + "/" + pdbLoginStatus;
    }
}
