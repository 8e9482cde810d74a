package oracle.cluster.impl.nodeapps;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.common.InterfaceType;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.credentials.CredDomain;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.credentials.ONSProperties;
import oracle.cluster.crs.CRSException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.network.GlobalNetworkClassificationImpl;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.InvalidClusterNameException;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.ListenerType;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.scan.ScanException;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class NodeAppsFactoryImpl
{

  /**
   * Resolves by node or VIP name and needs exactly one match: none gives NotExistsException,
   * several are traced and give VIPException.
   */
  public VIP getVIP(String nodeOrVipName) throws NotExistsException, VIPException
  {
    try
    {
      List<VIP> vipList = getVIPs(null,nodeOrVipName);
      int vipSize = vipList.size();
      if (vipSize == 0)
      {
        throw new NotExistsException(PrCrMsgID.RES_NOT_EXISTS, VIPImpl.getResourceName(nodeOrVipName));
      }
      else if (vipSize > 1)
      {
        Trace.out("Found multiple VIPs for name (" + nodeOrVipName + "): ");

        for (VIP vip : vipList)
        {
          Map<IPAddressUtil.IPAddrType, InetAddress> addressMap = vip.addresses();
          // Traced address is the IPv4 host name, then ",IPv6 name" if both exist; it stays empty
          // when neither is present.
          String addrName = "";
          if (addressMap.containsKey(IPAddressUtil.IPAddrType.IPv4))
          {
            addrName = addressMap.get(IPAddressUtil.IPAddrType.IPv4).getHostName();
            if (addressMap.containsKey(IPAddressUtil.IPAddrType.IPv6))
            {
            	addrName = addrName + "," + addressMap.get(IPAddressUtil.IPAddrType.IPv6).getHostName();
            }
          }
          else if (addressMap.containsKey(IPAddressUtil.IPAddrType.IPv6))
          {
            addrName = addressMap.get(IPAddressUtil.IPAddrType.IPv6).getHostName();
          }

          Trace.out("Resource name: " + vip.getName() + ", UserAssignedName: " + vip.getUserAssignedName() + ", Address name: " + addrName);
        }

        throw new VIPException(PrCnMsgID.MULTIPLE_VIPS_FOR_NAME, vipList.size(), nodeOrVipName);
      }

      return vipList.get(0);

    }
    catch (SoftwareModuleException e)
    {
      throw new VIPException(e);
    }
  }

  /**
   * A match on the VIP name must also sit on nodeName and netNum, otherwise it is a conflict.
   */
  public VIP getVIP(String nodeName, String vipName, int netNum) throws NotExistsException, VIPException, NodeException, NetworkException
  {
    VIP vip = null;
    try
    {
      // first try to check VIP name
      vip = getVIP(vipName); // vipName is user assgined name

      // VIP found, but on another node or network
      if (!nodeName.equalsIgnoreCase(vip.preferredNode().getName()) || vip.network().getNumber() != netNum)
      {
        throw new VIPException(PrCnMsgID.VIP_CONFLICT_VIPNAME, nodeName, vipName, netNum, vip.preferredNode().getName(), vip.getUserAssignedName(), vip.network().getNumber());
      }

      return vip;
    }
    catch (NotExistsException nee)
    {
      // Try to check whether vip exists by looking at the nodename
      List<VIP> vipList = getVIPs(netNum);

      // If user assigned name not found, then look for VIP based on netnum for this node
      if (vipList != null && !isAnySingleIPEnv())
      {
        for (VIP vip_i : vipList)
        {
          if (vip_i.preferredNode().getName().equalsIgnoreCase(nodeName))
          {
            throw new VIPException(PrCnMsgID.VIP_CONFLICT_NETNUM_OR_NODE, nodeName, vipName, netNum, vip_i.preferredNode().getName(), vip_i.getUserAssignedName(), netNum);
          }
        }
      }

      // No conflict was found, so the caller still gets the original not-found error.
      throw nee;
    }
  }


  /**
   * Convenience overloads: clientData defaults to null and skipPortCheck to false; all of them
   * create the cluster's own ONS, never a client-cluster one.
   */
  public ONS createONS(String localPort, String remotePort, String[] remoteHosts, String emPort, Version version) throws AlreadyExistsException, ONSException
  {
    return createONS(localPort, remotePort, remoteHosts, emPort, version, null, false);
  }
  
  public ONS createONS(String localPort, String remotePort, String[] remoteHosts, String emPort, Version version, boolean skipPortCheck) throws AlreadyExistsException, ONSException
  {
    return createONS(localPort, remotePort, remoteHosts, emPort, version, null, skipPortCheck);
  }

  public ONS createONS(String localPort, String remotePort, String[] remoteHosts, String emPort, Version version, String clientData) throws AlreadyExistsException, ONSException
  {
    return createONS(localPort, remotePort, remoteHosts, emPort, version, clientData, false);
  }
  
  public ONS createONS(String localPort, String remotePort, String[] remoteHosts, String emPort, Version version, String clientData, boolean skipPortCheck) throws AlreadyExistsException, ONSException
  {
    ONS onsResource = internalCreateONS(localPort, remotePort, remoteHosts, emPort, version, clientData, null, skipPortCheck);
    
    return onsResource;
  }
  
  /**
   * Validates the client cluster name before any port search. Free ports are picked across the hub
   * nodes only for ports left null, and the hub node list is fetched at most once.
   */
  public ONS createONS4Client(Integer emPort, Integer localPort, Integer remotePort, String[] remoteHosts, Version version, String clientCluster, boolean skipPortCheck)
                throws AlreadyExistsException, ONSException
  {
    String[] clusterNodes=null;
    
    try
    {
      assertClusterName(clientCluster);
      
      int startPort = Integer.valueOf(ResourceLiterals.ONS_LOCAL_PORT.toString());
      int endPort = Integer.valueOf(ResourceLiterals.ONS_LOCAL_PORT_END.toString());
      
      if (localPort == null)
      {
        clusterNodes = new ClusterUtil().getHUBNodes();
        localPort = getFreePort4ONS(startPort, endPort, true, true, clusterNodes);
      }
      
      if (remotePort == null)
      {
        clusterNodes=(clusterNodes==null ? new ClusterUtil().getHUBNodes() : clusterNodes);
        startPort = Integer.valueOf(ResourceLiterals.ONS_REMOTE_PORT.toString());
        endPort = Integer.valueOf(ResourceLiterals.ONS_REMOTE_PORT_END.toString());
        remotePort = getFreePort4ONS(startPort, endPort, true, true, clusterNodes);
      }
    }
    catch (InvalidClusterNameException ine)
    {
      throw new ONSException(ine);
    }
    catch (ClusterUtilException cue)
    {
      throw new ONSException(cue);
    }
    catch (ListenerException le)
    {
      throw new ONSException(le);
    }
    
    // A null em port stays null; internalCreateONS does not default it for a client cluster.
    String emPortStr = (emPort==null ? null : emPort.toString());
    
    ONS onsResource = internalCreateONS(String.valueOf(localPort), String.valueOf(remotePort), remoteHosts, emPortStr, version, null, clientCluster, skipPortCheck);
    
    return onsResource;
  }
  
  /**
   * The remote port is always picked from the free range; only the local port can be given by the
   * caller. The wrap file must belong to this cluster.
   */
  public ONS createONSOnClient(Integer localPort, String wrapFile, Version version, boolean skipPortCheck)
                throws AlreadyExistsException, ONSException
  {
    String[] clusterNodes=null;
    
   try
    {
      int startPort = Integer.valueOf(ResourceLiterals.ONS_LOCAL_PORT.toString());
      int endPort = Integer.valueOf(ResourceLiterals.ONS_LOCAL_PORT_END.toString());
      int remotePort;
      
      if (localPort == null)
      {
        clusterNodes = new ClusterUtil().getHUBNodes();
        localPort = getFreePort4ONS(startPort, endPort, true, true, clusterNodes);
      }
      
      //Find a free remote port on the hub nodes
      clusterNodes=(clusterNodes==null ? new ClusterUtil().getHUBNodes() : clusterNodes);
      startPort = Integer.valueOf(ResourceLiterals.ONS_REMOTE_PORT.toString());
      endPort = Integer.valueOf(ResourceLiterals.ONS_REMOTE_PORT_END.toString());
      remotePort = getFreePort4ONS(startPort, endPort, true, true, clusterNodes);
    
      CredentialsFactory cf = CredentialsFactory.getInstance();
      ONSProperties onsp = cf.getONSProperties(wrapFile.trim());
      ScanFactoryImpl.assertThisCluster(onsp.getClientClusterName());
      
      // The only remote host is the SCAN name and the remote ONS port taken from the wrap file,
      // joined as "name:port".
      ONS ret = internalCreateONS(String.valueOf(localPort), String.valueOf(remotePort), 
                      new String[] { onsp.getScanName()+":"+String.valueOf(onsp.getRemoteONSPort()) }, 
                      null, version, null, null, skipPortCheck);
      
      //Import wrap file into the ONS wallet domain
      CredDomain dom = null;
      // The ONS resource is already created at this point. A credentials failure from here on
      // surfaces as ONSException while the resource stays registered.
      try
      {
        dom = cf.getDomainByPath("ons_wallet", true);
      }
      catch (NotExistsException e)
      {
        //Domain is missing, create it
        Trace.out("Domain %s does not exists, create it.", "ons_wallet");
        // The new domain is owned by the CRS home owner; the primary group is set only on Unix
        // systems.
        dom = cf.createDomain("ons_wallet", "ons_wallet", true);
        Util util = new Util();
        String crsuser = util.getOracleUser(util.getCRSHome(), null);
        dom.setOwner(crsuser);
        if (new SystemFactory().CreateSystem().isUnixSystem())
        {
          String pgroup = util.getPrimaryGroup(crsuser);
          dom.setPGroup(pgroup);
        }
      }
      
      dom.getRootDomain().importFromWrapFile(wrapFile.trim(), "ONS_WALLET", true);
      
      ret.useSsl(true);
      
      return ret;
    }
    catch (CredentialsException | NotExistsException | ScanException e)
    {
      throw new ONSException(e);
    }
    catch (ClusterUtilException | UtilException e)
    {
      throw new ONSException(e);
    }
    catch (ListenerException le)
    {
      throw new ONSException(le);
    }
  }
  
  
  /**
   * Shared creation path. A null clientCluster means this cluster's own ONS; otherwise the
   * resource is numbered per client cluster and the em port stays optional.
   */
  private ONS internalCreateONS(String localPort, String remotePort, String[] remoteHosts, String emPort, Version version, String clientData, 
                                String clientCluster, boolean skipPortCheck) throws AlreadyExistsException, ONSException
  {

    try
    {
      ONSImpl onsImpl;
      
      //Check whether ONS already exists
      try
      {
        // Getting a result here means an ONS already exists. The AlreadyExistsException is not
        // caught below, so it reaches the caller; only NotExistsException lets creation go on.
        if (clientCluster == null)
        {
          getONS();
          throw new AlreadyExistsException(PrCsMsgID.ONS_ALREADY_CREATED);
        }
        else
        {
          getONS4Client(clientCluster);
          throw new AlreadyExistsException(PrCsMsgID.ONS_ALREADY_CREATED_FOR_CLIENT, clientCluster);
        }
      }
      catch (NotExistsException e)
      {
        //ONS does not exist yet, go on creating it
      }
      
      Trace.out("Validating specified ports");
      
      // Null, empty or "0" falls back to the default port. A non-numeric string makes
      // Integer.valueOf throw NumberFormatException.
      if (localPort == null || localPort.isEmpty() || Integer.valueOf(localPort).intValue() == 0)
      {
        localPort = ResourceLiterals.ONS_LOCAL_PORT.toString();
      }

      if (remotePort == null || remotePort.isEmpty()  || Integer.valueOf(remotePort).intValue() == 0)
      {
        remotePort = ResourceLiterals.ONS_REMOTE_PORT.toString();
      }
      
      // The em port is defaulted only for the local ONS. A client-cluster ONS may keep a null em
      // port, so it is left out of the port check.
      if (clientCluster == null)
      {
        if (emPort == null  || emPort.isEmpty()  || Integer.valueOf(emPort).intValue() == 0)
        {
          emPort = ResourceLiterals.ONS_EM_PORT.toString();
        }
      }
      
      if (!skipPortCheck)
      {
        // Ports are checked in the order local, remote, em; with a null em port only two are
        // checked.
        List<Integer> portList = new ArrayList<Integer>(3);
        if (localPort != null && !localPort.isEmpty())
          portList.add(Integer.parseInt(localPort));
        
        if (remotePort != null && !remotePort.isEmpty())
          portList.add(Integer.parseInt(remotePort));
        
        if (emPort != null && !emPort.isEmpty())
          portList.add(Integer.parseInt(emPort));
        
        int[] portArr = new int[portList.size()];
        for (int i = 0; i < portList.size(); i++)
          portArr[i] = portList.get(i).intValue();
        
        validateONSPorts(portArr);
      }
      
   
      Integer  maxClientNumber = null; 
      
      if (clientCluster != null)
      {
        // The new client ONS takes the next number after the highest used; e.g. if 2 is the
        // highest, this one becomes 3. For the local ONS the null number gives the unnumbered
        // resource name.
        maxClientNumber = getClientMaxNumber()+1;
      }
      
      
      //Everything is fine, create the resource
      onsImpl = new ONSImpl(CRSFactoryImpl.getInstance().create(ResourceType.ONS.NAME.name(), ONSImpl.getResourceName(maxClientNumber)));
      onsImpl.create(localPort, remotePort, remoteHosts, emPort, version, clientData, clientCluster);
      

      return onsImpl;
    }

    catch (CRSException e)
    {
      throw new ONSException(e);
    }

  }

  /**
   * internalCreateONS relies on this throwing NotExistsException when no ONS is registered. The
   * crsResource() call is what makes that lookup happen here.
   */
  public ONS getONS() throws NotExistsException, ONSException
  {
    ONSImpl onsImpl;
    try
    {
      //check if ONS already created
      onsImpl = new ONSImpl(CRSFactoryImpl.getInstance().create(ResourceType.ONS.NAME.name(), ONSImpl.getResourceName()));
      onsImpl.crsResource();
      return onsImpl;
      
    }
    catch (CRSException e)
    {
      throw new ONSException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new ONSException(e);
    }
  }
  
  /**
   * Never returns an empty list; no match gives NotExistsException.
   */
  public List<ONS> getAllONS() throws NotExistsException, ONSException
  {
    try
    {
       CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
       Filter typeFilter = crsFactory.getFilter(Filter.Comparator.EQI, ResourceLiterals.TYPE.name(), ResourceType.ONS.NAME.toString());
       
       Trace.out("About to do query with filter: "+typeFilter.toString());
       List<ResourceAttribute> resList = crsFactory.searchResources(CRSEntity.Type.ResourceInstance, typeFilter);
       
       Trace.out(resList.size()+" ONS resources found");
       
       if (resList.size()==0)
       {
         throw new NotExistsException(PrCsMsgID.ONS_NOT_FOUND, ResourceLiterals.TYPE.name()+"="+ResourceType.ONS.NAME.toString());
       }
       
       List<ONS> list = new ArrayList<ONS>(resList.size());
       for (ResourceAttribute res : resList)
       {
         list.add(new ONSImpl(res));
       }
       
       return list;
    }
    catch (CRSException crse)
    {
      throw new ONSException(crse);
    }
  }

  
  /**
   * Returns only the first match when several client ONS resources match.
   */
  public ONS getONS4Client(String clientCluster) throws NotExistsException, ONSException
  {
    return getONS4Clients(clientCluster).get(0);
  }
  
  public List<ONS> getONS4Clients(String clientCluster) throws NotExistsException, ONSException
  {
    try
    {
       CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
       Filter typeFilter = crsFactory.getFilter(Filter.Comparator.EQI, ResourceLiterals.TYPE.name(), ResourceType.ONS.NAME.toString());
       
       // Client ONS resources are told apart by a name containing the client-cluster literal. A
       // null clientCluster matches every client ONS, otherwise the name is trimmed and compared
       // ignoring case.
       Filter resName = crsFactory.getFilter(Filter.Comparator.CONTAINS, ResourceLiterals.NAME.name(), ResourceLiterals.SCAN_CLIENT_CLUSTER.toString());
       Filter finalFilter = crsFactory.getFilter(Filter.Operator.AND, resName, typeFilter);
       
       if (clientCluster != null)
       {
         resName = crsFactory.getFilter(Filter.Comparator.EQI, ResourceType.ONS.ONS_CLIENTCLUSTER_NAME.name(), clientCluster.trim());
         finalFilter = crsFactory.getFilter(Filter.Operator.AND, finalFilter, resName);
       }
       
       Trace.out("About to do query with filter: "+finalFilter.toString());
       List<ResourceAttribute> resList = crsFactory.searchResources(CRSEntity.Type.ResourceInstance, finalFilter);
       
       Trace.out(resList.size()+" ONS resources found");
       
       if (resList.size()==0)
       {
         if (clientCluster!=null)
         {
           throw new NotExistsException(PrCsMsgID.ONS_NOT_FOUND_FOR_CLIENT, clientCluster);
         }
         else
         {
           throw new NotExistsException(PrCsMsgID.ONS_NOT_FOUND, ResourceLiterals.TYPE.name()+"="+ResourceType.ONS.NAME.toString());
         }
         
       }
       
       List<ONS> list = new ArrayList<ONS>(resList.size());
       for (ResourceAttribute res : resList)
       {
         list.add(new ONSImpl(res));
       }
       
       
       return list;

    }
    catch (CRSException crse)
    {
      throw new ONSException(crse);
    }
  }
  
  /**
   * Creates one ASM listener per cluster-interconnect subnet not yet served, including listeners
   * registered before this call. A missing subnet is keyed as "", so all such interfaces share one
   * listener.
   */
  public List<Listener> createASMListenersForUpgradeToFlex(Node firstNode, Version version) throws AlreadyExistsException, ListenerException
  {
    try
    {
      List<Listener> asmlsnrList = new ArrayList<Listener>();

      @SuppressWarnings("unused")
      String crsHome = ResourceLiterals.CRS_HOME_VALUE.toString();
      boolean inPublicSubnet = false;
      GlobalNetworkClassification gnwcls = null;
      Endpoints endpoints = null;
      String endpointsStr = null;
      int lsnrseq = 0;
      Listener asmlsnr = null;
      ListenerType lsnrType = ListenerType.ASM_LISTENER ;
      ListenerImpl asmlsnrImpl = null;
      boolean isOPCEnv = false;
      
      try {
        ClusterwareInfo clusterwareInfo = new ClusterwareInfo(); 
        isOPCEnv = clusterwareInfo.isOPCEnv();              
      } catch(InstallException ie) {
        Trace.out("Error detecting if OPC env. Details:\n"+ie.getMessage());
        throw new ListenerException(ie);
      }
      
      try
      {
        // Listeners already registered seed the list so their subnets are skipped; having none is
        // not an error.
        asmlsnrList.addAll(getASMListeners());
      }
      catch (NotExistsException e)
      {
        Trace.out("No registered asm listeners");
      }
      
      String bindir = (new Util()).getCRSHome() + File.separator + "bin";
      Trace.out("Calling "+bindir+File.separator+"oifcfg for node "+"localnode");
      List<OIFCFGResult> interfaceList = (new ClusterwareInfo()).listClusterInterfaces(bindir);
      Iterator<OIFCFGResult> it = interfaceList.iterator();
      
      while (it.hasNext())
      {
        OIFCFGResult itf = it.next();
        //Compare interface type, asm listener will be created for each 
        //interface marked as CLUSTER_INTERCONNECT. Only those
        //interfaces whose subnets are unique, asm listener will be created. 
        String ifType = itf.getInterfaceType();
        // Interface types can list several roles, so a substring test is used.
        if (ifType.indexOf(InterfaceType.CLUSTER_INTERCONNECT.toString()) < 0)
        {
          continue;
        }
        
        boolean bAdd = true;
        String itfSubnet = "";
        if (itf.getSubnet() != null)
          itfSubnet = itf.getSubnet().getHostAddress();
        
        Trace.out("Check subnet/interface %s/%s", itfSubnet, itf.getInterfaceName());
        
        for (Listener lsnr: asmlsnrList)
        {
          if (itfSubnet.equals(lsnr.getSubnet()))
          {
            Trace.out("ASM Listener is already added for subnet %s", itfSubnet);
            bAdd = false;
            break;
          }
        }
        
        if (bAdd)
        {
          //Locate GlobalNetworkClassification
          gnwcls = null;
          if (itf.getSubnet() == null)
          {
            //No subnet known: create the listener without a network classification
            gnwcls = null;
          }
          else
          {
            gnwcls = new GlobalNetworkClassificationImpl(itfSubnet, "", new String[]{itf.getInterfaceName()});
          }
          
          //Check if this interface is also public type
          if( isOPCEnv || (ifType.indexOf(InterfaceType.PUBLIC.toString()) > 0 ) ) 
          {
            Trace.out("The CLUSTER_INTERCONNECT interface is also PUBLIC interface: " + itf.getInterfaceName() );
            inPublicSubnet = true;
          }
          
          int freePort = getFreePort(ListenerType.ASM_LISTENER, inPublicSubnet);
          Trace.out("Get free port for asm listener: " + freePort);
          
          endpointsStr = Endpoints.LsnrProtocolType.TCP_PROTOCOL.toString() + ":" + Integer.toString(freePort);
          endpoints = createEndpoints(endpointsStr, "/");
          String lsnrName = null;

          //Pick the first listener name that is not registered yet
          do
          {
            lsnrseq++;
            lsnrName = ResourceLiterals.ASMNET.toString() + lsnrseq + ResourceLiterals.LSNR_ASM;
            
            try
            {
              Trace.out("Test whether listener already exists");
              asmlsnr = getListener(ListenerImpl.getListenerName(lsnrType, lsnrName));
            } catch (NotExistsException e)
            {
              Trace.out("Expected exception: listener " + lsnrName + " is not registered yet.");
              asmlsnr = null;
            }
          } while (asmlsnr != null);
      
          Trace.out("Add asm listener " + lsnrName);
          asmlsnrImpl = new ListenerImpl(CRSFactoryImpl.getInstance().create(ResourceType.Listener.NAME.name(), ListenerImpl.getResourceName(lsnrType, lsnrName)));
          if(gnwcls == null) {
            Trace.out("Create ASMListener for OPC Environment...");
            asmlsnrImpl.createASMListener(version, endpoints, false);
          } else {
            Trace.out("Create ASMListener for " + gnwcls);
            asmlsnrImpl.createASMListener(gnwcls, version, endpoints, false); 
          }
          
          
          try 
          {
            //Disable the listener globally, then enable it on the first node only
            asmlsnrImpl.disable();
            Trace.out("Disable " + asmlsnrImpl.getName() + " globally");

          } catch (AlreadyDisabledException e) {
            Trace.out("Got AlreadyDisabledException "+e.getMessage());
            //If listeners exists disabled, then ignore
          }
          
          try {
            asmlsnrImpl.enable(firstNode);   
            Trace.out("Enable " + asmlsnrImpl.getName() + " on " + firstNode.getName());
          } catch(AlreadyEnabledException e) {
            Trace.out("Not an error. Got AlreadyEnabledException "+e.getMessage());
          } catch(NodeException e) {
            throw new ListenerException(e);
          }
          
          //Save asm listener
          Trace.out("Add %s to asm listener list", asmlsnrImpl.getName());
          // Recorded so later interfaces on the same subnet are skipped.
          asmlsnrList.add(asmlsnrImpl);
         
        }
      }
      
      return asmlsnrList;
    }
    catch (UtilException e)
    {
      throw new ListenerException(e);
    }
    catch (CRSException e)
    {
      throw new ListenerException(e);
    }
    catch (InstallException e)
    {
      throw new ListenerException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new ListenerException(e);
    }
  }

}
