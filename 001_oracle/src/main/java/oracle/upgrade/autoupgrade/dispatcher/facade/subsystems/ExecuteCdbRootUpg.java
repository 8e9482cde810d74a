/*
 * Runs the CDB root upgrade step of a job through a SmartUpgOrchestrator built for that job, and
 * lets another thread cancel it. executeStage blocks while the orchestrator works. stopNow sets a
 * volatile flag first and then passes the stop on, so a cancelled run ends with JobAbortRequest
 * instead of returning true.
 */
package oracle.upgrade.autoupgrade.dispatcher.facade.subsystems;

import oracle.commonx.errors.JobAbortRequest;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dbupgrade.smart.SmartUpgOrchestrator;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class ExecuteCdbRootUpg extends BackBone implements AutoUpgAction {
  private final Language lang = Language.getInstance();
  private final SmartUpgOrchestrator smartUpgOrchestrator;
  private final UpgLogger logger;
  /**
   * Marked volatile so that a write from the thread calling stopNow is seen by the thread running
   * executeStage.
   */
  private volatile boolean stageAbort = false; // Special case for abort

  public ExecuteCdbRootUpg(UpgradeConfig uc, UpgLogger logger, int jobId) {
    setJobId(jobId);
    this.logger = logger;
    smartUpgOrchestrator = SmartUpgOrchestrator.newInstance(jobId, uc, logger);
  }

  public boolean executeStage() throws AutoUpgException {
    logger.info(lang.entxt("START"));
    smartUpgOrchestrator.executeCdbRootUpgrade();
    // If stopNow was called during the upgrade, the orchestrator's normal return counts as an
    // abort: END is not logged and true is not returned.
    if (stageAbort) {
      throw new JobAbortRequest();
    }
    logger.info(lang.entxt("END"));
    return true;
  }

  @Override public void stopNow() {
    logger.info(lang.entxt("START"));
    // Set before the orchestrator is told to stop. executeStage checks it once
    // executeCdbRootUpgrade returns.
    stageAbort = true;
    smartUpgOrchestrator.stopNow();
    logger.info(lang.entxt("END"));
  }
}
