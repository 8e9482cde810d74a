package oracle.cluster.database;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.database.DatabaseFactoryImpl;
import oracle.cluster.impl.database.PDBImpl;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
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

  public Database createDatabase(String dbUniqueName, DatabaseType dbType, List<ServerGroup> serverGroups,
                                 String oracleHome, DatabaseOptionalArgs dbOptionalArgs, Version version)
    throws AlreadyExistsException, DatabaseException
  {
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

  public List<Database> getDatabases() throws DatabaseException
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

  private Database getDatabaseOfType(String dbUniqueName, Class<?> kind, DatabaseType type)
    throws NotExistsException, DatabaseException
  {
    Database db = s_impl.getDatabase(dbUniqueName);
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

  /** the instances of each database (read as the given version manages it), by its unique name */
  public Map<String, List<DatabaseInstance>> getDatabaseInstances(Version version)
    throws NotExistsException, DatabaseException
  {
    Map<String, List<DatabaseInstance>> instances = new LinkedHashMap<String, List<DatabaseInstance>>();
    for (Database db : s_impl.getDatabases())
    {
      instances.put(db.getUserAssignedName(), getDatabase(db.getUserAssignedName(), version).instances());
    }
    return instances;
  }

  public Version getDatabaseVersion(String dbUniqueName) throws NotExistsException, DatabaseException
  {
    return s_impl.getDatabaseVersion(dbUniqueName);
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
}
