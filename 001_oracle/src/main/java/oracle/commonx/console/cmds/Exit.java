/*
 * A console exit command that prints a summary of how the jobs ended and then stops the given
 * executor pools and threads. The constructor takes a snapshot of the pending-plus-failed count
 * and of whether every job was aborted, and those frozen values later decide the confirmation
 * prompt, the question text and the EXIT message. Running-job and queue counts are instead read
 * live when asked. execute builds and prints the summary before coreExit shuts down pools,
 * interrupts threads and, if the job monitor provides one, applies global and then per-job
 * protections. Subclasses supply only the deferred-logging text.
 */
package oracle.commonx.console.cmds;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Predicate;

import oracle.commons.config.CommonSettings;
import oracle.commons.config.Settings;
import oracle.commons.context.Constants;
import oracle.commons.pojo.CommonConfig;
import oracle.commons.pojo.CommonJob;
import oracle.commons.pojo.Directory;
import oracle.commonx.io.StdUtil;
import oracle.commonx.jobManager.JobsReporter;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.TaskState;
import oracle.upgrade.autoupgrade.console.Cmd;
import oracle.upgrade.autoupgrade.jobManager.JobsMonitor;

public abstract class Exit<CONFIG extends CommonConfig, JOB extends CommonJob<?, ?, JOB>> extends Cmd {
    protected final Language lang = Language.getInstance();
    private final List<ScheduledExecutorService> pools;
    private final List<Thread> threads;
    /**
     * Fixed at construction: true when the total job count equals the aborted count, which also
     * holds when there are no jobs at all (0 == 0).
     */
    private final boolean allJobsAreAborted;
    private final int pendingJobs;
    protected final UpgLogger logger;
    /**
     * Restore and abort tasks keyed by an integer. Only entries whose TaskState is not done count
     * toward the warnings built in question.
     */
    private final Map<Integer, TaskState> restoreQueue;
    private final Map<Integer, TaskState> abortQueue;
    protected final CommonSettings<CONFIG, ?, JOB> settings;
    protected final JobsReporter<?, ?, JOB> jobsReporter;
    private final boolean isDeploy;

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
    public Exit(List<ScheduledExecutorService> pools, List<Thread> threads, UpgLogger logger,
            Map<Integer, TaskState> restoreQueue, Map<Integer, TaskState> abortQueue,
            CommonSettings<CONFIG, ?, JOB> settings, JobsReporter<?, ?, JOB> jobsReporter) {
        this.pools = pools;
        this.threads = threads;
        this.logger = logger;
        this.restoreQueue = restoreQueue;
        this.abortQueue = abortQueue;
        this.settings = settings;
        this.jobsReporter = jobsReporter;
        int totalJobs = jobsReporter.getAllJobs().size();
        int abortedJobs = jobsReporter.getAbortedJobs().size();
        int finishedWithError = jobsReporter.getFailedJobs().size();
        // Failed jobs are counted as pending here. For example, 3 pending and 1 failed give 4,
        // which later selects the plural exit warning.
        this.pendingJobs = jobsReporter.getPendingJobs().size() + finishedWithError;
        this.allJobsAreAborted = totalJobs == abortedJobs;
        this.isDeploy = settings.getDepMode().isDeploy();
    }

    /**
     * Text appended to the summary only in deploy mode and only when at least one job has
     * finished.
     */
    protected abstract StringBuilder summaryDeferLogging();

    @Override
    public void execute() {
        this.summaryInfoSection();
        this.coreExit();
    }

    @Override
    public boolean requireConfirmation() {
        // The pending snapshot needs confirmation only in deploy mode, but any job still running
        // needs confirmation in every mode. The running count is queried now, not taken from the
        // constructor.
        var pendingJobs = (this.pendingJobs > 0) && settings.getDepMode().isDeploy();
        var runningJobs = jobsReporter.getRunningJobs().size() > 0;

        return pendingJobs || runningJobs;
    }

