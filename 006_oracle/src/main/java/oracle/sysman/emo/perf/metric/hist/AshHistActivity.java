package oracle.sysman.emo.perf.metric.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import oracle.sysman.emo.perf.hist.DataGatherer;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.TimestampAndSnapIDSet;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The active sessions of a drilldown into the workload repository's active session history
 * (ASH_ACTIVITY): the client's context is the drilldown's AshHistCtx, whose query is run over the
 * snapshots of the interval. Its rows (bucket, first sample's time, active sessions, wait state W
 * or C, event) become, for each bucket and wait class (CPU for the state C, else the event's class
 * in dba_hist_event_name), the bucket's first time (Long), the class and the active sessions
 * (Float), oldest first.
 */
public class AshHistActivity extends DataGatherer
{
  static final String EVENT_CLASS = "SELECT wait_class FROM dba_hist_event_name WHERE dbid = ? AND event_id = ?";

  public Object getData(Object clientContext, long dbId, int instanceNumber, Interval interval)
    throws Exception
  {
    AshHistCtx ctx = (AshHistCtx)clientContext;
    ArrayList rows = new ArrayList();
    TimestampAndSnapIDSet[] snaps = m_dataService.getTimestampAndSnapIDSets(dbId, instanceNumber, interval, false);
    if (snaps.length == 0)
      return rows;
    ctx.setSnapIds(snaps[0].getSnapID(), snaps[snaps.length - 1].getSnapID());
    EMConnection conn = _getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    Map bucketTimes = new HashMap();
    Map classes = new HashMap();
    Map sums = new HashMap();
    try
    {
      stmt = conn.prepareStatement(ctx.getQuery());
      ctx.setBindVariables(stmt);
      rs = stmt.executeQuery();
      while (rs.next())
      {
        Long bucket = new Long(rs.getLong(2));
        long time = rs.getTimestamp(4).getTime();
        Long first = (Long)bucketTimes.get(bucket);
        if (first == null || time < first.longValue())
          bucketTimes.put(bucket, new Long(time));
        String waitClass = "C".equals(rs.getString(6)) ? "CPU" : getWaitClass(conn, dbId, rs.getLong(7), classes);
        Object key = Arrays.asList(new Object[] {bucket, waitClass});
        Object[] row = (Object[])sums.get(key);
        float active = rs.getFloat(5);
        if (row == null)
        {
          row = new Object[] {bucket, waitClass, new Float(active)};
          sums.put(key, row);
          rows.add(row);
        }
        else
          row[2] = new Float(((Float)row[2]).floatValue() + active);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    for (int i = 0; i < rows.size(); i++)
    {
      Object[] row = (Object[])rows.get(i);
      row[0] = bucketTimes.get(row[0]);
    }
    return rows;
  }

  /** The wait class of the event, as the repository knows it; null for an unknown event. */
  private static String getWaitClass(EMConnection conn, long dbId, long eventId, Map classes) throws SQLException
  {
    Long key = new Long(eventId);
    if (classes.containsKey(key))
      return (String)classes.get(key);
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(EVENT_CLASS);
      stmt.setLong(1, dbId);
      stmt.setLong(2, eventId);
      rs = stmt.executeQuery();
      String waitClass = rs.next() ? rs.getString(1) : null;
      classes.put(key, waitClass);
      return waitClass;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
