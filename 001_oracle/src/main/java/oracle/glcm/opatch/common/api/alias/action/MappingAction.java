package oracle.glcm.opatch.common.api.alias.action;

/**
 * Maps a maintenance alias of the home to artifacts.
 */
public interface MappingAction
{
  String getMaintenanceAliasKey();
}
