/*
 * Builds and registers the cluster-registry resource for a database, or rewrites the attributes of
 * an existing one, from a unique name, server groups or fixed nodes, database type, home, version
 * and optional arguments. The single create routine runs in phases. First it validates the
 * placement request: cold failover support, server categories, far sync limits, and the
 * single-instance and admin-managed rules. Next it derives and checks names, then edits the type's
 * profile attribute list and appends extra attributes. Only after all attributes are settled does
 * it create the resource through the CRS factory, or update the existing one when onlyUpdate is
 * set. It shares m_crsResource and m_displayName with its superclass, and reports every checked
 * failure as a DatabaseException or AlreadyExistsException.
 */
package oracle.cluster.impl.database;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.Service;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.nfs.NFS;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The inherited m_crsResource and m_displayName are assigned by create when a new resource is
 * registered; the update path relies on m_crsResource already holding the existing resource.
 */
public class DatabaseImpl extends SoftwareModuleImpl implements Database
{
   /**
    * Name attribute of the resource; its value becomes the NAME attribute and is quoted in the
    * add-failure messages, so it must be set before create runs.
    */
   protected ResourceAttribute m_nameAttr;
   /**
    * Starts null and is set by create only after a new resource has been registered; the update
    * path leaves it unchanged.
    */
   protected DatabaseAction m_DbAction= null;
   /**
    * Selects the Windows LP variant of creation. The profile's own ACL attribute is dropped in
    * favour of the computed one, server group ACLs are extended, the factory is called with false,
    * and the home-user permission grants are replaced by the transparent HA ACL step.
    */
   private boolean m_isWindowsLP = false;

   // Private methods

   /**
    * Create a database resource in the cluster registry with the given database type and
    * optional arguments. If onlyUpdate flag is set, the attributes of the existing
    * resource are updated instead of creating a new resource.
    */
   private void create(String dbUniqueName,
                       List<ServerGroup> serverGroupList,
                       String nodeName,
                       List<Node> nodeList,
                       DatabaseType dbType,
                       String oracleHome,
                       DatabaseOptionalArgs databaseOptions,
                       Version version,
                       boolean onlyUpdate) throws AlreadyExistsException, DatabaseException
   {
      // Cluster versus single-node mode decides whether the server-pool rules, the SERVER_POOLS
      // attribute and balanced placement apply.
      boolean isCluster = Cluster.isCluster();
      // dbCentric starts true and is cleared once any listed group is a server pool. If the
      // admin-managed check below is skipped (update, fixed nodes or no cluster), it stays true,
      // which later allows CSS critical and disables instance failover for RAC.
      boolean dbCentric = true, isInSG = false;
      // Naming a hosting node or a node list marks the database as fixed, which skips all
      // server-group validation and adds HOSTING_MEMBERS instead.
      boolean isFixed = nodeName != null || nodeList != null;
      DBRole dbRole = null;
      StartOptions startMode = null;
      List<ServerGroup> pqpools = null;
      // True only for a single-instance database whose first server group reports a maximum size
      // of -1. Such a database is treated as a cold failover configuration and is exempt from the
      // one-server and size-one checks below.
      boolean isAdminColdFailover = false;

      try
      {
         if (dbType == DatabaseType.SIDB)
         {
            if (serverGroupList != null && !serverGroupList.isEmpty() && 
                serverGroupList.get(0).getMaxSize() == -1)
            {
               isAdminColdFailover = true;
            }
         }
      }
      catch (ServerException e)
      {
         // getMaxSize can throw ServerException; it is reported as a failed resource add naming
         // the resource and the database.
         throw new DatabaseException(PrCrMsgID.RES_ADD_FAILED, e,
                                     new Object[] {m_nameAttr.getValue(), 
                                     getUserAssignedName()});
      }

      // Ensure that if we have a policy managed database with size greater
      // than 1 or a node list to host it then the oracleHome has support for
      // NFS and ACFS based cold failovers
      if ((nodeList != null && nodeList.size() > 1) || isAdminColdFailover)
      {
         // Required for a node list of two or more nodes or for an admin cold failover group, so a
         // single-node list passes without this check.
         if (!validateColdFailover(oracleHome, getUserAssignedName(), version))
         {
            throw new DatabaseException(PrCdMsgID.DB_ADD_SE_ERROR, dbUniqueName);
         }
      }

      try
      {
         // If serverGroupList is set and nodeName set to */fixed/, this is not allowed
         if ((serverGroupList != null) && (nodeName != null))
         {
            // Server groups and a hosting node are mutually exclusive; passing both fails before
            // any attribute work.
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "nodeName", nodeName);
         }

         // Check for non-Primary server categories in serverGroupList
         if (serverGroupList != null)
         {
            for (ServerGroup sg : serverGroupList)
            {
               // Every requested group must be in the primary server category; the first group
               // that is not stops creation.
               Common.checkPrimaryServerCategory(sg);
            }
         }

         // When only updating without a server group list, a node name is not allowed
         if (onlyUpdate && serverGroupList == null)
         {
            // On update without groups a node name is rejected, and an empty list replaces null.
            // Because the list is then non-null, the loops below can run and the SERVER_POOLS
            // branch also writes it.
            if (nodeName != null)
                throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "nodeName", nodeName);

            serverGroupList = new ArrayList<ServerGroup>();
         }

         Trace.out("databaseOptions is " + databaseOptions);

