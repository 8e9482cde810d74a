package oracle.cluster.impl.gridhome.apis.actions;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The parameters of an action, kept as the options of the operation the fleet server is asked to
 * run (option name to value, in the order set); a parameter set to null is not given.
 */
public abstract class RHPActionParams
{
  private final Map<String, String> m_options = new LinkedHashMap<String, String>();

  protected void setOption(String option, String value)
  {
    if (value == null)
      m_options.remove(option);
    else
      m_options.put(option, value);
  }

  protected String getOption(String option)
  {
    return m_options.get(option);
  }

  /**
   * @return the options as the operation's arguments, e.g. " -image db19 -path /u01/db19"
   */
  public String toArguments()
  {
    StringBuilder sb = new StringBuilder();
    for (Map.Entry<String, String> e : m_options.entrySet())
      sb.append(" -").append(e.getKey()).append(' ').append(quoteIfNeeded(e.getValue()));
    return sb.toString();
  }

  private static String quoteIfNeeded(String value)
  {
    if (value.isEmpty() || !value.matches(".*\\s.*"))
      return value;
    return "\"" + value + "\"";
  }
}
