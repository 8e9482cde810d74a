package oracle.cluster.impl.database;

import oracle.cluster.database.CardinalDatabase;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.ops.mgmt.cluster.Version;

/**
 * A RAC database: its instances run on the servers of its pools (policy managed) or on the
 * nodes it names (administrator managed).
 */
public class CardinalDatabaseImpl extends DatabaseImpl implements CardinalDatabase
{
  CardinalDatabaseImpl(ResourceAttribute nameAttr) throws DatabaseException
  {
    this(nameAttr, new Version());
  }

  CardinalDatabaseImpl(ResourceAttribute nameAttr, Version version) throws DatabaseException
  {
    super(nameAttr, version);
  }
}
