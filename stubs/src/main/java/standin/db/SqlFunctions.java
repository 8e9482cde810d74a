// Stand-in database: SQL functions of the database maker that H2 lacks and the upgrade tool's queries call (SYS_CONTEXT, SUBSTRB), answered from the stand-in's own tables and session.
package standin.db;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Locale;

/**
 * H2 functions a database that uses them aliases (CREATE ALIAS SYS_CONTEXT FOR
 * "standin.db.SqlFunctions.sysContext").
 */
public final class SqlFunctions
{
  private SqlFunctions()
  {
  }

  /**
   * SYS_CONTEXT('USERENV', name): the database, instance and container names from the stand-in's
   * V_$DATABASE and V_$INSTANCE (the container the session was set to, else CDB$ROOT (1) of a CDB,
   * the database (0) of a non-CDB), the session user, and FALSE for a rolling upgrade (the stand-in
   * has no standby). Other names and namespaces give null.
   */
  public static String sysContext(Connection conn, String namespace, String name) throws SQLException
  {
    if (namespace == null || name == null || !namespace.equalsIgnoreCase("USERENV"))
      return null;
    switch (name.toUpperCase(Locale.ROOT))
    {
      case "DB_NAME":
        return first(conn, "SELECT NAME FROM SYS.V_$DATABASE");
      case "CON_NAME":
        // the container the session was set to (ALTER SESSION SET CONTAINER), else a CDB's root
        String container = first(conn, "SELECT @ORACLE_CON_NAME");
        if (container != null)
          return container;
        return "YES".equals(first(conn, "SELECT CDB FROM SYS.V_$DATABASE")) ? "CDB$ROOT"
               : first(conn, "SELECT NAME FROM SYS.V_$DATABASE");
      case "DB_UNIQUE_NAME":
        return first(conn, "SELECT DB_UNIQUE_NAME FROM SYS.V_$DATABASE");
      case "INSTANCE_NAME":
        return first(conn, "SELECT INSTANCE_NAME FROM SYS.V_$INSTANCE");
      case "CON_ID":
        String conId = first(conn, "SELECT @ORACLE_CON_ID");
        if (conId != null)
          return conId;
        return "YES".equals(first(conn, "SELECT CDB FROM SYS.V_$DATABASE")) ? "1" : "0";
      case "SESSION_USER":
      case "CURRENT_USER":
        return first(conn, "SELECT @ORACLE_USER");
      case "IS_DG_ROLLING_UPGRADE":
        return "FALSE";
      default:
        return null;
    }
  }

  private static String first(Connection conn, String query) throws SQLException
  {
    try (Statement s = conn.createStatement(); ResultSet rs = s.executeQuery(query))
    {
      return rs.next() ? rs.getString(1) : null;
    }
  }

  /** SUBSTRB(text, start[, length]): a substring counted in bytes of the UTF-8 form. */
  public static String substrb(String text, Integer start, Integer length)
  {
    if (text == null || start == null)
      return null;
    byte[] b = text.getBytes(StandardCharsets.UTF_8);
    int from = start > 0 ? start - 1 : start < 0 ? Math.max(0, b.length + start) : 0;
    if (from >= b.length)
      return null;
    int len = length == null ? b.length - from : Math.min(length, b.length - from);
    if (len <= 0)
      return null;
    return new String(b, from, len, StandardCharsets.UTF_8);
  }

  /** SYS_EXTRACT_UTC(t): the date and time of t in UTC. */
  public static java.sql.Timestamp sysExtractUtc(java.time.OffsetDateTime t)
  {
    return t == null ? null
      : java.sql.Timestamp.valueOf(t.atZoneSameInstant(java.time.ZoneOffset.UTC).toLocalDateTime());
  }
}
