/*
 * Gathers what is needed to reach the management database through JPA: property key names, the
 * persistence unit name, and connection details read from the environment or from clusterware,
 * listener, database and wallet lookups. getPersistenceProperties ties these together, building
 * the thin JDBC url from the management listener's TNS address list and the management instance's
 * connect string, then adding the schema user and the password from getDBSchemaPassword. The
 * lookups turn the checked clusterware and wallet exceptions they catch into PersistenceException.
 * The class keeps no state; all its members are static.
 */
package oracle.gridhome.repository12201;

import java.net.InetAddress;
import java.util.Properties;

import oracle.cluster.common.SoftwareModuleException;
import oracle.cluster.database.DatabaseException;
import oracle.cluster.database.DatabaseFactory;
import oracle.cluster.database.InstanceException;
import oracle.cluster.database.MgmtDBInstance;
import oracle.cluster.database.MgmtDatabase;
import oracle.cluster.deployment.ClusterwareInfo;
import oracle.cluster.gridhome.GridHomeFactory;
import oracle.cluster.impl.crs.ResourceLiterals;
import oracle.cluster.nodeapps.Listener;
import oracle.cluster.nodeapps.ListenerException;
import oracle.cluster.nodeapps.NodeAppsFactory;
import oracle.cluster.util.NotExistsException;
import oracle.cluster.wallet.CLSW;
import oracle.cluster.wallet.CLSWException;
import oracle.ops.mgmt.cluster.Version;
import oracle.ops.mgmt.nodeapps.NodeException;
import oracle.ops.mgmt.trace.Trace;

public class GHSPersistence {
    /**
     * Keys under which getPersistenceProperties stores the url, user and password; they are the
     * standard JPA javax.persistence.jdbc property names.
     */
    public static final String JDBC_USER = "javax.persistence.jdbc.user";
    public static final String JDBC_DRIVER = "javax.persistence.jdbc.driver";
    public static final String JDBC_URL  = "javax.persistence.jdbc.url";
    public static final String JDBC_PASSWORD = "javax.persistence.jdbc.password";
    /**
     * Property keys for EclipseLink logging settings.
     */
    public static final String LOGGING_LEVEL = "eclipselink.logging.level";
    public static final String LOGGING_TIMESTAMP = "eclipselink.logging.timestamp";
    public static final String LOGGING_EXCEPTIONS = "eclipselink.logging.exceptions";
    public static final String ORACLE_DRIVER = "oracle.jdbc.OracleDriver";
    public static final String GRIDHOME_PERSISTENCE_NAME = "ghspersist12201";
    /**
     * Prefix for Oracle thin-driver urls; the management instance's connect string is appended to
     * it.
     */
    public static final String JDBC_THIN_URL = "jdbc:oracle:thin:@";
    /**
     * Wallet type under which getDBSchemaPassword looks up the schema secret.
     */
    public static final String MGMTDB_WALLET_TYPE = "MGMTDB";

    public static String getPersistenceName() {
        return GHSPersistence.GRIDHOME_PERSISTENCE_NAME;
    }

    /**
     * The persistence unit the REST service reads: the server's own repository.
     */
    public static String getRestPersistenceName() {
        return GHSPersistence.GRIDHOME_PERSISTENCE_NAME;
    }

    /**
     * Returns the name of the management database, taken from the
     * GRIDHOME_DBNAME environment variable if set, otherwise from the
     * clusterware deployment information.
     *
     * @return database name
     * @throws PersistenceException
     */
    public static String getDBName()
            throws PersistenceException  {
        // A set environment variable takes precedence; clusterware deployment information is
        // consulted only when it is absent.
        String db = System.getenv("GRIDHOME_DBNAME");
        if( db != null)
            return db;
        ClusterwareInfo ci = new ClusterwareInfo();
        db = ci.getMgmtDBName();
        Trace.out("db name = "+db);
        return db;
    }

