/*
 * Reads the repository's settings in three queries run one after another on one statement and
 * result-set pair, then hands everything to the bean's setRead, which records the values as read.
 * applyChanges later uses the bean's changed checks, which compare the edited values with those
 * read values. It passes only the changed settings and leaves the others NULL.
 */
package oracle.sysman.emo.perf.bean.workload;

import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Reads the workload repository's settings of the database (dba_hist_wr_control, the statistics
 * level, the snapshots of dba_hist_snapshot) into a WorkloadReposBean, and applies the settings
 * changed (DBMS_WORKLOAD_REPOSITORY.MODIFY_SNAPSHOT_SETTINGS; retention in minutes).
 */
public class WorkloadReposInitializer
{
  /**
   * Turns a day-to-second interval into whole minutes, dropping seconds, and uses its one argument
   * three times through %1$s. For example, 1 day 2 hours 30 minutes gives 1440 + 120 + 30 = 1590.
   */
  private static final String MINUTES = "EXTRACT(DAY FROM %1$s) * 1440 + EXTRACT(HOUR FROM %1$s) * 60 + EXTRACT(MINUTE FROM %1$s)";
  private static final String SETTINGS = "SELECT " + String.format(MINUTES, "snap_interval") + ", "
    + String.format(MINUTES, "retention") + " FROM dba_hist_wr_control WHERE dbid = (SELECT dbid FROM v$database)";
  private static final String STATISTICS_LEVEL = "SELECT value FROM v$parameter WHERE name = 'statistics_level'";
  private static final String SNAPSHOTS = "SELECT COUNT(*), TO_CHAR(MIN(begin_interval_time), 'YYYY-MM-DD HH24:MI'),"
    + " TO_CHAR(MAX(end_interval_time), 'YYYY-MM-DD HH24:MI') FROM dba_hist_snapshot WHERE dbid = (SELECT dbid FROM v$database)";
  private static final String MODIFY = "BEGIN DBMS_WORKLOAD_REPOSITORY.MODIFY_SNAPSHOT_SETTINGS(?, ?); END;";

  public static void initialize(WorkloadReposBean bean, EMConnection conn) throws SQLException
  {
    // If a query returns no row, its values stay at these defaults; an empty interval or retention
    // then fails the bean's validate, which needs digits.
    String interval = "", retention = "", level = null, earliest = null, latest = null;
    int count = 0;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(SETTINGS);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        interval = String.valueOf(rs.getLong(1));
        // Retention is read in minutes and shown in days, using integer division. For example,
        // 11520 gives "8", and 1590 gives "1".
        retention = String.valueOf(rs.getLong(2) / 1440);
      }
      // Each statement is closed before its variables are reused, because the finally block closes
      // only the last pair.
      JDBCUtil.close(stmt, rs);
      stmt = conn.prepareStatement(STATISTICS_LEVEL);
      rs = stmt.executeQuery();
      if (rs.next())
        level = rs.getString(1);
      JDBCUtil.close(stmt, rs);
      stmt = conn.prepareStatement(SNAPSHOTS);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        count = rs.getInt(1);
        earliest = rs.getString(2);
        latest = rs.getString(3);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    // The bean is updated only after all three queries succeed; an exception leaves it as it was.
    bean.setRead(interval, retention, level, count, earliest, latest);
  }

  /**
   * Sets the interval and the retention that the bean changed (the other one is left as it is);
   * the database's error goes into errors (titleText, mainText).
   */
  public static void applyChanges(WorkloadReposBean bean, EMConnection conn, Hashtable errors)
  {
    CallableStatement stmt = null;
    try
    {
      stmt = conn.prepareCall(MODIFY);
      // The procedure takes retention first, then interval, both in minutes, so days go back to
      // minutes: 8 gives 11520. The values must have passed validate, because other text throws a
      // NumberFormatException that is not caught here.
      if (bean.isRetentionChanged())
        stmt.setLong(1, Long.parseLong(bean.getRetention()) * 1440);
      else
        stmt.setNull(1, Types.NUMERIC);
      if (bean.isIntervalChanged())
        stmt.setLong(2, Long.parseLong(bean.getInterval()));
      else
        stmt.setNull(2, Types.NUMERIC);
      stmt.execute();
    }
    catch (SQLException e)
    {
      // Only a SQLException is turned into a message, in the bean's locale.
      ResourceBundle rb = ResourceBundle.getBundle(DBObjectMsg.class.getName(), bean.getLocale());
      errors.put("titleText", rb.getString("SQL_ERROR"));
      errors.put("mainText", e.getMessage());
    }
    finally
    {
      JDBCUtil.close(stmt);
    }
  }
}
