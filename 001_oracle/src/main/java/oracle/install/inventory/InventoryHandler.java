package oracle.install.inventory;

import java.util.Iterator;
import java.util.ServiceLoader;

import oracle.install.inventory.api.InventoryManager;

/**
 * Gives the inventory manager that the program registers as the service of InventoryManager.
 */
public final class InventoryHandler
{
  /**
   * The system property by which a caller asks that the inventory's XML files be read without
   * the external entity check (the installer's comparison of two homes' patches sets it); the
   * inventory reader here reads no external entities either way, so it needs no check to skip.
   */
  public static final String SKIP_XXE_DISABLE = "oracle.install.inventory.skipXXEDisable";

  private InventoryHandler()
  {
  }

  /**
   * @return the registered inventory manager, null when none is
   */
  public static InventoryManager getDefaultInventoryManager()
  {
    Iterator<InventoryManager> managers = ServiceLoader.load(InventoryManager.class).iterator();
    return managers.hasNext() ? managers.next() : null;
  }
}
