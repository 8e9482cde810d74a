package oracle.cluster.impl.database;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Properties;
import java.util.EnumSet;
import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Pattern;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.AlreadyInOptionException;
import oracle.cluster.database.CardinalService;
import oracle.cluster.database.DBInstancesSelection;
import oracle.cluster.database.DBServicesSelection;
import oracle.cluster.database.HAService;
import oracle.cluster.database.IncompatibleOptionException;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.LiveMigrationAction;
import oracle.cluster.database.LiveMigrationStatus;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceTAF;
import oracle.cluster.database.StartOptions;
import oracle.cluster.crs.ActionAttribute;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.AlreadyUpgradedException;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.util.UpgradeException;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.cluster.crs.CompositeActionException;
import oracle.cluster.server.ServerException;

import oracle.cluster.common.DiskSpaceFlags;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.GIMRComponent;
import oracle.cluster.database.MgmtDBConnection;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.DualInstState;
import oracle.cluster.database.PDB;
import oracle.cluster.database.PDBArgs;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.nodeapps.InvalidFileException;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.scan.Scan;
import oracle.cluster.scan.ScanFactory;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * The databases and services registered with the clusterware: "ora.DB.db" resources of the type
 * ora.database.type and "ora.DB.SVC.svc" resources of the type ora.service.type. A database is
 * read as the class its DATABASE_TYPE gives (a RAC database as a cardinal one, whether
 * administrator or policy managed).
 */
public class DatabaseFactoryImpl
{
  /** the resource type of the management database */
  private static final String MGMTDB_TYPE = "ora.mgmtdb.type";
  /** the size of the management database's seed of pluggable databases */
  private static final String SEED_SIZE = "SELECT TOTAL_SIZE FROM V$PDBS WHERE NAME = 'PDB$SEED'";
  private static final long BYTES_PER_MB = 1024L * 1024L;

  private static DatabaseFactoryImpl s_instance;

  private DatabaseFactoryImpl()
  {
  }

  public static synchronized DatabaseFactoryImpl getInstance() throws SoftwareModuleException
  {
    if (s_instance == null)
    {
      s_instance = new DatabaseFactoryImpl();
    }
    return s_instance;
  }

  private static ResourceAttribute dbNameAttr(String dbUniqueName)
  {
    return new ResourceAttribute(ResourceType.Database.NAME.name(),
                                               DatabaseFactory.getDatabaseResourceName(dbUniqueName));
  }

  /**
   * Registers a database of the given type on the given server groups (null: the cluster's
   * servers for RAC, this node for a single-instance database).
   */
  public Database createDatabase(String dbUniqueName, DatabaseType dbType, List<ServerGroup> serverGroups,
                                 String oracleHome, DatabaseOptionalArgs dbOptionalArgs, Version version)
    throws AlreadyExistsException, DatabaseException
  {
    DatabaseImpl db = newDatabase(dbNameAttr(dbUniqueName), dbType, version);
    db.create(dbUniqueName, serverGroups, dbType, oracleHome,
              dbOptionalArgs == null ? new DatabaseOptionalArgs() : dbOptionalArgs, version);
    return db;
  }

  /** a single-instance database on a node: fixed to it, or on a server group of that node */
  public Database createDatabase(String dbUniqueName, String nodeName, String oracleHome, boolean isFixed,
                                 DatabaseOptionalArgs dbOptionalArgs)
    throws AlreadyExistsException, DatabaseException
  {
    DatabaseImpl db = new SingleInstanceDatabaseImpl(dbNameAttr(dbUniqueName));
    db.create(dbUniqueName, nodeName, null, oracleHome, isFixed,
              dbOptionalArgs == null ? new DatabaseOptionalArgs() : dbOptionalArgs);
    return db;
  }

  private static DatabaseImpl newDatabase(ResourceAttribute nameAttr, DatabaseType dbType, Version version)
    throws DatabaseException
  {
    if (dbType == DatabaseType.SIDB)
    {
      return new SingleInstanceDatabaseImpl(nameAttr, version);
    }
    if (dbType == DatabaseType.RACOneNode)
    {
      return new RACOneNodeDatabaseImpl(nameAttr, version);
    }
    return new CardinalDatabaseImpl(nameAttr, version);
  }

  /**
   * The connect string of a registered database through the cluster's SCAN listener:
   * "scan-name:port/service", the service being the database's name.
   */
  public String getDBConnectionString(String dbUniqueName) throws NotExistsException, DatabaseException
  {
    Database db = getDatabase(dbUniqueName);
    try
    {
      Scan scan = ScanFactory.getInstance().getScan();
      return scan.getScanName() + ":" + scan.getPort() + "/" + db.getUserAssignedName();
    }
    catch (SoftwareModuleException e)
    {
      throw new DatabaseException(e);
    }
  }

  public Database getDatabase(String dbUniqueName) throws NotExistsException, DatabaseException
  {
    return getDatabase(dbUniqueName, true);
  }

  /**
   * @param useCurrentVersion read the database with the version of its resource (else the
   *        version of this software)
   */
  public Database getDatabase(String dbUniqueName, boolean useCurrentVersion)
    throws NotExistsException, DatabaseException
  {
    return getDatabase(dbUniqueName, useCurrentVersion ? getDatabaseVersion(dbUniqueName) : new Version());
  }

