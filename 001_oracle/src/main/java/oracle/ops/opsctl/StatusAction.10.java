package oracle.ops.opsctl;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.DatabaseInstance;
import oracle.cluster.database.InstanceException;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.database.DBServicesSelectionImpl;
import oracle.cluster.network.DHCPServerType;
import oracle.cluster.nodeapps.NetworkException;
import oracle.cluster.nodeapps.VIP;
import oracle.cluster.nodeapps.VIPException;
import oracle.cluster.resources.PrCfMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.EnumConstNotFoundException;
import oracle.cluster.vm.KVMDetail;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Status action class.
 */
public class StatusAction extends Action
{
  /**
   * Get the list of nodes on which the resources in <code>resData</code> are
   * stopping.
   *
   * @param resData A map containing the resource attributes for each DB
   *     service.
   *
   * @return The list of nodes that the corresponding resources are stopping
   *     on.
   *
   * @throws CRSException when it was unable to connect to the CRS service, or
   *     some other error happens that prevents it from obtaining the necessary
   *     information.
   */
  private List<String> getStoppingNodes
    (Map<DBServicesSelectionImpl.DBServicesInfo,List<ResourceAttribute>> resData)
    throws CRSException
  {
    List<String> stoppingNodes = new ArrayList<String>();

    String iState;
    String attrState;
    String stateDetails;
    String nodeName;

    // Iterate over each DB service instance
    for(DBServicesSelectionImpl.DBServicesInfo serv : resData.keySet())
    {
      String servName = serv.getServiceName();

      iState = null;
      attrState = null;
      stateDetails = null;
      nodeName = null;
      // Get its attributes
      for (ResourceAttribute attr : resData.get(serv))
      {
        if (attr.getName().equals(ResourceLiterals.INTERNAL_STATE.toString()))
        {
          iState = attr.getValue();
        }
        if (attr.getName().equals(ResourceLiterals.CRS_LAST_SERVER.toString()))
        {
          nodeName = attr.getValue();
        }
      }
      // Look for the "stopping" state.
      if (iState.equalsIgnoreCase("STOPPING"))
      {
        stoppingNodes.add(nodeName);
      }
    }

    return stoppingNodes;
  }
  private List<String> getRunningNodes
    (Map<DBServicesSelectionImpl.DBServicesInfo,List<ResourceAttribute>> resData, String serviceName)
    throws CRSException
  {
    List<String> runningNodes = new ArrayList<String>();

    String attrState;
    String nodeName;

    // Iterate over each DB service instance
    for(DBServicesSelectionImpl.DBServicesInfo serv : resData.keySet())
    {
      String servName = serv.getServiceName();
      // Get its attributes
      attrState = null;
      nodeName = null;
      Trace.out("servName: '" + servName + "'");
      for (ResourceAttribute attr : resData.get(serv))
      {
        if (attr.getName().equals(ResourceLiterals.STATE_ATTR_NAME.toString()))
        {
          attrState = attr.getValue();
        }
        if (attr.getName().equals(ResourceLiterals.CRS_LAST_SERVER.toString()))
        {
          nodeName = attr.getValue();
        }
      }
      Trace.out("attrState: '" + attrState + "' nodeName: '" + nodeName + "'");
      // Look for the "running" state.
      if (servName.equals(serviceName) && (attrState.equalsIgnoreCase("ONLINE") || attrState.equalsIgnoreCase("INTERMEDIATE")))
      {
        Trace.out("running node " + nodeName);
        // When no last-server attribute was found, this adds null. A node appears once per
        // matching instance, so duplicates are possible.
        runningNodes.add(nodeName);
      }
    }

    return runningNodes;
  }

