/*
 * Runs one PDBRefreshOperation per cloned PDB on a fixed thread pool and waits for them as a job
 * stage. executeStage builds an operation for each ClonedDB in the config, submits each one, then
 * blocks on every Future in submission order. addRefreshOperation can submit more operations to
 * the same pool and future list. getRefreshOperation decides for each PDB whether refreshes are
 * scheduled by comparing the job start time with the next refresh time. stopNow stops every held
 * operation and then the pool, which is also shut down once waiting ends.
 */
package oracle.upgrade.autoupgrade.clonepdb;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import oracle.commons.jobManager.JobManagerUtils;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.Stoppable;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgInterruptedException;
import oracle.upgrade.autoupgrade.utils.errors.UPG4011;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.progress.ProgressManager;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Orchestrator of the refresh threads.
 * <p>
 * Each cloned PDB gets its own refresh operation:
 * <ul>
 * <li>No refresh - if the link has no refresh rate</li>
 * <li>No refresh - if the job starts before the next refresh would be due</li>
 * <li>Refresh - every refresh rate of the link until the job start time</li>
 * </ul>
 */
public class AutoPDBRefreshOrchestrator extends BackBone implements Stoppable, AutoUpgAction {

    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final ExecutorService executorService;
    /**
     * Filled by both refreshPdbs and addRefreshOperation; waitForRefreshesToFinish waits on the
     * entries it iterates.
     */
    private final List<Future<Void>> futures = new ArrayList<>();
    /**
     * Kept so stopNow can reach every operation, including those added after the stage started.
     */
    private final List<PDBRefreshOperation> refreshOperations = new ArrayList<>();
    private final UpgLogger logger;

    public AutoPDBRefreshOrchestrator(int jobId, UpgLogger logger, final UpgradeConfig uc) {
        this.setJobId(jobId);
        this.logger = logger;
        this.uc = uc;
        // One thread per cloned PDB, so the initial operations run at once. Operations submitted
        // later through addRefreshOperation wait in the pool's queue until a thread is free. An
        // empty clone list makes newFixedThreadPool throw IllegalArgumentException.
        executorService = Executors.newFixedThreadPool(uc.getClonedDBs().size(),
                UpgradeUtilities.threadPoolFactory("pdb-refresh-" + uc.getSID()));
    }

    @Override
    public boolean executeStage() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        updateProgressPercentage(1);

        try {
            refreshPdbs();
        } finally {
            // Logged even when a refresh fails; the success status is set only if refreshPdbs
            // returns normally.
            logger.info(lang.entxt("END"));
        }
        updateProgressStatusSuccess();
        return true;
    }

    private void refreshPdbs() throws AutoUpgException {
        assembleRefreshOperations(uc.getClonedDBs());
        refreshOperations.forEach(clone -> futures.add(executorService.submit(clone)));
        waitForRefreshesToFinish();
    }

    private void waitForRefreshesToFinish() throws AutoUpgException {
        try {
            AutoUpgException exception = null;
            for (Future<Void> future : futures) {
                try {
                    future.get();
                } catch (InterruptedException e) {
                    // Restores the interrupt flag, reports the stage failure and stops waiting at
                    // once; the finally block still shuts the pool down.
                    Thread.currentThread().interrupt();
                    AutoUpgInterruptedException ae = new AutoUpgInterruptedException(e);
                    ProgressManager.processAuException(this, logger, ae, ae.getMessage());
                    logger.warn(e.getMessage(), e);
                    throw ae;
                } catch (ExecutionException e) {
                    // keep waiting for the other refreshes; the failure is thrown once all of them are done
                    exception = new UPG4011(e.getCause());
                    // Each failure overwrites exception, so only the last failed operation's cause
                    // is thrown, although every failure is reported and logged.
                    ProgressManager.processAuException(this, logger, exception, exception.getMessage());
                    logger.error(e.getMessage(), e);
                }
            }
            if (exception != null) {
                throw exception;
            }
        } finally {
            // Runs on success, failure and interrupt, so the pool takes no more work and running
            // threads are interrupted whatever the outcome.
            executorService.shutdownNow();
        }
    }

    private void assembleRefreshOperations(List<ClonedDB> clonedDBList) {
        for (ClonedDB clonedDb : clonedDBList) {
            refreshOperations.add(getRefreshOperation(clonedDb));
        }
    }

    public synchronized void addRefreshOperation(ClonedDB clonedDb) {
        PDBRefreshOperation refreshOperation = getRefreshOperation(clonedDb);
        refreshOperations.add(refreshOperation);
        futures.add(executorService.submit(refreshOperation));
    }

    private PDBRefreshOperation getRefreshOperation(ClonedDB clonedDb) {
        // A link without a refresh rate gets an operation that schedules no refreshes.
        if (!clonedDb.getDbLink().hasRefreshRate()) {
            logger.info(lang.entxt("APDB_R_M3", clonedDb.getName(), clonedDb.getDbLink().getRefreshRate()));
            return PDBRefreshOperation.newNonRefreshInstance(getJob().getJobId(), clonedDb, uc, logger);
        }

        long startTime = JobManagerUtils.calculateJobStartTime(getJob());
        LocalDateTime nextRefresh = LocalDateTime.now().plus(clonedDb.getDbLink().getRefreshRate(), ChronoUnit.SECONDS);
        LocalDateTime jobStartTime = LocalDateTime.now().plus(startTime, ChronoUnit.SECONDS);
        // Both offsets are in seconds from now. For example, a rate of 600 s with the job starting
        // in 300 s skips; a start in 3600 s gives a refresh instance that refreshes until then.
        // Equal times also skip.
        boolean skipRefresh = (jobStartTime.compareTo(nextRefresh) <= 0);
        logger.info(lang.entxt("APDB_R_M2", jobStartTime.toString(), nextRefresh.toString(), skipRefresh));

        if (skipRefresh) {
            logger.warn(lang.entxt("APDB_R_M1", clonedDb.getName(), clonedDb.getDbLink().getRefreshRate(),
                    uc.getStartTime()));
            return PDBRefreshOperation.newNonRefreshInstance(getJob().getJobId(), clonedDb, uc, logger);
        }

        return PDBRefreshOperation.newRefreshInstance(getJob().getJobId(), clonedDb, uc, logger, jobStartTime);
    }

    @Override
    public void stopNow() {
        logger.info(lang.entxt("START"));
        // Operations are stopped one after another, each waiting for its own running refresh,
        // before the pool threads are interrupted.
        refreshOperations.forEach(PDBRefreshOperation::stopNow);
        logger.info(lang.entxt("APDB_R_M4"));
        executorService.shutdownNow();
        logger.info(lang.entxt("END"));
    }
}
