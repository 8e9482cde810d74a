package oracle.cluster.database;

/**
 * The cluster's management database (the clusterware's Management
 * Repository): the clusterware resource ora.mgmtdb, a database of the cluster.
 *
 * @see DatabaseFactory#getMgmtDatabase()
 */
public interface MgmtDatabase extends Database
{
  /**
   * @return its instance, on the node the database runs on
   * @throws DatabaseException when it runs nowhere (PRCD-1188)
   */
  MgmtDBInstance getDBInstance() throws DatabaseException;
}
