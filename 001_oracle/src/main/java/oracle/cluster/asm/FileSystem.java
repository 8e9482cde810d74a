package oracle.cluster.asm;

/**
 * A file system of another type than ACFS (ext4, xfs, ...) that the clusterware mounts, the
 * resource "ora.DG.VOLUME.fs".
 */
public interface FileSystem extends AsmBaseFileSystem
{
  /** its type (FS_TYPE) */
  public String getFSType() throws AsmClusterFileSystemException;
}
