// Stand-in for the cluster library's native layer (srvm): the membership and node name of the one-node cluster of this host, for the native methods of oracle.ops.mgmt.nativesystem.Native.
package standin.oracle.ops.mgmt.nativesystem;

import standin.ClusterHost;

/**
 * Results come as the library gives them: "status|item|item..." with status 1 for success.
 */
public class Native
{
  /**
   * @return "1|node" while the stack of the cluster runs, "0" otherwise
   */
  public static String initializeCluster()
  {
    return ClusterHost.isStackUp() ? "1|" + ClusterHost.getNodeName() : "0";
  }

  public static String getNodeName()
  {
    return ClusterHost.getNodeName();
  }

  /**
   * @return "1|node" when the daemon of the node runs (the node is this one and its stack runs),
   *         "0|node" otherwise
   */
  public static String getLiveDaemon(String name)
  {
    return ((ClusterHost.isLocal(name) && ClusterHost.isStackUp()) ? "1|" : "0|") + name;
  }
}
