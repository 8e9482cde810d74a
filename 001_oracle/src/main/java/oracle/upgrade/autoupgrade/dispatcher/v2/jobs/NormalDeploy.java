/*
 * Defines the full deploy job. It covers pre-upgrade work, prechecks and fixups, the database
 * upgrade, a restart in normal mode, post checks with statistics reports, post fixups,
 * post-upgrade work and system updates. Stages and dispatcher methods are chained onto a
 * JobBuilder in this order. A few are included only when a condition known at build time holds.
 */
package oracle.upgrade.autoupgrade.dispatcher.v2.jobs;

import oracle.commons.context.Constants;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgDefinition;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.JobDefinitionCreator;
import oracle.upgrade.autoupgrade.dispatcher.v2.helper.JobBuilder;
import oracle.upgrade.autoupgrade.upgStat.StatReport;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Normal deploy job module.
 */
public class NormalDeploy extends JobDefinitionCreator {


    /**
     * Normal deploy logic.
     */
    public NormalDeploy(final UpgradeConfig uc, final UpgradeJob job,  final UpgLogger logger) {
        super(uc, job, logger);
    }

    @Override
    public AutoUpgDefinition getDefinition() {
        // Computed once and used for both PRECHECKS and PREFIXUPS. When fast deploy applies, both
        // stages are left out together and PREUPGRADE is followed directly by DRAIN.
        final boolean notFastDeploy = !UpgradeUtilities.useFastDeploy(uc, job, logger);
        logNoRestorationMsg();
        final StatReport statReport = new StatReport(job, logger);
        // The conditional steps are the Windows service handling, added only on Windows, and the
        // GRP stage, added only when the configuration asks for restoration. The statistics
        // reports sit between POSTCHECKS and POSTFIXUPS.
        return new JobBuilder(this, logger)
                .addDispatcherMethodIf(Constants.IS_WINDOWS,
                        dispatcherAction::windowServicesForDeploy, false)
                .addAutoUpgradeStageIf(uc.isRestoration(), Stage.GRP)
                .addAutoUpgradeStage(Stage.PREUPGRADE)
                .addAutoUpgradeStageIf(notFastDeploy, Stage.PRECHECKS)
                .addAutoUpgradeStageIf(notFastDeploy, Stage.PREFIXUPS)
                .addAutoUpgradeStage(Stage.DRAIN)
                .addAutoUpgradeStage(Stage.DBUPGRADE)
                .addDispatcherMethod(dispatcherAction::restartDBInNormalModeAfterUpgradeWithDuringPFile, true)
                .addAutoUpgradeStage(Stage.POSTCHECKS)
                .addDispatcherMethod(statReport::createReports, true)
                .addAutoUpgradeStage(Stage.POSTFIXUPS)
                .addAutoUpgradeStage(Stage.POSTUPGRADE)
                .addAutoUpgradeStage(Stage.SYSUPDATES)
                .create();
    }
}
