package oracle.upgrade.autoupgrade.jobManager;

import java.nio.file.Path;
import java.nio.file.Paths;

import oracle.commons.pojo.Directory;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The job manager's helpers for the upgrade tool.
 */
public final class JmUtils {

    private JmUtils() {
    }

    /**
     * Gives the configuration the directories of the job: LOG_DIR/SID/JOB/&lt;stage&gt; for each
     * directory of a job and LOG_DIR/SID/temp, shared by the jobs of the database.
     */
    public static void addPaths(UpgradeConfig uc, int jobId, UpgradeSettings settings) {
        final Path sidDir = Paths.get(uc.getLogDir(), uc.getSID());
        final Path jobDir = sidDir.resolve(String.valueOf(jobId));
        uc.clearPathMap();
        uc.addPath(Directory.JOB_DIRECTORY, jobDir);
        uc.addPath(Directory.TEMP_DIR, sidDir.resolve(Directory.TEMP_DIR.val()));
        for (final Directory d : new Directory[]{Directory.STATUS_DIR, Directory.PRECHECKS_DIR,
                Directory.POSTCHECKS_DIR, Directory.PREFIXUPS_DIR, Directory.POSTFIXUPS_DIR}) {
            uc.addPath(d, jobDir.resolve(d.val()));
        }
        for (final Directory d : UpgradeDirectory.values()) {
            if (!uc.getPathMap().containsKey(d)) {
                uc.addPath(d, jobDir.resolve(d.val()));
            }
        }
        settings.getLogger().info("job " + jobId + " of " + uc.getSID() + " in " + jobDir);
    }
}
