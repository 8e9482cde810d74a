/*
 * Replaces the parent's step list for upgrades while reusing the parent's queue-draining
 * executeStage.
 */
package oracle.upgrade.autoupgrade.sysupdates;

import oracle.commons.context.Constants;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.sysupdates.steps.RemovePfilesAfterUpgrade;
import oracle.upgrade.autoupgrade.sysupdates.steps.ValidatePdbStatus;
import oracle.upgrade.autoupgrade.sysupdates.steps.WindowsServiceRemoval;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class UpgradeSystemUpdates extends DeploySystemUpdates {

    public UpgradeSystemUpdates(UpgradeConfig uc, UpgLogger logger, int jobId) {
        super(uc, logger, jobId);
    }

    @Override
    protected void prepareSteps() {
        // A PDB upgrade queues nothing, so the parent's loop is skipped and the stage is marked
        // successful right away.
        if (this.uc.getWorkOption().isPdbUpgrade()) {
            return;
        }

        queue.add(new RemovePfilesAfterUpgrade(uc, stageLogger, getJob().getJobId()));

        if (this.includePdbValidation()) {
            // Unlike the parent, this uses the constructor without an explicit SQL executor.
            queue.add(new ValidatePdbStatus(uc, stageLogger, getJob()));
        }

        // Here Windows service removal has no credential or in-place condition.
        if (Constants.IS_WINDOWS) {
            queue.add(new WindowsServiceRemoval(uc, stageLogger, getJob().getJobId()));
        }
    }
}
