package oracle.upgrade.autoupgrade.console.cmds;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.boot.BootSettings;
import oracle.commons.pojo.CommonJob;
import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.TaskState;
import oracle.upgrade.autoupgrade.console.Cmd;
import oracle.upgrade.autoupgrade.jobManager.JobFlowController;

/**
 * The console's restore of a job to the state it had before it started: {@code restore -job N}.
 * The utility's flow controller judges the request; an accepted one, once confirmed, is kept in
 * the restore queue while the job's restore runs (on its own thread), then marked finished or failed.
 */
public abstract class Restore<JOB extends CommonJob<?, ?, JOB>> extends Cmd {

    private static final Pattern RESTORE = Pattern.compile("^restore\\s+-job\\s+(\\d+)\\s*$", Pattern.CASE_INSENSITIVE);

    protected final Language lang = Language.getInstance();
    protected final int jobNo;
    protected final Map<Integer, TaskState> restoreQueue;
    protected final UpgLogger logger;
    protected final JobFlowController<?, ?> jobFlowController;

    protected Restore(String command, Map<Integer, TaskState> restoreQueue, UpgLogger logger) {
        final Matcher m = RESTORE.matcher(command.trim());
        this.jobNo = m.find() ? parseJobNo(m.group(1)) : -1;
        this.restoreQueue = restoreQueue;
        this.logger = logger;
        this.jobFlowController = BootSettings.getOptions().getFlowController(jobNo, logger, this);
    }

    /**
     * @return the job number the digits give, -1 (no job) when they are too many for an int
     */
    static int parseJobNo(String digits) {
        try {
            return Integer.parseInt(digits);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * @return true when a restore of the job was asked and has not ended
     */
    public static boolean restoreInProgress(CommonJob<?, ?, ?> job, Map<Integer, TaskState> restoreQueue) {
        final TaskState state = restoreQueue.get(job.getJobId());
        return state != null && !state.isDone();
    }

    /**
     * Takes back what the job did.
     *
     * @return true when every step of the restore ran
     */
    protected abstract boolean restoreJob(JOB job);

    @SuppressWarnings("unchecked")
    @Override
    public void execute() {
        if (!jobFlowController.canContinue()) {
            StdUtil.errPrintln(jobFlowController.getErrorMsgLoc() != null ? jobFlowController.getErrorMsgLoc()
                    : jobFlowController.getSyncMsgLoc());
            return;
        }
        final JOB job = (JOB) jobFlowController.getJob();
        restoreQueue.put(jobNo, TaskState.IN_PROGRESS);
        logger.infoBoth("RESTORE_STARTED", jobNo);
        final boolean restored = restoreJob(job);
        restoreQueue.put(jobNo, restored ? TaskState.FINISHED : TaskState.FAILED);
        if (restored) {
            logger.infoBoth("RESTORE_FINISHED", jobNo);
        } else {
            logger.errorBoth("RESTORE_FAILED", jobNo);
        }
    }

    @Override
    public boolean requireConfirmation() {
        return jobFlowController.canContinue();
    }

    @Override
    public String question() {
        return lang.txt("RESTORE_QUESTION", jobNo);
    }

    @Override
    public boolean detach() {
        return true;
    }
}
