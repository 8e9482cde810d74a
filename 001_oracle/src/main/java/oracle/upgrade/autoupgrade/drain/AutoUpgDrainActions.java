/*
 * Runs the drain stage of a job. The constructor fills an ordered queue of global steps and, for
 * some work options, one step queue per container; the choice depends on the work option, standby
 * log deferral, normal-mode patching and the platform. runDrainActions first runs the global queue
 * one step at a time on the calling thread. It then runs every ContainerStep in parallel on a
 * fixed pool and waits for each in submission order. Each finished step leaves a job-context key,
 * so a rerun skips steps that already completed. stopNow sets a volatile flag that the run checks
 * before each global step, after submitting container tasks, and after waiting.
 */
package oracle.upgrade.autoupgrade.drain;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import oracle.commons.context.Constants;
import oracle.commonx.errors.JobAbortRequest;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.logger.UpgLoggerBuilder;
import oracle.commonx.pojos.Container;
import oracle.commonx.processes.ExecutionEnv;
import oracle.commonx.processes.Stoppable;
import oracle.upgrade.autoupgrade.dispatcher.helper.DispatcherHelperEngine;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBProperties;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.AddTDEJobContext;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.CheckPluginCompatibility;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.ConfigureNewPDBForUpgrade;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.CreatePluggableDatabase;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.ImportTDEKeys;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.OpenKeyStore;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.PerformDescribe;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.QuickPluginCompatibility;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.SavePdbState;
import oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb.UseKeyValidateOpen;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1710;
import oracle.upgrade.autoupgrade.utils.pojos.ClonedDB;
import oracle.upgrade.autoupgrade.utils.pojos.ProgressStatus;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class AutoUpgDrainActions extends BackBone implements Stoppable {

  private final Language lang = Language.getInstance();
  private final UpgLogger logger;
  private final UpgLogger drainLogger;
  private final DispatcherHelperEngine dispatcherHelperEngine;
  /**
   * Holds the global steps in insertion order; a step leaves the queue only after it succeeds or
   * is skipped.
   */
  private final Queue<DrainStep> globalDrainSteps = new LinkedList<>();
  /**
   * Holds one ContainerStep per container; these are submitted together only after the global
   * queue is empty.
   */
  private final List<ContainerStep> containerSteps = new ArrayList<>();
  /**
   * Volatile because stopNow may be called from another thread while runDrainActions is polling
   * this flag.
   */
  private volatile boolean stop = false;

  public AutoUpgDrainActions(UpgradeConfig uc, UpgLogger logger, int jobId) {
    setJobId(jobId);
    this.logger = logger;
    // Gives each database SID its own drain log file under the drain directory; the appender name
    // is lowercased.
    String lName = "drain_" + uc.getSID() + ".log";
    this.drainLogger = new UpgLoggerBuilder(uc.path(UpgradeDirectory.DRAIN_DIR.name()))
        .newAppender(lName.toLowerCase())
        .shareLocalLoggers(logger)
        .shareIncidentLoggers(logger)
        .debug(logger.isDebug())
        .create();
    drainLogger.info(lang.entxt("STARTING_DRAIN_LOGGER"));
    Database db = Database.useSource(drainLogger, uc, getJob().getStageName());
    dispatcherHelperEngine = new DispatcherHelperEngine(uc, drainLogger, db, jobId);
    // sameverpdb and unplugRelocate only get an optional DeferStandby, plus per-clone container
    // queues for unplugRelocate; every other work option takes the else branch.
    if (uc.getWorkOption() == WorkOption.sameverpdb || uc.getWorkOption() == WorkOption.unplugRelocate) {
      if (uc.isDeferStandbyLogShipping()) {
        globalDrainSteps.add(new DeferStandby(uc, drainLogger, getJob().getJobId()));
      }
      if (uc.getWorkOption() == WorkOption.unplugRelocate) {
        for (ClonedDB clonedDB : uc.getClonedDBs()) {
          Container container = clonedDB.getContainerOrElse(uc);
          final NonCDBToPDBProperties properties =
              new NonCDBToPDBProperties.NonCDBBuilder()
                  .job(jobId)
                  .logger(drainLogger)
                  .uc(uc)
                  .container(container)
                  .stage(Stage.DRAIN)
                  .build();
          final List<DrainStep> pdbSteps;
          // A clone on the same system gets three steps (quick compatibility, TDE context,
          // describe); a clone elsewhere gets only the TDE context step.
          if (clonedDB.isSameSystem()) {
            pdbSteps = Arrays.asList(
                new QuickPluginCompatibility(properties), new AddTDEJobContext(properties),
                new PerformDescribe(properties, true)
            );
          } else {
            pdbSteps = Collections.singletonList(new AddTDEJobContext(properties));
          }
          // Copies the steps into a LinkedList because the runner removes each step as it
          // finishes. Arrays.asList and singletonList would throw UnsupportedOperationException on
          // remove.
          Queue<DrainStep> pdbStepQueue = new LinkedList<>(pdbSteps);
          containerSteps.add(ContainerStep.newInstance(container, pdbStepQueue, this, drainLogger));
        }
      }
    }
    // for upgrade or in preparation for plugging the containers in the target CDB.
    else {
      // The queue runs in insertion order, so these steps execute exactly in the order they are
      // added here.
      globalDrainSteps.add(new BackupSpFile(uc, drainLogger, getJob().getJobId()));
      globalDrainSteps.add(new TextFileList(uc, drainLogger, getJob().getJobId()));
      globalDrainSteps.add(new SaveDBState(getJob(), uc, drainLogger));
      if (uc.isDeferStandbyLogShipping()) {
        globalDrainSteps.add(new DeferStandby(uc, drainLogger, getJob().getJobId()));
      }
      // Only in normal-mode patching without plugging before upgrade; the optional compatible
      // update is queued ahead of final spfile creation.
      if (uc.isPatchingInNormalMode() && !uc.getWorkOption().pluginBeforeUpgrade()) {
        if (uc.isRaiseCompatible()) {
          globalDrainSteps.add(new DrainUpdateCompatibleAfterPfile(uc, drainLogger, getJob().getJobId()));
        }
        globalDrainSteps.add(new DrainCreateFinalSpfile(uc, drainLogger, getJob().getJobId()));
      }
      globalDrainSteps.add(new RACConfigForUpgrade(uc, drainLogger, getJob().getJobId()));
      // When plugging happens before upgrade, wallet, password file, OS work and system updates
      // are left out. Instead each PDB gets its own queue of eleven steps.
      if (!uc.getWorkOption().pluginBeforeUpgrade()) {
        globalDrainSteps.add(new WalletCopy(uc, drainLogger, getJob().getJobId()));
        globalDrainSteps.add(new PasswordFileCopy(uc, drainLogger, getJob().getJobId()));
        if (Constants.IS_WINDOWS) {
          // The Windows variant works through dispatcherHelperEngine, while the POSIX variant
          // receives the upgrade config directly.
          globalDrainSteps.add(new WindowsWork(drainLogger, dispatcherHelperEngine, getJob().getJobId()));
        } else {
          globalDrainSteps.add(new PosixWork(uc, drainLogger, getJob().getJobId()));
        }
        if (uc.isPatchingInNormalMode()) {
          globalDrainSteps.add(new DrainSystemUpdates(uc, drainLogger, getJob().getJobId()));
        }
      } else {
        // Create Specific Container steps
        for (Container container : uc.getPdbList()) {
          final NonCDBToPDBProperties properties =
              new NonCDBToPDBProperties.NonCDBBuilder()
                  .job(jobId)
                  .logger(drainLogger)
                  .uc(uc)
                  .container(container)
                  .stage(Stage.DRAIN)
                  .build();
          // The two ImportTDEKeys entries differ only by their boolean argument; the first runs
          // before the PDB is created and the second runs after SavePdbState.
          Queue<DrainStep> pdbStep = new LinkedList<>(Arrays.asList(
              new QuickPluginCompatibility(properties),
              new AddTDEJobContext(properties),
              new PerformDescribe(properties, true),
              new CheckPluginCompatibility(properties),
              new ImportTDEKeys(properties, true),
              new CreatePluggableDatabase(properties),
              new OpenKeyStore(properties, ExecutionEnv.SelectDB.TARGET_CDB),
              new ConfigureNewPDBForUpgrade(properties),
              new SavePdbState(properties, ExecutionEnv.SelectDB.TARGET_CDB, false),
              new ImportTDEKeys(properties, false),
              new UseKeyValidateOpen(properties))
          );
          containerSteps.add(ContainerStep.newInstance(container, pdbStep, this, drainLogger));
        }
      }
    }
  }

  public void runDrainActions() throws AutoUpgException {
    try {
      drainLogger.info(lang.entxt("EXECUTING_DRAIN"));
      updateProgressPercentage(1);
      LocalDateTime start = LocalDateTime.now();
      DrainStep step;
      // Peeks rather than polls, so a step that throws stays at the head of the queue and is
      // neither removed nor marked completed.
      while ((step = globalDrainSteps.peek()) != null) {
        if (stop) {
          logger.info(lang.entxt("ABORT_DRAIN_STEP"));
          addProgressEvent(ProgressStatus.ABORTED, lang.entxt("ABORT_DRAIN_STEP"));
          throw new JobAbortRequest();
        }
        final String className = UpgradeUtilities.getClassName(step.getClass());
        // Global steps pass a null container, so the completion key has no container suffix.
        if (drainStepAlreadyCompleted(step, null)) {
          drainLogger.info(lang.entxt("SKIPPING_DRAIN_STEP", className));
          addProgressEvent(ProgressStatus.SKIPPED, className);
          globalDrainSteps.remove();
          continue;
        }
        drainLogger.info(lang.entxt("EXECUTING_DRAIN_STEP", className));
        updateMessage(step.getMessage());
        try {
          step.executeStep();
        } catch (Exception ee) {
          // Any failure is wrapped so callers only see AutoUpgException. The step's own error
          // detail, if it set one, goes to both the drain log and the job log before rethrowing.
          AutoUpgException e = new AutoUpgException(ee.getMessage(), ee);
          DrainProgressHelper.processAuException(this, step, logger, e);
          if (step.getErrorMessage().isPresent()) {
            drainLogger.error(step.getErrorMessage().get());
            logger.error(step.getErrorMessage().get());
          }
          throw e;
        }
        // Removal and the completion marker come only after executeStep returns, so a failed step
        // runs again when the job is resumed.
        globalDrainSteps.remove();
        setDrainStepCompleted(step, null);
        addProgressEvent(ProgressStatus.FINISHED, className);
      }
      // Half the cores plus one, capped at one thread per container plus one
      final int threadPoolSize = Math.min((Constants.CPU_CORES / 2) + 1, (containerSteps.size() + 1));
      ExecutorService executorService = Executors.newFixedThreadPool(threadPoolSize,
          UpgradeUtilities.threadPoolFactory("drain-" + getJob().getJobId())
      );
      CompletionService<String> completionService = new ExecutorCompletionService<>(executorService);
      final List<Future<String>> futures = new ArrayList<>();
      for (ContainerStep containerStep : containerSteps) {
        futures.add(completionService.submit(containerStep));
      }
      // All container tasks are already submitted here, so a stop at this point interrupts them
      // with shutdownNow before aborting.
      if (stop) {
        executorService.shutdownNow();
        logger.info(lang.entxt("ABORT_DRAIN_STEP"));
        addProgressEvent(ProgressStatus.ABORTED, lang.entxt("ABORT_DRAIN_STEP"));
        throw new JobAbortRequest();
      }
      // Wait for all tasks to be completed
      Exception error = null;
      try {
        // Futures are read in submission order, so a slow early container holds back the reports
        // for later ones. With 3 futures, rem is reported as 3, then 2, then 1.
        for (int i = 0; i < futures.size(); i++) {
          try {
            final String conName = futures.get(i).get();
            int rem = futures.size() - i;
            logger.info(lang.entxt("AUDA_M2", conName, rem));
            updateMessage(lang.txt("AUDA_M5", rem, futures.size()));
          } catch (ExecutionException e) {
            updateMessage(lang.txt("AUDA_M3"));
            error = e;
            logger.warn(e.getMessage(), e);
          } catch (InterruptedException ie) {
            // Restores the interrupt flag and stops waiting; the remaining tasks are interrupted
            // by shutdownNow in the finally block.
            Thread.currentThread().interrupt();
            updateMessage(lang.txt("AUDA_M4"));
            error = ie;
            // break completely since we were interrupted.
            break;
          }
        }
      } finally {
        // Runs on every exit from the wait, including an interrupt, so pool threads are always
        // asked to stop and the pool does not outlive this call.
        executorService.shutdownNow();
      }
      // The stop flag is checked before error, so an abort request takes precedence over container
      // failures and surfaces as JobAbortRequest rather than UPG1710.
      if (stop) {
        logger.info(lang.entxt("ABORT_DRAIN_STEP"));
        addProgressEvent(ProgressStatus.ABORTED, lang.entxt("ABORT_DRAIN_STEP"));
        throw new JobAbortRequest();
      }
      if (error != null) {
        throw new UPG1710(error);
      }
      LocalDateTime end = LocalDateTime.now();
      // The reported duration in seconds covers both the global phase and the container phase.
      logger.info(lang.entxt("AUDA_M1", start.until(end, ChronoUnit.SECONDS)));
      updateProgressPercentage(100);
      updateProgressStatusSuccess();
    } finally {
      // Runs on success, failure and abort alike, so the drain stage logger is stopped on every
      // exit path.
      logger.info(lang.entxt("END"));
      drainLogger.stopStageLogger();
    }
  }

  public void windowsWorkReinstate() throws AutoUpgException {
    logger.info(lang.entxt("STARTING_WINDOWS_REINSTATE"));
    try {
      dispatcherHelperEngine.windowsWorkReinstate();
    } catch (AutoUpgException aue) {
      // Logs the failure through errorBoth before rethrowing the same exception unchanged.
      logger.errorBoth("WINDOWS_REINSTATE_FAILURE", aue.getMessage());
      throw aue;
    }
    logger.info(lang.entxt("FINISHING_WINDOWS_REINSTATE"));
  }

  public void deleteUpgService(boolean isRestore) throws AutoUpgException {
    this.dispatcherHelperEngine.deleteUpgService(isRestore);
  }

  <T extends DrainStep> void setDrainStepCompleted(T step, Container container) {
    // The marker is a job-context entry with an empty value; drainStepAlreadyCompleted only tests
    // whether the key is present.
    final String key = getDrainStepKey(step, container);
    drainLogger.info(lang.entxt("COMPLETED_DRAIN_STEP", UpgradeUtilities.getClassName(step.getClass()), key));
    addJobContext(key, "");
  }

  <T extends DrainStep> boolean drainStepAlreadyCompleted(T step, Container container) {
    return getJob().getJobContext(getDrainStepKey(step, container)).isPresent();
  }

  private <T extends DrainStep> String getDrainStepKey(T step, Container container) {
    // A step implementing AltDrainKey supplies its own key and bypasses the class-name scheme
    // below.
    if (step instanceof AltDrainKey) {
      return ((AltDrainKey) step).getDrainStepKey(container);
    }
    // Builds "drainstep-<class name>" and appends "-<container name>" for container steps, then
    // lowercases the result. For example, class name CreatePluggableDatabase with container PDB1
    // gives "drainstep-createpluggabledatabase-pdb1".
    final String className = UpgradeUtilities.getClassName(step.getClass());
    final String key;
    if (container != null) {
      key = "drainstep-" + className + "-" + container.getName();
    } else {
      key = "drainstep-" + className;
    }
    return key.toLowerCase();
  }

  @Override
  public void stopNow() {
    // Only sets the flag. A global step already running finishes before the flag is seen, while
    // container tasks are interrupted through shutdownNow.
    stop = true;
  }
}
