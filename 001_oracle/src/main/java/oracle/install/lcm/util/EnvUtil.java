package oracle.install.lcm.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.library.util.PlatformInfo;

/**
 * The environment the installer runs in: the platform, the name of its launcher and the groups
 * of users.
 */
public class EnvUtil
{
  private static final Logger logger = Logger.getLogger(EnvUtil.class.getName());

  public static boolean isWindows()
  {
    return PlatformInfo.getInstance().isWindows();
  }

  public static boolean isUnix()
  {
    return PlatformInfo.getInstance().isUnix();
  }

  /**
   * The installer's launcher in oui/bin: setup.exe on Windows, runInstaller elsewhere.
   */
  public static String getLauncher()
  {
    return isWindows() ? "setup.exe" : "runInstaller";
  }

  /**
   * The primary group of a user (id -gn), or null when it cannot be found.
   */
  public static String getPrimaryGroupOfUser(String username)
  {
    if (!isUnix() || username == null)
      return null;
    try
    {
      Process process = new ProcessBuilder("id", "-gn", username).redirectErrorStream(true).start();
      BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
      String group = reader.readLine();
      reader.close();
      if (process.waitFor() != 0 || group == null || group.trim().length() == 0)
        return null;
      return group.trim();
    }
    catch (Exception e)
    {
      logger.log(Level.INFO, "Cannot find the primary group of " + username, e);
      return null;
    }
  }
}
