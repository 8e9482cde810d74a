/*
 * Turns each configuration entry of the upgrade settings into a numbered job in
 * AutoUpgradeMain.jobsTable. It then prepares the job's paths and directory tree, wraps the job in
 * a dispatcher with its own logger and hands that dispatcher to the caller's scheduler. The caller
 * gets back the futures and can look up each dispatcher in the table it passed, keyed by the
 * lowercased SID.
 */
package oracle.upgrade.autoupgrade.jobManager.kickoff;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import oracle.commons.jobManager.JobManagerUtils;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.boot.AutoUpgradeMain;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dispatcher.AbstractJob;
import oracle.upgrade.autoupgrade.dispatcher.AutoUpgDispatcher;
import oracle.upgrade.autoupgrade.jobManager.JmUtils;
import oracle.upgrade.autoupgrade.jobManager.UpgradeJobManagerUtils;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * Starts a job for each database of the configuration: the job is made (numbered from 100, after
 * the jobs the process has), given its directories and its dispatcher, and scheduled at the
 * start time of its entry.
 */
public class UpgradeJobsStarter {

    /**
     * Used only when the jobs table is empty; otherwise numbering continues after the highest id
     * already there.
     */
    private static final int FIRST_JOB = 100;

    private final Language lang = Language.getInstance();
    private final ScheduledExecutorService scheduler;
    private final UpgLogger logger;

    public UpgradeJobsStarter(ScheduledExecutorService scheduler, UpgLogger logger) {
        this.scheduler = scheduler;
        this.logger = logger;
    }

    /**
     * @return the scheduled run of each job started
     */
    public List<ScheduledFuture<?>> startJobs(Map<String, AbstractJob> dispatchersTable) {
        final List<ScheduledFuture<?>> runs = new ArrayList<>();
        // The first id is one past the highest key in the table, so keys 100 and 101 give 102, and
        // no keys give 100; each entry then takes the next id in configuration order.
        int jobId = AutoUpgradeMain.jobsTable.keySet().stream().mapToInt(i -> i + 1).max().orElse(FIRST_JOB);
        for (UpgradeConfig uc : UpgradeSettings.getInstance().getConfigEntries()) {
            final int id = jobId++;
            final UpgradeJob job = UpgradeJobManagerUtils.createJobBluePrint(id, uc);
            // The job is put in the table before its paths and dispatcher are made, so it stays
            // registered even if a later step for this entry throws.
            AutoUpgradeMain.jobsTable.put(id, job);
            JmUtils.addPaths(uc, id, UpgradeSettings.getInstance());
            JobManagerUtils.createDirTree(uc);
            final AutoUpgDispatcher dispatcher = new AutoUpgDispatcher(uc, id, UpgradeUtilities.createJobLogger(job, uc));
            final long seconds = JobManagerUtils.calculateJobStartTime(job);
            logger.info(lang.entxt("JM_26", id, seconds));
            final ScheduledFuture<?> run = scheduler.schedule(dispatcher, seconds, TimeUnit.SECONDS);
            // The dispatcher receives its own scheduled run, so it holds the future of the run
            // that will execute it.
            dispatcher.setFuture(run);
            // Lowercasing with Locale.ROOT keeps the key independent of the default locale; a
            // second entry with the same SID replaces the first in the map, though both stay
            // scheduled.
            dispatchersTable.put(uc.getSid().toLowerCase(Locale.ROOT), dispatcher);
            runs.add(run);
        }
        return runs;
    }
}
