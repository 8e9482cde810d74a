package oracle.cluster.impl.nodeapps;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.home.Home;
import oracle.cluster.home.HomeException;
import oracle.cluster.home.HomeFactory;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.nodeapps.ASMNetwork;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.ListenerType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * Factory Class that use to create nodeapps object
 * Internal use only
 */

public class NodeAppsFactoryImpl
{
  // Create a listener of type LISTENER with the given name, home, network and endpoints.
  public Listener createListener( String lsnrName, String oracleHome, int netNum, Version version,
                                  Endpoints endpoints, boolean skipportscheck)
    throws AlreadyExistsException, ListenerException {
    // Always a LISTENER type, with no classification, user or group.
    return createListener( ListenerType.LISTENER, lsnrName, oracleHome, netNum, null,
                           version, endpoints, skipportscheck, null );
  }
  
  /*
   * Create a CRS listener.
   */
  protected Listener createCRSListener(Endpoints endpoints, Version version)
    throws AlreadyExistsException, ListenerException
  {
    // The CRS listener always uses network 1 and the CRS home value. That value is not
    // "%CRS_HOME%" as written, so the srvm version check applies unless the two strings match.
    // This is the only caller that passes doSetGridOwner as true.
    return internalCreateListener(
      ListenerType.LISTENER,
      ResourceLiterals.LISTENER.toString(),
      ResourceLiterals.CRS_HOME_VALUE.toString(),
      1,  // net number
      null,    // gnwcls,
      version,
      endpoints,
      false,   // skipportscheck,
      null,    // No user
      null,    // No group
      true);   // doSetGridOwner
  }

  /**
   * Create a listener of type LISTENER or ASM_LISTENER.
   **/
 public Listener createListener( ListenerType lsnrType, String lsnrname, String oracleHome,
                          int netnum, GlobalNetworkClassification gnwcls,  
                          Version version, Endpoints endpoints, boolean skipportscheck)
    throws AlreadyExistsException, ListenerException
  {
         return createListener(lsnrType, lsnrname, oracleHome,netnum, gnwcls, version, endpoints,
       skipportscheck,null);
  }
	
  public Listener createListener( ListenerType lsnrType, String lsnrname, String oracleHome,
                                  int netnum, GlobalNetworkClassification gnwcls,  
                                  Version version, boolean skipportscheck, String user)
       throws AlreadyExistsException, ListenerException
   {
       // Endpoints are null, so internalCreateListener builds them from the default or a free
       // port.
       return internalCreateListener(lsnrType, lsnrname, oracleHome, netnum, gnwcls,
             version, null, skipportscheck, user, null, false);
  }

  public  Listener createListener( ListenerType lsnrType, String lsnrname, String oracleHome,
                                    int netnum, GlobalNetworkClassification gnwcls,  
                                    Version version, boolean skipportscheck, String user, String group)
               throws AlreadyExistsException, ListenerException
  {
        // Same as above, but with an explicit group.
        return internalCreateListener(lsnrType, lsnrname, oracleHome, netnum, gnwcls,
              version, null, skipportscheck, user, group, false);
  }
  
  /*
   * Create a listener with a free port and version as given.
   */
  public Listener createListener(
    ListenerType lsnrType,
    String lsnrname,
    GlobalNetworkClassification gnwcls,  
    Version version)
    throws AlreadyExistsException, ListenerException
  {
    // All four arguments are asserted up front. oracleHome is passed as null, so no version check
    // runs, and netnum is 0, so an ASM listener falls back to gnwcls or the default subnet.
    assertLsnrType(lsnrType);
    assertLsnrName(lsnrname);
    assertGlobalNetworkClassification(gnwcls);
    assertVersion(version);

    Endpoints endpoints = null;
    String endpointsStr = null;
    
    // Get free port number
    int freePort = getFreePort(lsnrType);

    // If a free port number is found, then we create the endpoints string
    endpointsStr =
      Endpoints.LsnrProtocolType.TCP_PROTOCOL.toString()
      + ":" + Integer.toString(freePort);

    // Build the endpoints
    endpoints = createEndpoints(endpointsStr, "/");

// We have retrieved the free port number and set the endpoints
    return internalCreateListener(lsnrType, lsnrname, null, 0,  gnwcls,
      version, endpoints, false, null, null, false);
  }

