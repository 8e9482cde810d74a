package oracle.install.inventory;

import java.util.Iterator;
import java.util.ServiceLoader;

import oracle.install.inventory.api.InventoryManager;

/**
 * Gives the inventory manager that the program registers as the service of InventoryManager.
 */
public final class InventoryHandler
{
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
