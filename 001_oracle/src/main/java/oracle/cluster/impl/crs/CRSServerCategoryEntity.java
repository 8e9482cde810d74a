package oracle.cluster.impl.crs;

import oracle.cluster.impl.crs.cops.EntityOperations;

/**
 * A server category of the clusterware: a condition on the attributes of servers.
 */
public class CRSServerCategoryEntity extends CRSEntity
{
  CRSServerCategoryEntity(String name, EntityOperations.EntityOpsMode mode)
  {
    super(Type.ServerCategory, name, mode);
  }
}