  public Database getDatabase(String dbUniqueName, Version version) throws NotExistsException, DatabaseException
  {
    ResourceAttribute nameAttr = dbNameAttr(dbUniqueName);
    String type;
    try
    {
      CRSResourceImpl res = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(nameAttr);
      type = res.getAttribute(ResourceType.Database.DATABASE_TYPE.name()).getValue();
    }
    catch (CRSException e)
    {
      throw new DatabaseException(PrCdMsgID.GET_DB_TYPE_FAILED, e, dbUniqueName);
    }
    DatabaseType dbType = DatabaseType.RAC;
    for (DatabaseType t : DatabaseType.values())
    {
      if (t.toString().equalsIgnoreCase(type == null ? "" : type.trim()))
      {
        dbType = t;
      }
    }
    return newDatabase(nameAttr, dbType, version);
  }

  /** registers a pluggable database of the database */
  public PDB createPDB(Database db, String pdbName, PDBArgs pdbArgs, Version version, boolean isFloating)
    throws AlreadyExistsException, DatabaseException
  {
    try
    {
      PDBImpl pdb = new PDBImpl(CRSFactoryImpl.getInstance().create(ResourceType.Database.NAME.name(),
                                PDBImpl.getResourceName(db.getUserAssignedName(), pdbName)), pdbName);
      pdb.create(db, pdbName, pdbArgs, version, isFloating);
      return pdb;
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
  }

  /** the pluggable database of the database, its attributes read now */
  public PDB getPDBWithAttrs(String dbUniqueName, String pdbName) throws DatabaseException
  {
    return new PDBImpl(new ResourceAttribute(ResourceType.Database.NAME.name(),
                                             PDBImpl.getResourceName(dbUniqueName, pdbName)), pdbName);
  }

  /** the services of a pluggable database of the database */
  public List<Service> getServices(Database db, String pdbName) throws DatabaseException
  {
    return ((DatabaseImpl) db).services(true, false, true, pdbName);
  }

  /**
   * @return the databases whose start dependencies name the disk group (of this version, or of
   *         all versions)
   */
  public List<Database> getDatabases(oracle.cluster.asm.DiskGroup dg, boolean allDBVersions) throws DatabaseException
  {
    List<Database> list = new ArrayList<Database>();
    for (Database db : databases())
    {
      try
      {
        String deps = ((CRSResourceImpl) db.crsResource()).getAttribute(ResourceLiterals.START_DEPENDENCIES.name()).getValue();
        boolean sameVersion = allDBVersions || new Version().equals(getDatabaseVersion(db.getUserAssignedName()));
        if (deps != null && sameVersion
            && Pattern.compile("(?<![\\w$#])" + Pattern.quote(dg.getName()) + "(?![\\w$#])").matcher(deps).find())
        {
          list.add(db);
        }
      }
      catch (CRSException | NotExistsException e)
      {
        throw new DatabaseException(PrCdMsgID.GET_DB_ARGS_FAILED, e, db.getUserAssignedName());
      }
      catch (SoftwareModuleException e)
      {
        throw new DatabaseException(e);
      }
    }
    return list;
  }

  /** the VERSION of the database's resource */
  public Version getDatabaseVersion(String dbUniqueName) throws NotExistsException, DatabaseException
  {
    try
    {
      CRSResourceImpl res = (CRSResourceImpl) CRSFactoryImpl.getInstance().get(dbNameAttr(dbUniqueName));
      String v = res.getAttribute(ResourceType.LocalResource.VERSION.name()).getValue();
      return (v == null || v.trim().isEmpty()) ? new Version() : Version.getVersion(v.trim());
    }
    catch (CRSException | ConfigurationException e)
    {
      throw new DatabaseException(PrCdMsgID.GET_DB_ARGS_FAILED, e, dbUniqueName);
    }
  }

  /** the version the database's resource can be handled with: its own */
  public Version getSupportedDatabaseVersion(String dbUniqueName) throws NotExistsException, DatabaseException
  {
    return getDatabaseVersion(dbUniqueName);
  }

  /**
   * Registers the management database: the resource ora.mgmtdb of type ora.mgmtdb.type in the
   * clusterware home, its instance -MGMTDB, with the server parameter file given.
   */
  public Database createMgmtDatabase(DatabaseOptionalArgs dbOptionalArgs, Version version)
    throws AlreadyExistsException, DatabaseException
  {
    List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
    attrs.add(new ResourceAttribute("NAME", MgmtDatabaseImpl.MGMTDB_RESOURCE));
    attrs.add(new ResourceAttribute("TYPE", MGMTDB_TYPE));
    attrs.add(new ResourceAttribute("ORACLE_HOME", ResourceLiterals.CRS_HOME_VALUE.toString()));
    attrs.add(new ResourceAttribute("DB_UNIQUE_NAME", ResourceLiterals.MGMTDB_UNIQUE_NAME.toString()));
    attrs.add(new ResourceAttribute("GEN_USR_ORA_INST_NAME", ResourceLiterals.MGMTDB_INST_NAME.toString()));
    attrs.add(new ResourceAttribute("VERSION", version.toString()));
    if (dbOptionalArgs != null && dbOptionalArgs.getSPFile() != null)
    {
      attrs.add(new ResourceAttribute("SPFILE", dbOptionalArgs.getSPFile()));
    }
    try
    {
      CRSFactoryImpl.getInstance().create(CRSEntity.Type.Resource, attrs, ResourceType.ACL_CREATOR.CRS_USER, false);
      return new MgmtDatabaseImpl();
    }
    catch (CRSException | NotExistsException e)
    {
      throw new DatabaseException(e);
    }
  }

  /**
   * @return the disk space in MB that that many more pluggable databases of the management
   *         database take: each a copy of its seed (the size of PDB$SEED)
   */
  public int getIncrementalGIMRSize(int numPdbs, EnumSet<DiskSpaceFlags> flags) throws DatabaseException
  {
    try
    {
      MgmtDBConnection conn = DatabaseFactory.getInstance().getMgmtDBConnection();
      Properties props = new Properties();
      props.setProperty("user", GIMRComponent.QOS.getUserName());
      props.setProperty("password", new String(conn.getGIMRPassword(GIMRComponent.QOS), StandardCharsets.UTF_8));
      try (Connection c = DriverManager.getConnection(conn.getConnectString(GIMRComponent.QOS, true, false), props);
           PreparedStatement stmt = c.prepareStatement(SEED_SIZE);
           ResultSet rs = stmt.executeQuery())
      {
        long seedBytes = rs.next() ? rs.getLong(1) : 0;
        return (int) (numPdbs * ((seedBytes + BYTES_PER_MB - 1) / BYTES_PER_MB));
      }
    }
    catch (DatabaseException e)
    {
      throw e;
    }
    catch (SQLException | SoftwareModuleException | NotExistsException e)
    {
      throw new DatabaseException(e);
    }
  }

  /**
   * @throws NotExistsException when the management database is not registered
   */
  public MgmtDatabase getMgmtDatabase() throws NotExistsException, DatabaseException
  {
    return new MgmtDatabaseImpl();
  }

  /**
   * @return for each database named (by unique or resource name), the nodes of the servers now in
   *         its server pools (the servers the clusterware may place its instances on), in pool
   *         order without repeats
   */
  public Map<String, Node[]> getCandidateServers(String[] dbUniqueNames)
    throws NodeException, DatabaseException
  {
    Map<String, Node[]> candidates = new LinkedHashMap<String, Node[]>();
    for (String dbUniqueName : dbUniqueNames)
    {
      Map<String, Node> nodes = new LinkedHashMap<String, Node>();
      try
      {
        for (ServerGroup pool : getDatabase(DatabaseFactory.getDatabaseUniqueName(dbUniqueName)).serverGroups())
        {
          for (Server server : pool.servers())
          {
            if (!nodes.containsKey(server.getName()))
            {
              nodes.put(server.getName(), ServerFactory.getInstance().getNode(server.getName()));
            }
          }
        }
      }
      catch (NotExistsException | ServerException e)
      {
        throw new DatabaseException(e);
      }
      candidates.put(dbUniqueName, nodes.values().toArray(new Node[0]));
    }
    return candidates;
  }

  /** the databases registered with the clusterware */
  public List<Database> getDatabases() throws NotExistsException, DatabaseException
  {
    List<Database> list = new ArrayList<Database>();
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      for (ResourceAttribute attr : cf.searchResources(cf.create(ResourceLiterals.TYPE.name(), ResourceType.Database.NAME.toString())))
      {
        String[] parts = attr.getValue().split("\\.");
        String uniq = parts.length == 3 ? parts[1] : attr.getValue();
        CRSResourceImpl res = (CRSResourceImpl) cf.get(attr);
        String dbUnique = res.getAttribute(ResourceType.Database.DB_UNIQUE_NAME.name()).getValue();
        list.add(getDatabase(dbUnique == null || dbUnique.trim().isEmpty() ? uniq : dbUnique.trim()));
      }
    }
    catch (CRSException | NotExistsException e)
    {
      throw new DatabaseException(PrCdMsgID.GET_DB_ARGS_FAILED, e, ResourceType.Database.NAME.toString());
    }
    return list;
  }

