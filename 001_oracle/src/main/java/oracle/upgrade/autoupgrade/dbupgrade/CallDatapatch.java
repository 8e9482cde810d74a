/*
 * Runs datapatch for one database or container as a three-step upgrade phase. beforeUpgrade builds
 * the datapatch command list, adding the keystore user when the SID has a stored entry and the
 * paths of the JSON summary and progress files. startUpgrade submits a DatapatchThread with that
 * list on a single-thread executor unless a catctl abort file exists. afterUpgrade reads the JSON
 * summary and, on success, restarts the PDB. startUpgrade reads the command list and keystoreAlias
 * set in beforeUpgrade, so beforeUpgrade must run first.
 */
package oracle.upgrade.autoupgrade.dbupgrade;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import oracle.commons.context.Constants;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.ExecuteProcess;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.errors.CheckForErrors;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.autoupgrade.utils.security.keystore.PWDUtils;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public final class CallDatapatch extends AbstractRunUpgrade {

  private final String upgDir;
  private final String jsonSummaryFile;
  private final String jsonProgressFile;
  private final String catctlAbortFile;
  /**
   * Filled only by beforeUpgrade and handed to the DatapatchThread submitted in applyPatch.
   */
  private final List<String>dpPatchCommand = new ArrayList<>();
  private final File abortFile;
  private final String fileNameId;
  private final DatapatchRu datapatchRu;
  
  /*
  ** Constructor
  */
  public CallDatapatch(String containerName, Database database, UpgradeConfig upgCfg,
                       UpgLogger logger, CheckForErrors checkForErrors,
                       File resumeFile, String formattedDate,
                       DbUpgUtils dbUpgUtils, int jobId) {
    super(containerName, database, upgCfg, logger, checkForErrors, resumeFile,
          formattedDate, dbUpgUtils, jobId);
    setJobId(jobId);

    // directory for the abort file and the json files
    this.upgDir = upgCfg.path(UpgradeDirectory.DBUPGRADE_DIR.name());
    this.catctlAbortFile = upgDir + Constants.FILE_SEP + "catctl_abort.txt";
    this.fileNameId = dbUpgUtils.getCatctlLogFile(containerName,
                    upgCfg.getDbName().toLowerCase(), false, formattedDate);

    // used to verify if the catctl job was aborted
    this.abortFile = new File(catctlAbortFile);

    // json summary and progress file names
    this.datapatchRu = new DatapatchRu(upgCfg, logger, getJob().getStage());
    // Example: with prefix P and log id X, the summary file is P + datapatchsummary + X + .json in
    // the upgrade directory; the progress file differs only in its middle word.
    this.jsonSummaryFile = upgDir     + Constants.FILE_SEP
      + datapatchRu.getPrefix()
      + "datapatchsummary"  + fileNameId + ".json";
    this.jsonProgressFile = upgDir     + Constants.FILE_SEP
            + datapatchRu.getPrefix()
            + "datapatchprogress"  + fileNameId + ".json";

  }


  /**
   * When the abort file exists nothing is submitted and service and task keep their earlier
   * values. Otherwise datapatch runs on its own thread and this method returns without waiting for
   * it.
   */
  private void applyPatch() {
    logger.info(lang.entxt("START"));

    // check for the catctl abort file, and only run datapatch if not found
    if (!abortFile.exists()) {

      setExecutionValue();

      final String logDpFileName = datapatchRu.getPrefix() +
                                   dbUpgUtils.getUpgradeDriverFileName();
      this.service = Executors.newSingleThreadExecutor();
      this.task    = service.submit(
              new DatapatchThread(getJob(), upgCfg, dpPatchCommand, logDpFileName,
                          formattedDate, logger, containerName,
                          checkForErrors, catctlAbortFile, dbUpgUtils, keystoreAlias));
    }
    logger.info(lang.entxt("STOP"));
  }

  // Before the Upgrade
  @Override
  protected int beforeUpgrade() {

    int retStat = 0;
    final ExecuteProcess executeProcess = datapatchRu.getExecuteProcess();
    final ExecuteSql executeSql = datapatchRu.getExecuteSql();
    final DatapatchUtils
            datapatchUtils = new DatapatchUtils(containerName, upgCfg,
            logger, executeProcess, executeSql, checkForErrors, dbUpgUtils, datapatchRu);

    logger.info(lang.entxt("START"));
    final String msgeng = lang.entxt("CONTAINER_NAME")
            + " " + ((containerName != null) ? containerName
            : upgCfg.getDbName()) + " "
            + lang.entxt("SOURCE_VERSION")
            + upgCfg.getSourceVersion()
            + " " + lang.entxt("TARGET_VERSION")
            + upgCfg.getTargetVersion();

    logger.info(msgeng);
    
    // check if a keystore entry is in use for this SID
    String username = null;
    try {
      // A failed keystore lookup is only logged: username stays null, keystoreAlias is not set,
      // and this step still returns 0.
      username = PWDUtils.lookUpPasswordInfo(upgCfg.getSID());
      if (username != null) {
        this.keystoreAlias = PWDUtils.getAlias(upgCfg.getSID(), username);
      }
    } catch (CommonException e) {
      logger.error(lang.entxt("KEYSTORE_LOOKUP_ERROR", e.getMessage()), e);
    }

    // we need the common elements
    datapatchUtils.addCommonElementsToList(dpPatchCommand, containerName, username);
    // we need to add the json file on which we write the progress
    datapatchUtils.addSummaryProgressFiles(dpPatchCommand,jsonSummaryFile, jsonProgressFile);

    logger.info(lang.entxt("STOP"));
    // Always 0; keystore problems do not fail this step.
    return retStat;
  }

  // Start the Upgrade
  @Override
  protected int startUpgrade() {
    int retStat = 0;

    logger.info(lang.entxt("START"));

    applyPatch();

    logger.info(lang.entxt("STOP"));

    // 0 even when the abort file kept datapatch from being submitted.
    return retStat;
  }

  // After the Upgrade
  @Override
  protected int afterUpgrade() {
    int retStat = 0;

    logger.info(lang.entxt("START"));

    DatapatchJSON datapatchJSON = new DatapatchJSON(containerName, upgCfg, logger,
                                    fileNameId, jsonSummaryFile, datapatchRu);
    // synchronize on the class file, to prevent race conditions
    synchronized(DatapatchJSON.class) {
      // The lock is class-wide, so summary processing by all CallDatapatch instances in this JVM
      // happens one at a time.
      retStat = datapatchJSON.processSummaryFile();
    }

    // A non-zero return code recorded in the summary turns a successful read into 1; a failed read
    // keeps its own status.
    if (retStat == 0) {
      retStat = (datapatchJSON.getReturnCode() == 0) ? 0 : 1;
    }

    // The PDB is restarted only when both the summary read and datapatch succeeded.
    if (retStat == 0) {
      // if successful, restart the PDB
      final ExecuteSql executeSql = datapatchRu.getExecuteSql();
      database.restartPdb(containerName, executeSql);
    }

    logger.info(lang.entxt("STOP"));

    return retStat;
  }

}
