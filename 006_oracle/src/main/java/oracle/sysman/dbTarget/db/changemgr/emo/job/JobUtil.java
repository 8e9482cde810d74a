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
}
