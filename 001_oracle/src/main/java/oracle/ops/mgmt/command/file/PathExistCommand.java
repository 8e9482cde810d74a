package oracle.ops.mgmt.command.file;

import oracle.ops.mgmt.cluster.RemoteDirException;
import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * Checks that a path of the given type exists on a node (the types of NativeSystem.pathExists;
 * 4 asks for a writable directory), or a path of any type. The command succeeds when the path is there; a check that
 * could not be made keeps its exception in the result.
 */
public class PathExistCommand extends FileCommand
{
  private final int m_pathType;

  /** the path may be of any type */
  private static final int ANY_TYPE = -1;

  public PathExistCommand(String node, String path)
  {
    this(node, path, ANY_TYPE);
  }

  public PathExistCommand(String node, String path, int pathType)
  {
    destNode = node;
    m_node = node;
    destFile = path;
    m_pathType = pathType;
    commandResult = new CommandResult();
    commandResult.setNodeName(node);
  }

  @Override
  public boolean execute()
  {
    try
    {
      boolean exists = (m_pathType == ANY_TYPE) ? nativeSystem.pathExists(destNode, destFile)
                                                : nativeSystem.pathExists(destNode, destFile, m_pathType);
      commandResult.setStatus(exists);
      commandResult.setBooleanResult(exists);
    }
    catch (RemoteDirException e)
    {
      commandResult.setStatus(false);
      commandResult.setException(e);
    }
    Trace.out("PathExistCommand: node " + destNode + ", path " + destFile + ", type " + m_pathType
        + ": " + commandResult.getStatus());
    return commandResult.getStatus();
  }
}
