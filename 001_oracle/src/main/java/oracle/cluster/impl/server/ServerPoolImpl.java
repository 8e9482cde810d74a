/*
 * Wraps one clusterware server pool entity and reads or writes its attributes on demand through
 * the CRSServerGroupEntity obtained at construction. Reads and writes of pool attributes pass
 * through crsEntity(), which checks on each call that the pool is registered, and turn CRS
 * failures into ServerGroupException. Server lists live as space-separated names in SERVER_NAMES
 * (named servers) and ACTIVE_SERVERS (current servers) and are turned into ServerImpl objects by
 * toServers. Database, instance and service queries find database resources whose SERVER_POOLS
 * match the pool's user name, then keep only instances on the pool's active servers.
 */
package oracle.cluster.impl.server;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.Service;
import oracle.cluster.impl.common.ManageableEntityImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSServerGroupEntity;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.database.DatabaseFactoryImpl;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerCategory;
import oracle.cluster.server.ServerCategoryException;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.server.ServerPoolArgs;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * A server pool of the clusterware (MIN_SIZE, MAX_SIZE, IMPORTANCE, SERVER_NAMES, the servers
 * it may take, SERVER_CATEGORY and ACTIVE_SERVERS, the servers it has). The pools that srvctl
 * creates are named "ora." + the user's name.
 */
public class ServerPoolImpl extends ManageableEntityImpl implements ServerPool
{
  /**
   * The NAME attribute the pool was built from; its value is the clusterware name, with any "ora."
   * prefix.
   */
  protected ResourceAttribute m_nameAttr;
  /**
   * Handle fetched once in the constructor, possibly for a pool not yet registered, which is why
   * crsEntity() checks registration before handing it out.
   */
  protected CRSServerGroupEntity m_crsServerPool;

  ServerPoolImpl(ResourceAttribute nameAttr) throws ServerGroupException
  {
    this(nameAttr, null);
  }

