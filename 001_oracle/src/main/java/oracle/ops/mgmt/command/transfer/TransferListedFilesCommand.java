/*
 * Copies the files named in a list file to another node. An empty CommandResult tagged with the
 * node goes to the native transfer call, which records the outcome; that status is traced and
 * returned.
 */
package oracle.ops.mgmt.command.transfer;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Copies the files listed in a file from this node to another.
 */
public class TransferListedFilesCommand extends Command implements Constants
{
  private final String m_oracleHome;
  private final String m_copyListFile;

  public TransferListedFilesCommand(String node, String oracleHome, String copyListFile)
  {
    m_node = node;
    m_oracleHome = oracleHome;
    m_copyListFile = copyListFile;
  }

  @Override
  public boolean execute()
  {
    commandResult = new CommandResult();
    commandResult.setNodeName(m_node);
    // Nothing here reads the list file; its path goes to the native call unchanged.
    nativeSystem.transferListedFilesToNode(m_node, m_oracleHome, m_copyListFile, commandResult);
    Trace.out("TransferListedFilesCommand: node " + m_node + ": " + commandResult.getStatus());
    return commandResult.getStatus();
  }
}
