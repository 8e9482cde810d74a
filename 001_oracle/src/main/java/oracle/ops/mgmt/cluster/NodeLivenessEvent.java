package oracle.ops.mgmt.cluster;

import java.util.EventObject;

import oracle.ops.mgmt.command.CommandResult;

/**
 * A node was found alive: the event carries the result of the check of that node.
 */
public class NodeLivenessEvent extends EventObject
{
  private static final long serialVersionUID = 1L;

  private final transient CommandResult m_result;

  public NodeLivenessEvent(Object source, CommandResult result)
  {
    super(source);
    m_result = result;
  }

  public CommandResult getCommandResult()
  {
    return m_result;
  }

  public String getNodeName()
  {
    return (m_result == null) ? null : m_result.getNodeName();
  }

  @Override
  public String toString()
  {
    return "NodeLivenessEvent[node=" + getNodeName() + ", alive="
        + ((m_result != null) && m_result.getStatus()) + "]";
  }
}
