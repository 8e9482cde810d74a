/*
 * Translates connection settings between a flat descriptor keyed by names such as HOSTNAME,
 * JDBC_PORT and ConnectionType, and DatabaseProvider properties keyed by names such as hostname,
 * port and subtype. The forward direction fills a new DatabaseProvider, renaming keys through
 * s_props, turning ConnectionType values into subtype codes and setting SavePassword from whether
 * a password arrived. The reverse direction walks a Reference's addresses with an explicit chain
 * that maps subtype codes back and drops keys it does not list. The two directions are not exact
 * inverses, so a round trip can change the type or lose keys.
 */
package oracle.jdevimpl.db.adapter;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.naming.NamingException;
import javax.naming.RefAddr;
import javax.naming.Reference;
import javax.naming.Referenceable;

import oracle.adf.share.jndi.SecureRefAddr;
import oracle.jdeveloper.db.adapter.DatabaseProvider;

public class CMHelper {

    /**
     * Address name that the reverse direction copies into ConnectionName.
     */
    private static final String CONNECTION_ID      = "oracle.adf.rc.connectionId";
    private static final String CONNECTION_NAME      = "ConnectionName";
    private static final String DEPLOY_PASSWORD    = "DeployPassword";
    private static final String URL                = "URL";
    private static final String HOSTNAME           = "HOSTNAME";
    private static final String SID                = "SID";
    private static final String JDBC_PORT          = "JDBC_PORT";
    private static final String JDBC_DRIVER        = "JdbcDriver";
    private static final String ORACLE_JDBC_TYPE   = "ORACLE_JDBC_TYPE";

    private static final String PASSWORD           = "password";

    private static final String ROLE               = "Role";
    private static final String USERNAME           = "user";

    private static final String CONNECTION_TYPE    = "ConnectionType";
    /**
     * ConnectionType values: the forward direction turns the first five into subtype codes and the
     * reverse maps those codes back, while BI_JDBC, FTP and JNDI pass through unchanged both ways.
     */
    public static final String CONN_ORACLE_JDBC   = "JDBC";
    public static final String CONN_ORACLE_LITE   = "ORACLE_LITE";
    public static final String CONN_JDBC_ODBC     = "JDBC_ODBC";
    public static final String CONN_OTHER_JDBC    = "OTHER_JDBC";
    public static final String CONN_MYSQL         = "MYSQL";
    public static final String CONN_BI_JDBC = "BI_JDBC";
    public static final String CONN_FTP        = "FTP";
    public static final String CONN_JNDI         = "JNDI";

    private static final String ODBC_DSN           = "DSN";

    private static final String EXTRA_PARAMS = "EXTRA_PARAMS";
    
    private static final String SERVICE_NAME = "ServiceName";
    
    private static final String ALL_SCHEMAS = "AllSchemas";
    

    /**
     * Descriptor key to provider property name, used only by createReferenceFromDescriptor; its
     * ConnectionType entry is never reached there because that key has its own branch.
     */
    private static final Map<String, String> s_props = new HashMap<String, String>();
    static {
        s_props.put(CONNECTION_TYPE, "subtype");
        s_props.put(HOSTNAME, "hostname");
        s_props.put(JDBC_PORT, "port");
        s_props.put(SID, "sid");
        s_props.put(SERVICE_NAME, "serviceName");
        s_props.put(ODBC_DSN, "dataSourceName");
        s_props.put(JDBC_DRIVER, "driver");
        s_props.put(ROLE, "role");
        s_props.put(URL, "customUrl");
        s_props.put(EXTRA_PARAMS, "parameters");
        s_props.put(ORACLE_JDBC_TYPE, "oraDriverType");
        s_props.put(ALL_SCHEMAS, "allSchemas");

    }

    private CMHelper() {    }

