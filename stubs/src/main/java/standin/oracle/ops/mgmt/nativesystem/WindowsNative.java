// Stand-in for the cluster library's Windows native layer (orasrvm): the registry reads and file operations of this host as a Windows node, for the native methods of oracle.ops.mgmt.nativesystem.WindowsNative; the registry is the plain file of the installer's Windows operations stand-in (oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps).
package standin.oracle.ops.mgmt.nativesystem;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.stream.Stream;

import oracle.ops.mgmt.command.registry.RegistryKeyData;
import oracle.ops.mgmt.nativesystem.NativeResult;
import oracle.sysman.oii.oiip.osd.win32.OiipwClusterWindowsOps;
import standin.ClusterHost;

/**
 * Results come as the library gives them: "status|message" with status 1 for success.
 */
public class WindowsNative
{
  /** "1|node" when the node is this host (the one Windows node the stand-in administers). */
  public static String isNodeAccessible(String node)
  {
    return ClusterHost.isLocal(node) ? "1|" + node : "0|The network path was not found: \\\\" + node;
  }

  /** Copies the file (a path of this host, or a \\NODE\share path of this host) over the other. */
  public static String copyFileCluster(String from, String to)
  {
    try
    {
      Files.copy(local(from), local(to), StandardCopyOption.REPLACE_EXISTING);
      return "1|" + to;
    }
    catch (IOException e)
    {
      return "0|Cannot copy " + from + " to " + to + ": " + e;
    }
  }

  /** Removes the directory; not recursive, it must be empty. */
  public static String removeDirCluster(NativeResult result, String dir, boolean deleteRecursive)
  {
    try
    {
      Path path = local(dir);
      if (deleteRecursive && Files.isDirectory(path))
      {
        try (Stream<Path> all = Files.walk(path))
        {
          for (Path p : (Iterable<Path>) all.sorted(Comparator.reverseOrder())::iterator)
            Files.delete(p);
        }
      }
      else
        Files.deleteIfExists(path);
      result.setStatus(true);
      return "1|" + dir;
    }
    catch (IOException e)
    {
      result.setStatus(false);
      result.setOSString("Cannot remove " + dir + ": " + e);
      return "0|Cannot remove " + dir + ": " + e;
    }
  }

  /** The path of this host that the name gives: a plain path, or the UNC path of a share of this host. */
  private static Path local(String name) throws IOException
  {
    if (!name.startsWith("\\\\"))
      return Paths.get(name);
    String rest = name.substring(2);
    int i = rest.indexOf('\\');
    String host = (i < 0) ? rest : rest.substring(0, i);
    if (!ClusterHost.isLocal(host))
      throw new IOException("The network path was not found: \\\\" + host);
    String path = (i < 0) ? "" : rest.substring(i + 1);
    return Paths.get(path.replaceFirst("^([A-Za-z])\\$", "$1:"));
  }

  /** Reads the value of the key in the registry of this host into regData. */
  public static void RegGetDataObject(String hive, String key, String value, RegistryKeyData regData,
                                      NativeResult result, String node)
  {
    String data = OiipwClusterWindowsOps.localRegistryValue(hive + "\\" + key, value);
    regData.setStringData(data);
    result.setStatus(data != null);
    if (data == null)
      result.setOSString("The system cannot find the file specified: " + hive + "\\" + key + " " + value);
  }
}
