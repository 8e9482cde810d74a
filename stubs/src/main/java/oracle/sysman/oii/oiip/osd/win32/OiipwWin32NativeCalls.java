// Stand-in for the universal installer's Windows native calls (the maker's installer library): file systems here keep no 8.3 short names, so a path's short name is the path.
package oracle.sysman.oii.oiip.osd.win32;

/**
 * Calls into Windows for the installer.
 */
public class OiipwWin32NativeCalls
{
  /**
   * The short (8.3) name of the path; the path itself where the file system keeps no short names.
   */
  public static String getShortFileName(String path)
  {
    return path;
  }
}
