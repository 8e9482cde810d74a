package oracle.sysman.emo.perf.metric.hist;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import oracle.sysman.emo.perf.hist.DataGatherer;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.hist.TimestampAndSnapIDSet;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The history of a statement's executions (SQL_ELAPSED_EXEC): per snapshot of the interval, its
 * statistics' deltas in the workload repository (dba_hist_sqlstat) over the snapshot's period, as
 * rows of a time series chart (Object[] {series, end of the period, value}).
 * <p>
 * The client's context: {chart type, SQL id} for all plans together, {chart type, SQL id, plan
 * hash value} for one plan, {chart type, SQL id, "each", number of plans} for a series a plan.
 * The chart types: ACTIVITY, the statement's active sessions (its time over the period's time;
 * series CPU, IO_WAIT and OTHER_WAIT, or a plan's elapsed time), EXECUTIONS, DISK_READS and
 * BUFFER_GETS a second.
 */
public class SqlElapsedExecHist extends DataGatherer
{
  public static final String ACTIVITY = "ACTIVITY";
  public static final String EXECUTIONS = "EXECUTIONS";
  public static final String DISK_READS = "DISK_READS";
  public static final String BUFFER_GETS = "BUFFER_GETS";

  public static final String CPU = "CPU";
  public static final String IO_WAIT = "IO_WAIT";
  public static final String OTHER_WAIT = "OTHER_WAIT";

  public Object getData(Object clientContext, long dbId, int instanceNumber, Interval interval)
    throws Exception
  {
    String[] keys = (String[])clientContext;
    String chartType = keys[0];
    if (!ACTIVITY.equals(chartType) && !EXECUTIONS.equals(chartType) && !DISK_READS.equals(chartType)
        && !BUFFER_GETS.equals(chartType))
      throw new IllegalArgumentException("No chart type " + chartType);
    boolean eachPlan = keys.length > 2 && SqlSQLList.EACH_PLAN.equals(keys[2]);
    boolean onePlan = keys.length > 2 && !eachPlan;

    Vector rows = new Vector();
    TimestampAndSnapIDSet[] snaps = m_dataService.getTimestampAndSnapIDSets(dbId, instanceNumber, interval, true);
    if (snaps.length < 2)
      return rows;
    // a snapshot's deltas are of the period since the snapshot before it
    Map periods = new HashMap();
    for (int i = 1; i < snaps.length; i++)
      periods.put(Long.valueOf(snaps[i].getSnapID()), new Timestamp[] {snaps[i - 1].getTimestamp(), snaps[i].getTimestamp()});

    EMConnection conn = _getConnection();
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(eachPlan ? SqlSQLList.getSQLElapsedExecEachPlan10g
                                   : onePlan ? SqlSQLList.getSQLElapsedExecPlan10g : SqlSQLList.getSQLElapsedExec10g);
      stmt.setLong(1, dbId);
      stmt.setInt(2, instanceNumber);
      stmt.setString(3, keys[1]);
      stmt.setLong(4, snaps[1].getSnapID());
      stmt.setLong(5, snaps[snaps.length - 1].getSnapID());
      if (onePlan)
        stmt.setLong(6, Long.parseLong(keys[2]));
      rs = stmt.executeQuery();
      while (rs.next())
      {
        int col = eachPlan ? 2 : 1;
        Timestamp[] period = (Timestamp[])periods.get(Long.valueOf(rs.getLong(col)));
        if (period == null)
          continue;
        double seconds = (period[1].getTime() - period[0].getTime()) / 1000.0;
        String series = eachPlan ? String.valueOf(rs.getLong(1)) : keys.length > 2 ? keys[2] : keys[1];
        double executions = rs.getDouble(col + 1);
        if (EXECUTIONS.equals(chartType))
          addRow(rows, series, period[1], executions / seconds);
        else if (DISK_READS.equals(chartType))
          addRow(rows, series, period[1], rs.getDouble(eachPlan ? col + 3 : col + 5) / seconds);
        else if (BUFFER_GETS.equals(chartType))
          addRow(rows, series, period[1], rs.getDouble(eachPlan ? col + 4 : col + 6) / seconds);
        else if (eachPlan)
          addRow(rows, series, period[1], rs.getDouble(col + 2) / 1000000 / seconds);
        else
        {
          // times are in microseconds
          addRow(rows, CPU, period[1], rs.getDouble(col + 2) / 1000000 / seconds);
          addRow(rows, IO_WAIT, period[1], rs.getDouble(col + 3) / 1000000 / seconds);
          addRow(rows, OTHER_WAIT, period[1], rs.getDouble(col + 4) / 1000000 / seconds);
        }
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
    return rows;
  }

  private static void addRow(Vector rows, String series, Timestamp time, double value)
  {
    rows.add(new Object[] {series, time, Double.valueOf(value)});
  }
}
