/*
 * savePAFJob replaces a state's MGMT_PAF_JOBS row with a new job, so this class leaves at most one
 * row per state, and savePAFJobStatus later changes the status of that row.
 */
package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * Records the job a state submitted (MGMT_PAF_JOBS) and the status the framework last saw of it,
 * which the job poller compares with the job system's.
 */
public class SavePAFJob extends DataAccessObject
{
  public void savePAFJob(Connection conn, String stateGUID, String jobId, int jobStatus) throws SQLException
  {
    PreparedStatement stmt = null;
    try
    {
      // Deleting first makes a resave for the same state replace the earlier job rather than add a
      // second row.
      stmt = conn.prepareStatement("DELETE FROM MGMT_PAF_JOBS WHERE STATE_GUID = ?");
      stmt.setString(1, stateGUID);
      stmt.executeUpdate();
      closeStatement(stmt);
      // EXEC_ID takes the highest EXECUTION_ID the job has in MGMT_JOB_EXEC_SUMMARY, or null when
      // it has none yet; jobId is bound twice, for JOB_ID and for the subquery.
      stmt = conn.prepareStatement("INSERT INTO MGMT_PAF_JOBS (STATE_GUID, JOB_ID, EXEC_ID, JOB_STATUS) "
                                   + "VALUES (?, ?, (SELECT MAX(EXECUTION_ID) FROM MGMT_JOB_EXEC_SUMMARY WHERE JOB_ID = ?), ?)");
      stmt.setString(1, stateGUID);
      stmt.setString(2, jobId);
      stmt.setString(3, jobId);
      stmt.setInt(4, jobStatus);
      stmt.executeUpdate();
      conn.commit();
    }
    finally
    {
      closeStatement(stmt);
    }
  }

  public void savePAFJobStatus(Connection conn, String stateGUID, int jobStatus) throws SQLException
  {
    PreparedStatement stmt = null;
    try
    {
      stmt = conn.prepareStatement("UPDATE MGMT_PAF_JOBS SET JOB_STATUS = ? WHERE STATE_GUID = ?");
      stmt.setInt(1, jobStatus);
      stmt.setString(2, stateGUID);
      // Needs a row written by savePAFJob; without one nothing is committed and a DALException is
      // thrown.
      if (stmt.executeUpdate() == 0)
        throw new DALException("No job is recorded for state " + stateGUID);
      conn.commit();
    }
    finally
    {
      closeStatement(stmt);
    }
  }
}