  /**
   * Create a listener of type LISTENER or ASM_LISTENER.
   **/
  public  Listener createListener( ListenerType lsnrType, String lsnrname, String oracleHome,
                                  int netnum, GlobalNetworkClassification gnwcls,
                                  Version version, Endpoints endpoints, boolean skipportscheck, String user)
       throws AlreadyExistsException, ListenerException
  {
         // The group is left null.
         return internalCreateListener(lsnrType, lsnrname, oracleHome, netnum, gnwcls,
                  version, endpoints, skipportscheck, user, null, false);
  }

  public  Listener createListener( ListenerType lsnrType, String lsnrname, String oracleHome,
                                    int netnum, GlobalNetworkClassification gnwcls,  
                                    Version version, Endpoints endpoints, boolean skipportscheck, String user, String group)
       throws AlreadyExistsException, ListenerException
  {
          return internalCreateListener(lsnrType, lsnrname, oracleHome, netnum, gnwcls,
                    version, endpoints, skipportscheck, user, group, false);
  }

  /**
   * Upgrade the dependency attributes of the VIP resource.
   * @param resAttr the VIP resource attribute
   * @param attrList the attributes to upgrade
   * @param inclStartDep whether to include start dependencies
   * @param inclStopDep whether to include stop dependencies
   */
  public  void upgradeVIPDepAttrs(
      ResourceAttribute         resAttr,
      List<ResourceAttribute>   attrList,
      boolean                   inclStartDep,
      boolean                   inclStopDep)
  throws UpgradeException
  {
    try
    {
      // The VIP is built from its resource attribute. Any VIPException is reported as a dependency
      // upgrade failure that names the attribute value.
      VIPImpl  vip = new VIPImpl(resAttr);
      vip.upgradeVIPDepAttrs(attrList, inclStartDep, inclStopDep);
    }
    catch (VIPException  e)
    {
      throw  new UpgradeException(PrCrMsgID.FAILED_UPGRADE_DEPENDENCIES,  e,
                                  new Object[] { resAttr.getValue() });
    }
  }