  ServerPoolImpl(ResourceAttribute nameAttr, CRSEntity sibling) throws ServerGroupException
  {
    // Accepts only an attribute named NAME, ignoring case; any other attribute is rejected before
    // any CRS call.
    if (!nameAttr.getName().equalsIgnoreCase(ResourceType.ServerPool.NAME.name()))
    {
      throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, nameAttr.getName(), nameAttr.getValue());
    }
    m_nameAttr = nameAttr;
    m_name = nameAttr.getValue();
    // The display name drops the "ora." prefix, e.g. "ora.sales" becomes "sales".
    m_displayName = getUserAssignedName(m_name);
    try
    {
      // The sibling, null from the one-argument constructor, is passed through to getServerGroup
      // unchanged.
      m_crsServerPool = CRSFactoryImpl.getInstance().getServerGroup(m_name, sibling);
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(PrCsMsgID.SP_GET_FAILED, e, ResourceType.ServerPool.NAME.name(), m_displayName);
    }
  }

  /** the pool's name without the "ora." of the pools srvctl creates */
  public static String getUserAssignedName(String name)
  {
    // substring(4) removes exactly the four characters of "ora.", e.g. "ora.sales" gives "sales";
    // "Free" is returned unchanged.
    return name.startsWith("ora.") ? name.substring(4) : name;
  }

  /** the clusterware's name of a pool the user named */
  public static String getServerPoolName(String userName)
  {
    // Inverse of getUserAssignedName: "sales" gives "ora.sales", while "Free", "Generic" and names
    // already starting with "ora." stay as they are.
    return (userName.startsWith("ora.") || isBuiltin(userName)) ? userName : "ora." + userName;
  }

  static boolean isBuiltin(String name)
  {
    // Compared case-sensitively, so "free" is not built in and getServerPoolName turns it into
    // "ora.free".
    return "Free".equals(name) || "Generic".equals(name);
  }

  public CRSEntity crsEntity() throws NotExistsException, ServerGroupException
  {
    try
    {
      // Checked on every call, so a pool unregistered since construction yields NotExistsException
      // and a failing check yields ServerGroupException.
      if (!m_crsServerPool.isRegistered())
      {
        throw new NotExistsException(PrCsMsgID.SP_GET_FAILED, ResourceType.ServerPool.NAME.name(), getUserAssignedName());
      }
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(PrCsMsgID.SP_GET_FAILED, e, ResourceType.ServerPool.NAME.name(), getUserAssignedName());
    }
    return m_crsServerPool;
  }

  /** registers the pool with its sizes and importance, and the servers or category it takes */
  void create(boolean forceFlag, ServerPoolArgs args) throws AlreadyExistsException, ServerGroupException
  {
    // Starts from the attribute list of the server pool type and puts m_name into its NAME entry;
    // the other entries keep the values that list gives them.
    List<ResourceAttribute> attrList = ResourceType.getAttributes(ResourceType.ServerPool.class);
    for (ResourceAttribute attr : attrList)
    {
      if (attr.getName().equalsIgnoreCase(ResourceType.ServerPool.NAME.name()))
      {
        attr.setValue(m_name);
      }
    }
    // Values from the arguments are appended after the type's attributes before the single
    // register call.
    attrList.addAll(argAttributes(args));
    try
    {
      m_crsServerPool.register(attrList, forceFlag);
    }
    catch (AlreadyExistsException e)
    {
      // Rethrown with the user-assigned name, so callers see "sales" instead of "ora.sales".
      throw new AlreadyExistsException(PrCsMsgID.SP_ALREADY_EXISTS, e, getUserAssignedName());
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(PrCsMsgID.SP_CREATE_FAILED, e, m_name);
    }
  }

  /** the attributes that the set arguments change */
  private List<ResourceAttribute> argAttributes(ServerPoolArgs args) throws ServerGroupException
  {
    List<ResourceAttribute> list = new ArrayList<ResourceAttribute>();
    // Null arguments give an empty list, so modifyHelper with no extra attributes makes no CRS
    // call.
    if (args == null)
    {
      return list;
    }
    // Only arguments that are set become attributes, so an update leaves the other pool attributes
    // as they are in the entity.
    if (args.getMinSize() != null)
    {
      list.add(new ResourceAttribute(ResourceType.ServerPool.MIN_SIZE.name(), String.valueOf(args.getMinSize())));
    }
    if (args.getMaxSize() != null)
    {
      list.add(new ResourceAttribute(ResourceType.ServerPool.MAX_SIZE.name(), String.valueOf(args.getMaxSize())));
    }
    if (args.getImportance() != null)
    {
      list.add(new ResourceAttribute(ResourceType.ServerPool.IMPORTANCE.name(), String.valueOf(args.getImportance())));
    }
    if (args.getCategory() != null)
    {
      list.add(new ResourceAttribute(ResourceType.ServerPool.SERVER_CATEGORY.name(), args.getCategory()));
    }
    // SERVER_NAMES is written from the servers' names in array order; an empty array writes an
    // empty list of names.
    if (args.getServers() != null)
    {
      list.add(new ResourceAttribute(ResourceType.ServerPool.SERVER_NAMES.name(), serverNames(Arrays.asList(args.getServers()))));
      // When servers are named and no category is given, SERVER_CATEGORY is also written as empty;
      // e.g. servers {n1, n2} with no category give SERVER_NAMES "n1 n2" and SERVER_CATEGORY "".
      // With an empty array the category is left untouched.
      if (args.getCategory() == null && args.getServers().length > 0)
      {
        list.add(new ResourceAttribute(ResourceType.ServerPool.SERVER_CATEGORY.name(), ""));
      }
    }
    return list;
  }

  /** modifies the pool with the set arguments and the given attributes */
  void modifyHelper(boolean forceFlag, ServerPoolArgs args, List<ResourceAttribute> raList)
    throws ServerGroupException
  {
    // Copies raList so the caller's list is not changed by adding the argument attributes.
    List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>(raList);
    attrs.addAll(argAttributes(args));
    // With nothing to change it returns before crsEntity(), so even an unregistered pool raises no
    // error here.
    if (attrs.isEmpty())
    {
      return;
    }
    try
    {
      ((CRSServerGroupEntity) crsEntity()).update(forceFlag, attrs.toArray(new ResourceAttribute[attrs.size()]));
    }
    catch (NotExistsException | CRSException e)
    {
      throw new ServerGroupException(PrCsMsgID.SP_GET_FAILED, e, ResourceType.ServerPool.NAME.name(), getUserAssignedName());
    }
  }

  /**
   * Checks the settings of a pool to create: a name, sizes with 0 <= min <= max (max -1 for no
   * limit) and an importance from 0 to 1000.
   */
  static void evaluateCreation(String name, boolean forceFlag, int minSize, int maxSize, int importance,
                               Server[] serverList) throws ServerGroupException
  {
    if (name == null || name.trim().isEmpty())
    {
      throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, "name", name);
    }
    if (minSize < 0)
    {
      throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, "minSize", minSize);
    }
    // A maximum of -1 skips the comparison: min 3 with max -1 passes, min 3 with max 2 fails, and
    // max -2 with min 0 fails because -2 < 0.
    if (maxSize != -1 && maxSize < minSize)
    {
      throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, "maxSize", maxSize);
    }
    if (importance < 0 || importance > 1000)
    {
      throw new ServerGroupException(PrCsMsgID.INVALID_IMPORTANCE, importance);
    }
    // The server list is only counted for the trace message, with null counted as 0; it is not
    // otherwise checked.
    Trace.out("Server pool " + name + " may be created with " + (serverList == null ? 0 : serverList.length) + " servers");
  }

  protected String getValue(String attrName) throws ServerGroupException
  {
    try
    {
      // A null value becomes "" and others are trimmed, so callers test isEmpty() instead of null.
      String v = ((CRSServerGroupEntity) crsEntity()).getAttribute(attrName).getValue();
      return v == null ? "" : v.trim();
    }
    catch (NotExistsException | CRSException e)
    {
      throw new ServerGroupException(PrCsMsgID.SP_GET_FAILED, e, attrName, getUserAssignedName());
    }
  }

  /**
   * Writes one attribute per call through the registered entity, without a force flag.
   */
  protected void setValue(ResourceType.ServerPool attr, String value) throws ServerGroupException
  {
    try
    {
      ((CRSServerGroupEntity) crsEntity()).update(CRSFactoryImpl.getInstance().create(attr.name(), value));
    }
    catch (NotExistsException | CRSException e)
    {
      throw new ServerGroupException(PrCsMsgID.SP_GET_FAILED, e, attr.name(), getUserAssignedName());
    }
  }

  private int intValue(ResourceType.ServerPool attr) throws ServerGroupException
  {
    String v = getValue(attr.name());
    try
    {
      // An empty value counts as 0, "-1" parses to -1, and any non-numeric text becomes a
      // ServerGroupException naming the attribute and the value.
      return v.isEmpty() ? 0 : Integer.parseInt(v);
    }
    catch (NumberFormatException e)
    {
      throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, attr.name(), v);
    }
  }

  private static String serverNames(List<Server> servers) throws ServerGroupException
  {
    String[] names = new String[servers.size()];
    for (int i = 0; i < names.length; i++)
    {
      names[i] = servers.get(i).getName();
    }
    // Names are taken in list order and passed to Utils.getString with a single-space separator,
    // the form SERVER_NAMES is written in.
    return Utils.getString(names, " ");
  }

  private static List<Server> toServers(String names) throws ServerGroupException
  {
    List<Server> list = new ArrayList<Server>();
    // Trimming and splitting on runs of whitespace turn "n1  n2" into two names; an empty value
    // splits into one empty token, which is skipped, giving an empty list.
    for (String n : names.trim().split("\\s+"))
    {
      if (n.isEmpty())
      {
        continue;
      }
      try
      {
        // Each name is resolved to a node first; a failure for any one name aborts the whole
        // conversion.
        Node node = ServerFactoryImpl.getInstance().getNode(n, false);
        list.add(new ServerImpl(node, n));
      }
      catch (NodeException | ServerException e)
      {
        throw new ServerGroupException(e);
      }
    }
    return list;
  }

  public int getCurrentSize() throws ServerGroupException
  {
    // Counts the names in ACTIVE_SERVERS, the servers the pool has now, not a size setting.
    return servers().size();
  }

  public int getMinSize() throws ServerGroupException
  {
    return intValue(ResourceType.ServerPool.MIN_SIZE);
  }

  public int getMaxSize() throws ServerGroupException
  {
    return intValue(ResourceType.ServerPool.MAX_SIZE);
  }

  public int getImportance() throws ServerGroupException
  {
    return intValue(ResourceType.ServerPool.IMPORTANCE);
  }

  public void setImportance(int importance) throws ServerGroupException
  {
    // Same 0 to 1000 range as evaluateCreation, checked before any CRS call.
    if (importance < 0 || importance > 1000)
    {
      throw new ServerGroupException(PrCsMsgID.INVALID_IMPORTANCE, importance);
    }
    setValue(ResourceType.ServerPool.IMPORTANCE, String.valueOf(importance));
  }

  public void setMinSize(int minSize) throws ServerGroupException
  {
    if (minSize < 0)
    {
      throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, "minSize", minSize);
    }
    setValue(ResourceType.ServerPool.MIN_SIZE, String.valueOf(minSize));
  }

  public void setMaxSize(int maxSize) throws ServerGroupException
  {
    // Allows -1 and above; -1 is the value evaluateCreation treats as no maximum.
    if (maxSize < -1)
    {
      throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE, "maxSize", maxSize);
    }
    setValue(ResourceType.ServerPool.MAX_SIZE, String.valueOf(maxSize));
  }

  /**
   * The policy getters and setters delegate to the plain ones, so both read and write the same
   * attributes.
   */
  public int getPolicyMinSize() throws ServerGroupException
  {
    return getMinSize();
  }

  public int getPolicyMaxSize() throws ServerGroupException
  {
    return getMaxSize();
  }

  public int getPolicyImportance() throws ServerGroupException
  {
    return getImportance();
  }

  public void setPolicyImportance(int importance) throws ServerGroupException
  {
    setImportance(importance);
  }

  public void setPolicyMinSize(int minSize) throws ServerGroupException
  {
    setMinSize(minSize);
  }

  public void setPolicyMaxSize(int maxSize) throws ServerGroupException
  {
    setMaxSize(maxSize);
  }

  public void setServers(Server[] servers) throws ServerGroupException
  {
    setServers(false, servers);
  }

  public void setServers(boolean forceFlag, Server[] servers) throws ServerGroupException
  {
    // Goes through argAttributes, so a non-empty server array with no category also clears
    // SERVER_CATEGORY.
    ServerPoolArgs args = new ServerPoolArgs();
    args.setServers(servers);
    modifyHelper(forceFlag, args, new ArrayList<ResourceAttribute>());
  }

  /** the servers the pool has now */
  public List<Server> servers() throws ServerGroupException
  {
    return toServers(getValue(ResourceType.ServerPool.ACTIVE_SERVERS.name()));
  }

  /** the servers named for the pool */
  public List<Server> candidateServers() throws ServerGroupException
  {
    return toServers(getValue(ResourceType.ServerPool.SERVER_NAMES.name()));
  }

  public boolean hasExecutePermissions() throws ServerGroupException
  {
    // Both permission checks return true without consulting the clusterware.
    return true;
  }

  public boolean hasUpdatePermissions() throws ServerGroupException
  {
    return true;
  }

  public void addServers(List<Server> servers) throws CompositeOperationException, ServerGroupException
  {
    addServers(false, servers);
  }

  public void addServers(boolean forceFlag, List<Server> servers) throws CompositeOperationException, ServerGroupException
  {
    // A LinkedHashSet keeps the stored order and drops duplicates: SERVER_NAMES "n1 n2" plus [n2,
    // n3] gives "n1 n2 n3". SERVER_CATEGORY is left as it is, unlike setServers.
    Set<String> names = new LinkedHashSet<String>();
    for (Server s : candidateServers())
    {
      // serverNames of a one-element list is just that server's name.
      names.add(serverNames(Arrays.asList(s)));
    }
    for (Server s : servers)
    {
      names.add(serverNames(Arrays.asList(s)));
    }
    setValue(ResourceType.ServerPool.SERVER_NAMES, String.join(" ", names));
  }

  public String[] relocateServers(List<Server> servers) throws CompositeOperationException, ServerGroupException
  {
    return relocateServers(false, servers);
  }

  /** moves running servers into this pool */
  public String[] relocateServers(boolean forceFlag, List<Server> servers)
    throws CompositeOperationException, ServerGroupException
  {
    // The names are joined with spaces and split back into the array the entity's relocateServers
    // takes, in list order.
    String names = serverNames(servers);
    try
    {
      return ((CRSServerGroupEntity) crsEntity()).relocateServers(names.split(" "), null, forceFlag);
    }
    catch (NotExistsException e)
    {
      throw new ServerGroupException(e);
    }
  }

  public void removeServers(List<Server> servers) throws CompositeOperationException, ServerGroupException
  {
    removeServers(false, servers);
  }

  public void removeServers(boolean forceFlag, List<Server> servers) throws CompositeOperationException, ServerGroupException
  {
    // Splitting an empty value gives one empty token, removed next. E.g. "n1 n2 n3" minus [n2]
    // gives "n1 n3"; names not present are ignored.
    Set<String> names = new LinkedHashSet<String>(Arrays.asList(getValue(ResourceType.ServerPool.SERVER_NAMES.name()).split("\\s+")));
    names.remove("");
    for (Server s : servers)
    {
      names.remove(serverNames(Arrays.asList(s)));
    }
    setValue(ResourceType.ServerPool.SERVER_NAMES, String.join(" ", names));
  }

  /** the databases whose SERVER_POOLS name this pool */
  public List<Database> databases() throws ServerGroupException
  {
    List<Database> list = new ArrayList<Database>();
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // Selects resources whose TYPE equals the database type and whose SERVER_POOLS satisfies a
      // CONTAINS comparison with the user name without "ora.".
      Filter filter = cf.getFilter(Filter.Operator.AND,
          cf.getFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.Database.NAME.toString()),
          cf.getFilter(Filter.Comparator.CONTAINS, ResourceType.Database.SERVER_POOLS.name(), getUserAssignedName()));
      DatabaseFactoryImpl df = DatabaseFactoryImpl.getInstance();
      for (CRSEntity e : cf.getEntities(CRSEntity.Type.Resource, filter))
      {
        // Each matching resource is resolved through its DB_UNIQUE_NAME; any CRS or lookup failure
        // stops the whole search.
        String dbUniqueName = e.getAttribute(ResourceType.Database.DB_UNIQUE_NAME.name()).getValue();
        list.add(df.getDatabase(dbUniqueName));
      }
    }
    catch (CRSException | NotExistsException e)
    {
      throw new ServerGroupException(PrCsMsgID.SP_GET_FAILED, e, ResourceType.Database.SERVER_POOLS.name(), getUserAssignedName());
    }
    catch (SoftwareModuleException e)
    {
      throw new ServerGroupException(e);
    }
    return list;
  }

  public List<String> databaseNames() throws ServerGroupException
  {
    List<String> names = new ArrayList<String>();
    for (Database db : databases())
    {
      names.add(db.getUserAssignedName());
    }
    return names;
  }

  /** the instances of the pool's databases that run, by database name */
  public Map<String, List<String>> getRunningDatabaseInstances() throws ServerGroupException
  {
    // A LinkedHashMap keeps databases in the order databases() returned them.
    Map<String, List<String>> map = new LinkedHashMap<String, List<String>>();
    for (Map.Entry<Database, List<DatabaseInstance>> e : getOnlineDatabaseInstances().entrySet())
    {
      List<String> names = new ArrayList<String>();
      for (DatabaseInstance i : e.getValue())
      {
        names.add(i.getUserAssignedName());
      }
      map.put(e.getKey().getUserAssignedName(), names);
    }
    return map;
  }

  public Map<Database, List<DatabaseInstance>> getOnlineDatabaseInstances() throws ServerGroupException
  {
    Map<Database, List<DatabaseInstance>> map = getAllDatabaseInstances();
    for (List<DatabaseInstance> l : map.values())
    {
      // Keeps instances whose trimmed state text equals ONLINE ignoring case; a null state becomes
      // the text "null" through String.valueOf and is removed.
      l.removeIf(i -> !"ONLINE".equalsIgnoreCase(String.valueOf(i.getState()).trim()));
    }
    return map;
  }

  public Map<Database, List<DatabaseInstance>> getAllDatabaseInstances() throws ServerGroupException
  {
    return getAllDatabaseInstances(null);
  }

  /** the instances of the pool's databases (of one database when db is given) on the pool's servers */
  public Map<Database, List<DatabaseInstance>> getAllDatabaseInstances(String db) throws ServerGroupException
  {
    Map<Database, List<DatabaseInstance>> map = new LinkedHashMap<Database, List<DatabaseInstance>>();
    // Active server names to match instance nodes against; the match below is case-sensitive, and
    // an empty value gives a set holding only "".
    Set<String> servers = new LinkedHashSet<String>(Arrays.asList(getValue(ResourceType.ServerPool.ACTIVE_SERVERS.name()).split("\\s+")));
    for (Database d : databases())
    {
      // The database name is compared ignoring case with the user-assigned name; a name that
      // matches none gives an empty map.
      if (db != null && !db.equalsIgnoreCase(d.getUserAssignedName()))
      {
        continue;
      }
      List<DatabaseInstance> insts = new ArrayList<DatabaseInstance>();
      try
      {
        for (DatabaseInstance i : d.instances())
        {
          // An instance with no node is kept as well as those whose node name is among the pool's
          // active servers.
          if (i.node() == null || servers.contains(i.node().getName()))
          {
            insts.add(i);
          }
        }
      }
      catch (SoftwareModuleException | NodeException e)
      {
        throw new ServerGroupException(e);
      }
      map.put(d, insts);
    }
    return map;
  }

  public List<Service> services() throws ServerGroupException
  {
    return services(null);
  }

  /** the services of the pool's databases (of one database when db is given) */
  public List<Service> services(String db) throws ServerGroupException
  {
    List<Service> list = new ArrayList<Service>();
    for (Database d : databases())
    {
      if (db != null && !db.equalsIgnoreCase(d.getUserAssignedName()))
      {
        continue;
      }
      try
      {
        // Every service of each selected database is added, with no filtering by the pool's
        // servers.
        list.addAll(d.services());
      }
      catch (SoftwareModuleException e)
      {
        throw new ServerGroupException(e);
      }
    }
    return list;
  }

  public void remove() throws CompositeOperationException, ServerGroupException
  {
    try
    {
      ((CRSServerGroupEntity) crsEntity()).unregister(false);
    }
    catch (NotExistsException | CRSException e)
    {
      throw new ServerGroupException(PrCsMsgID.SP_GET_FAILED, e, ResourceType.ServerPool.NAME.name(), getUserAssignedName());
    }
  }

  public void modify(boolean forceFlag, ServerPoolArgs args) throws ServerGroupException
  {
    modifyHelper(forceFlag, args, new ArrayList<ResourceAttribute>());
  }

  /** the same modification in the local stack's registry */
  public void modifyLocal(boolean forceFlag, ServerPoolArgs args) throws ServerGroupException
  {
    // Takes the same modifyHelper path as modify, with the same empty extra list.
    modifyHelper(forceFlag, args, new ArrayList<ResourceAttribute>());
  }

  public ServerCategory serverCategory() throws ServerGroupException
  {
    String cat = serverCategoryStr();
    // An empty category means the pool has none, reported as null instead of a lookup.
    if (cat.isEmpty())
    {
      return null;
    }
    try
    {
      return ServerFactoryImpl.getInstance().getServerCategory(cat);
    }
    catch (ServerException | NotExistsException e)
    {
      throw new ServerGroupException(e);
    }
  }

  public String serverCategoryStr() throws ServerGroupException
  {
    return getValue(ResourceType.ServerPool.SERVER_CATEGORY.name());
  }

  /** the servers of the cluster that the pool's category admits */
  public List<Server> candidateServersByCategory() throws ServerGroupException
  {
    String cat = serverCategoryStr();
    List<Server> all;
    try
    {
      all = ServerFactoryImpl.getInstance().servers();
    }
    catch (ServerException e)
    {
      throw new ServerGroupException(e);
    }
    // Without a category every server of the cluster is a candidate.
    if (cat.isEmpty())
    {
      return all;
    }
    ServerCategory sc = serverCategory();
    List<Server> list = new ArrayList<Server>();
    for (Server s : all)
    {
      try
      {
        // A server is kept when the category is null, sets no active CSS role, or its role text
        // matches the server's role ignoring case; e.g. role "hub" keeps every server whose role()
        // is HUB. Each role() call searches the clusterware.
        if (sc == null || sc.activeCSSRole() == null || sc.activeCSSRole().getRoleStr().equalsIgnoreCase(s.role() == Server.ServerRole.LEAF ? "leaf" : "hub"))
        {
          list.add(s);
        }
      }
      catch (ServerException e)
      {
        throw new ServerGroupException(e);
      }
    }
    return list;
  }

  public List<Server> getEligibleServers() throws ServerGroupException
  {
    List<Server> named = candidateServers();
    // Servers named in SERVER_NAMES take precedence; the category only decides when no servers are
    // named.
    return named.isEmpty() ? candidateServersByCategory() : named;
  }

  public List<Server> getEligibleServers(Server.ServerState state) throws ServerGroupException
  {
    List<Server> list = new ArrayList<Server>();
    for (Server s : getEligibleServers())
    {
      try
      {
        // Compares by identity on the enum; each state() call makes its own clusterware search,
        // one per eligible server.
        if (s.state() == state)
        {
          list.add(s);
        }
      }
      catch (ServerException e)
      {
        throw new ServerGroupException(e);
      }
    }
    return list;
  }

  /** a registered pool is a real group, never a pseudo one */
  public boolean isPseudo()
  {
    return false;
  }

  public boolean isBuiltinPool()
  {
    return isBuiltin(m_name);
  }

  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
    {
      return true;
    }
    if (!(obj instanceof ServerPoolImpl))
    {
      return false;
    }
    // Names are equal ignoring case, and hashCode lowercases the name to match, so "ora.A" and
    // "ora.a" are equal with the same hash.
    return m_name != null && m_name.equalsIgnoreCase(((ServerPoolImpl) obj).m_name);
  }

  @Override
  public int hashCode()
  {
    return m_name == null ? 0 : m_name.toLowerCase().hashCode();
  }
}
