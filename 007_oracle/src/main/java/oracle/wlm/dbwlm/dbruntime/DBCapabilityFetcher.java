package oracle.wlm.dbwlm.dbruntime;

/**
 * Collect the database capability data and return it to the caller
 */
public interface DBCapabilityFetcher
{
    /**
     * Fetch the database capability data
     * @return database capability data
     * @throws DatabaseException the database refused the query
     * @throws InstanceException the instance could not be reached
     * @throws NotOpenException database connection not open
     */
    public DBCapability queryDBCap()
        throws DatabaseException, InstanceException, NotOpenException;
}
