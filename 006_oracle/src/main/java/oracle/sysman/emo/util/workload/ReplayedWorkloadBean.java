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
 * The workload replay of the database (dba_workload_replays, by its id) as the replay pages compare it: its
 * status, its duration, its database time, the user calls made and the average load (database time per second
 * of the duration); a value below zero is not known.
 */
public class ReplayedWorkloadBean
{
  static final String STATISTICS =
    "SELECT duration_secs, dbtime, user_calls, status, name, capture_id, default_action, error_message"
    + " FROM dba_workload_replays WHERE id = ?";

  private int m_id = -1;
  private Locale m_locale = Locale.getDefault();
  private long m_duration = -1;
  private long m_dbTimeSecs = -1;
  private long m_userCalls = -1;
  private String m_status;
  private String m_name;
  private int m_captureId = -1;
  private String m_defaultAction;
  private String m_errorMessage;
  private String m_captureName;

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

  /** Reads the replay of the id over the page's connection to the database (none: nothing read). */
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
        m_status = rs.getString(4);
        m_name = rs.getString(5);
        m_captureId = rs.getInt(6);
        m_defaultAction = rs.getString(7);
        // why the replay ended, when it failed
        m_errorMessage = rs.getString(8);
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /** The replay's status (e.g. IN PROGRESS, COMPLETED); null before it was read. */
  /** The replay's default action of its filters: INCLUDE or EXCLUDE. */
  public String getDefaultAction()
  {
    return m_defaultAction;
  }

  public String getErrorMessage()
  {
    return m_errorMessage;
  }

  /** The name of the capture replayed. */
  public void setCaptureName(String captureName)
  {
    m_captureName = captureName;
  }

  public String getCaptureName()
  {
    return m_captureName;
  }

  public String getStatus()
  {
    return m_status;
  }

  /** The id of the capture replayed. */
  public int getCaptureId()
  {
    return m_captureId;
  }

  public String getReplayNameFormatted()
  {
    return m_name == null ? "" : m_name;
  }

  /** The duration in seconds. */
  public long getDuration()
  {
    return m_duration;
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
