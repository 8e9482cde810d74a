/*
 * Runs the post-upgrade stage as a dispatcher action. executeStage marks the POSTUPGRADE stage as
 * running for the configured SID, hands the work to AutoUpgPostActions, then marks the stage
 * finished. Any failure from the post actions is logged with its text and passed on to the caller
 * unchanged.
 */
package oracle.upgrade.autoupgrade.dispatcher.facade.subsystems;

import oracle.commons.pojo.tracing.Operation;
import oracle.commons.pojo.tracing.Status;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.postupgrade.AutoUpgPostActions;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class ExecutePostUpgrade extends BackBone implements AutoUpgAction {
  private final Language lang;
  private final UpgradeConfig uc;
  private final UpgLogger logger;
  

  public ExecutePostUpgrade(final UpgradeConfig uc, final UpgLogger logger, final int jobId) {
    super();
    this.lang = Language.getInstance();
    setJobId(jobId);
    this.uc = uc;
    this.logger = logger;
  }

  @Override
  public boolean executeStage() throws AutoUpgException {
    // This object is created before the try block, so a failure while building it skips the error
    // logging below and propagates directly.
    final AutoUpgPostActions postActions = new AutoUpgPostActions(uc, logger, this.getJob().getJobId());
    try {
      updateAllFields(Stage.POSTUPGRADE, Operation.EXECUTING, Status.RUNNING, uc.getSID());
      this.logger.info(lang.entxt("STARTING_POSTUPGRADE"));
      postActions.runPostActions();
      // This line runs only when runPostActions returns normally; on an exception the FINISHED
      // update is skipped and the catch block logs and rethrows instead.
      updateAllFields(Stage.POSTUPGRADE, Operation.EXECUTING, Status.FINISHED, uc.getSID());
    } catch (AutoUpgException e) {
      logger.error(lang.entxt("FINISH_POSTUPGRADE_ERROR", e.toString()), e);
      throw e;
    }
    this.logger.info(lang.entxt("FINISH_POSTUPGRADE_SUCCESSFULLY"));
    return true;
  }

  @Override
  public void stopNow() {
  }

}
