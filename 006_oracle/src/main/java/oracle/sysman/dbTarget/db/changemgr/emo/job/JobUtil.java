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
   * agent down (7) and suspended by a blackout (11).
   */
  private static final String s_isJobRunningSQL =
    "select count(*) from mgmt_job_exec_summary where execution_id = hextoraw(?) "
    + "and status in (1, 2, 6, 7, 11)";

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
}
