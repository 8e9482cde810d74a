package oracle.glcm.opatch.common.api;

import java.util.List;

import oracle.glcm.opatch.common.api.alias.action.MaintenanceAliasActionHolder;

/**
 * A patch found at a patch location, with its metadata: inventories, actions, deploy artifacts,
 * maintenance aliases, and the patches it is made of.
 */
public interface Patch
{
  String getPatchId();

  String getPatchUpi();

  String getPatchDescription();

  List<PatchInventory.Component> getComponents();

  List<PatchInventory> getPatchInventories();

  List<PatchActions> getActions();

  List<PatchDeployArtifact> getPatchDeployArtifacts();

  List<MaintenanceAliasActionHolder> getMaintenanceAliasActionHolders();

  List<Patch> getSubPatches();

  /**
   * Writes the patch's metadata files into another patch location.
   */
  void cloneMetadata(String destinationPatchLoc) throws PatchMetadataWritingException;
}
