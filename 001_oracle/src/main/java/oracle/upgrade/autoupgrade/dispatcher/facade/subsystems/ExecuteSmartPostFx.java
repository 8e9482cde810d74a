/*
 * Wraps SmartFx as a dispatcher action that applies fixups on the CDB root. Both the run and a
 * stop request are bracketed by START and END log lines.
 */
package oracle.upgrade.autoupgrade.dispatcher.facade.subsystems;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dbchecks.pc.SmartFx;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class ExecuteSmartPostFx extends BackBone implements AutoUpgAction {

  private final Language lang;
  private final UpgLogger logger;
  private final SmartFx smartFx;
  
  public ExecuteSmartPostFx(final UpgradeConfig uc, final UpgLogger logger, final int jobId) {
    super();
    this.lang = Language.getInstance();
    setJobId(jobId);
    this.logger = logger;
    // SmartFx is built in the constructor rather than in executeStage, so stopNow reaches the same
    // instance whether or not the stage has started.
    this.smartFx = SmartFx.newInstance(jobId, uc, logger);
  }

  @Override
  public boolean executeStage() throws AutoUpgException {
    logger.info(lang.entxt("START"));
    smartFx.executeFixUpsOnCdbRoot();
    logger.info(lang.entxt("END"));
    return true;
  }

  @Override
  public void stopNow() {
    logger.info(lang.entxt("START"));
    smartFx.stopNow();
    logger.info(lang.entxt("END"));
  }
}
