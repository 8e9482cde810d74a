package oracle.upgrade.autoupgrade.dbupgrade;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.utils.errors.CheckForErrors;
import oracle.commonx.utils.errors.CheckForErrorsStatus;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * This abstract class provides some of the foundation for the upgrade
 * run callables. It's to encapsulate common code.
 *
 */
public abstract class AbstractRunCallable extends BackBone implements Callable<Integer> {

    protected final Language lang = Language.getInstance();
    /**
     * Upper bound in milliseconds (20 s) for waiting on the abort-watch thread to finish.
     */
    private static final long MAX_JOIN_SLEEP = 20000L;
    protected final UpgradeConfig upgCfg;
    protected final List<String> runCommand;
    protected final String logFileName; // catctl.log name
    protected final String formattedDate;
    protected final UpgLogger logger;
    protected final String containerName;
    protected final CheckForErrors checkForErrors;
    protected final String catctlAbortFile;
    protected final DbUpgUtils dbUpgUtils;
    protected final int jobId;
    protected final String keystoreAlias;

    /**
     * Constructor
     */
    AbstractRunCallable(UpgradeJob job, UpgradeConfig upgCfg, List<String> runCommand,
                        String logFileName, String formattedDate, UpgLogger logger, String containerName,
                        CheckForErrors checkForErrors, String catctlAbortFile, DbUpgUtils dbUpgUtils,
                        String keystoreAlias) {
        this.jobId = job.getJobId();
        this.upgCfg = upgCfg;
        this.runCommand = runCommand;
        this.logFileName = logFileName;
        this.formattedDate = formattedDate;
        this.logger = logger;
        this.containerName = containerName;
        this.checkForErrors = checkForErrors;
        this.catctlAbortFile = catctlAbortFile;
        this.dbUpgUtils = dbUpgUtils;
        this.keystoreAlias = keystoreAlias;
        setJobId(jobId);
    }

    /**
     * Process
     */
    protected abstract int upgCallAction();

    /**
     * This method is used to rename the current thread and record its id in the
     * job context.
     *
     * @param syncClass The Class used to get the synchronization lock object
     * @param threadName The Thread name to use
     */
    protected void syncUpgThread(Class<?> syncClass, String threadName) {
        logger.info(lang.entxt("START"));
        Thread.currentThread().setName(threadName);

        // Locks on the class object, so concurrent callables of the same subclass do not lose each
        // other's ids during this read-append-write of the job context. Each id ends with '@', for
        // example "101@102@".
        synchronized (syncClass) { // save the catctl proc id
            String currentContextValue = getJobContext(ContextValues.catctl_threads).orElse("");
            addJobContext(ContextValues.catctl_threads, String.format("%s%s", currentContextValue,
                    Thread.currentThread().getId()) + "@");
        }
        logger.info(lang.entxt("STOP"));
    }

    /**
     * This method is used to create the autoupgrade log file name using
     * input parameters passed in upgCfg
     *
     * @return autoUpgradeLog - The name of the autoupgrade log file
     */
    protected String setUpgLogName() {
        return setUpgLogName("");
    }

    /**
     * The name is DBUPGRADE_DIR + separator + prefix + "autoupgrade" + the catctl log part for
     * this container and lowercased database name + ".log".
     */
    protected String setUpgLogName(String prefix) {
        logger.info(lang.entxt("START"));
        String autoUpgradeLog;

        String upgDir = upgCfg.path(UpgradeDirectory.DBUPGRADE_DIR.name());
        autoUpgradeLog = upgDir + Constants.FILE_SEP + prefix + "autoupgrade"
                + dbUpgUtils.getCatctlLogFile(containerName, upgCfg.getDbName().toLowerCase(), false,
                formattedDate) + ".log";

        logger.info(lang.entxt("STOP"));
        return autoUpgradeLog;
    }

    /**
     * This method is used to start the AbortCatctlThread using the
     * passed in parameters.
     *
     * @param executeProcess - Current executeProcess
     *
     * @param threadName - Name of the thread to create
     */
    protected AbortCatctlThread startAbortThread(ExecuteProcess executeProcess, String threadName) {
        logger.info(lang.entxt("START"));
        AbortCatctlThread abortCatctlThread = new AbortCatctlThread(executeProcess, catctlAbortFile,
                threadName, logger);
        abortCatctlThread.start();
        logger.info(lang.entxt("STOP"));
        return abortCatctlThread;
    }

