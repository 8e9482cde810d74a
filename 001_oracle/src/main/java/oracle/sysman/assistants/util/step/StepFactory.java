package oracle.sysman.assistants.util.step;

import oracle.sysman.assistants.util.step.hasi.HASIDBRegistrationStep;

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
   * @return a new step of the ID, as getStep: null for a step whose class the program does not
   *         have (the directory service's, DIR_SERVICE, is not in the build)
   */
  public static BasicStep getBasicStep(StepID id)
  {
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
