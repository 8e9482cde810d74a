/*
 * Wraps the clusterware resource of the management database. The constructor looks the resource up
 * once and keeps it. getDBInstance then asks that resource where it runs and builds an instance
 * object for the first running node. Clusterware failures in both steps are rethrown as
 * DatabaseException.
 */
package oracle.cluster.impl.database;

import java.util.List;

import oracle.cluster.crs.CRSException;
import oracle.cluster.crs.CRSResource;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.MgmtDBInstance;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.impl.crs.CRSFactoryImpl;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.impl.crs.cops.EntityOperations;
import oracle.cluster.resources.PrCdMsgID;
import oracle.cluster.server.Node;
import oracle.cluster.util.NotExistsException;

/**
 * The management database over its resource ora.mgmtdb (a database whose resource has no
 * database name of its own).
 */
public class MgmtDatabaseImpl extends DatabaseImpl implements MgmtDatabase
{
  static final String MGMTDB_RESOURCE = "ora.mgmtdb";

  private final CRSResource m_resource;

  /**
   * @throws NotExistsException when the resource is not registered
   */
  public MgmtDatabaseImpl() throws NotExistsException, DatabaseException
  {
    super(MGMTDB_RESOURCE, EntityOperations.EntityOpsMode.CRS, null);
    try
    {
      CRSFactoryImpl crs = CRSFactoryImpl.getInstance();
      // The resource handle is fetched once here and reused by every later getDBInstance call.
      m_resource = crs.get(crs.create("NAME", MGMTDB_RESOURCE));
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
  }

  public MgmtDBInstance getDBInstance() throws DatabaseException
  {
    List<Node> nodes;
    try
    {
      nodes = m_resource.fetchRunningNodes();
    }
    catch (CRSException e)
    {
      throw new DatabaseException(e);
    }
    // A null or empty list means no instance is running, and this is reported as
    // NO_INSTANCES_FOUND rather than returning null.
    if (nodes == null || nodes.isEmpty())
    {
      throw new DatabaseException(PrCdMsgID.NO_INSTANCES_FOUND,
                                  ResourceLiterals.MGMTDB_UNIQUE_NAME.toString());
    }
    // Only the first running node is used: with nodes [n1, n2] the instance is placed on n1.
    return new MgmtDBInstanceImpl(nodes.get(0));
  }
}