  /**
   * Helper for displayDetailedState, puts the DetailedState into the form it
   * needs to relay itself.
   *
   * @param res The Resource for which to display the detailed status.
   *
   * @throws CRSException When it was unable to connect to the CRS service, or
   *     some other error happens that prevents it from obtaining the necessary
   *     information.
   */
  private void displayDetailedService(CRSResource res, Map<DBServicesSelectionImpl.DBServicesInfo,List<ResourceAttribute>> resData, String startMsg, String stopMsg, String cleanMsg, String genericMsg)
    throws CRSException
  {
    // LinkedHashMap keeps nodes in the order they are first seen, which is the order their
    // messages are printed.
    Map<String, List<String>> result = new LinkedHashMap<String, List<String>>();

    String iState;
    String attrState;
    String stateDetails;
    String nodeName;

    // Iterate over each DB service instance
    for(DBServicesSelectionImpl.DBServicesInfo serv : resData.keySet())
    {
      String servName = serv.getServiceName();
      Trace.out("servName from res name :" + servName);
      iState = null;
      attrState = null;
      stateDetails = null;
      nodeName = null;
      // Get its attributes
      for (ResourceAttribute attr : resData.get(serv))
      {
        if (attr.getName().equals(ResourceLiterals.INTERNAL_STATE.toString()))
        {
          iState = attr.getValue();
        }
        if (attr.getName().equals(ResourceLiterals.STATE_ATTR_NAME.toString()))
        {
          attrState = attr.getValue();
        }
        if (attr.getName().equals(ResourceLiterals.CRS_LAST_SERVER.toString()))
        {
          nodeName = attr.getValue();
        }
        if (attr.getName().equals(ResourceLiterals.STATE_DETAILS.toString()))
        {
          stateDetails = attr.getValue();
        }
      }
      Trace.out("serverName %s, stDetails %s, internalState %s state %s", new Object[]{nodeName, stateDetails, iState, attrState});
      if ( nodeName != null && !nodeName.equals(""))
      {
          // Missing attributes become "" so the two-element list never holds null, and
          // displayDetailedState treats "" as nothing to show.
          stateDetails = (stateDetails == null ? "" : stateDetails);
          iState = (iState == null ? "" : iState);
          attrState = (attrState == null ? "" : attrState);
        // The first entry for a node is kept, and a later entry for the same node replaces it
        // unless that later one is OFFLINE. So a non-OFFLINE state wins over an OFFLINE one, and
        // the node keeps the map position it was first given.
        if (!result.containsKey(nodeName) || ( result.containsKey(nodeName) && !attrState.equalsIgnoreCase("OFFLINE"))) 
        {
          List<String> details = new ArrayList<String>(2);
          Trace.out(" adding to list");
          details.add(stateDetails);
          details.add(iState);
          result.put(nodeName, details);
        }
        if (result == null || result.size() == 0)
        {
          return;
        }

        displayDetailedState(res, result, startMsg, stopMsg, cleanMsg, genericMsg);

      }
    }
  }

