/*
 * Clones every configured PDB in parallel as a job stage, with one DatabaseCloner task per
 * ClonedDB on a fixed pool sized to the clone count. Each cloner receives the shared
 * AutoPDBRefreshOrchestrator built in the constructor. executeStage submits all cloners and waits
 * for every one. Whatever the outcome, it then shuts the clone pool down and stops the refresh
 * orchestrator, so any refresh operations the orchestrator holds are stopped when this stage ends.
 */
package oracle.upgrade.autoupgrade.clonepdb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.Stoppable;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.migration.DatabaseCloner;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgInterruptedException;
import oracle.upgrade.autoupgrade.utils.errors.UPG4016;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.progress.ProgressManager;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Orchestrates the cloning process.
 */
public class CloneOrchestrator extends BackBone implements AutoUpgAction, Stoppable {
    private final UpgradeConfig uc;
    private final ExecutorService createPdbService;
    private final List<Future<Void>> futures = new ArrayList<>();
    /**
     * Handed to every cloner; stopped in the finally block of executeStage.
     */
    private final AutoPDBRefreshOrchestrator refreshOrchestrator;
    private final UpgLogger logger;
    private final Language lang = Language.getInstance();

    /**
     * Clone orchestrator constructor.
     * @param jobId   the job id
     * @param logger  the logger object
     * @param uc      the global config object
     */
    public CloneOrchestrator(int jobId, UpgLogger logger, UpgradeConfig uc) {
        setJobId(jobId);
        this.uc = uc;
        int size = uc.getClonedDBs().size();
        // newFixedThreadPool throws IllegalArgumentException if no clones are configured.
        this.createPdbService = Executors.newFixedThreadPool(size, UpgradeUtilities.threadPoolFactory("pdb-clone-" + uc.getSID()));
        refreshOrchestrator = new AutoPDBRefreshOrchestrator(jobId, logger, uc);
        this.logger = logger;
    }

    @Override
    public boolean executeStage() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        try {
            startCloning();
            waitUntilClonesDone();
        } catch (Exception e){
            logger.error(e.getMessage(), e);
            throw e;
        } finally {
            createPdbService.shutdownNow();
            // Stops refresh operations even after success, so scheduled refreshes do not continue
            // past the cloning stage.
            refreshOrchestrator.stopNow();
        }

        updateProgressStatusSuccess();
        logger.info(lang.entxt("STOP"));
        return true;
    }

    /**
     * Start the cloning of the ClonedDBs.
     */
    private void startCloning() {
        String logsBase = uc.path(UpgradeDirectory.CLONEPDB_DIR.name());
        for (ClonedDB clonedDB : uc.getClonedDBs()) {
            DatabaseCloner cloner = DatabaseCloner.newInstance(clonedDB, uc, refreshOrchestrator, logsBase, this.getJob().getJobId());
            futures.add(createPdbService.submit(cloner));
        }
        // shutdown only rejects new submissions; cloners already queued still run to completion.
        createPdbService.shutdown();
    }

    /**
     * Wait until all database clones are completed.
     *
     * @throws AutoUpgException base upgrade tool exception
     */
    private void waitUntilClonesDone() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        AutoUpgException exception = null;
        // Each failed clone is reported through ProgressManager while waiting continues; only the
        // last failure is thrown after all futures finish.
        for (Future<Void> future : futures) {
            try {
                future.get();
            } catch (ExecutionException e) {
                exception = new UPG4016(e.getCause());
                ProgressManager.processAuException(this, logger, exception, exception.getMessage());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt(); // set interrupt flag
                AutoUpgInterruptedException ae = new AutoUpgInterruptedException(e);
                ProgressManager.processAuException(this, logger, ae, ae.getMessage());
                throw ae;
            }
        }
        // Logged before any stored failure is thrown, so it appears on both paths; END is logged
        // only on success.
        logger.info(lang.entxt("CO_ALL_CLONES_DONE"));
        if (exception != null) throw exception;
        logger.info(lang.entxt("END"));
    }

    @Override
    public void stopNow() {
        // Stops only the clone pool; the refresh orchestrator is stopped in the finally block of
        // executeStage.
        createPdbService.shutdownNow();
    }
}
