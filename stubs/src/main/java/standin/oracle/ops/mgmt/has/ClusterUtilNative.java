// Stand-in for the high-availability services library (srvmhas): the name and the nodes of the one-node cluster of this host, for the native methods of oracle.ops.mgmt.has.ClusterUtilNative.
package standin.oracle.ops.mgmt.has;

import oracle.ops.mgmt.has.HASNativeResult;
import standin.ClusterHost;
import standin.oracle.cluster.impl.crs.cops.CRSRegistry;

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

  /**
   * The groups of the synchronization services that the stand-in knows are those of the
   * databases, "DM" + a database's unique name: their members are the instances that run (the
   * per-server USR_ORA_INST_NAME of the database's resource on the servers where it is ONLINE) of
   * a database that is critical to them (its resource's CSS_CRITICAL is yes).
   */
  public static boolean checkInstance(HASNativeResult result, String groupName, String memberName, boolean wait)
  {
    result.setStatus(true);
    result.setNativeResult(true);
    if (groupName == null || !groupName.startsWith("DM") || memberName == null)
    {
      return false;
    }
    String res = "ora." + groupName.substring(2).toLowerCase() + ".db";
    java.util.Map<String, String> attrs = CRSRegistry.entities(false, CRSRegistry.RESOURCE).get(res);
    if (attrs == null || !"yes".equalsIgnoreCase(attrs.get("CSS_CRITICAL")))
    {
      return false;
    }
    for (java.util.Map<String, String> inst : CRSRegistry.instancesOf(false, CRSRegistry.RESOURCE, res))
    {
      String server = inst.get(CRSRegistry.LAST_SERVER);
      if (CRSRegistry.ONLINE.equals(inst.get(CRSRegistry.STATE)) && server != null
          && memberName.equalsIgnoreCase(attrs.get("USR_ORA_INST_NAME@SERVERNAME(" + server + ")")))
      {
        return true;
      }
    }
    return false;
  }
}
