package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.PDB;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceCardinality;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceType;
import oracle.cluster.database.StartOptions;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.RTEArg;
import oracle.cluster.impl.crs.cops.RTENativeException;
import oracle.cluster.impl.crs.cops.RTENativeResult;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class defines methods to perform interface operations on this serivce.
 */
public class ServiceImpl extends SoftwareModuleImpl implements Service {

  /**
   * Database lookups are cached in m_db and m_dbUniqueName. m_pdbName and m_dbUniqueName are also
   * set when start and stop dependencies are generated for a PDB.
   */
  protected ResourceAttribute m_nameAttr;
  protected Database m_db = null;
  protected String m_dbUniqueName = null;
  protected String m_pdbName = null;
  private String m_type = null;

  /**
   * Method to generate Start/Stop dependencies for service
   * Applicable for database srvs and pdb srvs
   *
   * @param svcType is the serviceType
   * @param cardinality is the cardinality of the service
   *           (uniform, singleton)
   * @param isCreatePreconnectSvc is a flag to create preconnect Svc
   * @param mgmtPolicy is the management policy of the service
   * @param netNum is the network number
   * @param version is the clusterware version to be set as an argument in RTE
   * @param attrList is the attribute list requiring pullup addition
   *          uniform Svc -> add_pullup(DB)
   *           Preconnect svc -> add_pullup(PDB)
   * @param svcHubName is the Hub Serivce associated with this service
   * @param global specifies if the service is Global/Uniform or not
   *
   * @return the arrlist of resource attributes to be added
   * @throws ServiceException if something goes wrong
   */
  List<ResourceAttribute> createStartStopDep(String svcName,
                                             String mainSvc, String plugDB, Database database,
                                             ServiceType svcType,
                                             ServiceCardinality cardinality,
                                             boolean isCreatePreconnectSvc,
                                             ManagementPolicy mgmtPolicy,
                                             int netNum, Version version,
                                             List<ResourceAttribute> attrList,
                                             String svcHubName, boolean global)
                                             throws ServiceException {
    // Passing a null entity map makes the full variant check for the PDB resource directly and
    // create it if absent.
    return createStartStopDep(svcName, mainSvc, plugDB, database, svcType,
                              cardinality, isCreatePreconnectSvc, mgmtPolicy,
                              netNum, version, attrList,
                              svcHubName, global, null);
  }

