/*
 * Reads an environment variable of this node through the native layer and copies its status and
 * value into a new CommandResult for the local node.
 */
package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeResult;

/**
 * Gets the value of an environment variable of this node into the string result.
 */
public class GetEnvironmentCommand extends Command
{
  private final String m_name;

  public GetEnvironmentCommand(String name)
  {
    m_name = name;
    m_node = "localnode";
  }

  @Override
  public boolean execute()
  {
    NativeResult env = nativeSystem.getEnvironment(m_name);
    commandResult = new CommandResult();
    commandResult.setNodeName(m_node);
    commandResult.setStatus(env.getStatus());
    commandResult.setStringResult(env.getStringResult());
    if (!env.getStatus())
    {
      // On failure the OS string names the variable as not set.
      commandResult.setOSString(m_name + " is not set");
    }
    return commandResult.getStatus();
  }
}
