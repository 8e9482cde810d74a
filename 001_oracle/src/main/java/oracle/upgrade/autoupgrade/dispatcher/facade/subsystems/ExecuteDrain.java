package oracle.upgrade.autoupgrade.dispatcher.facade.subsystems;

import oracle.commons.context.Constants;
import oracle.commons.pojo.tracing.Operation;
import oracle.commons.pojo.tracing.Status;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.drain.AutoUpgDrainActions;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * drainActions exists only once executeStage has run. Until then, the cleanup methods and stopNow
 * just log DRAIN_NEVER_RUN and return.
 */
public class ExecuteDrain extends BackBone implements AutoUpgAction {
  private final Language lang = Language.getInstance();
  private final UpgradeConfig uc;
  private final UpgLogger logger;

  private AutoUpgDrainActions drainActions;

  public ExecuteDrain(UpgradeConfig uc, UpgLogger logger, int jobId) {
    setJobId(jobId);
    this.uc = uc;
    this.logger = logger;
  }

  public boolean executeStage() throws AutoUpgException {
    // Create drain actions
    this.drainActions = new AutoUpgDrainActions(uc, this.logger, getJob().getJobId());
    // Progress moves from RUNNING to FINISHED. If runDrainActions throws, FINISHED is never
    // recorded.
    updateAllFields(Stage.DRAIN, Operation.EXECUTING, Status.RUNNING, uc.getSID());
    logger.info(lang.entxt("STARTIMG_DRAIN"));
    // Run all actions
    this.drainActions.runDrainActions();
    updateAllFields(Stage.DRAIN, Operation.EXECUTING, Status.FINISHED, uc.getSID());
    logger.info(lang.entxt("FINISH_DRAIN_SUCCESSFULLY"));
    return true;
  }
  // Public interface
  public void reinstateWindowsServices() throws AutoUpgException {
    // Nothing to do if the drain never ran
    if (drainActions == null) {
      logger.warn(lang.entxt("DRAIN_NEVER_RUN"));
      return;
    }
    // Reinstate Windows services
    if (Constants.IS_WINDOWS) drainActions.windowsWorkReinstate();
  }
  public void deleteUpgService() throws AutoUpgException {
    // Nothing to do if the drain never ran
    if (drainActions == null) {
      logger.warn(lang.entxt("DRAIN_NEVER_RUN"));
      return;
    }
    // Delete the upgrade service on Windows
    if (Constants.IS_WINDOWS) drainActions.deleteUpgService(false);
  }
  @Override public void stopNow() {
    // Nothing to do if the drain never ran
    if (drainActions == null) {
      logger.warn(lang.entxt("DRAIN_NEVER_RUN"));
      return;
    }
    // Interrupt all drain actions
    drainActions.stopNow();
  }
}
