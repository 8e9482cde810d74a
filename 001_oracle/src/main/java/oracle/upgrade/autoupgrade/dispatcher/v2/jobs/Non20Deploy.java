package oracle.upgrade.autoupgrade.dispatcher.v2.jobs;

import oracle.upgrade.autoupgrade.upgStat.StatReport;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgDefinition;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.JobDefinitionCreator;
import oracle.upgrade.autoupgrade.dispatcher.v2.helper.JobBuilder;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Deploy of a non-CDB into a target release that has only CDBs (work option noncdb20): the
 * database is plugged into the target CDB while it is drained, then upgraded there as a PDB.
 */
public class Non20Deploy extends JobDefinitionCreator {

    public Non20Deploy(final UpgradeConfig uc, final UpgradeJob job, final UpgLogger logger) {
        super(uc, job, logger);
    }

    @Override
    public AutoUpgDefinition getDefinition() {
        final StatReport statReport = new StatReport(job, logger);
        logNoRestorationMsg();
        return new JobBuilder(this, logger)
                .addAutoUpgradeStageIf(uc.isRestoration(), Stage.GRP)
                .addAutoUpgradeStage(Stage.PREUPGRADE)
                .addAutoUpgradeStage(Stage.PRECHECKS)
                .addAutoUpgradeStage(Stage.PREFIXUPS)
                .addAutoUpgradeStage(Stage.DRAIN)
                .addAutoUpgradeStage(Stage.DBUPGRADE)
                .addAutoUpgradeStage(Stage.POSTCHECKS)
                .addDispatcherMethod(statReport::createReports, true)
                .addAutoUpgradeStage(Stage.POSTFIXUPS)
                .addAutoUpgradeStage(Stage.POSTUPGRADE)
                .addAutoUpgradeStage(Stage.SYSUPDATES)
                .create();
    }
}
