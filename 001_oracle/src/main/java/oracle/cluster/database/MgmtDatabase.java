package oracle.cluster.database;

/**
 * The cluster's management database (the Grid Infrastructure Management
 * Repository): the clusterware resource ora.mgmtdb.
 *
 * @see DatabaseFactory#getMgmtDatabase()
 */
public interface MgmtDatabase
{
  /**
   * @return its instance, on the node the database runs on
   * @throws DatabaseException when it runs nowhere (PRCD-1188)
   */
  MgmtDBInstance getDBInstance() throws DatabaseException;
}
