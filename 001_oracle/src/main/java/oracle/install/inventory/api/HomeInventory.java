package oracle.install.inventory.api;

import com.fasterxml.jackson.databind.ser.impl.SimpleFilterProvider;

import java.io.File;
import java.util.List;

/**
 * The inventory of one Oracle home: its properties, products, components and patches.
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

  String toJSON(SimpleFilterProvider filter);
}
