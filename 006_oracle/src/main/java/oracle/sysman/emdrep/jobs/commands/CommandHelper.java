package oracle.sysman.emdrep.jobs.commands;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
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
   * Replaces the job system's special parameter %emd_root% in the value by the home of the agent
   * of the target (the OracleHome of the agent target, oracle_emd, of the target's agent URL); the
   * value stays as it is when the repository knows no such home.
   */
  public static String replaceSpecialParams(CommandManager manager, String value, String targetName, String targetType)
    throws SQLException
  {
    if (value == null || value.indexOf("%emd_root%") < 0)
      return value;
    try (PreparedStatement ps = manager.getConnection().prepareStatement(
           "SELECT p.property_value FROM mgmt_target_properties p, mgmt_targets t1, mgmt_targets t2 "
           + "WHERE t1.target_name = ? AND t1.target_type = ? AND t1.emd_url = t2.emd_url "
           + "AND t2.target_type = 'oracle_emd' AND t2.target_guid = p.target_guid AND p.property_name = 'OracleHome'"))
    {
      ps.setString(1, targetName);
      ps.setString(2, targetType);
      try (ResultSet rs = ps.executeQuery())
      {
        return rs.next() ? value.replace("%emd_root%", rs.getString(1)) : value;
      }
    }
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
