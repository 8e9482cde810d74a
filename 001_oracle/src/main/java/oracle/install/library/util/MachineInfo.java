package oracle.install.library.util;

import java.io.File;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ServerSocket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.ops.util.Utils;

/**
 * The local machine as the installer sees it: its names, its domain, the names and addresses of hosts, the default public and virtual
 * host names of a node, and whether it is a host of the engineered storage or has the vault storage configured.
 */
public class MachineInfo
{
  private static final Logger logger = Logger.getLogger(MachineInfo.class.getName());

  /** The folder of the vault storage's wallet; the default lies beside the cell configuration. */
  public static final String EXASCALE_WALLET_PROPERTY = "oracle.install.exascale.walletLoc";
  private static final String VIP_SUFFIX = "-vip";

  private static MachineInfo instance;

  protected MachineInfo()
  {
  }

  public static synchronized MachineInfo getInstance()
  {
    if (instance == null)
      instance = new MachineInfo();
    return instance;
  }

  /**
   * The host's fully qualified name (the canonical name of the local host).
   */
  public String getFullHostName()
  {
    return PlatformInfo.getInstance().getFullHostName();
  }

  /**
   * The host's name without its domain ("node1" for node1.example.com).
   */
  public String getLocalMachineName()
  {
    return getHostNameNonFQDN(getFullHostName());
  }

  /**
   * The name without its domain; an IP address stays whole.
   */
  public static String getHostNameNonFQDN(String hostName)
  {
    if (hostName == null || isIPAddress(hostName))
      return hostName;
    int dot = hostName.indexOf('.');
    return (dot > 0) ? hostName.substring(0, dot) : hostName;
  }

  /**
   * The domain of the local host, or "" when its name has none.
   */
  public String getDomainName()
  {
    String fullName = getFullHostName();
    if (fullName == null || isIPAddress(fullName))
      return "";
    int dot = fullName.indexOf('.');
    return (dot > 0) ? fullName.substring(dot + 1) : "";
  }

  /**
   * The domain of a host, from its fully qualified name in the name service; "" when it has none.
   *
   * @throws InstallException when the host is not known
   */
  public String getDomainName(String hostName) throws InstallException
  {
    if (hostName != null && hostName.indexOf('.') > 0 && !isIPAddress(hostName))
      return hostName.substring(hostName.indexOf('.') + 1);
    try
    {
      String fullName = InetAddress.getByName(hostName).getCanonicalHostName();
      if (isIPAddress(fullName))
        return "";
      int dot = fullName.indexOf('.');
      return (dot > 0) ? fullName.substring(dot + 1) : "";
    }
    catch (UnknownHostException e)
    {
      throw new InstallException(e);
    }
  }

  /**
   * Whether the name stands for this machine: its own name, with or without domain, localhost, or
   * a name whose address belongs to one of its interfaces.
   */
  public boolean isLocalHost(String hostName)
  {
    if (hostName == null || hostName.trim().length() == 0)
      return false;
    String name = hostName.trim();
    if (name.equalsIgnoreCase("localhost") || name.equalsIgnoreCase(getFullHostName())
        || name.equalsIgnoreCase(getLocalMachineName()))
      return true;
    try
    {
      InetAddress address = InetAddress.getByName(name);
      return address.isLoopbackAddress() || NetworkInterface.getByInetAddress(address) != null;
    }
    catch (UnknownHostException e)
    {
      return false;
    }
    catch (SocketException e)
    {
      logger.log(Level.INFO, "Cannot read the network interfaces", e);
      return false;
    }
  }

  public String getIPAddressForHostName(String hostName) throws UnknownHostException
  {
    return InetAddress.getByName(hostName).getHostAddress();
  }

  public String getHostNameForIPAddress(String ipAddress) throws UnknownHostException
  {
    return InetAddress.getByName(ipAddress).getCanonicalHostName();
  }

  /**
   * Whether an interface that is up and not the loopback has an IPv4 address.
   */
  public boolean isIPv4InterfacePresent() throws InstallException
  {
    try
    {
      for (NetworkInterface nic : Collections.list(NetworkInterface.getNetworkInterfaces()))
      {
        if (!nic.isUp() || nic.isLoopback())
          continue;
        for (InetAddress address : Collections.list(nic.getInetAddresses()))
        {
          if (address instanceof Inet4Address)
            return true;
        }
      }
      return false;
    }
    catch (SocketException e)
    {
      throw new InstallException(e);
    }
  }

  /**
   * The default public name of a node: its name without domain.
   */
  public String getDefPubName(String hostName)
  {
    return getHostNameNonFQDN(hostName);
  }

  /**
   * The default virtual host name of a node: its name without domain followed by -vip.
   */
  public String getDefVIPName(String hostName)
  {
    String name = getHostNameNonFQDN(hostName);
    return (name == null) ? null : name + VIP_SUFFIX;
  }

  /**
   * Whether this is a host of the engineered storage: it has the cell configuration file.
   */
  public boolean isHostExadata()
  {
    return new File(Utils.EXADATA_CHECK_FILE).exists();
  }

  /**
   * Whether the vault storage is configured here: its wallet folder exists (the system property
   * oracle.install.exascale.walletLoc, else eswallet beside the cell configuration file).
   */
  public boolean isExascaleSupported()
  {
    String walletLoc = System.getProperty(EXASCALE_WALLET_PROPERTY);
    if (walletLoc == null || walletLoc.length() == 0)
      walletLoc = new File(Utils.EXADATA_CHECK_FILE).getParent() + File.separator + "eswallet";
    return new File(walletLoc).isDirectory();
  }

  private static boolean isIPAddress(String name)
  {
    return name.matches("\\d{1,3}(\\.\\d{1,3}){3}") || name.indexOf(':') >= 0;
  }

  /**
   * Whether a server socket can be bound to the port on this machine (nothing listens on it).
   */
  public boolean isLocalPortAvailable(int port)
  {
    try (ServerSocket socket = new ServerSocket(port))
    {
      return true;
    }
    catch (IOException e)
    {
      logger.log(Level.INFO, "Port " + port + " is not available", e);
      return false;
    }
  }
}
