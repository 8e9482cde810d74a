package oracle.cluster.asm;

import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.Database;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyExistsException;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

/**
 * An ASM disk group, the clusterware resource "ora.DG.dg": mounted by the ASM instances, used by
 * the databases whose files it holds.
 */
public interface DiskGroup extends SoftwareModule
{
  /** copies the registration of a disk group of another version or node under this one's name */
  public void copyDiskGroup(DiskGroup dg, String type) throws AlreadyExistsException, ASMException;

  /** the ASM that mounts the disk group */
  public ASM asm() throws ASMException;

  public CRSResource crsResource() throws NotExistsException, ASMException;

  public void remove(boolean force) throws AlreadyRunningException, ASMException;

  /** the databases that use the disk group (of this version, or of all versions) */
  public List<Database> databases() throws ASMException;

  public List<Database> databases(boolean allDBVersions) throws ASMException;

  /** makes the disk group start with ASM (a pull-up dependency on ASM) */
  public void setASMPullUp() throws SoftwareModuleException;

  public void ntGrantAclsForTransparentHA() throws ASMException;

  /** mounts the disk group on the nodes */
  public void start(List<Node> nodes)
    throws AlreadyRunningException, CompositeOperationException, SoftwareModuleException;
}