  /**
   * Method to generate Start/Stop dependencies for service
   * Applicable for database srvs and pdb srvs
   *
   * @param svcType is the serviceType
   * @param cardinality is the cardinality of the service
   *           (uniform, singleton)
   * @param isCreatePreconnectSvc is a flag to create preconnect Svc
   * @param mgmtPolicy is the management policy of the service
   * @param netNum is the network number
   * @param version is the clusterware version to be set as an argument in RTE
   * @param attrList is the attribute list requiring pullup addition
   *          uniform Svc -> add_pullup(DB)
   *           Preconnect svc -> add_pullup(PDB)
   * @param svcHubName is the Hub Serivce associated with this service
   * @param global specifies if the service is Global/Uniform or not
   * @param pdbCRSEntities is a map of PDB name to PDBImpl CRS entities
   *
   * @return the arrlist of resource attributes to be added
   * @throws ServiceException if something goes wrong
   */
  List<ResourceAttribute> createStartStopDep(String svcName,
                           String mainSvc, String plugDB, Database database,
                           ServiceType svcType,
                           ServiceCardinality cardinality,
                           boolean isCreatePreconnectSvc,
                           ManagementPolicy mgmtPolicy,
                           int netNum, Version version,
                           List<ResourceAttribute> attrList,
                           String svcHubName, boolean global, Map<String,
                           CRSEntity> pdbCRSEntities)
           throws ServiceException {
    String svcHubResName = null;
    Trace.out("generating values for START and STOP dependencies for service: "
         + m_nameAttr.getValue());

    String dbName = database.getUserAssignedName();
    String dbResName = database.getName();
    // The negated preconnect flag is passed through to the resource-name builder.
    String svcResName = getResourceName(dbName, svcName, !isCreatePreconnectSvc);
    String pdbResName = null;
    DatabaseType dbType = null;
    try {
      dbType = database.databaseType();

      // PDB handling happens only for a non-empty PDB name on an admin-managed database or outside
      // a cluster. Otherwise pdbResName stays null and both the dbNpdb and dbOrpdb arguments fall
      // back to the database resource name alone.
      if ((plugDB != null) && (!plugDB.equals("")) &&
         (database.isAdminManaged() || !Cluster.isCluster())) {
        validatePDB(plugDB);
        m_pdbName = plugDB;
        m_dbUniqueName = dbName;
        pdbResName = PDBImpl.getResourceName(dbName, plugDB);
        Trace.out("Check whether pdb resource exist: " + pdbResName);
        // Use the cached pdb entities when a map is given
        if (pdbCRSEntities != null) {
          // The caller's map is filled in here, so a PDB entity is created at most once per map
          // across repeated calls for the same PDB. Without a map, the PDB resource is looked up
          // and created only if the lookup returns null.
          if (pdbCRSEntities.get(plugDB) == null) {
            Trace.out("Create pdb entity for " + plugDB);
            CRSEntity pdbEntity = createPDBEntity(plugDB, database, false);
            pdbCRSEntities.put(plugDB, pdbEntity);
          } else {
            Trace.out("pdb entity exists in map: " + plugDB);
          }
        } else if (getPDBWithAttrs() != null) {
          Trace.out("pdb resource exists: " + plugDB);
        } else {
          Trace.out("Create pdb resource for admin managed db as it does not exist");
          createPDBResource(plugDB, database, false);
        }
        /*
         * For SINGLETON services on an admin-managed database, we use ora.svc#.pdb
         * as the prototype for the service type. For UNIFORM services and services
         * on non-cluster database, we continue to use ora.service.type.
         */
        if (m_type == null) {
          // m_type is set only once per object, so a later call keeps whatever type the first call
          // chose. The per-PDB service type is used only for a SINGLETON service on an
          // admin-managed RAC database in a cluster with a PDB resource name; every other case
          // gets the generic service type.
          if (!Cluster.isCluster() || (pdbResName == null) ||
              (cardinality != ServiceCardinality.SINGLETON) ||
              (dbType != DatabaseType.RAC) || !database.isAdminManaged()) {
            m_type = ResourceType.Service.NAME.toString();
          } else {
            m_type = ResourceType.Service.getPdbSvcTypeName(pdbResName);
          }
        }
      }
    } catch(NotExistsException | DatabaseException e) {
      Trace.out("Exception when creating pdb resource" + e.getClass().getSimpleName());
      throw new ServiceException(e);
    }
    List<ResourceAttribute> retval = new ArrayList<ResourceAttribute>();
    Map<String, RTEArg> argMap = new HashMap<String, RTEArg>();
    Map<String, String> condMap = new HashMap<String, String>();

    // Compose resource names for database and pdb. If the pdb is non-floating,
    // we need to compose cardinality based resource names.
    String dbNpdbResName, dbOrpdbResName;
    // With database resource D and PDB resource P, dbNpdb is "D,P". dbOrpdb is "P" for a floating
    // PDB and "{cc1}D,{cc2}P" otherwise, so the dependency is composed per cardinality.
    if ((pdbResName != null) && (!pdbResName.trim().equals(""))) {
      dbNpdbResName = dbResName + "," + pdbResName;
      if (isFloatingPDB(dbName, plugDB)) {
        dbOrpdbResName = pdbResName;
      }
      else {
        dbOrpdbResName = "{cc1}" + dbResName +
                         ",{cc2}" + pdbResName;
      }
    } else {
      dbNpdbResName = dbResName;
      dbOrpdbResName = dbResName;
    }

    // Global services don't play with pdbs.
    if (global) {
      Trace.out("global service");
      dbOrpdbResName = "";
    }

    try {
      // When no PDB path chose a type, the TYPE attribute of the existing service resource is
      // used, so m_crsResource must already be set on this path.
      if (m_type == null) {
        m_type = m_crsResource
            .getAttribute(ResourceLiterals.TYPE.name()).getValue();
      }
      Trace.out("m_type is " + m_type);
      // A null or blank main service becomes an empty resource argument instead of a resource
      // name.
      argMap.put("mainService", new RTEArg("mainService",
             RTEArg.RTEArgType.Res, ((mainSvc != null) &&
                                      !mainSvc.trim().isEmpty()) ?
                                      getResourceName(dbName, mainSvc, false) :
                                      ""));
      argMap.put("service", new RTEArg("service", RTEArg.RTEArgType.Res,
                                       svcResName));
      // A network number of -1 means no VIP network, which gives an empty resource list argument.
      argMap.put("cluster_vip_net",
                 new RTEArg("cluster_vip_net", RTEArg.RTEArgType.ResList,
                 (netNum != -1) ? ResourceType.ClusterVIP
                                     .getVIPNetTypeName(netNum) : ""));
      Trace.out(" pdbResName "+ pdbResName);
      Trace.out(" Service type is " + m_type);
      argMap.put("dbNpdb", new RTEArg("dbNpdb", RTEArg.RTEArgType.ResList, dbNpdbResName));
      argMap.put("dbOrpdb", new RTEArg("dbNpdb", RTEArg.RTEArgType.ResList, dbOrpdbResName));
      argMap.put("svcResType",
                 new RTEArg("svcResType", RTEArg.RTEArgType.ResType, m_type));
      argMap.put("database", new RTEArg("database", RTEArg.RTEArgType.Res, dbResName));
      
      // The hub service is added both as a template argument and as a condition, and only when a
      // non-empty hub name is given.
      if ((svcHubName != null) && !(svcHubName.equals(""))) {
        svcHubResName = getResourceName(dbName, svcHubName, false);
        argMap.put("hubService", new RTEArg("hubService",
                                     RTEArg.RTEArgType.Res, svcHubResName));
        Trace.out("Add RTEAarg for svcHubResName: " + svcHubResName);
      }
    } catch (RTENativeException | CRSException e) {
      Trace.out("Exception :" + e.getClass().getSimpleName());
      throw new ServiceException(e);
    }

    Trace.out("arguments : ", argMap.toString());
    try {
      // The template conditions are string flags: "True"/"False" for booleans and "1"/"0" for
      // cardinality.
      condMap.put("isCluster", Cluster.isCluster() ? "True" : "False");
      condMap.put("isCreatePreconnectSrv", (isCreatePreconnectSvc ? "True"
                                                                  : "False"));
      // A cardinality of "1" is passed only for a SINGLETON service on a RAC database. A singleton
      // on any other database type is treated like a uniform service.
      condMap.put("SERVICE_CARDINALITY", ((dbType == DatabaseType.RAC) && 
                   (cardinality == ServiceCardinality.SINGLETON)) ? "1" : "0");
      condMap.put("UPDATE_SERVICE_TYPE", "False");
      condMap.put("UPDATE_VIP_TYPE", "False");
      condMap.put("MANAGEMENT_POLICY", mgmtPolicy.toString());
      Trace.out("service mgmt policy " + mgmtPolicy.toString());
      // Only an AUTOMATIC service policy asks for an unconditional pull-up of the database. The
      // database's own policy is passed separately below.
      if (mgmtPolicy.toString().equals(ManagementPolicy.AUTOMATIC.toString())) {
        Trace.out("setting to true");
        condMap.put("ADD_PULLUP_ALWAYS_DB", "True");
      }
      else {
        condMap.put("ADD_PULLUP_ALWAYS_DB", "False");      
      }
      condMap.put("DB_MANAGEMENT_POLICY", database.getMgmtPolicy().toString());
      condMap.put("NET_NUM", String.valueOf(netNum));
      condMap.put("ADD_PULLUP_ALWAYS_SVC", "False");
      if ((svcHubName != null) && !(svcHubName.equals(""))) {
        svcHubResName = getResourceName(dbName, svcHubName, false);
        condMap.put("hubService", svcHubResName);
        Trace.out("Added COND_NAME_HUB_SERVICE: '" + svcHubResName + "'");
      }
      Trace.out("conditions : ", condMap.toString());
    } catch (DatabaseException e) {
      Trace.out("failed to create conditions due to %s : %s", e.getClass().getName(),
                e.getMessage());
      throw new ServiceException(e);
    }

    // The same argument and condition maps feed both the start and the stop template, so any key
    // added above affects both dependency sets.
    try {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      String template = ResourceType.Service.START_DEPENDENCIES_TEMPLATE
                                                .toString();

      RTENativeResult result = crsFactory.rteEvalAttrValue(template, argMap,
                                  version.toString(), condMap, m_nameAttr.getValue());
      String dep = result.getAttrValue();
      Trace.out("dep " + dep);
      String depHint = result.getAttrValueHint();
      Trace.out("dep hint " + depHint);

      PDB pdb = null;
      // A missing PDB is not an error here; the pull-up update then runs without a PDB.
      try {
        if (plugDB != null) {
         pdb = getPDBWithAttrs();
        }
      } catch (NotExistsException nee) {
        Trace.out("PDB does not exist");
        pdb = null;
      }

      // deps[0] becomes START_DEPENDENCIES and deps[1] becomes START_DEPENDENCIES_RTE_INTERNAL.
      // The pull-up update also takes the PDB, which is null when no PDB was named or it does not
      // exist.
      String[] deps = updatePullupRTE(attrList, database, pdb,
                              isCreatePreconnectSvc, dep, depHint);
      Trace.out("START_DEPENDENCIES : "+ deps[0]
            +"\nSTART_DEPENDENCIES_RTE_INTERNAL : "+deps[1]
            +"\nSTART_DEPENDENCIES_TEMPLATE : ");
      retval.add(crsFactory.create(ResourceLiterals.START_DEPENDENCIES.name(), deps[0]));
      retval.add(crsFactory.create(ResourceLiterals.START_DEPENDENCIES_RTE_INTERNAL
                    .name(), deps[1]));
      // The template attribute is written as an empty string. The returned list always holds six
      // attributes in a fixed order: three for start, then three for stop.
      retval.add(crsFactory.create(ResourceType.Service.START_DEPENDENCIES_TEMPLATE.name(), ""));
    } catch (CRSException e) {
      Trace.out("failed to create START_DEP attributes due to %s : %s",
          e.getClass().getName(), e.getMessage());
      throw new ServiceException(e);
    }

    try {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      String template = ResourceType.Service.STOP_DEPENDENCIES_TEMPLATE.toString();

      RTENativeResult result = crsFactory.rteEvalAttrValue(template, argMap,
                               version.toString(), condMap, m_nameAttr.getValue());
      String dep = result.getAttrValue();
      String depHint = result.getAttrValueHint();
      Trace.out("STOP_DEPENDENCIES : "+dep+
                "\nSTOP_DEPENDENCIES_RTE_INTERNAL : "+depHint+
                "\nSTOP_DEPENDENCIES_TEMPLATE : "   );
      retval.add(crsFactory.create(ResourceLiterals.STOP_DEPENDENCIES.name(), dep));
      retval.add(crsFactory.create(ResourceLiterals.STOP_DEPENDENCIES_RTE_INTERNAL
                 .name(), depHint));
      retval.add(crsFactory.create(ResourceType.Service.STOP_DEPENDENCIES_TEMPLATE.
                 name(), ""));
      return retval;
    } catch (CRSException e) {
      Trace.out("failed to create STOP_DEP attributes due to %s : %s",
          e.getClass().getName(), e.getMessage());
      throw new ServiceException(e);
    }
  }

