package oracle.install.commons.pilot.bean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
  private final List<Exception> exceptions = new ArrayList<Exception>();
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

  public List<Exception> getExceptions()
  {
    return exceptions;
  }

  public void addException(Exception exception)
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
}
