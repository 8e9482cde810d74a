package oracle.glcm.opatch.common.api;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Creates the patch tooling's objects: patches from their locations, deploy artifacts, the
 * configuration inventories, and component check results.
 */
public abstract class BasePatchFactory
{
  /**
   * The patch at a patch location, of the type its layout shows.
   */
  public abstract Patch createPatch(String patchLocation)
      throws PatchNotFoundException, PatchMetadataLoadingException, InvalidPatchMetadataException;

  public abstract PatchDeployArtifact createPatchDeployArtifact() throws PatchMetadataLoadingException;

  public abstract PatchConfigInventory createPatchConfigInventory(String instanceDir)
      throws FileNotFoundException, DomainInventoryLoadingException;

  public abstract SystemPatchZip createSystemPatchZip(InputStream is)
      throws IOException, PatchMetadataLoadingException;

  public abstract DomainConfigInventory getDomainConfigInventory(String domainDirectoryDir)
      throws FileNotFoundException, DomainInventoryLoadingException, DomainInventoryUpdatingException;

  public abstract ComponentCheckResult createComponentCheckResult(PatchInventory.Component component);
}
