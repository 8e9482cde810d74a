/*
 * Holds the four SCAN_PROPERTIES keys in an insertion-ordered map, which getSCANProperties fills
 * from a wrap file and getPropMap hands on to be written back; each getter returns null when its
 * key is missing.
 */
package oracle.cluster.impl.credentials;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.credentials.SCANProperties;

/**
 * The SCAN_PROPERTIES section of a SCAN listener's export for a client cluster.
 */
public class SCANPropertiesImpl implements SCANProperties
{
  static final String SECTION = "SCAN_PROPERTIES";
  private static final String SCAN_NAME = "SCAN_NAME";
  private static final String SCAN_ENDPOINTS = "SCAN_ENDPOINTS";
  private static final String CLIENT_CLUSTER = "CLIENT_CLUSTER_NAME";
  private static final String SERVER_CLUSTER = "SERVER_CLUSTER_NAME";

  private final Map<String, String> m_props = new LinkedHashMap<String, String>();

  public SCANPropertiesImpl(String scanName, String scanEndpoints, String clientCluster, String serverCluster)
  {
    m_props.put(SCAN_NAME, scanName);
    m_props.put(SCAN_ENDPOINTS, scanEndpoints);
    m_props.put(CLIENT_CLUSTER, clientCluster);
    m_props.put(SERVER_CLUSTER, serverCluster);
  }

  SCANPropertiesImpl(Map<String, String> props)
  {
    // Copies every key of the section, including ones no getter reads, so reading then writing
    // keeps them.
    m_props.putAll(props);
  }

  /** the section's keys and values, to write on a wrap file */
  public Map<String, String> getPropMap()
  {
    // Returns the live map, so changes made through it show in the getters.
    return m_props;
  }

  public String getScanName()
  {
    return m_props.get(SCAN_NAME);
  }

  public String getScanEndpoints()
  {
    return m_props.get(SCAN_ENDPOINTS);
  }

  public String getClientClusterName()
  {
    return m_props.get(CLIENT_CLUSTER);
  }

  public String getServerClusterName()
  {
    return m_props.get(SERVER_CLUSTER);
  }
}
