package oracle.cluster.server;

import java.util.List;
import java.util.Map;

import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Public entry point for servers, server pools, server groups, categories and sites. Only one
 * instance exists, and getInstance creates it. Nearly every method forwards to the
 * ServerFactoryImpl fetched at construction. The checks done here only reject malformed arguments
 * before that call is made.
 */
public class ServerFactory
{
  // Server Pool uses -1 as the default max size
  public static final int SRVPOOL_DEFAULT_MAX_SIZE = -1;

  /**
   * Categories the platform defines itself. Each carries the ResourceLiterals text it stands for,
   * and lookups and toString use that text, not the constant name.
   */
  public enum BuiltinServerCategory
  {
    HUB(ResourceLiterals.HUB_CATEGORY.toString()),
    RIM(ResourceLiterals.RIM_CATEGORY.toString());

    private String m_sg;

    /**
     * Matches the given name case-insensitively against each member's text and returns the first
     * hit. A null name never matches, since equalsIgnoreCase returns false for null. Null and
     * unknown names both end in ServerCategoryException carrying the given name. Constant names
     * such as "HUB" are accepted only if they equal the literal text.
     */
    public static BuiltinServerCategory getEnumMember(String name)
        throws ServerCategoryException
    {
      for (BuiltinServerCategory g : BuiltinServerCategory.values())
      {
        if (g.m_sg.equalsIgnoreCase(name))
        {
          return g;
        }
      }
      throw new ServerCategoryException(PrCsMsgID.INVALID_BUILTIN_CATEGORY,
                                        name);
    }

    private BuiltinServerCategory(String sg)
    {
      m_sg = sg;
    }

    /**
     * Returns the category text, so getEnumMember(c.toString()) always gives back c.
     */
    public String toString()
    {
      return m_sg;
    }
  }

  /**
   * Server groups the platform defines itself, keyed by their display names "Generic" and "Free".
   */
  public enum BuiltinServerGroup
  {
    LEGACY_SERVER_GROUP("Generic"),
    DEFAULT_SERVER_GROUP("Free");

    private String m_sg;

    /**
     * Case-insensitive lookup by display name. "free" and "FREE" both give DEFAULT_SERVER_GROUP,
     * while "DEFAULT_SERVER_GROUP" throws. Null and unknown names end in ServerGroupException.
     */
    public static BuiltinServerGroup getEnumMember(String name)
        throws ServerGroupException
    {
      for (BuiltinServerGroup g : BuiltinServerGroup.values())
      {
        if (g.m_sg.equalsIgnoreCase(name))
        {
          return g;
        }
      }
      throw new ServerGroupException(PrCsMsgID.INVALID_BUILTIN_SP, name);
    }

    private BuiltinServerGroup(String sg)
    {
      m_sg = sg;
    }

    /**
     * Returns the display name, which is the key getEnumMember matches on.
     */
    public String toString()
    {
      return m_sg;
    }
  }

  /**
   * Private so that getInstance is the only way to build the factory. The instance initializer
   * below runs before this empty body, so every construction calls ServerFactoryImpl.getInstance.
   */
  private ServerFactory()
    throws ServerException
  {  }

  private static ServerFactory s_instance;
  /**
   * Despite the s_ prefix this is an instance field. It is shared only because getInstance keeps a
   * single ServerFactory.
   */
  private ServerFactoryImpl s_serverFactoryImpl;

  {
    // Runs as part of every construction, before the constructor body.
    s_serverFactoryImpl = ServerFactoryImpl.getInstance();
  }


  /**
   * Synchronized so that threads racing on the first call share one instance. If construction
   * throws, s_instance stays null and the next call tries again.
   */
  public static synchronized ServerFactory getInstance()
    throws ServerException
  {
    if (s_instance == null)
    {
      s_instance = new ServerFactory();
    }
    return s_instance;
  }

  /**
   * Return the Node object, corresponding to the input nodename.
   *
   * @param nodename
   *          - name of a node within the cluster.
   * @return Node object
   * @throws NodeException
   */

  public Node getNode(String nodename) throws NodeException
  {
    return s_serverFactoryImpl.getNode(nodename);
  }

  /**
   * chkMbrship is passed through unchanged. The one-argument overload leaves that choice to the
   * implementation.
   */
  public Node getNode(String nodename, boolean chkMbrship)
    throws NodeException
  {
    return s_serverFactoryImpl.getNode(nodename, chkMbrship);
  }

