// Stand-in for the cluster library's native layer (srvm): the membership and node name of the one-node cluster of this host, for the native methods of oracle.ops.mgmt.nativesystem.Native.
package standin.oracle.ops.mgmt.nativesystem;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;

import oracle.ops.mgmt.nativesystem.NativeResult;
import standin.ClusterHost;

/**
 * Results come as the library gives them: "status|item|item..." with status 1 for success.
 */
public class Native
{
  /**
   * @return "1|node" while the stack of the cluster runs, "0" otherwise
   */
  public static String initializeCluster()
  {
    return ClusterHost.isStackUp() ? "1|" + ClusterHost.getNodeName() : "0";
  }

  public static String getNodeName()
  {
    return ClusterHost.getNodeName();
  }

  /**
   * @return "1|node" when the daemon of the node runs (the node is this one and its stack runs),
   *         "0|node" otherwise
   */
  public static String getLiveDaemon(String name)
  {
    return ((ClusterHost.isLocal(name) && ClusterHost.isStackUp()) ? "1|" : "0|") + name;
  }

  /**
   * Shows the prompt and reads a line from the terminal (not echoed when show is false), or from
   * the standard input when there is no terminal; null at its end.
   */
  public static char[] readFromConsole(boolean show, String prompt, NativeResult result)
  {
    Console console = System.console();
    result.setStatus(true);
    if (console != null)
    {
      return show ? toChars(console.readLine("%s", prompt)) : console.readPassword("%s", prompt);
    }
    System.out.print(prompt);
    System.out.flush();
    try
    {
      return toChars(new BufferedReader(new InputStreamReader(System.in)).readLine());
    }
    catch (IOException e)
    {
      result.setStatus(false);
      result.setOSString(e.getMessage());
      return null;
    }
  }

  private static char[] toChars(String line)
  {
    return (line == null) ? null : line.toCharArray();
  }
}