         if (databaseOptions != null)
         {
            // These three values are read early because the far sync rules and the PQ merge need
            // them before the placement checks run.
            dbRole = databaseOptions.getDBRole();
            pqpools = databaseOptions.getPQPools();
            startMode = databaseOptions.getStartMode();

            // For far sync database, check for RACOneNode, PQ pools and following startOption
            // and return error
            if (dbRole == DBRole.FAR_SYNC)
            {
               // If it is far sync database, then RACOneNode cannot be allowed
               if (dbType == DatabaseType.RACOneNode)
               {
                  Trace.out("Far sync database " + dbUniqueName +
                    " cannot be created in RACONENODE configuration");
                  throw new DatabaseException(PrCdMsgID.FARSYNC_NO_RACONENODE, 
                             dbUniqueName);
               }

               // A far sync database cannot have any PQ pools
               if (pqpools != null)
               {
                  Trace.out("Far sync database " + dbUniqueName +
                     " cannot be created with PQ pools");
                  // The message lists the requested PQ pools joined with commas.
                  throw new DatabaseException(PrCdMsgID.FARSYNC_NO_PQPOOLS, 
                        dbUniqueName, 
                        getServerGroupString(pqpools, String.valueOf(","), true));
               }
               // If open_mode is set for far sync database, it is an error
               if (startMode != null)
               {
                  // Far sync instance cannot be put in an OPEN state
                  if (startMode == StartOptions.OPEN)
                  {
                     Trace.out("Far sync database " + dbUniqueName + 
                       " cannot be created OPEN start option"); 
                     throw new DatabaseException(PrCdMsgID.FARSYNC_CANNOT_OPEN, 
                               dbUniqueName);
                  }
               }
               // Otherwise if open_mode is not set, set it to MOUNT
               else
               {
                  // Writing MOUNT here means the USR_ORA_OPEN_MODE branch below stores it even
                  // though the caller gave no start mode.
                  startMode = StartOptions.MOUNT;
               }
            }

            // If PQ pools exists, add them to serverGroupList if they are not present
            if ((pqpools != null) && (pqpools.size() >0))
            {
               // Each PQ pool must be in the PQ server category and is merged into serverGroupList
               // by name, so duplicates are not added; for example, groups [A] and PQ pools [A, B]
               // give [A, B]. The list object passed by the caller is the one extended, and the
               // merged count feeds the single-instance size check.
               for (ServerGroup pqg : pqpools)
               {
                  Common.checkPQServerCategory(pqg);

                  // If the PQ pool is not present in SP List, then add it to the SP List
                  isInSG = false;
                  if (serverGroupList != null)
                  {
                     for (ServerGroup sg : serverGroupList)
                     {
                        // Null entries are skipped, and matching is by getName rather than by
                        // object identity.
                        if ((sg != null) && (sg.getName().equals(pqg.getName())))
                        {
                           isInSG = true;
                        }
                     }
                  }
                  if (!isInSG)
                  {
                     // Now add PQ pool to the list of server pools
                     serverGroupList.add(pqg);
                  }
               }
            }
         }

         // If SingleDB disallow configuration with a hosting member or
         // spanning multiple server groups
         if (isCluster && !isFixed)
         {
            if (dbType == DatabaseType.SIDB)
            {
               // A policy-managed single-instance database must name exactly one group after the
               // PQ merge. For example, one group plus one distinct PQ pool gives two and fails;
               // the message lists the groups joined with commas.
               if (serverGroupList.size() != 1)
               {
                  throw new DatabaseException(PrCdMsgID.INVALID_SINGLEDB_SP_LIST,
                                    getServerGroupString(serverGroupList, String.valueOf(","), true),
                                    dbUniqueName);
               }
            }

            // For SIDB Policy-managed only -
            // if singleInstMaxSize is not 1, then throw an error
            if (dbType == DatabaseType.SIDB)
            {
               ServerFactory.getInstance();
               // That single group is then checked for its configured servers and its maximum
               // size.
               ServerGroup sg = serverGroupList.get(0);
               List<Server> servers = sg.configuredServers();
               int serversSize = servers.size();

               // Disallow the creation of a configuration that is not valid;
               // the configuration consists of the following:
               // a) If no servers are configured in the configured servers list,
               //    the configuration is invalid
               // b) If servers are configured, but maxsize is not set to one,
               //    the database group is not controlled by the database
               // c) If more than one server is configured, but the maxsize is
               //    not set to one, the database group is not controlled by the
               //    database and also the number of servers is not one
               if (serversSize == 0)
               {
                  // Zero configured servers fails even for an admin cold failover group.
                  throw new DatabaseException(PrCdMsgID.NO_SERVER_FOR_SI_DB, 
                                              Boolean.valueOf(true), 
                                              new Object[] {sg.getUserAssignedName(), 
                                              dbUniqueName});
               }
               else if (serversSize > 1 && !isAdminColdFailover)
               {
                  // More than one configured server is accepted only for admin cold failover, that
                  // is, a maximum size of -1.
                  throw new DatabaseException(PrCdMsgID.TOO_MANY_SERVERS_FOR_SI_DB, 
                                              Boolean.valueOf(true), 
                                              new Object[] {sg.getUserAssignedName()}); 
               }

               int sgMaxSize = sg.getMaxSize();
               // Any maximum size other than 1 fails unless the group is an admin cold failover
               // group, whose -1 would otherwise be rejected here.
               if (sgMaxSize != 1 && !isAdminColdFailover)
               {
                  throw new DatabaseException(PrCdMsgID.INVALID_SG_SIZE_FOR_SI_DB, 
                                              sg.getUserAssignedName(), 
                                              Integer.valueOf(sgMaxSize), 
                                              dbUniqueName);
               }
            }

            // For admin-managed database, there should be exactly one server pool.
            // Administrator-managed databases have the following rules:
            // a) The member configurations do not have a length less than or
            //    greater than one
            // b) Cannot share the member configuration between multiple groups
            // c) Cannot create another group for an existing member set
            if (!onlyUpdate)
            {
               // Determine what type of database we are creating
               Trace.out("Checking server group configuration");
               // dbCentric is ANDed per group, so once a server pool is met it stays false for the
               // rest of the loop and the admin-managed checks are skipped.
               for (ServerGroup sg : serverGroupList)
               {
                  dbCentric &= !sg.isServerPool();
                  if (dbCentric)
                  {
                     List<Database> dbList;
                     List<Service> svcList;

                     // For admin-managed database, one server group is allowed
                     if (serverGroupList.size() > 1)
                     {
                        // An admin-managed database must have exactly one group; with two groups
                        // whose first is not a server pool, the first iteration already fails
                        // here.
                        throw new DatabaseException(PrCdMsgID.INVALID_DB_CENTRIC_CONFIG, dbUniqueName,
                                          getServerGroupString(serverGroupList, String.valueOf(","), true));
                     }

                     // Get all the databases hosted by the server group
                     dbList = sg.databases();

                     // Get all the services hosted by the server group
                     svcList = sg.services();

                     // Extract the names of the databases and the services from
                     // their respective lists
                     StringBuilder dbSb = new StringBuilder(), svcSb = new StringBuilder();
                     // Names are joined with commas and no leading comma, so databases X and Y
                     // give "X,Y"; an empty list leaves the builder empty, which the checks below
                     // read as nothing hosted.
                     for (Database db : dbList)
                        if (dbSb.length() > 0)
                           dbSb.append("," + db.getUserAssignedName());
                        else
                           dbSb.append(db.getUserAssignedName());
                     // Services are joined the same way, so an empty builder means the group hosts
                     // no services.
                     for (Service svc : svcList)
                     {
                        if (svcSb.length() > 0)
                           svcSb.append("," + svc.getUserAssignedName());
                        else
                           svcSb.append(svc.getUserAssignedName());
                     }

                     // Fail if this server group already hosts databases or services
                     if (dbSb.length() > 0 && svcSb.length() > 0)
                        throw new DatabaseException(PrCdMsgID.EXISTING_DB_CENTRIC_CONFIG, sg.getUserAssignedName(), dbUniqueName,
                                                    dbSb.toString(), svcSb.toString());
                     else if (dbSb.length() > 0)
                        throw new DatabaseException(PrCdMsgID.EXISTING_DB_CENTRIC_CONFIG_DB, sg.getUserAssignedName(), dbUniqueName,
                                                    dbSb.toString());
                     else if (svcSb.length() > 0)
                        throw new DatabaseException(PrCdMsgID.EXISTING_DB_CENTRIC_CONFIG_SERV, sg.getUserAssignedName(), dbUniqueName,
                                                    svcSb.toString());
                     else
                        Trace.out("no existing db or service hosted by server group, " + sg.getUserAssignedName());
                  }
               }
            }
         }
         // Still reports true when the group check was skipped, because dbCentric only changes
         // inside that loop.
         Trace.out("Done with server group check: AdminManaged=" + dbCentric);