    @Override
    public String question() {
        // retrieve the count of tasks, either restore or abort, waiting to be completed
        Predicate<TaskState> predicate = taskState -> !taskState.isDone();
        // Counts entries of each queue whose task is not yet done. A fresh predicate test runs per
        // entry, so the counts reflect the moment the question is asked.
        long restoreInProgress = restoreQueue.entrySet().stream()
                .filter(e -> predicate.test(e.getValue())).count();

        long abortInProgress = abortQueue.entrySet().stream().filter(v -> predicate.test(v.getValue()))
                .count();

        String text = "";

        // Each non-empty queue adds one warning line. The singular key is used for exactly one
        // task and the counted key otherwise. The logger receives both the English text and the
        // localized text.
        if (restoreInProgress > 0) {
            StdUtil.println();
            if (restoreInProgress == 1) {
                text += lang.txt("CONSOLE_WARN_1_SINGULAR") + Constants.NEW_LINE;
                logger.warn(lang.entxt("CONSOLE_WARN_1_SINGULAR"),
                        lang.txt("CONSOLE_WARN_1_SINGULAR"));
            } else {
                text += lang.txt("CONSOLE_WARN_1", restoreInProgress) + Constants.NEW_LINE;
                logger.warn(lang.entxt("CONSOLE_WARN_1", restoreInProgress),
                        lang.txt("CONSOLE_WARN_1", restoreInProgress));
            }
        }

        if (abortInProgress > 0) {
            StdUtil.println();
            if (abortInProgress == 1) {
                text += lang.txt("CONSOLE_WARN_2_SINGULAR") + Constants.NEW_LINE;
                logger.warn(lang.entxt("CONSOLE_WARN_2_SINGULAR"),
                        lang.txt("CONSOLE_WARN_2_SINGULAR"));
            } else {
                text += lang.txt("CONSOLE_WARN_2", abortInProgress) + Constants.NEW_LINE;
                logger.warn(lang.entxt("CONSOLE_WARN_2", abortInProgress),
                        lang.txt("CONSOLE_WARN_2", abortInProgress));
            }
        }
        // Only exactly one pending job uses the singular form. Zero and larger counts both use the
        // plural key with the number, for example 0 or 4. This part of the text is taken from
        // entxt.
        if (pendingJobs == 1) {
            return text + lang.entxt("CONSOLE_EXIT_WARN_SINGULAR");
        } else {
            return text + lang.entxt("CONSOLE_EXIT_WARN_PLURAL", pendingJobs);
        }
    }

    void coreExit() {
        // The EXIT message appears only when every job was aborted or something was pending or
        // failed at construction. A run where all jobs finished cleanly exits silently.
        if (allJobsAreAborted || (pendingJobs > 0)) {
            StdUtil.println(lang.txt("EXIT"));
        }
        // Pools are shut down before threads are interrupted, and both happen before any
        // protections are applied.
        interruptPools();
        interruptThreads();

        // Runs only when the monitor returns a protection object. Global protections are set
        // first, then each job is logged by id and protected in turn.
        JobsMonitor.getInstanceOrElse().getSetProtection().ifPresent(setProtection -> {
            setProtection.setGlobalProtections();
            for (JOB job : jobsReporter.getAllJobs()) {
                logger.info(lang.entxt("JMX_4", job.getJobId()));
                setProtection.setJobProtections(job);
            }
        });
    }

