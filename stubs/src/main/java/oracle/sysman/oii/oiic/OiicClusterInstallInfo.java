// Stand-in for the universal installer's cluster install session data (the maker's installer library): the nodes of the session.
package oracle.sysman.oii.oiic;

/**
 * The cluster nodes of this installer session.
 */
public class OiicClusterInstallInfo
{
  private static final OiicClusterInstallInfo s_info = new OiicClusterInstallInfo();

  private String[] m_nodes = new String[0];

  public static OiicClusterInstallInfo getClusterInstallInfo()
  {
    return s_info;
  }

  public synchronized void setClusterNodes(String[] nodes)
  {
    m_nodes = (nodes == null) ? new String[0] : nodes.clone();
  }

  public synchronized String[] getClusterNodes()
  {
    return m_nodes.clone();
  }
}
