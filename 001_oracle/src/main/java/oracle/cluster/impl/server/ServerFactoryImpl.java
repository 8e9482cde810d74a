/*
 * Lazily created singleton that turns CRSFactoryImpl lookups into node, server, server pool,
 * server category and site objects, and converts CRSException into the matching domain exception.
 * Pool creation goes through one private method. The size and importance overloads evaluate the
 * request first; the ServerPoolArgs overload does not. Each then registers a ServerGroupImpl under
 * the name ServerPoolImpl.getServerPoolName derives. Nothing is cached apart from the singleton:
 * servers, pools and sites are searched again on every call. Sites are grouped from the servers'
 * SITE attribute.
 */
package oracle.cluster.impl.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.crs.CRSException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.install.InstallException;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.server.ServerCategory;
import oracle.cluster.server.ServerCategoryException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.server.ServerPoolArgs;
import oracle.cluster.server.Site;
import oracle.cluster.server.SiteException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The implementation behind ServerFactory: nodes, servers, server pools, server groups and
 * server categories of the clusterware.
 */
public class ServerFactoryImpl
{
  private static ServerFactoryImpl s_instance;

  private ServerFactoryImpl()
  {
  }

  /**
   * Synchronized so that concurrent first calls create only one instance.
   */
  public static synchronized ServerFactoryImpl getInstance() throws ServerException
  {
    if (s_instance == null)
    {
      s_instance = new ServerFactoryImpl();
    }
    return s_instance;
  }

  /**
   * @param nodename the name of a node of the cluster (its membership is checked)
   * @return the node
   */
  public Node getNode(String nodename) throws NodeException
  {
    // This overload checks membership; use the two-argument form for a node not yet in the
    // cluster.
    return getNode(nodename, true);
  }

  /**
   * @param nodename the name of a node
   * @param chkMbrship whether the node must be a member of the cluster
   * @return the node
   */
  public Node getNode(String nodename, boolean chkMbrship) throws NodeException
  {
    Trace.out("getNode: " + nodename + ", check membership: " + chkMbrship);
    // Builds a new NodeImpl on every call; nothing is cached.
    return new NodeImpl(nodename, chkMbrship);
  }

  /**
   * @param node a node of the cluster
   * @return the server of that node
   */
  public Server createServer(Node node) throws ServerException
  {
    // Does not register anything; it returns the same object as getServer.
    return getServer(node);
  }

  /**
   * @param node a node of the cluster
   * @return the server of that node (the server has the node's name)
   */
  public Server getServer(Node node) throws ServerException
  {
    try
    {
      // The server is named after its node.
      return new ServerImpl(node, node.getName());
    }
    catch (NodeException e)
    {
      throw new ServerException(PrCsMsgID.SVR_GET_FAILED, e, node);
    }
  }

  /** the NAME attribute of a server pool */
  private static ResourceAttribute poolAttr(String name)
  {
    return new ResourceAttribute(ResourceType.ServerPool.NAME.name(), name);
  }

  /** the servers of the cluster and their attributes, by name */
  private Map<String, Map<String, String>> serverEntities() throws ServerException
  {
    try
    {
      // Runs a fresh search each call; the map is keyed by server name, with each server's
      // attributes as the value.
      return CRSFactoryImpl.getInstance().searchEntities(CRSEntity.Type.Server, true, null);
    }
    catch (CRSException e)
    {
      throw new ServerException(PrCsMsgID.SVR_GET_FAILED, e, "");
    }
  }

  public List<Server> servers() throws ServerException
  {
    List<Server> list = new ArrayList<Server>();
    // Each server's node is looked up without the membership check. The first NodeException aborts
    // the whole list.
    for (String name : serverEntities().keySet())
    {
      try
      {
        list.add(new ServerImpl(getNode(name, false), name));
      }
      catch (NodeException e)
      {
        throw new ServerException(PrCsMsgID.SVR_GET_FAILED, e, name);
      }
    }
    return list;
  }

