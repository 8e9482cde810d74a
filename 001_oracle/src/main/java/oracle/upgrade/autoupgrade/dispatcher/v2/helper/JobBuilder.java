package oracle.upgrade.autoupgrade.dispatcher.v2.helper;

import oracle.commons.dispatcher.JobStageValidation;
import oracle.commons.dispatcher.helper.CommonJobBuilder;
import oracle.commons.dispatcher.helper.GenericAction;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgDefinition;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgStage;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.JobDefinitionCreator;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Builder for running jobs. It is based on the AutoUpgDefinition.
 */
public class JobBuilder extends CommonJobBuilder<Stage, 
                                                         AutoUpgException, 
                                                         AutoUpgAction, 
                                                         JobStageValidation, 
                                                         AutoUpgStage, 
                                                         AutoUpgDefinition, 
                                                         JobBuilder> {


  /**
   * Creates the builder with an empty SETUP stage already added.
   */
  public JobBuilder(JobDefinitionCreator creator, UpgLogger logger)
  {
    // Every built job therefore starts with a no-op SETUP stage after the DISPATCH stage given to
    // the base builder.
    super(AutoUpgStage::new, creator, logger, Stage.DISPATCH);
    addGenericMethod(Stage.SETUP, () -> {}, true);
  }
  
  /**
   * A commodity of getting a generic action. 
   */
  @Override
  public AutoUpgAction getGenericAction(final GenericAction<AutoUpgException> genericAction)
  {
    // A generic action cannot be interrupted, because stopNow does nothing. executeStage reports
    // success whenever the action returns without throwing.
    return new AutoUpgAction() {

      @Override
      public void stopNow()
      {
      }

      @Override
      public boolean executeStage() throws AutoUpgException
      {
        genericAction.executeAction();
        return true;
      }
    };
  }
  
  
  
  /**
   * Adds the given stage to the job.
   */
  public JobBuilder addAutoUpgradeStage(Stage action)
  {
    return addAutoUpgradeStageIf(true, action);
  }

  /**
   * Adds the given stage to the job only if the condition holds.
   * Same as {@link #addAutoUpgradeStage(Stage)} except for conditionality.
   */
  public JobBuilder addAutoUpgradeStageIf(boolean condition, Stage action)
  {
    // When the condition is false, the stage is not added, but the builder is still returned for
    // chaining.
    return super.addJobStageIf(condition, action);
  }
  
  @Override
  public AutoUpgDefinition create()
  {
    // Built from the stages added so far, including the initial SETUP stage.
    return new AutoUpgDefinition(stages, logger);
  }

}
