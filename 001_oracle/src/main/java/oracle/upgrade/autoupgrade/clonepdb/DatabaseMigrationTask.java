package oracle.upgrade.autoupgrade.clonepdb;

import java.sql.SQLException;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import oracle.commons.context.Version;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.Stoppable;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.utils.dbstate.stage.SimpleState;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.helpers.UpgradeUtilities;

/**
 * Executes each triggered refresh event.
 *
 * Errors of a scheduled refresh are logged and not propagated, so the tool does not die because of
 * a single refresh that may succeed in the next refresh event.
 */
public class DatabaseMigrationTask extends BackBone implements Runnable, Stoppable {

    private final Language lang = Language.getInstance();
    private final UpgLogger logger;
    private final ExecuteSql sql;
    private final String sqlRefresh;
    private final ClonedDB clonedDB;
    private final SimpleState state; // holds the refresh progress of the PDB
    private final AtomicBoolean refreshInProgress;
    private final AtomicBoolean interrupted;
    private int currentProgress;
    private final int step;

    DatabaseMigrationTask(int jobId, ExecuteSql sql, ClonedDB clonedDB, UpgLogger logger, long totalOfRefreshes,
                          SimpleState state) {
        super(jobId);
        this.sql = sql;
        this.state = state;
        this.clonedDB = clonedDB;
        this.sqlRefresh = String.format("ALTER PLUGGABLE DATABASE %s REFRESH;", clonedDB.getName());
        this.logger = logger;
        double max = 100d;
        // Progress added per refresh: 100 divided by the expected count, rounded, at least 1. With
        // 12 refreshes, round(8.33) = 8; with 300 refreshes it rounds to 0 and is raised to 1.
        double stepDouble = Math.max(Math.round(max / totalOfRefreshes), 1L);
        step = (int)stepDouble;
        // The clamp in refreshPDB turns the first refresh into 0. Later refreshes rise by step and
        // are capped at 90, so only the caller reports 100. With step 8 the sequence is 0, 8, 16,
        // ... 88, 90.
        currentProgress = -2 * step;
        refreshInProgress = new AtomicBoolean(false);
        interrupted = new AtomicBoolean(false);
    }

    @Override
    public void run() {
        try {
            // Scheduled runs are never the last refresh. Exceptions are swallowed because a task
            // that throws under scheduleAtFixedRate gets no further runs.
            refreshPDB(false);
        } catch (Exception e) {
            // this cannot die, let the next one try/not try to recover the refresh
            logger.warn(lang.entxt("UNEXPECTED_ERR", e));
        }
    }

    /**
     * Do the refresh of the cloned db.
     * @param isLastRefresh flag to determine if this is the last refresh or others
     * @throws SQLException generic sql exception
     */
    public void refreshPDB(boolean isLastRefresh) throws SQLException {
        // Databases older than 12.2 are never refreshed.
        if (UpgradeUtilities.cmpVersions(clonedDB.getDbVersion(), Version.V122) < 0) {
            logger.info(lang.entxt("PRO_M9"));
            return;
        }

        // After stopNow, scheduled refreshes are skipped, but the final refresh still runs.
        if (interrupted.get() && !isLastRefresh) return;

        logger.info(lang.entxt("START"));
        // Lets stopNow wait for a statement that is already running before it stops all SQL.
        refreshInProgress.set(true);

        currentProgress += step;
        currentProgress = Math.max(currentProgress, 0);
        currentProgress = Math.min(currentProgress, 90);

        LocalDateTime start = LocalDateTime.now();
        try {
            sql.simpleQuery(sqlRefresh);
        } catch (SQLException e) {
            logger.warn(e.getMessage(), e);
            throw e;
        } finally {
            // Progress and the in-progress flag are updated even when the refresh fails, so
            // stopNow's wait loop can end.
            if (isLastRefresh) logger.info(lang.entxt("PRO_M10", clonedDB.getName()));

            LocalDateTime end = LocalDateTime.now();
            logger.info(lang.entxt("PRO_M5", clonedDB.getName(), start.until(end, ChronoUnit.SECONDS)));
            updateMessage(lang.entxt("PRO_M4", clonedDB.getName()));
            state.updateProgress(currentProgress);
            updateProgressPercentage(currentProgress);
            pulse();
            refreshInProgress.set(false);
        }
        logger.info(lang.entxt("END"));
    }

    @Override
    public void stopNow() {
        logger.info(lang.entxt("START"));
        interrupted.set(true);
        // Polls once per second until the current refresh finishes, then cancels any SQL still
        // running.
        while (refreshInProgress.get()) {
            logger.info(lang.entxt("PRO_M7"));
            try {
                TimeUnit.SECONDS.sleep(1);
            } catch (InterruptedException ie) {
                logger.warn(ie.getMessage(), ie);
                Thread.currentThread().interrupt(); // set interrupt flag
            }
        }
        sql.stopAllSql();
        logger.info(lang.entxt("END"));
    }
}
