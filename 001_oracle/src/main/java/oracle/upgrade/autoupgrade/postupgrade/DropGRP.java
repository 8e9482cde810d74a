/*
 * Drops the job's guaranteed restore point on the target and then forgets its name for the
 * database. It logs and returns, counting as success, when the drop is not asked for or there is
 * no name. A name with other characters fails the step before any SQL runs.
 */
package oracle.upgrade.autoupgrade.postupgrade;

import java.sql.SQLException;

import oracle.commons.helpers.Utilities;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1513;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * Drops the guaranteed restore point the job made before the upgrade, when the configuration asks
 * for it (drop_grp_after_upgrade); a job without a restore point has nothing to drop.
 */
public class DropGRP extends SimplePostStep {

    public DropGRP(final UpgradeConfig uc, final UpgLogger logger, final UpgradeJob job) {
        super(uc, logger, job.getJobId());
    }

    @Override
    protected void run() throws AutoUpgException {
        final String grp = Utilities.getGRPName(uc);
        if (!uc.isDropGRPAfterUpgrade() || grp == null || grp.isEmpty()) {
            logger.info(lang.entxt("GRP_NOT_DROPPED", uc.getDbName(), grp));
            return;
        }
        // The name goes into the statement unquoted, so only letters, digits, _, $ and # pass; for
        // example, GRP_1 passes and GRP 1 throws.
        if (!grp.matches("[A-Za-z0-9_$#]+")) {
            throw new AutoUpgException(lang.txt("GRP_NAME_INVALID", grp));
        }
        try {
            ExecuteSql.execFromTarget(logger, uc).quickSQL("DROP RESTORE POINT " + grp + ";");
            // The name is removed only after the drop succeeded, so a failed drop keeps it
            // recorded.
            rmGrpName(uc.getDbName());
        } catch (SQLException e) {
            final UPG1513 error = new UPG1513();
            error.setStatusErrorMsg(e.getMessage());
            throw error;
        }
    }
}
