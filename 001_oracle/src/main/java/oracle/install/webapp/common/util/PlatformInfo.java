package oracle.install.webapp.common.util;

/**
 * The platform the web application runs on (the installer library's PlatformInfo tells it).
 */
public class PlatformInfo
{
  public static boolean isWindows()
  {
    return oracle.install.library.util.PlatformInfo.getInstance().isWindows();
  }
}
