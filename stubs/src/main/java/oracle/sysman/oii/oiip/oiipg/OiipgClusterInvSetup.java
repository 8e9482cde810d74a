// Stand-in for the universal installer's inventory set-up on the cluster's nodes (the maker's installer library): hands on to the cluster library's ClusterCmd.
package oracle.sysman.oii.oiip.oiipg;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.sysman.oii.oiii.OiiiInstallInventory;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Finds the nodes whose inventory is not set up yet.
 */
public class OiipgClusterInvSetup
{
  /** The nodes that lack the inventory pointer file of this session (a node not reached is left out). */
  public static String[] getCleanMachines(String[] nodes)
  {
    List<String> clean = new ArrayList<String>();
    String pointer = OiiiInstallInventory.getInventoryPointer().getPath();
    for (String node : nodes)
    {
      try
      {
        if (!OiipgClusterRunCmd.getClusterCmdObj().fileExists(node, pointer))
          clean.add(node);
      }
      catch (ClusterException e)
      {
        OiiolTextLogger.appendException(e);
      }
    }
    return clean.toArray(new String[0]);
  }
}
