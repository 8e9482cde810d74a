package oracle.glcm.opatch.common.api.alias.action;

import java.util.Set;

/**
 * What a patch's maintenance alias file asks of the home: the aliases to add and the mappings of
 * aliases to artifacts.
 */
public interface MaintenanceAliasActionHolder
{
  Set<MaintenanceAliasAction> getMaintenanceAliasActions();

  Set<MappingAction> getMappingActions();
}
