/*
 * Restore step that has ExecuteRevertAction run the revert of the after action for one job, using
 * the job read from the BackBone it extends.
 */
package oracle.upgrade.autoupgrade.utils.rollback.actions;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.rollback.ExecuteRevertAction;
import oracle.upgrade.autoupgrade.utils.rollback.RestoreStep;
import oracle.upgrade.autoupgrade.utils.rollback.RollBackList;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class RevertAfterAction extends BackBone implements RestoreStep {

  private final UpgradeConfig uc;

  private final UpgLogger logger;

  /**
   * setJobId must run before runStep, because runStep reads the job through the inherited
   * getJob().
   */
  public RevertAfterAction(int jobId, UpgradeConfig uc, UpgLogger logger) {
    setJobId(jobId);
    this.uc = uc;
    this.logger = logger;
  }

  @Override
  public void runStep() {
    // The marker is passed as the enum constant's name string, not as the constant itself.
    ExecuteRevertAction.runRevertAfterAction(uc, getJob(),
        RollBackList.AFTER_ACTION_CALLED.name(), logger);
  }

}
