/*
 * Prints the stored configuration of cluster networks, VIPs and HAVIPs to the command-line user.
 * The two subnet methods read a key/value map describing a network and print one line per address
 * family. Each line's message depends on whether the network's address type covers that family.
 * dispVipInfo reads a VIP or HAVIP, its network, its static and DHCP-assigned addresses and the
 * network's per-family DHCP server types. It then emits either a key/value list (JSON or OEM form)
 * or readable message lines followed by enabled/disabled status. Library exceptions are rethrown
 * as FrameworkException, so callers handle one exception type.
 */
package oracle.ops.opsctl;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Map;
import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.hanfs.HAVIP;
import oracle.cluster.hanfs.HAVIPException;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.network.Subnet;
import oracle.cluster.nodeapps.ASMNetwork;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.IPAddressUtil.IPAddrType;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The display methods below share nothing with each other: each one reads its arguments and the
 * inherited command line and message bundles, and writes straight to Output.
 */
public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants
{
  /**
   * Prints the IPv4 and then the IPv6 line for a network from netConfigMap. The keys subnet,
   * netmask, interfaces and dhcpservertype (or subnet6, prefixlen6, interfaces and nettype6)
   * supply the text. A family whose subnet key is absent prints nothing at all.
   */
  private void dispNetworkSubnetInfo(Network network, Map<String, String> netConfigMap)
    throws NetworkException, FrameworkException
  {
    // Check if the network is IPv4 or IPv6 or both
    IPAddrType addrType = network.addressType();

    // The key must be present for any IPv4 line to appear; a present but empty value takes the
    // else branch and still prints a line.
    if (netConfigMap.containsKey("subnet")) {
      String subnetIPv4 = netConfigMap.get("subnet") ;
      if (subnetIPv4.length() > 0) {
        StringBuilder subnetIPv4Info = new StringBuilder();
        String netmask = netConfigMap.get("netmask");
      
        // Masking must succeed before anything else is appended; on failure the partly built text
        // is discarded and the whole display aborts with a FrameworkException.
        try {
          // apply netmask to subnet before display
          subnetIPv4 = IPAddressUtil.applyNetmaskOrPrefixLength(subnetIPv4, netmask);
          subnetIPv4Info.append(subnetIPv4);
        } catch(IPAddressException impossible)
        {
          Trace.out("Internal error when applying nemask \"" + netmask + "\" to IPv4 address \"" + 
              subnetIPv4 + "\"");
          Object args[] = { "config_error-01" };
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("1085", true, args));
        }
          
        subnetIPv4Info.append("/");
        subnetIPv4Info.append(netmask);
        subnetIPv4Info.append("/");
        
        if (netConfigMap.containsKey("interfaces")) {
          subnetIPv4Info.append(netConfigMap.get("interfaces"));
        }
        subnetIPv4Info.append(",");
        subnetIPv4Info.append(" ");
        subnetIPv4Info.append(netConfigMap.get("dhcpservertype"));

        // The first argument names the family, so the same message keys serve both the IPv4 and
        // IPv6 lines.
        Object argsIPv4[] = { "IPv4", subnetIPv4Info.toString() } ;
        
        // Display the IPv4 subnet only if the network is IPv6 and IPv4 or IPv4 only
        if(addrType != IPAddrType.IPv6){
          Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv4));
        } else {
          // Network is IPv6 only network. display the message to the user
          Output.msg(m_msgBndl_Prkf.getMessage("1096", false, argsIPv4));
        }
      } else {
        // no IPv4 subnet configured: display an empty value
        Object argsIPv4[] = { "IPv4", ""};
        Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv4));
      }
    }
    
    // display IPv6 subnet and its associate information if there is one
    if (netConfigMap.containsKey("subnet6")) {
      String subnetIPv6 = netConfigMap.get("subnet6") ;
      if (subnetIPv6.length() > 0) {
        StringBuilder subnetIPv6Info = new StringBuilder();
        String prefixLength = netConfigMap.get("prefixlen6");
        try {
          // apply prefix length to subnet before display
          subnetIPv6 = IPAddressUtil.applyNetmaskOrPrefixLength(subnetIPv6, 
              prefixLength);
          
          subnetIPv6Info.append(subnetIPv6);
        } catch(IPAddressException impossible)
        {
          Trace.out("Internal error when applying prefix length \"" + prefixLength + "\" to IPv4 address \"" + 
              subnetIPv6 + "\"");
          Object args[] = { "config_error-02" };
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("1085", true, args));
        }
        
        // The IPv6 value follows the same layout, with the prefix length in place of the netmask
        // and nettype6 as the suffix, e.g. "S/64/eth0, T".
        subnetIPv6Info.append("/");
        subnetIPv6Info.append(prefixLength);
        subnetIPv6Info.append("/");
        
        if (netConfigMap.containsKey("interfaces")) {
          subnetIPv6Info.append(netConfigMap.get("interfaces"));
        }
        subnetIPv6Info.append(",");
        subnetIPv6Info.append(" ");
        subnetIPv6Info.append(netConfigMap.get("nettype6"));

        Object argsIPv6[] = { "IPv6", subnetIPv6Info.toString() } ;
        
        // Display the IPv6 subnet only if the network is IPv4 and IPv6 or IPv6 only
        if(addrType != IPAddrType.IPv4){
          Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv6));
        } else {
          // Network is IPv4 only network. Display this information
          Output.msg(m_msgBndl_Prkf.getMessage("1096", false, argsIPv6));
        }
      } else {
        // no IPv6 subnet configured: display an empty value
        Object argsIPv6[] = { "IPv6", ""} ;
        Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv6));
      }
    }
    
  }
  
  // Same display as dispNetworkSubnetInfo, without the DHCP server type and
  // network type suffix
  private void dispASMNetworkSubnetInfo(ASMNetwork network, Map<String, String> netConfigMap)
    throws NetworkException, FrameworkException
  {
    // Check if the network is IPv4 or IPv6 or both
    IPAddrType addrType = network.addressType();

    if (netConfigMap.containsKey("subnet")) {
      String subnetIPv4 = netConfigMap.get("subnet") ;
      if (subnetIPv4.length() > 0) {
        StringBuilder subnetIPv4Info = new StringBuilder();
        String netmask = netConfigMap.get("netmask");
      
        // A null or blank netmask leaves the subnet unmasked here instead of being passed to
        // IPAddressUtil, so the raw subnet string is shown.
        try {
          // apply netmask to subnet before display
          if (netmask != null && !netmask.trim().isEmpty()) {
             subnetIPv4 = IPAddressUtil.applyNetmaskOrPrefixLength(subnetIPv4, netmask);
          }
          subnetIPv4Info.append(subnetIPv4);
        } catch(IPAddressException impossible) {
          Trace.out("Internal error when applying nemask \"" + netmask + "\" to IPv4 address \"" +
                subnetIPv4 + "\"");
          Object args[] = {"config_error-01"};
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("1085", true, args));
        }
          
        subnetIPv4Info.append("/");
        subnetIPv4Info.append(netmask);
        subnetIPv4Info.append("/");
        
        if (netConfigMap.containsKey("interfaces")) {
          subnetIPv4Info.append(netConfigMap.get("interfaces"));
        }

        Object argsIPv4[] = { "IPv4", subnetIPv4Info.toString() } ;
        
        // Display the IPv4 subnet only if the network is IPv6 and IPv4 or IPv4 only
        if (addrType != IPAddrType.IPv6) {
          Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv4));
        } else {
          // Network is IPv6 only network. display the message to the user
          Output.msg(m_msgBndl_Prkf.getMessage("1096", false, argsIPv4));
        }
      } else {
        // no IPv4 subnet configured: display an empty value
        Object argsIPv4[] = { "IPv4", ""};
        Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv4));
      }
    }
    
    // display IPv6 subnet and its associate information if there is one
    if (netConfigMap.containsKey("subnet6")) {
      String subnetIPv6 = netConfigMap.get("subnet6") ;
      if (subnetIPv6.length() > 0) {
        StringBuilder subnetIPv6Info = new StringBuilder();
        String prefixLength = netConfigMap.get("prefixlen6");
        // As with the netmask above, a null or blank prefix length skips masking and the raw IPv6
        // subnet is shown.
        try {
          // apply prefix length to subnet before display
          if ((prefixLength != null) && !prefixLength.trim().isEmpty())
            subnetIPv6 = IPAddressUtil.applyNetmaskOrPrefixLength(subnetIPv6, prefixLength);
          
          subnetIPv6Info.append(subnetIPv6);
        } catch(IPAddressException impossible) {
          Trace.out("Internal error when applying prefix length \"" + prefixLength + "\" to IPv4 address \"" + 
              subnetIPv6 + "\"");
          Object args[] = { "config_error-02" };
          throw new FrameworkException(m_msgBndl_Prkz.getMessage("1085", true, args));
        }
        
        subnetIPv6Info.append("/");
        subnetIPv6Info.append(prefixLength);
        subnetIPv6Info.append("/");
        
        if (netConfigMap.containsKey("interfaces")) {
          subnetIPv6Info.append(netConfigMap.get("interfaces"));
        }

        Object argsIPv6[] = { "IPv6", subnetIPv6Info.toString() } ;

        // Display the IPv6 subnet only if the network is IPv4 and IPv6 or IPv6 only
        if (addrType != IPAddrType.IPv4) {
          Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv6));
        } else {
          // Network is IPv4 only network. Display this information
          Output.msg(m_msgBndl_Prkf.getMessage("1096", false, argsIPv6));
        }
      } else {
        // no IPv6 subnet configured: display an empty value
        Object argsIPv6[] = { "IPv6", ""} ;
        Output.msg(m_msgBndl_Prkf.getMessage("1030", false, argsIPv6));
      }
    }
    
  }

  /**
   * Shows one VIP when isVIP is true or one HAVIP when it is false. The caller must pass an object
   * of the matching class: every access casts vip, so a mismatch fails with ClassCastException.
   */
  private void dispVipInfo(SoftwareModule vip, boolean isVIP)
    throws FrameworkException, NetworkException, NotExistsException
  {
    // isVIP: set to true if we are reporting configuration for vip
    //        set to false for havip
    
    Network network;
    
    String resName;
    String name;
    String description = "";
    Map<IPAddrType, InetAddress> addressMap;
    String nodeName = null;

    // Export implies JSON, and JSON implies the key/value path, so isOEM is true whenever either
    // flag is set or the command line asks for OEM display.
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    boolean isJSON = isExportFile ? true : isJSONEnabled();
    boolean isOEM = isJSON ? true : m_cmdline.toDisplay2OEM();
    
    /*
     * For both vip and havip, the returned address map contains the static
     * addresses saved in the OCR. The dynamic addresses of DHCP based
     * configurations are retrieved by calling dynamicAddresses() in VIP,
     * or dhcpaddress() in HAVIP.
     */

    // read in the vip or havip information from the OCR
    if(isVIP)
    {
      try
      {
        // A VIP supplies its static addresses, its network and its preferred node; VIP and node
        // failures are wrapped so callers see only FrameworkException.
        addressMap = ((VIP)vip).addresses();
        network = ((VIP)vip).network();
        nodeName = ((VIP) vip).preferredNode().getName();
      }
      catch(VIPException vipe)
      {
        throw new FrameworkException(vipe);
      }
      catch(NodeException ne)
      {
        throw new FrameworkException(ne);
      }

      resName = ((VIP) vip).getName();
      name = ((VIP) vip).getUserAssignedName();
    }
    else
    {
      if(isVIP)
        return;

      try
      {
        // A HAVIP has no preferred node, so nodeName stays null. Its ID stands in for the
        // user-assigned name, and it contributes a description that VIPs leave empty.
        addressMap = ((HAVIP)vip).addresses();
        network = ((HAVIP)vip).network();
        description = ((HAVIP)vip).getDescription();
        name = ((HAVIP)vip).getHavipID();
      }
      catch(HAVIPException havipe)
      {
        throw new FrameworkException(havipe);
      }

      resName = ((HAVIP)vip).getName();
    }

    // check if the network for the vip/havip is IPv4/IPv6/or both
    IPAddrType networkAddrType = network.addressType();

    // Lease addresses stay null when absent. Their string forms below stay empty, and later code
    // treats an empty name or address as "no DHCP address to show".
    InetAddress dynamicInetAddressIPv4 = null;
    InetAddress dynamicInetAddressIPv6 = null;

    String dynamicNameIPv4 = "";
    String dynamicNameIPv6 = "";
    String dynamicIPv4Addr = "";
    String dynamicIPv6Addr = "";

    // VIPs may have IPv4 and IPv6 dynamic addresses, HAVIPs only an IPv4 one
    if(isVIP)
    {
      try
      {
        // Only families present in the map are copied, so a VIP with only an IPv4 lease leaves
        // dynamicInetAddressIPv6 null.
        Map<IPAddrType, InetAddress> dynamicAddrMap = ((VIP) vip).dynamicAddresses();
    
        if ( dynamicAddrMap.containsKey(IPAddrType.IPv4) )
          dynamicInetAddressIPv4 = dynamicAddrMap.get(IPAddrType.IPv4);

        if ( dynamicAddrMap.containsKey(IPAddrType.IPv6) )
          dynamicInetAddressIPv6 = dynamicAddrMap.get(IPAddrType.IPv6);
      }
      catch(VIPException vipe)
      {
        throw new FrameworkException(vipe);
      }
    }
    else if (!isVIP)
    {
      try
      {
        // A HAVIP can report only an IPv4 lease, so its IPv6 dynamic name and address always stay
        // empty.
        dynamicInetAddressIPv4 = ((HAVIP)vip).dhcpaddress();
      }
      catch(HAVIPException havipe)
      {
        throw new FrameworkException(havipe);
      }
    }

    Map<IPAddrType, DHCPServerType> serverTypeMap = network.dhcpServerTypes();

    String dynamicName = vip.getName();
    // Map "ora.node1.vip" to "node1-vip"
    int prefixIndex = dynamicName.indexOf("ora.");
    if (prefixIndex != -1)
      dynamicName = dynamicName.substring(prefixIndex+"ora.".length());

    // For a resource named "ora.rac2.vip": indexOf returns 0, so substring(4) gives "rac2.vip";
    // the last four characters are cut and "-vip" appended, giving "rac2-vip". A name without
    // ".vip" keeps its form after the cut, and any text before "ora." is dropped as well.
    if (dynamicName.endsWith(".vip")) 
    {
      String modifiedExt = "-" + (".vip".substring(1));
      dynamicName = dynamicName.substring(0, (dynamicName.length() - (".vip".length()))) + modifiedExt;
    }

    // if network is configured to have a dhcp-based IPv4 address, set the dynamic name and address accordingly
    if (serverTypeMap.containsKey(IPAddrType.IPv4) &&
        (serverTypeMap.get(IPAddrType.IPv4) != DHCPServerType.NONE) &&
        (dynamicInetAddressIPv4 != null))
    {
     // Reached only when the family has a DHCP server type other than NONE and a lease address
     // exists; if the type is NONE, a leased address is not shown.
     dynamicNameIPv4 = dynamicName;
     dynamicIPv4Addr = dynamicInetAddressIPv4.getHostAddress();
    }

    if (serverTypeMap.containsKey(IPAddrType.IPv6) &&
        (serverTypeMap.get(IPAddrType.IPv6) != DHCPServerType.NONE) &&
        (dynamicInetAddressIPv6 != null))
    {
     dynamicNameIPv6 = dynamicName;
     dynamicIPv6Addr = dynamicInetAddressIPv6.getHostAddress();
    }

    // null means the stored map has no address for the family. The OEM path then omits the key,
    // while "" means a VIP's static address equalled its lease.
    String staticIP4Addr = null;
    String staticIP6Addr = null;

    if(addressMap.containsKey(IPAddrType.IPv4))
    {
      try 
      {
        // If sameIPAddresses throws, staticIP4Addr keeps the host address already assigned and
        // display continues; the exception is not traced.
        staticIP4Addr = addressMap.get(IPAddrType.IPv4).getHostAddress();
        
        // For a VIP, do not report a static address that is the DHCP-based one
        if(IPAddressUtil.sameIPAddresses(staticIP4Addr, dynamicIPv4Addr) && isVIP)
          staticIP4Addr = "";
        
        Trace.out("The static IPv4 VIP address is \"" + staticIP4Addr + "\"");
      }
      catch(IPAddressException e1)
      {
      }
    }

    if(addressMap.containsKey(IPAddrType.IPv6))
    {
      try
      {
        // Same rule as IPv4: on a comparison failure the IPv6 host address is kept as the static
        // value.
        staticIP6Addr = addressMap.get(IPAddrType.IPv6).getHostAddress();
        
        // For a VIP, do not report a static address that is the DHCP-based one
        if(IPAddressUtil.sameIPAddresses(addressMap.get(IPAddrType.IPv6).getHostAddress(), dynamicIPv6Addr) && isVIP)
          staticIP6Addr = "";
        
        Trace.out("The static IPv6 VIP address is \"" + staticIP6Addr + "\"");
      }
      catch(IPAddressException e1)
      {
      }
    }

    // Joins both masks with a single space, IPv4 first, when the network has both subnets; netmask
    // stays null when it has neither.
    String netmask = null;
    if (network != null) {
      Map<IPAddrType,Subnet> subnetMap = network.subnets();
      Subnet ipv4Subnet = subnetMap.get(IPAddrType.IPv4);
      Subnet ipv6Subnet = subnetMap.get(IPAddrType.IPv6);

      if ((ipv4Subnet != null) && (ipv6Subnet != null))
      {
        netmask = ipv4Subnet.subnetMaskAsStr() + " " + ipv6Subnet.subnetMaskAsStr();
      }
      else if ((ipv4Subnet != null) && (ipv6Subnet == null))
      {
        netmask = ipv4Subnet.subnetMaskAsStr();
      }
      else if ((ipv4Subnet == null) && (ipv6Subnet != null))
      {
        netmask = ipv6Subnet.subnetMaskAsStr();
      }
    }
  
    // The index is passed unchanged, as 0, to output2OEM.
    int index = 0;
    // output configuration information
    if (isOEM)
    {
      // keys and values are parallel lists: every add to one is paired with an add to the other,
      // so the i-th key labels the i-th value, in output order.
      ArrayList<String> keys = new ArrayList<String>();
      ArrayList<String> values = new ArrayList<String>();

      keys.add("res_name");
      values.add(resName);

      // add node name for VIPs
      if (isVIP)
      {
        // Only VIPs get a node entry; HAVIP output has no node key.
        keys.add("node");
        values.add(nodeName);
      }

      keys.add("name");
      values.add(name);

      // return the static IP address to the user
      if (staticIP4Addr != null)
      {
        // The ip entry appears only when a static IPv4 address is stored; its value is "" when a
        // VIP's static address equalled its lease.
        keys.add("ip");
        values.add(staticIP4Addr);
      }

      if (staticIP6Addr != null)
      {
        keys.add("ip6");
        values.add(staticIP6Addr);
      }

      // A MIXED overall DHCP type adds the IPv4 dynamic pair regardless of the per-family checks
      // that follow.
      if (network.dhcpServerType() == DHCPServerType.MIXED)
      {
        keys.add("dhcpname");
        values.add(dynamicNameIPv4);
        keys.add("dhcpip");
        values.add(dynamicIPv4Addr);
      }

      // The per-family pairs are added whenever the type is not NONE, even without a lease; the
      // values are then empty strings.
      if ( serverTypeMap.containsKey(IPAddrType.IPv4) &&
           (serverTypeMap.get(IPAddrType.IPv4) != DHCPServerType.NONE) )

      {
        keys.add("dhcpname");
        values.add(dynamicNameIPv4);
        keys.add("dhcpip");
        values.add(dynamicIPv4Addr);
      }
      if ( serverTypeMap.containsKey(IPAddrType.IPv6) &&
           (serverTypeMap.get(IPAddrType.IPv6) != DHCPServerType.NONE) )

      {
        keys.add("dhcpname6");
        values.add(dynamicNameIPv6);
        keys.add("dhcpip6");
        values.add(dynamicIPv6Addr);
      }

      keys.add("netmask");
      values.add(netmask);
      keys.add("interfaces");
      values.add(getInterfaces(network));
   
      try
      {
        // Enabled state and node lists here come from the network's CRS resource; the VIP's own
        // resource is used only in the message path below.
        StatusDescription sd = new StatusDescription(network.crsResource());

        keys.add("enabled");
        values.add((network.isEnabled() ? "true" : "false"));

        keys.add("enabled_nodes");
        values.add(sd.getEnabledNodes());

        keys.add("disabled_nodes");
        values.add(sd.getDisabledNodes());
      }

      catch (SoftwareModuleException sme)
      {
        throw new FrameworkException(sme);
      }
      catch (CRSException ce)
      {
        throw new FrameworkException(ce);
      }
      catch (NotExistsException nee)
      {
        throw new FrameworkException(nee);
      }
      // JSON takes precedence: OEM form is used only when isOEM was set without JSON or export.
      if(isJSON)
        Output.output2JSONArray(keys, values);
      else
        Output.output2OEM(index, keys, values);
    }
    else
    {
      // The network number appears in the VIP header line and in the HAVIP configuration line.
      int netnum = network.getNumber();

      // output configuration info in old style
      if(isVIP)
      {
        Object args[] = { netnum, nodeName};

        // Header line built from the network number and the preferred node name.
        Output.msg(m_msgBndl.getMessage("2309", false, args));

        if( name != null && name.trim().length() > 0 )
        {
          Trace.out("Determining VIP name from USR_ORA_VIP = " + name);
          String[] vipNames = name.split(" ");
          for (int i = 0; i < vipNames.length; i++)
          {
            if (! IPAddressUtil.isIPAddressString(vipNames[i]))
            {
              Trace.out("VIP name detected: " + vipNames[i]);
              Object argsVIPName[] = { vipNames[i] } ;
              Output.msg(m_msgBndl_Prkf.getMessage("1031", false, argsVIPName));
              break;
            }
          }
        }

        // With neither a stored IPv4 address nor an IPv4 lease, the line is printed with an empty
        // value.
        if(!addressMap.containsKey(IPAddrType.IPv4) && (dynamicInetAddressIPv4 == null))
        {
          Object argsIPv4[] = { "IPv4", ""} ;
          // For VIP, no IPv4 configured for the network. Just display the
          // one liner as nothing was configured.
          Output.msg(m_msgBndl_Prkf.getMessage("1032", false, argsIPv4));
        } else {
          // network supports IPv4 and static and/dynamic IP address is
          // configured
          StringBuffer vipIPv4Info = null;
          // The static part is dropped when the IPv4 server type is DHCP. A missing map entry
          // yields null, which is not DHCP, so the static address is kept.
          if(staticIP4Addr != null && 
             (serverTypeMap.get(IPAddrType.IPv4) != DHCPServerType.DHCP))
          {
            vipIPv4Info = new StringBuffer(staticIP4Addr);
          }
          else
          {
            vipIPv4Info = new StringBuffer();
          }

          if ( !dynamicNameIPv4.equals("") && !dynamicIPv4Addr.equals(""))
          {
            vipIPv4Info.append("-/");
            vipIPv4Info.append(dynamicNameIPv4);
            vipIPv4Info.append("/");
            vipIPv4Info.append(dynamicIPv4Addr);
          }
            
          Object argsIPv4[] = { "IPv4", vipIPv4Info.toString() };
          // Message 1032 is used when the network carries IPv4 (IPv4 or BOTH); otherwise 1095
          // reports the address against a network that does not cover this family.
          if ( ((networkAddrType == IPAddrType.IPv4) ||
                (networkAddrType == IPAddrType.BOTH)) ) {
            Output.msg(m_msgBndl_Prkf.getMessage("1032", false, argsIPv4));
          } else {
            Output.msg(m_msgBndl_Prkf.getMessage("1095", false, argsIPv4));
          }
        }
        
        if(!addressMap.containsKey(IPAddrType.IPv6) && (dynamicInetAddressIPv6 == null))
        {
          Object argsIPv6[] = { "IPv6", ""} ;
          // For VIP, no IPv6 configured for the network. Just display the
          // one liner as nothing was configured.
          Output.msg(m_msgBndl_Prkf.getMessage("1032", false, argsIPv6));
        } else {
          // network supports IPv6 and static and/dynamic IP address is
          // configured
          StringBuffer vipIPv6Info = null;
          // Mirrors the IPv4 rule, but the static IPv6 address is dropped when the IPv6 server
          // type is AUTOCONFIG rather than DHCP.
          if(staticIP6Addr != null &&
             (serverTypeMap.get(IPAddrType.IPv6) != DHCPServerType.AUTOCONFIG))
          {
            vipIPv6Info = new StringBuffer(staticIP6Addr);
          }
          else
          {
            vipIPv6Info = new StringBuffer();
          }

          if ( !dynamicNameIPv6.equals("") &&
                !dynamicIPv6Addr.equals("")) {
            vipIPv6Info.append("-/");
            vipIPv6Info.append(dynamicNameIPv6);
            vipIPv6Info.append("/");
            vipIPv6Info.append(dynamicIPv6Addr);
          }
          Object argsIPv6[] = { "IPv6",
                                 vipIPv6Info.toString() } ;
          // Message 1032 is used when the network carries IPv6 (IPv6 or BOTH); otherwise 1095.
          if(( (networkAddrType == IPAddrType.IPv6) ||
               (networkAddrType == IPAddrType.BOTH)) )
            Output.msg(m_msgBndl_Prkf.getMessage("1032", false, argsIPv6));
          else
            Output.msg(m_msgBndl_Prkf.getMessage("1095", false, argsIPv6));
        }
        
      }
      else if(!isVIP)
      {
        // homeNode stays "" when the lookup fails, and the HAVIP lines are still printed.
        String homeNode = "";
        
        try 
        {
          // HAVip
          homeNode = ((HAVIP)vip).getHomeNode();
        }
        catch (HAVIPException he)
        {
          // do nothing
          new FrameworkException(he);
        }

        StringBuffer havipconfig = new StringBuffer();

        havipconfig.append("/");
        havipconfig.append(name);
        havipconfig.append("/");
          
        if (staticIP4Addr != null)
        {
          
          havipconfig.append(staticIP4Addr);
          if (staticIP6Addr != null)
          {
            havipconfig.append(",");
            havipconfig.append(staticIP6Addr);
          }
        }
        else if (staticIP6Addr != null)
        {
          havipconfig.append(staticIP6Addr);
        }

        if ( !dynamicNameIPv4.equals("")&&
             !dynamicIPv4Addr.equals(""))
        {
          havipconfig.append("-/");
          havipconfig.append(dynamicNameIPv4);
          havipconfig.append("/");
          havipconfig.append(dynamicIPv4Addr);
        }
        havipconfig.append(",");
        
        // The configuration string and network number go into one line, followed by the
        // description line and the home-node line.
        Object args[] = { havipconfig.toString(), netnum};
       
        Output.msg(m_msgBndl_Prkz.getMessage("1024", false, args));
        Object descargs[] = { description };
        Output.msg(m_msgBndl_Prkf.getMessage("1021", false, descargs));
        Object argsHN[] = { homeNode };
        Output.msg(m_msgBndl_Prkz.getMessage("1081", false, argsHN));
      }
      
      try
      {
        // print the current status of the vip
        String message = "";
        // The enabled or disabled message key pair is chosen by object kind: 1201/1202 for a VIP,
        // 1203/1204 for a HAVIP.
        if(isVIP)
          message = vip.isEnabled() ? "1201" : "1202";
        else
          message = vip.isEnabled() ? "1203" : "1204";
      
        Output.msg(m_msgBndl_Prkf.getMessage(message, false));

        // Per-node status here uses the object's own CRS resource, unlike the OEM path, which
        // reports the network's resource.
        CRSResource crsRes = isVIP ? ((VIP)vip).crsResource() : ((HAVIP)vip).crsResource();
      
        String msgEnableVIP = isVIP ? "1171" : "1173";
        String msgDisableVIP = isVIP ? "1172" : "1174";
        // The enable and disable message keys are passed in so StatusDescription prints node lists
        // with wording matching the object kind.
        StatusDescription resStatus = new StatusDescription(crsRes,
                                                            m_msgBndl_Prkf,
                                                            msgEnableVIP,
                                                            msgDisableVIP);
        resStatus.printStatus();
      }
      catch (SoftwareModuleException sme)
      {
        throw new FrameworkException(sme);
      }
      catch (CRSException ce)
      {
        throw new FrameworkException(ce);
      }
      catch (NotExistsException nee)
      {
        throw new FrameworkException(nee);
      }
    }
  }
}
