/*
 * Removes a directory on one node through the native system, logs the reply and returns its parsed
 * status; a thrown exception becomes a failed result.
 */
package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Removes a directory of a node: with its contents when recursive, and with its empty parents when the whole path is to go.
 */
public class DirRemoveCommand extends FileCommand
{
  private boolean m_recurse;
  /**
   * Only the non-recursive removal passes this flag on; the recursive one ignores it.
   */
  private boolean m_dirPathRemove;

  public DirRemoveCommand(String node, String dir, boolean isRecurse)
  {
    this(node, dir, isRecurse, false);
  }

  public DirRemoveCommand(String node, String dir, boolean isRecurse, boolean isDirPathRemove)
  {
    destNode = node;
    m_node = node;
    destFile = dir;
    m_recurse = isRecurse;
    m_dirPathRemove = isDirPathRemove;
  }

  @Override
  public boolean execute()
  {
    Trace.out("DirRemoveCommand: node " + destNode + ", " + destFile);
    try
    {
      // When recursive is set, the path flag has no effect.
      String result = m_recurse ? nativeSystem.removeDirRecurse(destNode, destFile)
          : nativeSystem.removeDir(destNode, destFile, m_dirPathRemove);
      getStatusLogger().log(this, result);
      commandResult = new CommandResult(result);
    }
    catch (Exception e)
    {
      // The "0|" prefix makes the parsed status false, and the exception is kept for callers.
      commandResult = new CommandResult("0|" + e.getMessage());
      commandResult.setException(e);
    }
    // Set after both branches so a failed result still names its node.
    commandResult.setNodeName(destNode);
    return commandResult.getStatus();
  }
}
