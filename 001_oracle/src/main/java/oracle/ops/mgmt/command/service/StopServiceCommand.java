/*
 * Stops a Windows service on a node, optionally checking first whether it runs. The check writes
 * to its own NativeResult, so its outcome never becomes the command's result. Only a check that
 * succeeded and found the service not running skips the stop.
 */
package oracle.ops.mgmt.command.service;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Stops a Windows service on a node. With bypassStopAttemptIfNotRunning, a service that is not
 * running is left alone and the command succeeds.
 */
public class StopServiceCommand extends Command
{
  /** ServiceData check type that asks whether the service runs */
  private static final int RUNNING = 6;

  private final String m_serviceName;
  private final boolean m_bypassIfNotRunning;

  public StopServiceCommand(String serviceName, String node)
  {
    this(serviceName, node, false);
  }

  public StopServiceCommand(String serviceName, String node, boolean bypassStopAttemptIfNotRunning)
  {
    m_serviceName = serviceName;
    m_node = node;
    m_bypassIfNotRunning = bypassStopAttemptIfNotRunning;
  }

  @Override
  public boolean execute()
  {
    if (m_bypassIfNotRunning)
    {
      ServiceData data = new ServiceData(RUNNING);
      NativeResult check = new NativeResult();
      // Both tests are needed: checkService returning false while the check's status is false
      // means the state is unknown, so the stop is still tried.
      if (!nativeSystem.checkService(m_serviceName, m_node, data, check) && check.getStatus())
      {
        Trace.out("StopServiceCommand: " + m_serviceName + " is not running on " + m_node);
        // Built here without calling the native stop, and not sent to the status logger.
        commandResult = new CommandResult("1|" + m_serviceName + " is not running");
        commandResult.setNodeName(m_node);
        return true;
      }
    }
    String result = nativeSystem.stopService(m_serviceName, m_node);
    getStatusLogger().log(this, result);
    commandResult = new CommandResult(result);
    commandResult.setNodeName(m_node);
    Trace.out("StopServiceCommand: " + m_serviceName + " on node " + m_node + ": " + commandResult.getStatus());
    return commandResult.getStatus();
  }
}
