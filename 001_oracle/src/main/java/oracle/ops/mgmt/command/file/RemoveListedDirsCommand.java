/*
 * Has the native system remove, from one node, each directory named in a list file, and returns
 * the status that call leaves.
 */
package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Removes from a node the directories listed in a file.
 */
public class RemoveListedDirsCommand extends FileCommand
{
  public RemoveListedDirsCommand(String node, String listFile)
  {
    destNode = node;
    m_node = node;
    sourceFile = listFile;
  }

  @Override
  public boolean execute()
  {
    commandResult = new CommandResult();
    commandResult.setNodeName(destNode);
    // The native call sets the result's status directly, so no reply is parsed or logged.
    nativeSystem.removeListedDirsFromNode(destNode, sourceFile, commandResult);
    Trace.out("RemoveListedDirsCommand: node " + destNode + ", list " + sourceFile + ": " + commandResult.getStatus());
    return commandResult.getStatus();
  }
}
