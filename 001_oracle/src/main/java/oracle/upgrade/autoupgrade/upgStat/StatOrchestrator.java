package oracle.upgrade.autoupgrade.upgStat;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import oracle.commons.pojo.tracing.Status;
import oracle.upgrade.autoupgrade.boot.AutoUpgradeMain;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * Keeps the statistics of the running jobs up to date while the jobs run: every interval (the
 * progress writing interval of the settings) each running job's StatReport is written again.
 */
public final class StatOrchestrator {

    private static final StatOrchestrator INSTANCE = new StatOrchestrator();

    private ScheduledExecutorService scheduler = null;

    private StatOrchestrator() {
    }

    public static StatOrchestrator getInstance() {
        return INSTANCE;
    }

    /**
     * Starts the writing thread once; later calls leave it running.
     */
    public synchronized void startOrchestratorThread() {
        if (scheduler != null) {
            return;
        }
        scheduler = Executors.newSingleThreadScheduledExecutor(r -> {
            final Thread t = new Thread(r, "upg-stats");
            t.setDaemon(true);
            return t;
        });
        final UpgradeSettings settings = UpgradeSettings.getInstance();
        final long interval = Math.max(10, settings.getProgressWritingInterval());
        scheduler.scheduleWithFixedDelay(this::writeReports, interval, interval, TimeUnit.SECONDS);
    }

    private void writeReports() {
        final UpgradeSettings settings = UpgradeSettings.getInstance();
        for (UpgradeJob job : AutoUpgradeMain.jobsTable.values()) {
            if (job.getStatus() != Status.RUNNING || !settings.findOptionalConfigFromSID(job.getOracleSid()).isPresent()) {
                continue;
            }
            try {
                new StatReport(job, settings.getLogger()).createReports();
            } catch (AutoUpgException | RuntimeException e) {
                settings.getLogger().warn(e.getMessage(), e);
            }
        }
    }
}