         // Update the resource attributes with what the user specified
         String dbName = null, dbDomain = null, instName = null, spfile = null, pwfile = null;
         StopOptions stopMode = null;
         ManagementPolicy mgmtPolicy = null;
         List<DiskGroup> diskGroupList = null;
         List<String> acfsPaths = null;
         Map<String, Node> instNodeMap = null;
         // Stays 0 unless the type is RAC One Node, which is the only type that writes
         // ONLINE_RELOCATION_TIMEOUT.
         int omTimeout = 0;
         // Zero means unset; only positive values are added as START_CONCURRENCY and
         // STOP_CONCURRENCY.
         int startConcurrency = 0, stopConcurrency = 0;
         ResourceAttribute aclAttr = null;
         CRSResource.CSSCritical cssCritical = null;
         // Null means not requested; only non-null values become workload attributes.
         Integer cpuCount = null, memTarget = null, maxMemory = null, cpuCap = null;
         // When set, its network number becomes DEFAULT_NETNUM.
         Network defaultNetwork = null;

         // Global values to set
         Integer ntCleanTimeOut = 210;

         Trace.out("databaseOptions is " + databaseOptions);
         if (databaseOptions != null)
         {
            // mgmtPolicy stays null when no options are given, which leaves AUTO_START and
            // ALLOW_RESTART unset, though dependency building still treats null as AUTOMATIC.
            mgmtPolicy = databaseOptions.getMgmtPolicy();

            if (dbType == DatabaseType.RACOneNode)
            {
               // RAC One Node rejects MANUAL, NORESTART and USERONLY; AUTOMATIC, RANK or a null
               // policy pass.
               if ((ManagementPolicy.MANUAL == mgmtPolicy) ||
                   (ManagementPolicy.NORESTART == mgmtPolicy) ||
                   (ManagementPolicy.USERONLY ==mgmtPolicy))
                  throw new DatabaseException(PrCdMsgID.INVALID_MGMT_POLICY_FOR_RACONE, 
                     mgmtPolicy.toString(), dbUniqueName);
               // A timeout of zero or less is replaced by 30 before it is written to
               // ONLINE_RELOCATION_TIMEOUT.
               omTimeout = databaseOptions.getOnlineRelocationTimeout();
               if (omTimeout <= 0)
                  omTimeout = 30;
            }
            dbName = databaseOptions.getDBName();
            dbDomain = databaseOptions.getDBDomain();
            instName = databaseOptions.getInstanceName();
            spfile = databaseOptions.getSPFile();
            pwfile = databaseOptions.getPWFile();
            stopMode = databaseOptions.getStopMode();
            // Disk groups become resource attributes and dependencies; the ACFS paths are
            // validated only when creating.
            diskGroupList = databaseOptions.getDiskGroupList();
            acfsPaths = databaseOptions.getACFSPaths();
            // Keys are instance names and values the node for each. The map drives name
            // validation, the per-node instance attributes and the admin-managed RAC cardinality.
            instNodeMap = databaseOptions.getInstNodeMap();
            startConcurrency = databaseOptions.getStartConcurrency();
            stopConcurrency = databaseOptions.getStopConcurrency();
            // Accepted only for admin-managed databases, as checked just below using dbCentric.
            cssCritical = databaseOptions.getCSSCriticalOption();
            defaultNetwork = databaseOptions.getDefaultNetwork();

            // Validate admin-managed requirements
            if (!dbCentric && cssCritical != null)
               throw new DatabaseException(PrCdMsgID.CSS_CRITICAL_NA, dbUniqueName);

            cpuCount = databaseOptions.getCPUCount();
            memTarget = databaseOptions.getMemoryTarget();
            maxMemory = databaseOptions.getMaxMemory();
            cpuCap = databaseOptions.getCPUCap();
         }

