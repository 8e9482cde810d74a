/*
 * Configuration for comparing homes, either several homes on one node or a set of homes across
 * nodes. validate checks that the required lists are present and that each named node answers a
 * ping through the cluster manager. It also checks that every home is valid on each node that
 * answers, or locally when no nodes are given. All problems are then reported at once through
 * validationResult.
 */
package oracle.install.invctl.handler.compare;

import java.io.File;
import java.util.List;

import oracle.install.common.exception.ValidationException;
import oracle.install.common.util.InputUtil;
import oracle.install.invctl.handler.InvCtlConfig;
import oracle.install.inventory.ClusterHandler;
import oracle.install.inventory.api.ClusterManager;
import oracle.install.inventory.api.RemoteOperations;
import oracle.install.inventory.util.InventoryUtil;

public class CompareHomeConfig extends InvCtlConfig {

    private boolean     acrossNodes     = false;
    private boolean     features        = false;
    private boolean     patches         = false;

    private List<String> homes;
    private List<String> nodes;

    public List<String> getHomes() {
        return homes;
    }

    public List<String> getNodes() {
        return nodes;
    }

    public boolean isFeatures() {
        return features;
    }

    public boolean isPatches() {
        return patches;
    }

    public boolean acrossNodes() {
        return acrossNodes;
    }

    public void setAcrossNodes(boolean acrossNodes) {
        this.acrossNodes = acrossNodes;
    }

    public void setFeatures(boolean features) {
        this.features = features;
    }

    public void setPatches(boolean patches) {
        this.patches = patches;
    }

    public void setHomes(List<String> homes)    {
        this.homes = homes;
    }

    public void setNodes(List<String> nodes)    {
        this.nodes = nodes;
    }

    @Override
    public boolean validate() throws ValidationException {

        // homes is always required, and nodes is also required when acrossNodes is set. In effect,
        // the check fails when homes is missing, or when acrossNodes is set and nodes is missing.
        if ((acrossNodes && (InputUtil.isNullOrEmpty(homes) ||
                InputUtil.isNullOrEmpty(nodes))) || InputUtil.isNullOrEmpty(homes)) {
            addValidationMessage("missing.mandatory.inputs");
        }

        // Any non-null nodes list switches to per-node checking, even when acrossNodes is false.
        if (nodes != null) {
            ClusterManager clusterManager = ClusterHandler.getDefaultClusterManager();
            if (clusterManager != null && clusterManager.getRemoteOperations() != null) {
                RemoteOperations ros = clusterManager.getRemoteOperations();
                for (String node : nodes) {
                    // Homes are checked only on nodes that answer, so an unreachable node yields
                    // one message rather than one per home.
                    if (!ros.ping(node)) {
                        addValidationMessage("cluster.node.invalid", node);
                    } else {
                        validateHome(node);
                    }
                }
            }
            else {
                // Without a cluster manager or its remote operations, no node or home gets
                // checked.
                addValidationMessage("cluster.manager.invalid");
            }
        }
        else {
            validateHome(null);
        }

        return validationResult();
    }

    /**
     * A null node means the homes are checked on this machine. Each invalid path adds its own
     * message, so a bad home checked on two nodes is reported twice.
     */
    private void validateHome(String node) {
        if (homes != null) {
            for (String oh : homes) {
                if (!InventoryUtil.isOracleHome(node, new File(oh))) {
                    addValidationMessage("invalid.oracleHome", oh);
                }
            }
        }
    }
}
