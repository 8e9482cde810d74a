package oracle.cluster.discover.data.cluster;

import java.net.InetAddress;
import java.util.List;

import oracle.cluster.discover.ConfigurationData;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Network;

/**
 * Maintains the SCAN config discovery data.
 * <p>
 * User must call {@link ConfigurationDiscovery#discover(DiscoveryType)} method with {@link DiscoveryType} type parm
 * {@link DiscoveryType#SCAN} to populate the data.
 * Once discover is called the data maintained by this interface will be updated with discovered information.
 *
 * @see ClusterConfigurationData
 * @see ConfigurationDiscoveryConstants
 * @see DiscoveryType
 */
public interface ScanConfigurationData extends ConfigurationData {

    /**
     * Filled only by discover with SCAN. Each SCAN holds VIPs, and each VIP holds one listener.
     */
    List<ScanData> getScans();

    boolean isScanClient();

    interface ScanData extends ConfigurationData {
        String getScanName();

        String getListenerName();

        /**
         * This is oracle.cluster.nodeapps.Network, not NetworkConfigurationData.Network.
         */
        Network getScanNetwork();

        List<ScanVIPData> getScanVIPs();

        interface ScanVIPData {
            ScanListenerData getScanListenerData();

            InetAddress getVIPAddress();

            /**
             * The listener also exposes a VIP address, next to the one on its enclosing
             * ScanVIPData.
             */
            interface ScanListenerData {
                String getName();

                Endpoints getEndPoints();

                String getClientClusterName();

                InetAddress getVIPAddress();

                boolean isServer();
            }
        }
    }
}
