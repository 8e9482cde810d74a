package oracle.sysman.assistants.util.step.dboption;

import oracle.sysman.assistants.util.step.Step;
import oracle.sysman.assistants.util.step.StepID;

/**
 * The step that configures a database option (DBOptionType) in the database; the program has no
 * option's step yet (StepFactory gives none).
 */
public abstract class DBOptionStep extends Step
{
  protected DBOptionStep(StepID id, String name, int progressUnits)
  {
    super(id, name, progressUnits);
  }
}
