package oracle.upgrade.autoupgrade.dispatcher.v2.def;

import java.util.Optional;

import oracle.commons.dispatcher.JobStageValidation;
import oracle.commons.dispatcher.RunJobDefinition;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.facade.subsystems.ExecuteDrain;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Runs an AutoUpgrade job according to its job definition.
 */
public class RunAutoUpgradeJob extends RunJobDefinition<Stage, ContextValues, UpgradeJob, AutoUpgException, AutoUpgAction, JobStageValidation, AutoUpgStage, AutoUpgDefinition> implements StandardDispatcher {

    /**
     * Constructor
     *
     * @param job               job to execute
     * @param jobDefinition     contains work to be done
     * @param logger            logger
     */
    public RunAutoUpgradeJob(final UpgradeJob job, final AutoUpgDefinition jobDefinition, final UpgLogger logger) {
        // Stage progress is kept under the dispatcher_stage context key.
        super(job, jobDefinition, logger, ContextValues.dispatcher_stage);
    }

    @Override
    public void executeDispatcher() throws AutoUpgException {
        runJob();
    }

    /**
     * If a drain ran earlier, the Windows services are reinstated before stopping,
     * or during DBUPGRADE the upgrade service is deleted after stopping.
     */
    @Override
    public void killCtx() throws AutoUpgException {
        // Order matters here. Outside DBUPGRADE the source services are reinstated before the
        // running stage is stopped.
        final Stage stage = getJob().getStage();
        final Optional<ExecuteDrain> drain = getJobDefinition().getPreviousExecutionOfAction(ExecuteDrain.class);
        if(drain.isPresent() && stage != Stage.DBUPGRADE) {
            drain.get().reinstateWindowsServices();
        }
        super.stopNow();
        // During DBUPGRADE the upgrade service is deleted only after stopNow has returned, and no
        // reinstatement happens first.
        if (drain.isPresent() && stage == Stage.DBUPGRADE) drain.get().deleteUpgService();
    }
}
