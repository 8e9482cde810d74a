/*
 * Builds and loads cluster configurations for the installer. These can be a one-node configuration
 * for this host, one discovered from vendor clusterware or an Oracle 9i RAC install, or one read
 * from a cluster configuration file. The class also keeps the node names on which a setup step
 * failed. The local node is built once from MachineInfo's default public and virtual names and
 * cached. createClusterConfig() puts that same object into the new configuration, while loading a
 * file uses it only to find the matching entry. Instances come from getInstance, which prefers a
 * ProxyFactory proxy.
 */
package oracle.install.library.util.cluster;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.commons.util.ProxyFactory;
import oracle.install.ivw.crs.bean.CRSInstallSettings;
import oracle.install.library.db.RAC92Info;
import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.MachineInfo;
import oracle.install.library.util.VendorClusterwareInfo;

public class ClusterSupport
{
    private static final Logger logger;
    private static ClusterSupport instance;
    /**
     * Built lazily by getLocalClusterNode and then shared with every caller and configuration that
     * receives it.
     */
    private ClusterNode localClusterNode;
    /**
     * LinkedHashSet keeps names in first-recorded order and drops repeats.
     */
    private final Set<String> badClusterNodes = new LinkedHashSet<String>();
    
    
    public static ClusterSupport getInstance() {
        if (ClusterSupport.instance == null) {
            final ProxyFactory proxyFactory = ProxyFactory.getInstance();
            ClusterSupport.instance = (ClusterSupport)proxyFactory.createProxy(ClusterSupport.class);
            if (ClusterSupport.instance == null) {
                ClusterSupport.instance = new ClusterSupport();
            }
        }
        return ClusterSupport.instance;
    }
    
    protected ClusterSupport() {
    }

    /**
     * Records nodes where an operation of the setup (the root scripts) failed.
     */
    public void addBadClusterNodes(List<String> nodes) {
        // A null list is ignored; a name already recorded is kept once.
        if (nodes != null)
            badClusterNodes.addAll(nodes);
    }

    /**
     * The nodes where an operation of the setup failed.
     */
    public Set<String> getBadClusterNodes() {
        // Returns a copy, so changes made by the caller do not reach the recorded set.
        return new LinkedHashSet<String>(badClusterNodes);
    }

    /**
     * The nodes whose upgrade did not complete: those where its root script failed (a forced
     * upgrade runs on them again, ignoring those that are down).
     */
    public Set<String> getUpgradePendingNodes() {
        // Same contents as getBadClusterNodes, as a separate copy.
        return new LinkedHashSet<String>(badClusterNodes);
    }
    
    /**
     * The single node is the cached local node object itself, so edits through this configuration
     * change what getLocalClusterNode returns. No cluster type is set here.
     */
    public ClusterConfig createClusterConfig() {
        final ClusterConfig clusterConfig = new ClusterConfig();
        final ArrayList<ClusterNode> clusterNodes = new ArrayList<ClusterNode>();
        clusterConfig.setClusterwareType(ClusterwareType.ORACLE_CLUSTERWARE);
        clusterConfig.setClusterNodes(clusterNodes);
        clusterNodes.add(this.getLocalClusterNode());
        return clusterConfig;
    }
    
    /**
     * A new cluster's configuration of the type chosen holding this node, with the virtual host
     * name that the naming service gives it (AUTO) when autoVIP, else this host's default one.
     */
    public ClusterConfig createClusterConfig(final boolean autoVIP, final CRSInstallSettings.ClusterType clusterType) {
        final ClusterConfig clusterConfig = new ClusterConfig();
        clusterConfig.setClusterwareType(ClusterwareType.ORACLE_CLUSTERWARE);
        if (clusterType != null) {
            clusterConfig.setClusterType(clusterType.getValue());
        }
        final MachineInfo machineInfo = MachineInfo.getInstance();
        final String localHostName = machineInfo.getFullHostName();
        // A fresh node on each call, unlike the cached local node. With autoVIP the virtual name
        // is null and only the auto flag marks it.
        final SingleClusterNode node = new SingleClusterNode(machineInfo.getDefPubName(localHostName),
                                                             autoVIP ? null : machineInfo.getDefVIPName(localHostName));
        node.setAutoVIPConfigEnabled(autoVIP);
        node.setLocalNode(true);
        final List<ClusterNode> clusterNodes = new ArrayList<ClusterNode>();
        clusterNodes.add(node);
        clusterConfig.setClusterNodes(clusterNodes);
        return clusterConfig;
    }

