/*
 * Starts a Windows service on a node: the native call's result string is logged, wrapped in a
 * CommandResult tagged with the node, and its status is traced and returned.
 */
package oracle.ops.mgmt.command.service;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Starts a Windows service on a node.
 */
public class StartServiceCommand extends Command
{
  private final String m_serviceName;

  public StartServiceCommand(String serviceName, String node)
  {
    m_serviceName = serviceName;
    m_node = node;
  }

  @Override
  public boolean execute()
  {
    String result = nativeSystem.startService(m_serviceName, m_node);
    getStatusLogger().log(this, result);
    // A new result replaces any left by an earlier run.
    commandResult = new CommandResult(result);
    commandResult.setNodeName(m_node);
    Trace.out("StartServiceCommand: " + m_serviceName + " on node " + m_node + ": " + commandResult.getStatus());
    return commandResult.getStatus();
  }
}
