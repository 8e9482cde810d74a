package oracle.sysman.dbTarget.db.changemgr.emo.job;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.util.jdbc.JDBCUtil;

/**
 * Looks up the change-management jobs in the repository's job system (MGMT_JOB_EXEC_SUMMARY).
 */
public class JobUtil
{
  /**
   * The states of an execution that has not ended: scheduled (1), running (2), suspended (6),
   * agent down (7) and suspended by a blackout (11). The execution's id is bound as hexadecimal
   * text, which the database takes as the RAW it stands for; the states are written as text, which
   * the database takes as the numbers they stand for.
   */
  private static final String s_isJobRunningSQL =
    "select count(*) from mgmt_job_exec_summary where execution_id = ? "
    + "and status in ('1', '2', '6', '7', '11')";

  /**
   * True when the job execution (its id as a hex string) has not ended yet; false for an
   * execution that ended or that the repository does not know, and for a null id.
   */
  public static boolean getIsJobRunning(Connection repConn, String execId) throws SQLException
  {
    if (execId == null)
      return false;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(s_isJobRunningSQL);
      stmt.setString(1, execId);
      rs = stmt.executeQuery();
      return rs.next() && rs.getInt(1) > 0;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  private static final String s_jobExecBaselineSQL =
    "select rawtohex(baseline_guid), baseline_version, version_status from mgmt_cm_baseline_versions "
    + "where job_execution_id = hextoraw(?)";

  private static final String s_jobExecComparisonSQL =
    "select rawtohex(comparison_guid), comparison_version, version_status from mgmt_cm_comparison_versions "
    + "where job_execution_id = hextoraw(?)";

  /**
   * The baseline version that the capture job's execution (its id as a hex string) makes: the
   * baseline's GUID, the version and the version's status; null when no version names the execution.
   */
  public static String[] getJobExecBaselineId(Connection repConn, String execId) throws SQLException
  {
    return getVersionOfExecution(repConn, s_jobExecBaselineSQL, execId);
  }

  /** The comparison version that the comparison job's execution makes: GUID, version and status; or null. */
  public static String[] getJobExecComparisonId(Connection repConn, String execId) throws SQLException
  {
    return getVersionOfExecution(repConn, s_jobExecComparisonSQL, execId);
  }

  private static String[] getVersionOfExecution(Connection repConn, String sql, String execId) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement(sql);
      stmt.setString(1, execId);
      rs = stmt.executeQuery();
      if (!rs.next())
        return null;
      return new String[] {rs.getString(1), rs.getString(2), rs.getString(3)};
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * The state of the change-management job's execution as the version pages show it: -2 while it
   * has not ended (see getIsJobRunning), -4 when it ended in an error or failed (3, 4), -5 when it
   * succeeded (5); 0 when the repository does not know the execution or its state.
   */
  public static int getCMJobExecStatus(Connection repConn, String execId) throws SQLException
  {
    if (execId == null)
      return 0;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement("select status from mgmt_job_exec_summary where execution_id = ?");
      stmt.setString(1, execId);
      rs = stmt.executeQuery();
      if (!rs.next())
        return 0;
      int status;
      try
      {
        status = Integer.parseInt(String.valueOf(rs.getString(1)).trim());
      }
      catch (NumberFormatException e)
      {
        return 0;
      }
      switch (status)
      {
        case 1: case 2: case 6: case 7: case 11: return -2;
        case 3: case 4: return -4;
        case 5: return -5;
        default: return 0;
      }
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }

  /**
   * The id under which the job system keeps the job's schedule (the times of its executions): the
   * job's own id, when the repository knows the job; else null.
   */
  public static String getJobScheduleId(Connection repConn, String jobId) throws SQLException
  {
    if (jobId == null)
      return null;
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = repConn.prepareStatement("select job_id from mgmt_job where job_id = ?");
      stmt.setString(1, jobId);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      JDBCUtil.close(stmt, rs);
    }
  }
}