  /**
   * Displays the detailed state of a resource per node.
   *
   * @param res The Resource for which to display the detailed status.
   * @param details If not null or empty, then a map of node names to detailed
   *     state entries (state details, internal state) to be displayed,
   *     otherwise, the data will be pulled from the resource.
   * @param startMsg The messageID to use when the state indicates that the
   *     resource is starting.
   * @param stopMsg The messageID to use when the state indicates that the
   * resource is stopping.
   * @param cleanMsg The messageID to use when the state indicates that the
   * resource is cleaning.
   * @param genericMsg The messageID to use for all other states.
   *
   * @throws CRSException When it was unable to connect to the CRS service, or
   *     some other error happens that prevents it from obtaining the necessary
   *     information.
   */
  private void displayDetailedState(CRSResource res,
    Map<String, List<String>> details, String startMsg, String stopMsg,
    String cleanMsg, String genericMsg) throws CRSException
  {
    InternalStateEnum intStateEnum;
    StringBuilder stateDetails = null;
    StringBuilder internalState = null;

    // Caller-supplied details take priority; the resource is queried only when none are given.
    if(details == null || details.size() == 0)
    {
      details = res.getDetailedState();
    }

    // Nothing to display
    if (details == null || details.size() == 0)
    {
      return;
    }

    for (String node : details.keySet())
    {
      List<String> val = details.get(node);

        // Each entry must hold state details at index 0 and internal state at index 1; shorter or
        // null entries are skipped.
        if (val == null || val.size() < 2)
        {
          continue;
        }
        stateDetails = new StringBuilder(val.get(0));
        internalState = new StringBuilder(val.get(1));
        // Sanitizing runs before the length checks, so a value made only of an IP address, or an
        // unknown internal state, prints nothing.
        sanitateStateDetails(stateDetails, internalState);
        Object[] args = null;

        // If we have state details, then display them
        if(stateDetails.length() > 0)
        {
          args = new Object[]{stateDetails, node};
          Output.msg(m_msgBndl.getMessage("3177",
            false, args));
        }

        // Even if we don't have detailed state, the state could still be
        // transient.
        if(internalState.length() > 0)
        {
          // Message key for the transient state, if any
          String key = null;

          intStateEnum = null;
          try
          {
            intStateEnum = InternalStateEnum.getEnumMember(
              internalState.toString());
          }
          catch(EnumConstNotFoundException e)
          {
            // Leave intStateEnum null
          }

          args = new Object[]{node};
          switch(intStateEnum)
          {
            // A STABLE node gets no transient-state message; only its state details, if any, were
            // shown above.
            case STABLE:
              continue;

            case STARTING:
              key = startMsg;
              break;

            case STOPPING:
              key = stopMsg;
              break;

            case CLEANING:
              key = cleanMsg;
              break;

            default:
              break;
          }
          if(key != null)
          {
            Output.msg(m_msgBndl.getMessage(key, false, args));
            continue;
          }

          // Otherwise, it is the default i.e. generic case
          args = new Object[]{internalState, node};
          Output.msg(m_msgBndl.getMessage(genericMsg, false, args));
        }
    }

  } // displayDetailedState


  /**
   * Utility method to convert String array, to ArrayList.
   *
   * @param strArray
   *          an array containing Strings that will be transformed into the
   *          appropriate <code>ArrayList</code> object.
   *
   * @return <code>ArrayList</code> of Strings.
   */
  private List<String> convertStringArrayToStringList(String[] strArray)
  {
    // This is copied into an ArrayList because Arrays.asList returns a fixed-size list that cannot
    // be added to or removed from.
    return new ArrayList<String>(Arrays.asList(strArray));
  } // convertStringArrayToStringList()


  /**
   * Loops through the map looking for a matching value.  Leading and
   * trailing white space in both the given value and the map values is
   * ignored.
   *
   * @param strMap
   *          The map to search
   *
   * @param value
   *          The value to search for
   *
   * @return the key if the value is found, null if the value is not present
   **/
  private KVMDetail getKVMKey(Map<KVMDetail, String> strMap, String value)
  {
    KVMDetail key = null;

    // The first entry whose trimmed value equals the trimmed argument wins, in the map's iteration
    // order. A null value always gives null.
    for(Map.Entry<KVMDetail, String> entry : strMap.entrySet())
    {
      if((value != null) && (value.trim().equals(entry.getValue().trim())))
      {
        key = entry.getKey();
        break;
      }
    }

    return key;
  } // getKVMKey(Map<KVMDetail, String> strMap, String value)


  /**
   * Clean up the stateDetails field.  IP addresses are removed from the
   * state details, and an internal state that is not a known state is
   * cleared.
   *
   * @param stateDetails
   *          The details from an entry
   *
   * @param internalState
   *          The internal state from the entry
   **/
  private void sanitateStateDetails(StringBuilder stateDetails,
    StringBuilder internalState)
  {
    String []IPAddressDetail = stateDetails.toString().split(" ");

    for(int i = 0; i < IPAddressDetail.length; i++)
    {
      // Remove if the detail is an IP address, as we don't want to print it
      if(IPAddressUtil.isIPAddressString(IPAddressDetail[i]))
      {
        Trace.out("State details \"%s\" is an IP address", new Object[]{stateDetails});
        stateDetails.delete(0, IPAddressDetail[i].length() + 1);
      }
    }

    // Clear the internal state if it is not a known state
    try
    {
      InternalStateEnum.getEnumMember(internalState.toString());
    }
    catch(EnumConstNotFoundException ee)
    {
      Trace.out("Invalid internal state \"%s\"", new Object[]{internalState});
      internalState.delete(0, internalState.length());
    }
  }


