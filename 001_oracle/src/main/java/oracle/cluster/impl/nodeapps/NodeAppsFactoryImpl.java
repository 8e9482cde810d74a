package oracle.cluster.impl.nodeapps;

import java.io.File;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.credentials.ONSProperties;
import oracle.cluster.crs.CRSException;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.network.GlobalNetworkClassificationImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.network.NetworkAdapter;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

public class NodeAppsFactoryImpl
{

  private static NodeAppsFactoryImpl s_instance;

  private static final String NET_NUM         = "netNum";

  private static final int    NO_FREE_PORT    = -1;

  private static final int    TIMEOUT         = 1000;

  private static final int    INFINIBAND_TYPE = 32;

  private static final String DESCRIPTION     = "DESCRIPTION";

  private static final String DESCRIPTION_LIST     = "DESCRIPTION_LIST";

  private static final String WALLET_LOCATION = "WALLET_LOCATION";

  private static final String DIRECTORY_KEYWORD    = "DIRECTORY";
  
  private static final String IFILE_KEYWORD    = "IFILE";

  private static final String EWALLET_LOCATION = "ENCRYPTION_WALLET_LOCATION";

    
  private static int MAX_WALLET_RETRIES = 10;

  private NodeAppsFactoryImpl() throws SoftwareModuleException
  {
  }

  /**
   * Lazily creates one shared instance. The method is synchronized so that concurrent first calls
   * cannot create two.
   */
  public static synchronized NodeAppsFactoryImpl getInstance()
    throws SoftwareModuleException
  {
    if (null == s_instance)
    {
      s_instance = new NodeAppsFactoryImpl();
    }
    return s_instance;
  }

  public Network createNetwork(String netNum, DHCPServerType dhcpServerType,
      String netmask, String subnet, String[] ifList, String[] pingTargets,
      Version v) throws AlreadyExistsException, NetworkException
  {
    try
    {
      // The network resource name is derived from netNum. The CRS resource is created before the
      // classification is attached to it.
      NetworkImpl networkImpl = new NetworkImpl(CRSFactoryImpl.getInstance()
          .create(ResourceType.Network.NAME.name(), NetworkImpl.getResourceName(netNum)));
      GlobalNetworkClassificationImpl gnwcls = new GlobalNetworkClassificationImpl(
          subnet, netmask, ifList);

      networkImpl.create(dhcpServerType, gnwcls, pingTargets, v, false, false);
      return networkImpl;
    }
    catch (CRSException e)
    {
      throw new NetworkException(e);
    }
  }

  public GlobalNetworkClassification getGlobalNetworkClassification(
      String subnet, String netmask, String[] interfaces)
  {
    return (GlobalNetworkClassification)new GlobalNetworkClassificationImpl(
        subnet, netmask, interfaces);
  }

  /**
   * Only the subnet is given. Netmask and interfaces are passed as null.
   */
  public GlobalNetworkClassification getGlobalNetworkClassification(String subnet)
  {
    return (GlobalNetworkClassification)new GlobalNetworkClassificationImpl(
        subnet, null, null);
  }

