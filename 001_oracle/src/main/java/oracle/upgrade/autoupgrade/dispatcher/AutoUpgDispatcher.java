/*
 * Runs one upgrade job on its own thread and turns the outcome into job status and progress
 * reports. The constructor logs job, build and configuration details, then picks a
 * StandardDispatcher for the deployment mode. run records the executing thread, and run_ calls the
 * dispatcher again each time error handling asks for a rerun, within a fixed limit, then writes
 * the progress file and final logs. Abort requests, upgrade errors and other exceptions each map
 * to their own status report. stopNow and killSwitch let another thread stop the job, and
 * isRunning tells whether run is active.
 */
package oracle.upgrade.autoupgrade.dispatcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.ScheduledFuture;
import java.util.stream.Collectors;

import oracle.commons.helpers.Utilities;
import oracle.commons.pojo.tracing.Operation;
import oracle.commons.pojo.tracing.Status;
import oracle.commons.utils.errors.Action;
import oracle.commons.utils.errors.UserAbortRequest;
import oracle.commonx.errors.JobAbortRequest;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.boot.AutoUpgradeMain;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.StandardDispatcher;
import oracle.upgrade.autoupgrade.dispatcher.v2.helper.DispatcherChooser;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG0600;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.progress.ProgressManager;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.threads.CheckThreads;
import oracle.upgrade.commons.errors.ErrorControl;
import oracle.upgrade.commons.errors.ErrorManagement;
import oracle.upgrade.commons.helpers.JobLogger;
import oracle.upgrade.commons.helpers.PFileLogger;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Main executing module of the AutoUpgrade.
 */

public class AutoUpgDispatcher extends BackBone implements AbstractJob {
    private final Language lang = Language.getInstance();
    private final UpgradeConfig upgCfg;
    private final UpgLogger logger;
    private final UpgLogger globalLogger;
    private final StandardDispatcher dispatcher;
    /**
     * Set through setFuture and null until then; getFuture wraps it in an Optional.
     */
    private ScheduledFuture<?> future = null;
    /**
     * Volatile so that other threads calling getJobThread or isRunning see the value run writes
     * and clears.
     */
    private volatile Thread jobThread = null;

    /**
     * Initializes the instance of AutoUpgrade Dispatcher.
     * 
     * @param upgCfg        the upgrade configuration
     * @param jobId         the job id
     * @param logger        the logger from the job
     */
    public AutoUpgDispatcher(final UpgradeConfig upgCfg, int jobId, final UpgLogger logger) {
        setJobId(jobId);
        setName("disp-" + jobId);
        this.logger = logger;
        this.upgCfg = upgCfg;
        final UpgradeSettings settings = UpgradeSettings.getInstance();
        globalLogger = settings.getLogger();
        /* Log job number for user convenience */
        globalLogger.info(lang.entxt("AUD_3", getJob().getJobId(), getJob().getOracleSid()));
        globalLogger.info(lang.entxt("JM_JOB_UPDATE", getJob().toString()));
        Utilities.printBuildInfo(logger, settings.getBuild());
        /* Log the working option */
        logger.info(lang.entxt("AUD_5", upgCfg.getWorkOption()));
        /* Log the job configuration for the users */
        new JobLogger<>(getJob(), upgCfg, logger, Stage.SETUP).log();
        /* Document the PFILE */
        new PFileLogger(upgCfg, logger).log();
        // The dispatcher is chosen only after all setup logging, and it is used by both run_ and
        // killSwitch.
        dispatcher = DispatcherChooser.getDispatcher(settings.getDepMode(), getJob(), upgCfg, logger);
    }

    /**
     * Main entrance for the job thread; remembers the running thread while the
     * job executes.
     */
    @Override
    public void run() {
        try {
            jobThread = Thread.currentThread();
            run_();
        } finally {
            // Cleared in finally so that isRunning turns false after run ends, even when run_
            // throws.
            jobThread = null;
        }
    }

