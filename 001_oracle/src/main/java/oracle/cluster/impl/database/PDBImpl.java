/*
 * Wraps one PDB cluster resource, named ora.<db>.<pdb>.<PDB literal>, which is held in
 * m_crsResource together with its resource name m_name and its case-preserved m_displayName.
 * createHelper builds the registration profile in three steps: mgmtPolicychk settles the
 * management policy, createPDBAttr fills the resource type's default attributes, and
 * createPDBDepAttrs evaluates the start and stop dependency templates; the result is then
 * registered or returned as an unregistered entity. Getters and setters read or write single
 * attributes directly on the resource, while modifyPDB validates several changes and sends them as
 * one update. Stopping passes through stopPDB, stopPDBHelper, stopPDBAndServices and
 * internalSvcAndPDBStopHelper, which relocates or stops the PDB's services, waits for sessions to
 * drain and then stops the resource; remove clears the services before the resource itself.
 */
package oracle.cluster.impl.database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import oracle.cluster.common.InvalidArgsException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.common.VerboseListener;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSNotRegisteredException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.NoVersionAvailableException;
import oracle.cluster.database.Database;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.DatabaseStopArgs;
import oracle.cluster.database.DatabaseType;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.ManagementPolicy;
import oracle.cluster.database.PDB;
import oracle.cluster.database.PDBArgs;
import oracle.cluster.database.PDBCardinality;
import oracle.cluster.database.PDBRole;
import oracle.cluster.database.Service;
import oracle.cluster.database.ServiceException;
import oracle.cluster.database.ServiceStopArgs;
import oracle.cluster.database.StartOptions;
import oracle.cluster.database.StopOptions;
import oracle.cluster.deployment.DBServiceOperationInfo;
import oracle.cluster.impl.common.SoftwareModuleImpl;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.CRSResourceTypeEntity;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.FilterFactoryImpl;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourcePermissionsImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.crs.cops.RTEArg;
import oracle.cluster.impl.crs.cops.RTENativeException;
import oracle.cluster.impl.crs.cops.RTENativeResult;
import oracle.cluster.impl.util.Utils;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.resources.PrCzMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerGroup;
import oracle.cluster.server.ServerGroupException;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class PDBImpl extends SoftwareModuleImpl implements PDB
{
  private String m_nodes = null;
  /**
   * App root kept only in memory: setAppRoot and modifyPDB assign it and getAppRoot returns it,
   * but nothing here writes it to the resource. appRootName, by contrast, reads the app root from
   * the stored start dependencies.
   */
  private PDB m_appRoot = null;
  private StartOptions[] m_startOptions = null;
  private StopOptions[] m_stopOptions = null;
  /**
   * NAME attribute used to look up the resource. Its value becomes m_name and is passed as the
   * resource name when dependency templates are evaluated.
   */
  protected ResourceAttribute m_nameAttr;
  /**
   * Attribute fetched for each service in stopRemoveServices to find the server pools that must be
   * removed with the services on older versions.
   */
  private static String SERVER_POOLS =
      ResourceType.Service.SERVER_POOLS.name();
  /**
   * Attribute fetched for each service in validateServices to name the services that block a
   * non-forced remove.
   */
  private static String SERVICE_NAME =
      ResourceType.Service.SERVICE_NAME.name();

  /**
   * Binds this object to the resource named by nameAttr, whether or not that resource is
   * registered yet, so the same object can later be used by create to register it.
   */
  protected PDBImpl( ResourceAttribute nameAttr, String pdbName )
      throws DatabaseException
  {
    try
    {
      m_nameAttr = nameAttr;
      m_name = nameAttr.getValue();
      m_crsResource = (CRSResourceImpl)CRSFactoryImpl.getInstance()
                          .getRegisteredOrNot( m_nameAttr );
      try
      {
        // The value is thrown away: this read only checks registration. An unregistered resource
        // raises CRSNotRegisteredException, which routes to the fallback below instead of asking
        // the resource for its PDB_NAME.
        m_crsResource
            .getAttribute( ResourceType.PDB.NAME
                               .name() )
            .getValue();
        m_displayName = getUserAssignedPDBName( null );
      }
      catch( CRSNotRegisteredException e )
      {
        // Unregistered and no name given: m_displayName keeps whatever value the superclass gave
        // it.
        if( pdbName != null )
          m_displayName = pdbName;
      }
    }
    catch( CRSException e )
    {
      // Any other CRS failure, including one raised while resolving the display name, is wrapped
      // as a DatabaseException.
      Trace.out( "CRSException encountered: nameAttr=" + nameAttr.toString()
                 + "   " + e );
      throw new DatabaseException( e );
    }
  }

  /**
   * Same as the other constructor, except that a non-null sibling entity is passed to
   * getRegisteredOrNot for the lookup; a null sibling gives the plain lookup.
   */
  protected PDBImpl( CRSEntity sibling, ResourceAttribute nameAttr,
                     String pdbName ) throws DatabaseException
  {
    try
    {
      m_nameAttr = nameAttr;
      m_name = nameAttr.getValue();
      if( sibling == null )
      {
        m_crsResource = (CRSResourceImpl)CRSFactoryImpl.getInstance()
                            .getRegisteredOrNot( m_nameAttr );
      }
      else
      {
        m_crsResource = (CRSResourceImpl)CRSFactoryImpl.getInstance()
                            .getRegisteredOrNot( m_nameAttr, sibling );
      }
      try
      {
        m_crsResource
            .getAttribute( ResourceType.PDB.NAME
                               .name() )
            .getValue();
        m_displayName = getUserAssignedPDBName( null );
      }
      catch( CRSNotRegisteredException e )
      {
        if( pdbName != null )
          m_displayName = pdbName;
      }
    }
    catch( CRSException e )
    {
      Trace.out( "CRSException encountered: nameAttr=" + nameAttr.toString()
                 + "   " + e );
      throw new DatabaseException( e );
    }
  }

  // displayName - get case preserved pdb name
  private String getUserAssignedPDBName( String resourceName )
      throws DatabaseException
  {
    // With a null argument the name comes from this resource; otherwise a temporary PDBImpl is
    // built for the given resource name and asked the same question, so both paths share one rule.
    String pdbName = null;
    try
    {
      if( resourceName == null )
      {
        Trace.out( "Get case preserved pdb name for pdb resource:" + m_name );
        // PDB_NAME holds the name with its original case, because getResourceName lowercases the
        // name inside the resource name.
        pdbName = m_crsResource
                      .getAttribute(
                          ResourceType.PDB.PDB_NAME
                              .name() )
                      .getValue();
        if( pdbName == null || pdbName.trim().isEmpty() )
        {

          // Pattern.quote makes the dot literal, since split takes a regular expression. The
          // fallback derives the name from m_name: for "ora.db1.sales.eu.L" (with L the PDB
          // literal) the parts are [ora, db1, sales, eu, L].
          String value[] = m_name.split( Pattern.quote( String.valueOf( '.' ) ) );
          // The name needs at least four parts, must start with "ora" in any case, and must end
          // with the PDB literal; otherwise the resource name is rejected as an invalid NAME
          // value.
          if( value.length < 4 || 
              !"ora.".equalsIgnoreCase( value[0] + String.valueOf( '.' ) )
              || !ResourceLiterals.PDB.toString().equalsIgnoreCase(
                     value[value.length - 1] ) )
          {
            throw new DatabaseException(
                PrCrMsgID.RES_ATTR_VALUE_INVALID,
                ResourceType.PDB.NAME.name(),
                m_name );
          }

          StringBuilder sb = new StringBuilder();
          // Starts at index 2 to skip "ora" and the database name, and stops before the trailing
          // literal. Inner parts are rejoined with dots, so the example gives "sales.eu".
          for( int i = 2; i < value.length - 1; i++ )
          {
            if( sb.length() > 0 )
              sb.append( "." + value[i] );
            else
              sb.append( value[i] );
          }
          pdbName = sb.toString();
        }
      }
      else
      {
        Trace.out( "Get case preserved pdb name for pdb resource:"
                   + resourceName );
        // The temporary object gets a null display name. Its constructor resolves the name itself
        // when the resource is registered; the call below then returns the value to the caller.
        PDBImpl pdb = new PDBImpl(
            new ResourceAttribute(
                ResourceType.PDB.NAME.name(),
                resourceName ),
            null );
        pdbName = pdb.getUserAssignedPDBName( null );
      }

      return pdbName;
    }
    catch( CRSException e )
    {
      Trace.out( "Caught CRSException : " + e.getMessage() );
      throw new DatabaseException( e );
    }
  }

  /**
   * Default form: evaluates both start and stop dependencies for a new resource, without adding
   * the app root already recorded on the resource.
   */
  protected void createPDBDepAttrs( List<ResourceAttribute> attrList,
                                    Database cdb, PDB approot, boolean isAuto,
                                    boolean use_card )
      throws DatabaseException
  {
    createPDBDepAttrs( attrList, cdb, approot, isAuto, use_card, true, true,
                       false );
  }

  /**
   * Appends up to six attributes to attrList: first the three start-dependency attributes, then
   * the three stop-dependency ones. modifyPDB relies on this order when it takes element 0 as
   * START_DEPENDENCIES.
   */
  private void createPDBDepAttrs( List<ResourceAttribute> attrList,
                                  Database cdb, PDB approot, boolean isAuto,
                                  boolean use_card, boolean inclStartDep,
                                  boolean inclStopDep, boolean updateOnly )
      throws DatabaseException
  {
    Trace.out( "Calling createPDBDepAttrs" );
    // Neither dependency kind was requested, so attrList is left unchanged.
    if( !inclStartDep && !inclStopDep )
      return;

    try
    {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      Map<String, RTEArg> argMap = new HashMap<String, RTEArg>();
      Map<String, String> condMap = new HashMap<String, String>();

      // Builds the comma-separated approot_or_cdb list. It starts with the container's name and
      // appends the given app root's name. Example: cdb "C" with app root "A" gives "C,A".
      StringBuilder cdbAppRootName = new StringBuilder();
      cdbAppRootName.append( cdb.getName() );
      Trace.out( "cdbAppRootName use cdb name: " + cdbAppRootName.toString() );
      if( approot != null )
      {
        cdbAppRootName.append( "," + approot.getName() );
        Trace.out( "cdbAppRootName use approot name: "
                   + cdbAppRootName.toString() );
      }
      // on update, also add the app root found in the current start dependencies
      if( updateOnly )
      {
        // In update mode the app root named by the current START_DEPENDENCIES is appended as a
        // resource name. This must run before any new START_DEPENDENCIES replaces the stored one,
        // because appRootName reads the stored value.
        String dbUniqueName = getDbNameFromPdbName( m_name );
        Trace.out( "dbname " + dbUniqueName );
        if( this.appRootName() != null )
        {
          Trace.out( "app name "
                     + getResourceName( dbUniqueName, this.appRootName() ) );
          // Example: db1 with a stored app root "HR" appends ",ora.db1.hr.<PDB literal>", since
          // getResourceName lowercases both names.
          cdbAppRootName.append( "," + getResourceName( dbUniqueName, this.appRootName() ) );
          Trace.out( "cdbAppRootName use approot name: "
                     + cdbAppRootName.toString() );
        }
      }

      try
      {
        // The list is passed as a resource-list argument; building it can raise
        // RTENativeException, which is wrapped below.
        argMap.put( "approot_or_cdb",
                    new RTEArg( "approot_or_cdb", RTEArg.RTEArgType.ResList,
                                cdbAppRootName.toString() ) );

        // Condition flags for the template evaluator. ADD_PULLUP_ALWAYS_DB follows isAuto and
        // ADD_DISPERSE_PDB_TYPE follows use_card, each as the string "True" or "False".
        if( isAuto )
        {
          Trace.out( "Adding pullup always for default policy automatic" );
          condMap.put( "ADD_PULLUP_ALWAYS_DB", "True" );
        }
        else
        {
          condMap.put( "ADD_PULLUP_ALWAYS_DB", "False" );
        }

        Trace.out( "Check floating flag %s", use_card );
        if( use_card )
          condMap.put( "ADD_DISPERSE_PDB_TYPE", "True" );
        else
          condMap.put( "ADD_DISPERSE_PDB_TYPE", "False" );

      }
      catch( RTENativeException e )
      {
        throw new DatabaseException( e );
      }

      try
      {
        if( inclStartDep )
        {
          String template = ResourceType.PDB.START_DEPENDENCIES_TEMPLATE
                                .toString();
          // Evaluates the type's start-dependency template with the argument list and flags for
          // this resource name. The result carries the final value and an internal hint, stored as
          // two separate attributes.
          RTENativeResult result = CRSFactoryImpl.getInstance().rteEvalAttrValue(
              template, argMap, null, condMap, m_nameAttr.getValue() );

          String dep = result.getAttrValue();
          String depHint = result.getAttrValueHint();
          Trace.out( "START_DEPENDENCIES : " + dep
                     + "\nSTART_DEPENDENCIES_RTE_INTERNAL : " + depHint
                     + "\nSTART_DEPENDENCIES_TEMPLATE : " );

          attrList.add( crsFactory.create(
              ResourceLiterals.START_DEPENDENCIES.name(), dep ) );

          attrList.add( crsFactory.create(
              ResourceLiterals.START_DEPENDENCIES_RTE_INTERNAL.name(),
              depHint ) );

          // The template attribute is written blank next to the evaluated value and its hint.
          attrList.add( crsFactory.create(
              ResourceLiterals.START_DEPENDENCIES_TEMPLATE.name(),
              "" ) );

        }

        if( inclStopDep )
        {
          // Same evaluation with the stop-dependency template, using the same arguments and flags,
          // so start and stop dependencies see the same container and app root list.
          String template = ResourceType.PDB.STOP_DEPENDENCIES_TEMPLATE
                                .toString();
          RTENativeResult result = CRSFactoryImpl.getInstance().rteEvalAttrValue(
              template, argMap, null, condMap, m_nameAttr.getValue() );

          String dep = result.getAttrValue();
          String depHint = result.getAttrValueHint();
          Trace.out( "STOP_DEPENDENCIES : " + dep
                     + "\nSTOP_DEPENDENCIES_RTE_INTERNAL : " + depHint
                     + "\nSTOP_DEPENDENCIES_TEMPLATE : " );

          attrList.add( crsFactory.create(
              ResourceLiterals.STOP_DEPENDENCIES.name(),
              dep ) );

          attrList.add( crsFactory.create(
              ResourceLiterals.STOP_DEPENDENCIES_RTE_INTERNAL.name(),
              depHint ) );

          attrList.add( crsFactory.create(
              ResourceLiterals.STOP_DEPENDENCIES_TEMPLATE.name(),
              "" ) );
        }
      }
      catch( CRSException e )
      {
        Trace.out( e );
        throw new DatabaseException( e );
      }
    }
    catch( SoftwareModuleException se )
    {
      throw new DatabaseException( se );
    }
    catch( CRSException ae )
    {
      throw new DatabaseException( ae );
    }
  }

  /**
   * USE_CARDINALITY goes through Boolean.parseBoolean: only "true" in any case gives true, while
   * an empty, null or other value gives false.
   */
  @Override
  public boolean isFloating() throws DatabaseException
  {
    try
    {
      String float_flag = m_crsResource
                              .getAttribute( ResourceType.PDB.USE_CARDINALITY
                                                 .name() )
                              .getValue();
      return Boolean.parseBoolean( float_flag );
    }
    catch( CRSException e )
    {
      Trace.out( "Caught CRSException : " + e.getMessage() );
      throw new DatabaseException( e );
    }
  }

  /**
   * Returns CONTAINER as stored. createPDBAttr fills it only for RANK-policy databases, and
   * modifyPDB fills it when a floating PDB switches to RESTART.
   */
  @Override
  public String getContainer() throws DatabaseException
  {
    String container = null;
    try
    {
      container = m_crsResource
                      .getAttribute( ResourceType.PDB.CONTAINER.name() )
                      .getValue();
    }
    catch( CRSException e )
    {
      Trace.out( "Caught CRSException : " + e.getMessage() );
      throw new DatabaseException( e );
    }
    return container;
  }

  /**
   * Integer.parseInt raises an unchecked NumberFormatException on an empty or non-numeric value,
   * and only CRSException is wrapped. getArgs avoids this by skipping empty values.
   */
  @Override
  public Integer getDrainTimeout() throws DatabaseException
  {
    String drainTimeout = null;
    try
    {
      drainTimeout = m_crsResource
                         .getAttribute( ResourceType.PDB.DRAIN_TIMEOUT
                                            .name() )
                         .getValue();
      return Integer.parseInt( drainTimeout );
    }
    catch( CRSException e )
    {
      Trace.out( "Caught CRSException : ", e.getMessage() );
      throw new DatabaseException( e );
    }
  }

  /**
   * Reads the CPU cap from WORKLOAD_CPU_CAP; it parses the same way as getDrainTimeout.
   */
  @Override
  public Integer getMaxCpu() throws DatabaseException
  {
    String maxcpu = null;
    try
    {
      maxcpu = m_crsResource
                   .getAttribute(
                       ResourceType.PDB.WORKLOAD_CPU_CAP
                           .name() )
                   .getValue();

      return Integer.parseInt( maxcpu );
    }
    catch( CRSException e )
    {
      Trace.out( "Caught CRSException : ", e.getMessage() );
      throw new DatabaseException( e );
    }
  }

  /**
   * Returns CARDINALITY as raw text. After a set of "ALL" it holds the server-pool-size literal
   * rather than "ALL".
   */
  public String getCardinality() throws DatabaseException
  {
    String cardinality = null;
    try
    {
      cardinality = m_crsResource
                        .getAttribute( ResourceType.PDB.CARDINALITY.name() )
                        .getValue();
      return cardinality;
    }
    catch( CRSException e )
    {
      Trace.out( "Caught CRSException : ", e.getMessage() );
      throw new DatabaseException( e );
    }
  }

  /**
   * Same CARDINALITY value, mapped to a PDBCardinality member through getEnumMember.
   */
  @Override
  public PDBCardinality getPDBCardinality() throws DatabaseException
  {
    String cardinality = null;
    try
    {
      cardinality = m_crsResource
                        .getAttribute( ResourceType.PDB.CARDINALITY.name() )
                        .getValue();
      return PDBCardinality.getEnumMember( cardinality );
    }
    catch( CRSException e )
    {
      Trace.out( "Caught CRSException : " + e.getMessage() );
      throw new DatabaseException( e );
    }
  }

  /**
   * Reads WORKLOAD_CPU, the minimum CPU units. Here a CRS failure is wrapped without tracing.
   */
  @Override
  public Integer getMinCPUUnit() throws DatabaseException
  {
    String minCpuunit = null;
    try
    {
      minCpuunit = m_crsResource
                       .getAttribute( ResourceType.PDB.WORKLOAD_CPU
                                          .name() )
                       .getValue();
      return Integer.parseInt( minCpuunit );
    }
    catch( CRSException e )
    {
      throw new DatabaseException( e );
    }
  }

  /**
   * USR_ORA_OPEN_MODE is stored as a comma-separated list; each token is trimmed and mapped to a
   * StartOptions member, so "A, B" yields two members looked up as "A" and "B".
   */
  @Override
  public StartOptions[] getStartOptions() throws DatabaseException
  {
    String startOptions = null;
    try
    {
      startOptions = m_crsResource
                         .getAttribute( ResourceType.PDB.USR_ORA_OPEN_MODE.name() )
                         .getValue();

      String[] optValues = startOptions.split( "," );
      StartOptions stArr[] = new StartOptions[optValues.length];
      for( int i = 0; i < stArr.length; i++ )
      {
        stArr[i] = StartOptions.getEnumMember( optValues[i].trim() );
      }
      return stArr;
    }
    catch( CRSException e )
    {
      Trace.out( "Caught CRSException : ", e.getMessage() );
      throw new DatabaseException( e );
    }
  }

  /**
   * Mirror of getStartOptions for USR_ORA_STOP_MODE, using the same comma splitting and trimming.
   */
  @Override
  public StopOptions[] getStopOptions() throws DatabaseException
  {
    String stopOptions = null;
    try
    {
      stopOptions = m_crsResource
                        .getAttribute( ResourceType.PDB.USR_ORA_STOP_MODE.name() )
                        .getValue();
      String[] optValues = stopOptions.split( "," );

      StopOptions stopArr[] = new StopOptions[optValues.length];
      for( int i = 0; i < stopArr.length; i++ )
      {
        stopArr[i] = StopOptions.getEnumMember( optValues[i].trim() );
      }
      return stopArr;
    }
    catch( CRSException e )
    {
      Trace.out( "Caught CRSException : ", e.getMessage() );
      throw new DatabaseException( e );
    }
  }

  public PDB getAppRoot() throws DatabaseException
  {
    return m_appRoot;
  }

  /**
   * Finds the app root from the stored START_DEPENDENCIES instead of the in-memory m_appRoot, so
   * it reflects what is registered.
   */
  @Override
  public String appRootName() throws DatabaseException
  {
    try{
      String appRootName = null;
      ResourceAttribute attr = 
        this.m_crsResource.getAttribute( ResourceLiterals.START_DEPENDENCIES.name() );
      Trace.out( "start dependency value = " + attr.getValue() );
      
      // Only hard dependencies are inspected; their resource names are returned in stored order.
      String[] depNames = ResourceDependency.getResourceNames( attr ,
          ResourceDependency.DepType.HARD_DEP );
      
      for( String res : depNames )
      {
        // the first hard dependency on a pdb resource is the app root
        if( res.endsWith( ResourceLiterals.PDB.toString() ) )
        {
          // Converts the dependency's resource name to its case-preserved display name through a
          // temporary PDBImpl. If no hard dependency ends with the PDB literal, the method returns
          // null.
          appRootName = this.getUserAssignedPDBName( res );
          Trace.out( "App root name = "+ appRootName);
          break;
        }
      }
      return appRootName;
     }
     catch( CRSException |  SoftwareModuleException e )
     {
       Trace.out( "Exception " + e.getClass().getSimpleName() );
       throw new DatabaseException( e );
     }

  }

  /**
   * Only assigns the field. modifyPDB reads it back through getAppRoot when rebuilding start
   * dependencies for a policy change.
   */
  public void setAppRoot( PDB AppRoot ) throws DatabaseException
  {
    m_appRoot = AppRoot;
  }

  /**
   * Each of these setters sends a single-attribute update at once instead of batching changes as
   * modifyPDB does.
   */
  @Override
  public void setDrainTimeout( Integer drainTimeout ) throws DatabaseException
  {
    Trace.out( "Setting drain timeout" );
    try
    {
      m_crsResource
          .update( CRSFactoryImpl.getInstance().create(
              ResourceType.PDB.DRAIN_TIMEOUT.name(),
              drainTimeout.toString() ) );
    }
    catch( CRSException e )
    {
      throw new DatabaseException( e );
    }
  }

  /**
   * Writes RANK with no floating check; modifyPDB rejects a rank for a PDB whose USE_CARDINALITY
   * is false.
   */
  public void setPDBRank( Integer rank ) throws DatabaseException
  {
    try
    {
      Trace.out( "Set PDB rank " + rank );
      m_crsResource.update( CRSFactoryImpl.getInstance()
                                .create( ResourceType.PDB.RANK.name(),
                                         rank.toString() ) );
    }
    catch( CRSException e )
    {
      throw new DatabaseException( e );
    }
  }

  @Override
  public Integer getPDBRank() throws DatabaseException
  {
    String rank = null;
    try
    {
      rank = m_crsResource
                 .getAttribute( ResourceType.PDB.RANK.name() )
                 .getValue();
      return Integer.parseInt( rank );
    }
    catch( CRSException e )
    {
      Trace.out( "Caught CRSException : ", e.getMessage() );
      throw new DatabaseException( e );
    }
  }

  /**
   * Writes ROLE only; unlike modifyPDB it does not pass the role change on to the PDB's services.
   */
  @Override
  public void setPDBRole( PDBRole role ) throws DatabaseException
  {
    try
    {
      Trace.out( "Set PDB role " + role );
      m_crsResource.update( CRSFactoryImpl.getInstance()
                                .create( ResourceType.PDB.ROLE.name(),
                                         role.toString() ) );
    }
    catch( CRSException e )
    {
      throw new DatabaseException( e );
    }
  }

  @Override
  public PDBRole getPDBRole() throws DatabaseException
  {
    String role = null;
    try
    {
      role = m_crsResource
                 .getAttribute( ResourceType.PDB.ROLE.name() )
                 .getValue();
      return PDBRole.getEnumMember( role );
    }
    catch( CRSException e )
    {
      Trace.out( "Caught CRSException : ", e.getMessage() );
      throw new DatabaseException( e );
    }
  }

  @Override
  public void setMaxCpu( Integer maxCpu ) throws DatabaseException
  {
    try
    {
      Trace.out( "Set max cpu " + maxCpu );
      m_crsResource.update( CRSFactoryImpl.getInstance().create(
          ResourceType.PDB.WORKLOAD_CPU_CAP.name(),
          maxCpu.toString() ) );
    }
    catch( CRSException e )
    {
      throw new DatabaseException( e );
    }
  }

  /**
   * "ALL", in any case, is stored as the server-pool-size cardinality literal. Any other value is
   * stored unchanged, without the server-count limit that modifyPDB applies.
   */
  public void setCardinality( String cardinality ) throws DatabaseException
  {
    Trace.out( "Updating cardinality" );
    try
    {
      if( cardinality.equalsIgnoreCase( "ALL" ) )
      {
        m_crsResource
            .update( CRSFactoryImpl.getInstance().create(
                ResourceType.PDB.CARDINALITY.name(),
                ResourceLiterals.CRS_SERVER_POOL_SIZE_CARDINALITY
                    .toString() ) );

      }
      else
      {
        m_crsResource.update( CRSFactoryImpl.getInstance().create(
            ResourceType.PDB.CARDINALITY.name(), cardinality ) );
      }
    }
    catch( CRSException e )
    {
      throw new DatabaseException( e );
    }
  }

  /**
   * Writes WORKLOAD_CPU without the check that rejects 1 to 9 in createHelper and modifyPDB.
   */
  @Override
  public void setMinCPUUnit( Integer minunit ) throws DatabaseException
  {
    Trace.out( "Updating mincpuunit" );
    try
    {
      m_crsResource.update( CRSFactoryImpl.getInstance().create(
          ResourceType.PDB.WORKLOAD_CPU.name(),
          String.valueOf( minunit ) ) );
    }

    catch( CRSException e )
    {
      Trace.out( "CRS Exception during update:" + e.getMessage() );
      throw new DatabaseException( e );
    }

  }

  /**
   * A null or empty array sends no update, so the stored open modes stay as they are; otherwise
   * the modes are joined with commas, as getStartOptions expects.
   */
  @Override
  public void setStartOptions( StartOptions[] startOptions )
      throws DatabaseException
  {
    try
    {
      if( startOptions != null && startOptions.length > 0 )
      {
        String startOpt = Utils.getEnumString( startOptions,
                                               String.valueOf( "," ) );

        m_crsResource.update( CRSFactoryImpl.getInstance().create(
            ResourceType.PDB.USR_ORA_OPEN_MODE.name(), startOpt ) );

      }
    }
    catch( CRSException e )
    {
      Trace.out( "Caught CRSException : ", e.getMessage() );
      throw new DatabaseException( e );
    }
  }

  /**
   * Same as setStartOptions for USR_ORA_STOP_MODE.
   */
  @Override
  public void setStopOptions( StopOptions[] stopOptions )
      throws DatabaseException
  {
    try
    {
      if( stopOptions != null && stopOptions.length > 0 )
      {
        String stopOpt = Utils.getEnumString( stopOptions,
                                              String.valueOf( "," ) );
        m_crsResource.update( CRSFactoryImpl.getInstance().create(
            ResourceType.PDB.USR_ORA_STOP_MODE.name(), stopOpt ) );
      }
    }
    catch( CRSException e )
    {
      Trace.out( "Caught CRSException : ", e.getMessage() );
      throw new DatabaseException( e );
    }
  }

  /**
   * Checks the requested PDB policy against the container's policy, or picks one if none was
   * requested. When pdbArgs has no policy this writes one into pdbArgs, so later steps can rely on
   * a non-null policy.
   */
  private void mgmtPolicychk( PDBArgs pdbArgs, Database db )
      throws DatabaseException
  {

    ManagementPolicy dbpolicy = db.getMgmtPolicy();
    Trace.out( "db mgmt policy " + dbpolicy );
    if( pdbArgs.getMgmtPolicy() != null )
    {
      Trace.out( "checking compatibility in managment policy" );
      // AUTOMATIC is refused under a NORESTART or USERONLY database. Example: db NORESTART with
      // pdb AUTOMATIC gives DB_PDB_MGMT_POLICY_ERR.
      if( pdbArgs.getMgmtPolicy() == ManagementPolicy.AUTOMATIC
          && ( dbpolicy == ManagementPolicy.NORESTART
               || dbpolicy == ManagementPolicy.USERONLY ) )
      {
        throw new DatabaseException( PrCzMsgID.DB_PDB_MGMT_POLICY_ERR,
                                     db.getUserAssignedName(),
                                     dbpolicy.toString(),
                                     m_displayName );
      }
      else if( pdbArgs.getMgmtPolicy() == ManagementPolicy.RESTART
               && dbpolicy != ManagementPolicy.RANK )
      {
        throw new DatabaseException( PrCzMsgID.DB_PDB_MGMT_RESTART_ERR,
                                     m_displayName,
                                     db.getUserAssignedName(),
                                     dbpolicy.toString() );
      }
      else if( dbpolicy == ManagementPolicy.RANK
               && ( pdbArgs.getMgmtPolicy() != ManagementPolicy.RESTART ) )
      {
        Trace.out( "Check dbpolicy %s and pdb policy %s", dbpolicy,
                   pdbArgs.getMgmtPolicy() );
        throw new DatabaseException( PrCzMsgID.DB_PDB_MGMT_RANK_ERR,
                                     pdbArgs.getMgmtPolicy(),
                                     m_displayName,
                                     db.getUserAssignedName() );
      }
    }
    else
    {
      // Default choice: NORESTART and USERONLY map to MANUAL, RANK maps to RESTART, and any other
      // database policy is copied as is.
      if( dbpolicy == ManagementPolicy.NORESTART
          || dbpolicy == ManagementPolicy.USERONLY )
        pdbArgs.setMgmtPolicy( ManagementPolicy.MANUAL );
      else if( dbpolicy == ManagementPolicy.RANK )
        pdbArgs.setMgmtPolicy( ManagementPolicy.RESTART );
      else
        pdbArgs.setMgmtPolicy( dbpolicy );
    }

  }

  /**
   * Builds the profile and registers the resource; m_crsResource then points at the new
   * registration.
   */
  public void create( Database db, String pdbName, PDBArgs pdbArgs,
                      Version version, boolean isFloating )
      throws DatabaseException, CRSException, AlreadyExistsException
  {
    createHelper( db, pdbName, pdbArgs, version, isFloating, true );
  }
  
  // create CRSEntity for pdb resource without registering it
  CRSEntity createEntity( Database db, String pdbName, PDBArgs pdbArgs,
      Version version, boolean isFloating ) throws DatabaseException,
      CRSException
  {
    try
    {
      return createHelper( db, pdbName, pdbArgs, version, isFloating, false );
    }
    catch( AlreadyExistsException e )
    {
      Trace.out( "Got AlreadyExistsException when creating pdb entity: "
                 + e.getMessage() );
      throw new DatabaseException( e );
    }
  }

  /**
   * Shared build path. Validation, the floating service type and the profile come first;
   * doRegister decides whether the resource is registered or returned as an entity.
   */
  private CRSEntity createHelper( Database db, String pdbName,
                                  PDBArgs pdbArgs, Version version,
                                  boolean isFloating, boolean doRegister )
      throws DatabaseException, CRSException, AlreadyExistsException
  {
    try
    {
      // Name validation raises ServiceException, which is wrapped below.
      ServiceImpl.validatePDB( pdbName );
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      boolean floatingFlag = false;
      String card = pdbArgs.getPDBCardinality();
      // The PDB is treated as floating when a cardinality is supplied, even if isFloating is
      // false.
      if( card != null || isFloating )
      {
        floatingFlag = true;
      }

      Trace.out( "floating flag is " + floatingFlag );

      Integer mincpu = pdbArgs.getMinCpuunit();
      // Minimum CPU units of 1 to 9 are refused; null, 0 and values of 10 or more pass. Example: 5
      // is rejected, 10 is accepted.
      if( ( mincpu != null )
          && ( mincpu.intValue() > 0 && mincpu.intValue() < 10 ) )
      {
        throw new DatabaseException( PrCzMsgID.INVALID_MINCPU, mincpu );
      }

      if( floatingFlag )
      {
        // Floating PDBs need a service resource type of their own. It is created only when not yet
        // registered, so creating the PDB again reuses it; remove unregisters it.
        String pdbSvcType = ResourceType.Service.getPdbSvcTypeName( this.m_name );
        if( !crsFactory.isRegistered( pdbSvcType, CRSEntity.Type.ResourceType ) )
        {
          List<ResourceAttribute> attrList = ResourceType.Service.getPdbSvcType( this.m_name );
          crsFactory.create( CRSEntity.Type.ResourceType, attrList );
        }
      }

      // Names the PDB resource type so that its attribute definitions can be fetched as the
      // defaults for the new profile.
      ResourceAttribute pdbTypeAttr = crsFactory
                                          .create( ResourceType.PDB.NAME
                                                       .name(),
                                                   ResourceType.PDB.NAME
                                                       .toString() );

      // Must run before createPDBAttr, which calls toString on the management policy and so needs
      // the value this check fills in when none was given.
      mgmtPolicychk( pdbArgs, db );
      List<ResourceAttribute> attrList0 =
          crsFactory.getResourceTypeEntity( pdbTypeAttr )
              .getAttributes();
      attrList0 = ResourceType.getProfile( attrList0 );
      boolean isAuto = true;
      Trace.out( "Getting attribute list" );
      List<ResourceAttribute> attrList =
          createPDBAttr( attrList0, db, pdbName, db.getUserAssignedName(),
                         pdbArgs, version, isFloating );
      Trace.out( "mgmt policy" + pdbArgs.getMgmtPolicy() );
      // isAuto is true for a null or AUTOMATIC policy. After mgmtPolicychk the policy is non-null,
      // so in practice only AUTOMATIC keeps it true.
      if( pdbArgs.getMgmtPolicy() != null
          && !pdbArgs.getMgmtPolicy().toString().equals(
                 ManagementPolicy.AUTOMATIC.toString() ) )
      {
        isAuto = false;
      }

      Trace.out( "Manage policy" + isAuto );
      // floatingFlag, not isFloating, is passed, so a supplied cardinality also turns on the
      // disperse condition in the dependency templates.
      createPDBDepAttrs( attrList, db, pdbArgs.getAppRoot(), isAuto,
                         floatingFlag );

      if( !doRegister )
      {
        // create pdb entity, but does not register it now
        String pdbResName = getResourceName( db.getUserAssignedName(), pdbName );
        // The unregistered entity is named with getResourceName and carries the finished attribute
        // list for later registration; m_crsResource is not changed on this path.
        CRSEntity crsEnt = CRSEntity.getInstance( CRSEntity.Type.Resource,
              new ResourceAttribute( ResourceType.LocalResource.NAME.name(), pdbResName ) );
        crsEnt.setAttrListToReg( attrList );
        return crsEnt;
      }

      // for a windows local pdb the resource is created with the check flag false
      boolean isWinLp = ( (DatabaseImpl)db ).isWinLP();
      // create resource
      if( isWinLp )
      {
        m_crsResource = (CRSResourceImpl)crsFactory.create( CRSEntity.Type.Resource,
            attrList, false );
      }
      else
      {
        m_crsResource = (CRSResourceImpl)crsFactory.create( CRSEntity.Type.Resource,
            attrList );
      }

      // On non-Unix systems, for versions from 12c on and when isWinLP is false, the new
      // resource's permissions are extended for the database home user and installation
      // permissions and then written back.
      boolean isUnix = new SystemFactory().CreateSystem().isUnixSystem();
      if( !isUnix & !Version.isPre12c( version ) && !isWinLp )
      {
        ResourcePermissionsImpl perm = (ResourcePermissionsImpl)m_crsResource.getPermissions();
        perm.ntGrantHomeUserPermissions( db.getOracleHome(), version, true );
        perm.ntGrantOraInstallPermissions();
        m_crsResource.setPermissions( perm );
      }
    }
    catch( CRSException | AlreadyExistsException | ServiceException e )
    {
      Trace.out( "Exception " + e.getClass().getSimpleName() );
      throw new DatabaseException( e );
    }
    return m_crsResource;
  }
  
  /**
   * Builds "ora.<db>.<pdb>.<PDB literal>" with both names lowercased. Example: "DB1" and "Sales"
   * give "ora.db1.sales." followed by the literal; the original case survives only in PDB_NAME.
   */
  public static String getResourceName( String dbUniqueName, String pdbName )
  {

    return  "ora." + dbUniqueName.toLowerCase() + "."
      + pdbName.toLowerCase() + "." + ResourceLiterals.PDB;
  }

  /**
   * Rebuilds a PDBArgs from nine attributes fetched in one call and indexed by attribute name.
   * Rank, container, app root and force settings are not filled.
   */
  @Override
  public PDBArgs getArgs() throws DatabaseException
  {
    try
    {
      List<ResourceAttribute> raL = 
        this.m_crsResource.getAttributes(
            ResourceType.PDB.USE_CARDINALITY.name(),
            ResourceType.PDB.CARDINALITY.name(),
            ResourceType.PDB.WORKLOAD_CPU_CAP.name(),
            ResourceType.PDB.WORKLOAD_CPU.name(),
            ResourceType.PDB.USR_ORA_OPEN_MODE.name(),
            ResourceType.PDB.DRAIN_TIMEOUT.name(),
            ResourceType.PDB.USR_ORA_STOP_MODE.name(),
            ResourceType.PDB.ROLE.name(),
            ResourceType.PDB.MANAGEMENT_POLICY.name()            );

      PDBArgs args = new PDBArgs();
      Hashtable<String, String> attrs = new Hashtable<String, String>();
      for( ResourceAttribute ra : raL )
      {
        attrs.put( ra.getName(), ra.getValue() );
      }
     
      String val = null;
      val = attrs.get( ResourceType.PDB.USE_CARDINALITY.name() );
      // Exact comparison with "true" (Boolean.TRUE.toString()), unlike isFloating, which uses
      // parseBoolean.
      if( val.equals( Boolean.TRUE.toString() ) )
      {
        args.setFloatingFlag( true );
      }
      else
        args.setFloatingFlag( false );
      
      // CARDINALITY and ROLE are copied whenever present, even if empty, while the numeric and
      // policy fields below are skipped when empty, so no empty string reaches Integer.valueOf.
      val = attrs.get( ResourceType.PDB.CARDINALITY.name() );
      if( val != null )
      {
        args.setPDBCardinality( val );
      }
      val = attrs.get( ResourceType.PDB.WORKLOAD_CPU_CAP.name() );
      if( val != null && val.length() > 0)
      {
        args.setMaxCpu( Integer.valueOf( val ) );
      }
      val = attrs.get( ResourceType.PDB.WORKLOAD_CPU.name() );
      if( val != null && val.length() > 0)
      {
        args.setMinCpuunit( Integer.valueOf( val ) );
      }
      val = attrs.get( ResourceType.PDB.DRAIN_TIMEOUT.name() );
      if( val != null && val.length() > 0)
      {
        args.setDrainTimeout( Integer.valueOf( val ) );
      }
      val = attrs.get( ResourceType.PDB.ROLE.name() );
      if( val != null )
      {
        args.setPDBRole( PDBRole.getEnumMember( val ) );
      }
      val = attrs.get( ResourceType.PDB.MANAGEMENT_POLICY.name() );
      if( val != null && val.length() > 0)
      {
        args.setMgmtPolicy( ManagementPolicy.getEnumMember( val ) );
      }
      
      val = attrs.get( ResourceType.PDB.USR_ORA_OPEN_MODE.name() );
      
      // Open and stop modes are parsed only when non-blank, split on commas and trimmed, as in
      // getStartOptions.
      if( val != null && val.trim().length() > 0)
      {
        String[] optValues = val.split( "," );
        StartOptions stArr[] = new StartOptions[optValues.length];
        for( int i = 0; i < stArr.length; i++ )
        {
          stArr[i] = StartOptions.getEnumMember( optValues[i].trim() );
        }
        args.setStartOptions( stArr );       
      }
      
      val = attrs.get( ResourceType.PDB.USR_ORA_STOP_MODE.name() );
      if( val != null && val.trim().length() > 0)
      {
        String[] optValues = val.split( "," );
        StopOptions soArr[] = new StopOptions[optValues.length];
        for( int i = 0; i < soArr.length; i++ )
        {
          soArr[i] = StopOptions.getEnumMember( optValues[i].trim() );
        }
        args.setStopOptions( soArr );       
      }
      
      return args;
    }
    catch( CRSException e )
    {
      throw new DatabaseException( e );
    }
  }

  // USE_CARDINALITY of the first PDB found on the database, null if it has none
  public static Boolean getFloatingData( String dbName )
      throws DatabaseException, CRSException, NotExistsException
  {
    // Returns the USE_CARDINALITY of one PDB of the database as true or false, or null when the
    // database has no PDBs. createPDBAttr uses this three-way result to keep the database's PDBs
    // consistent.
    Trace.out( "Check USE_CARDINALITY for %s", dbName );
    CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
    try
    {
      Filter pdbFilter = DBFilterFactory.getPDBsOnDatabase( dbName );
      String attrName = ResourceType.PDB.USE_CARDINALITY.name();

      Trace.out( "pdb filter " + pdbFilter.toString() );

      Map<String, Map<String, String>> resultData = null;

      // Searches only PDB resources of this database and fetches just USE_CARDINALITY for each,
      // keyed by resource ID.
      resultData = crsFactory.searchEntities( CRSEntity.Type.Resource,
                                              false, pdbFilter, attrName );

      Trace.out( "size is " + resultData.size() );
      if( resultData.size() <= 0 )
        return null;
      Iterator iterator = resultData.keySet().iterator();
      if( !iterator.hasNext() )
        return null;
      // Only the first key in the map's iteration order is read; the others are assumed to agree
      // with it.
      String riID = (String)iterator.next();// first entry only
      Map<String, String> valueMap = resultData.get( riID );
      Trace.out( "is floating " + valueMap.get( attrName ) );
      if( valueMap.get( attrName ).equals( Boolean.TRUE.toString() ) )
        return true;
      else
        return false;

    }
    catch( CRSException e )
    {
      throw new DatabaseException( e );
    }
  }

  /**
   * Fills the type's default attributes in place for the new PDB and appends extra ones (ACL,
   * PLACEMENT when not in a cluster, AUTO_START, VERSION). The same list is returned.
   */
  private List<ResourceAttribute> createPDBAttr(
      List<ResourceAttribute> attrList, Database db, String pdbName,
      String dbName, PDBArgs pdbArgs, Version ver, boolean isFloating )
      throws DatabaseException, CRSException
  {

    Integer maxcpu = pdbArgs.getMaxCpu();
    Integer min_cpuunit = pdbArgs.getMinCpuunit();
    String cardinality = pdbArgs.getPDBCardinality();
    Integer drainTimeout = pdbArgs.getDrainTimeout();
    StartOptions[] startOptions = pdbArgs.getStartOptions();
    StopOptions[] stopOptions = pdbArgs.getStopOptions();
    PDBRole pdbRole = pdbArgs.getPDBRole();
    ManagementPolicy mgmtPolicy = pdbArgs.getMgmtPolicy();
    ManagementPolicy dbpolicy = db.getMgmtPolicy();
    // mgmtPolicy is non-null here because createHelper runs mgmtPolicychk first.
    Trace.out( "mgmt policy " + mgmtPolicy.toString() );
    Trace.out( "db policy is " + dbpolicy.toString() );

    // Profile values use commas between modes; startPDBHelper and the stop path pass one-off modes
    // separated by spaces instead.
    String stopOpt = ( stopOptions != null )
                         ? Utils.getEnumString( stopOptions,
                                                String.valueOf( "," ) )
                         : null;
    String startOpt = ( startOptions != null )
                          ? Utils.getEnumString( startOptions,
                                                 String.valueOf( "," ) )
                          : null;

    Trace.out( "cardinality " + cardinality );
    Trace.out( "drain timeout" + drainTimeout );
    ResourceAttribute aclAttr = null;

    boolean isCluster = Cluster.isCluster();

    CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

    // Outside a cluster the factory builds the ACL; in a cluster the database supplies it, and no
    // ACL is added when it returns null.
    if( !isCluster )
    {
      aclAttr = crsFactory.createSIHAResourceACL();
      attrList.add( aclAttr );

    }
    else
    {
      aclAttr = db.createACLAttr();
      if( null != aclAttr )
        attrList.add( aclAttr );
    }

    DatabaseType dbType = db.databaseType();
    Trace.out( "db type is " + dbType );

    // check if the pdbs of the database use cardinality or not
    Boolean hasContainer = null;
    try
    {
      // hasContainer tells whether the database's existing PDBs use cardinality (true or false),
      // or null when there are none yet.
      hasContainer = getFloatingData( DatabaseImpl.getResourceName( dbName ) );
    }
    catch( CRSException | NotExistsException e )
    {

      throw new DatabaseException( e );
    }

    if( dbType != DatabaseType.SIDB )
    {
      // For non-SIDB databases a cardinality is required when the database has the RANK policy or
      // its existing PDBs float. It is refused when existing PDBs do not float. Example: two
      // non-floating PDBs plus a new one with cardinality "2" gives CREATE_PDB_AVAIL_FAILED.
      if( ( ( dbpolicy == ManagementPolicy.RANK ) || ( hasContainer != null && hasContainer ) )
          && ( cardinality == null ) )
        throw new DatabaseException( PrCzMsgID.CREATE_PDB_CARD_FAILED, pdbName, dbName );
      else if( hasContainer != null && ( !hasContainer ) && ( cardinality != null ) )
        throw new DatabaseException( PrCzMsgID.CREATE_PDB_AVAIL_FAILED,
                                     pdbName,
                                     dbName );
    }

    // A DatabaseImpl for the container's resource name, used only to read its server groups.
    DatabaseImpl dbImpl = new DatabaseImpl( CRSFactoryImpl.getInstance()
                                                .create( ResourceType.Database.NAME.name(),
                                                         DatabaseImpl.getResourceName( dbName ) ),
                                            ver );
    List<ServerGroup> sglist = null;
    int numberOfConfiguredServers = 0;
    String hostMem = null;

    try
    {
      if( isCluster )
      {
        sglist = dbImpl.serverGroups();

        // Servers are counted only when there is exactly one server group. In every other case the
        // count stays 0, which turns off the cardinality size check below.
        if( sglist != null && ( sglist.size() == 1 ) )
        {
          numberOfConfiguredServers = sglist.get( 0 ).configuredServers()
                                          .size();
        }

      }
    }
    catch( ServerGroupException e )
    {
      Trace.out( "Error while getting Server Group" );
      throw new DatabaseException( e );
    }

    if( sglist != null && ( sglist.size() > 1 ) )
    {
      Trace.out( "Not admin Managed" );

    }

    try
    {
      // The database's HOSTING_MEMBERS decides both the PDB's hosting members and its SERVER_POOLS
      // value below. A read failure is reported as GET_SIDB_HOST_FAILED.
      hostMem = ( (CRSResourceImpl)db.crsResource() ).getAttribute( ResourceType.ClusterVIP.HOSTING_MEMBERS.name() )
                    .getValue();
      Trace.out( "HOSTING_MEMBERS = " + hostMem );
    }
    catch( CRSException | NotExistsException e )
    {
      Trace.out( "Exception " + e.getClass().getSimpleName() );
      throw new DatabaseException( PrCdMsgID.GET_SIDB_HOST_FAILED,
                                   e,
                                   getUserAssignedName() );
    }
    Trace.out( "Setting attribute values" );
    // For each default attribute only the first matching branch applies; an attribute that matches
    // no branch keeps its type default.
    for( ResourceAttribute attr : attrList )
    {
      String attrName = attr.getName();
      Trace.out( "Attribute value for attribute " + attrName
                 + " is " + attr.getValue() );
      if( attrName.equalsIgnoreCase( ResourceType.PDB.NAME.name() ) )
      {
        attr.setValue(
            getResourceName( dbName, pdbName ) );
      }
      else if( attrName.equalsIgnoreCase(
          ResourceType.PDB.PDB_NAME.name() ) )
      {
        attr.setValue( pdbName );
      }
      else if( maxcpu != null
               && attrName.equalsIgnoreCase(
                      ResourceType.PDB.WORKLOAD_CPU_CAP.name() ) )
      {
        attr.setValue( maxcpu.toString() );
      }
      else if( min_cpuunit != null
               && attrName.equalsIgnoreCase(
                      ResourceType.PDB.WORKLOAD_CPU.name() ) )
      {
        attr.setValue( min_cpuunit.toString() );
      }
      else if( drainTimeout != null
               && attrName.equalsIgnoreCase(
                      ResourceType.PDB.DRAIN_TIMEOUT.name() ) )
      {
        attr.setValue( drainTimeout.toString() );
      }
      else if( attrName.equalsIgnoreCase(
          ResourceType.PDB.TARGET_DEFAULT.name() ) )
      {
        Trace.out( "Check cardinality %s and isFloating %b to set TARGET_DEFAULT",
                   cardinality, isFloating );
        // Without cardinality and not floating, TARGET_DEFAULT becomes the offline literal;
        // floating PDBs keep the type default.
        if( cardinality == null && !isFloating )
        {
          attr.setValue(ResourceLiterals.TARGET_DEFAULT_OFFLINE
                            .toString());
        }
      }
      
      else if( !( ( cardinality != null || isFloating ) && attrName.equalsIgnoreCase(
               ResourceType.PDB.PLACEMENT.name() ) ) )
      {
        if( attrName.equalsIgnoreCase(
            ResourceType.PDB.RELOCATE_KIND.name() ) )
        {
          // SIDB and RACOneNode databases get the offline relocate kind and a
          // RELOCATE_BY_DEPENDENCY of 0; other types keep the defaults.
          if( dbType == DatabaseType.SIDB
              || dbType == DatabaseType.RACOneNode )
          {
            Trace.out( "SIDB or RACOneNode, setting RELOCATE_KIND=offline" );
            attr.setValue(
                ResourceLiterals.RELOCATE_KIND_OFFLINE.toString() );
          }
        }
        else if( attrName.equalsIgnoreCase(
            ResourceType.PDB.RELOCATE_BY_DEPENDENCY.name() ) )
        {
          if( dbType == DatabaseType.SIDB
              || dbType == DatabaseType.RACOneNode )
          {
            Trace.out( "SIDB or RACOneNode, setting RELOCATE_BY_DEPENDENCY=0" );
            attr.setValue( String.valueOf( 0 ) );
          }
        }
        else if( ( dbType != DatabaseType.RACOneNode )
                 && ( dbType != DatabaseType.SIDB )
                 || !attrName.equalsIgnoreCase(
                        ResourceType.PDB.CARDINALITY.name() ) )
        {
          if( cardinality != null && attrName.equalsIgnoreCase(
              ResourceType.PDB.CARDINALITY.name() ) )
          {
            PDBCardinality pdbCard = PDBCardinality.getEnumMember( cardinality );

            // Floating PDBs and "ALL" get the server-pool-size literal; other values are checked
            // against the server count. Example: cardinality "3" with one server group of 2
            // servers gives PDB_CARD_TOO_BIG, while a count of 0 skips the check.
            if( isFloating || cardinality.equalsIgnoreCase( "ALL" ) )
            {
              attr.setValue(ResourceLiterals.CRS_SERVER_POOL_SIZE_CARDINALITY.toString());
            }
            else
            {
              if( ( numberOfConfiguredServers != 0 )
                  && pdbCard.getCount() > numberOfConfiguredServers )
              {
                throw new DatabaseException(
                    PrCdMsgID.PDB_CARD_TOO_BIG,
                    pdbName, cardinality,
                    dbName,
                    numberOfConfiguredServers );
              }
              Trace.out( "Set pdb's cardinality to " + cardinality );
              attr.setValue( cardinality );
            }
          }
          else if( attrName.equalsIgnoreCase(
              ResourceType.PDB.CONTAINER.name() ) )
          {
            String dbResName = DatabaseImpl.getResourceName( dbName );
            // CONTAINER is filled only for RANK-policy databases and is also recorded in pdbArgs
            // for the caller.
            if( dbpolicy == ManagementPolicy.RANK )
            {
              Trace.out( "DB has RANK policy, pdb policy is "
                         + mgmtPolicy.toString() );
              Trace.out( "container database: " + dbResName );
              attr.setValue( DatabaseImpl.getResourceName( dbName ) );

              pdbArgs.setContainer( dbResName );
            }
          }
          else if( dbType != DatabaseType.SIDB
                   && ( ( cardinality != null ) || isFloating )
                   && attrName.equalsIgnoreCase(
                          ResourceType.PDB.USE_CARDINALITY.name() ) )
          {
            attr.setValue( Boolean.TRUE.toString() );
          }
          else if( startOpt != null
                   && attrName.equalsIgnoreCase(
                          ResourceType.PDB.USR_ORA_OPEN_MODE.name() ) )
          {
            attr.setValue( startOpt );
          }
          else if( stopOpt != null
                   && attrName.equalsIgnoreCase(
                          ResourceType.PDB.USR_ORA_STOP_MODE.name() ) )
          {
            attr.setValue( stopOpt );
          }
          else if( pdbRole != null
                   && attrName.equalsIgnoreCase(
                          ResourceType.PDB.ROLE.name() ) )
          {
            attr.setValue( pdbRole.toString() );
          }
          else if( mgmtPolicy != null
                   && attrName.equalsIgnoreCase(
                          ResourceType.PDB.MANAGEMENT_POLICY.name() ) )
          {
            Trace.out( "Setting mgmt policy for pdb" );
            attr.setValue( mgmtPolicy.toString() );
          }
          else if( ( hostMem != null )
                   && !( hostMem.isEmpty() )
                   && attrName.equalsIgnoreCase(
                          ResourceType.PDB.HOSTING_MEMBERS.name() ) )
          {
            Trace.out( "Setting hosting members for pdb" );
            attr.setValue( hostMem );
          }
          else if( isCluster
                   && attrName.equalsIgnoreCase(
                          ResourceType.PDB.SERVER_POOLS.name() ) )
          {
            Trace.out( "Setting server pool for pdb" );
            // A database with hosting members gets the STAR literal as server pool; otherwise the
            // first server group returned for the database is used.
            if( ( hostMem != null ) && !( hostMem.isEmpty() ) )
            {
              attr.setValue( ResourceLiterals.STAR.toString() );
            }
            else
            {
              attr.setValue( sglist.get( 0 ).toString() );
            }
          }
        }
        else
        {
          attr.setValue( "1" );
        }
      }
      else
      {
        attr.setValue( "restricted:pack" );
      }
    }

    // Outside a cluster the profile also gets a balanced PLACEMENT attribute.
    if( !isCluster )
    {
      Trace.out( "set placement for siha" );
      ResourceAttribute placementAttr = crsFactory.create(
          ResourceType.ClusterResource.PLACEMENT.name(),
          "balanced" );
      attrList.add( placementAttr );
    }

    // MANUAL maps to AUTO_START NEVER, while AUTOMATIC and RESTART map to RESTORE. Any other
    // policy adds no AUTO_START, so the type default applies.
    if( mgmtPolicy.toString().equals( ManagementPolicy.MANUAL.toString() ) )
    {
      ResourceAttribute attr = crsFactory.create(
          ResourceType.LocalResource.AUTO_START.name(),
          CRSResource.AutoStart.NEVER.toString() );
      attrList.add( attr );
    }
    else if( mgmtPolicy.toString().equals( ManagementPolicy.AUTOMATIC.toString() ) )
    {
      ResourceAttribute attr = crsFactory.create(
          ResourceType.LocalResource.AUTO_START.name(),
          CRSResource.AutoStart.RESTORE.toString() );
      attrList.add( attr );
    }
    else if( mgmtPolicy.toString().equals( ManagementPolicy.RESTART.toString() ) )
    {
      ResourceAttribute attr = crsFactory.create(
          ResourceType.LocalResource.AUTO_START.name(),
          CRSResource.AutoStart.RESTORE.toString() );
      attrList.add( attr );
    }

    Trace.out( "Adding version" );
    // The version the profile was built for is recorded last.
    attrList.add( crsFactory.create( ResourceType.LocalResource.VERSION.name(),
                                     ver.toString() ) );
    return attrList;
  }

  /**
   * Collects every requested change into ral and sends them in one update at the end, so a check
   * that fails before that point writes nothing to the resource. The role change does reach the
   * services first.
   */
  public void modifyPDB( PDBArgs pdbArgs ) throws DatabaseException
  {
    Integer maxcpu = pdbArgs.getMaxCpu();
    Integer mincpuUnit = pdbArgs.getMinCpuunit();
    StartOptions[] startOptions = pdbArgs.getStartOptions();
    StopOptions[] stopOptions = pdbArgs.getStopOptions();
    Integer drainTimeout = pdbArgs.getDrainTimeout();
    PDB appRoot = pdbArgs.getAppRoot();
    String cardinality = pdbArgs.getPDBCardinality();
    Integer rankNumber = pdbArgs.getPDBRank();
    PDBRole pdbRole = pdbArgs.getPDBRole();
    ManagementPolicy mgmtPolicy = pdbArgs.getMgmtPolicy();
    String dbUniqueName = getDbNameFromPdbName( m_name );
    List<ServerGroup> sglist = null;
    Trace.out( "db name " + dbUniqueName );
    // The floating state comes from the stored USE_CARDINALITY. Changing cardinality and rank
    // needs it to be true.
    boolean use_card = isFloating();

    Trace.out( "floating flag is " + use_card );

    if( cardinality != null && use_card == false )
    {
      throw new DatabaseException( PrCzMsgID.MODIFY_PDB_FAILED,
                                   m_displayName );
    }

    Trace.out( "drain time " + drainTimeout + " maxcpu " + maxcpu
               + " mincpu " + mincpuUnit );

    try
    {
      DatabaseFactory df = DatabaseFactory.getInstance();
      Database db = df.getDatabase( dbUniqueName );
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      List<ResourceAttribute> ral = new ArrayList<ResourceAttribute>();
      // A rank of 0 or more means a rank was requested, and only floating PDBs may have one; a
      // negative rank is skipped.
      if( rankNumber.intValue() >= 0 )
      {
        if( !use_card )
          throw new DatabaseException( PrCzMsgID.MODIFY_PDB_RANK_FAILED,
                                       m_displayName );
        ral.add( crsFactory.create( ResourceType.PDB.RANK.name(),
                                    String.valueOf( rankNumber ) ) );
      }
      if( maxcpu != null )
      {
        ral.add( crsFactory.create(
            ResourceType.PDB.WORKLOAD_CPU_CAP.name(),
            String.valueOf( maxcpu ) ) );
      }
      if( mincpuUnit != null )
      {
        Trace.out( "updating minucpu " + mincpuUnit );
        // Same 1 to 9 rejection as createHelper; 0 is accepted.
        if( mincpuUnit.intValue() > 0 && mincpuUnit.intValue() < 10 )
        {
          throw new DatabaseException( PrCzMsgID.INVALID_MINCPU,
                                       mincpuUnit );
        }
        ral.add( crsFactory.create(
            ResourceType.PDB.WORKLOAD_CPU.name(),
            String.valueOf( mincpuUnit ) ) );
      }
      if( startOptions != null && startOptions.length > 0 )
      {
        String startOpt = Utils.getEnumString( startOptions,
                                               String.valueOf( "," ) );
        ral.add( crsFactory.create(
            ResourceType.PDB.USR_ORA_OPEN_MODE.name(),
            startOpt ) );
      }
      if( stopOptions != null && stopOptions.length > 0 )
      {
        String stopOpt = Utils.getEnumString( stopOptions,
                                              String.valueOf( "," ) );
        ral.add( crsFactory.create(
            ResourceType.PDB.USR_ORA_STOP_MODE.name(),
            stopOpt ) );
      }
      if( drainTimeout != null )
      {
        ral.add( crsFactory.create(
            ResourceType.PDB.DRAIN_TIMEOUT.name(),
            String.valueOf( drainTimeout ) ) );
      }

      // Kept in memory for the management-policy branch below, which reads it back through
      // getAppRoot to rebuild the start dependencies.
      if( appRoot != null )
        this.setAppRoot( appRoot );

      if( cardinality != null )
      {
        // "ALL" maps to the server-pool-size literal. Any other value must be a plain integer
        // (Integer.parseInt) no larger than the servers of a single server group. Example: "4"
        // against 3 servers gives PDB_CARD_TOO_BIG.
        if( cardinality.equalsIgnoreCase( "ALL" ) )
        {
          ral.add( crsFactory.create( ResourceType.PDB.CARDINALITY.name(),
                                      ResourceLiterals.CRS_SERVER_POOL_SIZE_CARDINALITY.toString() ) );

        }
        else
        {
          // the cardinality may not exceed the servers configured in the server pool
          int numberOfConfiguredServers = 0;
          String dbName = getDbNameFromPdbName( m_name );
          DatabaseImpl dbImpl = new DatabaseImpl( CRSFactoryImpl.getInstance()
                                                      .create(ResourceType.Database.NAME.name(),
                                                              DatabaseImpl.getResourceName( dbName ) ),
                                                  new Version() );
          try
          {
            sglist = dbImpl.serverGroups();

            if( sglist != null && ( sglist.size() == 1 ) )
            {
              numberOfConfiguredServers = sglist.get( 0 ).configuredServers()
                                              .size();
            }

            if( ( numberOfConfiguredServers != 0 )
                && ( Integer.parseInt( cardinality ) > numberOfConfiguredServers ) )
            {
              throw new DatabaseException(
                  PrCdMsgID.PDB_CARD_TOO_BIG,
                  m_name, cardinality,
                  dbName,
                  numberOfConfiguredServers );
            }
            Trace.out( "Set pdb's cardinality to " + cardinality );
            ral.add( crsFactory.create( ResourceType.PDB.CARDINALITY.name(),
                                        cardinality ) );

          }
          catch( ServerGroupException e )
          {

            throw new DatabaseException( e );
          }

        }
      }

      if( pdbRole != null )
      {
        Trace.out( "Modify pdb role to " + pdbRole );
        ral.add( crsFactory.create( ResourceType.PDB.ROLE.name(),
                                    pdbRole.toString() ) );
        {
          // The new ROLE value is set on the resource object before the services of this PDB are
          // handed the change. The stored attribute is written with the final update.
          CRSResourceImpl res = (CRSResourceImpl)crsResource();
          res.setAttributeValue( ResourceType.PDB.ROLE.name(),
                                 pdbRole.toString() );
          // let the services of this PDB handle the role change
          List<Service> svcs = DatabaseFactoryImpl.getInstance().getServices( db, m_displayName );
          if(null != svcs && svcs.size()>0){
            for (Service svc: svcs)
            {
              ((ServiceImpl)svc).handleDbPdbChanges( db, this, ResourceType.Database.ROLE );
            }
          }
        }        
      }

      if( mgmtPolicy != null )
      {

        // The policy is non-null here, so mgmtPolicychk only validates it against the database and
        // never substitutes a default.
        mgmtPolicychk( pdbArgs, db );
        PDB approot = getAppRoot();

        CRSResourceImpl res = (CRSResourceImpl)crsResource();
        ResourceAttribute dbAttr = crsFactory.create( ResourceType.Database.NAME.name(),
                                                      dbUniqueName );
        List<ResourceAttribute> raList = res.getAttributes(
                       ResourceType.PDB.MANAGEMENT_POLICY.name(),
                       ResourceType.PDB.CONTAINER.name(),
                       ResourceType.ClusterResource.AUTO_START.name(),
                       ResourceLiterals.START_DEPENDENCIES.name() );

        Trace.out( "dbattr is " + dbAttr.toString() );
        ResourceAttribute raAS = null;
        ResourceAttribute raSD = null;

        List<ResourceAttribute> raTemp = new ArrayList<ResourceAttribute>();
        boolean isPreconnect = false;
        boolean puAlways = false;

        // Keeps the fetched AUTO_START and START_DEPENDENCIES attributes; AUTO_START is edited and
        // sent back below.
        for( ResourceAttribute ra : raList )
        {
          if( ra.getName().equals( ResourceLiterals.START_DEPENDENCIES.name() ) )
            raSD = ra;
          else if( ra.getName().equals( ResourceType.ClusterResource.AUTO_START.name() ) )
            raAS = ra;     
        }

        {
          if( mgmtPolicy.toString().equals( ManagementPolicy.MANUAL.toString() ) )
          {
            Trace.out( "setting to never" );
            raAS.setValue( CRSResource.AutoStart.NEVER.toString() );
            ral.add( raAS );
            puAlways = false;
            // Start dependencies only (the stop flag is false), in update mode so the stored app
            // root is kept. Element 0 is START_DEPENDENCIES because createPDBDepAttrs adds it
            // first; the hint and template are not sent.
            createPDBDepAttrs( raTemp, db , approot, false , use_card, true,
                               false, true );
            Trace.out( " start dependencies  " + raTemp.get( 0 ).toString() );
            ral.add( raTemp.get( 0 ) );

          }
          else if( mgmtPolicy.toString().equals( ManagementPolicy.AUTOMATIC.toString() ) )
          {
            // AUTOMATIC restores AUTO_START and rebuilds the start dependencies with the pull-up
            // flag on; MANUAL and RESTART rebuild them with it off.
            raAS.setValue( CRSResource.AutoStart.RESTORE.toString() );
            ral.add( raAS );
            puAlways = true;
            createPDBDepAttrs( raTemp, db , approot, true , use_card, true,
                               false, true );
            Trace.out( " start dependencies  " + raTemp.get( 0 ).toString() );
            ral.add( raTemp.get( 0 ) );
          }
          else if( mgmtPolicy.toString().equals( ManagementPolicy.RESTART.toString() ) )
          {
            Trace.out( "Setting RESTART policy" );
            raAS.setValue( CRSResource.AutoStart.RESTORE.toString() );
            ral.add( raAS );
            // A floating PDB switching to RESTART also gets CONTAINER set to the database resource
            // name, matching what createPDBAttr does under a RANK database.
            if( isFloating() )
            {
              String dbName = getDbNameFromPdbName( m_name );
              String dbResName = DatabaseImpl.getResourceName( dbName );
              Trace.out( "db res name" + dbResName );
              ral.add( crsFactory.create( ResourceType.PDB.CONTAINER.name(),
                                          dbResName ) );
            }
            createPDBDepAttrs( raTemp, db , approot, false, use_card , true,
                               false, true );
            Trace.out( " start dependencies  " + raTemp.get( 0 ).toString() );
            ral.add( raTemp.get( 0 ) );
          }

          Trace.out( "Updating mgmt policy" );
          // The policy attribute is sent whatever branch ran above, so an unmatched policy still
          // updates MANAGEMENT_POLICY.
          ral.add( crsFactory.create( ResourceType.PDB.MANAGEMENT_POLICY.name(),
                                      mgmtPolicy.toString() ) );
        }
      }

      // When nothing was requested, no update is sent.
      if( ral.size() > 0 )
      {
        m_crsResource.update( ral.toArray( new ResourceAttribute[ral.size()] ) );

      }
    }
    catch( CRSException  | SoftwareModuleException | NotExistsException e )
    {
      Trace.out( "Exception : " + e.getClass().getSimpleName() );

      throw new DatabaseException( e );
    }

  }

  /**
   * With force the PDB's services are stopped and removed first; without force any existing
   * service makes the remove fail. The resource is then removed, followed by the floating service
   * type created in createHelper.
   */
  @Override
  public void remove( boolean force ) throws DatabaseException,
      AlreadyRunningException
  {
    try
    {
      if( force )
      {
        Trace.out( "Removing services..." );
        stopRemoveServices( force );
      }
      else
        validateServices();

      super.remove( force );

      // Remove the sub pdb service type if it is registered
      String pdbSvcType = ResourceType.Service.getPdbSvcTypeName( this.m_name );
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      if( crsFactory.isRegistered( pdbSvcType, CRSEntity.Type.ResourceType ) )
      {
        Trace.out( "Deleting sub pdb service type for" + pdbSvcType );
        CRSResourceTypeEntity sType = CRSFactoryImpl.getInstance()
                                          .getResourceTypeEntity( new ResourceAttribute( ResourceType.Service.NAME.name(),
                                                                                         pdbSvcType ) );
        sType.unregister( true );
      }
    }
    catch( SoftwareModuleException | CRSException e )

    {
      throw new DatabaseException( e );
    }
  }

  /**
   * Requires at least one open mode; with no node list the PDB starts on all its configured
   * members.
   */
  @Override
  public void startPDB( StartOptions[] startupOptions )
      throws AlreadyRunningException, CompositeOperationException,
      DatabaseException
  {
    if( ( startupOptions == null ) || ( startupOptions.length == 0 ) )
      throw new DatabaseException( PrCcMsgID.INVALID_PARAM_VALUE,
                                   "startupOptions",
                                   startupOptions );
    startPDBHelper( null, startupOptions );
  }

  /**
   * Starts on the given nodes with the given open modes; both must be non-null.
   */
  @Override
  public void startPDB( List<Node> nodeList, StartOptions[] startupOptions )
      throws AlreadyRunningException, CompositeOperationException,
      InstanceException, DatabaseException
  {
    if( nodeList == null )
      throw new InstanceException( PrCcMsgID.INVALID_PARAM_VALUE, "nodeList" );
    if( ( startupOptions == null ) || ( startupOptions.length == 0 ) )
      throw new InstanceException( PrCcMsgID.INVALID_PARAM_VALUE,
                                   "startupOptions" );
    startPDBHelper( nodeList, startupOptions );
  }

  /**
   * Starts on the given nodes with the stored open modes, since no start attribute is passed.
   */
  @Override
  public void startPDB( List<Node> nodeList ) throws AlreadyRunningException,
      CompositeOperationException, InstanceException, DatabaseException
  {
    if( nodeList == null )
      throw new InstanceException( PrCcMsgID.INVALID_PARAM_VALUE, "nodeList" );

    startPDBHelper( nodeList, null );
  }

  /**
   * A null args fails with an internal error code; otherwise the stop covers every node.
   */
  @Override
  public void stopPDB( PDBArgs args ) throws AlreadyStoppedException,
      CompositeOperationException, DatabaseException
  {
    if( args == null )
      throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                   "PDBImpl-stopPDB01-1" );
    stopPDBHelper( null, args );
  }

  /**
   * The node list must be non-empty and contain no null entries.
   */
  @Override
  public void stopPDB( List<Node> nodes, PDBArgs args )
      throws InvalidArgsException, AlreadyStoppedException,
      CompositeOperationException, DatabaseException
  {
    if( nodes == null || nodes.isEmpty()
        || nodes.contains( null ) )
      throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                   "PDBImpl-stopPDB02-1" );
    if( args == null )
      throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR,
                                   "PDBImpl-stopPDB02-2" );
    stopPDBHelper( nodes, args );
  }

  /**
   * Open modes given here are sent as a one-off start attribute, separated by spaces. Without them
   * the plain start overload is used and the stored USR_ORA_OPEN_MODE applies.
   */
  void startPDBHelper( List<Node> nodeList, StartOptions[] startupOptions )
      throws AlreadyRunningException, CompositeOperationException,
      DatabaseException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      List<ResourceAttribute> startAttrs = new ArrayList<ResourceAttribute>();

      if( ( startupOptions != null ) && ( startupOptions.length != 0 ) )
        startAttrs.add( cf.create(
            ResourceType.PDB.USR_ORA_OPEN_MODE.name(),
            Utils.getEnumString( startupOptions,
                                 String.valueOf( " " ) ) ) );

      ResourceAttribute[] resAttrArr = startAttrs
                                           .toArray( new ResourceAttribute[startAttrs.size()] );

      if( nodeList == null )
      // start the PDB on all configured hosting members
      {
        if( resAttrArr.length != 0 )
          m_crsResource.start( resAttrArr );
        else
          m_crsResource.start();
      }
      else
      // start the PDB on specified nodes
      {
        if( resAttrArr.length != 0 )
          m_crsResource.start( nodeList, resAttrArr );
        else
          m_crsResource.start( nodeList );
      }
    }
    catch( CRSException e )
    {
      throw new DatabaseException( PrCdMsgID.FAILED_TO_START_PDB, e,
                                   getUserAssignedName() );
    }
  }

  /**
   * Decides the drain timeout before handing over to the stop path. The computed value is written
   * back into args, which is what the later steps read.
   */
  void stopPDBHelper( List<Node> nodeList, PDBArgs args )
      throws AlreadyStoppedException, CompositeOperationException,
      DatabaseException
  {
    try
    {
      StopOptions[] stopOptions = args.getStopOptions();
      Integer drainTimeout = args.getDrainTimeout();
      args.getStopSvcOptions();
      Boolean forceVal = args.getForceFlag();
      boolean forceFlag = ( forceVal != null ) ? forceVal.booleanValue()
                                              : false;

      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
      List<ResourceAttribute> stopAttrs = new ArrayList<ResourceAttribute>();

      if( ( stopOptions != null ) && ( stopOptions.length > 0 ) )
        stopAttrs.add( cf.create(
            ResourceType.PDB.USR_ORA_STOP_MODE.name(),
            Utils.getEnumString( stopOptions,
                                 String.valueOf( " " ) ) ) );

      String dbName = getDbNameFromPdbName( m_name );

      Filter svcFilter = DBFilterFactory.getServices4PDB( DatabaseImpl.getResourceName( dbName ), m_name );
      Trace.out( "svc filter " + svcFilter.toString() );

      ResourceAttribute[] resAttrArr = stopAttrs
                                           .toArray( new ResourceAttribute[stopAttrs.size()] );

      // The maximum service drain time is computed when no timeout was given without force, or
      // when 0 was given. Example: force false and null gives a computed value; force true and
      // null stays null; 60 stays 60.
      if( ( !forceFlag && drainTimeout == null )
          || ( ( drainTimeout != null ) && drainTimeout
                                               .intValue() == 0 ) )
      {
        if( svcFilter != null )
        {
          Trace.out( "PDB Stop Filter: " + svcFilter.toString() );
          try
          {
            drainTimeout = Common.calculateMaxDrain( svcFilter );
            Trace.out( "drainTimeOut: " + drainTimeout );
          }
          catch( ServiceException se )
          {
            throw new DatabaseException( se );
          }

          args.setDrainTimeout( drainTimeout );
        }
      }

      // stop the PDB and its services
       
        if( nodeList == null )
          stopPDBAndServices( args );
        else
          stopPDBAndServices( nodeList, args );
    }
    catch( SoftwareModuleException | CRSException e )
    {
      Trace.out( "Failed with exception " + e.getClass().getName(), e );
      throw new DatabaseException(PrCdMsgID.FAILED_TO_STOP_PDB,
    		  e, getUserAssignedName() );
    }
  }

  /**
   * Looks up the container from args.getDBName() and stops on all nodes. Failures from the helper
   * are reported as STOP_PDB_FAILED.
   */
  void stopPDBAndServices( PDBArgs args ) throws AlreadyStoppedException,
      CompositeOperationException, DatabaseException
  {
    try
    {
      String dbUniqueName = args.getDBName();
      DatabaseFactory df = DatabaseFactory.getInstance();
      Database db = df.getDatabase( dbUniqueName );
      internalSvcAndPDBStopHelper( null, false, false, args, db );
    }
    catch( InstanceException e )
    {
      throw new DatabaseException(
          PrCdMsgID.STOP_PDB_FAILED, e, getUserAssignedName() );
    }
    catch( SoftwareModuleException e1 )
    {
      throw new DatabaseException(
          PrCdMsgID.STOP_PDB_FAILED, e1, getUserAssignedName() );
    }
    catch( NotExistsException e ) {
      throw new DatabaseException(
          PrCdMsgID.STOP_PDB_FAILED, e, getUserAssignedName() );
    }

  }

  /**
   * Same as the other form, limited to nodeList.
   */
  void stopPDBAndServices( List<Node> nodeList, PDBArgs args )
      throws AlreadyStoppedException, CompositeOperationException,
      DatabaseException
  {
    try
    {
      String dbUniqueName = args.getDBName();
      DatabaseFactory df = DatabaseFactory.getInstance();
      Database db = df.getDatabase( dbUniqueName );
      Trace.out( "dbUniqueName " + dbUniqueName );
      internalSvcAndPDBStopHelper( nodeList, false, false, args, db );
    }
    catch( InstanceException e )
    {
      throw new DatabaseException(
          PrCdMsgID.STOP_PDB_FAILED, e, getUserAssignedName() );
    }
    catch( SoftwareModuleException e1 )
    {
      throw new DatabaseException(
          PrCdMsgID.STOP_PDB_FAILED, e1, getUserAssignedName() );
    }
    catch( NotExistsException e ) {
      throw new DatabaseException(
          PrCdMsgID.STOP_PDB_FAILED, e, getUserAssignedName() );
    }
  }

  /**
   * Converts PDBArgs to DatabaseStopArgs and then forces the force flag on, so the final helper
   * stops the services whatever force the caller asked for. An InvalidArgsException cannot occur
   * here, since null args skip the conversion.
   */
  protected void internalSvcAndPDBStopHelper( List<Node> nodeList,
                                              boolean keepDepTgt,
                                              boolean chkCriticalInst,
                                              PDBArgs args, Database db )
      throws AlreadyStoppedException, CompositeOperationException,
      DatabaseException, InstanceException
  {
    DatabaseStopArgs stopArgs = new DatabaseStopArgs();
    if( args != null )
    {
      try
      {
        stopArgs = createPDBStopArgs( args );
      }
      catch( InvalidArgsException e )
      {

      }
    }
    stopArgs.setForceFlag( true );

    internalSvcAndPDBStopHelper( nodeList, keepDepTgt, chkCriticalInst,
                                 stopArgs, db );
  }

  /**
   * Copies stop modes and, when non-null, the force flag and the drain and stop timeouts. Unset
   * values keep the DatabaseStopArgs defaults.
   */
  static DatabaseStopArgs createPDBStopArgs( PDBArgs args )
      throws InvalidArgsException, DatabaseException
  {
    if( args == null )
      throw new InvalidArgsException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "PDBImpl-createPDBStopArgs-1" );

    Boolean force = args.getForceFlag();
    Integer drainTime = args.getDrainTimeout();
    Integer stopTime = args.getStopTimeout();

  

    DatabaseStopArgs stopArgs = new DatabaseStopArgs();
    stopArgs.setStopModes( args.getStopOptions() );

    if( force != null )
      stopArgs.setForceFlag( force.booleanValue() );
    if( drainTime != null )
      stopArgs.setDrainTimeout( drainTime.intValue() );
  
    if( stopTime != null )
      stopArgs.setStopTimeout( stopTime.intValue() );
   
    return stopArgs;
  }

  /**
   * Stops the PDB in phases: check that something is running, relocate its services when failover
   * was asked for, stop the services when forced, wait for sessions to drain, then stop the
   * resource. A drain failure is held back and thrown only after the stop.
   */
  void internalSvcAndPDBStopHelper( List<Node> nodeList, boolean keepDepTgt,
                                    boolean chkCriticalInst,
                                    DatabaseStopArgs args, Database db )
      throws AlreadyStoppedException, CompositeOperationException,
      DatabaseException, InstanceException
  {
    StringBuilder nodeNames = new StringBuilder();
    String dbName = db.getUserAssignedName();
    boolean force = false;
    boolean failover = false;
    boolean nodesSpecified = false;
    StopOptions[] stopOptions = null;

    // if exception happens during drain action,
    // do not throw it immediately
    DatabaseException ex = null;

    // stop options
    Integer drainTimeout = null;
    Integer stopTimeout = null;
    Boolean disconnect = null;
    Boolean noreplay = null;
    VerboseListener vlsnr = null;

    String pdbName = getUserAssignedName();

    boolean doStopImmediate = false;
    if( args != null )
    {
      Boolean forceFlag = args.getForceFlag();
      force = ( forceFlag != null ) && forceFlag.booleanValue();
      Boolean failoverFlag = args.getFailoverFlag();
      failover = ( failoverFlag != null ) && failoverFlag.booleanValue();
      stopOptions = args.getStopModes();
      // With no stop mode, or with IMMEDIATE alone, the stop counts as immediate: the drain
      // timeout goes to the services only, and the code below does not wait.
      if( stopOptions == null || stopOptions.length == 0
          || ( ( stopOptions.length == 1 ) && ( stopOptions[0] == StopOptions.IMMEDIATE ) ) )
      {
        Trace.out( "Setting stop option as default immediate" );
        doStopImmediate = true;
      }
      drainTimeout = args.getDrainTimeout();
      stopTimeout = args.getStopTimeout();
  
      disconnect = args.getDisconnectOpt();
      noreplay = args.getNoreplay();
      vlsnr = args.getVerboseListener();

    }

    try
    {
      if( nodeList != null && ( nodeList.size() > 0 ) )
      {
        // nodeNames is a comma-separated list used in error messages. At least one of the given
        // nodes must be running the resource, otherwise the stop reports AlreadyStoppedException.
        for( Node node : nodeList )
        {
          if( nodeNames.length() > 0 )
            nodeNames.append( "," );
          nodeNames.append( node.getName() );
        }
        boolean runningFlag = false;
        for( Node n : nodeList )
        {
          if( m_crsResource.isRunning( n.getName() ) )
          {
            runningFlag = true;
            break;
          }
        }
        if( !runningFlag )
        {
          throw new AlreadyStoppedException(
              PrCrMsgID.CRS_NO_RES_RUNNING_ON_NODE, nodeNames.toString() );
        }
      }
      else if( !isRunning() )
      {
        throw new AlreadyStoppedException( PrCcMsgID.ALREADY_STOPPED,
                                           getUserAssignedName() );
      }
     



      // start from here all stop operations

      DBServicesSelectionImpl svcsColl = null;
      List<Node> ncNodeList=new ArrayList();
        

      if( !ncNodeList.isEmpty() )
      {
        Trace.out( "non-critical nodes list is not empty ..." );
        nodesSpecified = true;
        svcsColl = new DBServicesSelectionImpl( dbName,
                                                Arrays.asList( pdbName ),
                                                Arrays.asList( Utils.nodeList2StringArr( ncNodeList ) ) );
      }
      else if( nodeList != null && !nodeList.isEmpty() )
      {
        Trace.out( "nodes list is not empty ..." );
        nodesSpecified = true;
        svcsColl = new DBServicesSelectionImpl( dbName, Arrays.asList( pdbName ),
                                                Arrays.asList( Utils.nodeList2StringArr( nodeList ) ) );
      }
      else
      {
        Trace.out( "stopping pdb on all nodes ..." );
        svcsColl = new DBServicesSelectionImpl( dbName,  Arrays.asList( pdbName ) );
      }

      Trace.out( "dbName "+ dbName );   

      // STOP begins hereafter!!!
      try
      {
        // drainID marks this stop operation and is sent with the resource stop. pdbDrainID, built
        // from this PDB's name, is what the drain waits poll.
        String drainID = Common.getDrainID();
        CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

        List<String> pdbNames = new ArrayList<String>();
        pdbNames.add( pdbName );

        String pdbDrainID = Common.getPDBDrainID( pdbNames );


        if( svcsColl != null )
        {
          ServiceStopArgs svcArgs = new ServiceStopArgs();
          svcArgs.setForceFlag( force );


          if( vlsnr != null )
            svcArgs.setVerboseListener( vlsnr );


          // RACOneNode services take the database stop modes as they are; other types translate
          // them through Common.getSvcStopOptions.
          if( stopOptions != null && stopOptions.length > 0 )
          {
            // RAC One Node services use the database stop options as they are
            svcArgs.setStopModes( db.databaseType() == DatabaseType.RACOneNode 
                                  ? stopOptions
                                  : Common.getSvcStopOptions( stopOptions ) );
          }
          if( disconnect != null )
            svcArgs.setDisconnectOpt( disconnect.booleanValue() );
          if( noreplay != null )
            svcArgs.setNoreplay( noreplay.booleanValue() );

          // Only RACOneNode services get a stop timeout, and only when it is set to something
          // other than -1.
          if( db.databaseType() == DatabaseType.RACOneNode
              && stopTimeout != null
              && stopTimeout.intValue() != -1 )
          {
            svcArgs.setStopTimeout( stopTimeout.intValue() );
          }
          
          
          int waitTime = 0;

          // An immediate stop never sets waitTime, so both waits below are skipped. Otherwise
          // waitTime is the given drain timeout or the longest drain time among the selected
          // services.
          if( doStopImmediate )
          {
            if( drainTimeout != null && drainTimeout.intValue() > 0 )
            {
              Trace.out( "Setting drain timeout: " + drainTimeout );
              svcArgs.setDrainTimeout( drainTimeout );
            }
          }
          else
          {
            waitTime = drainTimeout != null ? drainTimeout.intValue()
                                            : svcsColl.calculateMaxDrain();
            svcArgs.setDrainTimeout( waitTime );
          }

          Trace.out( "Calculated wait time is: " + waitTime );

          List<DBServiceOperationInfo> affectedSvcs = new ArrayList<DBServiceOperationInfo>();

          // With nodes and failover the services move off those nodes first. The relocated
          // services start the affected list, which forced stopping then extends.
          if( nodesSpecified && failover )
          {
            Trace.out( "relocating services ..." );
            List<String> avoidNodes = Arrays.asList( Utils.nodeList2StringArr( !ncNodeList.isEmpty()
                                                                                   ? ncNodeList
                                                                                   : nodeList ) );
            affectedSvcs = svcsColl.internalRelocate( svcArgs,
                                                      avoidNodes, null, drainID );            
            Trace.out( "relocated services" );
          }

          if( force )
          {
            Trace.out( "stopping services ..." );
            affectedSvcs.addAll( svcsColl.internalStop( svcArgs, drainID ) );
            Trace.out( "stopped services" );
          }
         
          // The first wait covers the affected services per node. Its elapsed whole seconds are
          // subtracted from waitTime. Example: a budget of 120 with a wait of 45 seconds leaves 75
          // for the second wait.
          if( waitTime > 0 && !affectedSvcs.isEmpty() )
          {
            Trace.out( "waiting for sessions to drain ..." );
            // associate services to nodes
            Map<String, String> nodeSvcMap = Common.getNodeSvcMap( affectedSvcs );          
          
          
            long stTime = System.currentTimeMillis();       
            try
            {
              ( (DatabaseImpl)db ).waitForDrainCompletion( pdbDrainID,
                                                           waitTime,
                                                           nodeSvcMap,
                                                           vlsnr );
            }
            catch( DatabaseException e )
            {
              // The failure is kept rather than thrown so that the PDB is still stopped; if both
              // waits fail, the later one is the one rethrown.
              Trace.out( "Ignore this exception during drain action : \n" + e.getMessage() );
              ex = e;
            }
            long currentTime = System.currentTimeMillis();
          
            long totalTime = ( currentTime - stTime ) / 1000 ;
            waitTime = waitTime - (int)totalTime;
            Trace.out( "completed waiting for sessions to drain in: " + totalTime );
          }

          // wait for the remaining active sessions with the time left
          
          if( waitTime > 0 )
          {
            Trace.out( "drain id " + pdbDrainID );
            Trace.out( "waiting for active sessions to drain ..." );
            try
            {
              ( (DatabaseImpl)db ).waitForDrainCompletion( pdbDrainID, waitTime,
                                                           null,
                                                           vlsnr );
            }
            catch( DatabaseException e )
            {
              Trace.out( "Ignore this exception during drain action : \n" + e.getMessage() );
              ex = e;
            }

            Trace.out( "completed waiting for sessions to drain" );
          }
        }

        List<ResourceAttribute> stopAttrs = new ArrayList<ResourceAttribute>();
        // The stop carries this operation's drain ID, plus any stop modes joined with spaces.
        stopAttrs.add( cf.create(
            ResourceType.Database.DRAIN_ID.name(), drainID ) );

        if( stopOptions != null && stopOptions.length > 0 )
          stopAttrs.add( cf.create(
              ResourceType.Database.USR_ORA_STOP_MODE.name(),
              Utils.getEnumString( stopOptions,
                                   String.valueOf( " " ) ) ) );

        if( drainTimeout != null )
        {
          stopAttrs.add( cf.create(
              ResourceType.PDB.DRAIN_TIMEOUT.name(),
              String.valueOf( drainTimeout ) ) );

          // keep the stop timeout above the drain timeout
          if( drainTimeout + 30 > Integer
                                      .parseInt( ResourceType.PDB.STOP_TIMEOUT
                                                     .toString() ) )
          {
            stopAttrs.add( cf.create(
                ResourceType.PDB.STOP_TIMEOUT.name(),
                String.valueOf( drainTimeout + 30 ) ) );
          }
        }

        ResourceAttribute[] optionsArr = stopAttrs
                                             .toArray( new ResourceAttribute[stopAttrs.size()] );

        // The stop filter is built from this resource's NAME and the PDB type and limited to
        // nodeList, which may be null when no nodes were given.
        Filter stopFilter = DBFilterFactory.getStopFilterForPDB(
                m_crsResource.getAttribute(ResourceType.PDB.NAME.name()).getValue(),
                 	 ResourceType.PDB.NAME.toString(), 
                 	 ncNodeList != null && !ncNodeList.isEmpty() ? ncNodeList : nodeList);

          
        Trace.out("Stopping pdb...");
        CRSFactoryImpl.stopResources(stopFilter, force, keepDepTgt, optionsArr);
      }
      catch( CompositeOperationException  | SoftwareModuleException | CRSException | NotRunningException exp )
      {
          // Inner failures become STOP_PDB_FAILED with the database name. The outer catch then
          // wraps them again as STOP_PDB_ON_NODES_FAILED.
          throw new DatabaseException(
              PrCdMsgID.STOP_PDB_FAILED, exp, dbName );
      }
    }
    catch( CRSException | DatabaseException | NodeException
          | InvalidArgsException e )
    {
      Trace.out(
          "attempt to stop pdb on specified nodes failed with exception %s : %s",
          e.getClass().getName(), e );
      throw new InstanceException(
          PrCdMsgID.STOP_PDB_ON_NODES_FAILED, e, getUserAssignedName(), nodeNames.toString()
      );
    }
    catch( SoftwareModuleException e )
    {
      throw new InstanceException(
          PrCdMsgID.STOP_PDB_ON_NODES_FAILED, e, getUserAssignedName(), nodeNames.toString()
      );
    }

    // Reached only after a successful resource stop; a held drain failure is raised now.
    if( ex != null ){
      Trace.out("Exception during drain action thrown after stopping db " + ex.getMessage());
      throw ex;
    }
  }

  @Override
  public void enable( List<Node> nodes ) throws AlreadyEnabledException,
      CompositeOperationException, SoftwareModuleException
  {
    super.enable( nodes );
  }

  @Override
  public void disable( List<Node> nodes ) throws AlreadyDisabledException,
      CompositeOperationException, SoftwareModuleException
  {
    super.disable( nodes );
  }

  /**
   * Delegates to the superclass and converts its SoftwareModuleException into DatabaseException.
   */
  @Override
  public CRSResource crsResource() throws NotExistsException,
      DatabaseException
  {
    try
    {
      Trace.out( "calling parent's crsResource" );
      return super.crsResource();
    }
    catch( SoftwareModuleException e )
    {
      throw new DatabaseException( e );
    }
  }

  /**
   * Returns the second dot-separated part of a resource name. Example: "ora.db1.sales.L" gives
   * "db1". It fails for null or blank input, for no dot, and for a single dot such as "ora.db1".
   */
  public static String getDbNameFromPdbName( String resName )
      throws DatabaseException
  {
    if( resName == null || resName.trim().isEmpty() )
    {
      throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "pdbImpl-getDbNameFromPdbName-1" );
    }
    int index = resName.indexOf( '.' );
    if( index < 0 )
    {
      throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "pdbImpl-getDbNameFromPdbName-2" );
    }
    String value = resName.substring( index + 1 );
    index = value.indexOf( '.' );
    if( index < 0 )
    {
      throw new DatabaseException( PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "pdbImpl-getDbNameFromPdbName-3" );
    }

    String dbUniqueName = value.substring( 0, index );
    Trace.out( "db unique name = " + dbUniqueName );

    return dbUniqueName;
  }

  /**
   * Stops and removes every service of this PDB. Versions before 20 also collect the server pools
   * named in the services' SERVER_POOLS and remove them after the services. With no services the
   * method returns at once.
   */
  public void stopRemoveServices( boolean force )
      throws DatabaseException, AlreadyRunningException
  {
    try
    {
      CRSFactoryImpl crsf = CRSFactoryImpl.getInstance();
      Filter srvFilter = getServicesFilter();

      List<CRSEntity> srvList = crsf.getEntities( CRSEntity.Type.Resource,
                                                  srvFilter, SERVER_POOLS );
      if( srvList.isEmpty() )
      {
        Trace.out( "No services configured for this PDB." );
        return;
      }

      Filter remSpFilter = null;
      // Each non-empty SERVER_POOLS value adds an equality term on Service NAME, combined with OR,
      // so one removal call covers every pool.
      if( Version.isPre20( version() ) )
      {
        for( CRSEntity srvEnt : srvList )
        {
          Trace.out( "Validating service: " + srvEnt.entityName() );
          Map<String, String> attrMap = srvEnt.getAttrMap();
          if( attrMap.containsKey( SERVER_POOLS ) )
          {
            String sp = attrMap.get( SERVER_POOLS );
            if( !sp.isEmpty() )
            {
              Trace.out( "Adding server pool to remSpFilter: " + sp );
              Filter spFix = FilterFactoryImpl
                                 .getSimpleFilter( Filter.Comparator.EQ,
                                                   ResourceType.Service.NAME
                                                       .name(),
                                                   sp );
              if( remSpFilter == null )
              {
                remSpFilter = spFix;
              }
              else
              {
                remSpFilter = crsf.getFilter( Filter.Operator.OR,
                                              remSpFilter, spFix );
              }
            }
          }
        }
      }

      String dbName = getDbNameFromPdbName( getName() );
      String pdbName = getName();

      Trace.out( "About to stop and remove services for pdb: %s, db: %s, force: %s",
                 pdbName, dbName, String.valueOf( force ) );
      try
      {
        // keepDepTgt is the inverse of force. Services that are already stopped do not stop the
        // removal.
        CRSFactoryImpl.stopResources( srvFilter, force, !force, null );
      }
      catch( AlreadyStoppedException ae )
      {
        Trace.out( "Services are already stopped." );
      }
      // Services are removed before their server pools, which are removed only when the version
      // check collected any.
      CRSFactoryImpl.removeResources( srvFilter, force );

      if( remSpFilter != null )
      {
        Trace.out( "About to remove server pools associated to services for pdb: %s, db: %s, force: %s",
                   pdbName, dbName, String.valueOf( force ) );
        CRSFactoryImpl.removeServerGroups( remSpFilter, force );
      }
    }
    catch( NoVersionAvailableException e )
    {
      Trace.out( "Failed to get version: " + e.getMessage() );
      throw new DatabaseException( PrCdMsgID.REMOVE_PDB_FAILED, e,
                                   getUserAssignedName() );
    }
    catch( CRSException | NotExistsException
          | CompositeOperationException e )
    {
      throw new DatabaseException( PrCdMsgID.REMOVE_PDB_FAILED, e,
                                   getUserAssignedName() );
    }
    catch( SoftwareModuleException e )
    {
      Trace.out( "Failed to get version: " + e.getMessage() );
      throw new DatabaseException( PrCdMsgID.REMOVE_PDB_FAILED, e,
                                   getUserAssignedName() );
    }
  }

  /**
   * Matches the service resources of this PDB within its database, found through the database
   * resource name.
   */
  private Filter getServicesFilter() throws DatabaseException, CRSException
  {
    String dbName = getDbNameFromPdbName( getName() );
    String pdbName = getName();
    return DBFilterFactory
                           .getServices4PDB( DatabaseImpl
                                                 .getResourceName( dbName ),
                                             pdbName );
  }

  /**
   * Refuses a non-forced remove while services exist. The error lists their non-empty SERVICE_NAME
   * values joined with commas.
   */
  private void validateServices() throws DatabaseException, CRSException
  {
    CRSFactoryImpl crsf = CRSFactoryImpl.getInstance();
    Filter srvFilter = getServicesFilter();

    List<CRSEntity> srvList = crsf.getEntities( CRSEntity.Type.Resource,
                                                srvFilter, SERVICE_NAME );
    if( !srvList.isEmpty() )
    {
      String joinedSrvs = srvList.stream().map( ( srv ) -> srv.getAttrMap().get( SERVICE_NAME ) )
                              .filter( ( srv ) -> srv != null && !"".equals( srv ) )
                              .collect( Collectors.joining( "," ) );
      throw new DatabaseException( PrCdMsgID.REMOVE_PDB_RESOURCES_ERROR,
                                   getUserAssignedName(),
                                   joinedSrvs );
    }
  }

  /**
   * Static version of the name derivation in getUserAssignedPDBName. Example: "ora.db1.sales.eu.L"
   * gives "sales.eu". Names with fewer than four parts, without the "ora" prefix or without the
   * PDB literal at the end are rejected.
   */
  public static String getPdbNameFromResourceName( String pdbResName )
      throws DatabaseException
  {
    String value[] = pdbResName.split( Pattern.quote( String.valueOf( '.' ) ) );
    if( value.length < 4 
        || !"ora.".equalsIgnoreCase( value[0] + String.valueOf( '.' ) ) 
        || !ResourceLiterals.PDB.toString().equalsIgnoreCase(
               value[value.length - 1] ) )
    {
      throw new DatabaseException(
          PrCrMsgID.RES_ATTR_VALUE_INVALID,
          ResourceType.PDB.NAME.name(),
          pdbResName );
    }
    StringBuilder sb = new StringBuilder();
    for( int i = 2; i < value.length - 1; i++ )
    {
      if( sb.length() > 0 )
        sb.append( "." + value[i] );
      else
        sb.append( value[i] );
    }
    Trace.out( "pdb name " + sb.toString() );
    return sb.toString();
  }

  /**
   * Maps each node (the instance's last server) to the online services of this PDB running there.
   * Example: svcA on n1 and n2 and svcB on n1 give {n1:[svcA, svcB], n2:[svcA]}.
   */
  @Override
  public Map<String, List<String>> getServicesNodesMap()
      throws DatabaseException
  {
    try
    {
      String pdbResname = getName();
      String dbName = getDbNameFromPdbName( m_name );
      String dbResName = DatabaseImpl.getResourceName( dbName );
      Filter filter = DBFilterFactory.getFilter4OnlineServicesPDB( dbResName,
                                                                   pdbResname );
      Trace.out( "Filter retrieved " + filter.toString() );
      String serviceAttr = ResourceLiterals.NAME
          .toString();
      String nodeAttr = ResourceLiterals.CRS_LAST_SERVER
          .toString();
      Map<String, Map<String, String>> resultData = null;
      
      // Searches resource instances, fetching each one's NAME and last server, through this PDB's
      // resource.
      resultData = CRSFactoryImpl.getInstance().searchEntities((CRSResourceImpl)this.crsResource()
              , CRSEntity.Type.ResourceInstance,
          false, filter, serviceAttr, nodeAttr );

      Map<String, List<String>> svcsMap = new HashMap<String, List<String>>();

      for( String riID : resultData.keySet() )
      {
        String svcName = resultData.get( riID ).get( serviceAttr );
        String node = resultData.get( riID ).get( nodeAttr );
        // A node seen for the first time gets a new list; later instances on the same node are
        // appended to it.
        if( svcsMap.containsKey( node ) )
        {
          svcsMap.get( node ).add( svcName );
        }
        else
        {
          List<String> svcsList = new ArrayList<String>();
          svcsList.add( svcName );
          svcsMap.put( node, svcsList );
        }
      }
      return svcsMap;
    }
    catch( CRSException | NotExistsException e )
    {
      Trace.out( "Exception: " + e.getMessage() );
      throw new DatabaseException(
          PrCdMsgID.GET_SERVICES_LIST_FAILED, e, getUserAssignedName() );
    }
  }
}
