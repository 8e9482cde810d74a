package oracle.install.commons.pilot.util;

import java.io.File;

/**
 * File operations of the installer's job framework.
 */
public class FileSystem
{
  /**
   * Whether files are copied on one node or across nodes.
   */
  public enum FileTransferMode
  {
    LOCAL,
    ACROSS_NODES
  }

  private FileSystem()
  {
  }

  /**
   * Lets only the owner read and write the file (a log or spool file that may hold secrets).
   *
   * @return whether the permissions could be set
   */
  public static boolean setSecurePermissions(File file)
  {
    boolean ok = file.setReadable(false, false) && file.setReadable(true, true);
    ok &= file.setWritable(false, false) && file.setWritable(true, true);
    ok &= file.setExecutable(false, false);
    return ok;
  }

  /**
   * Makes the directory with the parents it lacks.
   *
   * @return whether the directory exists afterwards
   */
  public static boolean mkdirs(File dir)
  {
    return dir.mkdirs() || dir.isDirectory();
  }
}
