// Stand-in for the universal installer's cluster command support (the maker's installer library): hands on to the cluster library's ClusterCmd.
package oracle.sysman.oii.oiip.oiipg;

import oracle.ops.mgmt.cluster.ClusterCmd;

/**
 * Runs file and command operations on the cluster's nodes for the installer.
 */
public class OiipgClusterRunCmd
{
  public static ClusterCmd getClusterCmdObj()
  {
    return new ClusterCmd();
  }
}
