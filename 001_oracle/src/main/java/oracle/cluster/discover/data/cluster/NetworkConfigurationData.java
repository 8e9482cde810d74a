/*
 * Describes discovered cluster networks as a list of Network records, each holding an interface
 * name, subnet, mask, address type, scope and network type. setNetworkType keeps the raw type
 * string and also folds each recognized token of it into a bit mask, and getNetworkTypeAsString
 * turns that mask back into names through NetworkType.getStringValue. The mask is rebuilt on every
 * setNetworkType call, so it always matches the most recent string.
 */
package oracle.cluster.discover.data.cluster;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.discover.ConfigurationData;
import oracle.cluster.discover.ConfigurationDiscoveryConstants;
import oracle.cluster.discover.DiscoveryUtil;
import oracle.cluster.impl.util.Utils;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

/**
 * Maintains the Cluster config discovery data.
 * <p>
 * User must call {@link ConfigurationDiscovery#discover(DiscoveryType)} method with {@link DiscoveryType} type parm
 * {@link DiscoveryType#CLUSTER_NETWORK} to populate the data.
 * Once discover is called the data maintained by this interface will be updated with discovered information.
 * <p>
 * The implementation of this interface will have the information about cluster networks.
 * The {@link #getClusterNetworks()} method can be used to get the list of all the networks configured.
 *
 * @see ClusterConfigurationData
 * @see ConfigurationDiscoveryConstants
 * @see DiscoveryType
 */
public interface NetworkConfigurationData extends ConfigurationData {
    List<Network> getClusterNetworks();

    class Network {
        /**
         * Each NETTYPE value is a single distinct bit, so several network types can be ORed
         * together into one mask and tested back out with AND.
         */
        private static final int NETTYPE_PRIVATE = 0x0001;
        private static final int NETTYPE_PUBLIC = 0x0002;
        private static final int NETTYPE_UNKNOWN = 0x0004;
        private static final int NETTYPE_ASM = 0x0080;
        private static final int NETTYPE_LOCAL = 0x0100;
        public static final int NETTYPE_ALL = 0x0200;
        public static final int STATUS_DOWN = 0x0008;
        public static final int STATUS_UP = 0x0016;
        public static final int STATUS_UNKNOWN = 0x0032;
        /**
         * These are the names getStringValue emits for set bits in the mask.
         */
        public static final String NETTYPE_STR_PRIVATE = "PRIVATE";
        public static final String NETTYPE_STR_PUBLIC = "PUBLIC";
        public static final String NETTYPE_STR_ASM = "ASM";
        public static final String NETTYPE_STR_LOCAL = "LOCAL";
        public static final String NETTYPE_STR_UNKNOWN = "UNKNOWN";
        public static final String NETTYPE_STR_ALL = "ALL";
        /**
         * Starts as an empty string rather than null, so reading the name before it is set gives
         * "".
         */
        private String m_interfaceName = "";
        /**
         * The raw, unparsed string last passed to setNetworkType, returned unchanged by
         * getNetworkTypeStr.
         */
        private String m_clusterNetworkType = null;
        private InetAddress m_subnet = null;
        private InetAddress m_subnetMask = null;
        private IPAddressUtil.IPAddrType m_addressType;
        private boolean m_isInterfaceGlobal = false;
        /**
         * Bit mask built by setNetworkType; 0 means no token was recognized or the type was never
         * set.
         */
        private int m_netType = 0;
        private String m_scope = null;

        public String getScope() {
            return m_scope;
        }

        public void setScope(String scope) {
            m_scope = scope;
        }

        public boolean isInterfaceGlobal() {
            return m_isInterfaceGlobal;
        }

        public void setInterfaceGlobal(boolean value) {
            m_isInterfaceGlobal = value;
        }

        public String getInterfaceName() {
            return m_interfaceName;
        }

        public void setInterfaceName(String interfaceName) {
            m_interfaceName = interfaceName;
        }

        public String getNetworkTypeStr() {
            return m_clusterNetworkType;
        }

