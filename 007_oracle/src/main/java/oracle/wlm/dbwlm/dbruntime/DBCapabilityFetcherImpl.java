package oracle.wlm.dbwlm.dbruntime;

/**
 * Collect database capability data for WLM over a database connection
 */
public class DBCapabilityFetcherImpl implements DBCapabilityFetcher
{
    public DBCapabilityFetcherImpl(DBConnection dbConn)
    {
        m_dbConn = dbConn;
    }

    /*****************************************************************************
     *   DBCapabilityFetcher implementation
     *****************************************************************************/
    public DBCapability queryDBCap()
            throws DatabaseException, InstanceException, NotOpenException
    {
        // Each call queries the connection again and nothing is cached.
        return(m_dbConn.queryDBCapability());
    }

    /*****************************************************************************
     *   Internals
     *****************************************************************************/
    DBConnection m_dbConn;
}
