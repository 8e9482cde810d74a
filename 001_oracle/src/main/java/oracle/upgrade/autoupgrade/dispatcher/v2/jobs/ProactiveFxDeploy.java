package oracle.upgrade.autoupgrade.dispatcher.v2.jobs;

import oracle.commons.context.Constants;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgDefinition;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.JobDefinitionCreator;
import oracle.upgrade.autoupgrade.dispatcher.v2.helper.JobBuilder;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Deploy with proactive fixups (work option proactiveFixups): the CDB root is upgraded first
 * (DBUPGRADE), then the PDBs (PDBSUPG), each with its post checks and fixups run as it ends.
 */
public class ProactiveFxDeploy extends JobDefinitionCreator {

    public ProactiveFxDeploy(final UpgradeConfig uc, final UpgradeJob job, final UpgLogger logger) {
        super(uc, job, logger);
    }

    @Override
    public AutoUpgDefinition getDefinition() {
        logNoRestorationMsg();
        // The statistics reports are written by the PDB upgrades when they end.
        return new JobBuilder(this, logger)
                .addDispatcherMethodIf(Constants.IS_WINDOWS,
                        dispatcherAction::windowServicesForDeploy, false)
                .addAutoUpgradeStageIf(uc.isRestoration(), Stage.GRP)
                .addAutoUpgradeStage(Stage.PREUPGRADE)
                .addAutoUpgradeStage(Stage.PRECHECKS)
                .addAutoUpgradeStage(Stage.PREFIXUPS)
                .addAutoUpgradeStage(Stage.DRAIN)
                .addAutoUpgradeStage(Stage.DBUPGRADE)
                .addAutoUpgradeStage(Stage.PDBSUPG)
                .addAutoUpgradeStage(Stage.POSTFIXUPS)
                .addAutoUpgradeStage(Stage.POSTUPGRADE)
                .addAutoUpgradeStage(Stage.SYSUPDATES)
                .create();
    }
}