         // Both stay null on update, because path validation and dependency creation happen only
         // when creating.
         List<AsmClusterFileSystem> acfsList = null;
         NFS nfs = null;

         // Validate the ACFS paths
         if (!onlyUpdate)
         {
            // Returns the ACFS file systems for the given paths; they become start and stop
            // dependencies.
            acfsList = validateACFSPaths(acfsPaths, oracleHome);
         }

         // Validate the NFS path of the Oracle home
         if (!onlyUpdate)
         {
            // The NFS object for the home, if any, also feeds the dependency lists.
            nfs = validateNFSPath(oracleHome);
         }

         // Create the instance prefix name in case
         // it is not specified by the user
         if (  (instName == null)
            && (dbType == DatabaseType.RACOneNode || dbType == DatabaseType.SIDB)
            )
         {
            // With no prefix given for RAC One Node or single-instance, the prefix is built from
            // the letters and digits of dbUniqueName, capped at min(length, 12). For example,
            // "orcl_site_primary_db" gives "orclsiteprim". With "my_db.01" the cap is 8 but only
            // six alphanumerics exist, so the loop runs out and gives "mydb01".
            int len = 0;
            int nameLen = Math.min(dbUniqueName.length(), 12);
            StringBuilder sb = new StringBuilder();
            int i = 0;
            char c;
            for (i=0; i < dbUniqueName.length(); i++)
            {
               c = dbUniqueName.charAt(i);
               if (Character.isLetterOrDigit(c))
               {
                  sb.append(c);
                  len++;

                  if (len == nameLen)
                     break;
               }
            }

            // Only built names reach here. A prefix the caller supplied for RAC One Node must
            // instead match [a-zA-Z0-9]*, or INVALID_INSTANCE_PREFIX is thrown; other types keep
            // their given prefix.
            instName = sb.toString();
            Trace.out("instName = " + instName);
         }
         else if (dbType == DatabaseType.RACOneNode && !instName.matches("[a-zA-Z0-9]*"))
            throw new DatabaseException(PrCdMsgID.INVALID_INSTANCE_PREFIX, instName);

         // Verify the name values are valid
         // Check if db_unique_name contains valid characters
         validateName(dbUniqueName, false);
         // dbUniqueName is always validated just above, while optional names are validated only
         // when non-blank. Instance names pass true as the second argument and database names pass
         // false.
         if (dbName != null && dbName.trim().length() > 0)
            validateName(dbName, false);
         if (instName != null && instName.trim().length() > 0)
            validateName(instName, true);
         if (instNodeMap != null)
         {
            // Every non-blank instance name in the map is validated the same way as the prefix.
            for (String iName : instNodeMap.keySet())
            {
               if (iName != null && iName.trim().length() > 0)
               {
                  Trace.out("instance Name = " + iName);
                  validateName(iName, true);
               }
            }
         }

         // In case of RAC One Node, append instance number manually.
         if (dbType == DatabaseType.RACOneNode)
         {
            // "_1" is added after validation, so "orcl" becomes "orcl_1" and "orcl_1" is left as
            // is; the uniqueness check then sees the suffixed name.
            if (!instName.endsWith("_1"))
               instName = instName + "_1";
         }

         // If the instance name already exists in the cluster, return an error
         validateInstanceUniqueness(instName);

         // Create the database type attribute
         CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
         ResourceAttribute dbTypeAttr = null;
         // This NAME attribute identifies the resource type whose attribute list is fetched below.
         dbTypeAttr = crsFactory.create(ResourceType.Database.NAME.name(),
                                        ResourceType.Database.NAME.toString());

         // Create ACL attr
         if (!onlyUpdate)
         {
            // Built only when creating; on update aclAttr stays null, and ACTIONS is built without
            // it.
            aclAttr = getACLAttr(oracleHome, version);
         }

         // Create DiskGroup attr
         List<ResourceAttribute> dgAttrList =  getDiskGroupAttrList(diskGroupList);

         // Retrieve the profile from the database type entity
         List<ResourceAttribute> attrList = crsFactory.getResourceTypeEntity(dbTypeAttr).getAttributes();
         // The list returned here is the one edited in place by the loop and then extended with
         // further attributes.
         attrList = ResourceType.getProfile(attrList);
         // Broader than the earlier cold-failover test: any node list, even one with a single
         // node, counts here and changes RESTART_ATTEMPTS, FAILURE_THRESHOLD and FAILURE_INTERVAL.
         boolean isColdFailover = (nodeList != null) || isAdminColdFailover;

