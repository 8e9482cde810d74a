package oracle.sysman.util.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.emSDK.svc.conn.ConnectionService;

/**
 * Opens console connections (EMConnection) to a database given by its connect string
 * (host:port:sid or a TNS descriptor) as a user with a password and, for SYSDBA or SYSOPER, that
 * role, outside the console's services (as the console's connection service opens them).
 */
public class ConnectionFactory
{
  private final ConnectionService m_service = new ConnectionService();

  /** A connection whose statements commit on their own. */
  public Connection createConnection(String connectString, String user, String password, String role)
    throws SQLException
  {
    return createConnection(connectString, user, password, role, true);
  }

  public Connection createConnection(String connectString, String user, String password, String role,
                                     boolean autoCommit) throws SQLException
  {
    return m_service.createConnection(connectString, user, password, role, autoCommit);
  }
}
