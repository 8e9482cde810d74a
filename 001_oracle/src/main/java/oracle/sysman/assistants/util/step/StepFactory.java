package oracle.sysman.assistants.util.step;

import oracle.sysman.assistants.util.step.hasi.HASIDBRegistrationStep;
import oracle.sysman.assistants.util.step.network.DirServiceStep;

/**
 * The steps of the assistants' sessions by their ID: a new step of the class that does it, or
 * null for a step whose class the program does not have (the database options' steps).
 */
public class StepFactory
{
  private StepFactory()
  {
  }

  /**
   * @return a new step of the ID: those of getStep, and the directory service's (DIR_SERVICE)
   */
  public static BasicStep getBasicStep(StepID id)
  {
    if (id == StepID.DIR_SERVICE)
    {
      return new DirServiceStep();
    }
    return getStep(id);
  }

  public static Step getStep(StepID id)
  {
    switch (id)
    {
      case HA_REGISTRATION_SIDB:
        return new HASIDBRegistrationStep();
      default:
        return null;
    }
  }
}