    /**
     * Returns the value of the given environment variable, but only when
     * HAS_DEVELOPMENT_ENVIRONMENT is set; otherwise null.
     */
    private static String getFromEnv(String envVar) {
        String envValue = null;
        // Only the presence of HAS_DEVELOPMENT_ENVIRONMENT is checked, not its value; when it is
        // unset the requested variable is ignored and null is returned.
        String hasDev = System.getenv("HAS_DEVELOPMENT_ENVIRONMENT");
        if (null != hasDev) {
            envValue = System.getenv(envVar);
        }
        return envValue;
    }

    /**
     * Get the schema password, from the environment in the development
     * environment, otherwise from the MGMTDB wallet.
     *
     * @return schemaPassword
     * @throws PersistenceException
     */
    public static String getDBSchemaPassword() throws PersistenceException {
        CLSW clsw = null;
       Trace.out("Getting DBSchemaPassword...");

        // Outside a development environment getFromEnv returns null, so GRIDHOME_DBPASSWORD is
        // ignored and the wallet is read.
        String passwd = getFromEnv("GRIDHOME_DBPASSWORD");
        String wname = new String("");
        if (null == passwd) {
            Trace.out("Getting password from wallet...");
            try {
                // The wallet context is initialized before getSecret and terminated in the finally
                // block, so it is released even when getSecret throws.
                clsw = CLSW.getInstance();
                clsw.initializeCLSW();
                try {
                    // The secret is keyed by the wallet type and the schema name for
                    // Version.get12201Version(), the same name used as the JDBC user.
                    passwd = clsw.getSecret(GHSPersistence.MGMTDB_WALLET_TYPE, wname,
                                    GridHomeFactory.getRHPSSchemaName(Version.get12201Version()));
                } finally {
                    clsw.terminateCLSW();
                }
            }
            catch(CLSWException e) {
                Trace.out("Failed to te initialize CLSW context: "+e.toString());
                throw new PersistenceException(e);
            }
        }
        Trace.out("Schema password obtained.");
        return passwd;
    }

    /**
     * Method to obtain DB Node Name, from the GRIDHOME_DBNODE environment
     * variable if set, otherwise from the management database instance.
     *
     * @return node name
     * @throws PersistenceException
     */
    public static String getDBNodeName()
            throws PersistenceException    {
        String dbnode=null;

        try {
            dbnode = System.getenv("GRIDHOME_DBNODE");
            // Only when GRIDHOME_DBNODE is unset is the node taken from the management database,
            // by walking factory, database, instance and node.
            if( dbnode == null) {
                DatabaseFactory df = DatabaseFactory.getInstance();
                MgmtDatabase db = df.getMgmtDatabase();
                MgmtDBInstance inst = db.getDBInstance();
                dbnode =  inst.node().getName();
            }
        }
        catch(NotExistsException nee) {
            throw new PersistenceException(nee.getMessage());
        }
        catch(DatabaseException dbe) {
            throw new PersistenceException(dbe.getMessage());
        }
        catch(InstanceException ie) {
            throw new PersistenceException(ie.getMessage());
        }
        catch(NodeException ne) {
            throw new PersistenceException(ne.getMessage());
        }
        catch(SoftwareModuleException sme) {
            throw new PersistenceException(sme.getMessage());
        }
        return dbnode;

    }

    /**
     * Method to retrieve the database listener port number, from the
     * GRIDHOME_DBPORT environment variable if set, otherwise the first
     * port of the management listener.
     *
     * @return port number
     * @throws PersistenceException
     */
    public static int getDBListenerPort() throws PersistenceException  {
        // Stays 0 when the management listener reports no ports.
        int prtno=0;
        try{
            String dbport = System.getenv("GRIDHOME_DBPORT");
            if( dbport == null) {
                String lsnrName = ResourceLiterals.MGMTLSNR.toString();
                NodeAppsFactory naf = NodeAppsFactory.getInstance();
                Listener lsnr = naf.getListener(lsnrName);
                int[] prt = lsnr.getPorts();
                if(prt.length > 0)  {
                    // Only the first configured port is used; for example ports {1525, 1526} give
                    // 1525.
                    prtno = prt[0];
                }
                Trace.out("Getting dbport from mgmtlsnr, port = "+prtno);
            }
            else {
                Trace.out("Getting dbport thro env, port = "+dbport);
                // The environment text must be a decimal integer; otherwise NumberFormatException
                // is thrown, which is unchecked and not caught here.
                prtno = new Integer(dbport).intValue();
            }
        }
        catch(NotExistsException nee) {
            throw new PersistenceException(nee.getMessage());
        }
        catch(ListenerException sme) {
            throw new PersistenceException(sme.getMessage());
        }
        catch(SoftwareModuleException sme) {
            throw new PersistenceException(sme.getMessage());
        }

        return prtno;
    }

