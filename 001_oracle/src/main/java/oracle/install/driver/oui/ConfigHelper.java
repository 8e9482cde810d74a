package oracle.install.driver.oui;

import java.util.List;
import java.util.Map;

import oracle.install.commons.util.Application;

/**
 * The variables that the configuration tools of a session take on top of the settings: the
 * session variables given on the command line as NAME=value.
 */
public class ConfigHelper
{
  private ConfigHelper()
  {
  }

  /**
   * Puts the session variables given on the command line as NAME=value into the map; a value
   * that the settings already gave stays.
   */
  public static void populateConfigMap(Map<String, Object> configMap)
  {
    List<String> args = Application.getInstance().getArguments();
    if (args == null)
      return;
    for (String arg : args)
    {
      int eq = (arg == null || arg.startsWith("-")) ? -1 : arg.indexOf('=');
      if (eq > 0 && !configMap.containsKey(arg.substring(0, eq)))
        configMap.put(arg.substring(0, eq), arg.substring(eq + 1));
    }
  }
}
