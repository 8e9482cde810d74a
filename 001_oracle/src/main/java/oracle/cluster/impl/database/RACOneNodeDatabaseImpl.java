package oracle.cluster.impl.database;

import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.ops.mgmt.cluster.Version;

/**
 * A RAC One Node database: one instance at a time, on one of its servers, that can be relocated
 * online to another.
 */
public class RACOneNodeDatabaseImpl extends CardinalDatabaseImpl implements RACOneNodeDatabase
{
  RACOneNodeDatabaseImpl(ResourceAttribute nameAttr) throws DatabaseException
  {
    this(nameAttr, new Version());
  }

  RACOneNodeDatabaseImpl(ResourceAttribute nameAttr, Version version) throws DatabaseException
  {
    super(nameAttr, version);
  }
}