  /* method to add/remove the nodes in a given serverGroup to the dbServicePools
   */
  private void updateDBSrvPools(Database database, ServiceType serviceType,
                                ServerGroup serverGroup, boolean remove)
      throws ServerGroupException {
    List<ServerGroup> sgList = null;
    boolean listChanged = false;

    // The list returned by the database is edited in place and then handed back through
    // setServerGroups.
    sgList = database.serverGroups();

    // Removing a pool that is absent, or adding one that is present, is a no-op. The database is
    // updated only when the list actually changed.
    if (sgList.contains(serverGroup)) {
      if (remove) {
        Trace.out("Remove " + serverGroup.getUserAssignedName() +
              " from srv pool list");
        sgList.remove(serverGroup);
        listChanged = true;
      }
    } else {
      if (!remove) {
        Trace.out("Add " + serverGroup.getUserAssignedName() +
              " to srv pool list");
        sgList.add(serverGroup);
        listChanged = true;
      }
    }

    if (listChanged) {
      Trace.out("Commit changes in srv pool list");
      database.setServerGroups(sgList, false, true);
    }
  }

  /**
   * Method to check whether this service is cardinal or not.
   * 
   * @return true if this service is cardinal false otherwise
   * @throws ServiceException  if there is any failure to this method.
   */
  @Override
  public boolean isCardinal() throws ServiceException {
    boolean isCard = false;
    Database db = database();
    try {
      // A service counts as cardinal only on a cluster database whose resource VERSION is not
      // pre-11i. Non-cluster databases always give false.
      if (db.isClusterDatabase()) {
        String version = m_crsResource.getAttribute(ResourceType.LocalResource.VERSION
                                .name()).getValue();
        if(!Version.isPre11i(Version.getVersion(version))) {
          isCard = true;
        }
      }
    } catch (ConfigurationException e) {
      throw new ServiceException(PrCdMsgID.IS_SVC_CARDINAL_FAILED, e,
                                        getUserAssignedName());
    } catch (CRSException e) {
      throw new ServiceException(PrCdMsgID.IS_SVC_CARDINAL_FAILED, e,
                                        getUserAssignedName());
    } catch (DatabaseException e) {
      throw new ServiceException(PrCdMsgID.IS_SVC_CARDINAL_FAILED, e,
			                                      getUserAssignedName());
    }
    return isCard;
  }  

