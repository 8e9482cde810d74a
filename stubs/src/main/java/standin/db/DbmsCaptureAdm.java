// Stand-in database: DBMS_CAPTURE_ADM's start, stop, drop and changes (parameters, start and first SCN) of a Streams capture process kept in SYS.STANDIN$CAPTURE.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * H2 procedures of the schema DBMS_CAPTURE_ADM (see standin/oracle-db.sql):
 * the capture process named (as DBA_CAPTURE lists it, or its name in capitals) is started
 * (STATUS ENABLED), stopped (DISABLED) or dropped, given a parameter's value (one the database
 * does not know is refused, NULL is the default again) or a start or first SCN (NULL leaves it);
 * a name that is no capture process is refused with ORA-26701. No capture process runs: the
 * state of one started is not known.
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

  public static void setParameter(Connection conn, String captureName, String parameter, String value)
    throws SQLException
  {
    change(conn, "UPDATE SYS.STANDIN$CAPTURE SET STATUS = STATUS WHERE CAPTURE_NAME = ?", captureName);
    String param = parameter == null ? null : parameter.toUpperCase(java.util.Locale.ROOT);
    try (PreparedStatement ps = conn.prepareStatement("SELECT 1 FROM SYS.STANDIN$CAPTURE_PARAMETER_DEFAULT WHERE PARAMETER = ?"))
    {
      ps.setString(1, param);
      if (!ps.executeQuery().next())
        throw new SQLException("the capture process has no parameter " + parameter);
    }
    try (PreparedStatement ps = conn.prepareStatement("DELETE FROM SYS.STANDIN$CAPTURE_PARAMETER WHERE CAPTURE_NAME = ? AND PARAMETER = ?"))
    {
      ps.setString(1, name(captureName));
      ps.setString(2, param);
      ps.executeUpdate();
    }
    if (value == null)
      return;
    try (PreparedStatement ps = conn.prepareStatement("INSERT INTO SYS.STANDIN$CAPTURE_PARAMETER VALUES (?, ?, ?)"))
    {
      ps.setString(1, name(captureName));
      ps.setString(2, param);
      ps.setString(3, value.toUpperCase(java.util.Locale.ROOT));
      ps.executeUpdate();
    }
  }

  /** Changes the capture process's start and first SCN; one given as NULL stays. */
  public static void alterCapture(Connection conn, String captureName, Long startScn, Long firstScn) throws SQLException
  {
    change(conn, "UPDATE SYS.STANDIN$CAPTURE SET START_SCN = COALESCE(CAST(? AS BIGINT), START_SCN),"
           + " FIRST_SCN = COALESCE(CAST(? AS BIGINT), FIRST_SCN) WHERE CAPTURE_NAME = ?", captureName, startScn, firstScn);
  }

  private static String name(String captureName)
  {
    return captureName == null ? null : captureName.startsWith("\"") ? captureName.replace("\"", "")
      : captureName.toUpperCase(java.util.Locale.ROOT);
  }

  private static void change(Connection conn, String sql, String captureName, Long startScn, Long firstScn)
    throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      ps.setObject(1, startScn);
      ps.setObject(2, firstScn);
      ps.setString(3, name(captureName));
      if (ps.executeUpdate() == 0)
        throw new SQLException("ORA-26701: STREAMS process " + captureName + " does not exist", "72000", 26701);
    }
  }

  private static void change(Connection conn, String sql, String captureName) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      ps.setString(1, name(captureName));
      if (ps.executeUpdate() == 0)
        throw new SQLException("ORA-26701: STREAMS process " + captureName + " does not exist", "72000", 26701);
    }
  }
}
