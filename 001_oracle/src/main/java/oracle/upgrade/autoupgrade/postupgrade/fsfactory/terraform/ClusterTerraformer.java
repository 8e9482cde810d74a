/*
 * Fetches, from one instance's cluster node, the original source network file and then the
 * original target network file into the local upgrade temp directory. Each local copy is named
 * from the instance name, a _src_ or _trg_ marker and the network file name. Callers set both
 * original paths first, then run continueExecution, then read the local copies through
 * getSafeSourcePath and getSafeTargetPath. Each fetch has its own try block. A failure logs a
 * warning, stores the error under the instance name and returns false at once, so a failed source
 * fetch means the target is never fetched. The local temp directory is not created here.
 */
package oracle.upgrade.autoupgrade.postupgrade.fsfactory.terraform;

import java.io.IOException;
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

public class ClusterTerraformer implements Terraformable {
    private final Language lang = Language.getInstance();

    private final UpgLogger logger;
    private final Instance instance;
    private final Path copyOfSourceFileInTempDir;
    private final Path copyOfTargetFileInTempDir;
    private final Map<String, Exception> exceptionMap = new HashMap<>();

    private Path originalNetworkFileSource = null;
    private Path originalNetworkFileTarget = null;

    /**
     * Takes the network file name as a String.
     */
    public ClusterTerraformer(UpgradeConfig uc, UpgLogger logger, String networkFile, Instance instance) {
        this.logger = logger;
        this.instance = instance;
        // With instance DB1, network file listener.ora and temp dir /tmp/au, this gives
        // /tmp/au/DB1_src_listener.ora, and the next line gives /tmp/au/DB1_trg_listener.ora.
        this.copyOfSourceFileInTempDir = Paths.get(uc.path(UpgradeDirectory.TEMP_DIR.name()), instance.getInstanceName() + "_src_" + networkFile);
        this.copyOfTargetFileInTempDir = Paths.get(uc.path(UpgradeDirectory.TEMP_DIR.name()), instance.getInstanceName() + "_trg_" + networkFile);
    }

    /**
     * Takes the network file as a NetworkFile and uses its value as the file name.
     */
    public ClusterTerraformer(UpgradeConfig uc,UpgLogger logger, NetworkFile networkFile, Instance instance) {
        this.logger = logger;
        this.instance = instance;
        this.copyOfSourceFileInTempDir = Paths.get(uc.path(UpgradeDirectory.TEMP_DIR.name()), instance.getInstanceName() + "_src_" + networkFile.val());
        this.copyOfTargetFileInTempDir = Paths.get(uc.path(UpgradeDirectory.TEMP_DIR.name()), instance.getInstanceName() + "_trg_" + networkFile.val());
    }

    @Override
    public boolean continueExecution() {
        logger.info(lang.entxt("START"));

        try {
            logger.info(lang.entxt("CAT_M1", originalNetworkFileSource, copyOfSourceFileInTempDir));
            // The source path must have been set. A null path throws NullPointerException, which
            // escapes the IOException handler.
            ClusterwareUtils.copyFrom(this.originalNetworkFileSource.toString(), this.copyOfSourceFileInTempDir.toString(), this.instance.getHostName(), logger);
            logger.info(lang.entxt("CAT_M2", originalNetworkFileSource, copyOfSourceFileInTempDir));
        }
        catch (IOException ioe) {
            logger.warnBoth(ioe.getMessage(), ioe);
            exceptionMap.put(instance.getInstanceName(), ioe);
            return false;
        }

        // This is reached only when the source fetch succeeded. On failure, the source copy
        // already written stays in the temp dir.
        try {
            logger.info(lang.entxt("CAT_M1", originalNetworkFileTarget, copyOfTargetFileInTempDir));
            ClusterwareUtils.copyFrom(this.originalNetworkFileTarget.toString(), this.copyOfTargetFileInTempDir.toString(), this.instance.getHostName(), logger);
            logger.info(lang.entxt("CAT_M2", originalNetworkFileTarget, copyOfTargetFileInTempDir));
        }
        catch (IOException ioe) {
            logger.warnBoth(ioe.getMessage(), ioe);
            // Uses the same instance-name key as the source failure. Because each failure returns
            // at once, one run stores at most one entry.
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