  /**
   * Creates the Server object corresponding to the input node.
   *
   * @param node
   *          - a Node object, must not be null.
   * @return the Server object, corresponding to the input node.
   * @throws ServerException
   */
  public Server createServer(Node node) throws ServerException
  {
    // Null is rejected here, naming the parameter "node", before the implementation sees it.
    // getServer below has no such check.
    if (node == null)
    {
      throw new ServerException(PrCcMsgID.INVALID_PARAM_VALUE, "node", node);
    }
    return s_serverFactoryImpl.createServer(node);
  }

  /**
   * Return list of all the nodes in the cluster as Server objects.
   *
   * @return the Server objects, corresponding to all the nodes in the cluster.
   * @throws ServerException
   */
  public List<Server> servers() throws ServerException
  {
    return s_serverFactoryImpl.servers();
  }

  /**
   * Use this method to modify the parameters of a server pool. The servers in
   * the server pool will be reassigned based on the new importance of the
   * server pool and the current set of active servers in the cluster.
   * Restrictions for a server
   * pool being modified: (a) one or more servers are in non-target state, (b)
   * some servers are proposed to be added that were in non-ONLINE or (c)
   * server is being hosted by another server pool, (d) some servers are
   * proposed to be removed that were not in the pool at all, (e) the
   * new minSize is less than current server count, (f) the new minSize is less
   * than the policy min size (g) the new maxSize is more than the current server
   * count, (h) the new maxSize is more than the policy max size, (i) the new
   * maxSize is less than the new minSize, maxSize is negative.
   * @param serverPoolName
   *          - name of the pool being modified
   * @param minSize
   *          - new minimum size of the pool
   * @param maxSize
   *          - new maximum size of the pool
   * @param importance
   *          New priority of the server pool when selecting servers.
   * @param serverArray
   *          - array of servers which should ideally be in the pool, before
   *          setServers starts meeting the policies appropriately.
   */
  @Deprecated
  public void modifyServerPool(  String serverPoolName,
                                 int minSize,
                                 int maxSize,
                                 int importance,
                                 Server[] serverArray)
    throws ServerGroupException, NotExistsException
  {
    // Deprecated form. The four values are packed into a ServerPoolArgs and the modify runs with
    // forceFlag false.
    ServerPoolArgs spargs = new ServerPoolArgs();
    spargs.setImportance(importance);
    spargs.setMaxSize(maxSize);
    spargs.setMinSize(minSize);
    spargs.setServers(serverArray);
    modifyServerPool(false, serverPoolName, spargs);
  }

  /**
   * Use this method to modify the parameters of a server pool. The servers in
   * the server pool will be reassigned based on the new importance of the
   * server pool and the current set of active servers in the cluster.
   * Restrictions for a server
   * pool being modified: (a) one or more servers are in non-target state, (b)
   * some servers are proposed to be added that were in non-ONLINE or (c)
   * server is being hosted by another server pool, (d) some servers are
   * proposed to be removed that were not in the pool at all, (e) the
   * new minSize is less than current server count, (f) the new minSize is less
   * than the policy min size, (g) the new maxSize is more than the current server
   * count, (h) the new maxSize is more than the policy max size, (i) the new
   * maxSize is less than the new minSize, maxSize is negative, (j) servers in the
   * server pool is changed and the required resources fails to start on at least
   * one of the newly added servers.
   * @param forceFlag - if true, executes server pool modify operation always,
   *                   even if resource start attempt on the newly added
   *                   servers in the server pool fails on one or more of
   *                   the added servers.
   * @param serverPoolName
   *          - name of the pool being modified
   * @param spargs
   *          - the ServerPool arguments containing min, max and importance
   *          values. Also the list of servers which should ideally be in
   *          the pool, before setServers starts meeting the policies
   *          appropriately.
   */
  public void modifyServerPool(boolean forceFlag,
                               String serverPoolName,
                               ServerPoolArgs spargs)
    throws ServerGroupException, NotExistsException
  {
    // No argument checks in this class. serverPoolName and spargs reach the implementation exactly
    // as given, and none of the restrictions listed above are tested here.
    s_serverFactoryImpl.modifyServerPool(forceFlag,
                                         serverPoolName,
                                         spargs);
  }

  /**
   * Return the Server object, corresponding to the input node.
   *
   * @param node
   *          - a Node object.
   * @return the Server object, corresponding to the input node.
   * @throws ServerException
   */
  public Server getServer(Node node) throws ServerException
  {
    return s_serverFactoryImpl.getServer(node);
  }

  /**
   * Returns the details about the server specified by <code>Server</code>
   * object.
   *
   * @param server The server for which the profile information should be
   *               retrieved
   *
   * @return Map A map of key value pairs corresponding to the profile
   *             information
   *
   * @throws ServerException
   */
  public Map<String, String> getProfile(Server server)
    throws ServerException
  {
    return s_serverFactoryImpl.getProfile(server);
  }