    public void run_() {
        int executionCount = 1;
        Action action = Action.RERUN;
        while (action == Action.RERUN) {
            // ABORT is the default, so the loop ends after this pass unless errorHandling returns
            // RERUN; success, abort requests and other exceptions never repeat it.
            action = Action.ABORT;
            // Attempts 1, 2 and 3 may be rerun; attempt 4 cannot. So the dispatcher runs at most
            // four times: the first run plus three reruns.
            final boolean canBeRerun = executionCount <= 3;
            /* Initialize the job before each execution attempt */
            initializeJob(upgCfg, Stage.SETUP, ContextValues.job_was_restored, logger, globalLogger);
            try {
                /* Run the job stages */
                dispatcher.executeDispatcher();
                setJobSuccessful(Stage.COMPLETED);
            } catch (final JobAbortRequest | UserAbortRequest jar) {
                // User or job abort requests end as STOPPED, not ERROR, and are never retried.
                updateStatusAndMessage(Status.STOPPED, "");
                AutoUpgException aue =  new AutoUpgException(jar.getMessage());
                aue.setStatusErrorMsg(lang.txt("ADF_M1", getJob().getJobId()));
                updateStatusReport(Status.STOPPED, aue);
            } catch (final AutoUpgException e) {
                logger.errorBoth(e, "DISPATCHER_FAILED_DUE_TO", e.getMessage());
                action = errorHandling(canBeRerun, e);
            } catch (final Exception ex) {
                // When the exception has no message, its class name becomes the status message.
                updateStatusAndMessage(Status.ERROR, ex.getMessage() != null
                        ? ex.getMessage()
                        : UpgradeUtilities.getClassName(ex.getClass()));
                final String errorDetails = UpgradeUtilities.formatTrace(ex);
                updateErrorDetails(errorDetails);
                // UPG0600 is built from ex's cause, not from ex itself, together with ex's
                // message.
                final UPG0600 ee = new UPG0600(ex.getCause(), ex.getMessage());
                ProgressManager.processAuException(this, logger, ee, ex.getClass().getName());
                globalLogger.errorBoth("RUNTIME_EXCEPTION", getJob().getStageName(), getJob().getDbName(),
                        errorDetails);
                AutoUpgException aue = new AutoUpgException(ex.getMessage());
                aue.setStatusErrorMsg(lang.txt("RUNTIME_EXCEPTION", getJob().getStageName(), getJob().getDbName(),
                                                errorDetails));
                updateStatusReport(Status.ERROR, aue);
            }
            executionCount += 1;
        }
        // The finally block sets the operation to STOPPED even if writing progress or final
        // logging throws.
        try {
            writeProgressJsonFile();
            finalJobLogging(AutoUpgradeMain.jobsTable, upgCfg, logger, globalLogger);
        } finally {
            updateOperation(Operation.STOPPED);
        }
    }

    /**
     * Chooses RERUN or ABORT for a failed attempt from the action that ErrorControl assigns to the
     * exception, and updates status, details and the progress report to match.
     */
    private Action errorHandling(final boolean canBeRerun, final AutoUpgException currentException) {
        try {
            final ErrorManagement errorHandler = ErrorControl.getErrorManagement(currentException, logger);
            /* log the problem together with the exception */
            globalLogger.errorBoth(currentException, "AUD_4", getJob().getJobId(),
                    errorHandler.getErrorDetails().getCause());
            logger.errorBoth("AUD_4", getJob().getJobId(), errorHandler.getErrorDetails().getCause());

            final String userLoggerFullpath = upgCfg.path(UpgradeDirectory.JOB_DIRECTORY.name());
            final oracle.commonx.pojos.Error error = errorHandler.getErrorDetails();
            final String message = errorHandler.getMessage(getJob(), userLoggerFullpath);
            final Action action = error.getAction();
            final String errorCode = error.getError();
            // A rerun needs both a RERUN action from error management and a job that is not
            // already STOPPED; a stopped job goes to the abort branch.
            if ((action == Action.RERUN) && (getJob().getStatus() != Status.STOPPED)) {
                if (canBeRerun) {
                    logger.info(lang.entxt("DISPATCHER_RESUMING", getJob().getJobId(), upgCfg.getDbName()));
                    updateOperationAndStatus(Operation.EXECUTING, Status.RUNNING);
                    return Action.RERUN;
                } else {
                    /* tried to resume unsuccessfully */
                    final String errorMessage = lang.entxt("DISPATCHER_TRIED_TO_RESUME_UNSUCCESSFULLY", message,
                            userLoggerFullpath, getJob().getJobId());
                    logger.error(errorMessage, lang.txt("DISPATCHER_TRIED_TO_RESUME_UNSUCCESSFULLY", message,
                            userLoggerFullpath, getJob().getJobId()));
                    // Once the rerun limit is reached, the status message holds the error code and
                    // the details hold the formatted message.
                    updateStatusAndMessage(Status.ERROR, errorCode);
                    updateErrorDetails(message);
                    AutoUpgException aue = new AutoUpgException(currentException.getMessage());
                    aue.setStatusErrorMsg(lang.txt("DISPATCHER_TRIED_TO_RESUME_UNSUCCESSFULLY",
                                                    message, userLoggerFullpath, getJob().getJobId()));
                    updateStatusReport(Status.ERROR, aue);
                    return Action.ABORT;
                    }
            } else {
                final String errorMessage = lang.entxt("DISPATCHER_FAILED_DUE_TO_ABORTING", message, getJob().getJobId(),
                        upgCfg.getDbName());
                logger.error(errorMessage, lang.txt("DISPATCHER_FAILED_DUE_TO_ABORTING", message, getJob().getJobId(),
                        upgCfg.getDbName()));
                // A STOPPED status is kept rather than replaced with ERROR, yet the progress
                // report below still records ERROR.
                if (getJob().getStatus() != Status.STOPPED) {
                    updateStatusAndMessage(Status.ERROR, errorCode);
                    updateErrorDetails(message);
                }
                updateStatusReport(Status.ERROR, currentException);
                return Action.ABORT;
            }
        } catch (final Exception e) {
            updateStatusAndMessage(Status.ERROR, lang.txt("DISPATCHER_INTERNAL_ERROR"));
            updateErrorDetails(lang.txt("INTERNAL_ERROR"));
            AutoUpgException exception = new AutoUpgException(e.getMessage());
            exception.setStatusErrorMsg(lang.txt("DISPATCHER_INTERNAL_ERROR"));
            updateStatusReport(Status.ERROR, exception);
            return Action.ABORT;
        }
    }

