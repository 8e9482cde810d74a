/*
 * Reads and edits the cluster-registry configuration of one database resource, which is held in
 * the inherited m_crsResource. It covers the Oracle homes (cluster-wide, old, per node and
 * currently in effect), server pools, start and stop options, restart attempts, concurrency, role
 * and management policy. Getters read one named attribute and convert its string by trimming it,
 * splitting it on single spaces or mapping it to an enum. They wrap CRSException in a
 * DatabaseException or ServerGroupException that names the database. Simple setters validate their
 * input and write one attribute, while server pools and the cluster-wide Oracle home go through
 * modifyDatabase and internalModifyDatabase instead. The management-policy setter collects several
 * attributes in a list and writes them in a single update, and a role change is also passed on to
 * every service of the database.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Every instance method here dereferences m_crsResource directly; only setRestartAttempts checks
 * it for null before use.
 */
public class DatabaseImpl extends SoftwareModuleImpl implements Database
{

   /**
    * Returns an array of the pq server pool names for the database
    * @return list
    * @throws ServerGroupException 
    */
   protected String[] pqServerPoolsHelper() throws ServerGroupException
   {
      ResourceAttribute attr;
      // Declared outside the try so the catch can put it in the error message; if getAttribute
      // throws, it still holds the empty string.
      String sgNameList="";
      try
      {
          attr =
                  m_crsResource.getAttribute(
                          ResourceType.Database.SERVER_POOLS_PQ.name());
          sgNameList = attr.getValue().trim();
          Trace.out("list of server pool names =" + sgNameList);
          // The trimmed value is split on each single space, so "sp1 sp2" gives {"sp1", "sp2"}. A
          // blank value gives a one-element array holding an empty string, and two adjacent spaces
          // leave an empty element between the names.
          return sgNameList.split(Pattern.quote(String.valueOf(" ")));
          
      } catch (CRSException e)
      {
          throw new ServerGroupException(
                  PrCdMsgID.SRVG_FAILURE, 
                  e, 
                  new Object[] { sgNameList, getUserAssignedName()});
      }
  }

   /**
    * Set the list of server pools in which the database should run.
    * 
    * @param sgList list of server groups in which the database should run
    * @throws ServerGroupException if cannot set the server pools
    */
   @Override
   public void setServerGroups(List<ServerGroup> sgList)
         throws ServerGroupException
   {
      // Passes force as false; the next overload in turn passes internal as false, so all three
      // forms end in the same method.
      setServerGroups(sgList, false);
   }

   /**
    * Set the list of server pools in which the database should run.
    * 
    * @param sgList list of server groups in which the database should run
    * @param force force server pool membership update, required during down time
    * @throws ServerGroupException if cannot set the server pools
    */
   @Override
   public void setServerGroups(List<ServerGroup> sgList, boolean force)
         throws ServerGroupException
   {
      setServerGroups(sgList, force, false);
   }

   /**
    * Set the list of server pools in which the database should run.
    * 
    * @param sgList list of server groups in which the database should run
    * @param force force server pool membership update, required during down time
    * @param internal whether this is an internal modification
    * @throws ServerGroupException if cannot set the server pools
    */
   @Override
   public void setServerGroups(List<ServerGroup> sgList, boolean force,
         boolean internal) throws ServerGroupException
   {
      // A null or empty list is rejected before any other check, so the resource is never left
      // with no pool.
      if (sgList == null || sgList.size() == 0)
      {
         throw new ServerGroupException(PrCcMsgID.INVALID_PARAM_VALUE,
               "sgList", sgList);
      }

      // A FIXED single-instance type cannot be placed in pools, and this fails before anything is
      // written.
      if (getSIDBType() == SIDBType.FIXED)
      {
         throw new ServerGroupException(
               PrCdMsgID.SIDB_FIXED_SET_SP_FAILED, 
               getUserAssignedName());
      }

      try
      {
         // Only the server-group list is set on these optional args, so modifyDatabase receives
         // just the pool change; its DatabaseException is rewrapped so callers see only
         // ServerGroupException.
         DatabaseOptionalArgs dbArgs = new DatabaseOptionalArgs();
         dbArgs.setServerGroupList(sgList);
         modifyDatabase(dbArgs, force, internal);
      }
      catch (DatabaseException e)
      {
         throw new ServerGroupException(e);
      }
   }

