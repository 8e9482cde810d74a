package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Copies a file from one node to another ("localnode" is this node).
 */
public class CopyCommand extends FileCommand
{
  private boolean m_noPreserve = false;
  /** the names of the files of a copy within this node (space-separated), or null */
  private String m_localFileNames = null;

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

  /**
   * Copies files within this node.
   *
   * @param srcDir the directory that holds the files
   * @param dstDir the directory they are copied into
   * @param fileNames the names of the files, separated by spaces
   * @param preserve whether the copies keep the mode and times of the files
   */
  public CopyCommand(String srcDir, String dstDir, String fileNames, boolean preserve)
  {
    this("localnode", srcDir, "localnode", dstDir, !preserve);
    m_localFileNames = fileNames;
  }

  @Override
  public boolean execute()
  {
    if (m_localFileNames != null)
    {
      Trace.out("CopyCommand: " + m_localFileNames + " from " + sourceFile + " to " + destFile);
      String result = nativeSystem.copyFilesLocally(m_localFileNames, sourceFile, destFile, !m_noPreserve);
      commandResult = new CommandResult(result);
      commandResult.setNodeName(destNode);
      return commandResult.getStatus();
    }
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