  /**
   * This method provides details about the status of creation of a server pool
   * without actually committing the request or affecting the current state of
   * the system. The following validations will be done by the method:
   * 1. maxSize &gt;= -1 check
   * 2. minSize &gt;= 0 check
   * 3. if maxSize != -1, minSize &lt;= maxSize
   * 4. importance &gt;= 0
   * 5. serverPoolName is not null and is not empty
   * 6. server pool with serverPoolName does not already exist
   * serverList is not null
   * no nulls in serverList
   * Duplicates in the serverList.
   * @deprecated
   * @param serverPoolName
   * @param minSize
   * @param maxSize
   * @param importance
   * @param serverList
   * @throws ServerGroupException
   */

  @Deprecated
  public void evaluateServerPoolCreation(String serverPoolName,
                                         int minSize,
                                         int maxSize,
                                         int importance,
                                         Server... serverList)
    throws ServerGroupException
  {
    s_serverFactoryImpl.evaluateServerPoolCreation(serverPoolName,
                                                   minSize,
                                                   maxSize,
                                                   importance,
                                                   serverList);
  }

  /**
   * This method provides details about the status of creation of a server
   * group without actually committing the request or affecting the current
   * state of the system.
   * @param groupName
   * @param serverList
   * @throws ServerGroupException
   */
  public void evaluateServerGroupCreation(String groupName,
                                         Server... serverList)
    throws ServerGroupException
  {
    s_serverFactoryImpl.evaluateServerGroupCreation(groupName, serverList);
  }

  /**
   * Creates a server pool.  The creation of the pool will fail if the pool
   * does not meet all the policies during creation.  The creation will fail if
   * (a) a pool with serverPoolName already exists, (b) One of the parameters is
   * not according to the correct format, (c) One of the servers is already part
   * of another server pool
   * @throws AlreadyExistsException
   *           If the pool already exists
   * @throws ServerGroupException
   *           If any of the parameters are not according to the correct format
   *           or if category is null.
   */
  @Deprecated
  public ServerPool createServerPool(boolean forceFlag,
                                     String serverPoolName,
                                     int minSize,
                                     int maxSize,
                                     int importance,
                                     String category)
    throws AlreadyExistsException, ServerGroupException
  {
    // Checks run in a fixed order and only the first failure is reported: name, maxSize, minSize,
    // importance, category. The name is trimmed for the test only, so "  " is rejected while " sp1
    // " is passed on untrimmed. These are the same rules as createServerPoolHelper, except that
    // this form takes a category instead of servers.
    if (serverPoolName == null || serverPoolName.trim().length() == 0)
    {
      throw new ServerGroupException(PrCsMsgID.INVALID_NAME, serverPoolName);
    }
    // Only -1 is allowed below zero. A maxSize of -2 fails here before minSize is looked at.
    if (maxSize < -1)
    {
      throw new ServerGroupException(PrCsMsgID.INVALID_MAX_SIZE,
                                     Integer.valueOf(maxSize));
    }
    else if ((minSize < 0) || ((maxSize != -1) && (minSize > maxSize)))
    {
      // minSize fails when negative, or when above a maxSize other than -1. minSize 0 with maxSize
      // 0 passes.
      throw new ServerGroupException(PrCsMsgID.INVALID_MIN_SIZE,
                                     Integer.valueOf(minSize));
    }
    else if (importance < 0)
    {
      throw new ServerGroupException(PrCsMsgID.INVALID_IMPORTANCE,
                                     Integer.valueOf(importance));
    }
    else if (null == (category))
    {
      // The category may be empty but not null.
      throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE,
                                     "category",
                                     category);
    }

