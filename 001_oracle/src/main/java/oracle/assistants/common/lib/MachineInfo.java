package oracle.assistants.common.lib;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.assistants.common.base.exception.AssistantException;
import oracle.assistants.common.base.util.AssistantApplicationHelper;
import oracle.assistants.common.resource.AssistantErrorCode;
import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterInfo;
import oracle.ops.mgmt.cluster.ClusterInfoException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.has.UtilException;
import oracle.sysman.assistants.util.ClusterUtils;
import oracle.sysman.oii.oiix.OiixNetOps;

/**
 *
    This class is possessing utility methods that gathers information regarding a Machine,
    this is capable of collecting any information required like
    LocalHost name, Host name without Domain name, Current User etc.,
    some method are specific only to get the information related to the local Host.

 */
public class MachineInfo
{

  /***** SINGLETON INSTANCE ******/
  private static MachineInfo instance;
  //Loggers
  private static Logger logger = Logger.getLogger(MachineInfo.class.getName());



  /**
   * Unique getInstance() method which returns a unique instance of the
   * classs
   * @return MachineInfo
   */
  public static MachineInfo getInstance()
  {
    // The object is created on the first call, and later calls return the same one.
    if(instance == null)
    {
      instance = new MachineInfo();
    }
    return instance;
  }

  /**
   * The constructor is made protected only for single instance restriction
   */
  protected MachineInfo()
  {

  }

  /**
   * This method tries to retrieve the host name of the local-host.
   * Would return the ORACLE_HOSTNAME (without domain) when it is set, else retrives the host name
   * from the cluster information
   * @return String /Programmatic Host name of the local machine where process runs
   */
  public String getLocalHostName()
  {
    // Logging.
    logger.info("Gathering system details...");
    
    //Check if ORACLE_HOSTNAME input is provided by the user.
    String oracleHostName = AssistantApplicationHelper.getArgValueFromCmdOrRsp("ORACLE_HOSTNAME");
    // A non-empty ORACLE_HOSTNAME overrides the cluster lookup, and only the part before the first
    // dot is kept.
    if(oracleHostName != null && oracleHostName.length() > 0)
    {  
      // Strip off any domain related information.
      return getMachineName(oracleHostName);
    }
    //set the local nodename
    String hostname = getHostNameNonFQDN("localnode");

    return hostname;
  }

  
  /**
   * Retrieves the host name for the specified node without domain specified.
   *
   * @param nodeName
   *            Input name of the node
   * @return Host name of the cluster node
   */
  public static String getHostNameNonFQDN(String nodeName)
  {
    String hostName = null;
    if (nodeName != null)
    {
      try
      {
        // A lookup failure is only logged, so callers must expect null, including from
        // getLocalHostName.
        hostName = ClusterInfo.getHostName(nodeName, new Version());
      }
      catch (ClusterInfoException e)
      {
        // Only log since this is corner case scenario
        logger.warning("Could not get the hostname of : " + nodeName);
      }
    }
    return hostName;
  }
  
  
  /**
     * To truncate the Domain information from the node information.
     * @param hostName
     * @return host name
     */
    public static String getMachineName(String hostName)
    {
        String retVal = hostName;
        // hostName must not be null. For example "node1.dom.net" gives "node1", and ".dom" gives
        // an empty string.
        int dotPos = hostName.indexOf('.');

        if (dotPos != -1)
        {
            retVal = hostName.substring(0, dotPos);
        }

        return retVal;
    }



