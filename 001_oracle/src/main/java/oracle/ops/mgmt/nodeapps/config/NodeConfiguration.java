package oracle.ops.mgmt.nodeapps.config;

import oracle.ops.mgmt.nodeapps.VIPAddress;

/**
 * The node applications of one node as the cluster registry keeps them: the node's home,
 * its virtual IP address and the environment the applications run with.
 */
public class NodeConfiguration
{
  private final String m_name;
  private final String m_oracleHome;
  private final VIPAddress m_vipAddress;
  private final String[] m_env;

  /**
   * @param envList entries NAME=VALUE, or null for none
   */
  public NodeConfiguration(String name, String oracleHome, VIPAddress vipAddress, String[] envList)
  {
    m_name = name;
    m_oracleHome = oracleHome;
    m_vipAddress = vipAddress;
    m_env = envList;
  }

  public String getName()
  {
    return m_name;
  }

  public String getOracleHome()
  {
    return m_oracleHome;
  }

  public VIPAddress getVIPAddress()
  {
    return m_vipAddress;
  }

  /**
   * @return the entries NAME=VALUE, or null when none were set
   */
  public String[] getEnv()
  {
    return m_env;
  }
}
