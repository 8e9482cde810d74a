package oracle.cluster.asm;

import java.util.List;

import oracle.cluster.common.SoftwareModule;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.crs.RelocateException;
import oracle.cluster.database.StartOptions;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.server.Node;
import oracle.cluster.util.AlreadyRunningException;
import oracle.cluster.util.AlreadyStoppedException;
import oracle.cluster.util.CompositeOperationException;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.util.NotRunningException;

/**
 * The ASM IO servers, the clusterware resource "ora.ioserver": a given number of instances on the
 * hub nodes that do the ASM IO of the clients of this cluster.
 */
public interface IOServer extends SoftwareModule
{
  public CRSResource crsResource() throws NotExistsException, ASMException;

  /** the number of IO server instances (-1: one on every hub node) */
  public int getCount() throws ASMException;

  public void setCount(int count, boolean force) throws ASMException;

  public String getSPFile() throws ASMException;

  public void setSPFile(String spfile) throws ASMException;

  /** makes the IO servers depend on the ASM listener */
  public void setListener(Listener listener, boolean force) throws ASMException;

  /** the instances that run */
  public List<IOServerInstance> instances() throws AlreadyStoppedException, ASMException;

  /** starts the IO servers on the nodes (all when null) with the options (none when null) */
  public void start(List<Node> nodes, List<StartOptions> options)
    throws AlreadyRunningException, CompositeOperationException, ASMException;

  /** moves the instance off the node, to one the clusterware chooses */
  public void relocate(Node srcNode) throws NotRunningException, RelocateException, ASMException;

  public void relocate(Node srcNode, Node tgtNode) throws NotRunningException, RelocateException, ASMException;
}
