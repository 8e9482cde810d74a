/*
 * Hands out the builders of a home's maintenance alias record: alias records by key, patch records
 * by unique id, and a combined record over given sets of both.
 */
package oracle.glcm.opatch.common.api.alias.patch;

import java.util.Set;

/**
 * Hands out the builders of a home's maintenance alias record.
 */
public interface MaintenanceAliasPatchBuilderFactory
{
  MaintenanceAliasRec.Builder getMaintenanceAliasRecBuilder(String maintenanceAliasKey);

  PatchRec.Builder getPatchRecBuilder(String upi);

  MaintenanceAliasPatchRec.Builder getMaintenanceAliasPatchRecBuilder(Set<MaintenanceAliasRec> maintenanceAliasRecs,
                                                                      Set<PatchRec> patchRecs);
}
