package oracle.cluster.wallet;

import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.trace.Trace;

/**
 * Process-wide singleton of the cluster verification's database wallet: the DBSNMP password of
 * each database, stored under the database's name in the CVUDB wallet type. Callers must call
 * open() before any other method and close() when done.
 */
public class CVUDatabaseWallet {
    private static final String CVUDB_WALLET_TYPE = "CVUDB";

    // The wallet name is empty.
    private static final String CVUDB_WALLET_NAME = "";

    private static CVUDatabaseWallet s_instance = null;

    private final CLSW m_clsw;

    private CVUDatabaseWallet(Version version) throws CLSWException {

        Trace.out("create a new instance of the CVU database wallet");

        m_clsw = CLSW.getInstance(version);
    }

    public static synchronized CVUDatabaseWallet getInstance() throws CLSWException {

        if (s_instance == null) {

            s_instance = new CVUDatabaseWallet(new Version());
        }

        return s_instance;
    }

    public void open() throws CLSWException {

        m_clsw.initializeCLSW();
    }

    public void close() throws CLSWException {

        m_clsw.terminateCLSW();
    }

    /**
     * @return the DBSNMP password kept for the database
     */
    public String getPassword(String database) throws CLSWException, CLSWAliasNotExistException {

        return m_clsw.getSecret(CVUDB_WALLET_TYPE, CVUDB_WALLET_NAME, database);
    }
}
