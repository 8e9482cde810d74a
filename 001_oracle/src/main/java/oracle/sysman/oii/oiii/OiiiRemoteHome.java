package oracle.sysman.oii.oiii;

import java.util.List;

/**
 * A home registered in the central inventory of another node: its name, location and
 * the nodes of a cluster home (none for a home of that node alone); its local node is that node.
 */
public class OiiiRemoteHome
{
  private final String m_node;
  private final OiiiOracleHomeInfo m_home;

  OiiiRemoteHome(String node, OiiiOracleHomeInfo home)
  {
    m_node = node;
    m_home = home;
  }

  public String getName()
  {
    return m_home.getName();
  }

  public String getLocation()
  {
    return m_home.getLocation();
  }

  public List getNodeList()
  {
    return m_home.getNodeList();
  }

  public String getLocalNode()
  {
    return m_node;
  }
}
