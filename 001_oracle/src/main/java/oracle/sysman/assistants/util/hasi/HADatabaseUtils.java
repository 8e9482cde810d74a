package oracle.sysman.assistants.util.hasi;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.asm.AsmClusterFileSystem;
import oracle.cluster.asm.DiskGroup;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSNeedForceException;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.database.CLBGoal;
import oracle.cluster.database.CardinalDatabase;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseStopArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.FailoverMethod;
import oracle.cluster.database.FailoverType;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.OmotionArgs;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.database.RLBGoal;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.SingleInstanceDatabase;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.database.DBInstancesSelectionImpl;
import oracle.cluster.impl.database.RACOneNodeDatabaseImpl;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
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
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.sysman.assistants.util.OracleHome;
import oracle.sysman.assistants.util.UtilResource;
import oracle.sysman.assistants.util.ha.HAService;

/**
 * Wrapper to the cluster database API's.
 */
public class HADatabaseUtils
{
  private DatabaseFactory              m_dbFactory;
  private ServerFactory                m_servFactory;
  private String                       m_dbUniqName;
  private Database                     m_database;
  private oracle.ops.mgmt.cluster.Version m_version;
  private ResourceBundle             m_msgBundle;
  private static Logger                logger = Logger.getLogger(HADatabaseUtils.class.getName());
  private static final String          AQ_HA_NOTIFICATION_YES = "YES";
  private static final String          AQ_HA_NOTIFICATION_NO = "NO";
  private static final String          CLB_GOAL_LONG = "LONG";
  private static final String          CLB_GOAL_SHORT = "SHORT";
  private static final String          RLB_GOAL_SERVICE_TIME = "SERVICE_TIME";
  private static final String          RLB_GOAL_THROUGHPUT = "THROUGHPUT";
  private static final String          RLB_GOAL_NONE = "NONE";
  private static final String          DTP_Y = "Y";
  private static final String          DTP_N = "N";
  private static final String          FAILOVER_METHOD_BASIC= "BASIC";
  private static final String          FAILOVER_METHOD_NONE = "NONE";
  private static final String          FAILOVER_TYPE_NONE = "NONE";
  private static final String          FAILOVER_TYPE_SELECT = "SELECT";
  private static final String          FAILOVER_TYPE_SESSION = "SESSION";

  /**
   *  Constructor gets the default version and the name for the DB.
   *
   *  Get's a DatabaseFactory object from the static CMS factory method,
   *  and assigns it to the m_dbFactory member field.  The DatabaseFactory
   *  object provides access to CRS Database objects.
   *
   * @param    gdbName             a  String
   *
   * @throws SoftwareModuleException
   */
  public HADatabaseUtils(String gdbName)
                             throws SoftwareModuleException
  {
    // A default Version is passed to every factory call made through this object.
    this(gdbName, new oracle.ops.mgmt.cluster.Version());
  }

  /**
   *  Constructor gets the default version and the name for the DB.
   *  Additionally, provides the ability to get version object save it,
   *    and pass to any lower layer functionality when the object is used.
   *
   *  Get's a DatabaseFactory object from the static CMS factory method,
   *  and assigns it to the m_dbFactory member field.  The DatabaseFactory
   *  object provides access to CRS Database objects.
   *
   * @param    gdbName             a  String
   * @param    version             an  oracle.ops.mgmt.cluster.Version object
   *
   * @throws SoftwareModuleException
   */
  public HADatabaseUtils(String gdbName, oracle.ops.mgmt.cluster.Version version)
         throws SoftwareModuleException
  {
    // m_servFactory is not set here; methods that need it create it on first use.
    m_version = version;
    m_dbUniqName = gdbName;
    m_dbFactory = DatabaseFactory.getInstance();
    m_msgBundle = UtilResource.getUtilResource().getMessageResource();
  }

  public HADatabaseUtils(Database db)
  throws SoftwareModuleException
  {
    m_version = new oracle.ops.mgmt.cluster.Version();
    // A Database given to the constructor is used as the cache, so the lazy lookups are skipped.
    // db must not be null, because its name is read next.
    m_database = db;
    m_dbUniqName = db.getUserAssignedName();
    m_dbFactory = DatabaseFactory.getInstance();
    m_msgBundle = UtilResource.getUtilResource().getMessageResource();
  }

  /**
   * Retrieve a server group.
   *
   * @param    serverGroupName     a  String
   *
   * @return   a ServerGroup
   *
   * @throws ServerException
   */
  private ServerGroup getServerGroup(String serverGroupName)
                                       throws ServerException
  {
    // Returns null when the group does not exist, leaving it to the caller to decide what to do
    // with a missing group.
    if (m_servFactory == null){
      m_servFactory = ServerFactory.getInstance();
    }
    ServerGroup srvGroup = null;
    try {
      srvGroup =  m_servFactory.getServerGroup(serverGroupName);
    } catch (NotExistsException ex) {
      Trace.out ("Error : ServerGroup: '" + srvGroup + "' does not Exist, will create ServerGroup now");
      //we will create server group
      //generally asm called to create the asm server group.
    }
    return srvGroup;
  }

  /**
   * Creates the database with the given details. This also sets the environment variables
   * associated with the database.
   * @param oracleHome
   * @param dbOptionalArgs
   * @param serverGroupNames
   * @param racDB
   * @param envMap
   * @throws AlreadyExistsException
   * @throws DatabaseException
   * @throws ServerException
   * @throws SoftwareModuleException
   */
  public void create(String oracleHome, DatabaseOptionalArgs dbOptionalArgs,
      String[] serverGroupNames, boolean racDB, HashMap envMap)
      throws oracle.cluster.util.AlreadyExistsException, oracle.cluster.database.DatabaseException, ServerException,
      SoftwareModuleException
  {
    // The environment is set only after the database has been created. A failed create throws
    // before setEnv is reached.
    create(oracleHome, dbOptionalArgs, serverGroupNames, racDB);
    if (m_database != null) {
      m_database.setEnv(envMap);
    }
  }

  /**
   * Create database passing spfile value and server group names.
   *
   * @param    oracleHome          a  String
   * @param    spfile              a  String
   * @param    serverGroupNames    an array of Strings
   * @param    racDB               a  boolean
   *
   * @throws AlreadyExistsException
   * @throws DatabaseException
   * @throws ServerException
   */
  public void create(String oracleHome, String spfile,
                     String[] serverGroupNames, int cardinality,
                     boolean racDB)
                      throws AlreadyExistsException,
                             DatabaseException,
                             ServerException
  {
    ServerGroup  srvGroup = null;
    List         srvGroups  = new ArrayList();

    DatabaseOptionalArgs dbOptionalArgs = new DatabaseOptionalArgs();
    dbOptionalArgs.setSPFile (spfile);

    if (racDB) {
      // In the RAC case every name is looked up, and missing groups are added as null.
      // serverGroupNames must be non-null here.
      for (String sgName : serverGroupNames) {
        srvGroup = this.getServerGroup(sgName);

        srvGroups.add(srvGroup);
      }

      m_database = m_dbFactory.createDatabase(m_dbUniqName, racDB, srvGroups, oracleHome, dbOptionalArgs, m_version);
    }
    else if (serverGroupNames == null) {
      m_database = m_dbFactory.createDatabase( m_dbUniqName,
                                               null, racDB,
                                               oracleHome, dbOptionalArgs, m_version);
    }
    else {
      // we support only 1 server group for now
      m_database = m_dbFactory.createDatabase( m_dbUniqName,
                                               this.getServerGroup(serverGroupNames[0]), racDB,
                                               oracleHome, dbOptionalArgs, m_version);
    }
  }

  // Passing the instance name to be added to the newly created database

    public void create(String oracleHome, String instName, String spfile, String[] serverGroupNames)
                       throws AlreadyExistsException, DatabaseException, ServerException
    {
        ServerGroup  srvGroup = null;
        List         srvGroups = new ArrayList();

        DatabaseOptionalArgs dbOptionalArgs = new DatabaseOptionalArgs();
        dbOptionalArgs.setSPFile(spfile);

        dbOptionalArgs.setInstanceName(instName);

        if (serverGroupNames == null)
        {
            m_database = m_dbFactory.createDatabase(m_dbUniqName, null, false, oracleHome, dbOptionalArgs,
                                                    m_version);
        }
        else
        {
            // Only the first server group name is used; any others are ignored.
            m_database = m_dbFactory.createDatabase(m_dbUniqName, this.getServerGroup(serverGroupNames[0]), false,
                                                    oracleHome, dbOptionalArgs, m_version);
        }
    }

  /**
   * Create database passing a DBOptionalArgs and single ServerGroup.
   *
   * @param    oracleHome          a  String
   * @param    dbOptionalArgs      a  DatabaseOptionalArgs
   * @param    serverGroup         a  ServerGroup
   *
   * @throws AlreadyExistsException
   * @throws DatabaseException
   * @throws ServerException
   */
  public void create(String oracleHome,
                     DatabaseOptionalArgs dbOptionalArgs,
                     ServerGroup serverGroup)
                      throws AlreadyExistsException,
                             DatabaseException,
                             ServerException
  {
    m_database = m_dbFactory.createDatabase(
       m_dbUniqName, serverGroup, false,
       oracleHome, dbOptionalArgs, m_version);
  }

  /**
   * Create database passing a DBOptionalArgs, Server Group names and racDB.
   *
   * @param    oracleHome          a  String
   * @param    dbOptionalArgs      a  DatabaseOptionalArgs
   * @param    serverGroupNames    an array of Strings
   * @param    racDB               a  boolean
   *
   * @throws AlreadyExistsException
   * @throws DatabaseException
   * @throws ServerException
   */
  public void create(String oracleHome,
                     DatabaseOptionalArgs dbOptionalArgs,
                     String[] serverGroupNames,
                     boolean racDB)
                    throws AlreadyExistsException,
                           DatabaseException,
                           ServerException
  {
    ServerGroup  srvGroup = null;
    List         srvGroups  = new ArrayList();

    // serverGroupNames must be non-null. Missing groups are dropped, and if none are left, null is
    // passed instead of an empty list.
    for (String sgName : serverGroupNames) {
      srvGroup = this.getServerGroup(sgName);

      if (srvGroup != null){
        srvGroups.add(srvGroup);
      }
    }
    //srvGroups can be null (as a result of isClientCluster check in asm code
    //treating SIHA as Client ASM, then in this case we don't set any server group
    //where the diskgroups can be pased
    if (srvGroups.size()>0){
      m_database = m_dbFactory.createDatabase(
              m_dbUniqName, racDB, srvGroups,
              oracleHome, dbOptionalArgs, m_version);
    } else {
      Trace.out("SIHA case pasing null for srvGroups");
      m_database = m_dbFactory.createDatabase(
                               m_dbUniqName, racDB, null,
                 oracleHome, dbOptionalArgs, m_version);
    }
  }


  /**
   * Create database passing a DBOptionalArgs, node names and database type.
   *
   * @param oracleHome
   * @param dbOptionalArgs
   * @param nodeNames
   * @param dbType
   * @throws AlreadyExistsException
   * @throws DatabaseException
   * @throws ServerException 
   * @throws ServiceException 
   * @throws NodeException 
   * @throws NetworkException 
   */
  public void create(String oracleHome, DatabaseOptionalArgs dbOptionalArgs,
      String[] nodeNames, DatabaseType dbType)
      throws AlreadyExistsException, DatabaseException,
      ServerException, ServiceException, NetworkException, NodeException 
  {
    List ll_Servers = new ArrayList();
    Server l_Server = null;

    ServerFactory serFactory = ServerFactory.getInstance();
    // Each node name is turned into its Server. An unknown node ends the create with the lookup
    // exception.
    for (String nodeName : nodeNames) {
      Trace.out("nodName " + nodeName);
      Node node = serFactory.getNode(nodeName);
      l_Server = serFactory.getServer(node);
      ll_Servers.add(l_Server);
    }

    Trace.out("dbType " + dbType);
    Trace.out("servers  size" + ll_Servers.size());

    m_database = m_dbFactory.createDatabase(m_dbUniqName, dbType, ll_Servers, oracleHome, dbOptionalArgs, m_version);
  }
  
  public void createService(String serviceName) throws ServiceException, NetworkException,
    AlreadyExistsException
  {
    Trace.out("Create service with TAF as NONE");
    // The service is created with TAF set to NONE and no further service args.
    m_dbFactory.createService(serviceName, m_database, ServiceTAF.NONE, m_version);
  }

  /**
   * Create database passing a DBOptionalArgs, server pool name and database type.
   *
   * @param oracleHome
   * @param dbOptionalArgs
   * @param serverPoolName
   * @param dbType
   * @throws AlreadyExistsException
   * @throws DatabaseException
   * @throws ServerException
   * @throws NotExistsException
   * @throws NetworkException
   * @throws ServiceException
   */
  public void create(String oracleHome,
                     DatabaseOptionalArgs dbOptionalArgs,
                     String serverPoolName,
                     DatabaseType dbType)
                    throws AlreadyExistsException,
                           DatabaseException,
                           ServerException,
                           NetworkException,
                           NotExistsException,
                           ServiceException
  {
    ServerPool srvpool = null;

    if (m_servFactory == null){
      m_servFactory = ServerFactory.getInstance();
    }
    srvpool = m_servFactory.getServerPool(serverPoolName);

    // The server pool must exist; otherwise getServerPool throws and nothing is created.
    m_database = m_dbFactory.createDatabase(m_dbUniqName, dbType, srvpool,
                                            oracleHome, dbOptionalArgs, m_version);
  }

  /**
   * Relocates a RAC One Node database from one node to another.
   * 
   * @param String
   *          the database name
   * @param String
   *          the node to relocate the database
   * @throws NodeException
   * 
   * @throws NotExistsException
   */
  public boolean relocateRACOneToNode(String dbUniqueName, String targetNode,
      int drainTimeOut)
      throws NotExistsException, SoftwareModuleException, NodeException, ServerException
  {
    boolean isRunningTargetNode = false;
    boolean isRelocated = true;
    Node node = HAUtils.getNodeObject(targetNode);
    DatabaseFactory dbFactory = DatabaseFactory.getInstance();
    // The cast needs the factory to return RACOneNodeDatabaseImpl; any other implementation throws
    // ClassCastException.
    RACOneNodeDatabaseImpl database = (RACOneNodeDatabaseImpl)dbFactory.getRACOneNodeDatabase(dbUniqueName);

    Trace.out("Node to relocate: " + targetNode);
    // The per-node check only runs when the database is running at all. A stopped database is
    // always relocated.
    isRunningTargetNode = database.isRunning() && database.isRunning(node);

    if (isRunningTargetNode) {
      isRelocated = false;
      Trace.out("RAC One node database is running on target node, no need to relocate.");
    } else {
      Trace.out("Relocating RACONE database.");
      OmotionArgs omotionArgs = new OmotionArgs();
      omotionArgs.setTargetNode(node);
      // Timeouts of -1 or more are passed on; anything below -1 leaves the OmotionArgs default in
      // place.
      if (drainTimeOut >= -1) {
        omotionArgs.setDrainTimeout(drainTimeOut);
      }
      database.omotionDatabase(omotionArgs);
      Trace.out("Relocation to node succeeded.");
      Trace.out("Check after relocation.");
      // Returns true only when a relocation was done and the database is then found running on the
      // target node. It returns false both when it was already running there and when the check
      // after relocation fails.
      isRunningTargetNode = database.isRunning(node);
      Trace.out("isRunning check after relocation " + isRunningTargetNode);
      if (!isRunningTargetNode)
      {
        isRelocated = false;
      }
    }

    return isRelocated;

  }

