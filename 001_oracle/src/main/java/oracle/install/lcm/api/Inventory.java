package oracle.install.lcm.api;

import java.util.List;

import oracle.install.lcm.bean.Home;

/**
 * The central inventory of this host and the inventories of the homes it registers.
 */
public interface Inventory
{
  /** Whether no central inventory is set up here. */
  boolean isCleanMachine();

  boolean isCentralInventoryExist();

  /** The location of the central inventory, null when there is none. */
  String getDefaultInventory();

  /** The group that owns the central inventory, null when there is none. */
  String getUnixGroup();

  List<Home> getHomes();

  List<Home> getCRSHomes();

  boolean isHomeExists(String home);

  boolean isClusterHome(String home);

  boolean isComponentInstalled(String home, String component);

  /** The version of the component in the home, null when it is not installed there. */
  String getComponentVersion(String home, String component);

  List<String> getComponents(String home);

  String getProductName(String home);

  String getProductVersion(String home);

  String getOracleHomeProperty(String home, String name);

  boolean isHomePatched(String home);

  /** Whether the patches of the home fix every bug of the list (numbers separated by commas). */
  boolean isBugFixed(String home, String bugs);
}
