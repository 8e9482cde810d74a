/*
 * Removes a file or pattern of files on one node through the native system, logs the reply and
 * returns its parsed status.
 */
package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Removes a file (or the files a pattern names) on a node.
 */
public class RemoveCommand extends FileCommand
{
  public RemoveCommand(String node, String file)
  {
    destNode = node;
    m_node = node;
    destFile = file;
  }

  @Override
  public boolean execute()
  {
    Trace.out("RemoveCommand: node " + destNode + ", " + destFile);
    try
    {
      String result = nativeSystem.removeFile(destNode, destFile);
      getStatusLogger().log(this, result);
      commandResult = new CommandResult(result);
    }
    catch (Exception e)
    {
      // An exception becomes a failed result ("0|" plus its message) that keeps the exception.
      commandResult = new CommandResult("0|" + e.getMessage());
      commandResult.setException(e);
    }
    commandResult.setNodeName(destNode);
    return commandResult.getStatus();
  }
}
