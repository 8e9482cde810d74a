package oracle.cluster.asm;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;

/**
 * A file system that the clusterware mounts (an ASM cluster file system or another type): its
 * volume device, its mount point with the owner, group and permissions of it, the users allowed to
 * start and stop it, and, for one managed as a cluster resource, the nodes or server pools.
 */
public interface AsmBaseFileSystem extends SoftwareModule
{
  public CRSResource crsResource() throws NotExistsException, AsmClusterFileSystemException;

  public String getVolumeDevice() throws AsmClusterFileSystemException;

  /** the device name the volume device resolves to */
  public String getCanonicalVolumeDevice() throws AsmClusterFileSystemException;

  /** the disk group of the volume */
  public String getDiskGroup() throws AsmClusterFileSystemException;

  public String getVolumeName() throws AsmClusterFileSystemException;

  /** the accelerator volumes */
  public String[] getAuxVolumes() throws AsmClusterFileSystemException;

  public String getMountPoint() throws AsmClusterFileSystemException;

  public String getMountOwner() throws AsmClusterFileSystemException;

  public String getMountGroup() throws AsmClusterFileSystemException;

  public String getMountPerms() throws AsmClusterFileSystemException;

  /** the users allowed to start and stop it */
  public String[] getMountUsers() throws AsmClusterFileSystemException;

  public String getFSOptions() throws AsmClusterFileSystemException;

  public String getFSDescription() throws AsmClusterFileSystemException;

  /** whether it is mounted on every node (a local resource) rather than where the clusterware places it */
  public boolean isLocalResource() throws AsmClusterFileSystemException;

  /** the nodes of a cluster resource, comma separated */
  public String getNodeNames() throws AsmClusterFileSystemException;

  /** the server pools of a cluster resource, comma separated */
  public String getServerPools() throws AsmClusterFileSystemException;

  public String getApplicationID() throws AsmClusterFileSystemException;

  /** moves a cluster resource off its node, to one the clusterware chooses */
  public void relocate(boolean force) throws NotRunningException, RelocateException, AsmClusterFileSystemException;

  public void relocateTo(Node node, boolean force)
    throws NotRunningException, RelocateException, AsmClusterFileSystemException;
}
