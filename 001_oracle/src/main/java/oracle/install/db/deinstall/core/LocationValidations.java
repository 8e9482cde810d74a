package oracle.install.db.deinstall.core;

import java.util.List;

import oracle.install.library.util.FileSystemInfo;
import oracle.install.library.util.InstallException;

/**
 * Checks of the deinstall on the locations of a home.
 */
public class LocationValidations
{
  /**
   * @return whether the location is one shared file system across the nodes (the first node
   *         being this one)
   */
  public static boolean isLocationOnCFS(String location, List<String> nodes) throws InstallException
  {
    return FileSystemInfo.getInstance().isLocationOnCFS(location, nodes);
  }
}
