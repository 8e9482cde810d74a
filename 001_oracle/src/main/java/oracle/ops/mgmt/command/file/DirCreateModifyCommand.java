package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * DirCreateModifyCommand class for modifying
 * or creating a folder with the directory
 * permissions passed as a parameter.
 */
public class DirCreateModifyCommand extends FileCommand
{
  /**
   * Permission for the directory
   */
  String permissions = null;    
 
  /*
   *Constructor 
   * @param node The host
   * @param path The directory path
   */
  public DirCreateModifyCommand(String node, String path)
  {
    // The permission is left null. execute passes it to createModifyDir unchanged and applies no
    // default of its own.
    this(node,path,null);
  }
  /**
   * Constructor
   * @param node the specified host
   * @param path the specified path
   * @param perm a permission
   */
  public DirCreateModifyCommand(String node, String path, String perm)
  {
      destNode = node;
      m_node = node;
      destFile = path;
      permissions = perm;
  }

  /**
   * Execute method
   */
  @Override
  public boolean execute()
  {
    Trace.out
      ("In DirCreateModifyCommand.execute: node: '" +m_node +"' path: '" +
                              destFile + "' perm: '" + permissions + "'");
    
    try
    {
        String result = null;
        

        // Call the native system method to create a directory
        result = nativeSystem.createModifyDir(destNode, destFile, permissions);

        // Log directory creation command and result
        getStatusLogger().log(this, result);
        commandResult = new CommandResult(result);
        commandResult.setNodeName(destNode);
        
    }
    catch (Exception e)
    {
        Trace.out("DirCreateModifyCommand.execute got Exception calling native " +
                  "system:" + e.getMessage());

      // Failure is built in the same "0|message" form as in DirCreateCommand. The exception is
      // attached so callers can get the cause beyond the status.
      commandResult = new CommandResult("0" + "|" + e.getMessage());
      commandResult.setNodeName(destNode);

      // Set command result exception
      commandResult.setException(e);
    }

    return(commandResult.getStatus());
  }
}
