package oracle.install.driver.oui;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.lcm.bean.Home;
import oracle.install.lcm.managers.InstallManager;

/**
 * The central inventory of this host as the universal installer's driver sees it: the names under
 * which it registers the homes.
 */
public class InventoryInfo
{
  private static InventoryInfo instance;

  protected InventoryInfo()
  {
  }

  public static synchronized InventoryInfo getInstance()
  {
    if (instance == null)
      instance = new InventoryInfo();
    return instance;
  }

  /**
   * The name of the home that the central inventory registers at the location (the same folder,
   * however written), null when it registers none there.
   */
  public String getNameForLocation(String location)
  {
    if (location == null)
      return null;
    File wanted = new File(location).getAbsoluteFile().toPath().normalize().toFile();
    for (Home home : InstallManager.getInventory().getHomes())
    {
      if (home.getLocation() != null && wanted.equals(new File(home.getLocation()).getAbsoluteFile().toPath().normalize().toFile()))
        return home.getName();
    }
    return null;
  }

  /**
   * The base of the home at the location, as the central inventory's library knows it.
   */
  public String getBaseForLocation(String location)
  {
    return oracle.install.library.util.InventoryInfo.getInstance().getBaseForLocation(location);
  }

  /**
   * The central inventory's location that the inventory pointer gives, as the central inventory's
   * library knows it.
   */
  public String getDefaultInventoryLoc()
  {
    return oracle.install.library.util.InventoryInfo.getInstance().getDefaultInventoryLoc();
  }

  /**
   * Whether this host has a central inventory, as the central inventory's library knows it.
   */
  public boolean isInventoryExist()
  {
    return oracle.install.library.util.InventoryInfo.getInstance().isInventoryExist();
  }

  /**
   * A name for a new home: the prefix, then _1, _2, ... the first that the central inventory does
   * not register yet, nor the inventories of the nodes that can be read (RemoteInventoryInfo).
   */
  public String computeOracleHomeName(List<String> nodes, String prefix)
  {
    Set<String> used = new HashSet<String>();
    for (Home home : InstallManager.getInventory().getHomes())
    {
      if (home.getName() != null)
        used.add(home.getName().toLowerCase());
    }
    List<RemoteInventoryInfo> remotes = new ArrayList<RemoteInventoryInfo>();
    for (String node : (nodes == null) ? new ArrayList<String>() : nodes)
    {
      RemoteInventoryInfo remote = RemoteInventoryInfo.getInstance(node);
      if (remote != null)
        remotes.add(remote);
    }
    for (int i = 1; ; i++)
    {
      String name = prefix + "_" + i;
      boolean free = !used.contains(name.toLowerCase());
      for (RemoteInventoryInfo remote : remotes)
        free = free && !remote.isHomeWithNameExist(name);
      if (free)
        return name;
    }
  }

  /**
   * The home name that the installer's command line gives (ORACLE_HOME_NAME=NAME), null
   * when it gives none.
   */
  public String getPresetHomeName()
  {
    SetupDriver<?> driver = SetupDriver.getInstance();
    if (driver == null || driver.getCommandLineArgs() == null)
      return null;
    String name = driver.getCommandLineArgs().getProperty("ORACLE_HOME_NAME");
    return (name == null || name.trim().length() == 0) ? null : name.trim();
  }
}