  /**
   * Shared body of the listener create methods. The steps run in this order: check the version,
   * reject an existing name, resolve the endpoints, reject a firewall on non-LISTENER types, then
   * create in CRS. doSetGridOwner is true only when called from createCRSListener.
   */
  private Listener internalCreateListener(ListenerType lsnrType, String lsnrname, String oracleHome, int netnum, 
    GlobalNetworkClassification gnwcls, Version version, Endpoints endpoints, boolean skipportscheck, 
    String user, String group, boolean doSetGridOwner)
    throws AlreadyExistsException, ListenerException
  {
    // Check whether the version of the srvm command and the nodeapps are matching.
    if (oracleHome != null && (!oracleHome.equals("%CRS_HOME%")))
    {
      try
      {
        // 1. get the version of the oracleHome's srvm.
        HomeFactory  hf = HomeFactory.getInstance();
        Home  home = hf.getHome(oracleHome);
        Version  srvmversion = home.getVersion(oracleHome);
        // 2. Compare these two versions.
        if (!srvmversion.equals(version))
        {
          throw  new ListenerException(PrCnMsgID.SRVM_LISTENER_VERSION_MISMATCH,
                                       version.toString(),  srvmversion.toString());
        }
      }
      catch (HomeException  e)
      {
        // Use a default error message.
        Trace.out("Exception caught while retriving version of srvm");
        // A failure to read the home's version is reported as a generic create failure for this
        // listener, not as a version mismatch.
        throw  new ListenerException(PrCnMsgID.LSNR_CREATE_FAILED,  e,  new Object[] { lsnrname });
      }
    }
    
    try
    {
      Listener lsnr = null;
      try
      {
        // 1. check whether the listener has already existed or not.
        // if not, we expect this method to return exception.
        Trace.out("Test whether listener already exists");
        // A missing listener is the normal case here. getListener signals it with
        // NotExistsException, which is caught below and leaves lsnr null.
        lsnr = getListener(ListenerImpl.getListenerName(lsnrType,lsnrname));
      }
      catch (NotExistsException e)
      {
        Trace.out("Expected exception: listener " + lsnrname + " is not registered yet.");
      }
      if (lsnr != null)
      {
        throw new AlreadyExistsException(PrCnMsgID.LISTENER_ALREADY_CREATED, lsnr.getUserAssignedName());
      }
      
      // 2. Create Listener local object
      ListenerImpl lsnrImpl =  null;
      lsnrImpl = new ListenerImpl(CRSFactoryImpl.getInstance().create(ResourceType.Listener.NAME.name(),ListenerImpl.getResourceName(lsnrType,lsnrname)));
      
      Endpoints ep = endpoints;
      // 3. get a free port number
      int freePort = Integer.parseInt(ResourceLiterals.DEFAULT_LSNR_TCP_PORT.toString());
      if (endpoints == null)
      {
        if (!skipportscheck)
        {
          freePort = getFreePort(lsnrType);
        }
        // For example, a free port 1525 gives the TCP protocol name, then ":", then "1525". Given
        // endpoints are never rewritten.
        String endpointsStr =
          Endpoints.LsnrProtocolType.TCP_PROTOCOL.toString()
          + ":" + Integer.toString(freePort);
        ep = createEndpoints(endpointsStr, "/");
      }
      
      // If firewall is configured, throw an exception for Listener type other than "LISTENER"
      if ((ep!=null) && ep.isFirewallConfigured() && (lsnrType!=ListenerType.LISTENER))
        throw new ListenerException(PrCnMsgID.FIREWALL_LISTENER_ERROR, lsnrType.toString());
      
      // 4. invoke Listener.create() method to create Resource in CRS and do configure action
      if (lsnrType==ListenerType.LISTENER)
      {
        lsnrImpl.create(oracleHome, netnum, version, ep, skipportscheck, user, group, doSetGridOwner);
      }
      else
      if (lsnrType==ListenerType.ASM_LISTENER)
      {
        // Subnet choice has a fixed precedence. A positive netnum wins over gnwcls, and the
        // default subnet is used only when netnum <= 0 and gnwcls is null.
        if (netnum > 0)
        {
          // use associated subnet object of this network number
          lsnrImpl.createASMListener(netnum, version, ep, skipportscheck);
        }
        else if (gnwcls != null)
        {
          // use associated subnet object of this classification
          lsnrImpl.createASMListener(gnwcls, version, ep, skipportscheck);
        }
        else
        {
          // use default subnet object
          lsnrImpl.createASMListener(version, ep, skipportscheck);
        }
      }//else no other listener types at this time
      // For any type other than LISTENER or ASM_LISTENER, nothing is created in CRS, yet the local
      // object is still returned.
      return lsnrImpl;
    }
    catch (CRSException  e)
    {
      throw  new ListenerException(e);
    }
  }