  /** a server of the local stack (a server that is not yet a node of the cluster) */
  public Server createLocalServer(String serverName) throws ServerException
  {
    try
    {
      return new ServerImpl(getNode(serverName, false), serverName);
    }
    catch (NodeException e)
    {
      throw new ServerException(PrCsMsgID.SVR_GET_FAILED, e, serverName);
    }
  }

  /** the attributes of a server */
  public Map<String, String> getProfile(Server server) throws ServerException
  {
    // A server missing from the search fails with SVR_GET_FAILED instead of returning null.
    Map<String, String> attrs = serverEntities().get(server.getName());
    if (attrs == null)
    {
      throw new ServerException(PrCsMsgID.SVR_GET_FAILED, server.getName());
    }
    return attrs;
  }

  public void evaluateServerPoolCreation(String serverPoolName, int minSize, int maxSize, int importance,
                                         Server... serverList) throws ServerGroupException
  {
    // Evaluated with force set to false.
    ServerPoolImpl.evaluateCreation(serverPoolName, false, minSize, maxSize, importance, serverList);
  }

  public void evaluateServerGroupCreation(String groupName, Server... serverList) throws ServerGroupException
  {
    ServerGroupImpl.evaluateServerGroupCreation(groupName, serverList);
  }

  public ServerPool createServerPool(boolean forceFlag, String serverPoolName, int minSize, int maxSize,
                                     int importance, String category)
    throws AlreadyExistsException, ServerGroupException
  {
    // Sizes and importance are evaluated before registering, because the private method is called
    // with evaluate set to true.
    ServerPoolArgs args = sizes(minSize, maxSize, importance);
    args.setCategory(category);
    return createServerPool(forceFlag, serverPoolName, args, true);
  }

  public ServerPool createServerPool(boolean forceFlag, String serverPoolName, int minSize, int maxSize,
                                     int importance, Server... serverList)
    throws AlreadyExistsException, ServerGroupException
  {
    ServerPoolArgs args = sizes(minSize, maxSize, importance);
    args.setServers(serverList);
    return createServerPool(forceFlag, serverPoolName, args, true);
  }

  public ServerPool createServerPool(boolean forceFlag, String serverPoolName, ServerPoolArgs spargs)
    throws ServerGroupException, NotExistsException
  {
    try
    {
      // Goes straight to registration without evaluation; an existing pool is reported as
      // ServerGroupException.
      return createServerPool(forceFlag, serverPoolName, spargs, false);
    }
    catch (AlreadyExistsException e)
    {
      throw new ServerGroupException(e);
    }
  }

  private static ServerPoolArgs sizes(int minSize, int maxSize, int importance)
  {
    ServerPoolArgs args = new ServerPoolArgs();
    args.setMinSize(minSize);
    args.setMaxSize(maxSize);
    args.setImportance(importance);
    return args;
  }

  private ServerPool createServerPool(boolean forceFlag, String serverPoolName, ServerPoolArgs args,
                                      boolean evaluate)
    throws AlreadyExistsException, ServerGroupException
  {
    // Only the size and importance overloads evaluate; the result of that check stops creation by
    // throwing.
    if (evaluate)
    {
      ServerPoolImpl.evaluateCreation(serverPoolName, forceFlag, args.getMinSize(), args.getMaxSize(),
                                      args.getImportance(), args.getServers());
    }
    // Registers under the derived pool name, not the raw name given.
    ServerGroupImpl sp = new ServerGroupImpl(poolAttr(ServerPoolImpl.getServerPoolName(serverPoolName)));
    sp.create(forceFlag, args);
    return sp;
  }

  public ServerGroup createServerGroup(boolean forceFlag, String serverGroupName, int minSize, int maxSize,
                                       int importance, String exclusiveGroups, List<ServerGroup> parentList,
                                       Server... serverList)
    throws AlreadyExistsException, ServerGroupException
  {
    ServerGroupImpl sg = new ServerGroupImpl(poolAttr(ServerPoolImpl.getServerPoolName(serverGroupName)));
    sg.create(forceFlag, minSize, maxSize, importance, exclusiveGroups,
              parentList == null ? new ArrayList<ServerGroup>() : parentList, serverList);
    return sg;
  }

