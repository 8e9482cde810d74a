/*
 * Supplies MySQL connection settings: the driver class and URL come from the inherited lookup when
 * hasLength accepts its result. Otherwise they come from the default driver class, or from a URL
 * built from hostname, an optional port and dataSourceName. getConfiguration reads the provider's
 * URL, adds port 3306 when none is given, and passes host and port to SSHTunnelConfiguration,
 * falling back to the address=( form.
 */
package oracle.jdeveloper.db.adapter;

import java.sql.Connection;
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
 * Connection builder for MySQL databases.
 *
 * @see DatabaseProvider#setProperty(String, String)
 */
public class MySQLConnectionCreator extends AbstractConnectionCreator implements SSHConnectionCreator {
  public static final String MYSQL_DRIVER_CLASS = "com.mysql.jdbc.Driver";
  public static final String SUBTYPE_MYSQL          = "MYSQL";

  /**
   * Default constructor.
   */
  public MySQLConnectionCreator() {
    super();
  }

  /*
   * @see AbstractConnectionCreator
   */
  protected boolean allowNullPassword() {
    return true;
  }

  /*
   * @see AbstractConnectionCreator
   */
  public Connection getConnection(Properties props) throws SQLException  {
    return super.getConnection(props);
  }

  /*
   * @see ConnectionCreator
   */
  public String getDriverClassName(Properties props) throws SQLException  {
    String cl = super.getDriverClassName(props);
    if (hasLength(cl)) {
      return cl;
    }
    return MYSQL_DRIVER_CLASS;
  }

  /*
   * @see ConnectionCreator
   */
  public String getConnectionURL(Properties props) throws SQLException {
    String user_url = super.getConnectionURL(props);
    if (hasLength(user_url)) {
      return user_url;
    }
    // Port is read plainly and may be null, unlike the two properties fetched with
    // getPropertyOrThrow.
    String host = getPropertyOrThrow(props, "hostname");
    String port = props.getProperty("port");
    String dsn = getPropertyOrThrow(props, "dataSourceName");

    StringBuilder sb = new StringBuilder("jdbc:mysql://");
    sb.append(host);
    if (port != null) {
      sb.append(':').append(port);
    }
    sb.append('/').append(dsn);
    user_url = sb.toString();
    return user_url;
  }
  
  public Collection<String> listAllowedProperties() {
    Collection<String> allowed = super.listAllowedProperties();
    allowed.add("hostname");
    allowed.add("port");
    allowed.add("dataSourceName");
    return allowed;
  }

  public Collection<String> listRequiredProperties() {
    Collection<String> required = new HashSet<String>();
    required.add("hostname");
    required.add("dataSourceName");
    return required;
  }

  /*
   * (non-Javadoc)
   * @see oracle.jdeveloper.db.ssh.SSHConnectionCreator#getConfiguration(oracle.jdeveloper.db.adapter.DatabaseProvider)
   */
  public SSHTunnelConfiguration getConfiguration(DatabaseProvider dbProvider) throws SQLException {
    String url = dbProvider.getConnectionURL();
  
    // MySQL does have an optional port in the standard URL so be sure and 
    // add in the default port 3306 for that variant if not otherwise specified.
    
    Matcher jdbcConnCompensator = Pattern.compile("(?i)jdbc:mysql://([^,:\\s]+)/.*").matcher(url);
    if (jdbcConnCompensator.matches()) {
      // Pretend an explicit port had been provided
      url = url.substring(0, jdbcConnCompensator.end(1))+":3306"+url.substring(jdbcConnCompensator.end(1));
    }
    // Group 1 is the host and group 2 the port digits, which are the indices handed to
    // createFromMatcher.
    Matcher jdbcConnMatcher = Pattern.compile("(?i)jdbc:mysql://([^,:\\s]+):([0-9]+)/.*").matcher(url);
    if (jdbcConnMatcher.matches()) {
      return SSHTunnelConfiguration.createFromMatcher(url, jdbcConnMatcher, 1, 2);
    }
    // Lowercasing serves only the prefix test; the original url is what gets parsed.
    if (url.toLowerCase().startsWith("jdbc:mysql://address=(")) {
      return SSHTunnelConfiguration.parseAddressSyntax(url);
    }
    // Any other shape, such as several comma-separated hosts, ends here.
    throw new SSHTunnelException(DBAdapterBundle.get("SSH_URL_PARSE_FAILED"));
  }
}