  public GlobalNetworkClassification getGlobalNetworkClassification4Node(String nodeName,
          String wrapFile)
    throws NetworkException
  {
    InetAddress hostIP = null;
    IPAddrType hostIPType = null;
    String scanName = null;
    List<OIFCFGResult> oifcfgResults = null;

    // get scan_type and use it to extract the ip for "-node" if the type matches
    // if scan_type is not present, hostIPType will be used to determine ip type
    // if scan_type is present, nodeName will be mapped to corresponding ip of hostIPType
    if (wrapFile != null)
    {
        try
        {
            // parse scan_type from wrapfile
            CredentialsFactory cf = CredentialsFactory.getInstance();
            ONSProperties onsp = cf.getONSProperties(wrapFile.trim());
            scanName = onsp.getScanName().trim();
            Map<IPAddrType,List<InetAddress>> scanMap = IPAddressUtil.resolveHostname(scanName);
            // When the SCAN name resolves to both IPv4 and IPv6 addresses, IPv4 wins. If it
            // resolves to neither, hostIPType stays null and the node's own addresses decide the
            // type below.
            if (scanMap.containsKey(IPAddrType.IPv4))
                hostIPType = IPAddrType.IPv4;
            else if (scanMap.containsKey(IPAddrType.IPv6))
                hostIPType = IPAddrType.IPv6;
        }
        catch(CredentialsException | NotExistsException | IPAddressException e)
        {
            throw new NetworkException(e);
        }
    }

    // use nodeName to lookup hostIP
    // hostIPType is not yet determined (i.e. null) if scan_type is absent
    try
    {
        Map<IPAddrType,List<InetAddress>> hostIPMap = IPAddressUtil.resolveHostname(nodeName);
        // Without a SCAN type, the node's first IPv4 address is used, or its first IPv6 address
        // when it has no IPv4 one. A node with no address of either type ends in the internal
        // error below.
        if (hostIPType == null) // fetch first ip from hostIPMap
        {
            if (hostIPMap.containsKey(IPAddrType.IPv4))
            {
                hostIP = hostIPMap.get(IPAddrType.IPv4).get(0);
                hostIPType = IPAddrType.IPv4;
            }
            else if (hostIPMap.containsKey(IPAddrType.IPv6))
            {
                hostIP = hostIPMap.get(IPAddrType.IPv6).get(0);
                hostIPType = IPAddrType.IPv6;
            }
            
            if (hostIP == null)
                throw new NetworkException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "globalNetworkClass-01");
        }
        else // fetch first ip from hostIPMap that equals hostIPType, or throw an exception
        {
            // With a SCAN type, the node must have an address of that same type, so node and SCAN
            // share one address family.
            if (!hostIPMap.containsKey(hostIPType))
                throw new NetworkException(PrCtMsgID.HOST_SHARED_SCAN_TYPE_ERROR, scanName, nodeName, 
                                            hostIPType.toString());
            hostIP = hostIPMap.get(hostIPType).get(0);
        }
    }
    catch(IPAddressException ipae) 
    {
        throw new NetworkException(ipae);
    }

    try
    {
      // The oifcfg tool is run from the bin directory of the CRS home. Failing to find the home
      // and failing to run oifcfg are reported as separate errors.
      String oifBin = (new Util()).getCRSHome() + File.separator + "bin";
      Trace.out("Calling " + oifBin + File.separator + "oifcfg for node "
          + nodeName);
      oifcfgResults = (List<OIFCFGResult>)
            (new ClusterwareInfo()).listInterfaces(nodeName, oifBin, false);
    }
    catch (UtilException e)
    {
      throw new NetworkException(PrCtMsgID.GETCRSHOME_FAIL, e.getMessage());
    }
    catch (InstallException e)
    {
      throw new NetworkException(PrCtMsgID.OIFCFG_FAIL, e.getMessage());
    }

    boolean subnetMatch = false;
    // Both branches above either set hostIP or throw, so it is not null here.
    Trace.out("Looking subnet for host IP: " + hostIP.getHostAddress());

    try
    {
        for (OIFCFGResult oifcfgResult : oifcfgResults)
        {
          String subnetStr = oifcfgResult.getSubnet().getHostAddress();
          String netmaskStr = oifcfgResult.getSubnetMaskAsString();
          String ifName = oifcfgResult.getInterfaceName();
          Trace.out("Check interface: " + ifName + ", subnet: " + subnetStr
              + ", netmask: " + netmaskStr);
          
          // An IPv4 address is never masked against an IPv6 interface, or the other way round.
          if (oifcfgResult.getType() == hostIPType) // types must match to compare
          {
              InetAddress ixSubnet = IPAddressUtil.applyMask(hostIP,oifcfgResult.getSubnetMask());
              if (IPAddressUtil.sameIPAddresses(subnetStr,ixSubnet.getHostAddress()))
                // this is the v4 or v6 network
                return (GlobalNetworkClassification) new GlobalNetworkClassificationImpl(
                        ixSubnet.getHostAddress(), netmaskStr, new String[] { ifName });
          }
        }
    }
    catch (IPAddressException ipae) 
    {
        throw new NetworkException(ipae);
    }

