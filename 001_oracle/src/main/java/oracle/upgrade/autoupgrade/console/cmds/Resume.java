package oracle.upgrade.autoupgrade.console.cmds;

import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.pojo.CommonConfig;
import oracle.commons.pojo.CommonJob;
import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.TaskState;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.console.Cmd;
import oracle.upgrade.autoupgrade.dispatcher.AbstractJob;
import oracle.upgrade.autoupgrade.jobManager.JobFlowController;

/**
 * The console's resume of a stopped job: {@code resume -job N [-ignore_errors=ERR,ERR]}. The job
 * flow controller judges the request when the command is made. A job that was restored starts
 * again as a new job (the next number) from its blueprint; any other goes on in its own number
 * with a new dispatcher, which skips the stages the job finished.
 */
public abstract class Resume<CONFIG extends CommonConfig, JOB extends CommonJob<?, ?, JOB>> extends Cmd {

    /**
     * Makes the flow controller that judges the request (jobNo, logger, command).
     */
    public interface FlowControllerMaker<CONFIG extends CommonConfig, JOB extends CommonJob<?, ?, JOB>> {
        JobFlowController<CONFIG, JOB> make(int jobNo, UpgLogger logger, Cmd cmd);
    }

    protected final Language lang = Language.getInstance();
    /** Group 1 is the job number, group 3 the errors to ignore. */
    protected final Pattern regexPattern =
            Pattern.compile("^resume\\s+-job\\s+(\\d+)(\\s+-ignore_errors=(\\S+))?\\s*$", Pattern.CASE_INSENSITIVE);
    protected final String command;
    protected final int jobNo;
    protected final Map<String, AbstractJob> dispatchersTable;
    protected final ScheduledExecutorService scheduler;
    protected final UpgradeSettings settings;
    protected final Map<Integer, JOB> jobsTable;
    protected final Map<Integer, TaskState> restoreQueue;
    protected final Map<Integer, TaskState> abortQueue;
    protected final UpgLogger logger;
    protected final JobFlowController<CONFIG, JOB> jobFlowController;

    protected Resume(String command, Map<String, AbstractJob> dispatchersTable, ScheduledExecutorService scheduler,
                     UpgradeSettings settings, FlowControllerMaker<CONFIG, JOB> flowControllerMaker,
                     Map<Integer, JOB> jobsTable, Map<Integer, TaskState> restoreQueue,
                     Map<Integer, TaskState> abortQueue, UpgLogger logger) {
        this.command = command.trim();
        this.dispatchersTable = dispatchersTable;
        this.scheduler = scheduler;
        this.settings = settings;
        this.jobsTable = jobsTable;
        this.restoreQueue = restoreQueue;
        this.abortQueue = abortQueue;
        this.logger = logger;
        final Matcher m = regexPattern.matcher(this.command);
        // A command that does not name a job judges job -1, which does not exist.
        this.jobNo = m.find() ? Restore.parseJobNo(m.group(1)) : -1;
        this.jobFlowController = flowControllerMaker.make(jobNo, logger, this);
    }

    /**
     * @return true when the job was restored before, so that it starts again as a new job
     */
    protected abstract boolean isRestored(JOB oldJob);

    /**
     * @return the dispatcher that runs the job again in its own number
     */
    protected abstract AbstractJob getRestartedJobThread(CONFIG config, JOB originalJob, UpgLogger logger);

    /**
     * @return a new job of the given number for the config
     */
    protected abstract JOB getNewJob(CONFIG config, int newJobid);

    /**
     * Schedules the new job that follows a restored one.
     */
    protected abstract void resumeJobAfterRestore(UpgLogger logger, JOB restoredJob, CONFIG config);

    @SuppressWarnings("unchecked")
    @Override
    public void execute() {
        if (!jobFlowController.canContinue()) {
            StdUtil.errPrintln(jobFlowController.getErrorMsgLoc() != null ? jobFlowController.getErrorMsgLoc()
                    : jobFlowController.getSyncMsgLoc());
            return;
        }
        final JOB oldJob = jobFlowController.getJob();
        final CONFIG config = (CONFIG) settings.findConfigFromSID(oldJob.getOracleSid());
        if (isRestored(oldJob)) {
            final int newJobId = jobsTable.keySet().stream().mapToInt(Integer::intValue).max().orElse(jobNo) + 1;
            final JOB newJob = getNewJob(config, newJobId);
            jobsTable.put(newJobId, newJob);
            resumeJobAfterRestore(logger, newJob, config);
            logger.infoBoth("RESUME_AS_NEW_JOB", jobNo, newJobId);
        } else {
            final AbstractJob dispatcher = getRestartedJobThread(config, oldJob, logger);
            dispatcher.setFuture(scheduler.schedule(dispatcher, 0, TimeUnit.SECONDS));
            dispatchersTable.put(oldJob.getOracleSid().toLowerCase(), dispatcher);
            logger.infoBoth("RESUME_JOB", jobNo);
        }
    }
}