  @Override
  public boolean isGlobal() throws ServiceException {

    boolean isGlob = false;

    // The result is discarded; the call only makes this fail with GET_SERVICE_DB_FAILED when the
    // owning database cannot be resolved.
    database();

    try {
      ResourceAttribute attr = m_crsResource.getAttribute(ResourceType.Service.GLOBAL
                              .name());
      // "true" in any letter case or "1" mark the service as global; any other value gives false.
      if ((attr.getValue().equalsIgnoreCase("true")) || (attr.getValue().equals("1"))) {
        isGlob = true;
      }
    } catch (CRSException e) {
      throw new ServiceException(PrCdMsgID.IS_SVC_CARDINAL_FAILED, e,
                                        getUserAssignedName());
    }

    return isGlob;

  }

  public boolean isCommitSet() throws ServiceException {

    boolean isCommit = false;

    database();

    try {
      ResourceAttribute attr = m_crsResource
                               .getAttribute(ResourceType.Service.COMMIT_OUTCOME.name());
      Trace.out("In isCommitSet():Got the CRS attribute, commmit outcome = " + attr
                   .getValue());
      // Only the exact value "1" counts as set.
      if (attr.getValue().equals("1")) {
        isCommit = true;
      }
    } catch (CRSException e) {
      throw new ServiceException(PrCdMsgID.GET_COMMIT_OUTCOME_FAILED, e,
                                        getUserAssignedName());
    }

    return isCommit;

  }

