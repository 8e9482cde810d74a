/*
 * Base for a background thread that watches an upgrade script run and reports its completion
 * percentage. The constructor derives the display name, the abort file catctl_abort.txt and the
 * autoupgrade log path under the DBUPGRADE directory. It also builds a DatapatchRu, whose SQL
 * executor and database it shares with a CatctlMonUtils that also receives the progress tables.
 * start runs this object on a new thread. run records that thread's id in the job context, calls
 * the subclass's monitor and then shows the completion percentage. Other threads end the watch
 * through stopExecuting, which clears the execute flag and sets the status used in the final
 * display; sleepTime does the same when the abort file appears.
 */
package oracle.upgrade.autoupgrade.dbupgrade;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradePercentage;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.autoupgrade.utils.ux.TableBuilder;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public abstract class AbstractRunMonitor extends BackBone implements Runnable {

    protected final Language lang = Language.getInstance();

    /**
     * Written from other threads and read by the watching loop, hence volatile; once it is false,
     * sleepTime stops waiting.
     */
    protected volatile boolean execute = true;
    private volatile int completionStatus = 0;  // used to determine if we want to display 100.000 or whether we exited on error
    private final double ALL_DONE = 1;
    private final String upgDir;
    protected final String catctlAbortFile;
    protected final CatctlMonUtils catctlMonUtils;
    private final String autoUpgradeLog;
    protected final String dbNamDsp;
    protected final String dbName;
    protected final File autoUpgradeLogFile;
    protected final ArrayList<Boolean> progressAry = new ArrayList<>();
    protected final ExecuteSql executeSql;
    protected final Database database;
    protected final DatapatchRu datapatchRu;
    private final String STARTMSG = lang.entxt("START");
    private final String STOPMSG = lang.entxt("STOP");
    protected final String BEGINMSG = lang.entxt("BEGIN");
    protected final String ENDMSG = lang.entxt("END");
    protected final UpgradeConfig upgCfg;
    private final String catctlLogFile;
    protected final UpgLogger logger;
    private final File resumeFile;
    protected final String containerName;
    protected final long maxNoOfPhases;
    private final Date todaysDate;
    private TableBuilder<UpgradePercentage> tableBuilder;

    private List<UpgradePercentage> upgradePercentages;
    private ConcurrentHashMap<String, List<UpgradePercentage>> percentagesTable;
    private final int jobId;
    /**
     * Set by start; join depends on it, so start must run first.
     */
    private Thread threadId;

    /**
     * Constructor
     */
    public AbstractRunMonitor(UpgradeConfig upgCfg, String catctlLogFile, File resumeFile,
                              UpgLogger logger, String containerName, long maxNoOfPhases, Date todaysDate,
                              TableBuilder<UpgradePercentage> tableBuilder, List<UpgradePercentage> upgradePercentages,
                              ConcurrentHashMap<String, List<UpgradePercentage>> percentagesTable, int jobId) {
        setJobId(jobId);
        this.upgCfg = upgCfg;
        this.catctlLogFile = catctlLogFile;
        this.resumeFile = resumeFile;
        this.logger = logger;
        this.containerName = containerName;
        this.maxNoOfPhases = maxNoOfPhases;
        this.todaysDate = todaysDate;
        this.tableBuilder = tableBuilder;
        this.upgradePercentages = upgradePercentages;
        this.percentagesTable = percentagesTable;
        this.jobId = jobId;

        dbName = this.upgCfg.getDbName();
        // e.g. database "orcl" with container "PDB1" gives "orcl-PDB1"; a null container gives
        // just "orcl".
        dbNamDsp = (this.containerName != null) ? this.upgCfg.getDbName() + "-" + this.containerName
                : dbName;

        upgDir = upgCfg.path(UpgradeDirectory.DBUPGRADE_DIR.name());
        catctlAbortFile = upgDir + Constants.FILE_SEP + "catctl_abort.txt";
        // DatapatchRu must exist before the log name is built, because its prefix leads the file
        // name: with an empty prefix and catctlLogFile "_x", the log is upgDir + separator +
        // "autoupgrade_x.log".
        datapatchRu = new DatapatchRu(upgCfg, logger, getJob().getStage());
        autoUpgradeLog = upgDir + Constants.FILE_SEP + datapatchRu.getPrefix() + "autoupgrade"
                + catctlLogFile + ".log";
        autoUpgradeLogFile = new File(autoUpgradeLog);
        executeSql = datapatchRu.getExecuteSql();
        database = datapatchRu.getDatabase();

        // The helper shares the SQL executor taken from DatapatchRu and the same table builder,
        // percentage list and table passed to this constructor.
        catctlMonUtils = new CatctlMonUtils(this.upgCfg, this.resumeFile, this.logger,
                this.containerName, this.maxNoOfPhases, this.todaysDate, executeSql,
                this.tableBuilder, this.upgradePercentages, this.percentagesTable, this.jobId);
    }

    /**
     * This method is used to calculate the sleep time
     *
     * @param wakupTimer - Time to sleep expressed in milliseconds
     * @return total milliseconds slept
     */
    protected long sleepTime(long wakupTimer, long maxSleep) {
        // Sleeps in steps of maxSleep until at least wakupTimer ms are counted or execute turns
        // false. For example, wakupTimer 5000 with maxSleep 2000 sleeps three times and returns
        // 6000. After each step, an existing abort file stops execution with status 1, which ends
        // the loop. If execute is already false, it returns 0 without sleeping.
        long currentWait = 0;
        File file = new File(catctlAbortFile);

        while (currentWait < wakupTimer && execute) {
            try {
                TimeUnit.MILLISECONDS.sleep(maxSleep);
                currentWait += maxSleep;
                if (file.exists()) {
                    stopExecuting(1);
                }
            } catch (InterruptedException e) {
                // On interrupt, execution stops without changing the status, the interrupt flag is
                // restored, and only the time counted so far is returned.
                this.execute = false;
                Thread.currentThread().interrupt();
                break;
            }
        }

        return currentWait;
    }

    /**
     * Gets the catctlThreadMonitorId.
     *
     */
    protected Thread getCatctlThreadMonitorId() {
        return threadId;
    }

    protected abstract long setDurationTimer();

    protected abstract long setWakeupTimer();

    protected abstract long monitor();

    protected abstract long progress();

    protected abstract long hungProgress();

    /**
     * Starts monitoring the progress of upgrade scripts.
     *
     */
    protected void start() {
        // The thread is named after the display name and job, e.g. "monitor_orcl-PDB1_3", and runs
        // run() below.
        threadId = new Thread(this, "monitor_" + dbNamDsp + "_" + Integer.toString(jobId));
        threadId.start();
    }

    /**
     * Stops the monitoring of progress of upgrade scripts.
     *
     */
    protected void stopExecuting(int status) {
        // Status 1 is what sleepTime passes when the abort file appears; run later hands the
        // stored status to displayCompletionPercentage.
        execute = false;
        completionStatus = status;
    }

    /**
     * Waits for the monitoring thread to stop until the given milliseconds.
     *
     * @param maxWaitTime
     */
    protected void join(long maxWaitTime) {
        // Waits at most maxWaitTime ms; an interrupt restores the flag and returns without knowing
        // whether the thread ended.
        try {
            threadId.join(maxWaitTime);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Override the run method of the Runnable class. This method is used to provide a
     * mechanism to monitor catctl and provide custom output of our choosing.
     *
     */
    @Override
    public void run() {
        // Always the full fraction; how it is shown depends on completionStatus.
        double completed = ALL_DONE;

        logger.info(STARTMSG);

        // The lock is this instance, so it orders updates only among callers using the same
        // monitor. The list is read from the job context, this thread's id plus "@" is appended
        // (e.g. "" becomes "42@"), and the result is saved under the container name, or the
        // database name when there is no container.
        synchronized (this) { // save the catctl monitor proc id
            String currentContextValue = getJobContext(ContextValues.catctl_monitor_threads).orElse("");
            saveToConName((containerName != null) ? containerName : dbName,
                    ContextValues.catctl_monitor_threads, String.format("%s%s", currentContextValue,
                            Thread.currentThread().getId()) + "@");
        }

        // Blocks until the subclass's watch ends; its return value is ignored.
        monitor();

        catctlMonUtils.displayCompletionPercentage(completed, "COMPLETION_PERCENTAGE", completionStatus);

        logger.info(STOPMSG);
    }
}
