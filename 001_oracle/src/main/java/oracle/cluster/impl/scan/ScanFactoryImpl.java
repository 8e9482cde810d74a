package oracle.cluster.impl.scan;

import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;

import oracle.cluster.common.CommonBaseException;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.gns.GNS;
import oracle.cluster.gns.GNSException;
import oracle.cluster.gns.GNSFactory;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.CRSResourceTypeEntity;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.impl.nodeapps.NodeAppsFactoryImpl;
import oracle.cluster.install.InstallException;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.ListenerType;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.resources.PrCsMsgID;
import oracle.cluster.scan.Scan;
import oracle.cluster.scan.ScanException;
import oracle.cluster.scan.ScanListener;
import oracle.cluster.scan.ScanListenerException;
import oracle.cluster.scan.ScanVIP;
import oracle.cluster.scan.ScanVIPException;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.gridnamingservice.QueryTypes;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.has.VIPNotFoundException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import oracle.ops.mgmt.nodeapps.VIPAddress;
import oracle.ops.mgmt.nodeapps.VirtualIPException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Singleton factory that creates, modifies, removes and upgrades SCAN VIP and SCAN listener CRS
 * resources. Network 1 is the default wherever no network number is given.
 */
public class ScanFactoryImpl {
  private final static int DEFAULT_SCANVIPS_COUNT = 3;

  private static ScanFactoryImpl s_instance = null;
  private static NativeSystem m_nativeSystem = new SystemFactory().CreateSystem();

  private ScanFactoryImpl() throws SoftwareModuleException
  {
  }

  /**
   * Synchronized so that concurrent first calls create only one instance.
   */
  public synchronized static ScanFactoryImpl getInstance() throws SoftwareModuleException
  {
    if (null == s_instance)
      s_instance = new ScanFactoryImpl();

    return s_instance;
  }

  public static String defaultScanLsnrName()
  {
    // add default scan listener name
    String scanLsnrName = ResourceLiterals.LISTENER.toString().toUpperCase();
    Trace.out("default scanLsnrName is " + scanLsnrName);
    return scanLsnrName;
  }

  // Deprecated
  @Deprecated
  public List<ScanVIP> createScanVIP(String scanName, Network network, Version version) throws CompositeOperationException, ScanVIPException
  {
    return createScanVIP(scanName, null, network, version);
  }

  //Deprecated
  @Deprecated
  public List<ScanVIP> createScanVIP(String scanName, String[] vips, Network network, Version version) throws CompositeOperationException, ScanVIPException
  {
    try {
      return addScanVIPs(scanName, vips, network, version);
    } catch (AlreadyExistsException e) {
      throw new ScanVIPException(e);
    }
  }

  /**
   * Creates a single SCAN client VIP, postfix 1, from the wrap file. It fails if the network
   * already has any SCAN VIP.
   */
  public ScanVIP addClientScanVIP(String wrapFile, Network network, Version version) throws ScanVIPException, AlreadyExistsException
  {
    int netnum = 0;
    try {
      netnum = network.getNumber();
    } catch (NetworkException ne) {
      throw new ScanVIPException(PrCnMsgID.NETNUM_RETRIEVAL_ERROR, ne);
    }

    //----------------------------------------------------------------
    // Check if already a scanvip has been created for this netnum
    //----------------------------------------------------------------
    try {
      // Success means VIPs already exist; only NotExistsException is caught, so the
      // AlreadyExistsException reaches the caller.
      getScanVIPs(netnum);
      Trace.out("SCAN VIPs were already added to network with netnum=" + netnum);
      throw new AlreadyExistsException(PrCsMsgID.SCAN_VIP_ALREADY_CREATED, netnum);
    } catch (NotExistsException nee) {
      // OK. the crs_resource does not exist
    }

    Trace.out("Calling createScanVIP. There is no scan vip created.");

    // Create a SCANVIP with number=1, postfix name of resource is 1
    String resourceName = ScanVIPImpl.getResourceName(netnum, 1);
    ScanVIPImpl scanVIP = null;
    try {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      scanVIP = new ScanVIPImpl(crsFactory.create(ResourceType.ScanVIP.NAME.name(), resourceName));
      scanVIP.createClientVIP(wrapFile, network, version);
    } catch (AlreadyExistsException aee) {
      // We don't anticipate this
      throw new ScanVIPException(PrCsMsgID.SCAN_CREATE_FAILED, aee, resourceName);
    } catch (CRSException crse) {
      throw new ScanVIPException(PrCsMsgID.SCAN_CREATE_FAILED, crse, resourceName);
    }

    return scanVIP;
  }

  public List<ScanVIP> addScanVIPs(String scanName, String[] vips, Network network, Version version)
  throws CompositeOperationException, ScanVIPException, AlreadyExistsException
  {
    return addScanVIPs(scanName, vips, (String[])null, network, version);
  }

  /**
   * Creates one VIP per resolved address, or per node name in an any-single-IP environment. It
   * fails if the network already has SCAN VIPs.
   */
  public List<ScanVIP> addScanVIPs(String scanName, String[] vips, String[] nodenames, Network network, Version version)
  throws CompositeOperationException, ScanVIPException, AlreadyExistsException
  {
    // Detect the any-single-IP and Kubernetes environments
    boolean isAnySingleIP = false;
    boolean isKubernetes = false;
    try {
      isAnySingleIP = NodeAppsFactoryImpl.isAnySingleIPEnv();
      isKubernetes = new ClusterwareInfo().isKubernetesContainer();
    } catch (InstallException | NetworkException e) {
      Trace.out("Error detecting special env. Details:\n" + e.getMessage());
      throw new ScanVIPException(e);
    }

    try {
      //----------------------------------------------------------------
      // If no IP addresses/names or network number given, then
      // first try to resolve the SCAN name via DNS. If the names do not
      // resolve via DNS, then check if GNS is configured. If GNS is not
      // configured then we throw an exception; otherwise, we skip DNS
      // and default to using GNS.
      //----------------------------------------------------------------

      // numOfScanVIPs is the number of VIPs that will be added by this caller
      int numOfScanVIPs = 0;
      // The lists of IPv4 and IPv6 addresses
      List<InetAddress> addrListIPv4 = null;
      List<InetAddress> addrListIPv6 = null;

      // This variable while indicate how information will be accessed (ips or nodenames)
      boolean doSetNodes = false;

      // The node-name path is taken only in an any-single-IP environment with node names given.
      // Node names outside that environment are rejected, and without node names the addresses
      // come from getScanAddrMap.
      if (!isAnySingleIP || nodenames == null) {
        if (nodenames != null) {
          // This is not valid
          throw new ScanVIPException(PrCsMsgID.SCAN_VIP_NODENAMES_ERROR, scanName);
        }
        
        Map<IPAddrType, List<InetAddress>> scanAddrMap = getScanAddrMap(scanName, vips, network, false, false);
        addrListIPv4 = scanAddrMap.get(IPAddrType.IPv4);
        addrListIPv6 = scanAddrMap.get(IPAddrType.IPv6);
        
        int numOfIPv4Addr = addrListIPv4.size();
        int numOfIPv6Addr = addrListIPv6.size();
        
        if (numOfIPv6Addr == 0 && numOfIPv4Addr == 0) {
          throw new ScanVIPException(PrCsMsgID.NO_IPV4_OR_IPV6_FOR_SCAN_NAME, scanName);
        }
        
        // Both families present must pair one to one. Example: 3 IPv4 and 2 IPv6 is rejected,
        // while 3 IPv4 and 0 IPv6 gives 3 VIPs.
        if (numOfIPv4Addr != 0 && numOfIPv6Addr != 0 && numOfIPv4Addr != numOfIPv6Addr) {
          // They don't have the same size. This is an internal error
          throw new ScanVIPException(PrCsMsgID.IPV4_IPV6_SIZE_MISMATCH, scanName, numOfIPv4Addr, numOfIPv6Addr);
        }
        
        // When both counts are non-zero they are equal here, so either gives the VIP count.
        numOfScanVIPs = (numOfIPv4Addr != 0) ? numOfIPv4Addr : numOfIPv6Addr;
      } else {
        // In a Kubernetes container the node names are taken as given.
        if (isKubernetes) {
          Trace.out("Kubernetes env, do not validate nodes");
        } else {
          assertNodeNames(nodenames);
        }
        
        numOfScanVIPs = nodenames.length;
        doSetNodes = true;
      }

      //----------------------------------------------------------------
      // Check if already a scanvip has been created
      //----------------------------------------------------------------
      int netnum = 0;
      try {
        netnum = network.getNumber();
      } catch (NetworkException ne) {
        throw new ScanVIPException(PrCnMsgID.NETNUM_RETRIEVAL_ERROR, ne);
      }

      // It will get the list and check that the names where created
      List<ScanVIP> scanVIPList = null;
      // getScanVIPs throws NotExistsException when nothing matches, so reaching the next line
      // means VIPs exist. Only NotExistsException is caught, so the AlreadyExistsException escapes
      // to the caller.
      try {
        getScanVIPs(netnum);
        Trace.out("SCAN VIPs were already added to network with netnum=" + netnum);
        throw new AlreadyExistsException(PrCsMsgID.SCAN_VIP_ALREADY_CREATED, netnum);
      } catch (NotExistsException nee) {
        // OK. Nothing created yet
      }

      Trace.out("Calling createScanVIP. There is no scan vip created.");
      // store each scanvip and its creation status
      scanVIPList = new ArrayList<ScanVIP>(numOfScanVIPs);
      Map resultMap = new HashMap(numOfScanVIPs);

      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      for (int i = 0; i < numOfScanVIPs; i++) {
        // CRS resource Name with (int) postfix starting at 1
        String resourceName = ScanVIPImpl.getResourceName(netnum, i + 1);

        NativeResult nativeResult = new NativeResult();
        try {
          ScanVIPImpl scanVIP = new ScanVIPImpl(crsFactory.create(ResourceType.ScanVIP.NAME.name(), resourceName));
          // Every VIP is told the total count, not its own number.
          scanVIP.setScanVipNum(numOfScanVIPs);
          
          // Use either the nodes or the ip addresses to specify the vips
          if (doSetNodes) {
            // Node names are lowercased and trimmed only here; assertNodeNames checked them as
            // given.
            if (vips == null) {
              scanVIP.create(scanName, network, version, nodenames[i].toLowerCase().trim());
            } else if (i < vips.length) {
              scanVIP.create(scanName, network, version, nodenames[i].toLowerCase().trim(), vips[i].trim());
            }
          } else {
            // if addrListIPv4 is empty append a null entry. The scanvIP code handles this case
            Inet4Address ipv4Addr = null;
            // When a family is absent its list is empty and null is passed. Otherwise the list
            // size equals numOfScanVIPs, so get(i) stays in range.
            if (!addrListIPv4.isEmpty()) {
              ipv4Addr = (Inet4Address) addrListIPv4.get(i);
            }
            Inet6Address ipv6Addr = null;
            if (!addrListIPv6.isEmpty()) {
              ipv6Addr = (Inet6Address) addrListIPv6.get(i);
            }
            scanVIP.create(scanName, network, version, ipv4Addr, ipv6Addr);
          }
          scanVIPList.add(scanVIP);

          nativeResult.setStatus(true);
          resultMap.put(resourceName, nativeResult);
        } catch (AlreadyExistsException aee) {
          nativeResult.setStatus(false);
          nativeResult.setException(aee);
          resultMap.put(resourceName, nativeResult);
        } catch (CRSException crse) {
          nativeResult.setStatus(false);
          nativeResult.setException(crse);
          resultMap.put(resourceName, nativeResult);
        }
      }

      // If one of the CRS resource creates fails, throw CompositeOperation exception
      if (scanVIPList.size() != numOfScanVIPs) {
        throw new CompositeOperationException(PrCsMsgID.SCAN_CREATE_FAILED, resultMap, scanName);
      } else {
        // all CRSResources are created successfully
        resultMap.clear();
        resultMap = null;
      }

      return scanVIPList;
    } catch (CRSException crse) {
      throw new ScanVIPException(PrCsMsgID.SCAN_CREATE_FAILED, crse, scanName);
    }
  }

  /*************************************************************
   * Get Network instance for Scan-VIPs.
   * 
   * @return Network instance
   *************************************************************/
  @Deprecated
  public Network getNetworkForScan() throws NotExistsException, NetworkException
  {
    Network nw = null;
    try {
      List<ScanVIP> svipList = getScanVIPs();
      
      if (svipList != null) {
        for (ScanVIP svip : svipList) {
          if (nw == null) {
            nw = svip.network();
            
            if (nw != null) {
              // Since all scan-vips are created for the same Network object,
              // we only do the loop once.
              return nw;
            }
          }
        }
      }
      
      return nw;
    } catch (ScanVIPException e) {
      throw new NetworkException(e);
    }
  }

  public void removeScanVIPs(boolean force) throws CompositeOperationException, NotExistsException, ScanVIPException
  {
    removeScanVIPs(1, force);
  }

  /**
   * If the network cannot be found, the lookup errors are only traced and VIPs on all networks are
   * removed instead.
   */
  public void removeScanVIPs(int netnum, boolean force) throws CompositeOperationException, NotExistsException, ScanVIPException
  {
    List<ScanVIP> svipList = null;
    String scanName = null;
    boolean status = true;
    Network netw = null;

    DHCPServerType serverType = DHCPServerType.NONE;
    
    //----------------------------------------------------------------
    // Get all the scan vip crs resource instances on the given network
    // If netnum does not have a Network instance, then all the
    // scan vips are taken
    //----------------------------------------------------------------
    try {
      Trace.out("Getting Node apps instance");
      NodeAppsFactoryImpl naf =NodeAppsFactoryImpl.getInstance();
      Trace.out("Got Node apps instance, search network");
      netw = naf.getNetwork(String.valueOf(netnum));
      Trace.out("Network found");
    } catch (NotExistsException nee) {
      Trace.out("Network with number " + netnum + " does not exist");
    } catch (NetworkException ne) {
      Trace.out("Cannot get network with number " + netnum);
    } catch (SoftwareModuleException e) {
      Trace.out("Cannot get instance of NodeAppsFactory: " + e.getMessage());
    }

    if (netw != null) {
      svipList = getScanVIPs(netnum);
    } else {
      // There is no network, so we ignore netnum, take all scanvips
      svipList = getAllScanVIPs();
    }


    // getScanVIPs throws when nothing is found, so svipList is not null here.
    Map resultMap = new HashMap(svipList.size());
    // remove the scanvips
    for (ScanVIP svip : svipList) {
      String resourceName = svip.getName();

      // Without a network, the user-assigned name stands in for the scan name. Either way the
      // value from the last VIP is what gets unadvertised.
      if (netw != null) {
        scanName = svip.getScanName();
      } else {
        // netnum does not resolve to any network and there is no type scan VIP attribute that stores scanName
        scanName = svip.getUserAssignedName();
      }

      Trace.out("SCAN VIP resource name is " + resourceName);
      NativeResult nativeResult = new NativeResult();
      try {
        svip.remove(force);
      } catch (AlreadyRunningException e) {
        Trace.out(e.getMessage());
        status = false;
        nativeResult.setStatus(false);
        nativeResult.setException(e);
        resultMap.put(resourceName, nativeResult);
      } catch (ScanVIPException e) {
        Trace.out(e.getMessage());
        status = false;
        nativeResult.setStatus(false);
        nativeResult.setException(e);
        resultMap.put(resourceName, nativeResult);
      }
    }

    // If one of the CRS resource removes fails, throw CompositeOperation exception
    if (status) {
      // all CRSResources are removed successfully
      resultMap.clear();
      resultMap = null;
      if (scanName != null) {
        // unregister name from settings (if any)
        unadvertiseName(scanName);        
      }
    } else {
      Trace.out("Throw CompositeOperationException.");
      throw new CompositeOperationException(PrCsMsgID.SCAN_REMOVE_FAILED, resultMap, scanName);
    }
  }
  
