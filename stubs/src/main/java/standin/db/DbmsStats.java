// Stand-in database: the DBMS_STATS functions the upgrade tool calls (GET_PREFS, SET_GLOBAL_PREFS over the preferences table SYS.STANDIN$STATS_PREFS, GET_STATS_HISTORY_RETENTION over SYS.OPTSTAT_HIST_CONTROL$) of the stand-in database.
package standin.db;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

/**
 * H2 functions of the schema DBMS_STATS (a database that uses them creates the aliases and the
 * table SYS.STANDIN$STATS_PREFS (PNAME, PVALUE), e.g.
 * CREATE ALIAS DBMS_STATS.GET_PREFS FOR "standin.db.DbmsStats.getPrefs").
 */
public final class DbmsStats
{
  private DbmsStats()
  {
  }

  /** The global value of the statistics preference; null when the database has none. */
  public static String getPrefs(Connection conn, String pname) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("SELECT PVALUE FROM SYS.STANDIN$STATS_PREFS WHERE PNAME = ?"))
    {
      ps.setString(1, pname.toUpperCase(Locale.ROOT));
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? rs.getString(1) : null;
      }
    }
  }

  /** The days the statistics history is kept (the dictionary's STATS_RETENTION); null when the database has none. */
  public static Integer getStatsHistoryRetention(Connection conn) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(
           "SELECT SVAL1 FROM SYS.OPTSTAT_HIST_CONTROL$ WHERE SNAME = 'STATS_RETENTION'");
         ResultSet rs = ps.executeQuery())
    {
      return rs.next() ? rs.getInt(1) : null;
    }
  }

  /** Sets the global value of the statistics preference. */
  public static void setGlobalPrefs(Connection conn, String pname, String pvalue) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(
           "MERGE INTO SYS.STANDIN$STATS_PREFS (PNAME, PVALUE) KEY (PNAME) VALUES (?, ?)"))
    {
      ps.setString(1, pname.toUpperCase(Locale.ROOT));
      ps.setString(2, pvalue);
      ps.executeUpdate();
    }
  }
}
