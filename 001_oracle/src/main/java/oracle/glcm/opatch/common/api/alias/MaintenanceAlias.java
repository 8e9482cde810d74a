package oracle.glcm.opatch.common.api.alias;

/**
 * A maintenance alias, by key.
 */
public interface MaintenanceAlias
{
  String getMaintenanceAliasKey();
}
