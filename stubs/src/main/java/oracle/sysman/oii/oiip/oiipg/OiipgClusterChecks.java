// Stand-in for the universal installer's checks across the cluster's nodes (the maker's installer library): hands on to the cluster library's ClusterCmd.
package oracle.sysman.oii.oiip.oiipg;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.cluster.ClusterOperationException;
import oracle.ops.mgmt.cluster.RemoteFileOperationException;
import oracle.sysman.oii.oiic.OiicClusterInstallInfo;
import oracle.sysman.oii.oiio.oiiol.OiiolTextLogger;

/**
 * Checks made on the cluster's nodes before the installer works on them.
 */
public class OiipgClusterChecks
{
  /**
   * @return the nodes that this user reaches without a password (ClusterCmd.validateUserEquivalence)
   * @throws OiipgClusterException when no node can be reached
   */
  public static String[] checkUserEquivalence(String[] nodes, OiicClusterInstallInfo info) throws OiipgClusterException
  {
    if (nodes == null || nodes.length == 0)
      return new String[0];
    try
    {
      OiipgClusterRunCmd.getClusterCmdObj().validateUserEquivalence(nodes);
      return nodes;
    }
    catch (RemoteFileOperationException e)
    {
      List<String> passed = new ArrayList<String>();
      for (String node : nodes)
      {
        try
        {
          if (e.getStatus(node) == ClusterOperationException.SUCCESS)
            passed.add(node);
          else
            OiiolTextLogger.appendText("No user equivalence with the node " + node + ": " + e.getErrorMessage(node));
        }
        catch (Exception notThere)
        {
          OiiolTextLogger.appendException(notThere);
        }
      }
      return passed.toArray(new String[0]);
    }
    catch (ClusterException e)
    {
      throw new OiipgClusterException("No user equivalence with the nodes " + String.join(",", nodes), e);
    }
  }
}
