package oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb;

import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBProperties;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.Database;

/**
 * Shuts down the source once it is described, so that the target CDB can plug its files in (for
 * a PDB of a CDB, only that PDB is closed).
 */
public class ShutdownSource extends ConvertStep {

    public ShutdownSource(final NonCDBToPDBProperties properties) {
        super(properties);
    }

    @Override
    protected void run() throws AutoUpgException {
        final Database db = sourceSide() == ExecutionEnv.SelectDB.SOURCE
                ? Database.useSource(logger, uc, getJob().getStageName())
                : Database.useTarget(logger, uc, getJob().getStageName());
        if (properties.getContainerName() == null || !uc.isCdb()) {
            db.shutDownDatabase();
        } else {
            db.shutDownDatabase(properties.getContainerName());
        }
    }
}
