package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs a program on a node through the remote execution service of the cluster (on Windows the
 * service is started on the node first, from the files at srcLoc put at destLoc). The outcome is
 * written into the result given.
 */
public class RemoteExecCommand extends Command
{
  private final String m_cmd;
  private final String[] m_args;
  private final String[] m_env;
  private final String[] m_stdin;
  private final String m_workDir;
  private final String m_srcLoc;
  private final String m_destLoc;
  /** where the outcome is written: the command's result, or the result the caller gave */
  private final NativeResult m_result;

  public RemoteExecCommand(String cmd, String[] args, String[] env, String node, String workDir,
                           String srcLoc, String destLoc, NativeResult result)
  {
    this(cmd, args, env, null, node, workDir, srcLoc, destLoc, result);
  }

  /**
   * @param stdin the lines given to the program on its standard input
   * @param workDir the directory the program runs in, or null
   */
  public RemoteExecCommand(String cmd, String[] args, String[] env, String[] stdin, String node,
                           String workDir, String srcLoc, String destLoc, NativeResult result)
  {
    m_cmd = cmd;
    m_args = args;
    m_env = env;
    m_stdin = stdin;
    m_node = node;
    m_workDir = workDir;
    m_srcLoc = srcLoc;
    m_destLoc = destLoc;
    commandResult = (result instanceof CommandResult) ? (CommandResult)result : new CommandResult();
    commandResult.setNodeName(node);
    m_result = (result != null) ? result : commandResult;
  }

  /**
   * Starts the remote execution service on the node, whether or not it is thought to run.
   *
   * @throws NativeException if it cannot be started
   */
  public void setupRemoteExecServiceForce() throws NativeException
  {
    Trace.out("RemoteExecCommand: starting the remote execution service on " + m_node);
    nativeSystem.startRemoteExecServer(m_node, m_srcLoc, m_destLoc);
  }

  @Override
  public boolean execute()
  {
    Trace.out("RemoteExecCommand: " + m_cmd + " on " + m_node + " in " + m_workDir);
    try
    {
      if (nativeSystem.isRemoteExecServerNeeded(m_node))
      {
        nativeSystem.startRemoteExecServer(m_node, m_srcLoc, m_destLoc);
      }
    }
    catch (NativeException ne)
    {
      m_result.setStatus(false);
      m_result.setException(ne);
      commandResult.setStatus(false);
      commandResult.setException(ne);
      return false;
    }
    nativeSystem.runRemoteExecCmd(m_cmd, m_args, m_env, m_stdin, m_node, m_result, false);
    if (m_result != commandResult)
    {
      commandResult.setStatus(m_result.getStatus());
      commandResult.setException(m_result.getException());
    }
    return m_result.getStatus();
  }
}
