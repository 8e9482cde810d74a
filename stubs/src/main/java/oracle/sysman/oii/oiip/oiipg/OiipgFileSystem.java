// Stand-in for the universal installer's native file system support (the maker's installer library): answered by the JDK's file paths.
package oracle.sysman.oii.oiip.oiipg;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * The file system as the installer's native layer sees it.
 */
public class OiipgFileSystem
{
  /**
   * Whether the two locations are the same file or directory: the same file where both exist,
   * else the same normalized absolute path.
   */
  public boolean areLocsSame(String loc1, String loc2)
  {
    if (loc1 == null || loc2 == null)
      return false;
    Path path1 = Paths.get(loc1).toAbsolutePath().normalize();
    Path path2 = Paths.get(loc2).toAbsolutePath().normalize();
    try
    {
      if (Files.exists(path1) && Files.exists(path2))
        return Files.isSameFile(path1, path2);
    }
    catch (IOException e)
    {
      return false;
    }
    return path1.equals(path2);
  }
}