   /**
    * Returns the oracle home, which is used to specify the location of oracle binaries for the database
    * @pre: the database object must have been constructed
    * @return oracle home directory
   * @throws DatabaseException 
    *
    */

   @Override
   public String getOracleHome() throws DatabaseException
   {
      String oHome = null;
      try
      {
          oHome =
                  m_crsResource.getAttribute(
                          ResourceType.Database.ORACLE_HOME.name()).getValue();
      } catch (CRSException e)
      {
          throw new DatabaseException(PrCdMsgID.GET_ORACLE_HOME_FAILED, e, 
                  new Object[] {getUserAssignedName()});
      }
      return oHome;
   }

   @Override
   public String getOldOracleHome() throws DatabaseException
   {
      try
      {
          // Reads ORACLE_HOME_OLD and reports failure with the same message id as the current-home
          // getter.
          return m_crsResource.getAttribute(
                          ResourceType.Database.ORACLE_HOME_OLD.name()).getValue();
      } catch (CRSException e)
      {
          throw new DatabaseException(PrCdMsgID.GET_ORACLE_HOME_FAILED, e, 
                  new Object[] {getUserAssignedName()});
      }
   }

   private void setOldOracleHome(String oldHome) throws DatabaseException
   {
      if (oldHome == null)
      {
         throw new DatabaseException(
               PrCcMsgID.INVALID_PARAM_VALUE, 
               "oldhome", oldHome);
      }
      try
      {
          // The path is trimmed before it is stored, so " /u01/h " is saved as "/u01/h".
          m_crsResource.update(CRSFactoryImpl.getInstance().create(
                ResourceType.Database.ORACLE_HOME_OLD.name(), oldHome.trim()));
      } catch (CRSException e)
      {
          throw new DatabaseException(PrCdMsgID.SET_ORACLE_HOME_FAILED, e, 
              new Object[] {oldHome, getUserAssignedName()});
      }
   }

   /**
    * Returns the node-specific Oracle home for database associated with the node. If there is no 
    * node-specific Oracle home for the node, the 'regular' oracle home will be returned.
    * @param node the node for which the associated node-specific ORACLE_HOME must be returned
    * @pre: the database object must have been constructed
    * @return the oracle home directory for the given node
    * @throws NotExistsException 
    * @throws DatabaseException 
    *
    */
   @Override
   public String getOracleHome(Node node) throws NotExistsException, DatabaseException
   {
      String oracleHome=null;
      // Starts as an empty string so the error message still has a node value when node.getName()
      // itself throws.
      String nodeName = "";
      if (node == null)
      {
        throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, 
                "node", node);
      }

      try
      {
          nodeName = node.getName();

          try
          {
              // The attribute name is derived from ORACLE_HOME and the node name. Any CRSException
              // here, including a node with no per-node entry, falls back to the cluster-wide home
              // instead of failing.
              oracleHome =
                  m_crsResource.getAttribute(
                          ResourceType.getPerXName(
                                  ResourceType.Database.ORACLE_HOME.name(),
                                  nodeName))
                          .getValue();
          } catch (CRSException e)
          {
              oracleHome = getOracleHome();
          }
      } catch (NodeException e)
      {
          // Only a NodeException from getName() ends here; a failure in the fallback
          // getOracleHome() propagates as that method's own DatabaseException.
          throw new DatabaseException(PrCdMsgID.GET_PERX_ORACLE_HOME_FAILED, e, 
                  new Object[] {getUserAssignedName(), nodeName});
      }

