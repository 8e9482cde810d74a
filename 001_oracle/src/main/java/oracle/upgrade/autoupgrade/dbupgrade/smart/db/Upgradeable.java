package oracle.upgrade.autoupgrade.dbupgrade.smart.db;

import oracle.commonx.processes.Stoppable;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;

/**
 * A part of a CDB that the smart upgrade upgrades on its own (the root, or the PDBs).
 */
public interface Upgradeable extends Stoppable {

    void upgradeDatabase() throws AutoUpgException;
}
