/*
 * Keeps one cloned PDB refreshed from its source until the job start time, then can finish with a
 * last refresh. call returns at once for clone-only links. Otherwise it builds a
 * DatabaseMigrationTask and, for refresh instances, runs it at the link's refresh rate on a
 * single-thread scheduler while the calling thread waits. stopNow, called by the wait loop at the
 * start time or from outside, stops the task, shuts the scheduler down and releases the latch the
 * wait blocks on. In the REFRESHPDB stage call then runs a final refresh and switches the PDB's
 * refresh mode to NONE.
 */
package oracle.upgrade.autoupgrade.clonepdb;

import java.sql.SQLException;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.Stoppable;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.stage.SimpleState;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG4013;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Refresh a PDB following the start time of the job and the refresh rate established by the user.
 *
 */
public class PDBRefreshOperation extends BackBone implements Callable<Void>, Stoppable {
    private final Language lang = Language.getInstance();
    private final ClonedDB clonedDB;
    private final UpgradeConfig uc;
    /**
     * The caller's logger, used for stage-level messages; logger below writes to a per-PDB file
     * under the clone directory.
     */
    private final UpgLogger stageLogger;
    private final UpgLogger logger;
    private final LocalDateTime futurePDBStartTime;
    private final ExecuteSql sql;
    /**
     * True only for instances built by newRefreshInstance; it decides whether call schedules
     * periodic refreshes.
     */
    private final boolean refreshInstance;
    private final ScheduledExecutorService ses;
    /**
     * Set in call and read by stopNow, which may run on another thread. It stays null for
     * clone-only links or if stopNow runs before call builds it.
     */
    private DatabaseMigrationTask databaseMigrationTask = null;
    private final boolean isRefreshStage;
    private final CountDownLatch latch = new CountDownLatch(1);

    private PDBRefreshOperation(int jobId,
                                ClonedDB clonedDB,
                                UpgradeConfig uc,
                                UpgLogger logger,
                                LocalDateTime futurePDBStartTime,
                                boolean refreshInstance) {
        super(jobId);
        this.refreshInstance = refreshInstance;

        this.futurePDBStartTime = futurePDBStartTime;
        this.clonedDB = clonedDB;
        this.stageLogger = logger;
        this.uc = uc;

        String pdbRefreshLog = "refresh_pdb_" + clonedDB.getName() + ".log";
        this.logger = UpgradeUtilities.createNonSharedLogger(uc.path(UpgradeDirectory.CLONEPDB_DIR.name()),
                pdbRefreshLog,
                uc.getDbName());

        ses = Executors.newSingleThreadScheduledExecutor(UpgradeUtilities.threadPoolFactory("clone-rz-" + clonedDB.getName()));
        sql = ExecuteSql.execFromTargetCDB(this.logger, uc);
        // The stage is read once here, so the instance keeps the behaviour of the stage it was
        // built in.
        isRefreshStage = this.getJob().getStage() == Stage.REFRESHPDB;
    }

    /**
     * Creates an instance of pdb refresh that does refresh operations.
     *
     * @param jobId          the job id to load the job
     * @param clonedDB       the pdb to be refreshed
     * @param uc             the upgrade config
     * @param logger         the upgrade logger for the pdb
     * @param futurePDBStartTime  the job start time
     * @return the pdb refresh operation
     */
    public static PDBRefreshOperation newRefreshInstance(int jobId,
                                                         ClonedDB clonedDB,
                                                         UpgradeConfig uc,
                                                         UpgLogger logger,
                                                         LocalDateTime futurePDBStartTime) {
        return new PDBRefreshOperation(jobId, clonedDB, uc, logger, futurePDBStartTime, true);
    }

    /**
     * Creates an instance of pdb refresh that does not any refresh operation.
     *
     * @param jobId          the job id to load the job
     * @param clonedDB       the pdb to be refreshed
     * @param uc             the upgrade config
     * @param logger         the upgrade logger for the pdb
     * @return the pdb refresh operation
     */
    public static PDBRefreshOperation newNonRefreshInstance(int jobId,
                                                            ClonedDB clonedDB,
                                                            UpgradeConfig uc,
                                                            UpgLogger logger) {
        return new PDBRefreshOperation(jobId, clonedDB, uc, logger, LocalDateTime.now(), false);
    }

