package oracle.upgrade.autoupgrade.jobManager;

import java.util.Map;

import oracle.upgrade.autoupgrade.boot.AutoUpgradeMain;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeSysParameter;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * The jobs of the upgrade tool's run by how they stand, over the jobs of the process.
 */
public final class JobsReporter extends oracle.commonx.jobManager.JobsReporter<UpgradeConfig, UpgradeSysParameter, UpgradeJob> {

    private static JobsReporter instance = null;

    private JobsReporter(Map<Integer, UpgradeJob> jobs) {
        super(jobs);
    }

    public static synchronized JobsReporter getReporter() {
        if (instance == null) {
            instance = new JobsReporter(AutoUpgradeMain.jobsTable);
        }
        return instance;
    }
}
