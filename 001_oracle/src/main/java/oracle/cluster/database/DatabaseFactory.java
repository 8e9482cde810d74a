package oracle.cluster.database;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.DiskSpaceFlags;
import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.UnsupportedVersionException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.database.DatabaseFactoryImpl;
import oracle.cluster.impl.database.DatabaseImpl;
import oracle.cluster.impl.database.PDBImpl;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.Server;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyUpgradedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.cluster.util.UpgradeException;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.cluster.Version;

/**
 * The databases, pluggable databases and services that the clusterware manages (the public face
 * of DatabaseFactoryImpl), and the rules that name their resources.
 */
public class DatabaseFactory
{
  private static DatabaseFactory s_instance;
  private static DatabaseFactoryImpl s_impl;

  private DatabaseFactory() throws SoftwareModuleException
  {
    s_impl = DatabaseFactoryImpl.getInstance();
  }

  public static synchronized DatabaseFactory getInstance() throws SoftwareModuleException
  {
    if (s_instance == null)
    {
      s_instance = new DatabaseFactory();
    }
    return s_instance;
  }

  /** "ora." + the unique name in lower case + ".db" */
  public static String getDatabaseResourceName(String dbUniqueName)
  {
    return getDatabaseResourceName(dbUniqueName, false);
  }

  /** the resource name of a database, the unique name kept as given when preserveCase is set */
  public static String getDatabaseResourceName(String dbUniqueName, boolean preserveCase)
  {
    return "ora." + (preserveCase ? dbUniqueName : dbUniqueName.toLowerCase()) + "." + ResourceLiterals.DB.toString();
  }

  /** the unique name in a database's resource name ("x" of ora.x.db) */
  public static String getDatabaseUniqueName(String dbResourceName)
  {
    String name = dbResourceName;
    if (name.toLowerCase().startsWith("ora."))
    {
      name = name.substring(4);
    }
    String suffix = "." + ResourceLiterals.DB.toString();
    if (name.toLowerCase().endsWith(suffix))
    {
      name = name.substring(0, name.length() - suffix.length());
    }
    return name;
  }

  /**
   * Registers a database: a cluster database (RAC) or a single-instance one, on the given server
   * groups.
   */
  public Database createDatabase(String dbUniqueName, boolean isClusterDB, List<ServerGroup> serverGroups,
                                 String oracleHome, DatabaseOptionalArgs dbOptionalArgs, Version version)
    throws AlreadyExistsException, DatabaseException
  {
    return s_impl.createDatabase(dbUniqueName, isClusterDB ? DatabaseType.RAC : DatabaseType.SIDB,
                                 serverGroups, oracleHome, dbOptionalArgs, version);
  }


  /**
   * Registers a database on one server group (none: as createDatabase with no server groups
   * does; in the high availability configuration, the database of this node).
   */
  public Database createDatabase(String dbUniqueName, ServerGroup serverGroup, boolean isClusterDB,
                                 String oracleHome, DatabaseOptionalArgs dbOptionalArgs, Version version)
    throws AlreadyExistsException, DatabaseException
  {
    return createDatabase(dbUniqueName, isClusterDB,
                          serverGroup == null ? null : Collections.singletonList(serverGroup),
                          oracleHome, dbOptionalArgs, version);
  }

  /** registers a database of the given type on a server pool (none: as with no server groups) */
  public Database createDatabase(String dbUniqueName, DatabaseType dbType, ServerPool serverPool,
                                 String oracleHome, DatabaseOptionalArgs dbOptionalArgs, Version version)
    throws AlreadyExistsException, DatabaseException
  {
    List<ServerGroup> serverGroups = null;
    if (serverPool != null)
    {
      try
      {
        serverGroups = Collections.singletonList(
          ServerFactory.getInstance().getServerGroup(serverPool.getUserAssignedName()));
      }
      catch (ServerException | NotExistsException e)
      {
        throw new DatabaseException(e);
      }
    }
    return s_impl.createDatabase(dbUniqueName, dbType, serverGroups, oracleHome, dbOptionalArgs, version);
  }

  /** a single-instance database on a node */
  public Database createDatabase(String dbUniqueName, String nodeName, String oracleHome, boolean isFixed,
                                 DatabaseOptionalArgs dbOptionalArgs)
    throws AlreadyExistsException, DatabaseException
  {
    return s_impl.createDatabase(dbUniqueName, nodeName, oracleHome, isFixed, dbOptionalArgs);
  }

