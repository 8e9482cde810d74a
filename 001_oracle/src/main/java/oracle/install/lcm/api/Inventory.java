package oracle.install.lcm.api;

import java.util.List;
import java.util.Map;

import oracle.install.lcm.bean.Home;
import oracle.install.lcm.bean.NameVersion;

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

  /** The homes whose product (top level component) of that name is of a version in the range (both ends in), with the version. */
  Map<Home, String> getHomes(String component, String startVersion, String endVersion);

  boolean isHomeExists(String home);

  boolean isClusterHome(String home);

  boolean isComponentInstalled(String home, String component);

  /** The version of the component in the home, null when it is not installed there. */
  String getComponentVersion(String home, String component);

  List<String> getComponents(String home);

  String getProductName(String home);

  String getProductVersion(String home);

  /** The versions (each once) that the home records for the component of that name. */
  List<String> getProductVersion(String home, String component);

  String getOracleHomeProperty(String home, String name);

  boolean isHomePatched(String home);

  /** Whether the patches of the home fix every bug of the list (numbers separated by commas). */
  boolean isBugFixed(String home, String bugs);

  /** The nodes that the central inventory lists for the home (empty for a home of one node). */
  List<String> getNodes(String home);

  /** Whether a central inventory can be set up at the location. */
  boolean validateInvLocForSetup(String location);

  /** The version of the latest patch set applied to the component in the home, null when none is. */
  String getComponentPatchVersion(String home, String component);

  /** The products (top level components) of the home. */
  List<NameVersion> getProducts(String home);

  /** The install type that the component of the home was installed with, null when none is recorded. */
  String getProductInstallType(String home, String component);

  /** The value of the component's variable in the home, null when the home does not record it. */
  String getComponentVariableValue(String home, String component, String variable);
}
