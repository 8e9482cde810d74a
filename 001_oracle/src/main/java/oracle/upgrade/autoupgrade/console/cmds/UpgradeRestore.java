package oracle.upgrade.autoupgrade.console.cmds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.TaskState;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.rollback.RestoreStep;
import oracle.upgrade.autoupgrade.utils.rollback.actions.DatapatchRollback;
import oracle.upgrade.autoupgrade.utils.rollback.actions.RevertAfterAction;
import oracle.upgrade.autoupgrade.utils.rollback.actions.RevertBeforeAction;
import oracle.upgrade.autoupgrade.utils.rollback.fs.WalletRemoval;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The restore of an upgrade job: its restore steps run in the reverse order of what the job did
 * (the release update rolled back by datapatch in the source home when the job ran one, the
 * user's revert of its after action, the wallets it copied removed, the revert of its before
 * action); the first step that fails ends the restore. A restored job is marked so in its
 * context, and a later resume starts it again as a new job.
 */
public final class UpgradeRestore extends Restore<UpgradeJob> {

    public UpgradeRestore(String command, Map<Integer, TaskState> restoreQueue, UpgLogger logger) {
        super(command, restoreQueue, logger);
    }

    @Override
    protected boolean restoreJob(UpgradeJob job) {
        final UpgradeConfig uc = UpgradeSettings.getInstance().findConfigFromSID(job.getOracleSid());
        final List<RestoreStep> steps = new ArrayList<>();
        if (uc.isRunRu()) {
            job.setStage(Stage.GRPRESTORE);
            steps.add(new DatapatchRollback(jobNo, uc, logger));
        }
        steps.add(new RevertAfterAction(jobNo, uc, logger));
        steps.add(new WalletRemoval(uc, logger, jobNo));
        steps.add(new RevertBeforeAction(jobNo, uc, logger));
        for (final RestoreStep step : steps) {
            try {
                step.runStep();
            } catch (AutoUpgException e) {
                logger.error(e.getMessage(), e);
                return false;
            }
        }
        job.addJobContext(ContextValues.job_was_restored.name(), "true");
        return true;
    }
}
