package oracle.glcm.opatch.common.api.alias.action;

import oracle.glcm.opatch.common.api.alias.MaintenanceAlias;

/**
 * Adds a maintenance alias to the home.
 */
public interface MaintenanceAliasAction
{
  MaintenanceAlias getMaintenanceAlias();
}
