/*
 * Shows the configuration of the nodeapps, VIP, network and ASM network commands without starting
 * or stopping anything. It reads options from m_cmdline, fetches objects from NodeAppsFactory and
 * prints their settings. Every command picks its output mode the same way: -exportfile forces
 * JSON, JSON forces the OEM key/value path, and otherwise toDisplay2OEM chooses between OEM rows
 * and plain messages. Network details are first flattened into a string map by getNetworkConfigMap
 * or getASMNetworkConfigMap, then printed either as ordered key/value rows or as localized
 * messages. JSON rows are queued inside the loops and written by one flushJsonArrayNode call at
 * the end of each command. Failures for single items are gathered and rethrown as one
 * FrameworkException after the remaining items have been shown.
 */
package oracle.ops.opsctl;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSException;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.nodeapps.ASMNetwork;
import oracle.cluster.nodeapps.Network;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.nodeapps.ONS;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.util.NotExistsException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.trace.Trace;

/**
 * This is the class to handle all the configuration actions, i.e. those
 * actions doesn't require to start/stop the underlying resources.
 */
public class ConfigAction extends Action implements oracle.ops.mgmt.cluster.Constants {

  /**
   * Line Separator to be used
   */
  private final static String s_lineSep = oracle.ops.mgmt.cluster.Constants.LINE_SEPARATOR;

  /**
   * Executes the nodeapps command.
   * 
   * @throws FrameworkException
   */
  @Override
  public void executeNodeApps() throws FrameworkException {
    // set when none of -viponly, -onsonly or -e is given
    boolean isAll = false;
    // Collects the message of every failed step, so a failure in the VIP, admin, ONS or listener
    // step does not stop the later steps; all messages are thrown together at the end.
    StringBuilder outputStringBuilder = new StringBuilder();
    // if the -exportfile option is set, ignore the -jsonon option
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    boolean isJSON = isExportFile ? true : isJSONEnabled();

    // JSON output reuses the key/value path, so isOEM is true whenever JSON or an export file is
    // requested, and toDisplay2OEM is consulted only when neither is.
    boolean isOEM = isJSON ? true : m_cmdline.toDisplay2OEM();

    // Warn the users about the -listener option.
    if (m_cmdline.isOptionSet(OptEnum.LISTENER)) {
      // The listener option is still processed further down; this only prints message 2207 naming
      // it, before any other output.
      Output.msg(m_msgBndl.getMessage("2207", false, new Object[] { OptEnum.LISTENER.getKeyword() }));
    }

    // Example: with only -onsonly given, isAll stays false, so the VIP and admin steps are skipped
    // and only ONS runs; with none of the three options, VIP, admin and ONS all run.
    if (!m_cmdline.isOptionSet(OptEnum.VIPONLY) && !m_cmdline.isOptionSet(OptEnum.ONSONLY)
        && !m_cmdline.isOptionSet('e')) {
      isAll = true;
    }
    Trace.out("Execute VIP");
    if (m_cmdline.isOptionSet(OptEnum.VIPONLY) || isAll) {
      try {
        // true marks the nodeapps caller, so with no -n or -vip the helper lists the VIPs of
        // network 1 and also prints that network's details first.
        executeVIPHelper(true);
      } catch (FrameworkException fe) {
        Trace.out(fe.getMessage());
        outputStringBuilder.append(fe.getMessage() + s_lineSep);
      }
    }
    Trace.out("Execute AdminHelper");
    if (isAll) {
      try {
        executeAdminHelper();
      } catch (FrameworkException fe) {
        Trace.out(fe.getMessage());
        outputStringBuilder.append(fe.getMessage() + s_lineSep);
      }
    }
    Trace.out("Execute ONS");
    if (m_cmdline.isOptionSet(OptEnum.ONSONLY) || isAll) {
      try {
        executeONSHelper(false);
      } catch (FrameworkException fe) {
        Trace.out(fe.getMessage());
        outputStringBuilder.append(fe.getMessage() + s_lineSep);
      }
    }
	  
    // for backward compatibility
    // if -e option is set
    // still display the em port number, even for non existing EONS resource
    Trace.out("Backward compatibility: Still display port for non existing EONS resource. ");
	// Unlike the steps above, failures in this block are thrown at once instead of being appended
	// to outputStringBuilder, so the listener step below does not run after such a failure.
	if (m_cmdline.isOptionSet('e')) {
      if (isOEM) {
        // Always row 0: the EM port is emitted as a single res_name/port row under the fixed name
        // ora.eons, with the port read from the ONS object.
        int indx = 0;
        ArrayList<String> keys = new ArrayList<String>(); 
        ArrayList<String> values = new ArrayList<String>();
        try {
          NodeAppsFactory naf = NodeAppsFactory.getInstance();
          // Gets the ONS object from the factory
          ONS ons = naf.getONS();
          keys.add("res_name");
          values.add("ora.eons");
          keys.add("port");
          values.add(String.valueOf(ons.getEMPort()));
          Output.output2OEM(indx, keys, values);
        } catch (SoftwareModuleException sme) {
          throw new FrameworkException(sme.getMessage());
        } catch (NotExistsException nee) {
          throw new FrameworkException(nee.getMessage());
        }
      }
      else {
        // In plain-text mode -e only produces message 2207, the same one used for -listener, with
        // e as its argument.
        Output.msg(m_msgBndl.getMessage("2207", false, new Object[] { "e" }));
      }
	}

    Trace.out("Execute listener");
    if (m_cmdline.isOptionSet(OptEnum.LISTENER)) {
      try {
        executeListener();
      } catch (FrameworkException fe) {
        Trace.out(fe.getMessage());
        outputStringBuilder.append(fe.getMessage() + s_lineSep);
      }
    }
    // Nonempty only if at least one step failed; the combined text then becomes one exception,
    // raised after every selected step has had its turn.
    if (outputStringBuilder.length() != 0) {
      throw new FrameworkException(outputStringBuilder.toString());
    }
  }

