/*
 * For each non-absolute node in a network-file node list, fetches the node's source file and then
 * its target file from one cluster host into that node's own temporary paths. Because every path
 * comes from the nodes, the path setters do nothing and the three path getters return null. The
 * first failed fetch ends the loop, is stored under the upgrade config's instance name, and makes
 * continueExecution return false.
 */
package oracle.upgrade.autoupgrade.postupgrade.fsfactory.terraform;

import java.io.IOException;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.rac.ClusterwareUtils;
import oracle.commonx.utils.pojos.Instance;
import oracle.upgrade.autoupgrade.postupgrade.fssteps.IFileNode;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class IFileClusterTerraformer implements Terraformable {
    private final Language lang = Language.getInstance();

    private final UpgLogger logger;
    private final Map<String, Exception> exceptionMap = new HashMap<>();
    /**
     * Used only for the exception-map key.
     */
    private final UpgradeConfig uc;

    private final List<IFileNode> IFileNodes;
    private final Instance instance;

    public IFileClusterTerraformer(UpgradeConfig uc, UpgLogger logger, List<IFileNode> tnsNamesTree, Instance instance) {
        this.uc = uc;
        this.instance = instance;
        this.logger = logger;
        this.IFileNodes = tnsNamesTree;
    }

    @Override
    public boolean continueExecution() {
        logger.info(lang.entxt("START"));

        try {
            for (IFileNode node : this.IFileNodes) {
                // Absolute nodes are skipped, so they get no temporary copies. An empty list
                // fetches nothing and returns true.
                if (node.isAbsolute()) {
                    continue;
                }

                logger.info(lang.entxt("CAT_M1", node.getSourcePath(), node.getTmpPathSource()));
                ClusterwareUtils.copyFrom(node.getSourcePath().toString(), node.getTmpPathSource().toString(), this.instance.getHostName(), logger);
                logger.info(lang.entxt("CAT_M2", node.getSourcePath(), node.getTmpPathSource()));

                logger.info(lang.entxt("CAT_M1", node.getTarget(), node.getTmpPathTarget()));
                // The target is fetched after the source for the same node. If this fetch fails,
                // that node's source copy and the copies for earlier nodes stay in place.
                ClusterwareUtils.copyFrom(node.getTarget().toString(), node.getTmpPathTarget().toString(), this.instance.getHostName(), logger);
                logger.info(lang.entxt("CAT_M2", node.getTarget(), node.getTmpPathTarget()));
            }
        }
        catch (IOException e) {
            logger.warnBoth(e.getMessage(), e);
            // The key comes from the config's instance name, not from the Instance whose host was
            // used for the copies.
            this.exceptionMap.put(this.uc.getInstanceName(), e);
            return false;
        }
        logger.info(lang.entxt("END"));
        return true;
    }

    @Override
    public void setSourcePath(Path path) {
        // Unsupported
    }

    @Override
    public void setTargetPath(Path path) {
        // Unsupported
    }

    @Override
    public Path getSafeSourcePath() {
        // Returns null because each node carries its own temporary paths. Callers must read those
        // paths from the nodes, not from these getters.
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
        return this.exceptionMap;
    }
}
