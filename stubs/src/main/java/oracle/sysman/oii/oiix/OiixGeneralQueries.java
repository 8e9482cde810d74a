// Stand-in for the universal installer's general queries (the maker's installer library): the free space of a file system from the JDK, whether the session installs on a cluster.
package oracle.sysman.oii.oiix;

import java.io.File;

/**
 * Questions the installer asks of this machine.
 */
public class OiixGeneralQueries
{
  /**
   * The session installs on a cluster's nodes (the system property oracle.installer.clusterON
   * tells the install engine's tools).
   */
  public static void setClusterON()
  {
    System.setProperty("oracle.installer.clusterON", "true");
  }

  /**
   * The space free to this user on the file system of the path (its nearest existing parent), in
   * MB, or in KB when inMB is false; 0 when no part of the path exists.
   */
  public static Integer getFreeSpaceux(String path, Boolean inMB)
  {
    File existing = new File(path).getAbsoluteFile();
    while (existing != null && !existing.exists())
      existing = existing.getParentFile();
    if (existing == null)
      return 0;
    long bytes = existing.getUsableSpace();
    return (int) (Boolean.FALSE.equals(inMB) ? bytes / 1024 : bytes / (1024 * 1024));
  }
}