         // Update the attributes with the given values
         ResourceAttribute defaultAcl = null;
         Trace.out("Updating database attributes");
         // Each attribute matches at most one branch of this else-if chain, so branch order
         // decides the outcome; an attribute whose branch condition fails keeps its profile value.
         for (ResourceAttribute attr : attrList)
         {
            // Only non-Unix systems get the 210-second value; on Unix the profile value stays.
            if (attr.getName().equalsIgnoreCase(ResourceLiterals.CLEAN_TIMEOUT.name()))
            {
               // Windows timeout is set to 210 seconds.
               if (new SystemFactory().CreateSystem().isUnixSystem() == false)
                  attr.setValue(ntCleanTimeOut.toString());
            }
            else if (attr.getName().equalsIgnoreCase(ResourceType.Database.NAME.name()))
            {
               // Uses the same name that the error messages quote.
               attr.setValue(m_nameAttr.getValue());
            }
            else if (   oracleHome != null
                     && attr.getName().equalsIgnoreCase(ResourceType.Database.ORACLE_HOME.name()))
            {
               attr.setValue(oracleHome);
            }
            else if (attr.getName().equalsIgnoreCase(ResourceType.Database.DESCRIPTION.name()))
            {
               attr.setValue(ResourceLiterals.DB_RES_DESC.toString());
            }
            else if (attr.getName().equalsIgnoreCase(ResourceType.Database.DB_UNIQUE_NAME.name()))
            {
               Trace.out("dbUniqueName = " + dbUniqueName);
               attr.setValue(dbUniqueName);
            }
            else if (attr.getName().equalsIgnoreCase(ResourceType.Database.CLUSTER_DATABASE.name()))
            {
               // Only single-instance databases are marked non-cluster; other types keep the
               // profile value.
               if (dbType == DatabaseType.SIDB)
                  attr.setValue(Boolean.valueOf(false).toString().toLowerCase());
            }
            else if (attr.getName().equalsIgnoreCase(ResourceType.Database.ORACLE_HOME.name()))
            {
               if (! onlyUpdate)
                  attr.setValue(oracleHome);
            }
            else if (  isCluster
                    && attr.getName().equalsIgnoreCase(ResourceType.Database.SERVER_POOLS.name()))
            {
               // Always written on create, and on update whenever a list exists. Names are
               // space-separated here, unlike the comma-joined error messages.
               if (!onlyUpdate || (onlyUpdate&&  serverGroupList != null))
                  attr.setValue(getServerGroupString(serverGroupList, String.valueOf(" "), false));
            }
            else if (   spfile != null
                     && attr.getName().equalsIgnoreCase(ResourceType.Database.SPFILE.name()))
            {
               attr.setValue(spfile);
            }
            else if (   pwfile != null
                     && attr.getName().equalsIgnoreCase(ResourceType.Database.PWFILE.name()))
            {
               // Make sure that diskgroup name in pwfile must exists
               if (pwfile.length()>0 && pwfile.startsWith(ResourceLiterals.PLUS.toString()))
               {
                   // Uses the first '/', or the first '\' when there is no '/'; "+DATA/orcl/orapw"
                   // gives index 5. A '+' path with neither separator is rejected.
                   int slashIndex = pwfile.indexOf("/") == -1 ? pwfile.indexOf('\\') : pwfile.indexOf("/");
                   if(slashIndex == -1)
                      throw new DatabaseException(PrCdMsgID.INVALID_PWFILE, pwfile);

                   // The text between '+' and the separator is the disk group name, "DATA" in that
                   // example.
                   String dgName = pwfile.substring(1,slashIndex);
                   ASMFactory af = ASMFactory.getInstance();
                   // Set ASMPullup only in non client mode
                   if (!ASMFactory.isClientMode())
                   {
                      // A missing disk group is skipped quietly; the password file value is still
                      // stored.
                      DiskGroup pwFileDg = af.getDiskGroup(dgName);
                      if(pwFileDg != null)
                          pwFileDg.setASMPullUp();
                   }
               }
               // Stored as given, whether or not the path is on a disk group.
               attr.setValue(pwfile);
            }
            else if (   dbName != null
                     && attr.getName().equalsIgnoreCase(ResourceType.Database.USR_ORA_DB_NAME.name()))
            {
               attr.setValue(dbName);
            }
            else if (   dbDomain != null
                     && attr.getName().equalsIgnoreCase(ResourceType.Database.USR_ORA_DOMAIN.name()))
            {
               attr.setValue(dbDomain);
            }
            else if (   instName != null
                     && attr.getName().equalsIgnoreCase(ResourceType.Database.USR_ORA_INST_NAME.name()))
            {
               attr.setValue(instName);
            }
            else if (   dbRole != null
                     && attr.getName().equalsIgnoreCase(ResourceType.Database.ROLE.name()))
            {
               attr.setValue(dbRole.toString());
            }
            else if (   mgmtPolicy != null
                     && attr.getName().equalsIgnoreCase(ResourceType.Database.MANAGEMENT_POLICY.name()))
            {
               attr.setValue(mgmtPolicy.toString());
            }
            else if (   attr.getName().equalsIgnoreCase(ResourceType.Database.RESTART_ATTEMPTS.name()))
            {
               // Precedence runs from RAC One Node, to the MANUAL, NORESTART and USERONLY
               // policies, to cold failover, which reuses the RAC One Node literal; otherwise the
               // profile value stays. A single-instance cold failover database with AUTOMATIC
               // policy therefore gets the RAC One Node value.
               if (dbType == DatabaseType.RACOneNode)
                  attr.setValue(ResourceLiterals.RESTART_ATTEMPTS_RACONE.toString());
               else if (mgmtPolicy != null && ManagementPolicy.MANUAL == mgmtPolicy )
                  attr.setValue(ResourceLiterals.MANUAL_MGMT_RA.toString());
               else if (mgmtPolicy != null && ManagementPolicy.NORESTART == mgmtPolicy)
                  attr.setValue(ResourceLiterals.NORESTART_MGMT_RA.toString());
               else if (mgmtPolicy != null && ManagementPolicy.USERONLY == mgmtPolicy)
                  attr.setValue(ResourceLiterals.USERONLY_MGMT_RA.toString());
               else if (isColdFailover)
                  attr.setValue(ResourceLiterals.RESTART_ATTEMPTS_RACONE.toString());
            }
            else if (   startMode != null
                     && attr.getName().equalsIgnoreCase(ResourceType.Database.USR_ORA_OPEN_MODE.name()))
            {
               // Includes the MOUNT default forced for far sync.
               attr.setValue(startMode.toString());
            }
            else if (   stopMode != null
                     && attr.getName().equalsIgnoreCase(ResourceType.Database.USR_ORA_STOP_MODE.name()))
            {
               attr.setValue(stopMode.toString());
            }
            else if (   dbCentric
                     && attr.getName().equalsIgnoreCase(ResourceType.Database.INSTANCE_FAILOVER.name())
                     && dbType == DatabaseType.RAC)
            {
               // Only admin-managed RAC disables instance failover.
               attr.setValue(ResourceLiterals.DISABLED_VALUE.toString());
            }
            else if (   attr.getName().equalsIgnoreCase(ResourceType.Database.ONLINE_RELOCATION_TIMEOUT.name())
                     && dbType == DatabaseType.RACOneNode)
            {
               // Holds 30 when the caller gave a non-positive timeout.
               attr.setValue(String.valueOf(omTimeout));
            }

            else if (attr.getName().equalsIgnoreCase(ResourceType.Database.DATABASE_TYPE.name()))
            {
               // On update, a null type leaves the attribute untouched.
               if (!onlyUpdate || (onlyUpdate&& dbType != null))
                  attr.setValue(dbType.toString());
            }
            else if (   attr.getName().equalsIgnoreCase(ResourceType.Database.DEFAULT_TEMPLATE.name()))
               attr.setValue(getEvtTemplate(version));
            else if (   attr.getName().equalsIgnoreCase(ResourceType.Database.FAILURE_THRESHOLD.name()))
            {
               // RAC One Node gets 2, cold failover gets 4, and RAC One Node wins if both apply;
               // everything else keeps the profile value.
               if (dbType == DatabaseType.RACOneNode)
                  attr.setValue(String.valueOf(2));
               else if (isColdFailover)
                  attr.setValue(String.valueOf(4));
            }
            else if (   attr.getName().equalsIgnoreCase(ResourceType.Database.FAILURE_INTERVAL.name())
                     && isColdFailover)
            {
               // Set to 3600 only for cold failover.
               attr.setValue(String.valueOf(3600));
            }

            // Set relocate_kind to offline for SIDB
            else if (attr.getName().equalsIgnoreCase(ResourceType.Service.RELOCATE_KIND.name())
                     && dbType == DatabaseType.SIDB)
            {
               // Offline relocation applies to single-instance databases only.
               attr.setValue(ResourceLiterals.RELOCATE_KIND_OFFLINE.toString());
            }
            else if (   pqpools != null
                     && attr.getName().equalsIgnoreCase(ResourceType.Database.SERVER_POOLS_PQ.name()))
            {
               // Space-separated, like SERVER_POOLS.
               String pqpoolStr =getServerGroupString(pqpools, String.valueOf(" "), false);
               Trace.out("Set pq pools for database resource: " + pqpoolStr);
               attr.setValue(String.valueOf(pqpoolStr));
            }
            else if (   attr.getName().equalsIgnoreCase(ResourceType.Database.ACTIONS.name()))
            {
               // Create Actions attr
               if (aclAttr != null)
                  attr.setValue(Common.createActionsAttr(
                        aclAttr.getValue(),
                        ResourceType.Database.NAME.toString(),
                        m_nameAttr.getValue()));
               else
                  attr.setValue(Common.createActionsAttr(
                      null,
                      ResourceType.Database.NAME.toString(),
                      m_nameAttr.getValue()));

               // The ACTIONS value is built from the ACL value when one was created, and from null
               // on update.
               Trace.out("Created ACTIONS attribute");
            }
            else if (   (defaultNetwork != null)
                     && (attr.getName().equalsIgnoreCase(ResourceType.Database.DEFAULT_NETNUM.name())))
            {
               // Written only when the caller named a default network.
               attr.setValue(String.valueOf(defaultNetwork.getNumber()));
            }
            else if( m_isWindowsLP && attr.getName().equalsIgnoreCase(ResourceLiterals.ACL_ATTR.toString()))
            {
                // Set only on Windows LP, so the profile's own ACL can be replaced by the computed
                // one before creation.
                defaultAcl = attr;
            }
         }

