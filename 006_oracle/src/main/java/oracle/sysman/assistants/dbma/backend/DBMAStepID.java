package oracle.sysman.assistants.dbma.backend;

import oracle.sysman.assistants.util.step.StepID;

/**
 * The steps of the upgrade assistant's session; getString gives a step's name as the assistant's
 * messages (MessageList of this package) hold it.
 */
public class DBMAStepID
{
  public static final StepID UPGRADE_ASM = StepID.UPGRADE_ASM;
  public static final StepID HA_NETWORK_UPDATE = StepID.HA_NETWORK_UPDATE;

  private DBMAStepID()
  {
  }

  public static String getString(String key)
  {
    return BackendResource.getBackendResource().getMessageResource().getString(key);
  }
}
