package oracle.cluster.impl.database;

import oracle.cluster.crs.CRSException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.RACOneNodeDatabase;
import oracle.cluster.impl.crs.ResourceAttribute;
import oracle.cluster.impl.crs.ResourceType;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.ServerFactory;
import oracle.cluster.server.ServerException;
import oracle.cluster.server.ServerPool;
import oracle.cluster.util.NotExistsException;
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

  public int getOnlineRelocationTimeout() throws DatabaseException
  {
    try
    {
      String value = m_crsResource.getAttribute(ResourceType.Database.ONLINE_RELOCATION_TIMEOUT.name()).getValue();
      return (value == null || value.trim().isEmpty()) ? 0 : Integer.parseInt(value.trim());
    }
    catch (CRSException | NumberFormatException e)
    {
      throw new DatabaseException(PrCdMsgID.GET_DB_ARGS_FAILED, e, getUserAssignedName());
    }
  }

  /** the pool its SERVER_POOLS names (the first) */
  public ServerPool serverPool() throws DatabaseException
  {
    try
    {
      String pools = m_crsResource.getAttribute(ResourceType.Database.SERVER_POOLS.name()).getValue();
      return ServerFactory.getInstance().getServerPool(pools.trim().split("\\s+")[0]);
    }
    catch (CRSException | ServerException | NotExistsException e)
    {
      throw new DatabaseException(PrCdMsgID.GET_DB_ARGS_FAILED, e, getUserAssignedName());
    }
  }
}