  /**
   * Create a listener.
   */
  public Listener createListener(
      String    lsnrName,
      String    oracleHome,
      Version   version,
      Endpoints endpoints,
      boolean   skipportscheck)
  throws AlreadyExistsException, NetworkException, ListenerException
  {
    // Check whether the version of the srvm command and the nodeapps are matching.
    if (oracleHome != null && (!oracleHome.equals("%CRS_HOME%")))
    {
      try
      {
        // 1. get the version of the oracleHome's srvm.
        HomeFactory  hf = HomeFactory.getInstance();
        Home  home = hf.getHome(oracleHome);
        Version  srvmversion = home.getVersion(oracleHome);
        // 2. Compare these two versions.
        if (!srvmversion.equals(version))
        {
          throw  new ListenerException(PrCnMsgID.SRVM_LISTENER_VERSION_MISMATCH,
                                       version.toString(),  srvmversion.toString());
        }
      }
      catch (HomeException  e)
      {
        // Use a default error message.
        Trace.out("Exception caught while retriving version of srvm");
        throw  new ListenerException(PrCnMsgID.LSNR_CREATE_FAILED,  e,  new Object[] { lsnrName });
      }
    }

    try
    {
      // Unlike internalCreateListener, the endpoints here are resolved before the existence check,
      // using createEndpoints() defaults rather than a port lookup.
      Endpoints ep = endpoints;
      
      // Use default endpoints if none were given
      if (endpoints == null)
      {
        ep = createEndpoints();
      }
    
      Listener lsnr = null;
      try
      {
        // 1. check whether the listener has already existed or not.
        // if not, we expect this method to return exception.
        Trace.out("Test whether listener already exists");
        lsnr = getListener(lsnrName);
      }
      catch (NotExistsException e)
      {
        Trace.out("Expected exception: listener " + lsnrName + " is not registered yet.");
      }
      if (lsnr != null)
      {
        throw new AlreadyExistsException(PrCnMsgID.LISTENER_ALREADY_CREATED, lsnr.getUserAssignedName());
      }
      
      // 2. Create Listener local object
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      ListenerImpl lsnrImpl =  null;
      lsnrImpl = new ListenerImpl(
        CRSFactoryImpl.getInstance().create(
          ResourceType.Listener.NAME.name(),
          ListenerImpl.getResourceName(lsnrName)));
      
      // Outside a cluster, no network resource is needed. In a cluster, the listener is bound to
      // the single network resource found below.
      if (!Cluster.isCluster())
      {
        lsnrImpl.create(oracleHome, version, ep, skipportscheck);
      }
      else
      {
        List<ResourceAttribute>  list =
          crsFactory.searchResources(
            crsFactory.create(
              ResourceLiterals.TYPE.name(),
              ResourceType.Network.NAME.toString()));
         
        // Exactly one network resource must exist. Zero and several are reported with different
        // errors, because the network number cannot be chosen.
        if (list.size() != 1)
        {
          if (list.size() == 0)
          {
            throw  new ListenerException(PrCnMsgID.NO_NET_RES_EXIST);
          }
          // The argument only sets the initial capacity. For example, values a, b and c are joined
          // as "a,b,c" in the error.
          StringBuilder  sb = new StringBuilder(list.size());
          for (ResourceAttribute  attr : list)
          {
            if (sb.length() > 0)
            {
              sb.append("," + attr.getValue());
            }
            else
            {
              sb.append(attr.getValue());
            }
          }
          throw  new ListenerException(PrCnMsgID.MULTIPLE_NET_RES_EXIST, sb.toString());
        }
        // The network number is parsed from the name of the only network resource. A name whose
        // number is not numeric makes parseInt throw.
        lsnrImpl.create(oracleHome, Integer.parseInt(NetworkImpl.getNumber(list.get(0).getValue())), version, ep, skipportscheck);
      }
      return lsnrImpl;
    }
    catch (CRSException  e)
    {
      throw  new ListenerException(e);
    }
  }
  
  public Listener getListener(String lsnrName)
    throws NotExistsException, ListenerException
  {
    // Always verifies existence in CRS.
    return getListener(lsnrName, true);
  }
  
