package oracle.glcm.opatch.common.api.install;

import java.io.IOException;

/**
 * Records patches in a home's inventory.
 */
public interface HomeOperations
{
  /**
   * Applies what the patch does to the components of the home's inventory.
   */
  void processPatch(PatchInfo patchInfo) throws IOException;

  void addPatchToInventory(PatchInfo patchInfo) throws IOException;

  void saveInventory() throws IOException;
}