   /**
   * This method tries to retrieve the host name of the local-host including its domain.
   * Would return the ORACLE_HOSTNAME as given when it is set.
   *
   * @return String /Programmatic host name with domain of the local machine
   */
 public String getHostNameWithDomain()
  {
    //Logging
    logger.info("Gathering system details...");

    //Check if ORACLE_HOSTNAME input is provided by the user.
    String oracleHostName = AssistantApplicationHelper.getArgValueFromCmdOrRsp("ORACLE_HOSTNAME");
    if(oracleHostName != null && oracleHostName.length() > 0)
    {
      // The override is returned exactly as given, even if it has no domain.
      return oracleHostName;
    }
    // The override is absent at this point, so the short name comes from the cluster and may be
    // null, which is then returned as null.
    return getFullQualifiedHostName(getLocalHostName());
  }
  
  
  /**
   * Return full qualified host name for the given host name (virtual or physical)
   *
   * @param hostName
   * @return full qualified host name
   */
  public String getFullQualifiedHostName(String hostName)
  {
    String fqnName = hostName;
    // If short host name is provided get full qualified host name
    if (hostName != null && hostName.indexOf('.') == -1)
    {
      try
      {
        String domainName = getDomainName(hostName);
        if (domainName != null && domainName.length() > 0)
        {
          // For example "node1" with domain "dom.net" gives "node1.dom.net".
          fqnName = hostName + "." + domainName;
        }
      }
      catch (Exception e)
      {
        logger.log(Level.WARNING, "Unable to retrieve the full host name");
      }
    }

    return fqnName;
  }

  
   /**
   * This method retrieves the domain name for a particular host name.
   * Internally resolves the host name to an IP address and back via OiixNetOps.
   * @param strHostName
   * @return String
   * @throws AssistantException
   */
  public String getDomainName(String strHostName) throws AssistantException
  {
    //variables
    String fullHostName;
    String domainName;
    String ipAddress;

    //Resolve the Ipaddress of the given host name
    try
    {
      // The short name is resolved to an address and back, and the domain is taken from the
      // reverse-resolved name. A failure at either step gives its own error code.
      ipAddress = getIPAddressForHostName(strHostName);
    }
    catch (UnknownHostException e)
    {
      throw new AssistantException(AssistantErrorCode.INVALID_HOST_NAME_ERR, strHostName);
    }

    //Retrieve the full host name from the ipaddress
    try
    {
      fullHostName = getHostNameForIPAddress(ipAddress);
    }
    catch (UnknownHostException e)
    {
      throw new AssistantException(AssistantErrorCode.HOST_NAME_NOT_RESOLVED_ERR,
                                   strHostName);
    }

    //Domain Name is retrieved with full hostName
    domainName = OiixNetOps.getDomainName(fullHostName);
    return domainName;
  }


  /**
   * Get Host name for the given IP address
   *
   * @param ipAddress
   * @return host name
   * @throws UnknownHostException
   */
  public String getHostNameForIPAddress(String ipAddress) throws UnknownHostException
  {
    // Resolve host name for IP address
    return OiixNetOps.getHostNameForIPAddress(ipAddress);
  }

  /**
   * Get IP address for the given host name
   *
   * @param hostName
   * @return ip address
   * @throws UnknownHostException
   */
  public String getIPAddressForHostName(String hostName) throws UnknownHostException
  {
    // Resolve IP address for host name
    return OiixNetOps.getIPAddressForHostName(hostName);
  }

  /**
   * Collects the IP addresses of all network interfaces of the local host.
   *
   * @return ip addresses, or null if none found
   * @throws SocketException
   */
  public String[] getAllAvailableIPAddressOfHost() throws SocketException
  {
    Enumeration<?> e = null;
    String[] ipAddresses = null;

    e = NetworkInterface.getNetworkInterfaces();

    List<String> ipAddressList = new ArrayList<String>();

    // The null checks let an absent enumeration or interface yield no addresses instead of
    // failing. Loopback and IPv6 addresses are kept as well.
    while (e != null && e.hasMoreElements())
    {
      NetworkInterface n = ((NetworkInterface) e.nextElement());
      Enumeration<?> ee = null;
      if (n != null)
      {
        ee = n.getInetAddresses();
      }

      while (ee != null && ee.hasMoreElements())
      {
        InetAddress i = (InetAddress) ee.nextElement();
        if (i != null)
        {
          String hostAddress = i.getHostAddress();
          if (hostAddress != null && !hostAddress.isEmpty())
          {
            ipAddressList.add(hostAddress);
            logger.log(Level.FINEST, "Adding IP address from the host: " + i.getHostAddress());
          }
        }
      }
    }

    if (!ipAddressList.isEmpty())
    {
      // This returns null rather than an empty array when nothing was found, so callers check for
      // both.
      ipAddresses = ipAddressList.toArray(new String[ipAddressList.size()]);
    }

    return ipAddresses;
  }
  
