package oracle.cluster.asm;

import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

/**
 * An ASM volume of a disk group, the clusterware resource "ora.DG.VOLUME.advm" that brings its
 * volume device up on the nodes.
 */
public interface Volume extends SoftwareModule
{
  public CRSResource crsResource() throws NotExistsException, VolumeException;

  /** the disk group of the volume */
  public String getDiskGroup() throws VolumeException;

  public String getVolumeName() throws VolumeException;

  public String getVolumeDevice() throws VolumeException;

  /** whether the volume was made by the provisioning (gold image) server */
  public boolean isGHCreated() throws VolumeException;

  public void start(List<Node> nodes)
    throws AlreadyRunningException, CompositeOperationException, SoftwareModuleException;

  /** gives the install users the access the transparent HA of Windows needs */
  public void ntGrantAclsForTransparentHA() throws VolumeException;
}