  public List<ScanVIP> modifyScanVIP(String scanName) throws CompositeOperationException, ScanVIPException
  {
    return modifyScanVIP(scanName, (String[])null);
  }

  public List<ScanVIP> modifyScanVIP(String scanName, String[] vips) throws CompositeOperationException, ScanVIPException
  {
    return modifyScanVIP(1, scanName, vips);
  }
  /*****************************************
   * Modify Scan Vip
   * 
   * @param netnum
   * @param scanName
   * @param vips
   * @return
   * @throws CompositeOperationException
   * @throws ScanVIPException
   */
  public List<ScanVIP> modifyScanVIP(int netnum, String scanName, String[] vips) throws CompositeOperationException, ScanVIPException
  {
    // Get the list of existing scan vips
    List<ScanVIP> scanVIPList = null;
    String before_modify_scan_name = null;
    try {
      boolean status = true;
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      scanVIPList = getScanVIPs(netnum);

      // The first VIP stands for all of them: a SCAN client configuration cannot be modified.
      if (!scanVIPList.isEmpty() && scanVIPList.get(0).isScanClient()) {
        throw new ScanListenerException(PrCnMsgID.MODIFY_SCAN_CLIENT_ERROR);
      }

      //----------------------------------------------------------------
      // Remember the scan name before the modification
      //----------------------------------------------------------------
      int svipSize = scanVIPList.size();
      if (svipSize > 0) {
        before_modify_scan_name = scanVIPList.get(0).getScanName();
        Trace.out("Before modify scan name is : " + before_modify_scan_name);
      }
      Version version = new Version();
      Network network = NodeAppsFactoryImpl.getInstance().getNetwork(String.valueOf(netnum));
      Map<IPAddrType, DHCPServerType> serverTypeMap = network.dhcpServerTypes();
      // With DHCP for IPv4 or autoconfig for IPv6, the name is always looked up in DNS, and a
      // failed lookup falls back to GNS placeholders inside getScanAddrMap.
      boolean useDNS = (serverTypeMap.get(IPAddrType.IPv4) == DHCPServerType.DHCP) ||
        (serverTypeMap.get(IPAddrType.IPv6) == DHCPServerType.AUTOCONFIG);

      // In any single IP environment, the reachability check is skipped
      boolean isAnySingleIP = false;

      try {
        isAnySingleIP = NodeAppsFactoryImpl.isAnySingleIPEnv();
      } catch (NetworkException ne) {
        Trace.out("Error detecting special env. Details:\n" + ne.getMessage());
        throw new ScanVIPException(ne);
      }
      Map<IPAddrType, List<InetAddress>> scanAddrMap = getScanAddrMap(scanName, vips, network, useDNS, isAnySingleIP);
      List<InetAddress> addrListIPv4 = scanAddrMap.get(IPAddrType.IPv4);
      List<InetAddress> addrListIPv6 = scanAddrMap.get(IPAddrType.IPv6);
      
      int numOfIPv4Addr = addrListIPv4.size();
      int numOfIPv6Addr = addrListIPv6.size();
      
      if (numOfIPv6Addr == 0 && numOfIPv4Addr == 0) {
        throw new ScanVIPException(PrCsMsgID.NO_IPV4_OR_IPV6_FOR_SCAN_NAME, scanName);
      }
      
      if (numOfIPv4Addr != 0 && numOfIPv6Addr != 0 && numOfIPv4Addr != numOfIPv6Addr) {
        // They don't have the same size. This is an internal error
        throw new ScanVIPException(PrCsMsgID.IPV4_IPV6_SIZE_MISMATCH, scanName, numOfIPv4Addr, numOfIPv6Addr);
      }
      
      // A dual-stack network requires the name to yield addresses of both families.
      if (network.addressType() == IPAddrType.BOTH) {
        if (numOfIPv4Addr == 0) {
          throw new ScanVIPException(PrCsMsgID.SCAN_NAME_DOES_NOT_RESOLVE_TO_BOTH, scanName, "IPv4");
        }
        if (numOfIPv6Addr == 0) {
          throw new ScanVIPException(PrCsMsgID.SCAN_NAME_DOES_NOT_RESOLVE_TO_BOTH, scanName, "IPv6");
        }
      }

      int numOfScanVIPs = 0;
      try {
        // Now that it is known the scan name is valid, store in CRS. When all vips are deleted
        // There is a need to store the name. Withouth it, there is no way to know what the name is
        setScanNameHelper(scanName, netnum, true);
        
        numOfScanVIPs = (numOfIPv4Addr != 0) ? numOfIPv4Addr : numOfIPv6Addr;
      } catch (ScanVIPException svipe) {
        throw new ScanVIPException(PrCsMsgID.SCAN_MODIFY_FAILED, svipe, scanName);
      }

      Map resultMap = new HashMap(numOfScanVIPs);
      Map<InetAddress, ScanVIP> addrNameMap = new HashMap<InetAddress, ScanVIP>(svipSize*2);
      // Map for current values
      Map<IPAddrType, List<InetAddress>> curAddr = 
        new HashMap<IPAddrType, List<InetAddress>>(svipSize*2);
      // Now add current host assignations to the map of vips
      Map<ScanVIP, Map<IPAddrType, InetAddress>> scanVIPAddrMap = 
        new HashMap<ScanVIP, Map<IPAddrType, InetAddress>>(scanVIPList.size());
      // Get all the addresses as a set for comparisons
      HashSet<InetAddress> modSet = null, newSet = null, keepSet = null, curSet = null;

      // Sorted so that the positional reassignment below walks the VIPs in ScanVIP's natural
      // order.
      Collections.sort(scanVIPList);
      for (ScanVIP svip : scanVIPList) {
        Map<IPAddrType, InetAddress> tmpMap = svip.addresses();
        Trace.out("Current address map for vip %s is %s", svip.getUserAssignedName(), tmpMap.toString());
        // Keep track of each element and the corresponding vip
        scanVIPAddrMap.put(svip, tmpMap);
        if (tmpMap.containsKey(IPAddrType.IPv4)) {
          List<InetAddress> tmpList = curAddr.get(IPAddrType.IPv4);
          if (null == tmpList) {
            tmpList = new ArrayList<InetAddress>();
            curAddr.put(IPAddrType.IPv4, tmpList);
          }
          tmpList.add(tmpMap.get(IPAddrType.IPv4));
          addrNameMap.put(tmpMap.get(IPAddrType.IPv4), svip);
        }
        if (tmpMap.containsKey(IPAddrType.IPv6)) {
          List<InetAddress> tmpList = curAddr.get(IPAddrType.IPv6);
          if (null == tmpList) {
            tmpList = new ArrayList<InetAddress>();
            curAddr.put(IPAddrType.IPv6, tmpList);
          }
          tmpList.add(tmpMap.get(IPAddrType.IPv6));
          addrNameMap.put(tmpMap.get(IPAddrType.IPv6), svip);
        }
      }
      // Always work with intersection. Addresses to modify are in one list, and not in the other.
      // OR Addresses to keep if present in the new list
      newSet = new HashSet<InetAddress>();
      newSet.addAll(addrListIPv4);
      newSet.addAll(addrListIPv6);
      // Always change what is present in the current set and no in the new one Check for both IPv4
      // and IPv6
      modSet = new HashSet<InetAddress>();
      if (curAddr.containsKey(IPAddrType.IPv4)) {
        modSet.addAll(curAddr.get(IPAddrType.IPv4));
      }
      if (curAddr.containsKey(IPAddrType.IPv6)) {
        modSet.addAll(curAddr.get(IPAddrType.IPv6));
      }
      // Start part of both sets
      keepSet = new HashSet<InetAddress>(modSet);
      curSet = new HashSet<InetAddress>(modSet);

      // These addresses are the ones to be changed
      modSet.removeAll(newSet);
      // keepSet contains the addresses to keep
      keepSet.retainAll(newSet);
      // newSet contains the addresses to be added
      newSet.removeAll(curSet);

      // The new scan name resolves to exactly the same values
      if (modSet.isEmpty() && newSet.isEmpty() && !keepSet.isEmpty()) {
        Trace.out("New SCAN name %s resolves to the same addresses as %s",
          scanName, before_modify_scan_name);
        return scanVIPList;
      }
      
      // Now set in the map the new values
      // Pointers for the new addresses as they get assigned
      int ix4 = 0, ix6 = 0; 
      boolean doUpdateDependencies = false;
      // At least one address from the ones that will be kept or a new address to include is needed
      // First search all the vips for an address to change. Then search for a vip that doesn't
      // have certain address type to add a new address.
      Set<ScanVIP> modVIPList = new HashSet<ScanVIP>();
      // Will go here if there are at least as many new vips as existing ones
      if (numOfScanVIPs >= svipSize) {
        for (ScanVIP svip : scanVIPList) {
          // Current vip map
          Map<IPAddrType, InetAddress> vipMap = scanVIPAddrMap.get(svip);
          if (vipMap.containsKey(IPAddrType.IPv4)) {
            // This vip has an ipv4 address, keep checking
            // If not in the keep set, lets see how to change it
            if (!keepSet.contains(vipMap.get(IPAddrType.IPv4))) {
              // Check if there is no IPv4 address in the new names, meaning this vip will not have ipv4 anymore
              if (addrListIPv4.isEmpty()) {
                // Remove the ipv4 address type and put the vip in the modify queue
                vipMap.remove(IPAddrType.IPv4);
                modVIPList.add(svip);
              } else {
                // Search for the first ipv4 in the new list that is in the set of new addresses
                while (ix4 < addrListIPv4.size() && !newSet.contains(addrListIPv4.get(ix4))) ix4++;
                if (ix4 < addrListIPv4.size()) {
                  // This means we are still in bounds, so it is time to replace this address
                  vipMap.put(IPAddrType.IPv4, addrListIPv4.get(ix4++));
                  modVIPList.add(svip);
                } else {
                  // If this happens, means internal error
                  Trace.out("Internal error, miscalculated scan vip indexes");
                }
              }
            }
          } else {
            // This vip doesn't have an ipv4 assigned
            if (!addrListIPv4.isEmpty()) {
              // Should add a new ip, again, this will never fail, just making sure
              while (ix4 < addrListIPv4.size() && !newSet.contains(addrListIPv4.get(ix4))) ix4++;
              if (ix4 < addrListIPv4.size()) {
                // Replace the new address and increase counter
                vipMap.put(IPAddrType.IPv4, addrListIPv4.get(ix4++));
                modVIPList.add(svip);
              } else {
                // Error condition, this should never happen.
                Trace.out("Internal error, miscalculated scanvip indexes");
              }
            }
          }
          // Now do the same for the IPv6 address
          if (vipMap.containsKey(IPAddrType.IPv6)) {
            // This vip has an ipv6 address, keep checking
            // If not in the keep set, lets see how to change it
            if (!keepSet.contains(vipMap.get(IPAddrType.IPv6))) {
              // Check if there is no IPv6 address in the new names, meaning this vip will not have ipv6 anymore
              if (addrListIPv6.isEmpty()) {
                // Remove the ipv6 address type and put the vip in the modify queue
                vipMap.remove(IPAddrType.IPv6);
                modVIPList.add(svip);
              } else {
                // Search for the first ipv6 in the new list that is in the set of new addresses
                while (ix6 < addrListIPv6.size() && !newSet.contains(addrListIPv6.get(ix6))) ix6++;
                if (ix6 < addrListIPv6.size()) {
                  // This means we are still in bounds, so it is time to replace this address
                  vipMap.put(IPAddrType.IPv6, addrListIPv6.get(ix6++));
                  modVIPList.add(svip);
                } else {
                  // If this happens, means internal error
                  Trace.out("Internal error, miscalculated scan vip indexes");
                }
              }
            }
          } else {
            // This vip doesn't have an ipv6 assigned
            if (!addrListIPv6.isEmpty()) {
              // Should add a new ip, again, this will never fail, just making sure
              while (ix6 < addrListIPv6.size() && !newSet.contains(addrListIPv6.get(ix6))) ix6++;
              if (ix6 < addrListIPv6.size()) {
                // Replace the new address and increase counter
                vipMap.put(IPAddrType.IPv6, addrListIPv6.get(ix6++));
                modVIPList.add(svip);
              } else {
                // Error condition, this should never happen.
                Trace.out("Internal error, miscalculated scanvip indexes");
              }
            }
          }
          
          Trace.out("After change address map for vip %s is %s", svip.getUserAssignedName(), vipMap.toString());
        }
      } else {
        // This means the original number of scanvips is greater than what will be generated by the number of
        // addresses. Start same process again, but at this point use both lists of addresses, should
        // there be a gap, it will be reused
        for (ScanVIP svip : scanVIPList) {
          // Current vip map
          Map<IPAddrType, InetAddress> vipMap = scanVIPAddrMap.get(svip);
          if (ix4 < addrListIPv4.size()) {
            // Replace the new address and increase counter
            vipMap.put(IPAddrType.IPv4, addrListIPv4.get(ix4++));
            modVIPList.add(svip);
          }                              

          // Now do the same for the IPv6 address
          if (ix6 < addrListIPv6.size()) {
            // Replace the new address and increase counter
            vipMap.put(IPAddrType.IPv6, addrListIPv6.get(ix6++));
            modVIPList.add(svip);
          }

          Trace.out("After change address map for vip %s is %s", svip.getUserAssignedName(), vipMap.toString());

          // The VIP count is shrinking, so the dependencies of the remaining VIPs are rebuilt at
          // the end.
          doUpdateDependencies = true;
        }
      }

      // Now iterate again to write the new addresses
      for (ScanVIP svip : modVIPList) {
        StringBuilder addrStr = new StringBuilder();
        Map<IPAddrType, InetAddress> vipMap = scanVIPAddrMap.get(svip);
        Trace.out("About to modify addresses for vip" + svip.getUserAssignedName());
        if (vipMap.get(IPAddrType.IPv4) != null) {
          addrStr.append(vipMap.get(IPAddrType.IPv4).getHostAddress());
        }
        if (vipMap.get(IPAddrType.IPv6) != null) {
          if (addrStr.length() != 0) {
            addrStr.append(" ");
          }
          addrStr.append(vipMap.get(IPAddrType.IPv6).getHostAddress());
        }
        // Now set the new addr Str
        try {
          if (addrStr.length() > 0) {
            Trace.out("New USR_ORA_VIP value:" + addrStr + " for vip " + svip.getUserAssignedName());
            ResourceAttribute attr = CRSFactoryImpl.getInstance().create(ResourceType.ClusterVIP.USR_ORA_VIP.name(), addrStr.toString());
            ((CRSResourceImpl)svip.crsResource()).update(attr);
          }
        } catch (NotExistsException ne) {
          // this should never happen
          throw new ScanVIPException(ne);
        } catch (CRSException ce) {
          throw new ScanVIPException(ce);
        }
      }
      
      // In case there are no sufficient vips to host all the addresses
      if (scanVIPAddrMap.size() < numOfScanVIPs) {
        // Add additional scanvips as needed
        Inet4Address ipv4Addr = null;
        Inet6Address ipv6Addr = null;
        for (int i = scanVIPAddrMap.size(); i < numOfScanVIPs; i++) {
          // Assume null values for addresses
          ipv4Addr = null;
          ipv6Addr = null;
          // Skip addresses that are already in use
          while (ix4 < addrListIPv4.size() && !newSet.contains(addrListIPv4.get(ix4))) ix4++;
          if (ix4 < addrListIPv4.size()) {
            ipv4Addr = (Inet4Address)addrListIPv4.get(ix4++);
          }
          while (ix6 < addrListIPv6.size() && !newSet.contains(addrListIPv6.get(ix6))) ix6++;
          if (ix6 < addrListIPv6.size()) {
            ipv6Addr = (Inet6Address)addrListIPv6.get(ix6++);
          }
      
          // If at least one address is set for this iteration
          if (ipv4Addr != null || ipv6Addr != null) {
            String resourceName = ScanVIPImpl.getResourceName(netnum, i + 1);
            Trace.out("About to create " + resourceName);
            // Define a scan VIP
            ScanVIPImpl scanVIP = new ScanVIPImpl(crsFactory.create(ResourceType.ScanVIP.NAME.name(),
              resourceName));
            scanVIP.setScanVipNum(numOfScanVIPs);
          
            try {
              // Use addresses as parameters
              scanVIP.create(scanName, network, version, ipv4Addr, ipv6Addr);
              scanVIPList.add(scanVIP);
            } catch (AlreadyExistsException impossible) {
              Trace.out("Internal error, scan already exists");
            }
          }
        }

        doUpdateDependencies = true;
      }

      // Remove the scan vips (and their listeners) beyond the new number of scan vips
      for (int i = numOfScanVIPs; i < svipSize; i++) {
        String resourceName = ScanVIPImpl.getResourceName(netnum, i + 1);
        NativeResult nativeResult = new NativeResult();
        boolean isStopFailed = false;

        try {
          ScanVIPImpl scanVIP = (ScanVIPImpl) getScanVIP(resourceName);
          // Check if it is necessary to remove scan listener as well
          ScanListener scanLsnr = null;
          try {
            scanLsnr = scanVIP.listener();

            Trace.out("Remove SCAN listener " + scanLsnr.getName()
              + " that depends on the SCAN VIP " + scanVIP.getName());
            // Fail to stop of the listener can be a NOT_A_PROBLEM error.
            // Try to remove it anyway, ignoring the cleanup errors.
            if (scanLsnr.isRunning()) {
              try {
                scanLsnr.stop(true);
              } catch (SoftwareModuleException sme) {
                Trace.out("Stopping SCAN Listener " + scanLsnr.getName() + " failed: " + sme.getMessage());
                isStopFailed = true;
              } catch (AlreadyStoppedException ex) {
                Trace.out("SCAN Listener " + scanLsnr.getName() + " is stopped.");
              }
            }

            scanLsnr.remove(isStopFailed);
          } catch (NotExistsException nee) {
            Trace.out("Can't remove. SCAN Listener for SCAN VIP " + scanVIP.getName() + " does not exist.");
          } catch (ScanListenerException e) {
            Trace.out("Can't remove. Removing SCAN Listener " + scanLsnr.getName() + " failed: " + e.getMessage());
            status = false;
            nativeResult.setStatus(false);
            nativeResult.setException(e);
            resultMap.put(resourceName, nativeResult);
          } catch (AlreadyRunningException e) {
            Trace.out("Can't remove. SCAN Listener " + scanLsnr.getName() + " is running.");
            status = false;
            nativeResult.setStatus(false);
            nativeResult.setException(e);
            resultMap.put(resourceName, nativeResult);
          }

          // status is shared across iterations, so after one failure the remaining VIPs in this
          // loop are neither stopped nor removed; the collected failures are thrown together
          // below.
          if (status) {
            isStopFailed = false;
            if (scanVIP.isRunning()) {
              try {
                scanVIP.stop(true);
              } catch (SoftwareModuleException sme) {
                Trace.out("Can't stop. Stopping SCAN VIP " + scanVIP.getName() + " failed: " + sme.getMessage());
                isStopFailed = true;
              } catch (AlreadyStoppedException ex) {
                Trace.out("SCAN VIP " + scanVIP.getName() + " is stopped.");
              }
            }

            scanVIP.remove(isStopFailed);
          }
        } catch (NotExistsException nee) {
          // CRS resource doesn't exist; nothing more needs to be done
          Trace.out("Can't remove. SCANVIP " + resourceName + " does not exist.");
        } catch (AlreadyRunningException are) {
          Trace.out("Can't remove. SCANVIP " + resourceName + " is running.");
          status = false;
          nativeResult.setStatus(false);
          nativeResult.setException(are);
          resultMap.put(resourceName, nativeResult);
        }
      }

      // The exception is thrown before the old name is unadvertised and before dependencies are
      // rebuilt, so neither happens on a partial removal.
      if (status) {
        resultMap.clear();
        resultMap = null;
      } else {
        Trace.out("Throw CompositeOperationException.");
        throw new CompositeOperationException(PrCsMsgID.SCAN_MODIFY_FAILED, resultMap, scanName);
      }

      // Check if SCAN name changed
      if ((before_modify_scan_name != null) && (!before_modify_scan_name.equalsIgnoreCase(scanName))) {
        // SCAN name changed: unregister previous name from settings (if any)
        unadvertiseName(before_modify_scan_name);
      }

      // Upgrade dependencies if needed
      if (doUpdateDependencies) {
        for (int i=0; i<numOfScanVIPs; i++) {
          ScanVIPImpl sVip = new ScanVIPImpl(crsFactory.create(ResourceType.ScanVIP.NAME.name(), ScanVIPImpl.getResourceName(netnum, i + 1)));
          sVip.setScanVipNum(numOfScanVIPs);
          sVip.recreateScanVIPDependencies();
        }
      }
    } catch (SoftwareModuleException sme) {
      throw new ScanVIPException(PrCsMsgID.SCAN_MODIFY_FAILED, sme, scanName);
    } catch (CRSException crse) {
      throw new ScanVIPException(PrCsMsgID.SCAN_MODIFY_FAILED, crse, scanName);
    } catch (NotExistsException nee) {
      throw new ScanVIPException(PrCsMsgID.SCAN_MODIFY_FAILED, nee, scanName);
    }

    return scanVIPList;
  }