  public Database getDatabase(String dbUniqueName) throws NotExistsException, DatabaseException
  {
    return s_impl.getDatabase(dbUniqueName);
  }

  public Database getDatabase(String dbUniqueName, Version version) throws NotExistsException, DatabaseException
  {
    return s_impl.getDatabase(dbUniqueName, version);
  }

  /**
   * @return for each database named, the nodes of the servers in its server pools
   */
  public Map<String, Node[]> getCandidateServers(String[] dbUniqueNames)
    throws NodeException, DatabaseException
  {
    return s_impl.getCandidateServers(dbUniqueNames);
  }

  /**
   * @return the cluster's management database
   * @throws NotExistsException when it is not configured
   */
  public MgmtDatabase getMgmtDatabase() throws NotExistsException, DatabaseException
  {
    return s_impl.getMgmtDatabase();
  }

  /**
   * @return the way components reach the management database
   */
  /**
   * Registers the management database (ora.mgmtdb) in the clusterware home.
   */
  public Database createMgmtDatabase(DatabaseOptionalArgs dbOptionalArgs, Version version)
    throws AlreadyExistsException, DatabaseException
  {
    return s_impl.createMgmtDatabase(dbOptionalArgs, version);
  }

  /**
   * @return the disk space in MB that the management database needs for that many more pluggable
   *         databases
   */
  public int getIncrementalGIMRSize(int numPdbs, EnumSet<DiskSpaceFlags> flags) throws DatabaseException
  {
    return s_impl.getIncrementalGIMRSize(numPdbs, flags);
  }

  public MgmtDBConnection getMgmtDBConnection()
  {
    return new MgmtDBConnection();
  }

  public List<Database> getDatabases() throws NotExistsException, DatabaseException
  {
    return s_impl.getDatabases();
  }

  /** the database, which must be a single-instance database */
  public SingleInstanceDatabase getSingleInstanceDatabase(String dbUniqueName)
    throws NotExistsException, DatabaseException
  {
    return (SingleInstanceDatabase) getDatabaseOfType(dbUniqueName, SingleInstanceDatabase.class, DatabaseType.SIDB);
  }

  /** the database, which must be a RAC One Node database */
  public RACOneNodeDatabase getRACOneNodeDatabase(String dbUniqueName)
    throws NotExistsException, DatabaseException
  {
    return (RACOneNodeDatabase) getDatabaseOfType(dbUniqueName, RACOneNodeDatabase.class, DatabaseType.RACOneNode);
  }

  /** the database, which must be a policy-managed (cardinal) one */
  public CardinalDatabase getCardinalDatabase(String dbUniqueName)
    throws NotExistsException, DatabaseException
  {
    return (CardinalDatabase) getDatabaseOfType(dbUniqueName, CardinalDatabase.class, DatabaseType.RAC);
  }

  /** the database as the given version of the clusterware keeps it, which must be a policy-managed (cardinal) one */
  public CardinalDatabase getCardinalDatabase(String dbUniqueName, Version version)
    throws NotExistsException, DatabaseException
  {
    return (CardinalDatabase) checkType(s_impl.getDatabase(dbUniqueName, version), dbUniqueName,
                                        CardinalDatabase.class, DatabaseType.RAC);
  }

  private Database getDatabaseOfType(String dbUniqueName, Class<?> kind, DatabaseType type)
    throws NotExistsException, DatabaseException
  {
    return checkType(s_impl.getDatabase(dbUniqueName), dbUniqueName, kind, type);
  }

  private Database checkType(Database db, String dbUniqueName, Class<?> kind, DatabaseType type)
    throws DatabaseException
  {
    if (!kind.isInstance(db))
    {
      throw new DatabaseException(PrCdMsgID.INVALID_DBTYPE, dbUniqueName, type.toString());
    }
    return db;
  }

  /** a pluggable database of the database, which must be registered */
  public PDB getPDB(String dbUniqueName, String pdbName) throws NotExistsException, DatabaseException
  {
    String resName = PDBImpl.getResourceName(dbUniqueName, pdbName);
    try
    {
      if (!CRSFactoryImpl.getInstance().isRegistered(resName, CRSEntity.Type.Resource))
      {
        throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, resName);
      }
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
    return s_impl.getPDBWithAttrs(dbUniqueName, pdbName);
  }

