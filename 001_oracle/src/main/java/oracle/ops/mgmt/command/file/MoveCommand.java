/*
 * Renames a file on one node through the native system, logs the reply and returns its parsed
 * status; an exception gives a failed result that keeps it.
 */
package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Moves (renames) a file on a node.
 */
public class MoveCommand extends FileCommand
{
  /**
   * Holds the same value as sourceFile; the move reads this field.
   */
  private String m_source;

  public MoveCommand(String node, String source, String dest)
  {
    destNode = node;
    m_node = node;
    m_source = source;
    sourceFile = source;
    destFile = dest;
  }

  @Override
  public boolean execute()
  {
    Trace.out("MoveCommand: node " + destNode + ", " + destFile);
    try
    {
      String result = nativeSystem.moveFile(destNode, m_source, destFile);
      getStatusLogger().log(this, result);
      commandResult = new CommandResult(result);
    }
    catch (Exception e)
    {
      commandResult = new CommandResult("0|" + e.getMessage());
      commandResult.setException(e);
    }
    commandResult.setNodeName(destNode);
    return commandResult.getStatus();
  }
}
