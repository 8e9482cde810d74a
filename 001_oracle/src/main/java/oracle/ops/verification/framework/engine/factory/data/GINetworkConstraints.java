package oracle.ops.verification.framework.engine.factory.data;

import java.util.List;

import oracle.cluster.verification.util.VerificationType;
import oracle.ops.verification.framework.diagnose.DiagnosticsException;
import oracle.ops.verification.framework.engine.task.Task;
import oracle.ops.verification.framework.engine.task.TaskFactory;
import oracle.ops.verification.framework.util.VerificationUtil;

/**
 * The checks of the clusterware's network configuration that diagnostics run on this
 * node: the tasks of a verification type, from the task factory. One instance is shared by all
 * the diagnostics.
 */
public class GINetworkConstraints
{
  private static GINetworkConstraints m_instance = null;

  private GINetworkConstraints()
  {
  }

  public static synchronized GINetworkConstraints getInstance()
  {
    if (m_instance == null)
    {
      m_instance = new GINetworkConstraints();
    }
    return m_instance;
  }

  /**
   * @return the tasks of the verification type for this node
   * @throws DiagnosticsException when the task factory cannot give them
   */
  public List<Task> getTaskList(VerificationType vType) throws DiagnosticsException
  {
    try
    {
      return TaskFactory.getInstance().getTaskList(vType, new String[] { VerificationUtil.getLocalNode() });
    }
    catch (Exception e)
    {
      throw new DiagnosticsException(e.getMessage(), e);
    }
  }
}
