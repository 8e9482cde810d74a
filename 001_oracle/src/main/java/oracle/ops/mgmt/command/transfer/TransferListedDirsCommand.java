package oracle.ops.mgmt.command.transfer;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Copies the directories listed in a file from this node to another, leaving out the paths listed in an exclude file.
 */
public class TransferListedDirsCommand extends Command implements Constants
{
  private final String m_oracleHome;
  private final String m_copyListFile;
  private final String m_excludeListFile;

  public TransferListedDirsCommand(String node, String oracleHome, String copyListFile, String excludeListFile)
  {
    m_node = node;
    m_oracleHome = oracleHome;
    m_copyListFile = copyListFile;
    m_excludeListFile = excludeListFile;
  }

  @Override
  public boolean execute()
  {
    commandResult = new CommandResult();
    commandResult.setNodeName(m_node);
    nativeSystem.transferListedDirsToNode(m_node, m_oracleHome, m_copyListFile, m_excludeListFile, commandResult);
    Trace.out("TransferListedDirsCommand: node " + m_node + ": " + commandResult.getStatus());
    return commandResult.getStatus();
  }
}
