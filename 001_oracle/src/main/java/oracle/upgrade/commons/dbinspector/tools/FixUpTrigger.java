/*
 * Runs the fixup of one check in one container and tracks it. call skips the fixup when an earlier
 * run succeeded and the check allows skipping, or when presentInDb reports success; otherwise it
 * runs the fixup, holding the container's semaphore for exclusive checks. executeFixUp posts a
 * STARTED result into the shared fixupsQueue, runs the check's fix, reports progress and swaps in
 * the final result, while the container's ComposedState records the task as skipped, started and
 * ended, or errored. Each call counts down the shared latch and either the serial or the parallel
 * latch once, including when the state lookup fails.
 */
package oracle.upgrade.commons.dbinspector.tools;

import java.time.LocalDateTime;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;
import java.util.function.Function;

import oracle.commonx.collect.collect.Multimap;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.stage.ComposedState;
import oracle.upgrade.autoupgrade.utils.pojos.ProgressEventType;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.FixupResult;
import oracle.upgrade.commons.pojos.ResultGear;
import oracle.upgrade.commons.pojos.WLatch;

/**
 * Object responsible to initialize a fixup and track its execution.
 * <p>
 * Exclusive fixups run while holding the mutex of their container.
 * </p>
 */
public class FixUpTrigger extends BackBone implements Callable<FixupResult> {

  private final Language lang = Language.getInstance();
  private final Check check;
  private final String oh;
  private final String conName;
  /**
   * Detailed fixup output goes to this logger taken from the check; the logger field below gets
   * start, skip, wait and duration messages.
   */
  private final UpgLogger localLogger;
  private final UpgLogger logger;
  private final WLatch latch;
  /**
   * sFxLatch counts serial fixups and pFxLatch parallel ones, chosen by check.isSerialFixUp.
   */
  private final WLatch sFxLatch;
  private final WLatch pFxLatch;
  /**
   * One semaphore per container name; an exclusive fixup needs an entry for its container,
   * otherwise the lookup yields null and the resulting exception becomes an error result.
   */
  private final Map<String, Semaphore> mutexes;
  private final Multimap<String, FixupResult> fixupsQueue;
  private final ContextValues contextValue;

  /**
   * Constructor
   * 
   * @param check the check to trigger the fixup
   * @param logger logger used for progress messages
   * @param latch latch to count down after fixup execution
   * @param sfxLatch latch to count down after a serial fixup
   * @param pfxLatch latch to count down after a parallel fixup
   * @param mutexes mutexes per container, used for exclusive fixups
   * @param fixupsQueue fixup results per container
   * @param contextValue context used to locate the container state
   * @param jobId the job id
   */
  public FixUpTrigger(final Check check, final String oh, final String conName,
      final UpgLogger logger,
      final WLatch latch, final WLatch sfxLatch, final WLatch pfxLatch,
      final Map<String, Semaphore> mutexes, final Multimap<String, FixupResult> fixupsQueue,
      final ContextValues contextValue, final int jobId) {
    setJobId(jobId);

    this.check = check;
    this.oh = oh;
    this.conName = conName;
    this.localLogger = check.getLogger();
    this.logger = logger;
    this.latch = latch;
    this.sFxLatch = sfxLatch;
    this.pFxLatch = pfxLatch;
    this.mutexes = mutexes;
    this.fixupsQueue = fixupsQueue;
    this.contextValue = contextValue;
  }

  @Override
  public FixupResult call() {
    logger.info(lang.entxt("DBUI_FIXUP_START", check.getCheckName(), conName));

    final Optional<ComposedState> opc = getFromConName(conName, contextValue);
    // This throws before the try, so a missing state goes to the caller. The latches are counted
    // down here first, since the finally below does not run in that case.
    if (!opc.isPresent()) {
      latch.countDown();

      if (check.isSerialFixUp()) {
        sFxLatch.countDown();
      } else {
        pFxLatch.countDown();
      }
    }
    final ComposedState state = opc.orElseThrow(IllegalStateException::new);

    try {
      boolean skipFixup = false;

      // Both conditions are needed: a recorded successful run is ignored unless the check sets
      // skipFixupIfPreviouslySuccessful, and then presentInDb decides.
      if (Check.CheckUtils.fixupWasSuccessful(check.getJob(), check.getClass(), conName)
          && check.skipFixupIfPreviouslySuccessful) {
        skipFixup = true;
        logger.info(lang.entxt("DBUI_SKIPPING_FIXUP_ALREADY_COMPLETE", check.getCheckName(),
            conName));
      } else {
        final ResultGear resultGear = check.presentInDb(oh, conName);

        if (resultGear.isSuccessful()) {
          skipFixup = true;
          logger.info(lang.entxt("DBUI_SKIPPING_FIXUP", check.getCheckName(), conName));
        }
      }

      if (skipFixup) {
        // A skipped fixup still yields a FINISHED result, and the finally block still counts the
        // latches down.
        final FixupResult fixupResult = new FixupResult(conName, check.getCheckName(), "STARTED");

        fixupResult.setStatus("FINISHED");
        state.skipTask(check.getCheckName());
        return fixupResult;
      }

      if (check.getMutexMode() == Check.ExecutionMode.EXCLUSIVE) {
        final long startWait = System.currentTimeMillis();

        final Semaphore mutex = mutexes.get(conName);

        // Blocks while another exclusive fixup holds this container; an interrupt lands in the
        // catch below and produces an error result.
        mutex.acquire();

        // Logs the wait in whole seconds, e.g. 2500 ms gives 2.
        logger.info(lang.entxt("DBUI_2", check.getCheckName(),
            ((System.currentTimeMillis() - startWait) / 1000L), conName));

        FixupResult result;

        state.startTask(check.getCheckName());
        try {
          result = executeFixUp();
          // endTask is skipped if executeFixUp throws, but the mutex is still released so other
          // exclusive fixups of this container can proceed.
          state.endTask(check.getCheckName());
        } finally {
          // ensure release
          mutex.release();
        }
        return result;
      } else
        return executeFixUp();
    } catch (final Exception e) {
      // Errors before or around the fixup, such as a failing presence check or semaphore wait,
      // return a FINISHED result carrying the exception instead of throwing.
      final FixupResult errorResult = new FixupResult(conName, check.getCheckName(), "STARTED");

      errorResult.setRuntimeError(e);
      errorResult.setStatus("FINISHED");
      state.errorTask(check.getCheckName());
      state.updateError(check.getCheckName(), UpgradeUtilities.formatTrace(e));
      localLogger.error(lang.entxt("DBUI_FIXUP_STARTING_ERROR", check.getCheckName(),
          conName, lang.entxt("DBUI_RUNTIME_ERR")), e,
          lang.txt("DBUI_FIXUP_STARTING_ERROR", check.getCheckName(),
              conName, lang.txt("DBUI_RUNTIME_ERR")));
      return errorResult;
    } finally {
      latch.countDown();

      if (check.isSerialFixUp()) {
        sFxLatch.countDown();
      } else {
        pFxLatch.countDown();
      }
    }
  }