  /**
   * The instances of each database (read as the given version manages it), by its unique name.
   *
   * @throws UnsupportedVersionException for a version before 10g, whose databases the
   *         clusterware does not hold as resources
   */
  public Map<String, List<DatabaseInstance>> getDatabaseInstances(Version version)
    throws NotExistsException, UnsupportedVersionException, DatabaseException
  {
    if (Version.isPre10i(version))
    {
      throw new UnsupportedVersionException("Version " + version + " is not supported");
    }
    Map<String, List<DatabaseInstance>> instances = new LinkedHashMap<String, List<DatabaseInstance>>();
    for (Database db : s_impl.getDatabases())
    {
      instances.put(db.getUserAssignedName(), getDatabase(db.getUserAssignedName(), version).instances());
    }
    return instances;
  }

  /** the instances of each database of the home, by its unique name */
  public Map<String, List<DatabaseInstance>> getDatabaseInstances(String oracleHome)
    throws NotExistsException, DatabaseException
  {
    Map<String, List<DatabaseInstance>> instances = new LinkedHashMap<String, List<DatabaseInstance>>();
    for (Database db : s_impl.getDatabases())
    {
      if (oracleHome != null && new File(oracleHome).getAbsoluteFile().equals(new File(db.getOracleHome()).getAbsoluteFile()))
      {
        instances.put(db.getUserAssignedName(), db.instances());
      }
    }
    return instances;
  }

  public Version getDatabaseVersion(String dbUniqueName) throws NotExistsException, DatabaseException
  {
    return s_impl.getDatabaseVersion(dbUniqueName);
  }

  /** the database's connect string through the cluster's SCAN listener: scan-name:port/service */
  public String getDBConnectionString(String dbUniqueName) throws NotExistsException, DatabaseException
  {
    return s_impl.getDBConnectionString(dbUniqueName);
  }

  public Version getSupportedDatabaseVersion(String dbUniqueName) throws NotExistsException, DatabaseException
  {
    return s_impl.getSupportedDatabaseVersion(dbUniqueName);
  }

  public Service getService(String dbUniqueName, String serviceName) throws NotExistsException, ServiceException
  {
    return s_impl.getService(dbUniqueName, serviceName);
  }

  public Service getServiceRegisteredOrNot(Database db, String serviceName, boolean mustExist)
    throws NotExistsException, ServiceException
  {
    return s_impl.getServiceRegisteredOrNot(db, serviceName, mustExist);
  }

  /** registers a pluggable database of the database */
  public PDB createPDB(Database db, String pdbName, PDBArgs pdbArgs, Version version, boolean isFloating)
    throws AlreadyExistsException, DatabaseException
  {
    return s_impl.createPDB(db, pdbName, pdbArgs, version, isFloating);
  }

  /** registers a service of the database with the default settings, without checking its listener */
  public Service createService(String serviceName, Database db, ServiceTAF taf, Version version)
    throws AlreadyExistsException, ServiceException
  {
    return createService(serviceName, db, taf, null, version, false);
  }

  /** registers a service of the database, without checking its listener */
  public Service createService(String serviceName, Database db, ServiceTAF taf, ServiceArgs svcArgs,
                               Version version)
    throws AlreadyExistsException, ServiceException
  {
    return createService(serviceName, db, taf, svcArgs, version, false);
  }

  /** registers a service of the database */
  public Service createService(String serviceName, Database db, ServiceTAF taf, ServiceArgs svcArgs,
                               Version version, boolean checkListener)
    throws AlreadyExistsException, ServiceException
  {
    return s_impl.createService(serviceName, db, taf, svcArgs, version, checkListener);
  }

  public ServiceArgs getArgs(Service service) throws ServiceException
  {
    return s_impl.getArgs(service);
  }

  public ServiceArgs getArgs(CardinalService service) throws ServiceException
  {
    return s_impl.getArgs(service);
  }

  public void modify(Service service, ServiceArgs args, boolean global) throws ServiceException
  {
    s_impl.modify(service, args, global, false);
  }

  public void modify(Service service, ServiceArgs args, boolean global, boolean force) throws ServiceException
  {
    s_impl.modify(service, args, global, force);
  }

  public HAService getHAService(String dbUniqueName, String serviceName) throws NotExistsException, ServiceException
  {
    return s_impl.getHAService(dbUniqueName, serviceName);
  }

