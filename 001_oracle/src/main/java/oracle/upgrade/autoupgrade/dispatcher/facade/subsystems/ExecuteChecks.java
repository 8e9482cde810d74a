/*
 * Runs the pre- or post-upgrade database checks for one job and turns their outcome into reports
 * and a progress status. The constructor picks a pre or post controller from the Stage.
 * executeStage then generates pfiles (pre stage only) and opens PDB$SEED read write when
 * configured. It runs the checks, puts the seed back to read only in analyze mode, and writes
 * reports. A null check result is success; any other value marks the job in error with the failing
 * check names listed per PDB.
 */
package oracle.upgrade.autoupgrade.dispatcher.facade.subsystems;

import java.util.List;
import java.util.Set;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dbchecks.PFileActions;
import oracle.upgrade.autoupgrade.dbchecks.ReportAssistant;
import oracle.upgrade.autoupgrade.dbchecks.standard.checks.ChecksController;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1318;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.pojos.CheckResult;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class ExecuteChecks extends BackBone implements AutoUpgAction {
  private final Language lang = Language.getInstance();
  private final UpgradeConfig uc;
  private final UpgLogger logger;
  private final Database database;
  private final DeployMode depMode;
  private final ChecksController controller;
  private final Stage stage;

  public ExecuteChecks(UpgradeConfig uc, int jobId, UpgLogger logger, Stage stage) {
    setJobId(jobId);
    this.uc = uc;
    this.stage = stage;
    this.logger = logger;
    // The deploy mode is read once here; the finally block in executeStage compares against this
    // value, not the current setting.
    this.depMode = UpgradeSettings.getInstance().getDepMode();
    this.database = Database.useSmartDB(logger, uc, stage);
    // generateReports and pfileGeneration make the same pre/post choice from the same stage, so
    // the report type always matches the controller that ran.
    if (stage.isPre()) this.controller = ChecksController.newPreInstance(uc, logger, getJob().getJobId());
    else this.controller = ChecksController.newPostInstance(uc, logger, getJob().getJobId());
  }

  @Override public boolean executeStage() throws AutoUpgException {
    logger.info(lang.entxt("START"));
    String result;
    try {
      // generate the pfile list regardless of the execution mode
      pfileGeneration();
      // if PDB$Seed, set open mode to READ WRITE
      if (uc.isIncludePDBSeed()) {
        logger.info(lang.entxt("PDB_SEED_OPEN_BEFORE_RW", database.getDbOpenMode("PDB$SEED")));
        database.setPdbSeedReadWrite();
        logger.info(lang.entxt("PDB_SEED_OPEN_AFTER_RW", database.getDbOpenMode("PDB$SEED")));
      }
      // execute the checks
      result = controller.executeChecks();
    } catch (Exception e) {
      // Even if we got an exception, we still try to produce reports
      //noinspection EmptyCatchBlock
      try {
        generateReports();
      } catch (Exception ignore) {}
      // The original exception is rethrown; a failure while writing partial reports is swallowed
      // so it cannot hide the cause. The finally block still runs after this.
      throw e;
    }finally {
      // In analyze mode, whatever the result, PDB$Seed is set back to READ ONLY
      if (uc.isIncludePDBSeed() && depMode == DeployMode.ANALYZE) {
        database.setPdbSeedReadOnly();
        logger.info(lang.entxt("PDB_SEED_OPEN_AFTER_RO", database.getDbOpenMode("PDB$SEED")));
      }
    }
    generateReports();
    // Execution of checks is completed
    this.logger.info(lang.entxt("DBCHECKS_EXECUTED_SUCCESSFULLY"));
    logger.info(lang.entxt("END"));
    // controller.executeChecks gives null when no check failed; a non-null value is passed as the
    // last argument of updateProgressStatusError.
    boolean ret = result == null;
    if (ret) {
      updateProgressStatusSuccess();
    } else { // Checks failed -> raise an error
      StringBuffer sb = new StringBuffer();
      Set<String> pdbs = controller.getResults().keySet();
      for (String pdb : pdbs) {
        List<CheckResult> checkResultList = controller.getResults().get(pdb);
        // PDBs with an empty list are left out. For example, results A:[c1,c2] and B:[] give only
        // the CHECK_FAILURE text for A followed by " : [c1 c2 ] ".
        if (!checkResultList.isEmpty()) {
          sb.append(lang.txt("CHECK_FAILURE", pdb) + " : [");
          for (CheckResult checkResult : checkResultList) {
            sb.append(checkResult.getCheckName() + " ");
          }
          sb.append("] ");
        }
      }
      updateProgressStatusError(sb.toString(),
          lang.txt("DBCHK_REASON", lang.txt("FAILED"), controller.execErrorFile()),
          lang.txt("MANUAL"),
          lang.txt("RETURN_ERROR"),
          false,
          result);
    }
    return ret;
  }

  private void generateReports() throws AutoUpgException {
    // Returns quietly when the controller has no steady data or results yet, which lets the catch
    // path in executeStage call it after an early failure.
    if (controller == null || controller.getSteadyData() == null || controller.getResults() == null) return;
    logger.info(lang.entxt("START"));
    ReportAssistant assistant;
    if (stage.isPre()) assistant = ReportAssistant.newPreChecksAssistant(
        controller.getSteadyData(),
        controller.getResults(),
        uc, logger);
    else assistant = ReportAssistant.newPostChecksAssistant(
        controller.getSteadyData(),
        controller.getResults(),
        uc, logger);
    assistant.createChecksExecutionReports();
    logger.info(lang.entxt("END"));
  }

  private void pfileGeneration() throws AutoUpgException {
    try {
      // We do nothing in post mode
      if (stage.isPost()) return;
      // PFiles generation and customization
      PFileActions pFileActions = new PFileActions(uc, logger);
      pFileActions.createPFiles();
      pFileActions.removeHiddenParameters();
      pFileActions.updatePFiles();
      pFileActions.customPFiles();
    } catch (Exception e) {
      // Any failure in the four pfile steps, checked or not, becomes UPG1318 with the
      // CREATE_PFILE_FAILED status message. The steps run in a fixed order, so a failure skips the
      // steps after it.
      final UPG1318 upg1318 = new UPG1318(e);
      upg1318.setStatusErrorMsg(lang.txt("CREATE_PFILE_FAILED"));
      throw upg1318;
    }
  }

  @Override public void stopNow() {
    logger.info(lang.entxt("START"));
    controller.stopNow();
    logger.info(lang.entxt("END"));
  }
}
