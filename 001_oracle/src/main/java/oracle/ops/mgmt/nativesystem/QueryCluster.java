package oracle.ops.mgmt.nativesystem;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.GetActiveNodes;
import oracle.ops.mgmt.trace.Trace;

/**
 * Asks the cluster membership of the operating system (vendor clusterware or the clusterware's
 * own) whether this node belongs to a cluster, whatever database clusterware is installed.
 */
public class QueryCluster
{
  /**
   * @return true if the membership of a cluster can be read on this node
   */
  public boolean isCluster()
  {
    try
    {
      return GetActiveNodes.create().getNodeNumber() > 0;
    }
    catch (ClusterException ce)
    {
      Trace.out("QueryCluster: no cluster membership: " + ce.getMessage());
      return false;
    }
  }
}