  /** the registered databases, none being no failure */
  private List<Database> databases() throws DatabaseException
  {
    try
    {
      return getDatabases();
    }
    catch (NotExistsException e)
    {
      throw new DatabaseException(e);
    }
  }

  /** the databases that run on the server group (name it in their SERVER_POOLS) */
  public List<Database> getDatabases(ServerGroup serverGroup) throws DatabaseException
  {
    List<Database> list = new ArrayList<Database>();
    for (Database db : databases())
    {
      try
      {
        String pools = ((CRSResourceImpl) db.crsResource()).getAttribute(ResourceType.Database.SERVER_POOLS.name()).getValue();
        for (String p : (pools == null ? "" : pools).trim().split("\\s+"))
        {
          if (p.equalsIgnoreCase(serverGroup.getUserAssignedName()) || p.equalsIgnoreCase(serverGroup.getName()))
          {
            list.add(db);
            break;
          }
        }
      }
      catch (CRSException | SoftwareModuleException | NotExistsException e)
      {
        throw new DatabaseException(PrCdMsgID.GET_DB_ARGS_FAILED, e, db.getUserAssignedName());
      }
    }
    return list;
  }

  /** the services of the databases of the server group */
  public List<Service> getServices(ServerGroup serverGroup) throws DatabaseException
  {
    List<Service> list = new ArrayList<Service>();
    for (Database db : getDatabases(serverGroup))
    {
      list.addAll(db.services());
    }
    return list;
  }

  /** the names of the services of a database of the server group */
  public List<String> getServiceNames(ServerGroup serverGroup, String dbName) throws DatabaseException
  {
    List<String> list = new ArrayList<String>();
    for (Database db : getDatabases(serverGroup))
    {
      if (dbName == null || dbName.equalsIgnoreCase(db.getUserAssignedName()))
      {
        for (Service s : db.services())
        {
          list.add(s.getUserAssignedName());
        }
      }
    }
    return list;
  }

  public Service getService(String dbUniqueName, String serviceName) throws NotExistsException, ServiceException
  {
    try
    {
      return getServiceRegisteredOrNot(getDatabase(dbUniqueName), serviceName, true);
    }
    catch (DatabaseException e)
    {
      throw new ServiceException(e);
    }
  }

