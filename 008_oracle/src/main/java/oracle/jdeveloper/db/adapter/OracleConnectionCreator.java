package oracle.jdeveloper.db.adapter;

import java.sql.SQLException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.jdeveloper.db.ssh.SSHConnectionCreator;
import oracle.jdeveloper.db.ssh.SSHTunnelConfiguration;
import oracle.jdeveloper.db.ssh.SSHTunnelException;
import oracle.jdevimpl.db.resource.DBAdapterBundle;

/**
 * Connection builder for Oracle databases.
 *
 */
public class OracleConnectionCreator 
extends AbstractOracleConnCreator
implements SSHConnectionCreator {
  public static final String ORACLE_DRIVER_CLASS = "oracle.jdbc.OracleDriver";
  /** Old driver class name, replaced by ORACLE_DRIVER_CLASS. */
  public static final String OLD_ORACLE_DRIVER_CLASS = "oracle.jdbc.driver.OracleDriver";
  public static final String SUBTYPE_ORA_JDBC    = "oraJDBC";
  public static final String ORA_DRIVER_TYPE_CLASS_REFTYPE = "oraDriverType";
  public static final String ORA_DRIVER_THIN    = "thin";
  public static final String ORA_DRIVER_OCI8    = "oci8";

  /**
   * Default constructor.
   */
  public OracleConnectionCreator() {
    super();
  }

  public String getConnectionURL(Properties props) throws SQLException {
    String user_url = super.getConnectionURL(props);
    if(hasLength(user_url)){
      return user_url;
    }
    String ip = getPropertyOrThrow(props, "hostname");
    String port = getPropertyOrThrow(props, "port");
    String sid = props.getProperty("sid");
    String serviceName = props.getProperty("serviceName");
    String driver_type = getPropertyOrThrow(props, ORA_DRIVER_TYPE_CLASS_REFTYPE);

    if (ORA_DRIVER_THIN.equals(driver_type)) {
      // Thin driver has a cleaner format
      if (sid!=null) {
        return  "jdbc:oracle:thin:@" + ip + ":" + port + ":" + sid;
      } else if (serviceName!=null) {
        return "jdbc:oracle:thin:@//" + ip + ":" + port + "/" + serviceName;
      } else {
        throw new SQLException(DBAdapterBundle.get("ERROR_SID_SERVICE_NAME"));
      }
    } else if (ORA_DRIVER_OCI8.equals(driver_type)) {
      // Syntax without tnsnames.ora access, e.g.:
      // jdbc:oracle:oci8:@(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST=hostname)(PORT=1521))(CONNECT_DATA=(SID=orcl)))
    
      StringBuilder sb = new StringBuilder();
      sb.append("jdbc:oracle:oci8:@");
      sb.append("(DESCRIPTION=(ADDRESS=(PROTOCOL=TCP)(HOST="); sb.append(ip);
      sb.append(")(PORT="); sb.append(port);      sb.append("))");
      sb.append("(CONNECT_DATA=(");
      if (sid!=null) { 
        sb.append("SID="); sb.append(sid);
      } else if (serviceName!=null) {
        sb.append("SERVICE_NAME="); sb.append(serviceName);
      } else {
        throw new SQLException(DBAdapterBundle.get("ERROR_SID_SERVICE_NAME"));
      }
      sb.append(")))");
      return sb.toString();
    } else {
      throw new SQLException("Unrecognized Oracle JDBC driver type: "+driver_type);
    }
  }
  
  /*
   * @see ConnectionCreator
   */
  public String getDriverClassName(Properties props) throws SQLException  {
    String cl = super.getDriverClassName(props);
    if (hasLength(cl) && !cl.equals(OLD_ORACLE_DRIVER_CLASS)) {
      // If specified, must be valid, couldn't be the old value in the database
      return cl;
    }
    return ORACLE_DRIVER_CLASS;
  }

  public Collection<String> listAllowedProperties() {
    Collection<String> allowed = super.listAllowedProperties();
    // Connection properties
    allowed.add("serviceName");
    allowed.add("SSH.Enabled");
    
    return allowed;
  }

  public Collection<String> listRequiredProperties() {
    // Need one of SID or ServiceName.  How do we handle that?
    Collection<String> required = new HashSet<String>();
    required.add("hostname");
    required.add("port");
    required.add(ORA_DRIVER_TYPE_CLASS_REFTYPE);
    return required;
  }
  
  /**
   * Get the SSHTunnelConfiguration for the DatabaseProvider.
   * 
   * @param dbProvider The provider to be queried.
   * @return the configuration.
   * @throws SQLException for malformed URLs or URLs we cannot parse.
   */
  public SSHTunnelConfiguration getConfiguration(DatabaseProvider dbProvider) throws SQLException {
    String url = getConnectionURL(dbProvider.getProperties());
    
    Matcher mm = Pattern.compile(".*@/*([^:]+):([0-9]*)[:|/].*").matcher(url);
    if (mm.matches()) {
      // typically thin
      return SSHTunnelConfiguration.createFromMatcher(url, mm, 1, 2);
    } else if (Pattern.matches("(?i)(?s).*DESCRIPTION\\s*=.*",url)) {
      // ADDRESS LIST, uncommon syntax
      return SSHTunnelConfiguration.parseAddressSyntax(url);
    } else {
      throw new SSHTunnelException(DBAdapterBundle.get("SSH_URL_PARSE_FAILED"));
    }
  }  
}