  /**
   * Weaves through the VIP class to get the simple VIP name to display for
   *   the VIP.  Should have one name per IPvX + dynamic address per IPvX
   *
   * @param vip
   *          VIP class to extract IP addresses from
   *
   * @return simple VIP name to display
   *
   * @throws VIPException
   *          If the VIP addresses or name cannot be retrieved.
   * @throws IPAddressException
   *          If an IPv6 address cannot be converted to its shorthand form.
   **/
  private String getVIPtoDisplay(VIP vip)
    throws VIPException, IPAddressException
  {
    // A null VIP is displayed as an empty string
    if (vip == null)
    {
        return "";
    }

    IPAddressUtil.IPAddrType netIPtype = null;
    Map<IPAddressUtil.IPAddrType, DHCPServerType> netDHCPtype = null;
    try
    {
        // Without the network's address and DHCP types no address can be chosen, so the VIP name
        // is returned.
        netIPtype    = vip.network().addressType();
        netDHCPtype  = vip.network().dhcpServerTypes();
    }
    catch (NetworkException ne)
    {
        // Fall back to the VIP's name
        return vip.getUserAssignedName();
    }

    Map<IPAddressUtil.IPAddrType, InetAddress> addrMap = vip.addresses();
    Map<IPAddressUtil.IPAddrType, InetAddress> dynAddrMap = vip.dynamicAddresses();
    StringBuilder res = new StringBuilder();

    DHCPServerType dhcpType;
    if (netDHCPtype.containsKey(IPAddressUtil.IPAddrType.IPv4))
    {
        dhcpType = netDHCPtype.get(IPAddressUtil.IPAddrType.IPv4);
        Trace.out("IPv4 Sever type is: " + dhcpType.toString());
        // NONE shows the static address and DHCP shows the dynamic one; MIXED shows both, static
        // first.
        if (dhcpType == DHCPServerType.NONE && addrMap.get(IPAddressUtil.IPAddrType.IPv4) != null)
        {
            res.append(addrMap.get(IPAddressUtil.IPAddrType.IPv4).getHostAddress());
        }
        if (dhcpType == DHCPServerType.DHCP && dynAddrMap.get(IPAddressUtil.IPAddrType.IPv4) != null)
        {
            res.append(dynAddrMap.get(IPAddressUtil.IPAddrType.IPv4).getHostAddress());
        }
        if (dhcpType == DHCPServerType.MIXED)
        {
            InetAddress tempInet;
            if (((tempInet = addrMap.get(IPAddressUtil.IPAddrType.IPv4)) != null))
            {
                res.append(tempInet.getHostAddress());
            }
            if (((tempInet = dynAddrMap.get(IPAddressUtil.IPAddrType.IPv4)) != null))
            {
                if ( res.length() != 0)
                {
                    res.append(" ");
                }
                res.append(tempInet.getHostAddress());
            }
        }
        Trace.out("IPv4 result is: " + res.toString());
    }
    String ipv6Str = null;
    if (netDHCPtype.containsKey(IPAddressUtil.IPAddrType.IPv6))
    {
        dhcpType = netDHCPtype.get(IPAddressUtil.IPAddrType.IPv6);
        Trace.out("IPv6 Sever type is: " + dhcpType.toString());
        InetAddress tempInet = null;
        // For IPv6, AUTOCONFIG plays the role DHCP has for IPv4 and selects the dynamic address.
        if (dhcpType == DHCPServerType.NONE && addrMap.get(IPAddressUtil.IPAddrType.IPv6) != null)
        {
            tempInet = addrMap.get(IPAddressUtil.IPAddrType.IPv6);
        }
        if (dhcpType == DHCPServerType.AUTOCONFIG && dynAddrMap.get(IPAddressUtil.IPAddrType.IPv6) != null)
        {
            tempInet = dynAddrMap.get(IPAddressUtil.IPAddrType.IPv6);
        }
        if (tempInet != null)
        {
            if ( res.length() != 0)
            {
                res.append(" ");
            }
            // IPv6 addresses are always shown in shorthand notation.
            ipv6Str = IPAddressUtil.getShorthandIPv6Notation(tempInet.getHostAddress(), true);
            res.append(ipv6Str);
        }
        if (dhcpType == DHCPServerType.MIXED)
        {
            if (((tempInet = addrMap.get(IPAddressUtil.IPAddrType.IPv6)) != null))
            {
                if ( res.length() != 0)
                {
                    res.append(" ");
                }
                ipv6Str = IPAddressUtil.getShorthandIPv6Notation(tempInet.getHostAddress(), true);
                res.append(ipv6Str);
            }
            if (((tempInet = dynAddrMap.get(IPAddressUtil.IPAddrType.IPv6)) != null))
            {
                if ( res.length() != 0)
                {
                    res.append(" ");
                }
                ipv6Str = IPAddressUtil.getShorthandIPv6Notation(tempInet.getHostAddress(), true);
                res.append(ipv6Str);
            }
        }
    }


    // When no address qualified for display, the user-assigned name is shown instead, so the
    // result is empty only if that name is.
    if(res.length() == 0)
    {
        // Fall back to the VIP's name
        res = res.append(vip.getUserAssignedName());
    }

    Trace.out("Final result is: " + res.toString());

    return res.toString();
  } // getVIPtoDisplay(VIP vip)


