/*
 * Copies one file to another node. An empty CommandResult tagged with the node is handed to the
 * native transfer call, which records the outcome in it; that status is then traced and returned.
 */
package oracle.ops.mgmt.command.transfer;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Copies one file from this node to another.
 */
public class TransferFileCommand extends Command implements Constants
{
  private final String m_oracleHome;
  private final String m_sourceFile;

  public TransferFileCommand(String node, String oracleHome, String sourceFile)
  {
    m_node = node;
    m_oracleHome = oracleHome;
    m_sourceFile = sourceFile;
  }

  @Override
  public boolean execute()
  {
    commandResult = new CommandResult();
    commandResult.setNodeName(m_node);
    // The home and source paths are passed through as given.
    nativeSystem.transferFileToNode(m_node, m_oracleHome, m_sourceFile, commandResult);
    Trace.out("TransferFileCommand: node " + m_node + ": " + commandResult.getStatus());
    return commandResult.getStatus();
  }
}
