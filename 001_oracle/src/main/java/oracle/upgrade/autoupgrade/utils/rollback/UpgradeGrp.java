/*
 * Specializes the generic Grp for upgrade jobs, using Stage, ContextValues and UpgradeJob as its
 * type arguments. Its error and progress hooks go to a BackBone bound to the job's id.
 * Construction and the group's flow are inherited from Grp, and only these three hooks are
 * supplied here.
 */
package oracle.upgrade.autoupgrade.utils.rollback;

import oracle.commons.utils.errors.CommonException;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.progress.ProgressManager;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class UpgradeGrp extends Grp<Stage, ContextValues, UpgradeJob> {

  /**
   * Field initializers run after the super constructor returns, so getJob() here sees what Grp's
   * constructor set up; the job id is read once and is fixed for this object's life.
   */
  private final BackBone bb = new BackBone(getJob().getJobId());

  public UpgradeGrp(UpgradeConfig uc, UpgLogger logger, UpgradeJob job, boolean isRestore) {
    super(uc, job, logger, isRestore);
  }

  @Override
  protected void processAuException(CommonException e, String progressMessage) {
    // Any CommonException that is not already an AutoUpgException is converted, so ProgressManager
    // gets the upgrade-specific type in both branches.
    AutoUpgException ae =
        (e instanceof AutoUpgException) ? (AutoUpgException) e
            : AutoUpgException.convertToUpgrade(e);
    // The error is reported against the same BackBone the progress hooks update, with the
    // localized CANNOT_CREATE_GRP_ERROR text.
    ProgressManager.processAuException(this.bb, logger, ae,
        lang.entxt("CANNOT_CREATE_GRP_ERROR"));

  }

  /**
   * Both progress hooks forward to bb, so this group's progress is recorded under the job id
   * captured at construction.
   */
  @Override
  protected void updateProgressPercentage(int reviewStepsCount) {
        this.bb.updateProgressPercentage(reviewStepsCount);
  }

  @Override
  protected void updateProgressStatusSuccess() {
      bb.updateProgressStatusSuccess();
  }

}
