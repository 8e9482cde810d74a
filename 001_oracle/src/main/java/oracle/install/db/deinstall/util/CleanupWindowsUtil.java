package oracle.install.db.deinstall.util;

/**
 * Helpers on Windows registry paths (ROOT\sub\key).
 */
public class CleanupWindowsUtil
{
  /** The root key of the path (HKEY_LOCAL_MACHINE of HKEY_LOCAL_MACHINE\SOFTWARE\ORACLE). */
  public static String getRegKey(String registry)
  {
    int i = registry.indexOf('\\');
    return (i < 0) ? registry : registry.substring(0, i);
  }

  /** The path under the root key (SOFTWARE\ORACLE of HKEY_LOCAL_MACHINE\SOFTWARE\ORACLE). */
  public static String getRegSubKey(String registry)
  {
    int i = registry.indexOf('\\');
    return (i < 0) ? "" : registry.substring(i + 1);
  }
}