  /**
   * Returns create service command
   *
   *
   * @return   a String
   */
  public String createRACOneServiceCommand(String serviceName, String oracleHome)
  {
    OracleHome oHome = new OracleHome(oracleHome);
    String srvctl = oHome.getSRVCTLCmd();

    StringBuilder createDB = new StringBuilder();
    // Example: <home>/bin/srvctl add service -s sales -d orcl.
    createDB.append(srvctl + " add service");
    createDB.append(" -s " + serviceName);
    createDB.append(" -d " + m_dbUniqName);

    return createDB.toString();
  }

  /**
   * Returns the command that can be used to create the Database.
   *
   *
   * @return   a String
   */
  public String createCmd(String oracleHome,
                          DatabaseOptionalArgs dbOptionalArgs,
                          String[] serverGroupNames,
                          String[] serverNames,
                          DatabaseType dbType,
                          String[] pqs
                         )
  {
    // This only builds text and never calls the cluster API. The srvctl path comes from the given
    // Oracle home. Example output: <home>/bin/srvctl add database -d orcl -o <home> -n orcl, with
    // each optional flag appended only when its value is present.
    OracleHome oHome = new OracleHome(oracleHome);
    String srvctl = oHome.getSRVCTLCmd();

    String dbDomain = dbOptionalArgs.getDBDomain();
    List<DiskGroup> dgList = dbOptionalArgs.getDiskGroupList();
    String pwfile = dbOptionalArgs.getPWFile();

    List<String> acfsList = dbOptionalArgs.getACFSPaths();

    StringBuilder createDB = new StringBuilder();
    createDB.append(srvctl + " add database");
    createDB.append(" -d " + m_dbUniqName);
    if (pwfile != null && !pwfile.trim().equals(""))
    {
      createDB.append(" -pwfile " + pwfile);

    }
    createDB.append(" -o " + oracleHome);

    String spfile = dbOptionalArgs.getSPFile();
    // -p is added whenever spfile is non-null, even when it is blank. -pwfile above also skips
    // blank values, and -m skips empty ones.
    if (spfile != null)
    {
      createDB.append(" -p " + dbOptionalArgs.getSPFile());
    }
    
    // -n is always written, so a null DB name shows up as the literal text null.
    createDB.append(" -n " + dbOptionalArgs.getDBName());
    if (dbDomain != null && dbDomain.length() > 0)
    {
      createDB.append(" -m " + dbDomain);
    }
    
    if (pqs != null && pqs.length > 0)
    {
      StringBuffer pqBuff = new StringBuffer();
      String pqList = "";
      for (int i = 0; i < pqs.length; i++)
      {
        String grp = pqs[i] ;
        if (pqBuff.length() == 0)
        {
          pqBuff.append(grp);
        }
        else
        {
          pqBuff.append(",");
          pqBuff.append(grp);
        }        
      }

      // pqs names are joined with commas, with no comma written before the first non-empty name.
      // An empty last entry would leave a trailing comma, which is cut off here. For example,
      // {"pq1", "pq2", ""} gives pq1,pq2.
      if (pqBuff.length() > 0)
      {
        pqList = pqBuff.toString();
        if (pqList.endsWith(","))
        {
          pqList = pqList.substring(0, pqList.length() - 1);
        }
      }
      Trace.out(" pqList " + pqList);
      createDB.append(" -pqpool " + pqList);
    }        
    
//  if running on a cluster then create DB instance on this node
    if (dbType == DatabaseType.SIDB)
    {
      // The -x option naming the local node is only added for a single-instance database on a
      // cluster. If the local node cannot be found, -x is left out and the rest of the command is
      // still returned.
      if (HAUtils.getInstance().isCluster())
      {
        try
        {
          createDB.append(" -x " + HAUtils.getInstance().getLocalNode());
        } catch (oracle.ops.mgmt.has.ClusterUtilException e)
        {
          Trace.out(e.getMessage());
        }
      }
    }
    else if (dbType == DatabaseType.RACOneNode)
    {
      createDB.append(" -c RACONENODE");

      if (serverNames != null && serverNames.length > 0)
      {
        String nodeList = null;
        for (String nodeName : serverNames)
        {
          nodeList = nodeList == null ? nodeName : nodeList + ","
              + nodeName;
        }
        createDB.append(" -e " + nodeList);
      }

      if (dbOptionalArgs.getInstanceName() != null)
      {
        createDB.append(" -i " + dbOptionalArgs.getInstanceName());
      }
    }
    if (serverGroupNames != null && serverGroupNames.length > 0)
    {
      String sgNames = null;
      for (String sgName : serverGroupNames)
      {
        sgNames = sgNames == null ? sgName : sgNames + "," + sgName;
      }
      createDB.append(" -g " + sgNames);
    }

    try
    {
      // Disk groups (-a) are left out on a client cluster. They are also left out when the
      // client-cluster check itself throws, because the exception is only traced.
      if (!HAUtils.getInstance().isClientCluster())
      {
        if (dgList != null && dgList.size() > 0)
        {
          String diskGroups = null;
          for (DiskGroup diskGroup : dgList)
          {
            String dgName = diskGroup.getUserAssignedName();
            diskGroups = diskGroups == null ? dgName : diskGroups + ","
                + dgName;
          }
          // The disk group and ACFS lists are comma-joined inside double quotes. For example, DATA
          // and FRA give -a "DATA,FRA".
          createDB.append(" -a \"" + diskGroups + "\"");
        }
      }
    } catch (SoftwareModuleException e)
    {
      Trace.out(
          "Exception seen while checking if its a Client ASM cluster",
          new Object[]
          { e });
    }

    if (acfsList != null && acfsList.size() > 0)
    {
      String acfss = null;
      for (String acfs : acfsList)
      {
        acfss = acfss == null ? acfs : acfss + "," + acfs;
      }
      createDB.append(" -j \"" + acfss + "\"");
    }

    return createDB.toString();
  }

  /**
   * Returns the command that can be used to create the Database.
   *
   *
   * @return   a String
   */
  public String createCmd(String oracleHome,
                          DatabaseOptionalArgs dbOptionalArgs,
                          String[] serverGroupNames,
                          String[] serverNames,
                          DatabaseType dbType
                         )
  {
    return createCmd(oracleHome, dbOptionalArgs, serverGroupNames, serverNames, dbType, null);
  }

  /**
   * Returns commands to add instance to RAC database.
   *
   *
   * @return   a list of commands in an array
   */
  public String[] addInstanceCmd(String oracleHome,
                          String [] instNames,
                          String [] nodeNames
                         )
  {
    ArrayList<String> addInstList = new ArrayList();

    OracleHome oHome = new OracleHome(oracleHome);
    String srvctl = oHome.getSRVCTLCmd();

    int instCount = 0;

    // instNames and nodeNames are parallel, and instNames needs at least as many entries as
    // nodeNames. For example, nodes {n1, n2} and instances {orcl1, orcl2} give "srvctl add
    // instance -d orcl -i orcl1 -n n1" and a second command for orcl2 on n2.
    for (String nodeName : nodeNames) {
      StringBuilder createInst = new StringBuilder();
      createInst.append(srvctl + " add instance");
      createInst.append(" -d " + m_dbUniqName);
      createInst.append(" -i " + instNames[instCount++]);
      createInst.append(" -n " + nodeName);
      addInstList.add(createInst.toString());
    }

    return addInstList.toArray(new String[addInstList.size()]);
  }

  /**
   * Returns create server pool command
   *
   *
   * @return   a String
   */
  public String createServerPoolCmd(String oracleHome, String serverPoolName, int minCardinality,
                                              int maxCardinality)
  {
    return createServerPoolCmd(oracleHome, serverPoolName, minCardinality, maxCardinality, null);
  }


  /**
   * Returns create server pool command
   *
   *
   * @return   a String
   */
  public String createServerPoolCmd(String oracleHome, String serverPoolName, int minCardinality,
                                    int maxCardinality, String category)
  {
    OracleHome oHome = new OracleHome(oracleHome);
    String srvctl = oHome.getSRVCTLCmd();

    StringBuilder createSP = new StringBuilder();
    createSP.append(srvctl + " add srvpool");
    createSP.append(" -g " + serverPoolName);
    createSP.append(" -l " + minCardinality);
    createSP.append(" -u " + maxCardinality);
    // The category is matched without regard to case. HAUtils.RIM_CATEGORY maps to -category leaf,
    // and HUB maps to -category hub. Any other value, null included, adds no category.
    if (category != null && category.equalsIgnoreCase(HAUtils.RIM_CATEGORY))
    {
      Trace.out("creating pq pool with LEAF category ");
      createSP.append(" -category leaf");
    }
    else if (category != null && category.equalsIgnoreCase("HUB"))
    {
      Trace.out("creating pq pool with HUB category ");
      createSP.append(" -category hub");
    }
    return createSP.toString();
  }

  /**
   * Returns the command that can be used to disable a database
   *
   *
   * @return   a String
   */
  public String disbaleDatabaseCmd(String oracleHome)
  {
    OracleHome oHome = new OracleHome(oracleHome);
    String srvctl = oHome.getSRVCTLCmd();

    StringBuilder disabledb = new StringBuilder();
    disabledb.append(srvctl+" disable database");
    disabledb.append(" -d " + m_dbUniqName);

    return disabledb.toString();
  }

  /**
   * Returns the command that can be used to enable a database
   *
   *
   * @return   a String
   */
  public String enableDatabaseCmd(String oracleHome)
  {
    OracleHome oHome = new OracleHome(oracleHome);
    String srvctl = oHome.getSRVCTLCmd();

    StringBuilder enabledb = new StringBuilder();
    enabledb.append(srvctl+" enable database");
    enabledb.append(" -d " + m_dbUniqName);

    return enabledb.toString();
  }

  /**
   * Returns command for starting database
   *
   *
   * @return   a String
   */
  public String startDatabaseCmd(String oracleHome)
  {
    OracleHome oHome = new OracleHome(oracleHome);
    String srvctl = oHome.getSRVCTLCmd();

    StringBuilder startdb = new StringBuilder();
    startdb.append(srvctl + " start database");
    startdb.append(" -d " + m_dbUniqName);

    return startdb.toString();
  }

  /**
   * Returns command for stopping database
   *
   *
   * @return   a String
   */
  public String stopDatabaseCmd(String oracleHome)
  {
    OracleHome oHome = new OracleHome(oracleHome);
    String srvctl = oHome.getSRVCTLCmd();

    StringBuilder stopdb = new StringBuilder();
    stopdb.append(srvctl + " stop database");
    stopdb.append(" -d " + m_dbUniqName);

    return stopdb.toString();
  }

