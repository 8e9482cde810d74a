package oracle.cluster.hanfs;

import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;

/**
 * A file system of an export server that the clusterware mounts on the nodes ("ora.NAME.mount").
 */
public interface MountFS extends SoftwareModule
{
  /** the name it was added with */
  public String getMountFSName();

  public String getMountPointPath() throws MountFSException;

  public String getMountOptions() throws MountFSException;

  public String getExportServer() throws MountFSException;

  public String getExportPath() throws MountFSException;

  /** the protocol it is mounted with (NFS) */
  public String getType() throws MountFSException;

  /** the users besides its owner who may start and stop it */
  public List<String> getUsers() throws MountFSException;

  /** changes what the arguments set */
  public void modifyMountFS(MountFSArgs args) throws MountFSException;

  public void start(List<Node> nodes)
    throws AlreadyRunningException, CompositeOperationException, SoftwareModuleException;
}
