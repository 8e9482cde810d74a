package oracle.install.lcm.util;

import java.io.File;

/**
 * File checks and the session options of the installer (system properties, which the launcher
 * sets from -D options and the drivers read).
 */
public class InstallUtil
{
  public static boolean isFileExists(String path)
  {
    return path != null && path.length() > 0 && new File(path).isFile();
  }

  public static boolean isDirExists(String path)
  {
    return path != null && path.length() > 0 && new File(path).isDirectory();
  }

  public static void setOption(String name, String value)
  {
    System.setProperty(name, value);
  }
}
