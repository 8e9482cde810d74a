package oracle.cluster.discover.data.cluster;

import java.util.List;
import java.util.Map;

import oracle.cluster.common.ClusterClassification;
import oracle.cluster.common.ClusterType;
import oracle.cluster.discover.ConfigurationData;
import oracle.ops.mgmt.cluster.Version;

/**
 * Maintains the Cluster config discovery data.
 * <p>
 * User must call {@link ConfigurationDiscovery#discover(DiscoveryType)} method with {@link DiscoveryType} type parm
 * {@link DiscoveryType#CLUSTER}, {@link DiscoveryType#CLUSTER_NETWORK} to populate the data.
 * Once discover is called the data maintained by this interface will be updated with discovered information.
 *
 * @see ClusterConfigurationData
 * @see NetworkConfigurationData
 * @see ConfigurationDiscoveryConstants
 * @see DiscoveryType#CLUSTER
 * @see DiscoveryType#CLUSTER_NETWORK
 */
public interface ClusterwareConfigurationData extends ConfigurationData {
    /**
     * Filled by discover with CLUSTER or CLUSTER_NETWORK. The version is available both as raw
     * text and as a parsed Version, and node lists both as a String and as an array.
     */
    ClusterType getClusterType();

    ClusterClassification getClusterClass();

    String getClusterName();

    String getClusterwareVersionString();

    Version getClusterwareVersion();

    String getLocalNodeCRSHome();

    String getLocalNodeOracleBase();

    String getOsPlatform();

    String getnodeListStr();

    String[] getClusterNodes();

    Map<String, String> getAdminGroups();

    List<String> getOCRLocations();

    List<String> getVotingDiskLocations();
}
