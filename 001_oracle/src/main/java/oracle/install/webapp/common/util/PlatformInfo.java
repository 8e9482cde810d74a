package oracle.install.webapp.common.util;

/**
 * The platform the web application runs on.
 */
public class PlatformInfo
{
  public static boolean isWindows()
  {
    return System.getProperty("os.name", "").startsWith("Windows");
  }
}
