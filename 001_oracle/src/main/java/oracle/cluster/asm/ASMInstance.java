package oracle.cluster.asm;

import oracle.cluster.database.Instance;

/**
 * One instance of the cluster's ASM, on a node; a database instance depends on the ASM instance of
 * its node.
 */
public interface ASMInstance extends Instance
{
  /** the number of the instance among those of its resource */
  public String getID();
}
