package oracle.sysman.emo.perf.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The database's wait events (v$event_name): the name of an event by its number, the wait class
 * of an event, and whether the database is a cluster database (whose waits include the Cluster
 * class).
 */
public class WaitsList
{
  /** The name of the event of the given number (v$event_name.event#), or null for none. */
  public static String getEventNameFromNum(int eventNum, EMConnection conn)
  {
    return queryOne("SELECT name FROM v$event_name WHERE event# = ?", String.valueOf(eventNum), conn);
  }

  /** The wait class of the event of the given name, or null for an event the database lacks. */
  public static String getWaitClass(String eventName, EMConnection conn)
  {
    return queryOne("SELECT wait_class FROM v$event_name WHERE name = ?", eventName, conn);
  }

  /** Whether the database is a cluster database (its parameter cluster_database is TRUE). */
  public static boolean isRac(EMConnection conn)
  {
    return "TRUE".equalsIgnoreCase(queryOne("SELECT value FROM v$parameter WHERE name = ?", "cluster_database", conn));
  }

  private static String queryOne(String sql, String binding, EMConnection conn)
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.setString(1, binding);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    catch (SQLException e)
    {
      throw new IllegalStateException("cannot read the database's wait events: " + e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
