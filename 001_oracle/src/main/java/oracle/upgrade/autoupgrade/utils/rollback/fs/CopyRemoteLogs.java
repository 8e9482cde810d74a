/*
 * Copies each follower node's log directory into the job directory. It packs the directory into a
 * tar on the node, fetches the tar, deletes the remote tar and unpacks the copy locally under the
 * host name. The host list comes from the job's cache under all_hosts_meta_info; when that entry
 * is absent, nothing is copied. Each host is handled on its own, so an IOException on one host is
 * logged as a warning and the loop goes on to the next.
 */
package oracle.upgrade.autoupgrade.utils.rollback.fs;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Optional;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.rac.ClusterwareUtils;
import oracle.upgrade.autoupgrade.ddbu.HostMeta;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Brings the logs of the followers of a distributed upgrade (each node's log directory, see
 * HostMeta) into the job's directory, under &lt;job&gt;/&lt;host&gt;, where the steps after the
 * upgrade read them. A node whose logs cannot be copied is logged and skipped.
 */
public final class CopyRemoteLogs extends BackBone {

    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;

    /**
     * Private: instances come from newSuccessInstance.
     */
    private CopyRemoteLogs(UpgradeConfig uc, UpgLogger logger, int jobId) {
        super(jobId);
        this.uc = uc;
        this.logger = logger;
    }

    /**
     * The copy made after the upgrade of the PDBs ended well.
     */
    public static CopyRemoteLogs newSuccessInstance(UpgradeConfig uc, UpgLogger logger, int jobId) {
        return new CopyRemoteLogs(uc, logger, jobId);
    }

    public void runStep() {
        logger.info(lang.entxt("START"));
        final Optional<List<HostMeta>> metas = getFromCache(ContextValues.all_hosts_meta_info);
        final Path jobDir = Paths.get(uc.path(UpgradeDirectory.JOB_DIRECTORY.name()));
        for (HostMeta meta : metas.orElse(java.util.Collections.emptyList())) {
            final String host = meta.getHostname();
            final Path local = jobDir.resolve(host);
            try {
                // The remote tar is named by job id in the node's temp location. The local tar is
                // named by host, since every host's tar lands in the same job directory.
                final String remoteTar = ClusterwareUtils.getTempLocation(host, logger) + "/au_logs_"
                        + getJob().getJobId() + ".tar";
                final Path localTar = jobDir.resolve("au_logs_" + host + ".tar");
                // Using -C with "." packs the contents of the log directory, so they unpack
                // straight into <job>/<host> without the source path.
                ClusterwareUtils.remoteExecute("tar -cf '" + remoteTar + "' -C '" + meta.getAuLogsDir() + "' .",
                        host, logger);
                try {
                    ClusterwareUtils.copyFrom(remoteTar, localTar.toString(), host, logger);
                } finally {
                    // The remote tar is deleted whether or not the copy worked.
                    ClusterwareUtils.remoteDelete(remoteTar, host, logger);
                }
                Files.createDirectories(local);
                ClusterwareUtils.executeShellLocally("tar -xf '" + localTar + "' -C '" + local + "'", logger);
                Files.deleteIfExists(localTar);
                logger.info(lang.entxt("LOG_TWO_VALUES", host, local));
            } catch (IOException e) {
                logger.warn(e.getMessage(), e);
            }
        }
        logger.info(lang.entxt("END"));
    }
}
