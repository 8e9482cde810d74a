package oracle.cluster.impl.crs;

import oracle.cluster.impl.crs.cops.EntityOperations;

/**
 * A resource type of the clusterware. Its attributes are its own and those of its base types,
 * with their defaults.
 */
public class CRSResourceTypeEntity extends CRSEntity
{
  CRSResourceTypeEntity(String name, EntityOperations.EntityOpsMode mode)
  {
    super(Type.ResourceType, name, mode);
  }
}
