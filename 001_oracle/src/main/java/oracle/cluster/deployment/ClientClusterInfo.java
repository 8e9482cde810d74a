package oracle.cluster.deployment;

import oracle.ops.mgmt.cluster.Version;

/**
 * A client (member) cluster configured with this domain services cluster: its name and the
 * version of its clusterware.
 */
public class ClientClusterInfo
{
  private final String m_clusterName;
  private final Version m_version;

  public ClientClusterInfo(String clusterName, Version version)
  {
    m_clusterName = clusterName;
    m_version = version;
  }

  public String getClusterName()
  {
    return m_clusterName;
  }

  public Version getVersion()
  {
    return m_version;
  }
}
