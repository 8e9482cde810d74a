package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModule;

/**
 * An ASM cluster file system, the clusterware resource "ora.DG.VOLUME.acfs": a volume of a disk
 * group mounted at a path.
 */
public interface AsmClusterFileSystem extends SoftwareModule
{
  /** the disk group of the volume */
  public String getDiskGroup() throws AsmClusterFileSystemException;

  public String getVolumeName() throws AsmClusterFileSystemException;

  public String getMountPoint() throws AsmClusterFileSystemException;

  public String getVolumeDevice() throws AsmClusterFileSystemException;
}
