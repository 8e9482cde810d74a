package oracle.install.commons.pilot.bean;

import oracle.install.commons.util.progress.Status;

/**
 * A run of a job application: its id (the session id) and the user who submitted it.
 */
public class SubmittedJobInfo
{
  private long jobId;
  private String jobName;
  private UserInfo submittedUser;
  private JobStatus jobStatus;
  private Status status;

  public long getJobId()
  {
    return jobId;
  }

  public void setJobId(long jobId)
  {
    this.jobId = jobId;
  }

  /**
   * The name of the job application that runs.
   */
  public void setJobName(String jobName)
  {
    this.jobName = jobName;
  }

  public UserInfo getSubmittedUser()
  {
    return submittedUser;
  }

  public void setSubmittedUser(UserInfo submittedUser)
  {
    this.submittedUser = submittedUser;
  }

  /**
   * The state of the run's (top) job.
   */
  public JobStatus getJobStatus()
  {
    return jobStatus;
  }

  public void setJobStatus(JobStatus jobStatus)
  {
    this.jobStatus = jobStatus;
  }

  /**
   * The status of the run as a whole.
   */
  public Status getStatus()
  {
    return status;
  }

  public void setStatus(Status status)
  {
    this.status = status;
  }
}
