/*
 * Creates, looks up and upgrades cluster node application resources: networks, ASM networks, VIPs,
 * ONS and listeners. Most methods build a resource attribute from a type and a derived resource
 * name through CRSFactoryImpl, wrap it in the matching Impl class, and call create or crsResource
 * on it. Multi-resource lookups build Filter trees, search CRS and wrap each hit, skipping
 * resources that vanish mid-search. Free ports come from an upward scan of a range, testing each
 * port against configured listener or ONS ports and, when asked, PortAvailableCommand runs. The
 * merge methods move IFILE and wallet paths between homes in tnsnames.ora, sqlnet.ora and
 * listener.ora.
 */
package oracle.cluster.impl.nodeapps;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.StringJoiner;
import java.util.TreeMap;
import java.util.Vector;
import java.util.regex.Pattern;
import oracle.cluster.cmdtools.CRSCTLUtil;
import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OIFCFGResult;
import oracle.cluster.common.InterfaceType;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.credentials.CredDomain;
import oracle.cluster.credentials.CredentialsException;
import oracle.cluster.credentials.CredentialsFactory;
import oracle.cluster.credentials.ONSProperties;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.home.Home;
import oracle.cluster.home.HomeException;
import oracle.cluster.home.HomeFactory;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.CRSResourceTypeEntity;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.network.GlobalNetworkClassificationImpl;
import oracle.cluster.impl.network.SubnetImpl;
import oracle.cluster.impl.scan.ScanFactoryImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.network.NetworkAdapter;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.ASMNetwork;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.InvalidClusterNameException;
import oracle.cluster.nodeapps.InvalidFileException;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.ListenerType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.resources.PrChMsgID;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.resources.PrCtMsgID;
import oracle.cluster.scan.ScanException;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.server.Node;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyDisabledException;
import oracle.cluster.util.AlreadyEnabledException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.net.config.AddressConfig;
import oracle.net.config.AddressListConfig;
import oracle.net.config.Config;
import oracle.net.config.ConfigException;
import oracle.net.config.DescriptionConfig;
import oracle.net.config.DescriptionListConfig;
import oracle.net.config.SchemaObjectConfig;
import oracle.net.nl.InvalidSyntaxException;
import oracle.net.nl.NLException;
import oracle.net.nl.NLParamParser;
import oracle.net.nl.NVPair;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.command.node.PortAvailableCommand;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Every field is static and the constructor is private, so all callers share the one instance
 * handed out by getInstance. No state carries over from one call to the next apart from what CRS
 * itself stores.
 */
public class NodeAppsFactoryImpl
{

  /**
   * Set on the first getInstance call and never cleared afterwards.
   */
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

    
  /**
   * Caps how many NVPair nodes mergeIfileWallet pops while searching one wallet entry's tree for
   * its DIRECTORY value. A wallet whose DIRECTORY is not reached within this many pops is left out
   * of the merge. The field is static and not final, so changing it affects every later merge in
   * the process.
   */
  private static int MAX_WALLET_RETRIES = 10;

  /**
   * Private, so instances come only from getInstance; the body does no work even though it
   * declares SoftwareModuleException.
   */
  private NodeAppsFactoryImpl() throws SoftwareModuleException
  {
  }

  public static synchronized NodeAppsFactoryImpl getInstance()
    throws SoftwareModuleException
  {
    // The null check runs inside the synchronized method, so two concurrent first calls cannot
    // both create an instance.
    if (null == s_instance)
    {
      s_instance = new NodeAppsFactoryImpl();
    }
    return s_instance;
  }

