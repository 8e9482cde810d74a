/*
 * Restore step that reruns the database upgrade through AutoUpgrade for one job and reports its
 * state through the BackBone it extends.
 */
package oracle.upgrade.autoupgrade.utils.rollback.actions;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dbupgrade.AutoUpgrade;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.rollback.RestoreStep;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class DatapatchRollback extends BackBone implements RestoreStep {

  protected final Language lang = Language.getInstance();

  private final UpgradeConfig uc;

  private final UpgLogger logger;

  private final int jobId;

  /**
   * setJobId binds the inherited BackBone to the job so updateMessage reports under it; the id is
   * also kept in a field to build AutoUpgrade.
   */
  public DatapatchRollback(int jobId, UpgradeConfig uc, UpgLogger log) {
    setJobId(jobId);
    this.uc = uc;
    this.logger = log;
    this.jobId = jobId;
  }

  @Override
  public void runStep() throws AutoUpgException {
    logger.info("START");
    AutoUpgrade autoUpgrade = new AutoUpgrade(uc, logger, this.jobId);
    updateMessage(lang.txt("RUNNING"));
    autoUpgrade.runDBUpgrade();
    logger.info("END");
  }

}
