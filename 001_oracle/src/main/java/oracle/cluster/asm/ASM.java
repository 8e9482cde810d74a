package oracle.cluster.asm;

import java.util.ArrayList;
import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.StartOptions;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;

/**
 * The ASM instances of the cluster, the clusterware resource "ora.asm".
 */
public interface ASM extends SoftwareModule
{
  public CRSResource crsResource() throws NotExistsException, ASMException;

  /** the number of ASM instances the cluster runs (-1: one on every hub node) */
  public int getCount() throws ASMException;

  /** whether ASM keeps its disk groups on extreme database volumes of the vault storage */
  public boolean isOnEDV() throws ASMException;

  public ASMPresence getPresence() throws ASMException;

  public String getSPFile() throws ASMException;

  public String getPWFile() throws ASMException;

  public String getPWFileBackup() throws ASMException;

  public void setSPFile(String spfile) throws ASMException;

  public void setPWFile(String pwfile) throws ASMException;

  public void setPWFileBackup(String pwfileBackup) throws ASMException;

  /** the paths ASM discovers its disks in (ASM_DISKSTRING) */
  public String getDiskString() throws ASMException;

  public void setDiskString(String diskString) throws ASMException;

  /** the listeners ASM registers with (those its start depends on) */
  public List<Listener> listeners() throws ASMException;

  /** makes ASM depend on the listener (in place of the listeners it depended on) */
  public void setListener(Listener listener) throws ASMException;

  public void setListener(Listener listener, boolean force) throws ASMException;

  /** the instances that run */
  public List<ASMInstance> instances() throws AlreadyStoppedException, ASMException;

  /** every instance, running or not */
  public List<ASMInstance> allInstances() throws ASMException;

  public void start(List<Node> nodes)
    throws AlreadyRunningException, CompositeOperationException, SoftwareModuleException;

  /** starts ASM with the options (its open mode) */
  public void start(ArrayList<StartOptions> options) throws AlreadyRunningException, ASMException;

  /** starts ASM on the nodes (all when null) with the options (none when null) */
  public void start(List<Node> nodes, List<StartOptions> options)
    throws AlreadyRunningException, CompositeOperationException, ASMException;

  /** gives the install users the access the transparent HA of Windows needs */
  public void ntGrantAclsForTransparentHA() throws ASMException;
}