    /**
     * The cluster manager's configuration, each of its nodes taking the virtual host name, role
     * and site that the given configuration has for the node of the same name, and the given
     * configuration's cluster type.
     */
    public static ClusterConfig updateClusterConfig(final ClusterConfig managed, final ClusterConfig given) {
        // Nodes are matched by public name. A managed node with no match keeps its values, and
        // nodes found only in given are not added. Values from a matching node replace the old
        // ones even when they are null.
        for (final ClusterNode node : managed.getClusterNodes()) {
            final ClusterNode same = given.getClusterNode(node.getPublicNodeName(), false);
            if (same != null) {
                node.setVirtualHostName(same.getVirtualHostName());
                node.setNodeType(same.getNodeType());
                node.setSite(same.getSite());
            }
        }
        // managed is changed in place and returned; the cluster type is copied even if null.
        managed.setClusterType(given.getClusterType());
        return managed;
    }

    /**
     * Built on the first call and reused, so later changes to the host's names are not picked up.
     */
    public ClusterNode getLocalClusterNode() {
        if (this.localClusterNode == null) {
            final MachineInfo machineInfo = MachineInfo.getInstance();
            final String localHostName = machineInfo.getFullHostName();
            (this.localClusterNode = new ClusterNode()).setLocalNode(true);
            this.localClusterNode.setPublicNodeName(machineInfo.getDefPubName(localHostName));
            this.localClusterNode.setVirtualHostName(machineInfo.getDefVIPName(localHostName));
        }
        return this.localClusterNode;
    }
    /**
     * Vendor clusterware is checked first, and 9i RAC only when there is none. Null when neither
     * is found, and the chosen source may also return null.
     */
    public ClusterConfig getClusterConfig() {
        ClusterConfig clusterConfig = null;
        final VendorClusterwareInfo vendorClusterwareInfo = VendorClusterwareInfo.getInstance();
        if (vendorClusterwareInfo.isVendorClusterware()) {
            ClusterSupport.logger.info("Found Vendor Clusterware. Fetching Cluster Configuration");
            clusterConfig = vendorClusterwareInfo.getClusterConfig();
        }
        else {
            final RAC92Info rac92Info = RAC92Info.getInstance();
            if (rac92Info.is92RACPresent()) {
                ClusterSupport.logger.info("Found Oracle 9i RAC. Fetching Cluster Configuration");
                clusterConfig = rac92Info.getClusterConfig();
            }
        }
        return clusterConfig;
    }
    
    /**
     * Reads through the stream overload, then marks the result as Oracle clusterware. A missing
     * file and a failure to close it both become CCF_READ_FAILED. An exception thrown while
     * closing in finally replaces any exception already on its way out.
     */
    public ClusterConfig loadClusterConfiguration(final File ccf) throws ClusterConfigException {
        ClusterConfig clusterConfig = null;
        FileInputStream ccfIn = null;
        try {
            ccfIn = new FileInputStream(ccf);
            clusterConfig = this.loadClusterConfiguration(ccfIn);
            clusterConfig.setClusterwareType(ClusterwareType.ORACLE_CLUSTERWARE);
        }
        catch (FileNotFoundException e) {
            throw new ClusterConfigException(e, CommonErrorCode.CCF_READ_FAILED);
        }
        finally {
            if (ccfIn != null) {
                try {
                    ccfIn.close();
                }
                catch (IOException e2) {
                    throw new ClusterConfigException(e2, CommonErrorCode.CCF_READ_FAILED);
                }
            }
        }
        return clusterConfig;
    }
    
