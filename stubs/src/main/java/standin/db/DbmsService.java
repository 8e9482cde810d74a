// Stand-in database: the services' package DBMS_SERVICE; a container's services are kept in SYS.STANDIN$SERVICES (DBA_SERVICES, V$ACTIVE_SERVICES of those started).
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * H2 procedures of the schema DBMS_SERVICE (see standin/oracle-db.sql). A service belongs to the
 * container the session is set to (ALTER SESSION SET CONTAINER), the root (1) else; its name is
 * unique in the database.
 */
public final class DbmsService
{
  private DbmsService()
  {
  }

  /** CREATE_SERVICE(service_name, network_name): ORA-44303 when the name is taken. */
  public static void createService(Connection conn, String serviceName, String networkName) throws SQLException
  {
    if (exists(conn, serviceName))
      throw new SQLException("ORA-44303: service name exists: " + serviceName, "42000", 44303);
    try (PreparedStatement ps = conn.prepareStatement(
           "INSERT INTO SYS.STANDIN$SERVICES (NAME, NETWORK_NAME, CON_ID, STARTED) VALUES (?, ?, COALESCE(@ORACLE_CON_ID, 1), 'NO')"))
    {
      ps.setString(1, serviceName);
      ps.setString(2, networkName);
      ps.executeUpdate();
    }
  }

  /** START_SERVICE(service_name): ORA-44304 when there is no such service. */
  public static void startService(Connection conn, String serviceName) throws SQLException
  {
    if (!exists(conn, serviceName))
      throw new SQLException("ORA-44304: service " + serviceName + " does not exist", "42000", 44304);
    try (PreparedStatement ps = conn.prepareStatement("UPDATE SYS.STANDIN$SERVICES SET STARTED = 'YES' WHERE NAME = ?"))
    {
      ps.setString(1, serviceName);
      ps.executeUpdate();
    }
  }

  /** DELETE_SERVICE(service_name): ORA-44304 when there is no such service, ORA-44305 when it runs. */
  public static void deleteService(Connection conn, String serviceName) throws SQLException
  {
    if (!exists(conn, serviceName))
      throw new SQLException("ORA-44304: service " + serviceName + " does not exist", "42000", 44304);
    try (PreparedStatement ps = conn.prepareStatement("DELETE FROM SYS.STANDIN$SERVICES WHERE NAME = ? AND STARTED = 'NO'"))
    {
      ps.setString(1, serviceName);
      if (ps.executeUpdate() == 0)
        throw new SQLException("ORA-44305: service " + serviceName + " is running", "42000", 44305);
    }
  }

  private static boolean exists(Connection conn, String serviceName) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("SELECT 1 FROM SYS.STANDIN$SERVICES WHERE NAME = ?"))
    {
      ps.setString(1, serviceName);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next();
      }
    }
  }
}
