/*
 * Runs the system updates patch deployment as a dispatcher action and forwards stop requests to it
 * once it exists.
 */
package oracle.upgrade.autoupgrade.dispatcher.facade.subsystems;

import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.sysupdates.DeploySystemUpdatesPatch;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class ExecuteSysUpdatesPatch extends BackBone implements AutoUpgAction {
  private final UpgradeConfig uc;
  private final UpgLogger logger;
  private final DeployMode deployMode;
  private AutoUpgAction newAction = null;

  public ExecuteSysUpdatesPatch(final UpgradeConfig uc, final UpgLogger logger, final int jobId, final DeployMode deployMode) {
    super();
    setJobId(jobId);
    this.uc = uc;
    this.logger = logger;
    this.deployMode = deployMode;
  }

  @Override
  public boolean executeStage() throws AutoUpgException {
    // Unlike the non-patch variant, the deploy mode plays no part here. The patch deployment
    // action is always used, and a fresh one replaces the field on each call.
    this.newAction = new DeploySystemUpdatesPatch(uc, logger, this.getJob().getJobId());
    return this.newAction.executeStage();
  }

  @Override
  public void stopNow() {
    // A stop request that arrives before executeStage finds no action and is ignored.
    if (this.newAction == null) {
      return;
    }
    this.newAction.stopNow();
  }
  
}
