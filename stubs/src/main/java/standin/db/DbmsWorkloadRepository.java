// Stand-in database: DBMS_WORKLOAD_REPOSITORY.MODIFY_SNAPSHOT_SETTINGS, CREATE_BASELINE, CREATE_BASELINE_TEMPLATE and RENAME_BASELINE over the workload repository's settings, snapshots, baselines and templates that a user of the stand-in keeps in its tables DBA_HIST_WR_CONTROL, DBA_HIST_SNAPSHOT, DBA_HIST_BASELINE, DBA_HIST_BASELINE_TEMPLATE (the stand-in takes no snapshots and makes no baseline of a template).
package standin.db;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * H2 procedures of the schema DBMS_WORKLOAD_REPOSITORY (see standin/oracle-db.sql).
 */
public final class DbmsWorkloadRepository
{
  private DbmsWorkloadRepository()
  {
  }

  /**
   * Sets the retention and the snapshot interval (minutes; null leaves one as it is) of the
   * database (the dbid of v$database); a retention under a day (ORA-13510) or an interval under
   * ten minutes (ORA-13511) is refused, 0 being for ever (a hundred years) or no snapshots (a
   * hundred and ten years).
   */
  public static void modifySnapshotSettings(Connection conn, BigDecimal retention, BigDecimal interval) throws SQLException
  {
    if (retention != null && retention.signum() != 0 && retention.longValue() < 1440)
      throw new SQLException("ORA-13510: invalid RETENTION " + retention + ", must be in the range (1440, 52560000)", "42000", 13510);
    if (interval != null && interval.signum() != 0 && interval.longValue() < 10)
      throw new SQLException("ORA-13511: invalid INTERVAL " + interval + ", must be in the range (10, 52560000)", "42000", 13511);
    set(conn, "RETENTION", retention == null ? null : retention.signum() == 0 ? 52560000L : retention.longValue());
    set(conn, "SNAP_INTERVAL", interval == null ? null : interval.signum() == 0 ? 57816000L : interval.longValue());
  }

  private static void set(Connection conn, String column, Long minutes) throws SQLException
  {
    if (minutes == null)
      return;
    try (PreparedStatement ps = conn.prepareStatement("UPDATE DBA_HIST_WR_CONTROL SET " + column
           + " = CAST(? AS INTERVAL MINUTE(9)) WHERE DBID = (SELECT DBID FROM V$DATABASE)"))
    {
      ps.setString(1, String.valueOf(minutes));
      ps.executeUpdate();
    }
  }

  /**
   * Makes the baseline of the name over the database's snapshots from the first to the last
   * (both must be kept, the first before the last); a name that is taken is refused.
   */
  public static void createBaseline(Connection conn, long startSnapId, long endSnapId, String name) throws SQLException
  {
    if (startSnapId >= endSnapId)
      throw new SQLException("the start snapshot " + startSnapId + " must come before the end snapshot " + endSnapId, "42000");
    if (count(conn, "SELECT COUNT(*) FROM DBA_HIST_BASELINE WHERE DBID = (SELECT DBID FROM V$DATABASE) AND BASELINE_NAME = ?", name) > 0)
      throw new SQLException("the baseline name " + name + " is already used", "42000");
    try (PreparedStatement ps = conn.prepareStatement("INSERT INTO DBA_HIST_BASELINE (DBID, BASELINE_ID, BASELINE_NAME, BASELINE_TYPE,"
           + " START_SNAP_ID, START_SNAP_TIME, END_SNAP_ID, END_SNAP_TIME, CREATION_TIME)"
           + " SELECT s.DBID, (SELECT COALESCE(MAX(BASELINE_ID), 0) + 1 FROM DBA_HIST_BASELINE), ?, 'STATIC', s.SNAP_ID,"
           + " s.END_INTERVAL_TIME, e.SNAP_ID, e.END_INTERVAL_TIME, CURRENT_TIMESTAMP FROM DBA_HIST_SNAPSHOT s, DBA_HIST_SNAPSHOT e"
           + " WHERE s.DBID = (SELECT DBID FROM V$DATABASE) AND e.DBID = s.DBID AND s.SNAP_ID = ? AND e.SNAP_ID = ?"))
    {
      ps.setString(1, name);
      ps.setLong(2, startSnapId);
      ps.setLong(3, endSnapId);
      if (ps.executeUpdate() == 0)
        throw new SQLException("the snapshots " + startSnapId + " and " + endSnapId + " are not both kept", "42000");
    }
  }

