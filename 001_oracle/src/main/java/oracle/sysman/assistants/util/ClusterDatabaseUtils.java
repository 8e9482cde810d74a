package oracle.sysman.assistants.util;

import oracle.cluster.common.SoftwareModuleException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.StopOptions;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.DatabaseException;
import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.nodeapps.Listener;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.hasi.HAUtils;

/**
 * What the assistants ask of the cluster for a cluster database: this node, the nodes' VIPs, the
 * database's cluster alias, its node listeners (registered with the clusterware, started on
 * their nodes), and the database's resource (by its unique name: enabled, started, stopped,
 * removed through the cluster library).
 */
public class ClusterDatabaseUtils
{
  private final String m_gdbName;
  private String m_user;
  private String m_password;
  private String m_role;
  private Boolean m_racHA = null;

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

  /**
   * whether the database's listeners are the clusterware's (HA): as set, else whether it runs in
   * a cluster
   */
  public boolean isRACHA()
  {
    return (m_racHA != null) ? m_racHA.booleanValue() : HAUtils.getInstance().isCluster();
  }

  public void setRACHA(boolean racHA)
  {
    m_racHA = Boolean.valueOf(racHA);
  }

  /** the instances of the database's resource, and the node of each (in the same order) */
  private String[][] instancesAndNodes() throws DatabaseException
  {
    try
    {
      Database database = getDatabase();
      List<DatabaseInstance> instances = database.instances();
      String[][] result = new String[2][instances.size()];
      for (int i = 0; i < instances.size(); i++)
      {
        result[0][i] = instances.get(i).getInstanceName();
        result[1][i] = database.nodes(Collections.singletonList(instances.get(i))).get(0).getName();
      }
      return result;
    }
    catch (SoftwareModuleException | oracle.ops.mgmt.nodeapps.NodeException e)
    {
      throw new DatabaseException(e.getMessage(), e);
    }
  }

  /** the home the database's resource runs from */
  public String getOracleHome() throws DatabaseException
  {
    try
    {
      return getDatabase().getOracleHome();
    }
    catch (SoftwareModuleException e)
    {
      throw new DatabaseException(e.getMessage(), e);
    }
  }

  /**
   * @return the services of the database's resource, each with its preferred instances
   */
  public HAService[] getHAServices() throws DatabaseException
  {
    try
    {
      List<oracle.cluster.database.Service> services = getDatabase().services();
      HAService[] haServices = new HAService[services.size()];
      for (int i = 0; i < haServices.length; i++)
      {
        oracle.cluster.database.Service service = services.get(i);
        haServices[i] = new HAService(service.getUserAssignedName(), uniqueName(m_gdbName),
                                      instanceNames(service.getPreferredInstances()));
      }
      return haServices;
    }
    catch (SoftwareModuleException e)
    {
      throw new DatabaseException(e.getMessage(), e);
    }
  }

