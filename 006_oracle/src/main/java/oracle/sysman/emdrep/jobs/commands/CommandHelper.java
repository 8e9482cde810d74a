package oracle.sysman.emdrep.jobs.commands;

import java.sql.SQLException;
import java.util.HashMap;

import oracle.sysman.emSDK.job.CommandManager;

import org.apache.log4j.Category;

/**
 * Helpers of the job system's commands: reading the parameters a step was given and writing the
 * step's output.
 */
public class CommandHelper
{
  private static final Category s_log = Category.getInstance(CommandHelper.class.getName());

  /**
   * The value of a string parameter of the step; null when the step lacks it, in which case
   * output[0] tells which parameter is missing (the text the job then ends with).
   */
  public static String getStringParam(HashMap params, String name, String[] output)
  {
    Object value = params.get(name);
    if (value == null)
    {
      if (output != null && output.length > 0)
        output[0] = "Missing parameter: " + name;
      return null;
    }
    if (value instanceof String[])
    {
      String[] values = (String[])value;
      return values.length > 0 ? values[0] : null;
    }
    return value.toString();
  }

  /**
   * Writes text to the step's output (the job's output log); a failure to write goes to the
   * management service's log.
   */
  public static void writeOutput(CommandManager manager, String output)
  {
    if (output == null)
      return;
    try
    {
      manager.writeOutput(output);
    }
    catch (SQLException e)
    {
      s_log.error("Could not write the output of the step: " + e.getMessage(), e);
    }
  }
}
