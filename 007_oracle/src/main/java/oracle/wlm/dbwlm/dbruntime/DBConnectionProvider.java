package oracle.wlm.dbwlm.dbruntime;

import oracle.wlm.dbwlm.servicemgmt.DbInstConf;

/**
 * The Interface DBConnectionProvider.
 * An instance of this object (provider) is obtained from the DBRuntime
 * object to create the connections of a DB connection pool.
 */
public interface DBConnectionProvider {

    /**
     * Creates the db connection.
     *
     * @param inst the inst
     * @param connURL the connection URL
     * @return the DB connection
     */
    public DBConnection createDBConnection(DbInstConf inst, String connURL);
}
