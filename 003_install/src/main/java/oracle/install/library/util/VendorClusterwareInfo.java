/*
 * Discovers a cluster run by vendor clusterware, as reported by Cluster.isVendorCluster, and
 * builds a read-only cluster configuration from the node names printed by the lsnodes program in
 * the install binaries directory. getClusterConfig calls getNodeList, then gives each node this
 * machine's default virtual host name for it. It also flags the nodes that the 9i RAC node list
 * for this host contains. A lazily created instance is shared through getInstance, which prefers a
 * ProxyFactory proxy.
 */
package oracle.install.library.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.system.process.AbstractLineProcessor;
import oracle.install.commons.system.process.OutputProcessor;
import oracle.install.commons.system.process.ProcessLaunchInfo;
import oracle.install.commons.system.process.ProcessLauncher;
import oracle.install.commons.util.ProxyFactory;
import oracle.install.library.db.RAC92Info;
import oracle.install.library.util.cluster.ClusterConfig;
import oracle.install.library.util.cluster.ClusterNode;
import oracle.install.library.util.cluster.ClusterwareType;
import oracle.ops.mgmt.cluster.Cluster;

public class VendorClusterwareInfo
{
    private static VendorClusterwareInfo instance;
    private static final Logger logger;
    static {
        instance = null;
        logger = Logger.getLogger(VendorClusterwareInfo.class.getName());
    }
    
    /**
     * Protected, so callers go through getInstance while subclasses can still be created.
     */
    protected VendorClusterwareInfo() {
    }
    
    public static VendorClusterwareInfo getInstance() {
        if (VendorClusterwareInfo.instance == null) {
            final ProxyFactory proxyFactory = ProxyFactory.getInstance();
            VendorClusterwareInfo.instance = (VendorClusterwareInfo)proxyFactory.createProxy(VendorClusterwareInfo.class);
            if (VendorClusterwareInfo.instance == null) {
                VendorClusterwareInfo.instance = new VendorClusterwareInfo();
            }
        }
        return VendorClusterwareInfo.instance;
    }
    
    /**
     * On Windows this answers false without asking the cluster library.
     */
    public boolean isVendorClusterware() {
        final PlatformInfo platformInfo = PlatformInfo.getInstance();
        if (platformInfo.isWindows()) {
            return false;
        }
        return Cluster.isVendorCluster();
    }
    
    /**
     * Returns null only if getNodeList returns null, which the getNodeList shown here does not do.
     * With no lsnodes output the result is a read-only configuration with an empty node list.
     */
    public ClusterConfig getClusterConfig() {
        ClusterConfig clusterConfig = null;
        final MachineInfo machineInfo = MachineInfo.getInstance();
        final List<String> nodeList = this.getNodeList();
        if (nodeList != null) {
            // Starts empty so the contains check below finds nothing when no 9i RAC is present.
            ArrayList<String> rac92Nodes = new ArrayList<String>();
            final RAC92Info rac92Info = RAC92Info.getInstance();
            if (rac92Info.is92RACPresent()) {
                rac92Nodes = rac92Info.getNodeList(machineInfo.getFullHostName());
            }
            clusterConfig = new ClusterConfig();
            // Both the configuration and each node are marked read-only because they come from the
            // installed clusterware.
            clusterConfig.setReadonly(true);
            clusterConfig.setClusterwareType(ClusterwareType.VENDOR_CLUSTERWARE);
            final ArrayList<ClusterNode> clusterNodes = new ArrayList<ClusterNode>();
            for (int i = 0; i < nodeList.size(); ++i) {
                final ClusterNode clusterNode = new ClusterNode();
                clusterNode.setReadonly(true);
                final String publicNodeName = nodeList.get(i).toString();
                clusterNode.setPublicNodeName(publicNodeName);
                clusterNode.setVirtualHostName(machineInfo.getDefVIPName(publicNodeName));
                // Membership is an exact string match between the lsnodes name and the 9i node
                // list entry.
                if (rac92Nodes.contains(publicNodeName)) {
                    clusterNode.setOracle9iRACDetected(true);
                }
                clusterNodes.add(clusterNode);
            }
            clusterConfig.setClusterNodes(clusterNodes);
        }
        return clusterConfig;
    }
    
    /**
     * Runs lsnodes and collects each output line as a node name, in output order. A null binaries
     * path, a missing program, or a launch failure (logged as a warning) gives an empty list, or
     * the lines gathered before the failure. The list is never null.
     */
    public List<String> getNodeList() {
        final String binpath = InstallHelper.getInstallBinariesPath();
        final List<String> nodelist = new ArrayList<String>();
        if (binpath == null) {
            return nodelist;
        }
        final File file = new File(binpath, "lsnodes");
        if (!file.exists()) {
            return nodelist;
        }
        final String execpath = file.getAbsolutePath();
        final ProcessBuilder pb = new ProcessBuilder(new String[] { execpath });
        try {
            // Each line is added as is, with no trimming and no skipping of blank lines.
            final OutputProcessor lineParse = new AbstractLineProcessor() {
                @Override
                public void processLine(final String line, final int lineNumber) {
                    nodelist.add(line);
                }
            };
            final ProcessLaunchInfo pli = new ProcessLaunchInfo(pb, lineParse, null);
            ProcessLauncher.launch(pli);
        }
        catch (Exception e) {
            VendorClusterwareInfo.logger.log(Level.WARNING, "Failed while executing lsnodes command", e);
        }
        return nodelist;
    }
}