  /**
   * Modify the spfile location for the database.
   *
   * @param    spfile              a  String
   *
   * @throws NotExistsException
   * @throws DatabaseException
   * @throws ServerException
   */
  public void modify(String spfile)
                throws NotExistsException,
                       DatabaseException,
                       ServerException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    m_database.setSPFile(spfile);
  }

  /**
   * Modify the oracle home for the database.
   *
   * @param oracleHome the value to set the oracle home to.
   *
   * @throws DatabaseException
   * @throws NotExistsException
   */
  public void modifyOracleHome(String oracleHome)
                throws DatabaseException,
                       NotExistsException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    m_database.setOracleHome(oracleHome);
  }
  
  // returns array of command arguments
  public String[] getModifyOracleHomeCmd(String dbName,
                                          String srcOracleHome,
                                          String destOracleHome)
  {
    OracleHome oHome = new OracleHome(srcOracleHome);
    String srvctl = oHome.getSRVCTLCmd();
    List<String> cmds = new ArrayList();

    // Each argument is kept as a separate array element instead of one joined string. srvctl is
    // taken from the source home, and the database name comes from dbName, not from m_dbUniqName.
    cmds.add(srvctl);
    cmds.add("modify");
    cmds.add("database");
    cmds.add("-d");
    cmds.add(dbName);
    cmds.add("-o");
    cmds.add(destOracleHome);

    String[] cmdArr =  cmds.toArray(new String[0]);

    return cmdArr;
}


  /**
   * Modify the oracle home for an instance of the database.
   *
   * @param    instanceName    a  String
   * @param    oracleHome      the value to set the oracle home to.
   *
   * @throws DatabaseException
   * @throws NotExistsException
   */
  public void modifyOracleHome(String oracleHome, String instanceName)
                throws DatabaseException,
                       NotExistsException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    Node node = null;
    try
    {
      String nodeStr = this.getNode(instanceName);

      // If the node cannot be resolved, node stays null and is still passed to setOracleHome.
      node = HAUtils.getNodeObject(nodeStr);
    }
    catch(SoftwareModuleException e)
    {
      Trace.out(e.getMessage());
    }
    catch(NodeException e){
      Trace.out(e.getMessage());
    }
    catch(ServerException e){
          Trace.out(e.getMessage());
    }

    m_database.setOracleHome(node, oracleHome);
  }

  /**
   * Gets the oracle home of the database instance.
   *
   * @param    instanceName    a  String
   *
   * @throws DatabaseException
   * @throws NotExistsException
   */
  public String getDatabaseInstanceOracleHome(String instanceName)
              throws NotExistsException, ServerException, NodeException,
                     SoftwareModuleException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }

    Node node = null;
    String nodeStr = this.getNode(instanceName);

    node = HAUtils.getNodeObject(nodeStr);

    return m_database.getOracleHome(node);
  }

  /**
   * Removes the per instance ORACLE_HOME values from the database resource.
   *
   * @throws DatabaseException
   * @throws NotExistsException
   * @throws CRSException
   */
  public void purgePerInstanceOracleHome()
                throws DatabaseException,
                       NotExistsException,
                       CRSException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    if (m_database != null)
    {
      CRSResourceImpl crsResourceImpl = (CRSResourceImpl) m_database.crsResource();
      // Only the per-instance ORACLE_HOME values are purged; the rest of the resource is left
      // unchanged.
      crsResourceImpl.purgePerX(new String[] { "ORACLE_HOME" });
    }
  }

  /**
   * Modifies the database resource to point to the new oracle home.
   *
   * @param    oh                  a  String
   *
   * @throws NotExistsException
   * @throws DatabaseException
   * @throws ServerException
   * @throws AlreadyUpgradedException
   * @throws CompositeOperationException
   */
  public void upgrade(String oh)
                throws NotExistsException,
                       DatabaseException,
                       ServerException,
                       AlreadyUpgradedException,
                       CompositeOperationException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    Trace.out("upgrade db res and get db obj");
    // The upgraded resource comes back as a new object, and it replaces the cached one so later
    // calls act on the upgraded resource.
    m_database = m_database.upgrade(oh);
  }

  /**
   * Method called by the final step on pre-11.2 dowgrades.
   *
   * @param    oh                  a  String
   * @param    version             an  oracle.ops.mgmt.cluster.Version object
   *
   * @throws NotExistsException
   * @throws DatabaseException
   * @throws ServerException
   * @throws AlreadyDowngradedException
   * @throws CompositeOperationException
   */
  public void downgrade(String oh, oracle.ops.mgmt.cluster.Version version)
                throws NotExistsException,
                       DatabaseException,
                       ServerException,
                       AlreadyDowngradedException,
                       CompositeOperationException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    Trace.out("downgrade db res and get db obj");
    // The downgraded resource replaces the cached one, for the same reason as in upgrade.
    m_database = m_database.downgrade(oh, version);
  }

  /**
   * Checks if a database is a RAC Cluster or Local Database.
   *
   *
   * @return   a boolean
   *
   * @throws SoftwareModuleException
   * @throws NotExistsException
   */
  public boolean isClusteDB()
                       throws SoftwareModuleException,
                              NotExistsException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    return m_database.isClusterDatabase();
  }
 
  /**
   * Checks if a database uses a single server group that is not a server pool.
   *
   *
   * @return   a boolean
   *
   * @throws SoftwareModuleException
   * @throws NotExistsException
   */
  public boolean isDBCentricDatabase()
                       throws SoftwareModuleException,
                              NotExistsException, ServerGroupException
  {
    boolean retValue = false;
    if (m_database == null){
      m_database = this.getDatabase();
    }
    List<ServerGroup> svrGrps = m_database.serverGroups();
    // A database counts as DB-centric only when it has exactly one server group and that group is
    // not a server pool.
    if (svrGrps.size() == 1) 
    {
        ServerGroup srvGrp = svrGrps.get(0);
        if (!srvGrp.isServerPool())
        {
            retValue = true;
        }
    }

    return retValue;
  }
  
  
  /**
   * Checks if a database is RAC OneNode or Local Database.
   *
   *
   * @return   a boolean
   *
   * @throws SoftwareModuleException
   * @throws NotExistsException
   */
  public boolean isRACOneDatabase()
                       throws SoftwareModuleException,
                              NotExistsException, ServerGroupException
  {
    boolean retValue = false;
    if (m_database == null){
      m_database = this.getDatabase();
    }
    if (m_database.databaseType() == DatabaseType.RACOneNode)
    {
      retValue = true;
    } else {
      retValue = false;
    }
    return retValue;
  }
  
 
  
  
  /**
   * Retrieves the database type associated with
   * the database.
   *
   * @return   a DatabaseType
   *
   * @throws DatabaseException
   * @throws NotExistsException
   */
  public DatabaseType getDatabaseType()
                             throws DatabaseException,
                                    NotExistsException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    return m_database.databaseType();
  }

  /**
   * Checks if database exists.
   *
   *
   * @return   a boolean
   *
   * @throws DatabaseException
   */
  public boolean isDataBaseExist()
                          throws DatabaseException
  {
    boolean retValue = false;
    try
    {
      if (m_database == null){
        m_database = this.getDatabase();
      }
      // Only NotExistsException means "does not exist". A DatabaseException still propagates to
      // the caller.
      if (m_database != null){
        retValue = true;
      }
    } catch (NotExistsException e){
      retValue = false;
    }

    return retValue;
  }

  /**
   * Removes associated resources from the repository.
   *
   * @throws NotExistsException
   * @throws SoftwareModuleException
   * @throws AlreadyRunningException
   */
  public void delete()
                throws NotExistsException,
                       SoftwareModuleException,
                       AlreadyRunningException
  {
    // The no-argument delete forces removal, exactly as deleteForce does.
    delete(true);
  }

  /**
   * Removes associated resources from the repository forcefully
   * if <i>forcible delete</i> is <i>true</i>.
   *
   *
   * @param    forcible            a  boolean
   *
   * @throws NotExistsException
   * @throws SoftwareModuleException
   * @throws AlreadyRunningException
   */
  public void delete(boolean forcible)
                throws NotExistsException,
                       SoftwareModuleException,
                       AlreadyRunningException
  {
    if (m_database == null) {
      m_database = this.getDatabase();
    }

    // The removal call depends on the database's Oracle home. From version 21 up, PDB resources
    // are removed together with the database.
    OracleHome oracleHome = new OracleHome(this.getOracleHome());

    if (!oracleHome.isVersion21OrHigher()) {
      Trace.out("Version less than 21.");
      m_database.remove(forcible);
    }
    else {
      Trace.out("Version 21 or above, remove pdb resources as well.");
      m_database.removeWithPDBs(forcible);
    }
  }

  /**
   * Removes associated resources from the repository forcefully.
   * Call <i>remove(forcible = true)</i> internally
   *
   * @throws NotExistsException
   * @throws SoftwareModuleException
   * @throws AlreadyRunningException
   */
  public void deleteForce()
                throws NotExistsException,
                       SoftwareModuleException,
                       AlreadyRunningException
  {
    delete(true);
  }

  /**
   * Get database's Oracle Home.
   *
   *
   * @return   a String
   *
   * @throws NotExistsException
   * @throws DatabaseException
   */
  public String getOracleHome()
                       throws NotExistsException,
                              DatabaseException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    return m_database.getOracleHome();
  }

  /**
   * Get database's Domain Name.
   *
   * @return    a String
   * @throws NotExistsException  , if Dtabase with the given name is not found.
   * @throws DatabaseException    , if there is some error in retrieving the domain name from database  
   */
  public String getDomainName() throws NotExistsException, DatabaseException
  {
    if (m_database == null)
    {
      m_database = this.getDatabase();
    }
    
    return m_database.getDomain();
  }

  /**
   * Get database's Default service name.
   * This is used in getting the connection properties
   *
   * @return   a String
   *
   */
  public String getDefaultServiceName()
  {
    String defaultServiceName = null;
    try
    {
      if (m_database == null)
      {
        m_database = this.getDatabase();
      }

      // Returns null when the database resource cannot be found or read.
      defaultServiceName = m_database.getDefaultServiceName();
    }
    catch (DatabaseException e)
    {
      Trace.out(e.getMessage());
    }
    catch (NotExistsException e)
    {
      // we dont yet have database, 
      // Creating a SI database, returns null as default service name.
      Trace.out("Database resource not present, SI db");
    }

    return defaultServiceName;
  }

  /**
   * Get database's password file name.
   *
   *
   * @return   a String
   *
   * @throws NotExistsException
   * @throws DatabaseException
   */
  public String getPwdFileName()
                       throws NotExistsException,
                              DatabaseException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    return m_database.getPWFile();
  }

  /**
   * isPwdFileSetForDB, checks whether a password file exists for the DB
   *
   * @return true/false
   */
  public boolean isPwdFileSetForDB()
  {
    boolean passwordSet = false;
    try
    {
      // Two lookups are made here. Any exception, or a null or blank name, gives false.
      if (this.getPwdFileName() != null &&
          !this.getPwdFileName().trim().equals(""))
      {
        passwordSet = true;
      }
    }
    catch (DatabaseException e)
    {
      Trace.out(e);
      passwordSet = false;
    }
    catch (NotExistsException e)
    {
      Trace.out(e);
      passwordSet = false;
    }
    catch (Exception e)
    {
      Trace.out(e);
      passwordSet = false;
    }
    return passwordSet;
  }

  /**
   * Get database's spfile name
   *
   * @return   a String
   *
   * @throws NotExistsException
   * @throws DatabaseException
   */
  public String getSPFileName() throws NotExistsException, DatabaseException 
  {
    if (m_database == null)
    {
      m_database = this.getDatabase();
    }
    
    return m_database.getSPFile();
  }

  /**
   * Stop Database
   *
   * @return   a boolean
   *
   * @throws SoftwareModuleException
   * @throws NotExistsException
   * @throws AlreadyStoppedException
   */
  public boolean stop()
       throws SoftwareModuleException,
              NotExistsException,
              AlreadyStoppedException 
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }

    // This stop is never forced.
    m_database.stop(false);

    return true;
  }

  /**
   * Stops the database using the specified stop options.
   *
   *
   * @param    stoption            an array of StopOptions
   * @param    force               a  boolean
   *
   * @return   a boolean
   *
   * @throws NotExistsException
   * @throws DatabaseException
   * @throws SoftwareModuleException
   * @throws AlreadyStoppedException
   * @throws CompositeOperationException
   */
  public boolean stop(StopOptions[] stoption, boolean force)
                      throws NotExistsException,
                             DatabaseException,
                             SoftwareModuleException,
                             AlreadyStoppedException,
                             CompositeOperationException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }

    m_database.stop(stoption, force);

    return true;
  }
  
  /**
   * Stop the database with an argument for drain timeout.
   * 
   * @param drainTimeoutInSeconds
   * @return
   * @throws NotExistsException
   * @throws DatabaseException
   * @throws SoftwareModuleException
   * @throws AlreadyStoppedException
   * @throws CompositeOperationException
   */
  public boolean stop(int drainTimeoutInSeconds)
                      throws NotExistsException,
                             DatabaseException,
                             SoftwareModuleException,
                             AlreadyStoppedException,
                             CompositeOperationException
  {
    // A non-forced stop with the given drain timeout.
    return stop(false, drainTimeoutInSeconds);
  }
  
  /**
   * Stops the databases with the given drain timeout.
   * 
   * @param force
   * @param drainTimeoutInSeconds
   * @return
   * @throws NotExistsException
   * @throws DatabaseException
   * @throws SoftwareModuleException
   * @throws AlreadyStoppedException
   * @throws CompositeOperationException
   */
  public boolean stop(boolean force, int drainTimeoutInSeconds)
                      throws NotExistsException,
                             DatabaseException,
                             SoftwareModuleException,
                             AlreadyStoppedException,
                             CompositeOperationException
  {
    if (m_database == null)
    {
      m_database = this.getDatabase();
    }
    
    DatabaseOptionalArgs databaseOptionalArgs = new DatabaseOptionalArgs();
    databaseOptionalArgs.setForceFlag(force);
    databaseOptionalArgs.setDrainTimeout(drainTimeoutInSeconds);
    
    m_database.stop(databaseOptionalArgs);
    
    return true;
  }

  /**
   * Stop Database.
   *
   * @return   a boolean
   *
   * @throws SoftwareModuleException
   * @throws NotExistsException
   * @throws AlreadyStoppedException
   */
  public boolean stopForce()
       throws SoftwareModuleException,
              NotExistsException,
              AlreadyStoppedException 
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }

    m_database.stop(true);

    return true;
  }

  /**
   * Returns true if database is successfully started.
   *
   * @throws NotExistsException
   * @throws SoftwareModuleException
   * @throws AlreadyRunningException
   */
  public boolean start()
                throws NotExistsException,
                       SoftwareModuleException,
                       AlreadyRunningException
  {
    boolean successfulStart = true;
    if (m_database == null){
      m_database = this.getDatabase();
    }
    m_database.start();

    return successfulStart;
  }

  /**
   * Returns true if database is successfully started.
   *
   * @param nodeNames
   * @throws NotExistsException
   * @throws SoftwareModuleException
   * @throws AlreadyRunningException
   * @throws ServerException
   * @throws NodeException
   * @throws CompositeOperationException
   */
  public boolean start(String[] nodeNames)
                throws  NotExistsException,
                        SoftwareModuleException,
                        AlreadyRunningException,
                        ServerException,
                        NodeException,
                        CompositeOperationException

 {

   if (m_database == null){
     m_database = this.getDatabase();
   }

    List ll_Servers = new ArrayList();

    Node l_Node = null;
    ServerFactory serFactory = ServerFactory.getInstance();
    for (String nodeName : nodeNames) {
      Trace.out("nodName " + nodeName);
      l_Node = serFactory.getNode(nodeName);
      // Node objects are collected here and started through the CardinalDatabase view of this
      // database.
      ll_Servers.add(l_Node);
    }
    Trace.out("nodes  size" + ll_Servers.size());

    CardinalDatabase cdb = m_dbFactory.getCardinalDatabase(m_dbUniqName, m_version);

    cdb.start (ll_Servers);

    return true;
 }

  /**
   * Stops the database on the specified on ServerList.
   *
   * @param nodeNames
   * @throws NotExistsException
   * @throws ServerException
   * @throws NodeException
   * @throws AlreadyStoppedException
   * @throws CompositeOperationException
   * @throws SoftwareModuleException
   */
  public boolean stopForce(List<String> nodeNames) throws NotExistsException,
                             ServerException, NodeException,
                             AlreadyStoppedException,
                             CompositeOperationException,
                             SoftwareModuleException
 {
   return stop(nodeNames, true);
 }

  /**
   * Stops the database on the specified on ServerList.
   *
   * @param    nodeNames           a  List
   * @throws NotExistsException
   * @throws ServerException
   * @throws NodeException
   * @throws AlreadyStoppedException
   * @throws CompositeOperationException
   * @throws SoftwareModuleException
   */
  public boolean stop(List<String> nodeNames, boolean force) throws NotExistsException,
                             ServerException, NodeException,
                             AlreadyStoppedException,
                             CompositeOperationException,
                             SoftwareModuleException
 {
   if (m_database == null){
     m_database = this.getDatabase();
   }
   List ll_Servers = new ArrayList();

   Node l_Node = null;
   ServerFactory serFactory = ServerFactory.getInstance();
   for (String nodeName : nodeNames){
     l_Node = serFactory.getNode(nodeName);
     ll_Servers.add(l_Node);
   }
   CardinalDatabase cdb = m_dbFactory.getCardinalDatabase(m_dbUniqName, m_version);

   cdb.stop(ll_Servers, force);

   return true;
 }

  /**
   * Stops the database on the specified nodes with the given drain timeout.
   *
   * @param    nodeNames           a  List
   * @param drainTimeoutInSeconds
   * @throws ServerException
   * @throws NotExistsException
   * @throws NodeException
   * @throws AlreadyStoppedException
   * @throws CompositeOperationException
   * @throws NotRunningException
   * @throws SoftwareModuleException
   */
  public boolean stop(List<String> nodeNames, int drainTimeoutInSeconds)
                      throws ServerException,
                             NotExistsException,
                             NodeException,
                             AlreadyStoppedException,
                             CompositeOperationException,
                             NotRunningException,
                             SoftwareModuleException
  {
    if (m_database == null) {
      m_database = this.getDatabase();
    }
    List ll_Servers = new ArrayList();

    Node l_Node = null;
    ServerFactory serFactory = ServerFactory.getInstance();
    for (String nodeName : nodeNames) {
      l_Node = serFactory.getNode(nodeName);
      ll_Servers.add(l_Node);
    }

    CardinalDatabase cdb = m_dbFactory.getCardinalDatabase(m_dbUniqName, m_version);

    DatabaseOptionalArgs databaseOptionalArgs = new DatabaseOptionalArgs();
    databaseOptionalArgs.setDrainTimeout(drainTimeoutInSeconds);
    
    // The force flag is fixed here instead of coming from the caller; only the drain timeout comes
    // from the caller.
    cdb.stop(ll_Servers, true, true, databaseOptionalArgs);
    return true;
  }

  /**
   * Start datbase nodes with options
   *
   * @param    options             an array of StartOptions
   * @param    nodeNames           an array of Strings
   *
   * @return   a boolean
   *
   * @throws ServerException
   * @throws NodeException
   * @throws CompositeOperationException
   */
  public boolean start(String[] nodeNames,
                       StartOptions[] options)
                throws NotExistsException,
                       SoftwareModuleException,
                       AlreadyRunningException,
                       ServerException,
                       NodeException,
                       CompositeOperationException

  {
    if (m_database == null){
      m_database = this.getDatabase();
    }

    List ll_Servers = new ArrayList();
    Node l_Node = null;
    ServerFactory serFactory = ServerFactory.getInstance();

    for (String nodeName : nodeNames) {
      Trace.out("nodName " + nodeName);
      l_Node = serFactory.getNode(nodeName);
      ll_Servers.add(l_Node);
    }
    Trace.out("nodes  size" + ll_Servers.size());

    CardinalDatabase cdb = m_dbFactory.getCardinalDatabase(m_dbUniqName, m_version);
    List<StartOptions> optionsList = Arrays.asList(options);
    cdb.start (ll_Servers, optionsList);
    return true;
  }


  /**
   * Start SEHA database on a specific node.
   *
   * @return   a boolean
   *
   * @throws ServerException
   * @throws NodeException
   * @throws DatabaseException
   * @throws NotExistsException
   * @throws AlreadyRunningException
   */
  public boolean startSEHAOnNode(String node)
                throws ServerException, NodeException,
                       DatabaseException, NotExistsException, AlreadyRunningException
  {
    boolean successfulStart = false;

    Trace.out("Starting SEHA database " + m_dbUniqName + " on node: " + node);
    ServerFactory serFactory = ServerFactory.getInstance();
    Node clusterNode = serFactory.getNode(node);
    oracle.cluster.database.SingleInstanceDatabase singleInstanceDB =
      m_dbFactory.getSingleInstanceDatabase(m_dbUniqName);

    singleInstanceDB.start(clusterNode);
    successfulStart = true;
    Trace.out("SEHA database " + m_dbUniqName + " started on node: " + node);
    return successfulStart;
  }

  /**
   * Checks if database is configured as SEHA database type.
   *
   * @throws NotExistsException
   * @throws DatabaseException
   */
  public boolean isSEHADatabase()
                throws NotExistsException,
                       DatabaseException, SoftwareModuleException
  {
    boolean isSEHAdatabase = false;

    DatabaseFactory databaseFactory = DatabaseFactory.getInstance();
    Database database = databaseFactory.getDatabase(m_dbUniqName);
    if (database != null)
    {
      boolean isSingleInstance = (database.databaseType() == DatabaseType.SIDB);
      // SEHA here means a single-instance database configured on more than one node. This check
      // reads the database fresh from the factory and does not update m_database.
      isSEHAdatabase = isSingleInstance && 
                       (((oracle.cluster.database.SingleInstanceDatabase)database).getNodes().size() > 1);
      Trace.out("Database " + m_dbUniqName + " is SEHA Type: " + isSEHAdatabase);
    }

    return isSEHAdatabase;
  }

  /**
   * Enables database.
   *
   * @throws NotExistsException
   * @throws DatabaseException
   * @throws SoftwareModuleException
   */
  public void enable()
                throws NotExistsException,
                       DatabaseException, SoftwareModuleException,
                       AlreadyEnabledException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    m_database.enable();
  }

    /**
   * isEnabled() returns true if the database resource is enabled.
   *
   * @throws NotExistsException
   * @throws DatabaseException
   * @throws SoftwareModuleException
   */

    public boolean isEnabled()
             throws NotExistsException, DatabaseException, SoftwareModuleException
    {
        if(m_database == null){
            m_database = this.getDatabase();
        }

        return m_database.isEnabled();
    }

  /**
   * disables database.
   *
   * @throws NotExistsException
   * @throws DatabaseException
   * @throws SoftwareModuleException
   */
  public void disable()
                throws NotExistsException,
                       DatabaseException, SoftwareModuleException,
                       AlreadyDisabledException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    m_database.disable();
  }

  /**
   * Starts the database using the specified start options.
   *
   * @param    option              an array of StartOptions
   *
   * @return    a boolean
   *
   * @throws AlreadyRunningException
   * @throws NotExistsException
   * @throws DatabaseException
   * @throws SoftwareModuleException
   * @throws CompositeOperationException
   */
  public boolean start(StartOptions[] option)
                throws NotExistsException,
                       DatabaseException, SoftwareModuleException,
                       AlreadyRunningException, CompositeOperationException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }

    m_database.start(option);

    return true;
  }

  /**
   * Checks if the database is running.
   *
   *
   * @return   a boolean
   *
   * @throws NotExistsException
   * @throws DatabaseException
   * @throws SoftwareModuleException
   */
  public boolean isRunning()
                    throws NotExistsException,
                           DatabaseException,
                           SoftwareModuleException

  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    return m_database.isRunning();
  }

  /**
   * Checks if any instance of this database is running on the given node
   * @param nodeName
   *
   * @return   a boolean
   *
   * @throws NotExistsException
   * @throws DatabaseException
   * @throws SoftwareModuleException
   */
   public boolean isRunningOnNode(String nodeName)
                    throws NotExistsException,
                           DatabaseException,
                           SoftwareModuleException, 
                           ServerException, NodeException
  {
    if (m_database == null) {
      m_database = this.getDatabase();
    }

    return m_database.isRunning(ServerFactory.getInstance().getNode(nodeName));
  }

  /**
   * Checks if the database instance is running.
   *
   * @param    instName            a  String
   *
   * @return   a boolean
   *
   * @throws NotExistsException
   * @throws SoftwareModuleException
   */
  public boolean isInstanceRunning(String instName)
                                throws NotExistsException,
                                       SoftwareModuleException
  {
    boolean retValue = false;

    if (m_database == null){
      m_database = this.getDatabase();
    }
    List<DatabaseInstance> insList = m_database.instances();

    for (DatabaseInstance instance : insList)
    {
      // Names are matched without regard to case, and only the first match counts. An unknown
      // instance gives false.
      if (instName.equalsIgnoreCase(instance.getUserAssignedName()))
      {
        retValue = instance.isRunning();
        break;
      }
    }

    return retValue;
  }

  /**
   * Checks if the database instance exists on cluster.
   *
   * @param    instName            a  String
   *
   * @return   a boolean
   *
   * @throws NotExistsException
   * @throws SoftwareModuleException
   */
  public boolean isInstanceExisting(String instName)
                                throws NotExistsException,
                                       SoftwareModuleException
  {
    boolean retValue = false;

    if (m_database == null) {
      m_database = this.getDatabase();
    }
    List<DatabaseInstance> insList = m_database.instances();

    for (DatabaseInstance instance : insList)
    {
      if (instName.equalsIgnoreCase(instance.getUserAssignedName()))
      {
        retValue = true;
        break;
      }
    }

    return retValue;
  }

  /**
   * Get list of services managed by the database.
   *
   *
   * @return   an array of Strings
   *
   * @throws NotExistsException
   * @throws DatabaseException
   */
  public String[] getServicesNames()
                            throws NotExistsException,
                                   DatabaseException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    List<Service> services = m_database.services();

    String[] srvNames = new String[services.size()];
    int srvIndex = 0;
    for (Service service : services)
    {
      srvNames[srvIndex++] = service.getUserAssignedName();
    }
    return srvNames;
  }

  /**
   * Get list of services managed by the database.
   *
   *
   * @return   an array of HAService
   *
   * @throws NotExistsException
   * @throws DatabaseException
   * @throws ServiceException
   */
  public HAService[] getServices()
                           throws NotExistsException,
                                  DatabaseException,
                                  oracle.cluster.database.ServiceException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    List<Service> services = m_database.services();
    int currentStatus;

    HAService[] srvs = new HAService[services.size()];

    int srvIndex = 0;
    for (Service service : services)
    {
      // Provider instance names keep the order returned by getProviderInstances.
      List dis = service.getProviderInstances();
      String[] disns = new String[dis.size()];
      Iterator itr = dis.iterator();
      int i = 0;
      while (itr.hasNext())
      {
        disns[i++] =
           ((DatabaseInstance)itr.next()).getUserAssignedName();
      }

      srvs[srvIndex] = new HAService(service.getUserAssignedName(), m_dbUniqName,
                                     disns);
      srvs[srvIndex].setTAF(service.getTAF().toString());

      currentStatus = 0;

      try
      {
        if (!service.isEnabled())
        {
          // Status codes: 1000 when the service is disabled, 2000 when it is enabled but not
          // running, 3000 when it is running. The code stays 0 when the status cannot be read.
          currentStatus = 1000;
        }
        else if (!service.isRunning())
        {
          currentStatus = 2000;
        }
        else
        {
          currentStatus = 3000;
        }
      }
      catch (SoftwareModuleException e)
      {
        Trace.out("There was an issue when obtaining the status of the " + srvs[srvIndex].getName() +
                  " service: " + e.getMessage());
      }

      srvs[srvIndex].setServiceStatus(currentStatus);
      srvIndex++;
    }

    return srvs;
  }

  /**
   * Removes all configured services along with their associated resources.
   *
   * @throws NotExistsException
   * @throws DatabaseException
   */
  public void deleteServices()
                      throws NotExistsException,
                             DatabaseException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    m_database.removeServices(true);
  }

  /**
   * Removes specified services along with their associated resources.
   *
   * @param    serviceNames        an array of Strings
   *
   * @throws NotExistsException
   * @throws ServiceException
   */
  public String deleteService(String[] serviceNames)
                           throws NotExistsException,
                                  ServiceException
  {
    // Returns null both when there is nothing to do and when every removal succeeds. A non-null
    // result is the formatted failure message.
    if (serviceNames == null || serviceNames.length == 0)
    {
      return null; //no service selected so nothing to do!
    }

    Service service = null;
    Vector failList = new Vector(serviceNames.length);

    Exception sme = null;
    String returnErrString = null;

    for (String serviceName : serviceNames)
    {
      Trace.out("removing service " + serviceName);
      // The lookup sits outside the try block, so a ServiceException from getService ends the loop
      // and propagates. Services before it have already been removed by then.
      service = m_dbFactory.getService(m_dbUniqName, serviceName);
      try
      {
        service.remove(true);
      }
      catch (AlreadyRunningException e)
      {
        Trace.out(e.getMessage());
        sme = e;
        failList.addElement(serviceName);
      }
      catch (SoftwareModuleException e)
      {
        Trace.out(e.getMessage());
        sme = e;
        failList.addElement(serviceName);
      }
    }
    if (!failList.isEmpty())
    {
      String[] args = new String[3];

      args[0] = failList.toString();
      args[1] = m_dbUniqName;
      // Only the message of the last failure is reported, next to the full list of failed names.
      // The list prints in Vector form, for example [s1, s2].
      args[2] = sme.getMessage();
      returnErrString = MessageFormat.format(m_msgBundle.getString("REMOVE_SERVICE_MEMBER_FAILED"), (Object[])args);
    }
    return returnErrString;
  }

  /**
   * Get the names of the server groups used by the services of the database.
   *
   * @return   an ArrayList of server group names
   */
  public ArrayList getServicesServergroup()
  {
    ArrayList<String> servSG = new ArrayList<String>();
    try
    {
      if (m_database == null)
      {
        m_database = this.getDatabase();
      }
      List<Service> services = m_database.services();
      for (Service service : services)
      {
        ServiceArgs srvArgs = m_dbFactory.getArgs(service);
        ServerGroup sg = srvArgs.getServerGroup();
        if (sg != null)
        {
          servSG.add(sg.getUserAssignedName());
        }
      }
    }
    catch (DatabaseException e)
    {
      Trace.out(e.getMessage());
    }
    catch (ServiceException e)
    {
      Trace.out(e.getMessage());
    }
    catch (NotExistsException e)
    {
      Trace.out(e.getMessage());
    }
    Trace.out("ServerGroups used by services : " + servSG.toString());
    return servSG;
  }

  /**
   * stop specified services 
   *
   * @param    serviceNames        an array of Strings
   *
   * @throws NotExistsException
   * @throws ServiceException
   */
  public String stopService(String[] serviceNames)
                     throws NotExistsException,
                            ServiceException

 {
   // Returns null on empty input or when every stop succeeds. A non-null result is the formatted
   // failure message built from the last failure.
   if(serviceNames == null || serviceNames.length==0)
   {
     return null; //no service selected. Nothing to do!
   }

   Service service = null;
   Vector failList = new Vector(serviceNames.length);

   SoftwareModuleException sme = null;
   String returnErrString = null;

   for (String serviceName : serviceNames)
   {
     Trace.out("Stopping Service : " + serviceName);
     service = m_dbFactory.getService(m_dbUniqName, serviceName);
     try
     {
       service.stop(true);
     }
     catch (AlreadyStoppedException e)
     {
       Trace.out(e.getMessage());
       Trace.out(e);
     }
     catch (SoftwareModuleException e)
     {
       Trace.out(e.getMessage());
       sme = e;
       failList.addElement(serviceName);
     }
   }
   if (!failList.isEmpty())
   {
     String[] args = new String[3];
     args[0] = failList.toString();
     args[1] = m_dbUniqName;
     args[2] = sme.getMessage();
     returnErrString = MessageFormat.format(m_msgBundle.getString("STOP_SERVICE_FAILED"), (Object[])args);
   }
   return returnErrString;
 }


  /**
   * Get list of nodes the database can run on.
   *
   *
   * @return   an array of Strings
   *
   * @throws NotExistsException
   * @throws DatabaseException
   */
  public String[] getNodeNames()
                         throws NotExistsException,
                                DatabaseException,
                                NodeException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    List<oracle.cluster.server.Node> nodes = m_database.nodes();

    String[] nodeNames = new String[nodes.size()];
    int nodeIndex = 0;
    for (oracle.cluster.server.Node node : nodes)
    {
      Trace.out("node " + nodeIndex + " " + node.getName());
      nodeNames[nodeIndex++] = node.getName();
    }
    return nodeNames;
  }

  /**
   * @return a HashMap containing the name of the first running instance and its host name,
   *         or an empty map if no running instance is found
   */
  public HashMap getAnyRunningInstanceHostName()
  {
    HashMap hm = new HashMap();
    try
    {
      if (m_database == null)
      {
        m_database = this.getDatabase();
      }
      String instName;
      String hostName;
      List<DatabaseInstance> insList = m_database.instances();
      for (DatabaseInstance instance : insList)
      {
        try
        {
          if (instance.isRunning())
          {
            instName = instance.getUserAssignedName();
            oracle.cluster.server.Node node = instance.node();
            hostName = node.getName();
            hm.put(instName, hostName);
            break;
          }
        }
        catch (InstanceException e)
        {
          Trace.out(e.getMessage());
        }
        catch (SoftwareModuleException e)
        {
          Trace.out(e.getMessage());
        }
        catch (NodeException e)
        {
          Trace.out(e.getMessage());
        }
      }
    }
    catch (DatabaseException e)
    {
      Trace.out(e.getMessage());
    }
    catch (NotExistsException e)
    {
      Trace.out(e.getMessage());
    }
    return hm;
  }
  /**
   * @return a DatabaseInstance object for the instance name passed as argument
   */
  public DatabaseInstance getInstance(String instanceName)
  throws NotExistsException, DatabaseException
  {
    if (m_database == null)
    {
      m_database = this.getDatabase();
    }

    List<DatabaseInstance> insList = m_database.instances();

    for (DatabaseInstance instance : insList)
    {
      if (instanceName.equalsIgnoreCase(instance.getUserAssignedName()))
      {
        return instance;
      }
    }
    return null;
  }

  /**
   * Get list of instances managed by the database.
   *
   *
   * @return   an array of Strings
   *
   * @throws NotExistsException
   * @throws DatabaseException
   */
  public String[] getInstances()
                         throws NotExistsException,
                                DatabaseException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    List<DatabaseInstance> insList = m_database.instances();

    String[] instNames = new String[insList.size()];

    int instIndex = 0;
    for (DatabaseInstance instance : insList)
    {
      Trace.out("inst " + instIndex + " " + instance.getUserAssignedName());
      instNames[instIndex++] = instance.getUserAssignedName();
    }

    return instNames;
  }

  /**
   * @param nodeName the name of the node
   * @return returns the names of all instances on the node
   */
  public String[] getInstances(String nodeName)
                        throws NotExistsException,
                               DatabaseException,
                               NodeException,
                               oracle.cluster.database.InstanceException
  {
    if (m_database == null)
    {
      m_database = this.getDatabase();
    }
    List<DatabaseInstance> insList = m_database.instances();
    Vector vInstNames = new Vector();
    String insNodeName;
    for (DatabaseInstance instance : insList)
    {
      insNodeName = instance.node().getName();
      Trace.out(instance.getUserAssignedName() + " running from node : " + insNodeName);
      // Node names are compared without regard to case. Instances appear in the order returned by
      // instances().
      if (insNodeName.equalsIgnoreCase(nodeName))
      {
        vInstNames.addElement(instance.getUserAssignedName());
      }
    }

    String[] instnames = new String[vInstNames.size()];

    vInstNames.copyInto(instnames);
    return instnames;
  }

  /**
   * Get node name for a given instance.
   *
   * @param       instanceName the name of the instance
   * @return        the name of the node that the instance is configured on
   * @throws NotExistsException
   * @throws SoftwareModuleException
   * @throws NodeException 
   */
  public String getNode(String instanceName)
                 throws NotExistsException,
                        SoftwareModuleException,
                        NodeException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }

    List<DatabaseInstance> insList = m_database.instances();
    String nodeName = null;

    for (DatabaseInstance instance : insList)
    {
      // Returns null when no instance matches.
      if (instanceName.equalsIgnoreCase(instance.getUserAssignedName()))
      {
        nodeName = instance.node().getName();
        break;
      }
    }
    return nodeName;
  }

  /**
   * Add a database instance to the database.
   *
   * @param instanceName   The name of the instance.
   * @param nodeName       Name of the node where the instance resides.
   * @param force          Whether the instance is added forcefully.
   *
   * @throws SoftwareModuleException
   * @throws NodeException
   * @throws ServerException
   * @throws NotExistsException
   * @throws AlreadyExistsException
   * @throws CRSNeedForceException 
   */
  public void addInstance(String instanceName, String nodeName, boolean force) throws
    SoftwareModuleException, NodeException, ServerException, NotExistsException,
    AlreadyExistsException, CRSNeedForceException
  {
    if (m_database == null)
    {
      m_database = this.getDatabase();
    }
    Trace.out("addidng instance :" + instanceName + "on node" + nodeName + "  force " + force);
    oracle.cluster.database.DatabaseInstance dbInst =
    m_dbFactory.createDatabaseInstance(m_database, instanceName, nodeName);

    m_database.addInstance(dbInst, force);
  }

  /**
   * Enables or disables the given database instance.
   *
   * @throws SoftwareModuleException
   * @throws NotExistsException
   */
  public void enableDisableInstance(String instanceName, boolean benable)
                throws SoftwareModuleException, NotExistsException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    // The catch sits outside the loop, so an AlreadyEnabled or AlreadyDisabled exception ends the
    // scan at that instance.
    List<DatabaseInstance> ldbInst = m_database.instances();
    try
    {
      for( DatabaseInstance dbInst : ldbInst)
      {
        if (dbInst.getUserAssignedName().equalsIgnoreCase(instanceName))
        {
          if (benable)
          {
            dbInst.enable();
            continue;
          }
          dbInst.disable();
        }
      }
    }
    catch (AlreadyDisabledException e)
    {
      Trace.out(e.getMessage());
    }
    catch (AlreadyEnabledException e)
    {
      Trace.out(e.getMessage());
    }
  }

  /**
   * Enables the given database instance.
   *
   * @throws SoftwareModuleException
   */
  public void enableInstance(oracle.cluster.database.DatabaseInstance dbInstance)
                throws SoftwareModuleException
  {

    try
    {
      //will have to pass the restricted argument if needed
      dbInstance.enable();
    }
    catch (oracle.cluster.util.AlreadyEnabledException e)
    {
      Trace.out(e.getMessage());
    }
  }

  /**
   * Starts the given database instance.
   *
   * @throws SoftwareModuleException
   */
  public void startInstance(oracle.cluster.database.DatabaseInstance dbInstance)
                throws SoftwareModuleException
  {
    try
    {
      //will have to pass the start options and restricted arguments if needed
      dbInstance.start();
    }
    catch (oracle.cluster.util.AlreadyRunningException e)
    {
      Trace.out(e.getMessage());
    }
  }
  /**
   * Starts the given database instance.
   *
   * @throws SoftwareModuleException
   * @throws NotExistsException
   */
  public void startInstance(String instanceName)
                throws SoftwareModuleException, NotExistsException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    try
    {
      //will have to pass the start options and restricted arguments if needed
      List<DatabaseInstance> ldbInst = m_database.instances();
      for( DatabaseInstance dbInst : ldbInst)
      {
        if (dbInst.getUserAssignedName().equalsIgnoreCase(instanceName))
        {
          dbInst.start();
          break;
        }
      }
    }
    catch (oracle.cluster.util.AlreadyRunningException e)
    {
      Trace.out(e.getMessage());
    }
  }
  /**
   * Starts the given database instance.
   *
   * @throws SoftwareModuleException
   * @throws NotExistsException
   */
  public void startInstance(String instanceName, List option)
                throws SoftwareModuleException, NotExistsException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }
    try
    {
      //will have to pass the start options and restricted arguments if needed
      List<DatabaseInstance> ldbInst = m_database.instances();
      for( DatabaseInstance dbInst : ldbInst)
      {
        if (dbInst.getUserAssignedName().equalsIgnoreCase(instanceName))
        {
          CardinalDatabase cdb = m_dbFactory.getCardinalDatabase(m_dbUniqName, m_version);
          cdb.start(dbInst, option);
          break;
        }
      }
    }
    catch (oracle.cluster.util.AlreadyRunningException e)
    {
      Trace.out(e.getMessage());
    }
  }

  /**
   * Stops the given database instance.
   *
   * @throws AlreadyStoppedException
   * @throws NodeException
   * @throws ServerException
   * @throws NotExistsException
   * @throws SoftwareModuleException
   * @throws CompositeOperationException
   */
  public void stopInstance(String instanceName, boolean bforce, int drainTimeoutInSeconds)
    throws NodeException, NotExistsException,
           SoftwareModuleException, ServerException,
           oracle.cluster.util.AlreadyStoppedException,
           oracle.cluster.util.CompositeOperationException
  {
    if (m_database == null)
    {
      m_database = this.getDatabase();
    }
    oracle.cluster.server.Node node = null;
    String nodeStr = this.getNode(instanceName);

    node = HAUtils.getNodeObject(nodeStr);
    // Nothing is stopped when no node is resolved. The selection is limited to this database on
    // that single node.
    if (node != null)
    {
      DBInstancesSelectionImpl dbInstancesSelectionImpl =
          new DBInstancesSelectionImpl(
          Arrays.asList(new String[] { m_dbUniqName }),
          Arrays.asList(new String[] { node.getName() }));
      DatabaseStopArgs databaseStopArgs = new DatabaseStopArgs();
      databaseStopArgs.setDrainTimeout(drainTimeoutInSeconds);
      databaseStopArgs.setForceFlag(bforce);
      dbInstancesSelectionImpl.stop(databaseStopArgs);
      
    }
  }

  /**
   * Stops the given database instance.
   *
   * @throws NotExistsException
   * @throws SoftwareModuleException
   */
  public void stopInstance(String instanceName, boolean bforce)
                throws SoftwareModuleException, NotExistsException
  {

    if (m_database == null){
      m_database = this.getDatabase();
    }
    try
    {
      //will have to pass the start options and restricted arguments if needed
      List<DatabaseInstance> ldbInst = m_database.instances();
      for( DatabaseInstance dbInst : ldbInst)
      {
        if (dbInst.getUserAssignedName().equalsIgnoreCase(instanceName))
        {
          // Only the first instance matching without regard to case is stopped. An already-stopped
          // instance is traced, not thrown.
          dbInst.stop(bforce);
          break;
        }
      }
    }
    catch (oracle.cluster.util.AlreadyStoppedException e)
    {
      Trace.out(e.getMessage());
    }
  }

 /**
  * Stop the instance before getting deleted from the cluster
  *
  * @param dbInst  the database instance
  *
  * @throws NotExistsException
  * @throws SoftwareModuleException
  * @throws AlreadyRunningException
  */
  public void stopInstanceToDelete(oracle.cluster.database.DatabaseInstance dbInst)
              throws SoftwareModuleException,
                     NotExistsException,
                     AlreadyRunningException
  {

    String instanceName = dbInst.getUserAssignedName();
    Trace.out("Instance to be deleted " + instanceName);
    List<Service> lService = dbInst.isLastPreferredInstance();
    Trace.out("removing service ");

    for(Service service : lService)
    {
      List<DatabaseInstance> avlInst = new ArrayList();
      oracle.cluster.database.HAService hasvc =
        m_dbFactory.getHAService(m_dbUniqName, service.getUserAssignedName());
      avlInst = hasvc.getAvailableInstances();
      // This loop only sees services for which this instance is the last preferred one. When no
      // available instance can take over, the service is stopped and then removed. An
      // already-stopped service still goes on to be removed.
      if(avlInst.isEmpty())
      {
        try
        {
          service.stop(true);
        }
        catch (oracle.cluster.util.AlreadyStoppedException e)
        {
          Trace.out(e.getMessage());
        }
        service.remove(true);
      }
      else
      {
        try
        {
          oracle.cluster.database.HAService haservice =
            DatabaseFactory.getInstance().getHAService (m_dbUniqName,service.getUserAssignedName());
          Trace.out("relocating service to new node");
          haservice.relocate (dbInst.node());
          List<DatabaseInstance> newPrefList = new ArrayList<DatabaseInstance>();
          // The first available instance becomes the only preferred instance, and the rest stay
          // available. For example, available [i2, i3] turns into preferred [i2] and available
          // [i3]. remove(0) also shrinks avlInst, and that shrunken list is what gets passed as
          // the new available list.
          newPrefList.add(avlInst.remove(0));
          Trace.out("modifying service");
          haservice.modify (newPrefList, avlInst, haservice.getTAF(), false);
        }
        catch (Exception e)
        {
          // A failure to relocate or modify a service is only traced. The instance is still
          // stopped afterwards.
          Trace.out(e);
        }
      }

    }

    Trace.out("Stoping Instance " + instanceName);
    try
    {
      // The instance is stopped only after its services have been removed or moved. This method
      // does not remove the instance resource; deleteInstanceAfterStop does that.
      dbInst.stop(true, false);
    }
    catch (oracle.cluster.util.AlreadyStoppedException e)
    {
      Trace.out(e.getMessage());
    }

    Trace.out("delete instance resource done");

  }
 
  /**
   * After stopping the instance(with or w/o force), we can call this method to delete the same from the db stack
   * @param dbInst
   * @throws InstanceException
   */
  public void deleteInstanceAfterStop(oracle.cluster.database.DatabaseInstance dbInst) throws InstanceException
  {
    Trace.out("Deleting Instance " + dbInst.getUserAssignedName());
    // m_database is not looked up here, so it must already be set, either by a constructor, a
    // create call, or an earlier lookup through this object.
    m_database.removeInstance (dbInst);
  }
  /**
   * Delete the instance from the cluster
   *
   * @param instanceName  the name of the instance
   *
   * @throws NotExistsException
   * @throws SoftwareModuleException
   * @throws AlreadyRunningException
   */
  public void deleteInstance(String instanceName)
              throws SoftwareModuleException,
                     NotExistsException,
                     AlreadyRunningException
  {

    if (m_database == null){
      m_database = this.getDatabase();
    }
    Trace.out("Instance to be deleted " + instanceName);
    List<DatabaseInstance> ldbInst = m_database.instances();
    for( DatabaseInstance dbInst : ldbInst)
    {
      Trace.out("Instance name found " + dbInst.getUserAssignedName());
      if( dbInst.getUserAssignedName().equalsIgnoreCase(instanceName))
      {
        List<Service> lService = dbInst.isLastPreferredInstance();
        Trace.out("removing service ");

        for(Service service : lService)
        {
          List<DatabaseInstance> avlInst = new ArrayList();
          oracle.cluster.database.HAService hasvc =
          m_dbFactory.getHAService(m_dbUniqName, service.getUserAssignedName());
          avlInst = hasvc.getAvailableInstances();
          if(avlInst.isEmpty())
          {
            try
            {
              service.stop(true);
            }
            catch (oracle.cluster.util.AlreadyStoppedException e)
            {
              Trace.out(e.getMessage());
            }
            service.remove(true);
          }
          else
          {
            try
            {
              oracle.cluster.database.HAService haservice =
              DatabaseFactory.getInstance().getHAService (m_dbUniqName,service.getUserAssignedName());
              Trace.out("relocating service to new node");
              haservice.relocate (dbInst.node());
              List<DatabaseInstance> newPrefList = new ArrayList<DatabaseInstance>();
              // The same promotion as in stopInstanceToDelete applies here: the first available
              // instance becomes preferred, and the remaining ones stay available.
              newPrefList.add(avlInst.remove(0));
              Trace.out("modifying service");
              haservice.modify (newPrefList, avlInst, haservice.getTAF(), false);
            }
            catch (Exception e)
            {
              Trace.out(e);
            }
          }

        }

        Trace.out("Stoping Instance " + instanceName);
        try
        {
          dbInst.stop(true, false);
        }
        catch (oracle.cluster.util.AlreadyStoppedException e)
        {
          Trace.out(e.getMessage());
        }

        Trace.out("Deleting Instance " + instanceName);
        // Removal happens after the stop, and only for the first instance whose name matches
        // without regard to case. An unknown name removes nothing and does not throw.
        m_database.removeInstance (dbInst);
        break;
      }
    }
    Trace.out("delete instance resource done");
  }

  /**
   * gets the service name that are configured with only
   * this instance as the preferred instance.
   *
   * @param instanceName  the name of the instance
   *
   * @throws NotExistsException
   * @throws DatabaseException
   */
  public ArrayList getServicesOnlyPreferredInstance(String instanceName)
              throws NotExistsException, DatabaseException
  {

    if (m_database == null){
      m_database = this.getDatabase();
    }
    ArrayList serviceNames = new ArrayList();
    Trace.out("Instance to be validated " + instanceName);
    List<DatabaseInstance> ldbInst = m_database.instances();
    for( DatabaseInstance dbInst : ldbInst)
    {
      Trace.out("Instance name found " + dbInst.getUserAssignedName());
      if( dbInst.getUserAssignedName().equalsIgnoreCase(instanceName))
      {
        List<Service> lService = null;
        try
        {
          lService = dbInst.isLastPreferredInstance();
          if(lService!=null && lService.size() > 0)
          {
            Trace.out("Following services contains only preferred instance");
            for(Service service : lService)
            {
              Trace.out("Service Name: " + service.getUserAssignedName());
              serviceNames.add(service.getUserAssignedName());
            }
          }else
          {
            Trace.out("No services contains only preferred instance as the instance "+ instanceName);
          }
        }
        catch (InstanceException e)
        {
          Trace.out(e.getMessage());
        }
      }
    }

    return serviceNames;
  }

 /**
  * provide delete instance warning
  *
  * @param instanceName  the name of the instance
  *
  * @throws NotExistsException
  * @throws SoftwareModuleException
  */
   public Vector deleteInstanceWarning(String instanceName)
               throws SoftwareModuleException,
                      NotExistsException
   {
     Vector ret = new Vector();
     StringBuffer removedSvc = new StringBuffer();
     StringBuffer relocatedSvc = new StringBuffer();
     StringBuffer modifiedSvc = new StringBuffer();
     if (m_database == null){
       m_database = this.getDatabase();
     }
     
    boolean isRankManagementPolicy = false;

    if (m_database.getOracleHome() != null && !m_database.getOracleHome().isEmpty())
    {
      OracleHome oracleHomeObj = new OracleHome(m_database.getOracleHome());

      if (oracleHomeObj != null && oracleHomeObj.isVersion21OrHigher())
      {
        ManagementPolicy managementPolicy = m_database.getMgmtPolicy();

        if (managementPolicy != null && managementPolicy == ManagementPolicy.RANK)
        {
          logger.log(Level.INFO, "DB management policy is RANK");
          isRankManagementPolicy = true;
        }
      }
    }

    // For a database with RANK management policy on an Oracle home of version 21 or higher, no
    // service analysis is done and an empty Vector is returned.
    if (!isRankManagementPolicy)
    {
      List<Service> lstService = m_database.services();
      Vector lstSvc = new Vector();
      for(Service service : lstService)
      {
        lstSvc.add(service.getUserAssignedName());
      }
      Trace.out("Instance to be deleted " + instanceName);
      List<DatabaseInstance> ldbInst = m_database.instances();
      for( DatabaseInstance dbInst : ldbInst)
      {
        Trace.out("Instance name found " + dbInst.getUserAssignedName());
        if( dbInst.getUserAssignedName().equalsIgnoreCase(instanceName))
        {
          List<Service> lService = dbInst.isLastPreferredInstance();
          Vector lSvc = new Vector();
          for(Service service: lService)
          {
            lSvc.add(service.getUserAssignedName());
          }
  
          Trace.out("modifing service msg");
          for(int i =0 ; i<lstSvc.size(); i++)
          {
            String svc = (String)lstSvc.get(i);
            oracle.cluster.database.HAService hasvc =
            m_dbFactory.getHAService(m_dbUniqName, svc);
  
            // A service for which this instance is the last preferred one will be removed if it
            // has no available instances and relocated if it does. Any other service that lists
            // this instance as preferred or available will be modified.
            if(lSvc.contains(svc))
            {
              List<DatabaseInstance> avlInst = new ArrayList();
              avlInst = hasvc.getAvailableInstances();
              if(avlInst.isEmpty())
              {
                if(removedSvc.length()==0)
                  removedSvc.append(svc);
                else
                  removedSvc.append(" " + svc);
              }
              else
              {
                if(relocatedSvc.length()==0)
                  relocatedSvc.append(svc);
                else
                  relocatedSvc.append(" " + svc);
              }
            }
            else if(hasvc.getPreferredInstances().contains(dbInst) || 
                      hasvc.getAvailableInstances().contains(dbInst))
            {
              if(modifiedSvc.length()==0)
                modifiedSvc.append(svc);
              else
                modifiedSvc.append(" " + svc);
            }
          }
          break;
        }
      }
  
      // Index 0 holds the services that will be removed, 1 the ones that will be relocated, and 2
      // the ones that will be modified. Each entry is a space-separated list of names, for example
      // "s1 s2", and empty when there are none.
      ret.add(0, removedSvc.toString());
      ret.add(1, relocatedSvc.toString());
      ret.add(2, modifiedSvc.toString());
  
      Trace.out("delete instance msg done");
      return ret;
    }
    logger.log(Level.INFO, "DB management policy is RANK. the cardinality of PDB service will UNIFORM.");
    return ret;
 }

   /**
    * Method to get the names of the servers of the Database's server groups
    * @return An array of the candidate servers' names
    */
   public String[] getCandidateServer()
   {
     ArrayList<String> candidateServer = new ArrayList();

     try
     {
       if (m_database == null)
       {
         m_database = this.getDatabase();
       }

       List<ServerGroup> srvGroups = m_database.serverGroups();

       for (ServerGroup srvGrp : srvGroups)
       {
         List<Server> servers = srvGrp.servers();

         for (Server server : servers)
         {
           String serverName = server.getUserAssignedName();
           
           // Servers that appear in several groups are listed once, in the order they are first
           // seen.
           if (!candidateServer.contains(serverName))
           {
             Trace.out("Adding " + serverName + " as candidate server");
             candidateServer.add(serverName);
           } 
         }
       }
     }
     catch (ServerGroupException e)
     {
       Trace.out(e);
       Trace.out(e.getMessage());
     }
     catch (DatabaseException e)
     {
       Trace.out(e);
       Trace.out(e.getMessage());
     }
     catch (NotExistsException e)
     {
       Trace.out(e);
       Trace.out(e.getMessage());
     }

     return candidateServer.toArray(new String[candidateServer.size()]);
   }

   /**
    * Method to get the names of the server groups of the Database
    */
  public String[] getServerGroups() throws
     DatabaseException, NotExistsException, ServerGroupException {
    String serverGrouparr[] = null;

    if (m_database == null)
    {
      m_database = this.getDatabase();
    }

    List<ServerGroup> srvGrps = m_database.serverGroups();
    List srvGroupNames = new ArrayList();

    for (ServerGroup srvGrp : srvGrps) {
      srvGroupNames.add(srvGrp.getUserAssignedName());
    }

    serverGrouparr = new String[srvGroupNames.size()];
    srvGroupNames.toArray(serverGrouparr);
    return serverGrouparr;
  }

  /**
   *  Create services, one for each HAService
   *
   */
  public void createServices(HAService[] haServices,
                              String[] instanceNames,
                              String[] nodeNames)
                        throws AlreadyExistsException,
                                    NetworkException,
                                    ServerException,
                                    NodeException,
                                    oracle.cluster.database.ServiceException,
                                    NotExistsException,
                                    DatabaseException,
                                    CompositeOperationException
  {
    Trace.out("enter createService");

    if (haServices == null || haServices.length == 0)
    {
      return; //no service to process
    }

    Trace.out("before getDatabase");

    if (m_database == null){
      m_database = this.getDatabase();
    }

    Trace.out("before get server group");

    ServerFactory serFactory = ServerFactory.getInstance();
    List serverGrp = null;

    serverGrp = m_database.serverGroups();

    Trace.out("before create services");

    // One server group and one service are created per HAService, in array order. An exception
    // thrown for one service stops the loop, and the services already created before it stay in
    // place.
    for (int i = 0; i < haServices.length; i++)
    {
      Vector serviceNodeNamesV = new Vector(nodeNames.length);
    
      HAUtils haUtils = HAUtils.getInstance();
      String serviceName = haServices[i].getName();
      Trace.out("serviceName " + serviceName);

      // 1 selects the preferred instances
      String[] preferredInstances = haServices[i].getInstances(1);
      Vector<DatabaseInstance> prefInsts = new Vector();

      if ((null != preferredInstances) && (preferredInstances.length > 0))
      {
        for (int j = 0; j < preferredInstances.length; j++)
        {
          Trace.out("preferredInstance " + j + " " + preferredInstances[j]);
          // getInstance returns null for a name it cannot match, and that null goes into the list
          // unchanged. Names are matched without regard to case.
          prefInsts.add(this.getInstance(preferredInstances[j]));
        }
      }

      // 2 selects the available instances
      String[] availableInstances = haServices[i].getInstances(2);
      Vector<DatabaseInstance> availInsts = new Vector();

      if ((null != availableInstances) && (availableInstances.length > 0))
      {
        for (int j = 0; j < availableInstances.length; j++)
        {
          Trace.out("availableInstance " + j + " " + availableInstances[j]);
          availInsts.add(this.getInstance(availableInstances[j]));
        }
      }
    
      // instanceNames and nodeNames are read as parallel arrays: instanceNames[j] runs on
      // nodeNames[j], so instanceNames needs at least as many entries as nodeNames. A node is
      // added once for each preferred match and once for each available match. An instance listed
      // both ways therefore puts its node in the list twice.
      for (int j = 0; j < nodeNames.length; j++)
      {
        if ((null != preferredInstances) && (preferredInstances.length > 0)) 
        {
          for (int k = 0; k < preferredInstances.length; k++)
          {
            if (preferredInstances[k].equals(instanceNames[j])) 
            {
              Trace.out("add service node name " + nodeNames[j]);
              serviceNodeNamesV.addElement(nodeNames[j]);
            }
          }
        }

        if ((null != availableInstances) && (availableInstances.length > 0)) 
        {
          for (int k = 0; k < availableInstances.length; k++)
          {
            if (availableInstances[k].equals(instanceNames[j])) 
            {
              Trace.out("add service node name " + nodeNames[j]);
              serviceNodeNamesV.addElement(nodeNames[j]);
            }
          }
        }
      }

      String[]  serviceNodeNames = new String[serviceNodeNamesV.size()];
      serviceNodeNamesV.copyInto(serviceNodeNames);

      Server[] serverList = haUtils.getServerArray(serviceNodeNames);
      // The TAF string is upper-cased before it is used. Both ServiceTAF.getEnumMember calls below
      // take this same upper-case form.
      String taf = haServices[i].getTAFString().toUpperCase();

      // The server group's maximum size is 1, except for PRECONNECT TAF, where -1 is passed
      // instead.
      int max_size = 1;

      if ("preconnect".equalsIgnoreCase(taf))
      {
        max_size = -1;
      }

      Trace.out("before create server group");

      // Each service gets its own server group, named after the database and the service joined by
      // an underscore. For example, database orcl and service sales give orcl_sales. Its parents
      // are the database's own server groups, and its candidates are the servers of the nodes
      // gathered above. Minimum size and importance are 0.
      ServerGroup sg = serFactory.createServerGroup(m_dbUniqName + "_" + serviceName, 0, max_size, 0,
                                null, serverGrp, serverList);

      Trace.out("before create service args");

      ServiceArgs sas = new ServiceArgs();

      sas.setServerGroup(sg);

      ServiceCardinality card = ServiceCardinality.COUNTED;

      Trace.out("set service cardinality " + preferredInstances.length);

      // COUNTED is a static member that this loop shares across services, so its count is set
      // again for every service, right before it is handed to the args. The count is the number of
      // preferred instances. For example, preferred {orcl1, orcl2} gives a count of 2.
      card.setCount(preferredInstances.length);
      sas.setServiceCardinality(card);

      // The AQ HA notification, CLB goal, RLB goal, DTP and failover settings are only set when
      // the HAService value exactly equals one of the listed upper-case constants. Any other
      // value, null included, leaves that setting unset in the ServiceArgs.
      if (HADatabaseUtils.AQ_HA_NOTIFICATION_YES.equals(haServices[i].getAQHANotification()))
      {
        sas.setAQHANotification(true);
      }
      else if (HADatabaseUtils.AQ_HA_NOTIFICATION_NO.equals(haServices[i].getAQHANotification()))
      {
        sas.setAQHANotification(false);
      }

      if (HADatabaseUtils.CLB_GOAL_SHORT.equals(haServices[i].getCLBGoal()))
      {
        sas.setCLBGoal(CLBGoal.SHORT);
      }
      else if (HADatabaseUtils.CLB_GOAL_LONG.equals(haServices[i].getCLBGoal()))
      {
        sas.setCLBGoal(CLBGoal.LONG);
      }

      if (HADatabaseUtils.RLB_GOAL_SERVICE_TIME.equals(haServices[i].getGoal()))
      {
        sas.setRLBGoal(RLBGoal.SERVICE_TIME);
      }
      else if (HADatabaseUtils.RLB_GOAL_THROUGHPUT.equals(haServices[i].getGoal()))
      {
        sas.setRLBGoal(RLBGoal.THROUGHPUT);
      }
      else if (HADatabaseUtils.RLB_GOAL_NONE.equals(haServices[i].getGoal()))
      {
        sas.setRLBGoal(RLBGoal.NONE);
      }

      if (HADatabaseUtils.DTP_Y.equals(haServices[i].getdtp()))
      {
        sas.setDTP(true);
      }
      else if (HADatabaseUtils.DTP_N.equals(haServices[i].getdtp()))
      {
        sas.setDTP(false);
      }

      if (haServices[i].getFailoverDelay() != null)
      {
        // The failover delay and retry strings must parse as integers. If they do not, new Integer
        // throws NumberFormatException and no service is created for this entry.
        sas.setFailoverDelay(new Integer(haServices[i].getFailoverDelay()));
      }

      if (HADatabaseUtils.FAILOVER_METHOD_BASIC.equals(haServices[i].getFailoverMethod()))
      {
        sas.setFailoverMethod(FailoverMethod.BASIC);
      }
      else if (HADatabaseUtils.FAILOVER_METHOD_NONE.equals(haServices[i].getFailoverMethod()))
      {
        sas.setFailoverMethod(FailoverMethod.NONE);
      }
      if (haServices[i].getFailoverRetry() != null)
      {
        sas.setFailoverRetry(new Integer(haServices[i].getFailoverRetry()));
      }
      if (HADatabaseUtils.FAILOVER_TYPE_NONE.equals(haServices[i].getFailoverType()))
      {
        sas.setFailoverType(FailoverType.NONE);
      }
      else if (HADatabaseUtils.FAILOVER_TYPE_SELECT.equals(haServices[i].getFailoverType()))
      {
        sas.setFailoverType(FailoverType.SELECT);
      }
      else if (HADatabaseUtils.FAILOVER_TYPE_SESSION.equals(haServices[i].getFailoverType()))
      {
        sas.setFailoverType(FailoverType.SESSION);
      }


      Trace.out("before create service " + serviceName + " " + taf);

      m_dbFactory.createService(serviceName, m_database, ServiceTAF.getEnumMember(taf), sas, m_version);

      Trace.out("after create service " + serviceName);

      oracle.cluster.database.HAService hasvc =
      m_dbFactory.getHAService(m_dbUniqName, serviceName);

      // Preferred and available instances are only applied after the service exists. getHAService
      // looks the service up by name, so this call has to stay after createService.
      hasvc.modify(prefInsts, availInsts, ServiceTAF.getEnumMember(taf), false);
    }
  }

  /**
   *  Start all services defined for this DB
   *
   */
  public Vector startServices()
                       throws NotExistsException,
                              DatabaseException,
                              oracle.cluster.database.ServiceException
  {

    if (m_database == null){
      m_database = this.getDatabase();
    }

    Service service = null;
    Vector failList = new Vector();
    List services = m_database.services();

    for (int i = 0; i<services.size(); i++)
    {
      try
      {
        service = (Service)services.get(i);

        StartOptions[] sos = new StartOptions[1];
        // Every service is started with the OPEN start option only. An already-running service is
        // skipped and not counted as a failure.
        sos[0] = StartOptions.valueOf("OPEN");
        service.start (sos);
      }
      catch (AlreadyRunningException e)
      {
        Trace.out("Skipping already running service" + service.getName());
      }
      catch(ServiceException e)
      {
        Trace.out(e);
        failList.addElement(service.getName());
      }
      catch (CompositeOperationException e)
      {
        Trace.out(e);
        failList.addElement(service.getName());
      }
    }
    // Returns the names of the services that failed to start. An empty Vector means none failed.
    return failList;
  }
  
  /**
   *  Start the selected services defined for this DB
   *
   */
  public Vector startSelectedServices(List<String> selectedServices)
                       throws NotExistsException,
                              DatabaseException,
                              oracle.cluster.database.ServiceException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }

    Service service = null;
    Vector failList = new Vector();
    List services = m_database.services();

    for (int i = 0; i<services.size(); i++)
    {
      try
      {
        service = (Service)services.get(i);
        String serviceName = service.getUserAssignedName();

        // Selected names are compared against the upper-cased service name, so the caller's list
        // must hold upper-case names. A null list starts every service.
        if (selectedServices != null && !(selectedServices.contains(serviceName.toUpperCase())))
        {
          Trace.out("Skipping service " + serviceName + " from starting it.");
        }
        else 
        {
        StartOptions[] sos = new StartOptions[1];
        sos[0] = StartOptions.valueOf("OPEN");
        service.start (sos);
        }
      }
      catch (AlreadyRunningException e)
      {
        Trace.out("Skipping already running service" + service.getName());
      }
      catch(ServiceException e)
      {
        Trace.out(e);
        failList.addElement(service.getName());
      }
      catch (CompositeOperationException e)
      {
        Trace.out(e);
        failList.addElement(service.getName());
      }
    }

    return failList;
  }

  public Vector startServices(List<String> selectedPDBs, List<String> selectedServices)
                       throws NotExistsException,
                              DatabaseException,
                              oracle.cluster.database.ServiceException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }

    Service service = null;
    Vector failList = new Vector();
    List services = m_database.services();

    for (int i = 0; i<services.size(); i++)
    {
      try
      {
        service = (Service)services.get(i);
        String serviceName = service.getUserAssignedName();
        String servicePDB = service.getPDB();

        // A service with a PDB is started only if that PDB is in selectedPDBs, matched without
        // regard to case. Services with no PDB are not filtered by PDB. A null or empty
        // selectedPDBs therefore skips every service that has a PDB.
        if (servicePDB != null && !this.isPDBSelected(selectedPDBs, servicePDB))
        {
          Trace.out("Current PDB " + servicePDB + " is not part of the starting service selection, therefore" +
                    " skipping it");
        }
        else if (selectedServices != null && !(selectedServices.contains(serviceName.toUpperCase())))
        {
          Trace.out("Current service " + serviceName + " is not part of the selected services for" +
                    " the container " + servicePDB + ", hence skipping the enabling.");

        }
        else
        {
          StartOptions[] sos = new StartOptions[1];
          sos[0] = StartOptions.valueOf("OPEN");
          service.start (sos);
        }
      }
      catch (AlreadyRunningException e)
      {
        Trace.out("Skipping already running service" + service.getName());
      }
      catch(ServiceException e)
      {
        Trace.out(e);
        failList.addElement(service.getName());
      }
      catch (CompositeOperationException e)
      {
        Trace.out(e);
        failList.addElement(service.getName());
      }
    }

    return failList;
  }
  public Vector startServices(List<String> selectedPDBs)
                       throws NotExistsException,
                              DatabaseException,
                              oracle.cluster.database.ServiceException
  {
    return this.startServices(selectedPDBs, null);
  }
  public Vector startCDBServices()
                       throws NotExistsException,
                              DatabaseException,
                              oracle.cluster.database.ServiceException
  {
    Trace.out("Starting the HA services for the CDB");

    List<String> selectedComponents = new ArrayList<String>();
    selectedComponents.add(""); // Null PDB name, the component name is not known in advance and cannot be initialized
                                // the first time we populate the services. Since a service will never have a null PDB, this
                                // will be the component name for those services which belong to the CDB$ROOT.
    selectedComponents.add("CDB$ROOT");
    return this.startServices(selectedComponents);
  }
  public Vector startCDBServices(List<String> selectedServices)
                       throws NotExistsException,
                              DatabaseException,
                              oracle.cluster.database.ServiceException
  {
    Trace.out("Starting the HA services for the CDB");

    List<String> selectedComponents = new ArrayList<String>();
    selectedComponents.add(""); // Null PDB name, the component name is not known in advance and cannot be initialized
                                // the first time we populate the services. Since a service will never have a null PDB, this
                                // will be the component name for those services which belong to the CDB$ROOT.
    selectedComponents.add("CDB$ROOT");
    return this.startServices(selectedComponents, selectedServices);
  }
  public void enableCDBAssociatedServices()
                       throws NotExistsException,
                              DatabaseException,
                              oracle.cluster.database.ServiceException,
                              SoftwareModuleException
  {
    Trace.out("Enabling the HA services for the CDB");

    List<String> selectedComponents = new ArrayList<String>();
    selectedComponents.add(""); // Null PDB name, the component name is not known in advance and cannot be initialized
                                // the first time we populate the services. Since a service will never have a null PDB, this
                                // will be the component name for those services which belong to the CDB$ROOT.
    selectedComponents.add("CDB$ROOT");
    this.enablePdbAssociatedServices(selectedComponents, null);
  }
  public void enableCDBAssociatedServices(List<String> selectedServices)
                       throws NotExistsException,
                              DatabaseException,
                              oracle.cluster.database.ServiceException,
                              SoftwareModuleException
  {
    Trace.out("Enabling the selected HA services for the CDB");

    List<String> selectedComponents = new ArrayList<String>();
    selectedComponents.add(""); // Null PDB name, the component name is not known in advance and cannot be initialized
                                // the first time we populate the services. Since a service will never have a null PDB, this
                                // will be the component name for those services which belong to the CDB$ROOT.
    selectedComponents.add("CDB$ROOT");
    this.enablePdbAssociatedServices(selectedComponents, selectedServices);
  }

  public String getScanListenerConnectString(boolean isjdbc)
  {
    String connectString = null;
    String serviceName = null;
    HAUtils haUtils = HAUtils.getInstance();
    
    try
    {
      if (m_database == null)
      {
        m_database = this.getDatabase();
      }
      String scanName = haUtils.getScanNameOnConfiguredNetwork();
      int iscanPort = haUtils.getScanListenerPortOnConfiguredNetwork();
      String scanPort = String.valueOf(iscanPort);

      if (isjdbc)
      {
        // The JDBC form is scan:port:instance, for example scan1:1521:orcl1. The instance is the
        // local one if there is one; otherwise the first running instance; otherwise the first
        // configured instance.
        serviceName = getLocalInstanceName();
        if (serviceName == null)
        {
          List<DatabaseInstance> dbInstances = m_database.instances();
          for (DatabaseInstance dbInst : dbInstances)
          {
            if (dbInst.isRunning())
            {
              serviceName = dbInst.getUserAssignedName();
              break;
            }
          }

          if (serviceName == null && !dbInstances.isEmpty())
          {
            serviceName = dbInstances.get(0).getUserAssignedName();
          }
        }
        // If the database has no instances at all, serviceName is still null at this point and is
        // concatenated as it is.
        connectString = scanName + ":" + scanPort +
          ":" + serviceName;
      }
      else
      {
        serviceName = m_database.getDefaultServiceName();
        // Port 1521 is dropped from the EZConnect form. For example, scan name scan1 on 1521 with
        // service orcl gives scan1/orcl, and on 1523 gives scan1:1523/orcl.
        String scanNamePort = iscanPort == 1521 ? scanName : scanName + ":" + scanPort;
        connectString = scanNamePort + "/" + serviceName;
      }
    }
    catch (SoftwareModuleException e)
    {
      Trace.out(e.getMessage());
      Trace.out(e);
    }
    catch (NotExistsException e)
    {
      Trace.out(e.getMessage());
      Trace.out(e);
    }
    Trace.out("inside getDatabaseConnectString : ConnectString : " + connectString);

    return connectString;
  }
  
  public String getDBConnectString(String oracleHome, String serviceName)
  {
    logger.log(Level.INFO,"Begin getDBConnectString");

    String connectString = null;
    // This starts as true so that a failure to read the server groups falls back to the scan
    // listener string. The PQ pool string is used only for a database that is not DB-centric, on
    // an Oracle home of version 20 or higher.
    boolean isDBCentric = true;
    OracleHome oHome = new OracleHome(oracleHome);
    try
    {
      isDBCentric = this.isDBCentricDatabase();
      
    }
    catch (SoftwareModuleException | NotExistsException | ServerGroupException e)
    {
      // For all three caught types only the message goes to the log.
      logger.info("Exception checking db type " + e.getMessage());
    }
    
 // For policy managed db, for 20c or higher, call db factory method to get the cnnect string
    if(!isDBCentric && (oHome.isVersion20OrHigher()))
    {
      logger.log(Level.INFO,"getPQPoolDBConnectStringis supported only for policy managed db from version 20c");
      connectString = getPQPoolDBConnectString();
    }
    else
    {
      connectString = getScanListenerConnectString(serviceName);
    }
    
    return connectString;
  }
  
  private String getPQPoolDBConnectString()
  {
    logger.log(Level.INFO,"Begin getPQPoolDBConnectString");
    
    String connectString = null;
    
    DatabaseFactory dbFactory = null;
    try
    {
      dbFactory = DatabaseFactory.getInstance();
    }
    catch (SoftwareModuleException e)
    {
      Trace.out(e.getMessage());
    }
    if (dbFactory == null)
      return null;
    
    try
    {
      connectString = dbFactory.getDBConnectionString(m_dbUniqName);
    }
    catch (Exception e)
    {
      Trace.out(e.getMessage());
      Trace.out(e);
    }
    Trace.out("inside getDatabaseConnectString : ConnectString : " + connectString);
    
    return connectString;
  }

  public String getScanListenerConnectString(String serviceName)
  {
    HAUtils haUtils = HAUtils.getInstance();
    String connectionString = null;
    try{
      if(serviceName != null && !serviceName.isEmpty()){
        String scanName = HAUtils.getInstance().getScanNameOnConfiguredNetwork();
        int scanPort = HAUtils.getInstance().getScanListenerPort();
        if(scanName != null && !scanName.isEmpty() && scanPort > 0){
          // A string is only built when the service name and scan name are both non-empty and the
          // port is positive; otherwise null is returned. Port 1521 is omitted from the string, as
          // in the other connect-string methods.
          String scanNamePort = scanPort == 1521 ? scanName : scanName + ":" + scanPort;
          connectionString = scanNamePort + "/" + serviceName;
        }
      }
    }
      catch(SoftwareModuleException e){
        Trace.out(e.getMessage());
        Trace.out(e);
      }
      catch(NotExistsException e){
        Trace.out(e.getMessage());
        Trace.out(e);
      }
    return connectionString;
  }

