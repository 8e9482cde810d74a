/*
 * Runs the pre-upgrade stage for one job. It makes sure the pre-upgrade directory exists, then
 * runs the configured before-action script if one is set. Progress moves from 1 to 100, and the
 * stage is marked successful in a finally block, so callers see it finished even when an exception
 * propagates.
 */
package oracle.upgrade.autoupgrade.preupgrade;

import java.io.File;

import oracle.commons.utils.errors.CommonException;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1900;
import oracle.upgrade.autoupgrade.utils.errors.UPG1901;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.rollback.RollBackList;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.actions.ActionsExecutor;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class AutoUpgPreActions extends BackBone
{
  private final Language lang = Language.getInstance();
  private final UpgradeConfig uc;
  private final UpgLogger jobLogger;
  private final UpgLogger logger;

  /**
   * The stage logger writes preupgrade.log under the pre-upgrade directory and shares the job
   * logger's local and incident loggers, so its messages also reach the job's logs.
   */
  private AutoUpgPreActions(UpgradeConfig uc, UpgLogger jobLogger, int jobId)
  {
    setJobId(jobId);
    this.uc = uc;
    this.jobLogger = jobLogger;
    logger = new UpgLoggerBuilder(uc.path(UpgradeDirectory.PREUPGRADE_DIR.name()))
      .newAppender("preupgrade.log")
      .shareLocalLoggers(jobLogger)
      .shareIncidentLoggers(jobLogger)
      .create();
  }

  public static AutoUpgPreActions newInstance(UpgradeConfig uc, UpgLogger logger, int jobId)
  {
    return new AutoUpgPreActions(uc, logger, jobId);
  }

  public void runPreActions() throws AutoUpgException
  {
    try {
      jobLogger.info(lang.entxt("START"));
      updateProgressPercentage(1);

      // Start with preupgrade actions.
      File file = new File(uc.path(UpgradeDirectory.PREUPGRADE_DIR.name()));

      if (! file.exists()) {
        // When the directory is missing and mkdirs returns false, the stage fails with UPG1900,
        // whose message carries the directory name.
        if (!file.mkdirs()) {
          UPG1900 upg1900 = new UPG1900();
          String errMsg = lang.txt("CANNOT_CREATE_PREUPGRADE_DIR",
                                   UpgradeDirectory.PREUPGRADE_DIR.name(),
                                   upg1900.getError());
          throw (UPG1900) upg1900.setStatusErrorMsg(errMsg);
        }
      }

      if (uc.getBeforeAction().isUndefined()) {
        logger.infoBoth("PAM_M3");
      } else {
        logger.infoBoth("PAM_M4", uc.getBeforeAction().getScript(), uc.getBeforeAction().isCritical());
        try {
          ActionsExecutor.runBeforeAction(uc, logger);
        } catch (CommonException e) {
          throw new UPG1901(e);
        } finally {
          addJobContext(RollBackList.BEFORE_ACTION_CALLED.name(), "nice");
        }
      }
    } finally {
      // We want to finish even an error is generated.
      updateProgressStatusSuccess();
      updateProgressPercentage(100);
      jobLogger.info(lang.entxt("END"));
      logger.stopStageLogger();
    }
  }
}
