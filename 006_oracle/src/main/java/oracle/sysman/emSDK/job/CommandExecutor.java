package oracle.sysman.emSDK.job;

import java.util.HashMap;

/**
 * A command of the job system: runs a step of a job of its type, with the job's parameters.
 */
public interface CommandExecutor
{
  /**
   * @param commandName the name of the command (the step)
   * @param commandParameters the job's parameters, by name
   * @param manager what the job system gives the command
   * @return {status, status code}: status 5 when the step succeeded, else 4 (failed) or 3 (error)
   */
  public int[] executeCommand(String commandName, HashMap commandParameters, CommandManager manager);
}
