package oracle.assistants.common.lib;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.oii.oiix.OiixFunctionOps;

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

  /** @return whether the folder exists (a file of that name is no folder) */
  public boolean isDirPresent(String dirPath)
  {
    return dirPath != null && new File(dirPath).isDirectory();
  }

  /**
   * @return whether the folder (or, when it does not exist yet, its nearest existing parent) may
   *         be written
   */
  public boolean isDirWritable(String dirPath)
  {
    return OiixFunctionOps.writablePath(dirPath);
  }

  /**
   * @return the location when it exists, else its nearest existing parent (null when none exists)
   */
  public String getExistingDir(String location)
  {
    File dir = new File(location).getAbsoluteFile();
    while (dir != null && !dir.exists())
    {
      dir = dir.getParentFile();
    }
    return (dir == null) ? null : dir.getPath();
  }

  /**
   * @return the names of the files of the folder whose name ends in "." and the extension (none
   *         when the folder cannot be listed)
   */
  public static List<String> getFilesWithExtension(String folder, String extension)
  {
    List<String> files = new ArrayList<String>();
    File[] entries = new File(folder).listFiles();
    if (entries != null)
    {
      for (File entry : entries)
      {
        if (entry.isFile() && entry.getName().endsWith("." + extension))
        {
          files.add(entry.getName());
        }
      }
    }
    return files;
  }
}
