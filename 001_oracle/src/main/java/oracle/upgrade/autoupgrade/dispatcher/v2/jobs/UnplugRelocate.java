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
 * Deploy of PDBs or a non-CDB cloned over a database link into the target CDB (work option
 * unplugRelocate): the clones are made, refreshed until the job's start time when their link
 * has a refresh rate, opened with their keys, the source closed when asked, then upgraded.
 */
public class UnplugRelocate extends JobDefinitionCreator {

    public UnplugRelocate(final UpgradeConfig uc, final UpgradeJob job, final UpgLogger logger) {
        super(uc, job, logger);
    }

    @Override
    public AutoUpgDefinition getDefinition() {
        final StatReport statReport = new StatReport(job, logger);
        final boolean refresh = uc.getClonedDBs().stream().anyMatch(clone -> clone.getDbLink().hasRefreshRate());
        return new JobBuilder(this, logger)
                .addAutoUpgradeStage(Stage.PREUPGRADE)
                .addAutoUpgradeStage(Stage.PRECHECKS)
                .addAutoUpgradeStage(Stage.PREFIXUPS)
                .addAutoUpgradeStage(Stage.CLONEPDB)
                .addAutoUpgradeStageIf(refresh, Stage.REFRESHPDB)
                .addDispatcherMethod(dispatcherAction::closeRelocateSource, true)
                .addDispatcherMethod(dispatcherAction::openPdbsAndImportKeys, true)
                .addAutoUpgradeStage(Stage.DBUPGRADE)
                .addAutoUpgradeStage(Stage.POSTCHECKS)
                .addDispatcherMethod(statReport::createReports, true)
                .addAutoUpgradeStage(Stage.POSTFIXUPS)
                .addAutoUpgradeStage(Stage.POSTUPGRADE)
                .addAutoUpgradeStage(Stage.SYSUPDATES)
                .create();
    }
}
