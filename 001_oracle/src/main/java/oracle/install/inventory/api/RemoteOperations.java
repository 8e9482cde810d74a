package oracle.install.inventory.api;

/**
 * Operations on the other nodes of the cluster.
 */
public interface RemoteOperations
{
  /**
   * Copies a file of the node into a local directory.
   */
  boolean copyFile(String node, String src, String destDir);

  boolean copyFile(String[] nodes, String src, String destDir);

  boolean copyFiles(String node, String[] srcFiles, String destDir);

  boolean copyFiles(String[] nodes, String[] srcFiles, String destDir);

  boolean isDirExists(String node, String dir);

  boolean isFileExists(String node, String file);

  /**
   * @return whether the node answers
   */
  boolean ping(String node);
}
