package oracle.cluster.impl.nodeapps;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.impl.crs.CRSEntity;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.CRSResourceImpl;
import oracle.cluster.impl.crs.Filter;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceDependency;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.GlobalNetworkClassification;
import oracle.cluster.network.NetworkAdapter;
import oracle.cluster.nodeapps.ASMNetwork;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.resources.PrCnMsgID;
import oracle.cluster.resources.PrCrMsgID;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.util.Utils;

/**
 * Builds and looks up network, ASM network and VIP objects from CRS resources. CRS errors are
 * rethrown as NetworkException or VIPException, and returned collections are unmodifiable.
 */
public class NodeAppsFactoryImpl
{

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
      // The resource name is derived from the network number; CRSException from creation or from
      // NetworkImpl.create is rethrown as NetworkException.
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
      // Resource names among the hard start dependencies are checked first. Dependency type names
      // are the fallback, and the network number is read from the cluster VIP type name.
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
      // depNames now holds the type names, so the error lists those and not the resource names
      // checked above.
      throw new NetworkException(PrCnMsgID.DEP_RES_NOT_FOUND,
              ResourceLiterals.NETWORK.toString(), crsResource.getName(),
              Utils.getString(depNames, String.valueOf(',')));
    }
    catch (CRSException e)
    {
      throw new NetworkException(e);
    }
  }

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
      // A network removed between the search and this lookup is skipped. The call fails only when
      // none is left, rethrowing the last such NotExistsException or NETWORK_NOT_EXIST if the
      // search found nothing.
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

  public ASMNetwork getASMNetwork(String netNum)
          throws NotExistsException, NetworkException
  {
    try
    {
      ASMNetworkImpl asmnetwork = new ASMNetworkImpl(
              CRSFactoryImpl.getInstance().create(
              ResourceType.ASMNetwork.NAME.name(),
              ASMNetworkImpl.getResourceName(netNum)));
      // The returned value is discarded. The call is kept so that any failure it raises surfaces
      // here, wrapped as NetworkException.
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
   * Unlike getNetwork, this returns null when no hard start dependency names an ASM network, and
   * there is no fallback to dependency types.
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
      // Same tolerance for concurrent removal as getNetworks; an empty result throws
      // NETWORK_NOT_EXIST.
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
      // Removed VIPs are skipped and no error is raised, so an empty list is a normal result here.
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
   * Finds VIP resources, optionally limited to one node, whose resource name, USR_ORA_VIP value or
   * resolved addresses match vipName. A null vipName returns every VIP found by the search.
   */
  public List<VIP> getVIPs(String nodeName, String vipName) throws VIPException
  {
    long startTime = System.currentTimeMillis();

    String usrOraVip = ResourceType.ClusterVIP.USR_ORA_VIP.name();

    // vipResName is only read when vipName is non-null; the empty string is never compared.
    String vipResName = (vipName == null) ? "" : VIPImpl.getResourceName(vipName);
    // Hosting members are matched on the short host name, so the name is trimmed and cut at the
    // first dot; for example " n1.x.y" becomes "n1".
    if (nodeName != null)
    {
      nodeName = nodeName.trim();
      int indx = nodeName.indexOf('.');
      if (indx > -1)
      {
        nodeName = nodeName.substring(0, indx);
      }
    }
    List<VIP> result = new LinkedList<>();

    InetAddress[] vipNameAddrs = new InetAddress[0];

    boolean vipIsNodeName = false;

    Map<String, Map<String, String>> allVipsDescr = null;

    // If vipName is a known node name, it is not resolved through DNS. vipNameAddrs then stays
    // empty and case 4 never applies. Lookup failures from ServerFactory are swallowed and just
    // mean the name is not a node.
    if (vipName != null)
    {
      try
      {
        ServerFactory sf = ServerFactory.getInstance();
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
        allVipsFilter = crsFI.getFilter(Filter.Operator.AND,
                allVipsFilter,
                crsFI.getFilter(Filter.Comparator.EQI,
                        ResourceType.ClusterVIP.HOSTING_MEMBERS.name(),
                        nodeName.toLowerCase()));
      }
      // Only USR_ORA_VIP is requested for each resource, since the value maps read below hold no
      // other attribute.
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

    // Each entry is matched by the first of four cases that applies and then the loop moves to the
    // next entry, so a resource is added to the result at most once.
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
            // Addresses are compared by their textual form, so each IPv4 and IPv6 address resolved
            // from vipName is checked against every address of the resource.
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
   * A null vipName with a non-negative netnum lists that network through a type-name search.
   * Otherwise one VIP is looked up by name, and a negative netnum accepts it on any network.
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

  public VIP getVIP(int netnum, String prefNode)
          throws VIPException, NotExistsException
  {
    try
    {
      String vipResName = null;

      // The default network's VIP is named after the node alone; other networks append "_" and the
      // number, e.g. prefNode "n1", netnum 2 gives the resource name for "n1_2".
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
      // Called so that the resource lookup happens now; errors are wrapped as VIPException.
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
   * Filters the VIPs hosted on nodeName by network number; a failure reading a VIP's network
   * aborts with VIPException.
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
   * nodeName must not be null. Unlike getVIPs(String, String) it is not trimmed or cut at a dot,
   * and it is lowercased before the case-insensitive match on HOSTING_MEMBERS.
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
      // Resource instances are searched here, whereas getVIPs(String, String) searches resources.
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
   * Keys are preferred-node host names. A later VIP with the same preferred node replaces the
   * earlier one in the map.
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
   * Same as getRunningVIPs(nodeName); both pass network number 0.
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

  public List<VIP> getRunningVIPs(String nodeName, int netnum)
          throws VIPException
  {
    return doGetRunningVIPs(nodeName, netnum);
  }

}
