package oracle.install.driver.oui;

import java.util.ArrayList;
import java.util.List;

import oracle.install.commons.util.exception.ErrorCode;
import oracle.install.commons.util.exception.UncheckedException;
import oracle.install.commons.util.progress.Job;

/**
 * The root scripts failed on some nodes, which the user may take out of the cluster and go on:
 * the job that ran them, the nodes where they failed and the message.
 */
public class RootScriptException extends UncheckedException
{
  private final Job rootScriptJob;
  private final List<String> failedNodes;

  public RootScriptException(Job rootScriptJob, List<String> failedNodes, ErrorCode errorCode, Object... messageArgs)
  {
    super(errorCode, messageArgs);
    this.rootScriptJob = rootScriptJob;
    this.failedNodes = (failedNodes == null) ? new ArrayList<String>() : new ArrayList<String>(failedNodes);
  }

  public Job getRootScriptJob()
  {
    return rootScriptJob;
  }

  public List<String> getFailedNodes()
  {
    return failedNodes;
  }
}
