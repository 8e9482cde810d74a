package oracle.sysman.assistants.util.attributes;

import java.util.ArrayList;
import java.util.List;

import oracle.sysman.assistants.util.ClusterUtils;

/**
 * The cluster side of the session's database: the server pools it runs in, its nodes and those
 * of them other than this node.
 */
public class CommonOPSAttributes
{
  private String[] m_serverGroupNames = new String[0];
  private String[] m_nodeNames = new String[0];
  private String[] m_remoteNodeNames = new String[0];

  public String[] getServerGroupNames()
  {
    return m_serverGroupNames;
  }

  public void setServerGroupNames(String[] serverGroupNames)
  {
    m_serverGroupNames = serverGroupNames;
  }

  /** the nodes of the cluster database */
  public void setNodeNames(String[] nodeNames)
  {
    m_nodeNames = (nodeNames == null) ? new String[0] : nodeNames;
  }

  /** the remote nodes are the database's nodes other than this one (names without domain, any case) */
  public void setRemoteNodeNames()
  {
    String local = ClusterUtils.getInstance().getLocalNode();
    List<String> remote = new ArrayList<String>();
    for (String node : m_nodeNames)
    {
      if (local == null || !node.split("\\.")[0].equalsIgnoreCase(local))
      {
        remote.add(node);
      }
    }
    m_remoteNodeNames = remote.toArray(new String[remote.size()]);
  }
}
