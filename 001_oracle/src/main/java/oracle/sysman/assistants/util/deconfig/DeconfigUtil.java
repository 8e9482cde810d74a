package oracle.sysman.assistants.util.deconfig;

import java.io.File;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.ops.mgmt.trace.Trace;

/**
 * Helpers of the deconfiguration's clean actions: a database's folders found by its name, paths
 * removed on the nodes of a cluster.
 */
public class DeconfigUtil
{
  private DeconfigUtil()
  {
  }

  /** whether the folder's own name is the database's name (as given, case counts) */
  public static boolean doesDirectoryEndWithDBName(String directory, String dbName)
  {
    return new File(directory).getName().equals(dbName);
  }

  /** whether the folder holds a folder of the database's name */
  public static boolean doesDirectoryHasDBNameDirectory(String directory, String dbName)
  {
    return new File(directory, dbName).isDirectory();
  }

  /**
   * Removes the paths (folders with all they hold) on each of the nodes; a failure is traced and
   * the other paths are still removed.
   */
  public static void deleteClusterPaths(String[] nodes, String[] paths)
  {
    ClusterCmd clusterCmd = new ClusterCmd();
    for (String path : paths)
    {
      try
      {
        boolean removed = clusterCmd.removeDirectory(nodes, path, true);
        Trace.out("removed " + path + " on " + String.join(",", nodes) + ": " + removed);
      }
      catch (ClusterException ce)
      {
        Trace.out("cannot remove " + path + ": " + ce.getMessage());
      }
    }
  }
}
