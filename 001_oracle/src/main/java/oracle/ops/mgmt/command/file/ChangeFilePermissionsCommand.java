/*
 * Changes permissions on a node through the native system, either for a path list sharing one
 * permission string or for a map of directories to their own permissions. The native result string
 * is logged and wrapped in a CommandResult that supplies the returned status; on an exception, its
 * message is wrapped instead and the exception attached. The force-success flag then overrides
 * that status to true.
 */
package oracle.ops.mgmt.command.file;

import java.util.Map;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * ChangeFilePermissionsCommand class for executing "changeModePermissions"
 * command on the specified file
 */
public class ChangeFilePermissionsCommand  extends FileCommand
{
  String permissions = null;
  String listPaths = null;
  //List of dirs each associated with respective permission
  Map<String, String> m_dirToPermMap = null;
  //When set, execute always reports success
  boolean m_forceSuccess = false;
  /**
   * The path-list constructors set only destNode, while the map constructors also set m_node.
   */
  public ChangeFilePermissionsCommand(String node, String paths, String perm)
  {
    destNode = node;
    listPaths = paths;
    permissions = perm;
  }
  
    public ChangeFilePermissionsCommand(String node, String paths, String perm,
                                        boolean ignoreErrors)
    {
        destNode = node;
        listPaths = paths;
        permissions = perm;
        m_forceSuccess = ignoreErrors;
    }
    
    public ChangeFilePermissionsCommand(String node, Map<String,String> dirToPermMap, boolean ignoreErrors)
    {
        destNode = node;
        m_node = node;
        m_dirToPermMap = dirToPermMap;
        m_forceSuccess = ignoreErrors;
    }
    
  public ChangeFilePermissionsCommand(String node, Map<String,String> dirToPermMap)
  {
    destNode = node;
    m_node = node;
    m_dirToPermMap = dirToPermMap;
  }
  
  /**
   * Execute method
   * Log the corresponding information to the logger
   */
  @Override
  public boolean execute()
  {
    Trace.out
      ("In ChangeFilePermissionsCommand.execute ");
    String result=null;
        try
        {
                // A non-null map takes precedence, so listPaths and permissions are ignored
                // whenever a map was given.
                if (m_dirToPermMap != null)
                {
                    result = nativeSystem.changeModePermissions(destNode,
                                                            m_dirToPermMap);
                } else {
                    result = 
                        nativeSystem.changeModePermissions(destNode, listPaths,
                                                       permissions);
                }
                // Log the permission change command and result
                getStatusLogger().log(this, result);
                // The returned status comes from this result-string-based CommandResult unless the
                // force-success override below replaces it.
                commandResult = new CommandResult(result);
                commandResult.setNodeName(destNode);
        } 
        catch (Exception e)
        {
            Trace.out("ChangeFilePermissionsCommand.execute Exception: \n"
                    + e.getMessage());
                // The message text becomes the result, and the attached exception lets callers
                // inspect the cause.
                commandResult = new CommandResult(e.getMessage());
                commandResult.setNodeName(destNode);

                // Set command result exception
                commandResult.setException(e);
        }


        // This runs after both the success and the exception paths, so a forced command reports
        // true even when the native call threw.
        if (m_forceSuccess)
        {
            Trace.out("ChangeFilePermissionsCommand.execute returned result: \n'"
                      + result + "'");
            Trace.out("Forcing return result of TRUE(success)");

            // Only the trace output below uses this value; commandResult is not rebuilt from it,
            // and setStatus(true) alone sets the outcome.
            result = "1| :successful";            
            Trace.out("ChangeFilePermissionsCommand.execute returning result: \n'"
                      + result + "'");
            commandResult.setStatus(true);            

        }
        return (commandResult.getStatus());
  }
}
