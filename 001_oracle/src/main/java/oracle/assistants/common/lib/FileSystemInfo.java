package oracle.assistants.common.lib;

/**
 * What the assistants ask of this host's file systems.
 */
public class FileSystemInfo
{
  private static FileSystemInfo s_instance = null;

  private FileSystemInfo()
  {
  }

  public static synchronized FileSystemInfo getInstance()
  {
    if (s_instance == null)
    {
      s_instance = new FileSystemInfo();
    }
    return s_instance;
  }

  /** the folder for temporary files (java.io.tmpdir) */
  public String getTempDirectory()
  {
    return System.getProperty("java.io.tmpdir");
  }
}