  public ScanVIP getScanVIP(String resName) throws NotExistsException, ScanVIPException
  {
    try {
      return getScanVIP(CRSFactoryImpl.getInstance().create(ResourceType.ScanVIP.NAME.name(), resName));
    } catch (CRSException e) {
      throw new ScanVIPException(e);
    } catch (SoftwareModuleException e) {
      throw new ScanVIPException(e);
    }
  }
  
  /**
   * A dual-stack VIP appears in both lists. A family with no VIP has no key, so the map can be
   * empty even though resources were found.
   */
  public Map<IPAddrType, List<ScanVIP>> getMapForAllScanVIPs() throws NotExistsException, ScanVIPException
  {
    Map<IPAddrType, List<ScanVIP>> scanVIPMap = new HashMap<IPAddrType, List<ScanVIP>>();
    
    try {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      // Search for all the scan vips to get them
      List<ResourceAttribute> svipList = crsFactory.searchResources(crsFactory.create(ResourceLiterals.TYPE.name(), ResourceType.ScanVIP.NAME.toString()));
      if (svipList.size() == 0) {
        throw new NotExistsException(PrCsMsgID.SCAN_VIPS_NOT_FOUND, ResourceLiterals.TYPE.name() + "=" + ResourceType.ScanVIP.NAME.toString(), svipList.toString());
      }

      List<ScanVIP> scanVIPListIPv4 = new ArrayList<ScanVIP>(svipList.size());
      List<ScanVIP> scanVIPListIPv6 = new ArrayList<ScanVIP>(svipList.size());
      for (ResourceAttribute attr : svipList) {
        try {
          ScanVIP currScanVIP = getScanVIP(attr);
          // It is possible to obtain a not exists exception here.
          // Get all backend addresses
          Map<IPAddrType, InetAddress> addressMap = currScanVIP.addresses();
          if (addressMap.get(IPAddrType.IPv4) != null) {
            scanVIPListIPv4.add(currScanVIP);
          }
          if (addressMap.get(IPAddrType.IPv6) != null) {
            scanVIPListIPv6.add(currScanVIP);
          }
        } catch (NotExistsException nee) {
          // There is nothing to do in this case. Put the next resource
        }
      }

      if (scanVIPListIPv4.size() > 0) {
        scanVIPMap.put(IPAddrType.IPv4, scanVIPListIPv4);
      }

      if (scanVIPListIPv6.size() > 0) {
        scanVIPMap.put(IPAddrType.IPv6, scanVIPListIPv6);
      }

      return scanVIPMap;
    } catch (CRSException crse) {
      throw new ScanVIPException(crse);
    }
  }

  /**
   * Returns a list of all the SCAN VIPs on all networks.
   */
  public List<ScanVIP> getAllScanVIPs() throws NotExistsException, ScanVIPException
  {
    return getScanVIPs((Integer)null);
  }
  
  public List<ScanVIP> getScanVIPs() throws NotExistsException, ScanVIPException
  {
    return getScanVIPs((Integer)1);
  }

  public List<ScanVIP> getScanVIPs(int netnum) throws NotExistsException, ScanVIPException
  {
    Integer netNumInteger = netnum;
    return getScanVIPs(netNumInteger);
  }
  
  /**
   * A null netnum searches every network. The list may be empty if all found resources vanish
   * before instantiation, because NotExistsException is swallowed per resource.
   */
  private List<ScanVIP> getScanVIPs(Integer netnum) throws NotExistsException, ScanVIPException
  {
    List<ResourceAttribute> svipResAttrList = null;
    try {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      if (netnum != null) {
        String[] attrNames = {ResourceLiterals.TYPE.name(),
                              ResourceType.ScanVIP.NETNUM.name() };
        String[] attrValues = {ResourceType.ScanVIP.NAME.toString(),
                               String.valueOf(netnum) };
        Trace.out("Calling searchResources to get the SCAN VIPs on network with 'netnum = " + netnum + "'");
        svipResAttrList = crsFactory.searchResources_matchAll(attrNames, attrValues);
      } else {
        String attrName = ResourceLiterals.TYPE.name();
        String attrValue = ResourceType.ScanVIP.NAME.toString();
        Trace.out("Calling searchResources to get the SCAN VIPs on all networks");
        
        svipResAttrList = crsFactory.searchResources(crsFactory.create(attrName, attrValue));
      }
    } catch (CRSException crse) {
      throw new ScanVIPException(crse);
    }

    // If no SCAN VIPs are found, an error is thrown
    if (svipResAttrList.size() == 0) {
      if (netnum != null) {
        throw new NotExistsException(PrCsMsgID.SCAN_VIPS_NOT_FOUND_ON_NETWORK, ResourceLiterals.TYPE.name()
                         + "=" + ResourceType.ScanVIP.NAME.toString(),
                         netnum);
      } else {
        throw new NotExistsException(PrCsMsgID.SCAN_VIPS_NOT_FOUND, ResourceLiterals.TYPE.name()
                         + "=" + ResourceType.ScanVIP.NAME.toString());
      }
    }

    // Otherwise, instantiate all the SCAN VIPs and return them
    List<ScanVIP> scanVIPList = new ArrayList<ScanVIP>(svipResAttrList.size());
    for(ResourceAttribute resAttr : svipResAttrList) {
      try {
        scanVIPList.add(getScanVIP(resAttr));
      } catch (NotExistsException nee) {
        // Ignore, the resource does not exist
      }
    }

    return scanVIPList;
  }

  /**
   * Returns a list of SCAN VIPs that have the same SCAN name.
   * 
   * @param scanName
   */
  public List<ScanVIP> getScanVIPsByScanName(String scanName) throws NotExistsException, ScanVIPException
  {
    List<ResourceAttribute> svipResAttrList = null;
    try {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      String[] attrNames = {ResourceLiterals.TYPE.name(),
                            ResourceType.ScanVIP.SCAN_NAME.name() };
      String[] attrValues = {ResourceType.ScanVIP.NAME.toString(),
                             scanName };
      // Passes false, unlike the network search above.
      svipResAttrList = crsFactory.searchResources_matchAll(attrNames, attrValues, false);
    } catch (CRSException crse) {
      throw new ScanVIPException(crse);
    }

    // If no SCAN VIPs are found, an error is thrown
    if (svipResAttrList.size() == 0) {
      throw new NotExistsException(PrCsMsgID.SCAN_VIPS_NOT_FOUND, ResourceType.ScanVIP.SCAN_NAME.name()
                                 + "=" + scanName);
    }

    // Otherwise, instantiate all the SCAN VIPs and return them
    List<ScanVIP> scanVIPList = new ArrayList<ScanVIP>(svipResAttrList.size());
    for(ResourceAttribute resAttr : svipResAttrList) {
      try {
        scanVIPList.add(getScanVIP(resAttr));
      } catch (NotExistsException nee) {
        // Ignore, the resource does not exist
      }
    }

    return scanVIPList;
  }

