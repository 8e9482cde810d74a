package oracle.cluster.impl.database;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseOptionalArgs;
import oracle.cluster.database.DatabaseType;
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
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * The databases and services registered with the clusterware: "ora.DB.db" resources of the type
 * ora.database.type and "ora.DB.SVC.svc" resources of the type ora.service.type. A database is
 * read as the class its DATABASE_TYPE gives (a RAC database managed by policy as a cardinal one).
 */
public class DatabaseFactoryImpl
{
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
    return new DatabaseImpl(nameAttr, version);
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
    DatabaseImpl db = newDatabase(nameAttr, dbType, version);
    if (dbType == DatabaseType.RAC && !db.isAdminManaged())
    {
      db = new CardinalDatabaseImpl(nameAttr, version);
    }
    return db;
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
    for (Database db : getDatabases())
    {
      try
      {
        String deps = ((CRSResourceImpl) db.crsResource()).getAttribute(ResourceLiterals.START_DEPENDENCIES.name()).getValue();
        boolean sameVersion = allDBVersions || new Version().equals(getDatabaseVersion(db.getUserAssignedName()));
        if (deps != null && deps.contains(dg.getName()) && sameVersion)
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

  /** the databases registered with the clusterware */
  public List<Database> getDatabases() throws DatabaseException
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

  /** the databases that run on the server group (name it in their SERVER_POOLS) */
  public List<Database> getDatabases(ServerGroup serverGroup) throws DatabaseException
  {
    List<Database> list = new ArrayList<Database>();
    for (Database db : getDatabases())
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
      if (t == DatabaseType.RAC)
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
    for (Database db : getDatabases())
    {
      list.addAll(db.instances());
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
}
