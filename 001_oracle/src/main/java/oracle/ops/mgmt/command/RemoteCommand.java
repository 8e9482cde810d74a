package oracle.ops.mgmt.command;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.nls.MessageBundle;
import oracle.ops.mgmt.operation.Operation;
import oracle.ops.mgmt.operation.OperationResult;

/**
 * Runs an operation on a node of the cluster.
 */
public class RemoteCommand extends Command
{
  private final Operation m_operation;
  private OperationResult m_result = null;

  /**
   * @throws ClusterException if no node or no operation is given
   */
  public RemoteCommand(String node, Operation operation) throws ClusterException
  {
    if (node == null || operation == null)
    {
      throw new ClusterException(MessageBundle.getMessageBundle("Prkc").getMessage("1002", true));
    }
    m_node = node;
    m_operation = operation;
  }

  @Override
  public boolean execute()
  {
    m_result = m_operation.run(nativeSystem, m_node);
    commandResult = new CommandResult();
    commandResult.setNodeName(m_node);
    commandResult.setStatus(m_result.getStatus() == 0);
    if (!commandResult.getStatus())
    {
      commandResult.setOSString(m_result.getOutput());
    }
    return commandResult.getStatus();
  }

  /**
   * @throws ClusterException if the command has not run
   */
  public OperationResult getOperationResult() throws ClusterException
  {
    if (m_result == null)
    {
      throw new ClusterException(MessageBundle.getMessageBundle("Prkc").getMessage("1002", true));
    }
    return m_result;
  }
}
