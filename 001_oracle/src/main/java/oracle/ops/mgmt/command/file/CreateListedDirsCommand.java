/*
 * Has the native system create, on one node, each directory named in a list file, and returns the
 * status that call leaves in the result.
 */
package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Creates on a node the directories listed in a file.
 */
public class CreateListedDirsCommand extends FileCommand
{
  public CreateListedDirsCommand(String node, String listFile)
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
    // The native call writes into the result itself instead of returning a reply string, so
    // nothing is logged here.
    nativeSystem.createListedDirsOnNode(destNode, sourceFile, commandResult);
    Trace.out("CreateListedDirsCommand: node " + destNode + ", list " + sourceFile + ": " + commandResult.getStatus());
    return commandResult.getStatus();
  }
}
