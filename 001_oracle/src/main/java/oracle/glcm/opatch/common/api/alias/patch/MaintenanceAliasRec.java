package oracle.glcm.opatch.common.api.alias.patch;

import java.util.Set;

/**
 * A maintenance alias of the home with the unique ids of the patches that brought it.
 */
public interface MaintenanceAliasRec
{
  String getMaintenanceAliasKey();

  Set<String> getPatchUpis();

  void addPatchUpi(String patchUpi);

  /** Builds a MaintenanceAliasRec for a key. */
  interface Builder
  {
    Builder setPatchUpis(Set<String> patchUpis);

    MaintenanceAliasRec build();
  }
}
