/*
 * Creates a symbolic link on one node through the native system, logs the reply and returns its
 * parsed status; an exception gives a failed result.
 */
package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Makes a symbolic link on a node: destFile points to sourceFile.
 */
public class LinkCommand extends FileCommand
{
  public LinkCommand(String node, String source, String link)
  {
    destNode = node;
    m_node = node;
    sourceFile = source;
    destFile = link;
  }

  @Override
  public boolean execute()
  {
    Trace.out("LinkCommand: node " + destNode + ", " + destFile);
    try
    {
      String result = nativeSystem.linkFile(destNode, sourceFile, destFile);
      getStatusLogger().log(this, result);
      commandResult = new CommandResult(result);
    }
    catch (Exception e)
    {
      // The "0|" prefix makes the status false; the exception stays in the result.
      commandResult = new CommandResult("0|" + e.getMessage());
      commandResult.setException(e);
    }
    commandResult.setNodeName(destNode);
    return commandResult.getStatus();
  }
}