    /**
     * Creates the final summary info, displayed in the console on exit. It is
     * different depending of DEPLOY or other MODES
     */
    private void summaryInfoSection() {
        var finalSummary = new StringBuilder();
        // The three summary forms are exclusive, and system restore wins over deploy mode. In all
        // three the error figure sums failed and aborted jobs, for example 2 failed plus 1 aborted
        // shows 3.
        if (settings.isSystemRestore()) {
            finalSummary
                    .append(lang.txt("FINAL_SUMMARY_INFO_RESTORE", jobsReporter.getAllJobs().size(),
                            jobsReporter.getRestoredJobs().size(),
                            jobsReporter.getFailedJobs().size() + jobsReporter.getAbortedJobs().size()))
                    .append(Constants.NEW_LINE);
        } else if (isDeploy) {
            finalSummary
                    .append(lang.txt("FINAL_SUMMARY_INFO_DEPLOY", jobsReporter.getAllJobs().size(),
                            jobsReporter.getFinishedJobs().size(),
                            jobsReporter.getFailedJobs().size() + jobsReporter.getAbortedJobs().size(),
                            jobsReporter.getRestoredJobs().size(),
                            jobsReporter.getPendingJobs().size()))
                    .append(Constants.NEW_LINE);
        } else {
            finalSummary
                    .append(lang.txt("FINAL_SUMMARY_INFO_GENERAL", jobsReporter.getAllJobs().size(),
                            jobsReporter.getFinishedJobs().size(),
                            jobsReporter.getFailedJobs().size() + jobsReporter.getAbortedJobs().size()))
                    .append(Constants.NEW_LINE);
        }

        // Print also Failed jobs
        if (jobsReporter.getFailedJobs().size() > 0) {
            finalSummary.append(lang.txt("FINAL_FAILED_JOBS", summaryJobs(jobsReporter.getFailedJobs())));
        }

        // Print also Pending jobs
        if (jobsReporter.getPendingJobs().size() > 0) {
            finalSummary.append(lang.txt("FINAL_PENDING_JOBS", summaryJobs(jobsReporter.getPendingJobs())));
        }

        // The GRP drop section and the deferred-logging hook are added only in deploy mode with at
        // least one finished job.
        if (jobsReporter.getFinishedJobs().size() > 0 && isDeploy) {
            finalSummary.append(Constants.NEW_LINE).append(summaryDropGRP()).append(Constants.NEW_LINE)
                    .append(summaryDeferLogging());
        }
        var logDir = Settings.getInstance().getGlobalLogsDir() + Constants.FILE_SEP + Directory.STATUS_DIR.val();
        var statusHtmlFile = logDir + Constants.FILE_SEP + "status.html";
        var statusTxtFile = logDir + Constants.FILE_SEP + "status.log";
        var statusHtml = Paths.get(statusHtmlFile);
        var statusTxt = Paths.get(statusTxtFile);
        // The report location is mentioned only when both the HTML and the text status files
        // already exist under the global logs status directory.
        if (Files.exists(statusHtml) && Files.exists(statusTxt)) {
            finalSummary.append(Constants.NEW_LINE)
                    .append(lang.txt("SUMMARY_REPORT_INFO", statusHtmlFile, statusTxtFile));
        }

        // The same text goes to the console and to the log file.
        StdUtil.println(finalSummary.toString());
        logger.info(finalSummary.toString());
    }

    /**
     * Prepare the GRP section for the finished in-place upgrade jobs
     *
     * @return a StringBuilder with the GRP names to drop for each database
     */
    private StringBuilder summaryDropGRP() {
        var sb = new StringBuilder();
        // GRP name for each database SID
        Map<String, String> mapGRP = new HashMap<>();

        for (var job : jobsReporter.getFinishedJobs()) {

            // Only jobs whose config is marked in-place upgrade are considered, and jobs whose GRP
            // name is null are left out.
            CONFIG upgcfg = settings.findConfigFromSID(job.getOracleSid());
            if (!upgcfg.getCommonWorkOption().isInPlaceUpgrade())
                continue;

            var grpName = job.getGrpName(upgcfg);
            if (grpName != null)
                mapGRP.put(job.getOracleSid(), grpName);
        }
        // one or more GRP names found, prepare to log them
        if (!mapGRP.isEmpty()) {
            sb.append(lang.txt("FINAL_DROP_GRP")).append(Constants.NEW_LINE);
            mapGRP.forEach((jobDBName, grpName) -> {
                sb.append(lang.txt("QUERY_DROP_GRP", jobDBName, grpName)).append(Constants.NEW_LINE);
            });
        }
        return sb;
    }

    /**
     * Prepares a list containing each given job in a human readable format
     *
     * @return a StringBuilder containing all jobs and their sids
     */
    private StringBuilder summaryJobs(List<JOB> jobs) {
        var sb = new StringBuilder();
        for (var job : jobs) {
            // Produces one line per job, shaped as "Job <id> <localized FOR> <SID>".
            sb.append("Job").append(" ").append(job.getJobId()).append(" ")
                    .append(lang.txt("FOR")).append(" ").append(job.getOracleSid())
                    .append(Constants.NEW_LINE);
        }
        return sb;
    }

    /**
     * Interrupt the running threads between the list of threads passed as argument
     */
    private void interruptThreads() {
        for (Thread thread : threads) {
            // Null entries and threads that have already ended are skipped. interrupt only sets
            // the flag, and this loop does not wait for the threads to stop.
            if (thread != null && thread.isAlive()) {
                thread.interrupt();
            }
        }
    }

    /**
     * Interrupt the running pools between the list of pools passed as argument
     */
    private void interruptPools() {
        for (var pool : pools) {
            // Null pools and pools already shut down are skipped. shutdownNow drops queued tasks
            // and interrupts running ones without waiting for them to finish.
            if (pool != null && !pool.isShutdown()) {
                pool.shutdownNow();
            }
        }
    }
}
