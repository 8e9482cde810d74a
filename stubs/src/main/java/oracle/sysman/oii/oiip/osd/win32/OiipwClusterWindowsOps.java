// Stand-in for the universal installer's Windows registry and service operations on the cluster's nodes (the maker's installer library): a node's registry is a plain file, windows_registry.txt in the node's temp dir ([ROOT\sub\key] lines, each followed by its name=data values; a service is its key under SYSTEM\CurrentControlSet\Services), copied from and back to the node through the cluster library's ClusterCmd.
package oracle.sysman.oii.oiip.osd.win32;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import oracle.ops.mgmt.cluster.ClusterCmd;
import oracle.ops.mgmt.cluster.ClusterException;
import oracle.sysman.oii.oiip.oiipg.OiipgRemoteOpsException;

/**
 * Deletes, lists and sets registry keys and values, and deletes services, on the cluster's
 * Windows nodes. Keys and value names are matched without regard to case, as Windows does.
 */
public class OiipwClusterWindowsOps
{
  private static final String SERVICES_KEY = "HKEY_LOCAL_MACHINE\\SYSTEM\\CurrentControlSet\\Services";

  /** Deletes the key (with its values) on the nodes; a key that is missing or has subkeys fails. */
  public static void registryDeleteKey(String root, String subKey, String[] nodes) throws OiipgRemoteOpsException
  {
    String key = root + "\\" + subKey;
    onNodes(nodes, (node, registry) -> {
      check(node, key, registry.exists(key), "unable to find the specified registry key");
      check(node, key, registry.subKeys(key).isEmpty(), "the key has subkeys");
      registry.delete(key);
    });
  }

  public static void registryDeleteValue(String root, String subKey, String value, String[] nodes)
    throws OiipgRemoteOpsException
  {
    String key = root + "\\" + subKey;
    onNodes(nodes, (node, registry) -> {
      Map<String, String> values = registry.values(key);
      check(node, key + "\\" + value, values != null && values.remove(value) != null,
            "unable to find the specified registry value");
    });
  }

  /** Deletes the key (ROOT\sub\key) with all of its subkeys. */
  public static void registryDeleteKeyRecursivelyOnNodes(String registry, String[] nodes) throws OiipgRemoteOpsException
  {
    onNodes(nodes, (node, reg) -> {
      check(node, registry, reg.exists(registry), "unable to find the specified registry key");
      reg.delete(registry);
    });
  }

  /** The names of the subkeys of the key (ROOT\sub\key) on the node. */
  public static String[] getRegSubKey(String key, String node) throws OiipgRemoteOpsException
  {
    Registry registry = Registry.read(node);
    check(node, key, registry.exists(key), "unable to find the specified registry key");
    return registry.subKeys(key).toArray(new String[0]);
  }

  /** The data of the value of the key on the node, or null when there is no such value. */
  public static String registryGetValue(String root, String subKey, String value, String node)
    throws OiipgRemoteOpsException
  {
    Map<String, String> values = Registry.read(node).values(root + "\\" + subKey);
    return (values == null) ? null : values.get(value);
  }

  /** Sets the value of the key on the nodes, making the key if needed. */
  public static void registrySetValue(String root, String subKey, String value, String data, String[] nodes)
    throws OiipgRemoteOpsException
  {
    onNodes(nodes, (node, registry) -> registry.keys.computeIfAbsent(Registry.full(root + "\\" + subKey), k -> newValues()).put(value, data));
  }

  /**
   * Stops and deletes the service on the nodes: its key goes from the services' key (the stand-in
   * runs no service, so there is nothing to stop). A service that is not installed fails.
   */
  public static void deleteService(String service, String[] nodes) throws OiipgRemoteOpsException
  {
    String key = SERVICES_KEY + "\\" + service;
    onNodes(nodes, (node, registry) -> {
      check(node, service, registry.exists(key), "the specified service does not exist as an installed service");
      registry.delete(key);
    });
  }

  /**
   * The data of the value of the key (ROOT\sub\key) in the registry of this host, read from its
   * file alone, or null (for the cluster library's native layer, which the copies go through).
   */
  public static String localRegistryValue(String key, String value)
  {
    Map<String, String> values = Registry.parse(new File(Registry.file())).values(key);
    return (values == null) ? null : values.get(value);
  }

  private interface Change
  {
    void apply(String node, Registry registry) throws OiipgRemoteOpsException;
  }