    @Override
    public Void call() throws AutoUpgException, SQLException {
        logger.info(lang.entxt("START"));
        // Clone-only links need no refresh, so the per-PDB logger is closed and no progress state
        // is created.
        if (clonedDB.getDbLink().isCloneOnly()) {
            logger.info(lang.entxt("STOP"));
            logger.stopLogger();
            return null;
        }

        SimpleState state = SimpleState.newInstance();
        // Stored under the PDB name as its clone progress value; the task updates it after each
        // refresh.
        this.saveToConName(clonedDB.getName(), ContextValues.progress_clonedb, state);
        stageLogger.info(lang.entxt("PRO_M1", clonedDB.getName(), uc.getSID()));
        long secondsBetweenEachRefresh = clonedDB.getDbLink().getRefreshRate();
        logger.info(lang.entxt("PRO_M3", clonedDB.getName(), String.valueOf(secondsBetweenEachRefresh)));
        try {
            final long secondsUntilStartTime = LocalDateTime.now().until(futurePDBStartTime, ChronoUnit.SECONDS);
            // For example, a start 3600 s away with a 600 s rate gives 6 refreshes, which the task
            // uses to size its progress step.
            final long totalOfRefreshes = secondsUntilStartTime/secondsBetweenEachRefresh;

            databaseMigrationTask =
                    new DatabaseMigrationTask(getJob().getJobId(), sql, clonedDB, logger, totalOfRefreshes, state);
            if (refreshInstance) {
                logger.info(lang.entxt("MA_M21", clonedDB.getName(), futurePDBStartTime.toString(), secondsBetweenEachRefresh));
                // An initial delay of 0 runs the first refresh immediately, then one every
                // secondsBetweenEachRefresh seconds. The single thread keeps refreshes of this PDB
                // from overlapping.
                ses.scheduleAtFixedRate(databaseMigrationTask, 0L, secondsBetweenEachRefresh, TimeUnit.SECONDS);
                // Blocks this thread until the start time in the REFRESHPDB stage, until stopNow
                // releases the latch, or until the thread is interrupted.
                waitUntilStartTime();
            } else {
                logger.info(lang.entxt("MA_M20", clonedDB.getName()));
            }

            // Outside the REFRESHPDB stage no final refresh is done and the refresh mode is left
            // as it is.
            if (!isRefreshStage) {
                stageLogger.info(lang.entxt("PRO_M2", clonedDB.getName(), uc.getSID()));
                return null;
            }

            // Passing true makes this refresh run even though stopNow has already marked the task
            // interrupted.
            databaseMigrationTask.refreshPDB(true);
            // Turning refresh mode off after the final refresh means the PDB takes no further
            // refreshes from its source.
            stopRefresh();
            state.updateProgress(100);
            updateProgressPercentage(100);
            stageLogger.info(lang.entxt("PRO_M2", clonedDB.getName(), uc.getSID()));
        } finally {
            logger.info(lang.entxt("STOP"));
            logger.stopLogger();
        }
        return null;
    }

    /**
     * Stops the automatic refresh of the PDB.
     *
     * @throws AutoUpgException database exception thrown
     */
    public void stopRefresh() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        try {
            String stopRefreshSQL = String.format("ALTER PLUGGABLE DATABASE %s REFRESH MODE NONE;", clonedDB.getName());
            logger.info(stopRefreshSQL);
            List<String> out = sql.quickSQL(stopRefreshSQL);
            logger.info(String.join(Constants.NEW_LINE, out));
        } catch (SQLException err3) {
            // SQL failures surface as UPG4013, so call fails and AutoPDBRefreshOrchestrator
            // reports it wrapped in UPG4011.
            throw new UPG4013(err3);
        }
        logger.info(lang.entxt("END"));
    }

    private void waitUntilStartTime() {
        while (true) {
            // The start-time check applies only in the REFRESHPDB stage; in other stages the loop
            // ends only through the latch or an interrupt.
            if (!LocalDateTime.now().isBefore(futurePDBStartTime) && isRefreshStage){
                // Stops scheduled refreshes and counts down the latch before call goes on to the
                // final refresh.
                stopNow();
                break;
            }

            try {
                // Polls every 5 seconds so the remaining-time message and the heartbeat pulse keep
                // updating.
                if (latch.await(5, TimeUnit.SECONDS)) break;
                if (isRefreshStage) {
                    // Counts whole minutes, truncated; for example, 179 seconds left shows 2.
                    long minutes = LocalDateTime.now().until(futurePDBStartTime, ChronoUnit.MINUTES);
                    updateMessage(lang.txt("PRO_M6", minutes));
                }
                pulse();
            } catch (InterruptedException e) {
                // An interrupt ends the wait without stopping the scheduler, and call then
                // continues as if the start time had been reached.
                Thread.currentThread().interrupt();
                logger.warn(e.getMessage(), e);
                break;
            }
        }
    }

    @Override
    public void stopNow() {
        stageLogger.info(lang.entxt("START"));
        // The task is stopped first, so a refresh in progress finishes and later scheduled runs
        // return early.
        if (databaseMigrationTask != null) databaseMigrationTask.stopNow();
        // After shutdown the periodic refresh is not run again; a run already in progress is not
        // interrupted.
        ses.shutdown();
        latch.countDown();

        try {
            int maxWait = 30; // minutes
            logger.info(lang.entxt("PRO_M8", maxWait));
            // Waits up to 30 minutes for the scheduler thread to finish; status is false if the
            // wait timed out.
            boolean status = ses.awaitTermination(30L, TimeUnit.MINUTES);
            logger.info(lang.entxt("LOG_ONE_VALUE", status));
        } catch (InterruptedException e) {
            logger.warn(e.getMessage(), e);
            Thread.currentThread().interrupt();
        }

        stageLogger.info(lang.entxt("END"));
    }
}
