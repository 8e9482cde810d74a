package oracle.install.inventory.api;

import java.util.List;

/**
 * The patches applied to a home.
 */
public interface PatchInventory
{
  List<Patch> getPatches();

  /**
   * Adds what the patch tool recorded of each patch to it.
   */
  void updateOPatchDetails();

  /**
   * @return whether a patch of the same id is applied to the home
   */
  default boolean isPatchInstalled(Patch patch)
  {
    List<Patch> patches = getPatches();
    if (patches != null)
      for (Patch installed : patches)
        if (installed.getPatchId() != null && installed.getPatchId().equals(patch.getPatchId()))
          return true;
    return false;
  }
}
