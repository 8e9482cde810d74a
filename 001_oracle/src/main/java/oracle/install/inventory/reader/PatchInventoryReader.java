package oracle.install.inventory.reader;

import java.util.List;

import oracle.install.inventory.InventoryHandler;
import oracle.install.inventory.api.InventoryManager;
import oracle.install.inventory.api.Patch;
import oracle.install.inventory.api.PatchInventory;

/**
 * The patches of a home, read from the home's inventory through the registered inventory
 * manager when they are first asked for.
 */
public class PatchInventoryReader implements PatchInventory
{
  private final String home;
  private PatchInventory inventory;

  public PatchInventoryReader(String home)
  {
    this.home = home;
  }

  private synchronized PatchInventory inventory()
  {
    if (inventory == null)
    {
      InventoryManager manager = InventoryHandler.getDefaultInventoryManager();
      if (manager == null)
        throw new IllegalStateException("No inventory manager is registered");
      inventory = manager.getHomeInventory(home).getPatchInventory();
    }
    return inventory;
  }

  public List<Patch> getPatches()
  {
    return inventory().getPatches();
  }

  public void updateOPatchDetails()
  {
    inventory().updateOPatchDetails();
  }
}