  /*
   * Return a Listener instance that includes values
   * for all user provided attributes.
   * checkExistance argument specifies if we need to check if the resource
   * actually exists on CRS or not.
   * No need to update the attributes of the resource unless we
   * really need to get some other properties which are not cached.
   */
  public Listener getListener(String lsnrName, boolean checkExistance)
    throws NotExistsException, ListenerException
  {
    try
    {
     // With checkExistance false, the object is returned without asking CRS whether the resource
     // exists or what type it is.
     ListenerImpl lsnrImpl =  new ListenerImpl(CRSFactoryImpl.getInstance().create(ResourceType.Listener.NAME.name(),ListenerImpl.getResourceName(lsnrName)));
     if (!checkExistance)
     {
       return lsnrImpl;
     }
       
      // Reading the TYPE attribute is the lookup that proves existence. NotExistsException is not
      // caught in this method, so it reaches the callers that expect it.
      CRSResource crsRes = lsnrImpl.crsResource();
    
      ResourceAttribute attr =
        ((CRSResourceImpl) crsRes).getAttribute(ResourceLiterals.TYPE.name());

      Trace.out("Resource type is " + attr.getValue());
      String  type = attr.getValue();

      // LISTENER, ASM listener and RIM listener types are all accepted as listeners. A SCAN
      // listener gets its own error so callers can tell the cases apart.
      if (type.equals(ResourceType.Listener.NAME.toString())||
          type.equals(ResourceLiterals.ASM_LISTENER_TYPE.toString()) ||
          type.equals(ResourceType.RIMListener.NAME.toString()))
      {
        return lsnrImpl;
      }
      else if (attr.getValue().equals(ResourceType.ScanListener.NAME.toString()))
      {
        throw  new ListenerException(PrCnMsgID.SCAN_LSNR_TYPE, lsnrName);
      }
      else
      {
        Trace.out("Found a resource of type '" + attr.getValue() + "'. Should never come here");
        throw new ListenerException(PrCrMsgID.RES_LOOKUP_FAILED, lsnrName, ResourceType.Listener.NAME.toString());
      }
    }
    catch(CRSException  e)
    {
      throw new ListenerException(e);
    }
    catch(SoftwareModuleException e)
    {
      throw new ListenerException(e);
    }
  }
  
  /**
   * Get a list of ASM listeners.
   * @return  the list of ASM listeners
   */
  public List<Listener>  getASMListeners() throws NotExistsException, ListenerException
  {
    try
    {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      List<ResourceAttribute>  resList =
      crsFactory.searchResources(
        crsFactory.create(ResourceLiterals.TYPE.name(), ResourceLiterals.ASM_LISTENER_TYPE.toString()));
      List<Listener> lsnrList = new ArrayList<Listener>(resList.size());
      // Listeners removed between the search and the lookup are skipped. If every one vanished,
      // the last NotExistsException is rethrown rather than a generic one.
      NotExistsException ne=null;
      for (ResourceAttribute attr : resList)
      {
        try
        {
          lsnrList.add(getListener(ListenerImpl.getUserAssignedName(attr.getValue())));
        }
        catch (NotExistsException e)
        {
          Trace.out("Some one just removed asm listener resource="+attr.getValue());
          ne = e;
        }
      }
      if (lsnrList.size() == 0)
      {
        Trace.out("Could not find any resource of " + ResourceLiterals.TYPE.name()+"=" + ResourceLiterals.ASM_LISTENER_TYPE.toString());
        // A new LSNR_NOT_EXIST is built only when the search itself returned nothing.
        if (ne==null) ne = new NotExistsException(PrCnMsgID.LSNR_NOT_EXIST);
        throw ne;
      }
      // The result is read-only for callers.
      return Collections.unmodifiableList(lsnrList);
    }
    catch (CRSException  e)
    {
      throw new ListenerException(PrCrMsgID.RES_LOOKUP_FAILED_TYPE,  e, new Object[] {ResourceLiterals.ASM_LISTENER_TYPE.toString()});
    }
  }
  
