package oracle.cluster.impl.nodeapps;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.nodeapps.Endpoints;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.ONSException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.resources.PrCcMsgID;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.UpgradeException;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.command.node.PortAvailableCommand;
import oracle.ops.mgmt.database.ConfigurationException;
import oracle.ops.mgmt.has.ClusterUtil;
import oracle.ops.mgmt.has.ClusterUtilException;
import oracle.ops.mgmt.has.Util;
import oracle.ops.mgmt.has.UtilException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class NodeAppsFactoryImpl
{

  /**
   * Returns the VIPs that are ONLINE or INTERMEDIATE on the given node,
   * optionally restricted to one network number.
   */
  private List<VIP> doGetRunningVIPs(String nodeName, int netnum) throws VIPException
  {
    // A null or blank node name skips the search and ends in the INVALID_PARAM_VALUE exception
    // below.
    if ((nodeName != null) && (nodeName.trim().length() != 0))
    {
      try
      {
        CRSFactoryImpl crsFactory = CRSFactoryImpl.getInstance();

        // type LIKE ora.network#.vip.type
        String filterS = "ora." + ResourceLiterals.CLUSTER_VIP.toString() + "_"
          + ResourceLiterals.NET.toString();
        // With a netnum of 0 or below, no number is appended, so the prefix matches VIPs of every
        // network.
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

        // Callers get a read-only list and cannot add or remove VIPs from it.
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

  public void setUpgradeModeFlags() throws CRSException
  {
    CRSFactoryImpl.getInstance().setUpgradeModeFlags();
  }

  /**
   * Upgrades the ONS resource type and writes the current version and USE_EVM=false to the ONS
   * resource. This must run before upgradeONS11201To11202LastPhase, which turns USE_EVM back on.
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

        // Outside a cluster a missing ONS is tolerated. ons stays null, the type is still
        // upgraded, and no resource update is made.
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
   * Second half of the ONS upgrade. It enables EVM on the existing ONS, and outside a cluster a
   * missing ONS is tolerated.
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
                // VIPs on the default network are left as they are. Only VIPs on the other
                // networks are removed and created again.
                if (netNum != getDefaultNetworkNumber()) {
                       
                    List<VIP> vipList = getVIPs(netNum);
                    for(VIP vip: vipList)
                    {
                        //Save off information needed to re-create the resource
                        InetAddress vipAddress = vip.address();
                        String prefNode = vip.preferredNode().getName();
                        try
                        {
                          wasStarted = vip.isRunning();
                        }
                        catch(SoftwareModuleException sme)
                        {
                          Trace.out("Unable to determine if VIP " + vip.getUserAssignedName()+" is running, skipping it.");
                        }
                        // Removal is forced and happens before re-creation. If createVIP below
                        // throws, this VIP stays removed and the whole upgrade aborts with
                        // UpgradeException.
                        vip.remove(force);
                        Trace.out("Remove vip successful");
                        vip = createVIP(netw, vipAddress, prefNode, new Version(), true);
                        // A VIP that fails to start again is only traced, so the remaining VIPs
                        // are still processed.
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
   * For every network, removes the DHCP IPv4 or AUTOCONFIG IPv6 address type from its VIPs.
   * Networks using neither leave their VIPs unchanged.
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
              // IPv4 on DHCP together with IPv6 on AUTOCONFIG is handled as one BOTH removal
              // instead of two separate ones. For example, IPv4 DHCP with IPv6 STATIC sets only
              // doRemIPv4.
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
            // At most one of the three flags is true here, so each VIP gets at most one
            // removeAddressType call.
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

      final Filter typeFilter = crsFactory.getFilter(Filter.Comparator.EQ, ResourceLiterals.TYPE.name(), ResourceType.Listener.NAME.toString());
      // Listeners running from the CRS home are excluded, so only listeners with their own home
      // are considered.
      final Filter ohFilter   = crsFactory.getFilter(Filter.Comparator.NOT_EQ, ResourceType.Listener.ORACLE_HOME.name(), ResourceLiterals.CRS_HOME_VALUE.toString());

      Filter finalFilter = crsFactory.getFilter(Filter.Operator.AND, typeFilter, ohFilter);

      // Only ORACLE_HOME and VERSION are fetched, so attrMap holds at most these two attributes.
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

        // Listeners without an ORACLE_HOME value get no ACFS dependency.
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
    // Boolean.getBoolean is true only when the property equals "true", ignoring case. Any other
    // value, or no value, keeps the privilege check.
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
        // utl is null when the Util constructor itself threw, and then there is nothing to
        // destroy.
        if (null != utl) {
          try {
            utl.destroy();

          } catch (UtilException e) {
            // A failure while destroying is only traced, so it cannot replace the exception
            // already being thrown.
            Trace.out(e); // that is all we can do
          }
        }
      }
    }
  }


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
      // In a cluster the port is checked on the HUB nodes. Otherwise the empty node list makes
      // checkPortHelper check the local node only.
      if (isCluster)
        nodeList = cu.getHUBNodes();
      else
      {
        Trace.out("Validate on local node only");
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
    // Stays true only if every entry is an IP literal. A single node name in the list switches
    // every command to node names, and the resolved addresses are then ignored.
    boolean isIpAddress = true;
    StringJoiner ipOrNodes = new StringJoiner(",");
    InetAddress[] inetArr = new InetAddress[ipOrNodeList.length];
    for (int i = 0; i < ipOrNodeList.length; i++) {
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
    // "local node" is only a label for the trace output when no IPs or nodes were given.
    if (ipOrNodes.length() == 0) {
      ipOrNodes.add("local node");
    }
    // Get the commands to execute a cluster-blocking call
    PortAvailableCommand[] cmdArray = new PortAvailableCommand[portList.length];
    for (int i=0; i < portList.length; i++)
    {
      // With no IPs or nodes, the command is built without targets, so it checks the local node.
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
        // On fallback every command is executed locally, including those ClusterCmd may already
        // have handled.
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
      // Results are keyed by port text, so a port listed twice keeps only its last result.
      resultMap.put(String.valueOf(port), nativeResult);
      Trace.out("port="+port + " availability status=" + nativeResult.getStatus() + " across nodeList=" + ipOrNodes.toString());
      if (!nativeResult.getStatus()) {
        compositeResult = false;
        // Failing ports are joined with commas. For example, 1521 and 1522 both failing give
        // "1521,1522".
        if (sb.length() > 0)
          sb.append("," + String.valueOf(port));
        else
          sb.append(String.valueOf(port));
      }
    }
    // An empty portList produces no results, leaves compositeResult true and returns normally.
    if (compositeResult)
    {
      resultMap.clear();
      resultMap = null;
    }
    else
    {
      // The per-port result map is handed to the exception only when at least one port is
      // unavailable.
      throw new CompositeOperationException(PrCnMsgID.PORTS_NOT_AVAILABLE, resultMap, sb.toString());
    }
  }

  public int getDefaultNetworkNumber()
  {
    // Network number 1 is the default network. upgradeVIP11204To12101LastPhase skips it.
    return 1;
  }

  public boolean isUniqueSubnet(String subnetStr, Network networkToExclude) throws NetworkException
  {
    final boolean isIPv4Subnet = IPAddressUtil.isIPv4AddressString(subnetStr);
    final boolean isIPv6Subnet = IPAddressUtil.isIPv6AddressString(subnetStr);

    // subnetStr must be an IPv4 or IPv6 address string. Anything else is reported as an internal
    // error.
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
      // With no network resources there is nothing to clash with, so the subnet counts as unique.
      return true;
    }

    // 0 stands for "exclude nothing". A network whose number equals netNumToSkip is never
    // compared.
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
            // Subnets are compared as exact strings. Two different spellings of the same subnet
            // are treated as different.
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
            // Only the IPv6 subnet of each network is compared here, never its IPv4 subnet.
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
}