    /**
     * Returns whether the job's work has stopped. In the DBUPGRADE stage this means the upgrade
     * worker and monitor threads are dead; every other stage returns true once the dispatcher
     * context has been killed.
     */
    public boolean killSwitch() throws Exception {
        boolean killed;
        try {
            pulse();
            dispatcher.killCtx();
            if (getJob().getStage() == Stage.DBUPGRADE) {

                List<String> listThreadsIds =  new ArrayList<>();
                // Thread ids are stored as "@"-separated strings. "12@34" gives "12" and "34",
                // while a missing entry becomes "" and adds one empty string to the list.
                listThreadsIds.addAll(Arrays.stream(
                                getJobContext(ContextValues.catctl_threads).orElse("")
                                .split("@"))
                        .collect(Collectors.toList()));
                listThreadsIds.addAll(Arrays.stream(
                                getJobContext(ContextValues.catctl_monitor_threads).orElse("")
                               .split("@"))
                        .collect(Collectors.toList()));
                killed = CheckThreads.areDbUpgradThreadsDead(listThreadsIds,
                        logger);
            } else {
                killed = true;
            }

        } catch (final Exception e) {
            logger.warn(lang.entxt("DISPATCHER_ABORT_ERROR", getJob().getJobId()), e);
            // The failure is logged here and then rethrown, so callers such as stopNow still see
            // it.
            throw e;
        }
        return killed;
    }

    /**
     * Statuses other than ERROR and STOPPED count as success. For failures, the report points at
     * the job log file and its next line number, which fall back to "" and 1 when unknown.
     */
    public void updateStatusReport(Status status, AutoUpgException exception) {
        if (status != Status.ERROR && status != Status.STOPPED) {
            updateProgressStatusSuccess();
        } else {
            final String str = logger.getSysFileName().orElse("");
            final long num = logger.getSysFileNextLineNumber().orElse(1L);
            logger.error(exception.getStatusErrorMsg());
            final String info = lang.txt("CHECK_LOG", str, Long.toString(num));
            updateProgressStatusError(lang.txt("PHASE_FAILED", exception.getStatusCause(), getJob().getStageName()),
                    exception.getStatusReason(), exception.getStatusAction(), info,
                    exception.isStatusExecutionError(), exception.getStatusErrorMsg());
        }
    }

    @Override
    public void updateStatusReport(Status status, String cause, String reason, String info, String errorDetails) {
        if (status != Status.ERROR && status != Status.STOPPED) {
            updateProgressStatusSuccess();
        } else {
            // This variant always marks the failure as an execution error and leaves the action
            // empty.
            updateProgressStatusError(cause, reason, "", info, true, errorDetails);
        }
    }

    @Override
    public void setFuture(ScheduledFuture<?> future) {
        this.future = future;
    }

    @Override
    public Optional<ScheduledFuture<?>> getFuture() {
        return Optional.ofNullable(future);
    }

    @Override
    public Optional<Thread> getJobThread() {
        return Optional.ofNullable(jobThread);
    }

    @Override
    public boolean isRunning() {
        return getJobThread().isPresent();
    }

    /**
     * Called from outside the job thread. A failure in killSwitch is logged and stored in the job
     * details instead of being thrown.
     */
    @Override
    public void stopNow() {
        final int jobNo = getJob().getJobId();
        try {
            logger.warnBoth("JOB_KILL_SWITCH", jobNo, job.getOracleSid());
            killSwitch();
            logger.warnBoth("JOB_THREAD_CLEAN", jobNo, job.getOracleSid());
        } catch (final Exception e) {
            logger.errorBoth(e, "JOB_THREAD_ERR", jobNo, job.getOracleSid(), e.getMessage());
            job.setDetails(lang.txt("JOB_THREAD_ERR", jobNo, job.getOracleSid(), e.getMessage()));
        }
    }

}
