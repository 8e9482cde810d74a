package oracle.sysman.emo.perf.bean.activity;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * A service's or module's activity in real time: the last hour of the instance's active session
 * history (one sample a second), charted in buckets of 15 samples; the detail period starts as
 * the chart's last five minutes.
 */
public class RTSMActivityBean extends SMActivityDetails
{
  /** The chart's period (milliseconds). */
  static final long CHART_PERIOD = 60 * 60 * 1000L;

  /** The samples of a bucket: its active sessions are its samples' count over this. */
  static final int BUCKET_SAMPLES = 15;

  static final String ACTIVITY =
    "SELECT TRUNC(a.sample_id / " + BUCKET_SAMPLES + "), MIN(a.sample_time), COUNT(*), "
    + "DECODE(a.wait_time, 0, e.wait_class, 'CPU') "
    + "FROM v$active_session_history a LEFT JOIN v$event_name e ON e.\"EVENT#\" = a.\"EVENT#\" "
    + "WHERE a.sample_time >= ? AND a.service_hash = ?";

  static final String SAMPLES =
    "SELECT sql_id, session_id, user_id FROM v$active_session_history "
    + "WHERE sample_time >= ? AND sample_time < ? AND service_hash = ?";

  protected List readActivity(EMConnection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    ArrayList rows = new ArrayList();
    try
    {
      stmt = conn.prepareStatement(ACTIVITY + (hasModule() ? " AND a.module = ?" : "")
                                   + " GROUP BY TRUNC(a.sample_id / " + BUCKET_SAMPLES
                                   + "), DECODE(a.wait_time, 0, e.wait_class, 'CPU')");
      stmt.setTimestamp(1, new Timestamp(System.currentTimeMillis() - CHART_PERIOD));
      stmt.setLong(2, getServiceHash());
      if (hasModule())
        stmt.setString(3, getModule());
      rs = stmt.executeQuery();
      // a bucket's time is the first sample's of all its classes
      java.util.HashMap bucketTimes = new java.util.HashMap();
      while (rs.next())
      {
        Long bucket = new Long(rs.getLong(1));
        long time = rs.getTimestamp(2).getTime();
        Long first = (Long)bucketTimes.get(bucket);
        if (first == null || time < first.longValue())
          bucketTimes.put(bucket, new Long(time));
        rows.add(new Object[] {bucket, rs.getString(4), new Float(rs.getFloat(3) / BUCKET_SAMPLES)});
      }
      for (int i = 0; i < rows.size(); i++)
      {
        Object[] row = (Object[])rows.get(i);
        row[0] = bucketTimes.get(row[0]);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return rows;
  }

  protected String getSamplesQuery()
  {
    return SAMPLES + (hasModule() ? " AND module = ?" : "");
  }

  protected int bindSamplesQuery(PreparedStatement stmt, int idx, long start, long end) throws SQLException
  {
    stmt.setTimestamp(idx++, new Timestamp(start));
    stmt.setTimestamp(idx++, new Timestamp(end));
    stmt.setLong(idx++, getServiceHash());
    if (hasModule())
      stmt.setString(idx++, getModule());
    return idx;
  }

  protected long getDefaultDetailLength()
  {
    return 5 * 60 * 1000L;
  }
}
