/*
 * A fatal variant of the exit command that skips both the summary and the confirmation prompt. It
 * goes straight to coreExit, which prints EXIT when needed, stops pools and threads, and applies
 * protections. All counts still come from the shared constructor.
 */
package oracle.commonx.console.cmds;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import oracle.commons.config.CommonSettings;
import oracle.commons.pojo.CommonConfig;
import oracle.commons.pojo.CommonJob;
import oracle.commonx.jobManager.JobsReporter;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.TaskState;

public class FatalExit<CONFIG extends CommonConfig, JOB extends CommonJob<?, ?, JOB>> extends Exit<CONFIG, JOB> {

    /**
     * Fill in all the fields for this command
     *
     * @param pools
     * @param threads
     * @param logger
     * @param restoreQueue
     * @param abortQueue
     * @param settings
     * @param jobsReporter
     */
    public FatalExit(List<ScheduledExecutorService> pools, List<Thread> threads, UpgLogger logger,
            Map<Integer, TaskState> restoreQueue, Map<Integer, TaskState> abortQueue,
            CommonSettings<CONFIG, ?, JOB> settings, JobsReporter<?, ?, JOB> jobsReporter) {
        super(pools, threads, logger, restoreQueue, abortQueue, settings, jobsReporter);
    }

    @Override
    public void execute() {
        // Calls coreExit directly, so summaryInfoSection and therefore summaryDeferLogging never
        // run from this command.
        this.coreExit();
    }

    @Override
    public boolean requireConfirmation() {
        // Never asks, even when jobs are running or pending.
        return false;
    }

    @Override
    protected StringBuilder summaryDeferLogging() {
        // Returns empty text to satisfy the abstract hook, which this class never reaches through
        // execute.
        return new StringBuilder();
    }
}
