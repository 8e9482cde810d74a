/*
 * Asks the native system to start the daemon of a home on one node, records the raw reply in the
 * status log, and turns it into the command's result.
 */
package oracle.ops.mgmt.command.daemon;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Starts the management daemon of a home on a node.
 */
public class StartOPSMDaemonCommand extends Command
{
  private final String m_oracleHome;

  public StartOPSMDaemonCommand(String node, String oracleHome)
  {
    m_node = node;
    m_oracleHome = oracleHome;
  }

  @Override
  public boolean execute()
  {
    String result = nativeSystem.startDaemon(m_node, m_oracleHome);
    getStatusLogger().log(this, result);
    // The reply is parsed as "status|text...", so the returned status comes from its first field.
    commandResult = new CommandResult(result);
    commandResult.setNodeName(m_node);
    Trace.out("StartOPSMDaemonCommand: node " + m_node + ": " + commandResult.getStatus());
    return commandResult.getStatus();
  }
}
