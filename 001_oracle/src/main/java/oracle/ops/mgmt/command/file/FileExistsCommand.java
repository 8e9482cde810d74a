package oracle.ops.mgmt.command.file;

import java.io.File;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeSystem;
import oracle.ops.mgmt.nativesystem.SystemFactory;
import oracle.ops.mgmt.trace.Trace;

/**
 * This class is to check if a file exists on the given node.
 */
public class FileExistsCommand extends Command implements Constants
{
  // The node name
  protected String m_node;
  // The file name
  protected String m_file;

  /**
   * FileExistsCommand Constructor, sets variables and creates a
   * new CommandResult instance and sets the nodename.
   *
   * @param node - name of the node to run the command on
   * @param file - the name of the file to check
   */
  public FileExistsCommand(String node, String file)
  {
    this.m_node = node;
    m_file = file;
    this.commandResult = new CommandResult();
    this.commandResult.setNodeName(this.m_node);
  }

  /**
   * Execute the check file exists command.  If the file exists on the node it will return
   * true if not it will return false.
   *
   * @return a boolean, either true if the given file exists on the node or false if the
   *         file could not be found on the node.
   */
  @Override
  public boolean execute()
  {
      boolean fileExists = false;
      try
      {
          // If m_file is relative path then get its absolute path
          String path = new File(m_file).getAbsolutePath();
          // This uses a freshly created NativeSystem from SystemFactory, not the inherited
          // nativeSystem field.
          NativeSystem nativeSystem=new SystemFactory().CreateSystem();
          fileExists = nativeSystem.pathExists(m_node, path, PTYPE_FILE);
          // A status of true only means the check ran. Whether the file exists is in the boolean
          // result, not in the return value of execute.
          this.commandResult.setStatus(true);
          this.commandResult.setBooleanResult(fileExists);
      }
      catch (RemoteDirException e)
      {
          this.commandResult.setStatus(false);
          this.commandResult.setException(e);
      }
      Trace.out
      ("node %s, path %s, status %s, fileExists %s",
       new Object[]{this.m_node, this.m_file,
       Boolean.valueOf(this.commandResult.getStatus()),
       Boolean.valueOf(fileExists)});

      return this.commandResult.getStatus();
  }
}
