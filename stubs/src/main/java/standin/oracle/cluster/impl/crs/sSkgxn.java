// Stand-in for the operating system's node membership layer (skgxn), for the native method of oracle.cluster.impl.crs.sSkgxn: whether a vendor's cluster library is installed.
package standin.oracle.cluster.impl.crs;

import java.io.File;

import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * These hosts run no vendor clusterware: a vendor cluster library is installed only where the
 * setting standin.vendor.cluster.lib names a library file that exists on this host. Every node
 * is answered from this host.
 */
public class sSkgxn
{
  public static boolean isVendorClusterLibInstalled(String nodeName, NativeResult result)
  {
    result.setNodeName(nodeName);
    result.setStatus(true);
    String lib = System.getProperty("standin.vendor.cluster.lib");
    return lib != null && new File(lib).isFile();
  }
}
