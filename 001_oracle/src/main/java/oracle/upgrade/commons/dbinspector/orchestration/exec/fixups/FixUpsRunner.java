/*
 * Runs fixup tasks in ordered batches, each on its own executor, and records per connection which
 * fixups ended in a runtime error. setup must be called first: it sorts the fixups with
 * FixupTriggerComparator, cuts the sorted list into runs the comparator treats as equal, logs the
 * plan, and resets the latch and job counter to the fixup count. execute then runs the batches one
 * after another, serial ones on a single thread and parallel ones on a bounded pool, and
 * afterwards inspects every result. stopNow can be called from another thread to cancel queued
 * fixups and skip the batches not yet started.
 */
package oracle.upgrade.commons.dbinspector.orchestration.exec.fixups;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionService;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorCompletionService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Function;
import java.util.stream.Collectors;

import oracle.commons.context.Constants;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.Stoppable;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.dbinspector.tools.FixUpTrigger;
import oracle.upgrade.commons.dbinspector.tools.FixupTriggerComparator;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.FixupResult;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.WLatch;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class FixUpsRunner extends BackBone implements Stoppable {

    private final UpgLogger logger;

    private final WLatch latch;

    private final AtomicLong totalJobs;

    private final UpgradeConfig uc;

    private final Stage stage;

    /**
     * Checked before each batch and around the whole run; once set, later batches are skipped.
     */
    protected boolean stopNow = false;

    /**
     * Holds the executor of the batch now running and is replaced for each batch, so stopNow acts
     * only on that batch.
     */
    protected ExecutorService executor = null;

    /**
     * Filled by setup in comparator order; empty until setup runs.
     */
    private final List<FixupBatch> fixupBatches = new ArrayList<>();

    private final Language lang = Language.getInstance();

    /**
     * Maps a connection name to the check names of its fixups that reported a runtime error;
     * cleared at each evaluation and returned live by the getter.
     */
    private final Map<String, List<String>> fixupsWithRuntimeErrors = new ConcurrentHashMap<>();

    private WLatch pFxLatch = null;

    private WLatch sFxLatch = null;

    public FixUpsRunner(UpgradeConfig uc, WLatch latch, AtomicLong totalJobs,
                        UpgLogger logger, Stage stage, int jobId) {
        super(jobId);
        this.logger = logger;
        this.latch = latch;
        this.totalJobs = totalJobs;
        this.uc = uc;
        this.stage = stage;
    }

    /**
     * Batches accumulate across calls, so a later call fails the size check below unless earlier
     * calls added nothing.
     */
    public void setup(List<FixUpTrigger> fixUpsToRun) {
        FixupTriggerComparator fixupComparator = new FixupTriggerComparator(uc, stage);
        List<FixUpTrigger> sortedFixups = fixUpsToRun.stream().sorted(fixupComparator).collect(Collectors.toList());

        List<FixUpTrigger> batch = null;
        for (int i = 0; i < sortedFixups.size(); i++) {
            FixUpTrigger thisFixup = sortedFixups.get(i);
            FixUpTrigger previousFixup = i > 0 ? sortedFixups.get(i - 1) : null;
            // A new batch starts whenever the comparator separates this fixup from the previous
            // one; sorted keys A,A,B,C,C give batches [A,A], [B], [C,C].
            boolean newBatch = previousFixup == null
                    || fixupComparator.compare(thisFixup, previousFixup) != 0;
            if (newBatch) {
                if (batch != null && batch.size() > 0) {
                    this.fixupBatches.add(new FixupBatch(batch));
                }
                batch = new ArrayList<>();
            }
            batch.add(thisFixup);
        }
        // Flushes the last batch, which the loop never closes itself.
        if (batch != null && batch.size() > 0) {
            this.fixupBatches.add(new FixupBatch(batch));
        }
        // sanity check
        long totalBatchSize = this.fixupBatches.stream().map(FixupBatch::getFixups).mapToInt(List::size).sum();
        // The batch sizes must add up to the input size, or setup fails with
        // IllegalStateException.
        if (totalBatchSize != fixUpsToRun.size()) {
            throw new IllegalStateException();
        }

        // Log the batches of fixups that we'll be running, e.g.
        //
        // Batch #[0] [PARALLEL]
        // [fixup1]
        // [fixup2]
        // Batch #[1] [SERIAL]
        // [fixup3]
        // Batch #[2] [SERIAL]
        // [fixup4]
        // Batch #[3] [PARALLEL]
        // [fixup5]
        // [fixup6]

        StringBuilder sb = new StringBuilder(Constants.NEW_LINE);
        int i = 0;
        for (FixupBatch fixupBatch : this.fixupBatches) {
            if (fixupBatch.getFixups().size() == 0) {
                continue;
            }
            // The first fixup's flag labels the batch, and executeBatch uses the same flag to
            // choose how to run it.
            boolean isSerial = fixupBatch.getFixups().get(0).isSerialFixUp();
            sb.append("Batch #[").append(i++).append("] [")
                    .append(isSerial ? "SERIAL" : "PARALLEL").append("]")
                    .append(Constants.NEW_LINE);
            fixupBatch.getFixups().forEach(fixup -> sb.append(fixup.toString()).append(Constants.NEW_LINE));
        }
        if (fixUpsToRun.size() > 0) {
            logger.info(lang.entxt("NFUE_MSG_1", sb.toString()));
        } else {
            logger.info(lang.entxt("NFUE_MSG_2"));
        }

        // Latch and job counter both start at the fixup count, for example 6 for the six-fixup
        // plan shown above.
        latch.reset(fixUpsToRun.size());
        totalJobs.set(fixUpsToRun.size());
    }

    /**
     * The futures come from completionService.take, so they are already complete and get does not
     * block. Each runtime error is recorded under its connection and also reports an error
     * progress status naming the check. An ExecutionException is only logged as a warning.
     */
    private void evaluateFixUpsExecution(List<Future<FixupResult>> fixUpsExecutionResults)
            throws InterruptedException {
        fixupsWithRuntimeErrors.clear();
        for (Future<FixupResult> fx : fixUpsExecutionResults) {
            try {
                FixupResult fixupResult = fx.get();
                if (fixupResult.isRuntimeError()) {
                    String conName = fixupResult.getConName();
                    if (!fixupsWithRuntimeErrors.containsKey(conName)) {
                        fixupsWithRuntimeErrors.put(conName, new ArrayList<>());
                    }
                    fixupsWithRuntimeErrors.get(conName).add(fixupResult.getCheckName());
                    updateProgressStatusError("",
                            lang.txt("DBFIXUP_REASON", "", lang.txt("FAILED_FIXUPS"),
                                    "[" + fixupResult.getCheckName() + "]"),
                            lang.txt("MANUAL"),
                            lang.txt("RETURN_ERROR"),
                            false,
                            lang.txt("NONE"));
                }

            } catch (ExecutionException e) {
                logger.warn(e.getMessage(), e);
            }
        }
    }

    /**
     * Batches run strictly in list order, and executeBatch returns only after all of its fixups
     * finish, so one batch never overlaps the next.
     */
    private void executeBatches(int magicNumber, List<Future<FixupResult>> fixUpsExecutionResults)
            throws InterruptedException {
        for (int i=0;i<fixupBatches.size();i++) {
            executeBatch(magicNumber,fixUpsExecutionResults, fixupBatches.get(i).getFixups(), i);
        }
    }

    /**
     * Will execute batch of fixups. One batch is either a:
     *
     * 1) parallel array (N fixups in parallel)
     * 2) or a sequence of n fixups (executed Serially)
     *
     * @param magicNumber
     * @param fixUpsExecutionResults
     * @param fixups
     * @param level
     * @throws InterruptedException
     */
    private void executeBatch(int magicNumber, List<Future<FixupResult>> fixUpsExecutionResults, List<FixUpTrigger> fixups, int level)
            throws InterruptedException {

        // An empty batch or a pending stop skips the batch without creating an executor.
        if (fixups.size() == 0 || stopNow) {
            return;
        }

        final FixUpTrigger firstFixup = fixups.get(0);
        boolean isSerial = firstFixup.isSerialFixUp();
        if (isSerial) {
            String prefix = uc.getSID().toLowerCase() + "-suifx";
            executor = Executors.newSingleThreadExecutor(UpgradeUtilities.threadPoolFactory(prefix));
            logger.info(lang.entxt("DBUI_FIXUPS_SERIAL", fixups.size()));
        } else {
            String prefix = uc.getSID().toLowerCase() + "-puifxl" + level;
            Function<Integer, Integer> parallelFactorFunc = firstFixup.getParallelFactor();
            // Threads are the parallel factor applied to magicNumber, capped by batch size: a
            // factor giving 8 with 3 fixups yields 3 threads.
            int threadsNumber = Math.min(parallelFactorFunc.apply(magicNumber), fixups.size());
            executor = Executors.newFixedThreadPool(threadsNumber,
                    UpgradeUtilities.threadPoolFactory(prefix));
            logger.info(lang.entxt("DBUI_FIXUPS_PARALLEL", fixups.size(), threadsNumber, level));
        }

        // The completion service hands back futures as fixups finish, not in submission order.
        CompletionService<FixupResult> completionService =
                new ExecutorCompletionService<>(executor);

        for (FixUpTrigger fx : fixups) {
            completionService.submit(fx);
        }

        try {
            for (int i = 0; i < fixups.size(); i++) {
                // One take per submitted fixup makes the loop wait for the whole batch before the
                // next one starts.
                fixUpsExecutionResults.add(completionService.take());
            }
        } finally {
            // Releases the batch's executor whether the wait ended normally or by interrupt.
            executor.shutdown();
        }
    }

    public void execute(int magicNumber) throws InterruptedException {

        if (stopNow) {
            // if stopNow has been called, we will not execute any fixups
            updateProgressStatusSuccess();
            return;
        }

        List<Future<FixupResult>> fixUpsExecutionResults = new ArrayList<>();

        executeBatches(magicNumber, fixUpsExecutionResults);

        // A stop during the batches skips evaluation, so fixupsWithRuntimeErrors keeps its earlier
        // contents and totalJobs is not zeroed.
        if (stopNow) {
            updateProgressStatusSuccess();
            return;
        }

        // Zeroed only after every batch has completed.
        totalJobs.set(0);
        evaluateFixUpsExecution(fixUpsExecutionResults);
        updateProgressStatusSuccess();
    }

    @Override
    public final void stopNow() {
        // The flag is set first so that executeBatch skips every batch not yet started.
        stopNow = true;
        if (executor != null) {
            // The fixups still queued are cancelled, so that the batch waiting for them ends.
            executor.shutdownNow().forEach(queued -> ((Future<?>) queued).cancel(false));
            logger.info(lang.entxt("DBUI_DETAIL1", executor.isShutdown()));
            logger.info(lang.entxt("DBUI_DETAIL2", executor.isTerminated()));
        }
    }

    public final void setParallelLatch(WLatch pFxLatch) {
        this.pFxLatch = pFxLatch;
    }

    public final void setSerialLatch(WLatch sFxLatch) {
        this.sFxLatch = sFxLatch;
    }

    /**
     * Holds entries only after an execute run that was not stopped.
     */
    public final Map<String, List<String>> getFixupsWithRuntimeErrors() {
        return fixupsWithRuntimeErrors;
    }
}
