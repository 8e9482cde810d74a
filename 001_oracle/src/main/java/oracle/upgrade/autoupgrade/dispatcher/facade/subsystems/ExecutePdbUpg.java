/*
 * Runs the PDB upgrade stage of a job and the work that follows it. It optionally starts a
 * distributed upgrade, then runs the PDB upgrades, writes statistics reports and runs the
 * after-actions. It opens PDBs in the background while remote logs are copied and the summary is
 * written. It then waits for the opens, validates PDB status and runs root-only fixups. stopNow
 * sets a volatile abort flag and stops the orchestrator; the flag is checked only once the
 * upgrades return.
 */
package oracle.upgrade.autoupgrade.dispatcher.facade.subsystems;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import oracle.commons.pojo.tracing.Status;
import oracle.commonx.errors.JobAbortRequest;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dbupgrade.UpgSummaryGenerator;
import oracle.upgrade.autoupgrade.dbupgrade.smart.SmartUpgOrchestrator;
import oracle.upgrade.autoupgrade.ddbu.DistributedUpgradeOrchestrator;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.sysupdates.steps.RootOnlyFixups;
import oracle.upgrade.autoupgrade.sysupdates.steps.ValidatePdbStatus;
import oracle.upgrade.autoupgrade.upgStat.StatReport;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.rollback.RollBackList;
import oracle.upgrade.autoupgrade.utils.rollback.fs.CopyRemoteLogs;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.DBUtils;
import oracle.upgrade.autoupgrade.utils.schema.actions.ActionUtils;
import oracle.upgrade.commons.pojos.TuneSetting;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * ExecutePdbUpg.java
 * <p>
 * Dispatch all PDBs supposed to be upgraded.
 *
 */
public class ExecutePdbUpg extends BackBone implements AutoUpgAction {

    private final Language lang = Language.getInstance();

    private final SmartUpgOrchestrator smartUpgOrchestrator;

    private final UpgLogger logger;

    private final UpgradeConfig uc;
    /**
     * Set by stopNow on another thread; read once, after executePdbUpgrades returns.
     */
    private volatile boolean stageAbort = false;


    public ExecutePdbUpg(UpgradeConfig uc, UpgLogger logger, int jobId) {
        this.setJobId(jobId);
        this.logger = logger;
        this.uc = uc;

        this.smartUpgOrchestrator = SmartUpgOrchestrator.newInstance(jobId, uc, logger);
    }


    @Override
    public boolean executeStage() throws AutoUpgException {
        this.logger.info(this.lang.entxt("START"));

        // The distributed upgrade runs before, not instead of, the local PDB upgrades below.
        if (this.uc.getTuneSetting(TuneSetting.DISTRIBUTED_UPGRADE).isPresent()) {
            this.logger.info(this.lang.entxt("EPU_M1"));
            DistributedUpgradeOrchestrator.newInstance(this.getJob().getJobId(), this.uc, this.logger).execute();
        }

        updateProgressPercentage(1);
        this.smartUpgOrchestrator.executePdbUpgrades();
        if (stageAbort) {
            throw new JobAbortRequest();
        }

        var statReport = new StatReport(this.getJob(), this.logger);
        statReport.createReports();

        // After actions are triggered before the root-only fixups
        ActionUtils.execute(this.uc, this.logger, RollBackList.AFTER_ACTION_CALLED.name(), this::addJobContext);

        // Open PDBs in proper mode
        var run = this.openPDBs();

        // By this point the PDB opens from openPDBs run in the background, overlapping the log
        // copy and summary creation.
        if (this.uc.getTuneSetting(TuneSetting.DISTRIBUTED_UPGRADE).isPresent()) {
            // copy the logs of the remote upgrade
            this.logger.info(this.lang.entxt("EPU_M2"));
            var copyRemoteLogs = CopyRemoteLogs.newSuccessInstance(this.uc, this.logger, this.getJob().getJobId());
            copyRemoteLogs.runStep();
        }

        this.createUpgSummary();

        // wait for pdb open to settle
        try {
            // An interrupt restores the thread's interrupt flag, and a failed open is only logged.
            // In both cases validation and root-only fixups still run, and ValidatePdbStatus is
            // left to detect PDBs that did not open.
            run.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException e) {
            this.logger.warn(e.getMessage(), e);
        }

        // finally we check if everything was ok with the PDB open
        new ValidatePdbStatus(this.uc, this.logger, this.getJob()).executeStep();

        // execute the root-only fixups
        RootOnlyFixups rootOnlyFixups = new RootOnlyFixups(this.uc, this.logger, this.getJob());
        // Root-only fixups run after PDB status validation and after the after-actions started
        // earlier.
        rootOnlyFixups.execute();

        updateProgressPercentage(100);

        this.logger.info(this.lang.entxt("END"));
        return true;
    }

    /**
     * Opens PDBs on the common fork-join pool, one task per PDB, and returns a future that
     * completes when all are done. PDBs with no container status are skipped, as are those in
     * ERROR. For example, statuses FINISHED, ERROR and absent lead to one open. Nothing is opened
     * when MAKE_PDBS_AVAILABLE is set.
     */
    private CompletableFuture<Void> openPDBs() {
        return CompletableFuture.runAsync(() -> {
            if (this.uc.getTuneSetting(TuneSetting.MAKE_PDBS_AVAILABLE).isPresent()) {
                // PDBs are not opened here when MAKE_PDBS_AVAILABLE is set
                return;
            }
            this.logger.info(this.lang.entxt("EPU_M3"));
            List<CompletableFuture<Void>> pdbOps = new ArrayList<>();
            for (String conName : this.uc.getPdbNamesList(Stage.PDBSUPG)) {
                Optional<Status> opcStatus = this.getFromConName(conName, ContextValues.container_status);
                if (opcStatus.isEmpty()) {
                    continue;
                }
                Status status = opcStatus.get();
                if (status != Status.ERROR) {
                    var pdbOp =
                            CompletableFuture.runAsync(() -> DBUtils.openPDBInFinalMode(conName, this.uc, Stage.PDBSUPG,
                                    this.logger));
                    pdbOps.add(pdbOp);
                }
            }
            // join throws if any open fails; executeStage then sees that failure as an
            // ExecutionException from get.
            CompletableFuture.allOf(pdbOps.toArray(new CompletableFuture[0])).join();
        });
    }

    /**
     * Also updates the job message so progress shows the summary step.
     */
    private void createUpgSummary() {
        this.logger.info(this.lang.entxt("START"));
        this.updateMessage(this.lang.entxt("USG_MX1"));

        UpgSummaryGenerator summaryGenerator = new UpgSummaryGenerator(this.uc, this.getJob().getJobId(), this.logger);
        summaryGenerator.create();

        this.logger.info(this.lang.entxt("END"));
    }


    @Override
    public void stopNow() {
        this.logger.info(this.lang.entxt("START"));
        // The flag is set before the orchestrator is stopped, so executeStage throws
        // JobAbortRequest once executePdbUpgrades returns.
        this.stageAbort = true;
        this.smartUpgOrchestrator.stopNow();
        this.logger.info(this.lang.entxt("END"));
    }
}
