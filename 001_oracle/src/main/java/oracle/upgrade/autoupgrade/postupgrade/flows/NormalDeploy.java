/*
 * Assembles the step list for a normal deployment. The list starts with an Oratab step from
 * replaceSourceWithTarget, then the network-file steps, CtxFiles, DBState and DropGRP. Next comes
 * either the compatible-plus-spfile pair or FinalPatchingSteps, and finally a restart unless the
 * database is registered on srvctl. Every branch reads the UpgradeConfig while assembling, so
 * later config changes do not alter an already built list.
 */
package oracle.upgrade.autoupgrade.postupgrade.flows;

import java.util.ArrayList;
import java.util.List;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.postupgrade.CreateFinalSpfile;
import oracle.upgrade.autoupgrade.postupgrade.DropGRP;
import oracle.upgrade.autoupgrade.postupgrade.FinalPatchingSteps;
import oracle.upgrade.autoupgrade.postupgrade.FinalRestart;
import oracle.upgrade.autoupgrade.postupgrade.PostUpgradeStep;
import oracle.upgrade.autoupgrade.postupgrade.UpdateCompatibleAfterPfile;
import oracle.upgrade.autoupgrade.postupgrade.fssteps.CtxFiles;
import oracle.upgrade.autoupgrade.postupgrade.fssteps.Oratab;
import oracle.upgrade.autoupgrade.utils.dbstate.DBState;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

public class NormalDeploy extends AfterUpgFlow {

    private final UpgradeJob job;
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private final List<PostUpgradeStep> postUpgradeSteps;

    public NormalDeploy(final UpgradeJob job, final UpgradeConfig uc, final UpgLogger logger) {
        postUpgradeSteps = new ArrayList<>();
        this.logger = logger;
        this.uc = uc;
        this.job = job;
    }

    @Override
    public void assembleWorkflow() {
        postUpgradeSteps.add(Oratab.replaceSourceWithTarget(job.getJobId(), uc, logger));
        postUpgradeSteps.addAll(getNetworkFileSteps(uc, logger, job.getJobId()));
        postUpgradeSteps.add(new CtxFiles(uc, logger, job.getJobId()));
        postUpgradeSteps.add(new DBState(job.getJobId(), uc , logger));
        postUpgradeSteps.add(new DropGRP(uc, logger, job));
        // Exactly one branch applies. Without normal-mode patching, UpdateCompatibleAfterPfile is
        // added before CreateFinalSpfile. With it, FinalPatchingSteps is added in their place.
        if (!uc.isPatchingInNormalMode()) {
            postUpgradeSteps.add(new UpdateCompatibleAfterPfile(uc, logger, job.getJobId()));
            postUpgradeSteps.add(new CreateFinalSpfile(uc, logger, job.getJobId()));
        } else {
            postUpgradeSteps.add(new FinalPatchingSteps(uc, logger, job));
        }
        // Called last so that a FinalRestart, when added, is the final step in the list.
        clusterSteps();
    }

    /**
     * Adds FinalRestart only when the RAC info reports no srvctl registration. For example, a
     * registered database without normal-mode patching ends its list with CreateFinalSpfile.
     */
    private void clusterSteps() {
        if (uc.getRACInfo().isRegisteredOnSrvctl()) {
            // This is an upgrade on Oracle Restart with
            // database under management, so no need to
            // restart the database.
            return;
        }
        // This is an upgrade on Non-Oracle Restart configuration
        postUpgradeSteps.add(new FinalRestart(uc, logger, job.getJobId()));
    }

    @Override
    public List<PostUpgradeStep> getSteps() {
        return postUpgradeSteps;
    }
}
