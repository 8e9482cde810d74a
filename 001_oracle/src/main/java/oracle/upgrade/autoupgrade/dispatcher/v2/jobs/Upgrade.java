/*
 * Defines the upgrade job that starts directly at the database upgrade, with no pre-upgrade,
 * precheck or prefixup stages. It then restarts the database in normal mode, runs post checks,
 * creates statistics reports and applies post fixups. A non-CDB to PDB conversion is added only
 * for that work option, and system updates run last.
 */
package oracle.upgrade.autoupgrade.dispatcher.v2.jobs;

import oracle.commons.context.Constants;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgDefinition;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.JobDefinitionCreator;
import oracle.upgrade.autoupgrade.dispatcher.v2.helper.JobBuilder;
import oracle.upgrade.autoupgrade.upgStat.StatReport;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * CATCTL job.
 */

public class Upgrade extends JobDefinitionCreator {

    public Upgrade(final UpgradeConfig uc, final UpgradeJob job,  final UpgLogger logger) {
        super(uc, job, logger);
    }

    @Override
    public AutoUpgDefinition getDefinition() {
        final StatReport statReport = new StatReport(job, logger);
        // On Windows, the earlier-work step is registered before DBUPGRADE. The NONCDBTOPDB stage
        // is included only when the inherited work option equals noncdb2pdb, and it sits after
        // POSTFIXUPS and before SYSUPDATES.
        return new JobBuilder(this, logger)
                .addDispatcherMethodIf(Constants.IS_WINDOWS,
                        dispatcherAction::windowsPreviousWork, false)
                .addAutoUpgradeStage(Stage.DBUPGRADE)
                .addDispatcherMethod(dispatcherAction::restartDBInNormalModeAfterUpgradeWithDuringPFile, true)
                .addAutoUpgradeStage(Stage.POSTCHECKS)
                .addDispatcherMethod(statReport::createReports, true)
                .addAutoUpgradeStage(Stage.POSTFIXUPS)
                .addAutoUpgradeStageIf(workOption == WorkOption.noncdb2pdb, Stage.NONCDBTOPDB)
                .addAutoUpgradeStage(Stage.SYSUPDATES)
                .create();

    }
}
