package oracle.cluster.impl.asm;

import oracle.cluster.asm.ASMException;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceLiterals;

/**
 * Flex ASM: the cluster resource "ora.asm" of the type ora.cluster_asm.type, running a given
 * number of instances on the hub nodes.
 */
public class ClusterASMImpl extends ASMImpl
{
  public ClusterASMImpl(ResourceAttribute nameAttr) throws ASMException
  {
    super(nameAttr);
  }

  /** "ora.asm" */
  public static String getResourceName()
  {
    return ResourceLiterals.CLUSTER_ASM_RES_NAME.toString();
  }
}
