package oracle.upgrade.autoupgrade.console.cmds;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Matcher;

import oracle.commonx.io.StdUtil;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.boot.AutoUpgradeMain;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dispatcher.AbstractJob;
import oracle.upgrade.autoupgrade.dispatcher.AutoUpgDispatcher;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.jobManager.JmUtils;
import oracle.upgrade.autoupgrade.jobManager.UpgradeFlowController;
import oracle.upgrade.autoupgrade.jobManager.UpgradeJobManagerUtils;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * Resumes an old job for Upgrade.
 */
public final class UpgradeResume extends Resume<UpgradeConfig, UpgradeJob> {
    /**
     * This variable stores IgnoreError for resume command.
     */
    private String ignoreErrors = "N/A";

    /**
     * Creates a new UpgradeResume based on the command passed.
     *
     * @param command Command to be executed.
     * @param dispatchersTable Map<String,AbstractJob>.
     * @param scheduler ScheduledExecutorService.
     * @param settings UpgradeSettings.
     * @param logger UpgLogger.
     */
    public UpgradeResume(String command,
                         Map<String, AbstractJob> dispatchersTable,
                         ScheduledExecutorService scheduler,
                         UpgradeSettings settings,
                         UpgLogger logger) {
        // Fields inherited from Resume that are used below (jobFlowController, regexPattern,
        // jobNo, lang) are read only after this call returns. The flow controller is built through
        // UpgradeFlowController::new, and the job, restore and abort tables are the shared ones in
        // AutoUpgradeMain.
        super(command, dispatchersTable, scheduler, settings, UpgradeFlowController::new,
                AutoUpgradeMain.jobsTable, AutoUpgradeMain.restoreQueue,
                AutoUpgradeMain.abortQueue, logger);
        // The && short-circuits, so the command is parsed for ignore errors only when the flow
        // controller allows the job to continue. Otherwise nothing is parsed, logged or applied.
        if (this.jobFlowController.canContinue() && this.isSetIgnoreErrors(command)) {
            this.setResumeIgnoreErrors();
        }
    }

    /**
     * Sets the resume ignore errors.
     *
     * <p>
     * This method sets the resume ignore errors on the upgrade config of the resumed job's SID.
     * If the ignore errors property of the config is equal to "N/A", the resume ignore errors
     * are set to the ignore errors given in the resume command. Otherwise, they are set to the
     * concatenation of the config's ignore errors property and the command's ignore errors,
     * separated by a comma. The ignore errors are also logged.
     */
    private void setResumeIgnoreErrors() {
        // The config is found by the SID of the job being resumed, not by the job number.
        UpgradeConfig uc =
                this.settings.findConfigFromSID(this.jobFlowController.getJob().getOracleSid());
        this.logger.info(this.lang.entxt("RESUME_IGNORE_ERRORS", uc.getIgnoreErrors(),
                this.ignoreErrors, uc.getIgnoreErrorsAry()));
        // "N/A" marks an empty list. For example, config "N/A" with command "A" gives "A", and
        // config "B" with command "A" gives "B,A".
        String resumeIgnoreErrors = uc.getIgnoreErrors().equals("N/A") ? this.ignoreErrors
                : uc.getIgnoreErrors() + "," + this.ignoreErrors;
        // Only the resume value is set here; the config's own ignore errors value is left as it
        // was.
        uc.setResumeIgnoreErrors(resumeIgnoreErrors);
        this.logger.info(this.lang.entxt("RESUME_IGNORE_ERRORS", uc.getIgnoreErrors(),
                this.ignoreErrors, uc.getIgnoreErrorsAry()));
    }

    /**
     * Checks if the ignore errors are set.
     *
     * @param command The command to be checked.
     * @return {@code true} if the ignore errors are set, {@code false} otherwise.
     */
    private boolean isSetIgnoreErrors(String command) {
        boolean isSetIgnoreErrors;
        Matcher matcher = this.regexPattern.matcher(command);
        this.logger.info(this.lang.entxt("START"));
        if (matcher.find()) {
            // Group 3 of the resume pattern is the ignore errors list. When it is absent, the
            // value goes back to "N/A", so the merge above treats it as no value.
            this.ignoreErrors = matcher.group(3);
            if (this.ignoreErrors != null) {
                isSetIgnoreErrors = true;
            } else {
                this.ignoreErrors = "N/A";
                isSetIgnoreErrors = false;
            }
            this.logger
                    .info(this.lang.entxt("PARSED_SYNTAX", command, this.jobNo, this.ignoreErrors));
        } else {
            // When the pattern does not match, the error goes to both the log and stderr, and
            // ignoreErrors keeps its earlier value.
            isSetIgnoreErrors = false;
            this.logger.errorBoth("INVALID_SYNTAX", command, this.jobNo, this.ignoreErrors);
            StdUtil.errPrintln(this.lang.txt("INVALID_SYNTAX", command, this.jobNo, this.ignoreErrors));
        }
        this.logger.info(this.lang.entxt("STOP"));
        return isSetIgnoreErrors;
    }

    @Override
    protected boolean isRestored(UpgradeJob oldJob) {
        // Only the presence of job_was_restored in the job context counts; its value is not
        // checked.
        Optional<String> restoredOpc = oldJob.getJobContext(ContextValues.job_was_restored);
        return restoredOpc.isPresent();
    }

    @Override
    protected AbstractJob getRestartedJobThread(UpgradeConfig config, UpgradeJob originalJob,
                                                UpgLogger logger1) {
        // The restarted dispatcher keeps the original job id rather than taking a new one.
        return new AutoUpgDispatcher(config, originalJob.getJobId(), logger1);
    }

    @Override
    protected UpgradeJob getNewJob(UpgradeConfig config, int newJobid) {
        UpgradeJob newJob = UpgradeJobManagerUtils.createJobBluePrint(newJobid, config);
        // This registers the new job id's paths with the settings before the blueprint is
        // returned.
        JmUtils.addPaths(config, newJobid, this.settings);
        return newJob;
    }

    @Override
    protected void resumeJobAfterRestore(UpgLogger logger, UpgradeJob restoredJob, UpgradeConfig config) {
        UpgradeJobManagerUtils.resumeUpgradeJob(logger, restoredJob, config, this.scheduler,
                this.dispatchersTable);
    }

}