         // If hostingMember is set, add that attribute; fixed
         if (isFixed)
         {
            if (nodeName != null)
            {
               // A single node takes priority over a node list. Both go into HOSTING_MEMBERS, with
               // the list joined by DatabaseFactoryImpl.getNodeListString.
               attrList.add(crsFactory.create(ResourceType.ClusterVIP.HOSTING_MEMBERS.name(), nodeName));
               Trace.out("Setting HOSTING_MEMBERS = " + nodeName);
            }
            else if (nodeList != null)
            {
               String spaceSepList = DatabaseFactoryImpl.getNodeListString(nodeList);
               attrList.add(crsFactory.create(ResourceType.ClusterVIP.HOSTING_MEMBERS.name(),
                            spaceSepList));
               Trace.out("Setting HOSTING_MEMBERS = " + spaceSepList);
            }
         }

         // Determine the start policy
         if (   mgmtPolicy != null
             && (mgmtPolicy == ManagementPolicy.AUTOMATIC || dbType == DatabaseType.MGMTDB))
         {
            // AUTOMATIC, or any non-null policy on a management database, sets AUTO_START to
            // RESTORE.
            attrList.add(crsFactory.create(ResourceType.ClusterResource.AUTO_START.name(),
                                           CRSResource.AutoStart.RESTORE.toString()));
         }
         else if(      mgmtPolicy != null
                    && (   mgmtPolicy == ManagementPolicy.MANUAL
                        || mgmtPolicy == ManagementPolicy.NORESTART
                        || mgmtPolicy == ManagementPolicy.RANK))
         {
            // These policies set AUTO_START to NEVER, so the resource is not started
            // automatically.
            attrList.add(crsFactory.create(ResourceType.ClusterResource.AUTO_START.name(),
                    CRSResource.AutoStart.NEVER.toString()));
         }
         else if(      mgmtPolicy != null
                 && (mgmtPolicy == ManagementPolicy.USERONLY))
         {
            // USERONLY sets ALLOW_RESTART instead of AUTO_START; with no policy, neither attribute
            // is added.
            attrList.add(crsFactory.create(ResourceType.ClusterResource.ALLOW_RESTART.name(),
                  CRSResource.AllowRestart.USERONLY.toString()));
         }