  /**
   * The service of the database by its name, as the class the database's type gives; when
   * mustExist is set, a service that is not registered fails with NotExistsException.
   */
  public Service getServiceRegisteredOrNot(Database db, String serviceName, boolean mustExist)
    throws NotExistsException, ServiceException
  {
    ResourceAttribute attr = new ResourceAttribute(ResourceType.Service.NAME.name(),
        ServiceImpl.getResourceName(db.getUserAssignedName(), serviceName, false));
    Service svc;
    try
    {
      CRSResourceImpl dbRes = (CRSResourceImpl) db.crsResource();
      DatabaseType t = ((DatabaseImpl) db).databaseType();
      if (t == DatabaseType.RAC && ((DatabaseImpl) db).isAdminManaged())
      {
        svc = new HAServiceImpl(dbRes, attr);
      }
      else if (t == DatabaseType.RAC)
      {
        svc = new CardinalServiceImpl(dbRes, attr);
      }
      else if (t == DatabaseType.RACOneNode)
      {
        svc = new RACOneNodeServiceImpl(attr);
      }
      else
      {
        svc = new SingleInstanceServiceImpl(attr);
      }
    }
    catch (SoftwareModuleException e)
    {
      throw new ServiceException(e);
    }
    if (mustExist)
    {
      try
      {
        svc.crsResource();
      }
      catch (SoftwareModuleException e)
      {
        throw new ServiceException(e);
      }
    }
    return svc;
  }

  /**
   * The service resources of the database (those of one pluggable database when pdb is given,
   * those the user created when userOnly), with the given attributes read.
   */
  public List<CRSEntity> getServiceEntities(DatabaseImpl db, String pdb, Filter filter, boolean userOnly,
                                            String... attrList) throws DatabaseException
  {
    try
    {
      Filter f = (pdb == null) ? DBFilterFactory.getServices4DB(db.getName())
                               : DBFilterFactory.getServices4PDB(db.getName(), pdb);
      if (filter != null)
      {
        f = FilterFactoryImpl.getExpressionFilter(Filter.Operator.AND, f, filter);
      }
      List<CRSEntity> ents = CRSFactoryImpl.getInstance().getEntities(CRSEntity.Type.Resource, f);
      if (userOnly)
      {
        ents.removeIf(e -> e.entityName().contains(ResourceLiterals.PRECONNECT + "."));
      }
      return ents;
    }
    catch (CRSException e)
    {
      throw new DatabaseException(PrCdMsgID.GET_SERVICES_LIST_FAILED, e, db.getUserAssignedName());
    }
  }

  /** the instances configured for every database */
  public List<DatabaseInstance> getAllConfiguredDBInstances() throws DatabaseException
  {
    List<DatabaseInstance> list = new ArrayList<DatabaseInstance>();
    for (Database db : databases())
    {
      list.addAll(db.instances());
    }
    return list;
  }

  /** the database instances running on the node of the given name */
  public List<DatabaseInstance> getRunningInstances(String nodeName)
    throws NotExistsException, NotRunningException, DatabaseException
  {
    List<DatabaseInstance> list = new ArrayList<DatabaseInstance>();
    for (DatabaseInstance inst : getAllConfiguredDBInstances())
    {
      try
      {
        if (inst.node() != null && inst.node().getName().equalsIgnoreCase(nodeName) && inst.isRunning())
        {
          list.add(inst);
        }
      }
      catch (SoftwareModuleException | NodeException e)
      {
        throw new DatabaseException(e);
      }
    }
    return list;
  }

  /** the database instances running on the nodes of the given names, node by node */
  public List<DatabaseInstance> getRunningInstances(List<String> nodeNames)
    throws NotExistsException, NotRunningException, DatabaseException
  {
    List<DatabaseInstance> list = new ArrayList<DatabaseInstance>();
    for (String nodeName : nodeNames)
    {
      list.addAll(getRunningInstances(nodeName));
    }
    return list;
  }

  /** the database instances running on the node */
  public List<DatabaseInstance> getRunningInstances(Node node) throws DatabaseException
  {
    List<DatabaseInstance> list = new ArrayList<DatabaseInstance>();
    for (DatabaseInstance inst : getAllConfiguredDBInstances())
    {
      try
      {
        if (inst.node() != null && String.valueOf(inst.node()).equalsIgnoreCase(String.valueOf(node)) && inst.isRunning())
        {
          list.add(inst);
        }
      }
      catch (SoftwareModuleException e)
      {
        throw new DatabaseException(e);
      }
    }
    return list;
  }

  /** the preferred and the available instances in one list, the preferred ones first if asked */
  public static List<DatabaseInstance> getAllInstances(List<DatabaseInstance> prefInstances,
                                                       List<DatabaseInstance> availInstances,
                                                       boolean preferredFirst)
  {
    List<DatabaseInstance> all = new ArrayList<DatabaseInstance>();
    List<DatabaseInstance> first = preferredFirst ? prefInstances : availInstances;
    List<DatabaseInstance> second = preferredFirst ? availInstances : prefInstances;
    if (first != null)
    {
      all.addAll(first);
    }
    if (second != null)
    {
      for (DatabaseInstance i : second)
      {
        if (!all.contains(i))
        {
          all.add(i);
        }
      }
    }
    return all;
  }

  /** the node names joined by commas */
  public static String getNodeListString(List<Node> nodeList)
  {
    StringBuilder sb = new StringBuilder();
    if (nodeList != null)
    {
      for (Node n : nodeList)
      {
        sb.append(sb.length() == 0 ? "" : ",").append(String.valueOf(n));
      }
    }
    return sb.toString();
  }

