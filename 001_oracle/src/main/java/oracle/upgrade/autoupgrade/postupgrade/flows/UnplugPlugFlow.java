/*
 * Assembles the post-upgrade list for the unplug-plug flow. DBState and FinalRestart come first.
 * Next, for each target PDB, come a validation step and a state-saving step that runs against the
 * target CDB. The network-file steps come last. Each PDB's steps share one properties object built
 * for that container with the POSTUPGRADE stage.
 */
package oracle.upgrade.autoupgrade.postupgrade.flows;

import java.util.ArrayList;
import java.util.List;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBProperties;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.SavePdbState;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.ValidateNewPDB;
import oracle.upgrade.autoupgrade.postupgrade.FinalRestart;
import oracle.upgrade.autoupgrade.postupgrade.PostUpgradeStep;
import oracle.upgrade.autoupgrade.utils.dbstate.DBState;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class UnplugPlugFlow extends AfterUpgFlow {
    private final UpgradeJob job;
    private final UpgradeConfig upgcfg;
    private final UpgLogger logger;
    private final List<PostUpgradeStep> postUpgradeSteps;

    public UnplugPlugFlow(final UpgradeJob job, final UpgradeConfig upgcfg, final UpgLogger logger) {
        postUpgradeSteps = new ArrayList<>();
        this.logger = logger;
        this.upgcfg = upgcfg;
        this.job = job;
    }

    @Override
    public void assembleWorkflow() {
        postUpgradeSteps.add(new DBState(job.getJobId(), upgcfg, logger));
        postUpgradeSteps.add(new FinalRestart(upgcfg, logger, job.getJobId()));
        // Adds one pair of steps per entry of the PDB list, in list order. With three PDBs, this
        // adds six steps between FinalRestart and the network-file steps. An empty list adds none.
        upgcfg.getPdbList().forEach(targetContainer -> {
            NonCDBToPDBProperties properties = new NonCDBToPDBProperties.NonCDBBuilder().job(job.getJobId()).logger(logger).uc(upgcfg).container(targetContainer).stage(Stage.POSTUPGRADE).build();
            postUpgradeSteps.add(new ValidateNewPDB(properties));
            // The state-saving step is pointed at the target CDB through
            // ExecutionEnv.SelectDB.TARGET_CDB and reuses the same properties as the validation
            // step before it.
            postUpgradeSteps.add(new SavePdbState(properties, ExecutionEnv.SelectDB.TARGET_CDB, true));
        });
        // Appended after every PDB step, so network-file handling comes last in this flow.
        postUpgradeSteps.addAll(getNetworkFileSteps(upgcfg, logger, job.getJobId()));
    }

    public List<PostUpgradeStep> getSteps() {
        return postUpgradeSteps;
    }
}
