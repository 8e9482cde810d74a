package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.PDB;
import oracle.cluster.database.PDBArgs;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceArgs;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceStopArgs;
import oracle.cluster.database.StopOptions;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class ServiceImpl
  extends SoftwareModuleImpl implements Service
{

  protected ResourceAttribute m_nameAttr;
  // TRUE when this service is floating
  boolean m_isFloating = false;  

  /**
   * The target has the form "<global modifier>:<service name>".
   */
  private String getPreconnectPullupTarget() {
    return ResourceDependency.DepModifier.GLOBAL_MODIFIER_DEP.toString() + ":" + m_nameAttr.getValue();
  } 
  
  /**
   * Validate service name
   *
   * The name part can contain only alphanumeric characters,
   * underscore and dash; the domain part can also contain
   * dollar, pound and dot("_", "$", "#", ".", "-").
   *
   * Service name cannot:
   *   * begin with a non-letter character.
   *   * be same as DB unique name
   *
   * @param serviceName Service name       
   *
   * @param dbUniqueName DB unique name
   *
   * @param dbDomain DB domain name
   *
   * @param isPDB true if this service is for PDB
   *
   * @throws ServiceException 
   */
  private void validateServiceName(String serviceName,
                                   String dbUniqueName,
                                   String dbDomain,
                                   boolean isPDB)
    throws ServiceException
  {
    // The comparison below has to match the full "unique name.domain" form of the database
    // service. A short service name therefore gets the DB domain appended first, for example
    // "orcl" with domain "dom" becomes "orcl.dom". A name that already has a dot is compared
    // exactly as given.
    String svcName = serviceName;
    String dbSvcName = dbUniqueName;

    // full db unique name is db_uniquename.database domain
    if (dbDomain != null && dbDomain.length() > 0) {
      dbSvcName += "." + dbDomain;
      if (svcName.indexOf('.') == -1) {  // if it is not a full name
        svcName += "." + dbDomain;
      }
    }
                                                               
    // The comparison ignores case, so "ORCL.dom" clashes with "orcl.dom". With no domain, the bare
    // service name is compared to the bare unique name.
    if (svcName.equalsIgnoreCase(dbSvcName)) {
      if (isPDB) {
        throw new ServiceException(PrCdMsgID.ERR_PDB_DEFAULT_SVC, svcName, dbSvcName);
      }
      throw new ServiceException(PrCdMsgID.ERR_DB_DEFAULT_SVC, svcName, dbSvcName);
    }

    // The split is at the first dot only. Everything after it is treated as the domain, so "a.b.c"
    // has name "a" and domain "b.c"; dots are then allowed in the domain loop.
    int dotIdx = svcName.indexOf('.');
    String svcDomain = ""; // not set if there is no domain part

    if (dotIdx != -1) {
      svcDomain = svcName.substring((dotIdx+1)); // get the domain part
      svcName = svcName.substring(0,dotIdx);     // get the name part
    }

    // Every offending character from both parts is collected, repeats included, so a single error
    // message lists them all instead of stopping at the first one.
    StringBuilder sb = new StringBuilder();
    //checking the name part
    for (int i = 0; i < svcName.length(); i++) {
       char c = svcName.charAt(i);
       // The first character must be a letter. Later characters may also be digits, '_' or '-'.
       if (i == 0) { //first character
         if (!Character.isLetter(c)) {
           sb.append(c);
         }
       } else {  //not the first character
         if (!Character.isLetterOrDigit(c) && 
             c != '_' && c != '-')  {
           sb.append(c);
         }
       }
    }
    // checking the domain part
    for (int i = 0; i < svcDomain.length(); i++) {
       char c = svcDomain.charAt(i);
       if (!Character.isLetterOrDigit(c) &&
             c != '_' && c != '$' && c != '#' && c != '.' && c != '-') {
           sb.append(c);
       }
    }
    if (sb.length() > 0) {
      throw new ServiceException(PrCdMsgID.INVALID_SVC_NAME, serviceName, sb.toString());
    }
  }

  /**
   * Enable this service. If the service is a global service, global
   * has to be true.
   *
   * @throws AlreadyEnabledException
   * @throws SoftwareModuleException
   */
  @Override
  public void enable(boolean global)
    throws AlreadyEnabledException, SoftwareModuleException
  {
    // A global service can only be enabled with global=true. A non-global service accepts either
    // value.
    if (this.isGlobal() && !global) {
      throw new ServiceException(PrCdMsgID.GLOBAL_OPERATION_NOT_ALLOWED, getUserAssignedName());
    }
    super.enable();
  }

  /**
   * Enable the service on the specified nodes. If the service is a global
   * service, global has to be true.
   *
   * @param nodes      List of nodes
   * @throws AlreadyEnabledException
   * @throws CompositeOperationException
   * @throws SoftwareModuleException
   */
  @Override
  public void enable(List<Node> nodes, boolean global)
    throws AlreadyEnabledException, CompositeOperationException,
           SoftwareModuleException
  {
    if (this.isGlobal() && !global) {
      throw new ServiceException(PrCdMsgID.GLOBAL_OPERATION_NOT_ALLOWED, getUserAssignedName());
    }
    // The call goes through enable(nodes) so that the single-instance check there still applies.
    enable(nodes);
  }

    /**
     * Enable the service on the specified nodes
     *
     * @param nodes      List of nodes
     * @throws AlreadyEnabledException
     * @throws CompositeOperationException
     * @throws SoftwareModuleException
     */
  @Override
  public void enable(List<Node> nodes) 
    throws AlreadyEnabledException, CompositeOperationException,
           SoftwareModuleException
  {
    // Node-level enable is refused outside a cluster, before anything is done.
    if (!Cluster.isCluster()) {
      throw new SoftwareModuleException(PrCdMsgID.SERV_ENABLE_DISABLE_SIDB,
                                        getUserAssignedName(),
                                        database().getUserAssignedName());
    }
    super.enable(nodes);
  }

  /**
   * Disable this service. If the service is a global service, global
   * has to be true.
   *
   * @throws  AlreadyDisabledException
   * @throws  SoftwareModuleException
   */
  @Override
  public void disable(boolean global)
    throws AlreadyDisabledException, SoftwareModuleException
  {
    // A global service can only be disabled with global=true. A non-global service accepts either
    // value.
    if (this.isGlobal() && !global) {
      throw new ServiceException(PrCdMsgID.GLOBAL_OPERATION_NOT_ALLOWED, getUserAssignedName());
    }
    super.disable();
  }

  /**
   * Disable the service on the specified nodes. If the service is a global
   * service, global has to be true.
   * 
   * @param nodes     List of nodes
   *
   * @throws AlreadyDisabledException
   * @throws CompositeOperationException
   * @throws SoftwareModuleException
   */
  @Override
  public void disable(List<Node> nodes, boolean global)
    throws AlreadyDisabledException, CompositeOperationException,
          SoftwareModuleException
  {
    if (this.isGlobal() && !global) {
      throw new ServiceException(PrCdMsgID.GLOBAL_OPERATION_NOT_ALLOWED, getUserAssignedName());
    }
    // The call goes through disable(nodes) so that the single-instance check there still applies.
    disable(nodes);
  }

  /**
   * Disable the service on the specified nodes
   *
   * @param nodes     List of nodes
   *
   * @throws AlreadyDisabledException
   * @throws CompositeOperationException
   * @throws SoftwareModuleException
   */
  @Override
  public void disable(List<Node> nodes) 
    throws AlreadyDisabledException, CompositeOperationException,
           SoftwareModuleException
  {
    // Node-level disable is refused outside a cluster, before anything is done.
    if (!Cluster.isCluster()) {
      throw new SoftwareModuleException(PrCdMsgID.SERV_ENABLE_DISABLE_SIDB,
                                        getUserAssignedName(),
                                        database().getUserAssignedName());
    }
    super.disable(nodes);
  }

  /**
   * Returns the evaluation string for dependency events
   *
   * @param dbUniqueName DB unique name
   *
   * @return evalString String to be used in configuring CRS events for the service
   */
  static String getServiceEvtValue(String dbUniqueName)
  {
    // The result is a sequence of space-separated template clauses. The %NAME% tokens are written
    // literally and are not filled in here. Only the database resource name is substituted at
    // build time.
    String dbResName = DatabaseImpl.getResourceName(dbUniqueName);
    StringBuilder sb = new StringBuilder();

    sb.append(ResourceLiterals.PROPERTY_TEMPLATE.toString()).append("(");
    sb.append(ResourceLiterals.RESOURCE_CLASS.toString()).append("=");
    sb.append(ResourceLiterals.SERVICE.toString()).append(")").append(" ");

    // add service name
    sb.append(ResourceLiterals.PROPERTY_TEMPLATE.toString()).append("(");
    sb.append(ResourceLiterals.SERVICE_NAME.toString()).append("=%");
    sb.append(ResourceType.Service.GEN_SERVICE_NAME.name()).append("%)").append(" ");

    // Parse db unique name
    sb.append(ResourceLiterals.PROPERTY_TEMPLATE.toString()).append("(");
    sb.append(ResourceLiterals.DB_UNIQUE_NAME.toString()).append("=");
    sb.append(ResourceLiterals.CONCAT.toString()).append("(");
    // The DB unique name is built from field 2 of the dot-split %NAME% joined with the database's
    // domain attribute, using "." as the joiner.
    sb.append(ResourceLiterals.PARSE.toString()).append("(%").append(ResourceType.Database.NAME.name()).append("%, ., 2), ");
    sb.append(ResourceLiterals.STAT.toString()).append("(").append(dbResName).append(", ");
    sb.append(ResourceType.Database.USR_ORA_DOMAIN.name()).append("), .)) ");
   
    // add instance name
    sb.append(ResourceLiterals.ELEMENT_TEMPLATE.toString()).append("(");
    sb.append(ResourceLiterals.INSTANCE_NAME.toString()).append("=");
    sb.append(ResourceLiterals.STAT.toString()).append("(").append(dbResName).append(", ");
    sb.append(ResourceType.Database.GEN_USR_ORA_INST_NAME.name()).append(")) ");

    //add drain timeout to the instance info
    sb.append(ResourceLiterals.ELEMENT_TEMPLATE.toString()).append("(");
    sb.append(ResourceType.Service.DRAIN_TIMEOUT.name());
    sb.append("=%").append(ResourceType.Service.DRAIN_TIMEOUT.name()).append("%) ");

    //add PDB tenant ID to the instance info
    sb.append(ResourceLiterals.ELEMENT_TEMPLATE.toString()).append("(");
    sb.append(ResourceLiterals.TENANT_ID.name());
    sb.append("=%").append(ResourceType.Service.GEN_TENANT_ID.name()).append("%) ");

    //add PDB service's DB DOMAIN to the instance info
    sb.append(ResourceLiterals.ELEMENT_TEMPLATE.toString()).append("(");
    sb.append(ResourceLiterals.DB_DOMAIN.name());
    sb.append("=%").append(ResourceType.Service.GEN_PDB_DB_DOMAIN.name()).append("%) ");

    //add child services to the instance info
    sb.append(ResourceLiterals.ELEMENT_TEMPLATE.toString()).append("(");
    sb.append(ResourceType.Service.GEN_CHILD_SERVICES.name());
    sb.append("=%").append(ResourceType.Service.GEN_CHILD_SERVICES.name()).append("%) ");

    return sb.toString();
  }
  /**
   * Get drain timeout
   *
   * @return timeout as a string
   *
   * @throws ServiceException
   */
  @Override
  public String getDrainTimeout()
    throws ServiceException
  {
    try {
      // The attribute value is returned as the raw string, without parsing. A CRS failure is
      // wrapped as ServiceException.
      String drain = m_crsResource.getAttribute(ResourceType.Service.DRAIN_TIMEOUT.name()).getValue();
      return drain;
    } catch(CRSException e) {
      throw new ServiceException(e);
    }
  }
  
  /**
   * Get stop option
   *
   * @return String value of the stop option attribute
   *
   * @throws ServiceException
   */
  public String getStopOption()
    throws ServiceException
  { 
    try {
      // The attribute value is returned as the raw string. A CRS failure is wrapped as
      // ServiceException.
      String stopOpt = m_crsResource.getAttribute(ResourceType.Service.STOP_OPTION.name()).getValue();
      return stopOpt;
    } catch(CRSException e) {
      throw new ServiceException(e);
    }
  }

  /**
   * Validate PDB name
   *
   * @param name PDB name to be validated
   * @exception ServiceException 
   */
  static void validatePDB(String name) throws ServiceException
  {
    Trace.out("validate pdb name " + name);
    // A blank or whitespace-only name passes without any checks. A name with leading spaces is not
    // blank and fails the first-letter test.
    if (name.trim().length() == 0) {
      return; // a blank name is not checked
    }

    char c0 = name.charAt(0);
    // Character.isLetter also accepts non-ASCII letters, but the regex that follows allows only
    // ASCII letters, digits and '_'.
    if (!Character.isLetter(c0) ||
         !name.matches("[a-zA-Z0-9_]*")) {
      // PDB name should not contain special characters
      throw new ServiceException(PrCdMsgID.INVALID_PDB_NAME, name);
    }
  }

  /**
  * check the PDB resource existence
  *
  * @param pdb name of the PDB
  * @return true if the PDB resource exist
  *         false if the PDB resource does NOT exist
  */

  private boolean validatePDBResource(String pdb)
    throws ServiceException, NotExistsException
  {
    try {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      Filter typeFilter = crsFactory.getFilter(Filter.Comparator.EQ,
                                               ResourceLiterals.TYPE.name(),
                                               ResourceType.PDB.NAME.toString());
      Filter nameFilter = crsFactory.getFilter(Filter.Comparator.EQ,
                   ResourceType.PDB.NAME.name(),
                   pdb);
      Filter finalFilter = crsFactory.getFilter(Filter.Operator.AND,
                typeFilter,
                nameFilter);
      // The search matches on both resource type and PDB name. Any match at all counts as
      // existing.
      Map<String, Map<String,String> > resultData = crsFactory.searchEntities(CRSEntity.Type.Resource, false, finalFilter);
      Trace.out("size is " + resultData.size());
      if (resultData.size() > 0) {
  return true;
      }
    } catch (CRSException e) {
      throw new ServiceException(e);
    }
    return false;
  }

  /**
   * create PDB
   * 
   * @param plugDB name of the PDB
   * @param database database the PDB is associated with
   *   
   * @throws ServiceException 
   */

  private void createPDBResource(String plugDB, Database database, boolean isFloating)
               throws ServiceException
  {
    try { 
      // The trace prints the isFloating parameter, while the branch and the createPDB call below
      // read the m_isFloating field.
      Trace.out("ServiceImpl.createPDBResource:pdb is %s. Is Floating: %b", plugDB, isFloating);
      PDBArgs pdbArgs = new PDBArgs();
      // A floating PDB gets cardinality ALL. Any other PDB gets a MANUAL management policy
      // instead.
      if (m_isFloating) {
        pdbArgs.setPDBCardinality("ALL");
      }
      else {
        Trace.out("Set management policy for pdb %s to %s",
                        m_name, ManagementPolicy.MANUAL.toString()); 
        pdbArgs.setMgmtPolicy(ManagementPolicy.MANUAL);
      }
      DatabaseFactory df = DatabaseFactory.getInstance();
      df.createPDB(database, plugDB, pdbArgs, new Version(), m_isFloating);
    } catch (SoftwareModuleException e) {
      throw new ServiceException(PrCzMsgID.CREATE_PDB_FAILED, e,
                                      new Object[] {plugDB, database.getUserAssignedName()});
    } catch (AlreadyExistsException e)  {
      Trace.out("Got AlreadyExistsException. Not an error");
    }
  }

  /**
   * Use the CRS APIs to create the PDB resource entity
   *
   * @param plugDB String name of the PDB
   * @param database of type Database this PDB is associated with
   * @param isFloating of type boolean. should be true for PDB that needs to be floated
   *
   * @return CRSEntity the entity created for the PDB
   *
   * @throws ServiceException
   */
  private CRSEntity createPDBEntity(String plugDB, Database database, boolean isFloating)
          throws ServiceException
  {
    try {
      Trace.out("pdb is %s", plugDB);
      PDBArgs pdbArgs = new PDBArgs();

      // Only cardinality is set for a floating PDB. Unlike createPDBResource, a non-floating PDB
      // keeps the default PDBArgs, with no MANUAL policy.
      if (m_isFloating) {
        pdbArgs.setPDBCardinality("ALL");
      }
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      String pdbRes = PDBImpl.getResourceName(database.getUserAssignedName(), plugDB);
      PDBImpl pImpl = new PDBImpl(crsFactory.create(ResourceType.PDB.NAME.name(), pdbRes), plugDB);
      return pImpl.createEntity(database, plugDB, pdbArgs, new Version(), isFloating);
    }
    catch (CRSException e) {
      Trace.out("CRSException caught: " + e.getMessage());
      throw new ServiceException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new ServiceException(PrCzMsgID.CREATE_PDB_FAILED, e,
                                          new Object[] {plugDB, database.getUserAssignedName()});
    }

  }

  /**
   * extract database unique name from the service resource name
   *
   * @param resName name of the resource
   *
   * @return the database unique name
   *
   * @throws DatabaseException
   */
  public static String getDbNameFromSvcName(final String resName) throws DatabaseException {
    // The resource name is read as dot-separated fields, and the second field is returned as the
    // DB unique name. For example, "x.db1.svc1.y" gives "db1". A name with fewer than two dots is
    // rejected rather than partly parsed.
    if (resName == null || resName.trim().isEmpty()) {
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                       "serviceImpl-getDbNameFromSvcName-1");
    }
    int index = resName.indexOf('.');
    if (index < 0) {
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                                                 "serviceImpl-getDbNameFromSvcName-2");
    }
    String value = resName.substring(index+1);

    // A second dot is required so the unique name has an end. "x.db1" fails here, while "x.db1."
    // passes and yields "db1".
    index = value.indexOf('.');
    if (index < 0) {
      throw new DatabaseException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                                                 "serviceImpl-getDbNameFromSvcName-3");
    }
    String dbUniqueName = value.substring(0,index);
    Trace.out("db unique name = " + dbUniqueName);
    return dbUniqueName;
  }

  static String getSvcNameFromResName(final String resName) throws ServiceException
  {
    // This method returns the third dot-separated field, so it needs at least three dots.
    // "x.db1.svc1.y" gives "svc1", and "x.db1.svc1" fails with the -4 error because the service
    // field has no closing dot.
    if (resName == null || resName.trim().isEmpty()) {
      throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "serviceImpl-getSvcNameFromResName-1");
    }
    int index = resName.indexOf('.');
    if (index < 0) {
      throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                                            "serviceImpl-getSvcNameFromResName-2");
    }
    String value = resName.substring(index+1);

    index = value.indexOf('.');
    if (index < 0) {
      throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                                                "serviceImpl-getSvcNameFromResName-3");
    }
    value = value.substring(index+1);
    index = value.indexOf('.');
    if (index < 0) {
      throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                                                "serviceImpl-getSvcNameFromResName-4"); 
    }
    String svcName = value.substring(0,index);
    Trace.out("user assigned service name : %s", svcName);
    return svcName;
  }


  static List<ResourceAttribute> getSvcStopOptions(ServiceStopArgs args, String drainID)
    throws InvalidArgsException, CRSException
  {
    // This overload behaves as the non-relocate form.
    return getSvcStopOptions(args, drainID,false);
  }
  /*
   * packaging options for stop action
   */

  static List<ResourceAttribute> getSvcStopOptions(ServiceStopArgs args, String drainID,
                                                   boolean isRelocate)

    throws InvalidArgsException, CRSException
  {
    // Each option is added only when the caller set it (non-null), so options that were not set
    // leave the matching resource attributes out of the list altogether.
    if (args == null) {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "ServiceImpl-getSvcStopOptions-1");
    }
    Boolean isDisconnect = args.getDisconnectOpt();
    Boolean isNoreplay = args.getNoreplay();
    StopOptions[] stopOptions = args.getStopModes();
    Integer drainTimeout = args.getDrainTimeout();
    Integer stopTimeout = args.getStopTimeout();

    CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
    List<ResourceAttribute> optionsList = new ArrayList<ResourceAttribute>();
    if (isDisconnect != null) {
      optionsList.add(cf.create(ResourceType.Service.USR_ORA_DISCONNECT.name(), isDisconnect.toString()));
    }
      
    if (isNoreplay != null) 
      optionsList.add(cf.create(ResourceType.Service.SESSION_NOREPLAY.name(), isNoreplay.toString()));
    
    // stop mode is a string array
    if (stopOptions != null && stopOptions.length > 0) {
      optionsList.add(cf.create(ResourceType.Service.USR_ORA_STOP_MODE.name(), 
                      oracle.cluster.impl.util.Utils.getEnumString(stopOptions,
                      String.valueOf(" "))));
    }
    
    if (drainTimeout != null) {
      String timeout = drainTimeout.toString(); 
      Trace.out("drainTimeout= %s",timeout);
      optionsList.add(cf.create(ResourceType.Service.DRAIN_TIMEOUT.name(), timeout));
    }

    if (drainID != null) {
      Trace.out("drain id = %s", drainID);
      optionsList.add(cf.create(ResourceType.Service.DRAIN_ID.name(), drainID));
      
    }

    // convert stop timeout from minutes to seconds
    if (stopTimeout != null && stopTimeout.intValue() != -1) {
      optionsList.add(cf.create(ResourceType.Service.STOP_TIMEOUT.name(), 
                      String.valueOf(stopTimeout.intValue() * 60)));
    }
    return optionsList;
  }

  /**
   * updateCSSCritical - update the value of css critical attribute
   *
   *  @param option CRSResource.CSSCritical
   *
   *  @throws InvalidArgsException, ServiceException
   */
  @Override
  public void updateCSSCritical(CRSResource.CSSCritical option) 
    throws InvalidArgsException, ServiceException {
   
    // A null option is rejected before the database is looked up.
    if (option == null) {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "ServiceImpl-updateCSSCritical-01");
    }
    
    try {
      Database db = this.database();
      
      // CSS critical is only applicable to admin managed database
      if (db.isAdminManaged()) {
        m_crsResource.update(CRSFactoryImpl.getInstance().create(ResourceType.Service.CSS_CRITICAL.name(),
                       option.toString()));
      } 
      else {
        throw new ServiceException(PrCdMsgID.CSS_CRITICAL_NA2, this.getUserAssignedName(),
                              db.getUserAssignedName());
      } 
    } 
    catch (CRSException e) {
      throw   new ServiceException(PrCdMsgID.UPDATE_CSS_CRITICAL_FAILED, e, 
                                    new Object[] {this.getName()});
    }
    catch (DatabaseException e) {
      throw   new ServiceException(PrCdMsgID.UPDATE_CSS_CRITICAL_FAILED,
                                e, new Object[] {this.getName()});
     }   
  }

  /**
   * return css critical value
   *
   * @return boolean
   * @throws ServiceException
   */
  @Override
  public boolean isCSSCritical()
    throws ServiceException
  {
    String val;

    // This needs a resource to read from. Without one, the call fails rather than returning false.
    if (null == m_crsResource) {
      throw new ServiceException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                 "ServiceImpl-isCSSCritical-01");
    }

    try {
      val = m_crsResource.getAttribute(ResourceType.Service.CSS_CRITICAL.name()).getValue();
      Trace.out("CSS_CRITICAL's value is %s", val);

      // Only YES returns true. A value that getEnumMember does not recognise is reported as a
      // failure, not as false.
      return (CRSResource.CSSCritical.getEnumMember(val) == CRSResource.CSSCritical.YES);
    } catch (CRSException e) {
       Trace.out(e);
       throw   new ServiceException(PrCdMsgID.GET_CSS_CRITICAL_FAILED, e,
                                    new Object[] {this.getName()});
    } catch (EnumConstNotFoundException e) {
       Trace.out(e);
       throw   new ServiceException(PrCdMsgID.GET_CSS_CRITICAL_FAILED, e,
                                    new Object[] {this.getName()});
    }  
  }
  
  static ServiceStopArgs createSvcStopArgs(ServiceArgs args)
    throws InvalidArgsException
   {
    if (args == null) {
      throw new InvalidArgsException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                     "ServiceImpl-createSvcStopArgs-1");
    }
    Boolean isDisconnect = args.getDisconnectOpt();
    Boolean isNoreplay = args.getNoreplay();
    Boolean force = args.getForceFlag();
    Integer drainTime = args.getDrainTimeout();
    Boolean isWait  = args.getWait();

    ServiceStopArgs retval = new ServiceStopArgs();
    // Stop modes and the verbose listener are always copied, even when null. The other options are
    // copied only when set, so ServiceStopArgs keeps its own defaults for the rest.
    retval.setStopModes(args.getStopOptions());
    retval.setVerboseListener(args.getVerboseListener());
    if (force != null) retval.setForceFlag(force);
    if (isDisconnect != null) retval.setDisconnectOpt(isDisconnect);
    if (isNoreplay != null) retval.setNoreplay(isNoreplay);
    if (drainTime != null) retval.setDrainTimeout(drainTime);
    if (isWait != null) retval.setWait(args.getWait());
    return retval;
  }

  /**
   *  Determine if the current service is a java service.
   *
   *  @return TRUE if the service is a java service
   *
   *  @throws ServiceException,NotRunningException
   */
  @Override
  public boolean isJavaService()
    throws ServiceException,NotRunningException
  {
   return isJavaServiceInternal();
  }

}
