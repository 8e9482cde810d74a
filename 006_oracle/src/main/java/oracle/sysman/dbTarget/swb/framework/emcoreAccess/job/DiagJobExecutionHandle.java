package oracle.sysman.dbTarget.swb.framework.emcoreAccess.job;

/**
 * A submitted job of the support workbench: the job's id and that of its execution in the job
 * system.
 */
public class DiagJobExecutionHandle
{
  private String m_jobId;
  private String m_executionId;

  public DiagJobExecutionHandle(String jobId, String executionId)
  {
    m_jobId = jobId;
    m_executionId = executionId;
  }

  public String getJobId()
  {
    return m_jobId;
  }

  public String getExecutionId()
  {
    return m_executionId;
  }
}
