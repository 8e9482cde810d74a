package oracle.upgrade.autoupgrade.console.cmds;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.commons.boot.BootSettings;
import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.TaskState;
import oracle.upgrade.autoupgrade.console.Cmd;
import oracle.upgrade.autoupgrade.dispatcher.AbstractJob;
import oracle.upgrade.autoupgrade.jobManager.JobFlowController;
import oracle.upgrade.autoupgrade.jobManager.StopJob;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * The console's stop of a running job: {@code abort -job N} (or {@code stop -job N}). The
 * utility's flow controller judges the request; an accepted one, once confirmed, stops the job's
 * dispatcher (StopJob), which leaves the job STOPPED, so that it can be resumed or restored.
 */
public class Stop extends Cmd {

    private static final Pattern STOP = Pattern.compile("^(abort|stop)\\s+-job\\s+(\\d+)\\s*$", Pattern.CASE_INSENSITIVE);

    private final Language lang = Language.getInstance();
    private final int jobNo;
    private final Map<String, AbstractJob> dispatchersTable;
    private final Map<Integer, TaskState> abortQueue;
    private final UpgLogger logger;
    private final JobFlowController<?, ?> jobFlowController;

    public Stop(String command, Map<String, AbstractJob> dispatchersTable, Map<Integer, TaskState> abortQueue,
                UpgLogger logger) {
        final Matcher m = STOP.matcher(command.trim());
        this.jobNo = m.find() ? Restore.parseJobNo(m.group(2)) : -1;
        this.dispatchersTable = dispatchersTable;
        this.abortQueue = abortQueue;
        this.logger = logger;
        this.jobFlowController = BootSettings.getOptions().getFlowController(jobNo, logger, this);
    }

    @Override
    public void execute() {
        if (!jobFlowController.canContinue()) {
            StdUtil.errPrintln(jobFlowController.getErrorMsgLoc() != null ? jobFlowController.getErrorMsgLoc()
                    : jobFlowController.getSyncMsgLoc());
            return;
        }
        new StopJob<>((UpgradeJob) jobFlowController.getJob(), dispatchersTable, abortQueue, logger).stopJob();
    }

    @Override
    public boolean requireConfirmation() {
        return jobFlowController.canContinue();
    }

    @Override
    public String question() {
        return lang.txt("STOP_QUESTION", jobNo);
    }
}
