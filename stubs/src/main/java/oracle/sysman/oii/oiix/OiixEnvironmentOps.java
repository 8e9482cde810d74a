// Stand-in for the universal installer's environment operations (the maker's installer library): a user's groups from the system's id command.
package oracle.sysman.oii.oiix;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Queries of users and their groups on UNIX.
 */
public class OiixEnvironmentOps
{
  /**
   * The primary group of the user; null when the user is unknown.
   */
  public static String ssgetCurrentGroupOfUserux(String user)
  {
    return run("id", "-gn", user);
  }

  /**
   * The group the user acts with now: the effective group of this process for the user running
   * it, else the user's primary group.
   */
  public static String ssgetCurrentActiveUserGroupux(String user)
  {
    if (user == null || user.equals(System.getProperty("user.name")))
      return run("id", "-gn");
    return run("id", "-gn", user);
  }

  private static String run(String... command)
  {
    try
    {
      Process process = new ProcessBuilder(command).start();
      String line;
      try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream())))
      {
        line = reader.readLine();
      }
      return process.waitFor() == 0 && line != null ? line.trim() : null;
    }
    catch (Exception e)
    {
      return null;
    }
  }
}
