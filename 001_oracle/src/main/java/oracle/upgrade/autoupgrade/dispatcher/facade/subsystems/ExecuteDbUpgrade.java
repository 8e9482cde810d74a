/*
 * Runs the database upgrade through the AutoUpgrade instance passed in, or the patch variant when
 * uc.isRunRu() is true. The flag read at construction selects which message keys are logged for
 * start, progress, error and finish. A non-zero status from runDBUpgrade becomes UPG1419, and
 * stopNow stops the same AutoUpgrade instance.
 */
package oracle.upgrade.autoupgrade.dispatcher.facade.subsystems;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dbupgrade.AutoUpgrade;
import oracle.upgrade.autoupgrade.dbupgrade.UpgradeStatus;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1419;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class ExecuteDbUpgrade extends BackBone implements AutoUpgAction {
  private final Language lang = Language.getInstance();
  private final AutoUpgrade auto;
  private final UpgLogger logger;
  private final boolean isRu;

  public ExecuteDbUpgrade(UpgradeConfig uc, int jobId, UpgLogger logger, AutoUpgrade autoUpgrade) {
    this.setJobId(jobId);
    this.setName("UPGRADE");
    this.auto = autoUpgrade;
    this.logger = logger;
    this.isRu = uc.isRunRu();
  }

  @Override public boolean executeStage() throws AutoUpgException {
    String msg1 = isRu ? "STARTING_DBPATCH" : "STARTING_DBUPGRADE";
    String msg2 = isRu ? "EXECUTING_DBPATCH" : "EXECUTING_DBUPGRADE";
    String msg3 = isRu ? "DBPATCH_ERROR" : "DBUPGRADE_ERROR";
    String msg4 = isRu ? "FINISH_DBPATCH" : "FINISH_DBUPGRADE";
    logger.info(lang.entxt(msg1));
    // Starts at status 0, the value treated as success below; it is replaced by the result of
    // runDBUpgrade.
    UpgradeStatus returnStatus = new UpgradeStatus(0);
    try {
      logger.info(lang.entxt(msg2));
      this.updateMessage(lang.txt("RUNNING"));
      returnStatus = auto.runDBUpgrade();
    } catch (Exception ex) {
      logger.error(lang.entxt(msg3, ex.getMessage()), ex);
      // The exception is logged with the mode-specific error key, then rethrown unchanged.
      throw ex;
    }
    // Any non-zero status fails the stage, with the same error key filled with the
    // KILLSWITCH_UPGRADE_ACTIVED text.
    if (returnStatus.getStatus() != 0) throw new UPG1419(lang.txt(msg3, lang.txt("KILLSWITCH_UPGRADE_ACTIVED")));
    logger.info(lang.entxt(msg4));
    return true;
  }

  @Override public void stopNow() {
    // The stop request goes to the shared AutoUpgrade instance before the killed message is
    // logged.
    auto.stopNow();
    String msg8 = isRu ? "DBPATCH_KILLED" : "DBUPGRADE_KILLED";
    logger.info(lang.entxt(msg8));
  }
}