  /**
   * Fix errors are caught here, so this returns normally with either the check's result or the
   * pending result marked as a runtime error.
   */
  private FixupResult executeFixUp() {
    final long startFix = System.currentTimeMillis();

    check.updateCheckFixupProgress(ProgressEventType.FIXUPSTART, conName, check.getCheckName());

    final FixupResult pendingResult = new FixupResult(conName, check.getCheckName(), "STARTED");

    // Publishing the pending STARTED result first lets the queue show the fixup while it runs.
    fixupsQueue.put(conName, pendingResult);

    // prepare tracing
    final LocalDateTime startsTime = LocalDateTime.now();
    FixupResult fixupResult;

    try {
      Action fx = check.fixUpCode(oh, conName, false);
      String fixCode;

      // Java-based fixups have no code text to log, so a fixed message is shown instead.
      if (fx.getType() == Action.Type.JAVA) {
        fixCode = lang.entxt("DBUI_JAVA_BASED_FIXUP");
      } else {
        fixCode = fx.getCode();
      }

      localLogger.info(lang.entxt("DBUI_RUNNING_FIX", check.getCheckName(), conName, fx.getType(),
          fixCode));
      fixupResult = check.runFix(oh, conName);
      fixupResult.setStartsTime(startsTime);
    } catch (final Exception e) {
      localLogger.error(lang.entxt("DBUI_FIXUP_ERROR", check.getCheckName(), conName,
          lang.entxt("DBUI_RUNTIME_ERR")), e,
          lang.txt("DBUI_FIXUP_ERROR", check.getCheckName(), conName, lang.txt("DBUI_RUNTIME_ERR")));
      // Reusing the queued pending object means no replacement is needed below.
      fixupResult = pendingResult;
      fixupResult.setRuntimeError(e);
      fixupResult.setStartsTime(startsTime);
    }

    String fixupResultMsg;

    // The runtime-error flag picks between the execution-error and finish progress events.
    if (fixupResult.isRuntimeError()) {
      fixupResultMsg = lang.entxt("DBUI_RUNTIME_ERR");
      localLogger.error(lang.entxt("DBUI_XXCHECK", conName,
          check.getCheckName(), check.getSeverity(), fixupResult.getErrorMessage()));
      check.updateCheckFixupProgress(ProgressEventType.FIXUPEXECUTIONERROR, conName,
          check.getCheckName(),
          lang.entxt("DBUI_XXCHECK", conName,
              check.getCheckName(), check.getSeverity(), fixupResult.getErrorMessage()));

    } else {
      fixupResultMsg = lang.entxt("DBUI_FIXUP_SUCCESSFUL");
      check.updateCheckFixupProgress(ProgressEventType.FIXUPFINSH, conName,
          check.getCheckName());
    }

    localLogger.info(lang.entxt("DBUI_FIXUP_FINISH", check.getCheckName(), conName, fixupResultMsg));
    fixupResult.setStatus("FINISHED");
    // Identity check: only a new result object from runFix replaces the pending entry in the
    // queue.
    if (pendingResult != fixupResult) {
      // remove pending and replace with completed
      fixupsQueue.remove(conName, pendingResult);
      fixupsQueue.put(conName, fixupResult);
    }

    final long endFix = System.currentTimeMillis();

    logger.info(lang.entxt("DBUI_1", check.getCheckName(),
        ((endFix - startFix) / 1000L), conName));

    return fixupResult;
  }

  /**
   * 
   * @return true if the fixup runs serially
   */
  public boolean isSerialFixUp() {
    return check.isSerialFixUp();
  }

  /**
   * Package-private accessors used by FixupTriggerComparator: lower weight sorts first, and root
   * order decides the parallel group.
   */
  byte getWeight() {
    return check.getWeight();
  }

  Check.RootOrder getRootOrder() {
    return check.getRootOrder();
  }

  /**
   * @return the conName
   */
  public String getConName() {
    return conName;
  }

  /**
   * 
   * @return the parallel factor function of the check
   */
  public Function<Integer, Integer> getParallelFactor() {
    return check.parallelFactor;
  }

  @Override
  public String toString() {
    // Renders as container|check, e.g. CDB$ROOT followed by a bar and the check name.
    return conName + "|" + check.getCheckName();
  }
}
