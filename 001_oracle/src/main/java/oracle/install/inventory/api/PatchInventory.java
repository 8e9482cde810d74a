package oracle.install.inventory.api;

import java.util.List;

/**
 * The patches applied to an Oracle home.
 */
public interface PatchInventory
{
  List<Patch> getPatches();

  /**
   * Adds what the patch tool recorded of each patch to it.
   */
  void updateOPatchDetails();
}
