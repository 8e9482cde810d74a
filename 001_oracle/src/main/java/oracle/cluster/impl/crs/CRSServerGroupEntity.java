package oracle.cluster.impl.crs;

import oracle.cluster.impl.crs.cops.CRSCompositeOperationException;
import oracle.cluster.impl.crs.cops.CRSNative;
import oracle.cluster.impl.crs.cops.EntityOperations;

/**
 * A server pool of the clusterware.
 */
public class CRSServerGroupEntity extends CRSEntity
{
  CRSServerGroupEntity(String name, EntityOperations.EntityOpsMode mode)
  {
    super(Type.ServerPool, name, mode);
  }

  CRSServerGroupEntity(CRSEntity sibling, String name)
  {
    super(sibling, Type.ServerPool, name);
  }

  /**
   * Moves servers into this pool.
   *
   * @return the output of the move
   */
  public String[] relocateServers(String[] serverNames, ResourceAttribute[] env, boolean force)
    throws CRSCompositeOperationException
  {
    return CRSNative.relocateServers(this, serverNames, env, force);
  }
}
