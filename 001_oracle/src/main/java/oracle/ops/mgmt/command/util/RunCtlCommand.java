package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Runs a program on a node with the given arguments, environment and standard input; its output
 * lines are the result strings.
 */
public class RunCtlCommand extends Command implements Constants
{
  private final String m_cmd;
  private final String[] m_args;
  private final String[] m_env;
  private String[] m_stdin = null;
  private String m_srcLoc = null;
  private String m_destLoc = null;

  /**
   * Runs the program on this node.
   */
  public RunCtlCommand(String cmd, String[] args, String[] env)
  {
    this(cmd, args, env, null, "localnode");
  }

  public RunCtlCommand(String cmd, String[] args, String[] env, String[] stdin, String node)
  {
    m_cmd = cmd;
    m_args = args;
    m_env = env;
    m_stdin = stdin;
    m_node = node;
  }

  /**
   * @param srcLoc where the remote execution service is found on this node (Windows)
   * @param destLoc where it is put on the node (Windows)
   */
  public RunCtlCommand(String cmd, String[] args, String[] env, String node, String srcLoc, String destLoc)
  {
    this(cmd, args, env, null, node);
    m_srcLoc = srcLoc;
    m_destLoc = destLoc;
  }

  @Override
  public boolean execute()
  {
    Trace.out("RunCtlCommand: " + m_cmd + " on node " + m_node);
    String result;
    if (m_srcLoc != null || m_destLoc != null)
    {
      result = nativeSystem.runCmd(m_cmd, m_args, m_env, m_stdin, m_node, m_srcLoc, m_destLoc);
    }
    else
    {
      result = nativeSystem.runCmd(m_cmd, m_args, m_env, m_stdin, m_node);
    }
    getStatusLogger().log(this, result);
    commandResult = new CommandResult(result);
    commandResult.setNodeName(m_node);
    return commandResult.getStatus();
  }
}
