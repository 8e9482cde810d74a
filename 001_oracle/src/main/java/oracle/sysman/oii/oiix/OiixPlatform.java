package oracle.sysman.oii.oiix;

/**
 * The platform the installer runs on: its identifier, its group (-1 for the Unix platforms, -3
 * for Windows) and the name of its directory among the installer's libraries.
 */
public class OiixPlatform
{
  public static final int UNIX_GROUP = -1;
  public static final int WINDOWS_GROUP = -3;

  public static final int UNKNOWN = 0;
  public static final int LINUX_X86_64 = 1;
  public static final int LINUX_AARCH64 = 2;
  public static final int SOLARIS = 3;
  public static final int AIX = 4;
  public static final int HPUX = 5;
  public static final int WINDOWS_X64 = 6;

  private static final String[] DIR_NAMES =
    { "unknown", "linux64", "linuxaarch64", "solaris", "aix", "hpux", "win64" };

  /**
   * @return the identifier of the platform this Java runs on
   */
  public static int getCurrentPlatform()
  {
    String os = System.getProperty("os.name", "");
    String arch = System.getProperty("os.arch", "");
    if (os.startsWith("Windows"))
      return WINDOWS_X64;
    if (os.equals("Linux"))
      return arch.equals("aarch64") ? LINUX_AARCH64 : LINUX_X86_64;
    if (os.equals("SunOS") || os.equals("Solaris"))
      return SOLARIS;
    if (os.equals("AIX"))
      return AIX;
    if (os.equals("HP-UX"))
      return HPUX;
    return UNKNOWN;
  }

  public static int getPlatGroup(int platformId)
  {
    return (platformId == WINDOWS_X64) ? WINDOWS_GROUP : UNIX_GROUP;
  }

  public static boolean isPlatInGroup(int group, int platformId)
  {
    return getPlatGroup(platformId) == group;
  }

  public static String getCurrentPlatformDirectoryName()
  {
    return DIR_NAMES[getCurrentPlatform()];
  }
}