  /**
   * Get a list of ASM listeners belonging to a subnet
   * @param subnetStr  the subnet
   * @return  the list of ASM listeners
   */
  public List<Listener>  getASMListeners(String subnetStr) throws NotExistsException, ListenerException
  {
    // The subnet is trimmed and matched case-insensitively against resource instances, not
    // resources.
    assertSubnet(subnetStr);
      
    try
    {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      Filter typeFilter =
        crsFactory.getFilter(
          Filter.Comparator.EQI,
          ResourceLiterals.TYPE.name(),
          ResourceLiterals.ASM_LISTENER_TYPE.toString());
      Filter subFilter =
        crsFactory.getFilter(
          Filter.Comparator.EQI,
          ResourceType.ClusterASMListener.SUBNET.name(),
          subnetStr.trim());
      Filter finalFilter =
        crsFactory.getFilter(Filter.Operator.AND, typeFilter, subFilter);
      List<ResourceAttribute>  resList =
        crsFactory.searchResources(CRSEntity.Type.ResourceInstance, finalFilter);
      List<Listener> lsnrList = new ArrayList<Listener>(resList.size());
      NotExistsException ne=null;
      for (ResourceAttribute attr : resList)
      {
        try
        {
          lsnrList.add(getListener(ListenerImpl.getUserAssignedName(attr.getValue())));
        }
        catch (NotExistsException e)
        {
          Trace.out("Some one just removed asm listener resource="+attr.getValue());
          ne = e;
        }
      }
      // Same empty-result rule as getASMListeners(): rethrow the last lookup failure, or else
      // LSNR_NOT_EXIST.
      if (lsnrList.isEmpty())
      {
        Trace.out("Could not find any resource of " + ResourceLiterals.TYPE.name()+"=" + ResourceLiterals.ASM_LISTENER_TYPE.toString());
        if (ne==null)
          ne = new NotExistsException(PrCnMsgID.LSNR_NOT_EXIST);
        throw ne;
      }
      return Collections.unmodifiableList(lsnrList);
    }
    catch (CRSException  e)
    {
      throw new ListenerException(PrCrMsgID.RES_LOOKUP_FAILED_TYPE,  e, new Object[] {ResourceLiterals.ASM_LISTENER_TYPE.toString()});
    }
  }

  /**
   * Get all listeners on the cluster.
   * This method does not check for attribute values when looking for
   * matching resources. It throws NotExistsException if there are no
   * listeners.
   * @return  the list of listeners
   */
  public List<Listener> getListeners() throws NotExistsException, ListenerException
  {
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();
     
    // Exact, case-sensitive match on the listener type only. ASM and RIM listener types are not
    // included.
    Filter filter = cf.getFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.Listener.NAME.toString());
    Trace.out("Get the resources of the type %s", ResourceType.Listener.NAME.toString());
    List<CRSEntity> entList = cf.getEntities(CRSEntity.Type.Resource, filter);
    List<Listener> lsnrList = new ArrayList<Listener>(entList.size());
    Listener lsnr =  null;
    for (CRSEntity resEnt : entList)
    {
          // No per-listener CRS lookup is made. The attributes fetched by the single getEntities
          // query are copied into each object.
          lsnr= getListener(ListenerImpl.getUserAssignedName(resEnt.entityName()), false);
          ((CRSResourceImpl) lsnr.crsResource()).setAttrMap(resEnt.getAttrMap());
          lsnrList.add(lsnr);
    }
    NotExistsException ne = null;
    // An empty cluster is reported as NotExistsException, never as an empty list.
    if(lsnrList.size() == 0)
    {
      Trace.out("Could not find any resource of " + ResourceLiterals.TYPE.name()+"=" + ResourceType.Listener.NAME.toString());
      ne = new NotExistsException(PrCnMsgID.LSNR_NOT_EXIST);
      throw ne;
    }

