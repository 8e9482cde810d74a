package oracle.upgrade.autoupgrade.dispatcher.v2.jobs;

import oracle.commons.context.Constants;
import oracle.upgrade.autoupgrade.upgStat.StatReport;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgDefinition;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.JobDefinitionCreator;
import oracle.upgrade.autoupgrade.dispatcher.v2.helper.JobBuilder;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Deploy of a non-CDB that is upgraded in place and then plugged into the target CDB
 * (work option noncdb2pdb): the upgrade of a normal deploy, then NONCDBTOPDB.
 */
public class NonCDB2PDBDeploy extends JobDefinitionCreator {

    public NonCDB2PDBDeploy(final UpgradeConfig uc, final UpgradeJob job, final UpgLogger logger) {
        super(uc, job, logger);
    }

    @Override
    public AutoUpgDefinition getDefinition() {
        final StatReport statReport = new StatReport(job, logger);
        logNoRestorationMsg();
        // The database is converted once it is upgraded and its post fixups ran, as in the
        // upgrade mode for this work option.
        return new JobBuilder(this, logger)
                .addDispatcherMethodIf(Constants.IS_WINDOWS,
                        dispatcherAction::windowServicesForDeploy, false)
                .addAutoUpgradeStageIf(uc.isRestoration(), Stage.GRP)
                .addAutoUpgradeStage(Stage.PREUPGRADE)
                .addAutoUpgradeStage(Stage.PRECHECKS)
                .addAutoUpgradeStage(Stage.PREFIXUPS)
                .addAutoUpgradeStage(Stage.DRAIN)
                .addAutoUpgradeStage(Stage.DBUPGRADE)
                .addDispatcherMethod(dispatcherAction::restartDBInNormalModeAfterUpgradeWithDuringPFile, true)
                .addAutoUpgradeStage(Stage.POSTCHECKS)
                .addDispatcherMethod(statReport::createReports, true)
                .addAutoUpgradeStage(Stage.POSTFIXUPS)
                .addAutoUpgradeStage(Stage.NONCDBTOPDB)
                .addAutoUpgradeStage(Stage.POSTUPGRADE)
                .addAutoUpgradeStage(Stage.SYSUPDATES)
                .create();
    }
}
