/*
 * Copies each non-absolute node's source file and target file into that node's temporary source
 * and target paths, so later steps can work on the copies. The nodes are processed in list order.
 * The first IOException stops the loop, is logged, is stored under the instance name and makes
 * continueExecution return false. The single-path setters and getters do nothing here, because
 * every path comes from the nodes.
 */
package oracle.upgrade.autoupgrade.postupgrade.fsfactory.terraform;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.postupgrade.fssteps.IFileNode;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class IFileLocalTerraformer  implements Terraformable {

    private final Language lang = Language.getInstance();
    private final UpgLogger logger;
    /**
     * Keyed by instance name, so it holds at most one entry, and it is only written when a copy
     * throws IOException.
     */
    private final Map<String, Exception> exceptionMap = new HashMap<>();

    private final UpgradeConfig uc;
    private final List<IFileNode> iFileNodes;


    public IFileLocalTerraformer(UpgradeConfig uc, UpgLogger logger, List<IFileNode> iFileNodes){
        this.uc = uc;
        this.logger = logger;
        this.iFileNodes = iFileNodes;
    }

    @Override
    public boolean continueExecution() {
        logger.info(lang.entxt("START"));
        try {

            // A failure part-way through keeps the copies already made and skips every remaining
            // node.
            for(IFileNode node : iFileNodes) {
                // Absolute nodes get no temporary copy of either their source or their target.
                if ( node.isAbsolute() ) {
                    continue;
                }
                logger.info(lang.entxt("LT_M1", node.getSourcePath(), node.getTmpPathSource()));

                // REPLACE_EXISTING lets a rerun overwrite an earlier temp copy, and
                // COPY_ATTRIBUTES keeps timestamps and permissions where the file system allows
                // it; Files.copy does not create a missing parent directory of the temp path.
                Files.copy(node.getSourcePath() , node.getTmpPathSource(),
                        StandardCopyOption.REPLACE_EXISTING,
                        StandardCopyOption.COPY_ATTRIBUTES);
                logger.info(lang.entxt("LT_M2", node.getSourcePath(), node.getTmpPathSource()));

                logger.info(lang.entxt("LT_M1", node.getTarget(), node.getTmpPathTarget()));
                Files.copy(node.getTarget() , node.getTmpPathTarget(),
                        StandardCopyOption.REPLACE_EXISTING,
                        StandardCopyOption.COPY_ATTRIBUTES);
                logger.info(lang.entxt("LT_M2", node.getTarget(), node.getTmpPathTarget()));

            }
        } catch (IOException e) {
            // The IOException's message is logged and the exception is kept for exceptions(), so
            // callers see false and not a thrown error.
            logger.warnBoth(e.getMessage(), e);
            exceptionMap.put(uc.getInstanceName(), e);
            return false;
        }
        logger.info(lang.entxt("END"));
        return true;
    }

    @Override
    public void setSourcePath(Path path) {

    }

    @Override
    public void setTargetPath(Path path) {

    }

    @Override
    public Path getSafeSourcePath() {
        // This class has no single safe path, so it returns null.
        return null;
    }

    @Override
    public Path getSafeTargetPath() {
        return null;
    }

    @Override
    public Path getOriginalTargetPath() {
        return null;
    }

    @Override
    public Map<String, Exception> exceptions() {
        return exceptionMap;
    }
}
