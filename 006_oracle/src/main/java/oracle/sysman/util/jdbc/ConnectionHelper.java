package oracle.sysman.util.jdbc;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Opens a database connection from a JDBC URL (e.g. jdbc:oracle:thin:@host:port:sid) for the
 * tools that run outside the console; the connection knows the user and password it was opened
 * with (an EMConnection).
 */
public class ConnectionHelper
{
  public static Connection getConnection(String url, String user, String password) throws SQLException
  {
    Properties info = new Properties();
    if (user != null)
      info.put("user", user);
    if (password != null)
      info.put("password", password);
    int at = url.indexOf('@');
    return EMConnection.wrap(DriverManager.getConnection(url, info), user, password, null,
                             at < 0 ? null : url.substring(at + 1));
  }
}