/**
 * Gets the corresponding <I>Database</I> object.
 *
 * @return    a Database
 *
 * @throws NotExistsException
 * @throws DatabaseException
 */
  private Database getDatabase()
           throws NotExistsException,
                  DatabaseException
  {
    // This lookup always refreshes the cached m_database. Most methods call it only when
    // m_database is still null, so an object built from a name hits the cluster on first use and
    // then reuses the result.
    m_database = m_dbFactory.getDatabase( m_dbUniqName, m_version );
    return m_database;
  }

  public oracle.ops.mgmt.cluster.Version getVersion(){
    return m_version;
  }

  public String getLocalInstanceName()
  {
    String localInstName = null;

    HAUtils haUtils = HAUtils.getInstance();

    try{
      String localNodeName = haUtils.getLocalNode();

      if (m_database == null)
      {
        m_database = this.getDatabase();
      }

      List<DatabaseInstance> insList = m_database.instances();
      Trace.out("insList size " + insList.size());

      for (DatabaseInstance dbInst : insList)
      {
        String nodeName = dbInst.node().getName();
        Trace.out("instance nodeName : " + nodeName);
        Trace.out("local nodeName : " + localNodeName);
        if (nodeName.equalsIgnoreCase(localNodeName))
        {
          // This is the first instance whose node matches the local node, ignoring case. It is
          // null when none matches or a lookup fails.
          localInstName = dbInst.getUserAssignedName();
          break;
        }
      }
    }
    catch(NotExistsException e){
      Trace.out(e.getMessage());
    }
    catch(oracle.ops.mgmt.has.ClusterUtilException e){
      Trace.out(e.getMessage());
    }
    catch(NodeException e){
      Trace.out(e.getMessage());
    }
    catch(SoftwareModuleException e){
      Trace.out(e.getMessage());
      Trace.out(e);
    }
    return localInstName;
  }
  public String getDefaultListenerConnectString()
  {
    return this.getDefaultListenerConnectString(false);
  }
  public String getDefaultListenerConnectString(boolean isJDBC)
  {
    String connectString = null;
    String hostName = null;
    Listener defLsnr = null;
    String serviceName = null;

    HAUtils haUtils = HAUtils.getInstance();

    String instanceToConnect = null;

    try
    {
      if (m_database == null)
      {
        m_database = this.getDatabase();
      }

      serviceName = m_database.getDefaultServiceName();

      String localInst = this.getLocalInstanceName();

      Trace.out("Local Instance is " + localInst);

      String localNode = null;

      try
      {
        localNode = haUtils.getLocalNode();
      }
      catch (oracle.ops.mgmt.has.ClusterUtilException e)
      {
        Trace.out(e.getMessage());
        Trace.out(e);
      }

      // The host is chosen in this order: the local node if the local instance is running;
      // otherwise the node of the first running instance; otherwise the local node. A VIP name,
      // when one exists, then replaces the node name.
      if (localInst != null)
      {
        if (isInstanceRunning(localInst))
        {
          if (isJDBC)
          {
            instanceToConnect = localInst;
          }
          hostName = localNode;
        }
      }

      Trace.out("Local Instance is not running");

      if (hostName == null)
      { // use the first running instance if available
        List<DatabaseInstance> insList = m_database.instances();

        for (DatabaseInstance instance : insList)
        {
          if (instance.isRunning())
          {
            hostName = instance.node().getName();
            if (isJDBC)
            {
              instanceToConnect = instance.getUserAssignedName();
            }
            break;
          }
        }
        // For JDBC with no instance running, the first configured instance is used, so the string
        // still names an instance.
        if (isJDBC && (instanceToConnect == null) && (insList.size() > 0))
          instanceToConnect = insList.get(0).getUserAssignedName();
      }
      if (hostName == null)
      {
        hostName = localNode;
      }

      String hostVip = haUtils.getVipName(hostName);

      if (hostVip != null)
      {
        hostName = hostVip;
      }

      defLsnr = NodeAppsFactory.getInstance().getListener("LISTENER");
    
      // Only the first port of the listener named LISTENER is used, so that listener must have at
      // least one port configured.
      int[] ports = defLsnr.getPorts();
      String port = String.valueOf(ports[0]);
      // A host name containing ':' is taken to be an IPv6 literal and wrapped in brackets. For
      // example, fe80::1 becomes [fe80::1], so the port separator after it stays unambiguous.
      boolean isIPv6Address = hostName.contains(":");

      if (isIPv6Address)
        hostName = "[" + hostName + "]";

      // Port 1521 is left out of the EZConnect form. For example, host node1-vip on port 1521 with
      // service orcl gives node1-vip/orcl, and on port 1522 gives node1-vip:1522/orcl. The JDBC
      // form always carries the port.
      String hostPort = ports[0] == 1521 ? hostName : hostName + ":" + port;
      
      if (isJDBC)
      {
        connectString = hostName + ":" + port +
        ":" + instanceToConnect;
      }
      else
      {
        connectString = hostPort + "/" + serviceName;
      }
    }
    catch (SoftwareModuleException e)
    {
      Trace.out(e.getMessage());
      Trace.out(e);
    }
    catch (NotExistsException e)
    {
      Trace.out(e.getMessage());
      Trace.out(e);
    }
    catch (NodeException e)
    {
      Trace.out(e.getMessage());
      Trace.out(e);
    }

    Trace.out("inside getDefaultListenerConnectString : ConnectString : " + connectString);

    return connectString;
  }
  
  /**
   * Get the DBName associated with the database. Note that this is not the
   * instance name since the DBName is retrieved from CRS.
   * 
   * @return the name of the database or null
   * @throws DatabaseException
   * @throws NotExistsException
   */
  public String getDBName() throws DatabaseException,
                                    NotExistsException
  {
    if (m_database == null)
    {
      m_database = this.getDatabase();
    }

    return m_database.getDBName();
  }

  public String[] getRunningNodes()
  {
    ArrayList<String> hostArr = new ArrayList();
    try
    {
      if (m_database == null)
      {
        m_database = this.getDatabase();
      }

        List<DatabaseInstance> insList = m_database.instances();

        for (DatabaseInstance instance : insList)
        {
          if (instance.isRunning())
          {
            // Each running instance adds its node's name, so a node with two running instances
            // appears twice. On any error, the nodes gathered up to that point are returned.
            hostArr.add(instance.node().getName());
          }
        }
    }
    catch (DatabaseException e)
    {
      Trace.out(e.getMessage());
      Trace.out(e);
    }
    catch (oracle.cluster.database.InstanceException e)
    {
      Trace.out(e.getMessage());
      Trace.out(e);
    }
    catch (SoftwareModuleException e)
    {
      Trace.out(e.getMessage());
      Trace.out(e);
    }
    catch (NodeException e)
    {
      Trace.out(e.getMessage());
      Trace.out(e);
    }
    catch (NotExistsException e)
    {
      Trace.out(e.getMessage());
      Trace.out(e);
    }

    Trace.out("Instance for db " + m_dbUniqName + " Running on " + hostArr.size() +
              " nodes");
    String[] hosts = hostArr.toArray(new String[hostArr.size()]);

    return hosts;
  }

  /**
   * Get the versions of all managed Databases, keyed by database name.
   *
   *
   * @return   a HashMap of database names to versions
   *
   */
  public static HashMap<String, oracle.ops.mgmt.cluster.Version> getDatabasesVersions()
  {
    // The map is empty when the factory cannot be reached.
    HashMap dbs = new HashMap();

    try {
      oracle.cluster.database.DatabaseFactory databaseFactory =
          oracle.cluster.database.DatabaseFactory.getInstance();
      Map<String, LinkedList> dbMap = null;
      dbMap = databaseFactory.getDatabaseInfos();

      oracle.ops.mgmt.cluster.Version version = null;

      for (String dbName : dbMap.keySet()) {
        Trace.out("DBName " + dbName);

        LinkedList db = dbMap.get(dbName);
        // Each info list is expected to hold the Version at index 1. A shorter list throws
        // IndexOutOfBoundsException, which the SoftwareModuleException catch does not handle.
        version = (oracle.ops.mgmt.cluster.Version)db.get(1);

        Trace.out("Version " + version.toString());

        dbs.put(dbName, version);
      }
    } catch (SoftwareModuleException e) {
      Trace.out(e.getMessage());
    }

    return dbs;
  }

  // Get environment

  /**
    * get environment.
    *
    * @throws NotExistsException
    * @throws SoftwareModuleException
    */
  public Map getEnv()
  throws SoftwareModuleException,
         NotExistsException
  {

      if (m_database == null)
      {
        m_database = this.getDatabase();
      }

      return m_database.getEnv();

  }

  // Set environment

  /**
    * set environment.
    *
    * @param map
    *
    * @throws NotExistsException
    * @throws SoftwareModuleException
    */

  public void setEnv(Map map)
         throws SoftwareModuleException,
                NotExistsException
  {
      if (m_database == null)
      {
          m_database = this.getDatabase();
      }

      m_database.setEnv(map);
  }
  
  public void disablePdbAssociatedServices()
      throws NotExistsException, DatabaseException, ServiceException, SoftwareModuleException
  {
    if (m_database == null)
    {
      m_database = this.getDatabase();
    }

    List<Service> services = m_database.services();

    for (Service service : services)
    {
      // Only services that have a PDB are disabled. One that is already disabled is traced and
      // skipped.
      if (service.getPDB() != null)
      {
        Trace.out("Disabling Associaled pdb property = " + service.getPDB() + "Service name: = " +
                  service.getUserAssignedName());
        try
        {
          service.disable(true);
        }
        catch (AlreadyDisabledException ade)
        {
          Trace.out("Service is already disabled : " + service.getUserAssignedName());
          Trace.out(ade.getMessage());
        }
      }
    }
  }
  public void disableCdbSelectedServices(List<String> selectedServices)
                       throws NotExistsException,
                              DatabaseException,
                              oracle.cluster.database.ServiceException,
                              SoftwareModuleException
  {
    Trace.out("Disabling the selected HA services for the CDB");

    List<String> selectedComponents = new ArrayList<String>();
    selectedComponents.add(""); // Null PDB name, the component name is not known in advance and cannot be initialized
                                // the first time we populate the services. Since a service will never have a null PDB, this
                                // will be the component name for those services which belong to the CDB$ROOT.
    selectedComponents.add("CDB$ROOT");
    this.disableSelectedServices(selectedServices, selectedComponents);
  }
  public void disableSelectedServices(List<String> selectedServices, List<String> selectedPDBs)
      throws NotExistsException, DatabaseException, ServiceException, SoftwareModuleException
  {
    if (m_database == null)
    {
      m_database = this.getDatabase();
    }

    List<Service> services = m_database.services();

    for (Service service : services)
    {
      String currentPDB = service.getPDB();
      // Services without a PDB are never disabled here.
      if (currentPDB != null)
      {
        if (this.isPDBSelected(selectedPDBs, currentPDB))
        {
          if (selectedServices != null && !(selectedServices.contains(service.getUserAssignedName().toUpperCase())))
          {
            Trace.out("The service " + service.getUserAssignedName() + " is not selected for" +
                      " disabling, hence skipping it");
          }
          else
          {
            Trace.out("Disabling Associaled pdb property = " + currentPDB + "Service name: = " +
                      service.getUserAssignedName());
            try
            {
              service.disable(true);
            }
            catch (AlreadyDisabledException ade)
            {
              Trace.out("Service is already disabled : " + service.getUserAssignedName());
              Trace.out(ade.getMessage());
            }
          }
        }
      }
    }
  }
  
  public void enablePdbAssociatedServices()
      throws NotExistsException, DatabaseException, ServiceException, SoftwareModuleException
  {
    if (m_database == null)
    {
      m_database = this.getDatabase();
    }

    List<Service> services = m_database.services();

    for (Service service : services)
    {
      if (service.getPDB() != null)
      {
        Trace.out("Enabling Associaled pdb property = " + service.getPDB() + "Service name: = " +
                  service.getUserAssignedName());
        try
        {
          service.enable(true);
        }
        catch (AlreadyEnabledException ade)
        {
          Trace.out("Service is already enabled : " + service.getUserAssignedName());
          Trace.out(ade.getMessage());
        }
      }
    }
  }
  public void enableSelectedPdbAssociatedServices(List<String> selectedServices)
      throws NotExistsException, DatabaseException, ServiceException, SoftwareModuleException
  {
    if (m_database == null)
    {
      m_database = this.getDatabase();
    }

    List<Service> services = m_database.services();

    for (Service service : services)
    {
      if (service.getPDB() != null)
      {
        String serviceName = service.getUserAssignedName();
        // Only services that have a PDB are considered. The selection is compared against the
        // upper-cased service name.
        if (selectedServices != null && !(selectedServices.contains(serviceName.toUpperCase())))
        {
          Trace.out("Skipping service " + serviceName + " from enabling;");
        }
        else
        {
          Trace.out("Enabling Associaled pdb property = " + service.getPDB() + "Service name: = " +
                    serviceName);
          try
          {
            service.enable(true);
          }
          catch (AlreadyEnabledException ade)
          {
            Trace.out("Service is already enabled : " + service.getUserAssignedName());
            Trace.out(ade.getMessage());
          }
        }
      }
    }
  }
  public void enablePdbAssociatedServices(List<String> selectedPDBs, List<String> selectedServices)
      throws NotExistsException, DatabaseException, ServiceException, SoftwareModuleException
  {
    if (m_database == null)
    {
      m_database = this.getDatabase();
    }

    List<Service> services = m_database.services();

    for (Service service : services)
    {
      String currentPDB = service.getPDB();
      if (currentPDB != null)
      {
        if (this.isPDBSelected(selectedPDBs, currentPDB))
        {
          String currentServiceName = service.getUserAssignedName();
          // Service names are matched in upper case, as in startServices. A null selectedServices
          // enables every service of a selected PDB.
          if (selectedServices != null && !(selectedServices.contains(currentServiceName.toUpperCase())))
          {
            Trace.out("Current service " + currentServiceName + " is not part of the selected services for" +
                      " the container " + currentPDB + ", hence skipping the enabling.");

          }
          else
          {
            Trace.out("Enabling associated pdb property = " + service.getPDB() + "Service name: = " +
                      currentServiceName);
            try
            {
              service.enable(true);
            }
            catch (AlreadyEnabledException ade)
            {
              Trace.out("Service is already enabled : " + currentServiceName);
              Trace.out(ade.getMessage());
            }
          }
        }
        else
        {
          Trace.out("PDB " + currentPDB + " is not part of the enabling selection, therefore skipping it");
        }
      }
    }
  }
  public void enablePdbAssociatedServices(List<String> selectedPDBs)
      throws NotExistsException, DatabaseException, ServiceException, SoftwareModuleException
  {
    this.enablePdbAssociatedServices(selectedPDBs, null);
  }

  private boolean isPDBSelected(List<String> selectedPDBs, String foundPDB)
  {
    boolean result = false;

    // A null or empty selection matches nothing, so callers that pass none skip every service that
    // has a PDB.
    if (selectedPDBs != null && selectedPDBs.size() > 0)
    {
      for (String selectedPDB : selectedPDBs)
      {
        if (selectedPDB.equalsIgnoreCase(foundPDB))
        {
          result = true;
          break;
        }
      }
    }
    return result;
  }

  public List<Service> getPdbAssociatedServices()
      throws NotExistsException, DatabaseException, ServiceException, SoftwareModuleException
  {
    if (m_database == null)
    {
      m_database = this.getDatabase();
    }

    List<Service> services = m_database.services();
    List<Service> pdbAssocServ = new ArrayList();

    for (Service service : services)
    {
      if (service.getPDB() != null)
      {
          pdbAssocServ.add(service);
      }
    }

    return pdbAssocServ;
  }
  
