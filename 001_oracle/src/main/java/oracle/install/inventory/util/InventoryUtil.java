package oracle.install.inventory.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import oracle.install.inventory.ClusterHandler;
import oracle.install.inventory.api.ClusterManager;
import oracle.install.inventory.api.RemoteOperations;
import oracle.install.lcm.managers.InstallManager;
import oracle.install.library.util.InstallHelper;
import oracle.install.library.util.InventoryInfo;

/**
 * Checks of inventory locations and homes, here or on a node, and the tool's JSON and file
 * names.
 */
public final class InventoryUtil
{
  private static final String CENTRAL_INVENTORY_FILE = "ContentsXML" + File.separator + "inventory.xml";
  private static final String HOME_INVENTORY_FILE =
    "inventory" + File.separator + "ContentsXML" + File.separator + "comps.xml";
  private static final String INVENTORY_LOC = "inventory_loc";

  private InventoryUtil()
  {
  }

  /**
   * Whether the directory holds a central inventory (ContentsXML/inventory.xml); on the node,
   * when one is given.
   */
  public static boolean isCentralInventory(String node, File dir)
  {
    return dir != null && exists(node, new File(dir, CENTRAL_INVENTORY_FILE));
  }

  /**
   * Whether the directory is a home, with the inventory of its components
   * (inventory/ContentsXML/comps.xml); on the node, when one is given.
   */
  public static boolean isOracleHome(String node, File dir)
  {
    return dir != null && exists(node, new File(dir, HOME_INVENTORY_FILE));
  }

  public static boolean isOracleHome(File dir)
  {
    return isOracleHome(null, dir);
  }

  private static boolean exists(String node, File file)
  {
    if (node == null || node.isEmpty())
    {
      return file.isFile();
    }
    ClusterManager cluster = ClusterHandler.getDefaultClusterManager();
    RemoteOperations remote = cluster != null ? cluster.getRemoteOperations() : null;
    return remote != null && remote.isFileExists(node, file.getAbsolutePath());
  }

  /**
   * The central inventory that an inventory pointer file (oraInst.loc) names by inventory_loc;
   * null when it names none.
   */
  public static File getCentralInventoryByPtr(File invPtr)
  {
    Properties pointer = new Properties();
    try (InputStream in = new FileInputStream(invPtr))
    {
      pointer.load(in);
    }
    catch (IOException e)
    {
      throw new UncheckedIOException("Cannot read " + invPtr, e);
    }
    String location = pointer.getProperty(INVENTORY_LOC);
    return location != null && !location.trim().isEmpty() ? new File(location.trim()) : null;
  }

  /**
   * @return the central inventory that this host's pointer file names (the installer's
   *         -Doracle.installer.invPtrLoc, else /etc/oraInst.loc), null when it names none
   */
  public static String getInventoryLoc()
  {
    return InstallManager.getInventory().getDefaultInventory();
  }

  /**
   * @return where a central inventory is made on a host that has none: beside the session's
   *         base (ORACLE_BASE=...), as the installer computes it
   */
  public static String getDefaultInventoryDir()
  {
    return InventoryInfo.computeInventoryLocation(InstallHelper.getValue("ORACLE_BASE"));
  }

  /**
   * @return whether this host has no central inventory yet
   */
  public static boolean isCleanMachine()
  {
    return InstallManager.getInventory().isCleanMachine();
  }

  /**
   * The JSON documents as one JSON array.
   */
  public static String getMergedJson(List<String> jsons)
  {
    ObjectMapper mapper = new ObjectMapper();
    mapper.enable(SerializationFeature.INDENT_OUTPUT);
    ArrayNode merged = mapper.createArrayNode();
    try
    {
      for (String json : jsons)
      {
        merged.add(mapper.readTree(json));
      }
      return mapper.writeValueAsString(merged);
    }
    catch (IOException e)
    {
      throw new UncheckedIOException(e);
    }
  }

  /**
   * The current time for file names, as 2026-12-16_14-05-09.
   */
  public static String getCurrentTimeStamp()
  {
    return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss").format(new Date());
  }
}
