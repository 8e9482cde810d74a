package oracle.install.webapp.common.job.bean;

/**
 * A status message that a job's tool sends back while it runs (to its status URI): the state it
 * reports and its text.
 */
public class StatusMessageSettings
{
  private String status;
  private String message;

  public String getStatus()
  {
    return status;
  }

  public void setStatus(String status)
  {
    this.status = status;
  }

  public String getMessage()
  {
    return message;
  }

  public void setMessage(String message)
  {
    this.message = message;
  }
}
