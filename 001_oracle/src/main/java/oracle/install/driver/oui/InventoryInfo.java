package oracle.install.driver.oui;

import java.io.File;

import oracle.install.commons.base.driver.common.SetupDriver;
import oracle.install.lcm.bean.Home;
import oracle.install.lcm.managers.InstallManager;

/**
 * The central inventory of this host as the universal installer's driver sees it: the names under
 * which it registers the Oracle homes.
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
   * The Oracle base of the home at the location, as the central inventory's library knows it.
   */
  public String getBaseForLocation(String location)
  {
    return oracle.install.library.util.InventoryInfo.getInstance().getBaseForLocation(location);
  }

  /**
   * The Oracle home name that the installer's command line gives (ORACLE_HOME_NAME=NAME), null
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
