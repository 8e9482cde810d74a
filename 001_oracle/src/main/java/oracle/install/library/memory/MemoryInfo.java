package oracle.install.library.memory;

import java.io.File;

/**
 * The storage of this host as the installer measures it.
 */
public class MemoryInfo
{
  private static MemoryInfo instance;

  protected MemoryInfo()
  {
  }

  public static synchronized MemoryInfo getInstance()
  {
    if (instance == null)
      instance = new MemoryInfo();
    return instance;
  }

  /**
   * The space free to this user on the file system of the path (of its nearest existing parent),
   * in MB, or in KB when inMB is false; 0 when no part of the path exists.
   */
  public long getFreeDiskSpace(String path, boolean inMB)
  {
    File existing = new File(path).getAbsoluteFile();
    while (existing != null && !existing.exists())
      existing = existing.getParentFile();
    if (existing == null)
      return 0;
    long bytes = existing.getUsableSpace();
    return inMB ? bytes / (1024 * 1024) : bytes / 1024;
  }
}