         // Before creating the database, add the software version
         attrList.add(crsFactory.create(ResourceType.LocalResource.VERSION.name(),
                                        version.toString()));

         // Before creating the database, add the tgip_kind
         if (dbType != DatabaseType.SIDB)
            attrList.add(crsFactory.create(ResourceType.LocalResource.TGIP_KIND.name(),
                                           ResourceLiterals.ONLINE.toString()));

         // If not a cluster, use balanced placement
         if (!isCluster)
         {
            // Outside a cluster the resource uses balanced placement and carries the ACL attribute
            // here.
            attrList.add(crsFactory.create(ResourceType.ClusterResource.PLACEMENT.name(),
                         "balanced"));
            attrList.add(aclAttr);
         }

         if (instNodeMap != null && dbType == DatabaseType.RAC)
         {
            Trace.out("Creating USR_ORA_INST_NAME@NODENAME...");
            // For RAC only, each instance name is added as a per-node USR_ORA_INST_NAME attribute
            // keyed by its node's name; for example, instance orcl1 mapped to node n1 yields one
            // entry for n1.
            for (String iName : instNodeMap.keySet())
            {
               Node node = instNodeMap.get(iName);
               String nodename = node.getName();
               Trace.out("nodeName = " + nodename + ", instanceName = " + iName);
               attrList.add(crsFactory.create(ResourceType.getPerXName(
                                                ResourceType.Database.USR_ORA_INST_NAME.name(),
                                                nodename),
                            iName));
            }
         }

         // Set the cardinality for the resource
         if (dbType == DatabaseType.RACOneNode || dbType == DatabaseType.SIDB)
         {
            // Single-instance and RAC One Node databases always get a cardinality of 1.
            attrList.add(crsFactory.create(ResourceType.ClusterResource.CARDINALITY.name(),
                         String.valueOf(1)));
         }
         else if (dbType == DatabaseType.RAC)
         {
            // Admin-managed RAC sets cardinality to the number of mapped instances, so three
            // entries give "3". Otherwise, including policy-managed RAC, the server-pool-size
            // literal is used, and other types add no cardinality.
            if (dbCentric && instNodeMap != null && instNodeMap.size() > 0)
            {
               // Set the cardinality for a admin-managed database
               Trace.out("adding cardinality of size " + instNodeMap.size() + " to the admin managed db");
               attrList.add(crsFactory.create(ResourceType.ClusterResource.CARDINALITY.name(),
                                              String.valueOf(instNodeMap.size())));
            }
            else
            {
               attrList.add(crsFactory.create(ResourceType.ClusterResource.CARDINALITY.name(),
                                              ResourceLiterals.CRS_SERVER_POOL_SIZE_CARDINALITY.toString()));
            }
         }

         // Set values for starting and stopping resource
         if (startConcurrency > 0)
            attrList.add(crsFactory.create(ResourceType.ClusterResource.START_CONCURRENCY.name(),
                         String.valueOf(startConcurrency)));
         // Zero, the default, adds nothing.
         if (stopConcurrency > 0)
            attrList.add(crsFactory.create(ResourceType.ClusterResource.STOP_CONCURRENCY.name(),
                         String.valueOf(stopConcurrency)));
         // Always added; the caller's option wins, otherwise the default from
         // ResourceType.Database.CSS_CRITICAL is used.
         attrList.add(crsFactory.create(ResourceType.Database.CSS_CRITICAL.name(),
                          cssCritical != null ? cssCritical.toString() : ResourceType.Database.CSS_CRITICAL.toString()));

         // Each workload value is added only when the caller supplied it.
         if (cpuCount != null)
            attrList.add(crsFactory.create(ResourceType.Database.WORKLOAD_CPU.name(),
                                           cpuCount.toString()));

         if (memTarget != null)
            attrList.add(crsFactory.create(ResourceType.Database.WORKLOAD_MEMORY_TARGET.name(),
                                           memTarget.toString()));
         if (maxMemory != null)
            attrList.add(crsFactory.create(ResourceType.Database.WORKLOAD_MEMORY_MAX.name(),
                                           maxMemory.toString()));

         // Update start and stop dependency (RTE)
         Trace.out("Creating dependencies");
         // A missing policy counts as AUTOMATIC for the start dependencies only; no AUTO_START
         // attribute was added for it.
         ManagementPolicy mp = mgmtPolicy;
         if (mgmtPolicy == null)
            mp = ManagementPolicy.AUTOMATIC;