  /**
   * Get IP addresses for the given host names
   *
   * @param nodeList
   * @return ip addresses, or null if none could be resolved
   */
  public String[] getIPAddressForHostName(List<String> nodeList)
  {
    String[] ipAddresses = null;
    // Blank or unresolvable names are skipped, so the result can be shorter than the list and its
    // positions need not match the list's.
    if (nodeList != null && !nodeList.isEmpty())
    {
      List<String> ipAddressList = new ArrayList<String>();
      for (String nodeName : nodeList)
      {
        if (nodeName != null && !nodeName.isEmpty())
        {
          try
          {
            String ipAddress = this.getIPAddressForHostName(nodeName);
            if(ipAddress != null && !ipAddress.isEmpty())
            {
              ipAddressList.add(ipAddress);
            }
            else
            {
              logger.log(Level.INFO, "Invalid IP address retrieved for node: "+ nodeName);
            }
          }
          catch (UnknownHostException e)
          {
            logger.log(Level.WARNING, "Unable to retrieve ip address from host: " + nodeName);
          }
        }
      }

      if (!ipAddressList.isEmpty())
      {
        ipAddresses = ipAddressList.toArray(new String[ipAddressList.size()]);
      }
    }

    return ipAddresses;
  }

  /**
   * This method validates the supplied IP address.
   * @param strIP
   * @return true/false
   */
  public boolean isValidIP(String strIP)
  {
    // IPv4 is tried first, so a plain dotted address never reaches the IPv6 checks, which need a
    // non-null input.
    boolean valid = validateIPV4(strIP); // Try the supplied IP address assuming
                                         // it is IPv4
    if (!valid)
    {
      valid = validateIPV6(strIP); // Try the supplied IP address assuming it is
                                   // IPv6
    }
    return valid;
  }
  /**
   *
   * @param strIP
   * @return boolean
   */
  public static boolean validateIPV4(String strIP)
  {
    boolean bReturn = true;

    try
    {
      // Any exception, such as a null input or a non-numeric octet, is caught below and yields
      // false.
      String strOctets[] = strIP.split("\\.", -1);

      if (strOctets.length != 4)
      {
        bReturn = false;
      }
      else
      {
        //check for the max/min ranges[0-255]
        for (int i = 0; i < 4 && bReturn; i++)
        {
          // Each octet must have one to three characters and parse to a value from 0 to 255, so
          // "256" and "" are rejected.
          if (strOctets[i].length() >= 1 && strOctets[i].length() <= 3)
          {
            int iValue = Integer.parseInt(strOctets[i]);
            if (iValue < 0 || iValue > 255)
            {
              bReturn = false;
            }
          }
          else
          {
            bReturn = false;
          }
        }
      }
    }
    catch (Exception e)
    {
      bReturn = false;
    }

    return bReturn;

  }
  /**
  *
  * Validates an IPv6 address, including mixed IPv6/IPv4 notation.
  *
  * @param ip
  * @return boolean
  */
  public static boolean validateIPV6(String ip)
  {
    // Start check for minimum pattern
    if (ip.length() < 3)
    {    // Assuming shorter than 3 is not valid
      // But IPv6 "::" must be handled
      return "::".equals(ip);
    }

    // If Mixed IPv6 address, grab and validate IPv4 portion as a string, remove it
    if (ip.indexOf('.') > 0)
    {
      int lastcolon = ip.lastIndexOf(':');
      if (!validateIPV4(ip.substring(lastcolon + 1)))
      {
        return false;
      }
      ip = ip.substring(0, lastcolon) + ":0:0"; // Replace IPv4 part with
                                                // dummy
    }

    // Without "::" the address must be exactly eight groups of one to four hex digits.
    if (ip.indexOf("::") < 0)
    {  // Does not contain "::"
      // This must have exactly 8 elements split by ":"
      Pattern p = Pattern.compile("\\A(?:[0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}\\z");
      Matcher m = p.matcher(ip);
      if (m.find())
      {
        return true;
      }
    }

    // Does contain "::", then check if it contains more than one "::" or not
    // Prepare: countSubstring("A:B::C::D", "::") = 2
    // Prepare: countSubstring("A:B::C:...:D", ":") <= 6
    // more than one "::",  Or one side count more than 6 (possible min. counts)  => always exclude
    int colonCount = 0;
    Pattern p = Pattern.compile(":");
    Matcher m = p.matcher(ip);
    while (m.find())
    {
      colonCount++;
    }
    // The "::" stands for at least one zero group, so at most seven colons can remain. For example
    // "1::2:3:4:5:6:7" has seven colons and can match, while "1::2:3:4:5:6:7:8" has eight and is
    // rejected.
    if (colonCount < 8)
    { // 8 parts total, and contains "::", so at least 1 part empty
      // total 7 or less ":" found that should be possible for valid format
      p = Pattern.compile("\\A((?:[0-9A-Fa-f]{1,4}(?::[0-9A-Fa-f]{1,4})*)?)::((?:[0-9A-Fa-f]{1,4}(?::[0-9A-Fa-f]{1,4})*)?)\\z");
      // The groups on each side of "::" are joined by single colons only, so an address with a
      // second "::" cannot match.
      m = p.matcher(ip);
      if (m.find())
      {
        return true;
      }
    }


    return false;
  }