  public CardinalService getCardinalService(String dbUniqueName, String serviceName)
    throws NotExistsException, ServiceException
  {
    return s_impl.getCardinalService(dbUniqueName, serviceName);
  }

  public DatabaseInstance createDatabaseInstance(Database db, String instanceName, String nodeName)
    throws InstanceException
  {
    return s_impl.createDatabaseInstance(db, instanceName, nodeName);
  }

  public Database createLocalDatabase(String dbUniqueName, String oracleHome, DatabaseOptionalArgs dbArgs)
    throws DatabaseException
  {
    return s_impl.createLocalDatabase(dbUniqueName, oracleHome, dbArgs);
  }

  public DBInstancesSelection getDBInstancesSelectionByNodes(List<String> nodes) throws InvalidArgsException
  {
    return s_impl.getDBInstancesSelectionByNodes(nodes);
  }

  public DBServicesSelection getDBServicesSelectionByNodes(List<String> nodes) throws InvalidArgsException
  {
    return s_impl.getDBServicesSelectionByNodes(nodes);
  }

  public List<PDB> getPDBs(Database db, boolean withAttrs) throws DatabaseException
  {
    return s_impl.getPDBs(db, withAttrs);
  }

  public void modifyPDB(String dbUniqueName, String pdbName, PDBArgs pdbArgs) throws DatabaseException
  {
    s_impl.modifyPDB(dbUniqueName, pdbName, pdbArgs);
  }

  /** each database's unique name with its home and version */
  public Map<String, LinkedList> getDatabaseInfos() throws DatabaseException
  {
    return s_impl.getDatabaseInfos();
  }

  public void modifyDatabase(Database db, DatabaseOptionalArgs dbArgs) throws DatabaseException
  {
    s_impl.modifyDatabase(db, dbArgs, null);
  }

  public void modifyDatabase(Database db, DatabaseOptionalArgs dbArgs, String oracleHome) throws DatabaseException
  {
    s_impl.modifyDatabase(db, dbArgs, oracleHome);
  }

  public void modifyDatabase(Database db, ServerPool serverPool) throws DatabaseException
  {
    ((DatabaseImpl) db).modifyDatabase(serverPool);
  }

  public void modifyDatabase(Database db, ServerPool serverPool, boolean force) throws DatabaseException
  {
    ((DatabaseImpl) db).modifyDatabase(serverPool, force);
  }

  public void modifyDatabase(RACOneNodeDatabase db, List<Server> servers) throws DatabaseException
  {
    s_impl.modifyDatabase(db, servers);
  }

  public void checkHomeExistInAllNode(Database db) throws DatabaseException
  {
    s_impl.checkHomeExistInAllNode(db);
  }

  public RACOneNodeDatabase.OmotionStatus getOmotionStatus(RACOneNodeDatabase db) throws DatabaseException
  {
    return s_impl.getOmotionStatus(db);
  }

  /** a single-instance database made a RAC One Node one */
  public void convertDatabase(SingleInstanceDatabase db, DatabaseOptionalArgs dbArgs) throws DatabaseException
  {
    s_impl.convertDatabase(db, DatabaseType.RACOneNode, dbArgs);
  }

  /** a RAC One Node database made a RAC one */
  public void convertDatabase(RACOneNodeDatabase db, DatabaseOptionalArgs dbArgs) throws DatabaseException
  {
    s_impl.convertDatabase(db, DatabaseType.RAC, dbArgs);
  }

  /** a RAC database made a RAC One Node one */
  public void convertDatabase(CardinalDatabase db, DatabaseOptionalArgs dbArgs) throws DatabaseException
  {
    s_impl.convertDatabase(db, DatabaseType.RACOneNode, dbArgs);
  }

  public Database upgradeDatabase(String dbUniqueName, String oracleHome)
    throws DatabaseException, AlreadyUpgradedException, CompositeOperationException
  {
    return s_impl.upgradeDatabase(dbUniqueName, oracleHome);
  }

  public void updateDatabaseInstanceStartOption(String dbUniqueName, String instName, StartOptions[] options)
    throws NotExistsException, IncompatibleOptionException, AlreadyInOptionException, DatabaseException
  {
    s_impl.updateDatabaseInstanceStartOption(dbUniqueName, instName, options);
  }

