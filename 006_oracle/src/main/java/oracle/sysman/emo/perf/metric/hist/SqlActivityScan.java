package oracle.sysman.emo.perf.metric.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.List;

import oracle.sysman.emo.perf.hist.DataGatherer;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.TimestampAndSnapIDSet;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The scan of a statement's history for its activity (SCAN_FOR_ACTIVITY): the time of its last
 * (backward) or first (forward) activity in the interval's snapshots, or null for none. Its
 * activity is its samples of the active session history (their time), else its rows of the
 * workload repository's statistics (dba_hist_sqlstat) or, before 10g, of statspack's (the time
 * of their snapshot).
 * <p>
 * The client's context (a List): the SQL id ("" before 10g), whether to scan backward, whether to
 * read the active session history, the plan hash value (-1 for all plans) and, before 10g, the
 * statement's hash value.
 */
public class SqlActivityScan extends DataGatherer
{
  public Object getData(Object clientContext, long dbId, int instanceNumber, Interval interval)
    throws Exception
  {
    List context = (List)clientContext;
    String sqlId = (String)context.get(0);
    boolean backward = ((Boolean)context.get(1)).booleanValue();
    boolean ash = ((Boolean)context.get(2)).booleanValue();
    long planHash = ((Long)context.get(3)).longValue();
    boolean statspack = sqlId.length() == 0;
    boolean withPlan = !statspack && planHash != -1;
    boolean samples = ash && !statspack;

    TimestampAndSnapIDSet[] snaps = m_dataService.getTimestampAndSnapIDSets(dbId, instanceNumber, interval, false);
    if (snaps.length == 0)
      return null;

    String sql;
    if (statspack)
      sql = backward ? SqlSQLList.scanStatspackActivityBackward : SqlSQLList.scanStatspackActivityForward;
    else if (samples && withPlan)
      sql = backward ? SqlSQLList.scanASHSQLWithPlanActivityBackward : SqlSQLList.scanASHSQLWithPlanActivityForward;
    else if (samples)
      sql = backward ? SqlSQLList.scanASHSQLActivityBackward : SqlSQLList.scanASHSQLActivityForward;
    else if (withPlan)
      sql = backward ? SqlSQLList.scanAWRSQLWithPlanActivityBackward : SqlSQLList.scanAWRSQLWithPlanActivityForward;
    else
      sql = backward ? SqlSQLList.scanAWRSQLActivityBackward : SqlSQLList.scanAWRSQLActivityForward;

    EMConnection conn = _getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(sql);
      stmt.setLong(1, dbId);
      stmt.setLong(2, snaps[0].getSnapID());
      stmt.setLong(3, snaps[snaps.length - 1].getSnapID());
      stmt.setInt(4, instanceNumber);
      stmt.setString(5, statspack ? (String)context.get(4) : sqlId);
      if (withPlan)
        stmt.setLong(6, planHash);
      rs = stmt.executeQuery();
      if (!rs.next())
        return null;
      if (samples)
        return rs.getTimestamp(1);
      long snapId = rs.getLong(1);
      for (int i = 0; i < snaps.length; i++)
        if (snaps[i].getSnapID() == snapId)
          return snaps[i].getTimestamp();
      return null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
