package oracle.install.library.asm;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.cluster.cmdtools.CmdToolUtilException;
import oracle.cluster.cmdtools.OFSUtil;
import oracle.install.library.util.InstallException;

/**
 * The ASM cluster file systems of this node: whether a path lies on one (the file system that
 * holds the path, or its nearest existing parent, is of type acfs), whether that one is registered
 * with the clusterware, and the space free on one.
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

  /**
   * Whether the path lies on a cluster file system; a file system whose type cannot be read is
   * taken for none (with a warning).
   */
  public boolean isPathOnACFS(String path)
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
      logger.log(Level.WARNING, "Unable to find the file system type of " + path, e);
      return false;
    }
  }

  /**
   * Whether the path lies on a cluster file system that is registered with the clusterware: the
   * mount point of the file system that holds the path (or its nearest existing parent) is in the
   * ACFS registry; one whose registry cannot be read is taken for unregistered (with a warning).
   */
  public boolean isPathOnRegisteredACFS(String path)
  {
    File existing = new File(path).getAbsoluteFile();
    while (existing != null && !existing.exists())
      existing = existing.getParentFile();
    if (existing == null)
      return false;
    try
    {
      OFSUtil ofsUtil = new OFSUtil();
      String mountPoint = ofsUtil.getMountpoint(existing.getPath());
      logger.log(Level.FINE, path + " is on the cluster file system mounted at " + mountPoint);
      return mountPoint != null && ofsUtil.getRegisteredMountpoints().contains(mountPoint);
    }
    catch (CmdToolUtilException e)
    {
      logger.log(Level.WARNING, "Unable to read the ACFS registry for " + path, e);
      return false;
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
