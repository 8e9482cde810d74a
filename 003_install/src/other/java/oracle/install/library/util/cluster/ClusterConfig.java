/*
 * Bean holding a cluster's configuration: clusterware type, name, the ordered node list, and
 * read-only, validated and auto-VIP flags. Each method here that changes the node list clears
 * validated, as does a change of the auto-VIP flag, so a later validation has to set it again
 * through setValidated. setAutoConfigureNodeVIP also pushes the new value to the current nodes and
 * fires a property change through the inherited Bean support. The static helpers turn a
 * configuration into lists of public or virtual host names.
 */
package oracle.install.library.util.cluster;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.commons.util.Bean;

@BeanDef("ClusterConfig")
public class ClusterConfig extends Bean
{
    /**
     * Property name carried by the change event that setAutoConfigureNodeVIP fires.
     */
    public static final String PROPERTY_AUTO_CONFIGURE_NODE_VIP = "ClusterConfig.autoConfigureNodeVIP";
    private ClusterwareType clusterwareType;
    private String clusterName;
    private List<ClusterNode> clusterNodes;
    private boolean readonly;
    private boolean validated;
    private boolean autoConfigureNodeVIP;
    
    /**
     * Starts with type UNKNOWN, an empty list and a null name.
     */
    public ClusterConfig() {
        this.clusterwareType = ClusterwareType.UNKNOWN;
        this.clusterNodes = new ArrayList<ClusterNode>();
    }
    
    @PropertyDef("ClusterwareType")
    public ClusterwareType getClusterwareType() {
        return this.clusterwareType;
    }
    
    public void setClusterwareType(final ClusterwareType type) {
        this.clusterwareType = type;
    }
    
    @PropertyDef("ClusterwareName")
    public String getClusterName() {
        return this.clusterName;
    }
    
    public void setClusterName(final String clusterName) {
        this.clusterName = clusterName;
    }
    
    @PropertyDef("ClusterNodes")
    public List<ClusterNode> getClusterNodes() {
        // Returns the live list; changing it directly does not clear validated.
        return this.clusterNodes;
    }
    
    /**
     * The list is stored as given, not copied.
     */
    public void setClusterNodes(final List<ClusterNode> clusterNodes) {
        this.clusterNodes = clusterNodes;
        this.validated = false;
    }
    
    @PropertyDef("Readonly")
    public boolean isReadonly() {
        return this.readonly;
    }

    public void setReadonly(final boolean readonly) {
        this.readonly = readonly;
    }

    public boolean isAutoConfigureNodeVIP() {
        return this.autoConfigureNodeVIP;
    }
    
    /**
     * An unchanged value does nothing: no node update and no event. Nodes added later keep their
     * own flag.
     */
    public void setAutoConfigureNodeVIP(final boolean autoConfigureNodeVIP) {
        final boolean oldValue = this.autoConfigureNodeVIP;
        if (oldValue != autoConfigureNodeVIP) {
            this.autoConfigureNodeVIP = autoConfigureNodeVIP;
            if (this.clusterNodes != null) {
                for (final ClusterNode clusterNode : this.clusterNodes) {
                    clusterNode.setAutoVIPConfigEnabled(autoConfigureNodeVIP);
                }
            }
            this.validated = false;
            super.propertyChangeSupport.firePropertyChange("ClusterConfig.autoConfigureNodeVIP", oldValue, this.autoConfigureNodeVIP);
        }
    }
    
    @PropertyDef("Validated")
    public boolean isValidated() {
        return this.validated;
    }
    
    public void setValidated(final boolean validated) {
        this.validated = validated;
    }
    
    /**
     * Null for an index past the end or for a null list. A negative index reaches List.get, which
     * throws IndexOutOfBoundsException.
     */
    public ClusterNode getClusterNodeAt(final int index) {
        ClusterNode clusterNode = null;
        if (this.clusterNodes != null && index < this.clusterNodes.size()) {
            clusterNode = this.clusterNodes.get(index);
        }
        return clusterNode;
    }
    
    /**
     * Returns the new node's position, for example 3 when added to a three-node list, or -1 for a
     * null node.
     */
    public int addClusterNode(final ClusterNode clusterNode) {
        int index = -1;
        if (clusterNode != null && this.clusterNodes.add(clusterNode)) {
            index = this.clusterNodes.size() - 1;
            this.validated = false;
        }
        return index;
    }
    
    /**
     * Nodes come back in the order of indices, repeats included; an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    public List<ClusterNode> getClusterNodes(final int[] indices) {
        final ArrayList<ClusterNode> nodes = new ArrayList<ClusterNode>();
        int[] array;
        for (int length = (array = indices).length, i = 0; i < length; ++i) {
            final int index = array[i];
            nodes.add(this.clusterNodes.get(index));
        }
        return nodes;
    }
    
    /**
     * removeAll drops every element equal to any given node, and validated is cleared only if
     * something was removed.
     */
    public boolean removeClusterNodes(final List<ClusterNode> trashableNodes) {
        final boolean deleted = this.clusterNodes.removeAll(trashableNodes);
        if (deleted) {
            this.validated = false;
        }
        return deleted;
    }
    
    /**
     * Indices are resolved to nodes first, so removal is by equality and also drops equal nodes at
     * other positions.
     */
    public void removeClusterNodes(final int[] indices) {
        final List<ClusterNode> trashableNodes = this.getClusterNodes(indices);
        this.removeClusterNodes(trashableNodes);
    }
    
    /**
     * Null, not an empty list, when the configuration is null or has no nodes. Entries follow node
     * order.
     */
    public static List<String> getPublicNodeNames(final ClusterConfig clusterConfig, final boolean fqcn) {
        List<String> publicNodeNames = null;
        if (clusterConfig != null) {
            final List<ClusterNode> clusterNodes = clusterConfig.getClusterNodes();
            if (!clusterNodes.isEmpty()) {
                publicNodeNames = new ArrayList<String>();
                for (final ClusterNode clusterNode : clusterNodes) {
                    publicNodeNames.add(clusterNode.getPublicNodeName(fqcn));
                }
            }
        }
        return publicNodeNames;
    }
    
    /**
     * Same null rules and ordering as getPublicNodeNames, using each node's virtual host name.
     */
    public static List<String> getVirtualHostNames(final ClusterConfig clusterConfig, final boolean fqcn) {
        List<String> virtualHostNames = null;
        if (clusterConfig != null) {
            final List<ClusterNode> clusterNodes = clusterConfig.getClusterNodes();
            if (!clusterNodes.isEmpty()) {
                virtualHostNames = new ArrayList<String>();
                for (final ClusterNode clusterNode : clusterNodes) {
                    virtualHostNames.add(clusterNode.getVirtualHostName(fqcn));
                }
            }
        }
        return virtualHostNames;
    }
}
