package oracle.ops.mgmt.command.file;

import java.util.Map;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * DirCreateCommand class for executing "createDirWithMode",
 * "createDirWithModeRecurse", "createDir" and 
 * "createDirRecurse" command on the specified directory 
 * name and host
 */
public class DirCreateCommand extends FileCommand
{
  // True for recurse creation, false for single directory creation
  boolean recurseFlag;

  // to determine if need to set the default mode
  boolean modeFlag = false;
  String permissions = null;

  //Map for associating paths with perms
    private Map<String, String> m_dirToPermMap = null;
  /**
   * Constructor
   * @param node the specified host
   * @param path the specified path
   * @param isRecurse indicate whether using recurse creation
   */
  public DirCreateCommand(String node, String path, boolean isRecurse)
  {
    // This form has no mode and no permission string, so execute falls through to createDir or
    // createDirRecurse.
    this(node, path, isRecurse, false, null);
  }

  /**
   * Constructor
   * @param node the specified host
   * @param path the specified path
   * @param isRecurse indicate whether using recurse creation
   */
  public DirCreateCommand(String node, String path, boolean isRecurse, boolean useMode)
  {
    this(node, path, isRecurse, useMode, null);
  }

  /**
   * Constructor
   * @param isRecurse indicate whether using recurse creation
   * @param node the specified host
   * @param path the specified path
   */
  public DirCreateCommand(String node, String path, boolean isRecurse, String perm)
  {
    // useMode is false here. A non-null perm takes over in execute, and recurseFlag is then never
    // consulted.
    this(node, path, isRecurse, false, perm);
  }

  /**
   * Constructor
   * @param node the specified host
   * @param isRecurse indicate whether using recurse creation
   * @param useMode set the default mode of the directory or not
   * @param path the specified path
   * @param perm The permission string
   */
  public DirCreateCommand(String node, String path, boolean isRecurse, boolean useMode, String perm)
  {
    destNode = node;
    m_node = node;
    destFile = path;
    recurseFlag = isRecurse;
    modeFlag = useMode;
    permissions = perm;
  }

  //Non recurse version
  public DirCreateCommand(String node, Map<String,String> dirToPermMap)
  {
    destNode = node;
    m_node = node;
    m_dirToPermMap = dirToPermMap;
    // The map branch in execute never reads recurseFlag, so this value only shows up in the trace.
    recurseFlag=false;
  }
  
  /**
   * Execute method
   */
  @Override
  public boolean execute()
  {
    Trace.out
      ("In DirCreateCommand.execute"+", recurseFlag=" +recurseFlag+", modeFlag="+modeFlag);

    String result = null;
    
    try
    {
        result = null;
        // Precedence is the map first, then an explicit permission string, then the recurse/mode
        // pair. Only the last branch reads recurseFlag and modeFlag.
        if (m_dirToPermMap != null)
        {
            result = nativeSystem.createDirsWithPermissions(destNode,
                                                            m_dirToPermMap);
            
        } else {
            // Call the native system method to create a directory
            if (permissions != null)
            {
                result =
                    nativeSystem.createDirWithPermissions(destNode, destFile,
                                                          permissions);
            } else
          {
                // The four combinations are: no recurse, no mode gives createDir; no recurse with
                // mode gives createDirWithMode; recurse, no mode gives createDirRecurse; recurse
                // with mode gives createDirWithModeRecurse.
                result = !recurseFlag ?
                          (modeFlag ? nativeSystem.createDirWithMode(destNode, destFile) :
                                nativeSystem.createDir(destNode, destFile)) :
                          (modeFlag ? nativeSystem.createDirWithModeRecurse(destNode, destFile) :
                                nativeSystem.createDirRecurse(destNode, destFile));
          }
        }
        // Log directory creation command and result
        getStatusLogger().log(this, result);
        commandResult = new CommandResult(result);
        commandResult.setNodeName(destNode);
        
    }
    catch (Exception e)
    {
      Trace.out("DirCreateCommand.execute got Exception calling native system:" + e);

      // The "0|" prefix gives the failure text the same status|message form as "1| :successful",
      // here with status 0. The exception is attached below so the cause is not lost.
      commandResult = new CommandResult("0" + "|" + e.getMessage());
      commandResult.setNodeName(destNode);

      // Set command result exception
      commandResult.setException(e);
    }

    return(commandResult.getStatus());
  }
}
