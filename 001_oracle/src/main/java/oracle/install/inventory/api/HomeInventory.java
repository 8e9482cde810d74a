package oracle.install.inventory.api;

import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;

import java.io.File;
import java.util.List;

/**
 * The inventory of one home: its properties, products, components and patches.
 */
public interface HomeInventory
{
  File getHomeDir();

  /**
   * @return the value of the home's property (ORACLE_BASE, ...), null when it has none
   */
  String getOracleHomeProperty(String name);

  /**
   * @return the home's main product
   */
  Component getProductComponent();

  List<Component> getProductComponents();

  List<Component> getProductSubComponents(Component product);

  List<Component> getComponents();

  /**
   * @return the release update version the main product was brought to, null when none
   */
  String getProductUpgradeVersion();

  PatchInventory getPatchInventory();

  /**
   * @return the home's base (its ORACLE_BASE property), null when it has none
   */
  String getOracleBase();

  /**
   * @return the platform the home was built for (its update server platform's name)
   */
  String getArchitecture();

  /**
   * @return the id of the platform the home was built for, 0 when it is not known
   */
  int getAruId();

  String toJSON(SimpleFilterProvider filter);
}