    /**
     * This method is used to stop the AbortCatctlThread using the
     * passed in parameter.
     *
     * @param abortCatctlThread - Current abortCatctlThread
     */
    protected void stopAbortThread(AbortCatctlThread abortCatctlThread) {
        logger.info(lang.entxt("START"));
        // Signals the thread to stop, then waits at most MAX_JOIN_SLEEP; the method returns even
        // if the thread is still running.
        abortCatctlThread.stopExecuting();
        abortCatctlThread.join(MAX_JOIN_SLEEP);

        logger.info(lang.entxt("STOP"));
    }

    /**
     * This method is called after catcon executes so that it checks for
     * errors reported in autoupgrade log which could be silent errors which are not reported
     * in Java return code.
     *
     * @param autoUpgradeLog - Name of the autoupgrade log that was created by this upgrade process
     * @param retStat - Return code from catcon.pl
     */
    protected int checkAutoLogForErrors(String autoUpgradeLog, int retStat) {
        CheckForErrorsStatus retStatus = new CheckForErrorsStatus(retStat);
        logger.info(lang.entxt("START"));

        File file = new File(autoUpgradeLog);

        // The log is scanned only when the process reported success and the log exists; a nonzero
        // retStat is returned unchanged, and a missing log leaves the status at 0.
        if ((retStatus.getStatus() == 0) && file.exists()) {
            logger.info(lang.entxt("BEGIN") + lang.entxt("CHECKING_FILE", autoUpgradeLog));
            /*
             * check the catcon log file for error messages not reported by the java return code
             */
            retStatus = checkForErrors.checkFile(containerName, autoUpgradeLog);

            // On status 1 the error names the database, or "db-container" when a container is set.
            if (retStatus.getStatus() == 1) {
                logger.errorBoth("UPGRADE_ERROR_FILE", autoUpgradeLog, containerName != null ? upgCfg.getDbName() + "-" + containerName : upgCfg.getDbName());
            }
            logger.info(lang.entxt("END") + lang.entxt("CHECKING_FILE", autoUpgradeLog));
        }

        logger.info(lang.entxt("STOP"));
        return retStatus.getStatus();
    }

    /**
     * This method is used to check for the abort file. If the abort
     * file exists set the retcode to indicate failure so we will exit.
     */
    protected int checkForAbortFile(int retStat) {
        int retStatus = retStat;
        logger.info(lang.entxt("START"));
        File file = new File(catctlAbortFile);

        if ((retStatus == 0) && file.exists()) {
            retStatus = 1;
        }

        logger.info(lang.entxt("STOP"));
        return retStatus;
    }

    /**
     * This method is used to main sub-process to execute the provided comamnd string
     *
     * @param executeProcess - Input parameter to control execution of catctl.pl
     * @param autoUpgradeLog - Name of the autoupgrade log for use with catcon.pl
     * @return 0 on success, 1 on failure of the process
     */
    protected int ExecuteCommand(ExecuteProcess executeProcess, String autoUpgradeLog,
                                 String keystoreAlias) {
        logger.info(lang.entxt("START"));
        ExecuteProcess.ProcessResult pResult = executeProcess.doCmds(runCommand, null,
                autoUpgradeLog, false, Collections.emptyList(), keystoreAlias);
        // Reduces the process result to 0 for success and 1 for anything else.
        int retStat = pResult.wasSuccessful() ? 0 : 1;

        logger.info(lang.entxt("STOP"));
        return retStat;

    }

    /**
     * Override the call method of the Callable class.
     *
     * @return 0 on success, 1 on failure of the Callable
     */
    @Override
    public Integer call() {
        logger.info(lang.entxt("START"));
        // call() declares no checked exceptions, so only unchecked ones reach the catch. They are
        // logged and rethrown, so the Future still reports the failure.
        try {
            int retStat = upgCallAction();
            logger.info(Language.getInstance().entxt("STOP"));

            return retStat;
        } catch (Exception e) {
            logger.error(lang.entxt("EXCEPTION_ERROR"), e);
            throw e;
        }
    }

}
