package oracle.sysman.assistants.util;

import oracle.cluster.common.SoftwareModuleException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.StopOptions;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.database.DatabaseException;
import oracle.ops.mgmt.database.ListenerException;
import oracle.ops.mgmt.database.Instance;
import oracle.ops.mgmt.database.ParallelServer;
import oracle.ops.mgmt.database.ParallelServerConfig;
import oracle.ops.mgmt.database.ServiceComposite;
import oracle.ops.mgmt.database.ServiceException;
import oracle.ops.mgmt.database.config.ServiceInstance;
import oracle.ops.mgmt.nodeapps.Listener;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.rawdevice.OCRException;
import oracle.ops.mgmt.rawdevice.OCRTree;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.ha.HAService;
import oracle.sysman.assistants.util.hasi.HADatabaseUtils;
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
  private Version m_version = new Version();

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
  public HAService[] getHAServices() throws ServiceException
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
    catch (SoftwareModuleException | DatabaseException e)
    {
      throw new ServiceException(e.getMessage(), e);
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
  public void delete() throws ConfigurationException
  {
    try
    {
      getDatabase().remove(true);
    }
    catch (SoftwareModuleException | oracle.cluster.util.AlreadyRunningException | DatabaseException e)
    {
      throw new ConfigurationException(e.getMessage(), e);
    }
  }

  /** stops the database's instances (a normal shutdown) */
  public boolean stop() throws DatabaseException
  {
    stop("normal");
    return true;
  }

  /** whether an instance of the database runs */
  public boolean isRunning() throws DatabaseException
  {
    try
    {
      return getDatabase().isRunning();
    }
    catch (SoftwareModuleException e)
    {
      throw new DatabaseException(e.getMessage(), e);
    }
  }

  /** whether the clusterware holds the database's resource */
  public boolean isExists()
  {
    try
    {
      getDatabase();
      return true;
    }
    catch (DatabaseException e)
    {
      Trace.out("database " + m_gdbName + ": " + e.getMessage());
      return false;
    }
  }

  /** the global unique name the database is handled by */
  public String getGDBUniqueName()
  {
    return m_gdbName;
  }

  /** the version the database's configuration is written at (by create), this software's unless set */
  public void setVersion(Version version)
  {
    m_version = version;
  }

  /**
   * Registers the database's resource at the version set: its home, server parameter file (null:
   * none) and a global unique name's domain, on a server group of its own under the legacy one,
   * as the assistants register an administrator-managed cluster database; a release before 11.2
   * in the cluster registry's layout of that release instead. Its instances are added by
   * addInstance.
   *
   * @param vipAddress the database's cluster alias address of the old configuration (null: none)
   */
  public void create(String oracleHome, String spfile, VIPAddress vipAddress) throws ConfigurationException
  {
    String uniqueName = uniqueName(m_gdbName);
    if (Version.isPre112(m_version))
    {
      try
      {
        ParallelServer.init(uniqueName, domain(), m_version).create(oracleHome, spfile, vipAddress, null, null, null);
        return;
      }
      catch (DatabaseException e)
      {
        throw new ConfigurationException(e.getMessage(), e);
      }
    }
    try
    {
      DatabaseOptionalArgs args = new DatabaseOptionalArgs();
      args.setDBName(uniqueName);
      args.setSPFile(spfile);
      args.setDBDomain(domain());
      ServerFactory servers = ServerFactory.getInstance();
      List<ServerGroup> parents = new ArrayList<ServerGroup>();
      parents.add(servers.getServerGroup(ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString()));
      List<ServerGroup> groups = new ArrayList<ServerGroup>();
      try
      {
        groups.add(servers.getServerGroup(uniqueName));
      }
      catch (NotExistsException nee)
      {
        groups.add(servers.createServerGroup(uniqueName, 0, ServerFactory.SRVPOOL_DEFAULT_MAX_SIZE, parents));
      }
      DatabaseFactory.getInstance().createDatabase(uniqueName, true, groups, oracleHome, args, m_version);
      Trace.out("database " + m_gdbName + " of " + oracleHome + " registered at " + m_version
                + (vipAddress == null ? "" : ", cluster alias " + vipAddress.getVIPName()));
    }
    catch (SoftwareModuleException | AlreadyExistsException | NotExistsException
           | oracle.cluster.server.ServerException e)
    {
      throw new ConfigurationException(e.getMessage(), e);
    }
  }

  /** the domain of the global unique name (what follows its first dot), or null */
  private String domain()
  {
    String uniqueName = uniqueName(m_gdbName);
    return (uniqueName.length() < m_gdbName.length()) ? m_gdbName.substring(uniqueName.length() + 1) : null;
  }

  /**
   * Changes the configuration of a database of a release before 11.2, which the cluster registry
   * keeps in its layout of that release.
   */
  private void updateRegistry(java.util.function.Consumer<ParallelServerConfig> change) throws ConfigurationException
  {
    try
    {
      OCRTree tree = OCRTree.init(m_version);
      ParallelServerConfig config = tree.getDatabaseConfiguration(uniqueName(m_gdbName));
      change.accept(config);
      tree.setDatabaseConfiguration(config);
    }
    catch (OCRException e)
    {
      throw new ConfigurationException(e.getMessage(), e);
    }
  }

  /**
   * adds the instance on the node to the database's resource (before 11.2: to its configuration
   * in the cluster registry)
   */
  public void addInstance(String instanceName, String node) throws ConfigurationException, DatabaseException
  {
    if (Version.isPre112(m_version))
    {
      updateRegistry(config -> config.getInstances().addElement(new Instance(instanceName, node, null, true)));
      return;
    }
    Database database = getDatabase();
    try
    {
      database.addInstance(DatabaseFactory.getInstance().createDatabaseInstance(database, instanceName, node));
      Trace.out("instance " + instanceName + " of " + m_gdbName + " on " + node);
    }
    catch (AlreadyExistsException | SoftwareModuleException e)
    {
      throw new ConfigurationException(e.getMessage(), e);
    }
  }

  /** removes all services of the database's resource; true when done */
  public boolean deleteHAServices() throws ServiceException
  {
    try
    {
      haDatabaseUtils().deleteServices();
      return true;
    }
    catch (SoftwareModuleException | NotExistsException e)
    {
      throw new ServiceException(e.getMessage(), e);
    }
  }

  /**
   * registers the services with the database's resource, each on its instances (before 11.2:
   * in its configuration in the cluster registry)
   */
  public void createHAServices(HAService[] haServices) throws ConfigurationException, ServiceException
  {
    if (Version.isPre112(m_version))
    {
      updateRegistry(config -> {
        for (HAService service : haServices)
        {
          List<ServiceInstance> instances = new ArrayList<ServiceInstance>();
          for (String instance : service.getInstances(1))
          {
            instances.add(new ServiceInstance(service.getName(), instance, "PREFERRED", true));
          }
          for (String instance : service.getInstances(2))
          {
            instances.add(new ServiceInstance(service.getName(), instance, "AVAILABLE", true));
          }
          config.getServices().addElement(new ServiceComposite(service.getName(), instances.toArray(new ServiceInstance[0]),
                                                               service.getTAFString().toUpperCase(), null, true,
                                                               config.getName()));
        }
      });
      return;
    }
    try
    {
      String[][] instancesAndNodes = instancesAndNodes();
      haDatabaseUtils().createServices(haServices, instancesAndNodes[0],
                                                                            instancesAndNodes[1]);
    }
    catch (DatabaseException | AlreadyExistsException | NotExistsException e)
    {
      throw new ConfigurationException(e.getMessage(), e);
    }
    catch (SoftwareModuleException | oracle.cluster.util.CompositeOperationException
           | oracle.ops.mgmt.nodeapps.NodeException | oracle.cluster.server.ServerException e)
    {
      throw new ServiceException(e.getMessage(), e);
    }
  }

  /** the cluster database API's utilities of the database, at the version set */
  private HADatabaseUtils haDatabaseUtils() throws SoftwareModuleException
  {
    return new HADatabaseUtils(uniqueName(m_gdbName), m_version);
  }

  /** the instances of the database on the node */
  public String[] getInstances(String node) throws DatabaseException
  {
    try
    {
      return haDatabaseUtils().getInstances(node);
    }
    catch (SoftwareModuleException | NotExistsException | oracle.ops.mgmt.nodeapps.NodeException e)
    {
      throw new DatabaseException(e.getMessage(), e);
    }
  }

  /** stops the instance (not forced) */
  public void stopInstance(String instanceName) throws DatabaseException
  {
    try
    {
      haDatabaseUtils().stopInstance(instanceName, false);
    }
    catch (SoftwareModuleException | NotExistsException e)
    {
      throw new DatabaseException(e.getMessage(), e);
    }
  }

  /** removes the instance from the database's resource */
  public void deleteInstance(String instanceName) throws ConfigurationException, DatabaseException
  {
    try
    {
      haDatabaseUtils().deleteInstance(instanceName);
    }
    catch (NotExistsException | oracle.cluster.util.AlreadyRunningException e)
    {
      throw new ConfigurationException(e.getMessage(), e);
    }
    catch (SoftwareModuleException e)
    {
      throw new DatabaseException(e.getMessage(), e);
    }
  }

  /**
   * Stops the services.
   *
   * @return whether each stopped
   */
  public boolean stopHAServices(HAService[] haServices) throws ServiceException
  {
    String[] names = new String[haServices.length];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = haServices[i].getName();
    }
    try
    {
      String failure = haDatabaseUtils().stopService(names);
      Trace.out("services " + String.join(",", names) + ": " + ((failure == null) ? "stopped" : failure));
      return failure == null;
    }
    catch (SoftwareModuleException | NotExistsException e)
    {
      throw new ServiceException(e.getMessage(), e);
    }
  }

  /** registers each service's preferred and available instances and TAF policy as it gives them */
  public void modifyHAServices(HAService[] haServices) throws ServiceException
  {
    try
    {
      HADatabaseUtils haDatabaseUtils = haDatabaseUtils();
      for (HAService service : haServices)
      {
        List<DatabaseInstance> preferred = new ArrayList<DatabaseInstance>();
        for (String instance : service.getInstances(1))
        {
          preferred.add(haDatabaseUtils.getInstance(instance));
        }
        List<DatabaseInstance> available = new ArrayList<DatabaseInstance>();
        for (String instance : service.getInstances(2))
        {
          available.add(haDatabaseUtils.getInstance(instance));
        }
        DatabaseFactory.getInstance().getHAService(uniqueName(m_gdbName), service.getName())
          .modify(preferred, available, oracle.cluster.database.ServiceTAF.getEnumMember(service.getTAFString().toUpperCase()), false);
      }
    }
    catch (SoftwareModuleException | NotExistsException e)
    {
      throw new ServiceException(e.getMessage(), e);
    }
  }
}
