package oracle.upgrade.autoupgrade.console.cmds;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;

import oracle.commons.context.Constants;
import oracle.commonx.console.cmds.Exit;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.TaskState;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.jobManager.JobsReporter;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * The console's exit of the upgrade tool. Its summary of a deploy tells, for each finished job
 * whose standby databases had their log shipping deferred, that the shipping is to be enabled
 * again.
 */
public final class UpgradeExit extends Exit<UpgradeConfig, UpgradeJob> {

    public UpgradeExit(List<ScheduledExecutorService> pools, List<Thread> threads, UpgLogger logger,
                       Map<Integer, TaskState> restoreQueue, Map<Integer, TaskState> abortQueue) {
        super(pools, threads, logger, restoreQueue, abortQueue, UpgradeSettings.getInstance(),
                JobsReporter.getReporter());
    }

    @Override
    protected StringBuilder summaryDeferLogging() {
        final StringBuilder sb = new StringBuilder();
        for (final UpgradeJob job : jobsReporter.getFinishedJobs()) {
            final UpgradeConfig uc = settings.findConfigFromSID(job.getOracleSid());
            if (uc != null && uc.isDeferStandbyLogShipping()) {
                sb.append(lang.txt("EXIT_DEFER_LOGGING", job.getJobId(), uc.getSID())).append(Constants.NEW_LINE);
            }
        }
        return sb;
    }
}
