/*
 * Runs the scripts of an insertion-ordered map one after another through the executor, each on its
 * own node list, and reports status and progress through the Job base class. call() raises the
 * progress by an equal share for each script. It records an error message for each failure, with
 * the executor's output for that script as details, and stops at the first failure unless
 * continueOnFailure is set. Per-script result lines reach the progress UI only if setProgressUI
 * was called before call().
 */
package oracle.install.commons.base.util;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import oracle.install.commons.util.exception.CheckedException;
import oracle.install.commons.util.exception.DefaultErrorMessage;
import oracle.install.commons.util.progress.Job;
import oracle.install.commons.util.progress.ProgressUI;
import oracle.install.commons.util.progress.Status;

/**
 * Runs scripts, each on its nodes, through a script executor, one after another: a script that
 * fails ends the job as failed, unless the job goes on past failures (then it succeeds partly when
 * some script succeeded).
 */
public class ScriptExecutionJob extends Job implements Callable<Void>
{
  private final ScriptExecutor<?> executor;
  /**
   * A LinkedHashMap, so scripts run in the order they were put in; each key is the script and its
   * value the nodes it runs on.
   */
  private final LinkedHashMap<File, List<String>> scriptNodesMap;
  private final boolean continueOnFailure;
  private ProgressUI<?> progressUI;

  public ScriptExecutionJob(Object id, String description, float weightage, ScriptExecutor<?> executor,
                            LinkedHashMap<File, List<String>> scriptNodesMap, boolean continueOnFailure)
  {
    super(id, description, weightage);
    this.executor = executor;
    this.scriptNodesMap = scriptNodesMap;
    this.continueOnFailure = continueOnFailure;
  }

  public Callable<?> getWork()
  {
    return this;
  }

  public Map<File, List<String>> getScriptNodesMap()
  {
    return scriptNodesMap;
  }

  public ScriptExecutor<?> getScriptExecutor()
  {
    return executor;
  }

  public boolean getContinueOnFailure()
  {
    return continueOnFailure;
  }

  public void setProgressUI(ProgressUI<?> progressUI)
  {
    this.progressUI = progressUI;
  }

  public Void call() throws Exception
  {
    setStatus(Status.INPROGRESS);
    boolean failed = false;
    boolean succeeded = false;
    // Each script is worth an equal share, for example 4 scripts give 0.25 each. An empty map
    // never enters the loop, so progress is not set and the job ends as SUCCEEDED.
    float step = scriptNodesMap.isEmpty() ? 1f : 1f / scriptNodesMap.size();
    float progress = 0f;
    for (Map.Entry<File, List<String>> entry : scriptNodesMap.entrySet())
    {
      File script = entry.getKey();
      boolean status;
      try
      {
        // A CheckedException counts as a plain failure: its own message is added here, and the
        // generic failure message below is added as well.
        status = executor.execute(script, entry.getValue());
      }
      catch (CheckedException e)
      {
        addStatusMessage(new DefaultErrorMessage(e));
        status = false;
      }
      if (progressUI != null)
        progressUI.log(java.util.logging.Level.INFO, script.getPath() + ": " + (status ? Status.SUCCEEDED : Status.FAILED));
      if (!status)
      {
        DefaultErrorMessage message =
          new DefaultErrorMessage(ScriptExecutionErrorCode.SCRIPT_EXECUTION_FAILED, new Object[] { script.getPath() });
        // The details are the executor's result for this script's path, so the failure message
        // carries the script's output.
        message.getErrorInfo().setExtraDetails(executor.getResultAsContent(script.getPath()));
        addStatusMessage(message);
        failed = true;
        if (!continueOnFailure)
        {
          // Stopping here leaves progress at the share of the scripts that finished before the
          // failing one.
          setStatus(Status.FAILED);
          return null;
        }
      }
      else
      {
        succeeded = true;
      }
      progress += step;
      setProgress(progress);
    }
    // For example, with 3 scripts where only the second fails and continueOnFailure is set, both
    // flags are true and the result is SUCCEEDED_PARTIALLY. If every script fails, it is FAILED.
    setStatus(!failed ? Status.SUCCEEDED : (succeeded ? Status.SUCCEEDED_PARTIALLY : Status.FAILED));
    return null;
  }
}
