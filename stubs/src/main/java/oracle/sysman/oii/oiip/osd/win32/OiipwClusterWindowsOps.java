// Stand-in for the universal installer's Windows registry operations on the cluster's nodes (the maker's installer library): runs Windows' reg tool, which reaches a node's registry as \\NODE\KEY.
package oracle.sysman.oii.oiip.osd.win32;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;

/**
 * Deletes and lists registry keys of the cluster's Windows nodes.
 */
public class OiipwClusterWindowsOps
{
  public static void registryDeleteKey(String root, String subKey, String[] nodes) throws OiipgRemoteOpsException
  {
    for (String node : nodes)
      reg(node, "delete", key(node, root + "\\" + subKey), "/f");
  }

  public static void registryDeleteValue(String root, String subKey, String value, String[] nodes)
    throws OiipgRemoteOpsException
  {
    for (String node : nodes)
      reg(node, "delete", key(node, root + "\\" + subKey), "/v", value, "/f");
  }

  /** Deletes the key (ROOT\sub\key) with all of its subkeys. */
  public static void registryDeleteKeyRecursivelyOnNodes(String registry, String[] nodes) throws OiipgRemoteOpsException
  {
    registryDeleteKey(registry.substring(0, registry.indexOf('\\')), registry.substring(registry.indexOf('\\') + 1), nodes);
  }

  /** The names of the subkeys of the key (ROOT\sub\key) on the node. */
  public static String[] getRegSubKey(String key, String node) throws OiipgRemoteOpsException
  {
    String full = key(node, key);
    List<String> subKeys = new ArrayList<String>();
    for (String line : reg(node, "query", full))
      if (line.regionMatches(true, 0, full + "\\", 0, full.length() + 1))
        subKeys.add(line.substring(full.length() + 1).trim());
    return subKeys.toArray(new String[0]);
  }

  private static String key(String node, String key)
  {
    return "\\\\" + node + "\\" + key.replace("HKEY_LOCAL_MACHINE", "HKLM");
  }

  private static List<String> reg(String node, String... args) throws OiipgRemoteOpsException
  {
    List<String> command = new ArrayList<String>(Arrays.asList("reg"));
    command.addAll(Arrays.asList(args));
    try
    {
      Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
      List<String> lines = new ArrayList<String>();
      try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream())))
      {
        for (String line = r.readLine(); line != null; line = r.readLine())
          lines.add(line);
      }
      if (p.waitFor() != 0)
        throw new OiipgRemoteOpsException("reg " + String.join(" ", args) + " failed on " + node + ": " + lines, null);
      return lines;
    }
    catch (IOException | InterruptedException e)
    {
      throw new OiipgRemoteOpsException("reg " + String.join(" ", args) + " failed on " + node, e);
    }
  }
}
