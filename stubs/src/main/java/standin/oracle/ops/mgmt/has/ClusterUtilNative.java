// Stand-in for the high-availability services library (srvmhas): the name and the nodes of the one-node cluster of this host, for the native methods of oracle.ops.mgmt.has.ClusterUtilNative.
package standin.oracle.ops.mgmt.has;

import oracle.ops.mgmt.has.HASNativeResult;
import standin.ClusterHost;

public class ClusterUtilNative
{
  public static String getClusterName(HASNativeResult result)
  {
    result.setStatus(true);
    result.setNativeResult(true);
    return ClusterHost.getClusterName();
  }

  /**
   * @return this node while the stack runs, no node otherwise
   */
  public static String[] getActiveNodes(HASNativeResult result)
  {
    result.setStatus(true);
    result.setNativeResult(true);
    return ClusterHost.isStackUp() ? new String[] { ClusterHost.getNodeName() } : new String[0];
  }

  public static String getLocalNodeName(HASNativeResult result)
  {
    result.setStatus(true);
    result.setNativeResult(true);
    return ClusterHost.getNodeName();
  }

  /**
   * @return this node, a hub node, while the stack runs
   */
  public static String[] getHUBNodes(HASNativeResult result)
  {
    return getActiveNodes(result);
  }

  /**
   * @return 1, a standard cluster (the numbers of oracle.cluster.common.CSSMode), while the stack
   *         runs; the services cannot be asked otherwise
   */
  public static int getCSSMode(HASNativeResult result)
  {
    if (!ClusterHost.isStackUp())
    {
      HASContextNative.fail(result, "CRS-4535: Cannot communicate with Cluster Ready Services");
      return -1;
    }
    result.setStatus(true);
    result.setNativeResult(true);
    return 1;
  }
}
