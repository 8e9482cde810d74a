/*
 * Vets console requests against upgrade jobs before they are accepted, and recognises stop,
 * restore and resume requests by the concrete command class. The restore analysis runs a chain of
 * checks over the job, its configuration and how far its stages have progressed. The first failing
 * check sets both error messages, logs them and returns. Only a job that passes every check has
 * its sync messages cleared at the end.
 */
package oracle.upgrade.autoupgrade.jobManager;

import java.sql.SQLException;
import java.util.Objects;
import java.util.Optional;

import oracle.commons.config.Settings;
import oracle.commons.pojo.tracing.Operation;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Container;
import oracle.commonx.pojos.pojos.DbEdition;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.wallet.KeyStoreUtils;
import oracle.commonx.utils.wallet.WalletType;
import oracle.upgrade.autoupgrade.boot.AutoUpgradeMain;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.console.Cmd;
import oracle.upgrade.autoupgrade.console.cmds.Restore;
import oracle.upgrade.autoupgrade.console.cmds.Stop;
import oracle.upgrade.autoupgrade.console.cmds.UpgradeRestore;
import oracle.upgrade.autoupgrade.console.cmds.UpgradeResume;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.dispatcher.v2.helper.JobDefinitions;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.autoupgrade.utils.security.keystore.TDEUtils;
import oracle.upgrade.commons.pojos.PdbConversionOption;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;
import oracle.upgrade.commons.pojos.tracing.StageOrder;

/**
 * A class which encapsulates all the business logic needed to criticise job
 * management requests before accepting them.
 *
 */
