package oracle.install.commons.pilot.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * File operations of the installer's job framework.
 */
public class FileSystem
{
  private static final Logger logger = Logger.getLogger(FileSystem.class.getName());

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

  /**
   * Sets the file's permissions.
   *
   * @return whether they could be set
   */
  public static boolean setPermission(File file, Set<PosixFilePermission> permissions)
  {
    try
    {
      Files.setPosixFilePermissions(file.toPath(), permissions);
      return true;
    }
    catch (IOException | UnsupportedOperationException e)
    {
      logger.log(Level.WARNING, "Cannot set the permissions of " + file, e);
      return false;
    }
  }

  /**
   * The folder for temporary files (java.io.tmpdir).
   */
  public static File getTempDirectory()
  {
    return new File(System.getProperty("java.io.tmpdir"));
  }

  /**
   * The path itself when it is an existing directory, else its nearest parent directory (as the
   * path names them) that exists; null when there is none.
   */
  public static File getLastExistingDir(File path)
  {
    File dir = path;
    while (dir != null && !dir.isDirectory())
      dir = dir.getParentFile();
    return dir;
  }

  /**
   * The space free for this user, in MB, on the file system of the path (of its nearest existing
   * folder when it does not exist yet); 0 when there is none.
   */
  public static long getFreeDiskSpace(String path)
  {
    File dir = getLastExistingDir(new File(path).getAbsoluteFile());
    if (dir == null)
      return 0L;
    return dir.getUsableSpace() / (1024L * 1024L);
  }
}