  /**
   * Executes the vip command.
   * 
   * @throws FrameworkException
   */
  @Override
  public void executeVIP() throws FrameworkException {
    executeVIPHelper(false);
  }

  /**
   * Executes the network command
   * 
   * @throws FrameworkException
   */
  @Override
  public void executeNetwork() throws FrameworkException {
    // get the network number
    int netNumber = -1;
    NodeAppsFactory naf = null;
    // Errors from single networks are gathered here so that one bad network does not hide the
    // others; status turns false on the first one.
    StringBuilder errMsg = new StringBuilder();
    String lineSep = System.getProperty("line.separator");
    boolean status = true;
    // if the -exportfile option is set, ignore the -jsonon option
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    boolean isJSON = isExportFile ? true : isJSONEnabled();

    // Null unless -exportfile is given; it is passed to the single flush after the loop.
    String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

    try {
      naf = NodeAppsFactory.getInstance();
      if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
        // -1 means all networks; a non-numeric -netnum value makes parseInt throw
        // NumberFormatException, which none of the catch clauses below converts.
        netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
      }
      List<Network> networkList;
      // Example: -netnum 2 fetches only network 2 through getNetwork; without -netnum every
      // network returned by getNetworks is listed.
      if (netNumber == -1) {
        networkList = naf.getNetworks();
      } else {
        networkList = new ArrayList<Network>(1);
        networkList.add(naf.getNetwork(netNumber));
      }
      int index = 0;
      for (Network currNetwork : networkList) {
    	try {
          // index counts only networks that were displayed successfully, so OEM row numbers stay
          // consecutive when a network fails.
          dispNetworkInfo(currNetwork, index);
	      index ++;
        } catch (NetworkException ne) {
        	errMsg.append(ne.getMessage() + lineSep);
        	status = false;
        }
      }
      // Rows queued by dispNetworkInfo are written in one flush before any collected error is
      // thrown, so the networks that succeeded still reach the output or export file.
      if (isJSON) {
          Output.flushJsonArrayNode(exportFile);
      }
      if (!status) {
    	  throw new FrameworkException(errMsg.toString());
      }
    } catch (SoftwareModuleException sme) {
      // Factory and lookup failures end the whole command, unlike NetworkException, which is
      // handled per network inside the loop.
      throw new FrameworkException(sme.getMessage());
    } catch (NotExistsException ne) {
      throw new FrameworkException(ne.getMessage());
    }
  }

  /**
   * Executes the asmnetwork command. Prints the configuration of the ASM network.
   * 
   * @throws FrameworkException
   */
  @Override
  public void executeASMNetwork() throws FrameworkException {

    // get the input parameters: network Number
    int netNumber = -1;
    NodeAppsFactory naf = null;
    StringBuilder errMsg = new StringBuilder();
    String lineSep = System.getProperty("line.separator");
    boolean status = true;

    // if the -exportfile option is set, ignore the -jsonon option
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    boolean isJSON = isExportFile ? true : isJSONEnabled();

    boolean isOEM = isJSON ? true : m_cmdline.toDisplay2OEM();
    String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;

    try {
      naf = NodeAppsFactory.getInstance();
      if (m_cmdline.isOptionSet(OptEnum.NETNUM)) {
        netNumber = Integer.parseInt(m_cmdline.getOptionVal(OptEnum.NETNUM));
      }
      List<ASMNetwork> networkList;
      if (netNumber == -1) {
        networkList = naf.getASMNetworks();
        Trace.out("Get %d asm networks", new Object[] { Integer.valueOf(networkList.size()) });
      } else {
        networkList = new ArrayList<ASMNetwork>(1);
        networkList.add(naf.getASMNetwork(netNumber));
      }

      int index = 0;
      for (ASMNetwork currNetwork : networkList) {
        try {
          // In OEM or JSON mode each ASM network becomes one row of res_name, subnet, netmask and
          // deptype, read directly from the network object rather than from
          // getASMNetworkConfigMap, and continue skips the text output.
          if (isOEM) {
            ArrayList<String> keys = new ArrayList<String>(); 
            ArrayList<String> values = new ArrayList<String>();
            keys.add("res_name");
            values.add(currNetwork.getName());
            keys.add("subnet");
            values.add(currNetwork.subnet().getName());
            keys.add("netmask");
            values.add(currNetwork.subnet().subnetMaskAsStr());
            keys.add("deptype");
            values.add(currNetwork.depType().toString());
            if (isJSON) {
              Output.output2JSONArray(keys, values);
            }
            else {
              // Only the OEM path advances index; JSON rows carry no index.
              Output.output2OEM(index, keys, values);
              index ++;
            }
            continue;
          }
          // Print the network number
          Object netNumArgs[] = new Object[1];
          netNumArgs[0] = currNetwork.getNumber();
          // Text mode prints the network number with message 1235 from m_msgBndl_Prkz, then the
          // subnet details from the flattened map, then the enabled state and per-node status.
          Output.msg(m_msgBndl_Prkz.getMessage("1235", false, netNumArgs));
          Map<String, String> netConfigMap  =  getASMNetworkConfigMap(currNetwork);
          dispASMNetworkSubnetInfo(currNetwork, netConfigMap);

          // Now display the status information
          try {
            // A status failure is rethrown as FrameworkException, which the NetworkException
            // handler below does not catch, so it ends the whole command instead of just this
            // network.
            String message = (currNetwork.isEnabled()) ? "3034" : "3039";
            Output.msg(m_msgBndl.getMessage(message, false));
            StatusDescription resStatus = new StatusDescription(currNetwork.crsResource(), m_msgBndl_Prkf, "1189", "1190");
            resStatus.printStatus();
          } catch (SoftwareModuleException | CRSException e) {
            // Convert this into a FrameworkException and propagate the same
            throw new FrameworkException(e);
          }
        } catch (NetworkException ne) {
              // A NetworkException skips only the current network; the rest of the list is still
              // printed.
              errMsg.append(ne.getMessage() + lineSep);
              status = false;
        }
      }
      if (isJSON) {
          Output.flushJsonArrayNode(exportFile);
      }
      if (!status) {
        throw new FrameworkException(errMsg.toString());
      }
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme.getMessage());
    } catch (NotExistsException ne) {
      throw new FrameworkException(ne.getMessage());
    }
  }

  /**
   * Accepts node name or vip name as input (using -n or -vip respectively) and
   * displays the node VIP configuration.
   * 
   * @param isNodeAppNoun
   * @throws FrameworkException
   */
  private void executeVIPHelper(boolean isNodeAppNoun) throws FrameworkException {
    try {
      String nodeName = null;
      String vipName = null;

      NodeAppsFactory naf = NodeAppsFactory.getInstance();
      Network network = null;

      // if the -exportfile option is set, ignore the -jsonon option
      boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
      boolean isJSON = isExportFile ? true : isJSONEnabled();

      String exportFile = isExportFile ? m_cmdline.getOptionVal(OptEnum.EXPORTFILE) : null;
      // get nodename
      if (m_cmdline.isOptionSet(OptEnum.NODE_N)) {
        nodeName = m_cmdline.getOptionVal(OptEnum.NODE_N);
      }
      if (m_cmdline.isOptionSet(OptEnum.VIP)) {
        vipName = m_cmdline.getOptionVal(OptEnum.VIP);
      }
      Trace.out("about to get vips");

      List<VIP> viplist = null;
      VIPException vipException = null;

      try {
        // For nodeapps with neither -n nor -vip, the VIPs are fetched with the number 1, the same
        // number used for getNetwork below; otherwise both filters are passed, and either may be
        // null.
        if (isNodeAppNoun && vipName == null && nodeName == null) {
          viplist = naf.getVIPs(1);
        } else {
          viplist = naf.getVIPs(nodeName, vipName);
        }
      } catch (VIPException vipe) {
        // The exception is kept rather than thrown, so it can become the cause of the more
        // specific message built below.
        vipException = vipe;
      }
      try {
        // Network 1 is optional here; its absence only decides whether nodeapps output includes
        // network details and whether an empty VIP list counts as an error.
        network = naf.getNetwork(1);
      } catch (NotExistsException nee) {
        network = null;
      }

      // Example: nodeapps with network 1 present and no VIPs passes this check and still prints
      // the network; the vip command, or nodeapps without network 1, fails here when nothing was
      // found.
      if ((viplist == null || viplist.size() == 0) && (!isNodeAppNoun || network == null)) {
        if (m_cmdline.isOptionSet(OptEnum.VIP)) {
          InetAddress vipAddresses[] = null;
          // When the lookup itself did not fail, the name is resolved to explain the empty result:
          // message 1083 if it resolves to addresses that match no VIP, 1082 if it does not
          // resolve at all.
          if (vipException == null) {
            try {
              vipAddresses = InetAddress.getAllByName(vipName);
              StringBuilder addrList = new StringBuilder();
              for (InetAddress vipNameAddr : vipAddresses) {
                addrList.append(vipNameAddr.getHostAddress() + ", ");
              }
              // substring drops the trailing comma and space; getAllByName returns at least one
              // address whenever it does not throw, so the builder always holds at least two
              // characters.
              Trace.out("The VIP name resolves to addresses ("
                  + addrList.substring(0, addrList.length() - 2)
                  + ") that are not associated with any VIP");
              Object args[] = { vipName, addrList.substring(0, addrList.length() - 2) };
              Throwable cause = new Throwable(m_msgBndl_Prkz.getMessage("1083", true, args));
              vipException = new VIPException(cause);
            } catch (UnknownHostException uhe) {
              Trace.out("No IP address for vip name \"" + vipName + "\" could be found");
              Object args[] = { vipName };
              Throwable cause = new Throwable(m_msgBndl_Prkz.getMessage("1082", true, args));
              vipException = new VIPException(cause);
            }
          } else {
            Trace.out("VIP_exception-->" + vipException.getMessage());
          }
          Object args[] = { vipName };
          // Message 2313 names the VIP, and the lookup or resolution exception is chained as its
          // cause.
          throw new FrameworkException(m_msgBndl.getMessage("2313", true, args), vipException);
        } else if (nodeName != null) {
          Object args[] = { nodeName };
          throw new FrameworkException(m_msgBndl.getMessage("2310", true, args));
        } else {
          throw new FrameworkException(m_msgBndl.getMessage("2439", true));
        }
      }

      if (isNodeAppNoun && network != null) {
        // Print the network number and then the network config
    	int index = 0;
        // Always row 0, so the network details come before the VIP rows.
        dispNetworkInfo(network, index);
      }
      
      for (VIP vip : viplist) {
        dispVipInfo(vip, true);
      }
      // Network and VIP rows queued above are flushed together.
      if (isJSON) {
          Output.flushJsonArrayNode(exportFile);
      }
    } catch (VIPException ve) {
      Trace.out("VIPException trying to get vip");
      // Only the message text is kept here; the original exception is not chained, unlike in the
      // 2313 case above.
      throw new FrameworkException(ve.getMessage());
    } catch (SoftwareModuleException sme) {
      Trace.out("softwaremoduleexception trying to get vip");
      throw new FrameworkException(sme.getMessage());
    } catch (NotExistsException nee) {
      Trace.out("not exists exception trying to get vip");
      throw new FrameworkException(nee.getMessage());
    }

  }

  /**
   * Flattens a Network into string values keyed by the names in getNetworkConfigMapOrderedKeys;
   * every key except id always gets a value, with an empty string standing for missing data.
   */
  private Map<String, String> getNetworkConfigMap(Network network) throws FrameworkException, NetworkException {
	Map<String, String> netConfigMap = new HashMap<String, String>();
    Map<IPAddressUtil.IPAddrType, String> netAddressMap = getNetworkAddresses(network, true, false);
    String[] pingTargets = network.getPingTargets();
    // Each address family is a slash-separated string; both tokenizers advance one field per step,
    // so the order of the put calls below fixes which token lands in which key.
    StringTokenizer ipv4Tokenizer = (netAddressMap.containsKey(IPAddressUtil.IPAddrType.IPv4)) ? new StringTokenizer(
        netAddressMap.get(IPAddressUtil.IPAddrType.IPv4), "/") : null;
    StringTokenizer ipv6Tokenizer = (netAddressMap.containsKey(IPAddressUtil.IPAddrType.IPv6)) ? new StringTokenizer(
        netAddressMap.get(IPAddressUtil.IPAddrType.IPv6), "/") : null;
 
    netConfigMap.put("res_name", network.getName());
    if (ipv4Tokenizer != null && ipv4Tokenizer.hasMoreTokens()) {
      netConfigMap.put("id", ipv4Tokenizer.nextToken());
    }
    // When both families are present, the IPv6 token is put second and replaces the IPv4 id.
    if (ipv6Tokenizer != null && ipv6Tokenizer.hasMoreTokens()) {
      netConfigMap.put("id", ipv6Tokenizer.nextToken());
    }
    if (ipv4Tokenizer != null && ipv4Tokenizer.hasMoreTokens()) {
      netConfigMap.put("subnet", ipv4Tokenizer.nextToken());
    } else {
      netConfigMap.put("subnet", "");
    }
    if (ipv6Tokenizer != null && ipv6Tokenizer.hasMoreTokens()) {
      netConfigMap.put("subnet6", ipv6Tokenizer.nextToken());
    } else {
      netConfigMap.put("subnet6", "");
    }

    if (ipv4Tokenizer != null && ipv4Tokenizer.hasMoreTokens()) {
      netConfigMap.put("netmask", ipv4Tokenizer.nextToken());
    } else {
      netConfigMap.put("netmask", "");
    }
    if (ipv6Tokenizer != null && ipv6Tokenizer.hasMoreTokens()) {
      netConfigMap.put("prefixlen6", ipv6Tokenizer.nextToken());
    } else {
      netConfigMap.put("prefixlen6", "");
    }

    // interfaces comes from IPv4 when it still has a token and falls back to IPv6 only otherwise.
    if (ipv4Tokenizer != null && ipv4Tokenizer.hasMoreTokens()) {
      netConfigMap.put("interfaces", ipv4Tokenizer.nextToken());
    } else if (ipv6Tokenizer != null && ipv6Tokenizer.hasMoreTokens()) {
      netConfigMap.put("interfaces", ipv6Tokenizer.nextToken());
    } else {
      netConfigMap.put("interfaces", "");
    }

    DHCPServerType dhcpServerTypeIPv4 = null;
    DHCPServerType dhcpServerTypeIPv6 = null;
    // Each family's DHCP server type is reported on its own: IPv4 under dhcpservertype and IPv6
    // under nettype6.
    Map<IPAddressUtil.IPAddrType, DHCPServerType> serverTypeMap = network.dhcpServerTypes();
    if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv4))
      dhcpServerTypeIPv4 = serverTypeMap.get(IPAddressUtil.IPAddrType.IPv4);
    if (serverTypeMap.containsKey(IPAddressUtil.IPAddrType.IPv6))
      dhcpServerTypeIPv6 = serverTypeMap.get(IPAddressUtil.IPAddrType.IPv6);


    if (dhcpServerTypeIPv4 != null) {
      netConfigMap.put("dhcpservertype", dhcpServerTypeIPv4.toString());
    } else {
      netConfigMap.put("dhcpservertype", "");
    }
    if (dhcpServerTypeIPv6 != null) {
      netConfigMap.put("nettype6", dhcpServerTypeIPv6.toString());
    } else {
      netConfigMap.put("nettype6", "");
    }

    // Collect the ping target IP/Host list
    if (pingTargets.length == 0) {
      netConfigMap.put("pingtargets", "");
    } else {
      StringBuilder tempBuilder = new StringBuilder();
      for (int i = 0; i < pingTargets.length; i++) {
        tempBuilder.append(pingTargets[i]);
        if (i < pingTargets.length - 1)
          tempBuilder.append(",");
      }
      netConfigMap.put("pingtargets", tempBuilder.toString());
    }

    // Collect the vipless flag of the network
    if (network.isVipLess()) {
      netConfigMap.put("vipless_network", "true");
    } else {
      netConfigMap.put("vipless_network", "false");
    }

    // Now collect the status information
    try {
      // Looking up the CRS resource can fail; every such failure is wrapped, so callers only see
      // FrameworkException or NetworkException.
      StatusDescription sd = new StatusDescription(network.crsResource());
      netConfigMap.put("enabled", network.isEnabled() ? "true" : "false");
      netConfigMap.put("enabled_nodes", sd.getEnabledNodes());
      netConfigMap.put("disabled_nodes", sd.getDisabledNodes()); 
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme);
    } catch (CRSException ce) {
      throw new FrameworkException(ce);
    } catch (NotExistsException nee) {
      throw new FrameworkException(nee);
    }
    return netConfigMap;
  }

  /**
   * Same flattening as getNetworkConfigMap but for ASM networks, using split, which keeps empty
   * middle fields, so positions stay fixed: a//x/y gives an empty subnet and x as netmask. When
   * neither family is present, id and interfaces are left out of the map.
   */
  private Map<String, String> getASMNetworkConfigMap(ASMNetwork network) throws FrameworkException, NetworkException {
	Map<String, String> netConfigMap = new HashMap<String, String>();
    Map<IPAddressUtil.IPAddrType, String> netAddressMap = getASMNetworkAddresses(network, true, false);
    String[] ipv4Str = (netAddressMap.containsKey(IPAddressUtil.IPAddrType.IPv4)) ? netAddressMap.get(IPAddressUtil.IPAddrType.IPv4).split("/") : null;
    String[] ipv6Str = (netAddressMap.containsKey(IPAddressUtil.IPAddrType.IPv6)) ? netAddressMap.get(IPAddressUtil.IPAddrType.IPv6).split("/") : null;

  
  
    netConfigMap.put("res_name", network.getName());

    if (ipv4Str != null && ipv4Str.length > 0) {
      netConfigMap.put("id", ipv4Str[0]);
      if (ipv4Str.length > 1) {
        netConfigMap.put("subnet", ipv4Str[1]);
      } else {
        netConfigMap.put("subnet", "");
      }
      if (ipv4Str.length > 2) {
        Trace.out("netmask " + ipv4Str[2]);
        netConfigMap.put("netmask", ipv4Str[2]);
      } else {
        netConfigMap.put("netmask", "");
      }
      if (ipv4Str.length > 3) {
        Trace.out("interface " + ipv4Str[3]);
        netConfigMap.put("interfaces", ipv4Str[3]);
      } else {
        netConfigMap.put("interfaces", "");
      }
    } else {
      netConfigMap.put("subnet", "");
      netConfigMap.put("netmask", "");
    }

    if (ipv6Str != null && ipv6Str.length > 0) {
      // If both families are present, the IPv6 values replace the id and interfaces taken from
      // IPv4.
      netConfigMap.put("id", ipv6Str[0]);
      if (ipv6Str.length > 1) {
        netConfigMap.put("subnet6", ipv6Str[1]);
      } else {
        netConfigMap.put("subnet6", "");
      }
      if (ipv6Str.length > 2) {
        Trace.out("prefix " + ipv6Str[2]);
        netConfigMap.put("prefixlen6", ipv6Str[2]);
      } else {
        netConfigMap.put("prefixlen6", "");
      }
      if (ipv6Str.length > 3) {
        Trace.out("interface " + ipv6Str[3]);
        netConfigMap.put("interfaces", ipv6Str[3]);
      } else {
        netConfigMap.put("interfaces", "");
      }
    } else {
      netConfigMap.put("subnet6", "");
      netConfigMap.put("prefixlen6", "");
    }

    // Now collect the status information
    try {
      StatusDescription sd = new StatusDescription(network.crsResource());
      netConfigMap.put("enabled", network.isEnabled() ? "true" : "false");
      netConfigMap.put("enabled_nodes", sd.getEnabledNodes());
      netConfigMap.put("disabled_nodes", sd.getDisabledNodes()); 
    } catch (SoftwareModuleException sme) {
      throw new FrameworkException(sme);
    } catch (CRSException ce) {
      throw new FrameworkException(ce);
    } catch (NotExistsException nee) {
      throw new FrameworkException(nee);
    }
    return netConfigMap;
  }
  
  /**
   * Fixes the column order for OEM and JSON rows, since the HashMap keeps no order; the returned
   * list is fixed-size and backed by the array.
   */
  private List<String> getNetworkConfigMapOrderedKeys() {
    String[] orderedKeys = new String[] {"res_name", "id", "subnet", "subnet6", 
        "netmask", "prefixlen6", "interfaces", 
        "dhcpservertype", "nettype6", "pingtargets", 
        "vipless_network", "enabled", "enabled_nodes", "disabled_nodes"};

    return Arrays.asList(orderedKeys);
  }

  private void dispNetworkInfo(Network network, int index) 
	    throws FrameworkException, NetworkException {
    // The map is built before the mode is chosen, so the CRS status lookup inside it runs in every
    // mode and can fail even for text output.
    Map<String, String> netConfigMap = getNetworkConfigMap(network);
    // if the -exportfile option is set, ignore the -jsonon option
    boolean isExportFile = m_cmdline.isOptionSet(OptEnum.EXPORTFILE);
    boolean isJSON = isExportFile ? true : isJSONEnabled();

    boolean isOEM = isJSON ? true : m_cmdline.toDisplay2OEM();
    if (isOEM) {
      // A key missing from the map, in practice only id, gives a null value in its column.
      List<String> keys = getNetworkConfigMapOrderedKeys();
      List<String> values = new ArrayList<>();
      for(String currKey : keys){
        values.add(netConfigMap.get(currKey));
      }
      if(isJSON){
        Output.output2JSONArray(keys, values);
      }else{
        // index is the caller's row number: 0 from executeVIPHelper, the running count of
        // successful networks from executeNetwork.
        Output.output2OEM(index, keys, values);
      }
    }else{
      // Print the network number
      Object netNumArgs[] = new Object[1];
      netNumArgs[0] = network.getNumber();
      // Text mode prints the number with message 1029 from m_msgBndl_Prkf, whereas the ASM command
      // uses 1235 from m_msgBndl_Prkz.
      Output.msg(m_msgBndl_Prkf.getMessage("1029", false, netNumArgs));
      dispNetworkSubnetInfo(network, netConfigMap);
  
      // Print the ping target IP/Host
      if (netConfigMap.containsKey("pingtargets")) {
        // getNetworkConfigMap always sets pingtargets, so this message is always printed, with an
        // empty value when there are no targets.
        Object args[] = { netConfigMap.get("pingtargets").toString() };
        Output.msg(m_msgBndl_Prkf.getMessage("1144", false, args));
      }
  
      // Now display the status information
      try {
        // The enabled state is read again from the network rather than from the map; the per-node
        // status then comes from StatusDescription with message ids 1189 and 1190.
        String message = (network.isEnabled()) ? "3034" : "3039";
        Output.msg(m_msgBndl.getMessage(message, false));
        StatusDescription resStatus = new StatusDescription(network.crsResource(), m_msgBndl_Prkf, "1189", "1190");
        resStatus.printStatus();
      } catch (SoftwareModuleException sme) {
        throw new FrameworkException(sme);
      } catch (CRSException ce) {
        throw new FrameworkException(ce);
      } catch (NotExistsException nee) {
        throw new FrameworkException(nee);
      }
    }
  }

}
