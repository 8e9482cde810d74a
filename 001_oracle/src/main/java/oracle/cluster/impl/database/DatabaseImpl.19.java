/*
 * Wraps a cluster database resource held in m_crsResource and turns its stored attributes and
 * cluster state into typed answers. getArgs reads the resource's attributes in one call and
 * converts them into a DatabaseOptionalArgs, resolving hard start dependencies into disk groups
 * and ACFS file systems. getRunningInstances searches the resource's instances with a composed
 * filter, and isAdminManaged computes its answer once and caches it in two fields. On non-Unix
 * systems, private helpers rewrite resource ACLs: each reads the resource permissions, changes
 * them and writes them back with setPermissions.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.asm.AsmClusterFileSystemImpl;
import oracle.cluster.impl.asm.DiskGroupImpl;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.winsecurity.Credentials;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class DatabaseImpl extends SoftwareModuleImpl implements Database {
   /**
    * Cache flag for isAdminManaged: once set, m_isAdminManaged is returned without querying server
    * groups again; it stays false if the computation throws, so the next call retries.
    */
   protected boolean m_isAdminManagedChecked = false;
   protected boolean m_isAdminManaged = true;
   /**
    * When true, ntGrantAclsForTransparentHA skips granting and only traces; within this code it
    * keeps its initial false.
    */
   private boolean m_isWindowsLP = false;

   // Members exclusively for NT
   private enum NtUserTypeEnum {
      VIRTUALACCOUNT,
      BUILTINACCOUNT,
      LOWPRIVLOCALUSER,
      LOWPRIVDOMAINUSER
   }

   /**
    * Fetches sixteen attributes in a single getAttributes call and converts each into the matching
    * DatabaseOptionalArgs setter; every checked failure, including a DatabaseException raised
    * inside, is rethrown as GET_DB_ARGS_FAILED naming this database.
    */
   DatabaseOptionalArgs getArgs()
      throws DatabaseException
   {
      try {
         List<ResourceAttribute> raL = m_crsResource.getAttributes(
            ResourceType.Database.SERVER_POOLS.name(),
            ResourceType.Database.SERVER_POOLS_PQ.name(),
            ResourceType.Database.USR_ORA_DB_NAME.name(),
            ResourceType.Database.USR_ORA_DOMAIN.name(),
            ResourceType.Database.USR_ORA_INST_NAME.name(),
            ResourceType.Database.SPFILE.name(),
            ResourceType.Database.USR_ORA_OPEN_MODE.name(),
            ResourceType.Database.USR_ORA_STOP_MODE.name(),
            ResourceType.Database.ROLE.name(),
            ResourceType.Database.MANAGEMENT_POLICY.name(),
            ResourceLiterals.START_DEPENDENCIES.name(),
            ResourceType.Database.CSS_CRITICAL.name(),
            ResourceType.Database.WORKLOAD_CPU.name(),
            ResourceType.Database.WORKLOAD_MEMORY_TARGET.name(),
            ResourceType.Database.WORKLOAD_MEMORY_MAX.name(),
            ResourceType.Database.WORKLOAD_CPU_CAP.name());

         DatabaseOptionalArgs args = new DatabaseOptionalArgs();
         ServerFactoryImpl serverFac = ServerFactoryImpl.getInstance();

         // Indexes attributes by name so the lookups below do not depend on the order
         // getAttributes returns them in; a repeated name keeps its last value, and Hashtable
         // accepts no null names or values.
         Hashtable<String, String> attrs = new Hashtable<String, String>();
         for (ResourceAttribute ra : raL) {
       	attrs.put(ra.getName(), ra.getValue());
         }

         String val = null;
         String [] values = null;
         val = attrs.get(ResourceType.Database.SERVER_POOLS.name());
         // An empty SERVER_POOLS value leaves the server group list unset; otherwise the value
         // goes to getServerGrpList with a single space as separator.
         if (val.length() > 0 ) {
       	args.setServerGroupList(serverFac.getServerGrpList(val, String.valueOf(" ")));
         }

         val = attrs.get(ResourceType.Database.SERVER_POOLS_PQ.name());
         if (val.length() > 0 ) {
       	args.setPQPools(serverFac.getServerGrpList(val, String.valueOf(" ")));
         }

         val = attrs.get(ResourceType.Database.USR_ORA_DB_NAME.name());
         args.setDBName(val);

         val = attrs.get(ResourceType.Database.USR_ORA_DOMAIN.name());
         args.setDBDomain(val);

         val = attrs.get(ResourceType.Database.USR_ORA_INST_NAME.name());
         args.setInstanceName(val);

         val = attrs.get(ResourceType.Database.SPFILE.name());
         args.setSPFile(val);

         val = attrs.get(ResourceType.Database.USR_ORA_OPEN_MODE.name());
         // The open mode holds space-separated tokens, each trimmed and mapped to a StartOptions
         // in the same order, e.g. two tokens give a two-element array; an empty value leaves
         // start modes unset.
         if (val.length() > 0) {
       	values = val.split(" ");
       	StartOptions[] soArr = new StartOptions[values.length];
       	for ( int i = 0; i < values.length; i++) {
       	    soArr[i] = StartOptions.getEnumMember(values[i].trim());
       	}
       	args.setStartModes(soArr);
         }

         val = attrs.get(ResourceType.Database.USR_ORA_STOP_MODE.name());
         // Same conversion as the open mode, producing StopOptions; an empty value leaves stop
         // modes unset.
         if (val.length() > 0) {
       	values = val.split(" ");
       	StopOptions[] soArr = new StopOptions[values.length];
       	for ( int i = 0; i < values.length; i++) {
       	    soArr[i] = StopOptions.getEnumMember(values[i].trim());
       	}
       	args.setStopModes(soArr);
         }

         val = attrs.get(ResourceType.Database.ROLE.name());
         // Role and policy are converted without an empty check; an EnumConstNotFoundException
         // from either lookup is wrapped below.
         args.setDBRole(DBRole.getEnumMember(val));

         val = attrs.get(ResourceType.Database.MANAGEMENT_POLICY.name());
         args.setMgmtPolicy(ManagementPolicy.getEnumMember(val));

         List<DiskGroup> dgList = null;
         List<AsmClusterFileSystem> acfsList = null;

         val = attrs.get(ResourceLiterals.START_DEPENDENCIES.name());

         // Rebuilds the raw START_DEPENDENCIES string as an attribute so ResourceDependency can
         // extract only the hard-dependency resource names.
         ResourceAttribute startDepAttr = CRSFactoryImpl.getInstance().create(
            ResourceLiterals.START_DEPENDENCIES.name(), val);
         Trace.out("start value = " + startDepAttr.getValue());
         String[] resNames = ResourceDependency.getResourceNames(startDepAttr,
                ResourceDependency.DepType.HARD_DEP);
         // With no hard dependencies both lists are still created empty, so setDiskGroupList and
         // setACFS always receive non-null lists.
         if (resNames.length == 0) {
       	Trace.out("no resource names found");
       	dgList = new ArrayList<DiskGroup>(0);
       	acfsList = new ArrayList<AsmClusterFileSystem>(0);
         }
         else {
       	Trace.out("resNames length is " + resNames.length);
       	dgList = new ArrayList<DiskGroup>(resNames.length);
       	ASMFactoryImpl asmFactory = ASMFactoryImpl.getInstance();

       	// get acfs list
       	List<AsmClusterFileSystem> fslist = null;
       	try {
       	    fslist = asmFactory.getAsmClusterFileSystems();
       	} catch (NotExistsException e) {
       	    acfsList = new ArrayList<AsmClusterFileSystem>(0);
       	}
       	// The ACFS result list is sized to the dependency count whether or not the lookup above
       	// succeeded.
       	acfsList = new ArrayList<AsmClusterFileSystem>(resNames.length);
       	boolean exist = false;

       	// Each dependency is tried first as a disk group and then as an ACFS. A name that is
       	// neither is skipped. An ACFS name whose disk group and volume match no listed file system
       	// fails with GET_ACFS_RES_FAILED. For example, a disk-group dependency lands in dgList and
       	// a matching ACFS lands in acfsList.
       	for (String resourceName : resNames) {
       	    Trace.out("resourceName = " + resourceName);
       	    try {
           	// check disk group
           	String dgName = null;
           	try {
           	    // Throws ASMException when the resource name is not a disk group resource, which
           	    // sends control to the ACFS check.
           	    dgName = DiskGroupImpl.getUserAssignedName(resourceName);
           	} catch (ASMException e) {
           	    // check volume
           	    String[] acfsInfos = null;
           	    try {
               		acfsInfos =
               		    AsmClusterFileSystemImpl.getUserAssignedNames(resourceName);
           	    } catch (AsmClusterFileSystemException fe) {
               		// Not an ACFS either: the dependency contributes to neither list.
               		continue;
           	    }

           	    // Element 0 is the disk group and element 1 is the volume name; both must equal a
           	    // listed file system's values for it to match.
           	    Trace.out("disk group = %s, volume name = %s", acfsInfos[0],
                              acfsInfos[1]);
           	    exist = false;
           	    for (AsmClusterFileSystem fs:fslist) {
               		if (acfsInfos[0].equals(fs.getDiskGroup()) &&
               		    acfsInfos[1].equals(fs.getVolumeName())) {
               		    acfsList.add(fs);
               		    exist = true;
               		    break;
               		}
           	    }
           	    if (!exist)
               		throw new DatabaseException(
               		    PrCdMsgID.GET_ACFS_RES_FAILED,
               		    resourceName, this.getUserAssignedName());
           	    // Skips the disk-group step so an ACFS dependency is never also looked up as a
           	    // disk group.
           	    continue;
           	}
           	Trace.out("disk group name = " + dgName);
           	dgList.add(asmFactory.getDiskGroup(dgName));
       	    } catch (NotExistsException ne) {
           	// This DatabaseException is caught by the outer handler and wrapped again in
           	// GET_DB_ARGS_FAILED, so callers see two layers.
           	throw new DatabaseException(PrCrMsgID.RES_LOOKUP_FAILED, ne,
               	                            resourceName,
               	                            this.getUserAssignedName());
       	    }
         }
         }
         args.setDiskGroupList(dgList);
         args.setACFS(acfsList);
         val = attrs.get(ResourceType.Database.CSS_CRITICAL.name());

         // Unlike the earlier attributes, the remaining four are null-checked and skipped when
         // blank, leaving the args defaults in place.
         if (val != null && !val.trim().isEmpty()){
       	args.setCSSCriticalOption(CRSResource.CSSCritical.getEnumMember(val));
         }

         val = attrs.get(ResourceType.Database.WORKLOAD_CPU.name());
         if (val != null && !val.trim().isEmpty()){
       	// A non-numeric or out-of-range value raises NumberFormatException, which is wrapped
       	// below; e.g. "4" gives 4, while "4.5" fails.
       	args.setCPUCount(Integer.parseInt(val));
         }

         val = attrs.get(ResourceType.Database.WORKLOAD_MEMORY_TARGET.name());
         if (val != null && !val.trim().isEmpty()){
       	args.setMemoryTarget(Integer.parseInt(val));
         }

         val = attrs.get(ResourceType.Database.WORKLOAD_MEMORY_MAX.name());
         if (val != null && !val.trim().isEmpty()){
       	args.setMaxMemory(Integer.parseInt(val));
         }

         val = attrs.get(ResourceType.Database.WORKLOAD_CPU_CAP.name());
         if (val != null && !val.trim().isEmpty()){
       	args.setCPUCap(Integer.parseInt(val));
         }

         return args;
      }
      catch (DatabaseException e) {
         throw new DatabaseException(PrCdMsgID.GET_DB_ARGS_FAILED,
                                     e,
                                     getUserAssignedName());
      }
      catch (EnumConstNotFoundException e) {
         Trace.out(e);
         throw new DatabaseException(PrCdMsgID.GET_DB_ARGS_FAILED,
                                     e,
                                     getUserAssignedName());
      }
      catch (CRSException e) {
         throw new DatabaseException(PrCdMsgID.GET_DB_ARGS_FAILED,
                                     e,
                                     getUserAssignedName());
      }
      catch (ASMException e) {
         throw new DatabaseException(PrCdMsgID.GET_DB_ARGS_FAILED,
                                     e,
                                     getUserAssignedName());
      }
      catch (AsmClusterFileSystemException e) {
         throw new DatabaseException(PrCdMsgID.GET_DB_ARGS_FAILED,
                                     e,
                                     getUserAssignedName());
      }
      catch (ServerException e) {
         throw new DatabaseException(PrCdMsgID.GET_DB_ARGS_FAILED,
                                     e,
                                     getUserAssignedName());
      }
      catch (SoftwareModuleException e) {
         throw new DatabaseException(PrCdMsgID.GET_DB_ARGS_FAILED,
                                     e,
                                     getUserAssignedName());
      } catch (NumberFormatException e) {
      Trace.out(e);
         throw new DatabaseException(PrCdMsgID.GET_DB_ARGS_FAILED,
                       e,
                       getUserAssignedName());
      }
   }

   /**
    * Starts from the default event template and, when Version.isPre11202 is false for the given
    * version, appends an element of the form ELEMENT_TEMPLATE(DATABASE_TYPE= %DATABASE_TYPE%).
    */
   protected static String getEvtTemplate(Version version)
   {
      String defTemplate =
         ResourceType.Database.DEFAULT_TEMPLATE.toString();
      if (!Version.isPre11202(version)) {
         defTemplate += " " + ResourceLiterals.ELEMENT_TEMPLATE.toString()
                        + "("
                        + ResourceType.Database.DATABASE_TYPE.name()
                        + "= %" + ResourceType.Database.DATABASE_TYPE.name()
                        + "%)";
      }
      return defTemplate;
   }

   /**
    * Returns the instance-name to last-server map for this database's resource instances whose
    * target is ONLINE and whose state is ONLINE or INTERMEDIATE; the result is empty when none
    * match.
    */
   protected Map<String, String> getRunningInstances()
   throws DatabaseException
   {
      try {
         //Get all of the active instances on the DB
         CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

         // The type and name filters restrict the search to database-type instances belonging to
         // this database's name.
         Filter dbTypeFilter = crsFactory.getFilter(Filter.Comparator.EQ,
                                        ResourceLiterals.TYPE.name(),
                                        ResourceType.Database.NAME.toString());
         Filter dbNameFilter = crsFactory.getFilter(Filter.Comparator.EQ,
                                        ResourceType.Database.NAME.name(),
                                        getName());

         Filter stateOnlineFilter =
           crsFactory.getFilter(Filter.Comparator.EQ,
                                ResourceLiterals.STATE_ATTR_NAME.toString(),
                                "ONLINE");


         Filter stateIntermediateFilter =
           crsFactory.getFilter(Filter.Comparator.EQ,
                                ResourceLiterals.STATE_ATTR_NAME.toString(),
                                "INTERMEDIATE");

         Filter tgtOnlineFilter =
           crsFactory.getFilter(Filter.Comparator.EQ,
                                ResourceLiterals.TARGET_ATTR_NAME.toString(),
                                "ONLINE");

         Filter filter = crsFactory.getFilter(Filter.Operator.AND,
                                 dbTypeFilter, dbNameFilter);

         // Builds (STATE=ONLINE OR STATE=INTERMEDIATE) AND TARGET=ONLINE, then ANDs it with the
         // type/name filter, so an instance that is running but targeted offline is excluded.
         Filter stateAndTgtFilter = crsFactory.getFilter(Filter.Operator.OR,
                                 stateOnlineFilter, stateIntermediateFilter);
         stateAndTgtFilter = crsFactory.getFilter(Filter.Operator.AND,
                                 tgtOnlineFilter, stateAndTgtFilter);

         filter = crsFactory.getFilter(Filter.Operator.AND, filter, stateAndTgtFilter);

         // Only the generated instance name and last server attributes are requested, which are
         // the two values read from each result below.
         Map<String, Map<String, String>> resultData =
            crsFactory.searchEntities((CRSEntity)crsResource(),
                                      CRSEntity.Type.ResourceInstance,
                                      true,
                                      filter,
                                      ResourceType.Database.GEN_USR_ORA_INST_NAME.name(),
                                      ResourceLiterals.CRS_LAST_SERVER.toString());

         //Get all the entries in Map, so we have Instance name from UsrOraInstance
         //and node name where the instance is running from LastServer

         Map<String, String> resultMap = new HashMap<String, String>();
         String instName = null;
         String serverName = null;
         // Keys are instance names, so if two resource instances report the same name only one
         // survives, chosen by HashMap iteration order.
         for (String riID : resultData.keySet()) {
            Map<String, String> valueMap = resultData.get(riID);
            instName = valueMap.get(ResourceType.Database.GEN_USR_ORA_INST_NAME.name());
            serverName = valueMap.get(ResourceLiterals.CRS_LAST_SERVER.toString());
            resultMap.put(instName, serverName);
         }
         return resultMap;
      }
      catch (CRSException e) {
         throw new DatabaseException(PrCdMsgID.GET_INSTANCE_LIST_FAILED,
                                     e,
                                     getUserAssignedName());
      }
      catch (NotExistsException e) {
         throw new DatabaseException(PrCdMsgID.GET_INSTANCE_LIST_FAILED,
                                     e,
                                     getUserAssignedName());
      }
   }

   /**
    * Asserts that if this DB is running or not
    * @throws AlreadyStoppedException
    */
   protected void assertIsRunning() throws AlreadyStoppedException
   {
      // A null node selects the database-wide isRunning check instead of the per-node one.
      assertIsRunning(null);
   }

   /**
    * Throws AlreadyStoppedException only when isRunning answers false; when isRunning itself
    * fails, nothing is thrown and the caller carries on.
    */
   protected void assertIsRunning(Node node) throws AlreadyStoppedException
   {
      try {
         if (node == null && !isRunning()) {
            throw new AlreadyStoppedException(PrCcMsgID.ALREADY_STOPPED,
                                    getUserAssignedName());
         }
         if (node != null && !isRunning(node)) {
            throw new AlreadyStoppedException(PrCcMsgID.ALREADY_STOPPED_PERX,
                                    getUserAssignedName(),
                                    node.getName());
         }
      }
      catch (SoftwareModuleException f) {
     // Db is running
      }
      catch (NodeException e) {
     // Db is running.
      }
   }

   /**
    * Remove any empty groups, introduced on upgrade from pre-12.1 on Windows
    * @param resource CRSResourceImpl
    */
   private void removeEmptyGroupsPre12NT(CRSResourceImpl resource)
      throws CRSException
   {
      // Runs only on non-Unix systems: it resets the ACL group entry and writes the permissions
      // back, and that write is what applies the change.
      if (!(new SystemFactory()).CreateSystem().isUnixSystem())
      {
         Trace.out("Windows env, remove any empty group from upgraded resource");
         ResourcePermissionsImpl perms =
            (ResourcePermissionsImpl)resource.getPermissions();
         perms.setPerm(ResourceType.ACL.GROUP, "");
         resource.setPermissions(perms);
      }
   }

   /**
    * Orders instances by user-assigned name with String.compareTo, so the order is case-sensitive;
    * both arguments are cast to DatabaseInstanceImpl and another implementation would throw
    * ClassCastException.
    */
   private static final class DBIComparator
       implements Comparator<DatabaseInstance>
   {
     @Override
     public int compare(DatabaseInstance o1, DatabaseInstance o2)
     {
    DatabaseInstanceImpl dbi1 = (DatabaseInstanceImpl)o1;
    DatabaseInstanceImpl dbi2 = (DatabaseInstanceImpl)o2;

   return dbi1.getUserAssignedName().compareTo(dbi2.getUserAssignedName());
     }
   }


   /**
    * Provide virtual user access to Oracle Service if it is transparent HA
    *
    * @throws DatabaseException
    * @throws NotExistsException
    * @throws NoVersionAvailableException
    * @throws SoftwareModuleException
    * @throws ServiceException
    */
   private void ntGrantAclsForServices(List<Service> myServices, String oracleHome)
      throws DatabaseException, NotExistsException, NoVersionAvailableException,
      SoftwareModuleException, ServiceException
   {
      // Does nothing on Unix; a null list is replaced by this database's services(), and each
      // service resource receives the transparent HA grants using this database's version().
      if ((new SystemFactory()).CreateSystem().isUnixSystem())
      {
    	  return;
      }
      if (myServices == null) {
    	  myServices = services();
      }
      if (myServices != null) {
         for (Service svc : myServices)
         {
            CRSResourceImpl svcResource = (CRSResourceImpl)svc.crsResource();
            ntGrantAclsForTransparentHA(oracleHome, svcResource, version());
         }
      }
   }

   /**
    * Grants Oracle Services to transparent HA resource
    * @throws DatabaseException
    */
   private void ntGrantAclsForTransparentHA
                    (String oracleHome, CRSResourceImpl crsResource, Version version)
      throws DatabaseException
   {
      // Grants only on non-Unix systems for a non-null resource when m_isWindowsLP is false; both
      // grants are applied to one fetched permissions object and stored with a single
      // setPermissions call.
      try {
         // Unix doesn't grant virtual user access to Oracle Service
         if (!(new SystemFactory()).CreateSystem().isUnixSystem() &&
               (crsResource != null) && !m_isWindowsLP)
         {
            ResourcePermissionsImpl perm =
               (ResourcePermissionsImpl)crsResource.getPermissions();

            perm.ntGrantHomeUserPermissions(oracleHome, version, true);
            perm.ntGrantOraInstallPermissions();

            crsResource.setPermissions(perm);
         }
         else {
            Trace.out("grant ACLs called with null resource or on wrong platform");
         }
      }
      catch (CRSException e) {
         throw new DatabaseException(e);
      }
   }

   /**
    * Remove any stale ACLs entries on oracle user change: switching between
    * virtual, built-in and low-priv users.
    * @param oracleHome String New Oracle Home
    * @param oldOracleHome String Old Oracle Home
    * @param newCred Credentials For newOracle Home
    * @param oldCred Credentials For old Oracle Home
    * @param newUserType NtUserTypeEnum for new user
    * @param oldUserType NtUserTypeEnum for old user
    * @param crsResource CRSResourceImpl
    * @param version Version
    * @throws DatabaseException
    */
   private void ntRemoveOldAclEntries
               (String oracleHome, String oldOracleHome, Credentials newCred,
            Credentials oldCred, NtUserTypeEnum newUserType, NtUserTypeEnum oldUserType,
            CRSResourceImpl crsResource, Version version)
      throws DatabaseException
   {
      // Unix system
      if ((new SystemFactory()).CreateSystem().isUnixSystem() || (crsResource == null)) {
         // Unix or no resource: leaves the ACLs untouched.
         return;
      }
      try {
         ResourcePermissionsImpl perm =
            (ResourcePermissionsImpl)crsResource.getPermissions();
         // oldCred must be non-null, since its user name is read before either branch is taken.
         String oldUsername = oldCred.getUsername();
         
         // The new user is low-privilege. An old virtual account is rejected with
         // ORACLE_USER_MISMATCH_WIN. An old built-in account has its USER entry reset. An old
         // low-privilege user must have equal credentials, otherwise the change is rejected; when
         // they are equal, the permissions are written back without change.
         if (newUserType != NtUserTypeEnum.VIRTUALACCOUNT &&
             newUserType != NtUserTypeEnum.BUILTINACCOUNT) {
            // Must be LP users, check if they have same credentials
            switch (oldUserType) {
            case VIRTUALACCOUNT:
               throw new DatabaseException(PrCdMsgID.ORACLE_USER_MISMATCH_WIN,
                                             oldOracleHome, oracleHome);
            case BUILTINACCOUNT:
               Trace.out("removing old LP user permissions");
               perm.setPerm(ResourceType.ACL.USER, oldUsername);
               break;
            case LOWPRIVLOCALUSER:
            case LOWPRIVDOMAINUSER:
               if (!newCred.equals(oldCred)) {
                  throw new DatabaseException(PrCdMsgID.ORACLE_USER_MISMATCH_WIN,
                                             oldOracleHome, oracleHome);
               }
            }
         }
         else {
            Trace.out("new user is virtual or builtin");
            // The new user is virtual or built-in. Old virtual permissions are removed by user
            // name, and an old low-privilege user has its USER entry reset. An old built-in
            // account returns before the write, so nothing is stored.
            switch (oldUserType) {
            case VIRTUALACCOUNT:
               Trace.out("removing old virtual user permissions");
               perm.ntRemoveVirtualUserPermissions(oldUsername);
               break;
            case BUILTINACCOUNT:
               // Nothing to do
               return;
            case LOWPRIVLOCALUSER:
            case LOWPRIVDOMAINUSER:
               Trace.out("removing old LP user permissions");
               perm.setPerm(ResourceType.ACL.USER, oldUsername);
               break;
            }
         }
         // Writes the changed permissions back; every switch case except an early return or throw
         // reaches this call.
         crsResource.setPermissions(perm);
      }
      catch (CRSException e) {
         throw new DatabaseException(e);
      }
   }

   @Override
   public boolean isSEHA() throws DatabaseException
   {
      // True only for an ADMIN single-instance database configured on more than one node, e.g. two
      // nodes give true and one gives false; for ADMIN, this object must be a
      // SingleInstanceDatabaseImpl, since it is cast to one.
      if (getSIDBType() != SIDBType.ADMIN) {
         return false;
      }

      if (((SingleInstanceDatabaseImpl)this).getNodes().size() <= 1) {
         return false;
      }
      return true;
   }

   @Override
   public boolean isAdminManaged() throws DatabaseException
   {
      if (m_isAdminManagedChecked) {
         return m_isAdminManaged;
      }
      try {
         boolean isAdminManaged = false;
         // FIXED is always admin-managed. On a cluster, exactly one server group that is not a
         // server pool also means admin-managed. Otherwise the answer is false, e.g. a
         // non-cluster, non-FIXED database or one with two groups.
         if (getSIDBType() == SIDBType.FIXED)
         {
            isAdminManaged = true;
         }
         else if (Cluster.isCluster())
         {
            List<ServerGroup> sglist = this.serverGroups();
            if (sglist.size() == 1 && !sglist.get(0).isServerPool())
            {
               isAdminManaged = true;
            }
         }
         
         // The flag is set only after a successful computation, so a thrown ServerGroupException
         // leaves the cache empty.
         m_isAdminManagedChecked = true;
         m_isAdminManaged = isAdminManaged;
         return isAdminManaged;
      }
      catch (ServerGroupException e) {
         throw new DatabaseException(PrCdMsgID.IS_DBCETRIC_FAILED,
                                     e,
                                     getUserAssignedName());
      }
   }

   /**
    * Collects node names of configured instances in the order configuredInstances returns them,
    * skipping old instances; nodes are not de-duplicated, and every failure is rethrown as
    * GET_ADMIN_DB_NODES_FAILED.
    */
   @Override
   public List<String> getAdminDBConfiguredNodes() throws DatabaseException {
      try {
         List<String> nodes = new ArrayList<String>();
         final List<DatabaseInstance> configInstances = configuredInstances();      
         for (DatabaseInstance di : configInstances) {
            if (!di.isOldInstance()) {
               nodes.add(di.node().getName());
            }
         }
         return nodes;
      }
      catch (DatabaseException e) {
         throw new DatabaseException(PrCdMsgID.GET_ADMIN_DB_NODES_FAILED,
                                     e,
                               getUserAssignedName());
      }
      catch (InstanceException e) {
         throw new DatabaseException(PrCdMsgID.GET_ADMIN_DB_NODES_FAILED,
                                     e,
                               getUserAssignedName());
      }
      catch (NodeException e) {
         throw new DatabaseException(PrCdMsgID.GET_ADMIN_DB_NODES_FAILED,
                                     e,
                               getUserAssignedName());
      }
   }
}
