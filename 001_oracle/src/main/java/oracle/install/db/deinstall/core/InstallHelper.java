package oracle.install.db.deinstall.core;

import java.io.File;

/**
 * File helpers of the deinstall's cleanup on this node.
 */
public class InstallHelper
{
  /**
   * Deletes the folder with all it holds (a file is deleted alone); a link is removed, not
   * followed.
   *
   * @return true when nothing is left of it
   */
  public boolean deleteDir(File dir)
  {
    File[] children = java.nio.file.Files.isSymbolicLink(dir.toPath()) ? null : dir.listFiles();
    if (children != null)
      for (File child : children)
        deleteDir(child);
    return dir.delete() || !dir.exists();
  }

  public boolean fileExists(String path)
  {
    return new File(path).exists();
  }
}
