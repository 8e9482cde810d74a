package oracle.sysman.oii.oiii;

/**
 * Where the installer takes its software updates from: the folder they were downloaded to and
 * whether the copies there are used instead of a new download.
 */
public class OiiiInstallUpdate
{
  private static String downloadDir;
  private static boolean useLocalCopy;

  private OiiiInstallUpdate()
  {
  }

  public static void setDownloadDir(String dir)
  {
    downloadDir = dir;
  }

  public static String getDownloadDir()
  {
    return downloadDir;
  }

  public static void setFlagUseLocalCopy(boolean flag)
  {
    useLocalCopy = flag;
  }

  public static boolean getFlagUseLocalCopy()
  {
    return useLocalCopy;
  }
}
