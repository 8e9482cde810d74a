package oracle.ops.mgmt.command.transfer;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Copies a directory tree from this node to another, leaving out the paths listed in an exclude file.
 */
public class TransferDirCommand extends Command implements Constants
{
  private final String m_dir;
  private final String m_excludeListFile;

  public TransferDirCommand(String node, String dir, String excludeListFile)
  {
    m_node = node;
    m_dir = dir;
    m_excludeListFile = excludeListFile;
  }

  @Override
  public boolean execute()
  {
    commandResult = new CommandResult();
    commandResult.setNodeName(m_node);
    nativeSystem.transferDirToNode(m_node, m_dir, m_excludeListFile, commandResult);
    Trace.out("TransferDirCommand: node " + m_node + ": " + commandResult.getStatus());
    return commandResult.getStatus();
  }
}
