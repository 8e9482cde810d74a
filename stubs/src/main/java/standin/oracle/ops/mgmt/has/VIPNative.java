// Stand-in for the high-availability services library (srvmhas): the network interfaces of this host, for the native methods of oracle.ops.mgmt.has.VIPNative.
package standin.oracle.ops.mgmt.has;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.ops.mgmt.has.VIPNativeResult;

/**
 * The interfaces are those the host has (up or down), by name.
 */
public class VIPNative
{
  public static String[] listNetInterfacesEx(VIPNativeResult result)
  {
    try
    {
      List<String> names = new ArrayList<String>();
      for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces()))
        names.add(ni.getName());
      result.setStatus(true);
      result.setNativeResult(true);
      return names.toArray(new String[names.size()]);
    }
    catch (SocketException e)
    {
      HASContextNative.fail(result, "The network interfaces cannot be listed: " + e.getMessage());
      return null;
    }
  }
}
