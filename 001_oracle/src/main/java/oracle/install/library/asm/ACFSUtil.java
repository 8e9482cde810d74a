package oracle.install.library.asm;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.library.resource.CommonErrorCode;
import oracle.install.library.util.InstallException;

/**
 * The ASM cluster file systems of this node: whether a path lies on one (the file system that
 * holds the path, or its nearest existing parent, is of type acfs) and the space free on one.
 */
public class ACFSUtil
{
  private static final Logger logger = Logger.getLogger(ACFSUtil.class.getName());

  private static final String ACFS_TYPE = "acfs";

  private static ACFSUtil instance;

  protected ACFSUtil()
  {
  }

  public static synchronized ACFSUtil getInstance()
  {
    if (instance == null)
      instance = new ACFSUtil();
    return instance;
  }

  public boolean isPathOnACFS(String path) throws InstallException
  {
    File existing = new File(path).getAbsoluteFile();
    while (existing != null && !existing.exists())
      existing = existing.getParentFile();
    if (existing == null)
      return false;
    try
    {
      String type = Files.getFileStore(existing.toPath()).type();
      logger.log(Level.FINE, path + " is on a file system of type " + type);
      return ACFS_TYPE.equalsIgnoreCase(type);
    }
    catch (IOException e)
    {
      throw new InstallException(e, CommonErrorCode.INSTALL_COMMON_UNABLE_TO_CHECK_WHETHER_OH_ON_CFS);
    }
  }

  /**
   * The bytes free to this user on the file system mounted at the mount point.
   */
  public long getFreeSpace(String mountPoint) throws InstallException
  {
    try
    {
      return Files.getFileStore(new File(mountPoint).toPath()).getUsableSpace();
    }
    catch (IOException e)
    {
      throw new InstallException(e);
    }
  }
}
