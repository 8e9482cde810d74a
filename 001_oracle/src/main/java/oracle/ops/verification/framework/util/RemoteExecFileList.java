package oracle.ops.verification.framework.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterException;
import oracle.cluster.verification.InvalidPathException;
import oracle.cluster.verification.VerificationException;
import oracle.ops.mgmt.command.Command;
import oracle.ops.mgmt.trace.Trace;
import oracle.ops.verification.framework.command.CopyFileCommand;
import oracle.ops.verification.framework.command.RunGenericCommand;
import oracle.ops.verification.framework.engine.Result;
import oracle.ops.verification.framework.engine.ResultSet;
import oracle.ops.verification.framework.global.GlobalHandler;

/**
 * Files of this node that a remote operation needs on other nodes (the fixup's data and
 * instructions, ...), copied into a directory of each node, and the directories they go to.
 */
public class RemoteExecFileList
{
  /**
   * A file to copy: its path on this node, how many levels of its path are kept under the
   * destination directory (1: the file name only) and whether it may be missing.
   */
  public static class FilePath
  {
    private String m_path;
    private int m_levels;
    private boolean m_optional;

    public FilePath(String path, int levels, boolean optional)
    {
      m_path = path;
      m_levels = levels;
      m_optional = optional;
    }

    /**
     * @return the last levels of the path, joined by the file separator
     */
    String getRelativePath()
    {
      List<String> parts = new ArrayList<String>();
      File f = new File(m_path);
      for (int i = 0; i < Math.max(1, m_levels) && f != null; i++)
      {
        parts.add(0, f.getName());
        f = f.getParentFile();
      }
      return String.join(VerificationUtil.FSEP, parts);
    }
  }

  private List<FilePath> m_files;

  public RemoteExecFileList(List<FilePath> files)
  {
    m_files = files;
  }

  /**
   * Copies the files to the directory on the node.
   *
   * @throws InvalidPathException when a file that must be there is missing on this node
   * @throws VerificationException when a copy failed
   */
  public void copyFiles(String node, String destDir)
    throws ClusterException, VerificationException, InvalidPathException
  {
    List<Command> cmds = new ArrayList<Command>();
    for (FilePath file : m_files)
    {
      if (!new File(file.m_path).isFile())
      {
        if (file.m_optional)
        {
          Trace.out("Optional file " + file.m_path + " is not there; not copied");
          continue;
        }
        throw new InvalidPathException(file.m_path);
      }
      String dest = destDir + (destDir.endsWith(VerificationUtil.FSEP) ? "" : VerificationUtil.FSEP)
                    + file.getRelativePath();
      cmds.add(new CopyFileCommand(node, file.m_path, dest));
    }
    ResultSet rs = new ResultSet();
    new GlobalHandler().submit(cmds.toArray(new Command[0]), 0, rs);
    if (rs.anyFailure())
    {
      throw new VerificationException(rs.getAllErrorsStr());
    }
  }

  /**
   * Creates the directory (and its parents) on this node.
   */
  public static void createDirectory(String path) throws ClusterException, VerificationException
  {
    File dir = new File(path);
    if (!dir.isDirectory() && !dir.mkdirs())
    {
      throw new VerificationException("The directory " + path + " could not be created");
    }
  }

  /**
   * Removes the directory on the node: only when it is empty, or with all it holds.
   */
  public static void removeDirectoryOnNode(String node, String path, boolean onlyIfEmpty)
    throws ClusterException, VerificationException
  {
    ResultSet rs = new ResultSet();
    Command[] cmds = { new RunGenericCommand(node, (onlyIfEmpty ? "rmdir " : "rm -rf ") + shellQuote(path)) };
    new GlobalHandler().submit(cmds, 0, rs);
    Result result = rs.getResult(node);
    if (result == null || result.getStatus() != Result.SUCCESSFUL)
    {
      throw new VerificationException("The directory " + path + " could not be removed on node "
                                      + node + ((result == null) ? "" : ": " + result.getErrMessage()));
    }
  }

  /**
   * @return the text in single quotes, so that the shell takes it as one word
   */
  private static String shellQuote(String s)
  {
    return "'" + s.replace("'", "'\\''") + "'";
  }
}
