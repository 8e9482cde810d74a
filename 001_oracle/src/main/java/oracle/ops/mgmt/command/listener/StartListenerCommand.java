/*
 * Starts a named listener of a home on one node through the native system, records the reply in
 * the status log and returns its parsed status.
 */
package oracle.ops.mgmt.command.listener;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Starts a listener of a home on a node.
 */
public class StartListenerCommand extends Command
{
  private final String m_listenerName;
  private final String m_oracleHome;
  private final String m_oracleHomeName;

  public StartListenerCommand(String node, String listenerName, String oracleHome, String oracleHomeName)
  {
    m_node = node;
    m_listenerName = listenerName;
    m_oracleHome = oracleHome;
    m_oracleHomeName = oracleHomeName;
  }

  @Override
  public boolean execute()
  {
    // The home's path and its name are both passed on to the native call.
    String result = nativeSystem.startListener(m_node, m_listenerName, m_oracleHome, m_oracleHomeName);
    getStatusLogger().log(this, result);
    // The reply is parsed as "status|text...", so a first field other than success makes the
    // command fail.
    commandResult = new CommandResult(result);
    commandResult.setNodeName(m_node);
    Trace.out("StartListenerCommand: " + m_listenerName + " on node " + m_node + ": " + commandResult.getStatus());
    return commandResult.getStatus();
  }
}
