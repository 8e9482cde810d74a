/*
 * Builds a minimal post-upgrade list for a non-CDB: the network-file steps followed by one DBState
 * step, with no Oratab step and no final restart. assembleWorkflow fills the list that getSteps
 * returns.
 */
package oracle.upgrade.autoupgrade.postupgrade.flows;

import java.util.ArrayList;
import java.util.List;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.postupgrade.PostUpgradeStep;
import oracle.upgrade.autoupgrade.utils.dbstate.DBState;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

public class NonCDBFlow extends AfterUpgFlow {

    private final List<PostUpgradeStep> postUpgradeSteps;
    final private UpgradeJob job;
    final private UpgradeConfig upgcfg;
    final private UpgLogger logger;

    public NonCDBFlow(final UpgradeJob job, final UpgradeConfig upgcfg, final UpgLogger logger) {
        postUpgradeSteps = new ArrayList<>();
        this.job = job;
        this.upgcfg = upgcfg;
        this.logger = logger;
    }

    @Override
    public void assembleWorkflow() {
        // When the config says SKIP, this adds nothing, and DBState becomes the only step in the
        // list.
        postUpgradeSteps.addAll(getNetworkFileSteps(upgcfg, logger, job.getJobId()));
        postUpgradeSteps.add(new DBState(job.getJobId(), upgcfg, logger));
    }

    @Override
    public List<PostUpgradeStep> getSteps() {
        return postUpgradeSteps;
    }
}