        public void setNetworkType(String networkTypeStr) {
            // The mask is cleared before parsing so bits from an earlier call do not survive.
            // Example: if the string splits into "PUB" and "CLUSTER_INTERCONNECT", the mask
            // becomes 0x0002 | 0x0001 = 0x0003, which getNetworkTypeAsString renders as PRIVATE
            // then PUBLIC.
            m_clusterNetworkType = networkTypeStr;
            m_netType = 0;
            String[] networkType_split = Utils.convertStringToArray(m_clusterNetworkType);
            for (String networkType : networkType_split) {
                // Tokens rejected by isStringGood add no bit at all, not even UNKNOWN.
                if (DiscoveryUtil.isStringGood(networkType)) {
                    // Matching ignores case; the enum's toString is its constant name, so
                    // "public", "PUBLIC" and "pub" all set the PUBLIC bit.
                    if (networkType.equalsIgnoreCase(NetworkType.PUBLIC.toString()) || networkType.equalsIgnoreCase("PUB")) {
                        m_netType |= NetworkType.PUBLIC.getValue();
                    } else if (networkType.equalsIgnoreCase(NetworkType.PRIVATE.toString()) || networkType.equalsIgnoreCase("PVT")
                            || networkType.equalsIgnoreCase("CLUSTER_INTERCONNECT")) {
                        m_netType |= NetworkType.PRIVATE.getValue();
                    } else if (networkType.equalsIgnoreCase("ASM") || networkType.contains("ASM")) {
                        m_netType |= NetworkType.ASM.getValue();
                    } else {
                        m_netType |= NetworkType.UNKNOWN.getValue();
                    }
                }
            }
        }

        public InetAddress getSubnet() {
            return m_subnet;
        }

        public InetAddress getSubnetMask() {
            return m_subnetMask;
        }

        public void setSubnet(InetAddress subnet) {
            m_subnet = subnet;
        }

        public void setSubnetMask(InetAddress subnetMask) {
            m_subnetMask = subnetMask;
        }

        public IPAddressUtil.IPAddrType getAddressType() {
            return m_addressType;
        }

        public void setAddressType(IPAddressUtil.IPAddrType addressType) {
            m_addressType = addressType;
        }

        public String getSubnetAsString() {
            // Returns an empty string instead of null when no subnet has been set.
            if (m_subnet == null) {
                return "";
            }
            return m_subnet.getHostAddress();
        }

        public String getIpAddressTypeAsString() {
            // Falls back to the shared UNKNOWN constant when the address type was never set.
            if (m_addressType == null) {
                return ConfigurationDiscoveryConstants.UNKNOWN;
            }
            return m_addressType.toString();
        }

        public String getNetworkTypeAsString() {
            return NetworkType.getStringValue(m_netType);
        }

        /**
         * Pairs each type name with its bit, so setNetworkType can OR in getValue() results.
         */
        public enum NetworkType {
            PRIVATE(NETTYPE_PRIVATE),
            PUBLIC(NETTYPE_PUBLIC),
            UNKNOWN(NETTYPE_UNKNOWN),
            ASM(NETTYPE_ASM),
            LOCAL(NETTYPE_LOCAL),
            ALL(NETTYPE_ALL);

            private int type;

            NetworkType(int type) {
                this.type = type;
            }

            public int getValue() {
                return type;
            }

            /**
             * Bits are checked in a fixed order, PRIVATE, PUBLIC, ASM, UNKNOWN, ALL, so output
             * order ignores token order in the source string; the LOCAL bit has no branch and adds
             * nothing. Example: mask 0x0084 yields ASM then UNKNOWN, and mask 0 yields an empty
             * list before joining.
             */
            public static String getStringValue(int type) {
                List<String> networkType = new ArrayList<>();
                if ((type & NETTYPE_PRIVATE) != 0) {
                    networkType.add(NETTYPE_STR_PRIVATE);
                }
                if ((type & NETTYPE_PUBLIC) != 0) {
                    networkType.add(NETTYPE_STR_PUBLIC);
                }
                if ((type & NETTYPE_ASM) != 0) {
                    networkType.add(NETTYPE_STR_ASM);
                }
                if ((type & NETTYPE_UNKNOWN) != 0) {
                    networkType.add(NETTYPE_STR_UNKNOWN);
                }
                if ((type & NETTYPE_ALL) != 0) {
                    networkType.add(NETTYPE_STR_ALL);
                }
                return Utils.strListToList(networkType);
            }

        }
    }
}
