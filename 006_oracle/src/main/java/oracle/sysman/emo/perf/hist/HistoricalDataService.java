package oracle.sysman.emo.perf.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The performance history of a database: the snapshots its workload repository took of an
 * instance, which the history's gatherers read their rows between.
 */
public class HistoricalDataService
{
  static final String SNAPSHOTS_IN_INTERVAL =
    "SELECT snap_id, end_interval_time FROM dba_hist_snapshot " +
    "WHERE dbid = ? AND instance_number = ? AND end_interval_time > ? AND end_interval_time <= ? " +
    "ORDER BY snap_id";
  static final String SNAPSHOT_BEFORE_INTERVAL =
    "SELECT snap_id, end_interval_time FROM dba_hist_snapshot " +
    "WHERE dbid = ? AND instance_number = ? AND end_interval_time <= ? " +
    "ORDER BY end_interval_time DESC, snap_id DESC";

  private EMConnection m_connection;

  public HistoricalDataService(EMConnection connection)
  {
    m_connection = connection;
  }

  /**
   * The snapshots of the instance taken in the interval, oldest first. With includePrevious, the
   * last one taken at or before the interval's start comes first too: the base of the first
   * period of the interval.
   */
  public TimestampAndSnapIDSet[] getTimestampAndSnapIDSets(long dbId, int instanceNumber,
                                                          Interval interval, boolean includePrevious)
    throws SQLException
  {
    ArrayList sets = new ArrayList();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      if (includePrevious)
      {
        stmt = m_connection.prepareStatement(SNAPSHOT_BEFORE_INTERVAL);
        stmt.setLong(1, dbId);
        stmt.setInt(2, instanceNumber);
        stmt.setTimestamp(3, interval.getStartTime());
        rs = stmt.executeQuery();
        if (rs.next())
          sets.add(new TimestampAndSnapIDSet(rs.getTimestamp(2), rs.getLong(1)));
        JDBCUtil.close(stmt, rs);
      }
      stmt = m_connection.prepareStatement(SNAPSHOTS_IN_INTERVAL);
      stmt.setLong(1, dbId);
      stmt.setInt(2, instanceNumber);
      stmt.setTimestamp(3, interval.getStartTime());
      stmt.setTimestamp(4, interval.getEndTime());
      rs = stmt.executeQuery();
      while (rs.next())
        sets.add(new TimestampAndSnapIDSet(rs.getTimestamp(2), rs.getLong(1)));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return (TimestampAndSnapIDSet[])sets.toArray(new TimestampAndSnapIDSet[sets.size()]);
  }
}
