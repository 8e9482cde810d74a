package oracle.install.commons.system.filemgmt;

import java.io.File;

/**
 * The installer's file system queries.
 */
public class FileSystem
{
  private FileSystem()
  {
  }

  /**
   * The home directory of the user that runs the installer.
   */
  public static File getHomeDirectory()
  {
    return new File(System.getProperty("user.home"));
  }
}