  /**
   *
   * @return (String)User
   */
  public String getCurrentUser() throws AssistantException
  {
    String user = null;
    try
    {
      // UtilException is only logged, so the result may be null.
      user = ClusterUtils.getInstance().getCurrentUser();
    }
    catch(UtilException e)
    {
        // Only log since this is very Corner scenario
        logger.log(Level.WARNING,"Unable to get current user", e);
    }
    return user;
  }

  /**
   * Gets the node name without the domain.
   *
   * @param node
   * @return String
   */
  public String getNodeNameWithoutDomain(String node)
  {
    String shortName = node;

    // Null or empty input is returned unchanged, unlike getMachineName.
    if ((node != null) && (node.length() > 0))
    {
      if (node.indexOf('.') != -1)
      {
        shortName = node.substring(0, node.indexOf('.'));
      }
    }
    return shortName;
  }

  /**
   * This method gets the number of processors available to the JVM.
   *
   * @return CPU count
   */
  public int getCPUCount() 
  {
    // This counts processors available to the JVM, which may be fewer than the machine has, and is
    // at least 1.
    int count = Runtime.getRuntime().availableProcessors();
    logger.info("CPU count was found to be: " + count);  

    return count;
  }


  /**
   * <p>
   * To get free local port in the given range
   *
   * @param startRange
   * @param endRang
   * @param nodeList
   * @param includeAllIPAddress
   * @return free port if available, else return -1
   */
  public int getFreePort(int startRange, int endRang, List<String> nodeList, boolean includeAllIPAddress) throws AssistantException
  {
    String[] ipsToCheck = null;

    // Addresses are chosen in order of precedence: the resolved node list, else all local
    // interface addresses, else the address of the local host name. Node names that cannot be
    // resolved are dropped, so the port is checked only on the rest.
    if(nodeList != null && !nodeList.isEmpty())
    {
      ipsToCheck = this.getIPAddressForHostName(nodeList);
    }
    else
    {
      try
      {
        if(includeAllIPAddress)
        {
          ipsToCheck = this.getAllAvailableIPAddressOfHost();
        }
        else
        {
          String ipValue = this.getIPAddressForHostName(this.getLocalHostName());
          if (ipValue != null && !ipValue.isEmpty())
          {
            ipsToCheck = new String[] { ipValue };
          }
        }
      }
      catch (SocketException e)
      {
        // Lookup failures are raised as AssistantException here, whereas the boolean overload logs
        // them and reports the port as unavailable.
        throw new AssistantException(e);
      }
      catch (UnknownHostException e)
      {
        throw new AssistantException(e);
      }
    }

    if(ipsToCheck != null && ipsToCheck.length > 0)
    {
      // The range is inclusive and the lowest free port wins. If startRange is greater than
      // endRang, or there are no addresses, the result is -1.
      for(int i=startRange; i<=endRang; i++)
      {
        if(isLocalPortAvailable(i, ipsToCheck))
        {
          return i;
        }
      }
    }

    return -1;
  }