         // Dependencies are built only on create, from disk groups, ACFS file systems, NFS and the
         // home; the start side also depends on policy, type and dbCentric.
         if (!onlyUpdate)
         {
            ResourceAttribute[] startDep =
               createStartDepRTE(dgAttrList, acfsList, nfs, mp, dbType, oracleHome,
                                 dbCentric);

            ResourceAttribute[] stopDep =
               createStopDepRTE(dgAttrList, acfsList, nfs, oracleHome, dbType);
            // Start dependencies are appended before stop dependencies.
            attrList.addAll(Arrays.asList(startDep));
            attrList.addAll(Arrays.asList(stopDep));
         }

         // Now create resource in CRS
         if (!onlyUpdate)
         {
            // Windows LP swaps the profile ACL for the computed one and adds the LP user to each
            // server group's ACL; on other systems the computed ACL is simply appended.
            if (null != aclAttr)
            {
                if(m_isWindowsLP)
                {
                    if(null != defaultAcl)
                    {
                        attrList.remove(defaultAcl);               
                        if(null != serverGroupList)
                        {
                            for(ServerGroup sgIx:serverGroupList)
                            {
                                addLpUser2ServerGroupAcl(oracleHome,sgIx);
                            }
                        }
                    }
                }

                attrList.add(aclAttr);
            }
            // Windows LP passes false as the factory's third argument, and the result becomes
            // m_crsResource. On update the edited list goes to update on the existing
            // m_crsResource instead.
            if (m_isWindowsLP)
                m_crsResource = (CRSResourceImpl) crsFactory.create(CRSEntity.Type.Resource,attrList,false);
            else
                m_crsResource = (CRSResourceImpl)crsFactory.create(CRSEntity.Type.Resource,attrList);

            // The display name is the unique name, not the resource name.
            m_displayName = dbUniqueName;

            Trace.out("Successfully creating database resource");
            // The action helper is bound only after the resource exists.
            m_DbAction = new DatabaseAction(this);
        }
        else
            m_crsResource.update(attrList);

         // On Windows (not LP), grant the home user and install permissions
         // on the database resource
         if (!onlyUpdate)
         {
            // Permission grants run only after creation, never on update. On Windows without LP,
            // the home user and install permissions are granted and then written back with
            // setPermissions.
            if (!new SystemFactory().CreateSystem().isUnixSystem() && !m_isWindowsLP)
            {
               ResourcePermissionsImpl perm =
                       (ResourcePermissionsImpl)m_crsResource.getPermissions();
               perm.ntGrantHomeUserPermissions(oracleHome, version, true);
               perm.ntGrantOraInstallPermissions();
               m_crsResource.setPermissions(perm);
            }
            else if (!Version.isPre12c(version))// UNIX or Windows LP, 12c and later
            {
                // Unix, or Windows LP, with version 12c or later gets the transparent HA ACLs;
                // earlier versions get nothing here.
                ntGrantAclsForTransparentHA( oracleHome,
                        (CRSResourceImpl) m_crsResource,version);
            }
         }
      }
      catch (AlreadyExistsException e)
      {
         // A duplicate is reported as DB_ALREADY_EXISTS with the user-assigned name, keeping the
         // cause.
         throw new AlreadyExistsException(PrCdMsgID.DB_ALREADY_EXISTS, e, new Object[]{getUserAssignedName()});
      }
      catch (CRSException e)
      {
         // On update, failures are reported as WHATIF_RETURNED_ERROR with only the message text;
         // on create, as RES_ADD_FAILED with the cause, resource name and database name. The same
         // mapping repeats for each exception type below.
         if (onlyUpdate)
            throw new DatabaseException(PrCrMsgID.WHATIF_RETURNED_ERROR, e.getMessage());
         else
            throw new DatabaseException(PrCrMsgID.RES_ADD_FAILED, e,
                                        new Object[] {m_nameAttr.getValue(),
                                        getUserAssignedName()});
      }
      catch (NodeException e)
      {
         // Node errors follow the same update-versus-create mapping.
         if (onlyUpdate)
            throw new DatabaseException(PrCrMsgID.WHATIF_RETURNED_ERROR, e.getMessage());
         else
            throw new DatabaseException(PrCrMsgID.RES_ADD_FAILED, e,
                                        new Object[] {m_nameAttr.getValue(),
                                        getUserAssignedName()});
      }
      catch (ServerException e)
      {
         // Covers failures from group calls such as configuredServers, databases and services.
         if (onlyUpdate)
            throw new DatabaseException(PrCrMsgID.WHATIF_RETURNED_ERROR, e.getMessage());
         else
            throw new DatabaseException(PrCrMsgID.RES_ADD_FAILED, e,
                                        new Object[] {m_nameAttr.getValue(),
                                        getUserAssignedName()});
      }
      catch (SoftwareModuleException e)
      {
         // Software module errors follow the same mapping.
         if (onlyUpdate)
            throw new DatabaseException(PrCrMsgID.WHATIF_RETURNED_ERROR, e.getMessage());
         else
            throw new DatabaseException(PrCrMsgID.RES_ADD_FAILED, e,
                                        new Object[] {m_nameAttr.getValue(),
                                        getUserAssignedName()});
      }
      catch (NotExistsException e)
      {
         // Missing entities are reported the same way, as a what-if error or an add failure.
         if (onlyUpdate)
            throw new DatabaseException(PrCrMsgID.WHATIF_RETURNED_ERROR, e.getMessage());
         else
            throw new DatabaseException(PrCrMsgID.RES_ADD_FAILED, e,
                                        new Object[] {m_nameAttr.getValue(),
                                        getUserAssignedName()});
      }
   }
}
