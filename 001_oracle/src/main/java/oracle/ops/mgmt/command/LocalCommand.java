package oracle.ops.mgmt.command;

import oracle.ops.mgmt.operation.Operation;
import oracle.ops.mgmt.operation.OperationResult;

/**
 * Runs an operation on this node.
 */
public class LocalCommand extends Command
{
  private final Operation m_operation;
  private OperationResult m_result = null;

  public LocalCommand(Operation operation)
  {
    m_operation = operation;
    m_node = "localnode";
  }

  @Override
  public boolean execute()
  {
    m_result = m_operation.run(nativeSystem, m_node);
    commandResult = new CommandResult();
    commandResult.setNodeName(m_node);
    commandResult.setStatus(m_result.getStatus() == 0);
    return commandResult.getStatus();
  }

  /**
   * @return the result of the operation, or null before the command ran
   */
  public OperationResult getOperationResult()
  {
    return m_result;
  }
}
