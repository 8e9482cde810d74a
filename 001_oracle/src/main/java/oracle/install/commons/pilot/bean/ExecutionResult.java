package oracle.install.commons.pilot.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import oracle.install.commons.util.exception.ErrorMessage;

/**
 * The outcome of running commands: exit code, success, output and error lines, exceptions, the
 * commands run, and the result of each node where they ran on several.
 */
public class ExecutionResult
{
  private int exitCode;
  private boolean success;
  private final List<String> output = new ArrayList<String>();
  private final List<String> errors = new ArrayList<String>();
  private final List<Throwable> exceptions = new ArrayList<Throwable>();
  private final List<ErrorMessage> statusMessages = new ArrayList<ErrorMessage>();
  private float progress;
  private List<String> commands = new ArrayList<String>();
  private final Map<String, ExecutionResult> nodesResult = new LinkedHashMap<String, ExecutionResult>();

  public int getExitCode()
  {
    return exitCode;
  }

  public void setExitCode(int exitCode)
  {
    this.exitCode = exitCode;
  }

  public boolean isSuccess()
  {
    return success;
  }

  public void setSuccess(boolean success)
  {
    this.success = success;
  }

  public List<String> getOutput()
  {
    return output;
  }

  public void addOutput(String line)
  {
    output.add(line);
  }

  public List<String> getErrors()
  {
    return errors;
  }

  public void addError(String line)
  {
    errors.add(line);
  }

  public List<Throwable> getException()
  {
    return exceptions;
  }

  public void addException(Throwable exception)
  {
    exceptions.add(exception);
  }

  public List<String> getCommands()
  {
    return commands;
  }

  public void setCommands(List<String> commands)
  {
    this.commands = commands;
  }

  public Map<String, ExecutionResult> getNodesResult()
  {
    return nodesResult;
  }

  /**
   * The messages of the job's validation and execution (errors and warnings to show).
   */
  public List<ErrorMessage> getStatusMessages()
  {
    return statusMessages;
  }

  public void addStatusMessage(ErrorMessage message)
  {
    statusMessages.add(message);
  }

  /**
   * The part of the job done, 0 to 1.
   */
  public float getProgress()
  {
    return progress;
  }

  public void setProgress(float progress)
  {
    this.progress = progress;
  }
}