  /**
   * <p>
   * Check if the given port available to use in local machine
   *
   * @param portNumber
   * @param nodeList
   * @param includeAllIPAddress
   * @return true if port available, false otherwise
   */
  public boolean isLocalPortAvailable(int portNumber, List<String> nodeList, boolean includeAllIPAddress)
  {
    String[] ipsToCheck = null;
    boolean isPortAvailable = false;

    if (nodeList != null && !nodeList.isEmpty())
    {
      ipsToCheck = this.getIPAddressForHostName(nodeList);
    }
    else
    {
      try
      {
        if (includeAllIPAddress)
        {
          ipsToCheck = this.getAllAvailableIPAddressOfHost();
        }
        else
        {
          String ipValue = this.getIPAddressForHostName(this.getLocalHostName());
          if (ipValue != null && !ipValue.isEmpty())
          {
            ipsToCheck = new String[] { ipValue };
          }
        }
      }
      catch (SocketException e)
      {
        logger.log(Level.WARNING, "Exception occurred while retrieving local host name ip address, skipping port availability check.");
      }
      catch (UnknownHostException e)
      {
        logger.log(Level.WARNING, "Exception occurred while retrieving local host name ip address, skipping port availability check.");
      }
    }

    if (ipsToCheck != null && ipsToCheck.length > 0)
    {
      isPortAvailable = isLocalPortAvailable(portNumber, ipsToCheck);
    }

    return isPortAvailable;
  }
  
  
  /**
   * <p>
   * Verify if the local port is available
   *
   * @param iPortNumber
   * @param ipsToCheck
   * @return true if the port is available
   */
  public boolean isLocalPortAvailable(int iPortNumber, String[] ipsToCheck)
  {

    if (ipsToCheck != null && ipsToCheck.length > 0)
    {
      try
      {
        // The port counts as free only if Cluster reports it free for the whole address array. Its
        // exceptions are logged and turn into false.
        return Cluster.isPortAvailable(ipsToCheck, iPortNumber);
      }
      catch (ClusterException | ClusterOperationException e)
      {
        // Only log since these are very Corner scenario exceptions
        logger.log(Level.INFO, e.getMessage());

      }
    }
    else
    {
      logger.log(Level.WARNING, "Invalid value for ips to check, skipping port check availability");
    }
    // Return false if port is already used by another process or there are any error.
    return false;
  }


  /**
   * returns the current timestamp in the following format- yyyyMMddHHmmss
   *
   * @return timestamp string
   */
  public String getTimeStamp()
  {
    // A new formatter is made on each call because SimpleDateFormat is not thread-safe.
    // Locale.ENGLISH keeps the output independent of the default locale. The result is 14 digits
    // in the JVM's default time zone.
    DateFormat df = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
    return df.format(new Date());
  }

  /**
   * returns the current timestamp in the following format- given format
   * 
   * @param format
   * @return timestamp string
   */
  public String getTimeStamp(String format)
  {
    // A null or malformed pattern makes the SimpleDateFormat constructor throw.
    DateFormat df = new SimpleDateFormat(format, Locale.ENGLISH);
    return df.format(new Date());
  }
  
}
