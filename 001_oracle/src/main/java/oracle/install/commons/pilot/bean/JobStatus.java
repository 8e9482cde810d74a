package oracle.install.commons.pilot.bean;

/**
 * The state of a job of a job application's run: the settings it runs with and the result of
 * its execution.
 */
public class JobStatus
{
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
}
