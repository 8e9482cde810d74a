// Stand-in for the universal installer's native environment queries (the maker's installer library): the user's groups from the system's id command; the installer's environment variables (those of the process, over which the installer sets its own).
package oracle.sysman.oii.oiip.oiipg;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

/**
 * The environment of the user running the installer.
 */
public class OiipgEnvironment
{
  private static final Map<String, String> variables = new HashMap<String, String>();

  /**
   * The installer's value of the environment variable: the one it set, else the process's; null
   * when neither has one.
   */
  public static synchronized String getEnv(String name)
  {
    return variables.containsKey(name) ? variables.get(name) : System.getenv(name);
  }

  public static void setEnv(String name, String value)
  {
    setEnv(name, value, false, true);
  }

  /**
   * Sets the installer's environment variable: the value is appended to the current one (after
   * the path separator) when append is set; a variable that has a value keeps it unless
   * overwrite is set. An empty value with overwrite clears the variable.
   */
  public static synchronized void setEnv(String name, String value, boolean append, boolean overwrite)
  {
    String current = getEnv(name);
    if (current != null && !current.isEmpty() && !overwrite && !append)
      return;
    if (append && current != null && !current.isEmpty() && value != null && !value.isEmpty())
      value = current + java.io.File.pathSeparator + value;
    variables.put(name, value);
  }

  /**
   * The groups of the user running the installer, as id -Gn names them; null when they can't be
   * read.
   */
  public static String[] getUnixGroups()
  {
    String line = run("id", "-Gn");
    return line == null ? null : line.trim().split("\\s+");
  }

  static String run(String... command)
  {
    try
    {
      Process process = new ProcessBuilder(command).redirectErrorStream(false).start();
      String line;
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream())))
      {
        line = reader.readLine();
      }
      return process.waitFor() == 0 ? line : null;
    }
    catch (Exception e)
    {
      return null;
    }
  }
}
