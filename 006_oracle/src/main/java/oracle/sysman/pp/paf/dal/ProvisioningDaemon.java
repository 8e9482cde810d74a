package oracle.sysman.pp.paf.dal;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Parameter;
import oracle.sysman.emSDK.job.dtd.Target;

/**
 * The provisioning daemon: the job of the job system (type PAFJobPoller) that polls the jobs of
 * the procedures' steps every interval minutes. Its status is 1 while the job is submitted, 0
 * when it is not.
 */
public class ProvisioningDaemon extends DataAccessObject
{
  public static final String JOB_NAME = "PAF_PROVISIONING_DAEMON";
  public static final String JOB_TYPE = "PAFJobPoller";

  public int getProvisioningDaemonStatus(Connection conn) throws SQLException
  {
    return jobId(conn) != null ? 1 : 0;
  }

  /** Submits the daemon's job (again, with the new interval, when it runs already). */
  public void startProvisioningDaemon(Connection conn, int interval) throws SQLException
  {
    if (interval <= 0)
      throw new DALException("The daemon's interval must be a number of minutes above 0, not " + interval);
    stopProvisioningDaemon(conn);
    JobManager.instance().scheduleJob(conn, JOB_NAME, JOB_TYPE, "Polls the jobs of the provisioning procedures",
                                      new Target[0], new Parameter[] { new Parameter("interval", String.valueOf(interval)) },
                                      null);
    conn.commit();
  }

  public void stopProvisioningDaemon(Connection conn) throws SQLException
  {
    String id = jobId(conn);
    if (id != null)
      JobManager.instance().deleteJob(conn, id, true);
  }

  private String jobId(Connection conn) throws SQLException
  {
    PreparedStatement stmt = null;
    ResultSet rs = null;
    try
    {
      stmt = conn.prepareStatement("SELECT JOB_ID FROM MGMT_JOB WHERE JOB_NAME = ? AND JOB_TYPE = ?");
      stmt.setString(1, JOB_NAME);
      stmt.setString(2, JOB_TYPE);
      rs = stmt.executeQuery();
      return rs.next() ? rs.getString(1) : null;
    }
    finally
    {
      closeResultSet(rs);
      closeStatement(stmt);
    }
  }
}
