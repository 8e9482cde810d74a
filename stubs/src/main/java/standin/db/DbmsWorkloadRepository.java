// Stand-in database: DBMS_WORKLOAD_REPOSITORY.MODIFY_SNAPSHOT_SETTINGS over the workload repository's settings that a user of the stand-in keeps in its table DBA_HIST_WR_CONTROL (the stand-in takes no snapshots).
package standin.db;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * H2 procedures of the schema DBMS_WORKLOAD_REPOSITORY (see the area 15 block of
 * standin/oracle-db.sql).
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
}
