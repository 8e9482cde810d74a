/*
 * Bean for one cluster node, with a parser for the "public:virtual" text form. The public name is
 * also kept as the inherited Node name: setPublicNodeName updates both, and the two-argument
 * constructor passes it to the superclass. The fqn overloads hand the stored name and the flag to
 * the inherited getHostName. A node built by the no-argument constructor has no names until its
 * setters are called.
 */
package oracle.install.library.util.cluster;

import java.text.MessageFormat;
import java.text.ParseException;

import oracle.install.commons.bean.annotation.BeanDef;
import oracle.install.commons.bean.annotation.PropertyDef;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.Node;

/**
 * A cluster node: public name, virtual host (VIP) name, role and site, and flags set during
 * discovery or parsing.
 */
@BeanDef("ClusterNode")
public class ClusterNode extends Node
{
    /**
     * The role of a node in a cluster: a hub node, a leaf (rim) node, or one whose role the
     * clusterware chooses.
     */
    public enum NodeType {
        HUB, RIM, AUTO;

        /**
         * Returns the constant's own name, for example "HUB" for HUB.
         */
        public String getStringRep() {
            return name();
        }
    }

    /**
     * Null until set; neither constructor sets it.
     */
    private NodeType nodeType;
    private String site;
    private String publicNodeName;
    private String virtualHostName;
    private boolean autoVIPConfigEnabled;
    private boolean oracle9iRACDetected;
    private boolean readonly;
    
    /**
     * Leaves the public name and the Node name unset; use setPublicNodeName to set both together.
     */
    public ClusterNode() {
    }
    
    public ClusterNode(final String publicNodeName, final String virtualHostName) {
        super(publicNodeName);
        this.publicNodeName = publicNodeName;
        this.virtualHostName = virtualHostName;
    }

    @PropertyDef("NodeType")
    public NodeType getNodeType() {
        return this.nodeType;
    }

    public void setNodeType(final NodeType nodeType) {
        this.nodeType = nodeType;
    }

    @PropertyDef("Site")
    public String getSite() {
        return this.site;
    }

    public void setSite(final String site) {
        this.site = site;
    }

    @PropertyDef("Readonly")
    public boolean isReadonly() {
        return this.readonly;
    }

    public void setReadonly(final boolean readonly) {
        this.readonly = readonly;
    }
    
    @PropertyDef("PublicNodeName")
    public String getPublicNodeName() {
        return this.publicNodeName;
    }
    
    public String getPublicNodeName(final boolean fqn) {
        return getHostName(this.publicNodeName, fqn);
    }
    
    /**
     * Also sets the inherited Node name so the two stay equal.
     */
    public void setPublicNodeName(final String publicNodeName) {
        this.publicNodeName = publicNodeName;
        super.setName(publicNodeName);
    }
    
    @PropertyDef("VirtualHostName")
    public String getVirtualHostName() {
        return this.virtualHostName;
    }
    
    public String getVirtualHostName(final boolean fqn) {
        return getHostName(this.virtualHostName, fqn);
    }
    
    public void setVirtualHostName(final String virtualHostName) {
        this.virtualHostName = virtualHostName;
    }
    @PropertyDef("EnableAutoVIPConfig")
    public boolean isAutoVIPConfigEnabled() {
        return this.autoVIPConfigEnabled;
    }

    /**
     * Does not touch virtualHostName, so a node can hold both a name and the auto flag.
     */
    public void setAutoVIPConfigEnabled(final boolean autoConfigureVIP) {
        this.autoVIPConfigEnabled = autoConfigureVIP;
    }
    
    @PropertyDef("Oracle9iRACDetected")
    public boolean isOracle9iRACDetected() {
        return this.oracle9iRACDetected;
    }
    
    public void setOracle9iRACDetected(final boolean oracle9iRACDetected) {
        this.oracle9iRACDetected = oracle9iRACDetected;
    }
    
    private static final MessageFormat format = new MessageFormat("{0}:{1}");
    /**
     * Value of the second field in the text form that turns on auto VIP configuration instead of
     * naming a virtual host.
     */
    public static final String AUTO = "AUTO";
    
    /**
     * "n1:n1-vip" gives public n1 with virtual host n1-vip, and "n1:AUTO" gives public n1 with
     * auto VIP on and no virtual name. Text that does not match "{0}:{1}" raises
     * IllegalArgumentException wrapping the ParseException. The node is flagged local when
     * MachineInfo recognises the public name as this host.
     */
    public static ClusterNode parseClusterNode(final String text) throws IllegalArgumentException {
        ClusterNode clusterNode = null;
        try {
            final Object[] args = ClusterNode.format.parse(text);
            if (args == null || args.length != 2) {
                throw new IllegalArgumentException(text);
            }
            clusterNode = new ClusterNode();
            final String publicNodeName = (String)args[0];
            clusterNode.setPublicNodeName(publicNodeName);
            final String virtualHostName = (String)args[1];
            if (ClusterNode.AUTO.equals(virtualHostName)) {
                clusterNode.setAutoVIPConfigEnabled(true);
            }
            else {
                clusterNode.setVirtualHostName(virtualHostName);
            }
            final MachineInfo machineInfo = MachineInfo.getInstance();
            if (machineInfo.isLocalHost(publicNodeName)) {
                clusterNode.setLocalNode(true);
            }
        }
        catch (ParseException e) {
            throw new IllegalArgumentException(e);
        }
        return clusterNode;
    }
}