    return s_serverFactoryImpl.createServerPool(forceFlag,
                                                serverPoolName,
                                                minSize,
                                                maxSize,
                                                importance,
                                                category);
  }

  /**
   * Creates a server pool.  The creation of the pool will fail if the pool
   * does not meet all the policies during creation.  The creation will fail if
   * (a) a pool with serverPoolName already exists, (b) One of the parameters
   * is not according to the correct format, (c) One of the servers is already
   * part of another server pool
   * @throws AlreadyExistsException
   *           If the pool already exists
   * @throws ServerGroupException
   *           If any of the parameters are not according to the correct format
   */
  public ServerPool createServerPool(String serverPoolName,
                                     int minSize,
                                     int maxSize,
                                     Server... serverList)
    throws AlreadyExistsException, ServerGroupException
  {
    // Shortcut form using forceFlag false and the default importance.
    return createServerPool(false, serverPoolName, minSize, maxSize, serverList);
  }

  /**
   * Creates a server pool.  The creation of the pool will fail if the pool
   * does not meet all the policies during creation.  The creation will fail if
   * (a) a pool with serverPoolName already exists, (b) One of the parameters
   * is not according to the correct format, (c) One of the servers is already
   * part of another server pool
   * @param forceFlag
   *           whether to force the server pool create operation.
   * @throws AlreadyExistsException
   *           If the pool already exists
   * @throws ServerGroupException
   *           If any of the parameters are not according to the correct format
   */
  public ServerPool createServerPool(boolean forceFlag,
                                     String serverPoolName,
                                     int minSize,
                                     int maxSize,
                                     Server... serverList)
    throws AlreadyExistsException, ServerGroupException
  {
    // Importance is parsed from the ServerPool IMPORTANCE literal on every call. A non-numeric
    // literal would make Integer.parseInt throw NumberFormatException, which is unchecked and not
    // declared here.
    return createServerPoolHelper(forceFlag,
                                  serverPoolName,
                                  minSize,
                                  maxSize,
                                  Integer.parseInt(ResourceType.ServerPool.IMPORTANCE.toString()),
                                  serverList);
  }

  /**
   * Creates a server pool.  The creation of the pool will fail if the pool
   * does not meet all the policies during creation.  The creation will fail if
   * (a) a pool with serverPoolName already exists, (b) One of the parameters
   * is not according to the correct format, (c) One of the servers is already
   * part of another server pool
   * @throws AlreadyExistsException
   *           If the pool already exists
   * @throws ServerGroupException
   *           If any of the parameters are not according to the correct format
   */
  public ServerPool createServerPool(String serverPoolName,
                                     int minSize,
                                     int maxSize,
                                     int importance,
                                     Server... serverList)
    throws AlreadyExistsException, ServerGroupException
  {
    // Unforced form. All validation happens in createServerPoolHelper.
    return createServerPool(false,
                            serverPoolName,
                            minSize, 
                            maxSize,
                            importance,
                            serverList);
  }

  /**
   * Creates a server pool.  The creation of the pool will fail if the pool
   * does not meet all the policies during creation.  The creation will fail if
   * (a) a pool with serverPoolName already exists, (b) One of the parameters
   * is not according to the correct format, (c) One of the servers is already
   * part of another server pool, (d) when servers are added and the required
   * resources fail to start on at least one of the servers in the server pool.
   * @param forceFlag
   *           whether to force the server pool create operation.
   * @throws AlreadyExistsException
   *           If the pool already exists
   * @throws ServerGroupException
   *           If any of the parameters are not according to the correct format
   */
  public ServerPool createServerPool(boolean forceFlag,
                                     String serverPoolName,
                                     int minSize,
                                     int maxSize,
                                     int importance,
                                     Server... serverList)
    throws AlreadyExistsException, ServerGroupException
  {
    return createServerPoolHelper(forceFlag,
                                  serverPoolName,
                                  minSize, 
                                  maxSize,
                                  importance,
                                  serverList);
  }

  /**
   * Creates a server group.  The creation of the group will fail if the group
   * does not meet all the policies during creation.  The creation will fail if
   * (a) a group with serverGroupName already exists, (b) One of the parameters
   * is not according to the correct format
   * @throws AlreadyExistsException
   *           If the group already exists
   * @throws ServerGroupException
   *           If any of the parameters are not according to the correct
   *           format, or if parentList is null or contains null objects.
   */
  public ServerGroup createServerGroup(String serverGroupName,
                                       int minSize,
                                       int maxSize,
                                       List<ServerGroup> parentList)
    throws AlreadyExistsException, ServerGroupException
  {
    // Unforced form. The parentList null checks are done by the overload it calls.
    return createServerGroup(false,
                             serverGroupName,
                             minSize,
                             maxSize,
                             parentList);
  }

  /**
   * Creates a server group.  The creation of the group will fail if the group
   * does not meet all the policies during creation.  The creation will fail if
   * (a) a group with serverGroupName already exists, (b) any of the given
   * parents does not exist, (c) One of the parameters is not according to
   * the correct format
   * @param forceFlag
   *           whether to force the server group create operation.
   * @throws AlreadyExistsException
   *           If the group already exists
   * @throws ServerGroupException
   *           If any of the parameters are not according to the correct
   *           format, or if parentList is null or contains null objects.
   */
  public ServerGroup createServerGroup(boolean forceFlag,
                                       String serverGroupName,
                                       int minSize,
                                       int maxSize,
                                       List<ServerGroup> parentList)
    throws AlreadyExistsException, ServerGroupException
  {
    // This overload requires a parentList, although the helper accepts null. An empty list passes.
    if (null == parentList)
    {
      throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE,
                                     "parentList",
                                     parentList);
    }
    // Reports the first null element by index, for example "parentList(2)".
    for (int i = 0; i < parentList.size(); i++)
    {
      if (null == parentList.get(i))
      {
        throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE,
                                       "parentList(" + i + ")",
                                       parentList.get(i));
      }
    } // for
    // Creates the group with importance 0, no exclusive groups and no servers. The absent varargs
    // arrive as an empty array, which passes the helper's serverList null check.
    return createServerGroupHelper(forceFlag,
                                   serverGroupName,
                                   minSize,
                                   maxSize,
                                   0,
                                   null,
                                   parentList);
  }

  /**
   * Creates a server group.  The creation of the group will fail if the group
   * does not meet all the policies during creation.  The creation will fail if
   * (a) a group with serverGroupName already exists, (b) One of the parameters
   * is not according to the correct format, (c) One of the servers is already
   * part of another server group, (d) One of the parentList does not exist
   * @throws AlreadyExistsException
   *           If the group already exists
   * @throws ServerGroupException
   *           If any of the parameters are not according to the correct
   *           format, or if serverList is null or contains null objects, or
   *           if parentList contains null objects.
   */
  public ServerGroup createServerGroup(String serverGroupName,
                                       int minSize,
                                       int maxSize,
                                       int importance,
                                       String exclusiveGroups,
                                       List<ServerGroup> parentList,
                                       Server... serverList)
    throws AlreadyExistsException, ServerGroupException
  {
    // Unforced form of the full create.
    return createServerGroup(false,
                             serverGroupName,
                             minSize,
                             maxSize, 
                             importance,
                             exclusiveGroups,
                             parentList,
                             serverList);
  }

  /**
   * Creates a server group.  The creation of the group will fail if the group
   * does not meet all the policies during creation.  The creation will fail if
   * (a) a group with serverGroupName already exists, (b) One of the parameters
   * is not according to the correct format, (c) One of the servers is already
   * part of another server group, or (d) One of the parentList does not exist,
   * or (e) when servers are added and the required resources fail to start on
   * at least one of the servers in the server pool.
   * @param forceFlag
   *           whether to force the server group create operation.
   * @throws AlreadyExistsException
   *           If the group already exists
   * @throws ServerGroupException
   *           If any of the parameters are not according to the correct
   *           format, or if serverList is null or contains null objects, or
   *           if parentList contains null objects.
   */
  public ServerGroup createServerGroup(boolean forceFlag,
                                       String serverGroupName,
                                       int minSize,
                                       int maxSize,
                                       int importance,
                                       String exclusiveGroups,
                                       List<ServerGroup> parentList,
                                       Server... serverList)
    throws AlreadyExistsException, ServerGroupException
  {
    // Unlike the five-argument form, parentList may be null here. The helper checks only its
    // elements.
    return createServerGroupHelper(forceFlag,
                                   serverGroupName,
                                   minSize, 
                                   maxSize,
                                   importance,
                                   exclusiveGroups,
                                   parentList,
                                   serverList);
  }

  /**
   * Shared checks for the servers-based createServerPool overloads, in order: name, maxSize,
   * minSize, importance, then serverList. The first failure wins, and nothing reaches the
   * implementation.
   */
  private ServerPool createServerPoolHelper(boolean forceFlag,
                                            String serverPoolName,
                                            int minSize,
                                            int maxSize,
                                            int importance,
                                            Server... serverList)
    throws AlreadyExistsException, ServerGroupException
  {
    if (serverPoolName == null || serverPoolName.trim().length() == 0)
    {
      throw new ServerGroupException(PrCsMsgID.INVALID_NAME, serverPoolName);
    }
    if (maxSize < -1)
    {
      throw new ServerGroupException(PrCsMsgID.INVALID_MAX_SIZE,
                                     Integer.valueOf(maxSize));
    }
    else if ((minSize < 0) || ((maxSize != -1) && (minSize > maxSize)))
    {
      throw new ServerGroupException(PrCsMsgID.INVALID_MIN_SIZE,
                                     Integer.valueOf(minSize));
    }
    else if (importance < 0)
    {
      throw new ServerGroupException(PrCsMsgID.INVALID_IMPORTANCE,
                                     Integer.valueOf(importance));
    }
    // A varargs call with no servers gives an empty array and passes. Only an explicit null array
    // fails here.
    if (null == serverList)
    {
      throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE,
                                     "serverList",
                                     serverList);
    }
    // A null entry is reported by position, for example "server[1]" for the second server.
    for (int i = 0; i < serverList.length; i++)
    {
      if (null == serverList[i])
      {
        throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE,
                                       "server[" + i + "]",
                                       serverList[i]);
      }
    }
    
    return s_serverFactoryImpl.createServerPool(forceFlag,
                                                serverPoolName,
                                                minSize, 
                                                maxSize,
                                                importance,
                                                serverList);
  }

  /**
   * serverPoolName here carries the group name. The name, size, importance and server checks match
   * createServerPoolHelper. parentList is checked for null entries only when one is given.
   */
  private ServerGroup createServerGroupHelper(boolean forceFlag,
                                              String serverPoolName,
                                              int minSize,
                                              int maxSize,
                                              int importance,
                                              String exclusiveGroups,
                                              List<ServerGroup> parentList,
                                              Server... serverList)
    throws AlreadyExistsException, ServerGroupException
  {
    if (serverPoolName == null || serverPoolName.trim().length() == 0)
    {
      throw new ServerGroupException(PrCsMsgID.INVALID_NAME, serverPoolName);
    }
    if (maxSize < -1)
    {
      throw new ServerGroupException(PrCsMsgID.INVALID_MAX_SIZE,
                                     Integer.valueOf(maxSize));
    }
    else if ((minSize < 0) || ((maxSize != -1) && (minSize > maxSize)))
    {
      throw new ServerGroupException(PrCsMsgID.INVALID_MIN_SIZE,
                                     Integer.valueOf(minSize));
    }
    else if (importance < 0)
    {
      throw new ServerGroupException(PrCsMsgID.INVALID_IMPORTANCE,
                                     Integer.valueOf(importance));
    }
    if (null == serverList)
    {
      throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE,
                                     "serverList",
                                     serverList);
    }
    for (int i = 0; i < serverList.length; i++)
    {
      if (null == serverList[i])
      {
        throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE,
                                       "server[" + i + "]",
                                       serverList[i]);
      }
    }
    // A null parentList is handed to the implementation as null.
    if (null != parentList)
    {
      for (int i = 0; i < parentList.size(); i++)
      {
        if (null == parentList.get(i))
        {
          throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE,
                                         "parentList(" + i + ")",
                                         parentList.get(i));
        }
      } // for
    } // if

    return s_serverFactoryImpl.createServerGroup(forceFlag,
                                                 serverPoolName,
                                                 minSize,
                                                 maxSize,
                                                 importance,
                                                 exclusiveGroups,
                                                 parentList,
                                                 serverList);
  }

  /**
   * Returns the server pool with the given name.
   * @param serverPoolName
   * @return The server pool
   * @throws NotExistsException If the pool does not exist
   * @throws ServerGroupException
   */
  @Deprecated
  public ServerPool getServerPool(String serverPoolName)
    throws NotExistsException, ServerGroupException
  {
    // Null, empty and whitespace-only names are rejected before lookup. NotExistsException for a
    // well-formed but unknown name comes from the implementation.
    if (serverPoolName == null || serverPoolName.trim().length() == 0)
    {
      throw new ServerGroupException(PrCsMsgID.INVALID_NAME, serverPoolName);
    }
    return s_serverFactoryImpl.getServerPool(serverPoolName);
  }

  /**
   * Returns the server group given by the name
   *
   * @param serverPoolName The server group's name
   * @return The server group
   * @throws NotExistsException If the group does not exist
   * @throws ServerGroupException
   */
  public ServerGroup getServerGroup(String serverPoolName)
    throws NotExistsException, ServerGroupException
  {
    // Same name check as getServerPool.
    if (serverPoolName == null || serverPoolName.trim().length() == 0)
    {
      throw new ServerGroupException(PrCsMsgID.INVALID_NAME, serverPoolName);
    }
    return s_serverFactoryImpl.getServerGroup(serverPoolName);
  }

  /**
   * Get a List of all the server groups in the system
   * @return A List of ServerGroup objects
   * @throws NotExistsException
   * @throws ServerGroupException
   */
  public List<ServerGroup> getServerGroups()
    throws NotExistsException, ServerGroupException
  {
    return s_serverFactoryImpl.getServerGroups();
  }

  /**
   * Returns all the server pools that were created using the given server
   * scType.
   * Not supported in the server group model.
   * @deprecated
   * @param scType The server category name
   */
  @Deprecated
  public List<ServerPool> getServerPools(String scType)
    throws NotExistsException, ServerGroupException
  {
    return s_serverFactoryImpl.getServerPools(scType);
  }

  /**
   * Returns all the server pools in the cluster. Server returned pools include
   * all built-in pools.
   * Not supported in the server group model.
   * @deprecated
   */
  @Deprecated
  public List<ServerPool> getServerPools()
    throws NotExistsException, ServerGroupException
  {
    return s_serverFactoryImpl.getServerPools();
  }

  /**
   * Returns all the server pools along with specified values of various
   * input parameters to the ServerPool. Returned server pools include all
   * builtin pools.
   * Not supported in the server group model.
   * @deprecated
   */

  @Deprecated
  public Map<ServerPool, ServerPoolArgs> getServerPoolsInfo()
    throws ServerGroupException
  {
    return s_serverFactoryImpl.getServerPoolsInfo();
  }

  /**
   * Returns the default minimum size. 
   */
  public int getDefaultMinSize() throws ServerGroupException
  {
    // The defaults below are parsed from ResourceType literals on every call. A literal that is
    // not a decimal integer throws NumberFormatException rather than the declared
    // ServerGroupException.
    return Integer.parseInt(ResourceType.ServerPool.MIN_SIZE.toString());
  }

  /**
   * Returns the default maximum size.  
   */
  public int getDefaultMaxSize() throws ServerGroupException
  {
    // Read from the MAX_SIZE literal, independently of SRVPOOL_DEFAULT_MAX_SIZE.
    return Integer.parseInt(ResourceType.ServerPool.MAX_SIZE.toString());
  }

  /**
   * Returns the default importance.  
   */
  public int getDefaultImportance() throws ServerGroupException
  {
    return Integer.parseInt(ResourceType.ServerPool.IMPORTANCE.toString());
  }

  /**
   * Returns the default category.  
   */
  public String getDefaultCategory() throws ServerGroupException
  {
    // Returned as text, without parsing.
    return ResourceType.ServerPool.SERVER_CATEGORY.toString();
  }

  /**
   * Creates a server pool only in the local server pool cache on the server
   * on which this method is called.
   * @param serverPoolName
   * @return The created server pool
   * @throws ServerGroupException If the name is null, the server pool already
   * exists, or an error occurred.
   */
  @Deprecated
  public ServerPool createLocalServerPool(String serverPoolName)
    throws ServerGroupException
  {
    // Only null is rejected here. Unlike createServerPool, an empty or blank name is passed on.
    if (null == serverPoolName)
    {
      throw new ServerGroupException(PrCsMsgID.INVALID_NAME, serverPoolName);
    }
    return s_serverFactoryImpl.createLocalServerPool(serverPoolName);
  }

  /**
   * Adds a server pool to the local servers for this Server.
   * Throws ServerGroupException if server pool already exists or an error
   * occurred.
   * @param serverPoolName
   * @param spargs
   */
  public ServerPool createLocalServerPool(String serverPoolName,
                                          ServerPoolArgs spargs)
    throws ServerGroupException
  {
    // No argument checks in this overload.
    return s_serverFactoryImpl.createLocalServerPool(serverPoolName, spargs);
  }

  /**
   * creates a server and adds the server entry in the local
   * server pool cache. Appropriate server is
   * returned based on the server state.
   * @param serverName
   */
  public Server createLocalServer(String serverName)
    throws ServerException
  {
    return s_serverFactoryImpl.createLocalServer(serverName);
  }

  /**
   * Creates the server pool whose name is given as input with the various
   * attributes specified by the ServerPoolArgs object.
   */
  public ServerPool createServerPool(boolean forceFlag,
                                     String serverPoolName,
                                     ServerPoolArgs spargs)
    throws ServerGroupException, NotExistsException
  {
    // No checks here. This is the ServerPoolArgs form of creation, and all validation is left to
    // the implementation.
    return s_serverFactoryImpl.createServerPool(forceFlag,
                                                serverPoolName,
                                                spargs);
  }

  /**
   * Returns the server category with the given name
   */
  public ServerCategory getServerCategory(String categoryName)
    throws NotExistsException, ServerCategoryException
  {
    return s_serverFactoryImpl.getServerCategory(categoryName);
  }

  /**
   * Returns all server categories in the cluster
   *
   */
  public List<ServerCategory> getServerCategories()
    throws ServerCategoryException, NotExistsException
  {
    return s_serverFactoryImpl.getServerCategories();
  }

  /**
   * Creates a server category.
   *
   * @param serverCategoryName - the name of the server category to create
   * @param activeCSSRole - the active CSS role of the category
   * @param expression - the filter expression of the category
   * @return The created server category
   * @throws AlreadyExistsException If the server category already exists
   * @throws ServerCategoryException If an error occurred.
   */
  public ServerCategory createServerCategory(String serverCategoryName,
                                             String activeCSSRole,
                                             Filter expression)
    throws AlreadyExistsException, ServerCategoryException
  {
    return s_serverFactoryImpl.createServerCategory(serverCategoryName,
                                                    activeCSSRole,
                                                    expression);
  }

  /**
   * returns the Server Category to which the Server Group belongs to
   * @param serverGroup
   * @return the server category of the given server group
   * @throws ServerGroupException
   */
  public ServerCategory getServerCategory(ServerGroup serverGroup)
    throws ServerGroupException
  {
    // A null group is reported with the INVALID_NAME message key, with null as its argument.
    if (null == serverGroup)
    {
      throw new ServerGroupException(PrCsMsgID.INVALID_NAME, serverGroup);
    }
    return s_serverFactoryImpl.getServerCategory(serverGroup);
  }

  /**
   * Returns a list of Server Group when given the list as a string
   * @param sglistStr
   * @param delim
   * @return the list of server groups
   * @throws ServerException
   */
  public List<ServerGroup> getServerGrpList(String sglistStr, String delim)
    throws ServerException
  {
    return s_serverFactoryImpl.getServerGrpList(sglistStr, delim);
  }

  /**
   * Returns a delimiter separated string of server groups when given a list
   *
   * @param sgList       -- the list of server groups
   * @param separator    -- the delimiter to separate the groups
   * @param userAssigned -- flag to specify the inclusion of ora.Free and
   *                        ora.Generic in the string.
   * @return             -- the delimiter separated string of the input list.
   */
  public String getServerGrpString(List<ServerGroup> sgList,
                                   String separator,
                                   boolean userAssigned)
  {
    return s_serverFactoryImpl.getServerGrpString(sgList, separator, userAssigned);
  }

  public String getServerGroupEntityName(String grpName)
  {
    return s_serverFactoryImpl.getServerGroupEntityName(grpName);
  }

  /**
   * Check whether the local cluster is an extended cluster or not.
   * This method invoked on the local cluster only.
   * @return true - if the local cluster is an extended cluster
   *         false - otherwise.
   * @throws SiteException - If any cluster wide problem occurs.
   */
  public boolean isExtendedCluster() throws SiteException
  {
    return s_serverFactoryImpl.isExtendedCluster();
  }

  /**
   * Return logically configured sites belonging to the underlying cluster.
   *
   * @return An empty list if there is no logically defined site in the cluster.
   */
  public List<Site> getConfiguredSites() throws SiteException
  {
    return s_serverFactoryImpl.getConfiguredSites();
  }

  /**
   * Return sites by default or logically configured (if any) which the given
   * nodes belong to.
   *
   * @param  nodes - A list of nodes.
   * @return An empty list if the given node list input is null or empty.
   */
  public List<Site> getSitesForNodes(List<Node> nodes) throws SiteException
  {
    return s_serverFactoryImpl.getSitesForNodes(nodes);
  }

  /**
   * Return sites by default or logically configured (if any) which the given
   * nodes belong to.
   *
   * @param  nodeNames - An array of nodenames.
   * @return An empty list if the given node list input is null or empty.
   */
  public List<Site> getSitesForNodes(String[] nodeNames) throws SiteException
  {
    return s_serverFactoryImpl.getSitesForNodes(nodeNames);
  }

  /**
   * Return a site by default or logically configured (if any) which the given
   * node belongs to.
   *
   * @param node
   * @return the site of the node
   */
  public Site getSiteForNode(Node node) throws SiteException
  {
    return s_serverFactoryImpl.getSiteForNode(node);
  }

  /**
   * Return a site by default or logically configured (if any) which the given
   * node belongs to.
   *
   * @param nodename
   * @return the site of the node
   */
  public Site getSiteForNode(String nodename) throws SiteException
  {
    // Only this overload traces its entry; the Node overload does not.
    Trace.out("Invoking getSiteForNode(String nodename)");
    return s_serverFactoryImpl.getSiteForNode(nodename);
  }

  /**
   * Set the initial resource placement to the server objects in the given
   * server list.
   *
   * @param serverList
   * @throws ServerException
   */
  @Deprecated

  public void setInitialResourcePlacement(String[] serverList) throws ServerException
  {
    // Deprecated. The names go to the implementation unchecked.
    s_serverFactoryImpl.setInitialResourcePlacement(serverList);
  }

  /**
   * Gets the servers on which the resource should be placed
   *
   * @return the server names of the initial resource placement
   */
  public String[] getInitialResourcePlacement() throws ServerException
  {
    return s_serverFactoryImpl.getInitialResourcePlacement();
  }
}