    /**
     * The first one-word line, wherever it appears, becomes the cluster name; later one-word lines
     * are nodes. Two words give the public and virtual names; with AUTO the auto flag is set and
     * "AUTO" is still stored as the virtual name. Three words use the first and third. For
     * example, "mycluster", "n1 n1-vip", "n2 x n2-vip" give cluster mycluster with nodes n1 and
     * n2. Four or more words raise CCF_INCORRECT_FORMAT.
     */
    public ClusterConfig loadClusterConfiguration(final InputStream ccfIn) throws ClusterConfigException {
        final ClusterConfig clusterConfig = new ClusterConfig();
        String line = null;
        String[] data = null;
        final ArrayList<ClusterNode> clusterNodes = new ArrayList<ClusterNode>();
        clusterConfig.setClusterNodes(clusterNodes);
        try {
            // The reader is not closed here because the caller owns the stream, as the File
            // overload shows. Bytes are decoded with the platform default charset.
            final BufferedReader in = new BufferedReader(new InputStreamReader(ccfIn));
            while ((line = in.readLine()) != null) {
                // Tabs become spaces and runs of whitespace shrink to one, so the split on a
                // single space gives one token per word.
                line = line.trim().replaceAll("\\t", " ").replaceAll("\\s{2,}", " ");
                ClusterSupport.logger.log(Level.FINEST, "Processing line: {0}", line);
                if (line.length() != 0) {
                    if (line.startsWith("#")) {
                        continue;
                    }
                    data = line.split(" ");
                    if (clusterConfig.getClusterName() == null && data.length == 1) {
                        clusterConfig.setClusterName(line);
                    }
                    else {
                        final ClusterNode clusterNode = new ClusterNode();
                        if (data.length == 1) {
                            clusterNode.setPublicNodeName(data[0]);
                        }
                        else if (data.length == 2) {
                            clusterNode.setPublicNodeName(data[0]);
                            clusterNode.setVirtualHostName(data[1]);
                            clusterNode.setAutoVIPConfigEnabled("AUTO".equals(data[1]));
                        }
                        else {
                            if (data.length != 3) {
                                throw new ClusterConfigException(CommonErrorCode.CCF_INCORRECT_FORMAT);
                            }
                            clusterNode.setPublicNodeName(data[0]);
                            clusterNode.setVirtualHostName(data[2]);
                        }
                        clusterNodes.add(clusterNode);
                    }
                }
            }
        }
        catch (IOException e) {
            throw new ClusterConfigException(e, CommonErrorCode.CCF_READ_FAILED);
        }
        // The file's entry for this host is found with indexOf, which compares by equals against
        // the cached local node. The entry from the file is the one flagged local, not the cached
        // node.
        ClusterNode localClusterNode = this.getLocalClusterNode();
        final int index = clusterNodes.indexOf(localClusterNode);
        if (index != -1) {
            localClusterNode = clusterNodes.get(index);
            localClusterNode.setLocalNode(true);
        }
        return clusterConfig;
    }
    
    static {
        logger = Logger.getLogger(ClusterSupport.class.getName());
        ClusterSupport.instance = null;
    }

    /**
     * The public names of the nodes other than this host (fully qualified with fqn), in their
     * order.
     */
    public static List<String> getPublicRemoteNodeNames(List<ClusterNode> nodes, boolean fqn) {
        List<String> remoteNodes = new ArrayList<String>();
        if (nodes != null) {
            for (ClusterNode node : nodes) {
                String name = node.getPublicNodeName(fqn);
                // Null or empty names are skipped. The local-host test uses the same, possibly
                // fully qualified, name that is returned. A null list gives an empty result.
                if (name != null && !name.isEmpty() && !MachineInfo.getInstance().isLocalHost(name)) {
                    remoteNodes.add(name);
                }
            }
        }
        return remoteNodes;
    }
}
