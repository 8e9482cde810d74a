package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeException;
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

  public RemoteExecCommand(String cmd, String[] args, String[] env, String node, String workDir,
                           String srcLoc, String destLoc, CommandResult result)
  {
    this(cmd, args, env, null, node, workDir, srcLoc, destLoc, result);
  }

  /**
   * @param stdin the lines given to the program on its standard input
   * @param workDir the directory the program runs in, or null
   */
  public RemoteExecCommand(String cmd, String[] args, String[] env, String[] stdin, String node,
                           String workDir, String srcLoc, String destLoc, CommandResult result)
  {
    m_cmd = cmd;
    m_args = args;
    m_env = env;
    m_stdin = stdin;
    m_node = node;
    m_workDir = workDir;
    m_srcLoc = srcLoc;
    m_destLoc = destLoc;
    commandResult = (result != null) ? result : new CommandResult();
    commandResult.setNodeName(node);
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
      commandResult.setStatus(false);
      commandResult.setException(ne);
      return false;
    }
    nativeSystem.runRemoteExecCmd(m_cmd, m_args, m_env, m_stdin, m_node, commandResult, false);
    return commandResult.getStatus();
  }
}
