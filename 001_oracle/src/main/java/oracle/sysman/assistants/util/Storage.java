package oracle.sysman.assistants.util;

import oracle.ops.mgmt.cluster.Cluster;
import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.InvalidNodeListException;
import oracle.ops.mgmt.cluster.SharedDeviceException;

/**
 * What the assistants ask of the storage of the cluster's nodes: whether a path is the same
 * storage on the nodes, and whether it exists on each of them.
 */
public class Storage
{
  private Storage()
  {
  }

  /** whether the path is the same storage on all the nodes (seen from the local node) */
  public static boolean isSharedPath(String path, String[] nodes, String localNode)
    throws SharedDeviceException, InvalidNodeListException
  {
    return Cluster.isSharedPath(path, nodes, localNode);
  }

  /** whether the path exists on every node */
  public static boolean isExists(String[] nodes, String path) throws ClusterException
  {
    ClusterCmd cmd = new ClusterCmd();
    for (String node : nodes)
    {
      if (!cmd.fileExists(node, path))
      {
        return false;
      }
    }
    return true;
  }
}
