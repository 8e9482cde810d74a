/*
 * Defines the shape of a post-upgrade flow. A subclass fills its own step list in assembleWorkflow
 * and hands that list out through getSteps, so assembleWorkflow must run first or getSteps returns
 * nothing useful. The shared getNetworkFileSteps helper builds the network-file steps that the
 * concrete flows splice into their lists, or no steps when the configuration asks to skip them.
 */
package oracle.upgrade.autoupgrade.postupgrade.flows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.postupgrade.PostUpgradeStep;
import oracle.upgrade.autoupgrade.postupgrade.fssteps.Drdaas;
import oracle.upgrade.autoupgrade.postupgrade.fssteps.LDAP;
import oracle.upgrade.autoupgrade.postupgrade.fssteps.Listener;
import oracle.upgrade.autoupgrade.postupgrade.fssteps.Mgw;
import oracle.upgrade.autoupgrade.postupgrade.fssteps.Odbc;
import oracle.upgrade.autoupgrade.postupgrade.fssteps.Oranfstab;
import oracle.upgrade.autoupgrade.postupgrade.fssteps.SqlNet;
import oracle.upgrade.autoupgrade.postupgrade.fssteps.TnsNames;
import oracle.upgrade.autoupgrade.utils.pojos.NetworkFileOption;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public abstract class AfterUpgFlow {

    public abstract void assembleWorkflow();

    public abstract List<PostUpgradeStep> getSteps();

    /**
     * Returns a new mutable list of eight steps, all built from the same config, logger and job
     * id. Callers addAll the result, so the order here is the order these eight steps take within
     * each flow's list.
     */
    public List<PostUpgradeStep> getNetworkFileSteps(final UpgradeConfig uc, final UpgLogger logger,
            final int jobId) {
        final List<PostUpgradeStep> postUpgradeSteps = new ArrayList<>();
        // With SKIP, the method logs the target home and returns an immutable empty list, so a
        // caller's addAll adds nothing. Any other option yields all eight steps.
        if (uc.getNetworkFileOption() == NetworkFileOption.SKIP) {
            logger.infoBoth("POST_UPGRADE_SKIP_NETWORK", uc.getTargetHome());
            return Collections.emptyList();
        }
        postUpgradeSteps.add(new Oranfstab(uc, logger, jobId));
        postUpgradeSteps.add(new LDAP(uc, logger, jobId));
        postUpgradeSteps.add(new Listener(uc, logger, jobId));
        postUpgradeSteps.add(new TnsNames(uc, logger, jobId));
        postUpgradeSteps.add(new SqlNet(uc, logger, jobId));
        postUpgradeSteps.add(new Odbc(uc, logger, jobId));
        postUpgradeSteps.add(new Drdaas(uc, logger, jobId));
        postUpgradeSteps.add(new Mgw(uc, logger, jobId));
        return postUpgradeSteps;
    }
}