    // an exception should have been thrown before we reach here.
    throw new NetworkException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "globalNetworkClass-02");
  }


  public Network getNetwork(String netNum) throws NotExistsException,
        NetworkException
  {
	try{  
    // The resource name is derived from the number string in the same way as in createNetwork.
    NetworkImpl network = new NetworkImpl(CRSFactoryImpl
    		.getInstance().create(ResourceType.Network.NAME.name(), NetworkImpl.getResourceName(netNum)));
    network.crsResource();
    return (Network)network;
	}catch(CRSException e)
	{
		throw new NetworkException(e);
	}catch(SoftwareModuleException e)
	{
		throw new NetworkException(e);
	}
    
  }

  public Network getNetwork(int netNum, GlobalNetworkClassification gnwcls) throws NotExistsException,
	NetworkException
  {
  	Network nw = null;
  	List<Network> nwList;
  	
  	// A missing network list is handled like an empty one, so the call ends in NETWORK_NOT_EXIST
  	// rather than passing on the lookup failure.
  	try {
  		nwList = getNetworks();
  	} catch (NotExistsException e) {
  		nwList = null;
  	}
  	
	if(nwList != null)
    {
		// Networks are checked in list order. A conflict found on an earlier network with another
		// number throws even if a later one matches netNum. Once netNum matches, the loop stops,
		// so later networks are not checked for conflicts.
		for(Network currNetwork: nwList)
	    {	
	     if (currNetwork.getNumber() == netNum)
	     {
	    	//skip subnet comparison in OPC controlled environment
            boolean isOPCEnv = false;
	    	ClusterwareInfo clusterwareInfo = new ClusterwareInfo();

            try
            {
                isOPCEnv = clusterwareInfo.isOPCEnv();
            }
            catch(InstallException ie)
            {
                Trace.out("Error detecting if OPC env. Details:\n" + ie.getMessage());
                throw new NetworkException(PrCnMsgID.GET_NEWTORK_FAILED, ie, new Object[0]);
            }
	    	
	    	//get the ip type info of gcls for comparison
	    	if(!isOPCEnv && !Utils.isDevelopmentEnv()) //when in dev env, just take the nw that netNum matches
	    	{
	    		Subnet gnwclsSubnet = gnwcls.subNet();
	    		// When the full comparison fails, only the name and mask of the classification's
	    		// own address family are checked. Each has its own error message. If both are
	    		// equal, no error is raised and the adapter check decides.
	    		if(!currNetwork.compareSubnet(gnwclsSubnet))
	    		{
	    			if (gnwclsSubnet.getIPAddrType() == IPAddrType.IPv4)
	    			{
				    	Subnet ipv4Subnet = currNetwork.subnet();
	              
			    		if(!ipv4Subnet.getName().equals(gnwclsSubnet.getName()))
			    		{	
			    			throw new NetworkException(PrCnMsgID.NETWORK_SUBNET_DIF, Integer.valueOf(netNum), 
			    					gnwclsSubnet.getName(), ipv4Subnet.getName());
			    		}
				    	if(!ipv4Subnet.subnetMaskAsStr().equals(gnwclsSubnet.subnetMaskAsStr()))
				    	{
				    		throw new NetworkException(PrCnMsgID.NETWORK_NETMASK_DIF, Integer.valueOf(netNum), 
				    				gnwclsSubnet.subnetMaskAsStr(),ipv4Subnet.subnetMaskAsStr() );
				    	}
	    			} 
	    			else if (gnwclsSubnet.getIPAddrType() == IPAddrType.IPv6)
	    			{
	    				Subnet ipv6Subnet = currNetwork.subnet_ipv6();
	              
	    				if(!ipv6Subnet.getName().equals(gnwclsSubnet.getName()))
	    				{
	    					throw new NetworkException(PrCnMsgID.NETWORK_SUBNET_DIF, Integer.valueOf(netNum), 
	    							gnwclsSubnet.getName(), ipv6Subnet.getName());
	    				}
		      		
	    				if(!currNetwork.subnet_ipv6().subnetMaskAsStr().equals(gnwcls.subNet().subnetMaskAsStr() ))
	    				{		      			
	    					throw new NetworkException(PrCnMsgID.NETWORK_NETMASK_DIF, Integer.valueOf(netNum),
	    							gnwclsSubnet.subnetMaskAsStr(),ipv6Subnet.subnetMaskAsStr());
	    				}
	    			}	    		
	    		}
	    	}
	    	
	    	// An empty adapter list in the classification accepts any adapters of the matching
	    	// network.
	    	if (gnwcls.networkAdapters().size() == 0 ||
	    		currNetwork.compareAdapters(gnwcls.networkAdapters()))
	    	{
	    		nw = currNetwork;
	    		break;
	    	}
	    	else
	    	{	//not the same
	    	    Trace.out("Adapters are not the same.");
	    		// Adapter names are joined with '|' for the error message. For example, eth0 and
	    		// eth1 become "eth0|eth1".
	    		StringBuffer interfaces1 = new StringBuffer();
	    		List<NetworkAdapter> naList1 = gnwcls.networkAdapters();
	    		boolean isFirst = true;
	    		for(NetworkAdapter na1 : naList1)
	    		{
	    			if(isFirst)
	    				isFirst = false;
	    			else
	    				interfaces1.append('|');
	    			interfaces1.append(na1.getAdapterName());
	    		}
	    		
	    		// could be the same subnet but different interface list
	    		List<NetworkAdapter> naList2 = currNetwork.networkAdapters();
	    		
	    		// A network with no adapters gets its own error, because there is no second list
	    		// to show.
	    		if(naList2.size() == 0)
	    		{
	    			throw new NetworkException(PrCnMsgID.NETWORK_INTERFACE_NON, Integer.valueOf(netNum),
	    					interfaces1.toString());
	    		}
	    		
	    		StringBuffer interfaces2 = new StringBuffer();
	    		isFirst = true;
	    		for(NetworkAdapter na2 : naList2)
	    		{
	    			if (isFirst)
	    				isFirst = false;
	    			else
	    				interfaces2.append('|');
	    			interfaces2.append(na2.getAdapterName());
	    		}
	    		throw new NetworkException(PrCnMsgID.NETWORK_INTERFACE_DIF, Integer.valueOf(netNum),
	    				interfaces1.toString(), interfaces2.toString());
	    	}
	     }
             else
             {
                 // A network with a different number that already has the same subnet and adapters
                 // is a conflict. It is reported only when that network has a subnet of the same
                 // address family as the classification.
                 if(currNetwork.compareSubnet(gnwcls.subNet()) && currNetwork.compareAdapters(gnwcls.networkAdapters()))
                 {
                    StringBuffer interfaces1 = new StringBuffer();
                    List<NetworkAdapter> naList1 = gnwcls.networkAdapters();
                    for(NetworkAdapter na1 : naList1)
                    {
                        interfaces1.append(na1.getAdapterName());
                    }
	    		
                    StringBuffer interfaces2 = new StringBuffer();
                    List<NetworkAdapter> naList2 = currNetwork.networkAdapters();
                    for(NetworkAdapter na2 : naList2)
                    {
                        interfaces2.append(na2.getAdapterName());
                    }

                    Subnet gnwclsSubnet = gnwcls.subNet();
                    Map<IPAddrType, Subnet> subnetMap = currNetwork.subnets();
                    Subnet subnet = (Subnet)subnetMap.get(gnwclsSubnet.getIPAddrType());
                    if (subnet != null)
                    {
                        throw new NetworkException(PrCnMsgID.NETWORK_CONFLICT_SUBNET, 
                                                    Integer.valueOf(netNum),
                                                    gnwclsSubnet.getName(),
                                                    interfaces1.toString(), 
                                                    Integer.valueOf(currNetwork.getNumber()), 
                                                    subnet.getName(), interfaces2);
                    }
                }
             }
        }
    }
	
	if (nw == null)
	{
		throw new NotExistsException(PrCnMsgID.NETWORK_NOT_EXIST);
	}

	return nw;
  }
  
  /**
   * Returns the first network whose subnet and adapters both match. Unlike the numbered lookup, a
   * mismatch here never throws anything but NETWORK_NOT_EXIST.
   */
  public Network getNetwork(GlobalNetworkClassification gnwcls) throws NotExistsException,
	NetworkException
  {
  	Network nw = null;
  	List<Network> nwList;
  	
  	Trace.out("gnwcls is " + gnwcls);
  	
  	try {
  		nwList = getNetworks();
  	} catch (NotExistsException e) {
  		nwList = null;
  	}
  	
  	if(nwList != null)
	{
		for(Network netw: nwList){
	    	if(netw.compareSubnet(gnwcls.subNet()) && 
	    			netw.compareAdapters(gnwcls.networkAdapters()))
	    	{
	    		Trace.out("Subnet and adapters are the same");
	    		nw = netw;
	    		break;
	    	}
		}
	}
	
	if(nw == null)
		throw new NotExistsException(PrCnMsgID.NETWORK_NOT_EXIST);
		
	return nw;
  }

  public Map<IPAddrType, String> getNetmasks(int netNum) throws
      NotExistsException, NetworkException
  {
    // The map has at most two entries, one per address family. A family the network has no subnet
    // for is left out, so the map can be empty. The IPv6 value is a prefix length, not a dotted
    // mask.
    Map<IPAddrType, String> netmaskMap = new HashMap<IPAddrType, String>(2);
    Network network = getNetwork(String.valueOf(netNum));
    Map<IPAddrType, Subnet> subnetAndNetmaskMap = network.subnets();
    Subnet subnet = subnetAndNetmaskMap.get(IPAddrType.IPv4);
    if (subnet != null)
    {
      netmaskMap.put(IPAddrType.IPv4, subnet.subnetMaskAsStr());
      Trace.out("The network resource with 'net number = " + netNum + "' has 'IPv4 netmask = " +
          netmaskMap.get(IPAddrType.IPv4) + "'");
    }
    subnet = subnetAndNetmaskMap.get(IPAddrType.IPv6);
    if (subnet != null)
    {
      netmaskMap.put(IPAddrType.IPv6, subnet.subnetMaskAsStr());
      Trace.out("The network resource with 'net number = " + netNum + " has 'IPv6 prefix length = " +
          netmaskMap.get(IPAddrType.IPv6) + "'");
    }
    return netmaskMap;
  }

  /**
   * The VIP address must not answer yet. A reply means something already uses it, and that throws.
   * The check is skipped entirely in single-IP environments.
   */
  private void checkVIPAddressReachability(InetAddress vipAddress)
    throws VIPException
  {
    try
    {
        if (isAnySingleIPEnv())
            Trace.out("Skipping check for IP address reachability");
        else
        {
            if (IPAddressUtil.isPingable(vipAddress))
                throw new VIPException(PrCcMsgID.VIP_ADDRESS_REACHABILITY_ERROR,
                                       vipAddress.getHostAddress());

        }
    }
    catch(IPAddressException | NetworkException ex)
    {
        throw new VIPException(ex);
    }
  }

  public VIP createVIP(Network network, String prefNode, Version version)
    throws AlreadyExistsException, VIPException
  {
      try
      {
          String vipResName = null;
          int netNum = network.getNumber();
          // The default network's VIP is named after the node alone. Other networks add the
          // number. For example, node1 on network 2 yields a name built from "node1_2". The other
          // createVIP overloads use the same rule.
          if (netNum == getDefaultNetworkNumber())
              vipResName = VIPImpl.getResourceName(prefNode);
          else
              vipResName = VIPImpl.getResourceName(prefNode + "_" + netNum);

          VIPImpl vipImpl = new VIPImpl(CRSFactoryImpl.getInstance().create(
                  ResourceType.ClusterVIP.NAME.name(), vipResName));

          vipImpl.create(network, prefNode, version);
          return vipImpl;
      }
      catch(CRSException e)
      {
          throw new VIPException(e);
      }
      catch(NetworkException e)
      {
          throw new VIPException(e);
      }
  }

  public VIP createVIP(VIPAddress vipAddress, String vipResIden,
                       String prefNode, int netNum, String subnet,
                       DHCPServerType serverType, Version version)
    throws AlreadyExistsException, VIPException
  {
    // Runs the reachability check and sets no NAT address.
    return createVIP(vipAddress, vipResIden, prefNode, netNum, subnet,
                     serverType, version, false);
  }
  
  public VIP createVIP(VIPAddress vipAddress, String vipResIden,
                       String prefNode, int netNum, String subnet,
                       DHCPServerType serverType, Version version,
                       boolean skipVIPReachabilityCheck)
    throws AlreadyExistsException, VIPException
  {
    return createVIP(vipAddress, vipResIden, prefNode, netNum, subnet,
                     serverType, version, skipVIPReachabilityCheck, null);
  }
  
  public VIP createVIP(VIPAddress vipAddress, String vipResIden,
                       String prefNode, int netNum, String subnet,
                       DHCPServerType serverType, Version version,
                       boolean skipVIPReachabilityCheck, VIPAddress natAddress)
    throws AlreadyExistsException, VIPException
  {
    try
    {
      String vipResName = null;
      // On a VIP-less network the address must already answer a ping. This check runs even when
      // skipVIPReachabilityCheck is set. The flag only turns off the not-in-use check for ordinary
      // networks.
      if (getNetwork(String.valueOf(netNum)).isVipLess())
      {
          if (!IPAddressUtil.isPingable(vipAddress.getIPAddress()))
          {
              throw new VIPException(PrCcMsgID.VIPLESS_REACHABILITY_ERROR, vipAddress.getUsrVIP());
          }
      }
      else
      {
          if (!skipVIPReachabilityCheck)
          {
              checkVIPAddressReachability(vipAddress.getIPAddress());
          }
      }
      if (netNum == getDefaultNetworkNumber())
        vipResName = VIPImpl.getResourceName(prefNode);
      else
        vipResName = VIPImpl.getResourceName(prefNode + "_" + netNum);
      VIPImpl vipImpl = (VIPImpl)new VIPImpl(CRSFactoryImpl
                                              .getInstance().create(
          ResourceType.ClusterVIP.NAME.name(), vipResName));
      vipImpl.create(vipAddress, prefNode, netNum, subnet, serverType,
                     version, natAddress);
      return (VIP)vipImpl;
    }
    catch (CRSException | NotExistsException | IPAddressException | NetworkException e)
   {
      throw new VIPException(e);
   }
  }
  
  public VIP createVIP(Network network, InetAddress vipAddress, 
                       String prefNode, Version version)
    throws AlreadyExistsException, VIPException
  {
    return createVIP(network, vipAddress, prefNode, version, false);      
  }
  
  public VIP createVIP(Network network, InetAddress vipAddress, 
                       String prefNode, Version version,
                       boolean skipVIPReachabilityCheck)
    throws AlreadyExistsException, VIPException
  {
      // Null arguments are rejected before any CRS resource is created.
      if (vipAddress == null)
          throw new VIPException(PrCcMsgID.INVALID_PARAM_VALUE , "vipAddress", vipAddress);
      if (prefNode == null)
          throw new VIPException(PrCcMsgID.INVALID_PARAM_VALUE , "prefNode", prefNode);
      if (network == null)
          throw new VIPException(PrCcMsgID.INVALID_PARAM_VALUE , "network", network);
      if (version == null)
          throw new VIPException(PrCcMsgID.INVALID_PARAM_VALUE , "version", version);

    try
    {
      String vipResName = null;
      // The skip flag controls only the not-in-use check. The VIP-less check below always runs.
      if (!skipVIPReachabilityCheck)
      {
          checkVIPAddressReachability(vipAddress);
      }

      if(network.isVipLess())
      {
          if(!IPAddressUtil.isPingable(vipAddress))
          {
              throw new VIPException(PrCcMsgID.VIPLESS_REACHABILITY_ERROR, vipAddress.getHostName());
          }
      }

      if (network.getNumber() == getDefaultNetworkNumber())
        vipResName = VIPImpl.getResourceName(prefNode);
      else
      {
          int netNum = network.getNumber();
          vipResName = VIPImpl.getResourceName(prefNode + "_" + netNum);
      }

      Trace.out ("vip resource name is " + vipResName);
      VIPImpl vipImpl = (VIPImpl)new VIPImpl(CRSFactoryImpl
                                              .getInstance().create(
          ResourceType.ClusterVIP.NAME.name(), vipResName));

        IPAddrType ipAddrType = null;
        // The address family is taken from the concrete InetAddress class and passed on with the
        // host name.
        if (vipAddress instanceof Inet4Address)
            ipAddrType = IPAddrType.IPv4;
        else if (vipAddress instanceof Inet6Address)
            ipAddrType = IPAddrType.IPv6;

      vipImpl.create(network, vipAddress.getHostName(),
              ipAddrType, prefNode, version);
      return (VIP)vipImpl;
    }
    catch (CRSException e)
   {
      throw new VIPException(e);
   }
   catch(NetworkException | IPAddressException e)
   {
       throw new VIPException(e);
   }
  }

}