  /** Applies the change to the registry of each node; the nodes where it fails are named at the end. */
  private static void onNodes(String[] nodes, Change change) throws OiipgRemoteOpsException
  {
    List<String> failures = new ArrayList<String>();
    for (String node : nodes)
    {
      try
      {
        Registry registry = Registry.read(node);
        change.apply(node, registry);
        registry.write(node);
      }
      catch (OiipgRemoteOpsException e)
      {
        failures.add(e.getMessage());
      }
    }
    if (!failures.isEmpty())
      throw new OiipgRemoteOpsException(String.join("; ", failures), null);
  }

  private static void check(String node, String what, boolean ok, String failure) throws OiipgRemoteOpsException
  {
    if (!ok)
      throw new OiipgRemoteOpsException(what + " on the node " + node + ": " + failure, null);
  }

  private static Map<String, String> newValues()
  {
    return new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
  }

  /** The registry of one node: its keys (full paths, HKLM written out) with their values. */
  private static class Registry
  {
    final Map<String, Map<String, String>> keys = new TreeMap<String, Map<String, String>>(String.CASE_INSENSITIVE_ORDER);

    /** The values of the key, or null when the key has none of its own. */
    Map<String, String> values(String key)
    {
      return keys.get(full(key));
    }

    static String full(String key)
    {
      return key.regionMatches(true, 0, "HKLM\\", 0, 5) ? "HKEY_LOCAL_MACHINE" + key.substring(4) : key;
    }

    private static String file()
    {
      return System.getProperty("java.io.tmpdir") + File.separator + "windows_registry.txt";
    }

    /** The key is there, or a key under it is (a key's parents exist with it). */
    boolean exists(String key)
    {
      return keys.containsKey(full(key)) || !subKeys(key).isEmpty();
    }

    /** The names of the keys right under the key. */
    List<String> subKeys(String key)
    {
      String prefix = full(key) + "\\";
      TreeSet<String> names = new TreeSet<String>(String.CASE_INSENSITIVE_ORDER);
      for (String k : keys.keySet())
        if (k.regionMatches(true, 0, prefix, 0, prefix.length()))
          names.add(k.substring(prefix.length()).split("\\\\")[0]);
      return new ArrayList<String>(names);
    }

    /** Removes the key and all keys under it. */
    void delete(String key)
    {
      String prefix = full(key) + "\\";
      keys.keySet().removeIf(k -> k.equalsIgnoreCase(full(key)) || k.regionMatches(true, 0, prefix, 0, prefix.length()));
    }

    static Registry read(String node) throws OiipgRemoteOpsException
    {
      File copy = null;
      try
      {
        copy = File.createTempFile("registry_" + node, ".txt");
        if (!new ClusterCmd().copyFileFromNode(node, file(), copy.getPath()) || copy.length() == 0)
          throw new OiipgRemoteOpsException("No registry (" + file() + ") on the node " + node, null);
        return parse(copy);
      }
      catch (IOException | ClusterException e)
      {
        throw new OiipgRemoteOpsException("Cannot read the registry of the node " + node, e);
      }
      finally
      {
        if (copy != null)
          copy.delete();
      }
    }

    /** The registry in the file; none when the file cannot be read. */
    static Registry parse(File file)
    {
      Registry registry = new Registry();
      try
      {
        Map<String, String> values = null;
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
        {
          if (line.startsWith("[") && line.endsWith("]"))
            registry.keys.put(full(line.substring(1, line.length() - 1)), values = newValues());
          else if (values != null && line.contains("="))
            values.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
        }
      }
      catch (IOException e)
      {
        // an unreadable file holds no keys
      }
      return registry;
    }

    void write(String node) throws OiipgRemoteOpsException
    {
      List<String> lines = new ArrayList<String>();
      for (Map.Entry<String, Map<String, String>> key : keys.entrySet())
      {
        lines.add("[" + key.getKey() + "]");
        for (Map.Entry<String, String> value : key.getValue().entrySet())
          lines.add(value.getKey() + "=" + value.getValue());
      }
      File copy = null;
      try
      {
        copy = File.createTempFile("registry_" + node, ".txt");
        Files.write(copy.toPath(), lines, StandardCharsets.UTF_8);
        if (!new ClusterCmd().copyFileToNode(copy.getPath(), node, file()))
          throw new OiipgRemoteOpsException("Cannot write the registry of the node " + node, null);
      }
      catch (IOException | ClusterException e)
      {
        throw new OiipgRemoteOpsException("Cannot write the registry of the node " + node, e);
      }
      finally
      {
        if (copy != null)
          copy.delete();
      }
    }
  }
}
