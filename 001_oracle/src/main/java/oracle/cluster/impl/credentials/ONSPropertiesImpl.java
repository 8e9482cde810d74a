/*
 * Holds the ONS_PROPERTIES keys in an insertion-ordered map; getters read it directly, so a
 * missing key gives null.
 */
package oracle.cluster.impl.credentials;

import java.util.LinkedHashMap;
import java.util.Map;

import oracle.cluster.credentials.ONSProperties;

/**
 * The ONS_PROPERTIES section of an ONS export for a client cluster.
 */
public class ONSPropertiesImpl implements ONSProperties
{
  static final String SECTION = "ONS_PROPERTIES";
  private static final String SCAN_NAME = "SCAN_NAME";
  private static final String REMOTE_PORT = "REMOTE_ONS_PORT";
  private static final String CLIENT_CLUSTER = "CLIENT_CLUSTER_NAME";

  private final Map<String, String> m_props = new LinkedHashMap<String, String>();

  public ONSPropertiesImpl(String scanName, int remotePort, String clientCluster)
  {
    m_props.put(SCAN_NAME, scanName);
    // The port is kept as text, as every value of a wrap section is.
    m_props.put(REMOTE_PORT, String.valueOf(remotePort));
    m_props.put(CLIENT_CLUSTER, clientCluster);
  }

  ONSPropertiesImpl(Map<String, String> props)
  {
    m_props.putAll(props);
  }

  public Map<String, String> getPropMap()
  {
    return m_props;
  }

  public String getScanName()
  {
    return m_props.get(SCAN_NAME);
  }

  public int getRemoteONSPort()
  {
    // Parses the stored text after trimming: a missing key throws NullPointerException and
    // non-numeric text NumberFormatException.
    return Integer.parseInt(m_props.get(REMOTE_PORT).trim());
  }

  public String getClientClusterName()
  {
    return m_props.get(CLIENT_CLUSTER);
  }
}
