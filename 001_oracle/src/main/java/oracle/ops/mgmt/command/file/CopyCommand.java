package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Copies a file from one node to another ("localnode" is this node).
 */
public class CopyCommand extends FileCommand
{
  private boolean m_noPreserve = false;

  public CopyCommand(String srcNode, String srcFile, String dstNode, String dstFile)
  {
    this(srcNode, srcFile, dstNode, dstFile, false);
  }

  /**
   * @param noPreserve whether the copy does not keep the mode and times of the source
   */
  public CopyCommand(String srcNode, String srcFile, String dstNode, String dstFile, boolean noPreserve)
  {
    sourceNode = srcNode;
    sourceFile = srcFile;
    destNode = dstNode;
    destFile = dstFile;
    m_node = dstNode;
    m_noPreserve = noPreserve;
  }

  @Override
  public boolean execute()
  {
    Trace.out("CopyCommand: " + sourceNode + ":" + sourceFile + " to " + destNode + ":" + destFile);
    try
    {
      String result = nativeSystem.copyFile(sourceNode, sourceFile, destNode, destFile, m_noPreserve);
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
