/*
 * Static helpers shared by the database and service code. They compare an Oracle home's version
 * with a resource's version or with another home's, check that a server pool hosting a primary
 * service has a HUB role, and translate database stop options into service stop options. They also
 * build drain identifiers, find the largest drain timeout, turn relocated or stopped service lists
 * into a per-node map, and build a CRS ACTIONS attribute. The methods keep no shared state: each
 * reads cluster, home or CRS data through factory singletons and rewraps checked failures as
 * DatabaseException, ServiceException or InvalidArgsException.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.CSSMode;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.NodeRole;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.VersionMismatchException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceType;
import oracle.cluster.database.StopOptions;
import oracle.cluster.deployment.DBServiceOperationInfo;
import oracle.cluster.home.Home;
import oracle.cluster.home.HomeException;
import oracle.cluster.home.HomeFactory;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.ExpressionFilter;
import oracle.cluster.impl.crs.cops.SimpleFilter;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerCategory;
import oracle.cluster.server.ServerCategoryException;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class Common
{
  public void Common()
  {
  }

  /**
   * Compares the two versions with equals and, when they differ, fails with both version strings
   * in the message.
   */
  protected static void versionCheck(Version resVersion, Version swVersion) throws DatabaseException
  {
    if (!resVersion.equals(swVersion))
    {
      throw new DatabaseException(PrCdMsgID.SRVM_GEN_VERSION_MISMATCH, resVersion.toString(),
                                  swVersion.toString());
    }
  }

  /**
   * Reads the version installed in oracleHome through its Home object, then compares it with the
   * given version. A HomeException is wrapped in DatabaseException, while a mismatch raised by the
   * two-version check passes through unchanged.
   */
  protected static void versionCheck(String oracleHome, Version version) throws DatabaseException
  {
    Version srvmversion = null;

    try
    {
      HomeFactory hf = HomeFactory.getInstance();
      Home home = hf.getHome(oracleHome);

      srvmversion = home.getVersion(oracleHome,
                                    true);

      Common.versionCheck(srvmversion, version);
    }
    catch (HomeException e)
    {
      Trace.out("Exception caught while retrieving version of srvm");
      throw new DatabaseException(e);
    }
  }

  /**
   * Requires both homes to report equal versions and that version not to be flagged by
   * Version.isPre112. The equality test runs first, so two differing homes always give
   * HOMES_VERSION_MISMATCH even when one of them is also old.
   */
  protected static void homeVersionCheck(String oracleHome1, String oracleHome2) throws HomeException, VersionMismatchException
  {
    Version home1Version = null;
    Version home2Version = null;
    HomeFactory hf = HomeFactory.getInstance();
    Home home1 = hf.getHome(oracleHome1);
    Home home2 = hf.getHome(oracleHome2);

    home1Version = home1.getVersion(oracleHome1,
                                    true);
    home2Version = home2.getVersion(oracleHome2,
                                    true);
    Trace.out("Retrieved versions");
    if (!home1Version.equals(home2Version))
    {
      throw new VersionMismatchException(PrCdMsgID.HOMES_VERSION_MISMATCH, home1Version.toString(),
                                         oracleHome1, home2Version.toString(), oracleHome2);
    }
    Trace.out("versions are same");
    //Throw exception if home1Version is pre112
    if (Version.isPre112(home1Version))
    {
      throw new VersionMismatchException(PrCdMsgID.PRE112_HOME_NOT_SUPPORTED, oracleHome1,
                                         home1Version.toString());
    }

    Trace.out("version check successful");
  }
  
  /**
   * Returns the version that the Home object reports for the given path, without any comparison.
   */
  protected static Version getHomeVersion(String oracleHome1) throws HomeException, VersionMismatchException
  {
    HomeFactory hf = HomeFactory.getInstance();
    Home home = hf.getHome(oracleHome1);
    return home.getVersion(oracleHome1, true);
  }

  /**
   * Requires a server pool meant for a primary service to have a HUB role. A null group is
   * rejected first. The method returns without checking outside a cluster, for server groups that
   * are not pools, or when the CSS mode is not cssBCCLUSTERED.
   */
  protected static void checkPrimaryServerCategory(ServerGroup serverGroup) throws DatabaseException
  {
    if (null == serverGroup)
    {
      throw new DatabaseException(PrCsMsgID.INVALID_NAME, serverGroup);
    }

    try
    {
      if (!Cluster.isCluster())
      {
        return;
      }
      
      if (!serverGroup.isServerPool())
      {
        return;
      }

      CSSMode cssMode = new ClusterUtil().getCSSMode();

      if (cssMode == CSSMode.cssBCCLUSTERED)
      {
        ServerPool serverPool = ServerFactory.getInstance().getServerPool(serverGroup.getName());
        ServerCategory spCategory = ServerFactory.getInstance().getServerCategory(serverGroup);

        // When the pool has a server category, the category's active CSS role alone decides; a
        // non-HUB category fails with the category name, the pool's user-assigned name and that
        // role.
        if (spCategory != null)
        {
        	if (spCategory.activeCSSRole() != NodeRole.HUB)
        	{
	          throw new ServerGroupException(PrCsMsgID.PRIMARY_SERVICE_REQUIRE_HUB_POOL,
		                                       spCategory.getName(), serverPool.getUserAssignedName(),
		                                       spCategory.activeCSSRole().getRoleStr());
        	}
        }
        else
        {
          // Without a category, each candidate server is inspected and the node names of all
          // non-HUB servers are joined, so non-HUB servers on n2 and n3 give "n2,n3".
          List<Server> servers = serverPool.candidateServers();
          String snames = "";
          for (Server s : servers)
          {
            Server.ServerRole srole = s.role();
            if (srole != Server.ServerRole.HUB)
            {
              // A comma is added only once a name is already present, so the list never starts
              // with a separator.
              if (snames.trim().length() > 0)
              {
                snames += String.valueOf(",");
              }
              snames += s.node().getName();
            }
          }
          // Without a server category every candidate server must be a HUB for a primary
          // service.
          if (snames.length() > 0)
          {
            // The reported role is always RIM, whatever the actual roles of the listed servers.
            throw new ServerGroupException(PrCsMsgID.PRIMARY_SERVICE_REQUIRE_HUB_POOL,
                                           snames, serverPool.getUserAssignedName(),
                                           NodeRole.RIM.getRoleStr());
          }
        }
      }
    }
    catch (ServerCategoryException e)
    {
      // Every failure from the cluster, server, category or node lookups is rewrapped as
      // DatabaseException, so callers handle one checked type.
      throw new DatabaseException(e);
    }
    catch (ClusterUtilException e)
    {
      throw new DatabaseException(e);
    }
    catch (ServerException e)
    {
      throw new DatabaseException(e);
    }
    catch (NotExistsException e)
    {
      throw new DatabaseException(e);
    }
    catch (NodeException e)
    {
      throw new DatabaseException(e);
    }
  }

  protected static void checkPQServerCategory(ServerGroup pqServerGroup) throws DatabaseException
  {
    Common.checkLEAFServerCategory(pqServerGroup, ServiceType.PQ);    
  }
  
  protected static void checkRFServerCategory(ServerGroup rfServerGroup) throws DatabaseException
  {
    Common.checkLEAFServerCategory(rfServerGroup, ServiceType.RF);    
  }
  
  private static void checkLEAFServerCategory(ServerGroup serverGroup, ServiceType serviceType) throws DatabaseException
  {
    Trace.out("checkLEAFServerCategory skipped.");
  }
  
  /**
   * Maps each database stop option to a service stop option. IMMEDIATE and TRANSACTIONAL stay the
   * same, NORMAL becomes NONE, TRANSACTIONAL_LOCAL becomes TRANSACTIONAL and ABORT becomes
   * IMMEDIATE; any other option is dropped. For example {NORMAL, ABORT} gives {NONE, IMMEDIATE},
   * and duplicates are kept, so {IMMEDIATE, ABORT} gives two IMMEDIATE entries.
   */
  protected static StopOptions[] getSvcStopOptions(StopOptions[] dbOpts) 
  {
    List<StopOptions> svcOpts = new ArrayList<StopOptions>();
    
    for (StopOptions opt: dbOpts)
    {
      switch (opt) 
      {
        case IMMEDIATE:
        case TRANSACTIONAL :
          svcOpts.add(opt);
          break;
        case NORMAL:
          svcOpts.add(StopOptions.NONE);
          break;
        case TRANSACTIONAL_LOCAL:
          svcOpts.add(StopOptions.TRANSACTIONAL);
          break;
        case ABORT :
          svcOpts.add(StopOptions.IMMEDIATE);
          break;
      }
    }
    return svcOpts.toArray(new StopOptions[svcOpts.size()]);
  }

  public static String getXADrainID()
  {
    return "";
  }

  /**
   * Builds a drain string that lists the PDBs in list order, so ["p1","p2"] gives "PDB=p1,p2". A
   * null or empty list, or one holding null, is rejected before anything is built.
   */
  public static String getPDBDrainID(List<String> pdbs) throws InvalidArgsException
  {
    if (pdbs == null || pdbs.isEmpty() || pdbs.contains(null))
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "getPDBDrainID");
    StringBuilder drainStr = new StringBuilder();
    String pdbStr = "PDB=";
    for (String pdb: pdbs)
    {
      // The prefix is written only before the first name, and each later name is preceded by a
      // comma.
      if (drainStr.length() > 0)
        drainStr.append("," + pdb);
      else
      {
        drainStr.append(pdbStr);
        drainStr.append(pdb);
      }
    }
    Trace.out("drain str " + drainStr.toString());
    return drainStr.toString();
  }

  public static String getDrainID()
  {

      // Math.random() times 10000000000 is rounded, so the suffix ranges from 0 to 10000000000
      // with no zero padding; for example 0.25 gives 2500000000.
      long rand = Math.round(Math.random()*10000000000L);
      return ResourceLiterals.DRAIN_ID.toString() +  String.valueOf(rand);
  }

  /**
   * Returns the largest DRAIN_TIMEOUT among the service resource instances matched by svcFilter,
   * or 0 when none has a positive timeout.
   */
  static int calculateMaxDrain(Filter svcFilter) throws InvalidArgsException, ServiceException
  {
    int maxDrain = 0;
    if (svcFilter == null)
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "Common-calculateMaxDrain2-1");
    // now find the maxdrain
    try
    {
      // ANDs the caller's filter with DRAIN_TIMEOUT > 0, so CRS returns only instances with a
      // positive timeout and only that attribute.
      Filter dtFilter = new ExpressionFilter(Filter.Operator.AND,
                                             svcFilter,
                                             new SimpleFilter(Filter.Comparator.GT,
                                                              ResourceLiterals.DRAIN_TIMEOUT.toString(),
                                                              "0"));
      Trace.out(" calculate max drain filter : " + dtFilter);
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      Map<String, Map<String, String>> resultData =
        cf.searchEntities(CRSEntity.Type.ResourceInstance,
                          false,
                          dtFilter,
                          new String[]{
                            ResourceType.Service.DRAIN_TIMEOUT.name()});
      for (String riID : resultData.keySet())
      {
        Map<String, String> valueMap = resultData.get(riID);
        String drainStr = valueMap.get(ResourceType.Service.DRAIN_TIMEOUT.name());
        // Blank values are skipped and the rest are parsed as int, so timeouts "30" and "120" give
        // 120; a non-numeric value ends the method with a NumberFormatException.
        if (!drainStr.trim().isEmpty())
        {
          int timeout = Integer.parseInt(drainStr);
          if (timeout > maxDrain)
            maxDrain =  timeout;
        }
      }
    }
    catch (CRSException e)
    {
      Trace.out(e);
      throw new ServiceException(e);
    }
    return maxDrain;
  }

  /**
   * Rejects a drain timeout of exactly 0 combined with the TRANSACTIONAL stop option, compared
   * ignoring case; a null timeout or a null option passes.
   */
  protected static void checkDrainStopOpt(Integer drainTimeout, String stopOpt) throws
      ServiceException
  {
    if (drainTimeout != null && drainTimeout.intValue() == 0 && stopOpt != null && stopOpt.equalsIgnoreCase(StopOptions.TRANSACTIONAL.toString()))
      throw new ServiceException(PrCdMsgID.DRAIN_TIMEOUT_INVALID, drainTimeout);
  }

  /**
   * Inverts service operations into a map from node name to comma-separated service resource
   * names. A relocated service contributes only its source node, otherwise a stopped service
   * contributes its stop nodes, and a service that is neither is rejected. For example, resA
   * relocated from n1 and resB stopped on n1 and n2 give n1 mapped to "resA,resB" and n2 to
   * "resB".
   */
  static Map<String, String> getNodeSvcMap(List<DBServiceOperationInfo> svcs) throws
      InvalidArgsException
  {
    if (svcs == null || svcs.isEmpty() || svcs.contains(null))
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "Common-getNodeSvcMap-1");

    Map<String, String> nodeSvcMap = new HashMap<String, String>();
    //just reversing the mapping
    for (DBServiceOperationInfo svcInfo : svcs)
    {
      String svcName = svcInfo.getServiceName();
      String dbName = svcInfo.getDatabaseName();
      String resName = ServiceImpl.getResourceName(dbName, svcName, false);
      Trace.out("processing service %s ", resName);
      boolean isRelocated = svcInfo.isRelocated();
      boolean isStopped = svcInfo.isStopped();
      List<String> nodes = null;
      try
      {
        if (isRelocated)
           nodes = Arrays.asList(svcInfo.getSourceNode());
        else if (isStopped) nodes = svcInfo.getStopNodes();
        else
          throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "Common-getNodeSvcMap-2");
      }
      catch (ServiceException e)
      {
        Trace.out(e);
        // A ServiceException from reading the nodes becomes an InvalidArgsException that keeps the
        // cause.
        throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, e, "Common-getNodeSvcMap-3");
      }
      Trace.out("service %s was %s %s",
                resName,
                isRelocated ? "relocated from" : "stopped on",
                nodes.toString());
      for (String node : nodes)
      {
        // Names are appended in list order without deduplication, so a service listed twice for
        // one node appears twice.
        if (nodeSvcMap.containsKey(node))
        {
          StringBuilder sb = new StringBuilder(nodeSvcMap.get(node));
          sb.append("," + resName);
          nodeSvcMap.put(node, sb.toString());
        }
        else
          nodeSvcMap.put(node, resName);
      }

    }
    return nodeSvcMap;
  }

  /**
   * Builds the CRS ACTIONS attribute value for a database or service resource. Each action named
   * in the DATABASE_ACTIONS or SERVICE_ACTIONS literal gets a permission object, and
   * ResourcePermissionsImpl.createActionsAttrValue joins them. Any other resource type, or an
   * empty name, fails before CRS is contacted.
   */
  static String createActionsAttr(String acl, String resType,
                                  String resName) throws DatabaseException
  {
    if (! (resType.equals(ResourceType.Database.NAME.toString()) || resType.equals(ResourceType.Service.NAME.toString())))
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                  "createActionsAttr001");
    if (resName == null || resName.length() == 0)
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                  "createActionsAttr002");

    try
    {
      Trace.out("Creating ACTIONS attribute for resource " +
                resType);

      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      
      List<String> users = new ArrayList<String>();
      List<String> groups = new ArrayList<String>();
      // With no ACL, users and groups stay empty; otherwise they come from the parsed ACL, with
      // the owner added to the users when absent.
      if (acl != null && acl.trim().length() != 0)
      {
        Trace.out("ACL of this resource : %s", acl);
        //get the parsed actions permission
        ResourcePermissionsImpl resPerm = cf.getPermissions(resName,
                                                            acl);
        //get the owner from resource permission
        //use the owner user as the default user for the following actions
        users = resPerm.getUsers();
        String owner = resPerm.getOwner();
        if (!users.contains(owner))
        {
          Trace.out("Add owner to users: " + owner);
          users.add(owner);
        }
        //get the groups from resource permission also
        groups = resPerm.getGroups();
      }

      //now create the actions attribute
      //for different purpose the actions have different permissions
      //first start permission
      ResourcePermissionsImpl actionPerm = cf.createPerm4ActionOp(users,
          groups);
      Trace.out("Created ResourcePermissionsImpl object for actions other than relocate_client, monitor and unmonitor");
      //get all actions
      Util util = new Util();
      // The CRS user is the one Util reports for the CRS home. It is added for relocate_client and
      // is the only user for monitor and unmonitor.
      String crsUser = util.getOracleUser(util.getCRSHome(), null);
      String[] actions;
      // The action list comes from a comma-separated literal chosen by resource type, and names
      // are trimmed before each comparison.
      if (resType.equals(ResourceType.Database.NAME.toString()))
        actions = ResourceLiterals.DATABASE_ACTIONS.toString().split(",");
      else
        actions = ResourceLiterals.SERVICE_ACTIONS.toString().split(",");
     
      Map<String, ResourcePermissionsImpl> perms = new HashMap<String, ResourcePermissionsImpl>();
      for (String action: actions)
      {
        Trace.out("action : %s", action);
        // For relocate_client the CRS user is appended to the shared users list when absent, so
        // the list still holds it for actions processed later.
        if (action.trim().equals(DatabaseAction.ACTION_RELOCATE_CLIENT))
        {
          //check the users list for the crs location.
          //if it is not included then add it
          if (!users.contains(crsUser))
          {
            Trace.out("Add crsuser to users: " + crsUser);
            users.add(crsUser);
          }
          
          //create the resource permission for this action
          ResourcePermissionsImpl relocateClientActionPerm = cf.createPerm4ActionOp(
              users,
              groups);
          Trace.out(
              "Created permission object for relocate client actions: " +
              relocateClientActionPerm.getAclString());
          perms.put(action,
                    relocateClientActionPerm);
        }
        else if (action.trim().equals("monitor") || action.trim().equals("unmonitor") )
        {
          //users only contains crsuser, groups are cleared
          users.clear();
          groups.clear();
          Trace.out("CRS user : %s", crsUser);
          //only allow crsuser to do monitor and unmonitor
          users.add(crsUser);
          ResourcePermissionsImpl monUnmonActionPerm = cf.createPerm4ActionOp(
              users, groups);
          Trace.out(
              "Created permission object for monitor and unmonitor actions: " +
              monUnmonActionPerm.getAclString());
          perms.put(action,monUnmonActionPerm);
        }
        else
        {
          //all actions other than relocate_client, monitor and unmonitor will
          //be allowed using the same permission object
          perms.put(action,
                    actionPerm);
        }
      }
      //we have constructed the permission objects that are to be set for the actions
      return ResourcePermissionsImpl.createActionsAttrValue(perms);
    }
    catch (CRSException e)
    {
      Trace.out("CRSException : " + e);
      throw new DatabaseException(e);
    }
    catch (UtilException e)
    {
      Trace.out("UtilException : " + e);
      throw new DatabaseException(e);
    }
    catch(InvalidArgsException e)
    {
      Trace.out("InvalidArgsException : " + e);
      throw new DatabaseException(e);
    }
  }
  
  /**
   * Checks that each name resolves through ServerFactory.getNode and discards the result. A null
   * or empty list, a list holding null, or any lookup failure becomes InvalidArgsException.
   */
  static void validateNodes(List<String> nodes) throws InvalidArgsException
  {
    if (nodes == null || nodes.isEmpty() || nodes.contains(null))
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "Common-validateNodes-1");
    try
    {
      ServerFactory sf = ServerFactory.getInstance();
      for (String node: nodes)
      {
        sf.getNode(node);
      }
    }
    catch(ServerException e)
    {
      Trace.out(e);
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, e, "Common-validateNodes-2");
    }
    catch (NodeException e)
    {
      Trace.out(e);
      throw new InvalidArgsException(e);
    }
  }
}
