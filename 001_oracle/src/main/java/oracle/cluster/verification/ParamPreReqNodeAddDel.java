package oracle.cluster.verification;

import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.util.CVUVariableConstants;
import oracle.ops.verification.framework.util.CVUVariables;
import oracle.ops.verification.framework.util.NodelistNotFoundException;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The parameters of the checks before adding nodes to the cluster (or removing them): the nodes
 * being added or removed, the nodes of the cluster that take part (VALID_CLUSTER_NODES, else the
 * cluster's nodes) and the new nodes that take part (VALID_NEW_CLUSTER_NODES, else the nodes
 * given).
 */
public class ParamPreReqNodeAddDel implements ParamPreReq
{
  private String[] m_nodes;

  public ParamPreReqNodeAddDel(String[] nodes)
  {
    m_nodes = nodes;
  }

  /**
   * @return the nodes being added or removed
   */
  public String[] getNodes()
  {
    return m_nodes;
  }

  /**
   * @return the nodes of the cluster, without those being added
   */
  public String[] getValidClusterNodes()
  {
    String valid = CVUVariables.getValue(CVUVariableConstants.VALID_CLUSTER_NODES);
    if (VerificationUtil.isStringGood(valid))
      return VerificationUtil.string2strArr(valid, ",");
    List<String> nodes = new ArrayList<String>();
    nodes.add(VerificationUtil.getLocalNode());
    if (VerificationUtil.isCRSConfigured())
    {
      try
      {
        for (String n : VerificationUtil.getNodelistFromOlsnodesWithException())
        {
          if (!VerificationUtil.inListIgnoreCase(nodes, n))
            nodes.add(n);
        }
      }
      catch (NodelistNotFoundException e)
      {
        Trace.out("Cluster nodes not found: " + e.getMessage());
      }
    }
    return nodes.toArray(new String[0]);
  }

  /**
   * @return the nodes being added that take part in the checks
   */
  public String[] getValidNewClusterNodes()
  {
    String valid = CVUVariables.getValue(CVUVariableConstants.VALID_NEW_CLUSTER_NODES);
    if (VerificationUtil.isStringGood(valid))
      return VerificationUtil.string2strArr(valid, ",");
    return m_nodes;
  }

  /**
   * @return the nodes of the cluster and those being added
   */
  public String[] getValidNodes()
  {
    List<String> nodes = new ArrayList<String>();
    for (String[] list : new String[][] {getValidClusterNodes(), getValidNewClusterNodes()})
    {
      if (list == null)
        continue;
      for (String n : list)
      {
        if (!VerificationUtil.inListIgnoreCase(nodes, n))
          nodes.add(n);
      }
    }
    return nodes.toArray(new String[0]);
  }
}
