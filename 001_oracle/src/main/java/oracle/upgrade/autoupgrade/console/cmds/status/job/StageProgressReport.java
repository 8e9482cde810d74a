/*
 * Picks the stage-progress report for a job from its current stage: PRECHECKS, PREFIXUPS,
 * POSTCHECKS and POSTFIXUPS use FxChecks, and every other stage uses Generic. It then returns that
 * report's text unchanged.
 */
package oracle.upgrade.autoupgrade.console.cmds.status.job;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.console.cmds.status.IReport;
import oracle.upgrade.autoupgrade.console.cmds.status.job.stage.FxChecks;
import oracle.upgrade.autoupgrade.console.cmds.status.job.stage.Generic;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * <p>Handles the Stage Progress column for the job</p>
 */
public class StageProgressReport implements IReport {

  private final UpgradeConfig uc;
  private final UpgradeJob job;
  private final UpgLogger logger;

  public StageProgressReport(final UpgradeConfig uc, final UpgradeJob job, final UpgLogger logger) {
    this.uc = uc;
    this.job = job;
    this.logger = logger;
  }

  @Override
  public String report() {
    IReport iReport;
    // A stage not listed here, including ones added to the enum later, falls to Generic.
    switch (job.getStage()) {
      case PRECHECKS:
      case PREFIXUPS:
      case POSTCHECKS:
      case POSTFIXUPS:
        iReport = new FxChecks(uc, job, logger);
        break;
      default:
        iReport = new Generic(uc, job, logger);
        break;
    }
    return iReport.report();
  }

}
