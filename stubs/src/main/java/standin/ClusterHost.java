// Stand-in for the clusterware host of this machine: a one-node cluster made of this host, whose facts (node, cluster name, home, whether its stack runs) the native stand-ins share.
package standin;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.file.Files;

/**
 * The one-node cluster of this host. Its node is this host (short name); its name is the setting
 * standin.crs.cluster.name, else the node's name followed by "-cluster"; its home is the setting
 * CRS_HOME, else ORACLE_HOME (programs start with -DORACLE_HOME=target/standin-home); its stack
 * (the daemons) runs unless the setting standin.crs.stack is "down", as when the clusterware of
 * the node has been stopped.
 */
public class ClusterHost
{
  public static String getNodeName()
  {
    try
    {
      String host = InetAddress.getLocalHost().getHostName();
      int dot = host.indexOf('.');
      return (dot > 0) ? host.substring(0, dot) : host;
    }
    catch (UnknownHostException e)
    {
      return "localhost";
    }
  }

  public static String getClusterName()
  {
    return System.getProperty("standin.crs.cluster.name", getNodeName() + "-cluster");
  }

  public static boolean isStackUp()
  {
    return !"down".equalsIgnoreCase(System.getProperty("standin.crs.stack", "up"));
  }

  /**
   * @return the home of the clusterware, or null when none is set
   */
  public static String getHome()
  {
    String home = System.getProperty("CRS_HOME", System.getenv("CRS_HOME"));
    if (home == null)
    {
      home = System.getProperty("ORACLE_HOME", System.getenv("ORACLE_HOME"));
    }
    return (home == null) ? null : new File(home).getAbsolutePath();
  }

  /**
   * @return whether the name is this node, by its short or its full name, or "localnode"
   */
  public static boolean isLocal(String node)
  {
    if (node == null || node.equalsIgnoreCase("localnode") || node.equalsIgnoreCase(getNodeName()))
    {
      return true;
    }
    try
    {
      return InetAddress.getByName(node).isLoopbackAddress()
        || node.equalsIgnoreCase(InetAddress.getLocalHost().getCanonicalHostName());
    }
    catch (UnknownHostException e)
    {
      return false;
    }
  }

  /**
   * @return the user that owns the path (the current user when it cannot be told)
   */
  public static String getOwner(String path)
  {
    try
    {
      return Files.getOwner(new File(path).toPath()).getName();
    }
    catch (IOException | UnsupportedOperationException e)
    {
      return System.getProperty("user.name");
    }
  }
}
