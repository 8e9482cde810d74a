package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.cluster.Constants;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Checks whether a path on a node is an empty directory. The answer goes both into the boolean
 * result and into the return value.
 */
public class IsDirEmptyCommand extends Command implements Constants
{
  // The node name
  protected String m_node;
  // The directory path
  protected String m_path;

  /**
   * IsDirEmptyCommand Constructor, sets variables and creates a
   * new CommandResult instance and sets the nodename.
   *
   * @param node - node name to run the command on
   * @param path - the name of the path
   */
  public IsDirEmptyCommand(String node, String path)
  {
    this.m_node = node;
    this.m_path = path;
    this.commandResult = new CommandResult();
    this.commandResult.setNodeName(this.m_node);
  }

  /**
   * Execute the is directory empty command.  If the path is an empty directory on the node,
   * it will return true if not it will return false.
   *
   * @return a boolean, either true if the given path is an empty directory on the node,  or false if 
   *         path is not empty directory.
   */
  @Override
  public boolean execute()
  {	
    // The initial true is always overwritten, either by the native answer or by the failure path.
    boolean succ = true;
    try
    {	
      succ = nativeSystem.isDirectoryEmpty(m_node, m_path);
      this.commandResult.setStatus(true);
      this.commandResult.setBooleanResult(succ);
    }
    catch (NativeException e)
    {
      succ = false;
      this.commandResult.setStatus(false);
      this.commandResult.setException(e);
    }
    Trace.out("nodes %s, path %s, succ %s",
        new Object[]{this.m_node, 
        this.m_path, 
        Boolean.valueOf(succ)});
    // This returns the emptiness answer, not the status. false covers both "not empty" and "check
    // failed", so callers must read the commandResult status to tell them apart.
    return succ;
  }
}
