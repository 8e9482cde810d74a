package oracle.ops.verification.framework.engine.task;

import java.util.List;

import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.engine.ErrorDescription;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.util.ClusterwareUtil;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The state of the cluster before an upgrade of its clusterware: node by node (rolling) the
 * clusterware stack must run on every node; an upgrade of all nodes at once (non-rolling) needs
 * no running stack, so the nodes' state is only reported.
 */
public class TaskCheckClusterState extends Task
{
  private boolean m_nonRolling = false;

  public TaskCheckClusterState(String[] nodeList)
  {
    super(nodeList);
  }

  public void setNonRollingOperation(boolean nonRolling)
  {
    m_nonRolling = nonRolling;
  }

  public boolean performTask()
  {
    ResultSet crsRS = new ResultSet();
    List<String> running = ClusterwareUtil.getCRSRunningNodes(m_nodeList, VerificationUtil.getCRSActiveVersionObj(),
                                                              crsRS);
    Trace.out("Clusterware stack runs on " + running + " (non-rolling operation: " + m_nonRolling + ")");
    for (String node : m_nodeList)
    {
      if (running.contains(node) || m_nonRolling)
      {
        m_resultSet.addResult(node, Result.SUCCESSFUL);
      }
      else
      {
        m_resultSet.addResult(node, Result.VERIFICATION_FAILED);
        m_resultSet.addErrorDescription(node, new ErrorDescription("The clusterware stack is not running on node "
                                                                   + node));
      }
    }
    return m_resultSet.allSuccess();
  }

  public String getDefaultElementName()
  {
    return "Cluster state";
  }

  public String getDefaultDescription()
  {
    return "Checks that the clusterware stack runs on the nodes before a rolling upgrade";
  }
}
