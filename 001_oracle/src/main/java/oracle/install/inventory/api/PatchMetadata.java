package oracle.install.inventory.api;

import java.io.File;

/**
 * What the patch tool keeps of an applied patch: its storage directory under the home's
 * .patch_storage, named after the patch and the time it was applied.
 */
public class PatchMetadata
{
  private final File storageDir;

  public PatchMetadata(File storageDir)
  {
    this.storageDir = storageDir;
  }

  @Override
  public String toString()
  {
    return "Patch storage : " + storageDir.getPath();
  }
}
