/*
 * Builds an error checker for the target home and SID with the job's ignored errors, and passes it
 * to DbCreateSpFile with a SQL runner on the target home to create the spfile from the
 * after-upgrade pfile.
 */
package oracle.upgrade.autoupgrade.postupgrade;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.errors.CheckForErrors;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.io.DbCreateSpFile;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Makes the spfile the upgraded database starts with from then on, from the after-upgrade pfile.
 */
public class CreateFinalSpfile extends SimplePostStep {

    public CreateFinalSpfile(final UpgradeConfig uc, final UpgLogger logger, final int jobId) {
        super(uc, logger, jobId);
    }

    @Override
    protected void run() throws AutoUpgException {
        final CheckForErrors checkForErrors = new CheckForErrors(uc.getTargetHome(), uc.getSID(), logger,
                uc.getIgnoreErrorsAry(), getJob());
        // The step passes itself as well, so DbCreateSpFile works in this step's context.
        new DbCreateSpFile(uc, logger, ExecuteSql.execFromTarget(logger, uc), checkForErrors).createSpfileFromAfterPfile(this);
    }
}
