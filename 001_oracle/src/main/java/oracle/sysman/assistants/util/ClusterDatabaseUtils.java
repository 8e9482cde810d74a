package oracle.sysman.assistants.util;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.nodeapps.Listener;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.hasi.HAUtils;

/**
 * What the assistants ask of the cluster for a cluster database: this node, the nodes' VIPs, the
 * database's cluster alias, and its node listeners (registered with the clusterware, started on
 * their nodes).
 */
public class ClusterDatabaseUtils
{
  private final String m_gdbName;

  /**
   * @param gdbName the global name of the database
   */
  public ClusterDatabaseUtils(String gdbName)
  {
    m_gdbName = gdbName;
  }

  /**
   * @param gdbName the global name of the database
   * @param clusterUtils the cluster utilities the session uses (there is one for all)
   */
  public ClusterDatabaseUtils(String gdbName, ClusterUtils clusterUtils)
  {
    this(gdbName);
  }

  public String getLocalNodeName()
  {
    return ClusterUtils.getInstance().getLocalNode();
  }

  public ClusterUtils getClusterUtils()
  {
    return ClusterUtils.getInstance();
  }

  /**
   * @return the name clients reach the database by across the cluster: its global name
   * @throws VirtualIPException when the database has none
   */
  public String getDBCluAlias() throws VirtualIPException
  {
    if (m_gdbName == null || m_gdbName.isEmpty())
    {
      throw new VirtualIPException("the database has no global name to reach it by");
    }
    return m_gdbName;
  }

  /** whether the database runs in a cluster (its listeners one a node) */
  public boolean isRACHA()
  {
    return HAUtils.getInstance().isCluster();
  }

  /**
   * @return the name of the node's VIP
   * @throws VirtualIPException when the node has none
   */
  public String getVipName(String node) throws VirtualIPException
  {
    try
    {
      return HAUtils.getInstance().getVipName(node);
    }
    catch (SoftwareModuleException | NotExistsException e)
    {
      throw new VirtualIPException(e.getMessage(), e);
    }
  }

  /**
   * Registers listeners of a home with the clusterware (one already registered is left as it
   * is).
   *
   * @return true
   */
  public boolean configureListener(String[] listenerNames, String node, String oracleHome) throws ListenerException
  {
    for (String name : listenerNames)
    {
      try
      {
        NodeAppsFactory.getInstance().createListener(name, oracleHome, 1, new Version(), null, false);
        Trace.out("listener " + name + " of " + oracleHome + " registered for " + node);
      }
      catch (AlreadyExistsException aee)
      {
        Trace.out("listener " + name + " is already registered");
      }
      catch (SoftwareModuleException sme)
      {
        throw new ListenerException(sme.getMessage(), sme);
      }
    }
    return true;
  }

  /**
   * Starts the listeners of the home on each node (those the network configuration names for it).
   */
  public void startListener(String[] nodes, String oracleHome, NetworkUtilsOPS networkUtils)
    throws ListenerException, NetAPIException
  {
    for (String node : nodes)
    {
      for (String name : networkUtils.getListeners(node))
      {
        new Listener(name, node, oracleHome).start();
      }
    }
  }

  /**
   * Starts the listener &lt;prefix&gt;_&lt;NODE&gt; of the home on each node.
   */
  public void startListener(String[] nodes, String oracleHome, NetworkUtilsOPS networkUtils, String listenerPrefix)
    throws ListenerException
  {
    for (String node : nodes)
    {
      new Listener(listenerPrefix + "_" + node.toUpperCase(), node, oracleHome).start();
    }
  }
}
