package oracle.upgrade.autoupgrade.postupgrade;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.pojos.DBOpenMode;
import oracle.upgrade.commons.pojos.DBStatus;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Restarts the upgraded database from the target home with its final spfile, read write, its
 * PDBs opened as they are to stay.
 */
public class FinalRestart extends SimplePostStep {

    public FinalRestart(final UpgradeConfig uc, final UpgLogger logger, final int jobId) {
        super(uc, logger, jobId);
    }

    @Override
    protected void run() throws AutoUpgException {
        final Database database = Database.useTarget(logger, uc, getJob().getStageName());
        database.shutDownDatabase();
        database.openDB(DBStatus.OPEN, DBOpenMode.READ_WRITE, uc);
    }
}