public class UpgradeFlowController
  extends JobFlowController<UpgradeConfig, UpgradeJob> {

  /**
   * The constructor for this class which records all the relevant input data
   * needed to criticise job management requests.
   *
   * @param jobNo The job number to be used to defer a decision about what
   *               to do with the Job.
   * @param logger The application's logger.
   * @param cmd The console command to be sanity checked.
   */
  public UpgradeFlowController(int jobNo, UpgLogger logger, Cmd cmd) {
    // The static tables of the main class are handed to the parent, so these checks see the same
    // jobs table, restore queue and abort queue as the rest of the program.
    super(UpgradeSettings.getInstance(),AutoUpgradeMain.jobsTable,
          AutoUpgradeMain.restoreQueue,AutoUpgradeMain.abortQueue,
          jobNo,logger,cmd);
  }

  @Override
  protected boolean isStop(Cmd cmd) {
    return cmd instanceof Stop;
  }

  @Override
  protected boolean isRestore(Cmd cmd) {
    // Only UpgradeRestore instances count as restore requests here.
    return cmd instanceof UpgradeRestore;
  }

  @Override
  protected boolean isResume(Cmd cmd) {
    return cmd instanceof UpgradeResume;
  }


  @Override
  public void analyzeRestore() {
    final boolean isSystemRestore = Settings.getInstance().isSystemRestore();

    // A missing job gets a different message when the settings mark a system restore, but either
    // way the analysis ends here.
    if(job == null) {
      if(!isSystemRestore) {
        errorMsg = lang.txt("RJ_JOB_NOT_EXIST",jobId);
        errorMsgLoc = lang.txt("RJ_JOB_NOT_EXIST",jobId);
      } else {
        errorMsg = lang.txt("JM_11",jobId);
        errorMsgLoc = lang.txt("JM_11",jobId);
      }

      logErrorMsg();
      return;
    }
    
    // requireNonNull throws a NullPointerException when no configuration matches the job's SID,
    // instead of going on with a null config.
    final UpgradeConfig uc = Objects.requireNonNull(settings.
      findConfigFromSID(job.getOracleSid()));

    // Outside deploy mode, a restore is refused unless the configuration runs RU.
    if(!settings.getDepMode().isDeploy() && !uc.isRunRu()) {
      errorMsg = lang.txt("RJ_INV_DEP");
      errorMsgLoc = lang.txt("RJ_INV_DEP");
      logErrorMsg();
      return;
    }

    // A job already listed among the restored jobs may be restored again only when it runs RU
    // without restoration set. For example, isRunRu true and isRestoration false give allowRuRerun
    // true, so the next check lets it through.
    boolean allowRuRerun = uc.isRunRu() && !uc.isRestoration();
    if(JobsReporter.getReporter().getRestoredJobs().contains(jobsTable.get
      (jobId)) &&
      !allowRuRerun) {
      errorMsg = lang.entxt("JM_14",jobId);
      errorMsgLoc = lang.txt("JM_14",jobId);
      logErrorMsg();
      return;
    }

    // System restores skip the rule that the job's operation must be STOPPED.
    if(job.getOperation() != Operation.STOPPED && !isSystemRestore) {
      errorMsg = lang.entxt("JF_NOT_STOPPED",jobId);
      errorMsgLoc = lang.txt("JF_NOT_STOPPED",jobId);
      logErrorMsg();
      return;
    }

    // An abort entry that reports done does not block the restore; only one still in progress
    // does.
    if(abortQueue.containsKey(jobId) && !abortQueue.get(jobId).isDone()) {
      errorMsg = lang.entxt("JF_BEING_ABORTED",jobId);
      errorMsgLoc = lang.txt("JF_BEING_ABORTED",jobId);
      logErrorMsg();
      return;
    }

    if(Restore.restoreInProgress(job,AutoUpgradeMain.restoreQueue)) {
      errorMsg = lang.entxt("JF_BEING_RESTORED",jobId);
      errorMsgLoc = lang.txt("JF_BEING_RESTORED",jobId);
      logErrorMsg();
      return;
    }

    // A job already in the GRPRESTORE stage returns before every later check, and its sync
    // messages are left as they were.
    if(job.getStage() == Stage.GRPRESTORE) {
      // Always allow restore job
      return;
    }

    // This is true only when the work option defines a transition stage and the job's current
    // stage is the same as or after it. With no transition stage the Optional is empty and the
    // result is false.
    boolean reachedTransition = uc.getWorkOption().getTransitionStage()
      .map(stage ->
             JobDefinitions.getInstance()
               .getStageOrder(job,job.getStage(),stage)
      ).map(StageOrder::isSameOrAfter)
      .orElse(false);

    // Before the transition stage, a restore needs an edition other than SE, restoration or RU to
    // be set, a GRP name unless RU runs, and no recorded compatible-parameter task when compatible
    // is raised.
    if(!reachedTransition) {
      if(uc.getDbEdition() == DbEdition.SE) {
        errorMsg = lang.entxt("RJ_JOB_DB_IS_SE",uc.getSid());
        errorMsgLoc = lang.txt("RJ_JOB_DB_IS_SE",uc.getSid());
        logErrorMsg();
        return;
      }

      if(!uc.isRestoration() && !uc.isRunRu()) {
        errorMsg = lang.entxt("RJ_JOB_DB_NO_BACKUP",uc.getSid());
        errorMsgLoc = lang.txt("RJ_JOB_DB_NO_BACKUP",uc.getSid());
        logErrorMsg();
        return;
      }

      // A system restore is exempt from this stage-order check.
      if(JobDefinitions.getInstance().getStageOrder(job,Stage.GRP) ==
         StageOrder.BEFORE && !isSystemRestore) {
        errorMsg = lang.entxt("JF_WRONG_STAGE",jobId);
        errorMsgLoc = lang.txt("JF_WRONG_STAGE",jobId);
        logErrorMsg();
        return;
      }

      if(uc.isRaiseCompatible() && getJob()
        .getJobContext(ContextValues.COMPATIBLE_PARAMETER_TASK)
        .isPresent()) {
        errorMsg = lang.entxt("JF_COMPATIBLE",jobId);
        errorMsgLoc = lang.txt("JF_COMPATIBLE",jobId);
        logErrorMsg();
        return;
      }

      if(job.getGrpName(uc) == null && !uc.isRunRu()) {
        errorMsg = lang.entxt("RJ_JOB_NO_GRP",jobId);
        errorMsgLoc = lang.txt("RJ_JOB_NO_GRP",jobId);
        logErrorMsg();
        return;
      }
    }else {
      // Past the transition stage, only plugged-in PDBs converted with the
      // COPY option can be restored
      final Optional<PdbConversionOption> usesNoCopyOption = uc.getPdbOptionMap()
        .keySet()
        .stream()
        .filter(Container::isPluggedIn)
        .map(c -> uc.getPdbOptions(c).getConversionOption())
        .filter(option -> option.getBaseOption() !=
                           PdbConversionOption.BaseOption.COPY)
        .findAny();

      // findAny picks any plugged-in container whose conversion base option is not COPY, so a
      // single such PDB is enough to refuse the restore.
      if(usesNoCopyOption.isPresent()) {
        errorMsg = lang.entxt("RJ_NOCOPY_ONLY");
        errorMsgLoc = lang.txt("RJ_NOCOPY_ONLY");
        logErrorMsg();
        return;
      }

      // For unplug/plug work whose source fails the TDEUtils version test, the source keystore's
      // in-memory wallet must be of the PASSWORD type. A SQLException from the query is reported
      // as its own error and is not propagated.
      if(uc.getWorkOption() == WorkOption.unplugPlug &&
         !TDEUtils.sourceVersionAtConversionIsMin122(uc)) {
        try {
          if(KeyStoreUtils.getKeyStoreDetailsForDb(ExecuteSql.execFromSource
            (logger,uc),logger).getInMemoryWalletType() != WalletType
            .PASSWORD) {
          errorMsg = lang.entxt("RJ_KEYSTORE_PASSWORD_ONLY");
          errorMsgLoc = lang.txt("RJ_KEYSTORE_PASSWORD_ONLY");
          logErrorMsg();
          return;
          }
        } catch(SQLException e) {
          errorMsg = lang.entxt("RJ_KEYSTORE_QUERY_ERROR",uc.getSid());
          errorMsgLoc = lang.txt("RJ_KEYSTORE_QUERY_ERROR",uc.getSid());
          logErrorMsg();
          return;
        }
      }
    }

    // This is reached only when every check above has passed.
    syncMsg = null;
    syncMsgloc = null;
  }
}
