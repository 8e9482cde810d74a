package oracle.install.commons.pilot.bean;

/**
 * A run of a job application: its id (the session id) and the user who submitted it.
 */
public class SubmittedJobInfo
{
  private long jobId;
  private UserInfo submittedUser;

  public long getJobId()
  {
    return jobId;
  }

  public void setJobId(long jobId)
  {
    this.jobId = jobId;
  }

  public UserInfo getSubmittedUser()
  {
    return submittedUser;
  }

  public void setSubmittedUser(UserInfo submittedUser)
  {
    this.submittedUser = submittedUser;
  }
}