    return Collections.unmodifiableList(lsnrList);
    }
    catch (CRSException e)
    {
      throw new ListenerException(PrCrMsgID.RES_LOOKUP_FAILED_TYPE,  e, new Object[] {ResourceType.Listener.NAME.toString()});
    }
  }
  
  /**
   * Get the listeners running in this Oracle Home
   * @param oHome the oracle home
   * @return  A list of the listeners running in Oracle Home
   */
  public List<Listener> getListeners(String oHome)
    throws NotExistsException, ListenerException
  {
    List<ResourceAttribute> resList;
    List<Listener> lsnrList = new ArrayList<Listener>(0);
    
    try
    {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      // target type matches
      Filter filter_LsnrType = crsFactory.getFilter(
          Filter.Comparator.EQ,
          ResourceLiterals.TYPE_ATTR.toString(),
          ResourceType.Listener.NAME.toString());
      // Matches resources whose type or base type is the listener type, so derived listener types
      // are included. The home is compared case-insensitively.
      Filter filter_LsnrBaseType = crsFactory.getFilter(
          Filter.Comparator.EQ,
          ResourceLiterals.BASE_TYPE.toString(),
          ResourceType.Listener.NAME.toString());
      // oracle home matches
      Filter  filter_OHomeEq = crsFactory.getFilter(
          Filter.Comparator.EQI,
          ResourceType.Home.ORACLE_HOME.name(),
          oHome);
      // logical or
      Filter  filter_LsnrTypesOr = crsFactory.getFilter(
          Filter.Operator.OR,
          new Filter[] { filter_LsnrType, filter_LsnrBaseType });
      // build the logical and from the previous logical conditions
      Filter  filter_query = crsFactory.getFilter(
          Filter.Operator.AND,
          new Filter[] { filter_LsnrTypesOr, filter_OHomeEq });
      // search the repository
      Trace.out("Find listener resources");
      resList = crsFactory.searchResources(CRSEntity.Type.Resource, filter_query);
    }
    catch(CRSException ce)
    {
      throw new ListenerException(ce);
    }

    if ( resList != null && resList.size() > 0)
    {
      lsnrList = new ArrayList<Listener>(resList.size());
      for ( ResourceAttribute currNameAttr : resList )
      {
        String currNameAttrValue  =  currNameAttr.getValue();
        // resource name
        if( currNameAttrValue != null)
        {
          // The trimmed value is used only for tracing. The ListenerImpl is built from the
          // original attribute.
          currNameAttrValue = currNameAttrValue.trim();
          Trace.out("Found a listener resource -- Resource name: " + currNameAttrValue);
          lsnrList.add(new ListenerImpl(currNameAttr));
        }
      }
    }

    // Also reached when the search returns null.
    if(lsnrList.size() == 0)
    {
      throw new NotExistsException(PrCnMsgID.LSNR_NOT_EXIST);
    }

    return lsnrList;
  }
  
  /**
   * Get the listeners whose network number matches the given network
   * @param network  the network
   * @return  the list of listeners
   */
  public List<Listener>  getListeners(Network network)
  throws ListenerException
  {
    // When there are no listeners at all, this method returns an empty list instead of throwing
    // NotExistsException.
    List<Listener> resultList = new ArrayList<Listener>();
    List<Listener> lsnrList = null;

    try
    {
      lsnrList = getListeners();
      int networkNumber = network.getNumber();

      Trace.out(String.format("checking if there is listener defined for network %d",networkNumber));

      for (Listener listener : lsnrList)
      {
          // Only listeners on the same network number are kept. A failure to read a listener's
          // network ends the whole call with a ListenerException.
          int listenerNetworkNumber = listener.network().getNumber();

          Trace.out(String.format("Listener network %d",listenerNetworkNumber));
          if (listenerNetworkNumber == networkNumber)
          {
              resultList.add(listener);
          }
      }
    }
    catch (NotExistsException ne)
    {
      // no listeners: return an empty list
    }
    catch (NetworkException ne)
    {
      throw new ListenerException(ne);
    }

    // return
    return Collections.unmodifiableList(resultList);
  }
  
  
  
  /**
   * Create an ASMNetwork using GlobalNetworkClassification reference
   * @param gnwcls GlobalNetworkClassification
   * @param netNum int NetworkNumber
   * @param deptype String dependency type passed on to the network creation
   * @param version Version
   * @return ASMNetwork new ASMNetwork object
   * @throws AlreadyExistsException, NetworkException
   */
  public ASMNetwork createASMNetwork(GlobalNetworkClassification gnwcls, int netNum,  
                                     String deptype, Version version)
       throws AlreadyExistsException, NetworkException
  {
    Trace.out("Calling createASMNetwork");
    try{
       // The resource name comes from the network number as a decimal string. Existence handling
       // is left to ASMNetworkImpl.create.
       ResourceAttribute netAttr = CRSFactoryImpl.getInstance().create(ResourceType.ASMNetwork.NAME.name(), 
                                          ASMNetworkImpl.getResourceName(String.valueOf(netNum)));
       Trace.out("Created netAttr");
       ASMNetworkImpl nwImpl = new ASMNetworkImpl(netAttr);
       Trace.out("Calling ASMNetworkImpl.create()");
       nwImpl.create(gnwcls, deptype, version);
       return nwImpl;
    }catch (CRSException crsExp){
       // CRS failures while building or creating the network are reported as NetworkException.
       throw new NetworkException(crsExp);
    }
  }
}