  public boolean isFailoverTransactional() throws ServiceException {
    boolean isTrans = false;

    database();

    try {
      ResourceAttribute attr = m_crsResource
                               .getAttribute(ResourceType.Service.FAILOVER_TYPE.name());
      // The comparison ignores case, so "transaction" also matches.
      if (attr.getValue().equalsIgnoreCase("TRANSACTION")) {
        isTrans = true;
      }
    } catch (CRSException e) {
      throw new ServiceException(PrCdMsgID.GET_FAILOVER_TYPE_FAILED, e,
                                        getUserAssignedName());
    }

    return isTrans;
  }

  public boolean isFailoverAuto() throws ServiceException {
    boolean isAuto = false;

    database();

    try {
      ResourceAttribute attr = m_crsResource
                               .getAttribute(ResourceType.Service.FAILOVER_TYPE.name());
      // The comparison ignores case, so "auto" also matches.
      if (attr.getValue().equalsIgnoreCase("AUTO")) {
        isAuto = true;
      }
    } catch (CRSException e) {
      throw new ServiceException(PrCdMsgID.GET_FAILOVER_TYPE_FAILED, e,
                                        getUserAssignedName());
    }

    return isAuto;
  }

  public String getFailoverType() throws ServiceException {

    try {
      // Returns the raw attribute value without resolving the database first, unlike the boolean
      // checks above.
      ResourceAttribute attr = m_crsResource
                               .getAttribute(ResourceType.Service.FAILOVER_TYPE.name());
      return attr.getValue();
    } catch (CRSException e) {
      throw new ServiceException(PrCdMsgID.GET_FAILOVER_TYPE_FAILED, e,
                                        getUserAssignedName());
    }
  }

