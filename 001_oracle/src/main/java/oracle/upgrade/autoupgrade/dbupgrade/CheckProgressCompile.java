/*
 * Counts a container's objects in sys.obj$ with status 4, 5 or 6 on each run and turns the count
 * into a percentage stored as progress. The first successful count is the baseline, so the same
 * instance must be run again for the percentage to move.
 */
package oracle.upgrade.autoupgrade.dbupgrade;

import java.sql.SQLException;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;

/**
 * Reports, each time it runs, how far the recompilation of a container's invalid objects is:
 * the share of the objects invalid at its first run that are valid now.
 */
public class CheckProgressCompile extends BackBone implements Runnable {

    private static final String INVALID_QUERY = "SELECT count(*) FROM sys.obj$ WHERE status IN (4, 5, 6);";

    private final ExecuteSql sql;
    private final String containerName;
    /**
     * -1 means no baseline yet. The first successful query sets it.
     */
    private long initialInvalid = -1;

    public CheckProgressCompile(int jobId, ExecuteSql sql, String containerName, UpgLogger logger) {
        setJobId(jobId);
        this.sql = sql;
        this.containerName = containerName;
    }

    @Override
    public void run() {
        try {
            long invalid = Long.parseLong(sql.simpleQuery(containerName, INVALID_QUERY));
            if (initialInvalid < 0) {
                initialInvalid = invalid;
            }
            // With a baseline of 200 and 50 left, (200-50)*100/200 gives 75. A baseline of 0 gives
            // 100, avoiding division by zero. The clamp turns 250 of 200 (-25) into 0.
            int percentage = initialInvalid == 0 ? 100
                : (int) Math.max(0, Math.min(100, (initialInvalid - invalid) * 100 / initialInvalid));
            logger.info("[" + containerName + "] invalid objects " + invalid + " of " + initialInvalid + ": "
                + percentage + "%");
            // Without a container name, the progress is filed under the job's SID.
            updateProgressPercentage(containerName == null ? getJob().getOracleSid() : containerName, percentage);
        } catch (SQLException | NumberFormatException e) {
            // A failed query or non-numeric answer only warns. If the first run fails, the
            // baseline stays unset.
            logger.warn("Cannot read the recompilation progress of " + containerName, e);
        }
    }
}
