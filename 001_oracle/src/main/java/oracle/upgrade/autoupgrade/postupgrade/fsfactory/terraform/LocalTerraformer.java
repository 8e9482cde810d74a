/*
 * Copies one network file's source into the upgrade temp directory, so later steps can edit a copy
 * and leave the original alone. setSourcePath must be called before continueExecution. Otherwise
 * the source is null and Files.copy throws NullPointerException, which the IOException handler
 * does not catch. The target is never copied: setTargetPath only stores it, and both target
 * getters return it unchanged. An IOException is logged, stored under the instance name, and turns
 * the result into false.
 */
package oracle.upgrade.autoupgrade.postupgrade.fsfactory.terraform;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.postupgrade.NetworkFile;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class LocalTerraformer implements Terraformable {

    private final Language lang = Language.getInstance();
    private final UpgLogger logger;
    private final Path copyOfSourceFileInTempDir;
    /**
     * Set only through setTargetPath, and null until then.
     */
    private Path originalNetworkFileTarget;

    private Path originalNetworkFileSource;

    private final Map<String, Exception> exceptionMap = new HashMap<>();

    private final UpgradeConfig uc;

    public LocalTerraformer(UpgradeConfig uc, UpgLogger logger, NetworkFile networkFile) {
        // Delegates with the NetworkFile's val() string as the file name.
        this ( uc, logger, networkFile.val());
    }
    public LocalTerraformer(UpgradeConfig uc, UpgLogger logger, String networkFile) {
        this.uc = uc;
        this.logger = logger;

        // With instance "db1" and file name "x.ora", the copy is TEMP_DIR/db1_src_x.ora, so
        // instances sharing a temp directory do not collide.
        copyOfSourceFileInTempDir = Paths.get(
                uc.path(UpgradeDirectory.TEMP_DIR.name()) ,
                uc.getInstanceName() + "_src_" + networkFile
        );
    }

    @Override
    public boolean continueExecution() {
        logger.info(lang.entxt("START"));
        try {
            logger.info(lang.entxt("LT_M1", originalNetworkFileSource, copyOfSourceFileInTempDir));

            Path parent = copyOfSourceFileInTempDir.getParent();
            // Files.copy needs the parent to exist. If the parent exists but is not a directory,
            // createDirectories throws an IOException, which the handler below catches.
            if (!Files.exists(parent) || !Files.isDirectory(parent)) {
                Files.createDirectories(parent);
            }

            // REPLACE_EXISTING makes reruns overwrite the previous copy, and COPY_ATTRIBUTES keeps
            // file metadata where supported.
            Files.copy(originalNetworkFileSource , copyOfSourceFileInTempDir,
                    StandardCopyOption.REPLACE_EXISTING,
                    StandardCopyOption.COPY_ATTRIBUTES);
            logger.info(lang.entxt("LT_M2", originalNetworkFileSource, copyOfSourceFileInTempDir));

        } catch (IOException e) {
            logger.warnBoth(e.getMessage(), e);
            exceptionMap.put(uc.getInstanceName(), e);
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
        // The safe source is the temp copy built in the constructor, whether or not
        // continueExecution has run yet.
        return copyOfSourceFileInTempDir;
    }

    @Override
    public Path getSafeTargetPath() {
        // No safe copy of the target exists, so the stored original target is returned.
        return originalNetworkFileTarget;
    }

    @Override
    public Path getOriginalTargetPath() {
        return originalNetworkFileTarget;
    }

    @Override
    public Map<String, Exception> exceptions() {
        return exceptionMap;
    }
}
