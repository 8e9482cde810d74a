package oracle.cluster.discover.data;

import oracle.cluster.discover.ConfigurationData;
import oracle.cluster.discover.data.cluster.ASMConfigurationData;
import oracle.cluster.discover.data.cluster.ClusterwareConfigurationData;
import oracle.cluster.discover.data.cluster.NetworkConfigurationData;
import oracle.cluster.discover.data.cluster.ScanConfigurationData;

/**
 * Maintains the Cluster config discovery data.
 * <p>
 * User must call {@link ConfigurationDiscovery#discover(DiscoveryType)} method with {@link DiscoveryType} type parm
 * {@link DiscoveryType#CLUSTER}
 * to populate the data. Once discover is called the data maintained by this interface will be updated with discovered information.
 * <p>
 * The implementation of this interface will have the aggregated information of
 * {@link ClusterwareConfigurationData}, {@link ScanConfigurationData}, {@link NetworkConfigurationData}
 * and {@link ASMConfigurationData} types.
 * The getter methods can be used to get the corresponding implementations
 *
 * @see ClusterwareConfigurationData
 * @see ScanConfigurationData
 * @see NetworkConfigurationData
 * @see ASMConfigurationData
 * @see ConfigurationDiscoveryConstants
 * @see DiscoveryType
 */
public interface ClusterConfigurationData extends ConfigurationData {
    /**
     * These getters are meaningful only after discover has run with CLUSTER. Each one exposes one
     * of the aggregated parts listed above.
     */
    ClusterwareConfigurationData getClusterwareConfiguration();

    /**
     * Holds the SCAN part of the same discovery.
     */
    ScanConfigurationData getScanConfiguration();

    ASMConfigurationData getASMConfiguration();

    /**
     * Holds the network part of the same discovery. It is a separate type from the one returned
     * for CLUSTER_NETWORK alone.
     */
    NetworkConfigurationData getClusterNetworkConfiguration();
}