  private static String[] instanceNames(List<DatabaseInstance> instances)
  {
    String[] names = new String[instances.size()];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = instances.get(i).getInstanceName();
    }
    return names;
  }

  /** the instances of the database's resource */
  public String[] getInstanceNames() throws DatabaseException
  {
    return instancesAndNodes()[0];
  }

  /** the nodes of the database's instances (in the order of getInstanceNames) */
  public String[] getNodeNames() throws DatabaseException
  {
    return instancesAndNodes()[1];
  }

  /** the node of one of the database's instances */
  private String nodeOf(String instance) throws DatabaseException
  {
    String[][] instancesAndNodes = instancesAndNodes();
    for (int i = 0; i < instancesAndNodes[0].length; i++)
    {
      if (instancesAndNodes[0][i].equalsIgnoreCase(instance))
      {
        return instancesAndNodes[1][i];
      }
    }
    throw new DatabaseException("the database " + m_gdbName + " has no instance " + instance);
  }

  /** the clusterware's listeners of the node, each with its home */
  private static List<Listener> nodeListeners(String node) throws ListenerException
  {
    List<Listener> listeners = new ArrayList<Listener>();
    for (String name : Listener.getListenerNames(node))
    {
      listeners.add(new Listener(name, node, new Listener(name, node, null).getOracleHome()));
    }
    return listeners;
  }

  /** starts the clusterware's listeners on the node of the instance */
  public void startListener(String instance) throws DatabaseException, ListenerException
  {
    for (Listener listener : nodeListeners(nodeOf(instance)))
    {
      listener.start();
    }
  }

  /** starts the clusterware's listeners on the nodes of the database's instances */
  public void startListener() throws DatabaseException, ListenerException
  {
    for (String instance : getInstanceNames())
    {
      startListener(instance);
    }
  }

  /**
   * reloads the clusterware's listeners on the node of the instance
   *
   * @return whether there were listeners to reload
   */
  public boolean reloadListener(String instance) throws DatabaseException, ListenerException
  {
    List<Listener> listeners = nodeListeners(nodeOf(instance));
    for (Listener listener : listeners)
    {
      listener.reload();
    }
    return !listeners.isEmpty();
  }

  /**
   * reloads the clusterware's listeners on the nodes of the database's instances
   *
   * @return whether there were listeners to reload on each node
   */
  public boolean reloadListener() throws DatabaseException, ListenerException
  {
    boolean reloaded = true;
    for (String instance : getInstanceNames())
    {
      reloaded &= reloadListener(instance);
    }
    return reloaded;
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
  /**
   * The login the assistant's session gives the database's operations. The clusterware starts
   * and stops the instances as its own user, so the resource's operations below do not use it.
   */
  public void setCredentials(String user, String password, String role)
  {
    m_user = user;
    m_password = password;
    m_role = role;
  }

  /**
   * the unique name of a database's resource: a global unique name's part before its domain (the
   * clusterware names a database's resource ora.UNIQUE_NAME.db, without dots)
   */
  static String uniqueName(String globalUniqueName)
  {
    int dot = globalUniqueName.indexOf('.');
    return (dot < 0) ? globalUniqueName : globalUniqueName.substring(0, dot);
  }

  /** the database's resource of the clusterware */
  private Database getDatabase() throws DatabaseException
  {
    try
    {
      return DatabaseFactory.getInstance().getDatabase(uniqueName(m_gdbName));
    }
    catch (SoftwareModuleException | NotExistsException e)
    {
      throw new DatabaseException(e.getMessage(), e);
    }
  }

  /** enables (true) or disables the database's resource */
  public void setEnableDisable(boolean enable) throws DatabaseException
  {
    try
    {
      if (enable)
      {
        getDatabase().enable();
      }
      else
      {
        getDatabase().disable();
      }
    }
    catch (oracle.cluster.util.AlreadyEnabledException | oracle.cluster.util.AlreadyDisabledException e)
    {
      Trace.out("database " + m_gdbName + ": " + e.getMessage());
    }
    catch (SoftwareModuleException e)
    {
      throw new DatabaseException(e.getMessage(), e);
    }
  }

  /** starts the database's instances */
  public void start() throws DatabaseException
  {
    try
    {
      getDatabase().start();
    }
    catch (SoftwareModuleException | oracle.cluster.util.AlreadyRunningException e)
    {
      throw new DatabaseException(e.getMessage(), e);
    }
  }

  /**
   * stops the database's instances
   *
   * @param mode normal, transactional, immediate or abort (the shutdown's option)
   */
  public void stop(String mode) throws DatabaseException
  {
    try
    {
      getDatabase().stop(new StopOptions[] { StopOptions.valueOf(mode.trim().toUpperCase()) }, false);
    }
    catch (SoftwareModuleException | oracle.cluster.util.AlreadyStoppedException
           | oracle.cluster.util.CompositeOperationException e)
    {
      throw new DatabaseException(e.getMessage(), e);
    }
  }

  /** removes the database's resource (stopped first if it runs) */
  public void delete() throws DatabaseException
  {
    try
    {
      getDatabase().remove(true);
    }
    catch (SoftwareModuleException | oracle.cluster.util.AlreadyRunningException e)
    {
      throw new DatabaseException(e.getMessage(), e);
    }
  }
}
