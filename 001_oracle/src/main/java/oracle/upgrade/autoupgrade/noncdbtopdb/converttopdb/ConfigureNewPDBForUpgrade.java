/*
 * Opens the target PDB in upgrade mode through the target CDB and turns a failed open into a
 * UPG4012 error.
 */
package oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb;

import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBProperties;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG4012;
import oracle.upgrade.autoupgrade.utils.schema.Database;

/**
 * Opens the PDB just plugged into the target CDB in upgrade mode, for its upgrade.
 */
public class ConfigureNewPDBForUpgrade extends ConvertStep {
    public ConfigureNewPDBForUpgrade(final NonCDBToPDBProperties properties) {
        super(properties);
    }

    @Override
    protected void run() throws AutoUpgException {
        // Only a return of 1 counts as failure. Any other value ends the step normally, and
        // executeStep then records SUCCESS.
        if (Database.useTargetCDB(logger, uc, getJob().getStageName()).dbOpenPdbForUpgrade(properties.getTargetPdbName()) == 1) {
            final UPG4012 e = new UPG4012();
            // The status message is filled before the throw, so the error passes through
            // executeStep's catch with its status text already set.
            e.setStatusErrorMsg(e.getCustomCause(false));
            throw e;
        }
    }
}