  public ServerPool createLocalServerPool(String serverPoolName) throws ServerGroupException
  {
    return createLocalServerPool(serverPoolName, new ServerPoolArgs());
  }

  /** a server pool of the local stack (its registry of this node) */
  public ServerPool createLocalServerPool(String serverPoolName, ServerPoolArgs spargs) throws ServerGroupException
  {
    ServerGroupImpl sp;
    try
    {
      // The pool object is bound to the local stack's entity for this name.
      sp = new ServerGroupImpl(poolAttr(serverPoolName), CRSFactoryImpl.getInstance().getLocalServerGroup(serverPoolName));
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(PrCsMsgID.SP_CREATE_FAILED, e, serverPoolName);
    }
    try
    {
      sp.create(false, spargs);
    }
    catch (AlreadyExistsException e)
    {
      // An already registered local pool is not an error; the same object is returned either way.
      Trace.out("Local server pool " + serverPoolName + " is already registered");
    }
    return sp;
  }

  public void modifyServerPool(boolean forceFlag, String serverPoolName, ServerPoolArgs spargs)
    throws ServerGroupException, NotExistsException
  {
    ((ServerPoolImpl) getServerPool(serverPoolName)).modify(forceFlag, spargs);
  }

  public ServerPool getServerPool(String serverPoolName) throws NotExistsException, ServerGroupException
  {
    // The group found by name is returned cast to ServerPool.
    return (ServerPool) getServerGroup(serverPoolName);
  }

  public ServerGroup getServerGroup(String serverPoolName) throws NotExistsException, ServerGroupException
  {
    return getServerGroup(serverPoolName, (CRSEntity) null);
  }

  /** a registered server pool, looked up in the stack of the given entity */
  public ServerGroup getServerGroup(String serverPoolName, CRSEntity sibling)
    throws NotExistsException, ServerGroupException
  {
    ServerGroupImpl sg = new ServerGroupImpl(poolAttr(getServerGroupEntityName(serverPoolName)), sibling);
    // Forces the lookup now, so a pool that does not exist throws NotExistsException here rather
    // than later.
    sg.crsEntity();
    return sg;
  }

  public ServerGroup getServerGroup(String serverPoolName, CRSResourceImpl sibling)
    throws NotExistsException, ServerGroupException
  {
    return getServerGroup(serverPoolName, (CRSEntity) sibling);
  }

  /** the clusterware's name of a pool: as given when registered so, else "ora." + the name */
  public String getServerGroupEntityName(String grpName)
  {
    try
    {
      // A name registered exactly as given is used as is. Otherwise, or if the lookup fails, the
      // name derived by ServerPoolImpl.getServerPoolName is used.
      if (CRSFactoryImpl.getInstance().isRegistered(grpName, CRSEntity.Type.ServerPool))
      {
        return grpName;
      }
    }
    catch (CRSException e)
    {
      Trace.out("Lookup of server pool " + grpName + " failed: " + e.getMessage());
    }
    return ServerPoolImpl.getServerPoolName(grpName);
  }

  public List<ServerGroup> getServerGroups() throws NotExistsException, ServerGroupException
  {
    List<ServerGroup> list = new ArrayList<ServerGroup>();
    for (ServerPool sp : getServerPools())
    {
      list.add((ServerGroup) sp);
    }
    return list;
  }

  public List<ServerPool> getServerPools() throws NotExistsException, ServerGroupException
  {
    return getServerPools(null);
  }

