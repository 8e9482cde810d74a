package oracle.install.commons.pilot.job;

import oracle.install.commons.pilot.bean.JobContext;
import oracle.install.commons.pilot.bean.JobStatus;
import oracle.install.commons.util.progress.CompositeJob;
import oracle.install.commons.util.progress.Job;

/**
 * The jobs of a job application's run (or of one node's part of it) run in turn as one job, with
 * the state of the whole.
 */
public class CompositeDataDrivenJob extends CompositeJob
{
  private final JobContext jobContext;
  private final JobStatus jobStatus;
  private Job revertJob;

  public CompositeDataDrivenJob(JobContext jobContext, JobStatus jobStatus, String description)
  {
    super(jobStatus.getJobSettings() != null ? jobStatus.getJobSettings().getId() : description, description, 1);
    this.jobContext = jobContext;
    this.jobStatus = jobStatus;
  }

  public JobContext getJobContext()
  {
    return jobContext;
  }

  public JobStatus getJobStatus()
  {
    return jobStatus;
  }

  /**
   * Makes the given jobs this job's jobs, in their order.
   */
  public void setJobs(Job[] jobs)
  {
    getJobs().clear();
    for (Job job : jobs)
      add(job);
  }

  /**
   * The job that reverts this one.
   */
  public Job getRevertJob()
  {
    return revertJob;
  }

  public void setRevertJob(Job revertJob)
  {
    this.revertJob = revertJob;
  }
}
