package oracle.install.library.util;

import java.io.File;

/**
 * Builds the paths of this platform.
 */
public class PathInfo
{
  private static PathInfo instance;

  private PathInfo()
  {
  }

  public static synchronized PathInfo getInstance()
  {
    if (instance == null)
      instance = new PathInfo();
    return instance;
  }

  /**
   * The path of the child under the parent, with one separator of this platform between them,
   * e.g. "/u01/grid" and "cfgtoollogs/oui" give "/u01/grid/cfgtoollogs/oui".
   */
  public String concatePath(String parent, String child)
  {
    return new File(parent, child).getPath();
  }
}
