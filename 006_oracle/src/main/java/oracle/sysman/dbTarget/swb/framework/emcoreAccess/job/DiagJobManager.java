package oracle.sysman.dbTarget.swb.framework.emcoreAccess.job;

import java.sql.Connection;
import java.sql.SQLException;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;
import oracle.sysman.emSDK.job.JobManager;
import oracle.sysman.emSDK.job.dtd.Target;

/**
 * Submits the support workbench's jobs (DiagJob) to the management repository's job system.
 */
public class DiagJobManager
{
  private static DiagJobManager s_theInstance = null;

  private DiagJobManager()
  {
  }

  public static synchronized DiagJobManager getInstance()
  {
    if (s_theInstance == null)
      s_theInstance = new DiagJobManager();
    return s_theInstance;
  }

  /**
   * Schedules the job (its target, parameters, schedule and overriding credentials) in the
   * repository of the connection.
   */
  public DiagJobExecutionHandle submitJob(Connection conn, DiagJob job) throws DiagException
  {
    try
    {
      String[] ids = JobManager.instance().scheduleJob(conn, job.getJobName(), job.getJobType(),
        job.getJobDescription(), new Target[] {job.getTarget()}, job.getParameters(), job.getSchedule(),
        job.getOverriddenCredentials());
      return new DiagJobExecutionHandle(ids[0], ids[1]);
    }
    catch (SQLException e)
    {
      throw new DiagException(DiagErrCode.DIAG_JOB_OP, e.getMessage());
    }
  }
}
