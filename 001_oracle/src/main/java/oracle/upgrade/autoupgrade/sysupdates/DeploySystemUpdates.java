/*
 * Runs the system-updates stage as a queue of post-upgrade steps. prepareSteps fills the queue
 * from the configuration and platform, and executeStage drains it in order, reporting progress and
 * each step's details; subclasses override prepareSteps to choose other steps. A failing step does
 * not stop the others: the first AutoUpgException is kept and rethrown after all steps have run,
 * and the stage is marked successful only when none failed. stopNow sets a flag that is checked
 * between steps.
 */
package oracle.upgrade.autoupgrade.sysupdates;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import oracle.commons.context.Constants;
import oracle.commons.utils.errors.UserAbortRequest;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.postupgrade.PostUpgradeStep;
import oracle.upgrade.autoupgrade.sysupdates.steps.AfterUpgradeRACSetup;
import oracle.upgrade.autoupgrade.sysupdates.steps.DbShutdown;
import oracle.upgrade.autoupgrade.sysupdates.steps.ValidatePdbStatus;
import oracle.upgrade.autoupgrade.sysupdates.steps.WindowsCredentialsFileRemoval;
import oracle.upgrade.autoupgrade.sysupdates.steps.WindowsServiceRemoval;
import oracle.upgrade.autoupgrade.utils.dbstate.stage.SimpleState;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.TuneSetting;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class DeploySystemUpdates extends BackBone implements AutoUpgAction {

    // If set to true, we will stop execution
    private volatile boolean stop = false;
    protected final UpgLogger stageLogger;
    protected final Language lang = Language.getInstance();
    protected final UpgradeConfig uc;
    /**
     * Filled by prepareSteps and drained by executeStage in insertion order, so the order of the
     * add calls is the execution order.
     */
    protected final Queue<PostUpgradeStep> queue = new LinkedList<>();

    public DeploySystemUpdates(UpgradeConfig uc, UpgLogger logger, int jobId) {
        // Set the job
        setJobId(jobId);
        this.uc = uc;
        this.stageLogger = new UpgLoggerBuilder(uc.path(UpgradeDirectory.SYSUPDATES_DIR.name()))
            .newAppender(UpgradeDirectory.SYSUPDATES_DIR.val() + ".log")
            .shareLocalLoggers(logger)
            .shareIncidentLoggers(logger)
            .create();
    }

    /**
     * Builds the default step list: the RAC setup step always, PDB status validation when
     * includePdbValidation allows it, and Windows-only steps chosen by whether a Windows
     * credential is set.
     */
    protected void prepareSteps() {
        queue.add(new AfterUpgradeRACSetup(uc, stageLogger, getJob().getJobId()));

        if (this.includePdbValidation()) {
            queue.add(new ValidatePdbStatus(uc, stageLogger, getJob(), ExecuteSql.execFromTarget(stageLogger, uc)));
        }

        // With no Windows credential ("N/A") on an in-place upgrade, the database is shut down
        // before its Windows service is removed, and the two adds keep that order. This branch and
        // the next one test opposite credential values, so at most one of them runs.
        if (Constants.IS_WINDOWS && uc.getWinCredential().equals("N/A") && uc.getWorkOption().isInPlaceUpgrade()) {
            // Perform local shutdown
            queue.add(new DbShutdown(uc, getJob(), stageLogger));

            queue.add(new WindowsServiceRemoval(uc, stageLogger, getJob().getJobId()));
        }

        // Remove the credentials file when a Windows credential is configured
        if (Constants.IS_WINDOWS && ! uc.getWinCredential().equals("N/A")) {
            queue.add(new WindowsCredentialsFileRemoval(uc, getJob(), stageLogger));
        }
    }

    @Override
    public boolean executeStage() throws AutoUpgException {
        SimpleState state = SimpleState.newInstance();
        // A CDB records its progress under CDB$ROOT, and any other database under its SID.
        String conName = uc.isCdb() ? "CDB$ROOT" : uc.getSID();
        // Save this status temp record
        saveToConName(conName, ContextValues.progress_sysupdates, state);
        state.updateProgress(1);
        prepareSteps();

        stageLogger.info(lang.entxt("START"));

        int totalSteps = queue.size();
        stageLogger.info(lang.entxt("AUSU_M1", totalSteps));

        int index = 1;
        int progressPercentage;
        PostUpgradeStep currentStageRunning;
        String stepName;
        AutoUpgException firstException = null;

        // Save the steps here so we can print details when finished
        List<PostUpgradeStep> stepList = new ArrayList<>();
        while (! queue.isEmpty()) {
            // Computed before index is incremented. With 3 steps, progress after each step is
            // 100/3=33, then 200/3=66, then 300/3=100. An empty queue skips the loop, so a
            // totalSteps of zero is never divided by.
            progressPercentage = index * 100 / totalSteps;

            currentStageRunning = queue.remove();
            stepList.add(currentStageRunning);
            stepName = UpgradeUtilities.getClassName(currentStageRunning.getClass());
            stageLogger.info(lang.entxt("AUSU_M2", index++, totalSteps, stepName));

            try {
                // Message to show to the user
                updateMessage(currentStageRunning.getMessage());
                // Execute the main method
                currentStageRunning.executeStep();
                stageLogger.info(currentStageRunning.getENDetails(), currentStageRunning.getDetails());
                // The flag set by stopNow is checked only after a step has finished, so a running
                // step always completes before the abort.
                if (stop) {
                    throw new UserAbortRequest();
                }
            } catch (AutoUpgException e) {
                // We will always attempt to execute all steps, so we will log the exception
                stageLogger.error(e.getMessage(), e);

                // We want to remember the first exception to throw later
                if (firstException == null) {
                    firstException = e;
                }
            }
            state.updateProgress(progressPercentage);
        }

        if (firstException == null) {
            // Mark the stage successful only if all steps succeeded
            this.writeStatusSuccess();
        }

        // On failure, the collected details are logged as errors, the stage logger is stopped, and
        // the first exception is rethrown; the success status is left unwritten.
        if (firstException != null) {
            stageLogger.error(getENDetails(stepList), getDetails(stepList));
            stageLogger.stopStageLogger();
            throw firstException;
        }

        stageLogger.info(getENDetails(stepList), getDetails(stepList));
        stageLogger.info(lang.entxt("STOP"));
        stageLogger.stopStageLogger();
        return true;
    }

    /**
     * Joins each step's English details with a blank line between entries; getDetails below does
     * the same with the localized text.
     */
    private String getENDetails(List<PostUpgradeStep> steps) {
        StringBuilder details = new StringBuilder();
        for (PostUpgradeStep step: steps) {
            details.append(step.getENDetails()).append(Constants.NEW_LINE).append(Constants.NEW_LINE);
        }
        return details.toString();
    }

    private String getDetails(List<PostUpgradeStep> steps) {
        StringBuilder details = new StringBuilder();
        for (PostUpgradeStep step: steps) {
            details.append(step.getDetails()).append(Constants.NEW_LINE).append(Constants.NEW_LINE);
        }
        return details.toString();
    }

    /**
     * PDB validation is included only for in-place CDB upgrades without
     * proactive fixups and outside the DRAIN stage.
     *
     * @return true or false
     */
    boolean includePdbValidation() {
        boolean isNotStageDrain = getJob().getStage() != Stage.DRAIN;
        boolean noProactiveFixups = ! uc.getTuneSetting(TuneSetting.PROACTIVE_FIXUPS).isPresent();

        return uc.isCdb() && uc.getWorkOption().isInPlaceUpgrade() && noProactiveFixups && isNotStageDrain;
    }

    /**
     * Marks the job's progress status successful. DeploySystemUpdatesPatch also calls this on an
     * instance it creates.
     */
    protected void writeStatusSuccess() {
        stageLogger.info(lang.entxt("START"));
        updateProgressStatusSuccess();
        stageLogger.info(lang.entxt("STOP"));
    }

    @Override
    public void stopNow() {
        // Only sets the flag; executeStage reacts to it after the current step returns. volatile
        // makes the write visible to the thread running the steps.
        stageLogger.info(lang.entxt("AUSU_M3"));
        stop = true;
    }
}
