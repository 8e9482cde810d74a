package oracle.upgrade.autoupgrade.postupgrade;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * The end of a patching job in normal mode: the after-upgrade pfile gets the compatible asked
 * for, and the final spfile is made from it (the database keeps running; its restart is the
 * flow's own step).
 */
public class FinalPatchingSteps extends SimplePostStep {

    public FinalPatchingSteps(final UpgradeConfig uc, final UpgLogger logger, final UpgradeJob job) {
        super(uc, logger, job.getJobId());
    }

    @Override
    protected void run() throws AutoUpgException {
        new UpdateCompatibleAfterPfile(uc, logger, getJob().getJobId()).executeStep();
        new CreateFinalSpfile(uc, logger, getJob().getJobId()).executeStep();
    }
}