  /** the registered server pools, those of a server category when one is given */
  public List<ServerPool> getServerPools(String scType) throws NotExistsException, ServerGroupException
  {
    List<ServerPool> list = new ArrayList<ServerPool>();
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // A null category means no filter, so every pool is listed; otherwise only pools whose
      // SERVER_CATEGORY equals it.
      Filter filter = (scType == null) ? null
          : cf.getFilter(Filter.Comparator.EQ, ResourceType.ServerPool.SERVER_CATEGORY.name(), scType);
      for (String name : cf.searchEntities(CRSEntity.Type.ServerPool, false, filter, ResourceType.ServerPool.NAME.name()).keySet())
      {
        list.add(new ServerGroupImpl(poolAttr(name)));
      }
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(PrCsMsgID.SP_GET_FAILED, e, ResourceType.ServerPool.NAME.name(), scType);
    }
    // An empty result is reported as NotExistsException, so this method never returns an empty
    // list.
    if (list.isEmpty())
    {
      throw new NotExistsException(PrCsMsgID.SP_GET_FAILED, ResourceType.ServerPool.NAME.name(), scType);
    }
    return list;
  }

  /** each registered pool with its sizes, importance and servers */
  public Map<ServerPool, ServerPoolArgs> getServerPoolsInfo() throws ServerGroupException
  {
    Map<ServerPool, ServerPoolArgs> map = new LinkedHashMap<ServerPool, ServerPoolArgs>();
    List<ServerPool> pools;
    try
    {
      pools = getServerPools();
    }
    catch (NotExistsException e)
    {
      // Unlike getServerPools, having no pools gives an empty map instead of an exception.
      return map;
    }
    for (ServerPool sp : pools)
    {
      // Each pool is asked again for its sizes, candidate servers and category.
      ServerPoolArgs args = sizes(sp.getMinSize(), sp.getMaxSize(), sp.getImportance());
      List<Server> servers = sp.candidateServers();
      args.setServers(servers.toArray(new Server[servers.size()]));
      args.setCategory(sp.serverCategoryStr());
      map.put(sp, args);
    }
    return map;
  }

  public ServerCategory getServerCategory(String categoryName) throws NotExistsException, ServerCategoryException
  {
    ServerCategoryImpl sc = new ServerCategoryImpl(
        new ResourceAttribute(ResourceType.ServerCategory.NAME.name(), categoryName));
    // Forces the lookup so that a missing category throws here.
    sc.crsEntity();
    return sc;
  }

  public List<ServerCategory> getServerCategories() throws ServerCategoryException, NotExistsException
  {
    List<ServerCategory> list = new ArrayList<ServerCategory>();
    try
    {
      for (String name : CRSFactoryImpl.getInstance().searchEntities(CRSEntity.Type.ServerCategory, false, null,
                                                                    ResourceType.ServerCategory.NAME.name()).keySet())
      {
        // Each name is looked up again through getServerCategory.
        list.add(getServerCategory(name));
      }
    }
    catch (CRSException e)
    {
      throw new ServerCategoryException(e);
    }
    return list;
  }

  public ServerCategory createServerCategory(String serverCategoryName, String activeCSSRole, Filter expression)
    throws AlreadyExistsException, ServerCategoryException
  {
    ServerCategoryImpl sc = new ServerCategoryImpl(
        new ResourceAttribute(ResourceType.ServerCategory.NAME.name(), serverCategoryName));
    sc.create(activeCSSRole, expression);
    return sc;
  }

  /** the category of the pool's servers */
  public ServerCategory getServerCategory(ServerGroup serverGroup) throws ServerGroupException
  {
    return ((ServerPoolImpl) serverGroup).serverCategory();
  }

  /** the server groups a delimited list names */
  public List<ServerGroup> getServerGrpList(String sglistStr, String delim) throws ServerException
  {
    List<ServerGroup> list = new ArrayList<ServerGroup>();
    if (sglistStr == null)
    {
      return list;
    }
    // The delimiter is quoted so it is matched literally. "a,,b" split on "," gives a and b,
    // because blank names are skipped.
    for (String name : sglistStr.split(java.util.regex.Pattern.quote(delim)))
    {
      if (name.trim().isEmpty())
      {
        continue;
      }
      try
      {
        // Names are resolved through getServerGroupEntityName, so both given and derived names are
        // accepted.
        list.add(new ServerGroupImpl(poolAttr(getServerGroupEntityName(name.trim()))));
      }
      catch (ServerGroupException e)
      {
        throw new ServerException(e);
      }
    }
    return list;
  }

  /**
   * the names of the groups joined by the separator (as the user named them when userAssigned);
   * "" for no list
   */
  public String getServerGrpString(List<ServerGroup> sgList, String separator, boolean userAssigned)
  {
    StringBuilder sb = new StringBuilder();
    if (sgList == null)
    {
      return "";
    }
    for (ServerGroup sg : sgList)
    {
      // The separator goes only between names: sp1 and sp2 with "," give "sp1,sp2".
      if (sb.length() > 0)
      {
        sb.append(separator);
      }
      sb.append(userAssigned ? sg.getUserAssignedName() : sg.getName());
    }
    return sb.toString();
  }

  /** the sites of the cluster: its servers' SITE, the cluster's own name for servers without one */
  public List<Site> getConfiguredSites() throws SiteException
  {
    Map<String, SiteImpl> sites = new LinkedHashMap<String, SiteImpl>();
    String clusterName;
    Map<String, Map<String, String>> servers;
    try
    {
      // Servers without a SITE fall back to the cluster name read from the CRS home.
      clusterName = new ClusterwareInfo().getClusterName(new Util().getCRSHome());
      servers = serverEntities();
    }
    catch (InstallException | UtilException | ServerException e)
    {
      throw new SiteException(e);
    }
    for (Map.Entry<String, Map<String, String>> e : servers.entrySet())
    {
      // With cluster c, servers n1 (SITE a), n2 (no SITE) and n3 (SITE a) give site a with n1 and
      // n3, then site c with n2, in the order the sites are first seen.
      String site = e.getValue().get("SITE");
      if (site == null || site.trim().isEmpty())
      {
        site = clusterName;
      }
      SiteImpl s = sites.get(site);
      if (s == null)
      {
        s = new SiteImpl(clusterName, site);
        sites.put(site, s);
      }
      s.addNode(e.getKey());
    }
    return new ArrayList<Site>(sites.values());
  }

  public boolean isExtendedCluster() throws SiteException
  {
    // Extended means the servers span more than one site.
    return getConfiguredSites().size() > 1;
  }

  public List<Site> getSitesForNodes(List<Node> nodes) throws SiteException
  {
    String[] names = new String[nodes.size()];
    for (int i = 0; i < names.length; i++)
    {
      // Each node is matched by its String.valueOf text, so only nodes whose text equals a server
      // name are found.
      names[i] = String.valueOf(nodes.get(i));
    }
    return getSitesForNodes(names);
  }

  public List<Site> getSitesForNodes(String[] nodeNames) throws SiteException
  {
    List<Site> list = new ArrayList<Site>();
    for (Site s : getConfiguredSites())
    {
      for (String n : nodeNames)
      {
        // Each site is added once, in configured-site order, whatever the order of the names.
        if (s.getNodeNames().contains(n) && !list.contains(s))
        {
          list.add(s);
        }
      }
    }
    return list;
  }

  public Site getSiteForNode(Node node) throws SiteException
  {
    return getSiteForNode(String.valueOf(node));
  }

  public Site getSiteForNode(String nodename) throws SiteException
  {
    // The first site that holds the node wins; a node in no site throws SiteException.
    for (Site s : getConfiguredSites())
    {
      if (s.getNodeNames().contains(nodename))
      {
        return s;
      }
    }
    throw new SiteException(PrCsMsgID.SVR_GET_FAILED, nodename);
  }

  /** names the servers that the resources are first placed on (the Generic pool's servers) */
  public void setInitialResourcePlacement(String[] serverList) throws ServerException
  {
    // Written as the SERVER_NAMES of the built-in legacy pool, joined with spaces.
    try
    {
      ((ServerPoolImpl) getServerPool(ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString()))
          .setValue(ResourceType.ServerPool.SERVER_NAMES, String.join(" ", serverList));
    }
    catch (NotExistsException | ServerGroupException e)
    {
      throw new ServerException(e);
    }
  }

  public String[] getInitialResourcePlacement() throws ServerException
  {
    try
    {
      String v = ((ServerPoolImpl) getServerPool(ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString()))
          .getValue(ResourceType.ServerPool.SERVER_NAMES.name());
      // An empty value gives an empty array; otherwise the value is split on runs of whitespace,
      // so "n1  n2" gives n1 and n2.
      return v.isEmpty() ? new String[0] : v.split("\\s+");
    }
    catch (NotExistsException | ServerGroupException e)
    {
      throw new ServerException(e);
    }
  }
}
