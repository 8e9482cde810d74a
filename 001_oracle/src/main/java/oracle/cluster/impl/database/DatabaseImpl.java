/*
 * Builds and validates the cluster resource object for one database, then registers new database
 * resources. Each constructor fills the same fields in the same order: the name attribute and
 * resource name, then the version, the action helper, a display name and the cluster resource
 * handle, fetched live, from a snapshot cache, or in a given entity operations mode. The create
 * overloads only fill in defaults and pass control down to a nine-argument create that takes a
 * server group list or a node name and node list. Only the single-instance overload does real work
 * first: when the database is not fixed, it builds a server group holding one server for the node
 * and passes that group on.
 */
package oracle.cluster.impl.database;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.regex.Pattern;
import oracle.cluster.asm.ACFSRM;
import oracle.cluster.asm.ASMException;
import oracle.cluster.asm.ASMFactory;
import oracle.cluster.asm.ASMMode;
import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.AsmClusterFileSystemException;
import oracle.cluster.asm.CCMB;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OFSUtil;
import oracle.cluster.cmdtools.OSDBAGRPUtil;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.VerboseListener;
import oracle.cluster.crs.CRSAlreadyRegisteredException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSNeedForceException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.CompositeActionException;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.crs.ResourcePermissions;
import oracle.cluster.crs.VersionMismatchException;
import oracle.cluster.database.AlreadyInOptionException;
import oracle.cluster.database.DBRole;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseStopArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.DualInstState;
import oracle.cluster.database.EEUJSListener;
import oracle.cluster.database.FailoverRestore;
import oracle.cluster.database.FailoverType;
import oracle.cluster.database.IncompatibleOptionException;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.LiveMigrationStatus;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.MoveDatabaseException;
import oracle.cluster.database.OSDBAGroup;
import oracle.cluster.database.PDB;
import oracle.cluster.database.PDBArgs;
import oracle.cluster.database.SIDBType;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceStopArgs;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.ServiceType;
import oracle.cluster.database.SessionStateEnum;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.deployment.DBServiceOperationInfo;
import oracle.cluster.home.HomeException;
import oracle.cluster.home.HomeFactory;
import oracle.cluster.home.OracleHome;
import oracle.cluster.impl.asm.ASMFactoryImpl;
import oracle.cluster.impl.asm.ASMImpl;
import oracle.cluster.impl.asm.AsmClusterFileSystemImpl;
import oracle.cluster.impl.asm.DiskGroupImpl;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.CRSServerGroupEntity;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.CRSCompositeOperationException;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.impl.crs.cops.ExpressionFilter;
import oracle.cluster.impl.crs.cops.RTEArg;
import oracle.cluster.impl.crs.cops.RTENativeException;
import oracle.cluster.impl.crs.cops.RTENativeResult;
import oracle.cluster.impl.crs.cops.SimpleFilter;
import oracle.cluster.impl.gns.GNSImpl;
import oracle.cluster.impl.nodeapps.ONSImpl;
import oracle.cluster.impl.server.ServerFactoryImpl;
import oracle.cluster.impl.server.ServerPoolImpl;
import oracle.cluster.impl.snapshot.SnapshotImpl;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.nfs.NFS;
import oracle.cluster.nfs.NFSFactory;
import oracle.cluster.nodeapps.InvalidFileException;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.resources.PrCaMsgID;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCqMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyDowngradedException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.AlreadyUpgradedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NoSuchIdentifierException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.util.StartInProgressException;
import oracle.cluster.winsecurity.Credentials;
import oracle.cluster.winsecurity.Home;
import oracle.cluster.winsecurity.User;
import oracle.cluster.winsecurity.WinSecurityFactory;
import oracle.cluster.winsecurity.WindowsSecurityException;
import oracle.jdbc.driver.OracleConnection;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.FutureVersionException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.registry.RegistryKeyData;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.DeterminePlatform;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Implementation class for Database class.
 * 
 */

public class DatabaseImpl extends SoftwareModuleImpl implements Database
{
  // The max length of database instance name
  static final int MAX_INSTANCE_LEN = 12;

  static final int DRAIN_ACTION_INTERVAL = 20;
  static final int PUJS_ACTION_INTERVAL = 30;
  
  protected static final int RAC_ONE_NODE_DB_FT = 2;
  protected static final int COLD_FAILOVER_DB_FT = 4; 
  protected static final int COLD_FAILOVER_DB_FI = 3600;
  
  // The resource attribute
  protected ResourceAttribute m_nameAttr;
  
  private MessageBundle m_msgBndl = MessageBundle.getMessageBundle(PrCdMsgID.facility);
  
  // A new instance of the DatabaseAction class will be stored in here
  protected DatabaseAction m_DbAction = null;
  
  // A boolean to say whether m_isAdminManaged has been set yet
  protected boolean m_isAdminManagedChecked = false;
  // Is the database type of this database Admin Managed? Defaults to true until checked.
  protected boolean m_isAdminManaged = true;
  
  private boolean m_isWindowsLP = false;
  
  private List<DatabaseInstance> m_configuredInstances = null;
  
  // Live migration status per node associated with the database
  private Map<Node, LiveMigrationStatus> m_liveMigrationStatusMap = null;
  
  /**
   * Matches zero or more ASCII letters and digits and nothing else, so an empty prefix also
   * matches when the whole string is tested.
   */
  private static final String INST_PREFIX_CHARSET = "[a-zA-Z0-9]*";
  
  public static final String STATE_DETAILS_HOME_KEY = "HOME=";
  
  private static final String DB_ENTERPRISE = "Enterprise";
  private static final String DB_STANDARD   = "Standard";
  
  // Bequeath connection string template
  public static final String BEQ_CONN_STRING =
    "(DESCRIPTION="+
      "{0}"+
      "("+
        "ADDRESS_LIST="+
        "("+
          "ADDRESS="+
                "("+
                  "PROTOCOL=beq)"+
                  "(PROGRAM={1})"+
                  "(ARGV0=oracle{2})"+
                  "(ENVS=''ORACLE_HOME={3},ORACLE_SID={2}'')"+
                  "(ARGS=''(DESCRIPTION=(LOCAL=YES)(ADDRESS=(PROTOCOL=beq)))'')"+
                ")"+
          "{4}"+ 
        ")"+
      ")"+
    ")";
  
  public static final String CONN_STRING_ENABLE_SETUSER =
    "(ENABLE=SETUSER)";
  
  public static final String CONN_STRING_NTS_AUTH = "(SECURITY=(AUTHENTICATION_SERVICES=NTS))";
  
  private static final String LIBSVN = "libvsn";
  private static final String LIBEDTN = "libedtn";
  private static final String LIBDIR = "lib";
  private static final String LIBSE = "vsnfstd";
  private static final String LIBEE = "vsnfent";
  private static final String AR_LOC_NIX = "/usr/bin/ar";
  private static final String AR_LOC_AIX = "/usr/ccs/bin/ar";
  private static final String AR_AIX_LIB = "-Xany";
  private static final String AR_DISP_OPT = "t";
  
  private static final String BIN = "bin";
  
  private static final String ORACLE_KEY = "oracle.key";
  
  private static final String KEY_PREFIX = "KEY_";
  
  private enum NtUserTypeEnum
  {
    VIRTUALACCOUNT,
    BUILTINACCOUNT,
    LOWPRIVLOCALUSER,
    LOWPRIVDOMAINUSER;
  }
  
  /**
   * Constructs a DatabaseImpl object with the given name, and a default version.
   * @param nameAttr ResourceAttribute object.
   * @throws DatabaseException
   */
  DatabaseImpl(ResourceAttribute nameAttr) throws DatabaseException
  {
    // Call constructor with a default version
    this(nameAttr, new Version());
  }

  /**
   * Constructs a DatabaseImpl object with the given name and version.
   * @param nameAttr ResourceAttribute object consisting name of the resource.
   * @param version  Version of the resource.
   * @throws DatabaseException
   */
  DatabaseImpl(ResourceAttribute nameAttr, Version version) throws DatabaseException
  {
    // Every CRSException raised in this block, from the name check through the resource lookup and
    // the unique name lookup, is turned into a DatabaseException by the outer catch.
    try
    {
      // Check if the resource attribute name is okay
      if (!nameAttr.getName().equalsIgnoreCase(ResourceType.Database.NAME.name())) {
    	  
        // The attribute must be the database NAME attribute, compared ignoring case; any other
        // attribute is rejected before its value is read.
        throw (new DatabaseException(PrCrMsgID.RES_ATTR_NAME_INVALID, nameAttr.getName(), ResourceType.Database.NAME.name()));
      }
      
      // The dot is quoted because split takes a regular expression, and a bare dot would match
      // every character and leave an empty array. A value such as ora.sales.x splits into three
      // parts, while a unique name that itself contains a dot gives four parts and is rejected
      // below.
      String[] value = nameAttr.getValue().split(Pattern.quote(String.valueOf('.')));
      // Accepts only exactly three parts where the first is ora and the last equals the DB
      // literal, both ignoring case. The middle part may be anything, even empty, as in ora..x.
      if (value.length != 3 ||
         !("ora.".equalsIgnoreCase(value[0]+String.valueOf('.')) && ResourceLiterals.DB.toString().equalsIgnoreCase(value[2]))) {
    	  
          throw new DatabaseException(PrCrMsgID.RES_ATTR_VALUE_INVALID,
                                   ResourceType.Database.NAME.name(),
                                   nameAttr.getValue());
      }
      
      // store resource attribute and name
      m_nameAttr = nameAttr;
      // The stored name is the full attribute value with its original case, not the middle
      // segment.
      m_name = m_nameAttr.getValue();

      // Store version
      m_version = version;

      // Database action object
      m_DbAction = new DatabaseAction(this);
      
      // The middle segment is a fallback display name, used when the unique name lookup below
      // fails.
      m_displayName = value[1];
      
      // Initialize m_crsResource
      m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().getRegisteredOrNot(m_nameAttr);
      
      // This lookup runs last, once m_crsResource and every other field is set, because it is an
      // instance call on the object being built.
      try
      {
        // A DatabaseException here is swallowed, so a resource that can be looked up but does not
        // yield a unique name still gets a working object.
        m_displayName = getDBUniqueName();
      }
      catch (DatabaseException nd)
      {
        // keep the display name taken from the resource name
      }
    }
    catch (CRSException ce)
    {
      // Keeps the original CRSException as the cause, so callers handle only DatabaseException.
      throw (new DatabaseException(ce));
    }
  }
  
  /**
   * Constructs a DatabaseImpl object with the given name, and snapshot cache.
   * @param resourceName String object must be a valid database resource name.
   * @param snapshot     SnapshotImpl cache with resource information.
   * @throws DatabaseException
   */
  DatabaseImpl(String resourceName, SnapshotImpl snapshot) throws DatabaseException
  {
    // Create ResourceAttribute object
    m_nameAttr = new ResourceAttribute(ResourceType.Database.NAME.name(), resourceName);

    // store resource name
    m_name = resourceName;

    // Initialize version
    m_version = snapshot.getResourceVersion(resourceName);

    // Database action object
    m_DbAction = new DatabaseAction(this);

    // Unlike the constructor that takes a ResourceAttribute, this one does not check the format of
    // resourceName; the version and display name both come from the snapshot cache and not from a
    // live query.
    m_displayName = snapshot.getDBUniqueName(resourceName);
    // Only the resource lookup is guarded; a failure in the snapshot calls above propagates
    // unchanged.
    try
    {
      // Initialize m_crsResource
      m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().getSnapshotResource(m_nameAttr, 
                                                                                         snapshot);
    }
    catch (CRSException ce)
    {
      // Wraps the lookup failure the same way as the other constructors, so all three report
      // errors alike.
      throw (new DatabaseException(ce));
    }
  }
  
  /**
   * Constructs a DatabaseImpl object with the given name and entity operations mode.
   * @param resourceName String object must be a valid database resource name.
   * @param mode         EntityOpsMode object.
   * @param dbArgs       Database optional arguments.
   * @throws DatabaseException
   */
  DatabaseImpl(String resourceName, 
               EntityOperations.EntityOpsMode mode,
               DatabaseOptionalArgs dbArgs) throws DatabaseException
  {
    // store resource name
    m_name = resourceName;

    // Create ResourceAttribute object
    m_nameAttr = new ResourceAttribute(ResourceType.Database.NAME.name(), resourceName);

    // Initialize version
    m_version = new Version();

    // Database action object
    m_DbAction = new DatabaseAction(this);

    // The display name is derived from the resource name alone, before any cluster resource
    // exists, so it is available even when the lookup below fails.
    m_displayName = getUserAssignedName(resourceName);
    // The mode decides how getResource treats the entity; the version stays the default set above
    // and is not read from the resource.
    try
    {
      // Initialize m_crsResource
      m_crsResource = (CRSResourceImpl) CRSFactoryImpl.getInstance().getResource(m_nameAttr, mode);
    }
    catch (CRSException ce)
    {
      throw (new DatabaseException(ce));
    }
  }

  /**
   * Create the database resource, as RAC or single instance.
   * @param dbUniqueName              DBUnique Name of the database.
   * @param serverGroupList           List of Server Groups
   * @param isClusterDB               Is the database Cluster DB or Single Instance.
   * @param oracleHome                Oracle Home
   * @param databaseOptions           Database Optional arguments
   * @param version                   Version of the Resource being created
   * @throws DatabaseException
   * @see   DatabaseOptionalArgs
   */
  void create(String          dbUniqueName,
              List<ServerGroup>   serverGroupList,
              boolean               isClusterDB,
              String                oracleHome,
              DatabaseOptionalArgs databaseOptions,
              Version               version) throws AlreadyExistsException, DatabaseException
  {
	  // Maps the flag to a type: true gives RAC and false gives SIDB. Everything else is passed on
	  // unchanged.
	  this.create(dbUniqueName, 
			      serverGroupList,
			      isClusterDB ? DatabaseType.RAC : DatabaseType.SIDB,
			      oracleHome,
			      databaseOptions,
			      version);
  }
  
  /**
   * Create the database resource of the given database type.
   * 
   * @param dbUniqueName              DBUnique Name of the database.
   * @param serverGroupList           List of Server Groups
   * @param databaseType              Type of the database
   * @param oracleHome                Oracle Home
   * @param databaseOptions           Database Optional arguments
   * @param version                   Version of the Resource being created
   * @throws DatabaseException
   * @see   DatabaseOptionalArgs
   */
  void create(String          dbUniqueName,
              List<ServerGroup>   serverGroupList,
              DatabaseType          databaseType,
              String                oracleHome,
              DatabaseOptionalArgs databaseOptions,
              Version               version) throws AlreadyExistsException, DatabaseException
  {
	  // Always passes onlyUpdate as false, so callers of this overload never reach the update-only
	  // path.
	  this.create(dbUniqueName, 
	              serverGroupList,
	              databaseType,
	              oracleHome,
	              databaseOptions,
	              version,
	              false);
  }
  
  /**
   * Create a single instance database resource with default optional arguments.
   * @param dbUniqueName        DBUnique Name of the database.
   * @param nodeName            Node name having resource.
   * @param oracleHome          Oracle Home
   * @param isFixed             Is the database Fixed 
   * @throws DatabaseException
   * @see   DatabaseOptionalArgs
   */
  
  void create(String   dbUniqueName,
		      String   nodeName,
		      String   oracleHome,
		      boolean  isFixed) throws AlreadyExistsException, DatabaseException
  {
	  // A fresh default argument set is used, and null is passed for the node list, so a fixed
	  // database created this way gets no node list.
	  DatabaseOptionalArgs databaseOptions = new DatabaseOptionalArgs();
	  this.create(dbUniqueName, nodeName, null, oracleHome, isFixed, databaseOptions);
  }
  
  /**
   * Create a single instance database resource; when not fixed, a server group
   * holding a server for the given node is created for it.
   *  
   * @param dbUniqueName        DBUnique Name of the database.
   * @param nodeName            Node name having resource.
   * @param nodeList            List of nodes, used when fixed.
   * @param oracleHome          Oracle Home
   * @param isFixed             Is the database Fixed 
   * @param databaseOptions     DB optional arguments.
   * @throws DatabaseException
   * @see   DatabaseOptionalArgs
   */
  void create(String dbUniqueName,
		      String nodeName,
		      List<Node> nodeList, 
		      String oracleHome,
		      boolean isFixed,
		      DatabaseOptionalArgs databaseOptions) throws AlreadyExistsException, DatabaseException
  {
    // Declared outside the try so the resource name is ready for every error message built in the
    // catch blocks.
    String dbResName;
    List<ServerGroup> sglist = new ArrayList<ServerGroup>(1);
    
    // Derived from the unique name before any server group work, so it is known even if that work
    // fails partway.
    dbResName = DatabaseFactory.getDatabaseResourceName(dbUniqueName);
    
    try
    {
      // A fixed database needs no server group; it is later placed by node name and node list
      // instead.
      if (!isFixed) // create a server group
      {
        ServerFactory sf = ServerFactory.getInstance();
        // Looked up first so an unknown node fails here before any server group is created.
        Node node = ServerFactory.getInstance().getNode(nodeName);
        
        // The built-in legacy server group is placed alone in the list passed to createServerGroup
        // for the new group, which is named after the unique name.
        sglist.add(sf.getServerGroup(ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString()));
        ServerGroup newsg = sf.createServerGroup(dbUniqueName, 
                                                 0, 
                                                 1,
                                                 sglist);       
        // Sets importance 1 on the new group before its server is added.
        newsg.setImportance(1);
        // Creates one server for the given node and adds it to the new group as a one-element
        // list.
        Server newserv = sf.createServer(node);
        List<Server> newslist = new ArrayList<Server>(1);
        newslist.add(newserv);
        newsg.addServers(newslist);
        // The same list object is reused: once the legacy group is removed and the new group
        // added, sglist holds exactly the new group, and that is what reaches the resource create
        // below.
        sglist.remove(0); // remove the legacy server group
        sglist.add(newsg); // add the new server group
      }        
    }
    catch (NodeException ne) 
    {
      // Each failure type in the server group work is reported as the same add-failed error,
      // carrying the resource name and the user-assigned name with the original exception as
      // cause. If a step fails after the group exists, nothing here removes that group.
      throw new DatabaseException(PrCrMsgID.RES_ADD_FAILED, ne, new Object[]{dbResName, getUserAssignedName()}); 
    }
    catch (ServerGroupException ng)
    {
      throw new DatabaseException(PrCrMsgID.RES_ADD_FAILED, ng, new Object[]{dbResName, getUserAssignedName()});
    }
    catch (ServerException ne)
    {
      throw new DatabaseException(PrCrMsgID.RES_ADD_FAILED, ne, new Object[]{dbResName, getUserAssignedName()});
    }
    catch (NotExistsException ne)
    {
      throw new DatabaseException(PrCrMsgID.RES_ADD_FAILED, ne, new Object[]{dbResName, getUserAssignedName()}); 
    }
    catch (CompositeOperationException ce)
    {
      throw new DatabaseException(PrCrMsgID.RES_ADD_FAILED, ce, new Object[]{dbResName, getUserAssignedName()});
    }
    
    // Both branches below create a single-instance database with a default Version and onlyUpdate
    // false.
    Trace.out("Creating SIDB resource");
    // Fixed: null server groups plus the node name and node list. Not fixed: the one new server
    // group plus null node name and node list. Exactly one placement form is ever passed.
    if (isFixed)
    {
      this.create(dbUniqueName, 
                  null,
    		      nodeName, 
    		      nodeList, 
                  DatabaseType.SIDB,
                  oracleHome,
                  databaseOptions,
                  new Version(),
                  false); 
    }
    else
    {
      this.create(dbUniqueName, 
                  sglist,
    		      null, 
    		      null, 
                  DatabaseType.SIDB,
                  oracleHome,
                  databaseOptions,
                  new Version(),
                  false); 
    }
  }
  
  /**
   * Variant for placement by server group only; onlyUpdate is passed through as given, unlike the
   * overloads above.
   */
  void create(String dbUniqueName,
              List<ServerGroup> serverGroupList,
		      DatabaseType databaseType,
		      String       oracleHome,
		      DatabaseOptionalArgs databaseOptions,
		      Version version,
		      boolean         onlyUpdate) throws AlreadyExistsException, DatabaseException
  {
	// Passes null for the node name and node list, so placement rests wholly on serverGroupList.
	this.create(dbUniqueName,
			    serverGroupList,
			    null,
			    null,
			    databaseType,
			    oracleHome,
			    databaseOptions,
			    version,
			    onlyUpdate);
  }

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
  /*
   * The inherited m_crsResource and m_displayName are assigned by create when a new resource is
   * registered; the update path relies on m_crsResource already holding the existing resource.
   */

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
                        m_crsResource,version);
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

  /*
   * Wraps a clusterware database resource (the inherited m_crsResource) and exposes its attributes,
   * ACL construction and a few live queries against the running database. Simple getters and setters
   * read or update one named attribute on the resource and wrap CRSException into DatabaseException
   * with a message ID. ACL building runs from the public createACLAttr() or getACLAttr through the
   * three-argument overload, which picks a platform path, down to the four-argument overload that
   * fills a ResourcePermissionsImpl and turns it into an ACL attribute. The CDB and PDB queries open
   * a bequeath SYSDBA JDBC connection to the instance running on the local node. Instance lists come
   * from getDBInstances with two flags, and the configured list is cached in a field.
   */

    /**
     * In a non-cluster setup, returns the factory's SIHA ACL and ignores oracleHome and version;
     * otherwise builds the ACL with no database user. A DatabaseException from createACLAttr
     * passes through, and only CRSException is wrapped here.
     */
    private ResourceAttribute getACLAttr(String oracleHome, Version version)
            throws DatabaseException {
        try {
            if (!Cluster.isCluster())
                return CRSFactoryImpl.getInstance()
                        .createSIHAResourceACL();

            return createACLAttr(oracleHome, version);
        } catch (CRSException e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * Passes a null oracleUser, so the four-argument overload adds no owner, user or primary-group
     * entry for a database user.
     */
    private ResourceAttribute createACLAttr(String oracleHome, Version version)
            throws DatabaseException {
        return createACLAttr(oracleHome, version, null);
    }

    /**
     * Create ACL for the DB resource.
     */
    private ResourceAttribute createACLAttr(String oracleHome, Version version,
            String oracleUser) throws DatabaseException {
        // Chooses by platform. On Unix it creates a DB_USER permission and fills it through the
        // four-argument overload. On Windows it returns null unless both the Oracle home and the
        // CRS home are in LP mode, so callers must accept a null attribute. In LP mode the DB LP
        // user becomes owner, and the GI LP user gets read and execute when it differs. oracleUser
        // is not used on the Windows path.
        try {
            CRSFactoryImpl crsF = CRSFactoryImpl.getInstance();
            NativeSystem natSys = new SystemFactory().CreateSystem();
            // isNT is true for any non-Unix system, so everything after this if is the Windows
            // branch.
            boolean isNT = !new SystemFactory().CreateSystem().isUnixSystem();
            if (!isNT) {
                ResourcePermissionsImpl perm = crsF
                        .createPerm(ResourceType.ACL_CREATOR.DB_USER);
                return createACLAttr(oracleHome, version, perm, oracleUser);
            }
            // Windows LP specific code
            if (!oracle.cluster.common.Cluster.isWindowsLPMode(oracleHome))
                return null;
            Trace.out("Validating GI in LP mode");
            String crsHome = (new Util()).getCRSHome();
            // Both homes must be in LP mode. A database home in LP mode under a CRS home that is
            // not gives the same null result as a non-LP database home.
            if (!oracle.cluster.common.Cluster.isWindowsLPMode(crsHome)) {
                Trace.out("This is not a GI configured in LP mode");
                return null;
            }
            Trace.out("Creating DB LP user ACL");
            m_isWindowsLP = true;
            ResourcePermissionsImpl perm = crsF
                    .createPerm(ResourceType.ACL_CREATOR.DB_USER);
            try {
                // The database home lookup passes an extra true argument that the CRS home lookup
                // does not. A NativeException from either lookup is wrapped below, and the partly
                // filled perm is dropped.
                String dbLpUser = natSys.getWinLPUserOhome(oracleHome, true);
                String giLpUser = natSys.getWinLPUserOhome(crsHome);
                perm.setOwner(dbLpUser);
                // The comparison ignores case, so "OraUser" and "orauser" count as the same
                // account and no second entry is added.
                if (dbLpUser.equalsIgnoreCase(giLpUser)) {
                    Trace.out("DB LP user is the same as GI LP user.");
                } else {
                    perm.setPerm(ResourceType.ACL.USER, giLpUser, ResourceType.ACL_PERM.EXECUTE,
                            ResourceType.ACL_PERM.READ);
                }
                // This branch adds no SYSDBA, SYSOPER or SYSRAC group entries and no CRS user
                // entry, unlike the Unix path.
                return crsF.create(ResourceLiterals.ACL_ATTR.toString(), perm.getAclString());
            } catch (NativeException ne) {
                throw new DatabaseException(ne);
            }
        } catch (CRSException | UtilException e) {
            // UtilException comes from getCRSHome and CRSException from the factory calls; both
            // surface as DatabaseException.
            throw new DatabaseException(e);
        }
    }

    /**
     * Creates the ACL attribute for this database's Oracle home and version.
     * @return oracle.cluster.impl.crs.ResourceAttribute
     * @exception oracle.cluster.database.DatabaseException
     */
    @Override
    public ResourceAttribute createACLAttr() throws DatabaseException {
        // Uses this object's Oracle home and version. Unlike getACLAttr it does not check
        // Cluster.isCluster, so a single-instance setup still goes through the platform-specific
        // path. Version lookup failures are wrapped.
        try {
            return createACLAttr(getOracleHome(), this.version());
        } catch (NoVersionAvailableException e) {
            throw new DatabaseException(e);
        } catch (SoftwareModuleException e) {
            throw new DatabaseException(e);
        }

    }

    private ResourceAttribute createACLAttr(String oracleHome, Version version,
            ResourcePermissionsImpl perm, String oracleUser)
            throws DatabaseException {
        // Mutates the caller's perm in a fixed order: an optional owner or user entry plus the
        // primary group for oracleUser, then read and execute for the CRS user, then read and
        // execute for the SYSDBA, SYSOPER and SYSRAC groups, and finally it wraps
        // perm.getAclString() as the ACL attribute.
        try {
            Util util = new Util();
            // Get the operating group
            OSDBAGRPUtil grpUtil = new OSDBAGRPUtil(
                    oracleHome + File.separator + "bin", version);

            if (oracleUser != null) {
                // In a cluster, oracleUser becomes the owner. Otherwise the first existing user
                // entry is passed to setPerm with no permission arguments, and oracleUser is given
                // read, write and execute.
                if (Cluster.isCluster()) {
                    perm.setOwner(oracleUser);
                } else {
                    if (perm.getUsers().size() > 0) {
                        perm.setPerm(ResourceType.ACL.USER, perm.getUsers().get(0));
                    }
                    perm.setPerm(ResourceType.ACL.USER, oracleUser, ResourceType.ACL_PERM.READ,
                            ResourceType.ACL_PERM.WRITE, ResourceType.ACL_PERM.EXECUTE);
                }
                // The primary group of oracleUser gets read only, which is narrower than the read
                // and execute given to the admin groups.
                String pgroup = util.getPrimaryGroup(oracleUser);
                perm.setPerm(ResourceType.ACL.PGROUP, pgroup, ResourceType.ACL_PERM.READ);
            }
            Map<String, String> groups = grpUtil.getDbaOperRacGroups();
            String dbaGroup = groups.get(OSDBAGroup.SYSDBA.toString());
            String operGroup = groups.get(OSDBAGroup.SYSOPER.toString());
            String racGroup = groups.get(OSDBAGroup.SYSRAC.toString());
            // get GI user
            String giUser = util.getCRSUser();
            Trace.out("SYSDBA GROUP: " + dbaGroup);
            Trace.out("SYSOPER GROUP: " + operGroup);
            Trace.out("SYSRAC GROUP: " + racGroup);
            perm.setPerm(ResourceType.ACL.USER, giUser, ResourceType.ACL_PERM.READ,
                    ResourceType.ACL_PERM.EXECUTE);
            if (!dbaGroup.trim().isEmpty()) {
                perm.setPerm(ResourceType.ACL.GROUP, dbaGroup, ResourceType.ACL_PERM.READ,
                        ResourceType.ACL_PERM.EXECUTE);
            }
            // The OPER group is added only when it is non-blank and not exactly equal to the DBA
            // group. With dba "dba" and oper "dba" there is one group entry; with oper "oper"
            // there are two. The comparison is case-sensitive.
            if (operGroup != null && !operGroup.trim().isEmpty()
                    && !dbaGroup.equals(operGroup)) {
                perm.setPerm(ResourceType.ACL.GROUP, operGroup, ResourceType.ACL_PERM.READ,
                        ResourceType.ACL_PERM.EXECUTE);
            }
            // The RAC group must differ from both the DBA and OPER groups. With dba "dba", oper
            // "oper" and rac "racdba", three group entries result; with rac "dba", it is skipped.
            if (racGroup != null && !racGroup.isEmpty()
                    && !dbaGroup.equals(racGroup)
                    && !operGroup.equals(racGroup)) {
                perm.setPerm(ResourceType.ACL.GROUP, racGroup, ResourceType.ACL_PERM.READ,
                        ResourceType.ACL_PERM.EXECUTE);
            }
            // The ACL string is traced before being wrapped, so the log shows exactly the
            // permissions that were generated.
            String aclString = perm.getAclString();
            Trace.out("Generated ACL String: " + aclString);
            return CRSFactoryImpl.getInstance()
                    .create(ResourceLiterals.ACL_ATTR.toString(), aclString);
        } catch (UtilException e) {
            throw new DatabaseException(e);
        } catch (CmdToolUtilException e) {
            throw new DatabaseException(e);
        } catch (CRSException e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * On Windows, LP mode is judged from the CRS home, not the database home, and in that mode no
     * check is done. Otherwise util.checkOracleUser gets the database home and a flag that is true
     * on Unix.
     */
    @Override
    public void checkOracleUser() throws DatabaseException {
        try {
            Util util = new Util();
            boolean isWinLP = false;
            boolean isNT = !new SystemFactory().CreateSystem().isUnixSystem();
            if (isNT) {
                String giHome = util.getCRSHome();
                isWinLP = oracle.cluster.common.Cluster.isWindowsLPMode(giHome);
                if (isWinLP) {
                    Trace.out(
                            "WinLP mode, skipping validation of oracle binaries.");
                    return;
                }
            }
            String oracleHome = getOracleHome();
            Trace.out("checking for oracle user");
            util.checkOracleUser(oracleHome, !isNT);
        } catch (UtilException e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * Returns an empty map on non-Unix systems. On Unix, a SYSDBA or SYSOPER group is reported
     * only when its lower-cased name appears in the resource ACL's group list. For example, dba
     * "DBA" with ACL groups ["dba"] gives {OSDBA=DBA}; the map value keeps the original case.
     */
    @Override
    public Map<String, String> getGroups() throws DatabaseException {
        Map<String, String> groupMap = new HashMap<>();
        if (!((new SystemFactory()).CreateSystem().isUnixSystem())) {
            return groupMap;
        }
        try {
            String oracleBin = this.getOracleHome() + File.separator + "bin";
            Trace.out("Creating OSDBAGRPUtil with path: " + oracleBin);
            OSDBAGRPUtil grpUtil = new OSDBAGRPUtil(oracleBin,
                    this.version());
            // Uses getAdminGroups, while ACL building uses getDbaOperRacGroups; only the SYSDBA
            // and SYSOPER entries are read here.
            Map<String, String> groups = grpUtil.getAdminGroups();
            ResourcePermissionsImpl perm = (ResourcePermissionsImpl) m_crsResource
                    .getPermissions();
            List<String> acl_groups = perm.getGroups();
            String dba = groups.get(OSDBAGroup.SYSDBA.toString());
            String oper = groups.get(OSDBAGroup.SYSOPER.toString());
            if (!dba.isEmpty() && acl_groups.contains(dba.toLowerCase())) {
                groupMap.put("OSDBA", dba);
            }
            if (!oper.isEmpty() && acl_groups.contains(oper.toLowerCase())) {
                groupMap.put("OSOPER", oper);
            }
            return groupMap;
        } catch (CRSException e) {
            throw new DatabaseException(e);
        } catch (CmdToolUtilException e) {
            throw new DatabaseException(e);
        } catch (NoVersionAvailableException e) {
            throw new DatabaseException(e);
        } catch (SoftwareModuleException e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * A cluster database is cardinal when the version stored in its
     * resource is not older than 11i.
     */
    @Override
    public boolean isCardinal() throws DatabaseException {
        // A non-cluster database gives false without reading any version. Exceptions from
        // isClusterDatabase propagate unchanged, while a failure to read or parse the version
        // becomes IS_CARDINAL_FAILED.
        boolean isCard = false;
        if (isClusterDatabase()) {
            try {
                String version = m_crsResource
                        .getAttribute(ResourceType.LocalResource.VERSION.name()).getValue();
                if (!Version.isPre11i(Version.getVersion(version))) {
                    isCard = true;
                }
            } catch (ConfigurationException e) {
                throw new DatabaseException(PrCdMsgID.IS_CARDINAL_FAILED, e,
                        getUserAssignedName());
            } catch (CRSException e) {
                throw new DatabaseException(PrCdMsgID.IS_CARDINAL_FAILED, e,
                        getUserAssignedName());
            }
        }
        return isCard;
    }

    /**
     * Reads from the resource's CLUSTER_DATABASE attribute whether the
     * database is a RAC database.
     */
    @Override
    public boolean isClusterDatabase() throws DatabaseException {
        // Boolean.parseBoolean returns true only for "true" in any case, so a null value or text
        // such as "yes" reads as not a cluster database.
        try {
            String isClusterDB = m_crsResource
                    .getAttribute(ResourceType.Database.CLUSTER_DATABASE.name()).getValue();
            return Boolean.parseBoolean(isClusterDB);
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.GET_IS_CLUSTERDB_FAILED, e,
                    getUserAssignedName());
        }
    }

    /**
     * Package-private alias kept for callers that still use it; it gives exactly the
     * isAdminManaged result.
     */
    @Deprecated
    boolean isDBCentric() throws DatabaseException {
        return isAdminManaged();
    }

    /**
     * Reads the ClusterResource VERSION attribute and parses it with the two-argument
     * Version.getVersion. A FutureVersionException is traced before being wrapped like the other
     * failures.
     */
    public Version getDBVersion() throws DatabaseException {
        try {
            String dbVersionStr = m_crsResource
                    .getAttribute(ResourceType.ClusterResource.VERSION.name()).getValue();
            return Version.getVersion(dbVersionStr, true);
        } catch (CRSException e) {
            throw new DatabaseException(e);
        } catch (ConfigurationException e) {
            throw new DatabaseException(e);
        } catch (FutureVersionException e) {
            Trace.out("Get FutureVersionException: " + e.getMessage());
            throw new DatabaseException(e);
        }
    }

    /**
     * Returns the DB_UNIQUE_NAME attribute as stored; getDefaultServiceName uses
     * getUserAssignedName instead of this value.
     */
    protected String getDBUniqueName() throws DatabaseException {
        try {
            return m_crsResource
                    .getAttribute(ResourceType.Database.DB_UNIQUE_NAME.name()).getValue();
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.GET_DB_UNIQUE_NAME_FAILED, e);
        }
    }

    @Override
    public String getDBName() throws DatabaseException {
        try {
            return m_crsResource
                    .getAttribute(ResourceType.Database.USR_ORA_DB_NAME.name()).getValue();
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.GET_DBNAME_FAILED, e);
        }
    }

    /**
     * Null is rejected with INVALID_PARAM_VALUE before any update, but an empty string is accepted
     * and written. The value is not trimmed, unlike in setDomain.
     */
    @Override
    public void setDBName(String dbName) throws DatabaseException {
        if (dbName == null) {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE,
                    "dbName", dbName);
        }
        try {
            m_crsResource.update(CRSFactoryImpl.getInstance()
                    .create(ResourceType.Database.USR_ORA_DB_NAME.name(), dbName));
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.SET_DBNAME_FAILED, e, dbName,
                    getUserAssignedName());
        }

    }

    @Override
    public String getDomain() throws DatabaseException {
        try {
            return m_crsResource
                    .getAttribute(ResourceType.Database.USR_ORA_DOMAIN.name()).getValue();
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.GET_DBDOMAIN_FAILED,
                    getUserAssignedName(), e);
        }
    }

    /**
     * The domain is trimmed before it is stored, so "  sales.local " is saved as "sales.local".
     * Null is rejected before any update.
     */
    @Override
    public void setDomain(String domain) throws DatabaseException {
        if (domain == null) {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE,
                    "domain", domain);
        }
        try {
            m_crsResource
                    .update(CRSFactoryImpl.getInstance()
                            .create(ResourceType.Database.USR_ORA_DOMAIN.name(),
                                    domain.trim()));
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.SET_DBDOMAIN_FAILED, e,
                    domain, getUserAssignedName());
        }

    }

    /**
     * Joins the user-assigned name and the domain with a dot: name "orcl" with domain
     * "sales.local" gives "orcl.sales.local", and a null or blank domain gives just "orcl".
     */
    @Override
    public String getDefaultServiceName() throws DatabaseException {
        String dbUniqueName = getUserAssignedName();
        try {
            String dbDomain = m_crsResource
                    .getAttribute(ResourceType.Database.USR_ORA_DOMAIN.name()).getValue();
            if (dbDomain == null || dbDomain.trim().length() == 0) {
                return dbUniqueName;
            }
            return (dbUniqueName + '.' + dbDomain);
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.GET_DBDOMAIN_FAILED,
                    dbUniqueName, e);
        }
    }

    /**
     * The database type - RAC or SINGLE_INSTANCE or NONCLUSTER_SINGLE
     * /RACONENODE/PDB.
     * @return The type of the database.
     */
    @Override
    public DatabaseType databaseType() throws DatabaseException {
        // The raw DATABASE_TYPE value is parsed by databaseTypeHelper; a read failure becomes
        // GET_DB_TYPE_FAILED.
        try {
            return databaseTypeHelper(m_crsResource
                    .getAttribute(ResourceType.Database.DATABASE_TYPE.name()).getValue());
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.GET_DB_TYPE_FAILED, e,
                    getUserAssignedName());
        }
    }

    /**
     * A blank attribute is treated as an error rather than mapped to a default type. Text that
     * matches no DatabaseType member raises EnumConstNotFoundException, which is traced and
     * wrapped.
     */
    private DatabaseType databaseTypeHelper(String attrValue)
            throws DatabaseException {
        if (attrValue == null || attrValue.trim().length() == 0)
            throw new DatabaseException(PrCdMsgID.GET_DB_TYPE_FAILED,
                    getUserAssignedName());
        try {
            return DatabaseType.getEnumMember(attrValue);
        } catch (EnumConstNotFoundException e) {
            Trace.out(e);
            throw new DatabaseException(e);
        }
    }

    /**
     * Separates "not set" from "cannot read". A null or blank attribute throws NotExistsException,
     * which the CRSException catch does not intercept, so it reaches the caller as is.
     */
    @Override
    public String getPWFile() throws NotExistsException, DatabaseException {
        try {
            String pwfile = m_crsResource
                    .getAttribute(ResourceType.Database.PWFILE.name()).getValue();
            if (pwfile == null || pwfile.trim().length() == 0) {
                throw new NotExistsException(PrCdMsgID.PWFILE_NOT_EXIST,
                        getUserAssignedName());
            }
            return pwfile;
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.GET_PWFILE_FAILED, e,
                    getUserAssignedName());
        }
    }

    /**
     * Null is rejected, but an empty string is stored, after which getPWFile throws
     * NotExistsException.
     */
    @Override
    public void setPWFile(String pwfile) throws DatabaseException {
        if (pwfile == null) {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE,
                    "pwfile", pwfile);
        }
        try {
            m_crsResource.update(CRSFactoryImpl.getInstance()
                    .create(ResourceType.Database.PWFILE.name(), pwfile));
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.SET_PWFILE_FAILED, e, pwfile,
                    getUserAssignedName());
        }

    }

    /**
     * Same contract as getPWFile: a blank attribute gives NotExistsException and a read failure
     * gives GET_SPFILE_FAILED.
     */
    @Override
    public String getSPFile() throws NotExistsException, DatabaseException {
        try {
            String spfile = m_crsResource
                    .getAttribute(ResourceType.Database.SPFILE.name()).getValue();
            if (spfile == null || spfile.trim().length() == 0) {
                throw new NotExistsException(PrCdMsgID.SPFILE_NOT_EXIST,
                        getUserAssignedName());
            }
            return spfile;
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.GET_SPFILE_FAILED, e,
                    getUserAssignedName());
        }
    }

    /**
     * Null is rejected, but an empty string is stored, after which getSPFile throws
     * NotExistsException.
     */
    @Override
    public void setSPFile(String spfile) throws DatabaseException {
        if (spfile == null) {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE,
                    "spfile", spfile);
        }
        try {
            m_crsResource.update(CRSFactoryImpl.getInstance()
                    .create(ResourceType.Database.SPFILE.name(), spfile));
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.SET_SPFILE_FAILED, e, spfile,
                    getUserAssignedName());
        }
    }

    /*
     * Opens a bequeath SYSDBA connection to the running instance on the
     * local node.
     */
    private OracleConnection getDBBeqConnection(String oracleHome)
            throws DatabaseException {

        DatabaseInstance dbInst = null;
        String sid;

        try {

            // Takes the first running instance, in instances() order, whose node name equals the
            // local node name. The comparison is exact.
            List<DatabaseInstance> dbInstList = this.instances();
            String localNode = Cluster.getLocalNode();

            for (DatabaseInstance dbin : dbInstList) {
                Trace.out("dbin.node() : " + dbin.node() + "  localNode" + localNode);

                if (dbin.isRunning() && dbin.node().getName().equals(localNode)) {
                    dbInst = dbin;
                    break;
                }
            }

            if (dbInst == null) {
                throw new DatabaseException(
                        PrCdMsgID.NO_DATABASE_INSTANCE_ON_LOCALNODE,
                        this.getDBName(), localNode);
            }

            sid = dbInst.getInstanceName();

            try {
                // Loading the driver class registers it with DriverManager before getConnection is
                // called.
                Class.forName("oracle.jdbc.driver.OracleDriver");
            } catch (ClassNotFoundException cnfe) {
                Trace.out(
                        "Exception while loading OracleDriver. exception: " + cnfe.getMessage());
                throw new DatabaseException(PrCqMsgID.ORADRIVER_LOAD_ERROR_2,
                        cnfe);
            }

            // The login relies on the internal_logon property set to sysdba, with empty user and
            // password, rather than on database credentials.
            Properties props = new Properties();
            props.put("user", "");
            props.put("password", "");
            props.put("internal_logon", "sysdba");

            // Create the Connection URL
            String dbHome = this.getOracleHome();
            // The program path always comes from getOracleHome() with "/" separators. A non-null
            // oracleHome argument only changes ORACLE_HOME in the child environment.
            String oracleBinPath = dbHome + "/bin/oracle";

            Trace.out("oracle home  " + oracleHome);

            // Placeholders: {0} is the security clause, {1} the program path, {2} the SID (used in
            // both ARGV0 and ORACLE_SID), {3} the home and {4} the ENABLE clause. MessageFormat
            // turns each doubled single quote into one literal quote. For example, sid "orcl1"
            // gives ARGV0=oracleorcl1.
            MessageFormat mf = new MessageFormat(
                    "(DESCRIPTION={0}" + "(ADDRESS_LIST=" + "(ADDRESS="
                            + "(PROTOCOL=beq)" + "(PROGRAM={1})"
                            + "(ARGV0=oracle{2})"
                            + "(ENVS=''ORACLE_HOME={3},ORACLE_SID={2}'')"
                            + "(ARGS=''(DESCRIPTION=(LOCAL=YES)(ADDRESS=(PROTOCOL=beq)))'')"
                            + "){4}" + ")" + ")");

            String url = mf.format(new String[]{
                "(SECURITY=(AUTHENTICATION_SERVICES=NTS))", oracleBinPath, sid,
                (oracleHome == null ? dbHome : oracleHome), "(ENABLE=SETUSER)"
            });

            // The oci subprotocol selects the JDBC OCI driver, which needs native client libraries
            // available to this JVM.
            String jdbcUrl = "jdbc:oracle:oci:@" + url;

            Trace.out("Trying to connect to " + sid
                    + " using jdbc url : " + jdbcUrl);

            return (OracleConnection) DriverManager.getConnection(jdbcUrl,
                    props);
        } catch (SQLException | NodeException | ClusterException
                | SoftwareModuleException e) {
            // The DatabaseException raised when no local instance is found is not among these
            // types, so it propagates without being wrapped again.
            throw new DatabaseException(e);
        }
    }

    /**
     * @return Returns the generated and configured database instances.
     */
    @Override
    public List<DatabaseInstance> instances() throws DatabaseException {
        // Same source as getGeneratedInstances and configuredInstances; the three differ only in
        // the two flags passed, and this one is not cached.
        return getDBInstances(true, true);
    }

    /**
     * @return check if database is cdb type.
     */
    @Override
    public boolean isCDBDatabase() throws DatabaseException {
        // Passes null, so ORACLE_HOME comes from getOracleHome(). Only the first row is read, and
        // a value containing "YES" gives true; "NO" gives false.
        boolean res = false;
        try {
            OracleConnection conn = getDBBeqConnection(null);
            if (conn != null) {
                Statement stmt = conn.createStatement();

                ResultSet rs = stmt.executeQuery("select cdb from v$database");
                rs.next();
                Trace.out("isCDBDatabase res :" + rs.getString(1));
                if (rs.getString(1).contains("YES")) {
                    res = true;
                }
                conn.close();
            }
            return res;
        } catch (SQLException e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * @return the list of PDB in this database.
     */
    @Override
    public List<String> getPDBList() throws DatabaseException {
        return getPDBList(null);
    }

    /**
     * @return the list of PDB in this database.
     */
    @Override
    public List<String> getPDBList(String oracleHome)
            throws DatabaseException {

        // Queries the PDBs of the running local instance through the bequeath connection. The
        // Oracle home argument only sets ORACLE_HOME for the spawned process.
        List<String> pdbList = new ArrayList<String>();

        try {

            OracleConnection conn = getDBBeqConnection(oracleHome);
            if (conn != null) {
                Statement stmt = conn.createStatement();

                ResultSet rs = stmt
                        .executeQuery("select name || ',' from v$pdbs");
                while (rs.next()) {
                    Trace.out("pdb name : " + rs.getString(1));
                    // The query appends a comma to each name and this regex strips one trailing
                    // comma, so "SALES," becomes "SALES".
                    String pdb = rs.getString(1).replaceAll(",$", "");
                    Trace.out("pdb name after : " + pdb);
                    pdbList.add(pdb);
                }
                conn.close();
            }

            // Removes only the first "PDB$SEED" entry. A CDB with only the seed gives an empty
            // list.
            pdbList.remove("PDB$SEED");

            return pdbList;
        } catch (SQLException e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * Returns the stored map reference itself, which is null until setLiveMigrationStatusMap is
     * called.
     */
    @Override
    public Map<Node, LiveMigrationStatus> getLiveMigrationStatusMap() {
        return m_liveMigrationStatusMap;
    }

    @Override
    public void setLiveMigrationStatusMap(Map<Node, LiveMigrationStatus> lmmap) {
        // Stores the caller's map reference without copying, so later changes the caller makes to
        // that map show through the getter.
        m_liveMigrationStatusMap = lmmap;
    }

    /**
     * @return List of generated instances
     */
    @Override
    public List<DatabaseInstance> getGeneratedInstances()
            throws DatabaseException {
        // Calls getDBInstances again on every call; nothing here is cached, unlike
        // configuredInstances.
        return getDBInstances(true, false);
    }

    /**
     * @return Returns all registered instances, cached after the first call.
     */
    @Override
    public List<DatabaseInstance> configuredInstances()
            throws DatabaseException {
        // Loaded on first use only. Later calls return the cached list even if instance
        // registration has changed since.
        if (m_configuredInstances == null) {
            m_configuredInstances = getDBInstances(false, true);
        }
        return m_configuredInstances;
    }

  /*
   * Turns per-resource attribute maps, keyed by resource instance ID, into DatabaseInstance records
   * for a Database. Each entry's last server, state, state details and internal state are read, and
   * the state details are tidied before a DatabaseInstanceImpl is built. Records are merged into one
   * list as the map is walked, so the result depends on the map's iteration order.
   */


  /**
   * Builds a list of database instance records from raw resource data, cleaning up
   * state details and letting a running instance replace a non-running entry for the
   * same degree and last server.
   */
  List<DatabaseInstance> getDatabaseInstanceList(Map<String, Map<String, String>> resultData) {
    List<DatabaseInstance> instDataList = new ArrayList<DatabaseInstance>();    
    // A null or empty map yields an empty list, never null.
    if (resultData != null && resultData.keySet().size() > 0) {
      for (String riID : resultData.keySet()) {
        Map<String, String> result = resultData.get(riID);
        Trace.out("riID=" + riID + " result=" + result);
        
        String serverName = result.get(ResourceLiterals.CRS_LAST_SERVER.toString());
        String state = 
          resultData.get(riID).get(ResourceLiterals.STATE_ATTR_NAME.toString());
         String stDetails = 
          resultData.get(riID).get(ResourceLiterals.STATE_DETAILS.toString());
        String intState = 
          resultData.get(riID).get(ResourceLiterals.INTERNAL_STATE.toString());
        Trace.out("state details: " + stDetails);
        Trace.out("internal state details: " + intState);
          
        //Remove spaces in the readable version of the state details when
        //they contain "Shutdown", e.g. "Shutdown in progress" becomes
        //"Shutdown-in-progress", and drop a trailing comma.
        if (stDetails != null)
        {
          if (stDetails.contains("Shutdown"))
            stDetails = stDetails.replaceAll(" ", "-");
          // Only one trailing comma is dropped, so "Open," becomes "Open".
          if (stDetails.endsWith(","))
            stDetails = stDetails.substring(0, stDetails.length()-1);
        }
        Trace.out("state details after processing: " + stDetails);
        Trace.out("internal state details after processing: " + intState);
          
        // The internal state is passed through unchanged, unlike the state details.
        DatabaseInstance newInstData = 
          new DatabaseInstanceImpl(riID, serverName, state, stDetails,
                                   intState);
        boolean foundReplaced = false;
        //Only a running instance may replace a non-running entry with the
        //same degree and last server
        if (CRSFactoryImpl.isRunningState(state)) {
          // A running entry can only replace a non-running entry already in the list. If the
          // running entry comes first in the map, a later non-running one with the same degree and
          // server is appended beside it.
          for (DatabaseInstance instData : instDataList) {
            if (!CRSFactoryImpl.isRunningState(instData.getInstState()) && 
                (instData.getDegreeID() == newInstData.getDegreeID()) &&
                instData.getLastServer().equals(newInstData.getLastServer())) { 
              Trace.out("Found matching instData " + instData.toString());
              Trace.out("Replace instData with newInstData");
              // The match is updated in place, so list order is kept and the new record is not
              // added. The loop stops at the first match.
              instData.replace(newInstData);
              foundReplaced = true;
              break;              
            }
          }
        }
        // Every non-running entry, and every running entry with no match, is appended as a new
        // record.
        if (!foundReplaced)
          instDataList.add(newInstData);
      }
    }
    return instDataList;
  }

  /*
   * Builds the list of database instances for one cluster database resource by combining the
   * per-server instance-name attributes of that resource (configured, generated and "old" ones) with
   * the live state of its resource instances found through a CRS search. getDBInstances first reads
   * the attribute map held in m_crsResource and the dual-instance state, and returns early for a RAC
   * database when only configured instances are wanted. Otherwise it resolves the single instance of
   * an SIDB or RACOneNode database, parses the per-server attributes into three name-to-servers
   * maps, and keeps duplicate generated mappings only on running nodes. It then creates instance
   * objects in the order old, configured, generated, skipping repeats, and returns them sorted by
   * user-assigned name through DBIComparator.
   */
  /*
   * Database implementation on top of SoftwareModuleImpl; the shown part resolves the instance list
   * from the CRS resource attributes and the state of its resource instances.
   */


   // orders database instances by their user-assigned name
   private static final class DBIComparator implements Comparator<DatabaseInstance> {
    	
		/**
		 * Casts both arguments to DatabaseInstanceImpl, so it may only be given instances of that
		 * class; the sort is ascending by String.compareTo of the user-assigned names.
		 */
		@Override
		public int compare(DatabaseInstance o1, DatabaseInstance o2) {
			DatabaseInstanceImpl dbi1 = (DatabaseInstanceImpl)o1;
			DatabaseInstanceImpl dbi2 = (DatabaseInstanceImpl)o2;
			return dbi1.getUserAssignedName().compareTo(dbi2.getUserAssignedName());
		}    		
    }
    
    /**
     * Returns generated instances, configured instances or both, as chosen by the two flags, each
     * carrying the state, state details and internal state of the resource instance whose last
     * server matches its node. Every CRS, cluster, node, server and lookup failure is rethrown as
     * a DatabaseException with GET_INSTANCE_LIST_FAILED.
     */
    private List<DatabaseInstance> getDBInstances(boolean bGenInst, boolean bConfigInst) throws DatabaseException {
        
       // Asking for neither kind is rejected, so every later branch can assume at least one flag
       // is set.
       if (!(bGenInst || bConfigInst)) {
            // at least one of them must be true
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "bGenInst=bConfigInst", false);
       }
 
       boolean onlyConfigured = false;
       // onlyConfigured is true only for the call (false, true); it selects the early RAC path and
       // is also passed to every instance object built later.
       if (!bGenInst && bConfigInst) {
           onlyConfigured = true;
       }
       Map<String, String> dbInfo = new HashMap<String, String>();
       String oldHome = null;
	   String oraHome = null;
       // Degree 1 is the default until getDegree() replaces it; the old and configured matching
       // loops below distinguish only degrees 1 and 2.
       int dbDegree = 1;
       // NONE stays in force when the resource has no DUAL_INST_STATE attribute.
       DualInstState dualInstState = DualInstState.NONE;
       
       try {
            ServerFactoryImpl serverFactory = ServerFactoryImpl.getInstance();
			
			// Per-server attribute names are this prefix followed by a server name and ")"; the
			// prefix is the enum constant name, the AT and SERVERNAME literals, and an opening
			// parenthesis.
			String configInstPattern = ResourceType.Database.USR_ORA_INST_NAME.name()
                                                   + ResourceLiterals.AT.toString()
                                                   + ResourceLiterals.SERVERNAME.toString() + "(";
            // Length minus one is the index of the "(" itself, so substring(index + 1,
            // indexOf(')')) yields the server name. For example, with a 30-character prefix the
            // "(" is at 29, and for "<prefix>node1)" the ")" is at 35, giving substring(30, 35) =
            // "node1".
            int lenConfigInstPattern = configInstPattern.length() - 1;
			String oldInstPattern = ResourceType.Database.USR_ORA_INST_NAME_OLD.name()
                                                   + ResourceLiterals.AT.toString()
                                                   + ResourceLiterals.SERVERNAME.toString() + "(";
            int lenOldInstPattern = oldInstPattern.length() - 1;
            int indx1 = 0;
			int indx2 = 0;
                
           Trace.out("Got resource attributes for database %s", m_name);
           // The cached attribute map is used when present; when it is null the map is rebuilt
           // from the resource's attribute list.
           dbInfo = m_crsResource.getAttrMap();
           if (dbInfo == null) {
                // need to retrieve db info from crs.
                Trace.out("Need to retrieve db info from crs");
                dbInfo = new HashMap<String, String>();
                for (ResourceAttribute ra : m_crsResource.getAttributes()) {
                    dbInfo.put(ra.getName(), ra.getValue());
                }
           }
		   String dualInstStateStr = dbInfo.get(ResourceType.Database.DUAL_INST_STATE.name());
		   if (dualInstStateStr != null) {
		       dualInstState = DualInstState.getEnumMember(dualInstStateStr);
		   }
		   Trace.out("DualInstState is " + dualInstState.name());
                  
           // A RAC database with only configured instances requested needs no CRS search: the
           // instances come straight from the per-server attributes, with no state.
           if (onlyConfigured && databaseType() == DatabaseType.RAC) {
		   		// ONLY CONFIGURED INSTANCES
				List<DatabaseInstance> configuredInstances = new ArrayList<DatabaseInstance>();
				for (String attName : dbInfo.keySet()) {
					// Old per-server names are included only while a dual-instance state is
					// active; with NONE such attributes fail both tests and are ignored.
					if (dualInstState != DualInstState.NONE && attName.startsWith(oldInstPattern)) {
						indx1 = lenOldInstPattern;
			            indx2 = attName.indexOf(')', indx1);
			            // No check for a missing ")" is made on this path, unlike the general
			            // parsing loop further down.
			            String srvName = attName.substring(indx1 + 1, indx2);
			            String instName = dbInfo.get(attName);
			            Trace.out("Found config old inst " + instName);
			            DatabaseInstanceImpl dbInstance = new DatabaseInstanceImpl(this, instName,
			                    serverFactory.getNode(srvName, false), null, null, null, true, true);
			            configuredInstances.add(dbInstance);
					} else if (attName.startsWith(configInstPattern)) {
			            indx1 = lenConfigInstPattern;
			            indx2 = attName.indexOf(')', indx1);
			            String srvName = attName.substring(indx1 + 1, indx2);
			            String instName = dbInfo.get(attName);
			            Trace.out("Found config inst " + instName);
			            DatabaseInstanceImpl dbInstance = new DatabaseInstanceImpl(this, instName,
			                    serverFactory.getNode(srvName, false), null, null, null, true, false);
			            configuredInstances.add(dbInstance);
					} 
				}
                // Sorted by user-assigned name so callers get a stable order regardless of HashMap
                // key order.
                Collections.sort(configuredInstances, new DBIComparator());
                return configuredInstances;
           }
		   
		   // getting here means that generated instances are requested, or
		   // configured instances of a database that is not RAC.
		   oldHome = dbInfo.get(ResourceType.Database.ORACLE_HOME_OLD.name());
		   oraHome = dbInfo.get(ResourceType.Database.ORACLE_HOME.name());
		   // Only the generated/mixed path needs the homes and the degree; they decide which
		   // resource instance an old or configured instance takes its state from.
		   dbDegree = getDegree();
		   boolean checkTransfer = false;
		   // During TRANSFER or REVERT, old instances are turned into objects, and configured
		   // instances are kept even when an equal object is already in the list.
		   if (dualInstState == DualInstState.TRANSFER || dualInstState == DualInstState.REVERT) {
		       checkTransfer = true;
		   }
           CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
           /* Retrieve primitive filters used for collecting Database instance related information */
           Filter typeFilter  = crsFactory.getFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(),
                                                     ResourceType.Database.NAME.toString());
           Filter nameFilter  = crsFactory.getFilter(Filter.Comparator.EQ,
                                                     ResourceType.Database.NAME.name(), getName());
           /* link primitive filters to form a final composite filter */
           Filter finalFilter = crsFactory.getFilter(Filter.Operator.AND, typeFilter, nameFilter);

           Map<String, Map<String,String>> origResultData = null;
           // Asks for the resource instances of this resource and fetches only the last server,
           // state, internal state and state details, keyed by resource instance id.
           origResultData = crsFactory.searchEntities(                           
                                  (CRSEntity)crsResource(),
                                  CRSEntity.Type.ResourceInstance,
                                  false, finalFilter,
                                  ResourceLiterals.CRS_LAST_SERVER.toString(),
                                  ResourceLiterals.STATE_ATTR_NAME.toString(),
                                  ResourceLiterals.INTERNAL_STATE.toString(),
                                  ResourceLiterals.STATE_DETAILS.toString());
           
           Trace.out("origResultData: %d, %s", origResultData.size(), origResultData);
           String server = null;
           String state = null;
           // copy of the resource instance data, keyed by resource instance id
           HashMap<String, Map<String, String>> resultData = new HashMap<String, Map<String, String>>();
           // List of running node names (needed to resolve duplicate generated per-X mappings)
           List<String> runningNodesList = new ArrayList<String>();
           if (origResultData != null) {
                for (String id : origResultData.keySet()) {
                   Map<String,String> resData = origResultData.get(id);
                   server = resData.get(ResourceLiterals.CRS_LAST_SERVER.toString());
                   state = resData.get(ResourceLiterals.STATE_ATTR_NAME.toString());
                   Trace.out(" state " + state + "for server " + server);
     
                   Trace.out("checking if database is running on %s ...", server);
                   // A node counts as running only when its last server is non-empty and the state
                   // is a running state; this list later prunes duplicate generated mappings.
                   if (server != null && server.length()>0 && CRSFactoryImpl.isRunningState(state)) {
                      Trace.out("database is running on %s", server);
                       runningNodesList.add(server);
                   }
                   // Every resource instance is copied, running or not, because the
                   // generated-instance loop below takes state from any entry whose last server
                   // matches.
                   resultData.put(id, resData);
               }
        		Trace.out("running nodes : %s", runningNodesList.toString());
           }      
           String instanceName = null;
           String serverName = null;
           String stDetails = null;
           String intState = null;
		   String riID = null;
           boolean isEmptyLastServer = false;
		   String genInstPattern = ResourceType.Database.GEN_USR_ORA_INST_NAME.name()
                                                   + ResourceLiterals.AT.toString()
                                                   + ResourceLiterals.SERVERNAME.toString() + "(";
           // As with the other patterns, this length points at the "(" of the generated prefix.
           int lenGenInstPattern = genInstPattern.length() - 1;
                     
           // maps instances to one or more servers
           LinkedHashMap<String, List<String>> usrInst2Server = 
                                   new LinkedHashMap<String, List<String>>();
           // Insertion-ordered maps keep server lists in the order the attributes were met, though
           // the final list is re-sorted by name anyway.
           LinkedHashMap<String, List<String>> genInst2Server = 
                                   new LinkedHashMap<String, List<String>>();
           LinkedHashMap<String, List<String>> oldInst2Server = 
                  new LinkedHashMap<String, List<String>>();
                                   
           // list of instances whose associated server list has more than one server
           ArrayList<String> dupInstList = new ArrayList<String>();
           List<DatabaseInstance> dbInstList = new ArrayList<DatabaseInstance>();
		   DatabaseInstance rac1CfgInst = null;
		   StringBuilder sb = new StringBuilder("Got instances: ");
           
		   // the first instance data supplies the last server and the states
		   List<DatabaseInstance> instDataList = getDatabaseInstanceList(resultData);
		   if (instDataList.size() > 0) {
		       // Only the first record feeds the single-instance path below.
		       riID = instDataList.get(0).getRiID();
			   serverName = instDataList.get(0).getLastServer();
		       state = instDataList.get(0).getInstState();
		       stDetails = instDataList.get(0).getStateDetails();
		       intState = instDataList.get(0).getInternalState();
		       // A blank last server is flagged and null is turned into "", so the trim, the
		       // attribute-name concatenation and the length checks below cannot fail on null.
		       if (serverName == null || serverName.trim().length() == 0) {
		           Trace.out("Set isEmptyLastServer = true for " + riID);
		           isEmptyLastServer = true;
		           if (serverName == null) {
		               serverName = "";
		           }
		       }

               Trace.out("Got serverName = " + serverName);
               Trace.out("Got database instance state " + state);
               Trace.out("Got internal instance state " + intState);
			   DatabaseType dbType = 
			         databaseTypeHelper(dbInfo.get(ResourceType.Database.DATABASE_TYPE.name()));
               // For last server "node1" this gives the generated prefix followed by "node1)";
               // with an empty last server it names no server and normally finds nothing.
               String genInstAttrName = genInstPattern + serverName.trim() + ")"; 
               
			   // SIDB, or RACOneNode with configured instances requested: the single
			   // instance is resolved here. For RACOneNode with both kinds requested and
			   // no last server, the configured instance is kept in rac1CfgInst and only
			   // used when no generated instance is found.
			   if (dbType == DatabaseType.SIDB
				       || (dbType == DatabaseType.RACOneNode && bConfigInst)) {
			       instanceName = dbInfo.get(genInstAttrName);
			       // With both kinds requested, the generated name for the last server wins, and
			       // the plain USR_ORA_INST_NAME attribute is the fallback.
			       if (bGenInst && bConfigInst) {
					   if (instanceName == null || instanceName.length() == 0) {
					       Trace.out("not getting any value from GEN");
                           instanceName = dbInfo.get(ResourceType.Database.USR_ORA_INST_NAME.name());
					   }
					   Trace.out("both gen and config, instance name = " + instanceName);
			       } else if (bConfigInst) {
			           instanceName = dbInfo.get(ResourceType.Database.USR_ORA_INST_NAME.name());
			       } else if (bGenInst) {
			       	   instanceName = dbInfo.get(genInstAttrName);
			       }
			       // A single-instance database with no instance name yields an empty list, and
			       // the per-server parsing is skipped.
			       if (instanceName == null || instanceName.length() == 0) {
			           // nothing to return
			           Trace.out("No instance has been added yet");
        			   return new ArrayList<DatabaseInstance>(0);
			       }
			       Node node = null;
			       // A RACOneNode database with a last server uses that server as node;
			       // otherwise the node is derived from the configuration.
			       if (dbType == DatabaseType.SIDB || serverName.length() == 0) {
                      // cold-failover: a sidb resource is online only on one node 
                      // in the serverGroup
                      if (getSIDBType() == SIDBType.FIXED) {
                          ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.ClusterVIP.HOSTING_MEMBERS.name());
						  // HOSTING_MEMBERS is read as a space-separated list: a single member is
						  // used as is; with several, a non-empty last server wins, else the first
						  // member. For example, "n1 n2" with an empty last server gives "n1".
						  int spIx = attr.getValue().indexOf(" ");
						  Trace.out("Cold-failover, HOSTING_MEMBERS: " + attr.getValue());
						  String nodeName = null;
						  if (spIx == -1) {
                              nodeName = attr.getValue().trim();
						  } else {
                              // use last_server as primary node if both last_server and hosting_members attributes are set 
                              Trace.out("Cold-failover, LAST_SERVER=%s, HOSTING_MEMBERS=%s", serverName, attr.getValue());
                              if (serverName != null && !serverName.isEmpty())
                                 nodeName = serverName;
                              else 
                                 nodeName = attr.getValue().substring(0, spIx);
                          }
                          node = serverFactory.getNode(nodeName);
                      } else if (Cluster.isCluster()) {
                          // For a cluster database without a fixed SIDB type, the node comes from
                          // the server group's configured servers.
                          ServerGroup dbSG = serverGroup();
                          List<Server> servers = null;
                          if (dbType == DatabaseType.SIDB) {
				              servers = dbSG.configuredServers();
				              // With several configured servers, the last server is preferred as
				              // the primary node; with exactly one, that server is used.
				              if (servers.size() > 1) {
                               Trace.out("Cold-failover, LAST_SERVER=%s, Configured servers=%s", serverName, servers.toString());
                               // use last_server as primary node if it is set 
                               if (serverName != null && !serverName.isEmpty()) 
                                  node = serverFactory.getNode(serverName);
                               else {
                                  // use the first configured server
                                  node = servers.get(0).node();
                               }
                              } else if (servers.size() > 0) {
   							         node = servers.get(0).node();
                              }
                          } else if (dbType == DatabaseType.RACOneNode) {
                              // RACOneNode takes the first configured server, since no last server
                              // is set on this branch.
                              servers = dbSG.configuredServers();
			                     if (servers.size() > 0) {
                                 node = servers.get(0).node();
				              }
                          }
                       }
                       // Any path that found no node, including a non-cluster host, falls back to
                       // the local host name.
                       if (node == null) {
                           // non-cluster or no configured server: use the local host
					       Trace.out("server size is zero. Use hostname");
					       node = serverFactory.getNode(Cluster.getHostName(), false);
					    }
			       } else {
					   Trace.out("Use LAST_SERVER=%s for node", serverName);
				       node = serverFactory.getNode(serverName, false);					   
			       }
				   
			       Trace.out("instName=" + instanceName + " nodeName=" + node.getName());
                   DatabaseInstance dbInst = new DatabaseInstanceImpl(this, instanceName, node,
                                            state, stDetails, intState, true);
				   // With both kinds requested and no last server, the configured RACOneNode
				   // instance is held back and added at the end only if no other instance was
				   // found.
				   if (dbType == DatabaseType.RACOneNode && bConfigInst && bGenInst && isEmptyLastServer) {
				       Trace.out("For RACOneNode, not including configured instance with first server");
					   rac1CfgInst = dbInst;
				   } else {
                      dbInstList.add(dbInst);				       
				   }
				   
				   // An SIDB has exactly this one instance, so it returns without the per-server
				   // pass and without sorting.
				   if (dbType == DatabaseType.SIDB) {
				       Trace.out("We are done with SIDB config database");
				       return dbInstList;
				   }
			   } 
			   
			   // collect the "per-X" attribute based instances
               Trace.out("looking for per-X attributes like %s, %s", genInstPattern, configInstPattern);
               Trace.out("looking for per-x old attributes: " + oldInstPattern);
               // Every attribute is classified by its first matching prefix, tested in the order
               // generated, configured, old; names with none of the prefixes are skipped.
               for (String attrName : dbInfo.keySet()) {
                   int index1 = -1;
                   serverName = null;
                   instanceName = null;
				   boolean isGenInstName = false;
				   boolean isOldInstName = false;

                   if (attrName.startsWith(genInstPattern)) {
					   Trace.out("Get gen inst " + attrName);
					   isGenInstName = true;
                       index1 = lenGenInstPattern;
				   }
                   if (index1 < 0 && attrName.startsWith(configInstPattern))
                       index1 = lenConfigInstPattern;
				   if (index1 < 0 && attrName.startsWith(oldInstPattern)) {
					   index1 = lenOldInstPattern;
					   isOldInstName = true;
				   }
                   if (index1 < 0)
                       continue;
                       
                   Trace.out("found per-X attribute : %s", attrName);
                   int index2 = attrName.indexOf(')', index1);
                   // A name with the prefix but no closing ")" is skipped rather than cut at a
                   // wrong index.
                   if (index2 < 0) {
					   Trace.out("Wrong attr name: " + attrName);
					   continue;
				   }
                   serverName = attrName.substring(index1 + 1, index2);
                   Trace.out("per-X server name : %s", serverName);
                   // get the instance name with per-X attribute name as the key of the map
                   instanceName = dbInfo.get(attrName);
                   Trace.out("per-X instance name : %s", instanceName);
                   // if the mapping for this instance already exists, then
                   // simply add the node to its associated list of nodes.
                   // If not, then create an entry for this instance.
				   if (isGenInstName) {
				       Trace.out("is a generated instance");
				       // Generated names are still parsed when not requested but are dropped here,
				       // so genInst2Server stays empty in that case.
				       if (!bGenInst) {
				           Trace.out("ignoring generated instance ...");
						   continue;
				       }
					   List<String> serverList = genInst2Server.get(instanceName);
	                   // The first server for a generated name creates its list; each further
	                   // server is appended and the name is recorded in dupInstList for pruning.
	                   if (serverList == null) {
	                        serverList = new ArrayList<String>();
	                        serverList.add(serverName);
	                        Trace.out("putting %s and %s into genInst2Server Map", instanceName, serverList.toString());
	                        genInst2Server.put(instanceName, serverList);
	                    } else {
	                       // this instance already has a server list of size one or
	                       // more. Add this server to this list. Add this instance
	                       // name to the duplicate instance list.
	                       Trace.out("instance %s has duplicate GEN per-X mapping", instanceName);
	                       dupInstList.add(instanceName);
	                       genInst2Server.get(instanceName).add(serverName); 
	                    }					
				    } else if (isOldInstName)
                   {
                      Trace.out("old instance ...");
                      // Old and configured names simply collect every server they are mapped to;
                      // duplicates there are not pruned.
                      List<String> serverList = oldInst2Server.get(instanceName);
                      if (serverList == null) {
                          serverList = new ArrayList<String>();
                      }
                      serverList.add(serverName);
        			   Trace.out("putting old %s and %s into oldInst2Server Map", instanceName, serverList.toString());
                      oldInst2Server.put(instanceName, serverList);
                   } else 
                   {
                      Trace.out("configured instance");
                      List<String> serverList = usrInst2Server.get(instanceName);
                      if (serverList == null) {
                          serverList = new ArrayList<String>();
                      }
                      serverList.add(serverName); 
        			   Trace.out("putting %s and %s into usrInst2Server Map", instanceName, serverList.toString());
                      usrInst2Server.put(instanceName, serverList);
                   }
               }
               
               // if duplicates were found in generated per-X attributes, keep
               // only the nodes on which the database is running.
               if (bGenInst && dupInstList.size() > 0) {
                         
                   Trace.out("instances %s have duplicate GEN per-X mapping ... getting running nodes ...", dupInstList.toString());
                   List<String> serversToRemove = null;
                   // For each duplicated generated name, servers not in runningNodesList are
                   // removed. For example, a name mapped to [n1, n2] while running only on n2
                   // becomes [n2]; if it runs on neither, the list empties and no generated object
                   // is made for it.
                   for (String curInstance : dupInstList) {
                       List<String> serverList = genInst2Server.get(curInstance);
                   	   Trace.out("instance %s has duplicate per-X mapping on nodes %s ...", curInstance, serverList.toString());
                       serversToRemove = new ArrayList<String>(); 
                       for (String curServer : serverList) {
                          if (!runningNodesList.contains(curServer)) {
                          Trace.out("server to remove " + curServer);
                          serversToRemove.add(curServer);
                        }
                       }
                       
                       Trace.out("removing nodes %s on which instance %s is not running ...", serversToRemove.toString(), curInstance);
                       if (serversToRemove.size() > 0)
                          serverList.removeAll(serversToRemove);
                   }
               }

			   // Before making objects for generated and configured instances,
			   // add the old instance names of this database.
			   if (checkTransfer) {
			       // Get name, server list pairs and get information about each one
			       Trace.out("oldInst2Server: " + oldInst2Server);
				   // Old instances are built only during TRANSFER or REVERT, and before configured
				   // and generated ones, so the later contains checks see them.
				   for (String curInstName : oldInst2Server.keySet()) {
				   	   Trace.out("creating old DatabaseInstance object for instance %s ...", curInstName);
					   List<String> serverList = oldInst2Server.get(curInstName);
					   if (serverList == null) continue;
					   for (String curServer : serverList) {
				           Trace.out("instance %s is mapped to node %s", curInstName, curServer);
				           // State fields are reset per server so an old instance with no matching
				           // resource instance is built with null state.
				           state = null;
				           intState = null;
				           stDetails = null;
				           // check the set of resInst info and determine the values
				           // for the old instance
				           for (DatabaseInstance instData : instDataList) {
						       Trace.out("Check instance with id " + instData.getRiID());
							   boolean foundMatch = false;
					           if (curServer.equals(instData.getLastServer())) {
								   // Degree 1 matches the instance online from the old home;
								   // degree 2 matches degree ID 1 under TRANSFER or ID 2 under
								   // REVERT, the reverse of the configured-instance rule below.
								   if (dbDegree==1) {
			                            if (instData.isOnlineFromHome(oldHome)) {
											foundMatch = true;
			                            }
				                    } else if (dbDegree==2) {
			                            if ((instData.getDegreeID() == 1 && dualInstState == DualInstState.TRANSFER) 
			                                ||(instData.getDegreeID() == 2 && dualInstState == DualInstState.REVERT)) {
											foundMatch = true;
			                            }
			                       	}
								}
								if (foundMatch) {
				                    state = instData.getInstState();
			                        stDetails = instData.getStateDetails();
			                        intState = instData.getInternalState();
									// The first matching resource instance supplies the state;
									// later ones are not examined.
									break;
								}
							}
			           		DatabaseInstanceImpl dbInst = new DatabaseInstanceImpl(this, curInstName,
				                                     serverFactory.getNode(curServer, false), state,
			                                         stDetails, intState, onlyConfigured, true);
					   
				           Trace.out("Created old instance " + dbInst);
						   // Objects equal to one already collected are skipped; equality is
						   // whatever DatabaseInstanceImpl.equals defines.
						   if (dbInstList.contains(dbInst)) {
					           Trace.out("Already accounted for config instance " + curInstName 
						                 + " on server " + curServer);
						   } else {
					           dbInstList.add(dbInst);
							   sb.append(String.format("<%s,%s, %s>", curInstName, curServer, state));
						   }	   
					   }
				   }
               }
				
               // Configured instances are built for every server of every configured name, each
               // taking state from a resource instance with the same last server.
               if (bConfigInst) {
				   Trace.out("creating DatabaseInstance objects for configured instances ...");
                   for (String curInstName : usrInst2Server.keySet()) {
				   	   Trace.out("creating DatabaseInstance object for instance %s ...", curInstName);
                   	   List<String> serverList = usrInst2Server.get(curInstName);
                       if (serverList == null) continue;
   				       for (String curServer : serverList) {
   				           Trace.out("instance %s is mapped to node %s", curInstName, curServer);
                           intState = null;
                           stDetails = null;
						   // check the set of resInst info and determine the values
						   // for the configured instance
						   for (DatabaseInstance instData : instDataList) {
						       Trace.out("Check instance with id " + instData.getRiID());
							   boolean foundMatch = false;
							   if (curServer.equals(instData.getLastServer())) {
							       // Without a dual-instance state, any resource instance on the
							       // same last server matches. With one active, degree 1 needs the
							       // instance online from the current home, and degree 2 needs ID
							       // 1 under REVERT or ID 2 under TRANSFER. For example, degree 2
							       // under TRANSFER gives the old instance ID 1 and the configured
							       // one ID 2.
							       if (dualInstState == DualInstState.NONE) {
								       foundMatch = true;
								   } else if (dbDegree==1) {
			                            if (instData.isOnlineFromHome(oraHome)) {
											foundMatch = true;
			                            } 
				                    } else if (dbDegree==2) {
			                            if ((instData.getDegreeID() == 1 && dualInstState == DualInstState.REVERT) 
			                                ||(instData.getDegreeID() == 2 && dualInstState == DualInstState.TRANSFER)) {
											foundMatch = true;
			                            } 
			                       	}
					       	   }
							   if (foundMatch) {
                                   state = instData.getInstState();
                                   stDetails = instData.getStateDetails();
                                   intState = instData.getInternalState();
								   break;
							   }
						   }
   			           DatabaseInstanceImpl dbInst = 
   			                    new DatabaseInstanceImpl(this, curInstName, serverFactory.getNode(curServer, false), 
                                                            state, stDetails, intState, onlyConfigured);

						   Trace.out("Created instance " + dbInst);
   					   // During TRANSFER or REVERT an equal object is added anyway, so an old and
   					   // a configured instance on the same server can both appear.
   					   if (dbInstList.contains(dbInst) && !checkTransfer) {
   					       Trace.out("Already accounted for config instance " + curInstName 
   						                 + " on server " + curServer);
   					   } else {
					           dbInstList.add(dbInst);
						   sb.append(String.format("<%s,%s, %s>", curInstName, curServer, state));
   					   }
   			       }
	           }
			   Trace.out("dbInstList: " + dbInstList);
           }
               
           if (bGenInst) {
  			   	   Trace.out("creating DatabaseInstance objects for generated instances ......");
			       sb.append("; GEN: ");
              for (String curInstName : genInst2Server.keySet()) {
			   	     Trace.out("creating DatabaseInstance object for instance %s ...", curInstName);
			   	     // A generated name that also has a configured mapping is skipped, because the
			   	     // configured loop has already covered it.
			   	     if (usrInst2Server.get(curInstName) != null) {
			   	         // ignore generated instance here since we would have already 
			   	         // accounted for it above with configured instance list;
			   	   	     Trace.out("ignoring gen instance " + curInstName);
			   	   	     continue;
			   	     }
					 // Outside TRANSFER or REVERT, a generated name that matches an old instance
					 // name is left out.
					 if (!checkTransfer && oldInst2Server.get(curInstName) != null) {
					   // Not relocating, so this instance does not need to be included
			   	   	 	Trace.out("Not localrolling, ignoring gen instance with old inst inst " + curInstName);
					    continue;
					 }
			   	     List<String> serverList = genInst2Server.get(curInstName);
                   	 if (serverList == null) continue;
   			       	
   				       for (String curServer : serverList) {
                           intState = null;
                           stDetails = null;
   				           Trace.out("instance %s is mapped to node %s", curInstName, curServer);
                           // Check for matching values in resultData
                           for (String id : resultData.keySet()) {
	        		   			if (curServer.equals(resultData.get(id).get(ResourceLiterals.CRS_LAST_SERVER.toString()))) {
                                   state = resultData.get(id).get(ResourceLiterals.STATE_ATTR_NAME.toString());
                                   stDetails = resultData.get(id).get(ResourceLiterals.STATE_DETAILS.toString());
                                   intState = resultData.get(id).get(ResourceLiterals.INTERNAL_STATE.toString());
  						        // State details are normalised for display: text containing
  						        // "Shutdown" has spaces turned into hyphens, and a trailing comma
  						        // is removed. For example, "Instance Shutdown," becomes
  						        // "Instance-Shutdown".
  						        if (stDetails != null) {
  						            if (stDetails.contains("Shutdown")) {
                                         stDetails = stDetails.replaceAll(" ", "-");
                                      }
                                      if (stDetails.endsWith(",")) {
                                         stDetails = stDetails.substring(0, stDetails.length() - 1);
                                      }
  							        }
                                      
                           		}
                           }
   				           Trace.out("instName=  " + curInstName + " nodeName= " + curServer);
                           Trace.out("state config is " + state);
                           Trace.out("state details " + stDetails);
                           Trace.out("internal state details " + intState);
   				           DatabaseInstanceImpl dbInst = 
   					            new DatabaseInstanceImpl(this, curInstName, serverFactory.getNode(curServer, false), 
                                                            state, stDetails, intState, onlyConfigured);
   					       // A generated object equal to one from the old or configured passes is
   					       // dropped, so each instance/server pair is reported once.
   					       if (dbInstList.contains(dbInst)) {
   						       Trace.out("Ignoring gen instance " + curInstName 
   						                 + " on server " + curServer);
   					       } else {
                               dbInstList.add(dbInst);
							   sb.append(String.format("<%s,%s,%s>", curInstName, curServer, state));
   				       }
				     }
   			     }
   			     
				 // The held-back RACOneNode configured instance is used only when nothing else was
				 // collected, so a generated instance always takes precedence over it.
				 if (rac1CfgInst != null && dbInstList.size() == 0) {
				     Trace.out("No generated instance, including configured instance with first server");
					 dbInstList.add(rac1CfgInst);
				 }
			 }
           }

		   Trace.out(sb.toString());
		   // Every path that gets here returns the list ordered by user-assigned name.
		   Collections.sort(dbInstList, new DBIComparator());
           return dbInstList;

        } catch (ClusterException e) {
            // Each checked failure is wrapped the same way, carrying the cause and this database's
            // user-assigned name.
            throw new DatabaseException(PrCdMsgID.GET_INSTANCE_LIST_FAILED, e, getUserAssignedName());
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.GET_INSTANCE_LIST_FAILED, e, getUserAssignedName());
		} catch (NodeException e) {
            throw new DatabaseException(PrCdMsgID.GET_INSTANCE_LIST_FAILED, e, getUserAssignedName());
        } catch (ServerException e) {
            throw new DatabaseException(PrCdMsgID.GET_INSTANCE_LIST_FAILED, e, getUserAssignedName());
        } catch (SoftwareModuleException e) {
            throw new DatabaseException(PrCdMsgID.GET_INSTANCE_LIST_FAILED, e, getUserAssignedName());
        } catch (NotExistsException e) {
            throw new DatabaseException(PrCdMsgID.GET_INSTANCE_LIST_FAILED, e, getUserAssignedName());
        }
       
    }

  /*
   * Manages the instances of a cluster database by reading and rewriting attributes of its CRS
   * resource, m_crsResource, and the servers of its server group, and answers queries for its nodes,
   * PDBs and services. Adding an instance checks every configured instance for a clashing name or
   * node, puts the node into the database's single non-pool server group, raises CARDINALITY and
   * writes a per-node USR_ORA_INST_NAME value. Removing an instance undoes these steps in a fixed
   * order and then lets each service react. modifyInstance is built on these two for admin-managed
   * databases: it removes the old instance, adds the new one and moves the old node's enabled or
   * disabled state to the new node. Each changing method first sets m_configuredInstances to null.
   * Every lower-level failure is rethrown wrapped in an InstanceException or DatabaseException that
   * carries the database's user-assigned name.
   */
  /*
   * A database backed by a CRS resource; adding, removing and modifying instances act only on
   * cluster databases and otherwise fail with a message.
   */

    /**
     * Maps each given instance to its node in list order and keeps duplicates when two instances
     * share a node; a null or empty list gives an empty list, and an InstanceException from node()
     * is rethrown as a DatabaseException.
     */
    @Override
    public List<Node> nodes(List<DatabaseInstance> instlist) throws DatabaseException
    {
        List<Node> nodeList = new ArrayList<Node>();
        try
        {
            if (instlist == null || instlist.size() == 0)
            {
                return nodeList;
            }

            for (DatabaseInstance inst : instlist)
            {
                nodeList.add(inst.node());
            }

            return nodeList;
        }
        catch (InstanceException e)
        {
            throw new DatabaseException(e);
        }
    }

    /**
     * Picks the node set by deployment: outside a cluster, only the local host's node; for a
     * single-instance database in a cluster, the node of the first configured instance; for a
     * cluster database, the nodes of all configured instances plus the server nodes of its server
     * groups, unless there is exactly one group and it is not a server pool. Example: instances on
     * n1 and n2 with one non-pool group give [n1, n2]; with two groups holding servers on n2 and
     * n3 the result is [n1, n2, n3].
     */
    @Override
    public List<Node> nodes() throws DatabaseException
    {
        List<Node> nodeList = new ArrayList<Node>();
        try
        {
            if (!Cluster.isCluster())
            {
                // standalone
                nodeList.add(ServerFactoryImpl.getInstance().getNode(
                        Cluster.getHostName(), false));
            }
            else if (!isClusterDatabase())
            {
                // single instance db in cluster
                Trace.out("Getting node for single instance db in cluster mode");

                // Only the first configured instance counts here; its node is the single entry
                // returned.
                nodeList.add(configuredInstances().get(0).node());
            }
            else
            {
                // clustered database
                Trace.out("Getting nodes on which this database has instances configured");
                // Instance nodes are added without a duplicate check, so two instances on one node
                // list that node twice.
                for (DatabaseInstance inst : configuredInstances())
                {
                    nodeList.add(inst.node());
                }

                List<ServerGroup> sgList = serverGroups();
                // add the nodes of the server groups unless the database has
                // exactly one server group that is not a server pool
                if (sgList.size() != 1 || sgList.get(0).isServerPool())
                {
                    for (ServerGroup sg : sgList)
                    {
                        for (Server s : sg.servers())
                        {
                            // contains() relies on Node equality, so a server node already listed
                            // by an instance or by an earlier server is not added again.
                            if (!nodeList.contains(s.node()))
                            {
                                nodeList.add(s.node());
                            }
                        }
                    }
                }
            }
            return nodeList;
        }
        catch(NodeException e)
        {
            // All four failure kinds map to the same GET_NODELIST_FAILED message with the database
            // name, and the original exception is kept as the cause.
            throw new DatabaseException(PrCdMsgID.GET_NODELIST_FAILED, e,
                                        new Object[] {getUserAssignedName()});
        }
        catch(ServerException e)
        {
            throw new DatabaseException(PrCdMsgID.GET_NODELIST_FAILED, e,
                                        new Object[] {getUserAssignedName()});
        }
        catch (SoftwareModuleException e)
        {
            throw new DatabaseException(PrCdMsgID.GET_NODELIST_FAILED, e,
                                        new Object[] {getUserAssignedName()});
        }
        catch (ClusterException e)
        {
            throw new DatabaseException(PrCdMsgID.GET_NODELIST_FAILED, e,
                                        new Object[] {getUserAssignedName()});
        }
    }

    /**
     * Non-forced form: a CRSNeedForceException from the forced form is wrapped in an
     * InstanceException, so a caller that wants the retry-with-force signal must use the
     * two-argument form.
     */
    @Override
    public void addInstance(DatabaseInstance instance) throws
                                                AlreadyExistsException,
                                                InstanceException
    {
        try
        {
            addInstance(instance, false);
        }
        catch (CRSNeedForceException e)
        {
            throw new InstanceException(e);
        }
    }

    /**
     * Validates the instance, rejects name or node clashes, puts the instance's node into the
     * database's only server group, then raises CARDINALITY by one and records the instance name
     * as a per-node attribute in one CRS update. force reaches only the server group change. A
     * ServerException whose cause is a CRSNeedForceException surfaces as a CRSNeedForceException;
     * every other failure becomes ADD_INSTANCE_FAILED.
     */
    @Override
    public void addInstance(DatabaseInstance instance, boolean force) throws
                                                AlreadyExistsException,
                                                CRSNeedForceException,
                                                InstanceException
    {
        try
        {
            // only for cluster mode
            if (!isClusterDatabase())
            {
                // A non-cluster database already holds its one instance, so an add is reported as
                // already existing.
                throw new AlreadyExistsException(
                                            PrCdMsgID.SINGLE_INST_ALREADY_EXISTS);
            }

            // This check comes after the cluster check, so a null instance on a single-instance
            // database gets the already-exists error instead.
            if (instance == null)
            {
                throw new InstanceException(
                                         PrCcMsgID.INVALID_PARAM_VALUE,
                                         "instance",
                                         instance);
            }

            Trace.out("Before adding instances, unset configuredInstances local cache");
            // Cleared before any check or change, so even a rejected add leaves the cache unset.
            m_configuredInstances = null;

            Node node = instance.node();
            String nodename = node.getName();
            String instanceName = instance.getUserAssignedName();

            DatabaseFactoryImpl dbf = DatabaseFactoryImpl.getInstance();
            // Scans the configured instances of all databases from the factory, not only this one,
            // so an instance name must be unique across them all by exact, case-sensitive
            // comparison.
            List<DatabaseInstance> cfgInstList =
                                             dbf.getAllConfiguredDBInstances();
            for (DatabaseInstance cinst : cfgInstList)
            {
                // check instance name
                if (cinst.getUserAssignedName().equals(instanceName))
                {
                    throw new InstanceException(
                                   PrCdMsgID.INSTANCE_WITH_SAME_NAME_ALREADY_EXISTS,
                                   instanceName,
                                   cinst.node().getName());
                }

                // check instance - node pair existence
                if (node.equals(cinst.node()) && cinst.database().equals(this))
                {
                    throw new InstanceException(
                                       PrCdMsgID.INST_ALREADY_EXISTS,
                                       nodename,
                                       getUserAssignedName());
                }
            }

            // Only a database with exactly one server group that is not a server pool may gain
            // instances explicitly; that group's servers are then set or extended with the new
            // node.
            List<ServerGroup> sgList = serverGroups();
            ServerGroup sg = sgList.get(0);

            if (sgList.size() != 1 || sg.isServerPool())
            {
                throw new InstanceException(
                                   PrCdMsgID.ADD_INST_NOT_SUPPORTED_DB_OPT,
                                   getUserAssignedName());
            }

            Trace.out("db centric configuration for server group, " +
                      sg.getUserAssignedName());
            
            Trace.out("node name = " + nodename);

            // CARDINALITY holds either a count or the server-pool-size literal; when it holds the
            // literal, the group's server list is replaced instead of extended.
            String card =
                m_crsResource.getAttribute(ResourceType.ClusterResource.CARDINALITY.name()).getValue();
            Trace.out("cardinality=" + card);

            // Example: if CARDINALITY holds the literal, the group is set to just the new node; if
            // it holds "2", the node is appended to the existing servers.
            if (card.equals(ResourceLiterals.CRS_SERVER_POOL_SIZE_CARDINALITY.toString()))
            {
                Server[] serverArr = new Server[1];
                serverArr[0] = ServerFactoryImpl.getInstance().createServer(node);
                sg.setServers(force, serverArr);
            }
            else
            {
                List<Server> serverList = new ArrayList<Server>(1);
                serverList.add(ServerFactoryImpl.getInstance().createServer(node));
                sg.addServers(force, serverList);
            }

            int cardinality = 1;
            if (!card.equals(
                        ResourceLiterals.CRS_SERVER_POOL_SIZE_CARDINALITY.toString()))
            {
                // Example: "2" gives 3, and the server-pool-size literal gives 1, which matches
                // the single server just set.
                cardinality = Integer.parseInt(card) + 1;
            }

            // set per-x user instance name and update the cardinality
            Trace.out("creating per-x USR_ORA_INST_NAME for %s on %s and update cardinality=%s", 
                      new Object[] {instance.getUserAssignedName(), nodename,
                                    Integer.valueOf(cardinality)});
            
            // Both attributes go in one update call: the USR_ORA_INST_NAME keyed to the node name
            // through getPerXName, and the new CARDINALITY.
            ResourceAttribute[] resAttrs = new ResourceAttribute[2];
            resAttrs[0] = CRSFactoryImpl.getInstance().create(
                                  ResourceType.getPerXName(
                                          ResourceType.Database.USR_ORA_INST_NAME.name(), nodename),
                                  instance.getUserAssignedName());

            resAttrs[1] =  CRSFactoryImpl.getInstance().create(
                        ResourceType.ClusterResource.CARDINALITY.name(), String.valueOf(cardinality));

            m_crsResource.update(resAttrs);
        }
        catch (CRSException e)
        {
            // CRS, composite, database, node and module failures all become ADD_INSTANCE_FAILED
            // with the database name, and the original is kept as the cause.
            throw new InstanceException(
                                        PrCdMsgID.ADD_INSTANCE_FAILED,
                                        e,
                                        new Object[] {getUserAssignedName()});
        }
        catch (CompositeOperationException e)
        {
            throw new InstanceException(
                                        PrCdMsgID.ADD_INSTANCE_FAILED,
                                        e, new Object[] {getUserAssignedName()});
        }
        catch (DatabaseException e)
        {
            throw new InstanceException(
                                        PrCdMsgID.ADD_INSTANCE_FAILED,
                                        e, new Object[] {getUserAssignedName()});
        }
        catch (NodeException e)
        {
            throw new InstanceException(
                                        PrCdMsgID.ADD_INSTANCE_FAILED,
                                        e, new Object[] {getUserAssignedName()});
        }
        catch (ServerException e)
        {
            // let the caller know that the operation needs force
            if( e.getCause() instanceof CRSNeedForceException )
            {
                throw new CRSNeedForceException(
                        PrCdMsgID.ADD_INSTANCE_FAILED, e, new Object[] {getUserAssignedName()});
            }
            throw new InstanceException(
                                        PrCdMsgID.ADD_INSTANCE_FAILED,
                                        e, new Object[] {getUserAssignedName()});
        }
        catch (SoftwareModuleException e)
        {
            throw new InstanceException(
                                        PrCdMsgID.ADD_INSTANCE_FAILED,
                                        e, new Object[] {getUserAssignedName()});
        }
    }

    /**
     * Non-forced removal that counts the instance as configured, so CARDINALITY is lowered.
     */
    @Override
    public void removeInstance(DatabaseInstance instance) throws
            InstanceException
    {
        removeInstance(instance, false);
    }

    /**
     * modifyInstance reaches the three-argument form through this path, by way of
     * removeInstance(instance), with force false.
     */
    @Override
    public void removeInstance(
                               DatabaseInstance instance,
                               boolean          force) throws
                                              InstanceException
    {
        // treat the instance as configured so the cardinality gets adjusted
        removeInstance(instance, true, force);
    }

    /**
     * Refuses non-cluster databases, null instances and running instances. RAC One Node and
     * policy-managed databases only have per-node name values purged. Admin-managed databases go
     * through these steps: service check, USR_ORA_INST_NAME purge, CARDINALITY decrease when
     * isConfiguredInstance is set, GEN_USR_ORA_INST_NAME purge, and, unless the policy is RANK,
     * service notification and removal of the node from the server group. Missing per-node entries
     * are only traced.
     */
    @Override
    public void removeInstance(
            DatabaseInstance instance,
            boolean          isConfiguredInstance,
            boolean          force) throws
                           InstanceException
    {

        try
        {
            // applicable for cluster mode
            if (!isClusterDatabase())
            {
                // A single-instance database keeps its one instance, so removal is refused.
                throw new InstanceException(
                                          PrCdMsgID.SINGLE_INST_NOT_REMOVED,
                                          getUserAssignedName());
            }

            if (instance == null)
            {
                throw new InstanceException(
                                         PrCcMsgID.INVALID_PARAM_VALUE,
                                         "instance",
                                         instance);
            }

            Trace.out("Before removing instances, unset configuredInstances local cache");
            // Cleared before the running check, so a refused removal also drops the cache.
            m_configuredInstances = null;

            // don't remove a database instance if it's running
            if (instance.isRunning())
            {
                throw new InstanceException(
                                    PrCdMsgID.REMOVE_RUNNING_INST_FAILED,
                                    instance.getUserAssignedName(),
                                    getUserAssignedName());
            }
            
            // RAC One Node and policy-managed databases only need the per-x
            // instance names with this value purged
            if (databaseType() == DatabaseType.RACOneNode ||
                    !isAdminManaged())
            {
                // Purges by value rather than by node: every per-node USR_ORA_INST_NAME and
                // GEN_USR_ORA_INST_NAME entry whose value is the instance name goes. On this path
                // the node is never looked up, and CARDINALITY and the server groups stay
                // untouched.
                m_crsResource.purgePerXbyValue(instance.getUserAssignedName(), 
                                               new String[] {ResourceType.Database.USR_ORA_INST_NAME.name(),
                                                             ResourceType.Database.GEN_USR_ORA_INST_NAME.name()});
                return;
            }

            Node node = instance.node();

            Trace.out("node name = " + node.getName());

            // Reaching this line means the isAdminManaged() call just above returned true.
            boolean isDBCentric = isAdminManaged();
            List<ServerGroup> sgList = serverGroups();
            ServerGroup sg = sgList.get(0);

            if (isDBCentric)
            {
                // check that the services of this database allow removing the instance
                try
                {
                    // Passes this database's services, found with the getServices4DB filter on its
                    // resource name, to the HA service check. A ServiceException becomes
                    // REMOVE_INSTANCE_FAILED before anything has been changed.
                    HAServiceImpl.canRemoveInstance(
                                                    this,
                                                    instance,
                                                    DBFilterFactory.
                                                            getServices4DB(getName()));
                }
                catch (ServiceException e)
                {
                    throw new InstanceException(
                                                PrCdMsgID.REMOVE_INSTANCE_FAILED,
                                                e, new Object[] {getUserAssignedName()});
                }
            }
            
            /*
             * 1) remove the per-x user instance name;
             * 2) then update the cardinality;
             * 3) then remove the per-x generated instance name.
             */
            try
            {
                // remove per-x user instance resource    
                if (force)
                {
                    // force only chooses the purgePerX overload that takes it; the node and the
                    // attribute purged are the same either way.
                    m_crsResource.purgePerX(node.getName(),
                                            force,
                                            new String[] {ResourceType.Database.USR_ORA_INST_NAME.name()});
                }
                else
                {
                    m_crsResource.purgePerX(node.getName(),
                                            new String[] {ResourceType.Database.USR_ORA_INST_NAME.name()});
                }
            }
            // ignores if the corresponding per-x target resource doesn't exist;
            catch (NotExistsException e)
            {
                Trace.out(e.getMessage());
            }

            if (isDBCentric)
            {
                Trace.out("isConfiguredInstance : " + isConfiguredInstance);
                // When isConfiguredInstance is false, CARDINALITY is left unchanged and only the
                // per-node entries are purged.
                if (isConfiguredInstance)
                {
                    // reduce the cardinality
                    String card = m_crsResource.getAttribute(ResourceType.ClusterResource.CARDINALITY.name()).
                                                                         getValue();
                    Trace.out("cardinality=" + card);

                    // Example: "3" becomes "2", while "1" drops to 0, which is written as the
                    // server-pool-size literal rather than "0".
                    int cardinality = Integer.parseInt(card) - 1;
                    
                    // Only the update overload differs with force; the value written is the same
                    // in both branches.
                    if (force)
                    {
                        m_crsResource.update(
                                CRSFactoryImpl.getInstance().create(ResourceType.ClusterResource.CARDINALITY.name(), cardinality == 0 ? 
                                        ResourceLiterals.CRS_SERVER_POOL_SIZE_CARDINALITY.toString() : String.valueOf(cardinality)), force);
                    }
                    else
                    {
                        m_crsResource.update(
                                CRSFactoryImpl.getInstance().create(ResourceType.ClusterResource.CARDINALITY.name(), cardinality == 0 ? 
                                       ResourceLiterals.CRS_SERVER_POOL_SIZE_CARDINALITY.toString() : String.valueOf(cardinality)));
                    }
                    
                }
            }

            // This purge runs after the cardinality update, which completes the three ordered
            // steps; a missing generated entry is traced and skipped.
            try
            {
                // remove per-x general instance resource    
                if (force)
                {
                    m_crsResource.purgePerX(node.getName(),
                                            force,
                                            new String[] {ResourceType.Database.GEN_USR_ORA_INST_NAME.name()});
                }
                else
                {
                    m_crsResource.purgePerX(node.getName(),
                                            new String[] {ResourceType.Database.GEN_USR_ORA_INST_NAME.name()});
                }
            }
            // ignores if the corresponding gen per-x resource doesn't exist;
            catch (NotExistsException e)
            {
                Trace.out("NotExistsException encountered when purging per-X gen: " + e.getMessage());
            }

            // only for admin-managed databases whose policy is not RANK
            if (!isDBCentric || getMgmtPolicy() == ManagementPolicy.RANK)
            {
                return;
            }
            

            // Each service of the database is wrapped in a new HAServiceImpl built from its
            // resource name attribute and told about the removed instance before the node leaves
            // the server group.
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            // let each service handle the removed instance
            HAServiceImpl haServ = null;
            for (Service s : services())
            {
                haServ = new HAServiceImpl(
                                           crsFactory.create(
                                                       ResourceType.Service.NAME.name(),
                                                       s.getName()));
                haServ.handleDBInstRemoved(this, instance);
            }

            // The node leaves the server group last, after the CRS attributes and services have
            // been updated, and removeServers receives no force flag.
            List<Server> serverList = new ArrayList<Server>(1);
            serverList.add(ServerFactoryImpl.getInstance().createServer(node));
            sg.removeServers(serverList);
        }
        catch (CompositeOperationException e)
        {
            // Every failure kind becomes REMOVE_INSTANCE_FAILED with the database name; steps
            // already done before the failure are not undone here.
            throw new InstanceException(
                                        PrCdMsgID.REMOVE_INSTANCE_FAILED, e, new Object[] {getUserAssignedName()});
        }
        catch (CRSException e)
        {
            throw new InstanceException(
                                        PrCdMsgID.REMOVE_INSTANCE_FAILED, e, new Object[] {getUserAssignedName()});
        }
        catch (DatabaseException e)
        {
            throw new InstanceException(
                                        PrCdMsgID.REMOVE_INSTANCE_FAILED, e, new Object[] {getUserAssignedName()});
        }
        catch (NodeException e)
        {
            throw new InstanceException(
                                        PrCdMsgID.REMOVE_INSTANCE_FAILED, e, new Object[] {getUserAssignedName()});
        }
        catch (ServerException e)
        {
            throw new InstanceException(
                                        PrCdMsgID.REMOVE_INSTANCE_FAILED, e, new Object[] {getUserAssignedName()});
        }
        catch (SoftwareModuleException e)
        {
            throw new InstanceException(
                                        PrCdMsgID.REMOVE_INSTANCE_FAILED, e, new Object[] {getUserAssignedName()});
        }
    }

    /**
    * Modify the configuration of a database instance
    *
    * @param  instance       the database instance
    *
    * @throws InstanceException
    */
   @Override
    public void modifyInstance(DatabaseInstance instance) throws InstanceException
   {
       // A null instance is rejected before the cache is cleared or any state is read.
       if (instance == null)
       {
           throw new InstanceException(
                                    PrCcMsgID.INVALID_PARAM_VALUE,
                                    "instance",
                                    instance);
       }

       Trace.out("Before modifying instances, unset configuredInstances local cache");
       m_configuredInstances = null;
       
       // Stays empty until the node is read, so messages for failures before that point carry an
       // empty node name.
       String nodename = "";
       // assume the instance is not running if its state can't be determined
       boolean instanceRunning = false;
       try
       {
           // Only a SoftwareModuleException is tolerated here; the false default then lets the
           // generated-name purge run later for a non-admin-managed database.
           instanceRunning = instance.isRunning();
       }
       catch  (SoftwareModuleException sme)
       {
           Trace.out("SOFTWAREMODULEEXCEPTION: " + sme.getMessage() 
               + "instanceRunning will assumed to be false");
       }

       try
       {
           nodename = instance.node().getName();
           DatabaseType dbType = databaseType();
           // For RAC One Node, any existing instance of this database with the same name, ignoring
           // case, blocks the change; the error names the node that already holds it.
           if (dbType == DatabaseType.RACOneNode)
           {
               // check if an instance to node mapping already exists for RACOne Node
               Trace.out("checking if an instance-node association already exists ...");
               for (DatabaseInstance inst : instances())
               {
                    if (inst.getUserAssignedName().equalsIgnoreCase(
                                                      instance.getUserAssignedName()))
                    {
                         Trace.out("instance name %s is already associated with node %s",
                                  new Object[] {inst.getUserAssignedName(), 
                                                inst.node().getName()});
                         throw new InstanceException(
                                                     PrCdMsgID.MODIFY_INST_RACONE_FAILED,
                                                     instance.getUserAssignedName(),
                                                     inst.node().getName(),
                                                     getUserAssignedName());
                    }
               }
           }
           
           // Admin-managed databases that are not RAC One Node move an instance by removing the
           // configured instance with the same name, adding the new one, and then carrying over
           // the old node's enabled or disabled state.
           if (dbType != DatabaseType.RACOneNode && isAdminManaged())
           {
               // find the configured instance with the same name
               DatabaseInstance oldDBInst = null;
               // Names are matched ignoring case, so "Orcl1" finds a configured "orcl1"; the first
               // match is used.
               for (DatabaseInstance inst : configuredInstances())
               {
                    if (inst.getUserAssignedName().equalsIgnoreCase(
                                                      instance.getUserAssignedName()))
                    {
                        oldDBInst = inst;
                        break;
                    }
               }

               if (oldDBInst == null)
               {
                   Trace.out("no instance has been configured for this admin managed database");  
                   throw new InstanceException(
                           PrCdMsgID.MODIFY_INST_DB_CENTRIC_FAILED,
                           instance.getUserAssignedName(),
                           nodename,
                           getUserAssignedName());
               }

               try
               {
                   Trace.out("modifying instance information for this admin managed database");

                   // removeInstance(oldDBInst) runs unforced and counts the instance as
                   // configured, so it fails if the old instance is running, and it lowers
                   // CARDINALITY before addInstance raises it again. Example: "1" becomes the
                   // server-pool-size literal, and addInstance then replaces the group's servers
                   // with the new node and writes 1.
                   removeInstance(oldDBInst);
                   addInstance(instance);

                   // The enabled and disabled node lists are fetched after the add, and only the
                   // old node's membership decides which state moves. The old node's per-node
                   // ENABLED entry is purged, and the matching enable or disable is applied to the
                   // new node.
                   List<Node> enabledNodes = m_crsResource.fetchEnabledNodes();
                   List<Node> disabledNodes = m_crsResource.fetchDisabledNodes();
                   Trace.out("check if instance has been enabled/disabled on old node");
                   if (enabledNodes.contains(oldDBInst.node()))
                   {
                        Trace.out("instance has been enabled on the old node");
                        // remove instance per-x enabled internally
                        m_crsResource.purgePerX(
                                                oldDBInst.node().getName(),
                                                new String[] {ResourceType.LocalResource.ENABLED.name()});
                        // add instance per-x enabled instance on the new node
                        m_crsResource.enable(instance.node());
                   }
                   else if (disabledNodes.contains(oldDBInst.node()))
                   {
                        Trace.out("instance has been disabled on the old node");
                        // remove instance per-x enabled internally
                        m_crsResource.purgePerX(
                                                oldDBInst.node().getName(),
                                                new String[] {ResourceType.LocalResource.ENABLED.name()});
                        // add instance per-x disabled instance on the new node
                        m_crsResource.disable(instance.node());
                   }
                   else
                   {
                       Trace.out("instance has not been enabled/disabled on the old node");
                   }
               }
               catch (AlreadyDisabledException e)
               {
                   // Enable, disable, lookup, add and module failures all become
                   // MODIFY_INST_FAILED with the instance name, node name and database name.
                   throw new InstanceException(
                                            PrCdMsgID.MODIFY_INST_FAILED,
                                            e,
                                            new Object[] {instance.getUserAssignedName(),
                                                          nodename, 
                                                          getUserAssignedName()});
               }
               catch (AlreadyEnabledException e)
               {
                   throw new InstanceException(
                                            PrCdMsgID.MODIFY_INST_FAILED,
                                            e,
                                            new Object[] {instance.getUserAssignedName(),
                                                          nodename, 
                                                          getUserAssignedName()});
               }               
               catch (NotExistsException e)
               {
                   throw new InstanceException(
                                            PrCdMsgID.MODIFY_INST_FAILED,
                                            e,
                                            new Object[] {instance.getUserAssignedName(),
                                                          nodename, 
                                                          getUserAssignedName()});
               }
               catch (AlreadyExistsException e)
               {
                   throw new InstanceException(
                                                PrCdMsgID.MODIFY_INST_FAILED,
                                                e,
                                                new Object[] {instance.getUserAssignedName(),
                                                              nodename,
                                                              getUserAssignedName()});               }
               catch (SoftwareModuleException e)
               {
                   throw new InstanceException(
                                            PrCdMsgID.MODIFY_INST_FAILED,
                                            e,
                                            new Object[] {instance.getUserAssignedName(),
                                                          nodename, 
                                                          getUserAssignedName()});
               }
               // Returns here, so the per-node name rewrite below applies only to RAC One Node and
               // policy-managed databases.
               return;
           }
           
           try
           {
               /*
                * first remove the old USR_ORA_INST_NAME per-x values, and
                * the GEN_USR_ORA_INST_NAME ones only when the instance
                * isn't running; then set the new per-x instance name.
                */             

               m_crsResource.purgePerXbyValue(
                                              instance.getUserAssignedName(),
                                              new String[] {ResourceType.Database.USR_ORA_INST_NAME.name()});

               if (!instanceRunning)
               {               
                   m_crsResource.purgePerXbyValue(
                                              instance.getUserAssignedName(),
                                              new String[] {ResourceType.Database.GEN_USR_ORA_INST_NAME.name()});
               }
               // then update per-x new instance name
               String perXName =
                    ResourceType.getPerXName(ResourceType.Database.USR_ORA_INST_NAME.name(),
                                nodename);
               // The new entry is keyed to the instance's current node through getPerXName, so
               // after the purge only this node maps to the name. Example: an instance recorded
               // for n1 and now given n2 has its n1 entry purged and an n2 entry written.
               m_crsResource.update(CRSFactoryImpl.getInstance().create(
                                                                        perXName,
                                                                        instance.getUserAssignedName()));

            }
            catch (CRSException ce)
            {
            throw new InstanceException(
                                        PrCdMsgID.MODIFY_INST_FAILED,
                                        ce,
                                        new Object[] {instance.getUserAssignedName(),
                                                      nodename, getUserAssignedName()});
            }

       }
       catch (CRSException e)
       {
           // These outer handlers cover the RAC One Node scan, the type and policy checks, and the
           // node lookup, and all of them use MODIFY_INST_FAILED.
           throw new InstanceException(
                                       PrCdMsgID.MODIFY_INST_FAILED,
                                       e,
                                       new Object[] {instance.getUserAssignedName(),
                                                     nodename, getUserAssignedName()});
       }
       catch (DatabaseException e)
       {
           throw new InstanceException(
                                       PrCdMsgID.MODIFY_INST_FAILED,
                                       e,
                                       new Object[] {instance.getUserAssignedName(),
                                                     nodename, getUserAssignedName()});
       }
       catch (NodeException e)
       {
           throw new InstanceException(
                                       PrCdMsgID.MODIFY_INST_FAILED,
                                       e,
                                       new Object[] {instance.getUserAssignedName(),
                                                     nodename, getUserAssignedName()});
       }
   }

    /**
     * Builds one PDBImpl for each matching PDB attribute, all sharing this database's CRS
     * resource; when nothing matches, an empty list is returned.
     */
    @Override
    public List<PDB> pdbs() throws DatabaseException
    {
        List<ResourceAttribute> resList = getPDBNameAttrList();

        if (resList.size() == 0)
        {
            return new ArrayList<PDB>(0);
        }

        List<PDB> pdbList = new ArrayList<PDB>(resList.size());

        for (ResourceAttribute attr : resList)
        {
            PDB pdb = new PDBImpl(m_crsResource, attr, null);
            pdbList.add(pdb);
        }

        return pdbList;
    }

    /**
     * Searches CRS resources from this database's resource, using the getPDBsOnDatabase filter on
     * its name; a missing resource or a CRS failure becomes GET_PDBS_LIST_FAILED.
     */
    List<ResourceAttribute> getPDBNameAttrList() throws DatabaseException
    {
        try
        {
            Filter filter = DBFilterFactory.getPDBsOnDatabase(getName());

            List<ResourceAttribute> resList = CRSFactoryImpl.getInstance().searchResources(
                    (CRSResourceImpl)crsResource(),
                    CRSEntity.Type.Resource,
                    filter);

            return resList;
        }
        catch (NotExistsException e)
        {
            throw new DatabaseException(PrCdMsgID.GET_PDBS_LIST_FAILED, e,
                                        new Object[] {getUserAssignedName()});
        }
        catch (CRSException e)
        {
            throw new DatabaseException(PrCdMsgID.GET_PDBS_LIST_FAILED, e,
                                        new Object[] {getUserAssignedName()});
        }
    }

    /**
     * Default query with userOnly true, downgradeCtx false, includePQ true and a null last
     * argument.
     */
    @Override
    public List<Service> services() throws DatabaseException
    {
        return services(true, false, true, null);
    }

    /**
     * Same as services(), except that the caller chooses includePQ.
     */
    @Override
    public List<Service> services(
                                     boolean includePQ
                                    ) throws DatabaseException
    {
        return services(true, false, includePQ, null);
    }

    /**
     * In this package-level form includePQ is fixed to false, unlike the public overloads.
     */
    List<Service> services(boolean userOnly, boolean downgradeCtx) throws DatabaseException
    {
        return services(userOnly, downgradeCtx, false, null);
    }

  /*
   * Manages a database through its cluster (CRS) resource. It lists the database's services by
   * searching CRS resources with filters and builds a service object per hit: a cardinal service for
   * RAC, a RAC One Node service, or a single-instance service. It also reads the state of service
   * instances, removes PDB and service resources along with the server pools the services used, and
   * moves the database and its services to a new server pool. modifyDatabase(ServerPool, boolean) is
   * the one place that writes the two protected flags, and it does so only after a conversion has
   * fully succeeded.
   */
  /*
   * Database backed by the inherited CRS resource m_crsResource; the version in m_version decides
   * how services() picks the database type.
   */

    /**
     * Pairs a CRS resource obtained from an attribute with the attribute's value as its name;
     * removePdbs and modifyDatabase use it to remove single resources with or without force.
     */
    private class SWHelper {
        CRSResourceImpl sw_crsResource;
        String sw_name;

        SWHelper(ResourceAttribute attr) throws CRSException {
            // The factory result is cast to CRSResourceImpl, so any other returned type fails here
            // with ClassCastException before sw_name is set.
            sw_crsResource = (CRSResourceImpl)CRSFactoryImpl.getInstance().getRegisteredOrNot(attr);
            sw_name = attr.getValue();
        }

        /**
         * Reads the SERVER_POOLS attribute of the wrapped service resource.
         */
        ResourceAttribute serverGroup() throws CRSException {
            return sw_crsResource.getAttribute(ResourceType.Service.SERVER_POOLS.name());
        }

        /**
         * Delegates straight to the resource; any CRSException reaches the caller unchanged.
         */
        void remove(boolean force) throws CRSException {
            sw_crsResource.remove(force);
        }

        String getName() { return sw_name; }

    }
    /**
     * Turns the service name attributes found by getServiceNameAttrList into Service objects,
     * keeping PQ services only when includePQ is true.
     */
    List<oracle.cluster.database.Service> services(boolean userOnly, boolean downgradeCtx, boolean includePQ, String pdb)
            throws DatabaseException {
        try {
            //get all configured service
            List<ResourceAttribute> resList = getServiceNameAttrList(userOnly, pdb);
            // With no services, returning early skips the database type lookup entirely.
            if (resList.size() == 0) {
                return new ArrayList<Service>(0);
            }

            //get service type 
            DatabaseType dbType;

            // In a downgrade context, or when Version.isPre11202 holds for m_version, the type
            // comes only from isClusterDatabase, so the result is RAC or SIDB and never
            // RACOneNode.
            if (downgradeCtx || Version.isPre11202(m_version)) {
                dbType = isClusterDatabase() ? DatabaseType.RAC : DatabaseType.SIDB;
            } else {
                dbType = databaseType();
            }

            List<Service> serviceList = new ArrayList<Service>(resList.size());
            for (ResourceAttribute attr : resList) {
                // RAC services are bound to this database's resource; the other two kinds are
                // built from the name attribute alone.
                if (dbType == DatabaseType.RAC) {
                    Service svc = new CardinalServiceImpl(m_crsResource, attr);
                    // Add PQ generic service only if includePQ flag is passed as true.
                    try {
                        // A ServiceException from getServiceType is caught below for this one
                        // service, so a single unreadable service is traced and skipped instead of
                        // failing the whole list.
                        if (svc.getServiceType() != ServiceType.PQ) {
                            serviceList.add(svc);
                        } else if (includePQ) {
                            serviceList.add(svc);
                            
                        }
                    } catch(ServiceException e) {
                        // services whose type cannot be read are skipped with a trace message
                        Trace.out("Getting service type failed, skipping service " + attr.toString() + " " + e);	                	
                    }
                } else if (dbType == DatabaseType.RACOneNode) {
                    serviceList.add(new RACOneNodeServiceImpl(attr));
                } else {
                    serviceList.add(new SingleInstanceServiceImpl(attr));
                }
            }

            return serviceList;
        } catch (ServiceException e) {
            // Exceptions thrown by the service constructors are not caught inside the loop; they
            // land here and fail the whole call with GET_SERVICES_LIST_FAILED and the database's
            // user-assigned name.
            throw new DatabaseException(
                PrCdMsgID.GET_SERVICES_LIST_FAILED, e, new Object[]{getUserAssignedName() });
        }
    }
    /**
     * Like the other services overload, but it fetches entities that already carry the attributes
     * named in attrList and always uses databaseType(); here a failing getServiceType aborts the
     * whole call.
     */
    List<oracle.cluster.database.Service> services(boolean userOnly, boolean includePQ, String pdb, 
                                                   String ... attrList) throws DatabaseException {
        try {
            DatabaseFactoryImpl df = DatabaseFactoryImpl.getInstance();
            // Each returned entity carries an attribute map with the values requested through
            // attrList.
            List<CRSEntity> resList = df.getServiceEntities(this, pdb, null, userOnly, attrList);
            if (resList.size() == 0) {
                return new ArrayList<Service>(0);
            }
            
            // There is no downgrade or version special case here, so RACOneNode services can be
            // produced.
            DatabaseType dbType = databaseType();
            
            List<Service> serviceList = new ArrayList<Service>(resList.size());
            ResourceAttribute attr = null;
            for (CRSEntity ent: resList) {

                // The attribute is rebuilt under the service NAME key from the entity name; the
                // service classes are built from this attribute just as in the search-based
                // overload.
                attr = new ResourceAttribute(ResourceType.Service.NAME.name(), ent.entityName());
                if (dbType == DatabaseType.RAC) {
                    // The entity's fetched attribute map is copied onto the new service's CRS
                    // resource, so the values from the search travel with the service object.
                    Service svc = new CardinalServiceImpl(m_crsResource, attr);
                    ((CRSResourceImpl)((ServiceImpl)svc).crsResource()).setAttrMap(ent.getAttrMap());
                    // Add PQ generic service only if includePQ flag is passed as true.
                    if (svc.getServiceType() != ServiceType.PQ) {
                        serviceList.add(svc);
                    } else if (includePQ) {
                        serviceList.add(svc);
                    }
                } else if (dbType == DatabaseType.RACOneNode) {
                    serviceList.add(new RACOneNodeServiceImpl(attr));
                } else {
                    serviceList.add(new SingleInstanceServiceImpl(attr));
                }
                
            }

            return serviceList;
        } catch (ServiceException e) {
            // ServiceException, SoftwareModuleException and NotExistsException are all reported
            // with the same message and the database's user-assigned name.
            throw new DatabaseException(
                PrCdMsgID.GET_SERVICES_LIST_FAILED, e, new Object[]{getUserAssignedName() });
        } catch (SoftwareModuleException sme) {
            throw new DatabaseException(
                PrCdMsgID.GET_SERVICES_LIST_FAILED, sme, new Object[]{getUserAssignedName() });
        } catch (NotExistsException nee) {
            throw new DatabaseException(
                PrCdMsgID.GET_SERVICES_LIST_FAILED, nee, new Object[]{getUserAssignedName() });
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>>
        getServiceStatusAttrMap() throws DatabaseException {
        // Null pdb and null name list mean every service instance of this database, with only
        // preconnect services left out.
        return getServiceStatusAttrMap(null, null);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>>
    getServiceStatusAttrMap(String pdb, List<String> svcNames) throws DatabaseException {
        // Builds a filter, searches resource instances for last server, internal state, state and
        // state details, and returns each instance's attributes keyed by a DBServicesInfo built
        // from the instance ID.
        try {
            Filter filter;
            // A non-empty name list takes precedence, and pdb is then ignored; otherwise all
            // services of the database are matched, narrowed to the given pdb when one is passed.
            if (svcNames != null && svcNames.size() > 0)
                filter = DBFilterFactory.getSvcList4DB(getName(), svcNames);
            else {
                filter = DBFilterFactory.getServices4DB(getName());
                if (pdb != null) {
                    Filter pdbFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQI,
                                                                     ResourceType.Service.PLUGGABLE_DATABASE.name(),
                                                                     pdb);
                    // The PDB condition is joined with AND, so a service must both belong to this
                    // database and carry the matching PLUGGABLE_DATABASE value.
                    filter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, pdbFilter, filter);
                }
            }
            Trace.out("Filter retrieved " + filter.toString());
            String nodeAttr = ResourceLiterals.CRS_LAST_SERVER.toString();
            String istateAttr = ResourceLiterals.INTERNAL_STATE.toString();
            String stateAttr = ResourceLiterals.STATE_ATTR_NAME.toString();
            String stateDetails = ResourceLiterals.STATE_DETAILS.toString();
            Map<String, Map<String, String>> resultData = null;
            // The returned map goes from instance ID to a map from attribute name to value,
            // holding only the four attributes named here.
            resultData = CRSFactoryImpl.getInstance().searchEntities((CRSResourceImpl) crsResource(),
                                                                     CRSEntity.Type.ResourceInstance,
                                                                     false,
                                                                     filter,
                                                                     nodeAttr,
                                                                     istateAttr,
                                                                     stateAttr,
                                                                     stateDetails);
            // TreeMap keeps entries in DBServicesInfo order; two IDs that compare as equal would
            // leave only the later entry.
            Map<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>> resMap = new TreeMap<DBServicesSelectionImpl.DBServicesInfo, List<ResourceAttribute>>();
            for (String riID : resultData.keySet()){
                // The resource name is the text before the first space of the instance ID; an ID
                // of "a b" yields "a", and an ID without a space is used whole.
                String resName = riID.split(" ")[0];
                Trace.out("resName from resID:" + resName);
                Map<String,String> valueMap = null;
                List<ResourceAttribute> idAttrList = new ArrayList<ResourceAttribute>();
                valueMap = resultData.get(riID);
                // With an explicit name list every instance is kept; otherwise any instance whose
                // resource name contains "preconnect" is dropped, for example "x.preconnect" when
                // svcNames is null or empty.
                if(!(svcNames == null || svcNames.isEmpty()) || !resName.contains("preconnect")){
                    for(String resourceIDAttr : valueMap.keySet()){
                        idAttrList.add(new ResourceAttribute(resourceIDAttr, valueMap.get(resourceIDAttr)));
                    }
                    resMap.put(new DBServicesSelectionImpl.DBServicesInfo(riID), idAttrList);
                }
            }
            return resMap;
        } catch (CRSException | NotExistsException e) {
            throw new DatabaseException(PrCdMsgID.GET_SERVICES_LIST_FAILED, e, new Object[] { getUserAssignedName() });
        } 
    }

    /**
     * Ignores this database's own name: the filter comes only from dbNames and nodes, and one
     * SERVICE_NAME is returned per matching online instance.
     */
    @Override
    public List<String> getServiceNameList(List<String> dbNames, List<String> nodes)
        throws DatabaseException {
        try {
            Filter filter = DBFilterFactory.getFilter4OnlineSvcs(dbNames, nodes);
            Trace.out("Filter retrieved " + filter.toString());
            String serviceAttr = ResourceLiterals.SERVICE_NAME.toString();
            Map<String, Map<String, String>> resultData = null;
            resultData = CRSFactoryImpl.getInstance().searchEntities((CRSResourceImpl) crsResource(),
                                                                     CRSEntity.Type.ResourceInstance,
                                                                     false,
                                                                     filter,
                                                                     serviceAttr);
            List<String> servList = new ArrayList<String>();
            for (String riID : resultData.keySet()) {
                // A service running on two matching nodes yields two instances and so appears
                // twice; an instance without the attribute adds null.
                String svcName = resultData.get(riID).get(serviceAttr);
                servList.add(svcName);
            }
            return servList;
        } catch (CRSException | InvalidArgsException | NotExistsException e) {
            throw new DatabaseException(PrCdMsgID.GET_SERVICES_LIST_FAILED, e, new Object[] { getUserAssignedName() });
        }
    }

    /**
     * Searches resource-level service entries of this database, optionally limited to one PDB, and
     * returns their name attributes.
     */
    List<ResourceAttribute> getServiceNameAttrList(boolean userOnly, String pdb) throws DatabaseException {
        try {
            Filter filter = DBFilterFactory.getServices4DB(getName());
            if (pdb != null) {
                Filter pdbFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQI,
                                                                 ResourceType.Service.PLUGGABLE_DATABASE.name(),
                                                                 pdb);
                filter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, pdbFilter, filter);
            }
            List<ResourceAttribute> resList =
                CRSFactoryImpl.getInstance().searchResources((CRSResourceImpl) crsResource(),
                                                             CRSEntity.Type.Resource,
                                                             filter);
            // With userOnly false every match is returned, internal services included; otherwise
            // ServiceImpl strips the internal service names.
            if( !userOnly ) {
                return resList;
            }
    
            return ServiceImpl.filterOutInternalServiceNames(resList);
        } catch (NotExistsException nee) {
            throw new DatabaseException(
                PrCdMsgID.GET_SERVICES_LIST_FAILED, nee, new Object[]{getUserAssignedName() });
        } catch (CRSException e) {
            throw new DatabaseException(
                PrCdMsgID.GET_SERVICES_LIST_FAILED, e, new Object[]{getUserAssignedName() });
        }
        
    }

    /**
     * Removes every PDB resource found for this database, one at a time in search order, and stops
     * at the first failure.
     */
    @Override
    public void removePdbs( boolean force ) throws DatabaseException
    {
        try 
        {
            Exception firstException = null;
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            List<ResourceAttribute> allPdbs = crsFactory.searchResources(
                (CRSResourceImpl) crsResource(), CRSEntity.Type.Resource,
                DBFilterFactory.getPDBsOnDatabase(getName()));
          
            SWHelper swh = null;
            for (ResourceAttribute ra : allPdbs) {
                // The SWHelper is built outside the inner try, so a CRSException while obtaining a
                // resource goes to the outer handler rather than being stored as firstException.
                swh = new SWHelper(ra);
                try {
                    Trace.out("remove pdb: " + swh.getName());
                    swh.remove(force);
                } catch (Exception e) {
                    // After a failure the remaining PDBs are not tried, and those already removed
                    // stay removed.
                    firstException = e;
                    break;
                }
            }

            if( firstException != null ) {
                throw new DatabaseException(PrCzMsgID.REMOVE_PDBS_FAILED, 
                                            firstException, new Object[]{getUserAssignedName() });
            }

        } catch (CRSException crse) {
            throw new DatabaseException(PrCzMsgID.REMOVE_PDBS_FAILED, 
                                        crse, new Object[]{getUserAssignedName() });
        } catch (NotExistsException ne) {
            // NotExistsException is wrapped without the REMOVE_PDBS_FAILED message.
            throw new DatabaseException(ne);
        }
    }
    /**
     * Removes all of this database's services in one filtered call; when the database is admin
     * managed, it then also removes the server pools those services named. A failed service
     * removal is reported only after the server pool removal has been attempted.
     */
    @Override
    public void removeServices( boolean force ) throws DatabaseException
    {
        try 
        {
            Exception firstException = null;
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            // Checked before anything is removed, because the server pool names are collected from
            // the services that are about to be deleted.
            boolean removeSG = isAdminManaged();
            String serverPoolAttr = ResourceType.Service.SERVER_POOLS.name();
            Filter services4DBFilter = DBFilterFactory.getServices4DB(getName());
            Filter srvGrpsFilter=null;
            // Resource-level search returning, per service, only its SERVER_POOLS value.
            Map<String, Map<String, String>> svcsMap = crsFactory.searchEntities( CRSEntity.Type.Resource, 
                                                            false, services4DBFilter, 
                                                            new String[] { serverPoolAttr });
            Trace.out("svcsMap: "+svcsMap);
            Trace.out("removeSG: "+removeSG);
            if(removeSG) {
                Set<String> srvGrps = new HashSet<String>();
                for (Map.Entry<String, Map<String, String>> entry : svcsMap.entrySet()) {
                    // Services without a pool or with an empty value are skipped, and the set
                    // merges duplicates: pools a, a and b give {a, b}.
                    if( entry.getValue().containsKey(serverPoolAttr) && !entry.getValue().get(serverPoolAttr).isEmpty() )
                        srvGrps.add( entry.getValue().get(serverPoolAttr) );
                }
                Trace.out("srvGrpsToRemove: "+srvGrps);
                if(!srvGrps.isEmpty()) {
                    for(String srvGrp: srvGrps) {
                        Filter srvGrpFilter = new SimpleFilter(Filter.Comparator.EQI, ResourceType.ServerPool.NAME.name(), srvGrp);
                        // Builds a left-nested OR chain, so {a, b} becomes "NAME EQI a OR NAME EQI
                        // b"; one pool yields the plain simple filter.
                        srvGrpsFilter = (srvGrpsFilter==null ? srvGrpFilter : new ExpressionFilter(Filter.Operator.OR, srvGrpsFilter, srvGrpFilter));
                    }
                }
            }
            // Remove services
            if (!svcsMap.isEmpty()) {
                // Skipped when the search found no services; a failure is remembered so the server
                // pool step below still runs.
                try {
                    Trace.out("Removing services using filter: "+services4DBFilter);
                    CRSFactoryImpl.removeResources(services4DBFilter, force);
                }catch(Exception e) {
                    Trace.out("Exception caught: "+e.getMessage());
                    firstException = e;
                }
            }
            // Remove server groups
            if( removeSG && srvGrpsFilter!=null) {
                // Runs after the services are gone, and any failure here is only traced, never
                // reported to the caller.
                try {
                    Trace.out("Removing server groups using filter: "+srvGrpsFilter);
                    CRSFactoryImpl.removeServerGroups(srvGrpsFilter, force);
                }catch(Exception e) {
                    Trace.out("Exception caught: "+e.getMessage());
                }
            }
            
            if( firstException != null ) {
                throw new DatabaseException(PrCdMsgID.REMOVE_SERVICES_FAILED, 
                                            firstException, new Object[]{getUserAssignedName() });
            }

        } catch (CRSException crse) {
            throw new DatabaseException(PrCdMsgID.REMOVE_SERVICES_FAILED, 
                                        crse, new Object[]{getUserAssignedName() });
        } 
       
    }

    /**
     * Same as modifyDatabase(serverPool, false).
     */
    public void modifyDatabase(ServerPool serverPool) throws DatabaseException {
        modifyDatabase(serverPool, false);
    }
    /**
     * Points each service and then the database at serverPool. For an admin-managed database this
     * is a conversion: RAC preconnect services are removed, cardinalities are changed, and the
     * database's old server group is unregistered at the end.
     */
    public void modifyDatabase(ServerPool serverPool, boolean force) throws DatabaseException {
        if ( serverPool == null )
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "serverPool");

        boolean isAdminMgd = false;
        // The error message depends on the starting mode: CONVERT_DB_FAILED for an admin-managed
        // database, UPDATE_DBSP_FAILED otherwise.
        PrCdMsgID msgID = PrCdMsgID.UPDATE_DBSP_FAILED;
        try {
            //an admin-managed database is converted to policy-managed
            isAdminMgd = isAdminManaged();
            if (isAdminMgd) {
                msgID = PrCdMsgID.CONVERT_DB_FAILED;
            }
        
            DatabaseType dbType = databaseType();
            CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
            DatabaseFactoryImpl dbFactory = DatabaseFactoryImpl.getInstance();
            // update services attributes
            List<Service> allServices = services();
            CRSServerGroupEntity dbSgEntity = null;
            ServiceArgs args = null;
            String newCardinality = null;
            for ( Service service: allServices ) {
                //remove the preconnect service of an admin-managed RAC database
                if (isAdminMgd &&dbType == DatabaseType.RAC) {
                    //Get TAF
                    if (service.getTAF() == ServiceTAF.PRECONNECT) {
                        // The preconnect companion is found by its derived name under the
                        // database's unique name; failing to remove it is only traced, and the
                        // service's TAF is set to BASIC anyway.
                        String preconName = ServiceImpl.getPreconnectServiceName(service.getUserAssignedName());
                        Service preconService = dbFactory.getService(getDBUniqueName(), preconName);
                        try {
                            SWHelper swh = new SWHelper(
                                    crsFactory.create(ResourceType.LocalResource.NAME.name(), preconService.getName()));
                            swh.remove(true);
                        } catch (CRSException e) {
                            // Ignore the exception and go on updating the service
                            Trace.out("Failed to remove precon service " + preconName + e.getMessage());
                        }
                        service.setTAF(ServiceTAF.BASIC);
                    }
                }
 
                // Args are read after any TAF change, just before this service's update.
                args = ((ServiceImpl)service).getArgs();
                List<ResourceAttribute> attrList = new ArrayList<ResourceAttribute >();
                // Every service gets the new pool and an empty HOSTING_MEMBERS value.
                attrList.add(crsFactory.create(ResourceType.Service.SERVER_POOLS.name(), 
                                               serverPool.getName()));
                attrList.add(crsFactory.create(ResourceType.Service.HOSTING_MEMBERS.name(), 
                                               ""));
                if( isAdminMgd &&dbType == DatabaseType.RAC) {
                    // Admin-managed RAC services change cardinality by count: a count of 1 becomes
                    // SINGLETON, and any other count, for example 3, becomes UNIFORM.
                    if (args.getServiceCardinality().getCount() == 1)
                        newCardinality = ServiceCardinality.SINGLETON.toString();
                    else
                        newCardinality = ServiceCardinality.UNIFORM.toString();
                    attrList.add(crsFactory.create(ResourceType.ClusterResource.CARDINALITY.name(), 
                                                   newCardinality));

                }
                ResourceAttribute[] resAttrs = attrList.toArray(new ResourceAttribute[attrList.size()]);
                CRSResourceImpl serviceRes = (CRSResourceImpl)service.crsResource();
                // Each service is updated on its own before the database; a failure partway leaves
                // earlier services already moved.
                serviceRes.update(force, resAttrs);
            }
            
            // update db attributes
            List<ResourceAttribute> attrList = new ArrayList<ResourceAttribute>();
            // Only a RAC One Node database that is not admin managed recomputes its start
            // dependency, from its disk groups, ASM cluster file systems and management policy.
            if (!isAdminMgd && dbType == DatabaseType.RACOneNode) {
                Trace.out("Update the start dependency");
                List<DiskGroup> dglist = diskGroups(); 
                List<ResourceAttribute> dgAttrList = getDiskGroupAttrList(dglist); 
                attrList.addAll(Arrays.asList(createStartDepRTE(dgAttrList,
                                                                asmClusterFileSystems(),
                                                                getMgmtPolicy(),
                                                                dbType,isAdminManaged()))); 
            }
            attrList.add(crsFactory.create(ResourceType.Database.SERVER_POOLS.name(), 
                         serverPool.getName()));
            if (isAdminMgd) {
                // The old server group is read before the database update and is unregistered only
                // after the update and purge succeed.
                dbSgEntity = crsFactory.getServerGroup(serverGroup().getName());
                if(dbType == DatabaseType.RAC){
                    // An admin-managed RAC database switches to pool-size cardinality and has
                    // instance failover enabled.
                    attrList.add(crsFactory.create(ResourceType.ClusterResource.CARDINALITY.name(), 
                                                   ResourceLiterals.CRS_SERVER_POOL_SIZE_CARDINALITY.toString()));
                    attrList.add(crsFactory.create(ResourceType.Database.INSTANCE_FAILOVER.name(), 
                                                   ResourceLiterals.ENABLED_VALUE.toString()));
                }
            }
          
            // All database attributes go in one update call, using the same force flag as the
            // service updates.
            m_crsResource.update(force, attrList.toArray(new ResourceAttribute[attrList.size()]));
          
            try {
                //purge the per-server instance name values; the generated
                //instance names are purged only while the database is not running
                if (!isRunning()) {
                    // A database that is not running loses both the per-server and the generated
                    // instance names; a running one keeps the generated names and loses only
                    // USR_ORA_INST_NAME.
                    m_crsResource.purgePerX(new String[] {
                        ResourceType.Database.USR_ORA_INST_NAME.name(), 
                        ResourceType.Database.GEN_USR_ORA_INST_NAME.name()});
                } else {
                    m_crsResource.purgePerX(
                        new String[] {ResourceType.Database.USR_ORA_INST_NAME.name()});
                }          
            } catch ( NotExistsException ne ) {
                //ignore the error
                Trace.out("IGNORED: "  + ne.getMessage());
            }
            if( isAdminMgd ) {
                // dbSgEntity is always set when isAdminMgd is true, since it was read in the
                // earlier admin-managed branch.
                String sgEntityName = dbSgEntity.entityName();
                Trace.out("Database is using %s", sgEntityName);
                Trace.out("remove db sgEntity: " + sgEntityName);
                dbSgEntity.unregister(true);
                // Records the new mode so the database now reads as checked and not admin managed.
                m_isAdminManagedChecked = true;
                m_isAdminManaged = false;
            }
        } catch (CRSException crse) {
            // Every failure carries both the database's and the pool's user-assigned names.
            throw new DatabaseException(msgID, crse, 
                                        new Object[]{ getUserAssignedName(), serverPool.getUserAssignedName() });
        } catch (InstanceException insta) {
            throw new DatabaseException(msgID, insta, 
                                        new Object[]{ getUserAssignedName(), serverPool.getUserAssignedName() });
        } catch (NotExistsException nee) {
            throw new DatabaseException(msgID, nee, 
                                        new Object[]{ getUserAssignedName(), serverPool.getUserAssignedName() });
        } catch (ServerGroupException sge) {
            throw new DatabaseException(msgID, sge, 
                                        new Object[]{ getUserAssignedName(), serverPool.getUserAssignedName() });
        } catch (ServiceException se) {
            throw new DatabaseException(msgID, se, 
                                        new Object[]{ getUserAssignedName(), serverPool.getUserAssignedName() });
        }catch (SoftwareModuleException sme) {
            throw new DatabaseException(msgID, sme, 
                                        new Object[]{ getUserAssignedName(), serverPool.getUserAssignedName() });
        }
    }

    /**
     * Rejects null args, then delegates with no Oracle home, force false, internal false and a
     * final true flag.
     */
    void modifyDatabase( DatabaseOptionalArgs args ) throws DatabaseException {
        if (args == null) {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "args", args);
        }
        internalModifyDatabase( args, null, false, false, true );
    }
    
    /**
     * Same as the one-argument form, but passes the caller's force flag.
     */
    void modifyDatabase( DatabaseOptionalArgs args, boolean force ) throws DatabaseException {
        if (args == null) {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "args", args);
        }
        internalModifyDatabase( args, null, force, false, true );
    }
    
    /**
     * Same again, passing both force and internal through unchanged.
     */
    void modifyDatabase( DatabaseOptionalArgs args, boolean force, boolean internal) throws DatabaseException {
        if (args == null) {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "args", args);
        }
        internalModifyDatabase( args, null, force,internal, true );
    }

    /**
     * Null args are rejected first, then assertOracleHome checks the home before it is passed on
     * with force and internal false.
     */
    void modifyDatabase( DatabaseOptionalArgs args, String oracleHome) throws DatabaseException {
        if (args == null) {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "args", args);
        }
        assertOracleHome(oracleHome);

        internalModifyDatabase( args, oracleHome, false, false, true );
    }

  /*
   * Changes the cluster resource that registers a database by turning the caller's requested
   * settings into resource attribute values and writing them in one update. internalModifyDatabase
   * reads each optional setting from a DatabaseOptionalArgs, checks it against the resource's
   * current state, and collects the new values in one attribute list. After the update, it carries
   * the change over to dependent resources: PDBs and services get new management policies, role and
   * policy handling, and refreshed permissions. When the oracle home changes on a non-Unix system,
   * ACL entries are moved on the database and its services before the update. Every checked failure
   * leaves the method as a DatabaseException.
   */
  /*
   * Database backed by the cluster resource held in the inherited m_crsResource field. Every
   * modification here reads current values from that resource and writes new ones back to it.
   */

  /**
   * Internal method for modifying DB resource.
   *
   * @param dbArgs
   *          , the properties of the database to be modified
   * @param oracleHome
   *          , oracle home to set, overriding the one in dbArgs
   * @param force
   *          , whether the resource update is forced
   * @param internal
   *          , whether the call is internal, which skips the primary server category check
   * @param doVersionCheck
   *          , whether we should do version compatibility check for oracle home or not
   * @exception DatabaseException
   */
  private void internalModifyDatabase(DatabaseOptionalArgs dbArgs,
                                      String oracleHome, boolean force,
                                      boolean internal,
                                      boolean doVersionCheck)
    throws DatabaseException
  {
    // Each checked exception from the steps below is caught at the end and becomes a
    // DatabaseException, mostly with DB_MODIFY_FAILED and the database name.
    try
    {
      // Compares the version recorded for this database with the running Version before anything
      // is read. When doVersionCheck is false, this check and the later check on a new home are
      // both skipped.
      if (doVersionCheck)
        Common.versionCheck(version(), new Version());

      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // Holds every attribute value to change. These values reach the database resource only
      // through the single update near the end, so a check that throws before then leaves them
      // unwritten. Steps that already ran, such as service ACL updates, are not undone.
      List<ResourceAttribute> ral = new ArrayList<ResourceAttribute>();
      // Loaded lazily by whichever later step first needs the service list, then reused by the
      // rest, so services() is called at most once on most paths.
      List<Service> myServices = null;
      // These flags record that the caller supplied a new PQ or RF pool list. They decide whether
      // the new or the old lists are merged into the primary pool list.
      boolean pqModified = false;
      boolean rfModified = false;
      ResourceAttribute acl = null;
      // The role is read before any change, so the far-sync checks on PQ pools and start options
      // look at the stored role, not at a role requested in dbArgs.
      DBRole databaseRole = getDBRole();

      // A null list means the caller left that setting alone. An empty non-null list for PQ or RF
      // pools still counts as a change and still writes the attribute.
      List<ServerGroup> sgpools = dbArgs.getServerGroupList();
      List<ServerGroup> pqpools = dbArgs.getPQPools();
      List<ServerGroup> rfPools = dbArgs.getRFPools();
      List<ServerGroup> orPools = dbArgs.getORPoolsList();
      // The current PQ and RF pools are needed to decide which pools stay in, or drop out of, the
      // merged primary list.
      List<ServerGroup> oldPqpools = getPQPools();
      List<ServerGroup> oldRFpools = getRFPools();
      List<ServerGroup> sgList = new ArrayList<ServerGroup>();

      if (pqpools != null)
      {
        // A far-sync database may not have PQ pools at all. The check runs before the size test,
        // so even an empty PQ list is refused for far sync.
        if(databaseRole == DBRole.FAR_SYNC)
        {
          Trace.out("Far sync database " + this.getUserAssignedName() +
                      "cannot be modified to have PQ pools");
          throw new DatabaseException( PrCdMsgID.FARSYNC_NO_PQPOOLS,
                                       this.getUserAssignedName(),
                                       getServerGroupString(pqpools, "," , true));
        }

        // Each requested PQ pool must pass Common.checkPQServerCategory, which throws on a pool
        // that fails. The same holds for RF pools through checkRFServerCategory.
        if (pqpools.size() > 0)
          for (ServerGroup pqg : pqpools)
            Common.checkPQServerCategory(pqg);

        // The attribute value uses a space separator. Traces and error messages use the
        // comma-separated form, built with true as the third argument.
        String pqpoolStr = getServerGroupString(pqpools, " " , false);

        Trace.out("Modify pqpools with new value: " + pqpoolStr);
        ral.add(cf.create(ResourceType.Database.SERVER_POOLS_PQ.name(),
                          pqpoolStr));
        pqModified = true;
      }

      if(rfPools != null)
      {
        if (rfPools.size() > 0)
          for (ServerGroup rfg : rfPools)
            Common.checkRFServerCategory(rfg);

        String rfPoolStr = getServerGroupString(rfPools, " " , false);
        Trace.out("Modifying rf pools with new value, " + rfPoolStr);
        ral.add(cf.create(ResourceType.Database.SERVER_POOLS_RF.name(),
                          rfPoolStr));
        rfModified = true;
      }


      // The pool list is rebuilt when primary pools are given or when the PQ or RF list changed.
      // Supplying an empty primary list with no PQ or RF change leaves pools untouched.
      if (((sgpools != null && sgpools.size() > 0)) || pqModified || rfModified)
      {
        // get server groups.
        // Note : Instead of completely relying on SGs passed by the caller,
        // add all the PQ, RF pools to the SG list to be on the safer side.
        if(sgpools == null)
        {
          // When only PQ or RF pools changed, the currently registered pools are reused. Setting
          // internal to true skips the primary-category check for pools already registered.
          sgpools = serverGroups();
          internal = true;
        }

        if (sgpools != null)
          for (ServerGroup sg : sgpools)
          {
            if (!internal)
              Common.checkPrimaryServerCategory(sg);

            // A pool that is an old or new PQ pool is kept only if it is still in the new PQ list
            // when PQ pools changed. Otherwise it is kept as is. Example: old PQ {a}, new PQ {b},
            // pools {x,a} gives sgList {x}, and b is added just below.
            if (oldPqpools != null && oldPqpools.contains(sg)
                || pqpools != null && pqpools.contains(sg))
              if (pqModified)
              {
                if (pqpools != null && pqpools.contains(sg))
                  sgList.add(sg);
              }
              else
                sgList.add(sg);
            else
              sgList.add(sg);
          }

        // The new PQ list is merged when PQ pools changed, otherwise the current one; pools
        // already present are not added twice.
        List<ServerGroup> addPQpools = null;
        if (pqModified)
          addPQpools = new ArrayList<ServerGroup>(pqpools);
        else
          addPQpools = new ArrayList<ServerGroup>(oldPqpools);

        if (addPQpools != null)
          for (ServerGroup pq : addPQpools)
            if (!sgList.contains(pq))
              sgList.add(pq);

        List<ServerGroup> addRFpools = null;
        List<ServerGroup> removeRFpools = null;
        Trace.out("RF modified: " + rfModified);
        // With a new RF list, every current RF pool absent from it is queued for removal. Example:
        // old RF {r1,r2}, new RF {r2} gives addRFpools {r2} and removeRFpools {r1}.
        if(rfModified)
        {
          Trace.out("RF pools list was modified");
          addRFpools = new ArrayList<ServerGroup>(rfPools);
          removeRFpools = new ArrayList<ServerGroup>();

          for(ServerGroup sv : oldRFpools)
          {
            Trace.out("Old pool " + sv.getUserAssignedName() + "...");
            if(!addRFpools.contains(sv))
            {
              removeRFpools.add(sv);
              Trace.out("is not in the old list, add to removeRFPools");
            }
          }
        }
        else
        {
          addRFpools = new ArrayList<ServerGroup>(oldRFpools);
        }

        if(addRFpools != null)
          for(ServerGroup rf : addRFpools)
          {
            if(!sgList.contains(rf))
            {
              Trace.out("SG list does not contain " + rf.getUserAssignedName());
              sgList.add(rf);
            }
          }

        // Removal runs after all additions, so a dropped RF pool leaves the merged list even when
        // the caller's primary list also named it.
        if(removeRFpools != null && !removeRFpools.isEmpty())
          for(ServerGroup rf : removeRFpools)
          {
            if(sgList.contains(rf))
            {
              sgList.remove(rf);
            }
          }

        String sgStr = getServerGroupString(sgList, "," , true);
        Trace.out("server pool list = " + sgStr);
        // A merged list of one pool must be a server pool, otherwise the update is refused. For a
        // server pool, modification is handed to modifyDatabase with that pool and force, and the
        // method then continues with the checks below.
        if (sgList.size() == 1)
        {
          //only support for server pool
          if (!(sgList.get(0).isServerPool()))
            throw new DatabaseException(PrCdMsgID.CANNOT_UPDATE_ADMINSP_OF_ADMIN_DB,
                                        getUserAssignedName(), sgStr);
          //go to serverpool level modification
          modifyDatabase(ServerFactoryImpl.getInstance().getServerPool(sgList.get(0).getName()), force);
        }

        // An admin-managed database refuses any pool-list change. This check comes after the
        // single-pool delegation above.
        if (isAdminManaged())
          throw new DatabaseException(PrCdMsgID.INVALID_DB_CENTRIC_CONFIG,
                                      getUserAssignedName(), sgStr);

        // With no services, the merged list is written directly. With services, every service's
        // server group must be in the merged list first.
        myServices = services();
        if (myServices.size() == 0)
          ral.add(cf.create(ResourceType.Database.SERVER_POOLS.name(),
                            getServerGroupString(sgList, " " , false)));
        else
        {
          boolean isSuperset = true;
          // The first service whose server group is not in sgList stops the whole modification.
          // Example: a service on pool p with sgList {x} fails, naming the database, the list, p
          // and the service.
          for (Service svc : myServices)
          {
            isSuperset &= sgList.contains(((ServiceImpl) svc).serverGroup());
            if (!isSuperset)
              throw new DatabaseException(PrCdMsgID.CANNOT_UPDATE_POOLS_OF_DB_WITH_SVCS,
                                          getUserAssignedName(), sgStr,
                                          ((ServiceImpl) svc).serverGroup(),
                                          svc.getUserAssignedName());
          }
          if (isSuperset)
            // sgList already holds the PQ and RF pools, so they are not removed.
            ral.add(cf.create(ResourceType.Database.SERVER_POOLS.name(),
                          getServerGroupString(sgList, " " , false)));
        }
      }

      // A blank or whitespace-only name skips validateName but is still written as given. A null
      // name leaves the attribute alone.
      String dbName = dbArgs.getDBName();
      if (dbName != null)
      {
        if (dbName.trim().length() > 0)
          // validate DB name
          validateName(dbName, false);

        Trace.out("Modifying db name with new value, " + dbName);
        ral.add(cf.create(ResourceType.Database.USR_ORA_DB_NAME.name(),
                          dbName));
      }

      // userSet records that the requested user change passed the privilege rules below. It later
      // decides whether an ACL attribute is built for that user.
      String oracleUser = dbArgs.getOracleUser();
      boolean userSet = false;
      Util utl = new Util();
      // Outside a cluster, only the CRS user may change the user; names are compared without
      // regard to case.
      if (!Cluster.isCluster())
      {
        if (oracleUser != null)
          if (!utl.getCurrentUser().equalsIgnoreCase(utl.getCRSUser()))
            throw new DatabaseException(PrCnMsgID.NOT_PRIV_USER,
                                        utl.getCurrentUser());
          else
            userSet = true;
      }
      else
      {
        if (oracleUser != null)
        {
          // Inside a cluster, changing the user is refused on non-Unix systems, and assertRoot
          // throws unless the caller is root.
          if (!new SystemFactory().CreateSystem().isUnixSystem())
            throw new DatabaseException(PrCdMsgID.MODIFY_USER_NOT_WIN);

          NodeAppsFactory.getInstance().assertRoot();

          userSet = true;
        }
      }

      DualInstState dualInstState = dbArgs.getDualInstState();
      Trace.out("dualInstState is " + dualInstState);
      // REVERT is accepted only while the stored state is TRANSFER; any other stored state fails
      // before the home is looked at.
      if (dualInstState == DualInstState.REVERT &&
          getDualInstState() != DualInstState.TRANSFER)
      {
        Trace.out("Database is not in transfer and can't be reverted...");
        throw new DatabaseException(PrCzMsgID.INVALID_REVERT_TRANSFER,
                                    getUserAssignedName());
      }

      // The oracleHome argument takes priority over the home in dbArgs. Either one being non-null
      // starts the home-change checks.
      String oh = null;
      if (oracleHome != null)
        oh = oracleHome;
      else
        oh = dbArgs.getDBHome();

      boolean ohReset = false;
      if (oh != null)
      {
        Trace.out("Modifying oracle home with new value =" + oh);
        String oldOH = m_crsResource.getAttribute(
          ResourceType.Database.ORACLE_HOME.name()).getValue();
        Trace.out("Old oracle home = " + oldOH);

        // For any dual-instance state other than NONE, moving to the same home is refused.
        // Canonical paths are compared, so a path with a '..' segment or a symbolic link to the
        // current home still counts as the same. getCanonicalPath can throw IOException, which
        // ends as DB_MODIFY_FAILED.
        if(dualInstState != null && dualInstState != DualInstState.NONE)
        {
          // we need to compare canonical paths
          File homedir = new File(oh);
          String homedirstr =  homedir.getCanonicalPath();
          Trace.out("Get canonical path for home %s: %s" , oh, homedirstr);

          File oldHomedir = new File(oldOH);
          String oldHomedirstr =  oldHomedir.getCanonicalPath();
          Trace.out("Get canonical path for old home %s: %s" , oldOH, oldHomedirstr);

          if(oldHomedirstr.equals(homedirstr))
          {
            throw new DatabaseException(PrCdMsgID.MODIFY_DB_SAME_HOME,
                                          getUserAssignedName(), oh);
          }
        }

        // Only a textual difference from the stored home triggers the user and ACL work and the
        // ORACLE_HOME and ORACLE_HOME_OLD writes. An identical string leaves ohReset false.
        if (!oh.equals(oldOH))
        {
          // Checks the version of the new home, not of the registered database.
          if (doVersionCheck)
            Common.versionCheck(oh, new Version());

          if (new SystemFactory().CreateSystem().isUnixSystem())
          {
            // On Unix, the new home's owning user is compared with the resource owner, or, outside
            // a cluster, with the resource's user list.
            String user = new Util().getOracleUser(oh, null);
            String oldUser = m_crsResource.getPermissions().getOwner();
            List<String> userList =  m_crsResource.getPermissions().getUsers();

            // Inside a cluster, when no new user is given, a home owned by someone other than the
            // current resource owner is refused. When a new user is given in a cluster, this check
            // does not apply.
            if ((oracleUser == null &&  !user.equals(oldUser) && Cluster.isCluster()) ||
                (!Cluster.isCluster() && !userList.contains(user)))
              // outside a cluster the user only has to be one of the resource's users
              throw new DatabaseException(PrCdMsgID.ORACLE_USER_MISMATCH,
                                          oldUser,
                                          getUserAssignedName(), user, oh);

            // if current user is root, oracle user should be modified as well
            if (oracleUser == null)
            {
              // assertRoot throws SoftwareModuleException for a non-root caller; that case is only
              // traced. Reaching isRoot = true means the caller is root, and root may not switch
              // homes without naming a user.
              boolean isRoot = false;
              try
              {
                NodeAppsFactory.getInstance().assertRoot();
                isRoot = true;
              }
              catch (SoftwareModuleException e)
              {
                Trace.out("Current user is not root " + e.getMessage());
              }

              if (isRoot)
                throw new DatabaseException(PrCdMsgID.ROOT_NOT_ALLOWED,
                                            getUserAssignedName());
            }
          }
          else
          {
            // On non-Unix systems, the new home's service user is classified in a fixed order:
            // virtual account first, then built-in, then domain user, and a local low-privilege
            // user otherwise.
            WinSecurityFactory wsecFac = WinSecurityFactory.getInstance();
            HomeFactory hf = HomeFactory.getInstance();
            Version version = hf.getHome(oh).getVersion(oh);
            Home home = wsecFac.getHome(oh, version);
            Credentials newCred = home.getServiceUserFromHomePath();
            User newUser = wsecFac.getUser(newCred, version);
            NtUserTypeEnum newUserType;
            if (home.isServiceUserVirtualAccount())
              newUserType = NtUserTypeEnum.VIRTUALACCOUNT;
            else if (newUser.isBuiltinAccount())
              newUserType = NtUserTypeEnum.BUILTINACCOUNT;
            else if (newUser.isUserDomainUser())
              newUserType = NtUserTypeEnum.LOWPRIVDOMAINUSER;
            else
              newUserType = NtUserTypeEnum.LOWPRIVLOCALUSER;

            // The old home is resolved with the database's current version(), while the new home
            // above uses the version read from the new home itself.
            home = wsecFac.getHome(oldOH, version());
            Credentials oldCred = home.getServiceUserFromHomePath();
            User oldUser = wsecFac.getUser(oldCred, version());
            NtUserTypeEnum oldUserType;
            if (home.isServiceUserVirtualAccount())
              oldUserType = NtUserTypeEnum.VIRTUALACCOUNT;
            else if (oldUser.isBuiltinAccount())
              oldUserType = NtUserTypeEnum.BUILTINACCOUNT;
            else if (oldUser.isUserDomainUser())
              oldUserType = NtUserTypeEnum.LOWPRIVDOMAINUSER;
            else
              oldUserType = NtUserTypeEnum.LOWPRIVLOCALUSER;

            // remove old ACL entries
            if (myServices == null)
              myServices = services();

            // remove old acl entries on DB resource
            ntRemoveOldAclEntries(oh, oldOH, newCred, oldCred, newUserType,
                                  oldUserType, m_crsResource, version());

            // remove old acl entries on services
            if (myServices != null)
            {
              // The same old-entry removal runs on each service resource, so the services keep
              // ACLs consistent with the database.
              for (Service svc: myServices)
              {
                CRSResourceImpl svcResource = (CRSResourceImpl) svc.crsResource();
                ntRemoveOldAclEntries(oh, oldOH, newCred, oldCred, newUserType,
                                      oldUserType, svcResource, version());
              }
            }

            // A virtual or built-in new user gets grants on the database and its services. A
            // change between low-privilege users must keep identical credentials. Moving from
            // built-in to low-privilege also gets grants. Any other pairing, such as virtual to
            // low-privilege, only has the old entries removed.
            if (newUserType == NtUserTypeEnum.VIRTUALACCOUNT ||
                newUserType == NtUserTypeEnum.BUILTINACCOUNT)
            {
              // grant ACLs on the database and its services
              ntGrantAclsForTransparentHA(oh, m_crsResource, version());
              ntGrantAclsForServices(myServices, oh);
            }
            else if ((oldUserType == NtUserTypeEnum.LOWPRIVDOMAINUSER ||
                      oldUserType == NtUserTypeEnum.LOWPRIVLOCALUSER) &&
                     (newUserType == NtUserTypeEnum.LOWPRIVDOMAINUSER ||
                      newUserType == NtUserTypeEnum.LOWPRIVLOCALUSER) )
            {
              // Assert that old and new user credentials are the same.
              if (!newCred.equals(oldCred))
                throw new DatabaseException(PrCdMsgID.ORACLE_USER_MISMATCH_WIN,
                                          oldOH, oh);
            }
            else if (oldUserType == NtUserTypeEnum.BUILTINACCOUNT &&
                     (newUserType == NtUserTypeEnum.LOWPRIVDOMAINUSER ||
                      newUserType == NtUserTypeEnum.LOWPRIVLOCALUSER))
            {
              // Reached only for a built-in old user and a low-privilege new user.
              Trace.out(
                "old user was builtin account and new user is LP local/domain user");

              // grant ACLs on the database and its services
              ntGrantAclsForTransparentHA(oh, m_crsResource, version());
              ntGrantAclsForServices(myServices, oh);

            }
          }

          // set ORACLE_HOME attribute & OLD_ORACLE_HOME
          Trace.out("Updating ORACLE_HOME and ORACLE_HOME_OLD attribute values");
          // ORACLE_HOME_OLD keeps the replaced value alongside the new ORACLE_HOME in the same
          // update.
          ral.add(cf.create(ResourceType.Database.ORACLE_HOME.name(), oh));
          ral.add(cf.create(ResourceType.Database.ORACLE_HOME_OLD.name(),
                            oldOH));
          ohReset = true;
        }
      }

      // The attribute list is passed on so that dual-instance attributes join the same single
      // update.
      if (dualInstState != null && dualInstState != DualInstState.NONE)
        internalModifyForDualInst(dualInstState, dbArgs, ral);

      // reset ACL attribute if needed
      if (oh != null && ohReset)
      {
        // set ACL attribute only if oracle user is specified
        if (new SystemFactory().CreateSystem().isUnixSystem())
        {
          // After a home change on Unix, the ACL is built from the new home and the requested
          // user. userSet guarantees the privilege checks above passed.
          if (oracleUser != null && userSet)
          {
            acl = createACLAttr(oh, version(), oracleUser);
            ral.add(acl);
          }
        }
      }
      else
      {
        // Without a home change, the ACL is built from the current home and the existing
        // permissions. On non-Unix systems, this branch also runs after a home change, because
        // ohReset is true but the Unix test fails.
        if (oracleUser != null && userSet)
        {
          acl = createACLAttr(getOracleHome(),
                              version(),
                              (ResourcePermissionsImpl) m_crsResource.getPermissions(),
                              oracleUser);
          ral.add(acl);
        }
      }

      //if we have ACL attribute need to update all the services associated
      if (acl != null)
      {
        // Services get the new ACL immediately through their own update calls, before the database
        // resource itself is written.
        if (myServices == null)
          myServices = services();

        for (Service svc : myServices)
          ((CRSResourceImpl) svc.crsResource()).update(acl);
      }

      String domain = dbArgs.getDBDomain();
      if (domain != null)
      {
        Trace.out("Modifying domain with new value, " + domain);
        ral.add(cf.create(ResourceType.Database.USR_ORA_DOMAIN.name(),
                          domain));
      }

      String dreason = dbArgs.getDisableReason();
      if (dreason != null)
      {
        Trace.out("Modifying disable reason with new value, " + dreason);
        ral.add(cf.create(ResourceType.Database.DISABLED_REASON.name(),
                          dreason));
      }

      String spfile = dbArgs.getSPFile();
      if (spfile != null)
      {
        Trace.out("Modifying spfile with new value, " + spfile);
        ral.add(cf.create(ResourceType.Database.SPFILE.name(), spfile));
      }

      String pwfile = dbArgs.getPWFile();
      if (pwfile != null)
      {
        if (pwfile.length() > 0 &&
            pwfile.startsWith(ResourceLiterals.PLUS.toString()))
        {
          // The disk group name runs from the second character to the first '/', or to the first
          // '\' when there is no '/'. For a one-character prefix followed by "DG1/orapw", the name
          // is "DG1". With neither separator, the value is refused.
          int slashIndex = (pwfile.indexOf("/") == -1)
                         ? pwfile.indexOf('\\')
                         : pwfile.indexOf("/");
          if(slashIndex == -1)
          {
            throw new DatabaseException(PrCdMsgID.INVALID_PWFILE, pwfile);
          }

          String dgName = pwfile.substring(1, slashIndex);
          ASMFactory af = ASMFactory.getInstance();
          DiskGroup pwFileDg = af.getDiskGroup(dgName);
          // The pull-up is set only when the disk group is found and ASMFactory is not in client
          // mode. The pwfile attribute is written either way.
          if (pwFileDg != null && !ASMFactory.isClientMode())
            pwFileDg.setASMPullUp();
        }

        Trace.out("Modifying pwfile with new value, " + pwfile);
        ral.add(cf.create(ResourceType.Database.PWFILE.name(), pwfile));
      }

      DBRole dbRole = dbArgs.getDBRole();
      if (dbRole != null)
      {
        // The far-sync role cannot be left or entered after creation: either the stored or the
        // requested role being FAR_SYNC fails.
        if(getDBRole() == DBRole.FAR_SYNC || dbRole == DBRole.FAR_SYNC)
        {
          Trace.out("The role of far sync can be specified only during database creation" +
                    "Once specified it cannot be modified again. " +
                    "Failed to modify" +
                    "role of the database " + this.getUserAssignedName());
          throw new DatabaseException(PrCdMsgID.MODIFY_ROLE_FARSYNC,
                                   this.getUserAssignedName());
        }

        Trace.out("Modifying dbrole with new value, " + dbRole.toString());
        ral.add(cf.create(ResourceType.Database.ROLE.name(),
                          dbRole.toString()));
      }

      StartOptions[] startOpts = dbArgs.getStartModes();
      if (startOpts != null)
      {
        String startStr = Utils.getEnumString(startOpts, " ");

        // The OPEN check is a substring test on the joined start modes, run only when the stored
        // role is far sync.
        if(databaseRole == DBRole.FAR_SYNC
             && startStr.contains(StartOptions.OPEN.toString()))
        {
          Trace.out("Database " + this.getUserAssignedName() +
                    " cannot be modified to" +
                    "include OPEN start option");
          throw new DatabaseException
            (PrCdMsgID.FARSYNC_CANNOT_OPEN, this.getUserAssignedName());
        }

        Trace.out("Modifying start options with new value, " + startStr);
        ral.add(cf.create(ResourceType.Database.USR_ORA_OPEN_MODE.name(),
                          startStr));
      }

      StopOptions[] stopOpts = dbArgs.getStopModes();
      if (stopOpts != null)
      {
        String stopStr = Utils.getEnumString(stopOpts, " ");

        Trace.out("Modifying stop options with new value, " + stopStr);
        ral.add(cf.create(ResourceType.Database.USR_ORA_STOP_MODE.name(),
                          stopStr));
      }
      
      int startConcurrency = dbArgs.getStartConcurrency();
      // A negative value means unchanged. Zero is a real value and is written, as it is for stop
      // concurrency.
      if (startConcurrency >= 0)
      {
        Trace.out("Modifying start concurrency with new value, " + startConcurrency);
        ral.add(cf.create(ResourceType.ClusterResource.START_CONCURRENCY.name(),
                            String.valueOf(startConcurrency)));
      }
      
      int stopConcurrency = dbArgs.getStopConcurrency();
      if (stopConcurrency >= 0)
      {
        Trace.out("Modifying stop concurrency with new value, " + stopConcurrency);
        ral.add(cf.create(ResourceType.ClusterResource.STOP_CONCURRENCY.name(),
                            String.valueOf(stopConcurrency)));
      }

      DatabaseType dbType = databaseType();

      // add start/stop dependencies
      List<DiskGroup> dglist = dbArgs.getDiskGroupList();
      List<String> acfsPaths = dbArgs.getACFSPaths();
      String prefix = null;
      String firstPath = null;
      // A single path prefixed with "/+" or "/-" adds or removes one ACFS dependency instead of
      // replacing the list. Example: "/+/mnt/a" gives prefix "/+" and path "/mnt/a". A prefix on a
      // list of several paths is refused.
      if (acfsPaths != null && !acfsPaths.isEmpty())
      {
        firstPath = acfsPaths.get(0).trim();
        if (firstPath.startsWith("/+") || firstPath.startsWith("/-"))
        {
          if (acfsPaths.size() > 1)
          {
            Trace.out("Unable to add/remove a list of paths using prefixes");
            throw new AsmClusterFileSystemException(PrCaMsgID.ACFS_REMOVE_APPEND_PATH, new Object[]{true});
          }
          
          prefix = firstPath.substring(0, 2);
          acfsPaths.set(0, firstPath.substring(2));
          Trace.out("Prefix: %s, Path: %s", prefix, acfsPaths);
        }
      }
      
      ManagementPolicy mgmtPolicy = dbArgs.getMgmtPolicy();

      // A change of home, policy or ACFS paths rebuilds the start and stop dependencies, so the
      // current disk groups are loaded when none were given.
      if ((oracleHome != null || mgmtPolicy != null || acfsPaths != null) &&
          dglist == null)
        dglist = diskGroups();

      if (dglist != null)
      {
        // create start/stop dependencies for DG
        List<ResourceAttribute> dgAttrList = getDiskGroupAttrList(dglist);

        // oh is replaced by the current home whenever the oracleHome argument is null, even if
        // dbArgs supplied a home. The ACFS lookups below then use the stored home.
        if (oracleHome == null)
          oh = getOracleHome();

        ManagementPolicy policy;
        if (mgmtPolicy == null)
          policy = getMgmtPolicy();
        else
          policy = mgmtPolicy;
        Trace.out("policy = " + policy);

        List<AsmClusterFileSystem> acfsList = null;
        // There are three sources: the current filesystems when neither paths nor a home argument
        // is given; the validated new paths; or the current filesystems plus the one holding the
        // new home, the latter only inside a cluster.
        if (acfsPaths == null && oracleHome == null)
          acfsList = asmClusterFileSystems();
        else if (acfsPaths != null)
        {
          Trace.out("number of acfsPaths = " + acfsPaths.size());
          acfsList = validateACFSPaths(acfsPaths, oh);
        }
        else
        {
          acfsList = asmClusterFileSystems();

          AsmClusterFileSystem acfs = null;
          if (Cluster.isCluster())
            acfs = getACFS(oracleHome, oracleHome, true);

          if (acfs != null && !acfsList.contains(acfs))
          {
            Trace.out("Adding " + acfs.getName() + " to the ACFS list");
            acfsList.add(acfs);
          }
        }
        
        // Prefix mode discards the list built above and starts again from the current filesystems.
        // "/+" fails if the path is already a dependency, and any other prefix removes it, failing
        // if it is absent.
        if (prefix != null)
        {
          acfsList = asmClusterFileSystems();
          AsmClusterFileSystem cacfs = getACFS(oracleHome, acfsPaths.get(0), false);

          if (prefix.equals("/+"))
          {
            Trace.out("Adding " + acfsPaths.get(0) + " to dependencies");
            if (acfsList.contains(cacfs))
              throw new AsmClusterFileSystemException(PrCaMsgID.ACFSPATH_ALREADY_EXISTS, new Object[]{acfsPaths.get(0), this.getUserAssignedName()});
            else
              acfsList.add(cacfs);
          }
          else
          {
            Trace.out("Removing " + acfsPaths.get(0) + " from dependencies");
            if (!acfsList.contains(cacfs))
              throw new AsmClusterFileSystemException(PrCaMsgID.ACFSPATH_NOT_EXISTS, new Object[]{acfsPaths.get(0), this.getUserAssignedName()});
            else
              acfsList.remove(cacfs);
          }
        }
        Trace.out("acfsList: " + acfsList);
        // replace start/stop dependencies for DG and ACFS
        ral.addAll(Arrays.asList(createStartDepRTE(dgAttrList, acfsList,
                                                   policy, dbType,
                                                   isDBCentric())));
        ral.addAll(Arrays.asList(createStopDepRTE(dgAttrList, acfsList,
                                                  oracleHome)));
      }

      if(mgmtPolicy != null)
      {
        Trace.out("Modifying management policy with new value, " + mgmtPolicy);
        // setMgmtPolicy adds its attributes to ral, so the policy is written by the same update as
        // everything else.
        setMgmtPolicy(mgmtPolicy, ral);
      }

      if (dbType == DatabaseType.RACOneNode || dbType == DatabaseType.SIDB)
      {
        String instName = dbArgs.getInstanceName();

        if (instName != null)
        {
          // A RACOneNode instance prefix must be alphanumeric. An accepted prefix gets "_1"
          // appended, so "db" is written as "db_1"; a SIDB name is written unchanged.
          if (dbType == DatabaseType.RACOneNode &&
              !instName.matches("[a-zA-Z0-9]*"))
            throw new DatabaseException(PrCdMsgID.INVALID_INSTANCE_PREFIX,
                                        instName);

          validateName(instName, true);

          if (dbType == DatabaseType.RACOneNode &&
              !instName.endsWith("_1"))
            instName = instName + "_1";

          ral.add(cf.create(ResourceType.Database.USR_ORA_INST_NAME.name(),
                            instName));
        }
      }

      // a zero timeout leaves the online relocation timeout unchanged
      if (dbType == DatabaseType.RACOneNode)
      {
        int timeout = dbArgs.getOnlineRelocationTimeout();
        if (timeout != 0)
          ral.add(cf.create(ResourceType.Database.ONLINE_RELOCATION_TIMEOUT.name(),
                            String.valueOf(timeout)));
      }

      // CSS_CRITICAL can only be set for admin-managed databases
      CRSResource.CSSCritical cssCritical = dbArgs.getCSSCriticalOption();
      // A null option leaves CSS_CRITICAL unchanged; a non-null option on a database that is not
      // admin-managed is refused.
      if(cssCritical != null)
      {
        if(!this.isAdminManaged())
        {
          throw new DatabaseException(PrCdMsgID.CSS_CRITICAL_NA, getUserAssignedName());
        }
        ral.add(cf.create(ResourceType.Database.CSS_CRITICAL.name(),
                          cssCritical.toString()));
      }

      Integer cpuCount = dbArgs.getCPUCount();
      // When pools are given, only the per-pool CPU attributes are written, one per pool, and the
      // plain WORKLOAD_CPU attribute is left alone.
      if (cpuCount != null && orPools != null)
      {
        // Per-pool workload attribute names have the pattern:
        // WORKLOAD_CPU@SERVERPOOL(<serverpool_name>)

        String genWorkLoadPattern =
          ResourceType.Database.WORKLOAD_CPU.name() +
          ResourceLiterals.AT.toString() +
          ResourceLiterals.SERVERPOOL.toString() +
          "(";
        for (ServerGroup or : orPools)
        {
          String genWorkLoadAttrName = genWorkLoadPattern +
                                       or.getName() + ")";
          ral.add(cf.create(genWorkLoadAttrName, cpuCount.toString()));
        }
      }
      else if (cpuCount != null)
      {
        ral.add(cf.create(ResourceType.Database.WORKLOAD_CPU.name(),
                          cpuCount.toString()));
      }

      Integer memTarget = dbArgs.getMemoryTarget();
      if (memTarget != null)
        ral.add(cf.create(ResourceType.Database.WORKLOAD_MEMORY_TARGET.name(),
                          memTarget.toString()));

      Integer maxMemory = dbArgs.getMaxMemory();
      if (maxMemory != null)
        ral.add(cf.create(ResourceType.Database.WORKLOAD_MEMORY_MAX.name(),
                          maxMemory.toString()));
      
      Network defaultNetwork = dbArgs.getDefaultNetwork();
      if (defaultNetwork != null)
      {
        // The attribute stores the network's number, not its name.
        ral.add(cf.create(ResourceType.Database.DEFAULT_NETNUM.name(), String.valueOf(defaultNetwork.getNumber())));
      }

      // With nothing collected, no update happens, and neither do any of the follow-up changes to
      // PDBs and services below.
      if (ral.size() > 0)
      {
        ManagementPolicy oldPolicy = null;

        // The old policy must be read before the update overwrites it; it drives the PDB and
        // service follow-up below.
        if(mgmtPolicy !=null)
          oldPolicy = getMgmtPolicy();
        m_crsResource.update(force, ral.toArray(new ResourceAttribute[ral.size()]));

        // set the attribute after the update has completed
        if(dualInstState == DualInstState.TRANSFER)
        {
          // The TRANSFER state is recorded only after the update succeeds, so a failed update
          // leaves the stored state unchanged.
          setDualInstState(dualInstState);
        }

        // with degree 2, update the degree of the PDB and service resources too
        if (getDegree() == 2)
        {
          // The degree literal is parsed once and applied to the transfer PDBs and then the
          // transfer services.
          int degree_id_2 = Integer.valueOf(ResourceLiterals.DEGREE_ID_2.toString());
          modifyDegreeForTransferPDBs(degree_id_2);
          modifyDegreeForTransferSvcs(degree_id_2);
        }

        if(dbRole != null)
        {
          if (myServices == null)
            myServices = services();

          // Each service adjusts itself to the database's new role.
          for (Service srv : myServices)
            ((ServiceImpl) srv).handleDbPdbChanges(this,null,ResourceType.Database.ROLE);
        }

        // management policy
        if(mgmtPolicy!= null)
        {
          if (myServices == null)
            myServices = services();

          // Under NORESTART, USERONLY or RANK, every service is switched to MANUAL.
          if (mgmtPolicy == ManagementPolicy.NORESTART || mgmtPolicy == ManagementPolicy.USERONLY || mgmtPolicy == ManagementPolicy.RANK)
          {
            ServiceArgs svcArgs = new ServiceArgs();
            svcArgs.setMgmtPolicy(ManagementPolicy.MANUAL);
            for (Service srv : myServices)
              ((ServiceImpl) srv).modify(svcArgs);
          }

          PDBArgs pdbArgs = new PDBArgs();
          List<PDB> allPdbs = pdbs();
          // The same pdbArgs object is reused by the blocks below. When more than one of them
          // runs, each PDB is modified more than once and the last setting is the one left.
          if (mgmtPolicy == ManagementPolicy.NORESTART || mgmtPolicy == ManagementPolicy.USERONLY)
          {
            //If db policy is changed to NORESTART or USERONLY change PDB policy to manual
            pdbArgs.setMgmtPolicy(ManagementPolicy.MANUAL);
            for (PDB pdb : allPdbs)
              ((PDBImpl) pdb).modifyPDB(pdbArgs);
          }
          if (mgmtPolicy == ManagementPolicy.RANK)
          {
            //If new db policy is RANK setting all pdbs to RESTART
            pdbArgs.setMgmtPolicy(ManagementPolicy.RESTART);
            for (PDB pdb : allPdbs)
            {
              Trace.out("setting RANK for pdb");
              ((PDBImpl) pdb).modifyPDB(pdbArgs);
            }
          }
          /**
           * Previous policy is rank and new policy is changed from rank to automatic,
           * Changing PDB policy to automatic and for any other new policy change to manual.
           */
          if (oldPolicy == ManagementPolicy.RANK)
          {
            // Leaving RANK for AUTOMATIC makes the PDBs AUTOMATIC; leaving it for any other policy
            // makes them MANUAL.
            if (mgmtPolicy == ManagementPolicy.AUTOMATIC)
            {
              pdbArgs.setMgmtPolicy(ManagementPolicy.AUTOMATIC);
              Trace.out("Old db management policy is RANK. New db management policy is AUTOMATIC. Set pdb to have AUTOMATIC management policy");
            }
            else
            {
              pdbArgs.setMgmtPolicy(ManagementPolicy.MANUAL);
              Trace.out("Old db management policy is RANK. New db management policy is %s. Set pdb to have MANUAL management policy", mgmtPolicy.toString());
            }
            for (PDB pdb : allPdbs)
            {
              Trace.out("setting RANK for pdb");
              ((PDBImpl) pdb).modifyPDB(pdbArgs);
            }
          }

          // need to fix the SRV resources if there is a policy changed from/to
          // NORESTART
          if (oldPolicy == ManagementPolicy.NORESTART || mgmtPolicy == ManagementPolicy.NORESTART)
          {
            // Services are adjusted whenever NORESTART is the old or the new policy.
            for (Service srv : myServices)
              ((ServiceImpl) srv).handleDbPdbChanges(this,null,ResourceType.Database.MANAGEMENT_POLICY);
          }
        } // management policy

        // For a changed user, each service's permissions are read and written back as they are
        // through setPermissions.
        if (oracleUser != null)
        {
          if (myServices == null)
            myServices = services();

          for (Service srv : myServices)
          {
            CRSResource res = srv.crsResource();
            ResourcePermissions rp = res.getPermissions();
            res.setPermissions(rp);
          }
        }
      }
    }
    catch (CRSException e)
    {
      /**
       * Errors CRS-0215, CRS-2674 and CRS-5017 are forwarded as they are;
       * any other CRSException is wrapped.
       */
      String eMsg = e.getMessage();
      // The codes are matched as substrings of the message text; a match keeps the CRS error as
      // the direct cause, with no database-level message.
      if (eMsg.contains("CRS-0215:") ||
          eMsg.contains("CRS-2674:") ||
          eMsg.contains("CRS-5017:")
         )
      {
        throw new DatabaseException(e);
      }
      else
      {
        throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e,
                                    getUserAssignedName());
      }
    }
    catch (IOException e)
    {
      throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e,
                                  getUserAssignedName());
    }
    catch (NoVersionAvailableException e)
    {
      throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e,
                                  getUserAssignedName());
    }
    catch (NotExistsException e)
    {
      throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e,
                                  getUserAssignedName());
    }
    catch (ServerException e)
    {
      throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e,
                                  getUserAssignedName());
    }
    catch (ServiceException e)
    {
      throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e,
                                  getUserAssignedName());
    }
    catch (SoftwareModuleException e)
    {
      // a DatabaseException is rethrown unchanged
      if (e instanceof DatabaseException)
        throw (DatabaseException) e;
      else
        throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e,
                                    getUserAssignedName());
    }
    catch (UtilException e)
    {
      throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e,
                                  getUserAssignedName());
    }
    catch (WindowsSecurityException e)
    {
      throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e,
                                  getUserAssignedName());
    }
  }

  /*
   * Manages a cluster database resource's dual-instance state, which runs the database from an old
   * and a new home side by side, and starts the database and its services. All state lives in
   * attributes of the inherited m_crsResource. getOldCurrentDBInstances reads the per-node instance
   * names back from these attributes. internalModifyForDualInst and setDualInstState build new
   * attribute values from those maps, and generateNewInstanceNames with getNextAvailableID derives
   * fresh instance names when none are configured. The start and startServices overloads check their
   * arguments, then pass them to startHelper or internalStartServices. Cluster failures are rethrown
   * as DatabaseException.
   */
  /*
   * Reads and writes go through the inherited m_crsResource attributes and the inherited m_name, so
   * a method's result reflects the resource as last fetched or updated.
   */

  /**
   * Appends to the caller's list ral the attributes for a dual-instance change and writes nothing
   * itself; the caller must apply ral. NONE adds nothing, and asking for TRANSFER while the
   * resource is already in TRANSFER is rejected before any attribute is built.
   */
  private void internalModifyForDualInst(DualInstState dualInstState, DatabaseOptionalArgs dbArgs, List<ResourceAttribute> ral)
    throws DatabaseException
  {
    if (dualInstState == DualInstState.NONE)
    {
      return;
    }

    // if transfer is already set and modify is called again without revert
    // throw DatabaseException
    if (dualInstState == DualInstState.TRANSFER &&
      (getDualInstState() == DualInstState.TRANSFER))
    {
      Trace.out("Database was already modified for transfer");

      throw new DatabaseException(PrCzMsgID.DB_ALREADY_IN_TRANSFER, getUserAssignedName());
    }

    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

      String instName, instNameOld;
      // Non-RACOneNode databases get per-node new and old instance-name attributes plus degree 2;
      // RACOneNode databases get single cluster-wide new and old names with no degree change.
      if (databaseType() != DatabaseType.RACOneNode)
      {
        Map<String, String> currentInst = getCurrentDBInstances();

        Trace.out("currentInst: " + currentInst);

        // The instances running now always become the old names, so after the change each node
        // carries both its current name and its chosen new name.
        Map<String, String> oldInstMap = currentInst;

        Map<String, Node> instNodeMap = dbArgs.getInstNodeMap();

        Map<String, String> oldInst = getOldDBInstances();

        Map<String, String> newInstMap = new HashMap<String, String>(0);

        // New names come from the first source that applies: caller-supplied instance-to-node
        // pairs, then old names already stored on the resource, then names generated from the
        // database's own instance list (TRANSFER only). In any other case newInstMap stays empty
        // and only old names are written.
        if (instNodeMap != null)
        {
          // Use the supplied instance name to node mappings
          if (instNodeMap.size() == oldInstMap.size())
          {
            for (String inst: instNodeMap.keySet())
            {
              // The map is inverted here into node name to instance name, the same shape as the
              // current and old maps, so all three feed the same per-node loops below.
              newInstMap.put(instNodeMap.get(inst).getName(), inst);
            }
          }
          else
          {
            Trace.out("New instance names don't match current instance names");
          }
        }
        else if (!oldInst.isEmpty())
        {
          Trace.out("oldInst: " + oldInst);
          Trace.out("Old instances already configured, listDBInst not required ");
          // the configured old instances become the new instances
          newInstMap = oldInst;
        }
        else if (dualInstState == DualInstState.TRANSFER)
        {
          DBInstanceInfo dbinfo = listDBInstances();

          Trace.out("listDBInst instances: " + dbinfo);

          List<List<String>> genInstNames = generateNewInstanceNames(dbinfo, currentInst);

          Trace.out("genInstNames: " + genInstNames);

          newInstMap = getNewInstancesForTransfer(genInstNames);

          // Runs with the generated new names and the current names still in hand, before the
          // loops below turn them into attributes.
          checkUpdateDBSPFile(dbinfo, newInstMap, oldInstMap);
        }
        else
        {
          Trace.out("Dual inst revert, no old instances. Should never happen.");
        }

        String attrName = ResourceType.Database.USR_ORA_INST_NAME.name();
        String nodeName;

        // One per-node attribute for each node; a node missing from newInstMap simply gets no
        // new-name attribute.
        for (Map.Entry<String, String> entry: newInstMap.entrySet())
        {
          nodeName = entry.getKey();
          instName = entry.getValue();
          Trace.out("instName %s, node %s", instName, nodeName);
          ral.add(cf.create(ResourceType.getPerXName(attrName, nodeName), instName));
        }

        attrName = ResourceType.Database.USR_ORA_INST_NAME_OLD.name();

        for (Map.Entry<String, String> entry: oldInstMap.entrySet())
        {
          nodeName = entry.getKey();
          instName = entry.getValue();
          Trace.out("instName %s, node %s", instName, nodeName);
          ral.add(cf.create(ResourceType.getPerXName(attrName, nodeName), instName));
        }

        // set dual inst state
        ral.add(cf.create(ResourceType.Database.DUAL_INST_STATE.name(), dualInstState.toString()));

        // set degree 2 for dual instance db
        ral.add(cf.create(ResourceLiterals.DEGREE_ATTR_NAME.toString(), ResourceLiterals.DEGREE_ID_2.toString()));
      }
      else // RACOneNode database
      {
        Trace.out("For RACOneNode database");
        String regInstName = m_crsResource.getAttribute(ResourceType.Database.USR_ORA_INST_NAME.name()).getValue();

        String regInstNameOld = m_crsResource.getAttribute(ResourceType.Database.USR_ORA_INST_NAME_OLD.name()).getValue();

        String instName_tmp = "";
        String instNameOld_tmp = "";

        // With no old name stored, the new name is the registered name with a trailing 1 and 2
        // swapped: orcl_1 becomes orcl_2 and orcl_2 becomes orcl_1. A name ending in neither keeps
        // the empty string.
        if (regInstNameOld.isEmpty())
        {
          if (regInstName.endsWith("1"))
          {
            instName_tmp = regInstName.substring(0, regInstName.length() - 1) + "2";
          }
          else if (regInstName.endsWith("2"))
          {
            instName_tmp = regInstName.substring(0, regInstName.length() - 1) + "1";
          }
        }
        else
        {
          // With an old name stored, the two names trade places: registered orcl_2 and old orcl_1
          // give new orcl_1 and old orcl_2.
          instName_tmp = regInstNameOld;
        }

        instNameOld_tmp = regInstName;
        instName = instName_tmp;
        instNameOld = instNameOld_tmp;

        ral.add(cf.create(ResourceType.Database.USR_ORA_INST_NAME.name(), instName));
        ral.add(cf.create(ResourceType.Database.USR_ORA_INST_NAME_OLD.name(), instNameOld));

        // set dual inst state
        ral.add(cf.create(ResourceType.Database.DUAL_INST_STATE.name(), dualInstState.toString()));
      }
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
    catch (NodeException e)
    {
      throw new DatabaseException(e);
    }
  }

  /**
   * Returns true only when both an old home and at least one old per-node instance name are
   * stored; null, empty home or empty instance map give false.
   */
  @Override
  public boolean isOldHomeInstancesConfigured() throws DatabaseException
  {
    String oldHome = getOldOracleHome();

    Map<String, String> oldInstances = getOldDBInstances();

    Trace.out("Old home : " + oldHome);

    Trace.out("Old instances: " + oldInstances);

    if (oldHome == null || oldHome.isEmpty() || oldInstances.isEmpty())
    {
      Trace.out("There is not old instances old home, returning false");

      return false;
    }

    Trace.out("Old home and old instances configured, returning true");

    return true;
  }

  /**
   * REVERT changes only the cluster-wide DUAL_INST_STATE value. Every other state also rewrites
   * one per-node DUAL_INST_STATE attribute for each admin-configured node, in a single update.
   */
  @Override
  public void setDualInstState(DualInstState instState) throws DatabaseException
  {
    try
    {
      Trace.out("Set DUAL_INST_STATE = " + instState.toString());

      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

      if (instState == DualInstState.REVERT)
      {
        Trace.out("for revert, only update dualInstState");

        m_crsResource.update(cf.create(ResourceType.Database.DUAL_INST_STATE.name(), instState.toString()));

        return;
      }

      List<String> nodeList = getAdminDBConfiguredNodes();

      //Map< key(nodeName), value(per-X DUAL_INST_STATE attribute name)>
      Map<String, String> perXNameMap = new HashMap<String, String>();

      for (String nodeName : nodeList)
      {
        perXNameMap.put(nodeName, ResourceType.getPerXName(ResourceType.Database.DUAL_INST_STATE.name(), nodeName));
      }

      Integer len = perXNameMap.size();

      Trace.out("Set per-X attrs:" + perXNameMap);

      // Slot 0 holds the cluster-wide value and slots 1..len the per-node values, so with three
      // nodes the array has four entries and count ends at 4.
      ResourceAttribute[] attrs = new ResourceAttribute[len + 1];

      String attrName = ResourceType.Database.DUAL_INST_STATE.name();

      attrs[0] = cf.create(attrName, instState.toString());

      int count = 1;

      // For TRANSFER, each per-node value pairs degree 1 with the old home and old instance and
      // degree 2 with the new home and current instance, joined by a comma.
      if (instState == DualInstState.TRANSFER)
      {
        String oh = getOracleHome();
        String ohOld = getOldOracleHome();

        if (databaseType() == DatabaseType.RACOneNode)
        {
          // RACOneNode databases have one registered name pair, so every node gets the same value
          // built from the cluster-wide new and old names.
          String regInstName = m_crsResource.getAttribute(ResourceType.Database.USR_ORA_INST_NAME.name()).getValue();

          String regInstNameOld = m_crsResource.getAttribute(ResourceType.Database.USR_ORA_INST_NAME_OLD.name()).getValue();

          for (String nodeName : perXNameMap.keySet())
          {
            String perXAttrName = perXNameMap.get(nodeName);

            String perXAttrValue = ResourceLiterals.DID_STR.toString() + ResourceLiterals.DEGREE_ID_1.toString() +
              ResourceLiterals.HOME_STR.toString() + ohOld + ResourceLiterals.INST_STR.toString() + regInstNameOld + "," +
              ResourceLiterals.DID_STR.toString() + ResourceLiterals.DEGREE_ID_2.toString() + ResourceLiterals.HOME_STR.toString() + oh +
              ResourceLiterals.INST_STR.toString() + regInstName;

            attrs[count] = cf.create(perXAttrName, perXAttrValue);

            count++;
          }
        }
        else
        {
          Map<String, String> nodeInstMap = getCurrentDBInstances();

          Map<String, String> nodeOldInstMap = getOldDBInstances();

          for (String nodeName : perXNameMap.keySet())
          {
            String perXAttrName = perXNameMap.get(nodeName);

            // Per-node names are looked up by node, so a node absent from either map puts the text
            // null into its value.
            String perXAttrValue = ResourceLiterals.DID_STR.toString() + ResourceLiterals.DEGREE_ID_1.toString() +
              ResourceLiterals.HOME_STR.toString() + ohOld + ResourceLiterals.INST_STR.toString() + nodeOldInstMap.get(nodeName) + "," +
              ResourceLiterals.DID_STR.toString() + ResourceLiterals.DEGREE_ID_2.toString() + ResourceLiterals.HOME_STR.toString() + oh +
              ResourceLiterals.INST_STR.toString() + nodeInstMap.get(nodeName);

            attrs[count] = cf.create(perXAttrName, perXAttrValue);

            count++;
          }
        }
      }
      else
      {
        // otherwise clear all per-X attributes of DUAL_INST_STATE
        for (String perXAttrName : perXNameMap.values())
        {
          attrs[count] = cf.create(perXAttrName, "");

          count++;
        }
      }

      if (count > 0)
      {
        m_crsResource.update(true, attrs);
      }
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
  }

  /**
   * Converts the stored DUAL_INST_STATE text through DualInstState.getEnumMember; a cluster read
   * failure becomes DatabaseException.
   */
  @Override
  public DualInstState getDualInstState() throws DatabaseException
  {
    try
    {
      ResourceAttribute dualInstAttr = m_crsResource.getAttribute(ResourceType.Database.DUAL_INST_STATE.name());

      return DualInstState.getEnumMember(dualInstAttr.getValue());
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
  }

  /*
  * Return true when old home and old instances are configured and some instance
  * is still running from the old home.
  */
  @Override
  public boolean inTransfer() throws DatabaseException
  {
    try
    {
      // If old home or old instances are not configured
      // do not need to check for running instances
      if (!isOldHomeInstancesConfigured())
      {
        Trace.out("Old instances and old home are not set, returning false");

        return false;
      }

      // Only the last-server attribute is requested for each running instance; the keys of the
      // result are what decide the answer.
      List<String> attrList = new ArrayList<String>(Arrays.asList(ResourceLiterals.CRS_LAST_SERVER.toString()));

      // Returns a map of maps, key: instance name, value: a map of instance attributes
      Map<String, Map<String, String>> instsInOldHome = getInstancesRunningFromOldHome(attrList);

      Trace.out("Running instances from old home : " + instsInOldHome);

      // With an old setup present but nothing running from the old home, the transfer is treated
      // as done and false is returned.
      if (instsInOldHome.isEmpty())
      {
        return false;
      }
    }
    catch (DatabaseException | InvalidArgsException e)
    {
      Trace.out("Exception caught: " + e.getClass().getSimpleName());

      throw new DatabaseException(e);
    }

    Trace.out("Instances running from the old home, transfer is not finished");

    return true;
  }

  /**
   * Expects the three parallel lists from generateNewInstanceNames (ids, names, nodes) and reads
   * them by the same index. It returns node to instance name; ids are only traced, and a repeated
   * node keeps its last name.
   */
  private Map<String, String> getNewInstancesForTransfer(List<List<String>> newInstances) throws DatabaseException
  {
    String instName, nodeName, id;

    Map<String, String> instMap = new HashMap<String, String>();

    // Null or empty input yields an empty map, which internalModifyForDualInst turns into no
    // new-name attributes.
    if (newInstances == null || newInstances.isEmpty())
    {
      return instMap;
    }

    for (int i = 0; i < newInstances.get(0).size(); i++)
    {
      id = newInstances.get(0).get(i);
      instName = newInstances.get(1).get(i);
      nodeName = newInstances.get(2).get(i);

      Trace.out("Id %s, instName %s, node %s", id, instName, nodeName);

      instMap.put(nodeName, instName);
    }

    return instMap;
  }

  /**
   * Reads the same DUAL_INST_STATE attribute as getDualInstState and also traces the message of
   * any cluster failure.
   */
  public DualInstState getInstState() throws DatabaseException
  {
    try
    {
      String attrName = ResourceType.Database.DUAL_INST_STATE.name();

      String instState = m_crsResource.getAttribute(attrName).getValue();

      return DualInstState.getEnumMember(instState);
    }
    catch (CRSException ce)
    {
      Trace.out("Exception: " + ce.getMessage());

      throw new DatabaseException(ce);
    }
  }

  /**
   * Current names come from the USR_ORA_INST_NAME per-node attributes.
   */
  private Map<String, String> getCurrentDBInstances() throws DatabaseException
  {
    return getOldCurrentDBInstances(false);
  }

  /**
   * Old names come from the USR_ORA_INST_NAME_OLD per-node attributes; the map is empty when none
   * are stored.
   */
  public Map<String, String> getOldDBInstances() throws DatabaseException
  {
    return getOldCurrentDBInstances(true);
  }

  /**
   * Scans every resource attribute, keeps those whose name starts with the chosen per-server
   * prefix, and maps the text between the first '(' and the first ')' to the attribute value. With
   * the prefix followed by node1) and value orcl_1, the result holds node1 mapped to orcl_1.
   */
  private Map<String, String> getOldCurrentDBInstances(boolean getOldInst) throws DatabaseException
  {
    Map<String, String> instancesMap = new HashMap<String, String>();

    String instPrefix;

    if (getOldInst)
    {
      instPrefix = ResourceType.Database.USR_ORA_INST_NAME_OLD.name() + ResourceLiterals.AT.toString() +
        ResourceLiterals.SERVERNAME.toString() + "(";
    }
    else
    {
      instPrefix = ResourceType.Database.USR_ORA_INST_NAME.name() + ResourceLiterals.AT.toString() +
        ResourceLiterals.SERVERNAME.toString() + "(";
    }

    Trace.out("instPrefix: " + instPrefix);

    try
    {
      Trace.out("Got resource attributes for database %s", m_name);

      String nodeName, instanceName;

      for (ResourceAttribute ra : m_crsResource.getAttributes())
      {
        if (ra.getName().startsWith(instPrefix))
        {
          instanceName = ra.getValue();

          int from = ra.getName().indexOf('(');
          int to = ra.getName().indexOf(')');
          // An attribute whose name lacks either parenthesis is skipped instead of failing.
          if (from >= 0 && to >= 0)
          {
            nodeName = ra.getName().substring(from + 1, to);

            Trace.out("node %s, instance %s", nodeName, instanceName);

            instancesMap.put(nodeName, instanceName);
          }
        }
      }
    }
    catch (CRSException e)
    {
      Trace.out("Exception: " + e.getMessage());

      throw new DatabaseException(e);
    }

    Trace.out("instancesMap: " + instancesMap);

    return instancesMap;
  }

  //-------------------------------------------------------------------------
  // Function:
  //    Generates a list of possible instance names and their associated ids
  //    and associates them with the hosts
  //    It takes current instance names and builds new ones by appending
  //    the next free instance id. Suppose, instance ids are 1 and 8 and
  //    their names are orcl_1 and orcl_8.
  //    Then we generate orcl_1_2 for instance 1 and orcl_8_3 for instance 8.
  // Parameters:
  //    1) dbinfo - database information (used to extract instance info)
  //    2) createdInstances - a map associating hosts
  //    with their instance names
  // Returns:
  //    three lists: new ids, new instance names and their nodes
  // Exception:
  //    DatabaseException
  //    the database exception is thrown if the DB information can't be
  //    obtained or other DB related errors happen
  private List<List<String>> generateNewInstanceNames(DBInstanceInfo dbinfo, Map<String, String> createdInstances)
    throws DatabaseException
  {
    int currentInstances = dbinfo.getInstancesMap().size();

    int maxInstances = dbinfo.getMaxInstance();

    String newInstance = "";

    Integer nextId = null;

    Trace.out("Current number of instances: " + currentInstances);

    // leave room for 10 ids beyond the max instance number
    maxInstances += 10;

    Trace.out("Max instance number: " + maxInstances);

    ArrayList<String> newInstances = new ArrayList<String>();

    List<String> newIDs = new ArrayList<String>();

    List<String> nodes = new ArrayList<String>();

    List<String> curInstances = new ArrayList<String>();
    List<String> curIDs = new ArrayList<String>();
    List<String> curNodes = new ArrayList<String>();

    HashSet<Integer> ids = new HashSet<Integer>();

    Map<Integer, String> idinstMap = dbinfo.getInstancesMap();

    ArrayList<List<String>> result = new ArrayList<List<String>>();

    if (createdInstances != null && !createdInstances.isEmpty())
    {
      // Check all current DB instances and fetch their ids
      for (Map.Entry<String, String> cinst : createdInstances.entrySet())
      {
        String nodeName = cinst.getKey();

        String instanceName = cinst.getValue();


        Integer id = null;

        if (idinstMap != null)
        {
          // The id comes from the database's own id-to-name map, matched without regard to case;
          // if several ids match, the last one iterated wins.
          for (Map.Entry<Integer, String> entRegInDB : idinstMap.entrySet())
          {
            String instRegInDB = entRegInDB.getValue();

            if (instRegInDB.equalsIgnoreCase(instanceName))
            {
              id = entRegInDB.getKey();
            }
          }
        }

        // An instance the database does not list gets its id from its name. A name without
        // underscores uses its trailing digits (orcl3 gives 3, orcl gives 1); otherwise the last
        // underscore-separated part is parsed (orcl_db_4 gives 4).
        if (id == null)
        {
          // Form instance names SID_ID
          String[] sid = instanceName.split("_");

          if (sid.length == 1)
          {
            // Collect the trailing digits, from the end of the string backwards
            int i = instanceName.length() - 1;
            String idstr = "";
            while (Character.isDigit(instanceName.charAt(i)))
            {
              idstr = instanceName.charAt(i) + idstr;
              i--;
            }
            if (idstr.isEmpty())
            {
              id = 1;
            }
            else
            {
              Trace.out("idstr: " + idstr);
              id = Integer.parseInt(idstr);
            }
          }
          else
          {
            // Skip SID_ part and find ids
            id = Integer.parseInt(sid[sid.length - 1]);
          }
        }


        // For finding list differences
        ids.add(id);
        curIDs.add(String.valueOf(id));
        curInstances.add(instanceName);
        curNodes.add(nodeName);

        // Update a number of available ids
        currentInstances--;
      }
    }

    Trace.out("Result: " + result);

    // Sorting the names makes ids go out in name order. With ids {1,8} and maximum 8, orcl_1 gets
    // 2 and orcl_8 gets 3, whatever order the nodes were iterated in.
    Collections.sort(curInstances);

    Trace.out("sorted curInstances: " + curInstances);
    Trace.out("curIDs: " + curIDs);
    Trace.out("curNodes: " + curNodes);

    for (String inst : curInstances)
    {
      // Names are matched to nodes without regard to case, so every node carrying a matching name
      // gets an entry in the output lists.
      for (Map.Entry<String, String> entry : createdInstances.entrySet())
      {
        String node = entry.getKey();
        String name = entry.getValue();
        if (name.equalsIgnoreCase(inst))
        {
          Trace.out("node:" + node);
          Trace.out("name:" + name);

          // RAC One Node db alternates between instance ids 1 and 2
          if (databaseType().equals(DatabaseType.RACOneNode))
          {
            // Only names with exactly one underscore are handled: orcl_1 gives orcl_1_2 with id 2,
            // and orcl_2 gives orcl_2_1 with id 1. Other names reuse the previous newInstance and
            // nextId.
            String[] elements = inst.split("_");
            if (elements.length == 2)
            {
              if (Integer.parseInt(elements[1]) == 1)
              {
                newInstance = inst + "_2";
                nextId = 2;
              }
              else if (Integer.parseInt(elements[1]) == 2)
              {
                newInstance = inst + "_1";
                nextId = 1;
              }

              Trace.out("For RACOne node db, new instance name is " + newInstance);
            }
          }
          else
          {
            // Finding the next available id
            nextId = getNextAvailableID(ids, maxInstances);
            Trace.out("nextId:" + nextId);
            newInstance = name + "_" + nextId;
          }

          Trace.out("newInstance:" + newInstance);

          newIDs.add(String.valueOf(nextId));

          newInstances.add(newInstance);

          nodes.add(node);
        }
      }
    }

    // The three lists are always returned in the order ids, names, nodes, and they have equal
    // length, which getNewInstancesForTransfer relies on.
    result.add(newIDs);
    result.add(newInstances);
    result.add(nodes);

    return result;
  }

  //-------------------------------------------------------
  // Function:
  //    Returns first missing number of a certain sequence and adds it
  //    to the sequence
  // Parameters:
  //    set - the sequence to be searched
  //    maxId - the highest id to consider
  // Returns:
  //    next available id, or null if all ids up to maxId are taken
  private Integer getNextAvailableID(HashSet<Integer> set, Integer maxId)
  {
    // Scans from 1 up to maxId and both returns and stores the first absent number. With {1,8} and
    // maxId 18, the calls give 2 and then 3; with every number taken, it returns null and the set
    // is unchanged.
    Trace.out("Set: " + set);

    Integer next = null;

    for (int i = 1; i <= maxId; i++)
    {
      if (!set.contains(i))
      {
        set.add(i);
        next = i;

        break;
      }
    }

    return next;
  }

  /**
   * Same as the checkWarning variant with false, except that a start already in progress is only
   * traced and the call returns normally.
   */
  @Override
  public void start(StartOptions[] startupOptions)
    throws AlreadyRunningException, CompositeOperationException,
    DatabaseException
  {
    try
    {
      start(startupOptions, false);
    }
    catch (StartInProgressException e)
    {
      // only traced here
      Trace.out(e.getMessage());
    }
  }


  @Override
  public void start(StartOptions[] startupOptions, boolean checkWarning)
    throws AlreadyRunningException, CompositeOperationException,
    DatabaseException, StartInProgressException
  {
    // Requires at least one start option; the concurrency overloads accept none.
    if (startupOptions == null || startupOptions.length == 0)
    {
      throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "startupOptions", startupOptions);
    }

    startHelper(null, startupOptions, null, checkWarning);
  }

  /**
   * Same as the three-argument form with checkWarning false, tracing and dropping
   * StartInProgressException.
   */
  @Override
  public void start(StartOptions[] startupOptions, int concurrency)
    throws AlreadyRunningException, CompositeOperationException,
    DatabaseException
  {
    try
    {
      start(startupOptions, concurrency, false);
    }
    catch (StartInProgressException e)
    {
      // only traced here
      Trace.out(e.getMessage());
    }
  }

  @Override
  public void start(StartOptions[] startupOptions, int concurrency, boolean checkWarning)
    throws AlreadyRunningException, CompositeOperationException,
    DatabaseException, StartInProgressException
  {
    // Zero passes this check but startHelper treats it as not given, so no START_CONCURRENCY
    // attribute is sent.
    if (concurrency < 0)
    {
      throw new DatabaseException(PrCcMsgID.INVALID_VALUE_FOR_PARAM,
        "startconcurrency", concurrency);
    }

    startHelper(null, startupOptions, concurrency, checkWarning);
  }

  /**
   * spList is not read here. Options and concurrency become start attributes, and with neither
   * present the resource is started without attributes.
   */
  void startHelper(List<ServerPool> spList, StartOptions[] startupOptions, Integer concurrency,
    boolean checkWarning)
    throws AlreadyRunningException,
    CompositeOperationException, StartInProgressException, DatabaseException
  {
    try
    {
      if (startupOptions != null)
      {
        // A FAR_SYNC database may be started with other options but never with OPEN; this check
        // runs before any attribute is built.
        if (getDBRole() == DBRole.FAR_SYNC && Arrays.asList(startupOptions).contains(StartOptions.OPEN))
        {
          Trace.out("Database " + getUserAssignedName() + " cannot be started with OPEN option");
          throw new DatabaseException(PrCdMsgID.FARSYNC_CANNOT_OPEN, getUserAssignedName());
        }
      }

      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

      // Form the list, add startupOptions and concurrency if supplied.
      List<ResourceAttribute> startAttrs = new ArrayList<ResourceAttribute>();
      if (startupOptions != null && startupOptions.length != 0)
      {
        // All options go into one USR_ORA_OPEN_MODE value, joined by single spaces.
        startAttrs.add(cf.create(ResourceType.Database.USR_ORA_OPEN_MODE.name(),
          Utils.getEnumString(startupOptions, String.valueOf(" "))));
      }
      if (concurrency != null && concurrency != 0)
      {
        startAttrs.add(cf.create(ResourceType.ClusterResource.START_CONCURRENCY.name(), concurrency.toString()));
      }

      ResourceAttribute[] resAttrArr = startAttrs.toArray(new ResourceAttribute[startAttrs.size()]);

      if (resAttrArr.length != 0)
      {
        // Start with the collected start attributes
        m_crsResource.start(resAttrArr, checkWarning);
      }
      else
      {
        // Start without start attributes
        m_crsResource.start(true, checkWarning);
      }
    }
    catch (DatabaseException e)
    {
      throw new DatabaseException(PrCdMsgID.FAILED_TO_START_DB, e, getUserAssignedName());
    }
    catch (CRSException e)
    {
      throw new DatabaseException(PrCdMsgID.FAILED_TO_START_DB, e, getUserAssignedName());
    }
  }

  /**
   * Starts the services without the global flag.
   */
  @Override
  public void startServices(List<Service> services)
    throws AlreadyRunningException, CompositeOperationException,
    DatabaseException
  {
    startServices(services, false);
  }


  @Override
  public void startServices(List<Service> services, boolean global)
    throws AlreadyRunningException, CompositeOperationException,
    DatabaseException
  {
    // A null or empty list is rejected before any ServiceArgs is built.
    if (services == null || services.size() == 0)
    {
      throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "services", services);
    }
    ServiceArgs args = new ServiceArgs();
    try
    {
      // The only setting placed in ServiceArgs; an error from setting it is rethrown as
      // DatabaseException.
      args.setGlobal(global);
    }
    catch (ServiceException e)
    {
      throw new DatabaseException(e);
    }
    // No server pool and no instance are given, so the selection is left to internalStartServices.
    internalStartServices(services, null, null, args);
  }

  /**
   * Delegates to the three-argument overload with false as the last argument, the same default the
   * two-argument list form uses.
   */
  @Override
  public void startServices(List<Service> services, DatabaseInstance instance)
    throws AlreadyRunningException, CompositeOperationException,
    DatabaseException
  {
    startServices(services, instance, false);
  }

  /*
   * Starts and stops the cluster resources that belong to one database: its services, its pluggable
   * databases and its own resource. The many startServices overloads check their arguments, pack
   * them into a ServiceArgs and all funnel into internalStartServices. That method turns the
   * arguments into a chain of CRS filters, checks the named services against those configured, and
   * asks CRSFactoryImpl to start every matching resource. stopPdbs builds stop arguments and hands
   * them to internalStopSvcPdbs. The degree methods rewrite one attribute on services, PDBs and the
   * database, in opposite orders for before and after a transfer.
   */

    /**
     * Starts the given services on the node that hosts the given instance. No start options are
     * set, so internalStartServices adds no open-mode attribute to the start request.
     */
    public void startServices(List<Service>  services, DatabaseInstance instance, boolean global) 
      throws AlreadyRunningException, CompositeOperationException, DatabaseException
    {
        // An empty list is rejected the same way as null, because an empty list would otherwise
        // fall through to starting every service of the database.
        if (services == null || services.size() == 0)
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "services", services);
        
        if (instance == null)
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "instance", instance);
        
        try
        {
            ServiceArgs args = new ServiceArgs();
            args.setGlobal(global);
            // instance.node() can throw InstanceException, which is reported as a start failure
            // carrying the database's user-assigned name.
            internalStartServices(services, instance.node(), null, args);
        }
        catch (InstanceException ne)
        {
            throw new DatabaseException(PrCdMsgID.DB_START_SERVICES_FAILED, ne, new Object[] {getUserAssignedName()});
        }
        catch (ServiceException e)
        {
            throw new DatabaseException(e);
        }
    }

    public void startServices(List<Service> services, StartOptions[] startupOptions) 
                                    throws AlreadyRunningException,
                                    CompositeOperationException,
                                    DatabaseException
    {
        // Delegates with global set to false, so any global service in the list makes the start
        // fail.
        startServices(services, startupOptions, false);
    }
    
    public void startServices(List<Service> services, StartOptions[] startupOptions, boolean global) 
                                    throws AlreadyRunningException,
                                    CompositeOperationException,
                                    DatabaseException
    {
        // Both the list and the options must be non-empty; a null or zero-length options array is
        // reported as an invalid parameter value.
        if (services == null || services.size() == 0)
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE,"services", services);
        
        if (startupOptions == null || startupOptions.length == 0)
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE,"startupOptions", startupOptions);

        try
        {
            ServiceArgs args = new ServiceArgs();
            args.setGlobal(global);
            args.setStartOptions(startupOptions);
            // A null node and null server pool let the services start wherever CRS places them,
            // using the given open modes.
            internalStartServices(services, null, null, args);
        }
        catch (ServiceException e)
        {
           throw new DatabaseException(e);
        }
    }

    public void startServices(List<Service> services, StartOptions[] startupOptions, DatabaseInstance instance)
                throws AlreadyRunningException, CompositeOperationException, DatabaseException
    {
        // Delegates with global set to false, so global services in the list are refused.
        startServices(services, startupOptions, instance, false);
    }
    
    public void startServices(List<Service> services, StartOptions[] startupOptions, DatabaseInstance instance, boolean global)
        throws AlreadyRunningException, CompositeOperationException, DatabaseException
    {
        if (services == null || services.size() == 0)
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "services", services);
        
        if (startupOptions == null || startupOptions.length == 0)
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "startupOptions", startupOptions);

        // The instance is checked last; its node pins the start to one host.
        if (instance == null)
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "instance", instance);
                
        try
        {
            ServiceArgs args = new ServiceArgs();
            args.setGlobal(global);
            args.setStartOptions(startupOptions);
            internalStartServices(services, instance.node(), null, args);
        }
        catch (InstanceException ne)
        {
            throw new DatabaseException(PrCdMsgID.DB_START_SERVICES_FAILED, ne, new Object[] {getUserAssignedName()});
        }
        catch (ServiceException e)
        {
            throw new DatabaseException(e);
        }
    }

    @Override
    public void startServices(ServiceArgs args) throws AlreadyRunningException,
    CompositeOperationException, DatabaseException {
        // Only args is required here. With no service list, node or pool, the service names, PDB
        // and type inside args choose what is started, and all of the database's services are
        // started if none are set.
        if (args == null)
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "databaseImpl-startServices01");

        internalStartServices(null, null, null, args);
        
    }

    @Override
    public void startServices(List<Service> services, ServiceArgs args)
        throws AlreadyRunningException, CompositeOperationException,
            DatabaseException {
        // Any missing piece is reported as an internal error with a fixed tag, not as a user
        // parameter error.
        if (services == null || services.size() == 0 || args == null)
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "databaseImpl-startServices02");

        internalStartServices(services, null, null, args);
    }

    public void startServices(List<Service> services, DatabaseInstance instance, ServiceArgs args)
        throws AlreadyRunningException, CompositeOperationException, DatabaseException
    {
        if (services == null || services.size() == 0 || instance == null || args == null )
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "databaseImpl-startServices03");

        try {
                // The node comes from the instance; the choice of services and the options come
                // from args.
                internalStartServices(services, instance.node(), null, args);
        } catch (InstanceException e) {
            throw new DatabaseException(PrCdMsgID.DB_START_SERVICES_FAILED, e,
                    new  Object[] {getUserAssignedName()});
        }
     }
    
    public void startServices(DatabaseInstance instance, ServiceArgs args)
           throws AlreadyRunningException, CompositeOperationException, DatabaseException
    {
        if ( instance == null || args == null )
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "databaseImpl-startServices03");
        
        try {
                // No explicit list is passed, so the names inside args, or else all services of
                // the database, are started on the instance's node.
                internalStartServices(null, instance.node(), null, args);
        } catch (InstanceException e) {
            throw new DatabaseException(PrCdMsgID.DB_START_SERVICES_FAILED, e,
                    new  Object[] {getUserAssignedName()});
        }
     }
        
    /**
     * Builds one CRS filter that selects the services to start and starts them. A server pool and
     * a node are mutually exclusive, and a PDB may not be combined with named services. With a
     * pool, every matching service in that pool is started and the method returns at once.
     * Otherwise the selection comes from the service list, the CLI names in args, or all services
     * of the database, and it is narrowed by PDB, service type and role. Throws
     * AlreadyRunningException when CRS reports that no service was started on any node.
     */
    void internalStartServices(List<Service> services, Node node, ServerPool sg, ServiceArgs args)
      throws AlreadyRunningException, DatabaseException
    {

        Filter svcFilter;
        Map<String,String> nodeSvcMap;
        // Stays null unless start options are given, in which case it carries the open mode for
        // each started service.
        ResourceAttribute[] optionalAttr = null;
        List<String> svcList = new ArrayList<String>();
        // Collects the CLI service names as typed, comma-separated, so the failure messages in the
        // catch blocks can show them; it stays empty on every other path.
        StringBuilder allSvcs = new StringBuilder();

        try
        {
            StartOptions[] startupOptions = args.getStartOptions();
            Boolean globalB = args.getGlobal();
            // Unset global and role flags in args count as false.
            boolean global = (globalB != null) ? globalB : false;
            Boolean roleB = args.getRole();
            boolean role = (roleB != null) ? roleB : false; 
            String pdb = args.getPDB();
            List<String> startSvcList = args.getServiceNames();
            
            Trace.out("names on CLI = %s", (startSvcList != null? startSvcList.toString() : null));
            // By operator precedence this is true when the list is non-empty or when any CLI name
            // list is present, even an empty one.
            boolean isSvcSpecified = (services != null && services.size() > 0 || (startSvcList != null));
            
            // Check for fool-proof arguments 
            if ( pdb != null && isSvcSpecified )
            {
                throw new DatabaseException(PrCdMsgID.BOTH_PARAMS_NOT_NULL, "pluggable database", "services");
            }
            if ( node != null && sg != null )
            {
                throw new DatabaseException(PrCdMsgID.BOTH_PARAMS_NOT_NULL, "node", "server group");
            }
                        
            //check startup options validity
            if (startupOptions != null && startupOptions.length > 0 && !isRunning())
            {
                boolean badOptionFound = false;
                StringBuffer badOpt = new StringBuffer();
                for (StartOptions opt : startupOptions)
                {
                    if (!opt.isValidForService())
                    {
                        if (badOptionFound)
                            badOpt.append(',');
                        
                        badOpt.append(opt.toString());
                        badOptionFound = true;
                    }
                }
                
                if (badOptionFound)
                    throw new DatabaseException(PrCdMsgID.SERV_BAD_STARTOPT2, getUserAssignedName(), badOpt.toString());
            }
            
            Filter startFilter = null;
            if ( pdb != null )
            {
                Trace.out("pdb specified = " + pdb);
                // The PDB match uses EQI, a case-insensitive equality, on the service's
                // PLUGGABLE_DATABASE attribute.
                startFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQI, ResourceType.Service.PLUGGABLE_DATABASE.name(), pdb);
            }

            if (startupOptions != null && startupOptions.length > 0)
            {
                optionalAttr = new ResourceAttribute[1];
                // All options are joined with single spaces into one USR_ORA_OPEN_MODE value, for
                // example two options give "OPT1 OPT2".
                optionalAttr[0] = CRSFactoryImpl.getInstance().create(ResourceType.Database.USR_ORA_OPEN_MODE.name(),
                                Utils.getEnumString(startupOptions, String.valueOf(" ")));
            }
            
            FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, ResourceType.Service.SERVICE_TYPE.name(),
                                        ServiceType.MAIN.toString());
            // The PQ and RF type filters are built in advance; only the one matching
            // args.getServiceType() is ANDed into the start filter.
            Filter pqFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, ResourceType.Service.SERVICE_TYPE.name(),
                    ServiceType.PQ.toString()); 
            Filter rfFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, ResourceType.Service.SERVICE_TYPE.name(),
                    ServiceType.RF.toString());
            
            // When a PDB filter already exists the type filter is ANDed to it; otherwise the type
            // filter becomes the whole start filter.
            if (args.getServiceType() == ServiceType.PQ )
            {
                if (startFilter != null)
                   startFilter =  FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND,
                                                                                                                startFilter,
                                                                                                                pqFilter);
                else
                   startFilter = pqFilter;
            }
            
            if (args.getServiceType() == ServiceType.RF )
            {
	        	if (startFilter != null)
	               startFilter =  FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND,
	                                                                                                                startFilter,
	                                                                                                                rfFilter);
	            else
	               startFilter = rfFilter;

            }

            // Only RAC databases pass true as the force flag to CRS.
            boolean forceFlag = databaseType() == DatabaseType.RAC;
            
            // Server-pool path: selects this database's services configured on the pool, plus any
            // PDB or type filter built above. Named services, node and the configured-service
            // check are not used here.
            if (sg != null)
            {
                String name = sg.getName();
                Trace.out("Starting services configured on serverpool " + name);

                if (startFilter != null ) 
                {
                	Trace.out("filter is this "+startFilter.toString());
    			    startFilter =  FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND,
    							                                                                        startFilter,
    							                                                                        DBFilterFactory.getSvc4DBOnSrvPool(getName(), name));		               	
                }
               	else
               		startFilter =  DBFilterFactory.getSvc4DBOnSrvPool(getName(), name) ;
                
                // With role set, only services whose ROLE matches the database's current role are
                // kept; if the role is unknown (null) no role filter is added.
                if (role)
                {
                	DBRole databaseRole = getDBRole();
                	if (databaseRole != null)
                	{
                		Filter svcAttrFilter = FilterFactoryImpl.getORFilter(
	                                     ResourceType.Service.ROLE.name(), 
	                                     Filter.Comparator.EQ, 
	                                     databaseRole.toString());
                		
                		// Matches the role as a whole word inside a space-separated ROLE list: for
                		// role PRIMARY the patterns are "PRIMARY ", " PRIMARY" and " PRIMARY ".
                		// Together with the equality filter this covers the role appearing alone,
                		// first, last or in the middle.
                		Filter svcAttrFilterCon = FilterFactoryImpl.getORFilter(
	                                     						 ResourceType.Service.ROLE.name(), 
	                                     						 Filter.Comparator.CONTAINS,  
	                                     						 databaseRole.toString() + " ", 
				                                                 " " + databaseRole.toString(), 
				                                                 " " + databaseRole.toString() + " ");
                		
                		svcAttrFilter = FilterFactoryImpl.getExpressionFilter(
                                									Filter.Operator.OR,
                                									svcAttrFilter,
                                									svcAttrFilterCon);

                		startFilter = FilterFactoryImpl.getExpressionFilter(
												            				Filter.Operator.AND,
												            				svcAttrFilter,
												            				startFilter);
                	}
                }
                
            	// This start passes no node and no result map, and the early return skips the
            	// already-running check at the end of the method.
            	CRSFactoryImpl.startResources(startFilter, forceFlag, null, optionalAttr);
            	return;
            }else                 
            {
	            if (services != null && !services.isEmpty())
	            {
	                // Reads the names of all services configured for this database so that each
	                // requested service can be checked against them.
	                List<ResourceAttribute> resList =
	                    CRSFactoryImpl.getInstance().searchResources((CRSResourceImpl) crsResource(),
	                            CRSEntity.Type.Resource, DBFilterFactory.getServices4DB(getName()));
	                List<String> confSvcList = new ArrayList<String>(resList.size());
	                for (ResourceAttribute ra : resList)
	                    confSvcList.add(ra.getValue());
	
	                StringBuilder sb = new StringBuilder();
	                for (Service srv : services)
	                {
	                    // A global service is refused unless the caller set the global flag; the
	                    // check runs before the service's existence is tested.
	                    if (srv.isGlobal() && !global)
	                        throw new ServiceException(PrCdMsgID.GLOBAL_OPERATION_NOT_ALLOWED, srv.getUserAssignedName());
	                    
	                    // Matching is on getName, but unknown services are reported by their
	                    // user-assigned names. All unknown names are collected first so one error
	                    // lists them all, for example "s1,s2".
	                    if (confSvcList.contains(srv.getName()))
	                        svcList.add(srv.getName());
	                    else 
	                    {
	                        if (sb.length() > 0)
	                            sb.append(',');
	                        sb.append(srv.getUserAssignedName());
	                    }
	                }
	                if (sb.length() > 0) //some services were not found
	                    throw new DatabaseException(PrCdMsgID.DB_START_WRONG_SERVICES, getUserAssignedName(), sb.toString());
	                
	                svcFilter = getSvcFilter(services);
	            }
	            else if (startSvcList != null)
	            {
	            	// CLI names are lowercased for the CRS filter, while allSvcs keeps them as
	            	// typed for messages.
	            	Trace.out("svcs = %s", startSvcList.toString());
	            	Trace.out("Svc Names Lower cased..");
	            	for (String svc :  startSvcList) {
	            	   svcList.add(svc.toLowerCase());	                	            			
	            	   if (allSvcs.length() > 0)
	                       allSvcs.append(",");
	                   allSvcs.append(svc);	            		
	            	}
	            	            	           	            
	                svcFilter = DBFilterFactory.getSvcList4DB(getName(), svcList);
	                // Validation runs on the lowercased filter but with the names as typed; the
	                // second call, with true, is made for every type except PQ.
	                validateSvcNames(svcFilter, startSvcList, false);
		            if ( args.getServiceType() != ServiceType.PQ )
		            {
		                validateSvcNames(svcFilter, startSvcList, true);
		            }
	            }
	            else
	                svcFilter = DBFilterFactory.getServices4DB(getName());
	            
	            // The PDB and type filters are ANDed in here, so they narrow whichever service
	            // selection was made above.
	            if (startFilter != null ) 
	               svcFilter =  FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND,
	                                                                                                       startFilter,
	                                                                                                       svcFilter);
	
	            // Same role filter as on the server-pool path, applied to the service selection.
	            if ( role )
	            {
	            	DBRole databaseRole = getDBRole();
	                if (databaseRole != null)
	                {
				        Filter svcAttrFilter  = FilterFactoryImpl.getORFilter(
				                                      ResourceType.Service.ROLE.name(), 
				                                      Filter.Comparator.EQ, 
				                                      databaseRole.toString());
	
				        Filter svcAttrFilterCon = FilterFactoryImpl.getORFilter(
							                                   ResourceType.Service.ROLE.name(), 
							                                   Filter.Comparator.CONTAINS,  
							                                   databaseRole.toString() + " ", 
							                                   " " + databaseRole.toString(), 
	                                                           " " +databaseRole.toString() + " ");
	
				        svcAttrFilter = FilterFactoryImpl.getExpressionFilter(
				                                                     Filter.Operator.OR,
				                                                     svcAttrFilter,
				                                                     svcAttrFilterCon);
	
				          svcFilter = FilterFactoryImpl.getExpressionFilter(
				       			                                            Filter.Operator.AND,
				       			                                            svcAttrFilter,
				      			                                            svcFilter);
	                }
	            }

	            // Called with the final filter, after all narrowing, so the check covers exactly
	            // the services that would be started.
	            checkGlobalServices(services, svcFilter, global);
	            // A null node name leaves the choice of node to CRS.
	            String nodeName = node != null ? node.getName() : null;
	            Trace.out("Trying to start on the node " + nodeName + " for the database " +  getUserAssignedName());
	            
	            Trace.out("start filter = " + svcFilter.toString());
	            // Filled by startResources with the services it actually started; it is read after
	            // the try block.
	            nodeSvcMap = new HashMap<String,String>();
	            CRSFactoryImpl.startResources(svcFilter, forceFlag, nodeName, optionalAttr, nodeSvcMap);
            }
        }
        catch (CRSException e)
        {   
            // The message shows the CLI names when there were any; otherwise the name slot holds
            // an empty string.
            throw new DatabaseException(PrCdMsgID.DB_START_SERVICES_FAILED, e,
                                new Object[] {allSvcs.length() > 0 ? allSvcs.toString() : "", getUserAssignedName()});

        }
        catch (NodeException ne)
        {
            throw new DatabaseException(PrCdMsgID.DB_START_SERVICES_FAILED, ne,
                                new Object[] {allSvcs.length() > 0 ? allSvcs.toString() : "", getUserAssignedName()});
                
        }
        catch (SoftwareModuleException e)
        {
            throw new DatabaseException(PrCdMsgID.DB_START_SERVICES_FAILED, e,
                            new Object[] {allSvcs.length() > 0 ? allSvcs.toString() : "", getUserAssignedName()});
                    
        }
        catch (NotExistsException e)
        {
            // NotExistsException is rewrapped without adding any message of its own.
            throw new DatabaseException(e);
        }
        catch (CompositeOperationException e)
        { 

            // For a partial failure, getFailedSvcs matches the service names requested on this
            // path against the composite messages to report the ones that failed. When no names
            // were given the array is empty.
            throw new DatabaseException(PrCdMsgID.DB_START_SERVICES_FAILED,
                                e,  new Object[]  {getFailedSvcs(svcList.toArray(new String[svcList.size()]),
                                            e.getCompositeMessages()), getUserAssignedName()});
        }
        
        // Reached only on the node path, where nodeSvcMap is set just before startResources. An
        // empty map means nothing was started, which is reported as the services already running.
        if (nodeSvcMap.size() == 0)
        {
            throw new AlreadyRunningException(PrCrMsgID.RESOURCES_ALREADY_RUNNING, "");
        }       
    }

    /**
     * See {@link oracle.cluster.database.Database#stopPdbs(boolean, PDBArgs)}
     */
    public void stopPdbs(boolean forceFlag, PDBArgs pdbArgs)
    throws AlreadyStoppedException, DatabaseException
    {
        // A null node makes the stop apply to the PDBs on all nodes.
        stopPdbs(null, forceFlag, pdbArgs);
    }


    /**
     * See {@link oracle.cluster.database.Database#stopPdbs(Node, boolean, PDBArgs)}
     */
   public void stopPdbs(Node node, boolean forceFlag, PDBArgs pdbArgs)
   throws AlreadyStoppedException, DatabaseException
   {
       ResourceAttribute[] options = null;
       String stopOpt = null;
       Integer drainTimeout = null;
       List<ResourceAttribute> optionsList = new ArrayList<ResourceAttribute>();
       try {
           if (pdbArgs != null) {
               StopOptions[] stopOptions = pdbArgs.getStopOptions();
               drainTimeout = pdbArgs.getDrainTimeout();
             
               CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
               if ((stopOptions != null) && (stopOptions.length > 0)) {
                   stopOpt = Utils.getEnumString(stopOptions, String.valueOf(" "));
                   Common.checkDrainStopOpt(drainTimeout, stopOpt);
                   optionsList.add(cf.create(ResourceType.Database.USR_ORA_STOP_MODE.name(),stopOpt));
               }
               
               if (drainTimeout != null) {
                   String drainStr = (drainTimeout.intValue() > -1) ? drainTimeout.toString() : "";
                   optionsList.add(cf.create(ResourceType.PDB.DRAIN_TIMEOUT.name(),drainStr));
               }
               
               // Generate a drain ID for this stop operation
               String drainID = Common.getDrainID();
               optionsList.add(cf.create(ResourceType.Database.DRAIN_ID.name(), drainID));
               
               options = new ResourceAttribute[optionsList.size()];
               optionsList.toArray(options);
           }
           // The node list is left empty when no node is given; in that case null is passed on, so
           // the PDBs are stopped on all nodes.
           List<Node> nodeList = new ArrayList<Node>();
           if (node != null)
               nodeList.add(node);

           // The stop arguments are derived from pdbArgs by PDBImpl, and pdbArgs may be null.
           DatabaseStopArgs stopArgs = PDBImpl.createPDBStopArgs(pdbArgs);
           DatabaseFactoryImpl dbFactory = DatabaseFactoryImpl.getInstance();
           // The database is looked up again through the factory by m_displayName, and that
           // instance, not this one, is passed to internalStopSvcPdbs.
           Database db = dbFactory.getDatabase(this.m_displayName);
           String nodeName = node != null ? node.getName() : null;
           Trace.out("Node is "+ nodeName);
           if (nodeName == null) {
               internalStopSvcPdbs(db, null, false, stopArgs);
           } else {
               internalStopSvcPdbs(db, nodeList, false, stopArgs);
           }
       } catch (CRSException | NodeException | SoftwareModuleException | NotExistsException
               | AlreadyStoppedException | CompositeOperationException e) {
           Trace.out("pdb stop failed due to %s : %s", e.getClass().getSimpleName(), e.getMessage());
           // Every failure, including AlreadyStoppedException, reaches the caller as a
           // DatabaseException after its type and message are traced.
           throw new DatabaseException(e);
       }
   }

    /**
     * Sets the DEGREE_ID_2 value on services first, then on PDBs, then on the database itself. The
     * literal must parse as an int or Integer.valueOf throws NumberFormatException.
     */
    public void modifyDegreeToTransfer() throws DatabaseException {
        int degree_id_2 = Integer.valueOf(ResourceLiterals.DEGREE_ID_2.toString());
        Trace.out("Modify services, pdbs, and db to have DEGREE_ID=2");
        modifyDegreeForTransferSvcs(degree_id_2);
        modifyDegreeForTransferPDBs(degree_id_2);
        modifyDegreeForTransferDB(degree_id_2);
    }

    /**
     * Goes back to DEGREE_ID_1 in the opposite order, database first and services last, so the
     * before and after sequences mirror each other.
     */
    public void modifyDegreeAfterTransfer() throws DatabaseException {
        int degree_id_1 = Integer.valueOf(ResourceLiterals.DEGREE_ID_1.toString());
        Trace.out("Modify db, pdbs, and services to have DEGREE_ID=1");
        modifyDegreeForTransferDB(degree_id_1);
        modifyDegreeForTransferPDBs(degree_id_1);
        modifyDegreeForTransferSvcs(degree_id_1);
    }

    private void modifyDegreeForTransferDB(int degree) throws DatabaseException {
        try {
            // Any SoftwareModuleException from setDegree is rewrapped as a DatabaseException, like
            // the PDB and service variants.
            setDegree(degree, true);
        } catch (SoftwareModuleException e) {
            throw new DatabaseException(e);
        }
    }

    /**
     * Sets the degree attribute on every PDB resource of this database and then writes them all in
     * one updateEntities call. If the database has no PDBs, an empty list is passed.
     */
    private void modifyDegreeForTransferPDBs(int degree)
    throws DatabaseException {
        try {
            
            CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
            Filter filter = DBFilterFactory.getPDBsOnDatabase(getName());
            List<CRSEntity> entList = cf.getEntities(CRSEntity.Type.Resource, filter);
            List<ResourceAttribute> attrList = new ArrayList<ResourceAttribute>();
            // One attribute list is built and handed to every entity, so all PDBs get the same
            // degree string, for example "2".
            attrList.add(new ResourceAttribute(ResourceLiterals.DEGREE_ATTR_NAME.toString(), String.valueOf(degree)));
            for (CRSEntity entity : entList)
            {
                entity.setAttrListToReg(attrList);
                Trace.out("Degree for PDB "+entity.entityName()+" is updated to "+degree);
            }
            // The entities are copied into a new ArrayList before the batch update; a CRSException
            // from the lookup or the update becomes a DatabaseException.
            CRSFactoryImpl.updateEntities(new ArrayList<CRSEntity>(entList), true);
        } catch (CRSException e) {
            Trace.out("Exception: "+e.getMessage());
            throw new DatabaseException(e);
        }
    }

    /**
     * Same steps as the PDB variant, but the filter selects every service resource of this
     * database.
     */
    private void modifyDegreeForTransferSvcs(int degree)
    throws DatabaseException {
        {
            try {
                
                CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
                Filter filter = DBFilterFactory.getServices4DB(getName());
                List<CRSEntity> entList = cf.getEntities(CRSEntity.Type.Resource, filter);
                List<ResourceAttribute> attrList = new ArrayList<ResourceAttribute>();
                attrList.add(new ResourceAttribute(ResourceLiterals.DEGREE_ATTR_NAME.toString(), String.valueOf(degree)));
                for (CRSEntity entity : entList)
                {
                    entity.setAttrListToReg(attrList);
                    Trace.out("Degree for Service "+entity.entityName()+" is updated to "+degree);
                }
                // All services are written in one batch after their attributes are staged, so no
                // service is updated until the loop has finished.
                CRSFactoryImpl.updateEntities(new ArrayList<CRSEntity>(entList), true);
            } catch (CRSException e) {
                Trace.out("Exception: "+e.getMessage());
                throw new DatabaseException(e);
            }
        }
    }

  /*
   * Stops and starts the pluggable databases (PDBs) of a cluster database through the CRS resource
   * layer. It also offers service-stop entry points that check their arguments and pass them to
   * internalStopServices. Stopping PDBs first finds which PDB resource instances are online. It may
   * then relocate or stop their services and wait, within one drain budget, for sessions and then
   * transactions to drain. Last, it stops the PDB resources with drain and timeout attributes. Time
   * spent on the session wait is subtracted from the budget before the transaction wait, and drain
   * failures are held back until after the PDB stop.
   */



	/**
	 * Stops the online PDBs of db, on nodeList when it is non-empty or on every node otherwise;
	 * keepDepTgt is not read here. A null args leaves force and failover off and stop modes null,
	 * but doStopImmediate is only set inside the args check, so it stays false and the waiting
	 * path is taken. Every CRS, node or module failure, including finding nothing online, surfaces
	 * as InstanceException when nodes were given or DatabaseException otherwise.
	 */
	void internalStopSvcPdbs(Database db, List<Node> nodeList, boolean keepDepTgt, DatabaseStopArgs args)
                      throws AlreadyStoppedException, CompositeOperationException, DatabaseException , InstanceException {
                // Comma-separated node names, e.g. "n1,n2", used for trace output and the
                // node-specific failure message.
                StringBuilder nodeNames = new StringBuilder();
                String dbName = db.getUserAssignedName();
		boolean force = false;
		boolean failover = false;
		boolean nodesSpecified = false;
		StopOptions[] stopOptions  = null;
		DatabaseException ex = null;
		Integer drainTimeout = null;
                Integer stopTimeout = null;
		Boolean disconnect = null;
		Boolean noreplay = null;
		VerboseListener vlsnr = null;
		boolean doStopImmediate = false;
                Trace.out("db name " + dbName);
		
		if (args != null) {
			Boolean forceFlag = args.getForceFlag();
			// A null flag counts as false.
			force = (forceFlag != null && forceFlag) ? true : false;
			Boolean failoverFlag = args.getFailoverFlag();
			failover = (failoverFlag != null && failoverFlag) ? true : false;
			stopOptions = args.getStopModes();
                        // Null, empty or exactly [IMMEDIATE] stop modes select the immediate path,
                        // where this method computes no drain wait of its own; a mode list such as
                        // [TRANSACTIONAL] or [IMMEDIATE, TRANSACTIONAL] takes the waiting path.
                        if(stopOptions == null || stopOptions.length == 0 
				|| (stopOptions.length == 1 && stopOptions[0] == StopOptions.IMMEDIATE)) {
			    Trace.out("Setting stop option as default immediate");
			    doStopImmediate = true;
			}
			drainTimeout = args.getDrainTimeout();
                        stopTimeout = args.getStopTimeout();
			disconnect = args.getDisconnectOpt();
			noreplay = args.getNoreplay();
			vlsnr = args.getVerboseListener();
		}
		
		try {
		        Filter pdbFilter = null;
                        // The PDB filters are keyed on the CRS resource name, not on the
                        // user-assigned name.
                        String resName = getResourceName(dbName);
                        Trace.out("resource name is " + resName);
                         
			// get all online pdbs that are on given node list or all nodes
    		 	if(nodeList == null || nodeList.size() == 0)
                           pdbFilter = DBFilterFactory.getOnlinePDBsOnDatabase(resName,true);
		 	else 
                           pdbFilter = DBFilterFactory.getOnlinePDBsOnDatabase(resName, nodeList, true);	
		 	
				
			Trace.out("pdb filter" + pdbFilter);
                        if(nodeList != null && nodeList.size() > 0) {
                           for (Node node : nodeList) {
                                if(nodeNames.length() > 0) {
                                   nodeNames.append(",");
                                }
                                nodeNames.append(node.getName());
                           }
                         }
                        Trace.out("nodenames " + nodeNames.toString());
		        // Fetches only the STATE attribute of each matching resource instance, keyed by
		        // instance ID.
		        Map<String, Map<String, String>> resultData =  
			CRSFactoryImpl.getInstance().searchEntities((CRSEntity)crsResource(), 
			CRSEntity.Type.ResourceInstance, false, pdbFilter, ResourceLiterals.STATE_ATTR_NAME.toString());
			
			Trace.out("resultData " +resultData.toString());
			// An AlreadyStoppedException thrown here is caught by this method's own handler below
			// and rethrown wrapped, not as is.
			if (resultData.keySet().size() == 0) {
                            throw new AlreadyStoppedException(PrCrMsgID.RESOURCES_ALREADY_STOPPED);
                        }
			Trace.out("nodenames " + nodeNames.toString());
                        // Check whether PDB on any Node is online or not
			List<String> pdbList = new ArrayList<String>();
			for (String riID : resultData.keySet()) {
                                // The resource name is the first space-separated token of the
                                // instance ID.
                                String rName = riID.split(" ")[0];
				String state = null;
                                Map<String, String> result = resultData.get(riID);
                                Trace.out("riID=" + riID + " result=" + result);
                                Trace.out("resName from resID:"+rName);
				
                                state = resultData.get(riID).get(ResourceLiterals.STATE_ATTR_NAME.toString());
				Trace.out("Got pdb state state " +state);
				// ONLINE instances are added each time they are seen, so a PDB online on two nodes
				// is listed twice, while INTERMEDIATE instances are added only if the name is not
				// yet present; other states are ignored.
				if (state.equals("ONLINE") || (state.equals("INTERMEDIATE") && !pdbList.contains(rName))) {
					pdbList.add(rName);
				}
			}
			Trace.out(" pdb list " +pdbList.toString());
			List<String> pdbNames = new ArrayList<String>();
			String pdbName = null;
			for(String pdb : pdbList) {
				pdbName = null;
				// Converts each PDB resource name into the PDB name used by the services selection
				// and the PDB drain ID.
				pdbName = PDBImpl.getPdbNameFromResourceName(pdb);
				Trace.out("pdb name " +pdbName );
				pdbNames.add(pdbName);
			}
			DBServicesSelectionImpl svcsColl = null;
                         // With nodes given, services are limited to those nodes and
                         // nodesSpecified enables relocation; if no PDB qualified, svcsColl stays
                         // null and all service and drain steps are skipped.
                         if(pdbNames!= null && pdbNames.size()>0 && (nodeList != null && !nodeList.isEmpty())) {
                         Trace.out("nodes list is not empty ...");
				 nodesSpecified = true;
				// stop pdb on the given nodes
				 svcsColl = new DBServicesSelectionImpl(dbName, pdbNames, Arrays.asList(Utils.nodeList2StringArr(nodeList)));
                         } else if(pdbNames!= null && pdbNames.size()>0) {
			  Trace.out("stopping pdb on all nodes ...");
                          svcsColl = new DBServicesSelectionImpl(dbName, pdbNames);
                         }
		      	
		   // drainID tags the session drain and is also sent with the PDB stop, while pdbDrainID,
		   // derived from the PDB names, tags the transaction drain wait.
		   String drainID = Common.getDrainID();
                   String pdbDrainID = Common.getPDBDrainID(pdbNames);
           	   CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
                         
		  if (svcsColl != null) {
		  //when no drain timeout is given and the stop mode is not the
		  //default immediate, the wait time is the maximum drain timeout
		  //of the selected services
		  ServiceStopArgs svcArgs = new ServiceStopArgs();
			svcArgs.setForceFlag(force);
		        //Pass the verboseListener to the svcArgs
                        if (vlsnr != null) {
                              svcArgs.setVerboseListener(vlsnr);
                        }
			if(stopOptions != null && stopOptions.length > 0){
                           // RAC One Node databases pass the stop modes unchanged; other types get
                           // them converted by Common.getSvcStopOptions.
                           svcArgs.setStopModes(db.databaseType() == DatabaseType.RACOneNode ?
                                                stopOptions : Common.getSvcStopOptions(stopOptions));
                        }
			if(disconnect!= null) {
			 // Use the srvctl parameter for disconnect
			 
			   svcArgs.setDisconnectOpt(disconnect);
			}
			if(noreplay!=null){
                           // Use the srvctl parameter for noreplay
       		           svcArgs.setNoreplay(noreplay);
                        }
                        // The stop timeout is forwarded only for RAC One Node, and -1 is treated
                        // as not given.
                        if(db.databaseType() == DatabaseType.RACOneNode &&
                            stopTimeout != null && stopTimeout.intValue() != -1) {
                            svcArgs.setStopTimeout(stopTimeout);
                        }
		   // Stays 0 on the immediate path, so neither wait below runs there.
		   int waitTime = 0;
                   if (doStopImmediate) {
			// On the immediate path a positive drain timeout is still handed to the services, but
			// this method does not wait on it.
			if(drainTimeout != null && drainTimeout.intValue() > 0) {
			  Trace.out("Setting drain timeout: "+ drainTimeout);
			  svcArgs.setDrainTimeout(drainTimeout);
			}
		   } else {
			 // Example: a drainTimeout of 120 gives a 120-second budget; a null timeout takes
			 // svcsColl.calculateMaxDrain() instead.
			 waitTime = (drainTimeout != null) ? drainTimeout.intValue():svcsColl.calculateMaxDrain();
			 svcArgs.setDrainTimeout(waitTime);
		        }		
		   Trace.out("Calculated wait time is: "+waitTime);
		     List<DBServiceOperationInfo> affectedSvcs = new ArrayList<DBServiceOperationInfo>();
                     // Relocation needs both explicit nodes and failover; those same nodes are
                     // passed as nodes to avoid, so services move off them.
                     if(nodesSpecified && failover){
			Trace.out("relocating services ...");	
			List<String> avoidNodes = Arrays.asList(Utils.nodeList2StringArr(nodeList));
			affectedSvcs = svcsColl.internalRelocate(svcArgs, avoidNodes, null, drainID);
			Trace.out("relocated services");
			
		     }
                       
                     // Without force, services are not stopped here, so unless they were relocated
                     // affectedSvcs stays empty and the session wait is skipped.
                     if(force){
			Trace.out("stopping services ...");
		        affectedSvcs.addAll(svcsColl.internalStop(svcArgs, drainID));
			Trace.out("stopped services");
		      }
		     // Waits for the affected services' sessions under drainID, then subtracts the elapsed
		     // whole seconds from the budget; e.g. a 120-second budget and a 45-second wait leave
		     // 75 seconds for transactions. A drain failure is kept in ex instead of aborting the
		     // stop.
		     if (waitTime > 0 && !affectedSvcs.isEmpty()) {
		       Trace.out("waiting for sessions to drain ...");
		       Map<String, String> nodeSvcMap = Common.getNodeSvcMap(affectedSvcs);
                       long stTime = System.currentTimeMillis();
           	       try {
		      waitForDrainCompletion(drainID, waitTime, nodeSvcMap, vlsnr);
		       } catch (DatabaseException  e) {
                           Trace.out("Ignore this exception during drain action : \n"+e.getMessage());
                           ex = e;
			}
			long currentTime = System.currentTimeMillis();
		        long totalTime = (currentTime - stTime)/1000;
                        // If the session wait overran the budget this becomes zero or negative and
                        // the transaction wait is skipped.
                        waitTime = waitTime - (int)totalTime;
		       
		       Trace.out("completed waiting for sessions to drain in "+totalTime);
                   }
		   if (waitTime > 0) {
                           /**
                           * Wait for active transactions drain only, if time left after work
			   * on service drain is completed. Wait based on time left before/after work 
			   * on service is performed completely.
                           **/
                     Trace.out("waiting for active transactions to drain ...");
		    try { 
                     // No node-to-service map is given here; this wait is keyed only on
                     // pdbDrainID.
                     waitForDrainCompletion(pdbDrainID, waitTime, null, vlsnr);
		    } catch (DatabaseException  e) {
                           Trace.out("Ignore this exception during drain action : \n"+e.getMessage());
                           ex = e;
			}
		   Trace.out("completed waiting for active transactions to drain");
		   }
                }

                // Attributes sent to CRS with the stop request; DRAIN_ID is always included, even
                // when the service steps did not run.
                List<ResourceAttribute> stopAttrs =   new ArrayList<ResourceAttribute>();
		
                stopAttrs.add(cf.create(ResourceType.Database.DRAIN_ID.name(),drainID));
		
                if (stopOptions != null && stopOptions.length > 0) {
		   // Stop modes are rendered into one attribute value by Utils.getEnumString with a space
		   // argument.
		   stopAttrs.add(cf.create(ResourceType.Database.USR_ORA_STOP_MODE.name(), Utils.getEnumString(stopOptions,String.valueOf(" "))));
                }
                if(drainTimeout != null) {
                  stopAttrs.add(cf.create(ResourceType.PDB.DRAIN_TIMEOUT.name(),String.valueOf(drainTimeout)));
		  // Raises the PDB stop timeout to drain timeout plus 30 seconds when that exceeds the
		  // number ResourceType.PDB.STOP_TIMEOUT renders as, so the stop lasts longer than the
		  // drain; e.g. a drain timeout of 600 sends a stop timeout of 630 if 630 is larger.
		  if ((drainTimeout.intValue() +
                          30) >
                          Integer.parseInt(ResourceType.PDB.STOP_TIMEOUT.toString())) {
                          stopAttrs.add(cf.create(ResourceType.PDB.STOP_TIMEOUT.name(),
                          String.valueOf(drainTimeout.intValue() +
                                            30)));
                  }
                }

		ResourceAttribute[] optionsArr = stopAttrs.toArray(new ResourceAttribute[stopAttrs.size()]);
		Trace.out("Stopping pdb...");
		Map<String, String> nodeSvcMap = new HashMap<String, String>();
     		Trace.out("nodename " +nodeNames.toString());
		// Reuses the filter that selected the online instances, so the node restriction carries
		// over to the stop; nodeSvcMap is passed empty.
		CRSFactoryImpl.stopResources
                          (pdbFilter, false, false, optionsArr, nodeSvcMap);
		} catch (CRSException | NodeException | SoftwareModuleException| CompositeOperationException | 
                            NotExistsException | AlreadyStoppedException | NotRunningException e) {
                           Trace.out("attempt to stop pdb on specified nodes failed with exception %s : %s", 
				e.getClass().getName(), e);
		   	   // The node-specific message includes the comma-separated node names built above.
		   	   if(nodeList != null && nodeList.size() > 0) {
				 throw new InstanceException(PrCzMsgID.DB_STOP_PDBS_ON_NODES_FAILED,
                                                e, new Object[]{getUserAssignedName(), nodeNames.toString()});	
			   }	
			   throw new DatabaseException(PrCzMsgID.DB_STOP_PDBS_FAILED, e, 
                                                       new Object[] {getUserAssignedName()});

			}
	        // Drain failures are rethrown only here, after the PDB stop succeeded; if the stop
	        // itself failed, that exception is thrown and the drain exception is dropped.
	        if (ex != null) {
		 Trace.out("Exception during drain action thrown after stopping db "+ex.getMessage()); 
		 throw ex;
	        }	


       }
       /**
        * Passes a null node to the two-argument form.
        */
       @Override
       public void startPdbs(StartOptions[] startupOptions) throws AlreadyRunningException, DatabaseException  {
		startPdbs(null, startupOptions);
       }
          
	@Override
         public void startPdbs(Node node,StartOptions[] startupOptions) throws AlreadyRunningException, DatabaseException {
		// When startup options are given they become a single USR_ORA_OPEN_MODE attribute;
		// otherwise null is passed and no open mode is sent.
		ResourceAttribute[] optionalAttr = null;
                List<Map<String, String>> nodeProps = new ArrayList<>();
		try {
                	if((startupOptions != null) && (startupOptions.length > 0)) {
        			optionalAttr =  new ResourceAttribute[1];
        			optionalAttr[0] = CRSFactoryImpl.getInstance().create(
        				ResourceType.Database.USR_ORA_OPEN_MODE.name(), 
        						Utils.getEnumString(startupOptions, String.valueOf(" ")));
        		}

    		 	String nodeName = (node!=null) ? node.getName(): null;
    		 	
		 	// Selects every PDB of this database by this.getName(), whatever its state, unlike the
		 	// stop path, which filters online instances by the resource name.
		 	Filter pdbFilter =  DBFilterFactory.getPDBsOnDatabase(this.getName());
		 	Trace.out("start filter = " +pdbFilter.toString());
		 	Map<String, String> properties = new HashMap<>();
			// nodeName is null when no node was given.
			CRSFactoryImpl.startResources(pdbFilter, nodeName, optionalAttr);
        	} catch (CRSException | NodeException | SoftwareModuleException | CompositeOperationException e) {
                   // CRS, node, module and composite failures become DB_START_PDBS_FAILED;
                   // AlreadyRunningException is not in this catch list, so it propagates unwrapped
                   // if raised.
                   Trace.out("pdb start failed due to %s : %s",e.getClass().getSimpleName(),e.getMessage());
        	   throw new DatabaseException(PrCzMsgID.DB_START_PDBS_FAILED, e, new Object[] {getUserAssignedName()});
        	}
	}


    @Override
    public void stopServices() throws AlreadyStoppedException, CompositeOperationException, DatabaseException {
	// A fresh ServiceArgs means this form never trips the null-args check of the overload it
	// calls.
	ServiceArgs args = new ServiceArgs();
	stopServices(args);	
    }

    @Override 
    public void stopServices(ServiceArgs args) throws AlreadyStoppedException, CompositeOperationException, DatabaseException {
	// Each overload tags its internal error with a distinct string, so the rejecting entry point
	// can be identified from the error.
	if (args == null ) {
		throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"databaseImpl-stopServices02");
	}
	internalStopServices(null, null, null, args);
    }
	
    @Override
    public void stopServices(String nodeName, ServiceArgs args) throws AlreadyStoppedException, CompositeOperationException, DatabaseException { 
	// A node name made only of whitespace is rejected like null.
	if (nodeName == null || nodeName.trim().isEmpty() || args == null) {
		throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"databaseImpl-stopServices03");
	}
	internalStopServices(null,nodeName, null, args);
    }

    @Override
    public void stopServices(List<Service> services) throws AlreadyStoppedException , CompositeOperationException , DatabaseException {
	ServiceArgs args  = new ServiceArgs();
	stopServices(services, args);	
    }
	
    @Override
    public void stopServices(List<Service> services, ServiceArgs args) throws AlreadyStoppedException , CompositeOperationException , DatabaseException {
    	// An empty service list is rejected the same as a null one.
    	if (services == null || services.isEmpty() || args == null) {
		throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"databaseImpl-stopServices05");
	}
	internalStopServices(services, null, null, args);
    }

    @Override 
    public void stopServices(List<Service> services, String nodeName, ServiceArgs args) throws AlreadyStoppedException , CompositeOperationException , DatabaseException {
    	// Requires all three arguments; the list, node name and args are all passed to
    	// internalStopServices together.
    	if (services == null || services.isEmpty() || nodeName == null || nodeName.trim().isEmpty() || args == null ) {
		throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,"databaseImpl-stopServices06");
    	}
	 internalStopServices(services, nodeName, null, args);
    }

    @Override
    public List<Service> getServices(String pdb) throws DatabaseException {
	// getServices and getServicesDetails make the same services call with the flags true, false,
	// false and the given pdb name, so they return the same kind of list.
	return services(true, false,false,pdb);
    }

    public List<Service> getServicesDetails(String pdb) throws DatabaseException {
	return services(true, false,false,pdb);
    }

  /*
   * Stops a cluster database and its services through the CRS resource layer. internalStopServices
   * checks its arguments and builds the stop attributes: disconnect, noreplay, stop mode, drain
   * timeout and drain ID. It then builds a filter for this database's services, narrowed by PDB,
   * service type, a name list or Service objects. It stops the matching services by server pool, by
   * node, or on all nodes with preconnect services first, and can then wait for the drain to finish;
   * failures are mapped through the check helpers. The stop overloads all lead into stopHelper,
   * which either stops the CRS resource directly or delegates to stopDatabaseAndServices.
   */
  /*
   * Database implementation whose stop operations act on the inherited m_crsResource and on service
   * resources selected by filters built from getName().
   */


  /**
   * Stop all or specified services on a database.
   * 
   * @param services
   *            list of service instances
   * @param node
   *            node to stop the services on
   * @param sg
   *            server pool to stop the services on
   * @param args
   *            - additional args - ServiceArgs object
   * @throws AlreadyStoppedException
   * @throws CompositeOperationException
   * @throws DatabaseException
   */
  void internalStopServices(List<Service> services, String node, ServerPool sg, ServiceArgs args)
      throws AlreadyStoppedException, CompositeOperationException, DatabaseException {
    // Holds the comma-separated user-assigned names of the Service objects that pass validation,
    // so that error reports can name them through resName.
    String svcNames = "";
    Filter svcFilter = null;
    Filter stopFilter = null;

    // These are declared outside the try so the catch blocks can name the failing PDB or services.
    // resName may still be null if a failure comes early; the non-PDB helpers then report an empty
    // string.
    boolean isPdb = false;
    String resName = null;
    DatabaseException ex = null;

    // A null args is replaced by a default ServiceArgs so the getters below can be called without
    // null checks.
    if (args == null) {
      args = new ServiceArgs();
    }

    String pdb = args.getPDB();
    Boolean waitVal = args.getWait();
    try {

      List<String> stopSvcList = args.getServiceNames();
      // A null wait flag means the method does not wait for draining.
      boolean wait = (waitVal == null) ? false : waitVal.booleanValue();
      // True for a non-empty Service list or for any non-null name list, even an empty one. An
      // empty Service list with a null name list gives false.
      boolean isSvcSpecified = (services != null && services.size() > 0 || stopSvcList != null) ? true : false;
      StopOptions[] stopOptions = null;
      if (stopSvcList != null) Trace.out("names on CLI = %s", stopSvcList.toString());

      // Pdb and services must not both be given.
      if (pdb != null && isSvcSpecified) {
        throw new DatabaseException(PrCdMsgID.BOTH_PARAMS_NOT_NULL, "pluggable database", "services");
      }

      // Check validation for node or serverPool
      if (node != null && sg != null) {
        throw new DatabaseException(PrCdMsgID.BOTH_PARAMS_NOT_NULL, "node", "server group");
      }

      ResourceAttribute[] options = null;
      // Each optional Boolean (global, disconnect, noreplay) is treated as false when null.
      boolean global = args.getGlobal() == null ? false : args.getGlobal().booleanValue();
      boolean disconnect = args.getDisconnectOpt() == null ? false : args.getDisconnectOpt().booleanValue();
      boolean noreplay = args.getNoreplay() == null ? false : args.getNoreplay().booleanValue();
      VerboseListener vlsnr = args.getVerboseListener();
      stopOptions = args.getStopOptions();
      Integer drainTimeout = args.getDrainTimeout();

      ServiceType svcType = args.getServiceType();

      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // add options
      List<ResourceAttribute> optionsList = new ArrayList<ResourceAttribute>();
      // Disconnect and noreplay are always sent, as "true" or "false", whatever the caller set.
      optionsList.add(cf.create(ResourceType.Service.USR_ORA_DISCONNECT.name(), String.valueOf(disconnect)));
      optionsList.add(cf.create(ResourceType.Service.SESSION_NOREPLAY.name(), String.valueOf(noreplay)));

      String stopOpt = null;
      // Several stop options are joined with single spaces. Common.checkDrainStopOpt checks the
      // joined string against the drain timeout before the stop-mode attribute is added.
      if (stopOptions != null && stopOptions.length > 0) {
        stopOpt = Utils.getEnumString(stopOptions, String.valueOf(" "));

        Common.checkDrainStopOpt(drainTimeout, stopOpt);

        optionsList.add(cf.create(ResourceType.Database.USR_ORA_STOP_MODE.name(), stopOpt));
      }

      if (drainTimeout != null) {
        // A negative timeout such as -1 is sent as an empty string; 30 is sent as "30" and 0 as
        // "0".
        String drainStr = (drainTimeout.intValue() > -1) ? drainTimeout.toString() : "";
        optionsList.add(cf.create(ResourceType.Service.DRAIN_TIMEOUT.name(), drainStr));
      }

      // Get drain ID
      String drainID = Common.getDrainID();
      // The same drainID is passed later to waitForDrainCompletion, so the wait tracks the drain
      // started by this stop.
      optionsList.add(cf.create(ResourceType.Service.DRAIN_ID.name(), drainID));

      // convert to array...
      options = new ResourceAttribute[optionsList.size()];
      optionsList.toArray(options);
      Filter argsFilter = null;
      // The PDB match uses EQI, so it ignores case.
      if (pdb != null) {
        isPdb = true;
        argsFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQI,
            ResourceType.Service.PLUGGABLE_DATABASE.name(), pdb);
      }

      // PQ and RF each add an exact SERVICE_TYPE match, ANDed with the PDB filter if there is one.
      // svcType holds a single value, so at most one of the two blocks runs.
      if (svcType != null && svcType == ServiceType.PQ) {
        Filter svcTypeF = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ,
            ResourceType.Service.SERVICE_TYPE.name(), svcType.toString());

        if (argsFilter != null) {
          argsFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, argsFilter, svcTypeF);
        } else {
          argsFilter = svcTypeF;
        }
        Trace.out("Adding filter for Service of type : " + svcType.toString() + " Filter: " + argsFilter.toString());
      }

      if (svcType != null && svcType == ServiceType.RF) {

        Filter svcTypeF = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ,
            ResourceType.Service.SERVICE_TYPE.name(), svcType.toString());

        if (argsFilter != null) {
          argsFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, argsFilter, svcTypeF);
        } else {
          argsFilter = svcTypeF;
        }

        Trace.out("Adding filter for Service of type : " + svcType.toString() + " Filter: " + argsFilter.toString());
      }

      // Reads NAME and TAF_POLICY for every service of this database. The names are later used to
      // reject unknown services and to pick the no-op message.
      Map<String, Map<String, String>> resources = cf.searchEntities((CRSEntity) crsResource(),
          CRSEntity.Type.Resource, false, DBFilterFactory.getServices4DB(getName()), new String[] {
              ResourceType.Service.NAME.name(), ResourceType.Service.TAF_POLICY.name() });
      List<String> configSvcNames = new ArrayList<String>(resources.size());
      boolean containsPreconnSvc = false;
      for (String resID : resources.keySet()) {
        Map<String, String> attrs = resources.get(resID);

        // Generate list of configured services.
        configSvcNames.add(attrs.get(ResourceType.Service.NAME.name()));

        // Check if any preconnect services are
        // registered
        // for this DB
        if (ServiceTAF.PRECONNECT.toString().equalsIgnoreCase(attrs.get(ResourceType.Service.TAF_POLICY.name()))) {
          containsPreconnSvc = true;
        }
      }

      // Default name for error reports: the PDB when one is given, else the name list converted by
      // Utils.strListToList2, else null. The branches below may overwrite it.
      resName = (isPdb) ? pdb : ((stopSvcList != null) ? Utils.strListToList2(stopSvcList) : null);

      if (services != null) {
        Trace.out("services are not null");
        StringBuilder sb = new StringBuilder();
        StringBuilder sb2 = new StringBuilder();

        // find non-configured services
        for (Service svc : services) {
          if (!configSvcNames.contains(svc.getName())) {
            if (sb.length() > 0) sb.append(",");
            sb.append(svc.getUserAssignedName());
          } else if (svc.isGlobal() && !global) {
            if (sb2.length() > 0) sb2.append(",");
            sb2.append(svc.getUserAssignedName());
          } else {
            if (svcNames.length() > 0) svcNames += ",";
            svcNames += svc.getUserAssignedName();
          }
        }

        // Unconfigured services are reported before the global check, so in the example above only
        // "A" is reported.
        if (sb.length() > 0) {
          // not configured services
          resName = sb.toString();
          throw new DatabaseException(PrCdMsgID.DB_START_WRONG_SERVICES, getUserAssignedName(), sb.toString());
        } else if (sb2.length() > 0) {
          // global service without
          // global option
          resName = sb2.toString();
          // This ServiceException is caught below and wrapped in a DatabaseException.
          throw new ServiceException(PrCdMsgID.GLOBAL_OPERATION_NOT_ALLOWED, resName);
        }

        // store found services for
        // later reporting
        resName = (isPdb) ? pdb : svcNames;
        svcFilter = getSvcFilter(services);

      }
      else if (stopSvcList != null) {
        // The names are lowercased for the filter, but validateSvcNames receives the original list
        // so its messages use the names as typed.
        List<String> svcList = new ArrayList<String>();
        Trace.out("svc = %s", stopSvcList.toString());

        Trace.out("Svc Names Lower cased..");
        for (String svc : stopSvcList) {
          svcList.add(svc.toLowerCase());
        }

        svcFilter = DBFilterFactory.getSvcList4DB(getName(), svcList);

        // Validation runs first with false, then again with true unless the requested service type
        // is PQ.
        validateSvcNames(svcFilter, stopSvcList,false);

        if (args.getServiceType() != ServiceType.PQ) {
          validateSvcNames(svcFilter, stopSvcList,true);
        }
      }
      else {
        // get all services configured
        svcFilter = DBFilterFactory.getServices4DB(getName());
      }
      if (argsFilter != null) {

        // The PDB and service-type conditions are ANDed onto whichever service filter was chosen
        // above.
        svcFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, svcFilter, argsFilter);
      }

      // Receives the original Service list, which may be null, together with the final filter and
      // the global flag.
      checkGlobalServices(services, svcFilter, global);

      // stopResources fills this map. It stays empty when nothing was stopped, and it is passed on
      // to the drain wait.
      Map<String, String> nodeSvcMap = new HashMap<String, String>();
      // In the server-pool case the stop filter comes only from the database and pool names.
      // svcFilter is not applied; only the PDB condition is ANDed back in.
      if (sg != null) {
        String name = sg.getName();
        Trace.out("Stopping services configured on serverpool " + name);
        stopFilter = DBFilterFactory.getSvc4DBOnSrvPool(getName(), name);
        if (stopFilter != null) Trace.out("Stop Filter 1: " + stopFilter.toString());
        if (isPdb) {
          argsFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQI,
              ResourceType.Service.PLUGGABLE_DATABASE.name(), pdb);
          stopFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, stopFilter, argsFilter);
          Trace.out("Stop Filter 2: " + stopFilter.toString());
        }
        CRSFactoryImpl.stopResources(stopFilter, false, true, options, nodeSvcMap);
      }
      else if (node != null) {

        // stop the services last running on the given node
        Filter nodeFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQI,
            ResourceLiterals.CRS_LAST_SERVER.toString(), node);
        stopFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, svcFilter, nodeFilter);

        Trace.out("Trying to stop services on node " + node + "for database " + getUserAssignedName());
        Trace.out("Stop Filter :" + ((stopFilter == null) ? null : stopFilter.toString()));

        CRSFactoryImpl.stopResources(stopFilter, false, false, options, nodeSvcMap);
      }
      else {

        // With no node and no pool, services are stopped on all nodes in up to two passes.
        Filter preconnectFilter = null;
        Filter onlineSvcFilter = null;
        List<String> dbList = new ArrayList<String>();
        dbList.add(this.getUserAssignedName());
        stopFilter = null;
        // Preconnect services get their own stop call first, but only if the search above found a
        // service with that TAF policy.
        if (containsPreconnSvc) {
          // Stop the preconnect services first.
          preconnectFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQI,
              ResourceType.Service.TAF_POLICY.name(), ServiceTAF.PRECONNECT.toString());

          stopFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, svcFilter, preconnectFilter);

          Trace.out("Stopping preconnect services on all nodes");
          Trace.out("Stop Filter :" + ((stopFilter == null) ? null : stopFilter.toString()));
          CRSFactoryImpl.stopResources(stopFilter, true, false, options, nodeSvcMap);

        }
        // Get all non-preconnect services for
        // this DB
        preconnectFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.NOT_EQ,
            ResourceType.Service.TAF_POLICY.name(), ServiceTAF.PRECONNECT.toString());
        
        // Add filter to check if the services are online
        onlineSvcFilter = DBFilterFactory.getFilter4OnlineSvcs(dbList);

        // The final filter is svcFilter AND not-preconnect AND online. This stopFilter is also the
        // one calculateMaxDrain uses if a wait is requested.
        stopFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, svcFilter, preconnectFilter);
        stopFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, stopFilter, onlineSvcFilter);

        Trace.out("Stopping non-preconnect services on all nodes");
        Trace.out("Stop Filter :" + ((stopFilter == null) ? null : stopFilter.toString()));
        CRSFactoryImpl.stopResources(stopFilter, false, true, options, nodeSvcMap);

        
      }

      // With nothing stopped, NO_OPERATION is thrown when the database has no configured services
      // at all, otherwise RESOURCES_ALREADY_STOPPED. The catch below rethrows NO_OPERATION
      // unchanged and wraps the other.
      if (nodeSvcMap.size() == 0) {
        Trace.out("No service was stopped");
        if (configSvcNames.size() == 0) {
          throw new AlreadyStoppedException(PrCdMsgID.NO_OPERATION);
        } else {
          throw new AlreadyStoppedException(PrCrMsgID.RESOURCES_ALREADY_STOPPED);
        }

      }

      // Wait for the draining of the services
      // if requested
      if (wait) {
        // An explicit timeout of -1 becomes 0, meaning no wait, and 60 stays 60. Without a
        // timeout, the longest drain of the services in the last stopFilter is used.
        int waitTime = 0;

        if (drainTimeout != null) {
          waitTime = (drainTimeout.intValue() == -1) ? 0 : drainTimeout.intValue();
        } else {
          waitTime = Common.calculateMaxDrain(stopFilter);
        }

        Trace.out("wait time = " + waitTime);
        if (waitTime > 0) {
          // Wait for the drain to complete;
          // a failure is rethrown after the
          // stop operation has finished.
          try {
            waitForDrainCompletion(drainID, waitTime, nodeSvcMap, vlsnr);
          } catch (DatabaseException e) {
            ex = e;
          }
        }
      }
    } catch (CRSException e) {
      // checkDatabaseException always throws, so each of these catch blocks ends the method with a
      // wrapped exception.
      checkDatabaseException(resName, isPdb, e);

    } catch (NotExistsException e) {

      checkDatabaseException(resName, isPdb, e);
    
    } catch (AlreadyStoppedException e) {
      // A no-operation exception is rethrown unchanged.
      String noOpMsg = MessageBundle.getMessageBundle(PrCdMsgID.facility).getMessage(PrCdMsgID.NO_OPERATION,true);
      if(noOpMsg.equalsIgnoreCase(e.getMessage()))
        throw e;
        
      checkAlreadyStoppedException(resName, isPdb, e);

    } catch (CRSCompositeOperationException e) {
      // get failing services and list them only
      if ((resName != null) && (resName.contains(","))) resName = getFailedSvcs(resName.split(","),
          e.getCompositeMessages());

      // if the exception message contains CRS-2500, then throw this as
      // AlreadyStoppedException.
      boolean alreadyStopped = true;
      for (Object id : e.getOperationIdentifier()) {
        try {
          if (!e.getErrorMessage(id).contains("CRS-2500:")) {
            alreadyStopped = false;
          }
        } catch (NoSuchIdentifierException nsie) {
          alreadyStopped = false;
        }

      }

      if (alreadyStopped) {
        checkAlreadyStoppedException(resName, isPdb, e);
      } else {
        checkCompOpException(resName, isPdb, e);
      }

    } catch (ServiceException e) {
      // Wraps ServiceExceptions, such as the global-operation error above, as DatabaseException.
      throw new DatabaseException(e);
    } catch (SoftwareModuleException e) {

      checkDatabaseException(resName, isPdb, e);
       
    }
    // A drain failure is thrown only when the stop itself raised nothing, and it is thrown as is,
    // not wrapped.
    if (ex != null) {
      Trace.out("Exception during drain action : \n" + ex.getMessage());
      throw ex;
    }
  }


  /**
   * Looks for getStartsWith() + name + "." + SVC inside the composite message for each name. For
   * names a and b, where only b's token appears, the result is "b"; with no matches it is "".
   */
  private String getFailedSvcs(String[] resArr, String compErrMsg) {
    String startsWith = getStartsWith();
    String endsWith = "." + ResourceLiterals.SVC.toString();

    StringBuilder failedSvcs = new StringBuilder();
    for (String svc : resArr) {
      if (compErrMsg.contains(startsWith + svc + endsWith)) {
        if (failedSvcs.length() > 0) failedSvcs.append(",");
        failedSvcs.append(svc);
      }
    }

    if (failedSvcs.length() > 0) return failedSvcs.toString();
    return "";

  }


  /**
   * Always throws. The PDB message takes (database, pdb), while the non-PDB message takes (names
   * or "", database), in the opposite order.
   */
  private void checkDatabaseException(String name, boolean isPdb, Throwable e) throws DatabaseException {


    if (isPdb) {
      throw new DatabaseException(PrCdMsgID.DB_STOP_SERV4PDB_FAILED, e,
          new Object[] { getUserAssignedName(), name });
    } else {
      throw new DatabaseException(PrCdMsgID.DB_STOP_SERVICES_FAILED, e, new Object[] {
          name == null ? "" : name, getUserAssignedName() });
    }

  }


  /**
   * Same choice of message and arguments as checkDatabaseException, but raised as
   * AlreadyStoppedException so callers can treat the outcome as already stopped.
   */
  private void checkAlreadyStoppedException(String name, boolean isPdb, Throwable e) throws AlreadyStoppedException {

    if (isPdb) {
      throw new AlreadyStoppedException(PrCdMsgID.DB_STOP_SERV4PDB_FAILED, e, new Object[] {
          getUserAssignedName(), name });
    } else {
      throw new AlreadyStoppedException(PrCdMsgID.DB_STOP_SERVICES_FAILED, e, new Object[] {
          name == null ? "" : name, getUserAssignedName() });
    }

  }


  /**
   * Same message choice, raised as CompositeOperationException with an empty, newly created map.
   */
  private void checkCompOpException(String name, boolean isPdb, Throwable e) throws CompositeOperationException {

    if (isPdb) {
      throw new CompositeOperationException(PrCdMsgID.DB_STOP_SERV4PDB_FAILED, e, new HashMap(),
          getUserAssignedName(), name);
    } else {
      throw new CompositeOperationException(PrCdMsgID.DB_STOP_SERVICES_FAILED, e, new HashMap(),
          name == null ? "" : name, getUserAssignedName());
    }

  }


  /**
   * Stops database.
   * 
   * @param stopOptions
   *            operation stop options
   * @param forceFlag
   *            force flag
   * @throws DatabaseException
   * @throws CompositeOperationException
   * @throws AlreadyStoppedException
   */
  @Override
  public void stop(final StopOptions[] stopOptions, final boolean forceFlag) throws AlreadyStoppedException,
      CompositeOperationException, DatabaseException {
    // Rejects a null array and passes concurrency 0, which stopHelper treats as no
    // STOP_CONCURRENCY attribute.
    if (stopOptions == null) { throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "stopOptions", stopOptions); }
    this.stop(stopOptions, 0, forceFlag);
  }


  /**
   * Stops database.
   * 
   * @param stopOptions
   *            operation stop options
   * @param concurrency
   *            stop concurrency
   * @param forceFlag
   *            force flag
   * @throws DatabaseException
   * @throws CompositeOperationException
   * @throws AlreadyStoppedException
   */
  @Override
  public void stop(final StopOptions[] stopOptions, final int concurrency, final boolean forceFlag)
      throws AlreadyStoppedException, CompositeOperationException, DatabaseException {
    // Rejects a null array, a null element or a negative concurrency. An empty array is accepted
    // and simply produces no stop-mode attribute.
    if (stopOptions == null || Arrays.asList(stopOptions).contains(null) || (concurrency < 0)) {
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "databaseImpl-stop04");
      
    }

    // Packs the arguments into DatabaseOptionalArgs and passes a null server-pool list.
    final DatabaseOptionalArgs args = new DatabaseOptionalArgs();
    args.setStopModes(stopOptions);
    args.setStopConcurrency(concurrency);
    args.setForceFlag(forceFlag);
    stopHelper(null, args);
  }


  @Override
  public void stop(final DatabaseOptionalArgs args) throws AlreadyStoppedException, CompositeOperationException, DatabaseException {
    // args must be non-null, because stopHelper calls its getters directly.
    stopHelper(null, args);
  }


  /**
   * Helper to stop the database under the supplied stop options, and concurrency.
   * 
   * @param spList
   *            List of ServerPools.
   * @param args
   *            DatabaseOptionalArgs
   * @throws AlreadyStoppedException
   * @throws CompositeOperationException
   * @throws DatabaseException
   */
  void stopHelper(final List<ServerPool> spList, final DatabaseOptionalArgs args) throws AlreadyStoppedException,
      CompositeOperationException, DatabaseException {
    try {

      final StopOptions[] stopOptions = args.getStopModes();
      final Integer concurrency = args.getStopConcurrency();
      Integer drainTimeout = args.getDrainTimeout();
      final Boolean forceVal = args.getForceFlag();
      final boolean forceFlag = (forceVal == null) ? false : forceVal.booleanValue();

      final CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // Construct ResourceAttrs for stop options and (optional) concurrency.
      List<ResourceAttribute> stopAttrs = new ArrayList<ResourceAttribute>();

      // The stop-mode attribute is added only for a non-empty array, and concurrency only when it
      // is non-null and non-zero.
      if (stopOptions != null && stopOptions.length > 0) {
        stopAttrs.add(cf.create(ResourceType.Database.USR_ORA_STOP_MODE.name(), Utils.getEnumString(stopOptions,
            String.valueOf(" "))));
      }
      if (concurrency != null && concurrency.intValue() != 0) stopAttrs.add(cf.create(
          ResourceType.ClusterResource.STOP_CONCURRENCY.name(), String.valueOf(concurrency)));

      ResourceAttribute[] resAttrArr = stopAttrs
          .toArray(new ResourceAttribute[stopAttrs.size()]);

      // Under force, a missing or zero drain timeout is replaced by the longest drain among all
      // this database's services and stored back into args for stopDatabaseAndServices. For
      // example, 0 may become 120.
      if (forceFlag) {
        // if no drain timeout is given, derive one from the
        // services configured against the database
          if ((drainTimeout == null) || ((drainTimeout != null) && (drainTimeout.intValue() == 0))) {
            // Get all services configured against the database
            Filter stopFilter = DBFilterFactory.getServices4DB(getName());

            if (stopFilter != null) {
              Trace.out("Database Stop Filter: " + stopFilter.toString());
              try {
                // A ServiceException from the drain calculation is wrapped so that the catch below
                // can report it as a failed database stop.
                drainTimeout = Common.calculateMaxDrain(stopFilter);
              } catch (ServiceException se) {
                throw new DatabaseException(se);
              }
              args.setDrainTimeout(drainTimeout);
            }
          }
        
        // The timeout stays null only when the service filter is null. Then the CRS resource is
        // stopped directly with force; otherwise, including a timeout of 0,
        // stopDatabaseAndServices handles it.
        if (drainTimeout == null) {
          if (resAttrArr != null) {
            m_crsResource.stop(forceFlag, false, resAttrArr);
          } else {
            m_crsResource.stop( forceFlag, false);
          }
        } else { 
          stopDatabaseAndServices(args);
        }
      } else {
        // Without force, the stop always goes through stopDatabaseAndServices, which receives the
        // drain timeout unchanged.
        stopDatabaseAndServices(args);

      }

    } catch (DatabaseException e) {
      // DatabaseException, CRSException and InvalidArgsException are all wrapped as
      // FAILED_TO_STOP_DB, including DatabaseExceptions raised inside the same stop.
      // AlreadyStoppedException and CompositeOperationException pass through unchanged.
      throw new DatabaseException( PrCdMsgID.FAILED_TO_STOP_DB, e, new Object[]{getUserAssignedName() } );

    } catch (CRSException e) {
      throw new DatabaseException( PrCdMsgID.FAILED_TO_STOP_DB, e, new Object[]{getUserAssignedName() } );

    } catch (InvalidArgsException e) {
      throw new DatabaseException( PrCdMsgID.FAILED_TO_STOP_DB, e, new Object[]{getUserAssignedName() } );
    }

  }


  @Override
  public void stop(final boolean forceFlag) throws AlreadyStoppedException, SoftwareModuleException {
    try {
      // Force stops the CRS resource without stop attributes or drain handling. Otherwise default
      // optional args are used.
      if (forceFlag) {
        m_crsResource.stop( forceFlag, false);
      } else {
        // stop database and services with default arguments
        stopDatabaseAndServices(new DatabaseOptionalArgs());
      }
    } catch (CRSException exp) {
      // CRS and composite failures become STOP_DB_FAILED; AlreadyStoppedException propagates
      // unchanged.
      throw new SoftwareModuleException(PrCdMsgID.STOP_DB_FAILED, exp, new Object[]{ getUserAssignedName() } );
    } catch (CompositeOperationException exp) {
      throw new SoftwareModuleException( PrCdMsgID.STOP_DB_FAILED, exp, new Object[]{ getUserAssignedName() });
    }
  }


  /**
   * Helper for Database Stop.
   * 
   * @param args
   *            Database optional args
   * @throws AlreadyStoppedException
   * @throws CompositeOperationException
   * @throws DatabaseException
   */
  void stopDatabaseAndServices(final DatabaseOptionalArgs args) throws AlreadyStoppedException,
      CompositeOperationException, DatabaseException {
    try {
      // Delegates with a null first argument and the flags false and true. An InstanceException
      // from the helper is converted into a DatabaseException.
      internalSvcAndDBStopHelper(null, false, true, args);
    } catch (InstanceException e) {
      throw new DatabaseException( PrCdMsgID.STOP_DB_FAILED, e, new Object[]{getUserAssignedName() } );
    }
  }

  /*
   * Manages a database registered as a CRS resource, working through the inherited m_crsResource. It
   * reads the resource's start dependencies to find the disk groups and ACFS file systems the
   * database needs, and it rebuilds both its start and stop dependencies when the disk groups
   * change. It maps the space-separated server pool attributes onto ServerGroup objects through
   * factory singletons. It also controls removal, which takes out services and PDBs before the
   * resource itself. Errors from lower layers are rethrown as DatabaseException or
   * ServerGroupException with the database's user-assigned name as a message argument, so callers
   * see one exception family per method.
   */
  /*
   * Relies on inherited state and helpers (m_crsResource, m_displayName, databaseType, isRunning,
   * modifyDatabase, getSIDBType); every attribute read below assumes m_crsResource is already bound
   * to this database's resource.
   */

  /**
   * Get the critical instance of the database from the instance list
   *
   * @param instList The instance list the critical instance would be looked up
   * @return DatabaseInstance object if found, null otherwise.
   * @throws DatabaseException
   */
  protected DatabaseInstance getCriticalInstance(List<DatabaseInstance> instList) throws DatabaseException
  {
    // Outside a cluster there is no standby group to check, so null is returned without looking at
    // instList.
    if(!Cluster.isCluster())
    {
      Trace.out("Oracle Restart env: no critical instance");
      return null;
    }

    try
    {
      // The group name is "DM" plus the upper-cased user-assigned name, so a database named "orcl"
      // is checked against group "DMORCL".
      String criticalStandbyGroupName = "DM" + getUserAssignedName().toUpperCase();
      ClusterUtil util = new ClusterUtil();

      Trace.out("Critical group name: " + criticalStandbyGroupName);

      // The first instance that checkInstance accepts is returned, so the order of instList
      // decides which instance wins; an empty list falls through to null.
      for (Iterator<DatabaseInstance> iterator = instList.iterator(); iterator.hasNext();)
      {
        DatabaseInstance inst = iterator.next();
        Trace.out("Checking instance: " + inst);
        if(util.checkInstance(criticalStandbyGroupName, inst.getUserAssignedName(), false))
        {
          Trace.out("Critical instance name=" + inst.getUserAssignedName());
          return inst;
        }
      }

      Trace.out("No critical instance found");
      return null;
    }
    catch (ClusterUtilException exp)
    {
      // A failed membership check aborts the whole scan instead of skipping that instance.
      throw new DatabaseException(PrCdMsgID.CRITICAL_INST_CHK_FAILED, exp, new Object[] {getUserAssignedName()});
    }
  }


  /**
   * Return the CRS resource of the database.
   *
   * @throws DatabaseException getting the CRS resource failed
   */
  public CRSResource crsResource()
    throws NotExistsException, DatabaseException
  {
    try
    {
      Trace.out("calling parent's crsResource" );
      // Only SoftwareModuleException from the superclass is rewrapped, so callers of this class
      // deal with DatabaseException instead.
      return super.crsResource();
    }
    catch ( SoftwareModuleException e )
    {
      throw new DatabaseException ( e );
    }
  }

  /**
   * Remove the database from the cluster.
   * Unless forced or the database is RAC One Node, a running database
   * is not removed.
   *
   * @param force whether forcedly removing the application
   * @exception AlreadyRunningException  The database is partially running
   * @throws    DatabaseException  Database is running
   */
  public void remove(boolean force)
    throws AlreadyRunningException, DatabaseException
  {
    // removePDBs=false means PDBs are removed only when force is set (see internalRemove).
    internalRemove(force, false);
  }

  /**
   * Remove the database from the cluster and the PDBs in it (if any).
   * Unless forced or the database is RAC One Node, a running database
   * is not removed.
   *
   * @param force whether forcedly removing the application
   * @exception AlreadyRunningException  The database is partially running
   * @throws    DatabaseException  Database is running
   */
  public void removeWithPDBs(boolean force)
    throws AlreadyRunningException, DatabaseException
  {
    internalRemove(force, true);
  }

  /**
   * Remove the database from the cluster.
   * Unless forced or the database is RAC One Node, a running database
   * is not removed; otherwise its services are removed first.
   *
   * @param force whether forcedly removing the application
   * @param removePDBs whether the PDBs are removed as well
   * @exception AlreadyRunningException  The database is partially running
   * @throws    DatabaseException  Database is running
   */
  private void internalRemove(boolean force, boolean removePDBs)
    throws AlreadyRunningException, DatabaseException
  {
    try
    {
      // A non-forced removal of a database that is not RAC One Node refuses if it is running and
      // leaves services alone; with force, or for RAC One Node, services are removed first
      // whatever the running state. Example: force=false with RAC One Node removes services, skips
      // PDBs unless removePDBs, then calls super.remove(false).
      if (!force && !DatabaseType.RACOneNode.equals(databaseType()))
      {
        if (isRunning())
        {
          throw new DatabaseException(PrCzMsgID.DB_REMOVE_RUNNING_DB, m_displayName);
        }
      }
      else
      {
        Trace.out("Removing services...");
        removeServices(force);
      }
      // This runs before super.remove, so the database resource still exists while its PDBs are
      // removed.
      if (force || removePDBs) {
        removePdbs(force);
      }
      super.remove(force);
    }
    catch (SoftwareModuleException | AlreadyRunningException e)
    {
      Trace.out("Exception: " + e.getClass().getSimpleName());
      // An AlreadyRunningException raised by the inner calls is rewrapped here, so callers receive
      // it as a DatabaseException carrying REMOVE_DB_FAILED.
      throw new DatabaseException(PrCdMsgID.REMOVE_DB_FAILED, e, new Object[] {getUserAssignedName()});
    }
  }

  /**
   * Return the list of the <i>DiskGroup</i> objects the database resource
   * has hard start dependencies on.
   *
   * @return list of <i>DiskGroup</i> objects
   * @throws DatabaseException  checking CRS resource attribute values failed
   * @see DiskGroup
   */
  public List<DiskGroup> diskGroups() throws DatabaseException
  {
    try
    {
      List<DiskGroup> dgList = null;
      // Only hard start dependencies are taken into account; other dependency kinds in the same
      // attribute are ignored.
      ResourceAttribute startDepAttr = m_crsResource.getAttribute (
        ResourceLiterals.START_DEPENDENCIES.name());
      Trace.out("start value = " + startDepAttr.getValue());

      // The disk group dependencies are hard ones, so
      // retrieve the disk groups from the CRS resource.
      String [] resNames = ResourceDependency.getResourceNames( startDepAttr,
        ResourceDependency.DepType.HARD_DEP);
      // With no hard dependencies the result is an empty list, never null.
      if (resNames.length == 0)
      {
        dgList = new ArrayList<DiskGroup>(0);
      }
      else
      {
        Trace.out("resNames length is " + resNames.length );
        ASMFactoryImpl asmFactory = ASMFactoryImpl.getInstance();
        // might end up smaller than resNames.length, since entries other
        // than disk groups are skipped
        dgList = new ArrayList<DiskGroup>(resNames.length);
        // The returned disk groups keep the order in which their resources appear in the start
        // dependency attribute.
        for (String resourceName : resNames)
        {
          Trace.out("resourceName = " + resourceName);
          try
          {
            // only want disk group start dependencies, getUserAssignedName will throw
            // ASMException if this isn't a disk group dependency
            String dgName = null;
            try
            {
              // A resource that is not a disk group makes this throw ASMException and is skipped,
              // so the list can be empty even when hard dependencies exist.
              dgName = DiskGroupImpl.getUserAssignedName(resourceName);
            }
            catch (ASMException e)
            {
              continue;
            }
            Trace.out("disk group name = " + dgName);
            // A disk group that is named in the dependency but missing from ASM fails the whole
            // call with RES_LOOKUP_FAILED, naming that resource.
            dgList.add( asmFactory.getDiskGroup(dgName));
          }
          catch (NotExistsException ne)
          {
            throw new DatabaseException(
              PrCrMsgID.RES_LOOKUP_FAILED,
              ne, new Object[]{resourceName, getUserAssignedName()});
          }
        }
      }

      return dgList;
    }
    catch( CRSException e )
    {
      throw new DatabaseException(PrCdMsgID.GET_DISKGROUP_FAILED, e, new Object[] {getUserAssignedName()});
    }
    catch ( SoftwareModuleException e )
    {
      throw new DatabaseException(PrCdMsgID.GET_DISKGROUP_FAILED, e, new Object[] {getUserAssignedName()});
    }
  }

  /**
   * Set the list of the <i>DiskGroup</i> objects the database resource
   * depends on, rebuilding its start and stop dependencies.
   *
   * @param dgResList list of <i>DiskGroup</i> objects
   * @throws DatabaseException  setting CRS resource attributes failed
   * @see DiskGroup
   */
  public void setDiskGroups(List<DiskGroup> dgResList)
    throws DatabaseException
  {
    // Null is rejected, but an empty list is accepted and rebuilds the dependencies with no disk
    // groups.
    if ( dgResList == null )
      throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE , "dgResList", dgResList);

    try
    {
      // Nothing to update in ASM client mode.
      if (ASMFactory.isClientMode()) return;

      DatabaseType dbType = databaseType();

      List<ResourceAttribute> dgAttrList = getDiskGroupAttrList(dgResList);
      String oracleHome = getOracleHome();

      ManagementPolicy mgmtPolicy = getMgmtPolicy();

      // The ACFS hard dependencies are read back from the current start dependencies, so the
      // rebuilt attributes keep them next to the new disk groups.
      List<AsmClusterFileSystem> acfsList = asmClusterFileSystems();

      // create start/stop dependencies
      ResourceAttribute startDeps[] = createStartDepRTE(dgAttrList, acfsList, mgmtPolicy, dbType, isDBCentric());
      // The management policy, database type and DB-centric flag shape only the start
      // dependencies; the stop dependencies take the oracle home instead.
      ResourceAttribute stopDeps[] = createStopDepRTE(dgAttrList, acfsList, oracleHome);

      // Interleave the start/stop attributes so that the start/stop
      // attributes are close together.
      ResourceAttribute[] setResAttrs =
      {
        startDeps[0], startDeps[1], stopDeps[0], stopDeps[1]
      };
      // Both builders must return at least two attributes, because indexes 0 and 1 are read from
      // each; all four are written in a single update call.
      m_crsResource.update( setResAttrs);
    }
    catch( CRSException e )
    {
      // CRS and ASM failures are wrapped with no message id of their own, unlike the getters in
      // this class.
      throw new DatabaseException(e);
    }
    catch( ASMException e )
    {
      throw new DatabaseException(e);
    }
  }


  /**
   * Return the list of the <i>AsmClusterFileSystem</i> objects the database
   * resource has hard start dependencies on.
   *
   * @return list of <i>AsmClusterFileSystem</i> objects
   * @throws DatabaseException  checking CRS resource attribute values failed
   * @see AsmClusterFileSystem
   */
  public List<AsmClusterFileSystem> asmClusterFileSystems() throws DatabaseException
  {
    try
    {
      // Outside a cluster or in ASM client mode the start dependencies are never read and an empty
      // list is returned.
      if (Cluster.isCluster() && !ASMFactory.isClientMode())
      {
        List<AsmClusterFileSystem> acfsList = null ;
        ResourceAttribute startDepAttr = m_crsResource.getAttribute(
            ResourceLiterals.START_DEPENDENCIES.name());
        String[] resNames = ResourceDependency.getResourceNames( startDepAttr,
            ResourceDependency.DepType.HARD_DEP);
        if (resNames.length == 0)
        {
          acfsList = new ArrayList<AsmClusterFileSystem>(0);
          // no hard start dependencies, so skip the call to getAsmClusterFileSystems()
          return acfsList;
        }

        ASMFactoryImpl asmFactory = ASMFactoryImpl.getInstance();
        acfsList = new ArrayList<AsmClusterFileSystem>(resNames.length);

        List <AsmClusterFileSystem> fslist = null;
        try
        {
          // All registered file systems are fetched once and each dependency is matched against
          // them; if none are registered, the result is an empty list even when dependencies name
          // ACFS resources.
          fslist = asmFactory.getAsmClusterFileSystems();
        }
        catch (NotExistsException e)
        {
          return new ArrayList<AsmClusterFileSystem>(0);
        }

        boolean exist = false;
        for (String resourceName : resNames)
        {
          Trace.out("resourceName = " + resourceName);
          String[] acfsInfos = null;

          try
          {
            // only want ACFS start dependencies, getUserAssignedNames() will throw
            // AsmClusterFileSystemException if this isn't an ACFS dependency
            acfsInfos = AsmClusterFileSystemImpl.getUserAssignedNames(resourceName);
          }
          catch (AsmClusterFileSystemException ae)
          {
            continue;
          }
          Trace.out("disk group = %s, volume name = %s", new Object[] {acfsInfos[0], acfsInfos[1]});
          exist = false;
          for (AsmClusterFileSystem fs: fslist)
          {
            // Only the first file system matching both the disk group and the volume name is added
            // for each dependency.
            if ((acfsInfos[0].equals(fs.getDiskGroup())) && (acfsInfos[1].equals(fs.getVolumeName())))
            {
              acfsList.add(fs);
              exist = true;
              break;
            }
          }
          // Unlike a disk group that isn't found, an ACFS dependency with no registered file
          // system fails the whole call with GET_ACFS_RES_FAILED.
          if (!exist)
          {
            throw new DatabaseException(PrCdMsgID.GET_ACFS_RES_FAILED, resourceName, getUserAssignedName());
          }
        }
        return acfsList;
      }
      else
      {
        return new ArrayList<AsmClusterFileSystem>(0);
      }

    }
    catch( CRSException e )
    {
      throw new DatabaseException(PrCdMsgID.GET_ACFS_FAILED, e, new Object[] {getUserAssignedName()});
    }
    catch ( SoftwareModuleException e )
    {
      throw new DatabaseException(PrCdMsgID.GET_ACFS_FAILED, e, new Object[] {getUserAssignedName()});
    }
  }

  /**
   * Look up the ACFS mounted at the mount point of the given path.
   * Failures to find the mount point are only fatal when the path
   * is not the oracle home.
   *
   * @return the ACFS, or null if the path has no mount point
   */
  AsmClusterFileSystem getACFS(String oracleHome, String acfsPath, boolean isOracleHome) throws DatabaseException
  {
    // The ACFS is found in two phases: OFSUtil maps the path to its mount point, and then the
    // mount point is looked up among the ACFS resources. Errors in the first phase are held in
    // dbExp and decided in the finally block.
    OFSUtil ofsutil = null;
    String mtpoint = null;
    DatabaseException dbExp = null;
    AsmClusterFileSystem acfs = null;

    try
    {
      NativeSystem nativeSystem = (new SystemFactory()).CreateSystem();
      // On Unix the default OFSUtil is used; otherwise the tool is taken from the CRS home's bin
      // directory, so a CRS home of C:\grid gives C:\grid\bin.
      if (nativeSystem.isUnixSystem())
      {
        ofsutil = new OFSUtil();
      }
      else
      {
        // On Windows use the tool from the CRS bin directory.
        ofsutil = new OFSUtil(new Util().getCRSHome() + File.separator + "bin");
      }

      mtpoint = ofsutil.getMountpoint(acfsPath);
      Trace.out("Mountpoint: " + mtpoint);

      // A null mount point means the path is not on ACFS; this is an error only for paths other
      // than the oracle home.
      if ( mtpoint == null )
      {
        dbExp = new DatabaseException(PrCdMsgID.CREATE_STARTDEP_NOT_ACFS_FAILED,
            getUserAssignedName(), acfsPath);
      }
    }
    catch ( CmdToolUtilException e )
    {
      dbExp = new DatabaseException(PrCdMsgID.OFS_CREATE_STARTDEP_FAILED, e,
          new Object[] {getUserAssignedName(), acfsPath});
    }
    catch ( UtilException e )
    {
      dbExp = new DatabaseException(PrCdMsgID.OFS_CREATE_STARTDEP_FAILED, e,
          new Object[] {getUserAssignedName(), acfsPath});
    }
    finally
    {
      // For the oracle home, mount point errors are only traced and mtpoint stays null, so the
      // method returns null. For any other path the held exception is thrown here.
      if (dbExp != null)
      {
        if (!isOracleHome)
        {
          throw dbExp;
        }
        else
        {
          Trace.out("non fatal, exception encountered when getting mountpoint for oracle home");
        }
      }
    }

    // The second phase runs only when a mount point was found; if no ACFS resource has that mount
    // point, the error is DB_ACFS_NOT_EXIST_MNT, naming both the mount point and the path.
    if ( mtpoint != null )
    {
      try
      {
        Trace.out("About to query CRS for mountpoint: " + mtpoint );

        ASMFactoryImpl asmfactImpl = ASMFactoryImpl.getInstance();
        acfs = asmfactImpl.getAsmClusterFileSystemMtPnt(mtpoint);
        Trace.out("resourceName=" + acfs.getName());
      }
      catch ( AsmClusterFileSystemException e )
      {
        throw new DatabaseException(PrCdMsgID.OFS_CREATE_STARTDEP_FAILED, e,
            new Object[] {getUserAssignedName(), acfsPath});
      }
      catch ( NotExistsException e )
      {
        throw new DatabaseException(PrCdMsgID.DB_ACFS_NOT_EXIST_MNT, e,
            new Object[] {mtpoint, acfsPath});
      }
      catch ( SoftwareModuleException e )
      {
        throw new DatabaseException(PrCdMsgID.OFS_CREATE_STARTDEP_FAILED, e,
            new Object[] {getUserAssignedName(), acfsPath});
      }
    }
    return acfs;
  }

  /**
   * Collects the ACFS resources that the oracle home and the given paths live on. Each extra path
   * must be on ACFS, while the oracle home may be anywhere. Windows and non-cluster environments
   * give an empty list.
   */
  private List<AsmClusterFileSystem> validateACFSPaths(List<String> acfsPaths, String oracleHome) throws DatabaseException
  {
    List<AsmClusterFileSystem> acfsList = new ArrayList<AsmClusterFileSystem>(0);

    // No ACFS resources are collected on Windows.
    boolean isWindows = !(new SystemFactory()).CreateSystem().isUnixSystem();
    if ( isWindows ) return acfsList;

    if ( Cluster.isCluster() )
    {
      // The oracle home is passed both as the home and as the path, with isOracleHome=true, so a
      // home that is not on ACFS yields null instead of an error.
      AsmClusterFileSystem acfs = getACFS(oracleHome, oracleHome, true);
      if ( acfs != null )
      {
        Trace.out("oracle home is on ACFS, adding oracle home ACFS resource");
        acfsList.add(acfs);
      }

      if ( acfsPaths != null )
      {
        for (String acfsPath : acfsPaths)
        {
          Trace.out("acfsPath = " + acfsPath);
          // getACFS with isOracleHome=false throws for a path that is not on ACFS, so every extra
          // path must resolve to a file system.
          acfs = getACFS(oracleHome, acfsPath, false);
          // Skip ACFS already in the list, to avoid duplicate start dependencies.
          if (!acfsList.contains(acfs))
          {
            Trace.out ("adding acfs " + acfs.getName());
            acfsList.add (acfs);
          }
        }
      }
    }

    return acfsList;
  }

  /*
  Look up the NFS resource mounted at the given oracle home.
  Returns null if there is none.
  */
  private NFS validateNFSPath(String oracleHome) throws DatabaseException
  {
    NFS nfs = null;
    try
    {
      // Outside a cluster no lookup is made and null is returned, the same result as when no NFS
      // resource is found.
      if (Cluster.isCluster())
      {
        NFSFactory nfsFactory = NFSFactory.getInstance();
        Trace.out("Looking for NFS resource with oracle home " + oracleHome +
          " as mount point");
        // The oracle home itself is used as the mount point of the NFS resource.
        nfs = nfsFactory.getNFS(oracleHome);
      }
    }
    catch (NotExistsException nee)
    {
      Trace.out("NFS resource not found with mount path" + oracleHome);
      /*
      The oracle home is not on an NFS mount, so returning null,
      - callers would handle it.
      */
      return null;
    }
    catch (SoftwareModuleException sme)
    {
      Trace.out("Error while looking for NFS resources");
      throw new DatabaseException(sme);
    }

    return nfs;
  }


  /**
   * Get the list of PQ server groups which can be used for query executions
   * against this database.
   *
   * <p>
   * The returned list may be empty, if no server pools are configured
   * for parallel query executions.
   *
   * @return list of <i>ServerGroup</i> objects
   * @see ServerGroup
   */
  public List<ServerGroup> getPQPools() throws ServerGroupException
  {
    String pqpools = null;
    try
    {
      // The attribute holds pool names separated by single spaces; for example "pq1 pq2" resolves
      // to two ServerGroup objects through getServerGrpList.
      pqpools = m_crsResource.getAttribute(ResourceType.Database.SERVER_POOLS_PQ.name()).getValue();
      String[] sgNameArr = pqpools.trim().split(Pattern.quote(String.valueOf(" ")));
      ServerFactoryImpl serverFac = ServerFactoryImpl.getInstance();
      return serverFac.getServerGrpList(pqpools, String.valueOf(" "));
    }
    catch (ServerException e)
    {
      throw new ServerGroupException(PrCdMsgID.GET_PQPOOLS_FAILED, e, new Object[]{pqpools, getUserAssignedName()});
    }
    catch (CRSException e)
    {
      // pqpools may still be null when reading the attribute fails, so only the database name is
      // passed as a message argument.
      throw new ServerGroupException(PrCdMsgID.GET_PQPOOLS_FAILED, e, new Object[]{getUserAssignedName()});
    }
  }

  /**
   * Set the list of PQ server groups which can be used for query executions
   * against this database.
   *
   * @param pqPoolList list of server groups
   * @throws ServerGroupException  setting CRS resource attributes failed
   */
  public void setPQPools(List<ServerGroup> pqPoolList) throws ServerGroupException
  {
    // Delegates with force=false.
    setPQPools(pqPoolList, false);
  }

  /**
   * Set the list of PQ server groups which can be used for query executions
   * against this database.
   *
   * @param pqPoolList list of server groups
   * @param force whether to force the modification
   * @throws ServerGroupException  setting CRS resource attributes failed
   */
  public void setPQPools(List<ServerGroup> pqPoolList, boolean force) throws ServerGroupException
  {
    // A fixed single-instance database cannot have PQ pools, so the request is refused before any
    // string is built.
    if (getSIDBType() == SIDBType.FIXED)
    {
      throw new ServerGroupException(PrCdMsgID.SIDB_FIXED_SET_SP_FAILED, getUserAssignedName());
    }

    // The pool string is built before the try block so the failure message can quote the requested
    // value.
    String pqpools = getServerGroupString(pqPoolList, String.valueOf(" "), false);
    try
    {
      DatabaseOptionalArgs dbArgs = new DatabaseOptionalArgs();
      dbArgs.setPQPools(pqPoolList);

      // The change goes through modifyDatabase with optional args instead of writing the attribute
      // directly, as setRFServerPool does.
      modifyDatabase(dbArgs, force);
    }
    catch (DatabaseException e)
    {
      throw new ServerGroupException(PrCdMsgID.SET_PQPOOLS_FAILED, e, new Object[]{pqpools, getUserAssignedName()});
    }

  }

  /**
   * Get the list of server groups that the database cannot be running
   * concurrently with.
   *
   * <p>
   * The returned list may be empty, if no server pools are configured
   * for this purpose.
   *
   * @return list of <i>ServerGroup</i> objects
   * @see ServerGroup
   */
  public List<ServerGroup> getRFPools() throws ServerGroupException
  {
    String rfpools = null;
    try
    {
      // This reads the same space-separated format as the PQ pool attribute, but from
      // SERVER_POOLS_RF.
      rfpools = m_crsResource.getAttribute(ResourceType.Database.SERVER_POOLS_RF.name()).getValue();
      ServerFactoryImpl serverFac = ServerFactoryImpl.getInstance();
      return serverFac.getServerGrpList(rfpools, String.valueOf(" "));
    }
    catch (ServerException e)
    {
      throw new ServerGroupException(PrCdMsgID.GET_RFPOOLS_FAILED, e, new Object[]{rfpools, getUserAssignedName()});
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(PrCdMsgID.GET_RFPOOLS_FAILED, e, new Object[]{getUserAssignedName()});
    }
  }

  /**
   * Set the list of server groups that the database cannot be running
   * concurrently with.
   *
   * @param rfPoolList list of server groups
   * @throws ServerGroupException  setting CRS resource attributes failed
   */
  public void setRFPools(List<ServerGroup> rfPoolList) throws ServerGroupException
  {
    // Delegates with force=false.
    setRFPools(rfPoolList, false);
  }

  /**
   * Set the list of server groups that the database cannot be running
   * concurrently with.
   *
   * @param rfPoolList list of server groups
   * @param force whether to force the modification
   * @throws ServerGroupException setting CRS resource attributes failed
   */
  public void setRFPools( List<ServerGroup> rfPoolList, boolean force ) throws ServerGroupException
  {
    // Unlike setPQPools, there is no check for a fixed single-instance database here.
    String rfpools = getServerGroupString(rfPoolList, String.valueOf(" "), false);
    try
    {
      DatabaseOptionalArgs dbArgs = new DatabaseOptionalArgs();
      dbArgs.setRFPools(rfPoolList);

      modifyDatabase(dbArgs, force);
    }
    catch (DatabaseException e)
    {
      throw new ServerGroupException(PrCdMsgID.SET_RFPOOLS_FAILED, e,
        new Object[] {rfpools, getUserAssignedName()});
    }

  }

  /**
   * Update the RF server pools attribute of the database resource directly.
   *
   * @param rfPoolList list of server groups
   * @throws ServerGroupException updating the CRS resource failed
   */
  public void setRFServerPool( List<ServerGroup> rfPoolList
                            ) throws ServerGroupException
  {
    // Writes SERVER_POOLS_RF straight to the CRS resource, bypassing modifyDatabase and whatever
    // it does.
    List<ResourceAttribute> ral = new ArrayList<ResourceAttribute>();

    String rfpools = getServerGroupString(rfPoolList, String.valueOf(" "), false);
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // Modify the rfpools attribute
      Trace.out("Modify rfpools with new value: " + rfpools);
      // The attribute value is the group names joined by single spaces, the same format that
      // getRFPools parses.
      ral.add(cf.create(ResourceType.Database.SERVER_POOLS_RF.name(), rfpools));

      // Update Resource Model object
      if (ral.size() > 0)
      {
        m_crsResource.update(false, ral.toArray(new ResourceAttribute[ral.size()]));
      }
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(PrCdMsgID.SET_RFPOOLS_FAILED, e,
        new Object[] {rfpools, getUserAssignedName()});
    }

  }

  /**
   * Get the server group on which the database should be running.
   *
   * @return <i>ServerGroup</i> in which the database should be running
   * @throws ServerGroupException the database is not hosted by a server
   *         pool or the lookup failed
   * @see ServerGroup
   */
  public ServerGroup serverGroup() throws ServerGroupException
  {
    try
    {
      // NotExistsException is turned into ServerGroupException so that public callers see one
      // exception type; internalServerGroup keeps the two apart for callers that need to tell them
      // apart.
      return internalServerGroup();
    }
    catch (NotExistsException e)
    {
      throw new ServerGroupException(e);
    }
  }

  protected ServerGroup internalServerGroup() throws NotExistsException, ServerGroupException
  {
    // sgName starts as "" so the error messages have a value even if reading the attribute fails.
    String sgName = "";
    try
    {
      ResourceAttribute attr =
        m_crsResource.getAttribute(ResourceType.Database.SERVER_POOLS.name());
      sgName = attr.getValue().trim();
      Trace.out("server group name =" + sgName);
      // A blank attribute such as "  " trims to "" and raises DB_NOT_HOSTED_BY_SP. The catch below
      // rewraps it as a NotExistsException with SRVG_FAILURE and keeps the original as its cause.
      if (sgName.length() <= 0)
        throw new NotExistsException (PrCdMsgID.DB_NOT_HOSTED_BY_SP, getUserAssignedName());
      return ServerFactoryImpl.getInstance().getServerGroup(sgName);
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(PrCdMsgID.SRVG_FAILURE, e,
        new Object[] {sgName, getUserAssignedName()});
    }
    catch (NotExistsException e)
    {
      throw new NotExistsException(PrCdMsgID.SRVG_FAILURE, e,
        new Object[] {sgName, getUserAssignedName()});
    }
    catch (ServerGroupException e)
    {
      throw new ServerGroupException(PrCdMsgID.SRVG_FAILURE, e,
        new Object[] {sgName, getUserAssignedName()});
    }
    catch (ServerException e)
    {
      throw new ServerGroupException(PrCdMsgID.SRVG_FAILURE, e,
        new Object[] {sgName, getUserAssignedName()});
    }
  }

  /**
   * Get the list of server groups on which the database should be running.
   *
   * <p> The returned list is empty for a fixed single-instance database.
   *
   * @return list of <i>ServerGroup</i> objects in which the database
   *         should be running
   */
  public List<ServerGroup> serverGroups() throws ServerGroupException
  {
    String sgNameList = "";
    try
    {
      // A fixed single-instance database returns an empty list without reading the pool attribute.
      if (getSIDBType() == SIDBType.FIXED)
      {
        return new ArrayList<ServerGroup>();
      }

      String[] sgNameArr = serverPoolsHelper();
      // The names are joined back into a string only so that failure messages can quote them.
      sgNameList = oracle.ops.util.Utils.getString(sgNameArr, String.valueOf(" "));
      List<ServerGroup> sgList = new ArrayList<ServerGroup>(sgNameArr.length);
      ServerFactoryImpl serverFac = ServerFactoryImpl.getInstance();
      for (String sgName : sgNameArr)
      {
        // The database's own resource, cast to CRSEntity, is passed with each name, which ties the
        // lookup to this database.
        sgList.add(serverFac.getServerGroup(sgName, (CRSEntity) crsResource()));
      }
      return sgList;
    }
    catch (NotExistsException e)
    {
      throw new ServerGroupException(PrCdMsgID.SRVG_FAILURE, e,
        new Object[] {sgNameList, getUserAssignedName()});
    }
    catch (ServerException e)
    {
      throw new ServerGroupException(PrCdMsgID.SRVG_FAILURE, e,
        new Object[] {sgNameList, getUserAssignedName()});
    }
    catch (DatabaseException e)
    {
      // A DatabaseException here can only come from crsResource() inside the loop.
      throw new ServerGroupException(PrCdMsgID.SRVG_FAILURE, e,
        new Object[] {sgNameList, getUserAssignedName()});
    }
  }

  protected String[] serverPoolsHelper() throws ServerGroupException
  {
    String sgNameList = "";
    try
    {
      ResourceAttribute attr =
        m_crsResource.getAttribute(ResourceType.Database.SERVER_POOLS.name());
      sgNameList = attr.getValue().trim();
      Trace.out("list of server pool names =" + sgNameList);
      // Pattern.quote makes the space a literal separator, so "sp1 sp2" splits into ["sp1",
      // "sp2"].
      return sgNameList.split(Pattern.quote(String.valueOf(" ")));
    }
    catch (CRSException e)
    {
      throw new ServerGroupException(PrCdMsgID.SRVG_FAILURE, e,
        new Object[] {sgNameList, getUserAssignedName()});
    }
  }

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
  /*
   * Every instance method here dereferences m_crsResource directly; only setRestartAttempts checks
   * it for null before use.
   */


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
    * @return the number of instances of the database on each of its servers (its DEGREE)
    */
   public int getDegree() throws DatabaseException
   {
      try
      {
         return m_crsResource.getDegree();
      }
      catch (CRSException e)
      {
         throw new DatabaseException(e);
      }
   }

   /**
    * Sets the number of instances of the database on each of its servers (its DEGREE).
    */
   public void setDegree(int degree, boolean force) throws SoftwareModuleException
   {
      try
      {
         m_crsResource.update(force, new ResourceAttribute(ResourceLiterals.DEGREE_ATTR_NAME.toString(),
                                                           String.valueOf(degree)));
      }
      catch (CRSException e)
      {
         throw new DatabaseException(e);
      }
   }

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

  /*
   * Builds the START_DEPENDENCIES attribute of a database cluster resource from its diskgroups, ACFS
   * file systems, optional NFS mount, management policy and database type. createStartDep puts the
   * dependency list together directly, choosing weak, hard, pullup and dispersion entries branch by
   * branch. createStartDepRTE instead turns the same inputs into named arguments and true/false
   * conditions and has the CRS template engine evaluate a fixed template against them. In both paths
   * the cluster's ASM mode decides how diskgroup dependencies are written, and CRS, ASM, home and
   * engine exceptions reach callers wrapped in DatabaseException.
   */
  /*
   * Subclasses must set m_nameAttr before calling createStartDepRTE, because its value is passed to
   * the template engine. createStartDep instead reads m_name only when it builds an error.
   */

  //
  // Utility to process parameters for creation of START DEPENDENCIES attribute
  //
  protected ResourceAttribute createStartDep(List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList,
    ManagementPolicy mgmtPolicy, DatabaseType dbType) throws DatabaseException {
    // Uses no NFS mount and treats the database as DB-centric, so no dispersion dependency is ever
    // produced.
    return createStartDep(dgAttrList, acfsList, null, mgmtPolicy, dbType, true);
  }

  protected ResourceAttribute createStartDep(List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList,
    ManagementPolicy mgmtPolicy, DatabaseType dbType, boolean isDBCentric) throws DatabaseException {
    // Same as the full form with nfs set to null.
    return createStartDep(dgAttrList, acfsList, null, mgmtPolicy, dbType, isDBCentric);
  }

  /**
   * The result depends on three choices: whether there are diskgroups outside ASM client mode,
   * whether the database is RAC/RACOneNode or single instance, and whether automatic restart
   * policies add diskgroup pullups. Every CRSException or ASMException is rethrown as a
   * DatabaseException.
   */
  protected ResourceAttribute createStartDep(List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList,
    NFS nfs, ManagementPolicy mgmtPolicy, DatabaseType dbType, boolean isDBCentric) throws DatabaseException {
    try {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();  
      // Create different resource dependencies
      ResourceAttribute lsnrTypeAttr = crsFactory.create(ResourceType.Listener.NAME.name(),
        ResourceType.Listener.NAME.toString());
      // Each weak dependency is built on every call, but single instance databases use only
      // weakDep1 (listener type) and weakDep3 (ONS, uniform). The SCAN listener and GNS entries,
      // both with the global modifier, are added only for RAC and RACOneNode.
      ResourceDependency weakDep1 = crsFactory.createResourceDependency(lsnrTypeAttr, ResourceDependency.DepType.WEAK_DEP,
        ResourceDependency.DepModifier.TYPE_MODIFIER_DEP);
      ResourceAttribute scanlsnrTypeAttr = crsFactory.create(ResourceType.ScanListener.NAME.name(),
        ResourceType.ScanListener.NAME.toString());
      ResourceDependency weakDep2 = crsFactory.createResourceDependency(scanlsnrTypeAttr, ResourceDependency.DepType.WEAK_DEP,
        ResourceDependency.DepModifier.TYPE_MODIFIER_DEP, ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP);
      ResourceDependency weakDep3 = crsFactory.createResourceDependency(crsFactory.create(
        ResourceType.ONS.NAME.name(), ONSImpl.getResourceName()), ResourceDependency.DepType.WEAK_DEP,
        ResourceDependency.DepModifier.UNIFORM_MODIFIER_DEP);
      ResourceDependency weakDep4 = crsFactory.createResourceDependency(crsFactory.create(
        ResourceType.GNS.NAME.name(), GNSImpl.getResourceName()), ResourceDependency.DepType.WEAK_DEP,
        ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP);
      // Only RACOneNode databases that are not DB-centric get a dispersion dependency on the
      // database resource type. In every other case both values stay null and the later branches
      // check the same condition before using them.
      ResourceAttribute dbTypeAttr = (dbType == DatabaseType.RACOneNode && !isDBCentric) ?
        crsFactory.create(ResourceType.Database.NAME.name(), ResourceType.Database.NAME.toString()) : null;
      Trace.out("Check for DBCentric and racone");
      ResourceDependency dbTypeDisperseDep = (dbType == DatabaseType.RACOneNode && !isDBCentric) ?
        crsFactory.createResourceDependency(dbTypeAttr, ResourceDependency.DepType.DISPERSION_DEP,
          ResourceDependency.DepModifier.TYPE_MODIFIER_DEP) : null;
      ResourceDependency ofsHardDep = null;
      ResourceDependency acfsPullup = null;
      // ACFS dependencies are skipped entirely when ASMFactory reports client mode, even if file
      // systems were passed in.
      if (acfsList != null && acfsList.size() > 0 && !ASMFactory.isClientMode()) {
        StringBuilder acfsSB = null;
        // The names are joined with commas into one value: file systems "a1" and "a2" give
        // "a1,a2", and that single attribute backs both the hard and the pullup dependency.
        for (AsmClusterFileSystem acfs : acfsList) {
          if (acfsSB != null) {
            acfsSB.append("," + acfs.getName());
          } else {
            acfsSB = new StringBuilder(acfs.getName());
          }
        }
        ofsHardDep = crsFactory.createResourceDependency(crsFactory.create(ResourceType.AsmClusterFileSystem.NAME.name(), acfsSB
          .toString()), ResourceDependency.DepType.HARD_DEP);
        Trace.out("ofsHardDep = " + ResourceDependency.toString(ofsHardDep));
        acfsPullup = crsFactory.createResourceDependency(crsFactory.create(ResourceType.AsmClusterFileSystem.NAME.name(), acfsSB
          .toString()), ResourceDependency.DepType.PULLUP_DEP);
        Trace.out("ACFS pullDep = " + ResourceDependency.toString(acfsPullup));
      }
      ResourceDependency nfsPullup = null;
      // An NFS mount replaces any ACFS hard dependency held in ofsHardDep, while acfsPullup is
      // kept. With both ACFS and NFS given, the result holds an NFS hard dependency plus both
      // pullups.
      if (nfs != null) {
        ofsHardDep = crsFactory.createResourceDependency(crsFactory.create(ResourceType.MountFS.NAME.name(), nfs.getName()), ResourceDependency.DepType.HARD_DEP);
        Trace.out("ofsHardDep = " + ResourceDependency.toString(ofsHardDep));
        nfsPullup = crsFactory.createResourceDependency(crsFactory.create(ResourceType.MountFS.NAME.name(), nfs.getName()), ResourceDependency.DepType.PULLUP_DEP);
        Trace.out("NFS pullDep = " + ResourceDependency.toString(nfsPullup));
      }
      // The diskgroup branch is entered only for a non-empty list outside client mode. Otherwise
      // control falls through to the no-diskgroup branch at the end.
      if (dgAttrList != null && dgAttrList.size() > 0 && !ASMFactory.isClientMode()) {
        StringBuilder diskgroupSB = null;
        // Diskgroup values are comma-joined as well. "DATA" and "FRA" give "DATA,FRA", which is
        // used by the local-style branches and by the error messages.
        for (ResourceAttribute ra : dgAttrList) {
          if (diskgroupSB != null) {
            diskgroupSB.append("," + ra.getValue());
          } else {
            diskgroupSB = new StringBuilder(ra.getValue());
          }
        }

        boolean isCluster = Cluster.isCluster();
        ASMMode asmm;
        try
        {
          // Outside a cluster the mode stays null, matches none of the named modes, and so reaches
          // the final else branch, which writes one combined hard dependency.
          asmm = isCluster ?  ASMFactoryImpl.getInstance().getASMMode() : null;
        } catch (ASMException ae)
        {
          throw new DatabaseException(ae);
        } catch (SoftwareModuleException se)
        {
          throw new DatabaseException(se);
        }
        List<ResourceDependency> hardDep = new ArrayList<ResourceDependency>();
        // With ASM mode NONE, diskgroup dependencies are refused outright, and the error names the
        // diskgroups and m_name.
        if (asmm == ASMMode.NONE)
        {
          Trace.out("Diskgroup - " + diskgroupSB.toString() +", m_name=" + m_name);
          throw new DatabaseException(PrCdMsgID.CLIENT_CLUSTER_NO_DEP_ON_DG, diskgroupSB.toString(), m_name);
        } else if (asmm == ASMMode.REMOTE)
        {
          // In REMOTE mode each diskgroup gets its own hard dependency with global and uniform
          // modifiers. "DATA,FRA" therefore becomes two entries, not one combined entry.
          for (ResourceAttribute ra : dgAttrList) {
            hardDep.add(crsFactory.createResourceDependency(crsFactory.create(ResourceType.DiskGroup.NAME.name(), ra
              .getValue()), ResourceDependency.DepType.HARD_DEP, ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP,
              ResourceDependency.DepModifier.UNIFORM_MODIFIER_DEP)); 
          }
        } else if (asmm == ASMMode.CLIENT)
        {
          // In CLIENT mode hardDep stays empty, so only the weak and file system entries follow.
          Trace.out("No DG res dependency on ASM Client cluster");
        } else
        {
          hardDep.add(crsFactory.createResourceDependency(crsFactory.create(ResourceType.DiskGroup.NAME.name(), diskgroupSB
          .toString()), ResourceDependency.DepType.HARD_DEP)); 
        }
        List<ResourceDependency> startDep = new ArrayList<ResourceDependency>();
        startDep.addAll(hardDep);
        // MANUAL, NORESTART and USERONLY policies get hard diskgroup dependencies only. Every
        // other policy also gets pullup dependencies, so the database starts when its diskgroups
        // come online.
        if (mgmtPolicy != ManagementPolicy.MANUAL && mgmtPolicy != ManagementPolicy.NORESTART && mgmtPolicy != ManagementPolicy.USERONLY) {
          List<ResourceDependency> pullDep = new ArrayList<ResourceDependency>();
          if (asmm == ASMMode.NONE)
          {
            throw new DatabaseException(PrCdMsgID.CLIENT_CLUSTER_NO_DEP_ON_DG, diskgroupSB);
          } else if (asmm == ASMMode.REMOTE)
          {
            // Remote pullups carry the global modifier only, unlike the remote hard dependencies,
            // which also carry the uniform one.
            for (ResourceAttribute ra : dgAttrList) {
              pullDep.add(crsFactory.createResourceDependency(crsFactory.create(ResourceType.DiskGroup.NAME.name(), ra
                .getValue()), ResourceDependency.DepType.PULLUP_DEP, ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP)); 
            }
          } else if (asmm == ASMMode.CLIENT)
          {
            Trace.out("No DG res dependency on ASM Client cluster");
          } else
          {
            pullDep.add(crsFactory.createResourceDependency(crsFactory.create(ResourceType.DiskGroup.NAME.name(), diskgroupSB
            .toString()), ResourceDependency.DepType.PULLUP_DEP)); 
          }
          // The order of entries is hard diskgroup dependencies, then pullups, then weak
          // dependencies, then dispersion, then file system entries.
          startDep.addAll(pullDep);
          if (dbType != DatabaseType.RAC && dbType != DatabaseType.RACOneNode) {
            // A database that is neither RAC nor RACOneNode is treated as single instance and gets
            // only the listener and ONS weak dependencies.
            startDep.addAll(Arrays.asList(weakDep1, weakDep3));
            if (ofsHardDep == null) {
              Trace.out("start dependencies with diskgroup for single instance database = "
                + ResourceDependency.toString(startDep));
            } else {
              // acfsPullup or nfsPullup may still be null here, for example when only NFS or only
              // ACFS was given. Both are passed on to ResourceDependency.toString as they are.
              startDep.addAll(Arrays.asList(ofsHardDep, acfsPullup, nfsPullup));
              Trace.out("start dependencies with diskgroup for single instance database with ofs = "
                + ResourceDependency.toString(startDep));
            }
          } else {
            // Cluster databases get all four weak dependencies, and a non-DB-centric RACOneNode
            // database also gets the dispersion entry after them.
            startDep.addAll(Arrays.asList(weakDep1, weakDep2, weakDep3, weakDep4));
            if (dbType == DatabaseType.RACOneNode && (!isDBCentric)) {
              startDep.add(dbTypeDisperseDep);
            }
            if (ofsHardDep == null) {
              Trace.out("start dependencies with diskgroup for cluster database = "
               + ResourceDependency.toString(startDep));
            } else {
              startDep.addAll(Arrays.asList(ofsHardDep, acfsPullup, nfsPullup));
              Trace.out("start dependencies with diskgroup for cluster database with ofs = "
                + ResourceDependency.toString(startDep));
            }
          }
          return crsFactory.create(ResourceLiterals.START_DEPENDENCIES.name(),
            ResourceDependency.toString(startDep));
        } else {
          // The manual-policy branch repeats the ordering above without any diskgroup pullups.
          if (dbType != DatabaseType.RAC && dbType != DatabaseType.RACOneNode) {
            startDep.addAll(Arrays.asList(weakDep1, weakDep3));
            if (ofsHardDep == null) {
              Trace.out("start dependencies with diskgroup for single instance database with manual policy = "
                + ResourceDependency.toString(startDep));
            } else {
              startDep.addAll(Arrays.asList(ofsHardDep, acfsPullup, nfsPullup));
              Trace.out("start dependencies with diskgroup for single instance database with ofs with manual policy = "
                + ResourceDependency.toString(startDep));
            }
          } else {
            startDep.addAll(Arrays.asList(weakDep1, weakDep2, weakDep3, weakDep4));
            if (dbType == DatabaseType.RACOneNode && (!isDBCentric)) {
              startDep.add(dbTypeDisperseDep);
            }
            if (ofsHardDep == null) {
              Trace.out("start dependencies with diskgroup for either RAC or RACOneNode database with manual policy = "
                + ResourceDependency.toString(startDep));
            } else {
              startDep.addAll(Arrays.asList(ofsHardDep, acfsPullup, nfsPullup));
              Trace.out("start dependencies with diskgroup for either RAC or RACOneNode database with ofs with manual policy = "
                + ResourceDependency.toString(startDep));
            }
          }
          return crsFactory.create(ResourceLiterals.START_DEPENDENCIES.name(),
            ResourceDependency.toString(startDep));
        }
      } else {
        // Reached with no diskgroups, in client mode, or with an empty list. Here the dependency
        // string holds only weak, dispersion and file system entries.
        if (dbType == DatabaseType.RAC || dbType == DatabaseType.RACOneNode) {
          if (ofsHardDep == null) {
            Trace.out("start dependencies with no diskgroup for cluster database = "
              + ResourceDependency.toString(weakDep1, weakDep2, weakDep3, weakDep4));
            return crsFactory.create(ResourceLiterals.START_DEPENDENCIES.name(),
              (dbType == DatabaseType.RACOneNode && (!isDBCentric)) ? ResourceDependency.toString(dbTypeDisperseDep,
                weakDep1, weakDep2, weakDep3, weakDep4) : ResourceDependency.toString(weakDep1, weakDep2, weakDep3, weakDep4));
          } else {
            Trace.out("start dependencies with no diskgroup for cluster database with ofs = "
              + ResourceDependency.toString(ofsHardDep, weakDep1, weakDep2, weakDep3, weakDep4));
            // With a file system dependency the hard entry comes first, then dispersion if any,
            // then the weak entries, then both pullups.
            return crsFactory.create(ResourceLiterals.START_DEPENDENCIES.name(), (dbType == DatabaseType.RACOneNode && (!isDBCentric)) ? ResourceDependency
              .toString(ofsHardDep, dbTypeDisperseDep, weakDep1, weakDep2, weakDep3, weakDep4, acfsPullup, nfsPullup)
              : ResourceDependency.toString(ofsHardDep, weakDep1, weakDep2, weakDep3, weakDep4, acfsPullup, nfsPullup));
          }
        } else {
          if (ofsHardDep == null) {
            Trace.out("start dependencies with no diskgroup for single instance database = "
              + ResourceDependency.toString(weakDep1, weakDep3));
            // A plain single instance database with no storage dependencies gets just the listener
            // type and ONS weak dependencies.
            return crsFactory.create(ResourceLiterals.START_DEPENDENCIES.name(), ResourceDependency.toString(weakDep1, weakDep3));
          } else {
            Trace.out("start dependencies with no diskgroup for single instance database with ofs = "
              + ResourceDependency.toString(ofsHardDep, weakDep1, weakDep3, acfsPullup, nfsPullup));
            return crsFactory.create(ResourceLiterals.START_DEPENDENCIES.name(), ResourceDependency.toString(
              ofsHardDep, weakDep1, weakDep3, acfsPullup, nfsPullup));
          }
        }
      }
    } catch (CRSException e) {
      throw new DatabaseException(e);
    } catch(ASMException e) {
      throw new DatabaseException(e);
    }
  }

  protected ResourceAttribute[] createStartDepRTE(List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList,
    ManagementPolicy mgmtPolicy, DatabaseType dbType) throws DatabaseException {
    // Defaults to no NFS mount and a DB-centric database.
    return createStartDepRTE(dgAttrList, acfsList, null, mgmtPolicy, dbType, true);
  }

  protected ResourceAttribute[] createStartDepRTE(List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList,
    ManagementPolicy mgmtPolicy, DatabaseType dbType, boolean isDBCentric) throws DatabaseException {
    return createStartDepRTE(dgAttrList, acfsList, null, mgmtPolicy, dbType, isDBCentric);
  }

  protected ResourceAttribute[] createStartDepRTE(List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList,
    NFS nfs, ManagementPolicy mgmtPolicy, DatabaseType dbType, boolean isDBCentric) throws DatabaseException {
    // Passes a null Oracle home, so OHResExist is False and the oraclehome argument is empty.
    return createStartDepRTE(dgAttrList, acfsList, nfs, mgmtPolicy, dbType, null, isDBCentric);
  }

  /**
   * No dependency list is built here. The method turns its inputs into argument and condition maps
   * for the template engine and returns three attributes: the evaluated dependency value, the
   * engine's internal hint, and an empty template value.
   */
  protected ResourceAttribute[] createStartDepRTE(List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList,
    NFS nfs, ManagementPolicy mgmtPolicy, DatabaseType dbType, String oracleHome, boolean isDBCentric) throws DatabaseException {
    try {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();  

      Map<String, RTEArg> argMap = new HashMap<String, RTEArg>();
      Map<String, String> condMap = new HashMap<String, String>();

      boolean isCluster = Cluster.isCluster();
      ASMMode asmm;
      try
      {
        // Unlike createStartDep, a non-cluster host maps to ASMMode.NONE rather than null, so the
        // toString call on asmm below never sees null.
        asmm = isCluster ?  ASMFactoryImpl.getInstance().getASMMode() : ASMMode.NONE;
      } catch (ASMException ae)
      {
        throw new DatabaseException(ae);
      } catch (SoftwareModuleException se)
      {
        throw new DatabaseException(se);
      }
      // Client mode is decided from the ASM mode here, not from ASMFactory.isClientMode, and it is
      // always false outside a cluster.
      boolean isClientMode = isCluster ? (asmm == ASMMode.CLIENT) : false;
      Trace.out("asm mode = " + asmm.toString());

      StringBuilder acfsSB = null;
      if (null != acfsList) {
        for (AsmClusterFileSystem acfs : acfsList) {
          if (acfsSB != null) {
            acfsSB.append("," + acfs.getName());
          } else {
            acfsSB = new StringBuilder(acfs.getName());
          }
        }
      }
      // No file systems or no NFS mount become empty strings, so every argument value passed to
      // the engine is non-null.
      String acfsString = (null != acfsSB ? acfsSB.toString() : "");
      String nfsString = (null != nfs ? nfs.getName() : "");

      /* acfs_and_nfs rte arg */
      String acfs_and_nfs = "";
      // Example: ACFS "a1,a2" with NFS "n1" outside client mode gives "a1,a2,n1". In client mode
      // the ACFS names are dropped and only "n1" is kept.
      if (!isClientMode && (null != acfsList)) {
        acfs_and_nfs += acfsString;
      }
      if (!acfs_and_nfs.equals("")) {
        acfs_and_nfs += ",";
      }
      acfs_and_nfs += nfsString;

      /* acfs_or_nfs rte arg */
      String acfs_or_nfs = "";
      // When both are given the NFS name wins. In client mode only NFS can appear.
      if (!isClientMode && (null != acfsList)) {
        acfs_or_nfs = acfsString;
      }
      if (null != nfs) {
        acfs_or_nfs = nfsString;
      }
  
      StringBuilder diskgroupSB = null;
      if (null != dgAttrList) {
        for (ResourceAttribute ra : dgAttrList) {
          if (diskgroupSB != null) {
            diskgroupSB.append("," + ra.getValue());
          } else {
            diskgroupSB = new StringBuilder(ra.getValue());
          }
        }
      }
      // In ASM client mode the diskgroup argument is empty even when diskgroups were passed.
      String dg = ((null != diskgroupSB) && (asmm != ASMMode.CLIENT)) ? diskgroupSB.toString() : "";
      String ohResName="";
      boolean isHomeResourceRegistered= false;
      Trace.out("Oracle home: "+ (oracleHome== null?"null": oracleHome));

      // The oraclehome argument and OHResExist condition are filled only when a home resource is
      // found for the path. NotExistsException leaves them empty and False, while other home
      // errors abort the call.
      if (null != oracleHome) {
        try {
          Trace.out("Checking for Oracle home resource existance for path "+ oracleHome);
          OracleHome oh = HomeFactory.getInstance().getOracleHomeByPath(oracleHome);
          ohResName = oh.getName();
          isHomeResourceRegistered= true;
        } catch (NotExistsException nee) {
          Trace.out("No Oracle home resource for ORACLE_HOME "+ oracleHome + ", do not create dependencies");
        } catch (HomeException he) {
          throw new DatabaseException(he);
        }
      }

      // The CCMB dependency is used only when an ACFSRM and a CCMB both exist and ASM runs on EDV.
      // A missing module leaves ccmbDep empty and isEDV false rather than failing.
      boolean isEDV=false;
      String ccmbDep= "";
      try {
        ASMFactoryImpl asmfact = ASMFactoryImpl.getInstance();
        boolean isASMonEDV= asmfact.getASM().isOnEDV();
        ACFSRM acfsrm =  asmfact.getACFSRM();
        CCMB ccmb= asmfact.getCCMB();
        if ((null != acfsrm)&&(null != ccmb)&&(isASMonEDV)) {
          isEDV= true;
          ccmbDep= ccmb.getName();
        }
      } catch (SoftwareModuleException sme) {
        Trace.out("Exception caught: " + sme.getMessage());
        throw new DatabaseException(sme);
      } catch (NotExistsException e) {
        Trace.out(e.getMessage()+": "+"Do not create CCMB dependencies ...");
      }

      /* rte args */
      String s;
      try {
        // Res arguments hold one resource name, and ResList arguments hold the comma-joined lists
        // built above. An empty value is passed as is to the engine.
        argMap.put("ccmb", new RTEArg("ccmb", RTEArg.RTEArgType.Res, ccmbDep));
        argMap.put("acfs_and_nfs", new RTEArg("acfs_and_nfs", RTEArg.RTEArgType.ResList, acfs_and_nfs));
        argMap.put("acfs_or_nfs", new RTEArg("acfs_or_nfs", RTEArg.RTEArgType.ResList, acfs_or_nfs));
        argMap.put("oraclehome", new RTEArg("oraclehome", RTEArg.RTEArgType.Res, ohResName));
        argMap.put("dg", new RTEArg("dg", RTEArg.RTEArgType.ResList, dg));
        s = isEDV ? "True" : "False";
      } catch (RTENativeException e) {
        throw new DatabaseException(e);
      }

      /* rte conditions */
      condMap.put("isEDV", s);
      // The conditions map booleans to "True"/"False" and enums to their toString values, and the
      // template branches on these strings.
      condMap.put("ASMClientMode", isClientMode ? "True" : "False");
      if (isCluster)
        condMap.put("ASMmode", asmm.toString());
      else
        condMap.put("ASMmode", ASMMode.NONE.toString());

      // dbType and mgmtPolicy are dereferenced here, so a null for either raises a
      // NullPointerException rather than a DatabaseException.
      condMap.put("DATABASE_TYPE", dbType.toString());
      condMap.put("DB_CENTRIC", isDBCentric ? "True" : "False");
      condMap.put("MANAGEMENT_POLICY", mgmtPolicy.toString());
      condMap.put("OHResExist", isHomeResourceRegistered ? "True" : "False");

      /*
       * Pass this template through RTE engine, and get back an attribute array
       */
      try {
        String template =
                      ResourceType.Database.START_DEPENDENCIES_TEMPLATE.toString();
        // The template comes from the Database resource type, and the resource name from
        // m_nameAttr. Any CRS failure during evaluation or attribute creation is wrapped in a
        // DatabaseException.
        RTENativeResult result = CRSFactoryImpl.getInstance().rteEvalAttrValue(
                                     template, argMap, null, condMap, m_nameAttr.getValue());
        String dep = result.getAttrValue();
        String depHint = result.getAttrValueHint();
        // START_DEPENDENCIES_TEMPLATE is returned with an empty value next to the evaluated
        // dependency and its hint.
        return new ResourceAttribute[]
                 {crsFactory.create(ResourceLiterals.START_DEPENDENCIES.name(), dep),
                  crsFactory.create(ResourceLiterals.START_DEPENDENCIES_RTE_INTERNAL.name(), depHint),
                  crsFactory.create(ResourceLiterals.START_DEPENDENCIES_TEMPLATE.name(), "")};
      } catch (CRSException e) {
        throw new DatabaseException(e);
      }
    } catch (CRSException e) {
      throw new DatabaseException(e);
    }
  }

  /*
   * Builds the clusterware attributes and filters a database resource needs for shutdown and service
   * handling. Stop dependencies come in two forms: createStopDep assembles ResourceDependency
   * objects into one STOP_DEPENDENCIES string, and createStopDepRTE fills condition and argument
   * maps and has the CRS evaluator expand the database stop-dependencies template. Both read the ASM
   * mode from ASMFactoryImpl, resolve the Oracle home through getOracleHome when none is passed, and
   * refuse diskgroup dependencies when the mode is NONE. getStopFilter and getServices query
   * clusterware for services and the database resource by name. The static validators check database
   * and instance names and home paths, and equals and hashCode compare m_name without regard to
   * case.
   */

    //===========================
    // Database Private and Protected Methods
    //===========================
    protected ResourceAttribute createStopDep( List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList, String oracleHome) throws CRSException, DatabaseException
    {
      // Passes a null NFS and a null database type, so the result never carries a mount file
      // system dependency.
      return createStopDep(dgAttrList, acfsList, null, oracleHome, null);
    }

    /**
     * The returned STOP_DEPENDENCIES value follows a fixed precedence: with diskgroups (and not
     * ASM client mode) it lists the ASM dependency, then the diskgroups, then the ACFS entries;
     * otherwise it is the ACFS entries alone, else the NFS entry alone, else the empty string. An
     * NFS dependency is therefore dropped whenever diskgroups or ACFS entries are present.
     */
    protected ResourceAttribute createStopDep( List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList, NFS nfs, String oracleHome, DatabaseType dbType) throws CRSException, DatabaseException
    {
        Trace.out("creating stop dependencies");

        boolean isClientMode = false;
        try
        {
            // This flag comes from ASMFactory, not from the ASMMode read further down, and when
            // true it suppresses both the ACFS and the diskgroup dependencies.
            isClientMode = ASMFactory.isClientMode();
        } catch (ASMException e)
        {
            throw new DatabaseException(e);
        }

        CRSFactoryImpl crsFactory= CRSFactoryImpl.getInstance();
        ResourceDependency[] acfsHardDep = null;
        if(acfsList != null && acfsList.size() > 0 && !isClientMode)
        {
          String oHome = oracleHome;
          if(oHome == null)
          {
            // With no home passed in, the module's own home is used to find which ACFS holds it.
            oHome = getOracleHome();
          }
          Trace.out("oracle Home = "+oracleHome);
          AsmClusterFileSystem acfsOH = null;
          // Outside a cluster acfsOH stays null, so every ACFS falls into the first branch and
          // gets the intermediate modifier.
          if(Cluster.isCluster())
          {
            acfsOH = getACFS(oHome, oHome, true);
          }
          int acfsIndex = 0;
          // The array is sized to the list, and both branches advance the index, so every slot is
          // filled exactly once.
          acfsHardDep = new ResourceDependency[acfsList.size()];
          for(AsmClusterFileSystem acfs : acfsList)
          {
            // File systems other than the one holding the home get the intermediate modifier; the
            // home's own file system gets a plain hard dependency.
            if(acfsOH == null || !acfs.equals(acfsOH))
            {
              acfsHardDep[acfsIndex++] = crsFactory.createResourceDependency(crsFactory.create(ResourceType.AsmClusterFileSystem.NAME.name(),
                                              acfs.getName()),
                                              ResourceDependency.DepType.HARD_DEP,
                                              ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP);
            }
            else
            {
              // the ACFS holding the Oracle home gets a plain hard dependency
              acfsHardDep[acfsIndex++] = crsFactory.createResourceDependency(crsFactory.create(ResourceType.AsmClusterFileSystem.NAME.name(),
                                              acfs.getName()),
                                              ResourceDependency.DepType.HARD_DEP);
            }
          }
          Trace.out("acfsHardDep = "+ ResourceDependency.toString(acfsHardDep) );
        }

        // stop dependencies on NFS mount point
        ResourceDependency nfsHardDep = null;
        // The NFS dependency is built here but is used only when there are neither usable
        // diskgroups nor ACFS entries.
        if (nfs != null)
        {
          nfsHardDep = crsFactory.createResourceDependency(crsFactory.create(ResourceType.MountFS.NAME.name(),
                                                                             nfs.getName()),
                                                           ResourceDependency.DepType.HARD_DEP,
                                                           ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP );
          Trace.out("nfsHardDep = "+ResourceDependency.toString(nfsHardDep) );
        }
        boolean isCluster = Cluster.isCluster();
        ASMMode asmm = null;
        try {
            // The mode is read only in a cluster; outside one asmm stays null, which sends the
            // code below into the local ASM branch.
            asmm = isCluster?ASMFactoryImpl.getInstance().getASMMode():null;
        } catch (ASMException ae) {
            throw new DatabaseException(ae);
        } catch (SoftwareModuleException se) {
            throw new DatabaseException(se);
        }
        String stopDepValue = "";
        if(dgAttrList != null && dgAttrList.size() > 0 && !isClientMode)
        {
          // Capacity is one slot per diskgroup, one for the ASM resource and one per ACFS entry;
          // for example 2 diskgroups and 1 ACFS give 4.
          List<ResourceDependency> harddep = new ArrayList<ResourceDependency>(dgAttrList.size() + 1 + (acfsHardDep == null ? 0 : acfsHardDep.length));
          // asm dependencies
          if(asmm == ASMMode.REMOTE)
          {
            // Remote ASM is named through the generic NAME literal and carries both the
            // intermediate and the global modifiers.
            harddep.add(crsFactory.createResourceDependency(crsFactory.create(ResourceLiterals.NAME.toString(),
                            ASMImpl.getResourceName()),
                                 ResourceDependency.DepType.HARD_DEP,
                                 ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP,
                                 ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP));
          }
          // No DG dependency on ASM Client
          else if (asmm == ASMMode.CLIENT)
          {
              Trace.out("No DG res dependency on ASM Client cluster");
          }
          else
          {
            // local ASM or non-cluster mode
            harddep.add(crsFactory.createResourceDependency(crsFactory.create(ResourceType.LocalASM.NAME.name(),
                              ASMImpl.getResourceName()),
                                   ResourceDependency.DepType.HARD_DEP,
                                   ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP));
          }

          // The ASM dependency is already added before this loop, but a NONE mode throws on the
          // first diskgroup, so no partial value is returned.
          for(ResourceAttribute ra :  dgAttrList)
          {
              // a diskgroup dependency is rejected when the ASM mode is NONE
              if (asmm == ASMMode.NONE)
                  throw new DatabaseException(PrCdMsgID.CLIENT_CLUSTER_NO_DEP_ON_DG,
                                              ra.getName(), m_name);
              // Remote ASM diskgroups get shutdown plus global modifiers, client mode adds
              // nothing, and local or non-cluster mode gets the shutdown modifier only.
              if (asmm == ASMMode.REMOTE)
                  harddep.add( crsFactory.createResourceDependency(ra,
                                                    ResourceDependency.DepType.HARD_DEP,
                                                    ResourceDependency.DepModifier.SHUTDOWN_MODIFIER_DEP,
                                                    ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP));
              else if (asmm == ASMMode.CLIENT)
                  Trace.out("No DG res dependency on ASM Client cluster");
              else
                  harddep.add( crsFactory.createResourceDependency(ra,
                                ResourceDependency.DepType.HARD_DEP,
                                ResourceDependency.DepModifier.SHUTDOWN_MODIFIER_DEP));
          }
          // ACFS entries are appended last, so the string order is ASM, diskgroups, then ACFS.
          if(acfsHardDep != null) {
            harddep.addAll(Arrays.asList(acfsHardDep));
          }
          if(harddep != null)
          {
            stopDepValue = ResourceDependency.toString(harddep.toArray(new ResourceDependency[harddep.size()]));
          }
        }
        else
        {
          // Without usable diskgroups, ACFS entries take precedence over NFS.
          if(acfsHardDep != null)
          {
            stopDepValue = ResourceDependency.toString(   acfsHardDep );
          }
          else if (nfsHardDep != null)
          {
             stopDepValue = ResourceDependency.toString(nfsHardDep);
          }
        }
        Trace.out("stop dependencies = "+ stopDepValue);
        // An empty value is still returned as an attribute, so callers always receive a
        // STOP_DEPENDENCIES entry.
        return crsFactory.create(ResourceLiterals.STOP_DEPENDENCIES.name(), stopDepValue);
    }

    protected ResourceAttribute[] createStopDepRTE(List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList, String oracleHome) throws CRSException, DatabaseException
    {
      // Passes a null NFS and a null database type, leaving the nfs argument empty.
      return createStopDepRTE(dgAttrList, acfsList, null, oracleHome, null);
    }

    /**
     * Returns three attributes: the evaluated stop dependencies, the evaluator's hint stored in
     * the internal RTE attribute, and an emptied template attribute.
     */
    protected ResourceAttribute[] createStopDepRTE(List<ResourceAttribute> dgAttrList, List<AsmClusterFileSystem> acfsList, NFS nfs, String oracleHome, DatabaseType dbType) throws CRSException, DatabaseException
    {
        Trace.out("creating stop dependencies");

        ASMMode asmm = null;
        boolean isCluster = Cluster.isCluster();
        try {
            asmm = isCluster?ASMFactoryImpl.getInstance().getASMMode():null;
        } catch (ASMException ae) {
            throw new DatabaseException(ae);
        } catch (SoftwareModuleException se) {
            throw new DatabaseException(se);
        }
        // Client mode here comes from the ASMMode itself, and outside a cluster it is false.
        boolean isClientMode = isCluster? asmm == ASMMode.CLIENT:false;

        // asm property
        boolean isEDV = false;
        String ccmbDep = "";
        try
        {
            ASMFactoryImpl asmfact = ASMFactoryImpl.getInstance();

            boolean isASMonEDV = asmfact.getASM().isOnEDV();
            ACFSRM acfsrm      = asmfact.getACFSRM();
            CCMB   ccmb        = asmfact.getCCMB();

            // EDV mode needs all three: an ACFSRM, a CCMB and ASM running on EDV; only then is the
            // CCMB name passed as the ccmb argument.
            if (acfsrm != null && ccmb != null && isASMonEDV)
            {
                isEDV = true;
                ccmbDep = ccmb.getName();
            }
        }
        catch(SoftwareModuleException sme)
        {
            Trace.out("Exception caught: " + sme.getMessage());
            throw new DatabaseException(sme);
        }
        catch(NotExistsException e)
        {
            // A missing resource is not an error here; isEDV stays false and ccmbDep stays empty.
            Trace.out(e.getMessage()+": Do not create CCMB dependencies ...");
        }

        CRSFactoryImpl crsFactory= CRSFactoryImpl.getInstance();

        Map<String, RTEArg> argMap = new HashMap<String, RTEArg>();
        Map<String, String> condMap = new HashMap<String, String>();
        String template;

        // stop dependencies template
        template = ResourceType.Database.STOP_DEPENDENCIES_TEMPLATE.toString();
        // True only for a non-null, non-empty list.
        boolean dgExist = null != dgAttrList && ( dgAttrList.size() > 0 );

        // calculate conditions
        condMap.put("ASMClientMode", isClientMode?"True":"False");
        // asmm is non-null here because it was read in the cluster case; outside a cluster the
        // condition reports NONE while asmm itself remains null.
        if (isCluster)
          condMap.put("ASMmode",asmm.toString());
        else
          condMap.put("ASMmode",ASMMode.NONE.toString());
        condMap.put("DGExist",   dgExist? "True": "False");
        condMap.put("isEDV",    isEDV? "True": "False");

        // acfs and acfs_same_as_oh resource list
        String acfsString = "";
        String acfsOHString = "";
        // The ACFS holding the home goes to acfs_same_as_oh and the rest are comma-joined; for
        // example [a, b, c] with the home on b gives acfs "a,c" and acfs_same_as_oh "b".
        if(acfsList != null && acfsList.size() > 0 && !isClientMode) {
          AsmClusterFileSystem acfsOH = null;
          if (Cluster.isCluster()) {
            String oHome = oracleHome;
            if (oHome == null) oHome = getOracleHome();
            Trace.out("oracle Home = "+oracleHome);
            acfsOH = getACFS(oHome, oHome, true);
          }

          StringBuilder acfsSB = null;
          for (AsmClusterFileSystem acfs : acfsList) {
            if (acfsOH != null && acfs.equals(acfsOH))
              acfsOHString = acfs.getName();
            else
              if (null == acfsSB)
                acfsSB = new StringBuilder(acfs.getName());
              else
                acfsSB.append(","+ acfs.getName());
          }
          // No ACFS other than the home's yields an empty list argument rather than null.
          acfsString = (null != acfsSB)?acfsSB.toString():"";
        }

        // nfs resource
        String nfsString = (null != nfs)?nfs.getName():"";

        // diskgroup resource list
        StringBuilder diskgroupSB = null;
        // Outside a cluster asmm is null, so this loop never throws there even though the
        // condition says NONE.
        if (dgExist)
            for(ResourceAttribute ra :  dgAttrList)
            {
                if (asmm == ASMMode.NONE)
                    throw new DatabaseException(PrCdMsgID.CLIENT_CLUSTER_NO_DEP_ON_DG,
                                                ra.getName(), m_name);

                // The diskgroup list joins attribute values, not names; values dg1 and dg2 give
                // "dg1,dg2".
                if (null == diskgroupSB)
                   diskgroupSB = new StringBuilder(ra.getValue());
                else
                   diskgroupSB.append(","+ra.getValue());
            }
        String dg = (null != diskgroupSB)?diskgroupSB.toString():"";

        // Oracle home resource name
        String ohResName = "";
        boolean isHomeResourceRegistered = false;
        try
        {
            // Unlike the ACFS lookup, this check has no fallback to getOracleHome; a null or empty
            // argument leaves OHResExist False.
            if (oracleHome != null && !oracleHome.isEmpty())
            {
               Trace.out("Checking for Oracle home resource existance for path " + oracleHome);
               OracleHome oh = HomeFactory.getInstance().getOracleHomeByPath(oracleHome);
               ohResName = oh.getName();
               isHomeResourceRegistered = true;
            }
        }
        catch(NotExistsException nee)
        {
            // A home path without a registered home resource is not an error; the name stays empty
            // and the condition stays False.
            Trace.out("No Oracle home resource for ORACLE_HOME " + oracleHome +
                      ", do not create dependencies");
        }
        catch(HomeException he)
        {
            throw new DatabaseException(he);
        }
        condMap.put("OHResExist",isHomeResourceRegistered?"True":"False");

        // populate the RTE arguments
        try {
            // Absent resources are passed as empty strings, so every argument name the template
            // may use is always present in the map.
            argMap.put("ccmb", new RTEArg("ccmb", RTEArg.RTEArgType.Res, ccmbDep));
            argMap.put("acfs", new RTEArg("acfs", RTEArg.RTEArgType.ResList, acfsString));
            argMap.put("acfs_same_as_oh", new RTEArg("acfs_same_as_oh", RTEArg.RTEArgType.Res, acfsOHString));
            argMap.put("nfs", new RTEArg("nfs", RTEArg.RTEArgType.Res, nfsString));
            argMap.put("dg",   new RTEArg("dg", RTEArg.RTEArgType.ResList, dg));
            argMap.put("oraclehome", new RTEArg("oraclehome", RTEArg.RTEArgType.Res, ohResName));
        } catch (RTENativeException e)
        {
            throw new DatabaseException(e);
        }

        // call CRS framework
        try
        {
            // The template is expanded for the resource named by m_nameAttr using the conditions
            // computed above.
            RTENativeResult result = CRSFactoryImpl.getInstance().rteEvalAttrValue(template, argMap, null, condMap, m_nameAttr.getValue());

            String dep     = result.getAttrValue();
            String depHint = result.getAttrValueHint();

            return new ResourceAttribute[]{crsFactory.create(ResourceLiterals.STOP_DEPENDENCIES.name(),
                                                             dep),
                                           crsFactory.create(ResourceLiterals.STOP_DEPENDENCIES_RTE_INTERNAL.name(),
                                                             depHint),
                                           // the stop dependencies template attribute is cleared
                                           crsFactory.create(ResourceLiterals.STOP_DEPENDENCIES_TEMPLATE.name(),
                                                             "") };
           }
           catch(CRSException e)
           {
             throw new DatabaseException(e);
           }
    }

    /**
     * Returns null when the server factory raises a ServerException, which is only traced, so
     * callers must handle null.
     */
    static String getServerGroupString(List<ServerGroup> sgList, String separator, boolean userAssigned)
    {
      String sb = null;
      try {
        ServerFactoryImpl sf = ServerFactoryImpl.getInstance();
        sb = sf.getServerGrpString(sgList, separator, userAssigned);
      } catch (ServerException e) {
        Trace.out("Get ServerException " + e.getMessage());
      }
      return sb;
    }

    /**
     * Examples: "orcl" passes both checks, "1db" fails as a database name but passes as an
     * instance name, "_x" fails as an instance name, and a null or whitespace-only name raises the
     * null-name message.
     */
    public static void validateName(String name, boolean isInstance) throws DatabaseException
    {
      if(name == null || name.trim().length() == 0)
      {
        throw new DatabaseException(isInstance?PrCdMsgID.NULL_INSTANCE_NAME:PrCdMsgID.NULL_DB_NAME);
      }

      // A leading space passes the trim check above but is then rejected by the pattern match.
      char c0 = name.charAt(0);
      if (!isInstance)
      {
        // first character must be a letter, and can contain
        // only ascii letters, digits 0-9, $, # or _
        if (!Character.isLetter(c0) ||
            !name.matches("[a-zA-Z0-9$#_]*"))
        {
          throw new DatabaseException(PrCdMsgID.INVALID_DB_NAME, name);
        }
      }
      else
      {
        // first character must be a letter, or a digit, and can contain
        // only ascii letters (a-z, A-Z), digits 0-9,_, or -
        if (c0 == '_' || c0 == '-' ||
            !name.matches("[a-zA-Z0-9_-]*"))
        {
          throw new DatabaseException(PrCdMsgID.INVALID_INSTANCE_NAME, name);
        }
      }
    }

    /**
     * The filter matches either services selected by this database's name prefix and the service
     * suffix, or this database resource itself when it is not fully offline; a non-empty node list
     * further restricts both to resources last running on one of those nodes.
     */
    Filter getStopFilter(List<Node> nodeList)
          throws CRSException, NodeException
    {
      String startsWith = getStartsWith();

      String endsWith  = "."+ResourceLiterals.SVC.toString();
      Filter stopServices = FilterFactoryImpl.getFilter2StopResources(ResourceType.Service.NAME.toString(),
                                                                      startsWith,
                                                                      endsWith);
      Trace.out("stop services filter: " + stopServices.toString());
      Filter dbFilter     = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, ResourceType.Database.NAME.name(), getName());
      Filter dbType       = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.Database.NAME.toString());
      Filter stateNotOfflineFilter  = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.NOT_EQ, ResourceLiterals.STATE_ATTR_NAME.toString(), "OFFLINE".toString());
      Filter targetNotOfflineFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.NOT_EQ, ResourceLiterals.TARGET_ATTR_NAME.toString(), "OFFLINE".toString());
      // A resource is kept when either its state or its target is not OFFLINE, so only one that is
      // offline with an offline target is excluded.
      Filter targetStateFilter      = FilterFactoryImpl.getExpressionFilter(Filter.Operator.OR, stateNotOfflineFilter, targetNotOfflineFilter  );
      dbFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, dbFilter, dbType);
      dbFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, dbFilter, targetStateFilter );
      Filter theFilter =   FilterFactoryImpl.getExpressionFilter(Filter.Operator.OR,  stopServices, dbFilter);
      // A null or empty node list applies no node restriction.
      if (nodeList != null && nodeList.size() > 0) {
        Filter nodeFilter =null;
        Filter wrkFilter = null;
        for(Node node : nodeList)
        {
          wrkFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, ResourceLiterals.CRS_LAST_SERVER.toString(), node.getName());
          // The node tests are chained with OR, so a match on any listed node is enough.
          nodeFilter = nodeFilter ==null? wrkFilter:FilterFactoryImpl.getExpressionFilter(Filter.Operator.OR, nodeFilter, wrkFilter ) ;
        }
        theFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, theFilter, nodeFilter);
      }

      return  theFilter;
    }

    /**
     * Only the management policy attribute is fetched, and a service whose policy attribute is
     * missing never matches because equalsIgnoreCase returns false for null.
     */
    protected List<String> getServices(ManagementPolicy mgmtPolicy) throws ServiceException {
        try
        {
            CRSFactoryImpl crsFactory= CRSFactoryImpl.getInstance();
            Filter svcFilter = DBFilterFactory.getServices4DB(getName());
            String attrName  = ResourceType.Service.MANAGEMENT_POLICY.name();
            Map<String, Map<String, String>> resultData = crsFactory.searchEntities(CRSEntity.Type.Resource,
                                                                                    false,
                                                                                    svcFilter,
                                                                                    new String[]{attrName});

            String refPolicy = mgmtPolicy.toString();
            List<String> svcList = new ArrayList<String>();

            for(String riID : resultData.keySet())
            {
               Map<String, String> valueMap = resultData.get(riID);

               // return only those services with <identical_mgmt_policy>
                if (refPolicy.equalsIgnoreCase(valueMap.get(attrName)))
                    svcList.add(riID);
            }

            Trace.out("svcList="+svcList.toString());
            return svcList;
        }
        catch(CRSException e)
        {
            throw new ServiceException(e);
        }
        catch(DatabaseException e)
        {
            throw new ServiceException(e);
        }
    }

    /**
     * Cuts the DB literal's length off the end of the name; a 10-character name with a 3-character
     * literal yields the first 7 characters, and a name shorter than the literal throws
     * StringIndexOutOfBoundsException.
     */
    private String getStartsWith(){
      String myName = getName();
      int len=myName.length() - ResourceLiterals.DB.toString().length();
      return (myName= myName.substring(0,len));
    }
/**
 * Overriding Database implementation.
 * Compares the object with name of this
 * object has, ignoring case.
 * @param obj Object to test
 * @return true if Resource's name is same false otherwise.
 */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // Subclass instances also pass this test, so a subclass compares equal to a DatabaseImpl
        // with the same name.
        if ( obj == null || !(obj instanceof DatabaseImpl)  )
        {
            return false;
        }
        DatabaseImpl other = (DatabaseImpl)obj;

        // A null name is equal only to the same object, since the identity test above is the only
        // way to return true.
        return m_name != null && m_name.equalsIgnoreCase(other.m_name);
    }
/**
 * Uses hashcode of the name of the resource, ignoring case, if it exists.
 * @return integer representing hashcode of resource
 */
    @Override
    public int hashCode()
    {
        // Lower-casing with Locale.ROOT keeps the hash independent of the default locale, and
        // names that differ only in case hash alike, matching equals; a null name falls back to
        // the identity hash.
        return m_name != null ? m_name.toLowerCase(Locale.ROOT).hashCode() : super.hashCode();
    }

    /**
     * Checks run in order: blank value, then existence, then directory, and the first failure
     * throws with its own message.
     */
    static void assertOracleHome(String oHome) throws DatabaseException
    {
      if (oHome == null || oHome.trim().length() == 0)
          throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE, "oHome");

      File f = new File(oHome);

      if (!f.exists()) {
        throw new DatabaseException(PrCcMsgID.PATH_NOT_EXISTS, oHome);
      }

      if (!f.isDirectory()) {
        throw new DatabaseException(PrCcMsgID.PATH_IS_NOT_DIR, oHome);
      }
    }

  /*
   * Upgrades a registered database resource to the software version now installed. It checks the new
   * home and version, rebuilds the database resource's attributes (home, type, templates, version,
   * start and stop dependencies, actions) and writes them in one update. It then rebuilds each
   * service's attributes from the service type's profile, creates any pluggable-database entities
   * the services need, writes all service updates together and removes server groups that only
   * served services. On non-Unix systems at 12c or later it also cleans groups and grants ACLs. It
   * returns a new database object of the subclass matching the database type.
   */
  /*
   * Database backed by the cluster resource in the inherited m_crsResource; upgrade reads and
   * rewrites that resource and the resources of the database's services.
   */

	/**
	 * <b>Classification:</b> Public<br>
	 * <b>Scope:</b> Instance
	 *
	 * This method is used to upgrade the database to the new software version
	 * currently installed in the cluster. The new software installation is
	 * identified by the Oracle Home path specified in the method.
	 *
	 * @param oHome the Oracle Home of the new software installation.
	 * @return the database object representing the new upgraded database.
	 * @throws DatabaseException if the method fails on any system error
	 * @throws AlreadyUpgradedException if database is already upgraded
	 * @throws CompositeOperationException if the method fails to upgrade one
	 * or more services.
	 *
	 * @see oracle.cluster.database.Database#upgrade
	 */
	@Override
	public Database upgrade (String oHome)
		throws  DatabaseException, AlreadyUpgradedException,
			CompositeOperationException {


		// The new home is validated first, before any version is read or any attribute is built.
		assertOracleHome(oHome);

		// The no-argument Version is the software version now installed. It becomes the VERSION
		// attribute of the database and of every service, and a resource already at it counts as
		// upgraded.
		Version swVersion = new Version();
		Trace.out("software version = " + swVersion);
		
		// Both flags are read before anything changes. Services of an admin-managed database that
		// is not a fixed single instance and comes from before version 20 are moved from server
		// groups to hosting members further on.
		boolean isAdminManaged = isAdminManaged();
		boolean isSIDBFixed = (this.getSIDBType() == SIDBType.FIXED);

        // Defaults to true and is set from the resource's version once that version is read inside
        // the try.
        boolean isFromPre20Version = true;
        NativeSystem system = new SystemFactory().CreateSystem();

		try {
			// Checks the new home against the installed version before the resource is touched, so
			// a failure here leaves everything unchanged.
			Common.versionCheck(oHome, swVersion);

			Version resVersion = this.version();		
			Trace.out("attr version = " + resVersion.toString());
			// Equal versions mean there is nothing to upgrade, so AlreadyUpgradedException is
			// thrown instead of rewriting the same attributes.
			if (swVersion.equals(resVersion))
				throw new AlreadyUpgradedException(PrCdMsgID.DATABASE_UPGRADED,
										getUserAssignedName(),
										swVersion.toString());
			
			
			// Records whether the old resource predates version 20. This gates the hosting-member
			// rewrite and the creation of pluggable-database entities.
			isFromPre20Version = Version.isPre20(resVersion);
		
			ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.Database.ORACLE_HOME.name());
			// The trimmed home from before the upgrade is needed to find a file system that held
			// the old home.
			String oldOracleHome = attr.getValue().trim();

			CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
			DatabaseType dbType = null;
			ResourceAttribute acl = null;
			// ral collects every database attribute to change, and all of them are written in a
			// single update later on.
			List<ResourceAttribute> ral;
			
			ResourceAttribute oldAcl = m_crsResource.getAttribute(ResourceLiterals.ACL_ATTR.toString());
			// Only on Unix is the ACL rebuilt for the new home. It joins ral only when it differs
			// from the current one, but acl stays set either way so the actions attribute and
			// every service list can use it.
			if(new SystemFactory().CreateSystem().isUnixSystem()) {
				acl = getACLAttr(oHome, swVersion);
				if (!oldAcl.equals(acl)) {				
					// The sizes are only initial capacities; the list grows as further attributes
					// are added.
					ral = new ArrayList<>(5);
					ral.add(acl);
				} else
					ral = new ArrayList<>(4);				
			} else {				
				ral = new ArrayList<>(4);
			}

			ral.add(cf.create(ResourceType.Database.ORACLE_HOME.name(), oHome)); 

			// A resource equal to Version.get11201Version() gets DATABASE_TYPE written, derived
			// from isClusterDatabase(). For any other version the type is read from the resource
			// and not rewritten.
			if (resVersion.equals(Version.get11201Version())) {

				dbType =
					isClusterDatabase() ? DatabaseType.RAC : DatabaseType.SIDB;

				ral.add(cf.create(ResourceType.Database.DATABASE_TYPE.name(),
						dbType.toString()));
			} else {

				dbType = this.databaseType();
			}

			// The event template and the version attribute are always set to match the new
			// software version.
			ral.add(cf.create(ResourceType.Database.DEFAULT_TEMPLATE.name(), 
				getEvtTemplate(swVersion)));

			ral.add(cf.create(ResourceType.LocalResource.VERSION.name(),
				swVersion.toString()));
			
            // The disk groups and cluster file systems the database already uses feed the start
            // and stop dependency attributes built below.
            List<oracle.cluster.asm.DiskGroup> dglist = diskGroups();
            List<ResourceAttribute> dgAttrList = getDiskGroupAttrList(dglist);
            List<oracle.cluster.asm.AsmClusterFileSystem> acfsList = 
                                                    asmClusterFileSystems();
            AsmClusterFileSystem acfs = null;
            boolean isUnix = system.isUnixSystem();
            
            // In a cluster on Unix, a file system holding the new home is added to the file system
            // list so the database depends on it, unless the list already has it.
            if (Cluster.isCluster() && isUnix)
              acfs = getACFS(oHome, oHome, true);
            
            if (acfs != null && !acfsList.contains(acfs))
            {
              Trace.out("Adding oracle home ACFS resource " + acfs.getName() +
                        " to ACFS list");
              acfsList.add(acfs);
            }

            AsmClusterFileSystem ohfs = null;
            // ohfs is the file system found from the old home. When it is not already a listed
            // dependency, it is handled apart from the others below.
            if (isUnix)
                ohfs = getACFS(oHome, oldOracleHome, true);

            Trace.out("ohfs: " + ohfs);

            // In this branch, dependencies are built from facfsList, a copy of acfsList without
            // any entry equal to ohfs, and ohfs is then added back only as a weak start
            // dependency.
            if (ohfs != null && !acfsList.contains(ohfs))
            {
              List<AsmClusterFileSystem> facfsList = null;
              facfsList = new ArrayList<AsmClusterFileSystem>();
              for (AsmClusterFileSystem cafs : acfsList) {
                  if (cafs.equals(ohfs)) {
                      continue;
                  }
                  facfsList.add(cafs);
              }
              Trace.out("facfsList: " + facfsList);
              List<ResourceAttribute> startDepsRTE = 
                                     Arrays.asList(createStartDepRTE(dgAttrList,
                                                       facfsList,
                                                       getMgmtPolicy(),
                                                       dbType));
              List<ResourceAttribute> fstopDepsRTE = 
                                     Arrays.asList(createStopDepRTE(dgAttrList,
                                                       facfsList, oHome));
              List<ResourceAttribute> fstartDepsRTE = 
                                                 new ArrayList<ResourceAttribute>();
              ResourceAttribute startDepAttr = null;

              // START_DEPENDENCIES is separated from the other returned attributes so that only it
              // gets the file system merged in before all of them are added back to ral.
              for (ResourceAttribute rAttr : startDepsRTE) {
                  if (rAttr.getName().equals(ResourceLiterals.START_DEPENDENCIES.name())) {
                      startDepAttr = rAttr;
                      continue;
                  }
                  fstartDepsRTE.add(rAttr);
              }
              // The dependency on ohfs is given as a Home NAME attribute carrying the file
              // system's name and merged into the start dependencies as a WEAK_DEP.
              ResourceAttribute acfsAttr = 
                  cf.create(ResourceType.Home.NAME.name(), ohfs.getName());
              ResourceDependency.updateDependency(startDepAttr, acfsAttr, 
                                  ResourceDependency.DepType.WEAK_DEP, true);
              Trace.out("startDepAttr: " + startDepAttr);
              fstartDepsRTE.add(startDepAttr);                
              Trace.out("fstartDepsRTE: " + fstartDepsRTE);
              Trace.out("fstopDepsRTE: " + fstopDepsRTE);
              ral.addAll(fstartDepsRTE);
              ral.addAll(fstopDepsRTE);
            } else {
              // Without a separate old-home file system, the start and stop dependencies come
              // straight from the disk group and file system lists.
              List<ResourceAttribute> startDepsRTE = 
                          Arrays.asList(createStartDepRTE(dgAttrList,
                                                          acfsList,
                                                          getMgmtPolicy(),
                                                          dbType));
              List<ResourceAttribute> stopDepsRTE = 
                                          Arrays.asList(createStopDepRTE(dgAttrList,
                                                                         acfsList,
                                                                         oHome));
              Trace.out("startDepsRTE: " + startDepsRTE);
              Trace.out("stopDepsRTE: " + stopDepsRTE);    
              ral.addAll(startDepsRTE);
              ral.addAll(stopDepsRTE);
            }

			// A RACOneNode database gets its restart attempts set to the RESTART_ATTEMPTS_RACONE
			// literal; its services are brought to the same value after the update.
			if (dbType == DatabaseType.RACOneNode)
			{
				ral.add(cf.create(ResourceType.Database.RESTART_ATTEMPTS.name(), 
						  ResourceLiterals.RESTART_ATTEMPTS_RACONE.toString()));
			}

			// Resources for which isPre12102 holds get the action timeout and start option reset
			// to the values carried by those ResourceType constants.
			if (Version.isPre12102(resVersion)) {
				ral.add(cf.create(
					ResourceType.Database.ACTION_TIMEOUT.name(),
					ResourceType.Database.ACTION_TIMEOUT.toString()));

				ral.add(cf.create(
					ResourceType.Database.ACTION_START_OPTION.name(), 
					ResourceType.Database.ACTION_START_OPTION.toString()));
			}

			// The actions attribute is rebuilt with the ACL value on Unix and null elsewhere,
			// naming the database by its name attribute.
			ral.add(cf.create(
				ResourceType.Database.ACTIONS.name(),
				Common.createActionsAttr(
					(acl!=null) ? acl.getValue() : null,
					ResourceType.Database.NAME.toString(),
					m_nameAttr.getValue()
					)
				));

			// TGIP_KIND is set to ONLINE only for resources for which isPre12202 holds, and never
			// for an SIDB database.
			if (Version.isPre12202(resVersion) && dbType != DatabaseType.SIDB) {
				ral.add(cf.create(
					ResourceType.Database.TGIP_KIND.name(),
					ResourceLiterals.ONLINE.toString()));
			}

			// All database attributes are written in one update. If it throws, the exception
			// leaves the method before any service is read or changed.
			ResourceAttribute attrA[] = new ResourceAttribute[ral.size()];
			m_crsResource.update(ral.toArray(attrA));

			List<Service> svclist = services(false, false, true, null);
            if (dbType==DatabaseType.RACOneNode) {
               // Set service restart attemps for RAC ONENODE if different
              int ra = Integer.parseInt(ResourceLiterals.RESTART_ATTEMPTS_RACONE.toString());
              for (Service svc : svclist) {
                 if (svc.getRestartAttempts() != ra) {
                     svc.setRestartAttempts(ra);
                 }
              }
            }
			// These are filled over the service loop and applied only after every service has been
			// processed: server groups to remove, service resources to update together, and
			// pluggable-database entities keyed by string and filled by createStartStopDep.
			List<ServerGroup> svcSGsToRemove = new ArrayList<>();
			List<CRSEntity> svcsToModify = new ArrayList<>();
			Map<String, CRSEntity> pdbsToAdd = new HashMap<String, CRSEntity>();
			if (svclist.size() > 0)
			{
				// gotResult, resultMap and sb record per-service failures, so one failing service
				// does not stop the others from being processed; all failures are reported
				// together afterwards.
				boolean			gotResult = true;
				Map resultMap = new HashMap(svclist.size());
				StringBuilder	sb = null;

				// The attribute profile of the service resource type drives the rebuild: each
				// profile attribute is matched by name below and given a new, carried-over or
				// copied value.
				ResourceAttribute svcTypeAttr =
					cf.create (ResourceType.Service.NAME.name(),
						ResourceType.Service.NAME.toString());
				List<ResourceAttribute> svcResAttrs =
					cf.getResourceTypeEntity(svcTypeAttr).getAttributes();
				svcResAttrs = ResourceType.getProfile(svcResAttrs);

				// Holds server groups already found to host databases, so each of them is checked
				// against databases() only once.
				Set<ServerGroup> svrGrpSet = new HashSet<>();				
				
				for (Service elem : svclist)
				{
					ServiceImpl svc = (ServiceImpl)elem;

                    ServerGroup svcSG = null;
                    String hostingMembers = null;
                    StringJoiner serverJoiner = new StringJoiner(" ");
                    // In this case the service's server group is read, and its configured server
                    // names, joined with spaces, become the hosting members; for example servers
                    // n1 and n2 give "n1 n2". A ServerGroupException here aborts the whole upgrade
                    // instead of being recorded for this one service.
                    if (isAdminManaged && !isSIDBFixed && isFromPre20Version) {
                        try {
                            svcSG = svc.getServerGroup();
                            Trace.out("Upgrade admin-managed database, get servergroup %s for service %s",
                                    new Object[]{svcSG.getName(), svc.getName()});
                            // All servers in servergroup would be hosting members
                            List<Server> servers = svcSG.configuredServers();
                            for (Server server : servers) {
                                serverJoiner.add(server.getName());
                            }
                            hostingMembers = serverJoiner.toString();
                            Trace.out("Hosting members for service %s is %s",
                                    new Object[]{svc.getName(), hostingMembers});
                        } catch (ServerGroupException e) {
                            Trace.out("Got ServerGroupException: " + e.getMessage());
                            throw new DatabaseException(e);
                        }
                    }

					Trace.out("creating new attribute values for service %s ...",
						svc.getName());

					// Every service list starts with the new version and, on Unix, the database's
					// ACL, which is why the final copy branch skips those two names.
					List<ResourceAttribute> ra = new ArrayList<>();
					ra.add(cf.create(
						ResourceType.LocalResource.VERSION.name(),
						swVersion.toString()));

					if (system.isUnixSystem()) {
						ra.add(acl);
					}

					Exception excp = null;
					try
					{
						CRSResourceImpl svcCRSResource =
							(CRSResourceImpl)svc.crsResource();

						// Names are matched case-insensitively. Each name handled by a branch gets
						// a new or carried-over value, and any other name is copied from the
						// service's current resource unless it is excluded.
						for (ResourceAttribute svcAttr : svcResAttrs)
						{
							String attrName = svcAttr.getName();
							Trace.out(
								"processing attribute %s with current value %s ...",
									new Object[]{attrName, svcAttr.getValue()});
							if (attrName.equalsIgnoreCase(
								ResourceLiterals.FAILOVER_DELAY.toString()))
							{
								String failoverDelay =
									svcCRSResource.getAttribute(
										ResourceLiterals.FAILOVER_DELAY.
											toString()).getValue();
								// A nonzero failover delay is carried over as the TAF failover
								// delay, while the value "0" adds nothing.
								if (!failoverDelay.equals(String.valueOf(0)))
								{
									ra.add(cf.create(
										ResourceLiterals.TAF_FAILOVER_DELAY.
											toString(), failoverDelay));
								}
							}
							else if (attrName.equalsIgnoreCase(ResourceType.Service.TEMPLATE_TIMEOUT.name()))
							{
								// TEMPLATE_TIMEOUT takes the current retention value, or the
								// Service RETENTION constant when the resource has none.
								String retention = svcCRSResource.getAttribute(
									ResourceLiterals.RETENTION.toString()).
										getValue();
								if (retention != null)
								{
									ra.add(cf.create(
										ResourceType.Service.TEMPLATE_TIMEOUT.name(),
										retention));
								}
								else
								{
									ra.add(cf.create(
										ResourceType.Service.TEMPLATE_TIMEOUT.name(),
										ResourceType.Service.RETENTION.toString()));
								}
							}
							else if (attrName.equalsIgnoreCase(
								ResourceType.Service.RELOCATE_KIND.name()))
							{
								// RELOCATE_KIND, CSS_CRITICAL and the two dependency templates are
								// always reset to fixed values instead of being copied.
								ra.add(cf.create(
									ResourceType.Service.RELOCATE_KIND.name(),
									ResourceLiterals.RELOCATE_KIND_ONLINE.toString()));
							}
							else if (attrName.equalsIgnoreCase(
								ResourceType.Service.FAILOVER_RESTORE.name()))
							{
								String failoverRestore =
									svcCRSResource.getAttribute(
										ResourceType.Service.FAILOVER_RESTORE.name()).getValue();
								// Any failover restore other than NONE (case ignored) is kept; a
								// null or NONE value is written as FailoverRestore.NONE.
								if (failoverRestore != null &&
									!failoverRestore.equalsIgnoreCase("NONE"))
								{
									ra.add(cf.create(
										ResourceType.Service.FAILOVER_RESTORE.name(),
										failoverRestore));
								}
								else
									ra.add(cf.create(
										ResourceType.Service.FAILOVER_RESTORE.name(),
										FailoverRestore.NONE.toString()));
							}
							else if (attrName.equalsIgnoreCase(
								ResourceType.Service.CSS_CRITICAL.name()))
							{
								ra.add(cf.create(
									ResourceType.Service.CSS_CRITICAL.name(),
									ResourceType.Service.CSS_CRITICAL.toString()));
							}
							else if (attrName.equalsIgnoreCase(
								ResourceType.Service.ACTIONS.name()))
							{
								// Service actions are rebuilt the same way as the database's,
								// using the same ACL value but the service's own name.
								ra.add(cf.create(ResourceType.Service.ACTIONS.name(),
									Common.createActionsAttr(
										(acl != null) ? acl.getValue() : null,
										ResourceType.Service.NAME.toString(),
										svc.getName())
									));
							}
							else if (attrName.equalsIgnoreCase(ResourceType.Service.START_DEPENDENCIES_TEMPLATE.name()))
							{
								ra.add(cf.create(
									ResourceType.Service.START_DEPENDENCIES_TEMPLATE.name(),
									ResourceType.Service.START_DEPENDENCIES_TEMPLATE.toString()));							
							}
							else if (attrName.equalsIgnoreCase(ResourceType.Service.STOP_DEPENDENCIES_TEMPLATE.name()))
							{
								ra.add(cf.create(
									ResourceType.Service.STOP_DEPENDENCIES_TEMPLATE.name(),
									ResourceType.Service.STOP_DEPENDENCIES_TEMPLATE.toString()));							
							}
							else if (attrName.equalsIgnoreCase(ResourceType.Service.TGIP_KIND.name()))
							{
								// TGIP_KIND is written only for resources for which isPre12202
								// holds; otherwise it is left out of the list entirely.
								if (Version.isPre12202(resVersion)) {
									ra.add(cf.create(
										ResourceType.Service.TGIP_KIND.name(),
										ResourceLiterals.ONLINE.toString()));
								}
							}
                            else if (attrName.equalsIgnoreCase(ResourceType.Service.HOSTING_MEMBERS.name()))
                            {
                                // HOSTING_MEMBERS and SERVER_POOLS change only when hosting
                                // members were computed above. The members are written and server
                                // pools are set to an empty string; otherwise neither name is
                                // added.
                                if (hostingMembers != null) {
                                    ra.add(cf.create(
                                        ResourceType.Service.HOSTING_MEMBERS.name(), 
                                        hostingMembers));
                                }
                            }
                            else if (attrName.equalsIgnoreCase(ResourceType.Service.SERVER_POOLS.name()))
                            {
                                if (hostingMembers != null) {
                                    ra.add(cf.create(
                                        ResourceType.Service.SERVER_POOLS.name(), 
                                        ""));
                                }
                            }
							else if (!attrName.equalsIgnoreCase(ResourceType.LocalResource.VERSION.name()) &&
							         !attrName.equalsIgnoreCase(ResourceLiterals.ACL_ATTR.toString()) &&
							         !attrName.equalsIgnoreCase(ResourceLiterals.START_DEPENDENCIES.name()) &&
							         !attrName.equalsIgnoreCase(ResourceLiterals.START_DEPENDENCIES_RTE_INTERNAL.name()) &&
							         !attrName.equalsIgnoreCase(ResourceLiterals.STOP_DEPENDENCIES.name()) && 
							         !attrName.equalsIgnoreCase(ResourceLiterals.STOP_DEPENDENCIES_RTE_INTERNAL.name()) &&
							         !attrName.equalsIgnoreCase(ResourceType.Service.SESSION_STATE_CONSISTENCY.name()))
							{
								// A value is copied unchanged only when no branch above handled
								// the name and the name is not VERSION, the ACL, any start or stop
								// dependency attribute, or session state consistency, since those
								// are supplied separately.
								ra.add(svcCRSResource.getAttribute(attrName));
							}
						}

                                                // Session state is decided after the profile loop.
                                                // Before version 23, or when the current value is
                                                // not STATIC (or is null), the current value is
                                                // kept. A STATIC value becomes DYNAMIC with
                                                // TRANSACTION failover or AUTO with AUTO failover,
                                                // and with any other failover type nothing is added.
                                                String failoverType =  svcCRSResource.getAttribute(ResourceType.Service.FAILOVER_TYPE.name()).getValue();
                                                String sessionState = svcCRSResource.getAttribute(ResourceType.Service.SESSION_STATE_CONSISTENCY.name()).getValue();
                                                Trace.out("swVersion: '" + swVersion.toString() + "' failoverType: '" + failoverType + "' sessionState: '" + sessionState + "'");
                                                if (Version.isPre23(swVersion) || (sessionState == null) || !sessionState.equalsIgnoreCase(SessionStateEnum.STATIC.toString())) {
                                                        Trace.out("Setting sessionState to: '" + sessionState + "'");
                                                        ra.add(cf.create(ResourceType.Service.SESSION_STATE_CONSISTENCY.name(), sessionState));
                                                } else if (failoverType != null) {
                                                        if (failoverType.equalsIgnoreCase(FailoverType.TRANSACTION.toString())) {
                                                           Trace.out("Setting sessionState to: DYNAMIC");
                                                           ra.add(cf.create(ResourceType.Service.SESSION_STATE_CONSISTENCY.name(), SessionStateEnum.DYNAMIC.toString()));
                                                        } else if (failoverType.equalsIgnoreCase(FailoverType.AUTO.toString())) {
                                                           Trace.out("Setting sessionState to: AUTO");
                                                           ra.add(cf.create(ResourceType.Service.SESSION_STATE_CONSISTENCY.name(), SessionStateEnum.AUTO.toString()));
						
                                                        }
                                                }
						// Stays -1 when the network cannot be read; the exception is only traced
						// and the service is still processed.
						int netNum = -1;
						try {
							netNum = svc.getNetwork().getNumber();
						} catch (ServiceException | NetworkException ne) {
							Trace.out("failed to get network number due to %s : %s", 
									new Object[]{ne.getClass().getName(), ne.getMessage()});
						}
						String plugDB = svc.getPDB();
						if (plugDB!=null && !plugDB.equals("")) {
							Trace.out("Create pdb %s and create start/stop dep attribute for service %s ...",
								new Object[]{plugDB, svc.getName()});
						} else {
							Trace.out("Create start/stop dep attribute for service %s ...", svc.getName());
						}

						// Start and stop dependencies are built from the service's own settings
						// and the new version. The list built so far is passed in, and pdbsToAdd
						// may gain entities that are created below, before the services are
						// updated.
						ra.addAll(svc.createStartStopDep(
							svc.getUserAssignedName(),
							null,
							plugDB,
							this,
							svc.getServiceType(),
							svc.getServiceCardinality(),
							svc.getTAF() == ServiceTAF.PRECONNECT,
							svc.getManagementPolicy(),
							netNum,
							swVersion,
							ra, svc.getHUBSvc(), svc.isGlobal(), pdbsToAdd));

						Trace.out("updating service %s with new attributes ...",
							svc.getName());
						// The list is only staged on the resource here, and nothing is written
						// until every service has been processed without failure.
						svcCRSResource.setAttrListToReg(ra);
						svcsToModify.add(svcCRSResource);
				
                        // A server group that hosts any database is kept and remembered; one
                        // without databases is queued for removal after the service updates are
                        // written.
                        if (svcSG != null) {
                            if (svrGrpSet.contains(svcSG)) {
                                  Trace.out("Already tested: Skipping %s because it is DB servergroup", svcSG);
                                }
                                else if (svcSG.databases().isEmpty() == false) {                                
                                        Trace.out("Skipping %s because it is DB servergroup", svcSG);
                                        svrGrpSet.add(svcSG);
                                        
                                }
                                else {
                                        
                                        Trace.out("About to remove %s", svcSG);
                                        svcSGsToRemove.add(svcSG);
                                }
                            }

					}
					catch(CRSException e)
					{
						excp = e;
					}
					catch (NotExistsException e)
					{
						excp = e;
					} catch (ServiceException e) {
						excp = e;
					}

					// A failed service is recorded with its exception, and its name is appended to
					// the space-separated list used in the error message; for example, failures of
					// s1 and s2 give "s1 s2".
					if (excp != null)
					{
						resultMap.put(svc, excp);
						gotResult = false;
						if (sb != null)
							sb.append(" " +
								svc.getUserAssignedName());
						else
							sb = new StringBuilder(
								svc.getUserAssignedName());
					}
				}

				// Any recorded failure throws here, before pluggable databases are created, so no
				// staged service update is written.
				if (!gotResult)
					throw new CompositeOperationException(
						PrCdMsgID.SERVICES_UPGRADE_FAILED, resultMap,
						sb.toString(), swVersion.toString());
	
				// Pluggable-database entities are created only when upgrading from before version
				// 20, and one that is already registered is not treated as an error.
				if (isFromPre20Version && (pdbsToAdd.size() > 0)) {
					List<CRSEntity> pdbsList = new ArrayList<>(pdbsToAdd.values());
					try {
						cf.createEntities(pdbsList, true);
					} catch (CRSAlreadyRegisteredException e) {
						Trace.out("Got CRSAlreadyRegisteredException: %s. Not an error", e.getMessage());
					}
				}

				// All staged service resources are written together in one call.
				if (svcsToModify.size() > 0)
					CRSFactoryImpl.updateEntities(svcsToModify, true);

				Filter remSgFilter = null;
                                Filter sgFilter = null;
                                String sgName = null;
                                // Queued server groups are combined into one filter by OR-ing
                                // equality tests of the Service NAME attribute against each
                                // group's name; for example, groups a and b give NAME=a OR NAME=b.
                                for (ServerGroup sg : svcSGsToRemove)
                                {
                                	sgName = sg.getName();
                                	Trace.out("Adding server group to remSpFilter: " + sgName);
                                	sgFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, 
                                		ResourceType.Service.NAME.name(),
                        				sgName);
                        				
                        		
                                	if (remSgFilter == null)
                                		remSgFilter = sgFilter;
                                	else
                                		remSgFilter = cf.getFilter(Filter.Operator.OR, remSgFilter, sgFilter);
                                	
                                }
                                
                              	// Removal runs only when at least one group was queued, and a
                              	// group that no longer exists is traced and ignored.
                              	if (remSgFilter != null) {
									try {
                                		CRSFactoryImpl.removeServerGroups(remSgFilter, true);
									} catch (NotExistsException e) {
										Trace.out("Got NotExistsException: " + e.getMessage());
									}
                                	
                                }	
			}
			
			// On non-Unix systems with software at 12c or later, empty groups are removed and ACLs
			// are granted on the database resource and then on each service; a service whose
			// resource no longer exists is skipped.
			if (!system.isUnixSystem() && !Version.isPre12c(swVersion))
			{
				removeEmptyGroupsPre12NT(m_crsResource);
				ntGrantAclsForTransparentHA(oHome, 
					m_crsResource, swVersion);
	
				List<Service> myServices = services();
				if (myServices != null) 
				{
					for (Service svc: myServices)
					{
						try
						{
							CRSResourceImpl svcResource =
								(CRSResourceImpl)svc.crsResource();
							removeEmptyGroupsPre12NT(svcResource);
							ntGrantAclsForTransparentHA(oHome, svcResource, version());
						}
						catch(NotExistsException e) {}
					}
				}
			}

			// The result is a new instance of the subclass matching the database type, built from
			// the same name attribute and m_version. Any type other than RAC or RACOneNode gives a
			// single-instance database.
			if (dbType == DatabaseType.RAC)
				return new CardinalDatabaseImpl(m_nameAttr, m_version);
			else if (dbType == DatabaseType.RACOneNode)
				return new RACOneNodeDatabaseImpl(m_nameAttr, m_version);
			else
				return new SingleInstanceDatabaseImpl(m_nameAttr, m_version);
		}
		catch (ServerGroupException e) {
			// Each of these checked failures is wrapped in a DATABASE_UPGRADE_FAILED error that
			// names the database and the target version, keeping the original as the cause.
			throw new DatabaseException(PrCdMsgID.DATABASE_UPGRADE_FAILED,
					e, new Object[]{getUserAssignedName(), swVersion.toString()});
		}
		catch (CRSException e) {
			throw new DatabaseException(PrCdMsgID.DATABASE_UPGRADE_FAILED,
					e, new Object[]{getUserAssignedName(), swVersion.toString()});
		} catch (NoVersionAvailableException e) {
			throw new DatabaseException(PrCdMsgID.DATABASE_UPGRADE_FAILED,
					e, new Object[]{getUserAssignedName(), swVersion.toString()});
		} catch (SoftwareModuleException e) {
			throw new DatabaseException(PrCdMsgID.DATABASE_UPGRADE_FAILED,
					e, new Object[]{getUserAssignedName(), swVersion.toString()});
		}
	}

  /*
   * Downgrades a database's cluster registry resource, and the resources of its services, to an
   * older version running from a given Oracle home, and returns a new database object for that
   * version. The target is checked against the current version first. Then the database resource is
   * rewritten in one update: ACL, Oracle home, version, and start and stop dependencies. Each
   * service's changes are staged and written in one batch only if every service succeeded. When the
   * target is before 20, the PDB resources named by the services are also removed.
   */
  /*
   * Database object backed by a cluster registry resource; downgrade works through the inherited
   * m_crsResource, m_displayName and the version, policy and dependency helpers.
   */
    
    
     /**
      * Order of work: validate the target, update the database resource, stage each service,
      * batch-write the services, drop PDB resources, then build the result object. A failure in
      * the service phase comes after the database resource has already been updated.
      */
     @Override
    public Database downgrade(String oHome, Version oldVersion)
        throws AlreadyDowngradedException, CompositeOperationException,
               DatabaseException {
        assertOracleHome(oHome);
        // Checked before the try block, so a null target fails with INVALID_PARAM_VALUE and is not
        // wrapped as DATABASE_DOWNGRADE_FAILED.
        if (oldVersion == null) {
            throw new DatabaseException(PrCcMsgID.INVALID_PARAM_VALUE,
                                        "oldVersion");
        }
        try {
            // Read once; a FIXED single-instance type skips both PDB removal and per-service
            // server group creation below.
            boolean isSIDBFixed = (getSIDBType() == SIDBType.FIXED);
            // Make sure the rdbms oracle home is at that version
            Common.versionCheck(oHome, oldVersion);
            String oldVersion4 = oldVersion.toString4();

            // Check version
            Version currVersion = version();

            // reject downgrade to a pre-11.2 version
            if (Version.isPre112(oldVersion)) {
                // The pre-11.2 check runs only after versionCheck has confirmed that the home
                // matches oldVersion.
                throw new DatabaseException(PrCdMsgID
                                            .UNSUPPORTED_VERSION_FOR_DB_DOWNGRADE,
                                            currVersion.toString(),
                                            oldVersion.toString(),
                                            getUserAssignedName());
            }

            String tmpVersion = currVersion.toString();
            int index = tmpVersion.lastIndexOf('.');
            // drop the last version component
            String attrVersion = tmpVersion.substring(0, index);
            Trace.out("attr version = " + attrVersion);
            Trace.out("old version = " + oldVersion4);

            // An equal string means the resource is already at the target, which is reported as
            // AlreadyDowngradedException and not as an error in the downgrade.
            if (oldVersion4.equals(attrVersion)) {
                throw new AlreadyDowngradedException(PrCdMsgID.
                                                     DATABASE_DOWNGRADED,
                                                     getUserAssignedName(),
                                                     oldVersion.toString(),
                                                     getUserAssignedName());
            }
            if (attrVersion.compareTo(oldVersion4) < 0) {
                throw new DatabaseException(PrCdMsgID.
                                            DOWNGRADE_DATABASE_TO_NEWER,
                                            getUserAssignedName(), attrVersion,
                                            oldVersion.toString());
            }

            // Both flags are computed once and read for every service in the loop below.
            boolean isTo11201Version = oldVersion.equals(Version.
                get11201Version());
            boolean isToPre20Version = Version.isPre20(oldVersion);

            // Update database by adding ora home and version
            CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

            // Service resources are only collected here and written together after the loop, so a
            // failing service leaves every service unchanged.
            List<CRSEntity> svcsToModify = new ArrayList<CRSEntity>();
            // A set, so a PDB named by several services is removed once.
            HashSet<String> pdbsToRemove = new HashSet<String>();

            // First holds the database resource's attributes; it is reassigned to a fresh list for
            // each service later.
            List<ResourceAttribute> ral = new ArrayList<ResourceAttribute>();

            boolean isUnix = new SystemFactory().CreateSystem().isUnixSystem();

            ResourceAttribute acl = null;
            // the ACL attribute is only set on Unix systems
            if (isUnix) {
                // The same ACL attribute object is added to the database resource and to every
                // service resource.
                acl = getACLAttr(oHome, oldVersion);
                ral.add(acl);
            }

            if (Version.isPre12102(oldVersion)
                     && !Version.isPre12102(currVersion)) {
                ral.add(cf.create(ResourceType.Database.ACTIONS.name(), Common.createActionsAttr(null, ResourceType.Database.NAME.toString(), m_nameAttr.getValue())));
                ral.add(cf.create(ResourceType.Database.ACTION_TIMEOUT.name(), ""));
                ral.add(cf.create(ResourceType.Database.ACTION_START_OPTION.name(), ""));
            }

            ral.add(cf.create(ResourceType.Database.ORACLE_HOME.name(),
                              oHome));
            ral.add(cf.create(ResourceType.LocalResource.VERSION.name(),
                              oldVersion.toString()));

            // Only RAC or SIDB is chosen here, and that choice also selects the class of the
            // returned object.
            DatabaseType dbType = isClusterDatabase() ? DatabaseType.RAC :
                                  DatabaseType.SIDB;
            List<DiskGroup> dglist = diskGroups();
            List<ResourceAttribute> dgAttrList = getDiskGroupAttrList(dglist);
            List<AsmClusterFileSystem> acfsList = asmClusterFileSystems();
            AsmClusterFileSystem acfs = null;

            // Outside a cluster acfs stays null, so only the file systems already known to the
            // database feed the dependencies.
            if (Cluster.isCluster()) {
                acfs = getACFS(oHome, oHome, true);
            }
            // Adds the ACFS that holds the new Oracle home so the rebuilt dependencies cover it,
            // without listing it twice.
            if ((acfs != null) && !acfsList.contains(acfs)) {
                Trace.out("adding acfs " + acfs.getName());
                acfsList.add(acfs);
            }
            // Start and stop dependencies are rebuilt from the current disk groups, the ACFS list,
            // the management policy and the database type.
            ral.addAll(Arrays.asList(createStartDepRTE(dgAttrList, acfsList, getMgmtPolicy(), dbType)));
            ral.addAll(Arrays.asList(createStopDep(dgAttrList, acfsList, oHome)));
            // All database attributes go in a single update call before any service is touched.
            m_crsResource
                .update(ral.toArray(new ResourceAttribute[ral.size()]));

            // Update services
            List<Service> svclist = services(false, true);
            // Built once and shared by every service's attribute list.
            ResourceAttribute versionAttr =
                cf.create(ResourceType.LocalResource.VERSION.name(),
                          oldVersion.toString());
            ResourceAttribute editionAttr = cf.create(
                ResourceType.Service.EDITION.name(),
                ResourceType.Service.EDITION.toString());
            
            // With no services, the database is only updated and the downgraded object is
            // returned.
            if (svclist.size() > 0) {
                String dbSGName = null;

                boolean gotResult = true;
                // Maps each failed service to its exception, while sb collects the failed names
                // separated by spaces for the composite error.
                Map resultMap = new HashMap(svclist.size());
                StringBuilder sb = null;
                List<ServerGroup> dbSG = null;

                // dbSG stays null for databases that are not admin-managed, which turns off the
                // per-service server group step.
                if (isAdminManaged()) {
                    dbSG = serverGroups();
                }

                String plugDB = null;
                ServiceImpl svc = null;
                for (Service service : svclist) {
                    // A fresh list for each service stops one service's attributes from leaking
                    // into the next.
                    ral = new ArrayList<ResourceAttribute>();
                    ral.add(versionAttr);
                    if (isTo11201Version) {
                        ral.add(editionAttr);
                    }
                    svc = (ServiceImpl) service;

                    // Null or empty PDB names are skipped, as is every name when the
                    // single-instance type is FIXED.
                    if (isToPre20Version) {
                        plugDB = svc.getPDB();
                        if (!isSIDBFixed && (plugDB != null)
                            && !plugDB.equals("")
                            && !pdbsToRemove.contains(plugDB)) {
                            pdbsToRemove.add(plugDB);
                        }
                    }
                    Exception excp = null;
                    try {
                        CRSResourceImpl svcCRSResource =
                            (CRSResourceImpl)svc.crsResource();

                        // A non-blank TAF failover delay is copied into the FAILOVER_DELAY
                        // attribute; a blank or all-space value adds nothing.
                        String failoverDelay =
                            svcCRSResource.getAttribute(ResourceLiterals.
                                                        TAF_FAILOVER_DELAY.toString())
                            .getValue();
                        Trace.out("failover delay=" + failoverDelay);
                        if (failoverDelay.trim().length() > 0) {
                            ral.add(cf.create(ResourceLiterals.FAILOVER_DELAY.
                                              toString(),
                                              failoverDelay));
                        }

                        String failoverType =
                            svcCRSResource.getAttribute(ResourceType.Service.FAILOVER_TYPE.name())
                            .getValue();
                        String failoverMethod = svcCRSResource.getAttribute(ResourceType.Service.FAILOVER_METHOD.name()).getValue();
                        String failoverRetries = svcCRSResource.getAttribute(ResourceType.Service.FAILOVER_RETRIES.name()).getValue();
                        // For targets from 11.2 up to but not including 12c, any blank failover
                        // type, method or retry count is filled with the default held in the
                        // matching enum constant.
                        if (!Version.isPre112(oldVersion) && Version.isPre12c(oldVersion)) {
                            if (failoverType == null || failoverType.trim().isEmpty()) {
                                 ral.add(cf.create(ResourceType.Service.FAILOVER_TYPE.name(), ResourceType.Service.FAILOVER_TYPE.toString()));
                            }
                            if (failoverMethod == null || failoverMethod.trim().isEmpty()) {
                                 ral.add(cf.create(ResourceType.Service.FAILOVER_METHOD.name(), ResourceType.Service.FAILOVER_METHOD.toString()));
                            }
                            if (failoverRetries == null || failoverRetries.trim().isEmpty()) {
                                 ral.add(cf.create(ResourceType.Service.FAILOVER_RETRIES.name(), ResourceType.Service.FAILOVER_RETRIES.toString()));
                            }
                        }

                        // Targets before 12.2 get failover restore NONE and empty ACTIONS.
                        if (Version.isPre122(oldVersion)) {
                            ral.add(cf.create(ResourceType.Service.FAILOVER_RESTORE.name(), FailoverRestore.NONE.toString()));
                            ral.add(cf.create(ResourceType.Service.ACTIONS.name(), ""));
                        }

                        // the ACL attribute is only set on Unix systems
                        if (acl != null) ral.add(acl);

                        if (Version.isPre122(oldVersion)) {
                            ral.add(cf.create(ResourceType.Service.RELOCATE_KIND.name(), ResourceLiterals.RELOCATE_KIND_OFFLINE.toString()));
                        }

                        // CSS_CRITICAL is set to NO only when the downgrade crosses the 12.2
                        // boundary.
                        if (Version.isPre122(oldVersion)
                            && !Version.isPre122(currVersion)) {
                            ral.add(cf.create(ResourceType.Database.CSS_CRITICAL.name(),  CRSResource.CSSCritical.NO.toString()));
                        }

                        // Crossing the 20 boundary on an admin-managed, non-FIXED database gives
                        // each service its own server group under the database's groups. Example:
                        // database "orcl", service "svc1" and hosting members "n1 n2" produce
                        // group "orcl_svc1" holding the servers of n1 and n2.
                        if (dbSG != null && !isSIDBFixed && Version.isPre20(oldVersion) && !Version.isPre20(currVersion)) {
                            String sgName = m_displayName + "_" + svc.getUserAssignedName();
                            Trace.out("Downgrade the service to pre20. Create service servergroup %s, unset HOSTING_MEMBERS", sgName);
                            String hostingMembers = svcCRSResource.getAttribute(ResourceType.Service.HOSTING_MEMBERS.name()).getValue();
                            // Members are split on single spaces and each name is trimmed before
                            // node lookup.
                            String[] svValues = hostingMembers.split(" ");
                            Server[] allServ = new Server[svValues.length];
                            int i = 0;
                            ServerFactory sf = ServerFactory.getInstance();
                            for (String svName : svValues) {
                                allServ[i++] = sf.getServer(sf.getNode(svName.trim()));
                            }
                            ServerGroup svcSG = sf.createServerGroup(sgName, 0, ServerFactory.SRVPOOL_DEFAULT_MAX_SIZE, 0, null, dbSG, allServ);

                            // The service moves from explicit hosting members to the new server
                            // pool, so HOSTING_MEMBERS is cleared.
                            ral.add(cf.create(ResourceType.Service.SERVER_POOLS.name(),svcSG.getName()));
                            ral.add(cf.create(ResourceType.Service.HOSTING_MEMBERS.name(),""));

                            // Get service start and stop dependencies
                            int netNum = -1;
                            // If the network lookup fails, netNum stays -1 and is still passed to
                            // the dependency builder.
                            try {
                                netNum = svc.getNetwork().getNumber();
                            } catch (ServiceException | NetworkException ne) {
                                Trace.out("failed to get network number due to %s : %s",
                                          ne.getClass().getName(), ne.getMessage());
                            }
                            CRSResourceImpl res = (CRSResourceImpl) svc.crsResource();
                            // Existing policy, role and start dependency values are read and
                            // handed to createStartStopDep so it can rebuild the dependencies
                            // against currVersion.
                            List<ResourceAttribute> aList = res.getAttributes(
                                                       ResourceType.Service.MANAGEMENT_POLICY.name(),
                                                       ResourceType.Service.ROLE.name(),
                                                       ResourceLiterals.START_DEPENDENCIES.name(),
                                                       ResourceLiterals.START_DEPENDENCIES_RTE_INTERNAL.name());
                            ral.addAll(svc.createStartStopDep(
                                svc.getUserAssignedName(), null,
                                null, this, svc.getServiceType(),
                                svc.getServiceCardinality(),
                                (svc.getTAF() == ServiceTAF.PRECONNECT),
                                svc.getManagementPolicy(), netNum, currVersion,
                                aList, svc.getHUBSvc(), svc.isGlobal(), null));   
                        }
                        
                        // Only stages the list on the resource; the registry is written by
                        // updateEntities after the loop.
                        svcCRSResource.setAttrListToReg(ral);
                        svcsToModify.add(svcCRSResource);
                    }
                    catch (CRSException e) {
                        // Each listed exception is recorded, not rethrown, so the loop goes on and
                        // every failing service is reported together.
                        excp = e;
                    }
                    catch (NotExistsException e) {
                        excp = e;
                    }
                    catch (ServiceException e) {
                        excp = e;
                    }
                    catch (NodeException e) {
                        excp = e;
                    }
                    catch (ServerException e) {
                        excp = e;
                    }
                    catch (AlreadyExistsException e) {
                        excp = e;
                    }

                    if (excp != null) {
                        resultMap.put(svc, excp);
                        gotResult = false;
                        
                        // Builds the list of failed names, for example "svc1 svc3", used as an
                        // argument of the composite error.
                        if (sb != null) {
                            sb.append(" " + svc.getUserAssignedName());
                        }
                        else {
                            sb =
                                new StringBuilder(svc.getUserAssignedName());
                        }
                        
                    }
                }

                // On any failure nothing staged is written and no PDB is removed, but the database
                // resource updated above stays changed.
                if (!gotResult) {
                    throw new CompositeOperationException(PrCdMsgID.
                        SERVICES_DOWNGRADE_FAILED,
                        resultMap, sb.toString(), oldVersion.toString());
                }
                
                if (svcsToModify.size() > 0) {
                    // Writes every staged service resource in one call.
                    CRSFactoryImpl.updateEntities(svcsToModify, true);
                }

                if (isToPre20Version && !pdbsToRemove.isEmpty()) {
                    Trace.out("Remove pdbs when downgrade to pre20 version");

                    Filter remPDBFilter = null;
                    Filter pdbFilter = null;
                    String pdbRes = null;

                    // PDB resource names are built from the lower-cased database display name.
                    String dbName = m_displayName.toLowerCase();
                    for (String pdb : pdbsToRemove) {
                        pdbRes = PDBImpl.getResourceName(dbName, pdb);
                        Trace.out("Adding pdb to remPDBFilter: " + pdbRes);
                        pdbFilter =
                            FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ,
                                                              ResourceType.PDB.NAME.
                                                              name(), pdbRes);
                        // Chains one equality filter per PDB with OR; for PDBs p1 and p2 the
                        // result matches NAME equal to either PDB's resource name.
                        if (remPDBFilter == null) {
                            remPDBFilter = pdbFilter;
                        } else {
                            remPDBFilter =
                                    cf.getFilter(Filter.Operator.OR, remPDBFilter,
                                                 pdbFilter);
                        }
                    }

                    try {
                        // One removal call covers every matched PDB resource; finding none of them
                        // counts as success.
                        CRSFactoryImpl.removeResources(remPDBFilter, true);
                    } catch (NotExistsException e) {
                        // Ignore if pdb resources are not in the registry.
                        Trace.out("Got NotExistsException: " + e.getMessage());
                    }
                }
            }

            // The returned object carries the same name attribute, but at oldVersion.
            if (dbType == DatabaseType.RAC) {
                 return new CardinalDatabaseImpl(m_nameAttr, oldVersion);
            } else if (dbType == DatabaseType.RACOneNode) {
                 return new RACOneNodeDatabaseImpl(m_nameAttr, oldVersion);            
            } else {
                return new SingleInstanceDatabaseImpl(m_nameAttr, oldVersion);
            }
        }
        catch (CRSException e) {
            // CRS, server group, version lookup and software module failures are all wrapped as
            // DATABASE_DOWNGRADE_FAILED, with the database name and target version as arguments
            // and the original exception kept as the cause.
            throw new DatabaseException(PrCdMsgID.DATABASE_DOWNGRADE_FAILED,
                                        e, new Object[] {getUserAssignedName(),
                                        oldVersion.toString()});
        }
        catch (ServerGroupException e) {
            throw new DatabaseException(PrCdMsgID.DATABASE_DOWNGRADE_FAILED,
                                        e, new Object[] {getUserAssignedName(),
                                        oldVersion.toString()});
        }
        catch (NoVersionAvailableException e) {
            throw new DatabaseException(PrCdMsgID.DATABASE_DOWNGRADE_FAILED,
                                        e, new Object[] {getUserAssignedName(),
                                        oldVersion.toString()});
        }
        catch (SoftwareModuleException e) {
            throw new DatabaseException(PrCdMsgID.DATABASE_DOWNGRADE_FAILED,
                                        e, new Object[] {getUserAssignedName(),
                                        oldVersion.toString()});
        }
    }

  /*
   * Wraps a cluster database resource held in m_crsResource and turns its stored attributes and
   * cluster state into typed answers. getArgs reads the resource's attributes in one call and
   * converts them into a DatabaseOptionalArgs, resolving hard start dependencies into disk groups
   * and ACFS file systems. getRunningInstances searches the resource's instances with a composed
   * filter, and isAdminManaged computes its answer once and caches it in two fields. On non-Unix
   * systems, private helpers rewrite resource ACLs: each reads the resource permissions, changes
   * them and writes them back with setPermissions.
   */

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

  /*
   * Implements database operations against a cluster resource, using the inherited m_crsResource and
   * a DatabaseAction held in m_DbAction. It classifies a single-instance database by reading its
   * hosting-member and server-pool attributes. It forwards start-mode changes to m_DbAction and
   * builds a cluster filter that selects service resources. It moves the database to another Oracle
   * home and restarts only the instances that were running, either one node at a time or all
   * together. It also turns optional arguments into forced stop arguments before handing them to the
   * stop helper that takes DatabaseStopArgs.
   */

  @Override
  public final SIDBType getSIDBType()
  {
    try
    {
      if (databaseType() != DatabaseType.SIDB)
      {
        return SIDBType.INVALID;
      }

      // A non-empty hosting-member list wins over the server pool. For example, " node1 " trims to
      // "node1" and gives FIXED, while a value of only spaces trims to empty and falls through to
      // the pool check.
      String host = m_crsResource.getAttribute(ResourceType.ClusterVIP.HOSTING_MEMBERS.name()).getValue().trim();
      if ((host != null) && (!host.isEmpty()))
      {
        return SIDBType.FIXED;
      }

      // The trimmed SERVER_POOLS value is used directly as a server group name, so a value holding
      // several pools is looked up as one name.
      String sgName = m_crsResource.getAttribute(ResourceType.Database.SERVER_POOLS.name()).getValue().trim();
      ServerGroup sg = ServerFactory.getInstance().getServerGroup(sgName);
      if (!sg.isServerPool())
      {
        return SIDBType.ADMIN;
      }
      else
      {
        return SIDBType.POLICY;
      }
    }
    catch (CRSException e)
    {
      return SIDBType.INVALID;
    }
    catch (ServerGroupException  e)
    {
      return SIDBType.INVALID;
    }
    catch (ServerException   e)
    {
      return SIDBType.INVALID;
    }
    catch (NotExistsException  e)
    {
      return SIDBType.INVALID;
    }
    catch (DatabaseException e)
    {
      return SIDBType.INVALID;
    }
  }

  /**
   * Update the start mode.
   *
   * @param soArr start mode options.
   * @exception DatabaseException
   * @exception IncompatibleOptionException
   * @exception AlreadyInOptionException
   *
   */
  @Override
  public void updateStartMode(StartOptions[] soArr) throws
    IncompatibleOptionException, AlreadyInOptionException, DatabaseException
  {
    // Passes the options through unchanged, and any validation or conflict exception comes from
    // the action object.
    m_DbAction.startAction(soArr);
  }

  @Override
  public void updateStartMode(String nodeName, StartOptions[] soArr) throws
    IncompatibleOptionException, AlreadyInOptionException, NotRunningException,
    DatabaseException
  {
    // Node-scoped variant that forwards the node name first, matching the startAction overload
    // that takes a node.
    m_DbAction.startAction(nodeName, soArr);
  }

  @Override
  public void updateInstanceStartMode(String instName, StartOptions[] soArr)
    throws IncompatibleOptionException, AlreadyInOptionException,
    DatabaseException
  {
    // The instance name goes after the options here, the reverse of the node variant, and that
    // order selects a different startAction overload.
    m_DbAction.startAction(soArr, instName);
  }

  /**
   * Always builds (TYPE is service OR BASE_TYPE is service) AND a name clause. Both branches
   * assign expfilter, so the result is never null.
   */
  private Filter getSvcFilter(List<Service> srvList) throws CRSException
  {
    Filter result = null;
    Filter tmpwrk = null;
    Filter wrk = null;
    Filter wrk1 = null;
    Filter wrk2 = null;
    Filter expfilter = null;

    // Base filter: service type or service base type
    wrk1 =
      FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ,
                                        ResourceLiterals.TYPE.name(),
                                        ResourceType.Service.NAME.toString());

    wrk2 =
      FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ,
                                        ResourceLiterals.BASE_TYPE.name(),
                                        ResourceType.Service.NAME.toString());
    // Testing BASE_TYPE as well as TYPE also matches resources whose type is derived from the
    // service type.
    wrk =
      FilterFactoryImpl.getExpressionFilter(Filter.Operator.OR, wrk1, wrk2);

    // With no services given, the name clause uses the COI comparator against the database name
    // wrapped in dots. For a database named orcl, the operand is ".orcl.".
    if ((srvList == null) || (srvList.isEmpty()))
    {
      result =
        FilterFactoryImpl.getSimpleFilter(Filter.Comparator.COI,
                                          ResourceType.Service.NAME.name(),
                                          "." + this.getUserAssignedName() +
                                          ".");
      expfilter =
        FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, result, wrk);
    }
    else
    {
      // Each service adds one EQ term, chained left to right. For services s1, s2 and s3 the
      // clause is ((s1 OR s2) OR s3). A duplicate name only repeats a term.
      for (Service srv: srvList)
      {
        tmpwrk =
          FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ,
                                            ResourceType.Service.NAME.name(),
                                            srv.getName());
        if (result == null)
        {
          result = tmpwrk;
        }
        else
        {
          result =
            FilterFactoryImpl.getExpressionFilter(Filter.Operator.OR, result,
                                                  tmpwrk);
        }
      }

      expfilter =
        FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, result, wrk);
    }

    Trace.out("Expression filter is %s", expfilter.toString());

    return expfilter;
  }

  @Override
  public void move(String oraHome) throws HomeException,
    VersionMismatchException, MoveDatabaseException
  {
    // Defaults to a rolling move, restarting instances one node at a time.
    move(oraHome, true);
  }

  @Override
  public void move(String oraHome, boolean rolling) throws HomeException,
    VersionMismatchException, MoveDatabaseException
  {
    // First checks that the target home is valid and version-compatible with the current home,
    // before anything changes. Each failure is rethrown with MOVE_DB_FAILED and the database name
    // and target home, and a DatabaseException is reported as a HomeException.
    String dbName = getUserAssignedName();
    String oldOraHome;
    try
    {
      assertOracleHome(oraHome);
      Common.homeVersionCheck(oraHome, this.getOracleHome());
      oldOraHome = "";
    }
    catch (HomeException de)
    {
      throw new HomeException(PrCdMsgID.MOVE_DB_FAILED, de,
                              new Object[]
        {
          dbName, oraHome
        });
    }
    catch (VersionMismatchException de)
    {
      throw new VersionMismatchException(PrCdMsgID.MOVE_DB_FAILED, de,
                                         new Object[]
        {
          dbName, oraHome
        });
    }
    catch (DatabaseException de)
    {
      throw new HomeException(PrCdMsgID.MOVE_DB_FAILED, de,
                              new Object[]
        {
          dbName, oraHome
        });
    }
    try
    {
      // The running instances, mapped from instance name to node name, are read before the home
      // changes, so only instances that were up get restarted.
      Map<String, String> instances = getRunningInstances();
      oldOraHome = this.getOracleHome();
      // The new home is recorded before any stop, so every restart below uses it. If a later step
      // fails, the new home stays set and nothing here restores oldOraHome.
      setOracleHome(oraHome, false);
      
      // When nothing is running, the move consists only of the attribute change.
      if (instances.isEmpty())
      {
        Trace.out("No instances need to be restarted");
        return;
      }

      CRSResourceImpl crsRes = (CRSResourceImpl) crsResource();
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      // stop with stop mode Immediate
      ResourceAttribute[] stopOptions = new ResourceAttribute[1];
      // The IMMEDIATE stop mode is passed only to the per-node stop in the rolling path. The
      // all-at-once stop below does not receive it.
      stopOptions[0] =
          cf.create(ResourceType.Database.USR_ORA_STOP_MODE.name(), StopOptions.IMMEDIATE.toString());

      if (rolling)
      {
        // Rolling mode stops and restarts each node before moving to the next, so the other
        // instances stay up. Failures are collected rather than thrown, so every node is tried and
        // a start is attempted even after a failed stop.
        MutableMoveDatabaseException mde = null;
        for (String inst: instances.keySet())
        {
          String nodeName = instances.get(inst);
          Node node =
            ServerFactory.getInstance().getNode(nodeName);

          Trace.out("Stopping db " + dbName + " on node " + nodeName);
          try
          { 
            crsRes.stop(node, true, true, stopOptions);
            Trace.out("Stopped db " + dbName + " on node " + nodeName);
          }
          catch (AlreadyStoppedException ase)
          {
            // ignore
          }
          catch (NodeException ne)
          {
            Trace.out("MDB-node : " + ne);
            if (mde == null)
            {
              // The first failure creates the exception and becomes its cause. Every failure,
              // including that one, is then recorded by node, database and STOP or START
              // operation.
              mde =
                  MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                           ne, new Object[]
                    {
                      dbName, oraHome
                    });
            }
            mde.setFailure(nodeName, dbName,
                           MoveDatabaseException.Operation.STOP, ne);
          }
          catch (CRSException ce)
          {
            Trace.out("MDB-crs : " + ce);
            if (mde == null)
            {
              mde =
                  MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                           ce, new Object[]
                    {
                      dbName, oraHome
                    });
            }
            mde.setFailure(nodeName, dbName,
                           MoveDatabaseException.Operation.STOP, ce);
          }

          Trace.out("Restarting db " + dbName + " on node " + nodeName);
          try
          {
            // The oracle home was already set by the setOracleHome() call above.
            crsRes.start(node);
            Trace.out("Restarted db " + dbName + " on node " + nodeName);
          }
          catch (AlreadyRunningException are)
          {
            // ignore
          }
          catch (NodeException ne)
          {
            Trace.out("MDB-node : " + ne);
            if (mde == null)
            {
              mde =
                  MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                           ne, new Object[]
                    {
                      dbName, oraHome
                    });
            }
            mde.setFailure(nodeName, dbName,
                           MoveDatabaseException.Operation.START, ne);
          }
          catch (CRSException ce)
          {
            Trace.out("MDB-crs : " + ce);
            if (mde == null)
            {
              mde =
                  MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                           ce, new Object[]
                    {
                      dbName, oraHome
                    });
            }
            mde.setFailure(nodeName, dbName,
                           MoveDatabaseException.Operation.START, ce);
          }
        }
        // Thrown only after all nodes are processed, and it carries every recorded per-node
        // failure.
        if (mde != null)
        {
          throw mde;
        }
      }
      else
      {
        // Non-rolling mode stops all of the previously running nodes in one call and then starts
        // them in one call.
        List<Node> nodes = new ArrayList<Node>();
        for (String inst: instances.keySet())
        {
          String nodeName = instances.get(inst);
          nodes.add(ServerFactory.getInstance()
                                 .getNode(nodeName));
        }
        Trace.out("Stopping only those db instances that are "
                + "currently running");
        try
        {
          crsRes.stop(nodes, true);
        }
        catch (AlreadyStoppedException ase)
        {
          // ignore
        }
        catch (CompositeOperationException coe)
        {
          Trace.out("MDB-COE : " + coe);
          throw
              MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                       coe, new Object[]
                {
                  dbName, oraHome
                });
        }
        Trace.out("Restarting only those db instances that were "
                + "previously running");
        try
        {
          // The oracle home was already set by the setOracleHome() call above.
          crsRes.start(nodes);
        }
        catch (AlreadyRunningException are)
        {
          // ignore
        }
        catch (CompositeOperationException coe)
        {
          Trace.out("MDB-COE : " + coe);
          throw
              MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                       coe, new Object[]
                {
                  dbName, oraHome
                });
        }
      }
    }
    catch (NodeException ne)
    {
      throw
          MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                   ne, new Object[]
            {
              dbName, oraHome
            });
    }
    catch (ServerException se)
    {
      throw
          MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                   se, new Object[]
            {
              dbName, oraHome
            });
    }
    catch (NotExistsException nee)
    {
      throw
          MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                   nee, new Object[]
            {
              dbName, oraHome
            });
    }
    catch (DatabaseException de)
    {
      throw
          MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                   de, new Object[]
              {
                dbName, oraHome
              });
    }
    catch (CRSException ce)
    {
      throw
          MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                   ce, new Object[]
            {
              dbName, oraHome
            });
    }
    catch (SoftwareModuleException sme)
    {
      throw
          MutableMoveDatabaseException.getInstance(PrCdMsgID.MOVE_DB_FAILED,
                                                   sme, new Object[]
            {
              dbName, oraHome
            });
    }
  }

  /**
   * The force flag is always set. The relocate flag is copied whenever args is non-null, even if
   * converting args failed and the defaults are in use.
   */
  protected void internalSvcAndDBStopHelper(List<Node> nodeList,
                                            boolean keepDepTgt,
                                            boolean chkCriticalInst,
                                            DatabaseOptionalArgs args)
    throws AlreadyStoppedException, CompositeOperationException,
    DatabaseException, InstanceException
  {
    DatabaseStopArgs stopArgs = new DatabaseStopArgs();

    if (args != null)
    {
      try
      {
        // An argument set that cannot be converted is ignored in favour of a default
        // DatabaseStopArgs rather than failing the stop.
        stopArgs = createDBStopArgs(args);
      }
      catch (InvalidArgsException ex)
      {
        // Just use default args
      }
    }

    // Applied after conversion, so it overrides any force value that createDBStopArgs produced.
    stopArgs.setForceFlag(true);
    if (args != null)
    {
      stopArgs.setIsRelocate(args.isRelocate());
    }

    // Resolves to the overload taking DatabaseStopArgs, not to this method, because stopArgs has
    // that declared type.
    internalSvcAndDBStopHelper(nodeList, keepDepTgt, chkCriticalInst, stopArgs);
  }

  /*
   * Stops a database's services and then the database resource through the cluster resource layer,
   * on chosen nodes or across the cluster, while refusing to take down a critical instance. The main
   * helper first checks that something is running, then works out the non-critical nodes and builds
   * a service selection over them. It relocates or stops the services and can run an EEUJS action.
   * It waits for sessions and then transactions to drain within one shared time budget, stops
   * pluggable database resource instances, and finally stops the database with attributes built from
   * the stop arguments. checkLastNode tells whether the given nodes host every instance still
   * running from the old home. Both the EEUJS step and the patching path use that test. The other
   * two methods are a file digest helper and an overload that starts DB4OJVM patching with default
   * stop arguments.
   */

    /**
     * Stops the services of the database and then the database itself,
     * on the given nodes or on all nodes, sparing the critical instance.
     */
    void internalSvcAndDBStopHelper(List<Node> nodeList, boolean keepDepTgt, boolean chkCriticalInst,
                                    DatabaseStopArgs args)
        throws AlreadyStoppedException, CompositeOperationException,
               DatabaseException, InstanceException {

        // Holds the requested node names joined by commas, for example "n1,n2". It stays empty for
        // a cluster-wide stop, and the outer catch blocks put it into their error messages.
        StringBuilder nodeNames = new StringBuilder();
        final String dbName     = getUserAssignedName();
        // These locals mean "not requested" by default. A null Integer or Boolean option is never
        // copied into the service or stop attributes below.
        boolean force           = false;
        boolean failover        = false;
        boolean nodesSpecified  = false;
        StopOptions stopOptions[] = null;
        DatabaseException ex    = null;
        Integer drainTimeout    = null;
        Integer stopTimeout     = null;
        Integer concurrency     = null;
        Integer eeujs_delay     = null;
        Boolean disconnect      = null;
        Boolean noreplay        = null;
        VerboseListener vlsnr   = null;
        String drainID          = null;
        String drainXAID        = null;
        // Patch state is read once on entry, so the later force decision uses the state at that
        // moment.
        boolean isPatchInProgress = isPatchInProgress();
        boolean isLastNode        = false;
        boolean isEEUJS         = false;
        // A null args counts as not relocating. This flag only matters for RACOneNode, where it
        // lets the critical instance be stopped.
        boolean isRelocate      = args != null && args.isRelocate();

        Trace.out("isRelocate: "+ isRelocate);
        Trace.out("chkCriticalInst: "+ chkCriticalInst);
        if (args != null) {
            Boolean forceFlag = args.getForceFlag();
            // A missing force flag counts as false. The failover flag below is handled the same
            // way.
            force = (forceFlag == null ? false : forceFlag.booleanValue());

            Boolean failoverFlag = args.getFailoverFlag();
            failover = (failoverFlag == null ? false : failoverFlag.booleanValue());

            stopOptions   = args.getStopModes();
            drainTimeout  = args.getDrainTimeout();
            stopTimeout   = args.getStopTimeout();
            disconnect    = args.getDisconnectOpt();
            noreplay      = args.getNoreplay();
            vlsnr         = args.getVerboseListener();
            concurrency   = args.getStopConcurrency();
            eeujs_delay   = args.getEEUJSDelay();
            isEEUJS       = args.getEEUJSFlag();
        }

        try {
            // Check node list or database is running
            if (nodeList != null && nodeList.size() > 0) {

                // Builds the comma-separated name list before the running check, so the list is
                // ready for the AlreadyStoppedException message.
                for (Node node : nodeList) {
                    if (nodeNames.length() > 0) {
                        nodeNames.append(",");
                    }
                    nodeNames.append(node.getName());
                }

                boolean runningFlag = false;
                // One running node is enough to go ahead. The loop stops at the first node whose
                // resource is running.
                for (Node n : nodeList) {
                    if (m_crsResource.isRunning(n.getName())) {
                        runningFlag = true;
                        break;
                    }
                }

                // Thrown before any service or database stop is attempted, naming every requested
                // node.
                if (runningFlag == false) {
                    // None of the nodes seems to have the resource running
                    throw new AlreadyStoppedException(PrCrMsgID.CRS_NO_RES_RUNNING_ON_NODE,
                            nodeNames.toString());
                }
            } else {
                // Denotes operation wided to all the nodes
                // Check that the DB is running
                assertIsRunning();
            }

            DBServicesSelectionImpl svcsColl = null;

            // Get the DBInstances
            List<DatabaseInstance> instList = getDBInstances(true, true);
            // The instance list is fetched once. It is used both to find the critical instance
            // and, for a cluster-wide stop, to list every instance node.
            Trace.out("instList: " + instList);

            // When cInst is null there is no critical instance. ncNodeList then stays empty and
            // the target falls back to nodeList or the whole cluster.
            DatabaseInstance cInst = getCriticalInstance(instList);
            Trace.out("cInst: " + cInst);

            List<Node> ncNodeList = new ArrayList<Node>();
            if (cInst != null) {
                // Check if there are any instances other than the critical instance
                if (nodeList != null && nodeList.size() > 0) {
                    // Stop database on only specified non-critical nodes
                    Trace.out("database will be stopped on all the specified nodes excluding critical instance ...");
                    // A RACOneNode database keeps only the first requested node. If
                    // chkCriticalInst is set, the request is rejected outright.
                    if (databaseType() == DatabaseType.RACOneNode) {
                        if (chkCriticalInst) {
                            throw new InstanceException(PrCdMsgID.CRITICAL_INST_STOP_REJECTED,
                                                        cInst.getUserAssignedName(), dbName);
                        }
                        ncNodeList.add(nodeList.get(0));
                    } else {
                        // Copies the caller's list so the remove below does not change it.
                        // Example: nodeList [n1,n2] with the critical instance on n2 gives
                        // ncNodeList [n1].
                        ncNodeList = new ArrayList<Node>(nodeList);
                        Node cInstNode = cInst.node();
                        if (ncNodeList.contains(cInstNode)) {
                            ncNodeList.remove(cInst.node());
                        }
                    }
                } else {
                    Trace.out("database will be stopped on all nodes excluding critical instance ...");
                    ncNodeList = new ArrayList<Node>();
                    // Collects every instance's node and then drops the critical one. Example:
                    // instances on n1, n2 and n3 with the critical instance on n1 gives [n2,n3].
                    for (DatabaseInstance inst : instList) {
                        ncNodeList.add(inst.node());
                    }
                    ncNodeList.remove(cInst.node());
                }
                // An empty list means only the critical node would be stopped. That is rejected,
                // except for a RACOneNode database that is being relocated.
                if (ncNodeList.isEmpty()) {
                    if (databaseType() != DatabaseType.RACOneNode || !isRelocate) {
                        Trace.out("cannot stop the critical instance");
                        // We cannot proceed with stop operation
                        throw new InstanceException(PrCdMsgID.CRITICAL_INST_STOP_REJECTED,
                                                    cInst.getUserAssignedName(), dbName);
                    } else {
                        Trace.out("skipping critical instance warning for RacOneNode in relocation");
                    }
                }
            }

            if (databaseType() == DatabaseType.RAC && nodeList != null && !nodeList.isEmpty()) {
                // For a RAC database with explicit nodes, DB4OJVM patching is processed on those
                // nodes in stop mode before any service is touched.
                processDB4OJVMPatching(Arrays.asList(Utils.nodeList2StringArr(nodeList)), true);
            }

            // Stop the database on non-critical Instances
            // Create a service selection collection from all the services
            // consisting of only non-critical nodes
            if (ncNodeList.isEmpty() == false) {
                Trace.out("non-critical nodes list is not empty ...");
                // nodesSpecified marks a node-scoped service selection. Service relocation below
                // runs only when this is set.
                nodesSpecified = true;

                // Limits the service selection to the non-critical nodes, so services on the
                // critical node are left alone.
                svcsColl = new DBServicesSelectionImpl(Arrays.asList(dbName),
                        Arrays.asList(Utils.nodeList2StringArr(ncNodeList)));
            } else if (nodeList != null && nodeList.isEmpty() != true) {
                Trace.out("nodes list is not empty ...");

                // Reached when there is no critical instance, which leaves ncNodeList empty, but
                // the caller named nodes.
                nodesSpecified = true;
                svcsColl = new DBServicesSelectionImpl(Arrays.asList(dbName),
                        Arrays.asList(Utils.nodeList2StringArr(nodeList)));
            } else {
                // No nodes and no non-critical subset, so the selection covers every service using
                // this database.
                Trace.out("stopping database on all nodes ...");

                // Create a Service selection collection consisting of all the services
                // using the DB
                svcsColl = new DBServicesSelectionImpl(Arrays.asList(dbName), false);
            }

            try {
                // The factory builds each ResourceAttribute passed to the stop calls.
                final CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

                // Stop the services
                if (svcsColl != null) {
                    // The service stop arguments carry over the force, listener, stop mode,
                    // disconnect and noreplay options given for the database stop.
                    ServiceStopArgs svcArgs = new ServiceStopArgs();
                    svcArgs.setForceFlag(force);
                    if (vlsnr != null) {
                        svcArgs.setVerboseListener(vlsnr);
                    }
                    if (stopOptions != null && stopOptions.length > 0) {
                        // A RACOneNode database passes its stop modes through unchanged. Other
                        // types have them converted by Common.getSvcStopOptions.
                        svcArgs.setStopModes((databaseType() == DatabaseType.RACOneNode) ? stopOptions :
                                             Common.getSvcStopOptions(stopOptions));
                    }
                    if (disconnect != null) {
                        svcArgs.setDisconnectOpt(disconnect);
                    }
                    if (noreplay != null) {
                        svcArgs.setNoreplay(noreplay);
                    }
                    if (databaseType() == DatabaseType.RACOneNode) {
                        // A stopTimeout of -1 is not passed to services. The database stop below
                        // still sends it as ONLINE_RELOCATION_TIMEOUT, because that step only
                        // checks for null.
                        if (stopTimeout != null && stopTimeout.intValue() != -1) {
                            svcArgs.setStopTimeout(stopTimeout);
                        }
                    }

                    // An explicit drain timeout wins. Otherwise the largest drain of the selected
                    // services is used; for example, no timeout and a service maximum of 120 gives
                    // 120. From here waitTime is a budget in seconds that each later wait reduces.
                    // A value of 0 or less sets no drain timeout.
                    int waitTime = (drainTimeout != null ? drainTimeout : svcsColl.calculateMaxDrain());
                    if (waitTime > 0) {
                        svcArgs.setDrainTimeout(waitTime);
                    }

                    // Both drain IDs are generated once and shared by relocation, stop and the
                    // drain waits. drainID is also reused for the PDB stop.
                    drainID = Common.getDrainID();
                    drainXAID = Common.getXADrainID();

                    // Gathers the services that were relocated or stopped. If it stays empty, the
                    // session drain wait is skipped.
                    List<DBServiceOperationInfo> affectedSvcs = new ArrayList<DBServiceOperationInfo>();

                    // Stop/Relocate the services based on options specified
                    if (nodesSpecified && failover) {
                        // Relocation needs both failover and a node-scoped selection. The nodes
                        // being stopped are passed as nodes to avoid, and the result replaces
                        // affectedSvcs.
                        Trace.out("relocating services ...");

                        // The avoid list prefers the non-critical nodes and falls back to the
                        // requested nodes.
                        List<String> avoidNodes = Arrays.asList(Utils.nodeList2StringArr((ncNodeList.isEmpty() == false) ?
                                                 ncNodeList : nodeList));

                        affectedSvcs = svcsColl.internalRelocate(svcArgs, avoidNodes, null, drainID);
                        Trace.out("relocated services");
                    }

                    if (force) {
                        // Services are stopped here only when force is set. Their operation info
                        // is added to anything already relocated.
                        Trace.out("stopping services ...");
                        affectedSvcs.addAll(svcsColl.internalStop(svcArgs, drainID));
                        Trace.out("stopped services");
                    }

                    Trace.out("\n eejus flag : " + isEEUJS +
                                "\n eeujs delay : " + eeujs_delay);
                    // The EEUJS action runs only for a node-scoped stop where checkLastNode finds
                    // that the given nodes host every instance still running from the old home.
                    if (isEEUJS && nodeList != null && !nodeList.isEmpty() && 
                        checkLastNode(nodeList)) {
                        Trace.out("initiating eeujs database action ");
                        long startTime = 0, currentTime, totalTime;
                        try {
                            startTime = System.currentTimeMillis();
                            // Sleeps eeujs_delay seconds and then calls isPUJSDoneAction on the
                            // requested nodes. An interruption becomes ISEEUJS_ACTION_NOT_RUN,
                            // which the outer catch wraps again.
                            Thread.sleep(eeujs_delay * 1000);
                            m_DbAction.isPUJSDoneAction(nodeList, true);
                        } catch (InterruptedException e) {
                            Trace.out("Exception : " + e.getMessage());
                            throw new DatabaseException(PrCdMsgID.ISEEUJS_ACTION_NOT_RUN, e,
                                                            getUserAssignedName());
                        }
                        currentTime = System.currentTimeMillis();
                        // The elapsed whole seconds come out of the drain budget. Example: a
                        // budget of 120 with a 30 second delay and a 5 second action gives
                        // totalTime 35 and waitTime 85.
                        totalTime = (currentTime - startTime) / 1000;
                        waitTime -= totalTime;
                        Trace.out("\n start time : " + startTime + "\n current time :  " + currentTime +
                                  "\n total time : " + totalTime + "\n wait time : " + waitTime +
                                  "\n new wait time : " + waitTime);
                    }

                    // The listener is told the EEUJS step completed whether or not the action
                    // actually ran.
                    EEUJSListener eeujsLsnr = (args != null) ? args.getEEUJSLsnr() : null;
                    if (eeujsLsnr != null) {
                        Trace.out("eeujs lsnr set");
                        eeujsLsnr.eeujsCompleted();
                    }
                    // Wait only if drain time is left and some services were affected
                    if (waitTime > 0 && affectedSvcs.isEmpty() == false) {
                        Trace.out("waiting for sessions to drain ...");

                        // Wait for services to drain
                        final Map<String, String> nodeSvcMap = Common.getNodeSvcMap(affectedSvcs);
                        // A session drain failure is stored in ex instead of being thrown, so the
                        // database stop still goes ahead. It is rethrown at the very end.
                        long stTime = System.currentTimeMillis();
                        try {
                            waitForDrainCompletion(drainID, waitTime, nodeSvcMap, vlsnr);
                        } 
                        catch (DatabaseException e ) {
                            Trace.out("Ignore this exception during drain action : \n" +
                                      e.getMessage());
                            // Save the exception
                            ex = e;
                        }
                        final long currentTime = System.currentTimeMillis();
                        // Subtracts the session drain time from the budget. Example: a budget of
                        // 85 and a 60 second drain leaves 25 for transactions.
                        long totalTime = (currentTime - stTime) / 1000;
                        waitTime -= totalTime;
                        Trace.out("completed waiting for sessions to drain in: " + waitTime);
                    }

                    //Wait for active transactions to drain
                    Trace.out("wait time " + waitTime);
                    // The transaction drain uses the XA drain ID and no node map. It runs whenever
                    // budget remains, even if no service was affected, and its exception replaces
                    // any saved earlier.
                    if (waitTime > 0) {
                        Trace.out("waiting for active transactions to drain ...");
                        Trace.out("drain id " + drainXAID);
                        try {
                            waitForDrainCompletion(drainXAID, waitTime, null, vlsnr);
                        } catch ( DatabaseException e) {
                            Trace.out("Ignore this exception during transaction drain action : \n" +
                                      e.getMessage());
                            //Save the exception
                            ex = e;
                        }
                        Trace.out("completed waiting for active transactions to drain");
                    }
                }

                // Stop the database
                List<ResourceAttribute> stopAttrs = new ArrayList<ResourceAttribute>();
                // USR_ORA_STOP_MODE gets all stop modes joined by single spaces.
                if (stopOptions != null && stopOptions.length > 0) {
                    stopAttrs.add(cf.create(ResourceType.Database.USR_ORA_STOP_MODE.name(),
                                            Utils.getEnumString(stopOptions, " ")));
                }
                // Stop concurrency is applied only when nodeList is null, and a value of 0 counts
                // as unset. An empty but non-null node list also skips it.
                if (nodeList == null &&
                    concurrency != null && concurrency.intValue() != 0) {
                    // Set the stop concurrency only when it is not node specific
                    stopAttrs.add(cf.create(ResourceType.ClusterResource.STOP_CONCURRENCY.name(),
                                            String.valueOf(concurrency)));
                }
                if (databaseType() == DatabaseType.RACOneNode) {
                    if (stopTimeout != null) {
                        // For RACOneNode the stop timeout is sent as ONLINE_RELOCATION_TIMEOUT,
                        // including a value of -1.
                        Trace.out("RACOneNode setting stopTimeout " + stopTimeout);
                        stopAttrs.add(cf.create(ResourceType.Database.ONLINE_RELOCATION_TIMEOUT.name(),
                                                String.valueOf(stopTimeout)));
                    }
                }

                // Force the stop when the given nodes host the last instances
                // still running from the old home
                if (isPatchInProgress) {
                    // get DB details
                    List<String> attrList = new ArrayList<>(Arrays.asList(
                                                            ResourceType.Database.DB_UNIQUE_NAME.name(),
                                                            ResourceLiterals.CRS_LAST_SERVER.toString(),
                                                            ResourceType.Database.GEN_USR_ORA_INST_NAME.name()));

                    // Returns one map per instance holding the requested attributes. Only
                    // CRS_LAST_SERVER is used, as the node each old-home instance runs on.
                    Map<String, Map<String, String>> instsInOldHome = getInstancesRunningFromOldHome(attrList);
                    List<String> nodes4InstsInOldHome = new ArrayList<>();
                    for (String inst: instsInOldHome.keySet()) {
                        Trace.out("getting details of instance %s ...", inst);
                        Map<String, String> val = instsInOldHome.get(inst);

                        nodes4InstsInOldHome.add(val.get(ResourceLiterals.CRS_LAST_SERVER.toString()));
                    }

                    List<String> nodes = Arrays.asList(Utils.nodeList2StringArr(nodeList));

                    // True when no instance runs from the old home, or when the requested nodes
                    // cover all of them. Example: old-home instances on n1 and n2 give true for
                    // [n1,n2,n3] and false for [n1].
                    isLastNode = (!nodes4InstsInOldHome.isEmpty() &&
                                  nodes.containsAll(nodes4InstsInOldHome)) ||
                                  nodes4InstsInOldHome.isEmpty();
                    if (isLastNode) {
                        // Overrides the caller's force and keepDepTgt values for both the PDB stop
                        // and the database stop that follow.
                        force = true;
                        keepDepTgt = true;
                        Trace.out("force and keepDepTgt are set to true");
                    }
                }

                // The stop targets the non-critical nodes first, then the requested nodes. A null
                // result means a cluster-wide stop.
                List<Node> finalNodeList = (ncNodeList != null && !ncNodeList.isEmpty()) ? ncNodeList : nodeList;
                // PDB instances are stopped first only for a forced or node-scoped stop. An
                // unforced cluster-wide stop skips this step.
                if (force || (finalNodeList != null && !finalNodeList.isEmpty())) {
                    //stop pdb resource instances before db
                    Filter pdbStopFilter = DBFilterFactory.getPDBsOnDatabase(getName(), finalNodeList);
                    // Finds the PDB resource instances of this database on the target nodes. An
                    // empty result skips the PDB stop.
                    List<ResourceAttribute> pdbList = cf.searchResources(CRSEntity.Type.ResourceInstance,
                                                                         pdbStopFilter);
                    if (pdbList.isEmpty()) {
                        Trace.out("No PDBs configured.");
                    } else {
                        Trace.out("Stopping pdbs...");
                        List<ResourceAttribute> pdbStopAttrs = new ArrayList<ResourceAttribute>();
                        // Reuses the service drain ID so PDB draining follows the same operation,
                        // and falls back to a fresh ID when none was set.
                        String pdbDrainID = (drainID != null) ? drainID : Common.getDrainID();
                        pdbStopAttrs.add(cf.create(ResourceType.Database.DRAIN_ID.name(), pdbDrainID));

                        if (stopOptions != null && stopOptions.length > 0) {
                            pdbStopAttrs.add(cf.create(ResourceType.Database.USR_ORA_STOP_MODE.name(),
                                                       Utils.getEnumString(stopOptions, " ")));
                        }
                        // Only an explicit drain timeout is sent to PDBs, never the maximum
                        // computed from the services.
                        if (drainTimeout != null) {
                            pdbStopAttrs.add(cf.create(ResourceType.PDB.DRAIN_TIMEOUT.name(),
                                                       String.valueOf(drainTimeout)));
                        }
                        pdbStopAttrs.add(cf.create(ResourceType.Database.USR_ORA_OPI.name(),
                                         Boolean.toString(true)));
                        ResourceAttribute[] pdbOptArr = pdbStopAttrs.
                                       toArray(new ResourceAttribute[pdbStopAttrs.size()]);

                        try {
                            // PDBs that are already stopped are not an error, so the database stop
                            // still runs.
                            CRSFactoryImpl.stopResources(pdbStopFilter, force, keepDepTgt, pdbOptArr);
                        }
                        catch (AlreadyStoppedException notAnError) {
                            // Ignore and continue
                            Trace.out("PDBs are already stopped. " + notAnError.getMessage());
                        }
                    }
                }

                ResourceAttribute[] optionsArr = stopAttrs.toArray(new ResourceAttribute[stopAttrs.size()]);

                // Selects this database's resource by name on finalNodeList, or cluster-wide when
                // that list is null.
                Filter stopFilter = DBFilterFactory.getStopFilter(getName(),
                                    ResourceType.Database.NAME.toString(), finalNodeList);

                Trace.out("Stopping database...");
                // Uses the same force and keepDepTgt values as the PDB stop, including any values
                // raised by the patch check.
                CRSFactoryImpl.stopResources(stopFilter, force, keepDepTgt, optionsArr);
            } catch (CompositeOperationException coe) {
                // A node-scoped failure is reported as an InstanceException. The message depends
                // on the database type and on which node list was used.
                if (nodeList != null && nodeList.size() > 0) {

                    if (databaseType() == DatabaseType.RACOneNode) {
                        // RACOneNode reports the first requested node, which is the only node it
                        // targets.
                        throw new InstanceException(PrCrMsgID.DB_AND_SERV_STOP_ON_NODE_FAILED, coe,
                                                    dbName, nodeList.get(0).getName());
                    }

                    // Error while stopping database on only a set of nodes
                    // Make sure that there were some database instances running on
                    // the specified non-critical nodes
                    if (ncNodeList != null && ncNodeList.size() > 0) {

                        String names = null;
                        try {
                            // If the names cannot be built, names stays null and the failure is
                            // still reported with the original cause.
                            names = Utils.nodeList2String(ncNodeList, ",");
                        } catch (NodeException ne) {
                            // We are handling this operation failure
                            // no need to rethrow this exception again
                        }
                        throw new InstanceException(PrCrMsgID.DB_AND_SERV_STOP_ON_NODE_FAILED, coe,
                                                    dbName, names);
                    }

                    // Reached when nodes were given but there is no non-critical subset, for
                    // example when there is no critical instance.
                    throw new InstanceException(PrCrMsgID.DB_AND_SERV_STOP_FAILED, coe, dbName);
                }

                // Stop database on the entire cluster
                // assert if the database is running on any other node
                assertIsRunning();

                // If assert passes then throw original exception
                throw new DatabaseException(PrCrMsgID.DB_AND_SERV_STOP_FAILED, coe, dbName);
            } catch (SoftwareModuleException exp) {
                // A DatabaseException passes through unchanged, and any other module exception is
                // wrapped as STOP_DB_FAILED. Either way it then reaches the outer catch.
                if (exp instanceof DatabaseException) {
                    throw (DatabaseException) exp;
                } else {
                    throw new DatabaseException(PrCdMsgID.STOP_DB_FAILED, exp, dbName);
                }
            } catch (CRSException exp) {
                // A DatabaseException thrown from these handlers falls into the outer multi-catch,
                // which wraps it again as STOP_DB_ON_NODES_FAILED.
                throw new DatabaseException(PrCdMsgID.STOP_DB_FAILED, exp, dbName);
            } catch (NotRunningException exp) {
                throw new DatabaseException(PrCdMsgID.STOP_DB_FAILED, exp, dbName);
            }

            // Check if we have stopped the database on all the instances
            if (cInst != null) { // there is a critical instance
                // Runs after a successful stop. If the caller targeted the critical node or the
                // whole cluster, the other instances are already down and the exception reports
                // that the critical instance was kept running.
                if (databaseType() == DatabaseType.RACOneNode && isRelocate) {
                     Trace.out("skipping critical instance warning for RacOneNode in relocation");
                } else if ((nodeList != null && nodeList.contains(cInst.node())) || (nodeList == null)) {
                    // We have stopped the instances on all the nodes
                    throw new InstanceException(PrCdMsgID.CRITICAL_INST_STOP_REJECTED,
                                                cInst.getUserAssignedName(), dbName);
                }
            }
        } catch (CRSException | DatabaseException | NodeException | InvalidArgsException e) {
            // Every exception of these types, including the DatabaseException raised above,
            // becomes an InstanceException naming the requested nodes. The names are empty for a
            // cluster-wide stop.
            Trace.out("attempt to stop database on specified nodes failed with exception %s : %s",
                      e.getClass().getName(), e);
            throw new InstanceException(PrCdMsgID.STOP_DB_ON_NODES_FAILED, e,
                                        getUserAssignedName(), nodeNames.toString());
        } catch (SoftwareModuleException e) {
            throw new InstanceException(PrCdMsgID.STOP_DB_ON_NODES_FAILED, e,
                                        getUserAssignedName(), nodeNames.toString());
        }

        // A saved drain exception is thrown only after the database stop succeeded without any
        // other error.
        if (ex != null) {
            Trace.out("Exception during drain action thrown after stopping db " +
                        ex.getMessage());
            throw ex;
        }
    }

    /**
     * helper method to check if the given nodes host all the
     * db instances still running from the old home
     *
     * @param nodeList - nodes to check
     * @return true/false - indicating whether all such db instances
     *                      reside on the given nodes
     *
     */
    protected boolean checkLastNode(List<Node> nodeList)
                                    throws InvalidArgsException , DatabaseException{
        // Starts as false. A failed lookup or node-name conversion is only traced and leaves it
        // false, so the caller then skips the EEUJS action.
        boolean isLastNode = false;
        try {
            // get DB details
            List<String> attrList = new ArrayList<>(Arrays.asList(ResourceType.Database.DB_UNIQUE_NAME.name(),
                                                                ResourceLiterals.CRS_LAST_SERVER.toString(),
                                                                ResourceType.Database.GEN_USR_ORA_INST_NAME.name()));

            // Each entry maps an instance to its attributes, and CRS_LAST_SERVER gives the node it
            // runs on.
            Map<String, Map<String, String>> instsInOldHome = getInstancesRunningFromOldHome(attrList);
            List<String> nodes4InstsInOldHome = new ArrayList<>();
            for (String inst: instsInOldHome.keySet()) {
                Trace.out("getting details of instance %s ...", inst);
                Map<String, String> val = instsInOldHome.get(inst);

                nodes4InstsInOldHome.add(val.get(ResourceLiterals.CRS_LAST_SERVER.toString()));
            }

            List<String> nodes = Arrays.asList(Utils.nodeList2StringArr(nodeList));

            // Same test as in the stop helper. An empty old-home set gives true, and otherwise
            // every old-home node must appear in the given nodes; for example, [n1,n2] covers {n1}
            // but [n2] does not.
            isLastNode = (!nodes4InstsInOldHome.isEmpty() &&
                          nodes.containsAll(nodes4InstsInOldHome)) ||
                          nodes4InstsInOldHome.isEmpty();
        } catch(DatabaseException | NodeException e) {
            Trace.out(e);
        }
        return isLastNode;
    }

    /**
     * Builds an MD5 digest of the named file's bytes. Open or read failures, and a missing
     * algorithm, are traced by class name and wrapped in a DatabaseException.
     */
    private byte[] performCheckSum(String fileName) throws DatabaseException {
        try {
            InputStream fis =  new FileInputStream(fileName);

            // Reads the file in chunks of up to 1024 bytes, so the whole file is never held in
            // memory.
            byte[] buffer = new byte[1024];
            MessageDigest complete = MessageDigest.getInstance("MD5");
            int numRead;

            do {
                // Only positive counts update the digest. The loop ends when read returns -1 at
                // end of stream.
                numRead = fis.read(buffer);
                if (numRead > 0) {
                    complete.update(buffer, 0, numRead);
                }
            } while (numRead != -1);

            fis.close();
            // The stream is closed before the digest is finished and returned as a byte array.
            return complete.digest();
        } catch(IOException | NoSuchAlgorithmException e) {
            Trace.out("exception " + e.getClass().getSimpleName());
            throw new DatabaseException(e);
        }
    }

    /**
     * helper method to process DB4OJVM patch (if applicable) for existing db.
     *
     * @param nodes - nodes on which DB4OJVM patching and resource stop has to be initiated
     * @param isStop - true if stopping dbs else false
     *
     */
    public void processDB4OJVMPatching(List<String> nodes, boolean isStop)
                                    throws InvalidArgsException, DatabaseException {
        // Delegates with a new default DatabaseStopArgs, so none of the caller's stop options
        // apply to the patching run.
        processDB4OJVMPatching(nodes, new DatabaseStopArgs(), isStop);
    }

  /*
   * Drives OJVM patching while a database is stopped or started on a set of nodes during
   * out-of-place rolling patching. processDB4OJVMPatching checks the version, database type, role,
   * the PATCH_IN_PROGRESS attribute and which running instances still report the old home. From
   * these it decides whether the call is a first stop, a middle stop, a last stop or a last start,
   * and calls the matching perform method. The CRS resource's JAVA_SERVICES and PATCH_IN_PROGRESS
   * attributes are the state shared across these calls: the first stop records the Java service
   * names and sets the flag, later stops read the names to disable or relocate those services, and
   * the last start clears both. Instances are found by CRS searches filtered on resource name,
   * running state and a STATE_DETAILS suffix of "HOME=" plus a home path.
   */
  /*
   * Database backed by m_crsResource, whose ORACLE_HOME_OLD, PATCH_IN_PROGRESS and JAVA_SERVICES
   * attributes carry the OJVM patching state from one stop or start call to the next.
   */


  /**
   * Performs the tasks needed for OJVM patching when the database is being
   * stopped or started on the given nodes during out-of-place patching.
   */
  protected void processDB4OJVMPatching(List<String> nodes, DatabaseStopArgs args, boolean isStop) throws InvalidArgsException, DatabaseException
  {
    try
    {
      // The version comes from the factory by display name, not from the resource; a lookup
      // failure is wrapped in DatabaseException before any attribute is read.
      DatabaseFactoryImpl dbFactory = DatabaseFactoryImpl.getInstance();
      Version availDBVersion = dbFactory.getSupportedDatabaseVersion(m_displayName);
      Trace.out("db version "+availDBVersion);
      
      // Only versions for which isPre20 holds go on; any later version returns here without
      // touching services or attributes.
      if(!Version.isPre20(availDBVersion))
      {
        Trace.out("OJVM patching is enabled only for versions prior to 20c");
        return;
      }
    }
    catch (NotExistsException | SoftwareModuleException e) {
      Trace.out("Exception during db version check");
      throw new DatabaseException(e);
    }
    
    // Non-RAC and non-primary databases return silently, so single-instance and standby stops
    // never change the patching attributes.
    if(this.databaseType() != DatabaseType.RAC)
    {
      Trace.out("database is not RAC ...");
      return;
    }

    if(getDBRole() != DBRole.PRIMARY)
    {
      Trace.out("OJVM patching is not performed for read-only DBs");
      return;
    }
   
    boolean isFirstNode = false;
    boolean isPatchInProgress = false;

    // isFirstNodetoPatch can only be true while the flag is off, so isFirstNode and
    // isPatchInProgress are never both true; the branches below rely on that.
    isFirstNode = isFirstNodetoPatch(); //called on the first DB node being stopped
    isPatchInProgress = isPatchInProgress();

    // With the flag off and at least one running instance already off the old home, this is not a
    // patching stop or start, so nothing is done.
    if(!isFirstNode && !isPatchInProgress)
    {
      // subsequent nodes. It should be in progress.
      Trace.out("out-of-place patching is not being performed for this database");
      return;
    }

    // Only the first stop compares checksums of javavm/admin/classes.bin in the old home and the
    // current home; identical results mean the OJVM classes did not change, so no services are
    // recorded or disabled.
    if(isStop && isFirstNode)
    {
      String oldHome;
      try {
        oldHome = m_crsResource.getAttribute(
            ResourceType.Database.ORACLE_HOME_OLD.name()).getValue();
        Trace.out(" old Home is "+oldHome);
      }
      catch (CRSException e) {
        throw new DatabaseException(e);
      }
      byte chksumO[] = null;
      chksumO = performCheckSum(oldHome.concat(Constants.FILE_SEPARATOR +
          "javavm" + Constants.FILE_SEPARATOR + "admin" +
          Constants.FILE_SEPARATOR + "classes.bin"));
      // Wrapping in ByteBuffer lets equals compare the remaining bytes by content, where arrays
      // would compare only by reference.
      ByteBuffer checkSumOld = ByteBuffer.wrap(chksumO);
      
      String ohome = getOracleHome();
      byte chksumN[] = null;
      chksumN = performCheckSum(ohome.concat(Constants.FILE_SEPARATOR +
          "javavm" + Constants.FILE_SEPARATOR + "admin" +
          Constants.FILE_SEPARATOR + "classes.bin"));
      ByteBuffer checkSumNew = ByteBuffer.wrap(chksumN);
      if(checkSumOld.equals(checkSumNew)) {
        Trace.out("classes.bin file has not changed. Skipping OJVM automation for "
            + " out-of-place patching");
        return;
      }
    }
    
    try
    {
      // The node list is validated only after the gates above, so an empty list fails only when
      // real work would follow.
      if(nodes == null || nodes.isEmpty())
        throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBImpl-prep4JavaPatch-nodes");

      // some debug statements
      Trace.out("database %s is being %s on nodes %s",
          getUserAssignedName(), isStop?"stopped":"started", nodes.toString());

      boolean isLastNode = false;

      // isLastNode is worked out here only once the flag is already set; on a first stop it stays
      // false and the first-stop branch repeats the lookup itself.
      if(isPatchInProgress)
      {
        // DB_UNIQUE_NAME, CRS_LAST_SERVER and GEN_USR_ORA_INST_NAME are fetched, but only
        // CRS_LAST_SERVER is read below, to map each old-home instance to its node.
        List<String> attrList = new ArrayList<>(Arrays.asList(
            new String[]{ResourceType.Database.DB_UNIQUE_NAME.name(), ResourceLiterals.CRS_LAST_SERVER.toString(),
                ResourceType.Database.GEN_USR_ORA_INST_NAME.name()}));
        Map<String, Map<String, String>> instsInOldHome = getInstancesRunningFromOldHome(attrList);

        if(isStop)
        {
          List<String> nodes4InstsInOldHome = new ArrayList<>();

          // This is the last stop when the stopping nodes cover every node that still runs an
          // old-home instance, or when none is left. For example, old-home instances on n1 and n2
          // with nodes [n2] gives false, while nodes [n1, n2] gives true. On start, the last node
          // is reached once the search returns no old-home instance.
          for(String inst : instsInOldHome.keySet())
          {
            Trace.out("getting details of instance %s ...", inst);

            Map<String, String> val = instsInOldHome.get(inst);
            nodes4InstsInOldHome.add(val.get(ResourceLiterals.CRS_LAST_SERVER.toString()));
          }

          // stopped instances in last server
          isLastNode = (!nodes4InstsInOldHome.isEmpty() && nodes.containsAll(nodes4InstsInOldHome)) ||
            nodes4InstsInOldHome.isEmpty();
        }
        else if(!isStop && isPatchInProgress)
        {
          // on start, the last node is reached once no instance runs from the old home
          isLastNode = instsInOldHome.isEmpty();
        }
      }
      
      // The flag is still off at this point, so old-home instances are searched again to see
      // whether this first stop also covers every remaining old-home node.
      if(isStop && isFirstNode)
      {
        boolean lastNode = false;
        List<String> atrList = new ArrayList<>(Arrays.asList(new String[]
          {ResourceType.Database.DB_UNIQUE_NAME.name(), ResourceLiterals.CRS_LAST_SERVER
           .toString(), ResourceType.Database.GEN_USR_ORA_INST_NAME.name()}));
        Map<String, Map<String, String>> instsInOldHome = getInstancesRunningFromOldHome(atrList);
        List<String> nodes4InstsInOldHome = new ArrayList<>();

        for(String instarg : instsInOldHome.keySet()) {
          Trace.out("getting details of instance %s ...", instarg);

          Map<String, String> val = instsInOldHome.get(instarg);
          nodes4InstsInOldHome.add(val.get(ResourceLiterals.CRS_LAST_SERVER.toString()));
        }

        // stopped instances in last server
        lastNode = (!nodes4InstsInOldHome.isEmpty() && nodes.containsAll(nodes4InstsInOldHome)) ||
          nodes4InstsInOldHome.isEmpty();
        // When one stop covers all old-home nodes, for example a database with a single running
        // instance, nothing is recorded and the flag stays off.
        if(lastNode)
          Trace.out("No need to disable the service when there is only one instance");
        else
        {
          Trace.out("database is being stopped on the first node");

          // Records the Java services, sets the flag and disables those services on the stopping
          // nodes.
          performFirstNodeStopActions(nodes);
        }
      }
      else if(isStop && isLastNode)
      {
        // This test comes before the middle-stop test because both see the flag set; a last stop
        // relocates and re-enables services instead of disabling them on more nodes.
        Trace.out("database is being stopped on the last node");

        performLastNodeStopActions(nodes, args);
      }
      else if(isStop && isPatchInProgress)
      {
        // A middle stop only disables the recorded Java services on the nodes being stopped.
        Trace.out("database is being stopped as part of rolling patch op");

        performEveryNodeStopActions(nodes);
      }
      else if(!isStop && isLastNode)
      {
        // Only the start that leaves no old-home instance clears the attributes; earlier starts do
        // nothing here.
        Trace.out("database is being started on the last node");

        performLastNodeStartActions();
      }
    }
    catch (DatabaseException | InvalidArgsException e) 
    {
      Trace.out("attempt to process database for OJVM patching failed with exception %s : %s",
          e.getClass().getName(), e);
      
      // Any DatabaseException or InvalidArgsException from the steps above is rewrapped as
      // OJVM_PATCH_FAILED, naming the user-assigned database name.
      throw new DatabaseException(PrCdMsgID.OJVM_PATCH_FAILED, e, new Object[] { getUserAssignedName() });
    }     
  }

  @Override
  public boolean isPatchInProgress() throws DatabaseException
  {
    try
    {
      // Boolean.valueOf is true only for the text "true" in any case; a null or any other value
      // reads as false, meaning no patch is in progress.
      return Boolean.valueOf((m_crsResource.getAttribute(ResourceType.Database.PATCH_IN_PROGRESS.name())).getValue());
    }
    catch (CRSException e) 
    {
      Trace.out("attempt to retrieve value of PATCH_IN_PROGRESS failed with CRSException : %s", e);
      throw new DatabaseException(e);
    }
  }
 
  /**
   * @return true if this is a RAC database with no patch in progress and all of
   *         its running instances still run from the old home
   * @throws DatabaseException
   */
   boolean isFirstNodetoPatch() throws DatabaseException 
   {
     try 
     {
       // all running instances must still be running from the old home
       if(databaseType() == DatabaseType.RAC && !isPatchInProgress()) 
       {
         // Each running instance's STATE_DETAILS must end with "HOME=" plus the old home. With no
         // running instances the loop never runs and the result is true.
         String oldHome = (m_crsResource.getAttribute(ResourceType.Database.ORACLE_HOME_OLD.name()).getValue());
         Map<String, String> instStateDetails = getInstanceStateDetails();
         
         for (String stateDetails : instStateDetails.values()) 
           if (!stateDetails.endsWith("HOME="+oldHome)) return false;
         
         return true;
       }
     }
     catch (CRSException e) 
     {
       Trace.out("attempt to determine if all instances are running from old home failed with CRSException : %s", e);
       throw new DatabaseException(e);
     }
     catch (SoftwareModuleException e)
     {
       Trace.out("attempt to determine if all instances are running from old home failed with SoftwareModuleException : %s", e);
       throw new DatabaseException(e);
     }
      
     // Reached for non-RAC databases or when the flag is already set.
     return false;
   }
   
   void performFirstNodeStopActions(List<String> nodes) throws InvalidArgsException, DatabaseException
   {
     if(databaseType() != DatabaseType.RAC)
     {
       Trace.out("database is not RAC ...");
       return;
     }

     // Having no services, or services but no Java services, leaves the flag off, so later stops
     // take the not-in-progress path in the caller.
     List<Service> services = this.services();
     
     if(services == null || services.isEmpty())
     {
       Trace.out("database doesn't have services ...");
       return;
     }

     if(nodes == null || nodes.isEmpty())
       throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBImpl-firstNodeStop-nodes");

     try 
     {
       CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
       DBServicesSelectionImpl svcsColl = new DBServicesSelectionImpl(services);

       List<String> javaSvcNames = new ArrayList<>();
       Version resVersion = version();
       // Versions for which isPre12202 holds take the Java services from the selection's
       // getJavaServices; later versions use getJavaServicesList.
       if (Version.isPre12202(resVersion)) {
         for(Service svc : svcsColl.getJavaServices())
           javaSvcNames.add(svc.getUserAssignedName());
       }
       else {
         for(Service svc : getJavaServicesList())
           javaSvcNames.add(svc.getUserAssignedName());
       }

       Trace.out("Java services are : %s", javaSvcNames.toString());

       if(!javaSvcNames.isEmpty())
       {
         // The names are stored through Utils.strListToList2, and later steps read them back by
         // splitting on commas. The flag is set next, so every later stop of this database sees a
         // patch in progress.
         m_crsResource.update(cf.create(ResourceType.Database.JAVA_SERVICES.name(), 
                          Utils.strListToList2(javaSvcNames)));

         m_crsResource.update(cf.create(ResourceType.Database.PATCH_IN_PROGRESS.name(), Boolean.TRUE.toString()));

         // The first node is disabled the same way as every middle node.
         performEveryNodeStopActions(nodes);
       }
     }
     catch (CRSException | DatabaseException | ServiceException | InvalidArgsException | NoVersionAvailableException e) 
     {
       Trace.out("attempt to perform first node stop actions for OJVM patching failed with exception %s : %s",
           e.getClass().getName(), e);
       
       throw new DatabaseException(e);
     } 
     catch (SoftwareModuleException e) {
       Trace.out("attempt to perform first node stop actions for OJVM patching failed with exception %s : %s",
           e.getClass().getName(), e);
       
       throw new DatabaseException(e);
     }
   }
 
   void performEveryNodeStopActions(List<String> nodes) throws InvalidArgsException, DatabaseException 
   {
     // The nodes are checked first, so an empty list fails even when no Java services are
     // recorded.
     if(nodes == null || nodes.isEmpty())
       throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBImpl-everyNodeStop-nodes");

     try 
     {
       String javaSvcAttr = (m_crsResource.getAttribute(ResourceType.Database.JAVA_SERVICES.name())).getValue();
       Trace.out("Java services are : %s", javaSvcAttr);

       // A null or blank JAVA_SERVICES value means nothing was recorded, for example after the
       // last start cleared it, and the method does nothing.
       if(javaSvcAttr != null && !javaSvcAttr.trim().isEmpty())
       {
         CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

         List<Service> javaSvcs = new ArrayList<>();

         // Each stored name is rebuilt into a CardinalServiceImpl through the service resource
         // name built from this database's user-assigned name.
         for(String javaSvcName : javaSvcAttr.split(","))
           javaSvcs.add(new CardinalServiceImpl(cf.create(ResourceType.Service.NAME.name(),
               ServiceImpl.getResourceName(getUserAssignedName(), javaSvcName, false))));

         Trace.out("disabling Java services on nodes %s ...", nodes.toString());

         // The selection is limited to the stopping nodes, so the services are disabled only there
         // and stay enabled on nodes still to be patched.
         DBServicesSelectionImpl svcsColl = new DBServicesSelectionImpl(javaSvcs, nodes, false);
         
         try
         {
           // An already-disabled service is ignored, so repeating a stop on the same nodes does
           // not fail.
           svcsColl.disable();
         }
         catch(AlreadyDisabledException ade)
         {
           Trace.out("ignoring already disabled Java services : %s", ade);
         }
         
         Trace.out("disabled Java services on nodes %s ...", nodes.toString());
       }
     } 
     catch (CRSException | CompositeOperationException | ServiceException | InvalidArgsException e) 
     {
       Trace.out("attempt to perform every node stop actions for OJVM patching failed with exception %s : %s",
           e.getClass().getName(), e);
       
       throw new DatabaseException(e);
     }
   }
   /**
    * This method will expose the underlying base class method.
    */
    @Override
    public ServerGroup getServerGroup() throws NotExistsException, ServerGroupException
    {
      // Public access to the inherited internalServerGroup.
      return internalServerGroup();
    }

   void performLastNodeStopActions(List<String> nodes, DatabaseStopArgs args) throws DatabaseException
   {
     try 
     {
       String javaSvcAttr = (m_crsResource.getAttribute(ResourceType.Database.JAVA_SERVICES.name())).getValue();
       Trace.out("Java services are : %s", javaSvcAttr);
       
       Version dbVersion = null;
       // Service relocation below is always forced; no caller setting changes this.
       boolean force = true; // default force is true.
       DatabaseFactoryImpl dbFactory = DatabaseFactoryImpl.getInstance();
       dbVersion = dbFactory.getSupportedDatabaseVersion(
                    m_displayName);
       Trace.out("db version "+dbVersion);
       
       Version ver18 = Version.get18000Version();
       Version ver19 = Version.get19000Version();
       
       // With no recorded Java services, the last stop skips the wait, relocation and restart
       // altogether.
       if(javaSvcAttr != null && !javaSvcAttr.trim().isEmpty())
       {
         // for 18c and 19c, wait up to 30 times 15 seconds for PUJS to be done
         if(ver18.getMajorVersion().equals(dbVersion.getMajorVersion()) || 
              ver19.getMajorVersion().equals(dbVersion.getMajorVersion()))
         {   
           // For the two major versions above, polls getPUJSDoneResult up to 30 times and sleeps
           // 15000 ms after each false, so the wait is at most about 450 seconds. The steps after
           // it run whether or not PUJS is done, and an interrupt is only traced.
           for(int i=0;i<30; i++)
           {
             boolean isPUJSDone = false;
             Trace.out("get PUJSDone for ver "+dbVersion);
             isPUJSDone = getPUJSDoneResult();
             if(!isPUJSDone)
             {
               try
               {
                 Thread.sleep(15000L);
               }
               catch (InterruptedException e)
               {
                 Trace.out(e);
               }
             }
             if(isPUJSDone) break;
           }
         }
         
         CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

         List<Service> javaSvcs = new ArrayList<>();

         for(String javaSvcName : javaSvcAttr.split(","))
           javaSvcs.add(new CardinalServiceImpl(cf.create(ResourceType.Service.NAME.name(),
               ServiceImpl.getResourceName(getUserAssignedName(), javaSvcName, false))));

         // This selection has no node list, so the disable and enable below act on the services as
         // a whole, clearing per-node disablement left by the earlier stops.
         DBServicesSelectionImpl svcsColl = new DBServicesSelectionImpl(javaSvcs);
         
         Trace.out("globally disabling Java services to clear out the PerX settings ...");
         
         try
         {
           svcsColl.disable();
         }
         catch(AlreadyDisabledException ade)
         {
           Trace.out("ignoring already disabled Java services : %s", ade);
         }

         Trace.out("globally disabled Java services");
             
         try
         {
           // Re-enabling right after the global disable leaves the Java services enabled
           // everywhere; an AlreadyEnabledException is ignored.
           svcsColl.enable();
         }
         catch(AlreadyEnabledException aee)
         {
           Trace.out("ignoring already enabled Java services : %s", aee);
         }
         
         Trace.out("globally enabled Java services");
         
         try
         { 
           // Relocation moves the Java services off the nodes now being stopped.
           DBServicesSelectionImpl relSelect = new DBServicesSelectionImpl(javaSvcs, nodes, false);
           String drainID = args.getDrainID();
           Integer drainTime = args.getDrainTimeout();
           // A caller drain ID or timeout takes priority; otherwise the ID comes from
           // Common.getDrainID and the timeout from the selection's calculateMaxDrain.
           if (drainID == null)
             drainID = Common.getDrainID();
           if (drainTime == null)
             drainTime = relSelect.calculateMaxDrain();
           
           ServiceStopArgs stopArgs = new ServiceStopArgs();
           // A timeout of zero or less is not passed on. For example, a calculated 0 leaves the
           // stop arguments without a drain timeout.
           if (drainTime.intValue() > 0)
             stopArgs.setDrainTimeout(drainTime);
           
           stopArgs.setForceFlag(force);      
           stopArgs.setDrainID(drainID);
           
           Trace.out("relocating java services with drain id: " + drainID);
           relSelect.internalRelocate(stopArgs, nodes, null, drainID);
           Trace.out("relocated java services"); 
         }
         catch(NotRunningException nre) 
         {
           // the services are started again below, so ignore this
           Trace.out("ignoring NotRunningException : %s ...", nre.getMessage());
         }
         
         Trace.out("starting previously disabled Java services ...");

         try
         {
           // Starting after relocation may find services already running or fail for some of them;
           // those exceptions are only traced, so the last stop still completes.
           svcsColl.start();
         }
         catch(AlreadyRunningException | CompositeOperationException | ServiceException ie)
         {
           // since the services have been re-located
           Trace.out("ignoring already running Java services : %s", ie);
         }

         Trace.out("started Java services");
         
       } //java services not null
     } 
     catch (CRSException | CompositeOperationException | NotExistsException 
             | SoftwareModuleException | NotRunningException e) 
     {
       Trace.out("attempt to perform last node stop actions for OJVM patching failed with exception %s : %s",
           e.getClass().getName(), e);
       
       throw new DatabaseException(e);
     }
   }
   
   void performLastNodeStartActions() throws DatabaseException
   {
     try 
     {
       CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

       // Clears the recorded names and the flag. The blank check in the stop methods then treats
       // the attribute as having no Java services, and the next patching stop can again qualify as
       // a first stop.
       m_crsResource.update(cf.create(ResourceType.Database.JAVA_SERVICES.name(), ""));
       m_crsResource.update(cf.create(ResourceType.Database.PATCH_IN_PROGRESS.name(), Boolean.FALSE.toString()));
     } 
     catch (CRSException e) 
     {
       Trace.out("attempt to perform last node start actions for OJVM patching failed with exception %s : %s",
           e.getClass().getName(), e);
       
       throw new DatabaseException(e);
     }
   }  
  
   Map<String, String> getInstanceStateDetails() throws DatabaseException 
   {
     try 
     {
       // Keyed by CRS_LAST_SERVER with STATE_DETAILS as the value; if two running instances report
       // the same last server, put keeps only the later one.
       Map<String, String> retval = new HashMap<>();
       
       CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
       
       Filter nameFilter = FilterFactoryImpl.getFilter4ResourceName(getName());
      
       // Only running instances of this database's resource are matched.
       Filter searchFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, nameFilter, FilterFactoryImpl.getFilter4RunningState());
       Trace.out("searching for instances using filter : %s ...", searchFilter.toString());

       Map<String, Map<String, String>> result = 
                cf.searchEntities(CRSEntity.Type.ResourceInstance, false, searchFilter,
                               new String[] {ResourceLiterals.STATE_DETAILS.name(), ResourceLiterals.CRS_LAST_SERVER.toString()});

       Trace.out("online instances are : %s", result.toString());

       for(String inst : result.keySet())
       {
         Trace.out("getting details of instance %s ...", inst);

         Map<String, String> val = result.get(inst);
         // The map is read by isFirstNodetoPatch, which checks only its values.
         retval.put(val.get(ResourceLiterals.CRS_LAST_SERVER.toString()), val.get(ResourceLiterals.STATE_DETAILS.toString()));
       }

       return retval;
     } 
     catch (CRSException e) 
     {
       Trace.out("attempt to retrieve STATE_DETAILS of instances failed with exception %s : %s",
           e.getClass().getName(), e);
       
       throw new DatabaseException(e);
     }
   }
   
   /**
    * Returns the running instances of this database that run from the old home,
    * with the requested attributes.
    */
   Map<String, Map<String, String>> getInstancesRunningFromOldHome(List<String> attrList) throws InvalidArgsException, DatabaseException
   {
     // A null or empty attribute list is rejected before any CRS call.
     if(attrList == null || attrList.isEmpty())
       throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBImpl-getInstFromOldHome-attrs");
     
     try 
     {
       CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
       
       Filter nameFilter = FilterFactoryImpl.getFilter4ResourceName(getName());
       String oldHome = (m_crsResource.getAttribute(ResourceType.Database.ORACLE_HOME_OLD.name())).getValue();

       // Matches instances whose STATE_DETAILS ends with "HOME=" plus ORACLE_HOME_OLD. An instance
       // whose details carry other text after the home path would not match.
       Filter oldHomeFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.ENDS_WITH, ResourceLiterals.STATE_DETAILS.name(), "HOME="+oldHome);
       
       Filter searchFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, nameFilter, FilterFactoryImpl.getFilter4RunningState());

       // Combines name, running state and old home with AND, so only running old-home instances of
       // this database are returned.
       searchFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, searchFilter, oldHomeFilter);

       Trace.out("searching for instances using filter : %s ...", searchFilter.toString());

       // The result maps each instance entity to the requested attribute values; an empty map
       // means no running instance is left on the old home.
       Map<String, Map<String, String>> result = 
                cf.searchEntities(CRSEntity.Type.ResourceInstance, false, searchFilter,
                               attrList.toArray(new String[0]));                                        

       Trace.out("instances running from old Oracle home are : %s", result.toString());

       return result;
     } 
     catch (CRSException e) 
     {
       Trace.out("attempt to retrieve instances running from old home failed with exception %s : %s",
           e.getClass().getName(), e);
       
       throw new DatabaseException(e);
     }
   }
  
   /**
    * Returns the running instances of this database that run from the given home,
    * with the requested attributes.
    */
   Map<String, Map<String, String>> getInstancesRunningFromHome(List<String> attrList, String oHome) throws InvalidArgsException, DatabaseException
   {
     // Same search as getInstancesRunningFromOldHome, except the home comes from the caller rather
     // than ORACLE_HOME_OLD, so it can be used for any home.
     if(attrList == null || attrList.isEmpty()) {
       throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBImpl-getInstancesRunningFromHome-attrs");
     }
      
     try  {
       CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
       Filter nameFilter = FilterFactoryImpl.getFilter4ResourceName(getName());
      
       // The match is on the suffix "HOME=" plus oHome, exactly as for the old home.
       Filter oldHomeFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.ENDS_WITH, ResourceLiterals.STATE_DETAILS.name(), "HOME="+oHome);
       Filter searchFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, nameFilter, FilterFactoryImpl.getFilter4RunningState());

       searchFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, searchFilter, oldHomeFilter);
       Trace.out("searching for instances using filter : %s ...", searchFilter.toString());

       Map<String, Map<String, String>> result = 
                cf.searchEntities(CRSEntity.Type.ResourceInstance, false, searchFilter,
                               attrList.toArray(new String[0]));                                        
       Trace.out("instances running from old Oracle home are : %s", result.toString());
       return result;
     }   
     catch (CRSException e)
     {
       Trace.out("attempt to retrieve instances running from home %s failed with exception %s : %s",
           oHome, e.getClass().getName(), e);
       
       throw new DatabaseException(e);
     }
    }

  /*
   * Carries out cluster operations for one database resource. It queries CRS for the resource's
   * running instances and nodes, and reads or updates resource attributes: the CSS critical flag,
   * the workload CPU count and the default network number. Node-level work goes to the
   * DatabaseAction held in m_DbAction: draining sessions, listing instances and Java services, the
   * PUJS check and monitoring. Methods that run an action on nodes first confirm that instances and
   * nodes are running, and turn an empty answer into NotRunningException. Lower-level CRS, node,
   * server and action exceptions are wrapped in DatabaseException with a message ID and the database
   * name.
   */
  
  /**
   * Get online instances.
   * 
   * @param nodes
   * @param attrList
   * @return the attributes of the online instances
   * @throws InvalidArgsException if no attributes are requested
   * @throws DatabaseException
   */
  Map<String, Map<String, String>> getOnlineInstances(List<String> nodes, List<String> attrList) 
    throws InvalidArgsException, DatabaseException
  {
    // At least one attribute name is required, because the search returns only the requested
    // attributes. A null or empty list is rejected before any CRS call.
    if (attrList == null || attrList.isEmpty())
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DBImpl-getOnlineInsts-attrs");
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      Filter nameFilter = FilterFactoryImpl.getFilter4ResourceName(getName());
      // The base filter matches entities carrying this database's resource name that are in the
      // running state.
      Filter searchFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND,
                                                                  nameFilter, 
                                                                  FilterFactoryImpl.getFilter4RunningState());
      // A null or empty nodes list leaves the search cluster-wide. Otherwise the filter is ANDed
      // with a filter for the listed nodes.
      if (nodes != null && !nodes.isEmpty())
        searchFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, 
                                                             searchFilter, 
                                                             DBFilterFactory.getFilter4Nodes(nodes));
      Trace.out("searching for instances using filter : %s ...", searchFilter.toString());
      // Searches resource instances and returns, for each matched instance, a map of the requested
      // attribute values. A CRSException here is rethrown as DatabaseException.
      Map<String, Map<String, String>> result = 
        cf.searchEntities(CRSEntity.Type.ResourceInstance, false, searchFilter, attrList.toArray(new String[0]));
      Trace.out("online instances are : %s", result.toString());
      return result;
    }
    catch (CRSException e)
    {
      Trace.out("attempt to retrieve online instances failed with exception %s : %s", 
                new Object[] {e.getClass().getName(), e});
      throw new DatabaseException(e);
    }
  }
  
  /*
   * Wait for the drain action to complete for all the instances to be stopped
   */
  protected void waitForDrainCompletion(String drainID, int waitTime, Map<String, String> nodeSvcMap,
                                      VerboseListener vlsnr) throws DatabaseException
  {
    // Runs in one of two modes. With no nodeSvcMap, the drain action runs with no node or service
    // list, and waiting ends when every reported node shows zero sessions. With a node-to-service
    // map, only those nodes and services are drained, and each node is dropped as its count
    // reaches zero. waitTime is in seconds. A negative value skips the loop entirely, so no drain
    // action runs.
    List<Node> dnodeList;
    List<String> svcNames;
    // Holds the latest drain status; it is read after each trial.
    CompositeDatabaseActionStatus compResult = null;

    if(nodeSvcMap == null || nodeSvcMap.size()<=0 ) {
      Trace.out("Maximum waiting time allowed = " + waitTime + " seconds. Proceed to drain action");
      // Wait for WLM drain instances to drain
      // If drainTimeout is 0 then the action will only be tried once
      // else it will be retried for upto drain timeout
      // However it will be tried every 20 seconds at least. 
      int wIntvl = waitTime < 20 ? waitTime : 20;
      // Worked example with waitTime 50: wIntvl is 20, and trials run at i = 0, 20, 40 and 50 with
      // sleeps of 20, 20 and 10 seconds. Between trials the counter steps without sleeping, so i
      // matches elapsed seconds only at trial points.
      for(int i=0; i<=waitTime; i++)
      {
        // i == waitTime is tested first. When waitTime is 0, wIntvl is also 0, so the modulo by
        // zero is never evaluated and exactly one trial runs.
        if(i == waitTime || (i % wIntvl) == 0)
        {
          try
          { 
            Trace.out("Initiating drain action trial at " + i + " seconds");
            // Call the drain action
            compResult = m_DbAction.drainAction(null,null,drainID); 

          } catch(DatabaseException e) {
            Trace.out("Report error obtained during drain action "+e.getMessage());
            // A failed drain action aborts the wait at once rather than being retried at the next
            // interval.
            throw e;
          }

          // allFinished is reset on every trial. A null or empty status leaves it false, so
          // waiting continues until the timeout.
          boolean allFinished = false;
          // Check the status to see if there is any  service active on the facility
          if(compResult !=null) 
          {
            Map <Node,DatabaseActionStatus> result = compResult.getAllDatabaseActionStatus();
            Iterator<Map.Entry<Node, DatabaseActionStatus>> iter = result.entrySet().iterator();
            while(iter.hasNext()) 
            {
              Map.Entry<Node, DatabaseActionStatus> pairs = iter.next();
              DatabaseActionStatus nodeRes = pairs.getValue();
              String nodeName = null;
              // From the status determine if all services are drained from all nodes
              try {
                nodeName =  pairs.getKey().getName();
              } catch(NodeException e) {
                Trace.out("Ignoring as it might lead to command failure on  other nodes "
                                                                  +e.getMessage());
                // A node whose name cannot be read is skipped and leaves allFinished as it was.
                continue;
              }
              Integer count = nodeRes.getSessionCount();
              // A null or nonzero count stops the scan with allFinished false. Completion
              // therefore needs every readable node to report zero sessions.
              if(count != null && count == 0) {
                Trace.out("Sessions drained for node " + nodeName);
                allFinished = true;
              } else {
                Trace.out("Sessions active for node " + nodeName);
                allFinished = false;
                break;
              }
            } 
          }
          // The trial at i == waitTime always ends the loop, and the method returns normally
          // whether or not sessions remain.
          if(i==waitTime || allFinished ==true) {
            Trace.out("Drain completed...");
            break;
          }
          try {
            // When less than a full interval is left, it sleeps only the remaining seconds, so the
            // total sleep never exceeds waitTime.
            if(waitTime-i < wIntvl)
              Thread.sleep(1000*(waitTime - i));
            else
              Thread.sleep(1000*wIntvl);
          } catch(InterruptedException e) {
            throw new DatabaseException(e);
          }
        }
      }
    } else { 


      // Builds the target node list from the map's keys and the service names from its values. A
      // node name that ServerFactory cannot resolve fails the whole wait with DatabaseException.
      try{
        ServerFactory sf= ServerFactory.getInstance();
        Iterator<Map.Entry<String, String>> itpair = nodeSvcMap.entrySet().iterator();
  
        dnodeList = new ArrayList<Node>();
        svcNames = new ArrayList<String>();

        while(itpair.hasNext()) {
          Map.Entry<String, String> pairs = itpair.next();
          String nodeName= pairs.getKey();
          dnodeList.add(sf.getNode(nodeName));
          String svc = pairs.getValue();
          // Several nodes may map to the same service, so duplicates are collapsed; the order
          // follows the map's iteration.
          if ( !svcNames.contains(svc))
            svcNames.add(svc);
        }
      } catch (NodeException e) {
        throw new DatabaseException(e) ;
      } catch (ServerException e) {
        throw new DatabaseException(e);
      }

      Trace.out("Maximum waiting time allowed = " + waitTime + " seconds. Proceed to drain action");
      // Wait for WLM drain instances to drain
      // If drainTimeout is 0 then the action will only be tried once
      // else it will be retried for upto drain timeout
      // However it will be tried every 20 seconds at least. 
      int wIntvl = waitTime < 20 ? waitTime : 20;
      // In this mode every counter step sleeps one second, so trials still fall every wIntvl
      // seconds. With waitTime 30, wIntvl is 20, and trials run at i = 0, 20 and 30, about 30
      // seconds in all.
      for(int i=0; i<=waitTime; i++)
      {
        if(i == waitTime || (i % wIntvl) == 0)
        {
          // dnodeList shrinks as nodes report zero sessions, so later trials target only the
          // remaining nodes.
          if(dnodeList.size() > 0 ) {
            Trace.out("Size of node list not 0="+dnodeList.size());
            try
            { 
              Trace.out("Initiating drain action trial at " + i + " seconds");
              // Call the drain action
              compResult = m_DbAction.drainAction(dnodeList,svcNames,drainID); 
  
            } catch(DatabaseException e) {
              Trace.out("Report error obtained during drain action "+e.getMessage());
              throw e;
            }
          } 
  
          // Check the status to see if there is any  service active on the facility
          if(compResult !=null) 
          {
            Map <Node,DatabaseActionStatus> result = compResult.getAllDatabaseActionStatus();
            Iterator<Map.Entry<Node, DatabaseActionStatus>> iter = result.entrySet().iterator();
            while(iter.hasNext()) 
            {
              Map.Entry<Node, DatabaseActionStatus> pairs = iter.next();
              DatabaseActionStatus nodeRes = pairs.getValue();
              String nodeName = null;
              // From the status determine if all services are drained from all nodes
              try {
                nodeName =  pairs.getKey().getName();
              } catch(NodeException e) {
                Trace.out("Ignoring as it might lead to command failure on  other nodes "
                                                                  +e.getMessage());
                continue;
              }
              Integer count = nodeRes.getSessionCount();
              // A null count stops reading this status, and nodes later in the iteration are
              // neither reported nor removed on this trial.
              if(count ==  null) {
                break;
              } 
              if(count == 0) {
                // Progress messages are written only when a listener was given. The service named
                // in a message is looked up in nodeSvcMap by node name.
                if(vlsnr!= null) 
                  vlsnr.write(MessageBundle.getMessage(PrCdMsgID.DRAIN_COMPLETE, false, nodeName,
                                                       nodeSvcMap.get(nodeName)));
                // Removing the node shrinks the next trial's target list and drives the early exit
                // below.
                dnodeList.remove(pairs.getKey());
                Trace.out("Removed node "+nodeName+" from node list");
              } else {
                if(vlsnr!= null) 
                  vlsnr.write(MessageBundle.getMessage(PrCdMsgID.DRAIN_IN_PROGRESS, false, nodeName,
                                                       nodeSvcMap.get(nodeName), count));
              }
            } 
          } 
          // Leaves the loop early once every node has drained. Otherwise the loop runs to i ==
          // waitTime and returns even if sessions remain.
          if(dnodeList.size()==0)
          {
            Trace.out("Drain completed before wait timeout, proceed to db stop");
            break;
          }
        }
        // There is no sleep after the final step, so the method returns straight after the last
        // trial.
        if(i != waitTime)  
        {
          try {
            Thread.sleep(1000);
          } catch(InterruptedException e) {
            throw new DatabaseException(e);
          }
        }
      }
    }
  }

  /**
   * Gets the list of java services running on this database.
   * @return The list of java service names
   */
  @Override
  public List<String> getJServicesList() throws DatabaseException
  {
    List<String> svcNameList = null;
    try
    {
      // Both DatabaseException and NotRunningException are caught here. Nothing running and a
      // failed listing alike return null rather than a list, and callers must handle that null.
      svcNameList = listJavaServiceInternal();
    }
    catch (DatabaseException | NotRunningException e)  
    {
      // If there are no instances online we return a null svcNameList. 
      Trace.out("attempt to identify Java services returned NotRunningException : %s");
    }  
    return svcNameList;  
  }
  
  public List<Service> getJavaServicesList() throws DatabaseException
  {
    // Starts empty, so a database with nothing running yields an empty list rather than null,
    // unlike getJServicesList.
    List<Service> javaSvcs = new ArrayList<Service>();
    try
    {
      DatabaseFactory.getInstance();
      List<String> svcNameList = listJavaServiceInternal();
      if (svcNameList != null)
      {
        CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
        // Each name becomes a Service resource name scoped by the user-assigned database name,
        // which is wrapped in a CardinalServiceImpl over a new CRS resource handle.
        for (String javaSvcName : svcNameList)
        { 
          // java service names are unique only in the scope of a database. 
          // Hence it is safe to construct the resource name using database name and the java service name
          javaSvcs.add(new CardinalServiceImpl(
                         cf.create(ResourceType.Service.NAME.name(),
                                   ServiceImpl.getResourceName(getUserAssignedName(), javaSvcName, false))));
        }
      } 
    }
    catch (CRSException | DatabaseException | InvalidArgsException e)
    {
      Trace.out("attempt to identify Java services failed with InvalidArgsException : %s", e);
      throw new DatabaseException(e);
    }
    catch (SoftwareModuleException e)
    {
      Trace.out("attempt to identify Java services failed with SoftwareModuleException : %s", e);
      throw new DatabaseException(e);
    }
    catch (NotRunningException e)
    {
      // If there are no instances online we return an empty list. 
      Trace.out("couldn't determine the java service list as it wasn't running : %s", e);      
    }

    return javaSvcs;
  }
  
  public DBInstanceInfo listDBInstances()
    throws DatabaseException 
  {
    try
    {
      // Delegates to the action layer; a CompositeActionException from it is wrapped as
      // DatabaseException.
      return m_DbAction.listDBInstAction();
    }
    catch (CompositeActionException e)
    {
      Trace.out("Exception:  " + e.getMessage());
      throw new DatabaseException(e);
    }
  }
  
  /**
   * Builds a reset request for instances listed in dbinfo's thread and undo maps and always sends
   * it through listDBInstAction. The request is empty unless at least one of those instances has
   * no entry in newInstMap.
   */
  public void checkUpdateDBSPFile(DBInstanceInfo dbinfo, Map<String, String> newInstMap, 
                                  Map<String, String> oldInstMap) 
   throws DatabaseException
  {
    try
    {
      StringBuilder actionReq = new StringBuilder();
      Map<String, Integer> instThreadMap = dbinfo.getInstThreadMap();
      Map<String, String> instUndoMap = dbinfo.getInstUndoMap();
      int instSize = newInstMap.size() + oldInstMap.size();
      // If there are no existing instances nothing to do.
      // If there are existing instances then check for any new instances
      // If there exist new instances then revisit instances that has 
      // sets UNDO_ or THREAD_ from the dbinfo
      // Reset the UNDO_ or THREAD_ to update spfile for the nodes that don't have
      // the parameter set
      HashMap<String, String> resetMap = new HashMap<String, String>();
      boolean resetThread = false;
      boolean resetUndo = false;
      // Every instance with a thread entry is mapped to the RESET and THREAD literals joined by a
      // space. resetThread is raised only when such an instance is absent from newInstMap.
      if(instThreadMap.size() > 0)
      {
        for(String instName: instThreadMap.keySet())
        {
          if(newInstMap.get(instName) == null)
          {
            Trace.out("New instance without thread#: " + instName);
            resetThread = true;
          }
          resetMap.put(instName,ResourceLiterals.RESET.toString()+" "+ResourceLiterals.THREAD.toString());
        }
      }

      if(instUndoMap.size() > 0)
      {
        for(String instName: instUndoMap.keySet())
        {
          if(newInstMap.get(instName)==null)
          {
            Trace.out("New instance without undo#: " + instName);
            resetUndo = true;
          }
          // An instance that already holds a thread reset has the UNDO literal appended after a
          // space. An instance with only an undo entry gets the UNDO literal alone.
          String resetVal = resetMap.get(instName);
          if(resetVal == null)
          {
            resetVal = ResourceLiterals.UNDO.toString();
          } else {
            resetVal += (" "+ResourceLiterals.UNDO.toString());
          }
          resetMap.put(instName,resetVal);
        }
      }

      // Example: thread map {a, b}, undo map {a}, and newInstMap lacking b. This gives a mapped to
      // the RESET, THREAD and UNDO literals and b to RESET and THREAD. They are written as
      // name:value pairs joined by commas, in HashMap order, which is not fixed.
      if(resetThread || resetUndo)
      {
        for(Map.Entry<String, String> ent: resetMap.entrySet())
        {
          if(actionReq.length() != 0)
          {
            actionReq.append(",");
          }
          actionReq.append(ent.getKey()+":"+ent.getValue());
        }
      }
      Trace.out("Request action: " + actionReq);
      // The action is sent even when nothing needs resetting, in which case the request string is
      // empty.
      m_DbAction.listDBInstAction(actionReq.toString());
    }
    catch (CompositeActionException e)
    {
      Trace.out("Exception:  " + e.getMessage());
      throw new DatabaseException(e);
    }
  }

  /**
   * Method for launching listJavaService action
   */
  private List<String> listJavaServiceInternal()
    throws DatabaseException, NotRunningException
  {
    // Order matters. Running instances are checked first, then the nodes where the database
    // resource runs, and the action goes to all of those nodes. Every failure is rethrown with
    // LISTJAVASERVICES_ACTION_NOT_RUN.
    List<Node> svcNodes = null;
    Node selectedNode = null;
    Map<String, String> instances = null;

    // Check for running instances of the database.
    try
    {
      instances = getRunningInstances();
    }
    catch (DatabaseException dbe)
    {
      Trace.out("Exception : " + dbe.getMessage());
      throw new DatabaseException(PrCdMsgID.LISTJAVASERVICES_ACTION_NOT_RUN, dbe,
                             getUserAssignedName()); 
    }

    // Having no running instance is reported as NotRunningException rather than DatabaseException,
    // so callers can treat it as nothing to list.
    if(instances == null || instances.isEmpty())
    {
      Trace.out("There are no online db instances");
      throw new NotRunningException(PrCrMsgID.RES_NOT_RUNNING, getUserAssignedName());
    }
    try
    {
      svcNodes = crsResource().fetchRunningNodes();
    }
    catch (CRSException e)
    {
      Trace.out("Exception : " + e.getMessage());
      throw new DatabaseException(PrCdMsgID.LISTJAVASERVICES_ACTION_NOT_RUN, e, getUserAssignedName());
    } 
    catch (NotExistsException e)
    {
      Trace.out("Exception : " + e.getMessage());
      throw new DatabaseException(PrCdMsgID.LISTJAVASERVICES_ACTION_NOT_RUN, e, getUserAssignedName());
    }

    // Running instances can still coincide with no running nodes for the resource; that case is
    // treated as not running too.
    if(svcNodes ==null || svcNodes.isEmpty()) {
      Trace.out("Services not ONLINE");
      throw new NotRunningException(PrCrMsgID.RES_NOT_RUNNING, getUserAssignedName());
    } 

    try
    {
      Trace.out("Initiating listJavaService action on "+Arrays.toString(svcNodes.toArray()));
      return m_DbAction.listJavaServiceAction(svcNodes);
    }
    catch(DatabaseException e)
    {
      Trace.out("Error obtained during action " + e.getMessage());
      throw new DatabaseException(PrCdMsgID.LISTJAVASERVICES_ACTION_NOT_RUN, e, 
                                   getUserAssignedName());
    }
  }
  
  /**
   * Determines whether the isPUJSDone action reports completion on the running nodes.
   */
  @Override
  public boolean isPUJSDone()
    throws DatabaseException, NotRunningException
  {
    return getPUJSDoneResult();
  }

  // Method launches isPUJSDone action
  private boolean getPUJSDoneResult()
    throws DatabaseException, NotRunningException
  {
    // Uses the same checks and order as listJavaServiceInternal, with failures tagged
    // ISPUJS_ACTION_NOT_RUN. The boolean comes straight from the action run on all running nodes.
    List<Node> svcNodes = null;
    Node selectedNode = null;
    Map<String, String> instances = null;

    // Check for running instances of the database.
    try
    {
      instances = getRunningInstances();
    }
    catch (DatabaseException dbe)
    {
      Trace.out("Exception : " + dbe.getMessage());
      throw new DatabaseException(PrCdMsgID.ISPUJS_ACTION_NOT_RUN, dbe,
                             getUserAssignedName()); 
    }

    if(instances == null || instances.isEmpty())
    {
      Trace.out("There are no online db instances");
      throw new NotRunningException(PrCrMsgID.RES_NOT_RUNNING, getUserAssignedName());
    }
    try
    {
      svcNodes = crsResource().fetchRunningNodes();
    }
    catch (CRSException e)
    {
      Trace.out("Exception : " + e.getMessage());
      throw new DatabaseException(PrCdMsgID.ISPUJS_ACTION_NOT_RUN, e, getUserAssignedName());
    } 
    catch (NotExistsException e)
    {
      Trace.out("Exception : " + e.getMessage());
      throw new DatabaseException(PrCdMsgID.ISPUJS_ACTION_NOT_RUN, e, getUserAssignedName());
    }

    if(svcNodes ==null || svcNodes.isEmpty()) {
      Trace.out("database resource not ONLINE");
      throw new NotRunningException(PrCrMsgID.RES_NOT_RUNNING, getUserAssignedName());
    } 

    try
    {
      Trace.out("Initiating isPUJS done action on "+Arrays.toString(svcNodes.toArray()));
      return m_DbAction.isPUJSDoneAction(svcNodes);
    }
    catch(DatabaseException e)
    {
      Trace.out("Error obtained during action " + e.getMessage());
      throw new DatabaseException(PrCdMsgID.ISPUJS_ACTION_NOT_RUN, e, 
                                   getUserAssignedName());
    }
  }
 
  /**
   * Starts the monitor action for this database
   * 
   * @throws CompositeActionException
   */
  @Override
  public void startMonitor() throws DatabaseException, CompositeActionException
  {
    // Delegates directly; unlike most methods here, a CompositeActionException reaches the caller
    // unwrapped.
    m_DbAction.monitorAction();
  }
  
  /**
   * Stops the monitor action for this database
   * 
   * @throws CompositeActionException
   */
  @Override
  public void stopMonitor() throws DatabaseException, CompositeActionException
  {
    // Mirrors startMonitor: it delegates to the unmonitor action with no wrapping of
    // CompositeActionException.
    m_DbAction.unmonitorAction();
  }
  
  /**
   * @see oracle.cluster.database.Database#updateCSSCritical
   */
  @Override
  public void updateCSSCritical(CRSResource.CSSCritical option)
    throws InvalidArgsException, DatabaseException
  {
    // Checks run in order: a null option, then a missing CRS resource, then a database that is not
    // admin-managed. Each is rejected before any update is made.
    if (option == null)
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-updateCSSCritical-01");
    if (m_crsResource == null)
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-updateCSSCritical-02");
    if (!isAdminManaged())
      throw new DatabaseException(PrCdMsgID.CSS_CRITICAL_NA, getUserAssignedName());

    try
    {
      // The option's toString value is written as the CSS_CRITICAL attribute of the database
      // resource.
      m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.Database.CSS_CRITICAL.name(), 
                                                                   option.toString()));
    }
    catch (CRSException e)
    {
      throw new DatabaseException(PrCdMsgID.UPDATE_CSS_CRITICAL_FAILED, e, getName());
    } 
  }

  /**
   * @see oracle.cluster.database.Database#isCSSCritical
   */
  @Override
  public boolean isCSSCritical() throws DatabaseException
  {
    if (m_crsResource == null)
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-isCSSCritical-01");
    try
    {
      String val = m_crsResource.getAttribute(ResourceType.Database.CSS_CRITICAL.name()).getValue();
      Trace.out("CSS_CRITICAL's value is %s", val);
      // Returns true only when the value maps to YES. A value that getEnumMember cannot match ends
      // in GET_CSS_CRITICAL_FAILED.
      return CRSResource.CSSCritical.getEnumMember(val) == CRSResource.CSSCritical.YES;
    }
    catch (CRSException e)
    {
      Trace.out(e);
      throw new DatabaseException(PrCdMsgID.GET_CSS_CRITICAL_FAILED, e, getName());
    }
    catch (EnumConstNotFoundException e)
    {
      Trace.out(e);
      throw new DatabaseException(PrCdMsgID.GET_CSS_CRITICAL_FAILED, e, getName());
    } 
    
  }

  @Override
  public void setCPUCount(int count) throws DatabaseException
  {
    if (m_crsResource == null)
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-setCPUCount-01");

    try
    {
      // No range check is done here; count is stored as its decimal string, so 4 becomes "4".
      m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.Database.WORKLOAD_CPU.name(), 
                                                               Integer.toString(count)));
    }
    catch (CRSException e)
    {
      throw new DatabaseException(PrCdMsgID.UPDATE_CPU_COUNT_FAILED, e, getName());
    } 
  }

  @Override
  public int getCPUCount() throws DatabaseException
  {
    if (m_crsResource == null)
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-getCPUCount-01");
    try
    {
      String val = m_crsResource.getAttribute(ResourceType.Database.WORKLOAD_CPU.name()).getValue();
      Trace.out("WORKLOAD_CPU's value is %s", val);
      // A null, empty or non-numeric attribute makes parseInt throw NumberFormatException, which
      // is reported as GET_CPU_COUNT_FAILED.
      return Integer.parseInt(val);
    }
    catch (CRSException e)
    {
      Trace.out(e);
      throw new DatabaseException(PrCdMsgID.GET_CPU_COUNT_FAILED, e, getName());
    }
    catch (NumberFormatException e)
    {
      Trace.out(e);
      throw new DatabaseException(PrCdMsgID.GET_CPU_COUNT_FAILED, e, getName());
    }
  }

  @Override
  public void setDefaultNetwork(Network defaultNetwork) throws DatabaseException
  {
    if (m_crsResource == null)
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-setDefNetNum-01");
    try
    {
      // Only the network's number is stored, as a decimal string. Reading that number can throw
      // NetworkException, which is wrapped like a CRS failure.
      m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.Database.DEFAULT_NETNUM.name(),
                                                               Integer.toString(defaultNetwork.getNumber())));
    }
    catch (CRSException e)
    {
      throw new DatabaseException(PrCdMsgID.UPDATE_DEF_NETNUM_FAILED, e, getName());
    }
    catch (NetworkException e)
    {
      throw new DatabaseException(PrCdMsgID.UPDATE_DEF_NETNUM_FAILED, e, getName());
    }
  }

  @Override
  public Network getDefaultNetwork() throws DatabaseException, NotExistsException
  {
    if (m_crsResource == null)
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-getDefNetNum-01");
    try
    {
      String val = m_crsResource.getAttribute(ResourceType.Database.DEFAULT_NETNUM.name()).getValue();
      Trace.out("Default netnum for services value is %s", val);
      // An unset default network is signalled by NotExistsException, so callers can tell "not
      // configured" apart from a failed read.
      if (val == null || val.isEmpty())
        throw new NotExistsException(PrCdMsgID.GET_DEF_NETNUM_FAILED, getName());

      NodeAppsFactory nFact = NodeAppsFactory.getInstance();
      // The stored number is parsed and resolved to a Network through NodeAppsFactory. A
      // SoftwareModuleException from this block is wrapped as GET_DEF_NETNUM_FAILED.
      return nFact.getNetwork(Integer.parseInt(val));
    }
    catch (CRSException e)
    {
      Trace.out(e);
      throw new DatabaseException(PrCdMsgID.GET_DEF_NETNUM_FAILED, e, getName());
    }
    catch (NumberFormatException e)
    {
      Trace.out(e);
      throw new DatabaseException(PrCdMsgID.GET_DEF_NETNUM_FAILED, e, getName());
    }
    catch (SoftwareModuleException e)
    {
      Trace.out(e);
      throw new DatabaseException(PrCdMsgID.GET_DEF_NETNUM_FAILED, e, getName());
    }
  }

  /*
   * Implements the Database interface on top of a cluster resource held in m_crsResource: each
   * workload getter or setter reads or updates one attribute of that resource and turns CRS or parse
   * failures into DatabaseException with a message id. Several private checks run searches against
   * the cluster registry: global services, service names and parallel-query services, and
   * instance-name uniqueness. validateColdFailover inspects the installed home, with the ar tool on
   * Unix and through the registry on Windows. The enable overrides call the superclass enable first
   * and then run a resource check, so a check failure is reported after the enable has already been
   * issued.
   */

    @Override
    public void setMemoryTarget(int memoryTarget) throws DatabaseException {
        // Every resource-backed accessor needs the cluster resource; without it an internal error
        // with a fixed tag is thrown instead of a NullPointerException.
        if (m_crsResource == null) {
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-setMemTgt-01");
        }
        try {
            // Writes the WORKLOAD_MEMORY_TARGET attribute as the decimal text of the argument, so
            // 2048 is stored as "2048"; the value is not range-checked here.
            m_crsResource.update(CRSFactoryImpl.getInstance().create(
                    ResourceType.Database.WORKLOAD_MEMORY_TARGET.name(), Integer.toString(memoryTarget)));
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.UPDATE_MEM_TARGET_FAILED, e, getName());
        }
    }

    @Override
    public int getMemoryTarget() throws DatabaseException {
        if (m_crsResource == null) {
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-getMemTgt-01");
        }
        try {
            String val = m_crsResource.getAttribute(ResourceType.Database.WORKLOAD_MEMORY_TARGET.name()).getValue();
            Trace.out("WORKLOAD_MEMORY_TARGET's value is %s", val);
            // The stored text must be a plain integer; a value such as "2G" raises
            // NumberFormatException, which is reported through the same GET_MEM_TARGET_FAILED
            // error as a CRS failure.
            return Integer.parseInt(val);
        } catch (CRSException e) {
            Trace.out(e);
            throw new DatabaseException(PrCdMsgID.GET_MEM_TARGET_FAILED, e, getName());
        } catch (NumberFormatException e) {
            Trace.out(e);
            throw new DatabaseException(PrCdMsgID.GET_MEM_TARGET_FAILED, e, getName());
        }
    }

    @Override
    public void setMaxMemory(int maxMem) throws DatabaseException {
        if (m_crsResource == null) {
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-setMaxMem-01");
        }
        try {
            // Same pattern as setMemoryTarget, for the WORKLOAD_MEMORY_MAX attribute; a CRS
            // failure becomes UPDATE_MAX_MEM_FAILED with the database name.
            m_crsResource.update(CRSFactoryImpl.getInstance().create(
                    ResourceType.Database.WORKLOAD_MEMORY_MAX.name(), Integer.toString(maxMem)));
        } catch (CRSException e) {
            throw new DatabaseException(PrCdMsgID.UPDATE_MAX_MEM_FAILED, e, getName());
        }

    }

    @Override
    public int getMaxMemory() throws DatabaseException {
        if (m_crsResource == null) {
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-getMaxMem-01");
        }
        try {
            String val = m_crsResource.getAttribute(ResourceType.Database.WORKLOAD_MEMORY_MAX.name()).getValue();
            Trace.out("WORKLOAD_MEMORY_MAX's value is %s", val);
            // Both a registry failure and a non-integer stored value end in GET_MAX_MEM_FAILED, so
            // callers cannot tell the two apart from the message id alone.
            return Integer.parseInt(val);
        } catch (CRSException e) {
            Trace.out(e);
            throw new DatabaseException(PrCdMsgID.GET_MAX_MEM_FAILED, e, getName());
        } catch (NumberFormatException e) {
            Trace.out(e);
            throw new DatabaseException(PrCdMsgID.GET_MAX_MEM_FAILED, e, getName());
        }
    }

    @Override
    public void setCPUCap(int cpuCap) throws DatabaseException {
        if (m_crsResource == null) {
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-setCPUCap-01");
        }
    }

    @Override
    public int getCPUCap() throws DatabaseException {
        if (m_crsResource == null) {
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-getCPUCap-01");
        }
        try {
            String val = m_crsResource.getAttribute(ResourceType.Database.WORKLOAD_CPU_CAP.name()).getValue();
            Trace.out("WORKLOAD_CPU_CAP's value is %s", val);
            // Parses WORKLOAD_CPU_CAP the same way as the memory getters; a non-integer value
            // surfaces as GET_CPU_CAP_FAILED.
            return Integer.parseInt(val);
        } catch (CRSException e) {
            Trace.out(e);
            throw new DatabaseException(PrCdMsgID.GET_CPU_CAP_FAILED, e, getName());
        } catch (NumberFormatException e) {
            Trace.out(e);
            throw new DatabaseException(PrCdMsgID.GET_CPU_CAP_FAILED, e, getName());
        }
    }

    /**
     * Builds stop arguments from the optional database arguments, copying only the values that were set.
     */
    static DatabaseStopArgs createDBStopArgs(DatabaseOptionalArgs args) throws InvalidArgsException {
        if (args == null) {
            throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-createDBStopArgs-1");
        }
        Boolean force = args.getForceFlag();
        Integer drainTime = args.getDrainTimeout();
        Integer stopTime = args.getStopTimeout();
        Integer concurrency = args.getStopConcurrency();
        DatabaseStopArgs stopArgs = new DatabaseStopArgs();
        // Stop modes and the verbose listener are always copied, even when null, while the four
        // boxed values below are set only when present, so DatabaseStopArgs keeps its own defaults
        // for anything the caller left unset.
        stopArgs.setStopModes(args.getStopModes());
        stopArgs.setVerboseListener(args.getVerboseListener());
        if (concurrency != null) {
            stopArgs.setStopConcurrency(concurrency);
        }
        if (force != null) {
            stopArgs.setForceFlag(force);
        }
        if (drainTime != null) {
            stopArgs.setDrainTimeout(drainTime);
        }
        if (stopTime != null) {
            stopArgs.setStopTimeout(stopTime);
        }
        return stopArgs;
    }

    protected DatabaseAction getDBAction() {
        return m_DbAction;
    }

    /**
     * Rejects an operation on global services unless global is true. With a service list each
     * Service object is asked directly, otherwise the filter is narrowed to GLOBAL=true and
     * searched; if both arguments are null nothing is checked. The offending names are collected
     * comma-separated into one GLOBAL_OPERATION_NOT_ALLOWED error.
     */
    private void checkGlobalServices(List<Service> services, Filter svcFilter, 
            boolean global) throws DatabaseException
    {
        StringBuilder sb = new StringBuilder();
        try
        {
            //check the service objects for global services if list of service
            //objects was passed into this method
            if (services != null)
            {
                for (Service svc : services)
                {
                    // When global is true the loop only traces the names, so an explicit list
                    // never fails this check.
                    if (svc.isGlobal() && !global)
                    {
                        if (sb.length() > 0)
                            sb.append(",");
                        sb.append(svc.getUserAssignedName());
                    }
                    Trace.out("Droppping Service :"+svc.getUserAssignedName());
                }
            }
            else if (svcFilter != null)
            {
                //If this method was triggered by a service filter, then we need to form
                //another filter to identify if there are any global services
                //if there are global services identified, error out.
                
                //create a filter for global service
                Filter globalF = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQI, 
                        ResourceType.Service.GLOBAL.name(), "true");
                Filter filter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND,
                        svcFilter, globalF);
                List<ResourceAttribute> resList = CRSFactoryImpl.getInstance().searchResources
                    ((CRSResourceImpl)crsResource(), CRSEntity.Type.Resource, filter);
                
                // The search runs even when global is true, but its result is used only when
                // global operations are not allowed.
                if (!global && resList.size() > 0)
                {
                    for (ResourceAttribute res : resList)
                    {
                        // the service name is the third dot-separated part of the resource name
                        String[] values = res.getValue().split(
                                Pattern.quote(String.valueOf('.')));
                        if (sb.length() > 0)
                            sb.append(",");
                        sb.append(values[2]);
                        Trace.out("Considering service as global: "+values[2]);
                    }
                }
            }
            // Thrown inside the try, but DatabaseException is not one of the caught types, so it
            // reaches the caller unchanged rather than being rewrapped as IS_SVC_GLOBAL_FAILED.
            if (sb.length() > 0)
                throw new DatabaseException(PrCdMsgID.GLOBAL_OPERATION_NOT_ALLOWED, sb.toString());
            
        }
        catch (CRSException e)
        {
            Trace.out(e);
            // The partial list of names gathered before the failure is passed along, or an empty
            // string if none were gathered.
            throw new DatabaseException(PrCdMsgID.IS_SVC_GLOBAL_FAILED, e, (sb.length()!=0? sb.toString():""));
        }
        catch (NotExistsException e)
        {
            Trace.out(e);
            throw new DatabaseException(PrCdMsgID.IS_SVC_GLOBAL_FAILED, e, (sb.length()!=0? sb.toString():""));
        }
        catch (ServiceException e)
        {
            Trace.out(e);
            throw new DatabaseException(PrCdMsgID.IS_SVC_GLOBAL_FAILED, e, (sb.length()!=0? sb.toString():""));
        }
    }
    
    /**
     * Checks requested service names against service resources that match the filter. With checkPQ
     * true it fails if any named service is a PQ service (PQ_SERVICE_NOT_ALLOWED); with checkPQ
     * false it fails if any named service has no matching resource (DB_START_WRONG_SERVICES). A
     * null filter or null list is an internal error.
     */
    private void validateSvcNames(Filter filter, List<String> services, boolean checkPQ) 
        throws DatabaseException
    {
        if (filter != null && services != null)
        {
            StringBuilder resInvalid = new StringBuilder();
            String startsWith = getStartsWith();
            // Expected resource names are built as getStartsWith() + service name + "." + the SVC
            // literal; that is the form matched against the search results below.
            String endsWith = "."+ResourceLiterals.SVC.toString();
            List<String> resPresentList = new ArrayList<String>();
            
            Filter svcFilter = filter; 
                
            try
            {
                if (checkPQ)
                {
                    // Narrows the caller's filter to resources whose SERVICE_TYPE equals the PQ
                    // type, so the search returns only PQ services.
                    Filter pqFilter = FilterFactoryImpl.getSimpleFilter(Filter.Comparator.EQ, 
                            ResourceType.Service.SERVICE_TYPE.name(), ServiceType.PQ.toString());
                    svcFilter = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND,
                            filter, pqFilter);
                }
                
                List<ResourceAttribute> resList = CRSFactoryImpl.getInstance().searchResources
                    ((CRSResourceImpl)crsResource(), CRSEntity.Type.Resource, svcFilter);
                
                if (resList.size() > 0)
                {
                    StringBuilder sb = new StringBuilder();
                    for (ResourceAttribute res : resList)
                    {
                        // Resource names are stored as returned by the search; the lowercased
                        // lookups below match only if the registry holds them in lower case.
                        resPresentList.add(res.getValue());
                    }
                    
                    Trace.out("Resources identified :"+Arrays.toString(resPresentList.toArray()));
                }
                if (checkPQ)
                {
                    if (resList.size() > 0)
                    {
                        for (String svc : services)
                        {
                            String resNeeded = startsWith+svc+endsWith;
                            Trace.out("Searching for resource "+resNeeded); 
                            // With prefix P, service "Sales" becomes (P + "Sales." + SVC literal)
                            // in lower case, so the input's case does not matter but the stored
                            // names' case does.
                            if (resPresentList.contains(resNeeded.toLowerCase()))
                            {
                                if (resInvalid.length() > 0)
                                    resInvalid.append(",");
                                resInvalid.append(svc);
                            }
                        }
                        
                        // Every offending service is reported at once, comma-separated, rather
                        // than stopping at the first one.
                        if (resInvalid.length() > 0)
                        {
                            Trace.out("PQ resource in input : "+resInvalid.toString());
                            throw new DatabaseException(PrCdMsgID.PQ_SERVICE_NOT_ALLOWED, resInvalid.toString());
                        }
                    }
                }
                else
                {
                    // The list of present resources may be empty here, in which case every
                    // requested service is reported as invalid.
                    for (String svc : services)
                    {
                        String resNeeded = startsWith+svc+endsWith;
                        Trace.out("Searching for resource "+resNeeded); 
                        if (!resPresentList.contains(resNeeded.toLowerCase()))
                        {
                            if (resInvalid.length() > 0)
                                resInvalid.append(",");
                            resInvalid.append(svc);
                        }
                    }
                    if (resInvalid.length() > 0)
                    {
                        Trace.out("Invalid resource in input : "+resInvalid.toString());
                        // The database's user-assigned name and the comma-separated unknown
                        // services go into the error.
                        throw new DatabaseException(PrCdMsgID.DB_START_WRONG_SERVICES, getUserAssignedName(),resInvalid.toString());
                    }
                }
            }
            catch (CRSException e)
            {
                Trace.out(e);
                throw new DatabaseException(e);
            }
            catch (NotExistsException e)
            {
                Trace.out(e);
                throw new DatabaseException(e);
            }
        }
        else
        {
            Trace.out("Null args received");
            throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-valSvcNamesiforPQ-1");
        }
    }

    @Override
    public boolean isQoSDataEnabled() throws DatabaseException {		
		try {
        	// Only the exact text "yes", after trimming, counts as enabled; "YES" or "true" return
        	// false.
        	return "yes".equals(m_crsResource.getAttribute(ResourceType.Database.USE_QOS_DATA.name()).getValue().trim());
		} catch (CRSException e) {
			Trace.out("CRSException: %s", e.getMessage());
			throw new DatabaseException(e);
		}
	}
    
    protected boolean isWinLP()
    {
        return m_isWindowsLP;
    }

    /**
     * Gives the Windows user tied to oracleHome read and execute rights on the server group's ACL.
     * Nothing is written when that user already owns the group or already appears in its user
     * list, compared case-insensitively. A missing server group is only traced, not reported as an
     * error.
     */
    private void addLpUser2ServerGroupAcl(String oracleHome, ServerGroup sg) throws DatabaseException 
    {
        try
        {
            CRSFactoryImpl crsF = CRSFactoryImpl.getInstance();
            NativeSystem natSys = new SystemFactory().CreateSystem();
            String lpUser = natSys.getWinLPUserOhome(oracleHome, true);
            // The cast requires the ServerGroup to be a ServerPoolImpl, since its CRS entity is
            // needed to read and update the ACL attribute.
            ServerPoolImpl sgImpl = (ServerPoolImpl)sg;
            String spName = sgImpl.getName();
            CRSEntity sgEnt = sgImpl.crsEntity();
            
            ResourceAttribute aclAttr = sgEnt.getAttribute(ResourceLiterals.ACL_ATTR.toString());
            
            ResourcePermissionsImpl perm =
                    crsF.getPermissions(sgImpl.getName(), aclAttr.getValue());
            
            if (!perm.getOwner().equalsIgnoreCase(lpUser))
            {
                List<String> usrList = perm.getUsers();
                
                boolean isUsrInAcl = false;
                
                for (String usr : usrList)
                {
                    if (usr.equalsIgnoreCase(lpUser))
                    {
                        isUsrInAcl = true;
                        break;
                    }
                }
                
                if (isUsrInAcl)
                {
                    Trace.out(lpUser+" is already in the "+spName+" user list.");
                    return;
                }
                
                // Only read and execute are granted; the user gets no write rights on the server
                // pool.
                perm.setPerm(ResourceType.ACL.USER, lpUser, ResourceType.ACL_PERM.EXECUTE, ResourceType.ACL_PERM.READ);
                
                Trace.out("Adding "+lpUser+" to "+spName);
                
                // Writes the full rebuilt ACL string back in one update, replacing the previous
                // ACL attribute.
                sgEnt.update
                (crsF.create(ResourceLiterals.ACL_ATTR.toString(), perm.getAclString()));
            }
            else
                Trace.out(lpUser + " is the owner of " + spName);
        }
        catch (NativeException ne)
        {
            throw new DatabaseException(ne);
        }
        catch (ServerGroupException sge)
        {
            throw new DatabaseException(sge);
        }
        catch (CRSException crsE)
        {
            throw new DatabaseException(crsE);
        }
        catch (NotExistsException neE)
        {
            Trace.out("Server group "+sg.toString()+" does not exist");
        }
    }
    
    /**
     * Decides whether this home may be used for cold failover. On Unix the edition library's
     * archive listing must contain vsnfstd, or vsnfent in one of the accepted environments. On
     * Windows the registry bundle name must be "Standard". Any other outcome returns false rather
     * than throwing, except the cloud case that throws DB_ADD_EE_ERROR.
     */
    protected static boolean validateColdFailover(String databaseHome, 
            String databaseName, Version version) throws DatabaseException {
        boolean isValid = false;
        final NativeSystem system = new SystemFactory().CreateSystem();
        
        if (system.isUnixSystem()) {
        
            final StringBuilder libName = new StringBuilder();
    
            // Library name by version: when isPre18 holds it is libvsn plus the major version
            // (major 12 gives libvsn12); otherwise libedtn, with the major version appended only
            // while isPre20 holds (major 19 gives libedtn19, major 21 gives plain libedtn).
            if (Version.isPre18(version)) {
                libName.append("libvsn").append(version.getMajorVersion());
            } else {
                libName.append("libedtn");
                if (Version.isPre20(version)) {
                    libName.append(version.getMajorVersion());
                }
            }
    
            // For home /u01/h and libvsn12 this yields /u01/h/lib/libvsn12.a.
            final String libLoc = databaseHome + Constants.FILE_SEPARATOR + "lib"
                    + Constants.FILE_SEPARATOR + libName.toString() + ".a";
    
            Trace.out("Library to validate is: " + libLoc);
            
            final String arCmd = getArCmd(libLoc);
            final String cmdOutput = system.runCmd(arCmd, null, null, "localnode");
    
            // Only the archive member listing is searched; vsnfstd is accepted everywhere on Unix,
            // and vsnfent is accepted only in the environments checked below.
            if (cmdOutput.indexOf("vsnfstd") != -1) {
                isValid = true;
            } else if (cmdOutput.indexOf("vsnfent") != -1) {
                // On an OCI cloud host vsnfent is accepted only when one of the two Exadata cloud
                // checks passes; any other cloud host fails with DB_ADD_EE_ERROR instead of
                // returning false.
                if (oracle.ops.util.Utils.isOCICloud()) {
    
                    if (!(oracle.ops.util.Utils.isExadataCloudAtCustomer() || 
                              oracle.ops.util.Utils.isExadataCloudService())) {
                        throw new DatabaseException(PrCdMsgID.DB_ADD_EE_ERROR, databaseName);
                    }
    
                    Trace.out("This is a valid ExaCS or ExaCC environment");
                    isValid = true;
    
                } else if (oracle.ops.util.Utils.isODAEnvironment()) {
                    // Outside the cloud, vsnfent is accepted only when the ODA environment check
                    // passes; otherwise isValid stays false.
                    isValid = true;
                } 
    
            }
        
        } else {
        
            // Windows. Get key name from file $OHOME/bin/oracle.key 
            String keyFile = databaseHome + File.separator + "bin" + File.separator + "oracle.key";
    
            String oKey;
        
            try {
                // The key file must exist and pass these file checks before it is read; a failure
                // becomes DatabaseException.
                DatabaseFactoryImpl.assertFile(keyFile, true, true, false);
                oKey = null;
            } catch (InvalidFileException ife) {
                throw new DatabaseException(ife);
            }
        
            try (BufferedReader br = Files.newBufferedReader(Paths.get(keyFile))) {
            
                // Use the first line that contains a registry key name
                while ((oKey = br.readLine()) != null) {
                    // The first line containing KEY_ in any case is taken whole as the registry
                    // path; if the loop ends without a match, readLine has left oKey null.
                    if (oKey.toUpperCase().indexOf("KEY_") != -1) {
                        Trace.out("Key found [%s]", oKey);
                        break;
                    }
                }
            
            } catch (IOException e) {
                Trace.out("Error while reading oracle key: " + e.getMessage());
                throw new DatabaseException(e);
            }
        
            if (oKey == null) {
                Trace.out("Key was not found.");
            } else {
            
                // Read the key from the Windows Registry 
                String regKey = String.format("HKEY_LOCAL_MACHINE\\%s\\", oKey);
            
                Trace.out("About to read key [%s]", regKey);
            
                final NativeResult result = new NativeResult();
                final RegistryKeyData regData = new RegistryKeyData(regKey, 10);
    
                system.regGetData("localnode", regKey, "ORACLE_BUNDLE_NAME", regData, result);
    
                // A failed registry read is only traced, so the method returns false rather than
                // throwing.
                if (result.getStatus()) {
                
                    String dbEdition = regData.getStringData();
    
                    Trace.out("dbEdition [%s]", dbEdition);
                
                    // The comparison is exact and case-sensitive; only "Standard" marks the home
                    // as valid.
                    if (dbEdition.equals("Standard")) {        
                        isValid = true;
                    }
                
                } else {
                    Trace.out("Error while reading the oracle key [%s]: %s", 
                         regKey, result.getOSString());
                }
            }   
        }
        
        return isValid;
    }
        
    /**
     * Builds the ar command that lists archive members: HP-UX uses /usr/ccs/bin/ar t, AIX adds
     * -Xany so that any object mode is listed, and every other OS uses /usr/bin/ar t, so AIX gives
     * "/usr/ccs/bin/ar -Xany t <lib>".
     */
    private static String getArCmd(String libLoc) {
        
        final String osName = DeterminePlatform.getOSName();
    
        Trace.out("OS name is: " + osName);

        final StringBuilder arCmd = new StringBuilder();
    
        if (osName.equals("HP-UX")) {        
            arCmd.append("/usr/ccs/bin/ar").append(" ").append("t").append(" ").append(libLoc);
        } else if (osName.equals("AIX")) {
            arCmd.append("/usr/ccs/bin/ar").append(" ").append("-Xany").append(" ").append("t").append(" ").append(libLoc);
        } else {
            arCmd.append("/usr/bin/ar").append(" ").append("t").append(" ").append(libLoc);
        }
    
        return arCmd.toString();
    }
    
	@Override
	public String getDBDisableReason() throws DatabaseException {
		if (m_crsResource == null) {
			throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "DatabaseImpl-getDisableResaon-01");
		}
		try {
			// The DISABLED_REASON text is returned as stored, without trimming or parsing.
			String val = m_crsResource.getAttribute(ResourceType.Database.DISABLED_REASON.name()).getValue();
			Trace.out("DB disable reason value is %s", val);
			return val;
		} catch (CRSException e) {
			Trace.out(e);
			throw new DatabaseException(PrCdMsgID.GET_DISABLED_REASON_FAILED, e, getName());
		}
	}

	@Override
	public void enable(List<Node> nodes) throws AlreadyEnabledException, CompositeOperationException,
			SoftwareModuleException {
		try {
			Trace.out("About to enable database %s in nodes %s", getUserAssignedName(), nodes);
			// The superclass enable runs first; if a later node check fails, the enable has
			// already been issued and the failure is reported as ENABLE_DATABASE_CHECK_FAILED.
			super.enable(nodes);
			// run a resource check on each enabled node
			for (Node node : nodes) {
				Trace.out("Resource check in node : " + node);
				// Checks run one node at a time in list order, and the first failure stops the
				// remaining checks.
				m_crsResource.check(node);
			}
		} catch (CRSException | NodeException ce) {
			Trace.out("Exception caught: " + ce.getClass().getSimpleName());
			throw new SoftwareModuleException(PrCdMsgID.ENABLE_DATABASE_CHECK_FAILED, ce, getName());
		}
	}

	@Override
	public void enable() throws AlreadyEnabledException, DatabaseException, SoftwareModuleException {
		try {
			Trace.out("About to enable database: " + getUserAssignedName());
			super.enable();
			Trace.out("Resource check");
			// Without a node list the resource check is run once, without a node argument.
			m_crsResource.check();
		} catch (CRSException ce) {
			Trace.out("Exception caught: " + ce.getClass().getSimpleName());
			throw new SoftwareModuleException(PrCdMsgID.ENABLE_DATABASE_CHECK_FAILED, ce, getName());
		}
	}
	
    /**
     * Validate that an instance with this name does not exist in the cluster.
     * 
     * @param instanceName
     * @throws DatabaseException
     */

    private void validateInstanceUniqueness(String instanceName) throws DatabaseException {
        Trace.out("Validate instance: " + instanceName);
        
        try {
            DatabaseFactoryImpl dbf = DatabaseFactoryImpl.getInstance();          
            List<DatabaseInstance> cfgInstList = dbf.getAllConfiguredDBInstances();
            // The name comparison is exact and case-sensitive across every configured instance in
            // the cluster, and the first match is reported together with its node name.
            for (DatabaseInstance cinst : cfgInstList) {
                if (cinst.getUserAssignedName().equals(instanceName)) {
                    // an instance with this name is already configured
                    throw new DatabaseException(PrCdMsgID.INSTANCE_WITH_SAME_NAME_ALREADY_EXISTS,
                    		instanceName, cinst.node().getName());
                }                
            }
        } catch (SoftwareModuleException | NodeException sme) {
            // Both lookup failures are rewrapped as DatabaseException, so callers see one
            // exception type for lookup errors and duplicates alike.
            Trace.out("Exception caught: " + sme.getMessage());
            throw new DatabaseException(sme);
        }
    }
  
};
