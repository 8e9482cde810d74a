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
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.LiveMigrationStatus;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.impl.snapshot.SnapshotImpl;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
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
  
};