  /**
   * Checks a file the database is to use: that it exists (mustExist), can be read and (canWrite)
   * written.
   */
  public static void assertFile(String fileName, boolean mustExist, boolean canRead, boolean canWrite)
    throws InvalidFileException
  {
    if (fileName == null || fileName.trim().isEmpty())
    {
      throw new InvalidFileException(PrCtMsgID.INVALID_FILE_PATH, String.valueOf(fileName));
    }
    File f = new File(fileName.trim());
    if ((mustExist && !f.isFile()) || (f.exists() && canRead && !f.canRead())
        || (f.exists() && canWrite && !f.canWrite()))
    {
      throw new InvalidFileException(PrCtMsgID.INVALID_FILE_PATH, fileName);
    }
    Trace.out("File " + fileName + " is usable");
  }

  /** a service of the database registered as the class its type gives, its resources made */
  public Service createService(String serviceName, Database db, ServiceTAF taf, ServiceArgs svcArgs,
                               Version version, boolean checkListener)
    throws AlreadyExistsException, ServiceException
  {
    ServiceImpl svc;
    try
    {
      svc = (ServiceImpl) getServiceRegisteredOrNot(db, serviceName, false);
    }
    catch (NotExistsException e)
    {
      throw new ServiceException(e);
    }
    if (svc instanceof HAServiceImpl)
    {
      ((HAServiceImpl) svc).create(db, taf, svcArgs, version, checkListener);
    }
    else
    {
      svc.create(db, taf, svcArgs, version, checkListener);
    }
    return svc;
  }

  /** the settings of the service as registered */
  public ServiceArgs getArgs(Service service) throws ServiceException
  {
    return ((ServiceImpl) service).getArgs();
  }

  /** changes the service to the given settings (global ones only when global is set) */
  public void modify(Service service, ServiceArgs args, boolean global, boolean force) throws ServiceException
  {
    ((ServiceImpl) service).modify(args, global, force);
  }

  /** the service of an administrator-managed database, with its preferred and available instances */
  public HAService getHAService(String dbUniqueName, String serviceName) throws NotExistsException, ServiceException
  {
    Service svc = getService(dbUniqueName, serviceName);
    if (!(svc instanceof HAService))
    {
      throw new ServiceException(PrCdMsgID.INVALID_SERVICE_TYPE, serviceName);
    }
    return (HAService) svc;
  }

  /** the service of a policy-managed database */
  public CardinalService getCardinalService(String dbUniqueName, String serviceName)
    throws NotExistsException, ServiceException
  {
    Service svc = getService(dbUniqueName, serviceName);
    if (!(svc instanceof CardinalService))
    {
      throw new ServiceException(PrCdMsgID.INVALID_SERVICE_TYPE, serviceName);
    }
    return (CardinalService) svc;
  }

  /** an instance of the database, on the node when one is named */
  public DatabaseInstance createDatabaseInstance(Database db, String instanceName, String nodeName)
    throws InstanceException
  {
    try
    {
      Node node = (nodeName == null) ? null : ServerFactory.getInstance().getNode(nodeName);
      return new DatabaseInstanceImpl(db, instanceName, node);
    }
    catch (NodeException | ServerException e)
    {
      throw new InstanceException(PrCdMsgID.ADD_INSTANCE_FAILED, e, instanceName, db.getUserAssignedName());
    }
  }

  /**
   * A database object of the given unique name that is not registered: it carries settings
   * (its start options) to an evaluation.
   */
  public Database createLocalDatabase(String dbUniqueName, String oracleHome, DatabaseOptionalArgs dbArgs)
    throws DatabaseException
  {
    DatabaseImpl db = new DatabaseImpl(dbNameAttr(dbUniqueName));
    Trace.out("Local database " + dbUniqueName + " of home " + oracleHome + " is not registered");
    return db;
  }

  /** the instances of the databases on the given nodes */
  public DBInstancesSelection getDBInstancesSelectionByNodes(List<String> nodes) throws InvalidArgsException
  {
    return new DBInstancesSelectionImpl(nodes, true);
  }

  /** the services of the databases on the given nodes */
  public DBServicesSelection getDBServicesSelectionByNodes(List<String> nodes) throws InvalidArgsException
  {
    return new DBServicesSelectionImpl(nodes, true);
  }

  /** the pluggable databases of the database (their attributes read now when withAttrs) */
  public List<PDB> getPDBs(Database db, boolean withAttrs) throws DatabaseException
  {
    List<PDB> pdbs = new ArrayList<PDB>();
    for (PDB pdb : ((DatabaseImpl) db).pdbs())
    {
      pdbs.add(withAttrs ? getPDBWithAttrs(db.getUserAssignedName(), pdb.getUserAssignedName()) : pdb);
    }
    return pdbs;
  }

  /** changes the pluggable database of the database to the given settings */
  public void modifyPDB(String dbUniqueName, String pdbName, PDBArgs pdbArgs) throws DatabaseException
  {
    getPDBWithAttrs(dbUniqueName, pdbName).modifyPDB(pdbArgs);
  }

  /** each database's unique name with its home (index 0) and version (index 1) */
  public Map<String, LinkedList> getDatabaseInfos() throws DatabaseException
  {
    Map<String, LinkedList> infos = new TreeMap<String, LinkedList>();
    for (Database db : databases())
    {
      LinkedList<Object> info = new LinkedList<Object>();
      info.add(db.getOracleHome());
      try
      {
        info.add(getDatabaseVersion(db.getUserAssignedName()));
      }
      catch (NotExistsException e)
      {
        throw new DatabaseException(PrCdMsgID.GET_DB_ARGS_FAILED, e, db.getUserAssignedName());
      }
      infos.put(db.getUserAssignedName(), info);
    }
    return infos;
  }

