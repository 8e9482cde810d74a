package oracle.install.commons.net;

import java.net.InetAddress;
import java.net.UnknownHostException;

import oracle.install.library.util.MachineInfo;

/**
 * The installer's network questions about this host.
 */
public class NetworkUtility
{
  private static NetworkUtility instance;

  public static synchronized NetworkUtility getInstance()
  {
    if (instance == null)
      instance = new NetworkUtility();
    return instance;
  }

  private NetworkUtility()
  {
  }

  /**
   * The name of this host, whose address the name service must give.
   *
   * @throws NetworkUtilityException when the host's address cannot be determined
   */
  public String getLocalHostName() throws NetworkUtilityException
  {
    try
    {
      InetAddress local = InetAddress.getLocalHost();
      return local.getHostName();
    }
    catch (UnknownHostException e)
    {
      throw new NetworkUtilityException(e);
    }
  }

  /**
   * Whether the name (or address) is this host's (MachineInfo.isLocalHost).
   */
  public boolean isLocalHost(String hostName)
  {
    return MachineInfo.getInstance().isLocalHost(hostName);
  }
}
