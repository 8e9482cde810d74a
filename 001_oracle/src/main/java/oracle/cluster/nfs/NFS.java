package oracle.cluster.nfs;

import oracle.cluster.common.SoftwareModule;

/**
 * An NFS file system that the clusterware mounts (a resource of the type ora.mountfs.type).
 */
public interface NFS extends SoftwareModule
{
  /** the path the file system is mounted at */
  public String getMountPoint() throws NFSException;
}
