package oracle.sysman.assistants.util.step;

import oracle.sysman.assistants.util.UtilResource;

/**
 * The steps of the assistants' sessions; getString gives a step's name as the utilities' messages
 * hold it.
 */
public enum StepID
{
  HA_REGISTRATION_SIDB;

  public static String getString(String key)
  {
    return UtilResource.getUtilResource().getMessageResource().getString(key);
  }
}
