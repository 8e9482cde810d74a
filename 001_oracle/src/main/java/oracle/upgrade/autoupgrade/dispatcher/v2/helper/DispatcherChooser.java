/*
 * Selects a job definition from the deploy mode and, for deploy modes, from the config's work
 * option. It then registers that definition, publishes its stage queue to progress tracking and
 * wraps it in a RunAutoUpgradeJob dispatcher. getDispatcher is the entry point, and
 * getJobDefinition holds the selection. An unhandled mode or work option raises
 * IllegalArgumentException naming it.
 */
package oracle.upgrade.autoupgrade.dispatcher.v2.helper;

import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgDefinition;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.JobDefinitionCreator;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.RunAutoUpgradeJob;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.StandardDispatcher;
import oracle.upgrade.autoupgrade.dispatcher.v2.jobs.Analyze;
import oracle.upgrade.autoupgrade.dispatcher.v2.jobs.DistributedUpgrade;
import oracle.upgrade.autoupgrade.dispatcher.v2.jobs.Fixups;
import oracle.upgrade.autoupgrade.dispatcher.v2.jobs.Non20Deploy;
import oracle.upgrade.autoupgrade.dispatcher.v2.jobs.NonCDB2PDBDeploy;
import oracle.upgrade.autoupgrade.dispatcher.v2.jobs.NormalDeploy;
import oracle.upgrade.autoupgrade.dispatcher.v2.jobs.PostUpgrade;
import oracle.upgrade.autoupgrade.dispatcher.v2.jobs.ProactiveFxDeploy;
import oracle.upgrade.autoupgrade.dispatcher.v2.jobs.SameVersionDeploy;
import oracle.upgrade.autoupgrade.dispatcher.v2.jobs.UnplugPlugDeploy;
import oracle.upgrade.autoupgrade.dispatcher.v2.jobs.UnplugRelocate;
import oracle.upgrade.autoupgrade.dispatcher.v2.jobs.Upgrade;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.TuneSetting;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * When called with what work we need to execute for a given configuration, returns the dispatcher
 * that should execute. 
 */
public class DispatcherChooser
{
  private static final Language lang = Language.getInstance();
  
  public static StandardDispatcher getDispatcher(DeployMode mode, UpgradeJob job, UpgradeConfig uc, UpgLogger logger)
  {
    // getV2Dispatcher either throws or returns a present Optional, so this orElseThrow does not
    // fire on the shown paths.
    return getV2Dispatcher(mode, job, uc, logger).orElseThrow(IllegalStateException::new);
  }

  private static Optional<StandardDispatcher> getV2Dispatcher(
        DeployMode mode, UpgradeJob job, UpgradeConfig uc, UpgLogger logger)
  {
    AutoUpgDefinition def = getJobDefinition(mode, job, uc, logger);
    // Registered against uc, the same key later passed to getStageOrder, so stage-order lookups
    // for this config use this definition.
    JobDefinitions.getInstance().addJobDefinition(uc, def);
    // DISPATCH is removed and definition order is kept. For example, stages [DISPATCH, SETUP,
    // DBUPGRADE] yield the queue ["SETUP", "DBUPGRADE"].
    final List<Stage> stagesRun = def.getStages().stream().filter(stage -> stage != Stage.DISPATCH).collect(Collectors.toList());
    logger.info(lang.entxt("JOB_Q", stagesRun));
    final String[] stageNameArray = stagesRun.stream().map(Enum::name).toArray(String[]::new);
    // The queue is stored for this job id through a fresh BackBone, so progress reporting sees the
    // stages before any of them run.
    new BackBone(job.getJobId()).setProgressJobStageQueue(stageNameArray);
    return Optional.of(new RunAutoUpgradeJob(job, def, logger));
  }

  /**
   * Returns the job definition that is needed for the action requested.
   */
  static AutoUpgDefinition getJobDefinition(
      DeployMode mode, UpgradeJob job, UpgradeConfig uc, UpgLogger logger)
  {
    final JobDefinitionCreator creator;
    switch (mode)
    {
    case ANALYZE:
      creator = new Analyze(uc, job, logger);
      break;

    case FIXUPS:
      creator = new Fixups(uc, job, logger);
      break;

    case UPGRADE:
      // DistributedUpgrade is chosen only when this instance is a follower and the
      // DISTRIBUTED_UPGRADE tune setting is present. A leader, or a config without the setting,
      // gets plain Upgrade.
      final boolean fInstance = UpgradeSettings.getInstance().isFollower() && 
                                uc.getTuneSetting(TuneSetting.DISTRIBUTED_UPGRADE).isPresent();

      creator = fInstance ?
                 new DistributedUpgrade(uc, job, logger) :
                 new Upgrade(uc, job, logger);
      break;

    case POSTFIXUPS:
      creator = new PostUpgrade(uc, job, logger);
      break;
    
    // Both modes select by work option alone, so FAST_DEPLOY gets the same creator as DEPLOY.
    case DEPLOY:
    case FAST_DEPLOY:
      
      final WorkOption workOption = uc.getWorkOption();
      
      switch (workOption)
      {
      case normal:
        creator = new NormalDeploy(uc, job, logger);
        break;
       
      case noncdb20:
        creator = new Non20Deploy(uc, job, logger);
        break;
        
      case noncdb2pdb:
        creator = new NonCDB2PDBDeploy(uc, job, logger);
        break;
        
      case sameverpdb:
        creator = new SameVersionDeploy(uc, job, logger);
        break;

      case unplugPlug:
        creator = new UnplugPlugDeploy(uc, job, logger);
        break;
        
      case unplugRelocate:
        creator = new UnplugRelocate(uc, job, logger);
        break;
        
      case proactiveFixups:
        creator = new ProactiveFxDeploy(uc, job, logger);
        break;

      default:
        throw new IllegalArgumentException(workOption.name());
      }
      break;
      
    default:
      throw new IllegalArgumentException(mode.name());
    }
    // The chosen creator builds the definition, typically through JobBuilder, which already
    // includes an empty SETUP stage.
    return creator.getDefinition();
  }
}
