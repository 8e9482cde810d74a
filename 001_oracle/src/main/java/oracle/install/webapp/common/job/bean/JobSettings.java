package oracle.install.webapp.common.job.bean;

import java.util.ArrayList;
import java.util.List;

import oracle.install.webapp.common.bean.LinkSettings;

/**
 * A job of the web application: its id, the link to it, the tool it runs with its arguments, its
 * state, the tool's exit status once it ended and the status messages the tool sent back.
 */
public class JobSettings
{
  /** The states of a job. */
  public enum Status
  {
    SUBMITTED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    ABORTED
  }

  private long jobId;
  private LinkSettings link;
  private String toolPath;
  private List<String> args;
  private Status status;
  private Integer exitCode;
  private List<StatusMessageSettings> messages = new ArrayList<StatusMessageSettings>();

  public long getJobId()
  {
    return jobId;
  }

  public void setJobId(long jobId)
  {
    this.jobId = jobId;
  }

  public LinkSettings getLink()
  {
    return link;
  }

  public void setLink(LinkSettings link)
  {
    this.link = link;
  }

  public String getToolPath()
  {
    return toolPath;
  }

  public void setToolPath(String toolPath)
  {
    this.toolPath = toolPath;
  }

  public List<String> getArgs()
  {
    return args;
  }

  public void setArgs(List<String> args)
  {
    this.args = args;
  }

  public Status getStatus()
  {
    return status;
  }

  public void setStatus(Status status)
  {
    this.status = status;
  }

  public Integer getExitCode()
  {
    return exitCode;
  }

  public void setExitCode(Integer exitCode)
  {
    this.exitCode = exitCode;
  }

  public List<StatusMessageSettings> getMessages()
  {
    return messages;
  }

  public void setMessages(List<StatusMessageSettings> messages)
  {
    this.messages = messages;
  }
}