  /** changes the database to the given settings, and to the home when one is given */
  public void modifyDatabase(Database db, DatabaseOptionalArgs dbArgs, String oracleHome) throws DatabaseException
  {
    if (oracleHome == null)
    {
      ((DatabaseImpl) db).modifyDatabase(dbArgs);
    }
    else
    {
      ((DatabaseImpl) db).modifyDatabase(dbArgs, oracleHome);
    }
  }

  /** the candidate servers of a RAC One Node database (its HOSTING_MEMBERS) */
  public void modifyDatabase(RACOneNodeDatabase db, List<Server> servers) throws DatabaseException
  {
    StringBuilder sb = new StringBuilder();
    for (Server s : servers)
    {
      sb.append(sb.length() == 0 ? "" : " ").append(s.getName());
    }
    updateAttrs(db, new ResourceAttribute(ResourceLiterals.HOSTING_MEMBERS.toString(), sb.toString()));
  }

  /** fails when the home of the database is missing on one of its nodes */
  public void checkHomeExistInAllNode(Database db) throws DatabaseException
  {
    String home = db.getOracleHome();
    List<String> nodes = new ArrayList<String>();
    try
    {
      for (Node n : db.nodes())
      {
        nodes.add(n.getName());
      }
      if (!nodes.isEmpty() && !new ClusterCmd().dirExists(nodes.toArray(new String[0]), home))
      {
        throw new DatabaseException(PrCdMsgID.GET_ORACLE_HOME_FAILED, home, db.getUserAssignedName());
      }
    }
    catch (ClusterException | ClusterOperationException | NodeException e)
    {
      throw new DatabaseException(PrCdMsgID.GET_ORACLE_HOME_FAILED, e, home, db.getUserAssignedName());
    }
  }

  /**
   * Whether an online relocation of the RAC One Node database runs (two of its instances run,
   * the one first configured its source), or failed (the database runs on none of its servers
   * with two instance names kept).
   */
  public RACOneNodeDatabase.OmotionStatus getOmotionStatus(RACOneNodeDatabase db) throws DatabaseException
  {
    List<DatabaseInstance> running = new ArrayList<DatabaseInstance>();
    try
    {
      for (DatabaseInstance inst : db.instances())
      {
        if (inst.isRunning())
        {
          running.add(inst);
        }
      }
    }
    catch (SoftwareModuleException e)
    {
      throw new DatabaseException(PrCdMsgID.GET_DB_ARGS_FAILED, e, db.getUserAssignedName());
    }
    if (running.size() < 2)
    {
      return RACOneNodeDatabase.OmotionStatus.INACTIVE_OMOTION;
    }
    RACOneNodeDatabase.OmotionStatus status = RACOneNodeDatabase.OmotionStatus.ACTIVE_OMOTION;
    status.setInstances(running.get(0), running.get(running.size() - 1));
    return status;
  }

  /** the type of the database changed to the given one, with the settings given */
  public void convertDatabase(Database db, DatabaseType toType, DatabaseOptionalArgs dbArgs) throws DatabaseException
  {
    List<ResourceAttribute> attrs = new ArrayList<ResourceAttribute>();
    attrs.add(new ResourceAttribute(ResourceType.Database.DATABASE_TYPE.name(), toType.toString()));
    if (dbArgs != null && dbArgs.getInstanceName() != null)
    {
      attrs.add(new ResourceAttribute(ResourceType.Database.USR_ORA_INST_NAME.name(), dbArgs.getInstanceName()));
    }
    if (dbArgs != null && dbArgs.getOnlineRelocationTimeout() > 0)
    {
      attrs.add(new ResourceAttribute(ResourceType.Database.ONLINE_RELOCATION_TIMEOUT.name(),
                                      String.valueOf(dbArgs.getOnlineRelocationTimeout())));
    }
    try
    {
      updateAttrs(db, attrs.toArray(new ResourceAttribute[attrs.size()]));
    }
    catch (DatabaseException e)
    {
      throw new DatabaseException(PrCdMsgID.CONVERT_DB_FAILED, e, db.getUserAssignedName(), toType.toString());
    }
  }

  /** the database moved to the software of the given home */
  public Database upgradeDatabase(String dbUniqueName, String oracleHome)
    throws DatabaseException, AlreadyUpgradedException, CompositeOperationException
  {
    try
    {
      return getDatabase(dbUniqueName, false).upgrade(oracleHome);
    }
    catch (NotExistsException e)
    {
      throw new DatabaseException(PrCdMsgID.DATABASE_UPGRADE_FAILED, e, dbUniqueName);
    }
  }

  /** the start options of an instance of the database */
  public void updateDatabaseInstanceStartOption(String dbUniqueName, String instName, StartOptions[] options)
    throws NotExistsException, IncompatibleOptionException, AlreadyInOptionException, DatabaseException
  {
    getDatabase(dbUniqueName).updateInstanceStartMode(instName, options);
  }

  /** the start options of the database on a node */
  public void updateDatabaseStartOption(String dbUniqueName, String nodeName, StartOptions[] options)
    throws NotExistsException, IncompatibleOptionException, AlreadyInOptionException, NotRunningException,
           DatabaseException
  {
    getDatabase(dbUniqueName).updateStartMode(nodeName, options);
  }

  /**
   * Asks the agent of the database where it runs (on the given nodes, or those of the given
   * instances) to take the given target instance.
   */
  public void updateDBTarget(String dbUniqueName, String targetInst, String[] instNames, String[] nodeNames)
    throws NotExistsException, DatabaseException
  {
    Database db = getDatabase(dbUniqueName);
    List<ActionAttribute> attrs = new ArrayList<ActionAttribute>();
    attrs.add(new ActionAttribute(ResourceType.Database.NAME.name(), db.getName()));
    attrs.add(new ActionAttribute(ResourceLiterals.ACTION_TARGET_INSTANCE.toString(), targetInst));
    if (instNames != null)
    {
      attrs.add(new ActionAttribute(ResourceType.Database.USR_ORA_INST_NAME.name(), String.join(",", instNames)));
    }
    requestDBAction(db, ResourceLiterals.ACTION_TARGET_INSTANCE.toString(), attrs, nodeNames);
  }

