/*
 * Runs the POSTUPGRADE stage by choosing one after-upgrade flow from the job's work option, having
 * it assemble its steps, and handing those steps to the inherited runSteps. Progress is set to 1
 * before the flow is built, and runSteps then raises it as each step ends. The success status is
 * set only when runSteps returns without throwing, which happens only when no step failed.
 */
package oracle.upgrade.autoupgrade.postupgrade;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.postupgrade.flows.AfterUpgFlow;
import oracle.upgrade.autoupgrade.postupgrade.flows.NonCDB20Flow;
import oracle.upgrade.autoupgrade.postupgrade.flows.NonCDBFlow;
import oracle.upgrade.autoupgrade.postupgrade.flows.NormalDeploy;
import oracle.upgrade.autoupgrade.postupgrade.flows.UnplugPlugFlow;
import oracle.upgrade.autoupgrade.postupgrade.flows.UnplugRelocateFlow;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The POSTUPGRADE stage's work: the flow of the job's work option (oratab, network files, the
 * saved database settings, the restore point, compatible and spfile, the final restart, the new
 * PDBs), run step by step.
 */
public class AutoUpgPostActions extends PostActions {
    private final UpgradeConfig uc;
    private final UpgLogger logger;

    /**
     * The job id goes to the superclass, and flow() later uses it through getJob() to give each
     * flow its job.
     */
    public AutoUpgPostActions(final UpgradeConfig uc, final UpgLogger logger, final int jobId) {
        super(jobId);
        this.uc = uc;
        this.logger = logger;
    }

    /**
     * noncdb2pdb and sameverpdb share NonCDBFlow, and unplugPlug and pdbUpgrade share
     * UnplugPlugFlow; any other option, including one added later, falls to NormalDeploy.
     */
    private AfterUpgFlow flow() {
        switch (uc.getWorkOption()) {
            case noncdb2pdb:
            case sameverpdb:
                return new NonCDBFlow(getJob(), uc, logger);
            case noncdb20:
                return new NonCDB20Flow(getJob(), uc, logger);
            case unplugPlug:
            case pdbUpgrade:
                return new UnplugPlugFlow(getJob(), uc, logger);
            case unplugRelocate:
                return new UnplugRelocateFlow(getJob(), uc, logger);
            default:
                return new NormalDeploy(getJob(), uc, logger);
        }
    }

    public void runPostActions() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        updateProgressPercentage(1);
        final AfterUpgFlow flow = flow();
        // The steps are read only after assembleWorkflow has run on the same flow object.
        flow.assembleWorkflow();
        runSteps(flow.getSteps(), logger);
        updateProgressStatusSuccess();
        logger.info(lang.entxt("END"));
    }
}
