// Stand-in helper for the clusterware host of this machine: asks the operating system (the id command) about its users and groups.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Runs the id command of this host and gives its output.
 */
public class ClusterHostOS
{
  /**
   * @return the first line the command printed, or null if it failed
   */
  public static String id(String... args)
  {
    String[] cmd = new String[args.length + 1];
    cmd[0] = "id";
    System.arraycopy(args, 0, cmd, 1, args.length);
    try
    {
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
      String line;
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream())))
      {
        line = r.readLine();
      }
      return (p.waitFor() == 0) ? line : null;
    }
    catch (IOException e)
    {
      return null;
    }
    catch (InterruptedException e)
    {
      Thread.currentThread().interrupt();
      return null;
    }
  }
}