  public String getChildServices() throws ServiceException {
    
    try {
      
      ResourceAttribute attr = m_crsResource
                               .getAttribute(ResourceType.Service.GEN_CHILD_SERVICES.name());
      return attr.getValue();
    } catch (CRSException e) {
      throw new ServiceException(PrCdMsgID.GET_GEN_CHILD_SERVICES_FAILED, e,
                                        getUserAssignedName());
    }
  }

  
  /**
   * Method to get the database object on which this service is configured
   * @return the database obj
   * @throws ServiceException if something goes wrong
   */
  @Override
  public Database database() throws ServiceException {
    ResourceAttribute attr;
    try {
      // The resolved database is cached in m_db, and a known m_dbUniqueName skips parsing the
      // resource name. Every failure is reported as GET_SERVICE_DB_FAILED with the original
      // exception as cause.
      if (m_db != null) {
        return m_db;
      } else if (m_dbUniqueName != null) {
        Trace.out("dbUniqueName = " + m_dbUniqueName);
        m_db = m_crsResource.getDatabase(m_dbUniqueName);
        return m_db;
      } else {
        attr = m_crsResource.getAttribute(ResourceType.Service.NAME.name());
	      String value = attr.getValue().trim();
        Trace.out("Get db name from service name: " + value);
	      if (value.length() <= 0) {
		      throw new ServiceException(PrCdMsgID.GET_SERVICE_DB_FAILED,
										 getUserAssignedName());
	      }
	      int index1 = value.indexOf('.');
	      if (index1 < 0) {
		      throw new ServiceException(PrCdMsgID.GET_SERVICE_DB_FAILED,
										 getUserAssignedName());
	      }
	      String value1 = value.substring(index1+1);
	      int index2 = value1.indexOf(".");
	      if (index2 < 0) {
		      throw new ServiceException(PrCdMsgID.GET_SERVICE_DB_FAILED,
										 getUserAssignedName());
	      }
        // the db unique name sits between the first and second dot
        m_dbUniqueName = value1.substring(0,index2);
        Trace.out("From service resource name %s, retrieve dbUniqueName %s ",
                 value, m_dbUniqueName);
        m_db = m_crsResource.getDatabase(m_dbUniqueName);
	      return m_db;
      }
    } catch (DatabaseException e) {
	    throw new ServiceException(PrCdMsgID.GET_SERVICE_DB_FAILED, e,
				getUserAssignedName());
    } catch (NotExistsException e) {
	    throw new ServiceException(PrCdMsgID.GET_SERVICE_DB_FAILED, e,
				getUserAssignedName());
    } catch (CRSException e) {
	    throw new ServiceException(PrCdMsgID.GET_SERVICE_DB_FAILED, e,
				getUserAssignedName());
    }
    catch (SoftwareModuleException e) {
	    throw new ServiceException(PrCdMsgID.GET_SERVICE_DB_FAILED, e,
				getUserAssignedName());
    }
  }
  
