package oracle.sysman.assistants.util.step;

import oracle.sysman.assistants.util.UtilResource;

/**
 * The steps of the assistants' sessions; getString gives a step's name as the utilities' messages
 * hold it. The database options' steps (OMS .. NET_EXTENSIONS) are named by DBOptionType, the upgrade
 * assistant's (UPGRADE_ASM, HA_NETWORK_UPDATE) by its DBMAStepID, the database assistant's
 * (INSTANCE_CREATION, INSTANCE_CREATION_OPS) by its DBCAStepID.
 */
public enum StepID
{
  HA_REGISTRATION_SIDB,
  OMS,
  JSERVER,
  SPATIAL,
  IMEDIA,
  XDB_PROTOCOLS,
  ORACLE_TEXT,
  SAMPLE_SCHEMA,
  CWMLITE,
  APEX,
  DV,
  NET_EXTENSIONS,
  UPGRADE_ASM,
  HA_NETWORK_UPDATE,
  NETWORK_UPDATE,
  DIR_SERVICE,
  LISTENER_CONFIGURATION,
  INSTANCE_CREATION,
  INSTANCE_CREATION_OPS;

  public static String getString(String key)
  {
    return UtilResource.getUtilResource().getMessageResource().getString(key);
  }
}
