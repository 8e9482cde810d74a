package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.Locale;
import java.util.TimeZone;

import javax.servlet.http.HttpServletRequest;

/**
 * When a job (that starts an instance) is scheduled to run: the scheduled time of its latest
 * execution, as text in the user's locale. Null when the job has no execution.
 */
public class GetJobScheduledDate extends DataAccessObject
{
  public String getJobScheduledDateString(Connection conn, String jobGUID, HttpServletRequest request) throws SQLException
  {
    return getJobScheduledDateString(conn, jobGUID, request == null ? Locale.getDefault() : request.getLocale());
  }

  public String getJobScheduledDateString(Connection conn, String jobGUID, Locale locale) throws SQLException
  {
    Timestamp t = scheduled(conn, jobGUID);
    if (t == null)
      return null;
    DateFormat f = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, locale);
    f.setTimeZone(getJobTimeZone(conn, jobGUID));
    return f.format(t);
  }

  /** The time zone of the job's schedule: the repository's, as the job system keeps no other. */
  public TimeZone getJobTimeZone(Connection conn, String jobGUID) throws SQLException
  {
    return TimeZone.getDefault();
  }

  private Timestamp scheduled(Connection conn, String jobGUID) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT MAX(SCHEDULED_TIME) FROM MGMT_JOB_EXEC_SUMMARY WHERE JOB_ID = ?");
      stmt.setString(1, jobGUID);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getTimestamp(1) : null;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
