package oracle.ops.mgmt.command.service;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Checks that a Windows service of a node is in the given state (11 only asks for its state);
 * the state found is kept for getCurrentState.
 */
public class CheckServiceCommand extends Command
{
  private final String m_serviceName;
  private final ServiceData m_data;

  public CheckServiceCommand(String serviceName, String node, int state)
  {
    m_serviceName = serviceName;
    m_node = node;
    m_data = new ServiceData(state);
  }

  @Override
  public boolean execute()
  {
    commandResult = new CommandResult();
    commandResult.setNodeName(m_node);
    boolean inState = nativeSystem.checkService(m_serviceName, m_node, m_data, commandResult);
    Trace.out("CheckServiceCommand: " + m_serviceName + " on node " + m_node + " state "
        + m_data.getState() + ": " + inState);
    return commandResult.getStatus();
  }

  /**
   * @return true if the service was found in the state asked for
   */
  public boolean isValidState()
  {
    return m_data.getState() == m_data.getCheckType();
  }

  /**
   * @return the state of the service that the check found
   */
  public int getCurrentState()
  {
    return m_data.getState();
  }
}
