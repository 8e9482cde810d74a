package oracle.sysman.emo.perf.bean.hdm;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/** What ADDM reads of the workload repository besides its tasks: the times of snapshots. */
public class HDMProperties
{
  private static final String SnapshotTimeSQL =
    "SELECT MAX(end_interval_time) FROM dba_hist_snapshot WHERE snap_id = ?";

  /** The time a snapshot was taken (the end of its interval); null for a snapshot the repository has not. */
  public static Date querySnapshotTime(int snapID, EMConnection con) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = con.prepareStatement(SnapshotTimeSQL);
      stmt.setInt(1, snapID);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getTimestamp(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
