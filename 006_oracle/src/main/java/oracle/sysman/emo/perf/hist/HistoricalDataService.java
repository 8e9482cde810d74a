package oracle.sysman.emo.perf.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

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

  /** The gatherers of the history by the name of what they gather. */
  private static final Map GATHERERS = new HashMap();
  static
  {
    GATHERERS.put("SQL_ELAPSED_EXEC", oracle.sysman.emo.perf.metric.hist.SqlElapsedExecHist.class);
    GATHERERS.put("SCAN_FOR_ACTIVITY", oracle.sysman.emo.perf.metric.hist.SqlActivityScan.class);
    GATHERERS.put("ASH_ACTIVITY", oracle.sysman.emo.perf.metric.hist.AshHistActivity.class);
  }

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

  /**
   * The history of the given name (a gatherer's) for the client's context, a database, an instance
   * and an interval, read over this service's connection; an IllegalArgumentException for a name
   * that no gatherer has.
   */
  public Object getData(String name, Object clientContext, long dbId, int instanceNumber, Interval interval)
    throws Exception
  {
    Class gathererClass = (Class)GATHERERS.get(name);
    if (gathererClass == null)
      throw new IllegalArgumentException("No history " + name);
    DataGatherer gatherer = (DataGatherer)gathererClass.newInstance();
    gatherer.setConnection(m_connection);
    gatherer.setDataService(this);
    return gatherer.getData(clientContext, dbId, instanceNumber, interval);
  }
}