  /**
   * Method to get the db instances on which this service can be started
   * @return the instances that are preferred or availables
   * @throws ServiceException if something goes wrong
   */
  @Override
  public List<DatabaseInstance> getProviderInstances() throws ServiceException {
	  List<DatabaseInstance> allInstances = null;
	  try {
    Database db = database();
      // Returns every instance of the database as given by db.instances(); no filtering by
      // preferred or available happens here.
      allInstances = db.instances();
      return allInstances;
	  } catch (DatabaseException e) {
		  throw new ServiceException(PrCdMsgID.GET_PROVIDER_INST_FAILED, e,
			                           getUserAssignedName());
    }
  }
  
  /**
   * Method to start the Service on the nodes designated by the user
   * @see oracle.cluster.database.Service#start()
   */
  @Override
  public void start() throws AlreadyRunningException,
                             SoftwareModuleException {
    // Starts the service as non-global. A composite failure is rethrown wrapped in a
    // SoftwareModuleException.
    start(false);
  }

  /**
   * Method to start the Service on the nodes designated by the user
   * @see oracle.cluster.database.Service#start()
   */
  @Override
  public void start(boolean global) throws AlreadyRunningException,
          SoftwareModuleException  {
    try {
      ServiceArgs args = new ServiceArgs();
      args.setGlobal(global);
      startHelper(null,args);
    } catch (CompositeOperationException e) {
      throw new SoftwareModuleException(e);
    }
  }

  /**
   * Method to start the Service on the nodes designated by the user
   */
  @Override
  public void start(StartOptions[] startupOptions) throws AlreadyRunningException,
                                                          CompositeOperationException,
                                                          ServiceException {
      start(startupOptions, false);
  }

  /**
   * Method to start the Service on the nodes designated by the user
   */
  @Override
  public void start(StartOptions[] startupOptions, boolean global) throws AlreadyRunningException,
                                                          CompositeOperationException,
                                                          ServiceException {
    ServiceArgs args = new ServiceArgs();
    args.setStartOptions(startupOptions);
    args.setGlobal(global);
    startHelper(null, args);
  }

  /**
   * Method to start the Service on the nodes designated by the user
   */
  @Override
  public void start(List<DatabaseInstance> instances, StartOptions[] startupOptions)
           throws AlreadyRunningException,
                  CompositeOperationException,
                  ServiceException {
    start(instances, startupOptions, false);
  }

  /**
   * Method to start the Service on the nodes designated by the user
   */
  @Override
  public void start(List<DatabaseInstance> instances, StartOptions[] startupOptions, boolean global)
           throws AlreadyRunningException,
                  CompositeOperationException,
                  ServiceException {
    ServiceArgs args = new ServiceArgs();
    args.setStartOptions(startupOptions);
    args.setGlobal(global);
    List<Node> nodes = new ArrayList<Node>();
    // Each instance is mapped to its node before anything starts, so one unresolvable node aborts
    // the whole start. Two instances on the same node add that node twice.
    for(DatabaseInstance ins : instances) {
      try {
        nodes.add(ins.node());
      } catch (InstanceException e) {
        throw new ServiceException(PrCdMsgID.SERV_START_FAILED, e, getUserAssignedName());
      }
    }
    startHelper(nodes, args);
  }

  /**
   * Method to start the Service on the nodes designated by the user
   * @see oracle.cluster.database.Service#start()
   */
  @Override
  public void start(ServiceArgs args) throws AlreadyRunningException,
          CompositeOperationException, ServiceException  {
      // A null node list leaves node selection to the helper.
      startHelper(null, args);
  }
}