  public void updateDatabaseStartOption(String dbUniqueName, String nodeName, StartOptions[] options)
    throws NotExistsException, IncompatibleOptionException, AlreadyInOptionException, NotRunningException,
           DatabaseException
  {
    s_impl.updateDatabaseStartOption(dbUniqueName, nodeName, options);
  }

  public void updateDBTarget(String dbUniqueName, String targetInst) throws NotExistsException, DatabaseException
  {
    s_impl.updateDBTarget(dbUniqueName, targetInst, null, null);
  }

  public void updateDBTargetForInstances(String dbUniqueName, String targetInst, String[] instNames)
    throws NotExistsException, DatabaseException
  {
    s_impl.updateDBTarget(dbUniqueName, targetInst, instNames, null);
  }

  public void updateDBTargetOnNodes(String dbUniqueName, String targetInst, String[] nodeNames)
    throws NotExistsException, DatabaseException
  {
    s_impl.updateDBTarget(dbUniqueName, targetInst, null, nodeNames);
  }

  public void beginLiveMigration(List<Database> dbs, Node node, String timeout) throws DatabaseException
  {
    s_impl.liveMigration(dbs, node, LiveMigrationAction.BEGIN, timeout);
  }

  public void endLiveMigration(List<Database> dbs, Node node) throws DatabaseException
  {
    s_impl.liveMigration(dbs, node, LiveMigrationAction.END, null);
  }

  public void retrieveLiveMigrationStatus(List<Database> dbs) throws DatabaseException
  {
    s_impl.retrieveLiveMigrationStatus(dbs);
  }

  public void updateRacOneNodeDatabases() throws UpgradeException
  {
    s_impl.updateRacOneNodeDatabases();
  }

  public void upgradePreTBDatabaseActionScript() throws UpgradeException
  {
    s_impl.upgradePreTBDatabaseActionScript();
  }

  public void upgradeDBActions12102To122FirstPhase() throws DatabaseException
  {
    s_impl.upgradeDBActions12102To122FirstPhase();
  }

  public void updateServiceAttrsForPatch18697602() throws NotExistsException, DatabaseException
  {
    s_impl.updateServiceAttrsForPatch18697602();
  }

  public void upgradeDBDepsEDV21To23LastPhase() throws DatabaseException
  {
    s_impl.upgradeDBDepsEDV21To23LastPhase();
  }

  /**
   * @param useCurrentVersion read the database with the version of its resource (else the
   *        version of this software)
   */
  public Database getDatabase(String dbUniqueName, boolean useCurrentVersion)
    throws NotExistsException, DatabaseException
  {
    return s_impl.getDatabase(dbUniqueName, useCurrentVersion);
  }

  /** a RAC One Node database administered on the given candidate servers */
  public Database createDatabase(String dbUniqueName, DatabaseType dbType, List<Server> servers, String oracleHome,
                                 DatabaseOptionalArgs dbOptionalArgs, Version version)
    throws AlreadyExistsException, DatabaseException
  {
    return s_impl.createDatabaseOnServers(dbUniqueName, dbType, servers, oracleHome, dbOptionalArgs, version);
  }

  public Database createDatabase(String dbUniqueName, DatabaseType dbType, List<ServerGroup> serverGroups,
                                 DatabaseOptionalArgs dbOptionalArgs, String oracleHome, Version version)
    throws AlreadyExistsException, DatabaseException
  {
    return s_impl.createDatabase(dbUniqueName, dbType, serverGroups, oracleHome, dbOptionalArgs, version);
  }

  /** a single-instance database that fails over between the given nodes */
  public Database createDatabase(String dbUniqueName, List<Node> nodeList, String oracleHome,
                                 DatabaseOptionalArgs dbOptionalArgs)
    throws AlreadyExistsException, DatabaseException
  {
    return s_impl.createDatabase(dbUniqueName, nodeList, oracleHome, dbOptionalArgs);
  }

  /** registers a pluggable database of the database, not floating */
  public PDB createPDB(Database db, String pdbName, PDBArgs pdbArgs, Version version)
    throws AlreadyExistsException, DatabaseException
  {
    return s_impl.createPDB(db, pdbName, pdbArgs, version, false);
  }

  public void transferInstance(Database db, List<Node> nodes, DatabaseOptionalArgs dbArgs, boolean transferBack)
    throws DatabaseException
  {
    s_impl.transferInstance(db, nodes, dbArgs, transferBack);
  }
}
