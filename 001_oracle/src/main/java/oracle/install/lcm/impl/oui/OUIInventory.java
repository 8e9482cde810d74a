package oracle.install.lcm.impl.oui;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.install.inventory.InventoryHandler;
import oracle.install.inventory.api.CentralInventory;
import oracle.install.inventory.api.Component;
import oracle.install.inventory.api.HomeInventory;
import oracle.install.inventory.api.OracleHome;
import oracle.install.inventory.api.Patch;
import oracle.install.inventory.util.InventoryUtil;
import oracle.install.lcm.api.Inventory;
import oracle.install.lcm.bean.Home;

/**
 * The inventory as the universal installer keeps it: the inventory pointer file (the system
 * property oracle.installer.invPtrLoc, else /etc/oraInst.loc) names the central inventory
 * (inventory_loc) and its group (inst_group); the homes' inventories are read from their
 * ContentsXML files.
 */
public class OUIInventory implements Inventory
{
  private static final Logger logger = Logger.getLogger(OUIInventory.class.getName());

  public static final String INV_PTR_PROPERTY = "oracle.installer.invPtrLoc";
  private static final String DEFAULT_INV_PTR = "/etc/oraInst.loc";

  public boolean isCleanMachine()
  {
    return !isCentralInventoryExist();
  }

  public boolean isCentralInventoryExist()
  {
    String location = getDefaultInventory();
    return location != null && InventoryUtil.isCentralInventory(null, new File(location));
  }

  public String getDefaultInventory()
  {
    return getPointer().getProperty("inventory_loc");
  }

  public String getUnixGroup()
  {
    return getPointer().getProperty("inst_group");
  }

  public List<Home> getHomes()
  {
    List<Home> homes = new ArrayList<Home>();
    if (isCleanMachine())
      return homes;
    CentralInventory inventory =
      InventoryHandler.getDefaultInventoryManager().getCentralInventory(getDefaultInventory());
    for (OracleHome home : inventory.getHomes())
      homes.add(new Home(home.getName(), home.getLocation(), home.isCRS()));
    return homes;
  }

  public List<Home> getCRSHomes()
  {
    List<Home> homes = new ArrayList<Home>();
    for (Home home : getHomes())
    {
      if (home.isCRS())
        homes.add(home);
    }
    return homes;
  }

  public boolean isHomeExists(String home)
  {
    return find(home) != null;
  }

  public boolean isClusterHome(String home)
  {
    Home found = find(home);
    return found != null && found.isCRS();
  }

  public boolean isComponentInstalled(String home, String component)
  {
    return getComponentVersion(home, component) != null;
  }

  public String getComponentVersion(String home, String component)
  {
    for (Component c : getAllComponents(home))
    {
      if (c.getName().equals(component))
        return c.getVersion();
    }
    return null;
  }

  public List<String> getComponents(String home)
  {
    List<String> names = new ArrayList<String>();
    for (Component c : getAllComponents(home))
      names.add(c.getName());
    return names;
  }

  /**
   * The home's products (its top level components) and their components.
   */
  private List<Component> getAllComponents(String home)
  {
    List<Component> components = new ArrayList<Component>();
    Set<String> names = new HashSet<String>();
    HomeInventory inventory = getHomeInventory(home);
    if (inventory != null)
    {
      List<Component> all = new ArrayList<Component>(inventory.getProductComponents());
      all.addAll(inventory.getComponents());
      for (Component c : all)
      {
        if (names.add(c.getName()))
          components.add(c);
      }
    }
    return components;
  }

  public String getProductName(String home)
  {
    HomeInventory inventory = getHomeInventory(home);
    return (inventory == null || inventory.getProductComponent() == null) ? null
           : inventory.getProductComponent().getName();
  }

  public String getProductVersion(String home)
  {
    HomeInventory inventory = getHomeInventory(home);
    return (inventory == null || inventory.getProductComponent() == null) ? null
           : inventory.getProductComponent().getVersion();
  }

  public String getOracleHomeProperty(String home, String name)
  {
    HomeInventory inventory = getHomeInventory(home);
    return (inventory == null) ? null : inventory.getOracleHomeProperty(name);
  }

  public boolean isHomePatched(String home)
  {
    return !getPatches(home).isEmpty();
  }

  public boolean isBugFixed(String home, String bugs)
  {
    Set<String> fixed = new HashSet<String>();
    for (Patch patch : getPatches(home))
    {
      if (patch.getBugs() != null)
        fixed.addAll(patch.getBugs());
    }
    for (String bug : bugs.split(","))
    {
      if (bug.trim().length() > 0 && !fixed.contains(bug.trim()))
        return false;
    }
    return true;
  }

  private Home find(String home)
  {
    if (home == null)
      return null;
    File dir = new File(home).getAbsoluteFile();
    for (Home h : getHomes())
    {
      if (new File(h.getLocation()).getAbsoluteFile().equals(dir))
        return h;
    }
    return null;
  }

  private HomeInventory getHomeInventory(String home)
  {
    if (home == null || !InventoryUtil.isOracleHome(new File(home)))
      return null;
    return InventoryHandler.getDefaultInventoryManager().getHomeInventory(home);
  }

  private List<Patch> getPatches(String home)
  {
    HomeInventory inventory = getHomeInventory(home);
    if (inventory == null || inventory.getPatchInventory() == null)
      return new ArrayList<Patch>();
    return inventory.getPatchInventory().getPatches();
  }

  private static Properties getPointer()
  {
    Properties pointer = new Properties();
    File file = new File(System.getProperty(INV_PTR_PROPERTY, DEFAULT_INV_PTR));
    if (!file.isFile())
      return pointer;
    try (InputStream in = new FileInputStream(file))
    {
      pointer.load(in);
    }
    catch (IOException e)
    {
      logger.log(Level.WARNING, "Cannot read the inventory pointer " + file, e);
    }
    return pointer;
  }
}
