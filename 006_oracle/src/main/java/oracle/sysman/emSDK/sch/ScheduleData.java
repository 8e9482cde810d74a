package oracle.sysman.emSDK.sch;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * The schedule that a page's schedule bean describes, as the job system takes it; or the schedule
 * of a job the repository keeps (its next execution's time).
 */
public class ScheduleData
{
  private Schedule m_schedule;

  public ScheduleData(ScheduleBean bean)
  {
    m_schedule = bean.getSchedule();
  }

  /**
   * The schedule of the repository's job (scheduleId: the job's id, under which the job system
   * keeps its executions): the earliest time one of them is scheduled for; at once when it has none.
   */
  public ScheduleData(Connection repConn, String scheduleId) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement("SELECT MIN(scheduled_time) FROM mgmt_job_exec_summary WHERE job_id = ?");
      stmt.setString(1, scheduleId);
      rs = stmt.executeQuery();
      java.sql.Timestamp start = rs.next() ? rs.getTimestamp(1) : null;
      m_schedule = new Schedule(start == null ? null : new java.util.Date(start.getTime()));
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  public Schedule getSchedule()
  {
    return m_schedule;
  }

  /** Whether the job runs once and that time has passed (so nothing of it is left to schedule). */
  public boolean isOnceAndPast()
  {
    return m_schedule.getStartTime() == null || m_schedule.getStartTime().getTime() <= System.currentTimeMillis();
  }

  /** Sets the page's schedule bean to this schedule. */
  public void initBean(ScheduleBean bean)
  {
    if (m_schedule.isImmediate())
      bean.init("now", "oneTimeOnly", "indefinite", -1, null, null, 0, 0, true);
    else
    {
      java.util.Calendar start = java.util.Calendar.getInstance();
      start.setTime(m_schedule.getStartTime());
      bean.init("later", "oneTimeOnly", "indefinite", -1, start, null, 0, 0, true);
    }
  }
}