  /**
   * Enumeration of states the resources can have according to the
   * <code>INTERNAL_STATE</code> attribute.
   *
   */
  private enum InternalStateEnum
  {
    STARTING     ("STARTING"),
    STOPPING     ("STOPPING"),
    CLEANING     ("CLEANING"),
    STABLE       ("STABLE");

    // The string value of a given state.
    private String m_internalState;

    // Constructor for the enumeration objects.
    private InternalStateEnum(String internalState)
    {
      m_internalState = internalState;
    }

    // Override the toString() method so that the proper string for the given
    // state is returned.
    public String toString()
    {
      return m_internalState;
    }

    /**
     * Lookup an enum member from a given string.
     *
     * @param intStateStr
     *          String to lookup for as a valid enum type
     *
     * @return
     *          An enum for the given status String
     * @throws EnumConstNotFoundException
     *          Means the given String is not in referenced the enum type
     **/
    public static InternalStateEnum getEnumMember(String intStateStr)
      throws EnumConstNotFoundException
    {
      for (InternalStateEnum memb : InternalStateEnum.values())
      {
        // Matching is case-insensitive, so "starting" maps to STARTING. Null or any unmatched text
        // throws.
        if(memb.toString().equalsIgnoreCase(intStateStr))
        {
          return memb;
        }
      }

      throw new EnumConstNotFoundException(PrCfMsgID.UNEXPECTED_INTERNAL_ERROR,
        new Object[]{"Invalid internal state " + intStateStr});
    }


  } // InternalStateEnum

  /**
   * This returns true as soon as any single character is uppercase, so "aB" is true. An empty
   * string is false.
   */
  private static boolean isStringUpperCase(String str){

    //convert String to char array
    char[] charArray = str.toCharArray();

    for(int i=0; i < charArray.length; i++){

        //if any character is in upper case, return true
        if( Character.isUpperCase( charArray[i] ))
            return true;
    }

    return false;
  } // isStringUpperCase

  private String getStateDetail(String details, boolean getRestricted) {
    Trace.out("details: " + details + "getRestricted: " + getRestricted);
    String state = "";
    // Null or empty details give "", never null, even when getRestricted is true.
    if (details == null || details.isEmpty()) {
      return state;
    }

    String[] values = details.split(",");

    if (getRestricted) {
        // we want the RESTRICTED in values[1]
        if ((values.length <= 1) || (!values[1].trim().equalsIgnoreCase("RESTRICTED")))
            return null;
        else
            return values[1];
    }
    else {
        // With getRestricted false this is the first comma-separated field as is. For example,
        // "ONLINE,RESTRICTED" gives "ONLINE".
        return values[0];
    }
  } // getStateDetail

  /**
   * Groups a resource's nodes by their status on each node, and builds comma-separated name lists
   * for display.
   */
  private class StatusDescription {