      return oracleHome;
   }

  /**
   * Return value of Oracle home based on the node name information.
   * Here we will return the current value associated with the given node
   * instead of the default one.
   * @param nodeName
   * @throws DatabaseException
   * @return string value of Oracle home from CRS
   */
   public String getOracleHome(String nodeName) throws DatabaseException
   {
      if (nodeName == null)
      {
        throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, 
                "node name", nodeName);
      }

      List<ResourceAttribute> attrlist = null;
      try
      {   
        // getCurrentAttributes asks for the value in effect on that node rather than the
        // configured default.
        attrlist = m_crsResource.getCurrentAttributes(nodeName, 
                ResourceType.Database.ORACLE_HOME.name());
      }  
      catch (CRSException e)
      {
        throw new DatabaseException(PrCdMsgID.GET_ORACLE_HOME_FAILED, e, 
                new Object[] {getUserAssignedName()});
      }

      // Only the first returned attribute is used.
      return attrlist.get(0).getValue();
   }

   /**
    * Get the map collections that record the oracle home and nodes associated with it.
    * @return map collections to record each oracle home with their associated nodes
    */
    @Override
    public Map<String, String> getDBHomeNodesMap() throws DatabaseException
    {
      // Keys are Oracle home paths and values are comma-joined node names that use that home.
      Map<String, String> result = new HashMap<String, String>();
      Map<String, String> instMap = null;
      String tmphome, tmpnode, nodeName;
      StringBuilder nodes = null;

      // Each entry maps an instance to the node it runs on; the node name is then used to look up
      // that node's current home.
      instMap = getRunningInstances();
      if (instMap.size() > 0)
      {
        for (String inst : instMap.keySet()) {
          nodeName = instMap.get(inst);
          tmphome = getOracleHome(nodeName);
          Trace.out("For %s, oracle home is %s", new Object[] {nodeName, tmphome});
          
          // A node whose current home comes back null is left out of the map.
          if (tmphome == null)
          {
            continue;    
          }

          nodes = new StringBuilder(nodeName);
          // Later nodes are prepended. If inst1 runs on n1 and inst2 on n2, both with home H, the
          // first pass stores H→"n1" and the second builds "n2" + ",n1" and stores H→"n2,n1".
          if ((tmpnode = result.get(tmphome)) != null)
          {
            nodes.append("," + tmpnode);
            result.put(tmphome, nodes.toString());
          }
          else
          {
            result.put(tmphome, nodeName);
          }
         }
      }
      else
      {
         // With no running instances, the map is built from the local node alone and so has
         // exactly one entry.
         try
         {   
            // A development environment uses Cluster.getLocalNode(), otherwise the host name is
            // used; either ClusterException is wrapped as a local-node-name failure.
            if (oracle.ops.util.Utils.isDevelopmentEnv())
            {
               nodeName = Cluster.getLocalNode();      
            }
            else
            {
               nodeName = Cluster.getHostName();
            }
         }
         catch (ClusterException e)
         {
            throw new DatabaseException(PrCtMsgID.FAILED_TO_GET_LOCAL_NODE_NAME, e, new Object[0]);
         }

         result.put(getOracleHome(nodeName), nodeName);
      }

      return result;
    }

   /**
    * Sets the oracle home, which is used to specify the location of oracle binaries for the database
    * @pre: the database object must have been constructed
    * @param oracleHome path where to look for the Oracle binaries
   * @throws DatabaseException 
    *
    */
   @Override
   public void setOracleHome(String oracleHome) throws DatabaseException
   {
      // assertOracleHome runs before anything is changed. The last argument sits in the same
      // position as doVersionCheck in the next overload, so this form always asks for the version
      // check.
      assertOracleHome(oracleHome);
      internalModifyDatabase(new DatabaseOptionalArgs(), oracleHome, false, 
              false, true);
   }

   /**
    * Sets the oracle home, with the version check optionally disabled
    * @pre: the database object must have been constructed
    * @param oracleHome path where to look for the Oracle binaries
    * @param doVersionCheck whether to perform the version check
   * @throws DatabaseException 
    *
    */
   public void setOracleHome(String oracleHome, boolean doVersionCheck)
           throws DatabaseException
   {
      assertOracleHome(oracleHome);
      // Follows the same path as the one-argument form but lets the caller switch the version
      // check off.
      internalModifyDatabase(new DatabaseOptionalArgs(), oracleHome, false, 
              false, doVersionCheck);
   }

   /**************************
    * Oracle Home Management *
    **************************/

   /**
    * Sets the node-specific Oracle home for database associated with the node.
    * @param node the node for which the associated node-specific ORACLE_HOME must be set
    * @param oracleHome  the oracle home for the given node
    * @pre: the database object must have been constructed
    * @throws DatabaseException 
    *
    */
   @Override
   public void setOracleHome(Node node, String oracleHome) throws DatabaseException
   {
      // Validation order is null node, then assertOracleHome, then the name lookup. The per-node
      // value is then written straight to the resource rather than through internalModifyDatabase.
      if (node == null)
      {
        throw new DatabaseException(
                PrCcMsgID.INVALID_PARAM_VALUE, "node", node);
      }

      assertOracleHome(oracleHome);

      String nodeName;
      try
      {
         nodeName = node.getName();
      }
      catch (NodeException e)
      {
         throw new DatabaseException(
                  PrCdMsgID.SET_ORACLE_HOME_FAILED, 
                  e,
                  new Object[] {oracleHome, getUserAssignedName()});
      }
     
      try 
      {
        String attrName =  ResourceType.getPerXName(oracle.cluster.impl.crs.ResourceType.Database.ORACLE_HOME.name(),nodeName);
        // Unlike setOldOracleHome, the value is written without trimming.
        m_crsResource.update(CRSFactoryImpl.getInstance().create(attrName,oracleHome));           
      }
      catch (CRSException e)
      {        
        throw new DatabaseException(
                PrCdMsgID.SET_PERX_ORACLE_HOME_FAILED, 
                e,
                new Object[] {oracleHome, getUserAssignedName(), nodeName});
      }
   }

  /****************************
   * Start Options Management *
   ****************************/

   /**
    * Returns the start options, which are used when starting the database.
    * @pre: the database object must have been constructed
    * @return  the list of start options
    * @throws DatabaseException 
    *
    */
   @Override
   public List<StartOptions> getStartOptions() throws DatabaseException
   {
      ResourceAttribute attr;

      try
      {
         attr =
                 m_crsResource.getAttribute(
                         ResourceType.Database.USR_ORA_OPEN_MODE.name());
         // The raw, untrimmed value goes to StartOptions.getEnumMemberList, which does all the
         // parsing.
         String options = attr.getValue();
         Trace.out("list of start options = " + options);
         return StartOptions.getEnumMemberList(options);
      }
      catch (CRSException e)
      {
         throw new DatabaseException(PrCdMsgID.GET_START_OPTION_FAILED, e, 
                 new Object[] {getUserAssignedName()});
      }
   }

   /**
    * Sets the start options, which are used when starting the database.
    * @pre: the database object must have been constructed
    * @param startupOptions startup options for the database
    * @throws DatabaseException 
    *
    */
   @Override
   public void setStartOptions(List<StartOptions> startupOptions) throws DatabaseException
   {
      if (startupOptions == null || startupOptions.size() == 0)
      {
         throw new DatabaseException(
               PrCcMsgID.INVALID_PARAM_VALUE, 
               "startupOptions", startupOptions);
      }

      try {
         // The options are stored in list order, joined with a single-space separator.
         StartOptions[] soarr = 
              startupOptions.toArray(new StartOptions[startupOptions.size()]);
         m_crsResource.update(CRSFactoryImpl.getInstance()
          .create(
                  ResourceType.Database.USR_ORA_OPEN_MODE.name(), 
                  Utils.getEnumString(soarr, String.valueOf(" "))));
      }
      catch (CRSException e)
      {
         throw new DatabaseException(PrCdMsgID.SET_START_OPTION_FAILED, e, 
                 new Object[] {getUserAssignedName()});
      }
   }

   /***************************
    * Stop Options Management *
    ***************************/

   /**
    * Returns the stop options, which are used when stopping the database.
    * @pre: the database object must have been constructed
    * @return  the list of stop options
    * @throws DatabaseException 
    *
    */
   @Override
   public List<StopOptions> getStopOptions() throws DatabaseException
   {
      ResourceAttribute attr;

      try
      {
         attr =
                 m_crsResource.getAttribute(
                         ResourceType.Database.USR_ORA_STOP_MODE.name());
         // The value is trimmed, split on single spaces and each token mapped with
         // StopOptions.getEnumMember. The result keeps attribute order and any repeated option, so
         // "IMMEDIATE ABORT" gives a two-element list.
         String options = attr.getValue().trim();
         Trace.out("list of stop options = " + options);
         String[] optionsArr = options.split(Pattern.quote(String.valueOf(" ")));
         List<StopOptions> optList = new ArrayList<StopOptions>(optionsArr.length);
         for (String opt : optionsArr)
         {
            optList.add(StopOptions.getEnumMember(opt));
         }
         return optList;
      }
      catch (CRSException e)
      {
         throw new DatabaseException(PrCdMsgID.GET_STOP_OPTION_FAILED, e, 
                 new Object[] {getUserAssignedName()});
      }
   }

   /**
    * Sets the stop options, which are used when stopping the database.
    * @pre: the database object must have been constructed
    * @param stopOptions Stop options for the database
    * @throws DatabaseException 
    *
    */
   @Override
   public void setStopOptions(List<StopOptions> stopOptions) throws DatabaseException
   {
      if (stopOptions == null || stopOptions.size() == 0)
      {
         throw new DatabaseException(
               PrCcMsgID.INVALID_PARAM_VALUE, 
               "stopOptions", stopOptions);
      }

      try
      {
         // Uses the same single-space separator that getStopOptions splits on, so a written list
         // reads back in the same order.
         StopOptions[] soarr = 
              stopOptions.toArray(new StopOptions[stopOptions.size()]);
         m_crsResource.update(CRSFactoryImpl.getInstance()
          .create(
                  ResourceType.Database.USR_ORA_STOP_MODE.name(), 
                  Utils.getEnumString(soarr, String.valueOf(" "))));
      }
      catch (CRSException e)
      {
         throw new DatabaseException(PrCdMsgID.SET_STOP_OPTION_FAILED, e, 
                 new Object[] {getUserAssignedName()});
      }
   }

   /****************************
    * Auto Start Mode Managment *
    ****************************/


   /**
    * Returns the restart attempts value. Specifies the number of times CRS tries to restart a database.
    * @return restart attempts
    * @throws DatabaseException 
    *
    */
   @Override
   public int getRestartAttempts() throws DatabaseException
   {
      String raStr;
      ResourceAttribute attr;

      try
      {
         attr =
                 m_crsResource.getAttribute(
                         ResourceType.Database.RESTART_ATTEMPTS.name());
         // Trimmed first so " 2 " parses as 2. Non-numeric text raises NumberFormatException,
         // which is wrapped like a CRS failure in a DatabaseException with no message id.
         raStr = attr.getValue().trim();
         Integer.valueOf(raStr);
         return Integer.valueOf(raStr).intValue();
      }
      catch (CRSException e)
      {
         throw new DatabaseException(e);
      }
      catch (NumberFormatException e)
      {
         throw new DatabaseException(e);
      }
   }

   /**
    * Sets the restart attempts value. Specifies the number of times CRS tries to restart a database.
    * @param restartAttempts restart attempts
    * @throws DatabaseException 
    *
    */
   @Override
   public void setRestartAttempts(int restartAttempts) throws DatabaseException
   {
      if (m_crsResource == null)
      {
        // This should not happen and it indicates a bug that needs to be fixed
        throw new DatabaseException(
              PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
              "DatabaseImpl-setRestartAttempts-01");
      }
      
      try
      {
         // The count is stored as its decimal string; no range check is made here, so any int,
         // including zero or a negative, is written as given.
         m_crsResource.update(CRSFactoryImpl.getInstance().create(
               ResourceType.Database.RESTART_ATTEMPTS.name(), 
               Integer.toString(restartAttempts)));
      }
      catch (CRSException e)
      {
         throw new DatabaseException(PrCdMsgID.UPDATE_RESTART_ATTEMPTS_FAILED, e, new Object[] {getName()});
      }
   }

   /**
    * Returns the value of how many Resource's start action could be performed in parallel.
    * @return concurrency number
    * @throws DatabaseException 
    *
    */
   @Override
   public int getStartConcurrency() throws DatabaseException
   {
      ResourceAttribute attr;

      try
      {
         // START_CONCURRENCY is a general cluster-resource attribute rather than a database one.
         // Only CRSException is converted here; a non-numeric value surfaces as
         // NumberFormatException.
         attr = m_crsResource.getAttribute(ResourceType.ClusterResource.START_CONCURRENCY.name());
         String concurStr = attr.getValue().trim();
         return Integer.valueOf(concurStr).intValue();
      }
      catch (CRSException e)
      {
         throw new DatabaseException(e);
      }
   }
   
   /**
    * Returns the value of how many Resource's stop action could be performed in parallel.
    * @return concurrency number
    * @throws DatabaseException 
    *
    */
   @Override
   public int getStopConcurrency() throws DatabaseException
   {
      ResourceAttribute attr;
      
      try
      {
          // Mirrors getStartConcurrency, using the STOP_CONCURRENCY attribute.
          attr = m_crsResource.getAttribute(ResourceType.ClusterResource.STOP_CONCURRENCY
                  .name());
          String concurStr = attr.getValue().trim();
          return Integer.valueOf(concurStr).intValue();
      }
      catch (CRSException e)
      {
          throw new DatabaseException(e);
      }
   }

   /**
    * Returns themode of operation for the database instances. The value is one of the values 
    * specified by 'DBRole'.
    * @return DBRole
    * @throws DatabaseException 
    *
    */
   @Override
   public DBRole getDBRole() throws DatabaseException
   {
      String dbRole;

      try
      {
         dbRole =
                 m_crsResource.getAttribute(
                         ResourceType.Database.ROLE.name()).getValue();
         // A blank or whitespace-only role returns null rather than an enum member, so callers
         // must allow for null; a non-blank value goes to getEnumMember untrimmed.
         if (dbRole.trim().equals("")) return null; //$NON-NLS-1$
         return DBRole.getEnumMember(dbRole);
      }
      catch (CRSException e)
      {
         throw new DatabaseException(PrCdMsgID.GET_DBROLE_FAILED, e, 
                 new Object[] {getUserAssignedName()});
      }
   }

   /**
    * Set the mode of operation for the database instances. The value is one of the values specified by 'DBRole'.
    * @param dbRole the mode of operation for the instances
    * @throws DatabaseException 
    *
    */
   @Override
   public void setDBRole(DBRole dbRole) throws DatabaseException
   {
      if (dbRole == null)
      {
        throw new DatabaseException(
                PrCcMsgID.INVALID_PARAM_VALUE, "dbRole", dbRole);
      }

      try
      {
         // The role attribute is written before any service is touched, so a CRS failure changes
         // nothing. A ServiceException partway through leaves the role already updated, along with
         // the services that came earlier in the list.
         m_crsResource.update(CRSFactoryImpl.getInstance().create(
               ResourceType.Database.ROLE.name(), dbRole.toString()));

         List<Service> srvList = services();
         for (Service srv : srvList)
         {
            // Propagate the role change to the services
            ((ServiceImpl)srv).handleDbPdbChanges(this, null,  
                    ResourceType.Database.ROLE);
         }
      }
      catch (ServiceException e)
      {
        throw new DatabaseException(PrCdMsgID.SET_DBROLE_FAILED, e, 
                new Object[] {getUserAssignedName(), dbRole});
      }
      catch (CRSException e)
      {
        throw new DatabaseException(PrCdMsgID.SET_DBROLE_FAILED, e, 
                new Object[] {getUserAssignedName(), dbRole});
      }
   }

   /**
    * Returns the DB management policy.
    * 
    * @return ManagementPolicy for the database
    * @throws DatabaseException 
    *
    */
   @Override
   public ManagementPolicy getMgmtPolicy() throws DatabaseException
   {
      try
      {
         String policy = m_crsResource
                 .getAttribute(ResourceType.Database.MANAGEMENT_POLICY.name())
                 .getValue();
         return ManagementPolicy.getEnumMember(policy);
      }
      catch (CRSException e)
      {
         throw new DatabaseException(PrCdMsgID.GET_MGMT_POLICY_FAILED, e, 
                 new Object[] {getUserAssignedName()});
      }
   }

   /**
    * Sets the DB management policy.
    * 
    * @param mgmtPolicy ManagementPolicy for the database
    * @throws DatabaseException 
    *
    */
   @Override
   public void setMgmtPolicy(ManagementPolicy mgmtPolicy) throws DatabaseException
   {
       if (mgmtPolicy == null)
       {
          throw new DatabaseException(
                PrCcMsgID.INVALID_PARAM_VALUE, "mgmtPolicy", mgmtPolicy);
       }
       
       // set the new mgmt policy in the resource
       try
       {
           // Asking for the policy already in force returns without writing anything.
           ManagementPolicy oldPolicy = getMgmtPolicy();
           if (mgmtPolicy == oldPolicy) return;
           
           List<ResourceAttribute> attrList = new ArrayList<ResourceAttribute>();
           // The helper only appends the policy, auto-start, restart-attempt and allow-restart
           // attributes to attrList; the write happens below.
           setMgmtPolicy(mgmtPolicy, attrList);
      
           // Update also the dependencies and offline propagation
           List<DiskGroup> dglist = diskGroups();
           CRSFactoryImpl.getInstance();
           // The start dependency is rebuilt only when the database uses disk groups.
           // createStartDepRTE receives the new policy together with the disk-group attributes,
           // ACFS list, database type and db-centric flag, and its first two entries are added.
           if (dglist.size() != 0)
           {
             List<ResourceAttribute> dgAttrList = getDiskGroupAttrList(dglist);
             
             getOracleHome();
             isClusterDatabase();
             
             List<AsmClusterFileSystem> acfsList = asmClusterFileSystems();
             
             ResourceAttribute[] startDep = createStartDepRTE(dgAttrList, acfsList, mgmtPolicy, 
                 databaseType(), isDBCentric());
           
             attrList.add(startDep[0]);
             attrList.add(startDep[1]);
           }

           // All collected attributes go to the resource in one update call, so the policy and its
           // related attributes are submitted together.
           m_crsResource.update(attrList.toArray(new ResourceAttribute[attrList.size()]));
       
       }
       catch (CRSException e)
       {
          Trace.out(e);
           throw new DatabaseException(PrCdMsgID.SET_MGMT_POLICY_FAILED, e, 
                   new Object[] {getUserAssignedName()});
       }

   }

   /**
    * Package-private helper that only appends to the caller's list and never writes to the
    * resource, so callers can batch the result. It adds nothing when the policy is unchanged.
    */
   void setMgmtPolicy(ManagementPolicy mgmtPolicy, 
           List<ResourceAttribute> attrList) throws DatabaseException
   {
       if (mgmtPolicy == null)
       {
          throw new DatabaseException(
                PrCcMsgID.INVALID_PARAM_VALUE, "mgmtPolicy", mgmtPolicy);
       }
       
       // set the new mgmt policy in the resource
       try
       {
           ManagementPolicy oldPolicy = getMgmtPolicy();
           if (mgmtPolicy == oldPolicy) return;
           
           CRSFactoryImpl crsFactoryImpl = CRSFactoryImpl.getInstance();
           
           attrList.add(crsFactoryImpl.create(
                ResourceType.Database.MANAGEMENT_POLICY.name(), 
                mgmtPolicy.toString()));
          
           // For RAC One node, the auto start policy stays restore
           // whatever the new management policy is
           if (databaseType() == DatabaseType.RACOneNode)
           {
             attrList.add(crsFactoryImpl.create(ResourceType.ClusterResource.AUTO_START.name(), 
                     CRSResource.AutoStart.RESTORE.toString()));
             attrList.add(crsFactoryImpl.create(ResourceType.Database.RESTART_ATTEMPTS.name(), 
                     ResourceLiterals.RESTART_ATTEMPTS_RACONE.toString()));
             attrList.add(crsFactoryImpl.create(ResourceType.ClusterResource.ALLOW_RESTART.name(), 
                     CRSResource.AllowRestart.DEFAULT.toString()));
           }
           else if (mgmtPolicy == ManagementPolicy.AUTOMATIC)
           {
             // AUTOMATIC restores the previous state on cluster start and keeps the default
             // restart behaviour.
             attrList.add(crsFactoryImpl.create(ResourceType.ClusterResource.AUTO_START.name(), 
                     CRSResource.AutoStart.RESTORE.toString()));
             attrList.add(crsFactoryImpl.create(ResourceType.Database.RESTART_ATTEMPTS.name(), 
                     ResourceType.Database.RESTART_ATTEMPTS.toString()));
             attrList.add(crsFactoryImpl.create(ResourceType.ClusterResource.ALLOW_RESTART.name(), 
                     CRSResource.AllowRestart.DEFAULT.toString()));
           }
           else if (mgmtPolicy == ManagementPolicy.MANUAL)
           {
             // MANUAL and NORESTART both disable auto-start and differ only in the restart-attempt
             // literal written.
             attrList.add(crsFactoryImpl.create(ResourceType.ClusterResource.AUTO_START.name(), 
                     CRSResource.AutoStart.NEVER.toString()));
             attrList.add(crsFactoryImpl.create(ResourceType.Database.RESTART_ATTEMPTS.name(), 
                     ResourceLiterals.MANUAL_MGMT_RA.toString()));
             attrList.add(crsFactoryImpl.create(ResourceType.ClusterResource.ALLOW_RESTART.name(), 
                     CRSResource.AllowRestart.DEFAULT.toString()));
           }
           else if (mgmtPolicy == ManagementPolicy.NORESTART)
           {
             attrList.add(crsFactoryImpl.create(ResourceType.ClusterResource.AUTO_START.name(), 
                     CRSResource.AutoStart.NEVER.toString()));
             attrList.add(crsFactoryImpl.create(ResourceType.Database.RESTART_ATTEMPTS.name(), 
                     ResourceLiterals.NORESTART_MGMT_RA.toString()));
             attrList.add(crsFactoryImpl.create(ResourceType.ClusterResource.ALLOW_RESTART.name(), 
                     CRSResource.AllowRestart.DEFAULT.toString()));
           }
           else if (mgmtPolicy == ManagementPolicy.USERONLY)
           {
             // USERONLY restores on cluster start but sets ALLOW_RESTART to USERONLY. A policy
             // matching none of these branches adds only the MANAGEMENT_POLICY attribute.
             attrList.add(crsFactoryImpl.create(ResourceType.ClusterResource.AUTO_START.name(), 
                     CRSResource.AutoStart.RESTORE.toString()));
             attrList.add(crsFactoryImpl.create(ResourceType.ClusterResource.ALLOW_RESTART.name(), 
                     CRSResource.AllowRestart.USERONLY.toString()));
             attrList.add(crsFactoryImpl.create(ResourceType.Database.RESTART_ATTEMPTS.name(), 
                     ResourceLiterals.USERONLY_MGMT_RA.toString()));
           }
       }
       catch (CRSException e)
       {
           throw new DatabaseException(PrCdMsgID.SET_MGMT_POLICY_FAILED, e, 
                   new Object[] {getUserAssignedName()});
       }

   }

   public static String getResourceName(String dbUniqueName)
   {
       // Converts a unique name to its resource name with preserveCase false, letting
       // DatabaseFactory apply its default case handling.
       return getResourceName(dbUniqueName, false);
   }

   public static String getResourceName(String dbUniqueName, boolean preserveCase)
   {
       return DatabaseFactory.getDatabaseResourceName(dbUniqueName, preserveCase);
   }

   public static String getUserAssignedName(String dbResName) throws DatabaseException
   {
       // Reverse of getResourceName: recovers the unique name from a resource name through
       // DatabaseFactory.
       return DatabaseFactory.getDatabaseUniqueName(dbResName);
   }

    protected List<ResourceAttribute> getDiskGroupAttrList(List<DiskGroup> dgList) throws DatabaseException
    {
      
       // A null or empty input returns null rather than an empty list; setMgmtPolicy only calls
       // this after checking that its list is non-empty.
       if (dgList == null || dgList.isEmpty())
       {
         return null;
       }
       
       // Build one attribute per disk group resource
       String dgName = "";
      try
      {
         CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
         List<ResourceAttribute> dgAttrList = new ArrayList<ResourceAttribute>(dgList.size());
         String attrName;
         CRSResource dgResource = null;
         for (DiskGroup dg : dgList)
         {
           dgName = dg.getUserAssignedName();

           dgResource = dg.crsResource();
           attrName = oracle.cluster.impl.crs.ResourceType.DiskGroup.NAME.name();
           // Each entry is named DiskGroup.NAME and carries the group's CRS resource name, not its
           // user-assigned name. Three groups therefore give three same-named attributes in input
           // order.
           dgAttrList.add(crsFactory.create(attrName, dgResource.getName()));
         }
         
         return dgAttrList;
      }
      catch (NotExistsException e)
      {
         // A lookup failure is reported as a failure to get the disk group, while ASM and CRS
         // errors are both reported as the disk group not existing.
         throw new DatabaseException(PrCdMsgID.GET_DISKGROUP_FAILED, e, 
                 new Object[] {dgName, getUserAssignedName()});
      }
      catch(ASMException e)
      {
         throw new DatabaseException(PrCdMsgID.DISKGROUP_NOT_EXIST, e, 
                 new Object[] {dgName, getUserAssignedName()});
      }
      catch (CRSException e)
      {
          throw new DatabaseException(PrCdMsgID.DISKGROUP_NOT_EXIST, e, 
                  new Object[] {dgName, getUserAssignedName()});
      }
    }
}
