package oracle.cluster.asm;

import java.util.List;

import oracle.cluster.crs.RelocateException;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotRunningException;

/**
 * Flex ASM: the cluster resource ora.asm, running a given number of instances on the hub nodes
 * (all of them when the count is ALL).
 */
public interface ClusterASM extends ASM
{
  /**
   * Sets how many ASM instances run (CARDINALITY); -1 for one on each hub node.
   */
  public void setCount(int count, boolean force) throws ASMException;

  public void setCount(int count) throws ASMException;

  /** the ASM listeners, of whatever kind, that ASM depends on */
  public List<Listener> ASMListeners() throws ASMException;

  /** moves the ASM instance off the node (to one the clusterware chooses) */
  public void relocate(Node srcNode, boolean force) throws NotRunningException, RelocateException, ASMException;

  public void relocate(Node srcNode, Node tgtNode, boolean force) throws NotRunningException, RelocateException, ASMException;
}