    // Builds a DatabaseProvider reference from a connection descriptor.
    public static Referenceable createReferenceFromDescriptor(Properties descriptor) {
        DatabaseProvider conn = new DatabaseProvider();
        // Keys that are not Strings are skipped; each String key sets at most one provider
        // property.
        for (Object key : descriptor.keySet()) {
            if (key instanceof String) {
                String param_name = null;
                String param_value = null;
                if(key.equals(CONNECTION_TYPE)){
                    param_name = "subtype";
                    String _value = descriptor.getProperty(CONNECTION_TYPE);
                    // Becomes thirdParty only when JdbcDriver is set and lacks the case-sensitive
                    // text Oracle. For example, com.mysql.jdbc.Driver gives thirdParty, while
                    // oracle.jdbc.OracleDriver or no driver gives oraJDBC.
                    if (_value.equals(CMHelper.CONN_ORACLE_JDBC)) {
                        String jdbcDriver = descriptor.getProperty(JDBC_DRIVER);
                        if (jdbcDriver != null && !jdbcDriver.contains("Oracle")){
                            param_value = "thirdParty";
                        }
                        else { 
                            param_value = "oraJDBC";
                        }
                    } else if (_value.equals(CMHelper.CONN_OTHER_JDBC)) {
                        param_value = "thirdParty";
                    } else if (_value.equals(CMHelper.CONN_ORACLE_LITE)) {
                        param_value = "oraLite";
                    } else if (_value.equals(CMHelper.CONN_JDBC_ODBC)) {
                        param_value = "ODBCBridge";
                    } else if (_value.equals(CMHelper.CONN_MYSQL)) {
                        param_value = "MYSQL";
                    } else {
                        // add others here
                        param_value = _value;
                    }
                } else if (key.equals(CONNECTION_NAME)) {
                    // The name is not copied; the reverse direction fills ConnectionName from the
                    // oracle.adf.rc.connectionId address instead.
                    param_name = null; 
                } else {
                    // Keys missing from s_props keep their own name, which is how user, password
                    // and SavePassword reach the provider.
                    if (s_props.containsKey((String)key))
                        param_name = s_props.get((String)key);
                    else
                        param_name = (String)key;
                    // backward compatibility: map the old Oracle driver class
                    // to the current one.
                    if (param_name.equals("driver") 
                        && descriptor.getProperty((String)key).equals("oracle.jdbc.driver.OracleDriver")) {
                        param_value = "oracle.jdbc.OracleDriver";
                    } else {
                        param_value = descriptor.getProperty((String)key);
                    }

                }
                if (param_name != null)
                    conn.setProperty(param_name, param_value);
            }
        }
        String pwd = conn.getProperty(PASSWORD);
        // An explicit SavePassword from the descriptor is kept when a password is present;
        // otherwise it defaults to true.
        if (pwd != null && conn.getProperty("SavePassword") == null) {
           conn.setProperty("SavePassword", String.valueOf(true));
        }
        // Without a password there is nothing to save.
        if (conn.getProperty(PASSWORD) == null) {
            // This overrides any SavePassword the descriptor supplied.
            conn.setProperty("SavePassword", String.valueOf(false));
        }
        return conn;
    }

    // Reads a reference back into a connection descriptor.
    public static Properties createDescriptorFromReference(Referenceable ref) {
        Properties descr = new Properties();

        Reference r = null;
        try {
            // A reference that cannot be produced yields an empty descriptor rather than an
            // exception.
            r = ref.getReference();
        } catch (NamingException ex) {
            return descr;
        }

        Enumeration<?> refAddrs = r.getAll();
        while (refAddrs.hasMoreElements()) {
            RefAddr ra = (RefAddr) refAddrs.nextElement();

        String key = null;
        String value = null;

        // Secure addresses are read by name and value, plain ones by type and content, which must
        // be a String for the cast to succeed.
        if (ra instanceof SecureRefAddr) {
              SecureRefAddr sra = (SecureRefAddr) ra;
              key = sra.getName();
              value = sra.getValue();
        } else {
              key = ra.getType();
              value = (String) ra.getContent();
        }

        // Each branch copies the value under one descriptor key. When both ConnectionType and
        // subtype occur, whichever comes later in the enumeration sets ConnectionType.
        if (key.equals(CONNECTION_ID)) {
                descr.setProperty(CONNECTION_NAME, value);
        } else if (key.equals(CONNECTION_TYPE)) {
                descr.setProperty(CONNECTION_TYPE, value);
        } else if (key.equals("subtype")) {
            // Reverses the forward subtype codes, for example oraJDBC to JDBC and thirdParty to
            // OTHER_JDBC. A JDBC descriptor with a non-Oracle driver therefore comes back as
            // OTHER_JDBC.
            value = "oraJDBC".equals(value) ? CMHelper.CONN_ORACLE_JDBC
                    : "thirdParty".equals(value) ? CMHelper.CONN_OTHER_JDBC
                    : "oraLite".equals(value) ? CMHelper.CONN_ORACLE_LITE
                    : "ODBCBridge".equals(value) ? CMHelper.CONN_JDBC_ODBC
                    : "MYSQL".equals(value) ? CMHelper.CONN_MYSQL
                    : value;
                    descr.setProperty(CONNECTION_TYPE, value);
        } else if (key.equals("user")) {
            descr.setProperty(USERNAME, value);
        } else if (key.equals("password")) {
            descr.setProperty(PASSWORD, value);
        } else if (key.equals(DEPLOY_PASSWORD)) {
            descr.setProperty(DEPLOY_PASSWORD, value);
        } else if (key.equals("role")) {
            descr.setProperty(ROLE, value);
        } else if (key.equals("sid")) {
            descr.setProperty(SID, value);
        } else if (key.equals("serviceName")) {
            descr.setProperty(SERVICE_NAME, value);
        } else if (key.equals("oraDriverType")) {
            descr.setProperty(ORACLE_JDBC_TYPE, value);
        } else if (key.equals("port")) {
            descr.setProperty(JDBC_PORT, value);
        } else if (key.equals("hostname")) {
            descr.setProperty(HOSTNAME, value);
        } else if (key.equals("customUrl")) {
            descr.setProperty(URL, value);
        } else if (key.equals("driver")) {
            descr.setProperty(JDBC_DRIVER, value);
        } else if (key.equals("dataSourceName")) {
            descr.setProperty(ODBC_DSN, value);
        } else if (key.equals("parameters")) {
            descr.setProperty(EXTRA_PARAMS, value);
        }
        else if (key.equals("allSchemas")){
          descr.setProperty(ALL_SCHEMAS, value);
        }
        }


        // Addresses whose names the chain does not list are left out of the result.
        return descr;
    }

}
