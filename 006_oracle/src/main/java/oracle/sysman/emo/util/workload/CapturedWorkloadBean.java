package oracle.sysman.emo.util.workload;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Locale;

import oracle.sysman.db.adm.RootController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.util.jdbc.EMConnection;
import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The workload capture of the database (dba_workload_captures, by its id) as the replay pages compare it: its
 * duration, its database time, the user calls made and the average load (database time per second
 * of the duration); a value below zero is not known.
 */
public class CapturedWorkloadBean
{
  static final String STATISTICS =
    "SELECT duration_secs, dbtime, user_calls, name, start_time, capture_size, last_processed_version, default_action"
    + " FROM dba_workload_captures WHERE id = ?";

  private int m_id = -1;
  private Locale m_locale = Locale.getDefault();
  private long m_duration = -1;
  private long m_dbTimeSecs = -1;
  private long m_userCalls = -1;
  private String m_name;
  private java.util.Date m_startTime;
  private long m_captureSize = -1;
  private String m_lastProcessedVersion;
  private String m_defaultAction;

  public void setId(int id)
  {
    m_id = id;
  }

  public int getId()
  {
    return m_id;
  }

  public void setLocale(Locale locale)
  {
    m_locale = locale;
  }

  /** Reads the capture of the id over the page's connection to the database (none: nothing read). */
  public void populate(PageInfo pageInfo) throws SQLException
  {
    EMConnection conn = RootController.getEMConnection(pageInfo.getServletRequest());
    if (conn == null || m_id < 0)
      return;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement(STATISTICS);
      stmt.setInt(1, m_id);
      rs = stmt.executeQuery();
      if (rs.next())
      {
        m_duration = rs.getLong(1);
        // the database time is kept in microseconds
        m_dbTimeSecs = rs.getLong(2) / 1000000L;
        m_userCalls = rs.getLong(3);
        m_name = rs.getString(4);
        m_startTime = rs.getTimestamp(5);
        m_captureSize = rs.getLong(6);
        // the version of the database that preprocessed the capture: null while not preprocessed
        m_lastProcessedVersion = rs.getString(7);
        // whether the capture's filters name the sessions it took (EXCLUDE) or left out (INCLUDE)
        m_defaultAction = rs.getString(8);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** Forgets what was read, so that nothing of another capture is shown. */
  public void reset()
  {
    m_duration = -1;
    m_dbTimeSecs = -1;
    m_userCalls = -1;
    m_name = null;
    m_startTime = null;
    m_captureSize = -1;
    m_lastProcessedVersion = null;
    m_defaultAction = null;
  }

  /** The capture's default action: INCLUDE or EXCLUDE. */
  public String getDefaultAction()
  {
    return m_defaultAction;
  }

  /** The duration in seconds. */
  public long getDuration()
  {
    return m_duration;
  }

  public long getDurationSecs()
  {
    return m_duration;
  }

  public String getName()
  {
    return m_name;
  }

  public String getNameFormatted()
  {
    return m_name == null ? "" : m_name;
  }

  public String getLastProcessedVersion()
  {
    return m_lastProcessedVersion;
  }

  public String getStartTimeFormatted()
  {
    return CaptureReplayBaseBean.formatDate(m_startTime, m_locale, java.text.DateFormat.MEDIUM, java.text.DateFormat.MEDIUM);
  }

  /** The size of the captured files in megabytes. */
  public String getCaptureSizeFormatted()
  {
    return m_captureSize < 0 ? "" : CaptureReplayBaseBean.formatNumber(m_captureSize / 1048576.0, 2, 2, m_locale);
  }

  public long getDbTimeSecs()
  {
    return m_dbTimeSecs;
  }

  public long getUserCalls()
  {
    return m_userCalls;
  }

  /** The duration as hours, minutes and seconds (1:02:05). */
  public String getDurationFormatted()
  {
    if (m_duration < 0)
      return "";
    return String.format("%d:%02d:%02d", m_duration / 3600, (m_duration / 60) % 60, m_duration % 60);
  }

  /** The database time in seconds. */
  public String getDbTimeFormatted()
  {
    return m_dbTimeSecs < 0 ? "" : CaptureReplayBaseBean.formatNumber(m_dbTimeSecs, 0, 0, m_locale);
  }

  /** The database time per second of the duration (the average active sessions). */
  public String getAverageLoadFormatted()
  {
    if (m_duration <= 0 || m_dbTimeSecs < 0)
      return "";
    return CaptureReplayBaseBean.formatNumber((double)m_dbTimeSecs / m_duration, 2, 2, m_locale);
  }

  public String getUserCallsFormatted()
  {
    return m_userCalls < 0 ? "" : CaptureReplayBaseBean.formatNumber(m_userCalls, 0, 0, m_locale);
  }
}