    /**
     * Returns the IP addresses the management listener listens on.
     */
    public static String[] getMgmtListenerAddresses() throws PersistenceException {
        try{
            String lsnrName = ResourceLiterals.MGMTLSNR.toString();
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            Listener lsnr = naf.getListener(lsnrName);
            InetAddress[] INetArr = lsnr.getMgmtListenerAddresses();
            int count = INetArr.length;
            String[] addrArr = new String[count];
            for(int i=0; i< count; i++) {
                Trace.out("Getting address from mgmtlsnr: "+ INetArr[i].toString());
                // InetAddress.toString() is "hostname/address"; keep the address part
                String[] arr = INetArr[i].toString().split("/");
                // When the host name is unresolved the text begins with "/", leaving an empty
                // first element, so index 1 still holds the literal address.
                addrArr[i] = arr[1];
            }
            return addrArr;
        }
        catch(NotExistsException nee) {
            throw new PersistenceException(nee.getMessage());
        }
        catch (ListenerException le) {
            throw new PersistenceException(le.getMessage());
        }
        catch(SoftwareModuleException sme) {
            throw new PersistenceException(sme.getMessage());
        }

    }

    /**
     * Builds the JDBC url, user and password properties for connecting
     * to the management database.
     */
    public static Properties getPersistenceProperties() throws PersistenceException {
        // If a lookup throws, the method leaves through a catch, so the properties below only ever
        // receive a url built at the assignment below.
        String url = null;
        try {
            NodeAppsFactory naf = NodeAppsFactory.getInstance();
            String lsnrName = ResourceLiterals.MGMTLSNR.toString();
            Listener lsnr = naf.getListener(lsnrName);
            String addr_list = lsnr.getTNSAddressList();
            DatabaseFactory dbFact = DatabaseFactory.getInstance();
            MgmtDatabase mgmtDB = dbFact.getMgmtDatabase();
            MgmtDBInstance mgmtDBInst = mgmtDB.getDBInstance();
            // The listener's TNS address list is handed to the management instance, which builds
            // the connect string appended to the thin-driver prefix.
            url = GHSPersistence.JDBC_THIN_URL + mgmtDBInst.getTNSConnectString(addr_list);
            Trace.out("jdbc url = " + url);
        }
        catch(NotExistsException nee) {
            throw new PersistenceException(nee.getMessage());
        }
        catch(DatabaseException dbe) {
            throw new PersistenceException(dbe.getMessage());
        }
        catch(InstanceException ie) {
            throw new PersistenceException(ie.getMessage());
        }
        catch(ListenerException le) {
            throw new PersistenceException(le.getMessage());
        }
        catch(SoftwareModuleException sme) {
            throw new PersistenceException(sme.getMessage());
        }

        /* Set the props values
         *   javax.persistence.jdbc.url
         *   javax.persistence.jdbc.user
         *   javax.persistence.jdbc.password
         */
        Properties props = new Properties();
        props.setProperty(JDBC_URL, url);
        // Matches the name used as the wallet key in getDBSchemaPassword.
        props.setProperty(JDBC_USER, GridHomeFactory.getRHPSSchemaName(Version.get12201Version()));
        // The password is fetched last, so wallet failures surface only after the listener and
        // database lookups have succeeded; its PersistenceException propagates unchanged.
        props.setProperty(JDBC_PASSWORD,getDBSchemaPassword());
        return props;
    }
}
