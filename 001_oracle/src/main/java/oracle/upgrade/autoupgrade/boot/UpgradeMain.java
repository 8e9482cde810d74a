package oracle.upgrade.autoupgrade.boot;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;

import oracle.commons.boot.CommonMain;
import oracle.commonx.config.CLILink;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.config.UpgradeSettingsGear;
import oracle.upgrade.autoupgrade.console.Core;
import oracle.upgrade.autoupgrade.console.UpgradeCore;
import oracle.upgrade.autoupgrade.jobManager.JobsReporter;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * The upgrade tool's run of its jobs as a utility (CommonMain): the settings, lock and logger of
 * the gear, the summary before the run, the console (UpgradeCore) and the run's outcome from the
 * jobs reporter. AutoUpgradeMain has read the command line and the config file into the gear, so
 * no CLI link is left to run.
 */
final class UpgradeMain extends CommonMain<UpgradeJob, UpgradeSettings, UpgradeSettingsGear> {

    private final ScheduledExecutorService scheduler;

    UpgradeMain(final UpgradeSettingsGear gear, final String[] args, final ScheduledExecutorService scheduler) {
        super(gear, args);
        this.scheduler = scheduler;
        this.jobsReporter = JobsReporter.getReporter();
    }

    @Override
    public Core<?, ?> createCore(final UpgLogger logger) {
        return new UpgradeCore(scheduler, new ConcurrentHashMap<>(), cmdQueue, settings.isConsole(), logger);
    }

    @Override
    protected List<CLILink<UpgradeSettingsGear>> getLinks() {
        return Collections.emptyList();
    }
}
