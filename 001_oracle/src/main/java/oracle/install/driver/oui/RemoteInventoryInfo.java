/*
 * Answers questions about another cluster node's central inventory through the cluster's remote
 * operations, with one cached instance per node name. getInventoryLocation() reads the node's
 * inventory pointer only once per instance, by copying the file into a local temporary folder and
 * reading its inventory_loc. isInventoryExists() needs that location, and both home lookups need
 * isInventoryExists() to hold before they ask the inventory manager for the node's homes. When
 * there is no cluster manager, no pointer or no location, each query answers false.
 */
package oracle.install.driver.oui;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.inventory.ClusterHandler;
import oracle.install.inventory.InventoryHandler;
import oracle.install.inventory.api.ClusterManager;
import oracle.install.inventory.api.InventoryManager;
import oracle.install.inventory.api.OracleHome;
import oracle.install.inventory.api.RemoteCentralInventory;
import oracle.install.inventory.api.RemoteOperations;
import oracle.install.library.util.InventoryInfo;

/**
 * The central inventory of another node of the cluster: the node's inventory pointer file (at the
 * same place as this host's) names it; it exists when its inventory.xml does. The node's files are
 * fetched through the cluster's remote operations.
 */
public class RemoteInventoryInfo
{
  private static final Logger logger = Logger.getLogger(RemoteInventoryInfo.class.getName());
  /**
   * Keyed by node name; shared by every caller, so all use the same instance and its cached
   * pointer read.
   */
  private static final Map<String, RemoteInventoryInfo> instances = new HashMap<String, RemoteInventoryInfo>();

  private final String node;
  private String inventoryLocation;
  private boolean read;

  private RemoteInventoryInfo(String node)
  {
    this.node = node;
  }

  public static RemoteInventoryInfo getInstance(String node)
  {
    return getInstance(node, false);
  }

  /**
   * @param refresh true to read the node's inventory pointer again
   */
  public static synchronized RemoteInventoryInfo getInstance(String node, boolean refresh)
  {
    RemoteInventoryInfo info = instances.get(node);
    // A refresh replaces the cached instance, so the next query copies and reads the node's
    // pointer file again.
    if (info == null || refresh)
    {
      info = new RemoteInventoryInfo(node);
      instances.put(node, info);
    }
    return info;
  }

  /**
   * Whether the node has a central inventory.
   */
  public boolean isInventoryExists()
  {
    String location = getInventoryLocation();
    RemoteOperations remote = remoteOperations();
    // The node has an inventory only when inventory.xml exists in the XML_CONTENTS_DIR folder
    // under the location the pointer gives.
    return location != null && remote != null
           && remote.isFileExists(node, location + File.separator + InventoryInfo.XML_CONTENTS_DIR + File.separator
                                        + "inventory.xml");
  }

  /**
   * Whether the node's central inventory registers a home at the location.
   */
  public boolean isHomeWithLocationExist(String home)
  {
    if (home == null || !isInventoryExists())
      return false;
    InventoryManager manager = InventoryHandler.getDefaultInventoryManager();
    if (manager == null)
      return false;
    RemoteCentralInventory inventory = manager.getRemoteCentralInventory(node, getInventoryLocation());
    // Both paths are made absolute and normalized, so "/u01/app/../home" and "/u01/home" count as
    // the same home.
    File wanted = new File(home).getAbsoluteFile().toPath().normalize().toFile();
    for (OracleHome oracleHome : inventory.getHomes())
    {
      if (oracleHome.getLocation() != null
          && wanted.equals(new File(oracleHome.getLocation()).getAbsoluteFile().toPath().normalize().toFile()))
        return true;
    }
    return false;
  }

  /**
   * Whether the node's central inventory registers a home under the name.
   */
  public boolean isHomeWithNameExist(String name)
  {
    if (name == null || !isInventoryExists())
      return false;
    InventoryManager manager = InventoryHandler.getDefaultInventoryManager();
    if (manager == null)
      return false;
    for (OracleHome oracleHome : manager.getRemoteCentralInventory(node, getInventoryLocation()).getHomes())
    {
      // The name must match exactly, case included.
      if (name.equals(oracleHome.getName()))
        return true;
    }
    return false;
  }

  /**
   * The location that the node's inventory pointer file gives (inventory_loc), null when the node
   * has none.
   */
  private synchronized String getInventoryLocation()
  {
    if (read)
      return inventoryLocation;
    // Set before the read, so a missing pointer or failed read is not tried again; the result
    // stays null until getInstance(node, true).
    read = true;
    RemoteOperations remote = remoteOperations();
    String pointer = InventoryInfo.getInstance().getDefaultLocationFileLoc();
    // No copy is attempted when the pointer is absent on the node; inventoryLocation keeps its
    // null.
    if (remote == null || pointer == null || !remote.isFileExists(node, pointer))
      return null;
    File dir = null;
    try
    {
      // The copy lands in this folder under the pointer's own file name, which the next lines rely
      // on.
      dir = Files.createTempDirectory("oraInst_" + node).toFile();
      remote.copyFile(node, pointer, dir.getAbsolutePath());
      File copy = new File(dir, new File(pointer).getName());
      if (copy.isFile())
      {
        Properties properties = new Properties();
        InputStream in = new FileInputStream(copy);
        try
        {
          properties.load(in);
        }
        finally
        {
          in.close();
        }
        // A pointer without inventory_loc leaves the location null, which callers treat as no
        // inventory.
        inventoryLocation = properties.getProperty("inventory_loc");
      }
    }
    catch (IOException e)
    {
      // A failed copy or read is only logged, so the node counts as having no inventory.
      logger.log(Level.WARNING, "Unable to read the inventory pointer of node " + node, e);
    }
    finally
    {
      // Removes the copied file and then the folder; deleting the folder only succeeds once it is
      // empty.
      if (dir != null)
      {
        File[] files = dir.listFiles();
        if (files != null)
        {
          for (File file : files)
            file.delete();
        }
        dir.delete();
      }
    }
    return inventoryLocation;
  }

  private static RemoteOperations remoteOperations()
  {
    ClusterManager cluster = ClusterHandler.getDefaultClusterManager();
    // Null without a cluster manager, which every caller checks before any remote call.
    return (cluster != null) ? cluster.getRemoteOperations() : null;
  }
}
