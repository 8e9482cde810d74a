package oracle.sysman.emo.rac.perform.metric.rt;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;

import oracle.sysman.emo.perf.metric.ash.AshHelper;
import oracle.sysman.emo.perf.metric.ash.AshRawData;
import oracle.sysman.emo.perf.metric.eng.MetricCollectorThread;
import oracle.sysman.emo.perf.metric.rt.DbAshSubMetric;
import oracle.sysman.emo.perf.metric.rt.WaitsList;
import oracle.sysman.emo.rac.perform.metric.ash.RacAshRawData;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The cluster database's top activity as its collections sample it: each sample reads the
 * instances' active session history since the last sample (the first, the SLICE_MILLI before),
 * a row a CPU or non-idle wait sample, into a slice. The slices of the last WINDOW_WIDTH_MILLI
 * are kept, the newest first.
 */
public class RacTopActivitySubMetric extends DbAshSubMetric
{
  /** The time the first slice covers. */
  public static final long SLICE_MILLI = 15000L;

  private final LinkedList m_slices = new LinkedList();
  private final LinkedList m_sliceEnds = new LinkedList();

  public RacTopActivitySubMetric(MetricCollectorThread collectorThread) throws Exception
  {
    super(collectorThread);
  }

  protected void getSample(Date date) throws Exception
  {
    EMConnection conn = null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      conn = (EMConnection)getCollectorThread().getConnection();
      Timestamp end = new Timestamp(date.getTime() - conn.getDeltaTime());
      // the history's bounds are both taken: the slice starts just after the last one's end
      Timestamp start = new Timestamp(m_dbIntervalEnd == null ? end.getTime() - SLICE_MILLI : m_dbIntervalEnd.getTime() + 1);
      boolean v11 = conn.isVersionEqualOrHigher("11");
      stmt = conn.prepareStatement(v11 ? RacAshSQLList.top_activity_wait_11 : RacAshSQLList.top_activity_wait);
      stmt.setTimestamp(RacAshSQLList.PARAM_ROLLUP_BEGIN, start);
      stmt.setTimestamp(RacAshSQLList.PARAM_ROLLUP_END, end);
      rs = stmt.executeQuery();
      ArrayList rows = new ArrayList();
      while (rs.next())
      {
        // the columns of top_activity_wait: event#, ..., the wait/CPU flag (10), the count (11), ...
        int waitStateIndex = "C".equals(rs.getString(10)) ? AshHelper.CPU_IDX
                             : AshHelper.getWaitStateIndexForEvent(rs.getInt(1), conn);
        if (waitStateIndex == AshHelper.IDLE_IDX)
          continue;
        RacAshRawData row = new RacAshRawData();
        row.setCount(rs.getInt(11));
        row.setInstID(rs.getString(RacAshSQLList.COLUMN_INSTID));
        row.setService(rs.getLong(13));
        row.setWaitStateIdx(waitStateIndex);
        if (waitStateIndex != AshHelper.CPU_IDX)
          row.setWaitEvent(WaitsList.getEventNameFromNum(rs.getInt(1), conn));
        row.setSqlId(rs.getString(2));
        row.setSqlPlanHash(rs.getLong(3));
        row.setSqlOpcode(rs.getInt(4));
        row.setSessionId(rs.getLong(5));
        row.setModule(rs.getString(7) == null ? "" : rs.getString(7));
        row.setAction(rs.getString(8) == null ? "" : rs.getString(8));
        row.setClientID(rs.getString(9) == null ? "" : rs.getString(9));
        row.setTime(rs.getLong(12));
        rows.add(row);
      }
      m_slices.addFirst(rows.toArray(new RacAshRawData[rows.size()]));
      m_sliceEnds.addFirst(end);
      while (((Timestamp)m_sliceEnds.getLast()).getTime() <= end.getTime() - WINDOW_WIDTH_MILLI)
      {
        m_slices.removeLast();
        m_sliceEnds.removeLast();
      }
      m_dbIntervalEnd = end;
      m_omsLastQueryTime = new Timestamp(System.currentTimeMillis());
    }
    finally
    {
      JDBCUtil.close(conn, stmt, rs);
    }
  }

  /** The slice's samples (0 the newest); null when no such slice is kept. */
  public AshRawData[] getAshRawDataSlice(int slice)
  {
    return slice < m_slices.size() ? (AshRawData[])m_slices.get(slice) : null;
  }
}