  /**
   * Builds the network resource name from netNum and wraps a new resource attribute in
   * NetworkImpl. It then creates the resource from a classification made of subnet, netmask and
   * ifList, passing false for both the VIP-less and skip flags. CRS failures are rewrapped as
   * NetworkException; AlreadyExistsException from NetworkImpl.create passes through unchanged.
   */
  public Network createNetwork(String netNum, DHCPServerType dhcpServerType,
      String netmask, String subnet, String[] ifList, String[] pingTargets,
      Version v) throws AlreadyExistsException, NetworkException
  {
    try
    {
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
   * Classification with only a subnet: netmask and interface list are passed as null.
   */
  public GlobalNetworkClassification getGlobalNetworkClassification(String subnet)
  {
    return (GlobalNetworkClassification)new GlobalNetworkClassificationImpl(
        subnet, null, null);
  }

  /**
   * Finds the interface subnet that contains nodeName's address and returns a classification
   * holding that subnet, the interface's netmask and that single interface name. The address
   * family comes from the SCAN name in wrapFile when one is given, IPv4 preferred; otherwise from
   * the node's own resolution, again IPv4 first. Interfaces come from oifcfg for that node, and
   * the first one of matching family that contains the address wins. If no interface matches, the
   * method ends with an internal-error NetworkException.
   */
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
            // The wrap file path is trimmed before use, so surrounding spaces in the argument are
            // tolerated.
            ONSProperties onsp = cf.getONSProperties(wrapFile.trim());
            scanName = onsp.getScanName().trim();
            Map<IPAddrType,List<InetAddress>> scanMap = IPAddressUtil.resolveHostname(scanName);
            // When the SCAN name resolves to both families, IPv4 is chosen. If it resolves to
            // neither, hostIPType stays null and the node's own resolution decides the family
            // below.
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
        // No family fixed yet: take the first address of the first family present, IPv4 before
        // IPv6. A node that resolves to both families is therefore matched by its first IPv4
        // address.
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
            
            // Reached when the node resolved to neither family key; reported as an internal error
            // rather than as a resolution failure.
            if (hostIP == null)
                throw new NetworkException(PrCtMsgID.UNEXPECTED_INTERNAL_ERROR, "globalNetworkClass-01");
        }
        else // fetch first ip from hostIPMap that equals hostIPType, or throw an exception
        {
            // With a SCAN-derived family, the node must resolve in that same family, otherwise the
            // mismatch error names the SCAN name, the node and the family.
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
      // oifcfg is looked up in the bin directory under the CRS home reported by Util; a failure to
      // find that home is reported with GETCRSHOME_FAIL.
      String oifBin = (new Util()).getCRSHome() + File.separator + "bin";
      Trace.out("Calling " + oifBin + File.separator + "oifcfg for node "
          + nodeName);
      oifcfgResults =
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
    Trace.out("Looking subnet for host IP: " + hostIP.getHostAddress());

    try
    {
        // Interfaces are scanned in the order oifcfg reports them, and the method returns on the
        // first match, so later interfaces on the same subnet are ignored.
        for (OIFCFGResult oifcfgResult : oifcfgResults)
        {
          String subnetStr = oifcfgResult.getSubnet().getHostAddress();
          String netmaskStr = oifcfgResult.getSubnetMaskAsString();
          String ifName = oifcfgResult.getInterfaceName();
          Trace.out("Check interface: " + ifName + ", subnet: " + subnetStr
              + ", netmask: " + netmaskStr);
          
          // Masking an address with a mask of the other family would not give a comparable subnet,
          // so interfaces of the other family are passed over.
          if (oifcfgResult.getType() == hostIPType) // types must match to compare
          {
              // Applying the interface mask to the host address yields the host's subnet. When
              // that equals the interface's own subnet, for example a /24 mask reducing the host
              // address to the interface subnet, the host sits on this interface.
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


  /**
   * Looks up a network by its number string by building its resource name and asking for the CRS
   * resource. Wrapping errors from the factory and the lookup become NetworkException.
   */
  public Network getNetwork(String netNum) throws NotExistsException,
        NetworkException
  {
	try{  
    NetworkImpl network = new NetworkImpl(CRSFactoryImpl
    		.getInstance().create(ResourceType.Network.NAME.name(), NetworkImpl.getResourceName(netNum)));
    // Called only for its side effect: fetching the resource here makes a missing network fail now
    // instead of on first use of the returned object.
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

  /**
   * Returns the network with number netNum after checking that it agrees with gnwcls on subnet,
   * netmask and adapters, throwing a specific NetworkException for each kind of difference. While
   * scanning, a network with a different number that has the same subnet and adapters as gnwcls is
   * reported as a conflict. The loop stops at the matching network, so only networks listed before
   * it are checked for such conflicts. Ends with NotExistsException when no network has that
   * number.
   */
  public Network getNetwork(int netNum, GlobalNetworkClassification gnwcls) throws NotExistsException,
	NetworkException
  {
  	Network nw = null;
  	List<Network> nwList;
  	
  	// getNetworks throws when no network resources exist; that case is treated like an empty list
  	// and ends in NotExistsException below.
  	try {
  		nwList = getNetworks();
  	} catch (NotExistsException e) {
  		nwList = null;
  	}
  	
	if(nwList != null)
    {
		for(Network currNetwork: nwList)
	    {	
	     if (currNetwork.getNumber() == netNum)
	     {
	    	//skip subnet comparison in OPC controlled environment
            boolean isOPCEnv = false;
	    	ClusterwareInfo clusterwareInfo = new ClusterwareInfo();

            try
            {
                // A failure to detect the environment aborts the lookup instead of defaulting to
                // the full subnet check.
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
	    		// compareSubnet failing leads to a field-by-field comparison so the error says
	    		// whether the subnet name or the netmask differs. If both turn out equal, or the
	    		// family is neither IPv4 nor IPv6, no error is raised and the adapter check
	    		// decides.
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
				    	// Netmasks are compared as strings, so two masks only match when they
				    	// print identically.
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
	    	
	    	// A classification with no adapters matches any adapter list; otherwise the lists must
	    	// compare equal through compareAdapters.
	    	if (gnwcls.networkAdapters().size() == 0 ||
	    		currNetwork.compareAdapters(gnwcls.networkAdapters()))
	    	{
	    		nw = currNetwork;
	    		break;
	    	}
	    	else
	    	{	//not the same
	    	    Trace.out("Adapters are not the same.");
	    		// Builds the requested adapter names joined by '|' for the error message, for
	    		// example eth0|eth1.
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
	    		
	    		// A network that has no adapters at all gets its own error naming only the
	    		// requested adapters.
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
                 // A network with another number is a conflict only when both its subnet and its
                 // adapters match gnwcls and it also has a subnet of gnwcls's address family. The
                 // adapter names in this message are concatenated with no separator.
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
                    Subnet subnet = subnetMap.get(gnwclsSubnet.getIPAddrType());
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
   * Returns the first network, in getNetworks order, whose subnet and adapters both match gnwcls,
   * ignoring the network number. Throws NotExistsException when none matches or no networks exist.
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

  /**
   * Returns up to two entries keyed by address family, holding each family's netmask string; a
   * family the network lacks has no key. For IPv6 the stored value is what subnetMaskAsStr
   * returns, which the trace calls the prefix length. An unknown netNum propagates
   * NotExistsException from getNetwork.
   */
  public Map<IPAddrType, String> getNetmasks(int netNum) throws
      NotExistsException, NetworkException
  {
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
   * Fails when the address answers a ping, meaning something already uses it; an address that does
   * not answer passes. The check is skipped entirely in any single-IP environment reported by
   * isAnySingleIPEnv.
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
        // Failures of the ping or of the environment detection are rewrapped as VIPException, so
        // callers see one exception type.
        throw new VIPException(ex);
    }
  }

  /**
   * Creates a VIP on the given network for prefNode without any address check. On the default
   * network the resource name comes from the node name alone. On any other network it comes from
   * prefNode + "_" + netNum, so node1 on network 2 is named from "node1_2".
   */
  public VIP createVIP(Network network, String prefNode, Version version)
    throws AlreadyExistsException, VIPException
  {
      try
      {
          String vipResName = null;
          int netNum = network.getNumber();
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

  /**
   * Same as the full variant with the in-use check enabled and no NAT address.
   */
  public VIP createVIP(VIPAddress vipAddress, String vipResIden,
                       String prefNode, int netNum, String subnet,
                       DHCPServerType serverType, Version version)
    throws AlreadyExistsException, VIPException
  {
    return createVIP(vipAddress, vipResIden, prefNode, netNum, subnet,
                     serverType, version, false);
  }
  
  /**
   * Same as the full variant with no NAT address.
   */
  public VIP createVIP(VIPAddress vipAddress, String vipResIden,
                       String prefNode, int netNum, String subnet,
                       DHCPServerType serverType, Version version,
                       boolean skipVIPReachabilityCheck)
    throws AlreadyExistsException, VIPException
  {
    return createVIP(vipAddress, vipResIden, prefNode, netNum, subnet,
                     serverType, version, skipVIPReachabilityCheck, null);
  }
  
  /**
   * Checks the address, derives the resource name and creates the VIP with an optional NAT
   * address. On a VIP-less network the address must already answer a ping, the opposite of the
   * ordinary rule. On other networks it must not answer unless skipVIPReachabilityCheck is true.
   * An unknown netNum surfaces as VIPException because the NotExistsException from getNetwork is
   * caught and rewrapped.
   */
  public VIP createVIP(VIPAddress vipAddress, String vipResIden,
                       String prefNode, int netNum, String subnet,
                       DHCPServerType serverType, Version version,
                       boolean skipVIPReachabilityCheck, VIPAddress natAddress)
    throws AlreadyExistsException, VIPException
  {
    try
    {
      String vipResName = null;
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
      // Same naming rule as the other createVIP variants: default network uses the bare node name,
      // others append "_" and the network number.
      if (netNum == getDefaultNetworkNumber())
        vipResName = VIPImpl.getResourceName(prefNode);
      else
        vipResName = VIPImpl.getResourceName(prefNode + "_" + netNum);
      VIPImpl vipImpl = new VIPImpl(CRSFactoryImpl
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
  
  /**
   * Creates a VIP for a known network and address after rejecting null arguments. The ping-based
   * checks run before any resource object is built, so a rejected address leaves nothing behind in
   * CRS. The address family is taken from the InetAddress subclass and passed to VIPImpl.create
   * along with the host name.
   */
  public VIP createVIP(Network network, InetAddress vipAddress, 
                       String prefNode, Version version,
                       boolean skipVIPReachabilityCheck)
    throws AlreadyExistsException, VIPException
  {
      // Parameter checks come first so each missing argument is reported by name before any
      // network call is made.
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
      // The skip flag controls only the not-in-use check, which runs for ordinary networks only.
      // The VIP-less check below always runs.
      if (!skipVIPReachabilityCheck && !network.isVipLess())
      {
          checkVIPAddressReachability(vipAddress);
      }

      // A VIP-less network takes its address from an existing interface, hence the requirement
      // that the address already answers; the skip flag has no effect on this check.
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
      VIPImpl vipImpl = new VIPImpl(CRSFactoryImpl
                                              .getInstance().create(
          ResourceType.ClusterVIP.NAME.name(), vipResName));

        IPAddrType ipAddrType = null;
        if (vipAddress instanceof Inet4Address)
            ipAddrType = IPAddrType.IPv4;
        else if (vipAddress instanceof Inet6Address)
            ipAddrType = IPAddrType.IPv6;

      // The address is handed over as getHostName, which for an InetAddress built from a literal
      // may trigger a reverse lookup and yield a name rather than the literal.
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

  /**
   * Looks a VIP up by node name, VIP resource name, user assigned name or address through
   * getVIPs(null, name). Exactly one hit is returned. No hit gives NotExistsException naming the
   * resource name derived from the argument. Several hits are traced with their addresses and then
   * rejected with MULTIPLE_VIPS_FOR_NAME.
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
          // Builds the address part of the trace line: the IPv4 host name, followed by ",IPv6
          // name" when the VIP has both families.
          Map<IPAddressUtil.IPAddrType, InetAddress> addressMap = vip.addresses();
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
   * Checks whether a VIP named vipName may be used for nodeName on network netNum. If the name
   * already exists it must belong to that node and network, else a conflict error is raised. If
   * the name is unknown, any VIP on netNum preferring that node is a conflict, except in single-IP
   * environments. Otherwise the original NotExistsException is rethrown, which the caller reads as
   * free to create.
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
        // The message carries both the requested node, name and network and those of the existing
        // VIP so the user can see which part clashes.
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

      // Rethrowing the lookup's own exception keeps its message, so callers cannot tell this path
      // from a plain missing VIP.
      throw nee;
    }
  }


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
  
  /**
   * All createONS overloads end here; a null client cluster means the cluster's own ONS resource
   * rather than one for a client cluster.
   */
  public ONS createONS(String localPort, String remotePort, String[] remoteHosts, String emPort, Version version, String clientData, boolean skipPortCheck) throws AlreadyExistsException, ONSException
  {
    ONS onsResource = internalCreateONS(localPort, remotePort, remoteHosts, emPort, version, clientData, null, skipPortCheck);
    
    return onsResource;
  }
  
  /**
   * Creates an ONS resource for a client cluster. The cluster name is validated first; then a null
   * local or remote port is replaced with the first port in its default range that is neither
   * configured on any ONS resource nor in use on a hub node. The hub node list is fetched at most
   * once and shared by both searches.
   */
  public ONS createONS4Client(Integer emPort, Integer localPort, Integer remotePort, String[] remoteHosts, Version version, String clientCluster, boolean skipPortCheck)
                throws AlreadyExistsException, ONSException
  {
    String[] clusterNodes=null;
    
    try
    {
      assertClusterName(clientCluster);
      
      // Range bounds come from ResourceLiterals as strings and are parsed here; a non-numeric
      // literal would surface as NumberFormatException.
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
    
    // A null EM port stays null; internalCreateONS fills in the default EM port only for the
    // cluster's own ONS, so a client ONS keeps none.
    String emPortStr = (emPort==null ? null : emPort.toString());
    
    ONS onsResource = internalCreateONS(String.valueOf(localPort), String.valueOf(remotePort), remoteHosts, emPortStr, version, null, clientCluster, skipPortCheck);
    
    return onsResource;
  }
  
  /**
   * Sets up ONS on a client from a wrap file. It picks ports, reads the SCAN name and remote ONS
   * port from the wrap file, and checks its client cluster name with
   * ScanFactoryImpl.assertThisCluster. It then creates the ONS resource with that SCAN name and
   * port as the only remote host, imports the wrap file into the ons_wallet credential domain and
   * turns SSL on. The resource already exists when the wallet import runs, so an import failure is
   * reported after creation.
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
      // Unlike the local port, the remote port is always searched here; there is no parameter for
      // it.
      startPort = Integer.valueOf(ResourceLiterals.ONS_REMOTE_PORT.toString());
      endPort = Integer.valueOf(ResourceLiterals.ONS_REMOTE_PORT_END.toString());
      remotePort = getFreePort4ONS(startPort, endPort, true, true, clusterNodes);
    
      CredentialsFactory cf = CredentialsFactory.getInstance();
      ONSProperties onsp = cf.getONSProperties(wrapFile.trim());
      ScanFactoryImpl.assertThisCluster(onsp.getClientClusterName());
      
      // The remote host entry has the form scanName:port, for example myscan:6200 for a wrap file
      // naming myscan and port 6200.
      ONS ret = internalCreateONS(String.valueOf(localPort), String.valueOf(remotePort), 
                      new String[] { onsp.getScanName()+":"+String.valueOf(onsp.getRemoteONSPort()) }, 
                      null, version, null, null, skipPortCheck);
      
      //Import wrap file into the ONS wallet domain
      CredDomain dom = null;
      try
      {
        // The second argument asks for the domain by path; a missing domain is created below
        // rather than treated as an error.
        dom = cf.getDomainByPath("ons_wallet", true);
      }
      catch (NotExistsException e)
      {
        //Domain is missing, create it
        Trace.out("Domain %s does not exists, create it.", "ons_wallet");
        // A new domain is owned by the user that owns the CRS home, and on Unix systems also by
        // that user's primary group, so that user can read the imported wallet.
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
      
      // The import goes into the root of the domain, whether it was found or just created.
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
   * Shared creation path for all ONS variants. It refuses to create when a matching ONS resource
   * exists, replaces null, empty or "0" ports with defaults and, unless skipPortCheck is set,
   * validates the final ports. The resource name for a client cluster gets the next client number;
   * the cluster's own ONS gets the plain name. Non-numeric port strings surface as
   * NumberFormatException from Integer.valueOf.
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
        if (clientCluster == null)
        {
          // The lookup is expected to throw NotExistsException. The AlreadyExistsException thrown
          // right after it is not caught by the handler below, so it leaves the method.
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
      
      // For example a localPort of "0" becomes the ONS_LOCAL_PORT default, the same as null or an
      // empty string.
      if (localPort == null || localPort.isEmpty() || Integer.valueOf(localPort).intValue() == 0)
      {
        localPort = ResourceLiterals.ONS_LOCAL_PORT.toString();
      }

      if (remotePort == null || remotePort.isEmpty()  || Integer.valueOf(remotePort).intValue() == 0)
      {
        remotePort = ResourceLiterals.ONS_REMOTE_PORT.toString();
      }
      
      // A client-cluster ONS gets no default EM port, so its EM port may stay null or empty.
      if (clientCluster == null)
      {
        if (emPort == null  || emPort.isEmpty()  || Integer.valueOf(emPort).intValue() == 0)
        {
          emPort = ResourceLiterals.ONS_EM_PORT.toString();
        }
      }
      
      if (!skipPortCheck)
      {
        // Holds two or three ports depending on whether an EM port is set; all of them are checked
        // together for privilege and availability.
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
      
      // Client numbers grow from the highest one in use: with client ONS resources numbered 1 and
      // 3, the new one gets 4. The cluster's own ONS passes null and keeps the plain resource
      // name.
      if (clientCluster != null)
      {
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
   * Returns the cluster's own ONS resource, built from the name without a client number.
   * crsResource makes a missing resource fail here instead of later.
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
   * Returns every ONS-typed resource instance, the cluster's own and any client ones. An empty
   * search gives NotExistsException rather than an empty list.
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
   * getONS4Clients throws rather than returning an empty list, so get(0) always has an element;
   * with several matches the first returned by the search wins.
   */
  public ONS getONS4Client(String clientCluster) throws NotExistsException, ONSException
  {
    return getONS4Clients(clientCluster).get(0);
  }
  
  /**
   * Finds ONS resources whose name contains the SCAN client cluster literal, optionally also
   * matching the client cluster name attribute. A null clientCluster returns every client ONS
   * resource, which getClientMaxNumber relies on. No match gives NotExistsException with a message
   * that depends on whether a name was given.
   */
  public List<ONS> getONS4Clients(String clientCluster) throws NotExistsException, ONSException
  {
    try
    {
       CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
       Filter typeFilter = crsFactory.getFilter(Filter.Comparator.EQI, ResourceLiterals.TYPE.name(), ResourceType.ONS.NAME.toString());
       
       Filter resName = crsFactory.getFilter(Filter.Comparator.CONTAINS, ResourceLiterals.NAME.name(), ResourceLiterals.SCAN_CLIENT_CLUSTER.toString());
       Filter finalFilter = crsFactory.getFilter(Filter.Operator.AND, resName, typeFilter);
       
       if (clientCluster != null)
       {
         // The client name is trimmed, so padded names still match the stored attribute.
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
   * Creates ASM listeners while converting to a Flex layout: one for each CLUSTER_INTERCONNECT
   * interface subnet that has no ASM listener yet. Each new listener gets a free port and the
   * first unused ASMNET<n> name, and is disabled everywhere and then enabled only on firstNode.
   * The returned list holds the existing ASM listeners followed by the new ones.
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
        // Existing ASM listeners seed the list so their subnets are not given a second listener.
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
        // Interface type is matched as a substring, so interfaces classified with several types,
        // such as interconnect and public, still qualify.
        if (ifType.indexOf(InterfaceType.CLUSTER_INTERCONNECT.toString()) < 0)
        {
          continue;
        }
        
        boolean bAdd = true;
        String itfSubnet = "";
        if (itf.getSubnet() != null)
          itfSubnet = itf.getSubnet().getHostAddress();
        
        Trace.out("Check subnet/interface %s/%s", itfSubnet, itf.getInterfaceName());
        
        // Subnets are compared as strings; since each new listener is appended to asmlsnrList, two
        // interfaces on the same subnet yield one listener.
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
            // The netmask is left empty; only the subnet and the single interface name are carried
            // into the classification.
            gnwcls = new GlobalNetworkClassificationImpl(itfSubnet, "", new String[]{itf.getInterfaceName()});
          }
          
          //Check if this interface is also public type
          if( isOPCEnv || (ifType.indexOf(InterfaceType.PUBLIC.toString()) > 0 ) ) 
          {
            Trace.out("The CLUSTER_INTERCONNECT interface is also PUBLIC interface: " + itf.getInterfaceName() );
            inPublicSubnet = true;
          }
          
          // With inPublicSubnet true the port search also avoids ports of the default listeners,
          // not just those of ASM listeners.
          int freePort = getFreePort(ListenerType.ASM_LISTENER, inPublicSubnet);
          Trace.out("Get free port for asm listener: " + freePort);
          
          endpointsStr = Endpoints.LsnrProtocolType.TCP_PROTOCOL.toString() + ":" + Integer.toString(freePort);
          endpoints = createEndpoints(endpointsStr, "/");
          String lsnrName = null;

          //Pick the first listener name that is not registered yet
          do
          {
            // lsnrseq persists across interfaces, so numbering continues from the last name used.
            // If ASMNET1 is taken the first candidate fails and ASMNET2 is tried next, and so on
            // until getListener reports the name unused.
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
          // gnwcls is null only when oifcfg gave the interface no subnet; the listener is then
          // created without a classification, which the trace labels as the OPC case.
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

  /*
   * Factory Class that use to create nodeapps object
   * Internal use only
   */

  // Create a listener of type LISTENER with the given name, home, network and endpoints.
  public Listener createListener( String lsnrName, String oracleHome, int netNum, Version version,
                                  Endpoints endpoints, boolean skipportscheck)
    throws AlreadyExistsException, ListenerException {
    return createListener( ListenerType.LISTENER, lsnrName, oracleHome, netNum, null,
                           version, endpoints, skipportscheck, null );
  }
  
  /*
   * Create a CRS listener.
   */
  protected Listener createCRSListener(Endpoints endpoints, Version version)
    throws AlreadyExistsException, ListenerException
  {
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
	
  /**
   * No endpoints are given, so internalCreateListener picks a port unless skipportscheck is set.
   */
  public Listener createListener( ListenerType lsnrType, String lsnrname, String oracleHome,
                                  int netnum, GlobalNetworkClassification gnwcls,  
                                  Version version, boolean skipportscheck, String user)
       throws AlreadyExistsException, ListenerException
   {
       return internalCreateListener(lsnrType, lsnrname, oracleHome, netnum, gnwcls,
             version, null, skipportscheck, user, null, false);
  }

  /**
   * As the previous overload but with an explicit group; endpoints are still chosen by
   * internalCreateListener.
   */
  public  Listener createListener( ListenerType lsnrType, String lsnrname, String oracleHome,
                                    int netnum, GlobalNetworkClassification gnwcls,  
                                    Version version, boolean skipportscheck, String user, String group)
               throws AlreadyExistsException, ListenerException
  {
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
   * Common listener creation path. It checks that the home's software version matches the
   * requested version, refuses an existing name and builds the resource object. It fills in TCP
   * endpoints when none were given and refuses firewall endpoints for anything but LISTENER. Then
   * it calls the create variant for the listener type.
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
        // getListener is expected to throw NotExistsException; a returned listener means the name
        // is taken.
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
        // A positive network number takes precedence over the classification; with neither, the
        // ASM listener uses the default subnet.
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
      Endpoints ep = endpoints;
      
      // Use default endpoints if none were given
      if (endpoints == null)
      {
        // An empty endpoints object, not a free port; this differs from internalCreateListener,
        // which searches for a port.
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
         
        // Zero networks and several networks get different errors; the multiple-network message
        // joins the resource names with commas.
        if (list.size() != 1)
        {
          if (list.size() == 0)
          {
            throw  new ListenerException(PrCnMsgID.NO_NET_RES_EXIST);
          }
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
        // The network number is parsed from the single network resource name through
        // NetworkImpl.getNumber.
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
     ListenerImpl lsnrImpl =  new ListenerImpl(CRSFactoryImpl.getInstance().create(ResourceType.Listener.NAME.name(),ListenerImpl.getResourceName(lsnrName)));
     if (!checkExistance)
     {
       return lsnrImpl;
     }
       
      // Fetching the resource makes a missing listener fail here with NotExistsException.
      CRSResource crsRes = lsnrImpl.crsResource();
    
      ResourceAttribute attr =
        ((CRSResourceImpl) crsRes).getAttribute(ResourceLiterals.TYPE.name());

      Trace.out("Resource type is " + attr.getValue());
      String  type = attr.getValue();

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
        if (ne==null) ne = new NotExistsException(PrCnMsgID.LSNR_NOT_EXIST);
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
   * Get a list of ASM listeners belonging to a subnet
   * @param subnetStr  the subnet
   * @return  the list of ASM listeners
   */
  public List<Listener>  getASMListeners(String subnetStr) throws NotExistsException, ListenerException
  {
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
     
    Filter filter = cf.getFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.Listener.NAME.toString());
    Trace.out("Get the resources of the type %s", ResourceType.Listener.NAME.toString());
    List<CRSEntity> entList = cf.getEntities(CRSEntity.Type.Resource, filter);
    List<Listener> lsnrList = new ArrayList<Listener>(entList.size());
    Listener lsnr =  null;
    for (CRSEntity resEnt : entList)
    {
          lsnr= getListener(ListenerImpl.getUserAssignedName(resEnt.entityName()), false);
          ((CRSResourceImpl) lsnr.crsResource()).setAttrMap(resEnt.getAttrMap());
          lsnrList.add(lsnr);
    }
    NotExistsException ne = null;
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
          currNameAttrValue = currNameAttrValue.trim();
          Trace.out("Found a listener resource -- Resource name: " + currNameAttrValue);
          lsnrList.add(new ListenerImpl(currNameAttr));
        }
      }
    }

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
    List<Listener> resultList = new ArrayList<Listener>();
    List<Listener> lsnrList = null;

    try
    {
      lsnrList = getListeners();
      int networkNumber = network.getNumber();

      Trace.out(String.format("checking if there is listener defined for network %d",networkNumber));

      for (Listener listener : lsnrList)
      {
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
       ResourceAttribute netAttr = CRSFactoryImpl.getInstance().create(ResourceType.ASMNetwork.NAME.name(), 
                                          ASMNetworkImpl.getResourceName(String.valueOf(netNum)));
       Trace.out("Created netAttr");
       ASMNetworkImpl nwImpl = new ASMNetworkImpl(netAttr);
       Trace.out("Calling ASMNetworkImpl.create()");
       nwImpl.create(gnwcls, deptype, version);
       return nwImpl;
    }catch (CRSException crsExp){
       throw new NetworkException(crsExp);
    }
  }


  /**
   * CRS based implementation
   */
  public Network createNetwork(GlobalNetworkClassification gnwcls, int netNum, DHCPServerType serverType,
          String[] pingTargets, Version version,
          boolean isVipLess, boolean doSkip)
          throws AlreadyExistsException, NetworkException
  {
    Trace.out("Calling createNetwork");

    try
    {
      ResourceAttribute netAttr
              = CRSFactoryImpl.getInstance().create(ResourceType.Network.NAME.name(),
                      NetworkImpl.getResourceName(String.valueOf(netNum)));

      Trace.out("Created netAttr");
      NetworkImpl nwImpl = new NetworkImpl(netAttr);
      String[] interfaces;
      Trace.out("Before getting adapters");
      List<NetworkAdapter> adapters = gnwcls.networkAdapters();

      Trace.out("Got adapters: " + adapters);

      if (adapters == null)
      {
        interfaces = null;
      }
      else
      {
        int i = 0;
        interfaces = new String[adapters.size()];
        //Set Interfaces array
        for (NetworkAdapter adapter : adapters)
        {
          interfaces[i++] = adapter.getAdapterName();
        }
      }

      Trace.out("Calling NetworkImpl.create()");

      nwImpl.create(serverType, gnwcls, pingTargets,
              version, isVipLess, doSkip);
      return nwImpl;
    }
    catch (CRSException e)
    {
      throw new NetworkException(e);
    }
  }

  /**
   * Finds the network a resource depends on by reading the hard dependencies in its
   * START_DEPENDENCIES attribute. A dependent resource whose name ends with the network literal is
   * used directly. Failing that, a dependent resource type from which ClusterVIP.getNetworkNumber
   * extracts a number gives the network name. The returned object is not checked for existence.
   */
  public Network getNetwork(CRSResourceImpl crsResource)
          throws NetworkException
  {
    try
    {
      ResourceAttribute attr = crsResource.getAttribute(
              ResourceType.LocalResource.START_DEPENDENCIES.name());
      String[] depNames;
      depNames = ResourceDependency.getResourceNames(attr,
              ResourceDependency.DepType.HARD_DEP);
      for (String res : depNames)
      {
        if (res.endsWith(ResourceLiterals.NETWORK.toString()))
        {
          return new NetworkImpl(CRSFactoryImpl.getInstance().create(
                  ResourceType.Network.NAME.name(), res));
        }
      }
      depNames = ResourceDependency.getResourceTypeNames(attr,
              ResourceDependency.DepType.HARD_DEP);
      for (String res : depNames)
      {
        String netNum = ResourceType.ClusterVIP.getNetworkNumber(res);
        if (netNum != null)
        {
          return new NetworkImpl(CRSFactoryImpl.getInstance().create(
                  ResourceType.Network.NAME.name(),
                  NetworkImpl.getResourceName(netNum)));
        }
      }
      // The message lists the dependency type names, since the resource names gave no match.
      throw new NetworkException(PrCnMsgID.DEP_RES_NOT_FOUND,
              ResourceLiterals.NETWORK.toString(), crsResource.getName(),
              Utils.getString(depNames, String.valueOf(',')));
    }
    catch (CRSException e)
    {
      throw new NetworkException(e);
    }
  }

  /**
   * Lists every network resource, confirming each through getNetwork by number. Networks removed
   * mid-search are skipped. When nothing remains, the last NotExistsException is rethrown, or a
   * new NETWORK_NOT_EXIST is thrown if none occurred.
   */
  public List<Network> getNetworks() throws NotExistsException,
          NetworkException
  {
    try
    {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      List<ResourceAttribute> resList = crsFactory.searchResources(
              crsFactory.create(ResourceLiterals.TYPE.name(),
              ResourceType.Network.NAME.toString()));
      List<Network> networkList = new ArrayList<>(resList.size());
      NotExistsException ne = null;
      for (ResourceAttribute attr : resList)
      {
        try
        {
          networkList.add(getNetwork(NetworkImpl.getNumber(attr.getValue())));
        }
        catch (NotExistsException e)
        {
          Trace.out("Some one just removed network resource="
                  + attr.getValue());
          ne = e;
        }
      }
      if (networkList.size() == 0)
      {
        Trace.out("Could not find any resource of "
                + ResourceLiterals.TYPE.name()
                + '=' + ResourceType.Network.NAME.toString());
        if (ne == null)
        {
          ne = new NotExistsException(PrCnMsgID.NETWORK_NOT_EXIST);
        }
        throw ne;
      }
      return Collections.unmodifiableList(networkList);
    }
    catch (CRSException e)
    {
      throw new NetworkException(PrCrMsgID.RESTYPE_LOOKUP_FAILED, e,
              ResourceType.Network.NAME.toString());
    }
  }

  /**
   * Looks up an ASM network by number string; fetching the CRS resource makes a missing one fail
   * here.
   */
  public ASMNetwork getASMNetwork(String netNum)
          throws NotExistsException, NetworkException
  {
    try
    {
      ASMNetworkImpl asmnetwork = new ASMNetworkImpl(
              CRSFactoryImpl.getInstance().create(
              ResourceType.ASMNetwork.NAME.name(),
              ASMNetworkImpl.getResourceName(netNum)));
      asmnetwork.crsResource();
      return asmnetwork;
    }
    catch (CRSException e)
    {
      throw new NetworkException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new NetworkException(e);
    }
  }

  /**
   * Like getNetwork(CRSResourceImpl) but for ASM networks, checking only resource names. Unlike
   * that method it returns null instead of throwing when no dependency matches.
   */
  public ASMNetwork getASMNetwork(CRSResourceImpl crsResource)
          throws NetworkException
  {
    try
    {
      ResourceAttribute attr = crsResource.getAttribute(
              ResourceType.LocalResource.START_DEPENDENCIES.name());
      String[] depNames;
      depNames = ResourceDependency.getResourceNames(attr,
              ResourceDependency.DepType.HARD_DEP);
      for (String res : depNames)
      {
        if (res.endsWith(ResourceLiterals.ASMNETWORK.toString()))
        {
          return new ASMNetworkImpl(CRSFactoryImpl.getInstance().create(
                  ResourceType.ASMNetwork.NAME.name(), res));
        }
      }
      return null;
    }
    catch (CRSException e)
    {
      throw new NetworkException(e);
    }
  }

  /**
   * Lists ASM network resources the same way getNetworks lists networks, skipping ones removed
   * mid-search.
   */
  public List<ASMNetwork> getASMNetworks() throws NotExistsException,
          NetworkException
  {
    try
    {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      List<ResourceAttribute> resList = crsFactory.searchResources(
              crsFactory.create(ResourceLiterals.TYPE.name(),
              ResourceType.ASMNetwork.NAME.toString()));
      List<ASMNetwork> networkList = new ArrayList<>(resList.size());
      NotExistsException ne = null;
      for (ResourceAttribute attr : resList)
      {
        try
        {
          networkList.add(getASMNetwork(
                  ASMNetworkImpl.getNumber(attr.getValue())));
        }
        catch (NotExistsException e)
        {
          Trace.out("Some one just removed network resource="
                  + attr.getValue());
          ne = e;
        }
      }
      if (networkList.size() == 0)
      {
        Trace.out("Could not find any resource of "
                + ResourceLiterals.TYPE.name()
                + '=' + ResourceType.ASMNetwork.NAME.toString());
        if (ne == null)
        {
          ne = new NotExistsException(PrCnMsgID.NETWORK_NOT_EXIST);
        }
        throw ne;
      }
      return Collections.unmodifiableList(networkList);
    }
    catch (CRSException e)
    {
      throw new NetworkException(PrCrMsgID.RESTYPE_LOOKUP_FAILED, e,
              ResourceType.ASMNetwork.NAME.toString());
    }
  }

  /**
   * Returns the VIPs whose type is the per-network VIP type for netNumber. Each is resolved
   * through getVIP by user assigned name, which runs a full getVIPs(String, String) search per VIP
   * and fails if the name matches more than one VIP. VIPs removed mid-search are skipped; the list
   * cannot be modified.
   */
  public List<VIP> getVIPs(int netNumber) throws VIPException
  {
    String vipNetType = ResourceType.ClusterVIP.getVIPNetTypeName(netNumber);
    try
    {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      List<ResourceAttribute> resList = crsFactory.searchResources(
              crsFactory.create(ResourceLiterals.TYPE.name(), vipNetType));
      Trace.out("Found " + resList.size() + " resource of "
              + ResourceLiterals.TYPE.name() + '=' + vipNetType
              + " for netNumber " + netNumber);
      List<VIP> vipList = new ArrayList<>(resList.size());
      for (ResourceAttribute attr : resList)
      {
        try
        {
          vipList.add(getVIP(VIPImpl.getUserAssignedName(attr.getValue())));
        }
        catch (NotExistsException e)
        {
          Trace.out("Some one just removed VIP resource="
                  + attr.getValue());
        }
      }
      return Collections.unmodifiableList(vipList);
    }
    catch (CRSException e)
    {
      throw new VIPException(PrCrMsgID.RESTYPE_LOOKUP_FAILED, e, vipNetType);
    }
  }

  /**
   * Finds VIPs filtered by node, by name, or both. The node filter uses the short host name
   * against HOSTING_MEMBERS. A VIP matches when vipName is null, or when vipName equals the
   * resource name, the USR_ORA_VIP value (user assigned name), or one of its resolved addresses,
   * all ignoring case. Each VIP is added at most once; the list cannot be modified.
   */
  public List<VIP> getVIPs(String nodeName, String vipName) throws VIPException
  {
    long startTime = System.currentTimeMillis();

    String usrOraVip = ResourceType.ClusterVIP.USR_ORA_VIP.name();

    String vipResName = (vipName == null) ? "" : VIPImpl.getResourceName(vipName);
    if (nodeName != null)
    {
      nodeName = nodeName.trim();
      int indx = nodeName.indexOf('.');
      if (indx > -1)
      {
        // Only the short host name is matched: "node1.dom" becomes "node1".
        nodeName = nodeName.substring(0, indx);
      }
    }
    List<VIP> result = new LinkedList<>();

    InetAddress[] vipNameAddrs = new InetAddress[0];

    boolean vipIsNodeName = false;

    Map<String, Map<String, String>> allVipsDescr = null;

    if (vipName != null)
    {
      try
      {
        ServerFactory sf = ServerFactory.getInstance();
        // When vipName names a cluster node its addresses are not resolved, so the address
        // comparison is skipped for it.
        sf.getNode(vipName);
        vipIsNodeName = true;
      }
      catch (NodeException | ServerException e)
      {
      }
      if (!vipIsNodeName)
      {
        try
        {
          // Resolution failure is not an error; the address comparison then simply finds nothing.
          vipNameAddrs = InetAddress.getAllByName(vipName);
        }
        catch (UnknownHostException e)
        {
          Trace.out("No IP address for host %s could be found", vipName);
        }
      }
    }
    Trace.out("node: %s, vip %s, vipIsNodeName %b, ip list %d", nodeName,
            vipName, vipIsNodeName, vipNameAddrs.length);

    Filter startsWith = null, endsWith = null, allVipsFilter = null;
    CRSFactoryImpl crsFI = null;
    try
    {
      crsFI = CRSFactoryImpl.getInstance();

      // Prepare filter
      startsWith = crsFI.getFilter(Filter.Comparator.STARTS_WITH,
              ResourceLiterals.TYPE.name(),
              "ora." + ResourceLiterals.CLUSTER_VIP.toString() + '_'
              + ResourceLiterals.NET.toString());
      endsWith = crsFI.getFilter(Filter.Comparator.ENDS_WITH,
              ResourceLiterals.TYPE.name(),
              '.' + ResourceLiterals.TYPE.toString());
      allVipsFilter = crsFI.getFilter(Filter.Operator.AND,
              startsWith, endsWith);
      allVipsFilter = crsFI.getFilter(Filter.Operator.AND,
              allVipsFilter,
              crsFI.getFilter(Filter.Comparator.STARTS_WITH,
                      ResourceType.ClusterVIP.NAME.name(), "ora."));
      if (nodeName != null)
      {
        // HOSTING_MEMBERS is compared case-insensitively with the lowercased short name.
        allVipsFilter = crsFI.getFilter(Filter.Operator.AND,
                allVipsFilter,
                crsFI.getFilter(Filter.Comparator.EQI,
                        ResourceType.ClusterVIP.HOSTING_MEMBERS.name(),
                        nodeName.toLowerCase()));
      }
      // Only the USR_ORA_VIP attribute is fetched, keyed by resource name, which keeps the query
      // light.
      allVipsDescr = crsFI.searchEntities(CRSEntity.Type.Resource, false, allVipsFilter,
              new String[]
              {
                usrOraVip
              });

    }
    catch (CRSException ce)
    {
      throw new VIPException(PrCrMsgID.RES_LOOKUP_FAILED, ce,
              (nodeName != null) ? nodeName : vipName,
              ResourceType.ClusterVIP.NAME.toString());
    }

    // The label lets a match found deep in the address loops move straight to the next resource,
    // so a resource is added at most once.
    l1:
    for (Map.Entry<String, Map<String, String>> entry : allVipsDescr.entrySet())
    {
      String vName = entry.getKey();

      ResourceAttribute attr = new ResourceAttribute(
              ResourceType.ClusterVIP.NAME.name(),
              vName);
      // 1) vipName = null
      if (vipName == null)
      {
        Trace.out("case 1: " + vName);
        result.add(new VIPImpl(attr));
        continue;
      }

      // 2) short vip resource names match
      if (vName.equalsIgnoreCase(vipResName))
      {
        Trace.out("case 2: " + vName);
        result.add(new VIPImpl(attr));
        continue;
      }

      // 3) User Assigned Names match
      if (vipName.equalsIgnoreCase(entry.getValue().get(usrOraVip)))
      {
        Trace.out("case 3: " + vName);
        result.add(new VIPImpl(attr));
        continue;
      }

      // 4) IP addresses match
      if (vipNameAddrs.length > 0)
      {
        ArrayList<InetAddress> vipResAddrs = new ArrayList<>();
        String usrOraVIPString = entry.getValue().get(usrOraVip);
        try
        {
          // The value may hold an IPv4 and an IPv6 address separated by a
          // space; add the addresses of each to vipResAddrs.
          int sepIndex = usrOraVIPString.indexOf(" ");
          if (sepIndex != -1)
          {
            String ipv4Value = usrOraVIPString.substring(0, sepIndex);
            String ipv6Value = usrOraVIPString.substring(sepIndex + 1);
            Trace.out("VIP IPv4 address is: " + ipv4Value);
            Trace.out("VIP IPv6 address is: " + ipv6Value);
            Collections.addAll(vipResAddrs, InetAddress.getAllByName(ipv4Value));
            Collections.addAll(vipResAddrs, InetAddress.getAllByName(ipv6Value));
          }
          else
          {
            Collections.addAll(vipResAddrs,
                    InetAddress.getAllByName(usrOraVIPString));
          }
        }
        catch (UnknownHostException e)
        {
          Trace.out("No IP address for host %s could be found", usrOraVIPString);
          // A VIP whose stored value cannot be resolved is skipped for this lookup instead of
          // failing it.
          continue;
        }
        for (InetAddress resAddr : vipResAddrs)
        {
          Trace.out("resAddr's host address is "
                  + resAddr.getHostAddress());
          for (InetAddress nameAddr : vipNameAddrs)
          {
            Trace.out("nameAddr's host address is "
                    + nameAddr.getHostAddress());
            // Addresses are compared by their textual form, so a match needs an identical
            // representation of the same address.
            if (resAddr.getHostAddress().equals(nameAddr.getHostAddress()))
            {
              Trace.out("case 4: %s, addr %s", vName,
                      resAddr.getHostAddress());
              result.add(new VIPImpl(attr));
              continue l1;
            }
          }
        }
      }
    }
    Trace.out("execution time " + (System.currentTimeMillis() - startTime));
    return Collections.unmodifiableList(result);
  }

  /**
   * With a null name and netnum >= 0 it lists all VIPs of that network. Otherwise it looks the
   * name up through getVIP and keeps it only when netnum is negative or equals the VIP's network
   * number. A name that is not found gives an empty list. A null name with a negative netnum goes
   * to getVIP(null), which matches every VIP.
   */
  public List<VIP> getVIPs(String vipName, int netnum)
          throws VIPException
  {
    List<VIP> vipList;
    if (vipName == null && netnum >= 0)
    {
      //Lets use the prefix to get subset instead returning all
      vipList = getVIPs(netnum);
    }
    else
    {
      try
      {
        VIP vip = getVIP(vipName);
        vipList = new ArrayList<>(1);
        if (netnum < 0 || vip.network().getNumber() == netnum)
        {
          vipList.add(vip);
        }
      }
      catch (NotExistsException e)
      {
        vipList = new ArrayList<>(0);
      }
      catch (NetworkException ne)
      {
        throw new VIPException(ne);
      }
    }
    return Collections.unmodifiableList(vipList);
  }

  /**
   * Derives the VIP resource name with the same rule as createVIP and fetches it, so a missing VIP
   * fails here.
   */
  public VIP getVIP(int netnum, String prefNode)
          throws VIPException, NotExistsException
  {
    try
    {
      String vipResName = null;

      if (netnum == getDefaultNetworkNumber())
      {
        vipResName = VIPImpl.getResourceName(prefNode);
      }
      else
      {
        vipResName = VIPImpl.getResourceName(prefNode + "_" + netnum);
      }
      VIPImpl vipImpl
              = new VIPImpl(CRSFactoryImpl.getInstance().create(
                      ResourceType.ClusterVIP.NAME.name(), vipResName));
      vipImpl.crsResource();

      return vipImpl;
    }
    catch (CRSException e)
    {
      throw new VIPException(e);
    }
    catch (SoftwareModuleException e)
    {
      throw new VIPException(e);
    }
  }

  /**
   * Filters the VIPs configured on nodeName down to the given network number.
   */
  public List<VIP> getVIPs(int netnum, String nodeName)
          throws VIPException
  {
    List<VIP> vipListNetnum;
    try
    {
      vipListNetnum = new ArrayList<>();
      List<VIP> vipList = getConfiguredVIPs(nodeName);
      for (VIP curVIP : vipList)
      {
        if (curVIP.network().getNumber() == netnum)
        {
          vipListNetnum.add(curVIP);
        }
      }
    }
    catch (NetworkException ne)
    {
      throw new VIPException(ne);
    }
    return Collections.unmodifiableList(vipListNetnum);
  }

  /**
   * Returns every VIP instance whose HOSTING_MEMBERS matches nodeName, compared with the
   * lowercased name case-insensitively. Unlike getVIPs(String, String) the name is not shortened
   * and resource names are not required to start with "ora.".
   */
  public List<VIP> getConfiguredVIPs(String nodeName)
          throws VIPException
  {
    //Get all VIPs whose hosting members include this node
    try
    {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      Filter startsWith = crsFactory.getFilter(Filter.Comparator.STARTS_WITH,
              ResourceLiterals.TYPE.name(),
              "ora." + ResourceLiterals.CLUSTER_VIP.toString() + '_'
              + ResourceLiterals.NET.toString());
      Filter endsWith = crsFactory.getFilter(Filter.Comparator.ENDS_WITH,
              ResourceLiterals.TYPE.name(),
              '.' + ResourceLiterals.TYPE.toString());
      Filter nodeFilter = crsFactory.getFilter(Filter.Comparator.EQI,
              ResourceType.ClusterVIP.HOSTING_MEMBERS.name(),
              nodeName.toLowerCase());
      Filter finalFilter = crsFactory.getFilter(Filter.Operator.AND,
              startsWith, endsWith);
      finalFilter = crsFactory.getFilter(Filter.Operator.AND, finalFilter,
              nodeFilter);
      List<ResourceAttribute> resList = crsFactory.searchResources(
              CRSEntity.Type.ResourceInstance, finalFilter);
      List<VIP> vipList = new ArrayList<>(resList.size());
      for (ResourceAttribute attr : resList)
      {
        vipList.add(new VIPImpl(attr));
      }
      return Collections.unmodifiableList(vipList);
    }
    catch (CRSException crse)
    {
      Trace.out("Failed to get vips on node " + nodeName);
      throw new VIPException(PrCrMsgID.RES_LOOKUP_FAILED, crse,
              nodeName, ResourceType.ClusterVIP.NAME.toString());
    }
  }

  /**
   * Maps the host name of each VIP's preferred node to that VIP for types whose name starts with
   * the VIP prefix followed by networkNumber. Only resources named "ora." onward are kept. Two
   * VIPs preferring the same node leave only the one seen last. Failure to read a preferred node
   * aborts the whole call.
   */
  public Map<String, VIP> getConfiguredVIPs(int networkNumber)
          throws VIPException
  {
    //Get all VIPs configured on this network, keyed by preferred node
    try
    {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      Filter typeStartsWithFilter = crsFactory.getFilter(Filter.Comparator.STARTS_WITH,
              ResourceLiterals.TYPE.name(),
              "ora." + ResourceLiterals.CLUSTER_VIP.toString() + '_'
              + ResourceLiterals.NET.toString() + networkNumber);
      Filter typeEndsWithFilter = crsFactory.getFilter(Filter.Comparator.ENDS_WITH,
              ResourceLiterals.TYPE.name(),
              '.' + ResourceLiterals.TYPE.toString());
      Filter filter = crsFactory.getFilter(Filter.Operator.AND,
              typeStartsWithFilter, typeEndsWithFilter);
      List<ResourceAttribute> resourceList = crsFactory.searchResources(
              CRSEntity.Type.ResourceInstance, filter);
      Map<String, VIP> vipMap = new HashMap<>(resourceList.size());
      for (ResourceAttribute attr : resourceList)
      {
        VIP currVIP;
        String currNodeName;
        String resourceName = attr.getValue();
        // only resources whose names start with "ora." are taken
        if (resourceName.startsWith("ora."))
        {
          currVIP = new VIPImpl(attr);
          try
          {
            currNodeName = currVIP.preferredNode().getHostName();
          }
          catch (NodeException ne)
          {
            Trace.out("Failed to retrieve the node name for VIP \""
                    + currVIP.getName() + '"');
            throw new VIPException(PrCrMsgID.RES_LOOKUP_FAILED, ne,
                    networkNumber, ResourceType.ClusterVIP.NAME.toString());
          }
          vipMap.put(currNodeName, currVIP);
        }
      }
      return Collections.unmodifiableMap(vipMap);
    }
    catch (CRSException crse)
    {
      Trace.out("Failed to get vips on network " + networkNumber);
      throw new VIPException(PrCrMsgID.RES_LOOKUP_FAILED, crse,
              networkNumber, ResourceType.ClusterVIP.NAME.toString());
    }
  }

  /**
   * Network number 0 means no network restriction in doGetRunningVIPs.
   */
  @Deprecated
  public List<VIP> getVIPs(String nodeName) throws VIPException
  {
    return doGetRunningVIPs(nodeName, 0);
  }

  public List<VIP> getRunningVIPs(String nodeName) throws VIPException
  {
    return doGetRunningVIPs(nodeName, 0);
  }

  /**
   * A netnum of 0 or less lists running VIPs of every network.
   */
  public List<VIP> getRunningVIPs(String nodeName, int netnum)
          throws VIPException
  {
    return doGetRunningVIPs(nodeName, netnum);
  }

  /**
   * Returns the VIPs that are ONLINE or INTERMEDIATE on the given node,
   * optionally restricted to one network number.
   */
  private List<VIP> doGetRunningVIPs(String nodeName, int netnum) throws VIPException
  {
    if ((nodeName != null) && (nodeName.trim().length() != 0))
    {
      try
      {
        CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

        // type LIKE ora.network#.vip.type
        String filterS = "ora." + ResourceLiterals.CLUSTER_VIP.toString() + "_"
          + ResourceLiterals.NET.toString();
        // The number is appended to the prefix, so netnum 2 turns the prefix into ...NET2, which
        // restricts matches to types starting with that text.
        if (netnum > 0)
          filterS += netnum;

        Filter typeStartFilter = crsFactory.getFilter(Filter.Comparator.STARTS_WITH, ResourceLiterals.TYPE.name(),
                                                      filterS.toString());
        Filter typeEndFilter = crsFactory.getFilter(Filter.Comparator.ENDS_WITH, ResourceLiterals.TYPE.name(),
                                                    "." + ResourceLiterals.TYPE.toString());
        Filter finalFilter = crsFactory.getFilter(Filter.Operator.AND, typeStartFilter, typeEndFilter);

        // (type LIKE ora.network#.vip.type AND last_server = nodeName)
        Filter nodeFilter = crsFactory.getFilter(Filter.Comparator.EQI,
                                                 ResourceLiterals.CRS_LAST_SERVER.toString(),
                                                 nodeName);
        finalFilter = crsFactory.getFilter(Filter.Operator.AND, finalFilter, nodeFilter);
        
        //(type LIKE ora.network#.vip.type AND last_server = nodeName AND STATE = ONLINE or INTERMEDIATE)
        Filter onlineFilter = crsFactory.getFilter(Filter.Comparator.EQ,
                                                    ResourceLiterals.STATE_ATTR_NAME.toString(),
                                                    "ONLINE");
        Filter intermediateFilter = crsFactory.getFilter(Filter.Comparator.EQ,
                                                    ResourceLiterals.STATE_ATTR_NAME.toString(),
                                                    "INTERMEDIATE");
        Filter stateFilter = crsFactory.getFilter(Filter.Operator.OR, onlineFilter, intermediateFilter);
        finalFilter = crsFactory.getFilter(Filter.Operator.AND, finalFilter, stateFilter);

        List<ResourceAttribute> resList = crsFactory.searchResources(CRSEntity.Type.ResourceInstance, finalFilter);
        List<VIP> vipList = new ArrayList<VIP>(resList.size());
        for (ResourceAttribute attr : resList)
        {
          // keep only instances whose name starts with "ora."
          String resName = attr.getValue();
          if (resName.startsWith("ora."))
            vipList.add(new VIPImpl(attr));
        }

        return Collections.unmodifiableList(vipList);
      }
      catch (CRSException e)
      {
        Trace.out("Failed to get vips on node " + nodeName);
        throw new VIPException(PrCrMsgID.RES_LOOKUP_FAILED,
                               e,
                               new Object[] { nodeName, ResourceType.ClusterVIP.NAME.toString() });
      }
    }
    throw new VIPException(PrCcMsgID.INVALID_PARAM_VALUE, "nodeName");
  }

  /**
   * create a concrete Endpoints instance from a string representation
   *
   * @param pStr
   *          Endpoints string
   * @param separator
   *          segment delimiter
   * @return the new Endpoints instance
   * @throws ListenerException
   */
  public Endpoints createEndpoints(String pStr, String separator) throws ListenerException
  {
    return  new EndpointsImpl(pStr, separator);
  }

  /**
   * create a concrete Endpoints instance, that is empty
   *
   * @return the new empty Endpoints instance
   */
  public Endpoints createEndpoints()
  {
    return  new EndpointsImpl();
  }

  /**
   * Passes straight to CRSFactoryImpl.setUpgradeModeFlags.
   */
  public void setUpgradeModeFlags() throws CRSException
  {
    CRSFactoryImpl.getInstance().setUpgradeModeFlags();
  }

  /**
   * First ONS upgrade step. It upgrades the ONS resource type and, when an ONS resource exists,
   * updates its VERSION and sets USE_EVM to false; the last phase sets it back to true. A missing
   * ONS is an error in a cluster but only traced outside one.
   */
  public void upgradeONS11201To11202FirstPhase() throws UpgradeException
  {
    ONS ons = null;

    List<ResourceAttribute> attrList = new ArrayList<ResourceAttribute>(3);
    try
    {
      CRSFactoryImpl cf = CRSFactoryImpl.getInstance();

      try
      {
        ons = getONS();
        Trace.out("Get ONS resource");
      }
      catch (NotExistsException e)
      {
        Trace.out("Upgrade nodeapps. ONS does not exist.");

        if (Cluster.isCluster())
          throw new UpgradeException(e);
        else
          Trace.out("Upgrade ONS. ONS does not exist.");
      }
      catch (ONSException e)
      {
        Trace.out("Upgrade nodeapps. Got ONSException: " + e.getMessage());
        throw new UpgradeException(e);
      }

      int emport  = 0;
      // The type is upgraded even when no ONS resource exists, which can happen outside a cluster.
      cf.upgradeType(ResourceType.ONS.class);
      // Add version from the LocalResource class
      attrList.add(cf.create(ResourceType.LocalResource.VERSION.name(), new Version().toString()));

      if (ons != null)
      {
          // Set the EM port only if it is present and different than the default value
          if(emport > 0 && emport != Integer.parseInt(ResourceLiterals.ONS_EM_PORT.toString()) )
          {
           attrList.add(cf.create(ResourceType.ONS.EM_PORT.name(), Integer.toString(emport)));
          }
          attrList.add(cf.create(ResourceType.ONS.USE_EVM.name(), Boolean.toString(false)));
        attrList.add(cf.create(ResourceType.LocalResource.VERSION.name(), new Version().toString()));

        // All attributes are written in one update call on the underlying CRS resource.
        CRSResourceImpl onsRes = (CRSResourceImpl) ons.crsResource();
        onsRes.update(attrList.toArray(new ResourceAttribute[attrList.size()]));
      }
    }
    catch (ONSException e)
    {
      throw new UpgradeException(e);
    }
    catch(NotExistsException e)
    {
      throw new UpgradeException(e);
    }
    catch (CRSException e)
    {
      throw new UpgradeException(e);
    }
  }

  /**
   * Final ONS upgrade step: sets USE_EVM back to true on the existing ONS resource. A missing ONS
   * is an error only in a cluster.
   */
  public void upgradeONS11201To11202LastPhase() throws UpgradeException
  {
    ONS ons = null;

    try
    {
      CRSFactoryImpl.getInstance();

      try
      {
        ons = getONS();
        Trace.out("Get ONS resource");
      }
      catch (NotExistsException e)
      {
        Trace.out("Upgrade nodeapps. ONS does not exist.");

        if (Cluster.isCluster())
          throw new UpgradeException(e);
        else
          Trace.out("Upgrade ONS. ONS does not exist.");
      }
      catch (ONSException e)
      {
        Trace.out("Upgrade nodeapps. Got ONSException: " + e.getMessage());
        throw new UpgradeException(e);
      }

      if (ons != null)
        ons.setUseEVM(true);
    }
    catch (CRSException e)
    {
      throw new UpgradeException(e);
    }
    catch (ONSException e)
    {
      throw new UpgradeException(e);
    }
  }

  /**
   * Re-creates the VIPs of every network other than the default one,
   * restarting those that were running before.
   */
  public void upgradeVIP11204To12101LastPhase() throws UpgradeException
  {
    try
    {
      boolean force = true;
      CRSFactoryImpl.getInstance();

      try
      {
        // upgrade each vip in each network directly
        List<Network> nwList = null;
        try
        {
          nwList = getNetworks();
        }
        catch (NotExistsException e)
        {
          Trace.out("There is no network resource. Not an error for upgrade.");
        }
        boolean wasStarted = false;
        if(nwList != null)
        {
            for(Network netw : nwList)
            {
                int netNum = netw.getNumber();
                if (netNum != getDefaultNetworkNumber()) {
                       
                    List<VIP> vipList = getVIPs(netNum);
                    for(VIP vip: vipList)
                    {
                        //Save off information needed to re-create the resource
                        InetAddress vipAddress = vip.address();
                        String prefNode = vip.preferredNode().getName();
                        wasStarted = false;
                        try
                        {
                          wasStarted = vip.isRunning();
                        }
                        catch(SoftwareModuleException sme)
                        {
                          Trace.out("Unable to determine if VIP " + vip.getUserAssignedName()+" is running, skipping it.");
                        }
                        vip.remove(force);
                        Trace.out("Remove vip successful");
                        // The final true skips the address in-use ping for the recreated VIP.
                        vip = createVIP(netw, vipAddress, prefNode, new Version(), true);
                        if(wasStarted)
                            try
                            {
                              vip.start();
                            }
                            catch(SoftwareModuleException sme)
                            {
                              Trace.out("Unable to start VIP " + vip.getUserAssignedName()+", skipping it.");
                            }
                    }
                }
            }
        }
      }
      catch (VIPException e)
      {
        Trace.out("Upgrade VIP. Got VIPException.");
        throw new UpgradeException(e);
      }
      catch(NetworkException e)
      {
        Trace.out("Upgrade VIP. Got NetworkException: " + e.getMessage());
        throw new UpgradeException(e);
      }
      catch (AlreadyExistsException e)
      {
        throw new UpgradeException(e);
      }
      catch (NodeException e)
      {
        Trace.out("Upgrade VIP. Got NodeException.");
        throw new UpgradeException(e);
      }
      catch (AlreadyRunningException e)
      {
        Trace.out("Upgrade VIP. Got AlreadyRunningException.");
        throw new UpgradeException(e);
      }

    }
    catch (CRSException e)
    {
      throw new UpgradeException(e);
    }
  }

  /**
   * Removes VIP address types that a network's DHCP settings make redundant. IPv4 served by DHCP
   * alone removes IPv4, IPv6 by AUTOCONFIG alone removes IPv6, and both together remove BOTH in
   * one call instead of two. The chosen removal is applied to every VIP on that network.
   */
  public void upgradeVIP12101To122LastPhase() throws UpgradeException
  {
    int netNum = -1;
    List<Network> netList = null;
    try
    {
      try
      {
        netList = getNetworks();
      }
      catch(NotExistsException e)
      {
        Trace.out("No network resource. Not an error for upgrade.");
      }

      if(netList != null)
      {
        for (Network net : netList)
        {
          boolean doRemBoth = false;
          boolean doRemIPv4 = false;
          boolean doRemIPv6 = false;
          Map<IPAddressUtil.IPAddrType, DHCPServerType> serverMap = net.dhcpServerTypes();
          if(serverMap.containsKey(IPAddressUtil.IPAddrType.IPv4))
            if(serverMap.get(IPAddressUtil.IPAddrType.IPv4).equals(DHCPServerType.DHCP))
              doRemIPv4 = true;

          if(serverMap.containsKey(IPAddressUtil.IPAddrType.IPv6))
            if(serverMap.get(IPAddressUtil.IPAddrType.IPv6).equals(DHCPServerType.AUTOCONFIG))
            {
              if(doRemIPv4)
              {
                //This is a dual stack with AUTOCONFIG and DHCP, use BOTH instead
                doRemBoth = true;
                doRemIPv4 = false;
              }
              else
                doRemIPv6 = true;
            }

          Trace.out("Remove IPv4:%b, Remove IPv6:%b, Remove BOTH:%b", doRemIPv4, doRemIPv6, doRemBoth);

          //Now traverse through the VIPs
          netNum = net.getNumber();
          List<VIP> vipList = getVIPs(netNum);
          for (VIP vip : vipList)
          {
            if (doRemBoth)
              ((VIPImpl) vip).removeAddressType(IPAddressUtil.IPAddrType.BOTH);

            if (doRemIPv4)
              ((VIPImpl) vip).removeAddressType(IPAddressUtil.IPAddrType.IPv4);

            if (doRemIPv6)
              ((VIPImpl) vip).removeAddressType(IPAddressUtil.IPAddrType.IPv6);
          }
        }
      }
    }
    catch (VIPException | NetworkException e)
    {
      Trace.out("Upgrade VIP. Got Exception." + e.getMessage());
      throw new UpgradeException(e);
    }
  }

  /**
   * This method is to add ACFS filesystem as dependency for all listeners that do not use the CRS home
   * and are of version 23 onward.
   * 
   * @throws UpgradeException if the listeners can not be looked up or updated
   */
  public void upgradeListener21to23LastPhase() throws UpgradeException
  {
    try{
      final CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      final String ORACLE_HOME = ResourceType.Listener.ORACLE_HOME.name();
      final String VERSION     = ResourceType.LocalResource.VERSION.name(); 

      // Only resources whose type is exactly Listener and whose ORACLE_HOME is not the CRS home
      // placeholder are considered.
      final Filter typeFilter = crsFactory.getFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.Listener.NAME.toString());
      final Filter ohFilter   = crsFactory.getFilter(Filter.Comparator.NOT_EQ, ResourceType.Listener.ORACLE_HOME.name(), ResourceLiterals.CRS_HOME_VALUE.toString());

      Filter finalFilter = crsFactory.getFilter(Filter.Operator.AND, typeFilter, ohFilter);

      // The query fetches only ORACLE_HOME and VERSION, so the attribute map below holds at most
      // those two values.
      final List<CRSEntity> lsnrList = crsFactory.getEntities(CRSEntity.Type.Resource, finalFilter, ORACLE_HOME, VERSION);

      for (CRSEntity ent : lsnrList)
      {
        Trace.out("Validating listener " + ent.entityName() );

        final Map<String, String> attrMap = ent.getAttrMap();

        // continue: skip incomplete listeners
        if (!attrMap.containsKey(VERSION))
        {
          Trace.out("Listener " + ent.entityName() + " does not contain a version value, ignoring it.");              
          continue;
        }

        boolean is23Onward = false;

        try
        {
          // verify the version
          Version listenerVersion = Version.getVersion(attrMap.get(VERSION));
          // A version that cannot be parsed, or is older than 23, leaves the listener untouched
          // instead of failing the upgrade.
          if (Version.isPre23(listenerVersion))
          {
            Trace.out("Listener " + ent.entityName() + " is not 23 onward, version: " + attrMap.get(VERSION) );
            continue;
          }
        }
        catch (ConfigurationException notAnError)
        {
          Trace.out("Error while getting the version of listener " + ent.entityName() + " version: " + attrMap.get(VERSION) );
          continue;
        }
        
        is23Onward = true;

        if (attrMap.containsKey(ORACLE_HOME) && is23Onward)
        {
          // build the entity object
          ResourceAttribute lsnrName = crsFactory.create(ResourceType.Listener.NAME.name(), ent.entityName()); 
          ListenerImpl lsnr = new ListenerImpl (lsnrName);

          // update the acfsDependency if required
          lsnr.updateAcfsDependency( attrMap.get(ORACLE_HOME) );
        }
      }

      Trace.out("Upgrade complete.");
    }
    catch(CRSException | ListenerException e)
    {
      throw new UpgradeException(e);
    }
  }

  /**
   * Verifies that the current user has HA privileges, unless the
   * srvm.vip.no_root_check system property is set.
   *
   * @throws SoftwareModuleException if the user is not privileged or the check fails
   */
  public void assertRoot() throws SoftwareModuleException
  {
    // Boolean.getBoolean is true only when the system property equals "true", ignoring case; any
    // other value keeps the check on.
    boolean checkRoot = (! Boolean.getBoolean("srvm.vip.no_root_check"));
    if (checkRoot)
    {
      Util utl = null;
      try {
        utl = new Util();

        if (!utl.hasHAPrivilege())
        {
          throw new SoftwareModuleException(PrCnMsgID.NOT_PRIV_USER, utl.getCurrentUser());
        }

      } catch (UtilException e) {
        throw new SoftwareModuleException(e);
      } finally {
        // destroy runs even when the privilege check throws; its own failure is only traced so the
        // original exception is not masked.
        if (null != utl) {
          try {
            utl.destroy();

          } catch (UtilException e) {
            Trace.out(e); // that is all we can do
          }
        }
      }
    }
  }


  /**
   * Checks that one port is free on every hub node, or on the local node outside a cluster, and
   * throws CompositeOperationException when it is not. A non-positive port is rejected first.
   */
  public void checkPortFree(int port) throws CompositeOperationException, ListenerException
  {
    assertPort(port);
    try
    {
      int[] portList = {port};
      final ClusterUtil cu = new ClusterUtil();
      final boolean isCluster = Cluster.isCluster();
      Trace.out("Is cluster: " + isCluster);
      String [] nodeList;
      if (isCluster)
        nodeList = cu.getHUBNodes();
      else
      {
        Trace.out("Validate on local node only");
        // An empty node list makes checkPortHelper build commands without node names, meaning a
        // local check.
        nodeList = new String[0];
      }
      checkPortHelper(portList, nodeList);
      Trace.out("Port " + port + " is available on nodes: " + String.join(",", nodeList) );
    }
    catch (ClusterUtilException ex)
    {
      Trace.out("Could not get HUB nodes");
      throw new ListenerException(ex);
    }
  }

  public void checkPorts(String[] ipOrNodeList, final int[] portList) throws CompositeOperationException
  {
    checkPortHelper(portList, ipOrNodeList);
  }
  
  public void checkPorts(int[] portList) throws CompositeOperationException
  {
    checkPortHelper(portList);
  }

  // loop and verify all nodes for the given ports
  private void checkPortHelper(int[] portList, String... ipOrNodeList)  throws CompositeOperationException
  {
    StringBuilder sb = new StringBuilder();
    Map resultMap = new HashMap(portList.length);
    boolean compositeResult = true;
    boolean isIpAddress = true;
    StringJoiner ipOrNodes = new StringJoiner(",");
    InetAddress[] inetArr = new InetAddress[ipOrNodeList.length];
    for (int i = 0; i < ipOrNodeList.length; i++) {
      // The list counts as addresses only if every entry is an IP address string; a single host
      // name switches all commands to names. An IP string that fails to resolve leaves a null slot
      // in the address array.
      if (IPAddressUtil.isIPAddressString(ipOrNodeList[i])) {
        try {
          inetArr[i] = InetAddress.getByName(ipOrNodeList[i]);
        } catch (UnknownHostException e) {
        }
      } else {
        isIpAddress = false;
      }
      ipOrNodes.add(ipOrNodeList[i]);
    }
    if (ipOrNodes.length() == 0) {
      // Label used only in the trace output when no nodes were given.
      ipOrNodes.add("local node");
    }
    // Get the commands to execute a cluster-blocking call
    PortAvailableCommand[] cmdArray = new PortAvailableCommand[portList.length];
    for (int i=0; i < portList.length; i++)
    {
      if (ipOrNodeList.length > 0) {
        if (isIpAddress) { // create command using IP addresses
          cmdArray[i] = new PortAvailableCommand(inetArr, portList[i], 1000);
        } else { // create command using node names
          cmdArray[i] = new PortAvailableCommand(ipOrNodeList, portList[i], 1000);
        }
      } else {
        cmdArray[i] = new PortAvailableCommand(portList[i], 1000);
      }
    }

    // if there is 1 command, don't use ClusterCmd
    if (cmdArray.length == 1)
    {
      cmdArray[0].execute();
    }
    else
    {
      // prefer executing commands through ClusterCmd, but fall back to
      // local execution if the submission fails
      ClusterCmd clusterCmd = new ClusterCmd();
      try {
        clusterCmd.submit(cmdArray);
      } catch (ClusterException e) {
        for (PortAvailableCommand cmd: cmdArray) {
            cmd.execute();
        }
      }
    }

    // Either ClusterCmd or local executed, we now have the results
    for (PortAvailableCommand cmd: cmdArray)
    {
      NativeResult nativeResult = cmd.getCommandResult();
      int port = cmd.getPort();
      resultMap.put(String.valueOf(port), nativeResult);
      Trace.out("port="+port + " availability status=" + nativeResult.getStatus() + " across nodeList=" + ipOrNodes.toString());
      if (!nativeResult.getStatus()) {
        compositeResult = false;
        if (sb.length() > 0)
          sb.append("," + String.valueOf(port));
        else
          sb.append(String.valueOf(port));
      }
    }
    if (compositeResult)
    {
      resultMap.clear();
      resultMap = null;
    }
    else
    {
      throw new CompositeOperationException(PrCnMsgID.PORTS_NOT_AVAILABLE, resultMap, sb.toString());
    }
  }

  /**
   * Network 1 is the default network; VIPs on it are named after the bare node name.
   */
  public int getDefaultNetworkNumber()
  {
    return 1;
  }

  /**
   * Reports whether subnetStr is unused as the IPv4 or IPv6 subnet name of every network other
   * than networkToExclude. Names are compared as plain strings within the string's own family, and
   * networks lacking that family are ignored. No networks at all means unique; a string that is
   * neither IPv4 nor IPv6 is an internal error.
   */
  public boolean isUniqueSubnet(String subnetStr, Network networkToExclude) throws NetworkException
  {
    final boolean isIPv4Subnet = IPAddressUtil.isIPv4AddressString(subnetStr);
    final boolean isIPv6Subnet = IPAddressUtil.isIPv6AddressString(subnetStr);

    if((!isIPv4Subnet) && (!isIPv6Subnet))
    {
      // the subnet is neither IPv4 nor IPv6: internal error
      throw new NetworkException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "check_subnet_uniqueness_error-01");
    }

    List<Network> networkList;
    try
    {
      networkList = getNetworks();
    }
    catch(final NotExistsException nee)
    {
      // there is no network, so the subnet is unique
      Trace.out("No network found. Hence the subnet address \"" + subnetStr + "\" is unique among the network subnets");
      return true;
    }

    // With no network to exclude the number to skip is 0, so every network with a positive number
    // is compared.
    final int netNumToSkip = (networkToExclude == null ? 0 : networkToExclude.getNumber());
    final List<Network> enMulticastNetworkList = networkList;

    if (isIPv4Subnet)
    {
      for (final Network currNetwork : enMulticastNetworkList)
      {
        if(currNetwork.getNumber() != netNumToSkip)
        {
          try
          {
            if(subnetStr.equals(currNetwork.subnet().getName()))
            {
              if(networkToExclude != null)
              {
                Trace.out("The IPv4 subnet \"" + subnetStr + "\" that we want to use in network with netnum=" + netNumToSkip + " is in use by network with netnum=" + currNetwork.getNumber());
              }
              else
              {
                Trace.out("The IPv4 subnet \"" + subnetStr + "\"is in use by network with netnum=" + currNetwork.getNumber());
              }
              return false;
            }
          }
          /*
           * The network has no IPv4 subnet, ignore this exception
           */
          catch(NotExistsException nee)
          {
            continue;
          }
        }
      }
      return true;
    }
    else
    {
      for(final Network currNetwork : enMulticastNetworkList)
      {
        if(currNetwork.getNumber() != netNumToSkip)
        {
          try
          {
            if(subnetStr.equals(currNetwork.subnet_ipv6().getName()))
            {
              if(networkToExclude != null)
              {
                Trace.out("The IPv6 subnet \"" + subnetStr + "\" that we want to use in network with netnum=" + netNumToSkip + " is in use by network with netnum=" + currNetwork.getNumber());
              }
              else
              {
                Trace.out("IPv6 subnet \"" + subnetStr + "\" is in use by network with netnum=" + currNetwork.getNumber());
              }
              return false;
            }
          }
          /*
           * The network has no IPv6 subnet, ignore this exception
           */
          catch(NotExistsException nee)
          {
            continue;
          }
        }
      }
      return true;
    }
  }


  /**
   * Create Map in the format of <Oracle Home, nodename> for all the nodes in a cluster
   * in a non cluster, it just returns the local node name and its listener home
   * Under cluster, sequence of nodes are not important.
   *
   * @param lsnr - listener instance
   * @return Map<Oracle Home, Nodes>
   * @throws ListenerException - listener related exception
   **/
  public TreeMap<String, String> getListenerHomeNodesMap(Listener lsnr) throws ListenerException {
    TreeMap<String, String> treemap = new TreeMap<String, String>();

    boolean isCluster = Cluster.isCluster();

    if (!isCluster) {
      // Implement the feature for non cluster
      String localNodeName;
      try {
        localNodeName = Cluster.getHostName();
      } catch (ClusterException e) {
        throw new ListenerException(
            PrCtMsgID.FAILED_TO_GET_LOCAL_NODE_NAME, e, new Object[0]);
      }
      treemap.put(((ListenerImpl) lsnr).getOracleHome(localNodeName, isCluster), localNodeName);
    } else {
      String[] nodenames;
      try {
        // Implement the feature for cluster
        nodenames = new ClusterUtil().getHUBNodes();
      } catch (ClusterUtilException e) {
        throw new ListenerException(e);
      }
      String tmphome;
      String ohome = lsnr.getOracleHome();
      boolean isCRSHome;
      if (ohome.equals("%CRS_HOME%")) {
        isCRSHome = true;
        ohome = "<CRS home>";
      } else {
        isCRSHome = false;
      }
      for (String nodename : nodenames) {
        try {
          if (isCRSHome) {
            tmphome = ((ListenerImpl) lsnr).getOracleHome(nodename, isCluster);
          } else {
            tmphome = ohome;
          }
          Trace.out("For %s, listener home is %s", new Object[]{nodename, tmphome});
        } catch (ListenerException e) {
          Trace.out("Got exception: " + e.getMessage());
          Trace.out("Skip node " + nodename);
          tmphome = null;
        }
        if (tmphome != null) {
          StringBuilder nodes = new StringBuilder(nodename);
          String tmpnode;
          // Prepending keeps the node just processed at the front of the comma list for its home.
          if ((tmpnode = treemap.get(tmphome)) != null) {
            nodes.append("," + tmpnode);
            treemap.put(tmphome, nodes.toString());
          } else {
            treemap.put(tmphome, nodename);
          }
        }
      }
    } // END IF

    return treemap;
  }

  /**
   * Get the listener home for the local node.
   *
   * @param lsnr - listener instance
   * @return oracle home or crs home
   * @throws ListenerException-listener related exception
   **/
  public String getListenerLocalHome(Listener lsnr) throws ListenerException {
    return ((ListenerImpl) lsnr).getOracleHome(null, Cluster.isCluster());
  }
  
  /**
   * Method to create lsnr to allow listener upgrades 
   * 
   * @param lsnrName
   * @param oldHome
   * @param lsnruser
   * @return listener instance for the upgraded listener
   * @throws AlreadyExistsException
   * @throws ListenerException 
   */
  public Listener upgradeListener(String lsnrName, String oldHome, String lsnruser)
      throws AlreadyExistsException, ListenerException {
    
    try {
      String oracleHome = ResourceLiterals.CRS_HOME_VALUE.toString();
      Version version = new Version();
      Config config = new Config(oldHome, 1, null);
      String lsnrOraFilePath = null;
      int netNum = getDefaultNetworkNumber();
      try {
        ListenerImpl lsnr = (ListenerImpl) getListener(lsnrName);
        // An existing registration is consulted only for its TNS_ADMIN; the later create still
        // throws AlreadyExistsException if the name is registered.
        lsnrOraFilePath = ((CRSResourceImpl) lsnr.crsResource()).getEnv("TNS_ADMIN");
      } catch (NotExistsException nee) {
        Trace.out("Listener " + lsnrName + " not found, using default listener.ora path");
      }
      if (lsnrOraFilePath != null && lsnrOraFilePath.trim().length() > 0) {
        // Both paths are appended to oldHome below: a TNS_ADMIN of "/x" yields oldHome +
        // "/x/listener.ora", otherwise oldHome + "/network/admin/listener.ora".
        lsnrOraFilePath = lsnrOraFilePath + Constants.FILE_SEPARATOR + "listener.ora";
      } else {
        lsnrOraFilePath = Constants.FILE_SEPARATOR + "network" + Constants.FILE_SEPARATOR + "admin"
            + Constants.FILE_SEPARATOR + "listener.ora";
      }
      config.setFilename(3, oldHome + lsnrOraFilePath);
      List<Integer> portList = new ArrayList<Integer>();
      Endpoints ep = null;
      String endpointStr = null;
      ClusterUtil cu = new ClusterUtil();
      String lsnrCompleteName = lsnrName + "_" + cu.getLocalNodeName().toUpperCase(); 
      if (oracle.net.config.Listener.exists(config, lsnrCompleteName)) {
        Trace.out("Using listener:" + lsnrName);
        oracle.net.config.Listener lsnr =
            new oracle.net.config.Listener(config, lsnrCompleteName);
        Enumeration<SchemaObjectConfig> endpoints = lsnr.enumEndpoints();
        while (endpoints.hasMoreElements()) {
          portList = parseSchemaConfig(endpoints.nextElement(), portList);
        }
        if (portList.size() > 0) {
          Trace.out("Ports found : " + portList.toString());
          endpointStr = Endpoints.LsnrProtocolType.TCP_PROTOCOL.toString() + ":";
          for (Integer port : portList) {
            // Each port is followed by "/", so ports 1521 and 1525 give the TCP literal followed
            // by ":1521/1525/".
            endpointStr = endpointStr + port.toString() + "/";
          }
        } else {
          Trace.out("No ports found in the file, using a free default port");
          int freePort = getFreePort(ListenerType.LISTENER);
          endpointStr = Endpoints.LsnrProtocolType.TCP_PROTOCOL.toString() + ":" + Integer.toString(freePort);
        }
      } else {
        int freePort = getFreePort(ListenerType.LISTENER);
        endpointStr = Endpoints.LsnrProtocolType.TCP_PROTOCOL.toString() + ":" + Integer.toString(freePort);
      }
      Trace.out("Creating endpoint with ports:" + endpointStr);
      ep = createEndpoints(endpointStr, "/");
      return createListener(ListenerType.LISTENER, lsnrName, oracleHome, netNum, null, version, ep, true, lsnruser);
    } catch (ConfigException ce) {
      throw new ListenerException(ce);
    } catch (SoftwareModuleException sme) {
      throw new ListenerException(sme);
    } catch (ClusterUtilException cue) {
      throw new ListenerException(cue);
    } catch (CRSException crse) {
      throw new ListenerException (crse);
    } catch (oracle.net.config.ListenerException le) {
      throw new ListenerException (le);
    }
  }

  /**
   * Parse through schema object list and collect the TCP ports.
   */
  private List<Integer> parseSchemaConfig(SchemaObjectConfig schemaObj, List<Integer> portList) {
    switch (schemaObj.isA()) {
    case 0:
      AddressConfig addr = (AddressConfig) schemaObj;
      // Protocol is upper-cased before comparison, so "tcp" and "TCP" both count.
      String prtcl = addr.getProtocol().toUpperCase();
      String value = "";
      if (Endpoints.LsnrProtocolType.TCP_PROTOCOL.toString().equals(prtcl)) {
        value = addr.getProtocolParam("PORT");
        Integer valueInt = new Integer(value);
        if (!portList.contains(valueInt)) {
          portList.add(valueInt);
        }
      }
      break;
    case 1:
      List<SchemaObjectConfig> addrList = ((AddressListConfig) schemaObj).children;
      if (!addrList.isEmpty()) {
        for (int i = 0; i < addrList.size(); i++) {
          parseSchemaConfig(addrList.get(i), portList);
        }
      }
      break;
    case 2:
      List<SchemaObjectConfig> descItemList = ((DescriptionConfig) schemaObj).children;
      if (!descItemList.isEmpty()) {
        for (int i = 0; i < descItemList.size(); i++) {
          parseSchemaConfig(descItemList.get(i), portList);
        }
      }
      break;
    case 3:
      List<SchemaObjectConfig> descList = ((DescriptionListConfig) schemaObj).children;
      if (!descList.isEmpty()) {
        for (int i = 0; i < descList.size(); i++) {
          parseSchemaConfig(descList.get(i), portList);
        }
      }
      break;
    }

    return portList;
  }

  /**
   * To get a port number in the given range that is free on all active cluster
   * nodes, or on the local node for single instance HA.
   * 
   * @param startPort
   * @param endPort
   * @return free port number, or -1 if none was found.
   */
  public int getFreePort(int startPort, int endPort) throws ListenerException {
    try {
      ClusterwareInfo clusterInfo = new ClusterwareInfo();
      String crsHome = clusterInfo.getCRSHome(new Version());
      CRSCTLUtil crsctlUtil = new CRSCTLUtil(crsHome);
      String[] clusterNodes;
      // retrieve the nodes on which the port is checked.
      if (crsctlUtil.isSIHA()) {
        // single instance HA.
        String localHost = Utils.getLocalNodeName();
        clusterNodes = new String[] { localHost };
      } else {
        clusterNodes = new ClusterUtil().getActiveNodes();
      }
      return getFreePort(startPort, endPort, clusterNodes);
    } catch (ClusterUtilException |
             CmdToolUtilException |
             InstallException |
             UnknownHostException ex) {
      throw new ListenerException(ex);
    }
  }

  /**
   * Finds the first port in the given range that is free on all the given nodes.
   *
   * @return an available TCP port number, or -1 if none was found.
   * @throws
   *             ListenerException with different specification:
   *             <ul>
   *             <li>PrCnMsgID.PORT_OUT_OF_RANGE - port out of range.</li>
   *             </ul>
   */
  public int getFreePort(int startPort, int endPort, String[] nodeList) throws ListenerException {
    int i = 0, port[] = new int[1];

    try {
      if (startPort <= 0)
        throw new NetworkException(PrCnMsgID.PORT_OUT_OF_RANGE,
                                   startPort);
      if (endPort <= 0)
        throw new NetworkException(PrCnMsgID.PORT_OUT_OF_RANGE,
                                   endPort);

      int minPort = ((endPort >= startPort) ? startPort : endPort);
      int maxPort = ((endPort >= startPort) ? endPort : startPort);
      int freePort = -1;
      NodeAppsFactoryImpl naf = getInstance();

      Trace.out("Starting free port search");

      for (i = minPort; i <= maxPort; i++) {
        try {
          port[0] = i;
          naf.checkPorts(nodeList, port);

          Trace.out("Port " + i + " is free");
          freePort = i;
          break;
        } catch (CompositeOperationException coe) {
          Trace.out("Port " + i + " is not free");
        }
      }

      return freePort;
    } catch (SoftwareModuleException e) {
      throw new ListenerException(e);
    }
  }

  /**
   * Finds a free port for the given listener type.
   * 
   * @param lsnrType
   * @return port
   * @throws ListenerException
   */
  public int getFreePort(ListenerType lsnrType) throws ListenerException {
    return getFreePort(lsnrType, false);
  }

  public int getFreePort(ListenerType lsnrType, int netnum) throws ListenerException {
    return getFreePort(lsnrType, false, netnum);
  }
  
  /**
   * To get a free port number for the given listener type on network 1.
   * 
   * @param inPublicSubnet
   *          in public subnet.
   * @return port available port number.
   * @throws ListenerException
   */
  public int getFreePort(ListenerType lsnrType, boolean inPublicSubnet)
                                                    throws ListenerException {
    return getFreePort(lsnrType, inPublicSubnet, 1);
  }


  /**
   * To get a free port number for the given listener type.
   * 
   * @param inPublicSubnet
   *          in public subnet.
   * @param netnum
   *          network number, used for SCAN listeners.
   * @return port available port number.
   * @throws ListenerException
   */
  public int getFreePort(ListenerType lsnrType, boolean inPublicSubnet, int netnum)
                                                    throws ListenerException {

    assertLsnrType(lsnrType);

    try {
      int startPort = getPortRange(lsnrType, true);
      int endPort = getPortRange(lsnrType, false);
      int freePort = -1;
      
      if (lsnrType.equals(ListenerType.LISTENER)) {
        // For the default listener, only search in the HUB nodes.
        Trace.out("Looking for a free default port in hub nodes");
        ClusterUtil cu = new ClusterUtil();
        String[] clusterNodes = cu.getHUBNodes();
        freePort = (clusterNodes.length == 0 ? startPort :
                       getFreePort(startPort,  endPort,
                                   true,
                                   true,
                                   true,
                                   clusterNodes));
      } else if (lsnrType.equals(ListenerType.SCAN_LISTENER)) {
        freePort = getFreePort4ScanListener(startPort,
                                            endPort, netnum);
      } else if (lsnrType == ListenerType.ASM_LISTENER) {
        // In a development environment the ASM search always also avoids default listener ports.
        boolean usePublic = Utils.isDevelopmentEnv() ? true : inPublicSubnet;
        freePort = getFreePort(startPort,
                               endPort,
                               usePublic,
                               false,
                               true,
                               null);
      } else {
        freePort = startPort;
      }
    
      return freePort;
    } catch (ClusterUtilException cue) {
      throw new ListenerException(cue);
    }
  }

  /**
   * Finds a port number in the given range that is free on the hub nodes, or on
   * the local node for single instance HA.
   *
   * @param startPort
   * @param endPort
   * @param inPublicSubnet
   * @param usePortAvalCmd
   * @param useLsnrConfiguration
   * @return an available TCP port number.
   * @throws
   *             ListenerException with different specification:
   *             <ul>
   *             <li>PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE - no available default
   *             port found.</li>
   *             <li>PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE_IN_CLUSTER - no
   *             available default port found in the cluster nodes.</li>
   *             </ul>
   */
  public int getFreePort(int startPort,
                         int endPort,
                         boolean inPublicSubnet,
                         boolean usePortAvalCmd,
                         boolean useLsnrConfiguration) throws ListenerException {

    try {
      assertPort(startPort);
      assertPort(endPort);

      ClusterwareInfo clusterInfo = new ClusterwareInfo();
      String crsHome = clusterInfo.getCRSHome(new Version());
      CRSCTLUtil crsctlUtil = new CRSCTLUtil(crsHome);
      String[] clusterNodes;
      // retrieve the nodes on which the port is checked.
      if (crsctlUtil.isSIHA()) {
        // single instance HA.
        String localHost = Utils.getLocalNodeName();
        clusterNodes = new String[] { localHost };
      } else {
        clusterNodes = new ClusterUtil().getHUBNodes();
      }
      return getFreePort(startPort,
                         endPort,
                         inPublicSubnet,
                         usePortAvalCmd,
                         useLsnrConfiguration,
                         clusterNodes);
    } catch (SoftwareModuleException e) {
      Trace.out("SOFTWAREMODULEEXCEPTION: " + e.getMessage());
      throw new ListenerException(e);
    } catch (ClusterUtilException |
           CmdToolUtilException |
           InstallException |
           UnknownHostException ex) {
      throw new ListenerException(ex);
    }

  }

  /**
   * Check whether the TCP ports embedded in an Endpoint are used by another
   * listener.
   * @param endpoint The endpoint to check
   * @return <boolean> false if all the ports are free, true if at least one is used.
   */
  public boolean isPortInUse(Endpoints endpoint) throws ListenerException {
     boolean portInUse = false;

     for (int port: endpoint.getTCPPortArr()) {
          portInUse |= isPortInUse(port, false);   
     }

     return portInUse;
  }

  /**
   * Finds a port number in the given range that is not configured for other
   * listeners and, if asked, not in use on the given nodes.
   *
   * @param startPort
   * @param endPort
   * @param inPublicSubnet
   * @param usePortAvalCmd
   * @param useLsnrConfiguration
   * @param nodeList
   * @return an available TCP port number.
   * @throws
   *             ListenerException with different specification:
   *             <ul>
   *             <li>PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE - no available default
   *             port found.</li>
   *             <li>PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE_IN_CLUSTER - no
   *             available default port found in the given nodes.</li>
   *             </ul>
   */
  private int getFreePort(int startPort,
                          int endPort,
                          boolean inPublicSubnet,
                          boolean usePortAvalCmd,
                          boolean useLsnrConfiguration,
                          String[] nodeList) throws ListenerException {

    assertPort(startPort);
    assertPort(endPort);

    List<Integer> portList = null;
    int i;
    int freePort = -1;

    if (useLsnrConfiguration) {
      Trace.out("About to query configured listeners, public subnet: "+inPublicSubnet);

      // inPublicSubnet adds default listener ports to the ASM listener ports to avoid.
      if (inPublicSubnet) {
        portList = getASMMgmtNodeLsnrPorts(null);
      } else {
        portList = getASMMgmtLsnrPorts(null);
      }
    }

    for (i = startPort; i <= endPort; i++) {

      boolean isCfgPortFree = true;
      boolean isCmdPortFree = true;

      if (useLsnrConfiguration && portList != null) {
        Trace.out ("Checking port %d against configured listeners.", i);
        isCfgPortFree = !portList.contains(new Integer(i));
        Trace.out ("Is port %d not configured for other listener resource: %s",
                   i, isCfgPortFree);
      }

      if (usePortAvalCmd) {
        Trace.out ("Checking port %d using port available command.", i);
        try {
          if ( nodeList == null ) {
            checkPortHelper ( new int[]{i} );
          } else {
            checkPortHelper ( new int[]{i}, nodeList );
          }
        } catch (CompositeOperationException ce) {
          isCmdPortFree = false;
        }
        Trace.out ("Is port %d not being used by any other process %s", i,
                   isCmdPortFree);
      }

      if (isCfgPortFree && isCmdPortFree) {
        freePort = i;
        break;
      }
    }

    if (freePort == -1) {
      Trace.out ("No free port in the range [" + startPort + "," + endPort +"] was found.");
      if ( nodeList == null ) {
        throw new ListenerException(PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE,
                                    Integer.toString(startPort),
                                    Integer.toString(endPort));
      } else {
        // The node list is printed without brackets, so nodes n1 and n2 appear as "n1, n2".
        throw new ListenerException(PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE_IN_CLUSTER,
                                    Integer.toString(startPort),
                                    Integer.toString(endPort),
                                    Arrays.toString(nodeList).replaceAll("\\[|\\]", ""));
      }
    }

    return freePort;
  }

  /**
   * Finds an ONS port number in the given range that is not configured for ONS
   * and, if asked, not in use on the given nodes.
   *
   * @param startPort start port range
   * @param endPort end of port range
   * @param usePortAvalCmd use port availability command
   * @param useONSConfiguration use existing port configurations
   * @param nodeList Cluster node ring
   * @return available port number
   * @throws ListenerException ListenerException with different specification:
   *             <ul>
   *             <li>PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE - no available default
   *             port found.</li>
   *             <li>PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE_IN_CLUSTER - no
   *             available default port found in the given nodes.</li>
   *             </ul>
   */
  private int getFreePort4ONS(int startPort,
                          int endPort,
                          boolean usePortAvalCmd,
                          boolean useONSConfiguration,
                          String[] nodeList) throws ListenerException {

    assertPort(startPort);
    assertPort(endPort);

    Set<Integer> portList = null;
    int i;
    int freePort = -1;

    if (useONSConfiguration) {
      portList = getONSConfiguredPorts();
    }
    for (i = startPort; i <= endPort; i++) {
      boolean isCfgPortFree = true;
      boolean isCmdPortFree = true;
      if (useONSConfiguration && portList != null) {
        Trace.out ("Checking port %d against configured listeners.", i);
        isCfgPortFree = !portList.contains(new Integer(i));
        Trace.out ("Is port %d not configured for other listener resource: %s",
                   i, isCfgPortFree);
      }
      if (usePortAvalCmd) {
        Trace.out ("Checking port %d using port available command.", i);
        try {
          if ( nodeList == null ) {
            checkPortHelper ( new int[]{i} );
          } else {
            checkPortHelper ( new int[]{i}, nodeList );
          }
        } catch (CompositeOperationException ce) {
          isCmdPortFree = false;
        }
        Trace.out ("Is port %d not being used by any other process %s", i,
                   isCmdPortFree);
      }
      if (isCfgPortFree && isCmdPortFree) {
        freePort = i;
        break;
      }
    }
    if (freePort == -1) {
      Trace.out ("No free port in the range [" + startPort + "," + endPort +"] was found.");
      if ( nodeList == null ) {
        throw new ListenerException(PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE,
                                    Integer.toString(startPort),
                                    Integer.toString(endPort));
      } else {
        throw new ListenerException(PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE_IN_CLUSTER,
                                    Integer.toString(startPort),
                                    Integer.toString(endPort),
                                    Arrays.toString(nodeList).replaceAll("\\[|\\]", ""));
      }
    }
    return freePort;
  }

  /**
   * Finds a port number for a SCAN listener that is not configured for other
   * SCAN listeners and not in use on the SCAN VIP addresses.
   * 
   * @param startPort start port range
   * @param endPort end of port range
   * @param netnum network number
   * @return available port number
   * @throws ListenerException ListenerException with different specification:
   *             <ul>
   *             <li>PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE - no available default
   *             port found.</li>
   *             </ul>
   */
  public int getFreePort4ScanListener(int startPort,
                                      int endPort,
                                      int netnum) throws ListenerException {

    assertPort(startPort);
    assertPort(endPort);

    List<Integer> portList = null;
    int i;
    int freePort = -1;

    Trace.out("About to query configured SCAN Listeners");

    portList = getScanLsnrPorts(netnum);

    List<InetAddress> inetList = getScanVipAddresses(netnum);

    // Addresses are passed as text so checkPortHelper treats the list as IP addresses rather than
    // node names.
    String[] inetArr = new String[inetList.size()];
   
    for (int j = 0; j < inetList.size(); j++) {
        inetArr[j] = inetList.get(j).getHostAddress();
    }

    for (i = startPort; i <= endPort; i++) {

        boolean isCfgPortFree = true;
        boolean isCmdPortFree = true;

         if (portList != null) {

            Trace.out ("Checking port %d against configured listeners.", i);
            isCfgPortFree = !portList.contains(new Integer(i));
            Trace.out ("Is port %d not configured for other listener resource: %s",
                       i, isCfgPortFree);
         }

         if (isCfgPortFree) {

            Trace.out ("Checking port %d using port available command.", i);

            try {
                checkPortHelper ( new int[]{i}, inetArr);
            } catch (CompositeOperationException ce) {
                isCmdPortFree = false;
            }
                
            Trace.out ("Is port %d not being used by any other process %s", i,
                   isCmdPortFree);

            if (isCfgPortFree && isCmdPortFree) {
                freePort = i;
                break;
            }
        }

    }

    if (freePort == -1) {
        Trace.out ("No free port in the range [" + startPort + "," + endPort +"] was found.");
        throw new ListenerException(PrCnMsgID.NO_DEFAULT_PORT_AVAILABLE,
                                    Integer.toString(startPort),
                                    Integer.toString(endPort));
    }

    return freePort;
  }

  /**
   * Verifies whether a port number is configured for other listeners.
   * 
   * @param inPublicSubnet
   *          also check the ports of the default listeners.
   * @throws ListenerException
   *           {@link #assertPort}.
   */
  private boolean isPortInUse(int port, boolean inPublicSubnet)
                                                    throws ListenerException {

    assertPort(port);

    List<Integer> portList;

    if (inPublicSubnet) {
      portList = getASMMgmtNodeLsnrPorts(null);
    } else {
      portList = getASMMgmtLsnrPorts(null);
    }

    Trace.out("Checking port " + port);

    boolean portInUse = portList.contains(new Integer(port));

    if (portInUse) {
      Trace.out("Port " + port + " is already configured.");
    } else {
      Trace.out("Port " + port + " is available.");
    }

    return portInUse;
  }

  /**
   * Get the configured ASM listener ports for the given subnet.
   * 
   * @param subnetStr
   * @return List<Integer>
   * @throws ListenerException
   * @see {@link #getLsnrPorts}.
   */
  private List<Integer> getASMMgmtLsnrPorts(String subnetStr)
                                                  throws ListenerException {
    ArrayList<ListenerType> lsnrTypeList = new ArrayList<ListenerType>();

    lsnrTypeList.add(ListenerType.ASM_LISTENER);

    return getLsnrPorts(subnetStr, lsnrTypeList);
  }

  /**
   * Get the configured ASM listener and default listener ports for the given
   * subnet.
   * 
   * @param subnetStr
   * @return List<Integer>
   * @throws ListenerException
   * @see {@link #getLsnrPorts}.
   */
  private List<Integer> getASMMgmtNodeLsnrPorts(String subnetStr)
                                                  throws ListenerException {
    ArrayList<ListenerType> lsnrTypeList = new ArrayList<ListenerType>();

    lsnrTypeList.add(ListenerType.ASM_LISTENER);
    lsnrTypeList.add(ListenerType.LISTENER);

    return getLsnrPorts(subnetStr, lsnrTypeList);
  }

  /**
   * Gets collection of scan listener endpoint ports
   * 
   * @param netnum
   * @return List<Integer>
   * @throws ListenerException
   */
  private List<Integer> getScanLsnrPorts(int netnum) throws ListenerException {
    ArrayList<Integer> portList = new ArrayList<Integer>();
    List<ScanListener> slsnrList = null;
    try {
      ScanFactoryImpl sf = ScanFactoryImpl.getInstance();
      slsnrList = sf.getScanListeners(netnum, true);
      for (ScanListener l : slsnrList) {
        for (int port : l.getEndpoints().getTcpTcpsPortArr()) {
          Trace.out("Adding port " + port + " of listener " + l.getName());
          portList.add(new Integer(port));
        }
      }
    } catch (NotExistsException notAnError) {
      Trace.out("No SCAN listener found");
    } catch (SoftwareModuleException sme) {
      throw new ListenerException(sme);
    }
    return portList;
  }

  /**
   * Gets collection of scan vip addresses
   * 
   * @param netnum
   * @return List<InetAddress>
   * @throws ListenerException
   */
  private List<InetAddress> getScanVipAddresses(int netnum) throws ListenerException {
    ArrayList<InetAddress> addrList = new ArrayList<InetAddress>();
    List<ScanVIP> vipList = null;
    try {
      ScanFactoryImpl sf = ScanFactoryImpl.getInstance();
      vipList = sf.getScanVIPs(netnum);
      for (ScanVIP vip : vipList) {
        addrList.addAll(vip.addresses().values());
      }
    } catch (NotExistsException notAnError) {
      Trace.out("No SCAN VIPs found");
    } catch (SoftwareModuleException sme) {
      throw new ListenerException(sme);
    }
    return addrList;
  }

  /**
   * Gets collection of the endpoint ports of the asm and/or regular listeners of the given types
   * 
   * @param subnetStr
   * @param lsnrTypeList
   * @return List<Integer>
   * @throws ListenerException
   */
  private List<Integer> getLsnrPorts(String subnetStr, List<ListenerType> lsnrTypeList)
    throws ListenerException {
    ArrayList<Listener> listenerList = new ArrayList<Listener>();
    ArrayList<Integer> portList = new ArrayList<Integer>();
    if (lsnrTypeList.contains(ListenerType.ASM_LISTENER)) {
      try {
        if (subnetStr != null) {
          listenerList.addAll(getASMListeners(subnetStr));
        } else {
          listenerList.addAll(getASMListeners());
        }
      } catch (NotExistsException nee) {
        Trace.out("No ASM listeners found");
      }
    }

    if (lsnrTypeList.contains(ListenerType.LISTENER)) {
      try {
        List<Listener> listeners = getListeners();
        for (Listener lsnr : listeners) {
          listenerList.add(lsnr);
        }
      } catch (NotExistsException nee) {
        Trace.out("No listener found");
      }
    }
    for (Listener l : listenerList) {
      for (int port : l.getEndpoints().getTCPPortArr()) {
        Trace.out("Adding port " + port + " of listener " + l.getName());
        portList.add(new Integer(port));
      }
    }
    return portList;
  }

  /**
   * Gets set of local, remote and EM ports configured on ONS
   * 
   * @return Set<Integer>
   * @throws ListenerException
   */
  private Set<Integer> getONSConfiguredPorts() throws ListenerException {
    Set<Integer> portList = new HashSet<Integer>();
    try {
      List<ONS> onsList = getAllONS();
      for (ONS ons : onsList) {
        portList.add(ons.getLocalPort());
        portList.add(ons.getRemotePort());
        portList.add(ons.getEMPort());
      }
    } catch (NotExistsException nee) {
      Trace.out("There are no ONS resources configured");
    } catch (ONSException oe) {
      throw new ListenerException(oe);
    }
    return portList;
  }

  /**
   * Validates the provided local, remote and EM port numbers by checking that the ports are not
   * privileged and not currently used in the cluster.
   * 
   * @param localPort
   * @param remotePort
   * @param emPort
   * @throws ONSException
   */
  private void validateONSPorts(int localPort, int remotePort, int emPort) throws ONSException {
    Trace.out("Local port is" + localPort);
    Trace.out("Remote port is" + remotePort);
    Trace.out("EM port is" + emPort);
    validateONSPorts(new int[] { localPort, remotePort, emPort });
  }

  /*
   * Rejects privileged ports, then checks port availability on all hub nodes (or the local node
   * when not in a cluster).
   */
  private void validateONSPorts(int... ports) throws ONSException {

    Trace.out("Check that ports are not privileged");
    ArrayList<Integer> privilegedPorts = new ArrayList<Integer>(ports.length);
    boolean isCluster = Cluster.isCluster();
    for (int port : ports) {
      if (oracle.cluster.impl.util.Utils.isPriviledgedPort(port)) {
        Trace.out("Local port " + port + " is in privileged port range.");
        privilegedPorts.add(new Integer(port));
      }
    }
    if (privilegedPorts.size() > 0) {
      throw new ONSException(PrCnMsgID.INVALID_PORT_PRIVILEGED,
        Arrays.toString(privilegedPorts.toArray(new Integer[privilegedPorts.size()])));
    }

    String[] clusterNodes;
    try {
      if (isCluster) {
        Trace.out("Check port availability for all hub nodes");
        clusterNodes = new ClusterUtil().getHUBNodes();
        checkPorts(clusterNodes, ports);
      } else {
        Trace.out("SIHA mode, check port availability in local node");
        clusterNodes = new String[] { "localnode" };
        checkPorts(clusterNodes, ports);
      }
    } catch (ClusterUtilException cue) {
      throw new ONSException(cue);
    } catch (CompositeOperationException coe) {
      throw new ONSException(coe);
    }
  }


  /**
   * Checks whether the port is already configured for the subnet. If the subnet matches one of
   * the local node's interfaces, the port is checked against the ASM management listener ports
   * configured for that subnet.
   * 
   * @param port
   * @param subnet
   * @return true if the port is free, false if it is already configured
   * @throws ListenerException
   */
  public boolean validatePortConflict4Subnet(int port, String subnet) throws ListenerException {

    assertPort(port);
    assertSubnet(subnet);

    String localnode = "localnode";
    String subString = null, bindir;
    boolean isPortFree = true, isSubnetMatch = false;
    List<OIFCFGResult> oifcfgResults;

    try {
      // The oifcfg tool is looked up in the CRS home's bin directory; failure to find the home and
      // failure of oifcfg are reported with distinct messages.
      bindir = new Util().getCRSHome() + File.separator + "bin";
      Trace.out("Calling " + bindir + File.separator + "oifcfg for node " + localnode);
      oifcfgResults = new ClusterwareInfo().listInterfaces(localnode, bindir);
    } catch (UtilException e) {
      // This mean getCRSHome Call ended up with error
      throw new ListenerException(PrCtMsgID.GETCRSHOME_FAIL, e.getMessage());
    } catch (InstallException e) {
      // Catch the exception thrown by call to clusterwareinfo.listInterfaces
      throw new ListenerException(PrCtMsgID.OIFCFG_FAIL, e.getMessage());
    }

    Subnet givenSubObj = new SubnetImpl(subnet, null);
    Subnet iterSubObj = null;
    String subStr = null;
    String netmaskStr = null;

    for (OIFCFGResult oifcfgResult : oifcfgResults) {
      subStr = oifcfgResult.getSubnet().getHostAddress();
      netmaskStr = oifcfgResult.getSubnetMaskAsString();
      iterSubObj = new SubnetImpl(subStr, netmaskStr);
      isSubnetMatch = givenSubObj.equals(iterSubObj);
      if (isSubnetMatch) {
        break;
      }
    }

    if (isSubnetMatch) {
      List<Integer> portList = getASMMgmtLsnrPorts(subnet);
      Trace.out("Validating port " + port);
      isPortFree = !portList.contains(new Integer(port));
      if (isPortFree) {
        Trace.out("Port " + port + " is available.");
      } else {
        Trace.out("Port " + port + " is already configured.");
      }
    }
    return isPortFree;
  }

  /**
   * Merges the user defined entries in the src tnsnames.ora into the tgt tnsnames.ora
   * 
   * @param srcFile String
   * @param tgtFile String
   * @throws ListenerException
   * @throws InvalidFileException
   */
  public void mergeTnsNames(String srcFile, String tgtFile) throws InvalidFileException,
      ListenerException {

    assertFile(srcFile, true, true, true, false);
    assertFile(tgtFile, true, false, false, false);

    try {
      Path srcOH = Paths.get(srcFile).getParent();
      if (srcOH != null) {
        srcOH = srcOH.getParent();
      }
      Path tgtOH = Paths.get(tgtFile).getParent();
      if (tgtOH != null) {
        tgtOH = tgtOH.getParent();
      }
      mergeTnsNames(srcFile, tgtFile, srcOH == null ? null : srcOH.toString(),
        tgtOH == null ? null : tgtOH.toString());
    } catch (InvalidPathException e) {
      throw new InvalidFileException(e);
    }
  }

  /**
   * Merges the user defined entries in the src tnsnames.ora into the tgt tnsnames.ora
   * 
   * @param srcFile String
   * @param tgtFile String
   * @param srcOrclHome String
   * @param tgtOrclHome String
   * @throws ListenerException
   * @throws InvalidFileException
   */
  public void mergeTnsNames(String srcFile, String tgtFile, String srcOrclHome, String tgtOrclHome)
    throws InvalidFileException, ListenerException {
    try {
      assertFile(srcFile, true, true, true, false);
      // The target is only checked for null, since it may not exist yet.
      assertFile(tgtFile, true, false, false, false);
      assertDirectory(srcOrclHome, true, true);
      assertDirectory(tgtOrclHome, true, true);

      List<String> srcList = null;
      List<String> tgtList = null;
      Vector endpointsVect = null;
      NLParamParser srcPrsr = null;
      NLParamParser tgtPrsr = null;

      try {
        srcPrsr = new NLParamParser(srcFile, (byte) 3);
        tgtPrsr = new NLParamParser(tgtFile, (byte) 3);
      } catch (NLException nle) {
        // A target parse failure is tolerated once the source parsed; for an absent target the
        // copy branch below does not need a target parser.
        if (srcPrsr == null) {
          throw nle;
        }
      }

      /*
       * If srcFile exists, but tgtFile doesn't, simply copy srcFile to tgtFile. Otherwise, merge
       * names from srcFile into tgtFile.
       */
      File tgtFObj = new File(tgtFile);
      if (!tgtFObj.exists()) {
        Trace.out("Target file does not exist, copying source file...");
        // The target file is created empty first, then overwritten with the rewritten source
        // parameters.
        tgtFObj.createNewFile();
        mergeIfileWallet(srcPrsr, null, srcOrclHome, tgtOrclHome);
        srcPrsr.saveNLParams(tgtFile);
      } else {
        Trace.out("Merging services...");
        // The IFILE and wallet rewrite runs before names are listed, so entries it already moved
        // into the target are removed from the source and not added twice.
        mergeIfileWallet(srcPrsr, tgtPrsr, srcOrclHome, tgtOrclHome);
        srcList = Arrays.asList(srcPrsr.getNLPAllNames());
        tgtList = Arrays.asList(tgtPrsr.getNLPAllNames());
        NLParamParser nlpa = srcPrsr;
        NVPair nvp;
        for (String srv : srcList) {
          if (tgtList.contains(srv)) {
            Trace.out("target already contains " + srv);
            continue;
          }
          nvp = nlpa.getNLPListElement(srv);
          Trace.out("NVP is: " + nvp.toString());
          String element = "";
          if (nvp.getListSize() > 0) {
            element = nvp.getListElement(0).getName();
            // An alias whose first child is DESCRIPTION or DESCRIPTION_LIST is copied as is.
            if (element.equalsIgnoreCase("DESCRIPTION")
              || element.equalsIgnoreCase("DESCRIPTION_LIST")) {
              Trace.out("About to merge service: %s", srv);
              try {
                tgtPrsr.addNLPListElement(srcPrsr.getNLPListElement(srv).toString());
              } catch (NLException nle) {
                Trace.out("Error while adding service \"%s\"", srv);
              }
            } else {
              // An alias whose first child is something else is wrapped in a DESCRIPTION:
              // alias=(ADDRESS=...) is added as alias=(DESCRIPTION=(ADDRESS=...)).
              Trace.out("Service: %s is malformed, about to merge corrected.", srv);
              nvp = nlpa.removeNLPListElement(srv);
              NVPair endp = nvp.getListElement(0);
              NVPair newNvP = new NVPair("DESCRIPTION", endp);
              nvp.removeListElement(0);
              nvp.addListElement(newNvP);
              try {
                tgtPrsr.addNLPListElement(nvp.toString());
              } catch (NLException nle) {
                Trace.out("Error while adding service \"%s\"", srv);
              }
            }
          } else {
            // A name with no children, a plain property, is copied as written.
            String curProp = nvp.toString();
            Trace.out("About to merge property: %s", curProp);
            try {
              tgtPrsr.addNLPListElement(curProp);
            } catch (NLException nle) {
              Trace.out("Error while adding property \"%s\"", curProp);
            }
          }
        }
        tgtPrsr.saveNLParams(tgtFile);
      }
      Trace.out("tnsnames.ora merge complete.");
    } catch (IOException | NLException | InvalidPathException ex) {
      Trace.out(ex.getClass().getSimpleName() + ": " + ex.getMessage());
      throw new InvalidFileException(PrCnMsgID.NETCONFIG_MERGE_ERROR, ex,
        new Object[] { srcFile, tgtFile });
    }
  }

  /**
   * Merges the user defined entries in the src sqlnet.ora into the tgt sqlnet.ora
   * 
   * @param srcFile String
   * @param tgtFile String
   * @param srcOrclHome String
   * @param tgtOrclHome String
   * @throws ListenerException
   * @throws InvalidFileException
   */
  public void mergeSqlNet(String srcFile, String tgtFile, String srcOrclHome, String tgtOrclHome)
    throws InvalidFileException, ListenerException {

    try {
      assertFile(srcFile, true, true, true, false);
      assertFile(tgtFile, true, false, false, false);
      assertDirectory(srcOrclHome, true, true);
      assertDirectory(tgtOrclHome, true, true);

      List<String> srcList = null;
      List<String> tgtList = null;
      NLParamParser srcPrsr = null;
      NLParamParser tgtPrsr = null;

      try {
        srcPrsr = new NLParamParser(srcFile, (byte) 3);
        tgtPrsr = new NLParamParser(tgtFile, (byte) 3);
      } catch (NLException nle) {
        if (srcPrsr == null) {
          throw nle;
        }
      }

      /*
       * If srcFile exists, but tgtFile doesn't, simply copy srcFile to tgtFile. Otherwise, merge
       * names from srcFile into tgtFile.
       */
      File tgtFObj = new File(tgtFile);
      if (!tgtFObj.exists()) {
        Trace.out("Target file does not exist, copying source file...");
        tgtFObj.createNewFile();
        mergeIfileWallet(srcPrsr, null, srcOrclHome, tgtOrclHome);
        srcPrsr.saveNLParams(tgtFile);
      } else {
        Trace.out("Merging services...");
        mergeIfileWallet(srcPrsr, tgtPrsr, srcOrclHome, tgtOrclHome);
        srcList = Arrays.asList(srcPrsr.getNLPAllNames());
        tgtList = Arrays.asList(tgtPrsr.getNLPAllNames());

        for (String sqlSrv : srcList) {
          if (tgtList.contains(sqlSrv)) {
            Trace.out("Target already has: " + sqlSrv);
            continue;
          }
          NVPair nvp = srcPrsr.getNLPListElement(sqlSrv);
          Trace.out("Adding to target: " + nvp.toString());
          tgtPrsr.addNLPListElement(sqlSrv, nvp);
        }
        tgtPrsr.saveNLParams(tgtFile);
      }
      Trace.out("sqlnet.ora merge complete.");
    } catch (IOException | NLException ex) {
      Trace.out("Got IOException: " + ex.getMessage());
      throw new InvalidFileException(PrCnMsgID.NETCONFIG_MERGE_ERROR, ex,
        new Object[] { srcFile, tgtFile });
    }
  }

  /**
   * Merges the user defined entries in the src listener.ora into the tgt listener.ora
   * 
   * @param srcFile String
   * @param tgtFile String
   * @throws ListenerException
   * @throws InvalidFileException
   */
  public void mergeListenerOra(String srcFile, String tgtFile) throws InvalidFileException,
      ListenerException {
    try {
      assertFile(srcFile, true, true, true, false);
      assertFile(tgtFile, true, false, false, false);

      Config srcConfig = null;
      Config tgtConfig = null;
      List<String> srcList = null;
      List<String> tgtList = null;
      Vector endpointsVect = null;
      oracle.net.config.Listener srcLsnr = null;
      oracle.net.config.Listener tgtLsnr = null;
      NLParamParser srcNlpa = null;
      NLParamParser tgtNlpa = null;
      NVPair srcNameEndp = null;
      List<Listener> lsnrList = null;
      Listener lsnrObj = null;
      String srcOrclHome = null;
      String tgtOrclHome = null;
      boolean isLsnrInCRS = false;

      /*
       * Build Config objects from listener.ora
       */
      srcConfig = new Config(srcFile, 0, null);
      tgtConfig = new Config(tgtFile, 0, null);

      srcConfig.setFilename(3, srcFile);
      tgtConfig.setFilename(3, tgtFile);

      srcNlpa = srcConfig.getNlpa(3);
      tgtNlpa = tgtConfig.getNlpa(3);

      File srcOHFile = new File(srcFile).getParentFile();
      File tgtOHFile = new File(tgtFile).getParentFile();
      if (srcOHFile != null) {
        srcOHFile = srcOHFile.getParentFile();
      }
      if (tgtOHFile != null) {
        tgtOHFile = tgtOHFile.getParentFile();
      }
      srcOrclHome = srcOHFile == null ? null : srcOHFile.getPath();
      tgtOrclHome = tgtOHFile == null ? null : tgtOHFile.getPath();

      /*
       * If srcFile exists, but tgtFile doesn't, simply copy srcFile to tgtFile. Otherwise, merge
       * names from srcFile into tgtFile.
       */
      File tgtFObj = new File(tgtFile);
      if (!tgtFObj.exists()) {
        Trace.out("Target file does not exist, copying source file...");
        tgtFObj.createNewFile();
        // The IFILE and wallet rewrite runs only when both homes could be derived.
        if (srcOrclHome != null && tgtOrclHome != null) {
          mergeIfileWallet(srcNlpa, null, srcOrclHome, tgtOrclHome);
        }
        srcNlpa.saveNLParams(tgtFile);
      } else {
        Trace.out("Merging listeners...");
        if (srcOrclHome != null && tgtOrclHome != null) {
          mergeIfileWallet(srcNlpa, tgtNlpa, srcOrclHome, tgtOrclHome);
        }

        srcList = Arrays.asList(oracle.net.config.Listener.enumListeners(srcConfig));
        tgtList = Arrays.asList(oracle.net.config.Listener.enumListeners(tgtConfig));

        lsnrList = Cluster.isCluster() ? getAllListeners() : new ArrayList<Listener>();

        for (String lsnr : srcList) {
          if (!tgtList.contains(lsnr)) {

            // Outside a cluster the registration test is skipped by starting with true; in a
            // cluster a listener must be found in lsnrList.
            isLsnrInCRS = !Cluster.isCluster();

            for (Listener lsrObj : lsnrList) {
              if (lsrObj.getUserAssignedName().equalsIgnoreCase(lsnr)) {
                isLsnrInCRS = true;
                break;
              }
            }

            if (!isLsnrInCRS) {
              Trace.out("Listener %s is not registered in CRS", lsnr);
            } else {
              Trace.out("About to merge listener: %s", lsnr);
              srcNameEndp = srcNlpa.getNLPListElement(lsnr);
              tgtNlpa.addNLPListElement(srcNameEndp.toString());
            }
          }
        }
        Trace.out("Listener merge complete.");

        Trace.out("Merging listener's parameters...");
        /*
         * Remove listeners from consideration: they don't belong in the same category as parameters
         */
        for (String lsnr : srcList) {
          // Listener entries are removed from the source parser so the parameter pass below sees
          // only parameters; the source file itself is not saved.
          srcNlpa.removeNLPListElement(lsnr);
        }
        srcList = Arrays.asList(srcNlpa.getNLPAllNames());
        tgtList = Arrays.asList(tgtNlpa.getNLPAllNames());

        for (String lsnrPar : srcList) {
          if (!tgtList.contains(lsnrPar)) {
            Trace.out("About to merge parameter: %s", lsnrPar);
            srcNameEndp = srcNlpa.getNLPListElement(lsnrPar);
            tgtNlpa.addNLPListElement(srcNameEndp.toString());
          }
        }

        tgtNlpa.saveNLParams(tgtFile);
      }
      Trace.out("listener.ora merge complete.");
    } catch (ConfigException ex) {
      Trace.out("Got ConfigException: " + ex.getMessage());
      throw new ListenerException(PrCnMsgID.NETCONFIG_MERGE_ERROR, ex,
        new Object[] { srcFile, tgtFile });
    } catch (FileNotFoundException ex) {
      Trace.out("Got FileNotFoundException: " + ex.getMessage());
      throw new InvalidFileException(PrCnMsgID.NETCONFIG_MERGE_ERROR, ex, new Object[] { srcFile,
        tgtFile });
    } catch (IOException ex) {
      Trace.out("Got IOException: " + ex.getMessage());
      throw new InvalidFileException(PrCnMsgID.NETCONFIG_MERGE_ERROR, ex, new Object[] { srcFile,
        tgtFile });
    } catch (NLException ex) {
      Trace.out("Got NLException: " + ex.getMessage());
      throw new ListenerException(PrCnMsgID.NETCONFIG_MERGE_ERROR, ex,
        new Object[] { srcFile, tgtFile });
    } catch (NotExistsException ex) {
      Trace.out("Got NotExistException: " + ex.getMessage());
      throw new ListenerException(PrCnMsgID.NETCONFIG_MERGE_ERROR, ex,
        new Object[] { srcFile, tgtFile });
    }
  }

  /*
   * Returns all listener resources of any listener type registered in CRS.
   */
  public List<Listener> getAllListeners() throws NotExistsException, ListenerException {

    try {

      Filter typeFilter = null;
      Filter finalFilter = null;
      List<Listener> lsnrList = null;

      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      ListenerType[] lnsrTypes = ListenerType.values();
      if (lnsrTypes.length != 0) {

        finalFilter =
            crsFactory.getFilter(Filter.Comparator.EQI, ResourceLiterals.TYPE.name(), lnsrTypes[0]
                .toString());

        for (int i = 1; i < lnsrTypes.length; i++) {
          typeFilter =
              crsFactory.getFilter(Filter.Comparator.EQI, ResourceLiterals.TYPE.name(), lnsrTypes[i]
                  .toString());

          finalFilter = crsFactory.getFilter(Filter.Operator.OR, finalFilter, typeFilter);
        }

        Trace.out("About to query resources with filter: " + finalFilter.toString());

        List<ResourceAttribute> resList =
            crsFactory.searchResources(CRSEntity.Type.ResourceInstance, finalFilter);
        lsnrList = new ArrayList<Listener>(resList.size());

        for (ResourceAttribute attr : resList) {
          lsnrList.add(new ListenerImpl(attr));
        }
      }

      if (lsnrList == null || lsnrList.isEmpty()) {
        Trace.out("Could not find any listener of any type");
        throw new NotExistsException(PrCnMsgID.LSNR_NOT_EXIST);
      }
      return Collections.unmodifiableList(lsnrList);
    } catch (CRSException e) {
      throw new ListenerException(PrCrMsgID.RES_LOOKUP_FAILED_TYPE, e, new Object[] { ResourceType.Listener.NAME
        .toString() });
    }
  }


   /**
    * Generates a TNS address list from the given host/port map.
    * Each entry of the map is encoded as
    * <p>
    * <code>
    * (ADDRESS = (PROTOCOL = TCP)(HOST = %HOST_NAME)(PORT = %PORT_NUMBER))
    * </code>
    * <p>
    * and all the addresses are wrapped into a single ADDRESS_LIST entry.
    *
    * @param hosts - map with host names as keys and ports as map values
    * @return - String with the above encoded entries
    */
   public String generateTNSAddressList (Map<String, String> hosts)
         throws ListenerException
   {
      String result = "";

      try
      {
         Utils.assertInputNotNull(hosts, "hosts");

         String protocol = new NVPair("PROTOCOL", "TCP").toString();
         String host = "";
         String port = "";
         String hostsStr = "";

         for (Map.Entry<String, String> entry : hosts.entrySet())
         {
            String hName = entry.getKey();
            String hPort = entry.getValue();

            protocol = new NVPair("PROTOCOL", "TCP").toString();
            host = new NVPair("HOST", hName).toString();
            port = new NVPair("PORT", hPort).toString();

            hostsStr +=
                  new NVPair("ADDRESS", protocol + host + port).toString();
         }

         result = new NVPair("ADDRESS_LIST", hostsStr).toString();
      }
      catch (InvalidSyntaxException e)
      {
         throw new ListenerException(e);
      }
      catch (ClusterException e)
      {
         throw new ListenerException(e);
      }

      return result;
   }

   /**
    * This environment is when we have a SI cluster :
    *      - In OPC
    *      or
    *      - ODA Lite
    *      or
    *      - ODA Single IP
    *      or
    *      - DBCS Single IP
    *      or
    *      - Kubernetes container
    *
    * @return returns true if one of the above, else false
    */
   public static boolean isAnySingleIPEnv() throws NetworkException
   {
      boolean isOPC = false, isODALite = false, isODASIP = false, isKube = false;
      boolean isDBCSSIP = false;
      ClusterwareInfo cli = new ClusterwareInfo();
      try
      {
         isOPC = cli.isOPCEnv();
         if (isOPC)
            Trace.out("This is an OPC env");
         else
         {
            isODASIP = cli.isODASingleIPEnv();
            if (isODASIP)
               Trace.out("This is an ODA Single IP env");
            else {
               isODALite = cli.isODALiteEnv();
               if (isODALite)
                  Trace.out("This is an ODA Lite env");
               else {
                  isDBCSSIP = cli.isDBCSSingleIPEnv();
                  if (isDBCSSIP)
                     Trace.out("This is a DBCS Single IP env");
               }
            }
         }
         isKube = cli.isKubernetesContainer();
         if (isKube)
            Trace.out("This is a Kubernetes env");
      }
      catch(InstallException ie)
      {
         Trace.out("Error detecting special env. Details:\n" +
               ie.getMessage());
         throw new NetworkException(ie);
      }
      return isOPC || isODALite || isODASIP || isKube || isDBCSSIP;
   }

   /**
    * <p>
    * Checks if an interface is actually an Infiniband one.
    * </p>
    *
    * <p>
    * <b>Note</b>: If the passed public interface is not valid the method
    * will throw {@link NetworkException}
    * </p>
    *
    * @param interfName - public interface to check
    * @return - <code>true</code> if it is IB, <code>false</code> if not.
    */
   public static boolean isInfinibandInterface (String interfName)
         throws NetworkException
   {
      assertInterface(interfName);

      boolean retIsIB = false;

      try
      {
         oracle.ops.mgmt.has.VIP vipUtl = new oracle.ops.mgmt.has.VIP();

         // Detect hardware type (32 is InfiniBand)
         retIsIB = vipUtl.getHwType(interfName.trim()) == 32;
      }
      catch (oracle.ops.mgmt.has.VIPException e)
      {
         throw new NetworkException(e);
      }

      return retIsIB;
   }

   /**
    * <p>
    * Checks if P_Key (ACL) security is enabled for IB interfaces
    * managed by this cluster
    * </p>
    *
    * <p>
    * <b>Note</b>: If the passed public interface is not valid the method
    * will throw {@link NetworkException}
    * </p>
    *
    * @return - <code>true</code> if P_KEY is enabled, <code>false</code>otherwise
    */
   public static boolean isInfiniBandACLEnabled(String interfName)
         throws NetworkException
   {
      assertInterface(interfName);

      boolean retIsIBSec = false;

      try
      {
         oracle.ops.mgmt.has.VIP vipUtl = new oracle.ops.mgmt.has.VIP();

         retIsIBSec = vipUtl.isInfiniBandACLEnabled(interfName);
      }
      catch (oracle.ops.mgmt.has.VIPException e)
      {
         throw new NetworkException(e);
      }

      return retIsIBSec;
   }

   private void assertLsnrType (ListenerType lsnrType)
         throws ListenerException
   {
      if (lsnrType == null)
      {
         throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "lsnrType",
                                     lsnrType);
      }
   }

   private void assertLsnrName (String lsnrName)
         throws ListenerException
   {
      if (lsnrName == null || lsnrName.isEmpty())
      {
         throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "lsnrName",
                                     lsnrName);
      }
   }

   private void assertOracleHome (String oracleHome)
         throws ListenerException
   {
      if (oracleHome == null || oracleHome.isEmpty())
      {
         throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE,
                                     "oracleHome",
                                     oracleHome);
      }
   }

   /**
    * Negative numbers are rejected; 0 passes.
    */
   private void assertNetNum (int netNum)
         throws ListenerException
   {
      if (netNum < 0)
      {
         throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "netNum",
                                     netNum);
      }
   }

   /**
    * Only values of zero or less are rejected; there is no upper bound, so 70000 passes.
    */
   private void assertPort (int port)
         throws ListenerException
   {
      if (port <= 0)
      {
         throw new ListenerException(PrCnMsgID.PORT_OUT_OF_RANGE, port);
      }
   }

   private void assertGlobalNetworkClassification (GlobalNetworkClassification gnwcls)
         throws ListenerException
   {
      if (gnwcls == null)
      {
         throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "gnwcls",
                                     gnwcls);
      }
   }

   private void assertVersion (Version version)
         throws ListenerException
   {
      if (version == null)
      {
         throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "version",
                                     version);
      }
   }

   private void assertEndpoints (Endpoints endpoints)
         throws ListenerException
   {
      if (endpoints == null)
      {
         throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "endpoints",
                                     endpoints);
      }
   }

   private void assertUser (String user)
         throws ListenerException
   {
      if (user == null || user.isEmpty())
      {
         throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "user",
                                     user);
      }
   }

   private void assertSubnet (String subnet)
         throws ListenerException
   {
      if (subnet == null || subnet.isEmpty())
      {
         throw new ListenerException(PrCcMsgID.INVALID_PARAM_VALUE, "subnet",
                                     subnet);
      }
   }

   private static void assertInterface (String interfName) 
         throws NetworkException
   {
      if (interfName == null || interfName.isEmpty())
      {
         throw new NetworkException(PrCcMsgID.INVALID_PARAM_VALUE,
                                    "interfaceName",
                                    interfName);
      }
   }

   /**
    * Full check: not null, exists, is a regular file, readable and writable.
    */
   protected static void assertFile (String filePath)
         throws InvalidFileException
   {
      assertFile(filePath, true, true, true, true);
   }

   /**
    * Checks run in order: null, then existence and regular-file type, then read, then write, each
    * with its own message. Skipping the existence check does not skip the read or write checks,
    * and a missing file fails those.
    */
   protected static void assertFile (String filePath,
                                     boolean validateNull,
                                     boolean validateExists,
                                     boolean canRead,
                                     boolean canWrite)
         throws InvalidFileException
   {
      if (validateNull && filePath == null)
      {
         throw new InvalidFileException(PrCcMsgID.INVALID_PARAM_VALUE,
                                        "filepath");
      }

      File f = new File(filePath);

      if (validateExists)
      {
         if (!f.exists())
         {
            throw new InvalidFileException(PrCfMsgID.FILE_NOT_FOUND, filePath);
         }

         if (!f.isFile())
         {
            throw new InvalidFileException(PrCfMsgID.NOT_A_FILE, filePath);
         }
      }

      if (canRead && !f.canRead())
      {
         throw new InvalidFileException(PrChMsgID.HOME_CANNOT_READ_FILE,
                                        filePath);
      }

      if (canWrite && !f.canWrite())
      {
         throw new InvalidFileException(PrChMsgID.CANNOT_WRITE_TO_FILE,
                                        filePath);
      }
   }

   /**
    * With validateExists the path must exist and must not be a regular file; it is not otherwise
    * checked to be a directory.
    */
   private void assertDirectory (String dirPath,
                                 boolean validateNull,
                                 boolean validateExists)
         throws InvalidFileException
   {
      if (validateNull && dirPath == null)
      {
         throw new InvalidFileException(PrCcMsgID.INVALID_PARAM_VALUE,
                                        "dirpath");
      }

      File f = new File(dirPath);

      if (validateExists)
      {
         if (!f.exists())
         {
            throw new InvalidFileException(PrCfMsgID.DIR_NOT_EXISTS, dirPath);
         }

         if (f.isFile())
         {
            throw new InvalidFileException(PrCfMsgID.NOT_A_DIR, dirPath);
         }
      }
   }

   /**
    * Rejects a null or empty name, then collects every character that is not a digit, a letter or
    * '-' and reports them together in order. "my_clu ster" reports "_ ". Character.isDigit and
    * isAlphabetic also accept non-ASCII digits and letters.
    */
   public void assertClusterName (String name) throws InvalidClusterNameException
   {
      if (name == null || name.isEmpty())
      {
         throw new InvalidClusterNameException(PrCcMsgID.INVALID_PARAM_VALUE,
                     "name",
                     name);
      }

      StringBuilder res = null;
      char tstChar;

      // Only digits, letters and '-' are allowed
      for(int j = 0; j < name.length(); j++)
      {
         tstChar = name.charAt(j);
         if(!Character.isDigit(tstChar) &&
            !Character.isAlphabetic(tstChar) &&
            tstChar != '-')
         {
            if(res == null)
            {
               res = new StringBuilder();
            }
            res.append(tstChar);
         }

      }

      if(res != null)
      {
         Trace.out("Name \"" + name + "\" contains invalid characters:"
                        + res.toString());
         throw new InvalidClusterNameException(PrCcMsgID.INVALID_CLUSTERNAME,
               name,
               res.toString());
      }
   }

   /**
    * SCAN and default listeners share the default listener range, ASM listeners use the range for
    * other listeners, and any other type gets -1.
    */
   private int getPortRange (ListenerType lsnrType, boolean isStartPort)
   {
      String portStr = null;
      switch(lsnrType)
      {
         case SCAN_LISTENER:
         case LISTENER:
            portStr = isStartPort
               ? ResourceLiterals.DEFAULT_LSNR_TCP_PORT.toString()
               : ResourceLiterals.DEFAULT_LSNR_TCP_PORT_END.toString();
            break;
         case ASM_LISTENER:
            portStr = isStartPort
               ? ResourceLiterals.OTHER_LSNRS_PORT_RANGE_START.toString()
               : ResourceLiterals.OTHER_LSNRS_PORT_RANGE_END.toString();
            break;
         default:
            Trace.out("Invalid listener type: " + lsnrType.toString());
            portStr = "-1";
            break;
      }

      Trace.out("%s port for listener %s is %s",
             isStartPort ? "Start" :"End",
             lsnrType.toString(),
             portStr);
      return Integer.valueOf(portStr);
   }

   /**
    * Returns the highest SCAN client number among the ONS resources
    * configured for client clusters, or 0 if there are not any.
    * @return int with the highest client number
    */
   private int getClientMaxNumber() throws ONSException
   {
      int clientNumMax = 0;
      try
      {
         for(ONS ons : getONS4Clients(null))
         {
            ONSImpl onsim = (ONSImpl)ons;
            int curInt = onsim.getScanClientNumber();
            clientNumMax = clientNumMax > curInt ? clientNumMax : curInt;
         }
      }
      catch(NotExistsException nee)
      {
         Trace.out("There are not any ONS resources configured");
      }
      return clientNumMax;
   }


   /*Here starts the upgrade functionalities */

   /*
    * First phase of the VIP type upgrade: if the base cluster VIP type does not
    * have the OPC_NAT_ADDRESS attribute, every VIP type of a non-default network
    * that does have it gets its resources moved through temporary resources.
    */
   public void prepareVIPType12101To122FirstPhase() throws UpgradeException
   {
      try
      {
         CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

         //the type is not even registered, hence nothing to do
         if(!crsFactory.isRegistered(ResourceType.ClusterVIP.NAME.toString(),
               CRSEntity.Type.ResourceType))
         {
            Trace.out(ResourceType.ClusterVIP.NAME.toString() + "does not exist.");
            return;
         }
         CRSResourceTypeEntity vipType = crsFactory.getResourceTypeEntity(
               crsFactory.create(ResourceType.ClusterVIP.NAME.name(),
               ResourceType.ClusterVIP.NAME.toString()));
         boolean doHasOPCattr = false;
         List<ResourceAttribute> attrList = vipType.getAttributes();
         ResourceAttribute opcAttr =
            crsFactory.create(ResourceType.ClusterVIP.OPC_NAT_ADDRESS.name(), "");
         // The search relies on ResourceAttribute equality to find the attribute in the type's
         // attribute list.
         if(attrList.contains(opcAttr))
         {
            //This is already in base type, nothing to do
            Trace.out("OPC_NAT_ADDRESS is already in base type.");
            return;
         }
         /*Iterate over the vip types of the non-default networks, only those
          * with the opc attr are changed*/
         Filter startsWith = crsFactory.getFilter(Filter.Comparator.STARTS_WITH,
                                                  ResourceLiterals.TYPE_NAME.name(),
                                                  "ora." +
                                                  ResourceLiterals.CLUSTER_VIP.toString() +
                                                  "_" +
                                                  ResourceLiterals.NET.toString());
         Filter endsWith = crsFactory.getFilter(Filter.Comparator.ENDS_WITH,
                                                ResourceLiterals.TYPE_NAME.name(),
                                                "." +
                                                ResourceLiterals.TYPE.toString());
         Filter allTypes = crsFactory.getFilter(Filter.Operator.AND,
                                                startsWith,
                                                endsWith);
         Trace.out("About to look types using filter: " +
                allTypes.toString());
         List<ResourceAttribute> typeList =
            crsFactory.searchResources(CRSEntity.Type.ResourceType, allTypes);
         if(typeList.isEmpty())
         {
            //No types for non-default networks registered, nothing to do.
            Trace.out("No types registered for non-default network.");
            return;
         }
         CRSResourceTypeEntity ixType = null;
         List<ResourceAttribute> ixAttrList = null;
         for(ResourceAttribute type : typeList)
         {
            ixType = crsFactory.getResourceTypeEntity(type);
            ixAttrList = ixType.getAttributes();
            if(ixAttrList.contains(opcAttr))
            {
               createTempResourcesAndDelete(type, ixAttrList, true);
            }
         }

      }
      catch(CRSException e)
      {
         throw new UpgradeException(e);
      }
   }

   /**
    * Makes the resources whose start or stop dependencies reference the
    * source type reference the destination type instead.
    */
   public void replaceResourceDependencies(ResourceAttribute srcType, ResourceAttribute destType)
         throws UpgradeException
   {
      try
      {
         Trace.out("About to look for resources depending on " +
                srcType.getValue());

         CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

         Filter startCont = crsFactory.getFilter(Filter.Comparator.CONTAINS,
                                                 ResourceLiterals.START_DEPENDENCIES.name(),
                                                 srcType.getValue());

         Filter stopCont = crsFactory.getFilter(Filter.Comparator.CONTAINS,
                                                 ResourceLiterals.STOP_DEPENDENCIES.name(),
                                                 srcType.getValue());

         Filter allRes = crsFactory.getFilter(Filter.Operator.OR,
                                              startCont,
                                              stopCont);

         List<ResourceAttribute> resList =
            crsFactory.searchResources(CRSEntity.Type.Resource, allRes);
         CRSResourceImpl ixRes = null;
         ResourceAttribute attr = null;
         List<ResourceAttribute> attrList = new ArrayList<>();
         Trace.out("resList " +
                resList.toString());

         for(ResourceAttribute res : resList)
         {
            try
            {
               attrList.clear();
               ixRes = (CRSResourceImpl)crsFactory.get(res);
               Trace.out("About to remove dependencies from " +
                      ixRes.getName());
               attr = ixRes.getAttribute(ResourceLiterals.START_DEPENDENCIES.name());
               ResourceDependency.replaceDependencyAttr(
                     attr,
                     srcType,
                     destType,
                     ResourceDependency.DepType.HARD_DEP);
               ResourceDependency.replaceDependencyAttr(attr,
                                                        srcType,
                                                        destType,
                                                        ResourceDependency.DepType.PULLUP_DEP);
               attrList.add(attr);
               attr = ixRes.getAttribute(ResourceLiterals.STOP_DEPENDENCIES.name());
               ResourceDependency.replaceDependencyAttr(attr,
                                                        srcType,
                                                        destType,
                                                        ResourceDependency.DepType.HARD_DEP);
               attrList.add(attr);
               ixRes.update(attrList);
            }
            catch(NotExistsException notFeasible)
            {
               //Swallow it and continue with the remaining resources
            }
            catch(AlreadyExistsException aee)
            {
               throw new UpgradeException(aee);
            }
         }
      }
      catch(CRSException e)
      {
         throw new UpgradeException(e);
      }
   }

   /**
    * This method removes the dependencies of resources on a given resource.
    * This method is good for cases where you need to delete a resource in use by other resource.
    * @param srcType - Resource originating dependency
    * @return comma separated names of the resources changed.
    */
   public String deleteResourceDependencies(ResourceAttribute srcType)
      throws UpgradeException
   {
      StringJoiner commaSepRes = new StringJoiner(",");
      try
      {
         Trace.out("About to look for resources depending on " +
                        srcType.getValue());

         CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

         Filter startCont = crsFactory.getFilter(Filter.Comparator.CONTAINS,
                                                 ResourceLiterals.START_DEPENDENCIES.name(),
                                                 srcType.getValue());

         Filter stopCont = crsFactory.getFilter(Filter.Comparator.CONTAINS,
                                                ResourceLiterals.STOP_DEPENDENCIES.name(),
                                                srcType.getValue());

         Filter allRes = crsFactory.getFilter(Filter.Operator.OR,
                                              startCont,
                                              stopCont);

         List<ResourceAttribute> resList =
            crsFactory.searchResources(CRSEntity.Type.ResourceInstance, allRes);
         CRSResourceImpl ixRes = null;
         ResourceAttribute attr = null;
         List<ResourceAttribute> attrList = new ArrayList<>();
         Set<ResourceAttribute> resSet = new HashSet<>(resList);
         Trace.out("resList " +
                        resSet.toString());

         for(ResourceAttribute res : resSet)
         {
            try
            {
               attrList.clear();
               ixRes = (CRSResourceImpl)crsFactory.get(res);
               Trace.out("About to remove dependencies from " +
                              ixRes.getName());
               commaSepRes.add(ixRes.getName());
               attr = ixRes.getAttribute(ResourceLiterals.START_DEPENDENCIES.name());
               ResourceDependency.updateDependencyAttrModifier(
                     false,
                     attr,
                     srcType,
                     ResourceDependency.DepType.HARD_DEP);
               ResourceDependency.updateDependencyAttrModifier(
                     false,
                     attr,
                     srcType,
                     ResourceDependency.DepType.PULLUP_DEP);
               attrList.add(attr);
               attr = ixRes.getAttribute(ResourceLiterals.STOP_DEPENDENCIES.name());
               ResourceDependency.updateDependencyAttrModifier(
                     false,
                     attr,
                     srcType,
                     ResourceDependency.DepType.HARD_DEP);
               attrList.add(attr);
               ixRes.update(attrList);
            }
            catch(NotExistsException notFeasible)
            {
               //Swallow it and continue with the remaining resources
            }
            catch(AlreadyExistsException aee)
            {
               throw new UpgradeException(aee);
            }
         }
      }
      catch(CRSException e)
      {
         throw new UpgradeException(e);
      }
      return commaSepRes.toString();
   }

   /**
    * <p>
    * Adds start and stop dependencies on the given type to every resource
    * named in the comma separated value of the given attribute.
    * </p>
    *
    * @param attr - attribute holding comma separated resource names
    * @param typeName - type the resources will depend on
    */
   public void addResourceDependencies(ResourceAttribute attr, String typeName)
         throws UpgradeException
   {

      CRSResourceImpl ixRes = null;
      List<ResourceAttribute> attrList = null;
      try
      {
         CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

         if(attr == null || attr.getValue().trim().isEmpty())
         {
            return;
         }
         String[] resces = attr.getValue().split(Pattern.quote(String.valueOf(',')));
         ResourceAttribute srcType = new ResourceAttribute(ResourceLiterals.NAME.name(),
                                                           typeName);
         for(String ixResName : resces)
         {
            attrList = new ArrayList<>();
            try
            {
               ixRes = (CRSResourceImpl)crsFactory.get(
                     new ResourceAttribute(ResourceLiterals.NAME.name(), ixResName));
               Trace.out("About to add dependencies to " +
                      ixRes.getName());
               attr = ixRes.getAttribute(ResourceLiterals.START_DEPENDENCIES.name());
               ResourceDependency.updateDependencyAttrModifier(true,
                                                                attr,
                                                                srcType,
                                                                ResourceDependency.DepType.HARD_DEP,
                                                                ResourceDependency.DepModifier.TYPE_MODIFIER_DEP);
               ResourceDependency.updateDependencyAttrModifier(
                  true,
                  attr,
                  srcType,
                  ResourceDependency.DepType.PULLUP_DEP,
                  ResourceDependency.DepModifier.TYPE_MODIFIER_DEP);
               attrList.add(attr);
               attr = ixRes.getAttribute(ResourceLiterals.STOP_DEPENDENCIES.name());
               ResourceDependency.updateDependencyAttrModifier(true,
                                                                attr,
                                                                srcType,
                                                                ResourceDependency.DepType.HARD_DEP,
                                                                ResourceDependency.DepModifier.INTERMEDIATE_MODIFIER_DEP,
                                                                ResourceDependency.DepModifier.TYPE_MODIFIER_DEP);
               attrList.add(attr);
               ixRes.update(attrList);
            }
            catch(NotExistsException notFeasible)
            {
               //Swallow it and continue with the remaining resources
            }
            catch(AlreadyExistsException aee)
            {
               throw new UpgradeException(aee);
            }
         }

      }
      catch(CRSException e)
      {
         throw new UpgradeException(e);
      }
   }



    /**
     * Looks up the temporary cluster VIP types that are still registered and
     * moves their resources back to the regular types, removing the temporary
     * types afterwards.
     * @throws oracle.cluster.util.UpgradeException
     */
    public void assertVIPType12101To122FirstPhase() throws UpgradeException
    {
        try
        {
            CRSFactoryImpl ixCRSFactory = CRSFactoryImpl.getInstance();
            Filter tmpTypes = ixCRSFactory.getFilter(Filter.Comparator.STARTS_WITH, ResourceLiterals.TYPE_NAME.name(), "ora." + ResourceLiterals.TMP_VIP_PREFIX + ResourceLiterals.CLUSTER_VIP.toString() + "_" + ResourceLiterals.NET.toString());
            Filter isType = ixCRSFactory.getFilter(Filter.Comparator.ENDS_WITH, ResourceLiterals.TYPE_NAME.name(), "." + ResourceLiterals.TYPE.toString()); 
            Filter allTypes = ixCRSFactory.getFilter(Filter.Operator.AND, tmpTypes, isType);
            Trace.out("About to look types using filter: " + allTypes.toString());
            List<ResourceAttribute> typeList = ixCRSFactory.searchResources(CRSEntity.Type.ResourceType, allTypes);
            if (typeList.isEmpty())
            {
                Trace.out("No temporary types registered.");
                return;
            }
            CRSResourceTypeEntity ixType = null;
            List<ResourceAttribute> ixAttrList = null;
            for (ResourceAttribute type : typeList)
            {
                ixType = ixCRSFactory.getResourceTypeEntity(type);
                ixAttrList = ixType.getAttributes();
                // move back from the temporary type
                createTempResourcesAndDelete(type, ixAttrList, false);
            }
        }
        catch (CRSException e)
        {
            throw new UpgradeException(e);
        }
    }

    /**
     * Recreates the resources of a type under a converted type name and
     * removes the original resources and type.
     * @param srcType
     * @param attrList
     * @param toTmp - true to move to the temporary type, false to move back
     * @throws oracle.cluster.util.UpgradeException
     */
    private void createTempResourcesAndDelete(ResourceAttribute srcType, List<ResourceAttribute> attrList, 
            boolean toTmp) 
            throws UpgradeException
    {
        try
        {
            // Create the destination type if it is missing
            CRSFactoryImpl ixCRSFactory = CRSFactoryImpl.getInstance();
            String destTypeName = convertName(srcType.getValue(), toTmp);
            ResourceAttribute destType = new ResourceAttribute(ResourceLiterals.NAME.name(), destTypeName);
            if (!ixCRSFactory.isRegistered(destTypeName, CRSEntity.Type.ResourceType))
            {
                List<ResourceAttribute> newAttrList = new ArrayList<ResourceAttribute>();
                newAttrList.add(destType);
                // The temporary type derives from the plain cluster resource type; moving back it
                // derives from the cluster VIP type again.
                if (toTmp)
                    newAttrList.add(new ResourceAttribute(ResourceLiterals.BASE_TYPE.name(), ResourceType.ClusterResource.NAME.toString()));
                else
                    newAttrList.add(new ResourceAttribute(ResourceLiterals.BASE_TYPE.name(), ResourceType.ClusterVIP.NAME.toString()));
                for (ResourceAttribute attr: attrList)
                {
                    // this will be substituted
                    if (!attr.getName().equals(ResourceLiterals.NAME.name()) 
                            // not needed, substituted
                            && !attr.getName().equals(ResourceLiterals.BASE_TYPE.name())
                            // not copied
                            && !attr.getName().equals(ResourceLiterals.CONFIG_VERSION.name()) 
                            // only kept in the temporary type
                            && (!attr.getName().equals(ResourceLiterals.RES_STATE.name()) || toTmp)
                            // only kept in the temporary type
                            && (!attr.getName().equals(ResourceLiterals.RES_TARGET.name()) || toTmp))
                    {
                        newAttrList.add(attr);
                    }
                }
                
                // supply defaults
                if (toTmp)
                {
                    newAttrList.add(new ResourceAttribute(ResourceLiterals.RES_STATE.toString(), ""));
                    newAttrList.add(new ResourceAttribute(ResourceLiterals.RES_TARGET.toString(), ""));
                }
                
                try
                {
                    Trace.out("About to create dest type " + destTypeName);
                    ixCRSFactory.create(CRSEntity.Type.ResourceType, newAttrList, true);
                    // Dependencies are repointed only when the destination type is newly
                    // registered here; if it was already registered this step does not run.
                    replaceResourceDependencies(srcType, destType);
                }
                catch (AlreadyExistsException nae)
                {}
            } // not already exists
    
            // Recreate each resource of the source type under the destination type
            List<ResourceAttribute> resList = ixCRSFactory.searchResources(
                    ixCRSFactory.create(ResourceLiterals.TYPE.name(), srcType.getValue()));
            String ixResName = null, ixTarget = null;
            List<ResourceAttribute> ixAttrList = null, ixNewAttrList = null;
            for (ResourceAttribute vipAttr : resList)
            {
                CRSResourceImpl ixVipRes = null, res = null;
                try
                {
                    ixVipRes = (CRSResourceImpl)ixCRSFactory.get(vipAttr);
                    ixAttrList = ixVipRes.getAttributes();
                    // Resource names are converted with the same prefix rule as type names.
                    ixResName = convertName(vipAttr.getValue(), toTmp);
                }
                catch (NotExistsException notFeasible)
                {
                    continue;
                    
                }
                // new attributes
                ixNewAttrList = new ArrayList<ResourceAttribute>();
                for (ResourceAttribute attr : ixAttrList)
                {
                    String attrName = attr.getName();
                    // these will be substituted or are not allowed in create
                    if (attrName.equals(ResourceLiterals.NAME.name()))
                        ixNewAttrList.add(new ResourceAttribute(attr.getName(), ixResName));
                    else if (attrName.equals(ResourceLiterals.TYPE.name()))
                        ixNewAttrList.add(new ResourceAttribute(ResourceLiterals.TYPE.name(), destTypeName));
                    else if (attrName.equals(ResourceLiterals.TYPE_ACL.name()) ||
                            attrName.equals(ResourceLiterals.BASE_TYPE.name()) ||
                            attrName.equals(ResourceLiterals.CONFIG_VERSION.name())) 
                        continue;
                    // mapping while making temp resources
                    else if (attrName.equals(ResourceLiterals.STATE.name()) && toTmp)
                        ixNewAttrList.add(new ResourceAttribute(ResourceLiterals.RES_STATE.name(), attr.getValue()));
                    else if (attrName.equals(ResourceLiterals.TARGET.name()) && toTmp)
                        ixNewAttrList.add(new ResourceAttribute(ResourceLiterals.RES_TARGET.name(), attr.getValue()));
                    // skip state if moving back (but not while moving to temp!)
                    else if ((attrName.equals(ResourceLiterals.STATE.name()) || attrName.equals(ResourceLiterals.TARGET.name()))
                            && !toTmp)
                        continue;
                    // skip temp state if returning back
                    else if (attrName.equals(ResourceLiterals.RES_STATE.name()) && !toTmp)
                        continue;
                    else if (attrName.equals(ResourceLiterals.RES_TARGET.name()) && !toTmp)
                    {
                        // remembered to start the resource after the create
                        ixTarget = attr.getValue();
                        continue;
                    }
                    else
                        ixNewAttrList.add(attr);
                }
                try
                {
                    Trace.out("About to create dest resource" + ixResName);
                    res = (CRSResourceImpl)ixCRSFactory.create(CRSEntity.Type.Resource, ixNewAttrList, true);
                    // A resource is started only when moving back and its saved target was ONLINE;
                    // an already running resource is accepted.
                    if (!toTmp && 
                            ixTarget != null && ixTarget.equals("ONLINE"))
                        res.start(true); 
                }
                catch (AlreadyExistsException aee)
                {}
                catch (AlreadyRunningException are)
                {
                    // already started, can continue
                }
                Trace.out("Deleting resource " + ixVipRes.getName());
                // The source resource is removed even when the destination already existed, so a
                // rerun after a partial move finishes the job.
                ixVipRes.remove(true);
            } // for vipAttr

            // Delete the type, all instances should be gone
            Trace.out("Deleting type " + srcType.getValue());
            CRSResourceTypeEntity oT = ixCRSFactory.getResourceTypeEntity(srcType);
            // Unregistering the type comes last, after all its resources were removed.
            oT.unregister(true);
        }
        catch (CRSException crse)
        {
            throw new UpgradeException(crse);
        }
    }
    
    /**
     * simple replacement
     * @param name
     * @param toTmp - true to add the temporary prefix, false to strip it
     * @return converted resource type name
     */
   private static String convertName(String name, boolean toTmp)
   {
       final int HAResPrefixLength = "ora.".length();
       String newName = "ora.";
       String tmpPrefix = ResourceLiterals.TMP_VIP_PREFIX.toString();
       if (toTmp)
           newName+= tmpPrefix + name.substring(HAResPrefixLength);
       else
           newName+= name.substring(HAResPrefixLength + tmpPrefix.length());
       Trace.out("Converted %s to %s", new Object[]{name, newName});
       return newName;
   }

 /**
   * Rewrites the IFILE entries and the wallet directories of the source
   * parameters so that paths under the source Oracle home point to the target
   * Oracle home, copies the referenced files over and merges with the target
   * parameters when they are supplied.
   *
   * @param srcPrsr - source parameters
   * @param tgtPrsr - target parameters; can be null
   * @param srcOrclHome - source Oracle home path
   * @param tgtOrclHome - target Oracle home path
   * @throws NLException
   * @throws IOException
   * @throws InvalidFileException
   */
  private void mergeIfileWallet(NLParamParser srcPrsr, NLParamParser tgtPrsr, 
          String srcOrclHome, String tgtOrclHome) 
          throws NLException, IOException, InvalidFileException
  {
      // sanity
      if (srcPrsr == null)
      {
          Trace.out("No source parameters to merge.");
          return;
      }
      Path srcHomePath, tgtHomePath;
      try
      {
          // Both homes are resolved to real paths so the prefix test in makeTgtDirOrFile compares
          // resolved paths; toRealPath fails if a home does not exist, which becomes
          // InvalidFileException.
          srcHomePath = Paths.get(srcOrclHome).toRealPath();
          tgtHomePath = Paths.get(tgtOrclHome).toRealPath();
      }
      catch (InvalidPathException | IOException | SecurityException ipe)
      {
          throw new InvalidFileException(ipe);
      }

      Path fileName = null, filePath2 = null, ixFilePath = null;
      
      // get the ifiles
      NVPair[] ifiles = srcPrsr.getNLPListElements("IFILE");
      List<NVPair> newIfiles = null;
      List<Path> fileDataList = null;
      Map<String, List<Path>> copyFiles = null;
      if (ifiles != null)
      {
          Trace.out("Processing IFILE entries");
          newIfiles = new ArrayList<NVPair>(ifiles.length);
          copyFiles = new HashMap<String, List<Path>>(ifiles.length);
          for (int i = 0; i < ifiles.length; i++)
          {
              ixFilePath = null;
              String ifileStr = ifiles[i].getAtom();
              try
              {
                  if (ifileStr == null)
                  {
                      Trace.out("Empty IFILE, ignoring it: " + ifiles[i].toString());
                      continue;
                  }
                  ixFilePath = Paths.get(ifiles[i].getAtom());
              }
              catch (InvalidPathException ipe)
              {
                  // skip it, it is not carried over
                  Trace.out("Invalid IFILE, ignoring it: " + ifiles[i].toString());
                  continue;
              }
              fileName = ixFilePath.getFileName();
              filePath2 = ixFilePath.getParent();
              if (fileName == null || filePath2 == null)
              {
                  // ignore it as invalid
                  Trace.out("Invalid IFILE, ignoring it: " + ifiles[i].toString());
                  continue;
              }
              // must have a parent at this point
              Path newPath = makeTgtDirOrFile(filePath2, srcHomePath, tgtHomePath, fileName.toString());
              String tgtFile = newPath + File.separator + fileName.toString();
              try
              {
                  // if could not make path
                  if (newPath == null)
                      newIfiles.add(ifiles[i]);
                  else
                  {
                      // The entry is changed in place, so /src/home/network/admin/extra.ora
                      // becomes /tgt/home/network/admin/extra.ora.
                      ifiles[i].setAtom(tgtFile);
                      newIfiles.add(ifiles[i]);
                      // copy info
                      fileDataList = new ArrayList<Path>(4);
                      fileDataList.add(filePath2);
                      fileDataList.add(newPath);
                      fileDataList.add(fileName);
                      fileDataList.add(ixFilePath);
                      // Keyed by the new target path; index 0 holds the source directory, 1 the
                      // target directory, 2 the file name and 3 the original full path, positions
                      // read back by index below.
                      copyFiles.put(tgtFile, fileDataList);
                  }
              }
              catch (InvalidSyntaxException ise) {}
          } // i iterator
          // now actually modify the source params
          if (!newIfiles.isEmpty())
          {
              // straightly use as source parameters
              if (tgtPrsr == null)
              {
                  // Without a target, all source IFILE entries are replaced with the list built
                  // above, which also keeps entries outside the source home unchanged.
                  srcPrsr.removeNLPListElement("IFILE");
                  for (NVPair ifile : newIfiles)
                    srcPrsr.addNLPListElement("IFILE", ifile);
              }
              // need to merge this with target
              else
              {
                  NVPair[] tgtIfiles = tgtPrsr.getNLPListElements("IFILE");
                  Trace.out("Updating IFILE entries");
                  for (NVPair ifile : newIfiles)
                  {
                      boolean isOnTarget = false;
                      String newIfile = ifile.getAtom();
                      for (int i = 0; tgtIfiles != null && i < tgtIfiles.length; i++)
                      {
                          // Real paths are compared, falling back to plain string equality when a
                          // path, such as a not yet copied file, cannot be resolved.
                          if (isSamePath(newIfile, tgtIfiles[i].getAtom()))
                          {
                              isOnTarget = true;
                              break;
                          }
                      }
                      if (isOnTarget)
                      {
                          Trace.out("IFILE [%s] already exists in the target file", newIfile);
                          // retrieve the original path
                          if (copyFiles.containsKey(newIfile))
                          {
                              // The IFILE already exists in the target, so the original source
                              // IFILE's missing parameters are merged into it instead of copying
                              // the file.
                              String origFile = copyFiles.get(newIfile).get(3).toString();
                              // merge the source file's parameters into the existing target file
                              mergeIfiles(origFile, newIfile);
                          }
                          // Dropping the entry keeps the copy step below from overwriting the
                          // existing target IFILE.
                          copyFiles.remove(newIfile);
                      }
                      else
                          tgtPrsr.addNLPListElement("IFILE", ifile);
                  }
                  // remove def name - already in the tgt
                  srcPrsr.removeNLPListElement("IFILE");
              }
          } // not empty
          // copy parsed files over
          if (copyFiles != null)
          {
              for (String file : copyFiles.keySet())
              {
                  List<Path> fileData = copyFiles.get(file);
                  Path srcDir = fileData.get(0);
                  Path tgtDir = fileData.get(1);
                  Path fileN = fileData.get(2);
                  copyDirOrFile(srcDir, tgtDir, fileN);
              }
              copyFiles.clear();
          }
      } // ifiles != null
      //
      // handle WALLET_LOCATION / ENCRYPTION_WALLET_LOCATION
      //
      List<NVPair> walletList = new ArrayList<NVPair>();
      //WALLET_LOCATION
      NVPair wallName = srcPrsr.getNLPListElement("WALLET_LOCATION");
      if (wallName != null)
          walletList.add(wallName);
      // ENCRYPTION_WALLET_LOCATION
      wallName = srcPrsr.getNLPListElement("ENCRYPTION_WALLET_LOCATION");
      if (wallName != null)
          walletList.add(wallName);

      // iterate over wallets
      for (NVPair wallet : walletList)
      {
          // a marker, it there's a new directory, then it will not be null
          NVPair newWallet = null;
          Trace.out("WALLET_LOCATION is: " + wallet.toString());
          String wallPathStr;
          Stack<NVPair> stack = new Stack<NVPair>();
          // hold directory parsed items
          copyFiles = new HashMap<String, List<Path>>();
          // starting from the wallet
          stack.push(wallet);
          // Each pass pops one node and scans its children, handling DIRECTORY atoms and pushing
          // every other child. For (SOURCE=(METHOD=FILE)(METHOD_DATA=(DIRECTORY=...))) the
          // DIRECTORY is found on the third pop, within the MAX_WALLET_RETRIES budget.
          for (int retries = 0; !stack.isEmpty() && retries < MAX_WALLET_RETRIES; retries++)
          {
              NVPair nvpWalker = stack.pop();
              for (int i = 0; i < nvpWalker.getListSize(); i++)
              {
                  NVPair nvp = nvpWalker.getListElement(i);
                  if ("DIRECTORY".equalsIgnoreCase(nvp.getName()) && 
                          nvp.getRHSType() == NVPair.RHS_ATOM)
                  {
                      // should be a valid path
                      wallPathStr = nvp.getAtom();
                      Path wallPath = null;
                      try
                      {
                          if (wallPathStr == null)
                          {
                              Trace.out("Ignoring invalid path for wallet: " + wallPathStr);
                              // An unusable path stops scanning this node's children only; other
                              // nodes on the stack are still examined.
                              break;
                          }
                          wallPath = Paths.get(wallPathStr);
                      }
                      catch (InvalidPathException ipe)
                      {
                          Trace.out("Ignoring invalid path for wallet: " + wallPathStr);
                          break;
                      }
                      filePath2 = makeTgtDirOrFile(wallPath, srcHomePath, tgtHomePath, null);
                      // not source oracle home path, cannot process below
                      if (filePath2 == null)
                      {
                          Trace.out("Ignoring invalid path for wallet: " + wallPathStr);
                          break;
                      }
                      else
                      {
                          Trace.out("New DIRECTORY is: " + filePath2);
                          try
                          {
                              // The DIRECTORY value is changed in place, so the wallet entry
                              // itself now carries the target path.
                              nvp.setAtom(filePath2.toString());
                              newWallet = wallet;
                              fileDataList = new ArrayList<Path>(2);
                              fileDataList.add(wallPath);
                              fileDataList.add(filePath2);
                              // Keyed by wallet name, so if several DIRECTORY values are found
                              // only the last one's directory is copied.
                              copyFiles.put(newWallet.getName(), fileDataList);
                          }
                          catch (InvalidSyntaxException ise) {}
                      }
                  } // if nvp is a DIRECTORY entry
                  else
                      stack.push(nvp);
              } // for nvpWalker
          } // for retries
          // finally, either newWallet will be not null or the wallet is left out
          if (newWallet == null)
          {
              Trace.out("Omitting wallet as it does not meet the format: " + wallet.toString());
          }
          else
          {
              String walletName = wallet.getName();
              // straightly add
              if (tgtPrsr == null)
              {
                  // replace with the updated wallet
                  srcPrsr.removeNLPListElement(walletName);
                  srcPrsr.addNLPListElement(walletName, newWallet);
              }
              // merge with the target
              else
              {
                  NVPair tgtWall = tgtPrsr.getNLPListElement(walletName);
                  if (tgtWall == null)
                      srcPrsr.addNLPListElement(walletName, newWallet); 
                  else
                  {
                      Trace.out("Target already contains: " + tgtWall.toString());
                      // do not copy
                      copyFiles.remove(walletName);
                      // the target keeps its own wallet
                      srcPrsr.removeNLPListElement(walletName);
                  }
              }
          } // newWallet != null
          // copy parsed paths over
          if (copyFiles != null)
          {
              // A null file name makes copyDirOrFile copy the whole directory's contents.
              for (String dirx : copyFiles.keySet())
              {
                  List<Path> wallData = copyFiles.get(dirx);
                  Path srcDir = wallData.get(0);
                  Path tgtDir = wallData.get(1);
                  copyDirOrFile(srcDir, tgtDir, null);
              }
              copyFiles.clear();
          }
      } // for walletList
  }

  /**
   * Helper to return a file path that resides under tgtHome that corresponds
   * to file path under srcHome. If null fileName is supplied, the function
   * assumes that pathObj is a directory.
   * @param pathObj - path to file or directory
   * @param srcHome - source Oracle home
   * @param tgtHome - target Oracle home
   * @param fileName - may be null
   * @return corresponding path in the target, or null
   */
  private Path makeTgtDirOrFile(Path pathObj, 
          Path srcHome, Path tgtHome, String fileName) throws InvalidFileException
  {
      Path relPath, tgtPath;
      Trace.out("Path is: " + pathObj.toString());
      // resolve symlinks
      try
      { 
        pathObj = pathObj.toRealPath(); 
      }
      catch (IOException |SecurityException io)
      {
        Trace.out("Got IO error [%s] while trying to resolve path [%s]", 
                new Object[]{io.toString(), pathObj});
        return null;
      }
      Trace.out("srcHome is: " + srcHome.toString());
      Trace.out("tgtHome is: " + tgtHome.toString());
      if (pathObj.startsWith(srcHome))
      {
          Trace.out("Path belongs to oracle home: " + srcHome);
          if (fileName == null)
          {
              if (!Files.isDirectory(pathObj))
              {
                 Trace.out("Path is not a directory.");
                 return null;
              }
          }
          else
          {
              Trace.out("fileName to make on target: " + fileName);
          }
          // make relative path which will be resolvable in the target
          relPath = srcHome.relativize(pathObj);
          tgtPath = tgtHome.resolve(relPath);
          return tgtPath; 
      } // source oracle home
      else
      {
          Trace.out("Path [%s] does not belong to home [%s]", pathObj, srcHome);
          return null;
      }
  }
  
  /**
   * Copies a file, or the whole content of a directory when fileName is null,
   * from srcHome to tgtHome, creating the target directories as necessary.
   * @param srcHome - source directory
   * @param tgtHome - target directory
   * @param fileName - file to copy; may be null
   */
  private void copyDirOrFile(Path srcHome, Path tgtHome, Path fileName)
  {
      String returnStr = null, errStr = null;
      CommandResult cmdResult = null;
      String fileStr = null;
      Trace.out("srcHome is: " + srcHome.toString());
      Trace.out("tgtHome is: " + tgtHome.toString());
      if (fileName == null)
          fileStr = ResourceLiterals.STAR.toString();
      else
      {
        fileStr = fileName.toString();
        Trace.out("fileName to copy is: " + fileName);
      }
      // ensure that the directories are there
      try
      {
          java.nio.file.Files.createDirectories(tgtHome);
      }
      catch (IOException ioe)
      {
          Trace.out("Cannot create directories on target home. Details:\n" + ioe.toString());
      }
      NativeSystem natSys = (new SystemFactory()).CreateSystem();
      returnStr = natSys.copyFilesLocally(fileStr, srcHome.toString(), tgtHome.toString(), false);
      cmdResult = new CommandResult(returnStr);
      if (!cmdResult.getStatus())
      {
          errStr = cmdResult.getErrorString();
          Trace.out("The copy command failed. Details:\n" + errStr);
      }
  }
  
  /**
   * Adds the parameters of the source file that are missing in the target
   * file and stores the target file.
   * @param srcFile - source parameter file
   * @param tgtFile - target parameter file
   */
  private void mergeIfiles(String srcFile, String tgtFile)
  {
      NLParamParser srcPrsr = null, tgtPrsr = null;
      NVPair nvp = null;
      List<String> srcList = null, tgtList = null;
      Trace.out("srcFile is: " + srcFile.toString());
      Trace.out("tgtFile is: " + tgtFile.toString());
      try
      {
          srcPrsr = new NLParamParser(srcFile, (byte) 1);
          tgtPrsr = new NLParamParser(tgtFile, (byte) 1);
          Trace.out("Merging parameters...");
          srcList = Arrays.asList(srcPrsr.getNLPAllNames());
          tgtList = Arrays.asList(tgtPrsr.getNLPAllNames());
          for (String param : srcList)
          {
              if (tgtList.contains(param))
                  Trace.out("Target already has: " + param);
              else
              {
                  // get and quietly insert
                  nvp = srcPrsr.getNLPListElement(param);
                  Trace.out("Adding to target: " + nvp.toString());
                  tgtPrsr.addNLPListElement(param, nvp);
              }
          }
          tgtPrsr.saveNLParams(tgtFile);
          Trace.out("Merge complete.");
      }
      catch (NLException nle)
      {
      }
      catch (IOException ioe)
      {
          Trace.out("Got IOE merging IFILES. Details:\n" + ioe.toString());
      }
  }

  /**
   * simple compare paths, falls back to comparing the strings on errors
   * @param path1
   * @param path2
   * @return true if both refer to the same path
   */
  private boolean isSamePath(String path1, String path2)
  {
      try
      {
          Path p1 = Paths.get(path1).toRealPath();
          Path p2 = Paths.get(path2).toRealPath();
          return p1.equals(p2);
      }
      catch (InvalidPathException | IOException | SecurityException e) 
      { 
          Trace.out("Got IO exception: " + e.toString());
          return path1.equals(path2);
      }
  }

}
