/*
 * Fetches two files from one instance's cluster node into the local upgrade temp directory: the
 * original source network file and the original target network file. Each local copy is named from
 * the instance name, a _src_ or _trg_ marker and the network file name, so copies for several
 * instances can sit side by side. Callers set both original paths and run continueExecution.
 * Afterwards they read the local copies through the safe-path getters and the original target
 * through getOriginalTargetPath. A failure in either fetch returns false, with the error stored
 * under the instance name.
 */
package oracle.upgrade.autoupgrade.postupgrade.fsfactory.terraform;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.rac.ClusterwareUtils;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.autoupgrade.postupgrade.NetworkFile;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class ClusterAtomicTerraformer implements Terraformable {
    private final Language lang = Language.getInstance();

    private final UpgLogger logger;
    private final Instance instance;
    private final Path copyOfSourceFileInTempDir;
    private final Path copyOfTargetFileInTempDir;
    private final Map<String, Exception> exceptionMap = new HashMap<>();

    private Path originalNetworkFileSource = null;
    private Path originalNetworkFileTarget = null;


    public ClusterAtomicTerraformer(UpgradeConfig uc, UpgLogger logger, NetworkFile networkFile, Instance instance) {
        // Delegates to the String constructor, using the network file's value as the file name.
        this(uc, logger, networkFile.val(), instance);
    }

    public ClusterAtomicTerraformer(UpgradeConfig uc, UpgLogger logger, String networkFile, Instance instance) {
        this.logger = logger;
        this.instance = instance;
        // With instance DB1, network file tnsnames.ora and temp dir /tmp/au, the two paths are
        // /tmp/au/DB1_src_tnsnames.ora and /tmp/au/DB1_trg_tnsnames.ora.
        this.copyOfSourceFileInTempDir = Paths.get(uc.path(UpgradeDirectory.TEMP_DIR.name()), instance.getInstanceName() + "_src_" + networkFile);
        this.copyOfTargetFileInTempDir = Paths.get(uc.path(UpgradeDirectory.TEMP_DIR.name()), instance.getInstanceName() + "_trg_" + networkFile);
    }

    @Override
    public boolean continueExecution() {
        logger.info(lang.entxt("START"));

        try {
            logger.info(lang.entxt("CAT_M1", originalNetworkFileSource, copyOfSourceFileInTempDir, instance.getHostName()));

            // Make sure the local temp directory exists
            final Path parent = this.copyOfSourceFileInTempDir.getParent();
            // Both copies share this parent, so one check covers both. createDirectories also
            // creates missing ancestors. If the parent exists as a non-directory,
            // createDirectories throws an IOException that is recorded like a failed copy.
            if (!Files.exists(parent) || !Files.isDirectory(parent)) {
                Files.createDirectories(parent);
            }

            // Both original paths must have been set. A null path throws NullPointerException,
            // which the IOException handler does not catch.
            ClusterwareUtils.copyFrom(this.originalNetworkFileSource.toString(), this.copyOfSourceFileInTempDir.toString(), this.instance.getHostName(), logger);
            // The target is fetched only after the source fetch succeeded. If this second fetch
            // fails, the source copy already written stays in the temp dir.
            ClusterwareUtils.copyFrom(this.originalNetworkFileTarget.toString(), this.copyOfTargetFileInTempDir.toString(), this.instance.getHostName(), logger);

            logger.info(lang.entxt("CAT_M2", originalNetworkFileSource, copyOfSourceFileInTempDir, instance.getHostName()));
        }
        catch (IOException ioe) {
            logger.warnBoth(ioe.getMessage(), ioe);
            exceptionMap.put(instance.getInstanceName(), ioe);
            return false;
        }

        logger.info(lang.entxt("END"));
        return true;
    }

    @Override
    public void setSourcePath(Path path) {
        this.originalNetworkFileSource = path;
    }

    @Override
    public void setTargetPath(Path path) {
        this.originalNetworkFileTarget = path;
    }

    @Override
    public Path getSafeSourcePath() {
        // This path is fixed at construction. It names a fetched file only after continueExecution
        // has returned true.
        return this.copyOfSourceFileInTempDir;
    }

    @Override
    public Path getSafeTargetPath() {
        return this.copyOfTargetFileInTempDir;
    }

    @Override
    public Path getOriginalTargetPath() {
        // Returns the remote path given to setTargetPath, or null if it was never set.
        return this.originalNetworkFileTarget;
    }

    @Override
    public Map<String, Exception> exceptions() {
        return this.exceptionMap;
    }
}
