package oracle.glcm.opatch.common.api.alias.patch;

import java.util.Set;

/**
 * A home's record of maintenance aliases and the patches applied to it.
 */
public interface MaintenanceAliasPatchRec
{
  Set<MaintenanceAliasRec> getMaintenanceAliasRecs();

  Set<PatchRec> getPatchRecs();

  void addMaintenanceAliasRec(MaintenanceAliasRec maintenanceAliasRec);

  void addPatchRec(PatchRec patchRec);

  /** Builds a MaintenanceAliasPatchRec. */
  interface Builder
  {
    MaintenanceAliasPatchRec build();
  }
}