/** Stops the database.
  * If disableResource argument is true, the database resource is disabled as well.
  *
  * @throws SoftwareModuleException
  * @throws NotExistsException
  * @throws AlreadyStoppedException
  */
  public boolean stop(boolean disableResource)
       throws SoftwareModuleException,
              NotExistsException,
              AlreadyStoppedException
  {
    if (m_database == null){
      m_database = this.getDatabase();
    }

    // The stop comes first and is not forced; the resource is then disabled only if asked. An
    // already-disabled resource is not an error.
    m_database.stop(false);

    if (disableResource)
    {
      try
      {
        m_database.disable();
      }
      catch(AlreadyDisabledException ade)
      {
        // ignore if resource is already disabled
        Trace.out("Ignoring Already disabled exception " + ade.getMessage());
      }
    }

    return true;
  }

/** Starts the database.
  * If enableResource argument is true, the database resource is enabled as well.
  *
  * @throws NotExistsException
  * @throws SoftwareModuleException
  * @throws AlreadyRunningException
  */

  public boolean start(boolean enableResource)
         throws NotExistsException,
                SoftwareModuleException,
                AlreadyRunningException
  {

    if (m_database == null){
      m_database = this.getDatabase();
    }

    // The resource is enabled before the start is attempted.
    if (enableResource)
    {
      try
      {
        m_database.enable();
      }
      catch(AlreadyEnabledException aee)
      {
        // ignore if resource is already enabled
        Trace.out("Ignoring already enabled exception " + aee.getMessage());
      }
    }

    m_database.start();

    return true;
  }

  public void relocateTo(String localNodeName) throws NotExistsException, DatabaseException,
    NotRunningException,
    oracle.cluster.crs.RelocateException, ServerException, NodeException
  {
    RACOneNodeDatabase racOne = m_dbFactory.getRACOneNodeDatabase(m_dbUniqName);
    // The named node must exist; otherwise the node lookup throws before any relocation starts.
    racOne.relocateTo (ServerFactory.getInstance().getNode(localNodeName));
  }
  
  //Get the ACFS file systems of the database.
  public List<AsmClusterFileSystem> asmClusterFileSystem() throws DatabaseException,
                                                                 NotExistsException
  {  
    if (m_database == null) {
      m_database = this.getDatabase();
    }
    return m_database.asmClusterFileSystems();
  }

  //To set the ACFS Dependency for database
  public void setAcfsDependency(List<AsmClusterFileSystem> acfsList) throws DatabaseException,
                                                                            NotExistsException,
                                                                            SoftwareModuleException
  {
    DatabaseOptionalArgs dbOptions = new DatabaseOptionalArgs();
    // The options carry only the ACFS list, and that list is applied to the database through the
    // factory.
    dbOptions.setACFS(acfsList);
    if (m_database == null) {
      m_database = this.getDatabase();
    }
    DatabaseFactory dbfactory = DatabaseFactory.getInstance();
    dbfactory.modifyDatabase(m_database, dbOptions);
  }
  
  //Get start options for database
  public StartOptions getStartOption() throws NotExistsException, SoftwareModuleException
  {  
    DatabaseOptionalArgs dbOptions = new DatabaseOptionalArgs();  
    return dbOptions.getStartMode();
  }

  //To set the start options for database
  public void setStartOption(StartOptions option) throws NotExistsException, SoftwareModuleException
  {
      DatabaseOptionalArgs dbOptions = new DatabaseOptionalArgs(); 
      // The options carry only the start mode.
      dbOptions.setStartMode(option); 
      if (m_database == null)
        {
          m_database = this.getDatabase();
        }

      DatabaseFactory dbfactory = DatabaseFactory.getInstance();
      dbfactory.modifyDatabase(m_database, dbOptions);    
  }
  
  public ArrayList<String> getConfiguredNodesRACOne() throws NotExistsException,
                                                         SoftwareModuleException,
                                                         DatabaseException,
                                                         ServerGroupException
  {
    ArrayList<String> configuredNodes = new ArrayList<String>();
    RACOneNodeDatabase database = DatabaseFactory.getInstance().getRACOneNodeDatabase(m_dbUniqName);
    if (database != null)
    {
      // Only the first server group is read. A RAC One Node database with no server group throws
      // IndexOutOfBoundsException.
      ServerGroup sg = database.serverGroups().get(0);
      List<Server> candidatesServers = sg.configuredServers();
      for (Server server:candidatesServers)
      {
        Trace.out("Candidate Server: " + server.getName());
        configuredNodes.add(server.getName());
      }
    }  
    return configuredNodes;
  }

  /**
   * Returns the names of the DiskGroups used by the database.
   *
   * @return List<String>
   */
  public List<String> getDiskgroupNames()
  {
    ArrayList<String> serverDisksNames = new ArrayList<String>();
    List<DiskGroup> serverDisks = null;

    try
    {
      if (m_database == null)
      {
        m_database = this.getDatabase();
      }
      
      // Single-instance databases read their disk groups from the cached object; other types are
      // looked up as a CardinalDatabase. On error, the names gathered so far are returned.
      if (getDatabaseType() == DatabaseType.SIDB) 
      {
        if (m_database instanceof SingleInstanceDatabase) 
        {
          SingleInstanceDatabase sihaDb = (SingleInstanceDatabase) m_database;
          serverDisks = sihaDb.diskGroups();
        }
      }
      else
      {
        CardinalDatabase cardinalDB = m_dbFactory.getCardinalDatabase(m_dbUniqName, m_version);        
        serverDisks = cardinalDB.diskGroups();        
      }
      
      if ((serverDisks != null) && (serverDisks.size() > 0))
      {
        for(DiskGroup serverDisk : serverDisks)
        {
          serverDisksNames.add(serverDisk.getUserAssignedName());
        }
      }
    }
    catch (DatabaseException dbE)
    {
      Trace.out("An error occured while obtaining the diskgroup information from the database: " + dbE.getMessage());
    }
    catch(NotExistsException nE)
    {
      Trace.out("An error occured while obtaining the instance of the database: " + nE.getMessage());
    }

    return serverDisksNames;
  }
  
  public String getInstanceNameSIDB(String dbName) throws DatabaseException,
                                                          NotExistsException

  {
    String instName = dbName;
    try
    {
      if (m_database == null)
      {
        m_database = this.getDatabase();
      }
    
      Trace.out("DB Name " + m_database.getUserAssignedName());                                                       
      Trace.out("isClusterDB " + m_database.isClusterDatabase());
      // The given dbName is the default result. It is replaced only for a non-cluster database
      // that has at least one configured instance, by the first one. Lookup errors are traced and
      // then rethrown.
      if ( !(m_database.isClusterDatabase()) )
      {
        List insts = m_database.configuredInstances();   
        if (insts != null && insts.size()> 0)
        {
          DatabaseInstance dbInst = (DatabaseInstance)insts.get(0);        
          instName = dbInst.getUserAssignedName(); 
        }       
      }    
      return instName;
    }
    catch (DatabaseException e)
    {
      Trace.out(e.getMessage());
      throw e;
    }
    catch (NotExistsException ne)
    {
      Trace.out(ne.getMessage());
      throw ne;
    }
 
  }

}
