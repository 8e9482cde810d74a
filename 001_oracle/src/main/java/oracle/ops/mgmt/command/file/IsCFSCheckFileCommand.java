package oracle.ops.mgmt.command.file;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.command.CommandResult;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.ops.mgmt.trace.Trace;

/**
 * One phase of the test of whether a directory is one file system shared by nodes, run on one
 * node: each node writes a test file PREFIX+NODE in the directory (FILE_WRITE), then lists the
 * test files it sees, giving the nodes that wrote them as its result (FILE_LIST), then removes
 * its own (FILE_DEL). The local node does so itself, the others through the remote shell; the
 * _LOCAL types always work on this node.
 */
public class IsCFSCheckFileCommand extends FileCommand
{
  private final String m_prefix;
  private final CFS_OP_TYPE m_opType;
  private final String m_localNode;

  /**
   * @param node the node the phase runs on
   * @param pathName the directory tested (for a file, the directory that holds it)
   * @param checkFilePrefix the prefix of the test files, the same for all nodes
   * @param opType the phase
   * @param localNode this node
   */
  public IsCFSCheckFileCommand(String node, String pathName, String checkFilePrefix,
                               CFS_OP_TYPE opType, String localNode)
  {
    m_node = node;
    destNode = node;
    File path = new File(pathName);
    destFile = (path.isDirectory() || path.getParent() == null) ? path.getPath() : path.getParent();
    m_prefix = checkFilePrefix;
    m_opType = opType;
    m_localNode = localNode;
    commandResult = new CommandResult();
    commandResult.setNodeName(node);
  }

  private boolean isLocal()
  {
    return m_opType == CFS_OP_TYPE.FILE_WRITE_LOCAL || m_opType == CFS_OP_TYPE.FILE_LIST_LOCAL ||
           m_opType == CFS_OP_TYPE.FILE_DEL_LOCAL || m_node.equalsIgnoreCase(m_localNode) ||
           m_node.equals("localnode");
  }

  @Override
  public boolean execute()
  {
    File testFile = new File(destFile, m_prefix + m_node);
    if (isLocal())
    {
      executeLocally(testFile);
    }
    else
    {
      executeRemotely(testFile);
    }
    Trace.out("IsCFSCheckFileCommand: " + m_opType + " on " + m_node + " in " + destFile + ": " +
              commandResult.getStatus());
    return commandResult.getStatus();
  }

  private void executeLocally(File testFile)
  {
    switch (m_opType)
    {
      case FILE_WRITE:
      case FILE_WRITE_LOCAL:
        try (FileOutputStream out = new FileOutputStream(testFile))
        {
          out.write(("This is CFS test file content of " + m_node).getBytes());
          commandResult.setStatus(true);
        }
        catch (IOException e)
        {
          fail("Cannot write the test file " + testFile + ": " + e.getMessage());
        }
        break;
      case FILE_LIST:
      case FILE_LIST_LOCAL:
        String[] names = new File(destFile).list();
        if (names == null)
        {
          fail("Cannot list the directory " + destFile);
          break;
        }
        setSeenNodes(names);
        break;
      default:
        if (!testFile.exists() || testFile.delete())
          commandResult.setStatus(true);
        else
          fail("Cannot remove the test file " + testFile);
    }
  }

  private void executeRemotely(File testFile)
  {
    String cmd;
    switch (m_opType)
    {
      case FILE_WRITE:
        cmd = "echo 'This is CFS test file content of " + m_node + "' > '" + testFile + "'";
        break;
      case FILE_LIST:
        cmd = "ls -1 '" + destFile + "'";
        break;
      default:
        cmd = "rm -f '" + testFile + "'";
    }
    NativeResult result = new NativeResult();
    nativeSystem.runRemoteExecCmd(cmd, null, null, m_node, result, false);
    if (!result.getStatus() || !result.getBooleanResult())
    {
      String[] err = result.getOSStrings();
      fail((err != null && err.length > 0) ? String.join(" ", err)
           : "The command failed on " + m_node + ": " + cmd);
      return;
    }
    if (m_opType == CFS_OP_TYPE.FILE_LIST)
    {
      String[] names = result.getResultString();
      setSeenNodes((names == null) ? new String[0] : names);
    }
    else
    {
      commandResult.setStatus(true);
    }
  }

  /**
   * The result of the list phase: the nodes whose test files are in the directory.
   */
  private void setSeenNodes(String[] names)
  {
    List<String> nodes = new ArrayList<String>();
    for (String name : names)
    {
      name = name.trim();
      if (name.startsWith(m_prefix) && name.length() > m_prefix.length())
        nodes.add(name.substring(m_prefix.length()));
    }
    commandResult.setStatus(true);
    commandResult.setResultString(nodes.toArray(new String[nodes.size()]));
  }

  private void fail(String msg)
  {
    Trace.out(msg);
    commandResult.setStatus(false);
    commandResult.setOSString(msg);
  }
}