  /**
   * Makes the repeating baseline template of the name: from the start to the end time, on the day of
   * the week (SUNDAY ... SATURDAY, or ALL) at the hour (0 to 23), a baseline of the duration (hours)
   * whose name begins with the prefix, kept for the expiration (days); a name that is taken, another
   * day or hour, or a start after the end is refused.
   */
  public static void createBaselineTemplate(Connection conn, String dayOfWeek, int hourInDay, int duration,
                                            java.sql.Timestamp startTime, java.sql.Timestamp endTime, String prefix,
                                            String templateName, int expiration) throws SQLException
  {
    String day = dayOfWeek == null ? "" : dayOfWeek.toUpperCase();
    if (!java.util.Arrays.asList("ALL", "SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY").contains(day))
      throw new SQLException("invalid day of the week " + dayOfWeek, "42000");
    if (hourInDay < 0 || hourInDay > 23 || duration <= 0 || !startTime.before(endTime))
      throw new SQLException("invalid hour " + hourInDay + ", duration " + duration + " or period of the template", "42000");
    if (count(conn, "SELECT COUNT(*) FROM DBA_HIST_BASELINE_TEMPLATE WHERE DBID = (SELECT DBID FROM V$DATABASE) AND TEMPLATE_NAME = ?",
              templateName) > 0)
      throw new SQLException("the template name " + templateName + " is already used", "42000");
    try (PreparedStatement ps = conn.prepareStatement("INSERT INTO DBA_HIST_BASELINE_TEMPLATE (DBID, TEMPLATE_ID, TEMPLATE_NAME,"
           + " TEMPLATE_TYPE, BASELINE_NAME_PREFIX, START_TIME, END_TIME, DAY_OF_WEEK, HOUR_IN_DAY, DURATION, EXPIRATION)"
           + " SELECT DBID, (SELECT COALESCE(MAX(TEMPLATE_ID), 0) + 1 FROM DBA_HIST_BASELINE_TEMPLATE), ?, 'REPEATING', ?, ?, ?, ?, ?, ?, ?"
           + " FROM V$DATABASE"))
    {
      ps.setString(1, templateName);
      ps.setString(2, prefix);
      ps.setTimestamp(3, startTime);
      ps.setTimestamp(4, endTime);
      ps.setString(5, day);
      ps.setInt(6, hourInDay);
      ps.setInt(7, duration);
      ps.setInt(8, expiration);
      ps.executeUpdate();
    }
  }

  /** Gives the database's baseline of the old name the new one. */
  public static void renameBaseline(Connection conn, String oldName, String newName) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement("UPDATE DBA_HIST_BASELINE SET BASELINE_NAME = ?"
           + " WHERE DBID = (SELECT DBID FROM V$DATABASE) AND BASELINE_NAME = ?"))
    {
      ps.setString(1, newName);
      ps.setString(2, oldName);
      if (ps.executeUpdate() == 0)
        throw new SQLException("the baseline " + oldName + " does not exist", "42000");
    }
  }

  private static long count(Connection conn, String sql, String value) throws SQLException
  {
    try (PreparedStatement ps = conn.prepareStatement(sql))
    {
      ps.setString(1, value);
      try (java.sql.ResultSet rs = ps.executeQuery())
      {
        rs.next();
        return rs.getLong(1);
      }
    }
  }
}
