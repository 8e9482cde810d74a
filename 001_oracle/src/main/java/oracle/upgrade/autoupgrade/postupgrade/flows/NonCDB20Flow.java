/*
 * Assembles the step list for this non-CDB flow. The steps go in this order: an Oratab step from
 * removeSourceEntry, the network-file steps, DBState, and FinalRestart. The constructor only
 * stores its inputs, so the list stays empty until assembleWorkflow runs.
 */
package oracle.upgrade.autoupgrade.postupgrade.flows;

import java.util.ArrayList;
import java.util.List;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.postupgrade.FinalRestart;
import oracle.upgrade.autoupgrade.postupgrade.PostUpgradeStep;
import oracle.upgrade.autoupgrade.postupgrade.fssteps.Oratab;
import oracle.upgrade.autoupgrade.utils.dbstate.DBState;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

public class NonCDB20Flow extends AfterUpgFlow {
    private final UpgradeJob job;
    private final UpgradeConfig upgcfg;
    private final UpgLogger logger;
    private final List<PostUpgradeStep> postUpgradeSteps;

    public NonCDB20Flow(final UpgradeJob job, final UpgradeConfig upgcfg, final UpgLogger logger) {
        postUpgradeSteps = new ArrayList<>();
        this.logger = logger;
        this.upgcfg = upgcfg;
        this.job = job;
    }

    @Override
    public void assembleWorkflow() {
        postUpgradeSteps.add(Oratab.removeSourceEntry(job.getJobId(), upgcfg, logger));
        postUpgradeSteps.addAll(getNetworkFileSteps(upgcfg, logger, job.getJobId()));
        postUpgradeSteps.add(new DBState(job.getJobId(), upgcfg, logger));
        postUpgradeSteps.add(new FinalRestart(upgcfg, logger, job.getJobId()));
    }

    @Override
    public List<PostUpgradeStep> getSteps() {
        // Returns the internal list itself rather than a copy, so the caller sees exactly the
        // steps assembleWorkflow appended.
        return postUpgradeSteps;
    }
}
