/*
 * Runs the PDB upgrades for a follower job. It first refreshes the job state from the
 * configuration file path in UpgradeSettings and then hands the PDB upgrades to the orchestrator.
 * stopNow sets a volatile abort flag and stops the orchestrator; executeStage checks the flag
 * after the upgrades return and throws JobAbortRequest. No reports, PDB opening or fixups run
 * here.
 */
package oracle.upgrade.autoupgrade.dispatcher.facade.subsystems;

import oracle.commonx.errors.JobAbortRequest;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dbupgrade.smart.SmartUpgOrchestrator;
import oracle.upgrade.autoupgrade.ddbu.StateRefresher;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * ExecutePdbUpgFollower.java
 * <p>
 * Refreshes the job state and dispatches the PDB upgrades.
 *
 */
public class ExecutePdbUpgFollower extends BackBone implements AutoUpgAction {

    private final Language lang = Language.getInstance();

    private final SmartUpgOrchestrator smartUpgOrchestrator;

    private final UpgLogger logger;

    private final UpgradeConfig uc;
    private volatile boolean stageAbort = false;


    public ExecutePdbUpgFollower(UpgradeConfig uc, UpgLogger logger, int jobId) {
        super(jobId);
        this.logger = logger;
        this.uc = uc;

        this.smartUpgOrchestrator = SmartUpgOrchestrator.newInstance(jobId, uc, logger);
    }


    @Override
    public boolean executeStage() throws AutoUpgException {
        this.logger.info(this.lang.entxt("START"));

        // The refresh must finish before the orchestrator starts, so the upgrades work from the
        // refreshed state.
        StateRefresher.newInstance(this.uc, this.logger, this.getJob().getJobId(),
                UpgradeSettings.getInstance().getConfigFilePath()).execute();

        this.smartUpgOrchestrator.executePdbUpgrades();
        // A stop that arrives during the upgrades makes this stage throw instead of returning
        // true.
        if (stageAbort) {
            throw new JobAbortRequest();
        }
        this.logger.info(this.lang.entxt("END"));
        return true;
    }


    @Override
    public void stopNow() {
        this.logger.info(this.lang.entxt("START"));
        // Setting the flag first lets executeStage abort as soon as the stopped orchestrator
        // returns.
        this.stageAbort = true;
        this.smartUpgOrchestrator.stopNow();
        this.logger.info(this.lang.entxt("END"));
    }
}
