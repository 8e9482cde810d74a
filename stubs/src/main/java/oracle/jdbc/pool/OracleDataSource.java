// Stand-in for the database maker's data source: builds a jdbc:oracle: URL from its settings and connects through the stand-in driver (see oracle.jdbc.OracleDriver).
package oracle.jdbc.pool;

import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.Properties;
import java.util.logging.Logger;

import javax.sql.DataSource;

import oracle.jdbc.OracleDriver;

public class OracleDataSource implements DataSource
{
  private String m_driverType = "thin";
  private String m_url;
  private String m_serverName;
  private int m_portNumber = 1521;
  private String m_databaseName;
  private String m_tnsEntry;
  private String m_user;
  private String m_password;
  private Properties m_props = new Properties();
  private int m_loginTimeout;
  private PrintWriter m_logWriter;

  public void setDriverType(String type) { m_driverType = type; }
  public void setURL(String url) { m_url = url; }
  public void setServerName(String name) { m_serverName = name; }
  public void setPortNumber(int port) { m_portNumber = port; }
  public void setDatabaseName(String name) { m_databaseName = name; }
  public void setTNSEntryName(String name) { m_tnsEntry = name; }
  public void setUser(String user) { m_user = user; }
  public void setPassword(String password) { m_password = password; }
  public String getPassword() { return m_password; }
  public void setConnectionProperties(Properties props) { m_props = props == null ? new Properties() : props; }

  /** The URL set, or one made from the TNS entry or from server, port and database. */
  public String getURL()
  {
    if (m_url != null)
      return m_url;
    String where = m_tnsEntry != null ? m_tnsEntry
      : "//" + (m_serverName == null ? "localhost" : m_serverName) + ":" + m_portNumber
        + (m_databaseName == null ? "" : "/" + m_databaseName);
    return "jdbc:oracle:" + m_driverType + ":@" + where;
  }

  public Connection getConnection() throws SQLException
  {
    return getConnection(m_user, m_password);
  }

  public Connection getConnection(String user, String password) throws SQLException
  {
    Properties props = new Properties();
    props.putAll(m_props);
    if (user != null)
      props.put("user", user);
    if (password != null)
      props.put("password", password);
    Connection conn = new OracleDriver().connect(getURL(), props);
    if (conn == null)
      throw new SQLException("not a jdbc:oracle: URL: " + getURL());
    return conn;
  }

  public PrintWriter getLogWriter() { return m_logWriter; }
  public void setLogWriter(PrintWriter out) { m_logWriter = out; }
  /**
   * The timeout is only stored and returned here; connect is never given it, so no login is cut
   * short, whereas the real data source limits how long a connection attempt may wait by this
   * value.
   */
  public void setLoginTimeout(int seconds) { m_loginTimeout = seconds; }
  public int getLoginTimeout() { return m_loginTimeout; }

  public Logger getParentLogger() throws SQLFeatureNotSupportedException
  {
    throw new SQLFeatureNotSupportedException();
  }

  public <T> T unwrap(Class<T> iface) throws SQLException
  {
    if (iface.isInstance(this))
      return iface.cast(this);
    throw new SQLException("not a wrapper of " + iface.getName());
  }

  public boolean isWrapperFor(Class<?> iface)
  {
    return iface.isInstance(this);
  }
}
