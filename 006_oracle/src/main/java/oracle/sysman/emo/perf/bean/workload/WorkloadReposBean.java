package oracle.sysman.emo.perf.bean.workload;

import java.util.Hashtable;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.DBObjectMsg;
import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emo.adm.DBMonitoringObject;
import oracle.sysman.util.jdbc.EMConnection;

/**
 * The settings of the database's automatic workload repository (WorkloadReposInitializer reads
 * them): how often a snapshot is taken (interval, minutes) and how long snapshots are kept
 * (retention, days; 0 for ever), with the statistics level and the snapshots kept. The settings
 * page edits interval and retention; applying them changes what was read.
 */
public class WorkloadReposBean extends DBMonitoringObject
{
  private String m_instanceVersion = null;
  private String m_interval = "";
  private String m_retention = "";
  private String m_readInterval = "";
  private String m_readRetention = "";
  private String m_statisticsLevel = null;
  private int m_snapshotCount = 0;
  private String m_earliestSnapshot = null;
  private String m_latestSnapshot = null;

  public String getHeader()
  {
    return ResourceBundle.getBundle(DBMsg.class.getName(), getLocale()).getString("WORKLOAD_REPOS");
  }

  protected void init(EMConnection conn) throws Exception
  {
    m_instanceVersion = conn.getDBVersion();
    WorkloadReposInitializer.initialize(this, conn);
  }

  /** Whether the instance is of release 11 or later (the baselines have their own pages). */
  public boolean getInstanceVersion_gte11()
  {
    return m_conn != null && m_conn.isVersionEqualOrHigher("11.1");
  }

  public String getInterval() { return m_interval; }
  public void setInterval(String interval) { m_interval = interval == null ? "" : interval.trim(); }
  public String getRetention() { return m_retention; }
  public void setRetention(String retention) { m_retention = retention == null ? "" : retention.trim(); }
  public String getStatisticsLevel() { return m_statisticsLevel; }
  public int getSnapshotCount() { return m_snapshotCount; }
  public String getEarliestSnapshot() { return m_earliestSnapshot; }
  public String getLatestSnapshot() { return m_latestSnapshot; }

  /** The settings and state as read from the database. */
  void setRead(String interval, String retention, String statisticsLevel, int snapshotCount, String earliest, String latest)
  {
    m_interval = m_readInterval = interval;
    m_retention = m_readRetention = retention;
    m_statisticsLevel = statisticsLevel;
    m_snapshotCount = snapshotCount;
    m_earliestSnapshot = earliest;
    m_latestSnapshot = latest;
  }

  /** Whether the interval or the retention differs from what was read. */
  boolean isIntervalChanged() { return !m_interval.equals(m_readInterval); }
  boolean isRetentionChanged() { return !m_retention.equals(m_readRetention); }

  /** Interval and retention must be whole numbers, not negative; an error by field. */
  public void validate(Hashtable errors)
  {
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    if (!m_interval.matches("\\d+"))
      errors.put("interval", rb.getString("INVALID_SNAPSHOT_INTERVAL"));
    if (!m_retention.matches("\\d+"))
      errors.put("retention", rb.getString("INVALID_RETENTION"));
  }

  /** When neither setting changed, says so (titleText, mainText): there is nothing to apply. */
  public void checkSqlChanges(Hashtable info)
  {
    if (isIntervalChanged() || isRetentionChanged())
      return;
    ResourceBundle rb = ResourceBundle.getBundle(DBMsg.class.getName(), getLocale());
    info.put("titleText", ResourceBundle.getBundle(DBObjectMsg.class.getName(), getLocale()).getString("INFORMATION"));
    info.put("mainText", rb.getString("NO_CHANGES"));
  }
}
