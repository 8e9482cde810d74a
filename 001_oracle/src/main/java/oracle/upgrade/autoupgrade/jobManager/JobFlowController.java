package oracle.upgrade.autoupgrade.jobManager;

import java.util.Map;

import oracle.commons.config.CommonSettings;
import oracle.commons.pojo.CommonConfig;
import oracle.commons.pojo.CommonJob;
import oracle.commons.pojo.tracing.Operation;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.TaskState;
import oracle.upgrade.autoupgrade.console.Cmd;

/**
 * Judges a job management request typed at the console (stop, restore or resume of a job)
 * before it is accepted. The constructor finds the job and analyses the request at once; a
 * rejected request leaves its reason in errorMsg (English) and errorMsgLoc (the user's
 * language). The sync messages stay set until an analysis passes every rule, so canContinue()
 * is true only then.
 */
public abstract class JobFlowController<CONFIG extends CommonConfig, JOB extends CommonJob<?, ?, JOB>> {
    protected final Language lang = Language.getInstance();
    protected final CommonSettings<CONFIG, ?, JOB> settings;
    protected final Map<Integer, JOB> jobsTable;
    protected final Map<Integer, TaskState> restoreQueue;
    protected final Map<Integer, TaskState> abortQueue;
    protected final int jobId;
    protected final UpgLogger logger;
    protected final Cmd cmd;
    protected final JOB job;
    protected String errorMsg;
    protected String errorMsgLoc;
    protected String syncMsg;
    protected String syncMsgloc;

    protected JobFlowController(final CommonSettings<CONFIG, ?, JOB> settings, final Map<Integer, JOB> jobsTable,
                                final Map<Integer, TaskState> restoreQueue, final Map<Integer, TaskState> abortQueue,
                                final int jobId, final UpgLogger logger, final Cmd cmd) {
        this.settings = settings;
        this.jobsTable = jobsTable;
        this.restoreQueue = restoreQueue;
        this.abortQueue = abortQueue;
        this.jobId = jobId;
        this.logger = logger;
        this.cmd = cmd;
        this.job = jobsTable.get(jobId);
        this.syncMsg = lang.entxt("JF_NOT_ANALYZED", jobId);
        this.syncMsgloc = lang.txt("JF_NOT_ANALYZED", jobId);
        if (isStop(cmd)) {
            analyzeStop();
        } else if (isRestore(cmd)) {
            analyzeRestore();
        } else if (isResume(cmd)) {
            analyzeResume();
        }
    }

    protected abstract boolean isStop(Cmd cmd);

    protected abstract boolean isRestore(Cmd cmd);

    protected abstract boolean isResume(Cmd cmd);

    /**
     * Rules for restoring the job to the state it had before it started.
     */
    public abstract void analyzeRestore();

    /**
     * A job can be stopped when it exists, is running and is not being aborted or restored.
     */
    public void analyzeStop() {
        if (job == null) {
            reject("RJ_JOB_NOT_EXIST");
            return;
        }
        if (job.getOperation() != Operation.EXECUTING) {
            reject("JF_NOT_RUNNING");
            return;
        }
        if (pending(abortQueue)) {
            reject("JF_BEING_ABORTED");
            return;
        }
        if (pending(restoreQueue)) {
            reject("JF_BEING_RESTORED");
            return;
        }
        accept();
    }

    /**
     * A job can be resumed when it exists, has stopped and is not being aborted or restored.
     */
    public void analyzeResume() {
        if (job == null) {
            reject("RJ_JOB_NOT_EXIST");
            return;
        }
        if (job.getOperation() != Operation.STOPPED) {
            reject("JF_NOT_STOPPED");
            return;
        }
        if (pending(abortQueue)) {
            reject("JF_BEING_ABORTED");
            return;
        }
        if (pending(restoreQueue)) {
            reject("JF_BEING_RESTORED");
            return;
        }
        accept();
    }

    private boolean pending(final Map<Integer, TaskState> queue) {
        return queue.containsKey(jobId) && !queue.get(jobId).isDone();
    }

    private void reject(final String key) {
        errorMsg = lang.entxt(key, jobId);
        errorMsgLoc = lang.txt(key, jobId);
        logErrorMsg();
    }

    private void accept() {
        syncMsg = null;
        syncMsgloc = null;
    }

    protected void logErrorMsg() {
        logger.error(errorMsg, errorMsgLoc);
        syncMsg = errorMsg;
        syncMsgloc = errorMsgLoc;
    }

    /**
     * @return true when the request passed every rule
     */
    public boolean canContinue() {
        return syncMsg == null && errorMsg == null;
    }

    public JOB getJob() {
        return job;
    }

    public int getJobId() {
        return jobId;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getErrorMsgLoc() {
        return errorMsgLoc;
    }

    public String getSyncMsg() {
        return syncMsg;
    }

    public String getSyncMsgLoc() {
        return syncMsgloc;
    }
}