  ScanVIPImpl getScanVIP(ResourceAttribute resAttr) throws NotExistsException, ScanVIPException
  {
    try {
      ScanVIPImpl scanVIP = new ScanVIPImpl(resAttr);
      // The returned resource is discarded; the call is made only for its exceptions, so a
      // resource that cannot be loaded is reported here.
      scanVIP.crsResource();

      return scanVIP;
    } catch (SoftwareModuleException e) {
      throw new ScanVIPException(e);
    }
  }

  // Deprecated
  /********************************************************
   * Deprecated method to create scan listeners
   * @param sLsnrName
   * @param endpoints
   * @param version
   * @param skipportscheck
   * @return
   * @throws CompositeOperationException
   * @throws ScanListenerException
   */
  @Deprecated
  public List<ScanListener> createScanListener(String sLsnrName, Endpoints endpoints, Version version, boolean skipportscheck)
  throws CompositeOperationException, ScanListenerException
  {
    try {
      return addScanListeners(sLsnrName, endpoints, version, skipportscheck);
    } catch (AlreadyExistsException e) {
      throw new ScanListenerException(e);
    }
  }
  /********************************************************
   * createScanListener with invited nodes
   */
  public List<ScanListener> createScanListenerwithNodes(String sLsnrName, Endpoints endpoints, Version version, boolean skipportscheck, String invitedNodes)
  throws CompositeOperationException, ScanListenerException
  {
    try {
      return addScanListenerswithNodes(sLsnrName, endpoints, version, skipportscheck, invitedNodes);
    } catch (AlreadyExistsException e) {
      throw new ScanListenerException(e);
    }
  }

  @Deprecated
  public List<ScanListener> createScanListenerwithSubnets(String sLsnrName, Endpoints endpoints, Version version, boolean skipportscheck, String invitedSubnets)
  throws CompositeOperationException, ScanListenerException
  {
    try {
      return addScanListenerswithSubnets(sLsnrName, endpoints, version, skipportscheck, invitedSubnets);
    } catch (AlreadyExistsException e) {
      throw new ScanListenerException(e);
    }
  }

  public List<ScanListener> createScanListener(String sLsnrName, Endpoints endpoints, Version version, boolean skipportscheck, String invitedNodes, String invitedSubnets)
  throws CompositeOperationException, ScanListenerException
  {
    try {
      return addScanListeners(sLsnrName, endpoints, version, skipportscheck, invitedNodes, invitedSubnets);
    } catch (AlreadyExistsException e) {
      throw new ScanListenerException(e);
    }
  }

  /*****************************************************
   * Add scan listeners.
   *****************************************************/
  public List<ScanListener> addScanListeners(String scanListenerName, Endpoints endpoints, Version version, boolean skipPortCheck)
  throws CompositeOperationException, ScanListenerException, AlreadyExistsException
  {
    return addScanListeners(scanListenerName, endpoints, version, skipPortCheck, null, null);
  }
  public List<ScanListener> addScanListeners(String scanListenerName, int netnum, Endpoints endpoints, Version version, boolean skipPortCheck)
  throws CompositeOperationException, ScanListenerException, AlreadyExistsException
  {
    return addScanListeners(scanListenerName, netnum, endpoints, version, skipPortCheck, null, null);
  }

  public List<ScanListener> addScanListenerswithNodes(String scanListenerName, Endpoints endpoints, Version version, boolean skipPortCheck, String invitedNodes)
  throws CompositeOperationException, ScanListenerException, AlreadyExistsException
  {
    return addScanListenerswithNodes(scanListenerName, 1, endpoints, version, skipPortCheck, invitedNodes);
  }
  public List<ScanListener> addScanListenerswithNodes(String scanListenerName, int netnum, Endpoints endpoints, Version version, boolean skipPortCheck, String invitedNodes)
  throws CompositeOperationException, ScanListenerException, AlreadyExistsException
  {
    return addScanListeners(scanListenerName, netnum, endpoints, version, skipPortCheck, invitedNodes, null);
  }
  public List<ScanListener> addScanListenerswithSubnets(String scanListenerName, Endpoints endpoints, Version version, boolean skipPortCheck, String invitedSubnets)
  throws CompositeOperationException, ScanListenerException, AlreadyExistsException
  {
    return addScanListeners(scanListenerName, 1, endpoints, version, skipPortCheck, null, invitedSubnets);
  }
  public List<ScanListener> addScanListenerswithSubnets(String scanListenerName, int netnum, Endpoints endpoints, Version version, boolean skipPortCheck, String invitedSubnets)
  throws CompositeOperationException, ScanListenerException, AlreadyExistsException
  {
    return addScanListeners(scanListenerName, netnum, endpoints, version, skipPortCheck, null, invitedSubnets);
  }
  /**
   * Unlike the overload that takes invited nodes and subnets, this one makes no Unix platform
   * check.
   */
  public List<ScanListener> addScanListeners4Client(String scanListenerName, int netnum, Endpoints endpoints, Version version, boolean skipPortCheck, String clientCluster)
  throws CompositeOperationException, ScanListenerException, AlreadyExistsException
  {
    String wrapFile = null, invitedNodes = null, invitedSubnets = null;
    try {
      NodeAppsFactoryImpl.getInstance().assertClusterName(clientCluster);
    } catch (SoftwareModuleException e) {
      throw new ScanListenerException(e);
    }

    return internalAddScanListeners(scanListenerName, netnum, endpoints, version, skipPortCheck, 
                                    invitedNodes, invitedSubnets, clientCluster, wrapFile);
  }
  public List<ScanListener> addScanListeners4Client(String scanListenerName, int netnum, Endpoints endpoints, Version version, boolean skipPortCheck, String clientCluster, String invitedNodes, String invitedSubnets)
  throws CompositeOperationException, ScanListenerException, AlreadyExistsException
  {
    String wrapFile = null;
   
    try {
      if (!m_nativeSystem.isUnixSystem()) {
        throw new ScanListenerException(PrCsMsgID.SCAN_LISTENER_NT_ERROR, clientCluster);
      }

      NodeAppsFactoryImpl.getInstance().assertClusterName(clientCluster);
    } catch (SoftwareModuleException e) {
      throw new ScanListenerException(e);
    }

    return internalAddScanListeners(scanListenerName, netnum, endpoints, version, skipPortCheck, 
                                    invitedNodes, invitedSubnets, clientCluster, wrapFile);
  }

  /********************************************************
   * Create the scan listener on a SCAN client
   * @param wrapFile
   * @param netnum
   * @param version
   * @return
   * @throws CompositeOperationException
   * @throws ScanListenerException
   * @throws AlreadyExistsException
   */
  public List<ScanListener> addScanListenerOnClient(String wrapFile, int netnum, Version version)
  throws CompositeOperationException, ScanListenerException, AlreadyExistsException
  {
    // No endpoints and no name: a free port and the default listener name are used, and the port
    // check is skipped.
    Endpoints endpoints = null;
    String invitedNodes = null, invitedSubnets = null, clientCluster = null;
    boolean skipPortCheck = true;
    String scanListenerName = null;

    return internalAddScanListeners(scanListenerName, netnum, endpoints, version, skipPortCheck, 
                                    invitedNodes, invitedSubnets, clientCluster, wrapFile);
  }

  public List<ScanListener> addScanListeners(String scanListenerName, Endpoints endpoints, Version version, boolean skipPortCheck, String invitedNodes, String invitedSubnets)
  throws CompositeOperationException, ScanListenerException, AlreadyExistsException
  {
    // If no netnum is provided, then use default
    return addScanListeners(scanListenerName, 1, endpoints, version, skipPortCheck, invitedNodes, invitedSubnets);
  }

  public List<ScanListener> addScanListeners(String scanListenerName, int netnum, Endpoints endpoints, Version version, boolean skipPortCheck, String invitedNodes, String invitedSubnets)
  throws CompositeOperationException, ScanListenerException, AlreadyExistsException
  {
    String wrapFile = null, clientCluster = null;
    return internalAddScanListeners(scanListenerName, netnum, endpoints, version, skipPortCheck, 
                                    invitedNodes, invitedSubnets, clientCluster, wrapFile);
  }

  /*******************************************************
   * addScanListeners
   * 
   * @param scanListenerName
   * @param endpoints
   * @param version
   * @param skipPortCheck
   * @param invitedNodes
   * @param invitedSubnets
   * @return
   * @throws CompositeOperationException
   * @throws ScanListenerException
   * @throws AlreadyExistsException
   *******************************************************/
  private List<ScanListener> internalAddScanListeners(String scanListenerName, int netnum, Endpoints endpoints, Version version, boolean skipPortCheck, 
                                                      String invitedNodes, String invitedSubnets, String clientCluster, String wrapFile)
  throws CompositeOperationException, ScanListenerException, AlreadyExistsException
  {
    String scanLsnrName = scanListenerName;
    int[] scanListenerPorts = null;
    Endpoints scanLsnrEndpoints = null;
    // Only addScanListenerOnClient passes a wrap file, so only that path creates the single client
    // listener.
    boolean isScanClient = (wrapFile!=null);

    try {
      // A firewall-configured endpoint is rejected before anything is looked up.
      if (endpoints != null && endpoints.isFirewallConfigured()) {
        throw new ScanListenerException(PrCnMsgID.FIREWALL_LISTENER_ERROR, ResourceLiterals.SCAN_LISTENER);
      }

      NodeAppsFactoryImpl naf = NodeAppsFactoryImpl.getInstance();

      if (scanListenerName == null) {
        scanLsnrName = defaultScanLsnrName();
      }

      // If no endpoints have been provided, get a free port and create the endpoints with it
      if (endpoints == null) {
        Trace.out("Getting a new port for SCAN listener");
        int freePort = naf.getFreePort(ListenerType.SCAN_LISTENER, netnum);
        Trace.out("Free port for SCAN listener: " + freePort);
        // Builds "<TCP protocol text>:<port>", for example the protocol text followed by ":1521".
        String endpStr = Endpoints.LsnrProtocolType.TCP_PROTOCOL.toString() + ":" + Integer.toString(freePort);
        scanLsnrEndpoints = naf.createEndpoints(endpStr,"/");
      } else {
        scanLsnrEndpoints = endpoints;
       }

      scanListenerPorts = scanLsnrEndpoints.getTCPPortArr();
      // Fails with NotExistsException, wrapped as SCAN_LSNR_CREATE_FAILED, when the network has no
      // SCAN VIPs.
      List<ScanVIP> svipList = getScanVIPs(netnum);
   
      Trace.out("scanLsnrName=" + scanLsnrName);
      // store each scanlistener and its creation status
      List<ScanListener> scanLsnrList = null;
      //----------------------------------------------------------------
      // Check if already a scanlistener has been created
      //----------------------------------------------------------------
      try {
        // A plain add checks the network's own listeners only, leaving out client-cluster ones. A
        // client add checks only that client's listeners. Finding any is an error.
        if (clientCluster == null) {
          // If this fails, means the listener has already been defined
          getScanListeners(netnum, false);
        } else {
          getScanListeners4Client(clientCluster);
        }
        if (clientCluster == null) {
          throw new AlreadyExistsException(PrCsMsgID.SCAN_LSNR_ALREADY_CREATED, netnum);
        } else {
          throw new AlreadyExistsException(PrCsMsgID.SCAN_LSNR_ALREADY_CREATED_FOR_CLIENT, clientCluster);
        }
      } catch (NotExistsException nee) {
        // OK nothing created yet
      }

      // This should be fine, if we got here it is OK
      scanLsnrList = new ArrayList<ScanListener>(svipList.size());
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      // Get running vips only
      String[] vips = getRunningScanVIPs(netnum);

      // check port range
      // checkPorts() will do any needed port validity checking
      if ((vips.length > 0) && (!skipPortCheck) && (endpoints != null)) {
        try {
          naf.checkPorts(vips, scanListenerPorts);
        } catch (CompositeOperationException coe) {
          throw new ScanListenerException(PrCsMsgID.SCAN_LSNR_CREATE_FAILED, coe, scanLsnrName);
        }
      }

      NativeResult nativeResult = null;
      Map resultMap = new HashMap(svipList.size());

      if (isScanClient) {
        Trace.out("Adding a SCAN Client Listener");

        nativeResult = new NativeResult();
        // A SCAN client always gets exactly one listener, numbered 1, on the first VIP.
        String resourceName = ScanListenerImpl.getResourceName(scanLsnrName, netnum, 1);
        Trace.out("resourceName=" + resourceName);

        ScanListenerImpl scanListener;
        try {
          // A listener that already exists under this name is reused rather than recreated, and it
          // still counts as a success.
          scanListener = (ScanListenerImpl) getScanListener(resourceName);
        } catch (NotExistsException nee) {
          scanListener = null;
        }

        try {
          if (scanListener == null) {
            scanListener = new ScanListenerImpl(crsFactory.create(ResourceType.ScanListener.NAME.name(), resourceName));
            scanListener.createClientLsnr(svipList.get(0), wrapFile, version);
          }

          scanLsnrList.add(scanListener);

          nativeResult.setStatus(true);
          resultMap.put(resourceName, nativeResult);
        } catch (AlreadyExistsException aee) {
          nativeResult.setStatus(false);
          nativeResult.setException(aee);
          resultMap.put(resourceName, nativeResult);
        } catch (CRSException crse) {
          nativeResult.setStatus(false);
          nativeResult.setException(crse);
          resultMap.put(resourceName, nativeResult);
        }
      } else {
        Integer maxClientNumber = null;
        if (clientCluster != null) {
          // Client clusters are numbered one above the highest number in use. Example: existing
          // client listeners numbered 1 and 3 give 4; none give 1.
          maxClientNumber = getClientMaxNumber() + 1;
        }

        for (int i = 0; i < svipList.size(); i++) {
          nativeResult = new NativeResult();
          
          String resourceName = ScanListenerImpl.getResourceName(scanLsnrName, netnum, i + 1, maxClientNumber);
          Trace.out("resourceName=" + resourceName);
     
          ScanListenerImpl scanListener;
          try {
            scanListener = (ScanListenerImpl) getScanListener(resourceName);
          } catch (NotExistsException nee) {
            scanListener = null;
          }
          
          try {
            if (scanListener == null) {
              scanListener = new ScanListenerImpl(crsFactory.create(ResourceType.ScanListener.NAME.name(), resourceName));
              // Use the endpoints
              scanListener.setScanVipNum(svipList.size());
              scanListener.create(scanLsnrEndpoints, svipList.get(i), version, invitedNodes, invitedSubnets, clientCluster);
            }
            scanLsnrList.add(scanListener);
   
            nativeResult.setStatus(true);
            resultMap.put(resourceName, nativeResult);
          } catch (AlreadyExistsException aee) {
            nativeResult.setStatus(false);
            nativeResult.setException(aee);
            resultMap.put(resourceName, nativeResult);
          } catch (CRSException crse) {
            nativeResult.setStatus(false);
            nativeResult.setException(crse);
            resultMap.put(resourceName, nativeResult);
          }
        }
      }

      // If one of the CRS resource creates fails, throw CompositeOperation exception
      if (scanLsnrList.size() == svipList.size()) {
        // All CRSResources are created successfully
        resultMap.clear();
        resultMap = null;
      } else if (!isScanClient) {
        throw new CompositeOperationException(PrCsMsgID.SCAN_LSNR_CREATE_FAILED, resultMap, scanLsnrName);
      }

      return scanLsnrList;

    } catch (NotExistsException nee) {
      throw new ScanListenerException(PrCsMsgID.SCAN_LSNR_CREATE_FAILED, nee, scanLsnrName);
    } catch (ScanVIPException svipe) {
      throw new ScanListenerException(PrCsMsgID.SCAN_LSNR_CREATE_FAILED, svipe, scanLsnrName);
    } catch (CRSException crse) {
      throw new ScanListenerException(crse);
    } catch (ListenerException le) {
      throw new ScanListenerException(le);
    } catch (SoftwareModuleException sme) {
      throw new ScanListenerException(sme);
    }
  }

