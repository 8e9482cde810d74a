/*
 * Runs the pre-upgrade stage and reports its progress. executeStage attaches a fresh SimpleState
 * to the container name under the pre-upgrade progress key and sets it to 10. It then runs
 * AutoUpgPreActions and sets progress to 100 only after they return.
 */
package oracle.upgrade.autoupgrade.dispatcher.facade.subsystems;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.preupgrade.AutoUpgPreActions;
import oracle.upgrade.autoupgrade.utils.dbstate.stage.SimpleState;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class ExecutePreupgrade extends BackBone implements AutoUpgAction {
  private final UpgLogger logger;
  private final UpgradeConfig uc;
  private final String conName;

  public ExecutePreupgrade(final int jobId, final UpgradeConfig uc, final UpgLogger logger) {
    super();
    setJobId(jobId);
    this.logger = logger;
    this.uc = uc;
    // For a CDB the state is kept under the root container name, otherwise under the SID; for
    // example, a non-CDB with SID ORCL uses ORCL.
    this.conName = uc.isCdb() ? "CDB$ROOT" : uc.getSID();
  }

  @Override
  public boolean executeStage() throws AutoUpgException {
    final SimpleState state = SimpleState.newInstance();
    saveToConName(this.conName, ContextValues.progress_preupgrade, state);
    // If runPreActions throws, the exception propagates and progress stays at 10.
    state.updateProgress(10);
    final AutoUpgPreActions preActions = AutoUpgPreActions.newInstance(uc, logger, this.getJob().getJobId());
    preActions.runPreActions();
    state.updateProgress(100);
    return true;
  }

  @Override
  public void stopNow() {
  }

}
