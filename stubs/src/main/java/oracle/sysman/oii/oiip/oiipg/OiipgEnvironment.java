// Stand-in for the universal installer's native environment queries (the maker's installer library): the user's groups from the system's id command.
package oracle.sysman.oii.oiip.oiipg;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * The environment of the user running the installer.
 */
public class OiipgEnvironment
{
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
