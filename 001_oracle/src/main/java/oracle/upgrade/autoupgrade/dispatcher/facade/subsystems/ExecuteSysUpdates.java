/*
 * Chooses at run time, from the deploy mode, between deploying and upgrading system updates, then
 * forwards both the stage run and stop requests to the chosen action. The chosen action is kept in
 * a field so that stopNow can reach the one that was started.
 */
package oracle.upgrade.autoupgrade.dispatcher.facade.subsystems;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.sysupdates.DeploySystemUpdates;
import oracle.upgrade.autoupgrade.sysupdates.UpgradeSystemUpdates;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class ExecuteSysUpdates extends BackBone implements AutoUpgAction {
  private final UpgradeConfig uc;
  private final UpgLogger logger;
  private final DeployMode deployMode;
  private AutoUpgAction newAction = null;

  public ExecuteSysUpdates(final UpgradeConfig uc, final UpgLogger logger, final int jobId, final DeployMode deployMode) {
    super();
    setJobId(jobId);
    this.uc = uc;
    this.logger = logger;
    this.deployMode = deployMode;
  }

  @Override
  public boolean executeStage() throws AutoUpgException {
    // A new action is created on every executeStage call and replaces any earlier one.
    if (deployMode.isDeploy()) {
      this.newAction = new DeploySystemUpdates(uc, logger, this.getJob().getJobId());
    } else {
      this.newAction = new UpgradeSystemUpdates(uc, logger, this.getJob().getJobId());
    }
    return this.newAction.executeStage();
  }

  @Override
  public void stopNow() {
    // Before executeStage has run there is nothing to stop, so the call returns without effect.
    if (this.newAction == null) {
      return;
    }
    this.newAction.stopNow();
  }

}
