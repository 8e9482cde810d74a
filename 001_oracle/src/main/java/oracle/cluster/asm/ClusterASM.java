package oracle.cluster.asm;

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
}
