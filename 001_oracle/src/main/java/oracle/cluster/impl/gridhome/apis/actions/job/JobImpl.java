/*
 * Wraps one job record of the fleet server and reads each getter straight from the wrapped
 * record's fields, without keeping values of its own.
 */
package oracle.cluster.impl.gridhome.apis.actions.job;

import oracle.cluster.gridhome.apis.actions.job.Job;
import standin.FleetServer;

/**
 * A job as the fleet server's job system keeps it.
 */
public class JobImpl implements Job
{
  private final FleetServer.Job m_job;

  public JobImpl(FleetServer.Job job)
  {
    m_job = job;
  }

  public int getId()
  {
    return m_job.id;
  }

  /**
   * The method name is the record's operation field.
   */
  public String getMethodName()
  {
    return m_job.operation;
  }

  public String getArgs()
  {
    return m_job.args;
  }

  public String getStatusName()
  {
    return m_job.status;
  }

  public String getResultFilePath()
  {
    return m_job.resultFile;
  }
}