  public List<ScanListener> modifyScanListener(Endpoints endpoints)
  throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    return modifyScanListener(endpoints, (String)null, (String)null);
  }

  /***************************************************************
   * modifyScanListener on the default network 1
   * 
   * @param endpoints
   * @param invitedNodes
   * @param invitedSubnets
   * @return
   * @throws CompositeOperationException
   * @throws ScanListenerException
   * @throws NotExistsException
   */
  public List<ScanListener> modifyScanListener(Endpoints endpoints, String invitedNodes, String invitedSubnets)
  throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    // If no netnum is given, use the default network 1
    return modifyScanListener(1, endpoints, invitedNodes, invitedSubnets);
  }

  /***************************************************************
   * modifyScanListener4ScanClient
   * 
   * @param netnum
   * @param endpoints
   * @param clientCluster
   * @return
   * @throws CompositeOperationException
   * @throws ScanListenerException
   * @throws NotExistsException
   ***************************************************************/
  public List<ScanListener> modifyScanListener4ScanClient(int netnum, Endpoints endpoints, String clientCluster)
  throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    // This function will not modify the invited nodes used by the scan Client
    return internalModifyScanListener(netnum, endpoints, null, null, clientCluster);
  }

  /***************************************************************
   * modifyScanListener
   * 
   * @param netnum
   * @param endpoints
   * @param invitedNodes
   * @param invitedSubnets
   * @return
   * @throws CompositeOperationException
   * @throws ScanListenerException
   * @throws NotExistsException
   ***************************************************************/
  public List<ScanListener> modifyScanListener(int netnum, Endpoints endpoints, String invitedNodes, String invitedSubnets)
  throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    return internalModifyScanListener(netnum, endpoints, invitedNodes, invitedSubnets, null);
  }

  /***************************************************************
   * internalModifyScanListener
   * 
   * Sets the given endpoints and, if given, the invited nodes and
   * subnets on the SCAN listeners of the network, or of the given
   * client cluster. The endpoints must contain a TCP or TCPS port.
   * 
   ***************************************************************/
  private List<ScanListener> internalModifyScanListener(int netnum, Endpoints endpoints, String invitedNodes, String invitedSubnets, String clientCluster)
  throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    int[] tcpPortArr = null;
    int tcpPortNum = 0;

    if (endpoints != null && endpoints.isFirewallConfigured()) {
      throw new ScanListenerException(PrCnMsgID.FIREWALL_LISTENER_ERROR, ResourceLiterals.SCAN_LISTENER);
    }

    // If endpoints contain a port, check port value, otherwise fail.
    if (endpoints != null && (endpoints.getTCPPortStr() != null || endpoints.getTCPSPortStr() != null)) {
      // tcp_port check.
      tcpPortArr = endpoints.getTCPPortArr();
      if (tcpPortArr != null) {
        tcpPortNum = tcpPortArr.length;
      }

      for (int i = 0; i < tcpPortNum; i++) {
        // Only TCP ports are range-checked: 1024..65535 is accepted, so 1521 passes while 1023 and
        // 65536 are rejected.
        if (tcpPortArr[i] <= 1023 || tcpPortArr[i] > 65535) {
          throw new ScanListenerException(PrCnMsgID.INVALID_LSNR_PORT, tcpPortArr[i]);
        }
      }

      NativeResult nativeResult = null;
      boolean status = true;
      List<ScanListener> scanLsnrList = null;
      if (clientCluster == null) {
        scanLsnrList = getScanListeners(netnum);
      } else {
        scanLsnrList = getScanListeners4Client(clientCluster);
      }
      if (!scanLsnrList.isEmpty() && scanLsnrList.get(0).isClientScanLsnr()) {
        throw new ScanListenerException(PrCnMsgID.MODIFY_SCAN_CLIENT_ERROR);
      }

      Map resultMap = new HashMap(scanLsnrList.size());

      // change endpoints in crs resource
      for (ScanListener scanLsnr : scanLsnrList) {
        try {
          ((ScanListenerImpl)scanLsnr).setEndpoints(endpoints);
          if (invitedNodes != null) {
            ((ScanListenerImpl)scanLsnr).setInvitedNodes(invitedNodes);
          }
          if (invitedSubnets != null) {
            ((ScanListenerImpl)scanLsnr).setInvitedSubnets(invitedSubnets);
          }
          nativeResult = new NativeResult();
          nativeResult.setStatus(true);
          resultMap.put(scanLsnr.getName(), nativeResult);
        } catch (ScanListenerException sle) {
          status = false;
          nativeResult = new NativeResult();
          nativeResult.setStatus(false);
          nativeResult.setException(sle);
          resultMap.put(scanLsnr.getName(), nativeResult);
        }
      }

      if (status) {
        // all the scanlistener crsresource have been changed successfully
        resultMap.clear();
        resultMap = null;
      } else {
        throw new CompositeOperationException(PrCsMsgID.SCAN_LSNR_MODIFY_FAILED, resultMap, endpoints.toString());
      }

      return scanLsnrList;
    } else {
      throw new ScanListenerException(PrCsMsgID.SCAN_LSNR_MODIFY_FAILED, (endpoints == null ? null:endpoints.toString()));
    }
  }

  public List<ScanListener> modifyScanListener() throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    return modifyScanListener(1);
  }
  
  public List<ScanListener> modifyScanListener(int netnum) throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    return modifyScanListener(netnum, (String)null, (String)null);
  }

  public List<ScanListener> modifyScanListener(String invitedNodes, String invitedSubnets)
  throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    return modifyScanListener(1, invitedNodes, invitedSubnets);
  }

  public List<ScanListener> modifyScanListener4ScanClient(int netnum, String clientCluster, String invitedNodes, String invitedSubnets)
  throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    return internalModAndUpdateScanListener(netnum, invitedNodes, invitedSubnets, clientCluster);
  }
  public List<ScanListener> modifyScanListener(int netnum, String invitedNodes, String invitedSubnets)
  throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    return internalModAndUpdateScanListener(netnum, invitedNodes, invitedSubnets, null);
  }

  /***************************************************************
   * internalModAndUpdateScanListener
   * 
   * Updates the invited nodes and subnets of the SCAN listeners,
   * recreates the dependencies of the existing listeners, creates
   * the listeners missing for the SCAN VIPs and removes the
   * listeners in excess of the number of SCAN VIPs.
   * 
   * @param netnum
   * @param invitedNodes
   * @param invitedSubnets
   * @param clientCluster
   * @return
   * @throws CompositeOperationException
   * @throws ScanListenerException
   * @throws NotExistsException
   ***************************************************************/
  private List<ScanListener> internalModAndUpdateScanListener(int netnum, String invitedNodes, String invitedSubnets, String clientCluster)
  throws CompositeOperationException, ScanListenerException, NotExistsException
  {
    String scanName = null;

    int svipSize = 0;
    Endpoints scanLsnrEP = null;

    try {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      List<ScanVIP> svipList = null;
      try {
        svipList = getScanVIPs(netnum);
        svipSize = svipList.size();
        for (ScanVIP svip : svipList) {
          scanName = svip.getScanName();
          break;
        }
      } catch (ScanVIPException svipe) {
        throw new ScanListenerException(svipe);
      }
      Trace.out("The number of scan vip is " + svipSize);

      List<ScanListener> scanLsnrList;
      if (clientCluster == null) {
        scanLsnrList = getScanListeners(netnum);
      } else {
        scanLsnrList = getScanListeners4Client(clientCluster);
      }
      ScanListener slsnr = null;
      int slsnrSize = scanLsnrList.size();

      // take the first scan listener as sample
      slsnr = scanLsnrList.get(0);

      Endpoints ep1 = slsnr.getEndpoints();
      scanLsnrEP = ep1;
      String scanLsnrName = slsnr.getListenerName();

      Version version = new Version();
      // begin to perform update
      for (ScanListener scan : scanLsnrList) {
	Trace.out("Updating scan listener " + scan.getListenerName());
        if(invitedNodes != null) {
          scan.setInvitedNodes(invitedNodes.trim());
        }
        if(invitedSubnets != null){
          scan.setInvitedSubnets(invitedSubnets.trim());
        }
      }

      Map resultMap = new HashMap(svipSize);
      String resourceName;
      boolean status = true;
      NativeResult nativeResult;

      // first loop recreates the dependencies or adds the missing scan listeners
      for (int i = 0; i < svipSize; i++) {
        resourceName = ScanListenerImpl.getResourceName(scanLsnrName, netnum, i + 1);
        Trace.out("resourceName=" + resourceName);
        try {
          ScanListenerImpl scanLsnr = (ScanListenerImpl) getScanListener(resourceName);
          // in case the number of scan vip has changed
          scanLsnr.setScanVipNum(svipSize);
          scanLsnr.recreateDependencies();
        } catch (NotExistsException e) {
          ScanListenerImpl scanLsnr = null;
          nativeResult = new NativeResult();
          try {
            scanLsnr = new ScanListenerImpl(crsFactory.create(ResourceType.ScanListener.NAME.name(), resourceName));
            // create a new scan listener on the matching scan vip
            ScanVIP scanVIP = getScanVIP(ScanVIPImpl.getResourceName(netnum, i + 1));
            scanLsnr.setScanVipNum(svipSize);
            scanLsnr.create(scanLsnrEP, scanVIP, version, slsnr.getInvitedNodes(), slsnr.getInvitedSubnets());

            scanLsnrList.add(scanLsnr);

            nativeResult.setStatus(true);
            resultMap.put(resourceName, nativeResult);
          } catch (ScanVIPException svipe) {
            status = false;
            nativeResult.setStatus(false);
            nativeResult.setException(svipe);
            resultMap.put(resourceName, nativeResult);
          } catch (AlreadyExistsException aee) {
            status = false;
            nativeResult.setStatus(false);
            nativeResult.setException(aee);
            resultMap.put(resourceName, nativeResult);
          } catch (CRSException crse) {
            status = false;
            nativeResult.setStatus(false);
            nativeResult.setException(crse);
            resultMap.put(resourceName, nativeResult);
          }
        }
      }

      // then loop delete the unneeded scan listeners
      // this may fail because some listeners may be running
      for (int i = svipSize; i < slsnrSize; i++) {
        resourceName = ScanListenerImpl.getResourceName(scanLsnrName, netnum, i + 1);
        Trace.out("resourceName=" + resourceName);
        nativeResult = new NativeResult();
        try {
          ScanListenerImpl scanLsnr = (ScanListenerImpl) getScanListener(resourceName);
          scanLsnr.remove(false);

          nativeResult.setStatus(true);
          resultMap.put(resourceName, nativeResult);
        } catch (NotExistsException nee) {
          Trace.out("Can't remove. SCANVIP " + resourceName + " does not exist.");
        } catch (AlreadyRunningException are) {
          Trace.out("Can't remove. SCANVIP " + resourceName + " is running.");
          status = false;
          nativeResult.setStatus(false);
          nativeResult.setException(are);
          resultMap.put(resourceName, nativeResult);
        }
      }

      if (status) {
        // all the resources have been created or removed
        resultMap.clear();
        resultMap = null;
      } else {
        throw new CompositeOperationException(PrCsMsgID.SCAN_LSNR_CREATE_FAILED, resultMap, scanLsnrName);
      }

      return scanLsnrList;

    } catch (CRSException crse) {
      throw new ScanListenerException(crse);
    }
  }

  public ScanListener getScanListener(String resName) throws NotExistsException, ScanListenerException
  {
    try {
      return getScanListener(CRSFactoryImpl.getInstance().create(ResourceType.ScanListener.NAME.name(), resName));
    } catch (CRSException e) {
      throw new ScanListenerException(e);
    } catch (SoftwareModuleException e) {
      throw new ScanListenerException(e);
    }
  }

  ScanListenerImpl getScanListener(ResourceAttribute resAttr) throws NotExistsException, ScanListenerException
  {
    try {
      Trace.out("Calling new ScanListenerImpl for " + resAttr);
      ScanListenerImpl scanLsnr = new ScanListenerImpl(resAttr);
      Trace.out("Calling scanLsnr.crsResource()");
      scanLsnr.crsResource();
      Trace.out("Return from scanLsnr.crsResource()");

      return scanLsnr;
    } catch (SoftwareModuleException e) {
      throw new ScanListenerException(e);
    }
  }

  /******************************************************************
   * Returns a list of all the SCAN listeners on all networks,
   * including the listeners for SCAN clients.
   ******************************************************************/
  public List<ScanListener> getAllScanListeners() throws NotExistsException, ScanListenerException
  {
    return getScanListeners(null, true);
  }
  
  public List<ScanListener> getScanListeners() throws NotExistsException, ScanListenerException
  {
    return getScanListeners(1);
  }


  public List<ScanListener> getScanListeners(int netnum) throws NotExistsException, ScanListenerException
  {
    return getScanListeners(Integer.valueOf(netnum), false);
  }

  public List<ScanListener> getAllScanListeners(int netnum) throws NotExistsException, ScanListenerException
  {
    return getScanListeners(Integer.valueOf(netnum), true);
  }

  public List<ScanListener> getScanListeners(int netnum, boolean incLsnr4Client) throws NotExistsException, ScanListenerException
  {
    return getScanListeners(Integer.valueOf(netnum), incLsnr4Client);
  }
  
  private List<ScanListener> getScanListeners(Integer netnum, boolean incLsnr4Client) throws NotExistsException, ScanListenerException
  {
    List<ResourceAttribute> scanListenerResAttrList = null;
    try {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      
      // Start with the type filter
      Filter typeFilter = crsFactory.getFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.ScanListener.NAME.toString());
      Filter finalFilter = typeFilter;
      
      // Add the netnum filter if provided
      if (netnum != null) {
        // Add the netnum filter to the type filter
        Filter netNFilter = crsFactory.getFilter(Filter.Comparator.EQ, ResourceType.ScanListener.NETNUM.name(), String.valueOf(netnum));
        finalFilter = crsFactory.getFilter(Filter.Operator.AND, finalFilter, netNFilter);
      }
      
      // Exclude the scan client listeners unless requested
      if (!incLsnr4Client) {
        // Applied unless incLsnr4Client, to leave client-cluster listeners out.
        Filter clientNameFilter = crsFactory.getFilter(Filter.Comparator.NC, ResourceLiterals.NAME.name(), ResourceLiterals.SCAN_CLIENT_CLUSTER.toString());
        finalFilter = crsFactory.getFilter(Filter.Operator.AND, finalFilter, clientNameFilter);
      }
      
      // Query the information now
      Trace.out("About to look for Scan Listeners using filter: " + finalFilter.toString());
      scanListenerResAttrList = crsFactory.searchResources(CRSEntity.Type.ResourceInstance, finalFilter);
    } catch (CRSException crse) {
      throw new ScanListenerException(crse);
    }

    Trace.out(scanListenerResAttrList.size() + " SCAN listeners found");
    // If no SCAN listeners are found, an error is thrown
    if (scanListenerResAttrList.isEmpty()) {
      if (netnum != null) {
        throw new NotExistsException(PrCsMsgID.SCAN_LSNRS_NOT_FOUND_ON_NETWORK, ResourceLiterals.TYPE.name()
                         + "=" + ResourceType.ScanListener.NAME.toString(),
                         netnum);
      } else {
        throw new NotExistsException(PrCsMsgID.SCAN_LSNRS_NOT_FOUND, ResourceLiterals.TYPE.name()
                         + "=" + ResourceType.ScanListener.NAME.toString());
      }
    }

    // Otherwise, instantiate all the SCAN listeners and return them
    List<ScanListener> list = new ArrayList<ScanListener>(scanListenerResAttrList.size());
    for(ResourceAttribute res : scanListenerResAttrList) {
      try {
        list.add(getScanListener(res));
      } catch (NotExistsException nee) {
        // Ignore, not a valid scan listener
      }
    }

    return list;
  }

  /**
   * Return all the SCAN listeners for scan client
   * 
   * @throws NotExistsException 
   * @throws ScanListenerException 
   *
   */
  public List<ScanListener> getAllScanListeners4Client() throws NotExistsException, ScanListenerException
  {
    return getScanListeners4Client(null);
  }

  /**
   * Return all the SCAN listeners for scan client
   * 
   * @throws NotExistsException 
   * @throws ScanListenerException 
   *
   */
  public List<ScanListener> getScanListeners4Client(String clientCluster) throws NotExistsException, ScanListenerException
  {
    List<ResourceAttribute> scanListenerResAttrList = null;
    try {
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();
      
      Filter typeFilter = crsFactory.getFilter(Filter.Comparator.EQI, ResourceLiterals.TYPE.name(), ResourceType.ScanListener.NAME.toString());
      // Client listeners are recognised only by the client-cluster literal in the resource name.
      Filter nameFilter = crsFactory.getFilter(Filter.Comparator.CONTAINS, ResourceLiterals.NAME.name(), ResourceLiterals.SCAN_CLIENT_CLUSTER.toString());
      Filter finalFilter = crsFactory.getFilter(Filter.Operator.AND, typeFilter, nameFilter);

      // A null clientCluster returns the listeners of all client clusters.
      if (clientCluster != null) {
        nameFilter = crsFactory.getFilter(Filter.Comparator.EQI, ResourceType.ScanListener.SCAN_CLIENTCLUSTER_NAME.name(), clientCluster.trim());
        finalFilter = crsFactory.getFilter(Filter.Operator.AND, finalFilter, nameFilter);
      }

      // Query the information now
      Trace.out("About to look for Scan Listeners using filter: " + finalFilter.toString());
      scanListenerResAttrList = crsFactory.searchResources(CRSEntity.Type.ResourceInstance, finalFilter);
      Trace.out(scanListenerResAttrList.size() + " SCAN listeners found");

      if (scanListenerResAttrList.size() == 0) {
        if (clientCluster != null) {
          throw new NotExistsException(PrCsMsgID.SCAN_LSNRS_NOT_FOUND_FOR_CLIENT, clientCluster);
        } else {
          throw new NotExistsException(PrCsMsgID.SCAN_LSNRS_NOT_FOUND, ResourceLiterals.TYPE.name()
                         + "=" + ResourceType.ScanListener.NAME.toString());
        }
      }

      // Otherwise, instantiate all the SCAN listeners and return them
      List<ScanListener> list = new ArrayList<ScanListener>(scanListenerResAttrList.size());
      for(ResourceAttribute res : scanListenerResAttrList) {
        try {
          list.add(getScanListener(res));
        } catch (NotExistsException nee) {
          // Ignore, the resource is probably not a valid scan listener
        }
      }

      return list;

    } catch (CRSException crse) {
      throw new ScanListenerException(crse);
    }
  }

  /*************************************************************
   * Get the scan instance for the default network number.
   * @return
   * @throws ScanException
   *************************************************************/
  public Scan getScan() throws ScanException
  {
    // Default network number is 1
    int netnum = 1;
    return getScan(netnum);
  }
  
  /*************************************************************
   * Get the scan instance per the given network number.
   * @param netnum
   * @return
   * @throws ScanException
   *************************************************************/
  public Scan getScan(int netnum) throws ScanException
  {
    return ScanImpl.getInstance(netnum);
  }
  
  /**
   * Get a list of Scan instances
   * 
   * @throws ScanException 
   *
   */
  public List<Scan> getScans(int netnum)throws ScanException
  {
    // Always holds exactly one Scan.
    List<Scan> scanList = new ArrayList<Scan>(1);
    Scan scan = getScan(netnum);
    scanList.add(scan);
    
    return scanList;
  }
  
  /*************************************************************
   * @param sourceVersion
   * @param destVersion
   * @throws UpgradeException
   * 
   *************************************************************/
  public void upgradeScanVIP(Version.VersionEnum sourceVersion, Version.VersionEnum destVersion) throws UpgradeException
  {
    // The default netnum
    int netnum = 1;
    upgradeScanVIP(netnum, sourceVersion, destVersion);
  }
  
  public void upgradeScanVIP(int netnum, Version.VersionEnum sourceVersion, Version.VersionEnum destVersion) throws UpgradeException
  {
    String scanName = null;

    try {
      Version.VersionEnum version = Version.VersionEnum.getEnumMember(new Version().toString());
      
      // Only an 11201 to 11202 upgrade, run from software that is not pre-11202, changes anything.
      if (destVersion == Version.VersionEnum.V11202 && 
          sourceVersion == Version.VersionEnum.V11201 &&
          !Version.isPre11202(version.toVersion())) {
        CRSFactoryImpl crsFactoryImpl = CRSFactoryImpl.getInstance();
        
        // save the current scanName before the type upgrade
        scanName = getScanNameHelper(netnum);

        // Upgrade scan vip type
        crsFactoryImpl.upgradeType(ResourceType.ScanVIP.class);

        // Store back the scan name as SCAN_NAME attribute
        if(scanName != null) {
          setScanNameHelper(scanName, netnum, true);
        }
      }
    } catch (CRSException crse) {
      throw new UpgradeException(crse);
    } catch (ConfigurationException e) {
      throw new UpgradeException(e);
    } catch (ScanVIPException e) {
      throw new UpgradeException(e);
    }
  }

  /***********************************************************************
   * Utility function to return string-array of Scan vips for a given netnum
   * 
   * @param netnum
   * @return String[] of Scan vip hostnames
   * @throws ScanVIPException
   ************************************************************************/
  protected String[] getScanVIPNames(int netnum) throws ScanVIPException
  {
    try {
      List<ScanVIP> svipList = getScanVIPs(netnum);

      List<String> nameList = new ArrayList<String>(svipList.size());

      for (ScanVIP scanVIP : svipList) {
        // ignore VIPs that are offline right now
        if (scanVIP.isRunning()) {
          // Only running VIPs are listed; getHostName may do a reverse lookup.
          nameList.add(scanVIP.address().getHostName());
        }
      }

      String[] names = new String[nameList.size()];
      nameList.toArray(names);

      return names;
    } catch (NotExistsException nee) {
      throw new ScanVIPException(nee);
    } catch (SoftwareModuleException sme) {
      throw new ScanVIPException(sme);
    }
  }

  /***********************************************************************
   * Utility function to return string-array of Running Scan vips for a given
   * netnum
   * 
   * @param netnum
   * @return String[] of Running Scan vip addresses
   * @throws ScanVIPException
   ************************************************************************/
  private String[] getRunningScanVIPs(int netnum) throws ScanVIPException
  {
    try {
      List<ScanVIP> svipList = getScanVIPs(netnum);

      List<String> vipList = new ArrayList<String>(svipList.size());

      for (ScanVIP scanVIP : svipList) {
        // ignore VIPs that are offline right now
        if (scanVIP.isRunning()) {
          ResourceAttribute attr = ((CRSResourceImpl)scanVIP.crsResource()).getAttribute(ResourceType.ClusterVIP.USR_ORA_VIP.name());
          String vipName = attr.getValue().trim();
          int vipNameDelimiterIndex = vipName.indexOf(" ");
          // Splits only at the first space, matching the "IPv4 IPv6" form written by
          // modifyScanVIP. Example: "a b" gives two entries, "a" gives one.
          if (vipNameDelimiterIndex != -1) {
            vipList.add(vipName.substring(0, vipNameDelimiterIndex));
            vipList.add(vipName.substring(vipNameDelimiterIndex + 1));
          } else {
            if (vipName.length() == 0) {
              Trace.out("Should never happen. A running Scan VIP should always have vip specified");
            } else {
              vipList.add(vipName);
            }
          }
        }
      }

      String[] vips = new String[vipList.size()];
      vipList.toArray(vips);
      return vips;
    } catch (NotExistsException nee) {
      throw new ScanVIPException(nee);
    } catch (SoftwareModuleException sme) {
      throw new ScanVIPException(sme);
    } catch (CRSException ce) {
      throw new ScanVIPException(ce);
    }
  }

  /*****************************************************************
   * Utility to get the first scan name from the first SCAN VIP configured
   * for a given network.
   * 
   * @param netnum
   * @return [String] the scanName for the specified network
   *****************************************************************/
  String getScanNameHelper(int netnum)
  {
    Trace.out("Calling getScanNameHelper for scan name");
    List<ScanVIP> svipList = null;
    String scanName = null;

    // Returns null on any failure, reading only the first VIP.
    try {
      svipList = getScanVIPs(netnum);
      CRSResource svipRes = svipList.get(0).crsResource();
      scanName = ((CRSResourceImpl) svipRes).getAttribute(ResourceType.ScanVIP.SCAN_NAME.name()).getValue().trim();
      Trace.out("Get scanName " + scanName);
    } catch (NotExistsException e) {
      Trace.out("No SCAN VIP registered. Do not use SCAN_NAME value in type. Return null for scanName");
    } catch (ScanVIPException e) {
      Trace.out("Warning: Got ScanVIPException: " + e.getMessage());
    } catch (CRSException e) {
      Trace.out("Warning: Got CRSException: " + e.getMessage());
    }

    return scanName;
  }

  /*****************************************************************
   * Utility to store the scanName (SCAN_NAME) to the SCAN VIP type definition
   * It also updates the SCAN VIPs for that network with the new values
   * 
   * @param scanName -- the new scanName
   * @param netnum -- the network for the new scanname
   * @param checkScanVIPs -- whether the SCAN VIPs of the network are checked and updated
   *****************************************************************/
  private void setScanNameHelper(String scanName, int netnum, boolean checkScanVIPs) throws ScanVIPException, CRSException
  {
    Trace.out("Calling setScanNameHelper for scan name " + scanName);
    List<ScanVIP> scanVIPList = null;

    try {
      if (checkScanVIPs) {
        scanVIPList = getScanVIPs(netnum);
      }
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      boolean bScanNameChanged = false;
      // the scan name is changed only if it is changed for one scan vip
      // all SCAN vips should have the same scan name if any changes
      if (checkScanVIPs) {
        List<ResourceAttribute> attrList = null;

        for (ScanVIP svip : scanVIPList) {
          CRSResource svipRes = svip.crsResource();
          attrList = ((CRSResourceImpl) svipRes).getAttributes();
          for (ResourceAttribute attr : attrList) {
            // The name is compared with equals, so a change of case alone still rewrites
            // SCAN_NAME. Only the first SCAN_NAME attribute of each VIP is considered.
            if (attr.getName().equalsIgnoreCase(ResourceType.ScanVIP.SCAN_NAME.name())
                && !scanName.equals(attr.getValue())) {
              Trace.out("For scan " + svip.getName() + ", change scan name from " + attr.getValue() + " to " + scanName);
              ((CRSResourceImpl) svipRes).update(crsFactory.create(ResourceType.ScanVIP.SCAN_NAME.name(), scanName));
              bScanNameChanged = true;
              break;    // The SCAN_NAME is updated. Processing is done.
            }
          }
        }
      }

      // The type-level SCAN_NAME is rewritten only when some VIP was changed. With checkScanVIPs
      // false nothing is changed at all.
      if (bScanNameChanged) {
        // modify the scan name in ScanVIP type only when at least one SCAN VIP resource changed
        ResourceAttribute scanVIPTypeAttr = crsFactory.create(ResourceType.ScanVIP.NAME.name(), ResourceType.ScanVIP.NAME.toString());
        CRSResourceTypeEntity resType = crsFactory.getResourceTypeEntity(scanVIPTypeAttr);
        resType.update(crsFactory.create(ResourceType.ScanVIP.SCAN_NAME.name(), ""));
      }
    } catch (NotExistsException nee) {
      throw new ScanVIPException(nee);
    }
  }

  /**
   * Obtains the SCAN addresses, either from the given vips or by resolving
   * the scan name (DNS), and splits them into IPv4 and IPv6 lists after
   * checking them against the subnets of the network.
   */
  private Map<IPAddrType, List<InetAddress>> getScanAddrMap(String scanName, String[] vips, Network network, boolean useDNS, boolean skipReachabilityCheck)
  throws ScanVIPException
  {
    Map<IPAddrType, List<InetAddress>> scanAddrMap = new HashMap<IPAddrType, List<InetAddress>>();
    // Number of available ips
    InetAddress[] addrList = null;
    List<InetAddress> addrListIPv4, addrListIPv6;

    try {

      // Address source, in order: explicit vips; otherwise DNS when the network has no DHCP
      // server, when GNS cannot be obtained or has no name, or when useDNS forces it; otherwise
      // three null placeholders for GNS to fill.
      if (vips == null) {
        // A list of ips was not provided
        boolean dnslookup = false;

        // Obtain the type of DHCP server
        DHCPServerType networkDHCPServerType;
        // Any network whose type is not IPv4, including BOTH, is judged by its IPv6 DHCP server
        // type.
        if (network.addressType() == IPAddrType.IPv4) {
          networkDHCPServerType = network.dhcpServerType();
        } else {
          networkDHCPServerType = network.dhcpServerTypeIPv6();
        }
        

        if (networkDHCPServerType.equals(DHCPServerType.NONE)) {
          dnslookup = true;
        } else {
          GNS gns;
          try {
            GNSFactory gnsFactory = GNSFactory.getInstance();
            gns = gnsFactory.getGNS();
          } catch (NotExistsException nee) {
            Trace.out("Calling getGNS. Get NotExistsException");
            gns = null;
          } catch (SoftwareModuleException sme) {
            Trace.out("Calling getGNS. Get SoftwareModuleException " + sme.getMessage());
            gns = null;
          } catch (VIPNotFoundException vfe) {
            Trace.out("Calling getGNS. Get VIPNotFoundException " + vfe.getMessage());
            gns = null;
          }

          if (gns == null || gns.getName() == null) {
            // GNS is not configured, resort to DNS
            dnslookup = true;
          }
        }

        if (useDNS || dnslookup) {
          // Try access through dns lookup to resolve the names, with up to 10 attempts.
          final int numOfAttempts = 10;
          List<InetAddress> addresses = null;
          // Up to 10 back-to-back attempts with no wait between them. A resolution that succeeds
          // with no addresses gives an empty, non-null array, ends the loop and yields empty
          // lists, which callers reject with NO_IPV4_OR_IPV6_FOR_SCAN_NAME.
          for (int attemptIndex = 0; attemptIndex < numOfAttempts; attemptIndex++) {
            try {
              Trace.out("Attempt #" + attemptIndex + " to resolve the scanName\"" + scanName + "\" using DNS");
              Map<IPAddrType, List<InetAddress>> resolutionMap = IPAddressUtil.resolveHostname(scanName);
              // Either of both lists can be missing
              addresses = new ArrayList<InetAddress>();
              if (resolutionMap.containsKey(IPAddrType.IPv4)) {
                addresses = resolutionMap.get(IPAddrType.IPv4);
              }
              if (resolutionMap.containsKey(IPAddrType.IPv6)) {
                addresses.addAll(resolutionMap.get(IPAddrType.IPv6));
              }
              addrList = addresses.toArray(new InetAddress[0]);
            } catch (IPAddressException ipae) {
              Trace.out("Failed to resolve the scan name \"" + scanName + "\". Got IPAddressException " + ipae.getMessage());
            }

            if (addrList != null) {
              Trace.out("Resolved the scanName with " + addrList.length + " vips");
              break;
            }
          }

          if (addrList == null) {
            // Lookup failed. Need to check with GNS
            if (!useDNS || dnslookup) {
              Trace.out("After " + numOfAttempts + " still failed to resolve scan name \"" + scanName + "\". Therefore, throwing ScanVIPException");
              throw new ScanVIPException(PrCsMsgID.SCAN_LOOKUP_FAILED, scanName);
            } else {
              Trace.out("The SCAN name does not resolve in DNS. Using GNS to create new SCAN VIPs using the new SCAN name \"" + scanName + "\"");
              // Create an set of nulls instead, GNS will create these
              addrList = new InetAddress[3];
              for (int i=0; i < addrList.length; i++)
                addrList[i] = null;
            }
          } else {
            // Worked example: the name resolves to A, B, C; A and B answer a ping; A already
            // belongs to a SCAN VIP on this network. B is not, so the call fails and reports "B".
            if (!skipReachabilityCheck) {
              // Check that the addresses don't reach any other machine on the network
              // apart from the existing scan vips.
              Map<Boolean, List<InetAddress>> reacMap = IPAddressUtil.getPingabilityMap(addresses);
              List<InetAddress> addrLst = reacMap.get(Boolean.TRUE);
              // Existing VIP addresses may answer pings, so they are allowed; an empty set results
              // when the network has no VIPs.
              HashSet<InetAddress> addrMap = getAllScanAddresses(network.getNumber());
              if (null != addrLst) {
                StringBuilder sb = null;
                for (InetAddress addri : addrLst) {
                  if (!addrMap.contains(addri)) {
                    if (sb == null) {
                      sb = new StringBuilder(addri.getHostAddress());
                    } else {
                      sb.append(",");
                      sb.append(addri.getHostAddress());
                    }
                  }
                }

                if (null != sb) {
                  Trace.out("Addresses %s are reachable.", sb.toString());
                  throw new ScanVIPException(PrCsMsgID.SCAN_ADDRESSES_REACHABILITY_ERROR, sb.toString());
                }
              }
            }
          }
        } else {
          // A list of ips was not provided, and GNS is configured.
          // create the default addrList
          Trace.out("Create the default addrList");
          addrList = new InetAddress[3];
          for (int i=0; i < addrList.length; i++)
            addrList[i] = null;
        }
      } else {
        // Each entry may be a host name; getByName resolves it, and an unknown one ends in
        // SCAN_LOOKUP_FAILED through the UnknownHostException handler.
        addrList = new InetAddress[vips.length];
        for (int i = 0; i < vips.length; i++) {
          addrList[i] = InetAddress.getByName(vips[i]);
        }
      }

      // Now that we will generate the addrListIPv4 and addrListIPv6 based on the network values
      addrListIPv4 = new ArrayList<InetAddress>(addrList.length);
      addrListIPv6 = new ArrayList<InetAddress>(addrList.length);
      for (InetAddress addr : addrList) {
        // in case of null, add it to the list of the network's address type
        if (addr == null) {
          if (network.addressType() == IPAddrType.IPv4) {
            addrListIPv4.add(addr);
          } else {
            addrListIPv6.add(addr);
          }
        } else {
          // Verify that the address belongs to one of the existing subnets
          // Get all the subnets defined on the network that match the address type
          Map<IPAddrType, Subnet> subnetMap = network.subnets();
          String ipStr = addr.getHostAddress();
          Trace.out("Check address " + ipStr);

          // 10.x.x.x and 0.x.x.x addresses are allowed for testing
          if (ipStr.startsWith("10.") || ipStr.startsWith("0.")) {
            if (!subnetMap.containsKey(IPAddrType.IPv4)) {
              boolean ipv6SubnetMatch = false;
              Subnet ipv6Subnet = subnetMap.get(IPAddrType.IPv6);
              if (ipv6Subnet != null) {
                for (InetAddress address : addrList) {
                  // The type of the addresses need to be the same
                  if (address instanceof Inet6Address) {
                    String addressIPv6Subnet = IPAddressUtil.keepLeftHandBits(address.getHostAddress(), ipv6Subnet.getSubnetPrefix());
                    if (IPAddressUtil.sameIPAddresses(addressIPv6Subnet, ipv6Subnet.getName())) {
                      ipv6SubnetMatch = true;
                      break;
                    }
                  }
                }
              }

              if (!ipv6SubnetMatch) {
                // The VIP does not belong to any subnet on the network
                throw new ScanVIPException(PrCsMsgID.SCAN_VIP_ADDRESS_DOES_NOT_BELONG_TO_NETWORK, ipStr, Integer.valueOf(network.getNumber()), "IPv6");
              }
            }

            addrListIPv4.add(addr);
            Trace.out("Allows 10.x.x.x IP or 0.x.x.x IP " + ipStr + " for testing");
            continue;
          }

          // Now, for each address, make sure that there is a matching
          // netmask that supports the given ip
          VIPAddress vipAddr = null;
          String netSubnetStr = null;

          if (IPAddressUtil.isIPv4AddressString(ipStr)) {
            if (!subnetMap.containsKey(IPAddrType.IPv4)) {
              // if the scan name resolves to both IPv4 and IPv6 addresses
              // and the network has no IPv4 subnet, the IPv4 entry is skipped
              // otherwise, throw an error
              if (IPAddressUtil.getAddrTypeFromAddressOrName(scanName) == IPAddrType.BOTH) {
                // skip this iteration
                continue;
              }
              throw new ScanVIPException(PrCsMsgID.SCAN_NAME_RESOLVES_TO_NON_EXISTING_ADDRESS_TYPE, scanName, "IPv4", ipStr, Integer.valueOf(network.getNumber()),
                                         "IPv6");
            }

            Subnet ipv4Subnet = subnetMap.get(IPAddrType.IPv4);
            vipAddr = new VIPAddress(ipStr, ipStr, ipv4Subnet.subnetMaskAsStr(), null);
            netSubnetStr = ipv4Subnet.getName();
            addrListIPv4.add(addr);
          } else if (IPAddressUtil.isIPv6AddressString(ipStr)) {
            if (!subnetMap.containsKey(IPAddrType.IPv6)) {
              // if the scan name resolves to both IPv4 and IPv6 addresses
              // and the network has no IPv6 subnet, the IPv6 entry is skipped
              // otherwise, throw an error
              if (IPAddressUtil.getAddrTypeFromAddressOrName(scanName) == IPAddrType.BOTH) {
                // skip this iteration
                continue;
              }
              throw new ScanVIPException(PrCsMsgID.SCAN_NAME_RESOLVES_TO_NON_EXISTING_ADDRESS_TYPE, scanName, "IPv6", ipStr, Integer.valueOf(network.getNumber()),
                                         "IPv4");
            }
            Subnet ipv6Subnet = subnetMap.get(IPAddrType.IPv6);
            vipAddr = new VIPAddress(ipStr, ipStr, ipv6Subnet.subnetMaskAsStr(), null);
            netSubnetStr = ipv6Subnet.getName();
            addrListIPv6.add(addr);
          }

          // The subnet derived from the address and the network's own mask must equal the
          // network's subnet name, or the address is rejected with SCAN_VIP_DIF_SUBNET. A
          // comparison that cannot be parsed counts as a mismatch.
          String subnetStr = vipAddr.getSubnet();

          // If no subnet is known then it is an internal error
          if (subnetStr == null || netSubnetStr == null) {
            throw new ScanVIPException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR, "scan-vip_error-03");
          }

          boolean scanVIPSubnetMismatch = false;
          try {
            scanVIPSubnetMismatch = !IPAddressUtil.sameIPAddresses(subnetStr, netSubnetStr);
          } catch (IPAddressException ipae) {
            scanVIPSubnetMismatch = true;
          }

          if (scanVIPSubnetMismatch) {
            if (subnetStr == null) {
              subnetStr = "";
            }
            if (netSubnetStr == null) {
              netSubnetStr = "";
            }
            throw new ScanVIPException(PrCsMsgID.SCAN_VIP_DIF_SUBNET, scanName, subnetStr, ipStr, netSubnetStr, Integer.valueOf(network.getNumber()));
          }
        }
      }
    } catch (UnknownHostException e) {
      throw new ScanVIPException(PrCsMsgID.SCAN_LOOKUP_FAILED, scanName);
    } catch (NetworkException e) {
      throw new ScanVIPException(PrCsMsgID.SCAN_LOOKUP_FAILED, e, scanName);
    } catch (NotExistsException e) {
      throw new ScanVIPException(PrCsMsgID.SCAN_LOOKUP_FAILED, e, scanName);
    } catch (VirtualIPException e) {
      throw new ScanVIPException(PrCsMsgID.SCAN_LOOKUP_FAILED, e, scanName);
    } catch (IPAddressException e) {
      throw new ScanVIPException(PrCsMsgID.SCAN_LOOKUP_FAILED, e, scanName);
    }
    scanAddrMap.put(IPAddrType.IPv4, addrListIPv4);
    scanAddrMap.put(IPAddrType.IPv6, addrListIPv6);
    return scanAddrMap;
  }
  
  /**
   * Reads the VIPs of network 1 only and judges by the first one.
   */
  public boolean isScanClient() throws ScanVIPException, NotExistsException
  {
    // First get the list of scan vips
    List<ScanVIP> vipList = getScanVIPs();
    // If the first one is a scan client, then the rest should be
    return vipList.get(0).isScanClient();
  }
  
  public void assertStaticAddr(IPAddrType ipType, String scanName) throws ScanVIPException, NotExistsException
  {
    List<ScanVIP> vipList = getScanVIPsByScanName(scanName);
    boolean addrExistsIPv4=false, addrExistsIPv6=false;
    
    for (ScanVIP svip : vipList) {
      Map<IPAddrType, InetAddress> vipAddr = svip.addresses();
      // For BOTH, a single VIP must hold both families. One VIP with only IPv4 and another with
      // only IPv6 do not satisfy it.
      if (ipType == IPAddrType.BOTH) {
        addrExistsIPv4 = vipAddr.containsKey(IPAddrType.IPv4);
        addrExistsIPv6 = vipAddr.containsKey(IPAddrType.IPv6);
        if (addrExistsIPv4 && addrExistsIPv6) {
          // a vip with both a static ipv4 and a static ipv6 address was found
          Trace.out("Found static addresses for IPv4 and IPv6");
          return;
        }
      } else {
        if (vipAddr.containsKey(ipType)) {
          // If there is a static address for that type, return
          Trace.out("Found static " + ipType.toString() + "address");
          return;
        }
      }
    }
    // If it reached this point, then there is no address of the given type available
    if (ipType == IPAddrType.IPv4) {
      throw new ScanVIPException(PrCsMsgID.NO_STATIC_IPV4_ADDRESSES, scanName);
    } else if (ipType == IPAddrType.IPv6) {
      throw new ScanVIPException(PrCsMsgID.NO_STATIC_IPV6_ADDRESSES, scanName);
    } else {
      throw new ScanVIPException(PrCsMsgID.NO_STATIC_IPV4_6_ADDRESSES, scanName);
    }
  }

  /*******************************************************************************
   * For each network using DHCP (IPv4) or autoconfig (IPv6), removes the
   * addresses of the matching type from the SCAN VIPs of that network.
   */
  public void upgradeSCANVIP12101To122LastPhase() throws UpgradeException
  {
    int netNum = -1;
    List<Network> netList = null;
    try {
      NodeAppsFactoryImpl naf = NodeAppsFactoryImpl.getInstance();
      try {
        netList = naf.getNetworks();
      } catch (NotExistsException e) {
        Trace.out("No network resource. Not an error for upgrade.");
      }
      // No networks, or a network without SCAN VIPs, is not an error during upgrade. Any other
      // failure stops the loop for the remaining networks.
      if (netList != null) {
        for (Network net : netList) {
          boolean doRemBoth = false, doRemIPv4 = false, doRemIPv6 = false;
          // Now look for all the information possible: DHCP, DHCPv6
          Map<IPAddrType, DHCPServerType> serverMap = net.dhcpServerTypes();
          if (serverMap.containsKey(IPAddrType.IPv4) && 
              serverMap.get(IPAddrType.IPv4).equals(DHCPServerType.DHCP)) {
            doRemIPv4 = true;
          }
          if (serverMap.containsKey(IPAddrType.IPv6) &&
              serverMap.get(IPAddrType.IPv6).equals(DHCPServerType.AUTOCONFIG)) {
            // With DHCP on IPv4 and autoconfig on IPv6 both families are removed in one BOTH call
            // instead of two separate calls.
            if (doRemIPv4) {
              // Both types are removed at once
              doRemBoth = true;  doRemIPv4 = false;
            } else {
              doRemIPv6 = true;
            }
          }
          
          Trace.out("Remove IPv4:%b, Remove IPv6:%b, Remove BOTH:%b", doRemIPv4, doRemIPv6, doRemBoth);
          netNum = net.getNumber();
          List<ScanVIP> sVipList = null;
          try {
            sVipList = getScanVIPs(netNum);
          } catch (NotExistsException nee) {
            Trace.out("No SCAN VIP resources.Not an error for upgrade.");
          }
          if (sVipList != null) {
            for (ScanVIP sVip_i : sVipList) {
              if (doRemBoth) {
                ((ScanVIPImpl)sVip_i).removeAddressType(IPAddrType.BOTH);
              }
              if (doRemIPv4) {
                ((ScanVIPImpl)sVip_i).removeAddressType(IPAddrType.IPv4);
              }
              if (doRemIPv6) {
                ((ScanVIPImpl)sVip_i).removeAddressType(IPAddrType.IPv6);
              }            
            }
          }
        }
      }
    } catch (SoftwareModuleException e) {
      Trace.out("Upgrade SCAN VIP. Got Exception." + e.getMessage());
      throw new UpgradeException(e);
    }
  }
  
  public void upgradeScanVIPsDependencies() throws UpgradeException
  {
    try {
      Trace.out("Upgrade the resource dependencies for scanVIPs");
      List<ScanVIP> svipList = getAllScanVIPs();
      // Group the scan vips by network number
      Map<Integer, List<ScanVIPImpl>> vipMap = new HashMap<Integer, List<ScanVIPImpl>>();
      List<ScanVIPImpl> tmpList = null;
      for (ScanVIP svip : svipList) {
        ScanVIPImpl svipImpl = ((ScanVIPImpl)svip);  int netNum = svipImpl.getNetNum();
        if (vipMap.get(netNum) == null) {
          tmpList = new ArrayList<ScanVIPImpl>(1);
          tmpList.add(svipImpl); vipMap.put(netNum, tmpList);
        } else {
          tmpList = vipMap.get(netNum);   tmpList.add(svipImpl);
        }
      }
      
      // Each VIP gets the count of VIPs on its own network. Example: network 1 has 3 and network 2
      // has 1, so the first three get 3 and the last gets 1. The first failure stops the whole
      // upgrade.
      for (Integer netIx : vipMap.keySet()) {
        List<ScanVIPImpl> tmpVipList = vipMap.get(netIx);
        for (ScanVIPImpl svipImpl : tmpVipList) {
          try {
            // Set the number of scan vips on the network before recreating the dependencies
            svipImpl.setScanVipNum(tmpVipList.size());
            svipImpl.recreateScanVIPDependencies();
          } catch (ScanVIPException e) {
            throw new UpgradeException(PrCrMsgID.FAILED_UPGRADE_DEPENDENCIES, e, svipImpl.getName());
          }
        }
      }
    } catch (NotExistsException nee) {
      Trace.out("There is no scan vip to upgrade");
    } catch (ScanVIPException sVipe) {
      throw new UpgradeException(sVipe);
    }
  }
  
  public void upgradeScanListenerDependencies() throws UpgradeException
  {
    try {
      Trace.out("Upgrade the resource dependencies for SCAN listeners");
      // Client-cluster listeners are included, so they add to the count given to each listener on
      // their network.
      List<ScanListener> lsnrList = getAllScanListeners();
      // Create a map that will contain for each network number, the listeners for that network
      Map<Integer, List<ScanListenerImpl>> lsnrMap = new HashMap<Integer, List<ScanListenerImpl>>();
      List<ScanListenerImpl> tmpList = null;
      for (ScanListener lsnr : lsnrList) {
        ScanListenerImpl lsnrImpl = (ScanListenerImpl)lsnr; int netNum = lsnrImpl.getNetNum();
        if (lsnrMap.get(netNum) == null) {
          tmpList = new ArrayList<ScanListenerImpl>(1);
          tmpList.add(lsnrImpl);
          lsnrMap.put(netNum, tmpList);
        } else {
          tmpList = lsnrMap.get(netNum); tmpList.add(lsnrImpl);
        }
      }
      
      for (Integer netIx : lsnrMap.keySet()) {
        List<ScanListenerImpl> tmpLsnrList = lsnrMap.get(netIx);
        for (ScanListenerImpl lsnrIx : tmpLsnrList) {
          try {
            // Set the number of listeners on the network before recreating the dependencies
            lsnrIx.setScanVipNum(tmpLsnrList.size());
            // Use the regular dependency upgrade method
            lsnrIx.recreateDependencies();
          } catch (ScanListenerException e) {
            throw new UpgradeException(PrCrMsgID.FAILED_UPGRADE_DEPENDENCIES, e, lsnrIx.getName());
          }
        }
      }
    } catch (NotExistsException notAnError) {
      Trace.out("There is no SCAN Listener to upgrade");
    } catch (ScanListenerException sLsnre) {
      throw new UpgradeException(sLsnre);
    }
  }
  
  /**************************************************************
   * Upgrades the dependency attributes of the given SCAN VIP.
   * @param resAttr - The CRS resource attribute that represents the
   * SCAN VIP resource name
   * @param attrList - The list of dependency attributes
   * @param inclStartDep - If start dependency is included
   * @param inclStopDep - If stop dependency is included
   * @throws UpgradeException 
   *************************************************************/
  public void upgradeScanVIPDepAttrs(ResourceAttribute resAttr, List<ResourceAttribute> attrList, boolean inclStartDep, boolean inclStopDep) 
  throws UpgradeException
  {
    try {
      ScanVIPImpl scanVIP = new ScanVIPImpl(resAttr);
      scanVIP.upgradeScanVIPDepAttrs(attrList, inclStartDep, inclStopDep);
    } catch (ScanVIPException sVipe) {
      throw new UpgradeException(PrCrMsgID.FAILED_UPGRADE_DEPENDENCIES, sVipe, resAttr.getValue());
    }
  }
  
  /********************************************************************************
   * upgradeSCAN21To23LastPhase()
   * 
   * Recreates the resource dependencies of all the SCAN VIPs and SCAN listeners.
   ********************************************************************************/
  public void upgradeSCAN21To23LastPhase() throws UpgradeException
  {
    Trace.out("Upgrading SCAN VIPs");
    // VIPs are upgraded first; if that throws, the listeners are not upgraded.
    upgradeScanVIPsDependencies();
    Trace.out("Upgrading SCAN Listeners");
    upgradeScanListenerDependencies();
  }

  private void unadvertiseName(String name) {
    GNS gns = null;

    // Step 1: Get GNS instance
    try {
      GNSFactory gnsFact = GNSFactory.getInstance();
      // Get the GNS object, will have all needed info
      gns = gnsFact.getGNS();
      // A GNS that is not configured is treated like no GNS, and nothing is deleted.
      if (!gns.isGNSConfigured(false)) gns = null;
    } catch (VIPNotFoundException | NotExistsException | SoftwareModuleException e) {
      gns = null;
      Trace.out("failed to get GNS instance: %s. Not an error",
        ((CommonBaseException)e).getMessage());
    }

    try {
      // Delete name
      if (null != gns) {
        String gnsSubd = gns.getSubdomain();
        String gnsSubwCluster = gns.query(QueryTypes.SUBDOMAIN);
        // The name is deleted under both the plain subdomain and the cluster subdomain. If the
        // first delete throws, the second is not tried, and the failure is only traced.
        gns.deleteName(name + "." + gnsSubd);
        gns.deleteName(name + "." + gnsSubwCluster);
      }
    } catch (GNSException ge) {
      Trace.out("Could not delete the name:%s. Not an error", ge.getMessage());
    }
  }

  /*********************************************************************
   * Reads all the existing scanvips of the network and puts their
   * addresses in a set
   * @param netnum
   * @return
   **********************************************************************/
  private HashSet<InetAddress> getAllScanAddresses(int netnum) throws ScanVIPException
  {
    // Returns an empty set when the network has no SCAN VIPs.
    HashSet<InetAddress> retSet = new HashSet<InetAddress>();

    List<ScanVIP> scanVIPList = null;
    try {
      scanVIPList = getScanVIPs(netnum);
      Map<IPAddrType, InetAddress> tmpMap = null;
      for (ScanVIP svip : scanVIPList) {
        // will get all the addresses in the retSet
        tmpMap = svip.addresses();
        Trace.out("Current address map for vip %s is %s", svip.getUserAssignedName(), tmpMap.toString());
        if (tmpMap.containsKey(IPAddrType.IPv4)) {
          retSet.add(tmpMap.get(IPAddrType.IPv4));
        }
        if (tmpMap.containsKey(IPAddrType.IPv6)) {
          retSet.add(tmpMap.get(IPAddrType.IPv6));
        }
      }
    } catch (NotExistsException nee) {
      Trace.out("There is no Scan VIP configured.");
    }

    return retSet;
  }

  /*************************************************************
   * getClientMaxNumber
   * 
   * This routine will find the maximum value of the index assigned
   * to a specific listener. If no listener is found, the maximum number
   * will be assumed to be 0
   * @return
   *************************************************************/
  private int getClientMaxNumber() throws ScanListenerException
  {
    try {
      Trace.out("About to query scan listener resources for SCAN client cluster");
      CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

      // The query is a little harder, since there is no explicit indication that the 
      // resource is a Scan Listener for a SCAN_CLIENT
      Filter typeFilter = crsFactory.getFilter(Filter.Comparator.EQI, ResourceLiterals.TYPE.name(), ResourceType.ScanListener.NAME.toString());
      Filter resName = crsFactory.getFilter(Filter.Comparator.CONTAINS, ResourceLiterals.NAME.name(), ResourceLiterals.SCAN_CLIENT_CLUSTER.toString());
      Filter resNameEnds = crsFactory.getFilter(Filter.Comparator.ENDS_WITH, ResourceLiterals.NAME.name(), "." + ResourceLiterals.LSNR.toString());
      Filter finalFilter = crsFactory.getFilter(Filter.Operator.AND, resName, resNameEnds);
      finalFilter = crsFactory.getFilter(Filter.Operator.AND, typeFilter, finalFilter);
      Trace.out("About to do query with filter: " + finalFilter.toString());
      List<ResourceAttribute> resList = crsFactory.searchResources(CRSEntity.Type.ResourceInstance, finalFilter);
      // Stays 0 when no client listener exists, so the first client gets number 1.
      int clientNumMax = 0;
      for (ResourceAttribute res : resList) {
        // The number is the text between "_" plus the client-cluster literal and "." plus the
        // listener literal. Text that is not an integer is traced and ignored.
        String tmpName = res.getValue(); int scnIx = -1, dotIx = -1;
        scnIx = tmpName.lastIndexOf("_" + ResourceLiterals.SCAN_CLIENT_CLUSTER.toString());
        dotIx = tmpName.lastIndexOf("." + ResourceLiterals.LSNR.toString());
        if (scnIx != -1 && dotIx != -1) {
          String numberStr = tmpName.substring(scnIx + ("_" + ResourceLiterals.SCAN_CLIENT_CLUSTER.toString()).length(), dotIx);
          // Determine if this is the maximum
          try {
            int curInt = Integer.valueOf(numberStr);
            if (curInt > clientNumMax) {
              clientNumMax = curInt;
            }
          } catch (NumberFormatException nfe) {
            Trace.out("Could not convert string " + numberStr + " to an integer");
          }
        }
      }
      return clientNumMax;
    } catch (CRSException e) {
      throw new ScanListenerException(e);
    }
  }

  public static void assertThisCluster(String clusterName) throws ScanException
  {
    try {
      Util utl = new Util(); ClusterwareInfo cwInf = new ClusterwareInfo();
      String crsHome = utl.getCRSHome();
      String realName = cwInf.getClusterName(crsHome);
      // Exact, case-sensitive match; only the given name is trimmed.
      if (!realName.equals(clusterName.trim())) {
        throw new ScanException(PrCsMsgID.SCAN_CLIENT_XML_CLUSTERNAME_MISMATCH, clusterName, realName);
      }
    } catch (InstallException |  UtilException e) {
      throw new ScanException(e);
    }
  }

  private void assertNodeNames(String[] nodenames) throws ScanVIPException
  {
    try {
      Util ut = new Util(); ClusterwareInfo cwInf = new ClusterwareInfo();
      String crsHome = ut.getCRSHome();
      // Use set to remove the duplicates
      Set<String> nodeSet = new HashSet<String>(cwInf.getActiveClusterNodes(crsHome));
      Set<String> validNodes = new HashSet<String>(nodeSet.size());
      Set<String> invalidNodes = new HashSet<String>(nodeSet.size());
      // Membership is case-sensitive against the active nodes. A name given twice is reported as
      // invalid, and all invalid names are reported together, comma-joined in set order.
      for (String node : nodenames) {
        if (nodeSet.contains(node)) {
          if (validNodes.contains(node)) {
            Trace.out("Repeated node %s", node);
            invalidNodes.add(node);
          } else {
            validNodes.add(node);
          }
        } else {
          invalidNodes.add(node);
        }
      }
      if (!invalidNodes.isEmpty()) {
        // Convert the set to a string
        StringJoiner retStr = new StringJoiner(",");
        for (String invalidNode : invalidNodes) {
          retStr.add(invalidNode);
        }
        throw new ScanVIPException(PrCsMsgID.INVALID_SCANL_NODENAMES, retStr.toString());
      }
    } catch (UtilException | InstallException e) {
      throw new ScanVIPException(e);
    }
  }
}
