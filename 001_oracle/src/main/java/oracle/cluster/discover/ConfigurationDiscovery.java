package oracle.cluster.discover;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import oracle.cluster.discover.data.cluster.ClusterwareConfigurationData;
import oracle.cluster.impl.discover.ConfigurationDataImpl;
import oracle.cluster.impl.discover.data.ClusterConfigurationDataImpl;
import oracle.cluster.impl.discover.data.DatabaseConfigurationDataImpl;
import oracle.cluster.impl.discover.data.cluster.ASMConfigurationDataImpl;
import oracle.cluster.impl.discover.data.cluster.NetworkConfigurationDataImpl;
import oracle.cluster.impl.discover.data.cluster.ScanConfigurationDataImpl;

/**
 * The entry point of the <tt>Cluster Config Discovery</tt> API.
 * Use this class to get the configuration of {@link DiscoveryType} specified.
 */
public class ConfigurationDiscovery {
    /**
     * One shared instance per class loader, so the JSON flag and the attribute map set by one
     * caller are seen by every other caller of getInstance.
     */
    private static ConfigurationDiscovery m_singleInstance = null;
    private boolean isJSON = false;

    private Map<String, Map<String, String>> resAttrMap = new LinkedHashMap<>();

    private ConfigurationDiscovery() {

    }

    /**
     * Call this method to get the instance of type <code>ConfigurationDiscovery</code>.
     *
     * @return instance of type <code>ConfigurationDiscovery</code>
     */
    public static ConfigurationDiscovery getInstance() {
        if (m_singleInstance == null) {
            m_singleInstance = new ConfigurationDiscovery();
        }
        return m_singleInstance;
    }

    /**
     * This method is called to discover the configuration of given {@link DiscoveryType}.
     *
     * @param type The <code>DiscoveryType</code> enum, which should input by users or applications.
     * @return An implementation of {@link ConfigurationData}
     */
    public ConfigurationData discover(DiscoveryType type) {
        // SCAN, ASM and CLUSTER_NETWORK each wrap their own new ClusterConfigurationDataImpl, so
        // repeated calls never share discovered state.
        ConfigurationDataImpl dData = null;
        switch (type) {
            case CLUSTER:
                dData = new ClusterConfigurationDataImpl();
                break;
            case DATABASE:
                dData = new DatabaseConfigurationDataImpl();
                break;
            case SCAN:
                dData = new ScanConfigurationDataImpl((ClusterwareConfigurationData) new ClusterConfigurationDataImpl());
                break;
            case ASM:
                dData = new ASMConfigurationDataImpl((ClusterwareConfigurationData) new ClusterConfigurationDataImpl());
                break;
            case CLUSTER_NETWORK:
                dData = new NetworkConfigurationDataImpl((ClusterwareConfigurationData) new ClusterConfigurationDataImpl());
                break;
            default:
                break;
        }
        // Discovery runs here, before returning, so the caller always gets data that is already
        // populated.
        dData.discover();
        return dData;
    }

    public void setJSONOutput(boolean isJSON) {
        this.isJSON = isJSON;
    }

    public boolean isJSONOutputSet() {
        return isJSON;
    }

    /**
     * Null keys and values become "", so two null keys collapse into one entry. A repeated key
     * keeps its first position but takes the last value. Values must have at least as many entries
     * as keys; extra values are ignored. Calling again with the same resName replaces that
     * resource's map.
     */
    public void addResAttrMap(String resName, List<String> keys, List<String> values) {
        Map<String, String> map = new LinkedHashMap<>();
        List<String> keysList = keys.stream().map(x -> x == null ? "" : x).collect(Collectors.toList());
        List<String> valuesList = values.stream().map(x -> x == null ? "" : x).collect(Collectors.toList());

        map =
                IntStream.range(0, keys.size()).boxed().collect(Collectors.toMap(i -> keysList.get(i), i -> valuesList.get(i),
                        (x, y) -> y, LinkedHashMap::new));
        resAttrMap.put(resName, map);
    }

    public Map<String, Map<String, String>> getResAttrMap() {
        // Returns the live map, so changes made by the caller show up here.
        return resAttrMap;
    }
}
