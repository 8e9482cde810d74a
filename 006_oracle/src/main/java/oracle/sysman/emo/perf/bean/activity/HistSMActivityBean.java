package oracle.sysman.emo.perf.bean.activity;

import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.List;

import oracle.sysman.emo.perf.bean.BaseWaitsBean;
import oracle.sysman.emo.perf.hist.Interval;
import oracle.sysman.emo.perf.metric.hist.AshHistCtx;
import oracle.sysman.emo.perf.metric.hist.AshHistSMCtx;
import oracle.sysman.emo.perf.metric.hist.AshHistServiceCtx;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * A service's or module's activity in the past: the last day of the active session history that
 * the workload repository keeps of the instance (a sample each 10 seconds), charted in buckets of
 * 360 seconds (AshHistSMCtx, AshHistServiceCtx for all of the service); the detail period starts
 * as the chart's last hour.
 */
public class HistSMActivityBean extends SMActivityDetails
{
  /** The chart's period (milliseconds). */
  static final long CHART_PERIOD = 24 * 60 * 60 * 1000L;

  static final String SAMPLES =
    "SELECT sql_id, session_id, user_id FROM dba_hist_active_sess_history "
    + "WHERE dbid = ? AND instance_number = ? AND sample_time >= ? AND sample_time < ? AND service_hash = ?";

  private BaseWaitsBean.OraInstance m_oraInstance = null;

  protected List readActivity(EMConnection conn) throws Exception
  {
    if (m_oraInstance == null)
      m_oraInstance = new BaseWaitsBean.OraInstance(conn);
    long dbId = m_oraInstance.getDbId();
    int instanceNumber = m_oraInstance.getInstanceNumber();
    AshHistCtx ctx = hasModule() ? (AshHistCtx)new AshHistSMCtx(dbId, instanceNumber, getServiceHash(), getModule())
      : new AshHistServiceCtx(dbId, instanceNumber, getServiceHash())
        {
          // as AshHistSMCtx's query, for all modules of the service
          protected String getQuery()
          {
            return "select min(snap_id), trunc(sample_id/360), min(sample_id), min(sample_time), count(*)/36, "
              + "decode(wait_time, 0, 'W', 'C'), event_id from dba_hist_active_sess_history "
              + "where dbid = ? and snap_id >= ? and snap_id <= ? and instance_number = ? and service_hash = ? "
              + "group by trunc(sample_id/360), decode(wait_time, 0, 'W', 'C'), event_id order by min(sample_time)";
          }
        };
    long now = System.currentTimeMillis();
    Interval interval = new Interval(new Timestamp(now - CHART_PERIOD), new Timestamp(now));
    return (List)m_oraInstance.getHistoricalDataService().getData("ASH_ACTIVITY", ctx, dbId, instanceNumber,
                                                                  interval);
  }

  protected String getSamplesQuery()
  {
    return SAMPLES + (hasModule() ? " AND module = ?" : "");
  }

  protected int bindSamplesQuery(PreparedStatement stmt, int idx, long start, long end) throws SQLException
  {
    stmt.setLong(idx++, m_oraInstance.getDbId());
    stmt.setInt(idx++, m_oraInstance.getInstanceNumber());
    stmt.setTimestamp(idx++, new Timestamp(start));
    stmt.setTimestamp(idx++, new Timestamp(end));
    stmt.setLong(idx++, getServiceHash());
    if (hasModule())
      stmt.setString(idx++, getModule());
    return idx;
  }

  protected long getDefaultDetailLength()
  {
    return 60 * 60 * 1000L;
  }
}