    private StatusDescription(CRSResource resource) throws CRSException
    {
      Map<Node, CRSResource.ResourceStatusOnNode> statusMap = resource.fetchStatusByNodes();
      for (Map.Entry<Node,CRSResource.ResourceStatusOnNode> entry: statusMap.entrySet())
      {
        Trace.out("StatusOnNode: node %s, value: %s", new Object[]{entry.getKey(), entry.getValue()});
        // A node lands in at most one list. A status outside the six known values is only traced
        // and leaves the node in no list.
        if (entry.getValue() == CRSResource.ResourceStatusOnNode.RUNNING_ON_NODE)
          runningOn.add(entry.getKey());
        else if (entry.getValue() == CRSResource.ResourceStatusOnNode.STARTING_ON_NODE)
          startingOn.add(entry.getKey());
        else if (entry.getValue() == CRSResource.ResourceStatusOnNode.STOPPING_ON_NODE)
          stoppingOn.add(entry.getKey());
        else if (entry.getValue() == CRSResource.ResourceStatusOnNode.NOT_RUNNING_ON_NODE)
          notRunningOn.add(entry.getKey());
        else if (entry.getValue() == CRSResource.ResourceStatusOnNode.CLEANING_ON_NODE)
          cleaningOn.add(entry.getKey());
        else if (entry.getValue() == CRSResource.ResourceStatusOnNode.UNKNOWN_ON_NODE)
          unknownOn.add(entry.getKey());
        else
          Trace.out("Bad StatusOnNode: node %s, value: %s", new Object[]{entry.getKey(), entry.getValue()});
      }
    }

    private List<Node> runningOn = new ArrayList<Node>();
    private List<Node> startingOn = new ArrayList<Node>();
    private List<Node> stoppingOn = new ArrayList<Node>();
    private List<Node> notRunningOn = new ArrayList<Node>();
    private List<Node> cleaningOn = new ArrayList<Node>();
    private List<Node> unknownOn = new ArrayList<Node>();
    private StringBuilder runningNames = new StringBuilder();
    private StringBuilder stoppingNames = new StringBuilder();
    private StringBuilder notRunningNames = new StringBuilder();

    List<Node> getRunnningNodes()
    {
      return runningOn;
    }

    List<Node> getStoppingNodes()
    {
      return stoppingOn;
    }

    List<Node> getNotRunningNodes()
    {
      return notRunningOn;
    }

    String getRunningNames()
    {
      return runningNames.toString();
    }

    String getStoppingNames()
    {
      return stoppingNames.toString();
    }

    String getNotRunningNames()
    {
      return notRunningNames.toString();
    }

    boolean isRunning(Node node)
    {
      return runningOn.contains(node);
    }

    boolean isStopping(Node node)
    {
      return stoppingOn.contains(node);
    }

    void put(Node node) throws NodeException
    {
      // Running is checked before stopping. Any other node, including starting, cleaning and
      // unknown ones, is reported under the not-running names.
      if (runningOn.contains(node))
      {
        // Names are joined with a bare comma, for example "node1,node2".
        if (runningNames.length() > 0) runningNames.append(',');
        runningNames.append(node.getName());
      }
      else if (stoppingOn.contains(node))
      {
        if (stoppingNames.length() > 0) stoppingNames.append(',');
        stoppingNames.append(node.getName());
      }
      else
      {
        if (notRunningNames.length() > 0) notRunningNames.append(',');
        notRunningNames.append(node.getName());
      }
    }

    void put(DatabaseInstance inst) throws NodeException, InstanceException
    {
      // The instance is classified by the status of its hosting node, but listed under the
      // instance's own name.
      Node node = inst.node();
      String instName = inst.getUserAssignedName();
      if (runningOn.contains(node))
      {
        if (runningNames.length() > 0) runningNames.append(',');
        runningNames.append(instName);
      }
      else if (stoppingOn.contains(node))
      {
        if (stoppingNames.length() > 0) stoppingNames.append(',');
        stoppingNames.append(instName);
      }
      else
      {
        if (notRunningNames.length() > 0) notRunningNames.append(',');
        notRunningNames.append(instName);
      }
    }
  }
} // class StatusAction
