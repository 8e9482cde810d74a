package oracle.sysman.assistants.dbca.backend;

import oracle.sysman.assistants.util.step.StepID;

/**
 * The steps of the database configuration assistant's session (the instance's creation).
 */
public class DBCAStepID
{
  public static final StepID INSTANCE_CREATION = StepID.INSTANCE_CREATION;
  /** the instances of a cluster database */
  public static final StepID INSTANCE_CREATION_OPS = StepID.INSTANCE_CREATION_OPS;

  private DBCAStepID()
  {
  }
}
