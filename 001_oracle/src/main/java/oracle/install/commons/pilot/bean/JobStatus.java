package oracle.install.commons.pilot.bean;

import java.util.Date;
import java.util.List;

/**
 * The state of a job of a job application's run: the settings it runs with and the result of
 * its execution.
 */
public class JobStatus
{
  private JobStatus revertJobStatus;
  private List<JobStatus> childJobsStatus;
  private Date submittedDate;
  private Date completedDate;
  private JobSettings jobSettings;
  private ExecutionResult executionResult = new ExecutionResult();

  public JobSettings getJobSettings()
  {
    return jobSettings;
  }

  public void setJobSettings(JobSettings jobSettings)
  {
    this.jobSettings = jobSettings;
  }

  public ExecutionResult getExecutionResult()
  {
    return executionResult;
  }

  /**
   * The state of the job that reverts this one, once it is known.
   */
  public JobStatus getRevertJobStatus()
  {
    return revertJobStatus;
  }

  public void setRevertJobStatus(JobStatus revertJobStatus)
  {
    this.revertJobStatus = revertJobStatus;
  }

  /**
   * The states of the jobs of a composite job, in their order.
   */
  public List<JobStatus> getChildJobsStatus()
  {
    return childJobsStatus;
  }

  public void setChildJobsStatus(List<JobStatus> childJobsStatus)
  {
    this.childJobsStatus = childJobsStatus;
  }

  public Date getSubmittedDate()
  {
    return submittedDate;
  }

  public void setSubmittedDate(Date submittedDate)
  {
    this.submittedDate = submittedDate;
  }

  public Date getCompletedDate()
  {
    return completedDate;
  }

  public void setCompletedDate(Date completedDate)
  {
    this.completedDate = completedDate;
  }
}
