package oracle.sysman.assistants.util.attributes;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.database.DatabaseException;
import oracle.sysman.assistants.util.ClusterDatabaseUtils;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;

/**
 * The cluster side of the session's database: the server pools it runs in, its nodes and those
 * of them other than this node.
 */
public class CommonOPSAttributes
{
  private String[] m_serverGroupNames = new String[0];
  private String[] m_nodeNames = new String[0];
  private String[] m_remoteNodeNames = new String[0];
  private String[] m_instanceNames = new String[0];
  private ClusterDatabaseUtils m_clustdbUtils = null;
  private boolean m_sharedOracleHome = false;
  private String m_modifiedInstanceName = null;
  private String m_modifiedNodeName = null;
  private HADatabaseUtils m_haDBUtils = null;

  public String[] getServerGroupNames()
  {
    return m_serverGroupNames;
  }

  public void setServerGroupNames(String[] serverGroupNames)
  {
    m_serverGroupNames = serverGroupNames;
  }

  /** the nodes of the cluster database */
  public String[] getNodeNames()
  {
    return m_nodeNames;
  }

  /** the instances of the cluster database, one for each node (in the order of the nodes) */
  public String[] getInstanceNames()
  {
    return m_instanceNames;
  }

  /** this node's name */
  public String getLocalNodeName()
  {
    return ClusterUtils.getInstance().getLocalNode();
  }

  /** whether the cluster database's home is shared by its nodes (as configured) */
  public boolean isSharedOracleHome()
  {
    return m_sharedOracleHome;
  }

  /** this node's instance of the cluster database (the instance paired with this node) */
  public String getLocalInstanceName()
  {
    String local = getLocalNodeName();
    for (int i = 0; i < m_nodeNames.length && i < m_instanceNames.length; i++)
    {
      if (local != null && m_nodeNames[i].split("\\.")[0].equalsIgnoreCase(local))
      {
        return m_instanceNames[i];
      }
    }
    return null;
  }

  /** the database's nodes other than this one (set by setRemoteNodeNames or configuration) */
  public String[] getRemoteNodeNames()
  {
    return m_remoteNodeNames;
  }

  /** the instances of the nodes other than this one */
  public String[] getRemoteInstanceNames()
  {
    String local = getLocalInstanceName();
    List<String> remote = new ArrayList<String>();
    for (String instance : m_instanceNames)
    {
      if (!instance.equals(local))
      {
        remote.add(instance);
      }
    }
    return remote.toArray(new String[remote.size()]);
  }

  /**
   * Configures the cluster attributes from the cluster database of that global name (its
   * resource of the clusterware).
   */
  public void setConfiguredAttributes(String gdbName)
  {
    setConfiguredAttributes(new ClusterDatabaseUtils(gdbName));
  }

  /**
   * Configures the cluster attributes from the cluster database: its instances, their nodes (and
   * the remote ones), whether its home is shared by them.
   *
   * @throws IllegalStateException when the clusterware cannot tell (the DatabaseException its cause)
   */
  public void setConfiguredAttributes(ClusterDatabaseUtils clustdbUtils)
  {
    try
    {
      m_instanceNames = clustdbUtils.getInstanceNames();
      setNodeNames(clustdbUtils.getNodeNames());
      setRemoteNodeNames();
      m_sharedOracleHome = ClusterUtils.isShared(clustdbUtils.getOracleHome(), m_nodeNames);
      m_clustdbUtils = clustdbUtils;
    }
    catch (DatabaseException de)
    {
      throw new IllegalStateException(de.getMessage(), de);
    }
  }

  /** the instance a node addition or deletion of the session adds or deletes (none: null) */
  public String getModifiedInstanceName()
  {
    return m_modifiedInstanceName;
  }

  /** the node a node addition or deletion of the session adds or deletes (none: null) */
  public String getModifiedNodeName()
  {
    return m_modifiedNodeName;
  }

  /** the HA utilities of a database registered with the single-instance HA (none: null) */
  public HADatabaseUtils getHAdbUtils()
  {
    return m_haDBUtils;
  }

  /** the cluster database's utilities, null until the attributes are configured from it */
  public ClusterDatabaseUtils getClustdbUtils()
  {
    return m_clustdbUtils;
  }

  public void setClustdbUtils(ClusterDatabaseUtils clustdbUtils)
  {
    m_clustdbUtils = clustdbUtils;
  }

  /** the instances of the cluster database, one for each node */
  public void setInstanceNames(String[] instanceNames)
  {
    m_instanceNames = (instanceNames == null) ? new String[0] : instanceNames;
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

  private boolean m_nodeListChanged = false;

  /** whether the nodes were changed after an operation was set up for the earlier ones */
  public boolean isNodeListChanged()
  {
    return m_nodeListChanged;
  }

  public void setNodeListChanged(boolean changed)
  {
    m_nodeListChanged = changed;
  }
}
