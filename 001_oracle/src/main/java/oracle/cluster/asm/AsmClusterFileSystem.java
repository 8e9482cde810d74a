package oracle.cluster.asm;

/**
 * An ASM cluster file system, the clusterware resource "ora.DG.VOLUME.acfs": a volume of a disk
 * group mounted at a path.
 */
public interface AsmClusterFileSystem extends AsmBaseFileSystem
{
  /** whether the provisioning (gold image) server made it */
  public boolean isGHCreated() throws AsmClusterFileSystemException;

  /** gives the install users the access the transparent HA of Windows needs */
  public void ntGrantAclsForTransparentHA() throws AsmClusterFileSystemException;
}
