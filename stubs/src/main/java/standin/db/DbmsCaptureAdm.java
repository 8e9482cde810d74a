// Stand-in database: DBMS_CAPTURE_ADM's start, stop and drop of a Streams capture process kept in SYS.STANDIN$CAPTURE.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * H2 procedures of the schema DBMS_CAPTURE_ADM (see the area 16 block of standin/oracle-db.sql):
 * the capture process named (as DBA_CAPTURE lists it, or its name in capitals) is started
 * (STATUS ENABLED), stopped (DISABLED) or dropped; a name that is no capture process is refused
 * with ORA-26701. No capture process runs: the state of one started is not known.
 */
public final class DbmsCaptureAdm
{
  private DbmsCaptureAdm()
  {
  }

  public static void startCapture(Connection conn, String captureName) throws SQLException
  {
    change(conn, "UPDATE SYS.STANDIN$CAPTURE SET STATUS = 'ENABLED' WHERE CAPTURE_NAME = ?", captureName);
  }

  public static void stopCapture(Connection conn, String captureName) throws SQLException
  {
    change(conn, "UPDATE SYS.STANDIN$CAPTURE SET STATUS = 'DISABLED' WHERE CAPTURE_NAME = ?", captureName);
  }

  public static void dropCapture(Connection conn, String captureName) throws SQLException
  {
    change(conn, "DELETE FROM SYS.STANDIN$CAPTURE WHERE CAPTURE_NAME = ?", captureName);
  }

  /** Drops the capture process; its rule sets are kept by the stand-in whichever way. */
  public static void dropCapture(Connection conn, String captureName, Boolean dropUnusedRuleSets) throws SQLException
  {
    dropCapture(conn, captureName);
  }

  private static void change(Connection conn, String sql, String captureName) throws SQLException
  {
    String name = captureName == null ? null : captureName.startsWith("\"") ? captureName.replace("\"", "")
      : captureName.toUpperCase(java.util.Locale.ROOT);
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      ps.setString(1, name);
      if (ps.executeUpdate() == 0)
        throw new SQLException("ORA-26701: STREAMS process " + captureName + " does not exist", "72000", 26701);
    }
  }
}
