package oracle.cluster.gns;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.cluster.resources.PrCcMsgID;
import oracle.gridnamingservice.GridNamingService;
import oracle.gridnamingservice.GridNamingServiceException;
import oracle.ops.mgmt.nodeapps.IPAddressException;
import oracle.ops.mgmt.nodeapps.IPAddressUtil;

/**
 * The checks of a GNS configuration that the cluster verification makes before and after an
 * installation: the subdomain's name, and the name and address of the GNS VIP.
 */
public class GNSUtils
{
  /**
   * @return true when the subdomain is a valid domain name
   * @throws GNSException telling what is wrong with it
   */
  public boolean isDomainNameValid(String domain) throws GNSException
  {
    try
    {
      GridNamingService.validateSubdomainName(domain);
      return true;
    }
    catch (GridNamingServiceException e)
    {
      throw new GNSException(e);
    }
  }

  /**
   * Checks that the GNS VIP's name resolves and is the host name of none of the nodes.
   */
  public static void assertGNSVIPForHostnames(String gnsVIP, String[] nodes) throws GNSException
  {
    String shortName = gnsVIP.split("\\.")[0];
    for (String node : nodes)
    {
      if (node.split("\\.")[0].equalsIgnoreCase(shortName))
      {
        throw new GNSException("GNS VIP name \"" + gnsVIP + "\" is the host name of node " + node);
      }
    }
    address(gnsVIP);
  }

  private static InetAddress address(String gnsVIP) throws GNSException
  {
    try
    {
      return InetAddress.getByName(gnsVIP);
    }
    catch (UnknownHostException e)
    {
      throw new GNSException("GNS VIP name \"" + gnsVIP + "\" does not resolve");
    }
  }

  /**
   * @param preCheck whether GNS is to be installed (its VIP must not be in use yet) rather than
   *        installed (its VIP must answer)
   * @return true when the VIP's address is as it must be
   * @throws GNSException telling why it is not
   */
  public static boolean isValidGNSVIP(String gnsVIP, boolean preCheck) throws GNSException
  {
    InetAddress address = address(gnsVIP);
    try
    {
      boolean answers = IPAddressUtil.isPingable(address);
      if (preCheck && answers)
      {
        throw new GNSException(PrCcMsgID.VIP_ADDRESS_REACHABILITY_ERROR, address.getHostAddress());
      }
      if (!preCheck && !answers)
      {
        throw new GNSException("GNS VIP \"" + gnsVIP + "\" (" + address.getHostAddress() + ") does not answer");
      }
      return true;
    }
    catch (IPAddressException e)
    {
      throw new GNSException(e);
    }
  }
}
