package oracle.jdeveloper.db.adapter;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Collection;
import java.util.HashSet;
import java.util.Properties;

import oracle.jdevimpl.db.resource.DBAdapterBundle;

/**
 * What all connection creators share: a URL given as is (customUrl) and a driver class given
 * (driver) take precedence over what a subclass builds; the user, password (a secret) and further
 * driver parameters ("name=value;...") go to the driver.
 */
public abstract class AbstractConnectionCreator implements ConnectionCreator {

  protected AbstractConnectionCreator() {
  }

  /** Whether a connection may be made without a password. */
  protected boolean allowNullPassword() {
    return false;
  }

  public Connection getConnection(Properties props) throws SQLException {
    String url = getConnectionURL(props);
    String driver = getDriverClassName(props);
    if (hasLength(driver)) {
      try {
        Class.forName(driver);
      } catch (ClassNotFoundException e) {
        throw new SQLException(DBAdapterBundle.format("DRIVER_NOT_FOUND", driver), e);
      }
    }
    Properties info = driverProperties(props);
    if (info.getProperty("password") == null && !allowNullPassword()) {
      throw new SQLException(DBAdapterBundle.format("MISSING_PROPERTY", "password"));
    }
    return DriverManager.getConnection(url, info);
  }

  /** The properties handed to the driver: user, password and the parameters. */
  protected Properties driverProperties(Properties props) {
    Properties info = new Properties();
    copy(props, info, "user");
    copy(props, info, "password");
    String params = props.getProperty("parameters");
    if (hasLength(params)) {
      for (String param : params.split(";")) {
        int eq = param.indexOf('=');
        if (eq > 0)
          info.setProperty(param.substring(0, eq).trim(), param.substring(eq + 1).trim());
      }
    }
    return info;
  }

  private static void copy(Properties from, Properties to, String key) {
    String value = from.getProperty(key);
    if (value != null)
      to.setProperty(key, value);
  }

  public String getConnectionURL(Properties props) throws SQLException {
    return props.getProperty("customUrl");
  }

  public String getDriverClassName(Properties props) throws SQLException {
    return props.getProperty("driver");
  }

  public Collection<String> listAllowedProperties() {
    Collection<String> allowed = new HashSet<String>();
    allowed.add("subtype");
    allowed.add("user");
    allowed.add("password");
    allowed.add("SavePassword");
    allowed.add("customUrl");
    allowed.add("driver");
    allowed.add("parameters");
    return allowed;
  }

  public boolean shouldEncrypt(String key) {
    return "password".equals(key) || "DeployPassword".equals(key);
  }

  protected static boolean hasLength(String s) {
    return s != null && s.length() > 0;
  }

  /** The property, or an SQLException that names it when it is missing or empty. */
  protected static String getPropertyOrThrow(Properties props, String key) throws SQLException {
    String value = props.getProperty(key);
    if (!hasLength(value)) {
      throw new SQLException(DBAdapterBundle.format("MISSING_PROPERTY", key));
    }
    return value;
  }
}
