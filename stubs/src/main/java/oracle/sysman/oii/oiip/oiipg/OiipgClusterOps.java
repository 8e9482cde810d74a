// Stand-in for the universal installer's file operations on the cluster's nodes (the maker's installer library): hands on to the cluster library's ClusterCmd.
package oracle.sysman.oii.oiip.oiipg;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import oracle.ops.mgmt.cluster.ClusterException;

/**
 * Removes and copies files on the cluster's nodes.
 */
public class OiipgClusterOps
{
  /**
   * Removes, on each node, the directories that the list file names (one a line) with their
   * contents.
   */
  public static void removeListedDirsFromNodes(String[] nodes, String listFile)
    throws OiipgRemoteFileOperationException, OiipgRemoteOpsException
  {
    List<String> dirs;
    try
    {
      dirs = Files.readAllLines(new File(listFile).toPath());
    }
    catch (IOException e)
    {
      throw new OiipgRemoteOpsException("Cannot read the list of directories " + listFile, e);
    }
    for (String dir : dirs)
    {
      if (dir.trim().isEmpty())
        continue;
      try
      {
        OiipgClusterRunCmd.getClusterCmdObj().removeDirectory(nodes, dir.trim(), true);
      }
      catch (ClusterException e)
      {
        throw new OiipgRemoteFileOperationException("Cannot remove " + dir.trim(), String.join(",", nodes), e);
      }
    }
  }

  /** Copies the file into the directory destDir of each node. */
  public static void transferFileToNodes(String[] nodes, String file, String destDir)
    throws OiipgRemoteOpsException, OiipgRemoteFileOperationException
  {
    if (!new File(file).isFile())
      throw new OiipgRemoteOpsException("No file " + file, null);
    String dest = destDir + File.separator + new File(file).getName();
    for (String node : nodes)
    {
      try
      {
        OiipgClusterRunCmd.getClusterCmdObj().copyFileToNode(file, node, dest);
      }
      catch (ClusterException e)
      {
        throw new OiipgRemoteFileOperationException("Cannot copy " + file + " to " + dest, node, e);
      }
    }
  }
}
