/*
 * Deletes a Windows service on a node. The native call gets the ignoreNotExist flag ahead of the
 * service name, and its result string is logged, wrapped in a CommandResult with the node name,
 * traced and returned.
 */
package oracle.ops.mgmt.command.service;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Deletes a Windows service of a node; with ignoreNotExist a service that is not there is no failure.
 */
public class DeleteServiceCommand extends Command
{
  private final String m_serviceName;
  private final boolean m_ignoreNotExist;

  public DeleteServiceCommand(String serviceName, String node, boolean ignoreNotExist)
  {
    m_serviceName = serviceName;
    m_node = node;
    m_ignoreNotExist = ignoreNotExist;
  }

  @Override
  public boolean execute()
  {
    String result = nativeSystem.deleteService(m_ignoreNotExist, m_serviceName, m_node);
    // The string is logged as the native call returned it, before a CommandResult is built from
    // it.
    getStatusLogger().log(this, result);
    commandResult = new CommandResult(result);
    commandResult.setNodeName(m_node);
    Trace.out("DeleteServiceCommand: " + m_serviceName + " on node " + m_node + ": " + commandResult.getStatus());
    return commandResult.getStatus();
  }
}