  /** starts (BEGIN) or ends the live migration of the databases' instances on the node */
  public void liveMigration(List<Database> dbs, Node node, LiveMigrationAction action, String timeout)
    throws DatabaseException
  {
    for (Database db : dbs)
    {
      List<ActionAttribute> attrs = new ArrayList<ActionAttribute>();
      attrs.add(new ActionAttribute(ResourceType.Database.NAME.name(), db.getName()));
      attrs.add(new ActionAttribute(ResourceLiterals.LIVE_MIGRATION.toString(), action.toString()));
      if (timeout != null)
      {
        attrs.add(new ActionAttribute(ResourceType.Database.STOP_TIMEOUT.name(), timeout));
      }
      try
      {
        requestDBAction(db, ResourceLiterals.LIVE_MIGRATION.toString(), attrs, new String[] {node.getName()});
      }
      catch (NodeException e)
      {
        throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e, db.getUserAssignedName());
      }
    }
  }

  /** reads, node by node, the live migration status of each database's instances into the database */
  public void retrieveLiveMigrationStatus(List<Database> dbs) throws DatabaseException
  {
    for (Database db : dbs)
    {
      List<ActionAttribute> attrs = new ArrayList<ActionAttribute>();
      attrs.add(new ActionAttribute(ResourceType.Database.NAME.name(), db.getName()));
      Map<Node, LiveMigrationStatus> lmmap = new LinkedHashMap<Node, LiveMigrationStatus>();
      for (Map.Entry<Node, DatabaseActionStatus> e
             : requestDBAction(db, ResourceLiterals.LIVE_MIGRATION_STATUS.toString(), attrs, null).entrySet())
      {
        String value = e.getValue().getLiveMigrationStatus();
        LiveMigrationStatus lms = LiveMigrationStatus.NONE;
        for (LiveMigrationStatus s : LiveMigrationStatus.values())
        {
          if (s.name().equalsIgnoreCase(value.trim()))
          {
            lms = s;
          }
        }
        lmmap.put(e.getKey(), lms);
      }
      db.setLiveMigrationStatusMap(lmmap);
    }
  }

  /** runs an action of the database's agent where it runs (on the given nodes) */
  private Map<Node, DatabaseActionStatus> requestDBAction(Database db, String action, List<ActionAttribute> attrs,
                                                          String[] nodeNames)
    throws DatabaseException
  {
    CompositeDatabaseActionStatus cdas = new CompositeDatabaseActionStatus();
    try
    {
      Node[] nodes = null;
      if (nodeNames != null)
      {
        nodes = new Node[nodeNames.length];
        for (int i = 0; i < nodeNames.length; i++)
        {
          nodes[i] = ServerFactory.getInstance().getNode(nodeNames[i]);
        }
      }
      ((CRSResourceImpl) db.crsResource()).requestAction(action, attrs.toArray(new ActionAttribute[attrs.size()]),
                                                         nodes, new DatabaseActionListener(cdas));
    }
    catch (SoftwareModuleException | NotExistsException | CompositeActionException | ServerException | NodeException e)
    {
      throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e, db.getUserAssignedName());
    }
    if (cdas.isError())
    {
      throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, db.getUserAssignedName());
    }
    return cdas.getAllDatabaseActionStatus();
  }

  /** writes the attributes to the database's resource */
  private static void updateAttrs(Database db, ResourceAttribute... attrs) throws DatabaseException
  {
    try
    {
      ((CRSResourceImpl) db.crsResource()).update(attrs);
    }
    catch (SoftwareModuleException | NotExistsException | CRSException e)
    {
      throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e, db.getUserAssignedName());
    }
  }

  /** RAC One Node databases restart their instance once (RESTART_ATTEMPTS 1) */
  public void updateRacOneNodeDatabases() throws UpgradeException
  {
    try
    {
      for (Database db : databases())
      {
        if (((DatabaseImpl) db).databaseType() == DatabaseType.RACOneNode)
        {
          Trace.out("Setting RESTART_ATTEMPTS of " + db.getUserAssignedName() + " to 1");
          updateAttrs(db, new ResourceAttribute(ResourceType.Database.RESTART_ATTEMPTS.name(), String.valueOf(1)));
        }
      }
    }
    catch (DatabaseException e)
    {
      throw new UpgradeException(e);
    }
  }

  /** the databases' resources run their actions through the agent: an ACTION_SCRIPT left set is emptied */
  public void upgradePreTBDatabaseActionScript() throws UpgradeException
  {
    try
    {
      for (Database db : databases())
      {
        String script = ((CRSResourceImpl) db.crsResource()).getAttribute(ResourceLiterals.ACTION_SCRIPT.toString()).getValue();
        if (script != null && !script.trim().isEmpty())
        {
          Trace.out("Clearing ACTION_SCRIPT " + script + " of " + db.getUserAssignedName());
          updateAttrs(db, new ResourceAttribute(ResourceLiterals.ACTION_SCRIPT.toString(), ""));
        }
      }
    }
    catch (SoftwareModuleException | CRSException | NotExistsException e)
    {
      throw new UpgradeException(e);
    }
  }

  /** the ACTIONS of each database's resource and of its services rebuilt from their ACL */
  public void upgradeDBActions12102To122FirstPhase() throws DatabaseException
  {
    for (Database db : databases())
    {
      try
      {
        rebuildActions(db.crsResource(), ResourceType.Database.NAME.toString(), db.getName());
      }
      catch (NotExistsException e)
      {
        throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e, db.getUserAssignedName());
      }
      for (Service svc : db.services())
      {
        try
        {
          rebuildActions(svc.crsResource(), ResourceType.Service.NAME.toString(), svc.getName());
        }
        catch (SoftwareModuleException | NotExistsException e)
        {
          throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e, db.getUserAssignedName());
        }
      }
    }
  }

  /** the services' ACTIONS rebuilt from their ACL (their actions' permissions follow the ACL) */
  public void updateServiceAttrsForPatch18697602() throws NotExistsException, DatabaseException
  {
    for (Database db : databases())
    {
      for (Service svc : db.services())
      {
        try
        {
          rebuildActions(svc.crsResource(), ResourceType.Service.NAME.toString(), svc.getName());
        }
        catch (SoftwareModuleException e)
        {
          throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e, db.getUserAssignedName());
        }
      }
    }
  }

  /** each database's start and stop dependencies evaluated again from its disk groups and file systems */
  public void upgradeDBDepsEDV21To23LastPhase() throws DatabaseException
  {
    for (Database db : databases())
    {
      Trace.out("Updating the dependencies of " + db.getUserAssignedName());
      ((DatabaseImpl) db).setDiskGroups(db.diskGroups());
    }
  }

  private static void rebuildActions(CRSResource res, String resType, String resName) throws DatabaseException
  {
    try
    {
      CRSResourceImpl r = (CRSResourceImpl) res;
      String acl = r.getAttribute(ResourceLiterals.ACL_ATTR.toString()).getValue();
      r.update(new ResourceAttribute(ResourceType.Database.ACTIONS.name(), Common.createActionsAttr(acl, resType, resName)));
    }
    catch (CRSException e)
    {
      throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e, resName);
    }
  }

  /**
   * A RAC One Node database administered on the given candidate servers (its HOSTING_MEMBERS).
   */
  public Database createDatabaseOnServers(String dbUniqueName, DatabaseType dbType, List<Server> servers, String oracleHome,
                                 DatabaseOptionalArgs dbOptionalArgs, Version version)
    throws AlreadyExistsException, DatabaseException
  {
    // the database's own server group under Generic, holding its candidate servers, as srvctl
    // makes one for an administrator-managed database on nodes
    List<ServerGroup> serverGroups = new ArrayList<ServerGroup>();
    try
    {
      ServerFactory sf = ServerFactory.getInstance();
      List<ServerGroup> parents = new ArrayList<ServerGroup>();
      parents.add(sf.getServerGroup(ServerFactory.BuiltinServerGroup.LEGACY_SERVER_GROUP.toString()));
      ServerGroup sg = sf.createServerGroup(dbUniqueName, 0, ServerFactory.SRVPOOL_DEFAULT_MAX_SIZE, parents);
      sg.setServers(servers.toArray(new Server[servers.size()]));
      serverGroups.add(sg);
    }
    catch (ServerException | NotExistsException e)
    {
      throw new DatabaseException(PrCdMsgID.SRVG_FAILURE, e, "", dbUniqueName);
    }
    Database db = createDatabase(dbUniqueName, dbType, serverGroups, oracleHome, dbOptionalArgs, version);
    if (db instanceof RACOneNodeDatabase)
    {
      modifyDatabase((RACOneNodeDatabase) db, servers);
    }
    return db;
  }

  /** a single-instance database that fails over between the given nodes (cold failover) */
  public Database createDatabase(String dbUniqueName, List<Node> nodeList, String oracleHome,
                                 DatabaseOptionalArgs dbOptionalArgs)
    throws AlreadyExistsException, DatabaseException
  {
    DatabaseImpl db = new SingleInstanceDatabaseImpl(dbNameAttr(dbUniqueName));
    db.create(dbUniqueName, null, nodeList, oracleHome, true,
              dbOptionalArgs == null ? new DatabaseOptionalArgs() : dbOptionalArgs);
    return db;
  }

  /**
   * Moves the instances of a database in local rolling (TRANSFER, or REVERT when transferBack)
   * on the given nodes (all its running nodes when none are given) to the home they go to: the
   * database takes a second instance on each node while the old one stops, and leaves local
   * rolling once every node of it has moved.
   */
  public void transferInstance(Database db, List<Node> nodes, DatabaseOptionalArgs dbArgs, boolean transferBack)
    throws DatabaseException
  {
    DatabaseImpl d = (DatabaseImpl) db;
    boolean force = dbArgs != null && dbArgs.getForceFlag();
    try
    {
      CRSResourceImpl res = (CRSResourceImpl) d.crsResource();
      List<Node> targets = (nodes == null || nodes.isEmpty()) ? res.fetchRunningNodes() : nodes;
      Trace.out("Transferring instances of " + db.getUserAssignedName() + " on " + getNodeListString(targets)
                + (transferBack ? " back to the old home" : ""));
      d.modifyDegreeToTransfer();
      res.stop(targets, force);
      res.start(targets);
      d.modifyDegreeAfterTransfer();
      if (targets.containsAll(d.nodes()))
      {
        d.setDualInstState(DualInstState.NONE);
      }
    }
    catch (SoftwareModuleException | NotExistsException | CRSException | AlreadyStoppedException
           | AlreadyRunningException | CompositeOperationException e)
    {
      throw new DatabaseException(PrCdMsgID.DB_MODIFY_FAILED, e, db.getUserAssignedName());
    }
  }
}
