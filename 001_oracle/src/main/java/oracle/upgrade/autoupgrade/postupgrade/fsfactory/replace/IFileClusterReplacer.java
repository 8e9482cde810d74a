/*
 * For each node of a network-file node list, copies the node's locally staged temporary file onto
 * the node's target path on one cluster host. Nodes that report themselves absolute are skipped.
 * The node list and host come from the constructor, so setSource and setTarget do nothing. The
 * first failed copy ends the loop, is stored under the SID, and makes continueExecution return
 * false. Copies already done before it stay in place.
 */
package oracle.upgrade.autoupgrade.postupgrade.fsfactory.replace;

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

public class IFileClusterReplacer implements Replaceable {
    private final Language lang = Language.getInstance();

    private final UpgLogger logger;
    /**
     * This is the exception-map key here, in place of the instance name.
     */
    private final String oracleSid;
    private final Map<String, Exception> exceptionMap = new HashMap<>();
    private final List<IFileNode> tnsNamesTree;
    private final Instance instance;

    public IFileClusterReplacer(UpgLogger logger, String oracleSid, List<IFileNode> tnsNamesTree, Instance instance) {
        this.logger = logger;
        this.oracleSid = oracleSid;
        this.tnsNamesTree = tnsNamesTree;
        this.instance = instance;
    }

    @Override
    public boolean continueExecution() {
        logger.info(lang.entxt("START"));
        try {
            for (IFileNode node : this.tnsNamesTree) {
                // Absolute nodes are left untouched, and only the others get a copy. An empty list
                // copies nothing and returns true.
                if (node.isAbsolute()) {
                    continue;
                }

                logger.info(lang.entxt("CR_M1", node.getTarget().toString(), node.getTmpPathSource().toString(), this.instance.getHostName()));
                // The upload reads the node's temporary source path, so that file must already
                // have been staged locally.
                ClusterwareUtils.copyTo(node.getTmpPathSource().toString(), node.getTarget().toString(), this.instance.getHostName(), logger);

                logger.info(lang.entxt("CR_M2", this.instance.getHostName()));
            }
        }
        catch (IOException ioe) {
            logger.warn(ioe.getMessage(), ioe);
            this.exceptionMap.put(this.oracleSid, ioe);
            return false;
        }

        logger.info(lang.entxt("END"));
        return true;
    }

    @Override
    public Map<String, Exception> exceptions() {
        return this.exceptionMap;
    }

    @Override
    public void setSource(Path source) {
        // Unsupported
    }

    @Override
    public void setTarget(Path target) {
        // Unsupported
    }
}
