package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Lists the entries of a directory of a node; the names are the result strings.
 */
public class ListDirCommand extends FileCommand
{
  public ListDirCommand(String node, String dirPath)
  {
    destNode = node;
    m_node = node;
    destFile = dirPath;
  }

  @Override
  public boolean execute()
  {
    commandResult = new CommandResult();
    commandResult.setNodeName(destNode);
    nativeSystem.listDirectory(destNode, destFile, commandResult);
    Trace.out("ListDirCommand: node " + destNode + ", dir " + destFile + ": " + commandResult.getStatus());
    return commandResult.getStatus();
  }
}
