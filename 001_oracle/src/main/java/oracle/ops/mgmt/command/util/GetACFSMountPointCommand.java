/*
 * Finds the mount point holding a path on a node by running /bin/df -P there. The last field of
 * its last output line becomes the string result; the home is only traced.
 */
package oracle.ops.mgmt.command.util;

import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Finds on a node the mount point of the file system that holds a path; the mount point is the
 * string result.
 */
public class GetACFSMountPointCommand extends Command
{
  private final String m_path;
  private final String m_oracleHome;

  public GetACFSMountPointCommand(String path, String oracleHome, String node)
  {
    m_path = path;
    m_oracleHome = oracleHome;
    m_node = node;
  }

  @Override
  public boolean execute()
  {
    String result = nativeSystem.runCmd("/bin/df", new String[] {"-P", m_path}, null, m_node);
    commandResult = new CommandResult(result);
    commandResult.setNodeName(m_node);
    String[] lines = commandResult.getResultString();
    // df -P prints a header and then the file system line, so at least two lines are needed. A
    // last line ending in "50% /u01" gives /u01.
    if (commandResult.getStatus() && lines != null && lines.length > 1)
    {
      String[] fields = lines[lines.length - 1].trim().split("\\s+");
      commandResult.setStringResult(fields[fields.length - 1]);
    }
    else
    {
      commandResult.setStatus(false);
      commandResult.setException(new Exception("no file system found for " + m_path
          + " on node " + m_node));
    }
    Trace.out("GetACFSMountPointCommand: " + m_path + " on " + m_node + ": "
        + commandResult.getStringResult() + " (home " + m_oracleHome + ")");
    return commandResult.getStatus();
  }
}
