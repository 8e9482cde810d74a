/*
 * Asks the native layer whether the node can be reached, and wraps the returned string in the
 * command result.
 */
package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Checks that this user reaches the node through the remote shell without a password.
 */
public class UserEquivCommand extends Command
{
  public UserEquivCommand(String node)
  {
    m_node = node;
  }

  @Override
  public boolean execute()
  {
    try
    {
      String result = nativeSystem.isNodeAccessible(m_node);
      commandResult = new CommandResult(result);
    }
    catch (Exception e)
    {
      // Any exception becomes a result string starting 0| from its message, with the exception
      // kept for the caller.
      commandResult = new CommandResult("0|" + e.getMessage());
      commandResult.setException(e);
    }
    commandResult.setNodeName(m_node);
    Trace.out("UserEquivCommand: node " + m_node + ": " + commandResult.getStatus());
    return commandResult.getStatus();
  }
}
