package oracle.sysman.assistants.util;

import java.io.File;
import java.io.IOException;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;

/**
 * The assistants' file services on the nodes of a cluster, through the cluster commands
 * (ClusterCmd): copies between nodes, removal, links and listings on a node.
 */
public class OsUtilsBaseOPS implements OsUtilsOPS
{
  private static OsUtilsBaseOPS s_osUtilsOPS;

  private final ClusterCmd m_clusterCmd = new ClusterCmd();

  protected OsUtilsBaseOPS()
  {
  }

  public static synchronized OsUtilsBaseOPS getOsUtilsOPS()
  {
    if (s_osUtilsOPS == null)
    {
      s_osUtilsOPS = OsUtilsBase.isWindows() ? new OsUtilsWindowsOPS() : new OsUtilsBaseOPS();
    }
    return s_osUtilsOPS;
  }

  public boolean copyFileToNode(String node, String localFile, String remoteFile)
  {
    try
    {
      return m_clusterCmd.copyFileToNode(localFile, node, remoteFile);
    }
    catch (ClusterException ce)
    {
      Trace.out("cannot copy " + localFile + " to " + node + ":" + remoteFile + ": " + ce.getMessage());
      return false;
    }
  }

  public boolean copyFileFromNode(String node, String remoteFile, String localFile)
  {
    try
    {
      return m_clusterCmd.copyFileFromNode(node, remoteFile, localFile);
    }
    catch (ClusterException ce)
    {
      Trace.out("cannot copy " + node + ":" + remoteFile + " to " + localFile + ": " + ce.getMessage());
      return false;
    }
  }

  public boolean copyAFile(String node, String sourceFile, String targetFile)
  {
    try
    {
      return m_clusterCmd.copyFileBetweenNodes(node, sourceFile, node, targetFile);
    }
    catch (ClusterException ce)
    {
      Trace.out("cannot copy " + sourceFile + " to " + targetFile + " on " + node + ": " + ce.getMessage());
      return false;
    }
  }

  public boolean deleteFile(String node, String file)
  {
    try
    {
      return m_clusterCmd.removeFileFromNode(node, file);
    }
    catch (ClusterException ce)
    {
      Trace.out("cannot delete " + node + ":" + file + ": " + ce.getMessage());
      return false;
    }
  }

  public boolean createSymLink(String node, String target, String link) throws ClusterException
  {
    return m_clusterCmd.createSymLinkOnNode(node, target, link);
  }

  public String[] listDirectories(String node, String directory)
    throws oracle.ops.mgmt.cluster.RemoteDirException, ClusterException
  {
    return m_clusterCmd.listDirectory(node, directory);
  }

  /** the file is fetched from the node (times kept) and its time read here */
  public long getLastModifiedTime(String node, String file) throws ClusterException
  {
    File copy;
    try
    {
      copy = File.createTempFile("mtime", null);
    }
    catch (IOException ioe)
    {
      throw new ClusterException(ioe.getMessage());
    }
    try
    {
      if (!m_clusterCmd.copyFileFromNode(node, file, copy.getPath()))
      {
        throw new ClusterException("cannot read " + file + " of " + node);
      }
      return copy.lastModified();
    }
    finally
    {
      copy.delete();
    }
  }

  public long getLastModifiedTime(String file) throws ClusterException
  {
    File local = new File(file);
    if (!local.exists())
    {
      throw new ClusterException(file + " does not exist");
    }
    return local.lastModified();
  }

  public boolean fileExistsOnNode(String node, String file) throws ClusterException
  {
    return m_clusterCmd.fileExists(node, file);
  }

  /** removes a directory (with all it holds, when recursive) on the nodes; true when removed */
  public boolean deleteDirectory(String[] nodes, String directory, boolean recursive)
  {
    try
    {
      return m_clusterCmd.removeDirectory(nodes, directory, recursive);
    }
    catch (ClusterException ce)
    {
      Trace.out("cannot remove " + directory + ": " + ce.getMessage());
      return false;
    }
  }

  /** copies the local directory, with what it holds, to the same path on the nodes */
  public boolean copyDirectory(String[] nodes, String directory) throws ClusterException
  {
    m_clusterCmd.copyDirToNodes(nodes, directory, true);
    return true;
  }

  public boolean dirExists(String node, String directory) throws ClusterException
  {
    return m_clusterCmd.dirExists(node, directory);
  }

  /** makes a directory (and its parents) on a node; true when made */
  public boolean createDirectory(String node, String directory) throws ClusterException
  {
    return m_clusterCmd.createDirInNode(node, directory);
  }

  /** makes a directory (and its parents) on each of the nodes; true when made on all */
  public boolean createDirectory(String[] nodes, String directory) throws ClusterException
  {
    boolean made = true;
    for (String node : nodes)
    {
      made = createDirectory(node, directory) && made;
    }
    return made;
  }

  /**
   * @return the path with a backslash before each character a shell takes as special
   */
  public String addEscapeChar(String path)
  {
    StringBuilder escaped = new StringBuilder();
    for (char c : path.toCharArray())
    {
      if (" $&;|<>()'\"`\\*?[]#~!".indexOf(c) >= 0)
      {
        escaped.append('\\');
      }
      escaped.append(c);
    }
    return escaped.toString();
  }

  public boolean isSIDPresent(String sid, String oracleHome, String[] nodes)
  {
    String tab = System.getenv("ORATAB");
    if (tab == null)
    {
      tab = new java.io.File("/etc/oratab").isFile() ? "/etc/oratab" : "/var/opt/oracle/oratab";
    }
    for (String node : nodes)
    {
      java.io.File copy = null;
      try
      {
        copy = java.io.File.createTempFile("oratab", "." + node);
        if (!copyFileFromNode(node, tab, copy.getPath()))
        {
          return false;
        }
        boolean listed = false;
        for (String line : java.nio.file.Files.readAllLines(copy.toPath()))
        {
          String[] fields = line.trim().split(":");
          if (fields.length > 1 && fields[0].equals(sid) && fields[1].equals(oracleHome))
          {
            listed = true;
          }
        }
        if (!listed)
        {
          return false;
        }
      }
      catch (java.io.IOException ioe)
      {
        Trace.out("cannot read the oratab of " + node + ": " + ioe.getMessage());
        return false;
      }
      finally
      {
        if (copy != null)
        {
          copy.delete();
        }
      }
    }
    return true;
  }

  /**
   * Checks that this user is the same user on the nodes (the id command runs there through the
   * cluster commands).
   *
   * @throws ClusterException when it is not, or a node cannot be reached
   */
  public void validateUserEquivalence(String[] nodes) throws ClusterException
  {
    if (!m_clusterCmd.runIDCmd(System.getProperty("user.name"), nodes))
    {
      throw new ClusterException("User equivalence check failed on the nodes " + String.join(",", nodes));
    }
  }
}
