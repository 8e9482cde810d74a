package oracle.sysman.oii.oiix;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Host names and addresses of the network, as the resolver of this machine gives them.
 */
public class OiixNetOps
{
  /**
   * @return the domain of a full host name (what follows its first dot), "" when it has none
   */
  public static String getDomainName(String fullHostName)
  {
    int dot = fullHostName.indexOf('.');
    return (dot < 0) ? "" : fullHostName.substring(dot + 1);
  }

  /**
   * @return the full (canonical) host name of the address
   * @throws UnknownHostException when the address has no name
   */
  public static String getHostNameForIPAddress(String ipAddress) throws UnknownHostException
  {
    InetAddress address = InetAddress.getByName(ipAddress);
    String name = address.getCanonicalHostName();
    if (name.equals(address.getHostAddress()))
    {
      throw new UnknownHostException(ipAddress);
    }
    return name;
  }

  /**
   * @return the address of the host name, as text
   * @throws UnknownHostException when the name cannot be resolved
   */
  public static String getIPAddressForHostName(String hostName) throws UnknownHostException
  {
    return InetAddress.getByName(hostName).getHostAddress();
  }
}
