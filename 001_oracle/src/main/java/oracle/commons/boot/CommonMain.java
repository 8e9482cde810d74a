/*
 * Base for a utility's main class: the constructor loads language resources, optionally parses CLI
 * parameters through the gear, then reads settings, lock and logger from it. start installs the
 * JobsMonitor instance, runs runUtility, and always releases the file lock afterwards. runUtility
 * prints a banner, hands control to the Core built by the subclass, and maps aborted or failed
 * jobs and caught exceptions to an ExitCode. Subclasses supply the Core, the CLI links and the
 * jobsReporter.
 */
package oracle.commons.boot;

import java.io.File;
import java.nio.channels.FileLock;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;

import oracle.commons.config.CommonGear;
import oracle.commons.config.CommonSettings;
import oracle.commons.pojo.CommonJob;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.config.Bootstrap;
import oracle.commonx.config.CLILink;
import oracle.commonx.io.StdUtil;
import oracle.commonx.jobManager.JobsReporter;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.TaskState;
import oracle.commonx.utils.pojos.ExitCode;
import oracle.upgrade.autoupgrade.console.Core;
import oracle.upgrade.autoupgrade.jobManager.JobsMonitor;
import oracle.upgrade.autoupgrade.utils.ux.SummaryUtils;

public abstract class CommonMain<JOB extends CommonJob<?, ?, JOB>, SETTINGS extends CommonSettings<?, ?, JOB>, GEAR extends CommonGear<?, ?, ?, SETTINGS>> {
    /**
     * Bounded to 1024 entries, so put blocks and offer fails once the queue is full.
     */
    public final BlockingQueue<String> cmdQueue;
    public final Map<Integer, JOB> jobsTable;
    /**
     * Unlike jobsTable these two maps are plain HashMaps and do no synchronization of their own.
     */
    public final Map<Integer, TaskState> restoreQueue;
    public final Map<Integer, TaskState> stopQueue;
    protected final SETTINGS settings;
    /**
     * Not assigned in this class; runUtility reads it on the first-execution path and after the
     * Core finishes, so a subclass must set it before start.
     */
    protected JobsReporter<?, ?, JOB> jobsReporter;
    protected final String[] args;
    protected final UpgLogger logger;
    protected final Language lang;
    protected final FileLock fileLock;
    protected final String lockFile;

    protected CommonMain(GEAR gear, String[] args) {
        this.cmdQueue = new ArrayBlockingQueue<>(1024);
        this.jobsTable = new ConcurrentHashMap<>();
        this.restoreQueue = new HashMap<>();
        this.stopQueue = new HashMap<>();
        this.args = args;
        this.lang = Language.getInstance();
        // Resources must be added before populate is called on the next line.
        BootSettings.getOptions().getDefaultLangResources().forEach(lang::addResource);
        lang.populate();
        // CLI parameters are processed before settings, lock and logger are read from the gear, so
        // those reads come after any CLI processing.
        if (gear.isProcessCLI()) {
            Bootstrap<GEAR> processor = new Bootstrap<>(gear);
            processor.processCLIParams(getLinks());
        }
        this.settings = gear.getSettings();
        this.fileLock = gear.getFileLock();
        this.lockFile = gear.getLockFile();
        this.logger = gear.getLogger();
    }

    public abstract Core<?, ?> createCore(UpgLogger logger);
    protected abstract List<CLILink<GEAR>> getLinks();

    public ExitCode start() {
        try {
            // Installed before runUtility so it is in place when the Core starts jobs.
            JobsMonitor.setInstance();
            return runUtility();
        } finally {
            // Runs even if runUtility throws; releaseLock skips a null lock and reports a release
            // failure instead of throwing.
            releaseLock(fileLock, lockFile);
        }
    }

    protected ExitCode runUtility() {
        try {
            this.logger.infoBoth("C_CUR_SET", this.settings.toString());
            // A resumed run skips the empty-config check and the pre-execution summary and only
            // prints the banner.
            if (!this.settings.isFirstExecution()) {
                StdUtil.println(this.lang.txt("JM_INITIAL_BANNER"));
                this.logger.info(this.lang.entxt("JM_RESUMING_PREV_JOBS"));
            } else {
                // With no config entries the run stops here with ALL_IS_FINE after printing a
                // message; the outer finally still stops the logger.
                if (this.settings.getConfigEntries().size() == 0) {
                    StdUtil.errPrintln(this.lang.entxt("JS_NO_DATABASES_AVAILABLE"));
                    return ExitCode.ALL_IS_FINE;
                }
                StdUtil.println(this.lang.txt("JM_INITIAL_BANNER"));
                this.logger.info(this.lang.entxt("JM_STARTING_JOBS"));
                SummaryUtils.printSummaryPreExecution(this.settings, this.jobsReporter);
            }
            try {
                final Core<?, ?> core = this.createCore(this.logger);
                core.start();
            } finally {
                // Released as soon as the Core returns or throws, before job results are checked;
                // the lock file is only scheduled for deletion at JVM exit.
                this.fileLock.release();
                new File(this.lockFile).deleteOnExit();
            }
            // Any aborted or failed job turns a finished run into FINISHED_WITH_EXCEPTIONS; for
            // example one failed job and none aborted gives a size of 1 and that code.
            if (this.jobsReporter.getAbortedJobs().size() != 0 || this.jobsReporter.getFailedJobs().size() != 0) {
                return ExitCode.FINISHED_WITH_EXCEPTIONS;
            }
        } catch (CommonException ex) {
            // CommonException also prints its custom cause to stderr; every other exception is
            // only logged.
            StdUtil.errPrintln(ex.getCustomCause(false));
            this.logger.errorBoth(ex, "UNEXPECTED_ERR", new Object[0]);
            return ExitCode.FINISHED_WITH_EXCEPTIONS;
        } catch (Exception e) {
            this.logger.errorBoth(e, "UNEXPECTED_ERR", new Object[0]);
            return ExitCode.FINISHED_WITH_EXCEPTIONS;
        } finally {
            // Stops the logger on every path, including the early return and the exception
            // returns.
            this.logger.stopLogger();
        }
        return ExitCode.ALL_IS_FINE;
    }

    protected static void releaseLock(final FileLock fileLock, final String lockFile) {
        if (null != fileLock) {
            try {
                fileLock.release();
                new File(lockFile).deleteOnExit();
            } catch (final Exception e) {
                StdUtil.errPrintln("Unable to release file lock [" + lockFile + "]");
            }
        }
    }
}
