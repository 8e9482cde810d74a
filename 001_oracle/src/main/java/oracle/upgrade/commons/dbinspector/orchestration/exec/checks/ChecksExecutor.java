/*
 * Runs a list of check tasks on a fixed-size thread pool and turns their outcomes into check
 * results grouped by connection name. execute submits every CheckTrigger and waits on the shared
 * latch. It then reads each future: results flagged as execution errors go to the shared
 * checksWithRuntimeErrors list and to the failed-checks log through reportChecksWithErrors.
 * Unsuccessful results, and during prechecks passing results whose fixup always runs, are grouped
 * by sortAndClassify. stopNow may be called from another thread to shut the pool down; if it is
 * set when waiting ends, execute returns an empty map.
 */
package oracle.upgrade.commons.dbinspector.orchestration.exec.checks;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

import oracle.commons.context.Constants;
import oracle.commons.utils.errors.COM103;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.dbinspector.tools.CheckTrigger;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.CheckResult;
import oracle.upgrade.commons.pojos.ResultGear;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.WLatch;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class ChecksExecutor extends BackBone implements IChecksExecFactory {

    private final Language lang = Language.getInstance();
    
    private final UpgLogger logger;

    private final UpgradeConfig uc;

    private final Stage stage;

    /**
     * Size of the thread pool that runs the checks.
     */
    private final int magicNumber;

    private final List<CheckTrigger> listOfChecks;

    /**
     * Shared job counter, set to zero once all futures have been read.
     */
    private final AtomicLong totalJobs;

    /**
     * Awaited by execute before any result is read; its count is read first only for the waiting
     * log message.
     */
    private final WLatch latch;

    /**
     * Shared with the caller; cleared at the start of result collection and refilled with this
     * run's execution errors.
     */
    private final List<ResultGear> checksWithRuntimeErrors;

    private final String logsBase;

    /**
     * Path of the log that receives one connection,check line per errored check; a path ending in
     * failed_prechecks.log selects the prechecks log pointer.
     */
    private final String failedChecksLogName;

    /**
     * Set by stopNow and checked after the wait, so a stopped run yields an empty map.
     */
    private boolean stopNow = false;

    /**
     * Created in execute; stopNow checks for null because it may be called before the pool exists.
     */
    private ExecutorService executor = null;

    public ChecksExecutor(UpgLogger logger, UpgradeConfig uc, Stage stage, int magicNumber, List<CheckTrigger> listOfChecks,
                          AtomicLong totalJobs, WLatch latch, List<ResultGear> checksWithRuntimeErrors, String logsBase,
                          String failedChecksLogName, int jobId) {
        super(jobId);
        this.logger = logger;
        this.uc = uc;
        this.stage = stage;
        this.magicNumber = magicNumber;
        this.listOfChecks = listOfChecks;
        this.totalJobs = totalJobs;
        this.latch = latch;
        this.checksWithRuntimeErrors = checksWithRuntimeErrors;
        this.logsBase = logsBase;
        this.failedChecksLogName = failedChecksLogName;
    }

    @Override
    public Map<String, List<CheckResult>> execute() throws InterruptedException {
        logger.info(lang.entxt("START"));

        List<ResultGear> resultsBucket = new ArrayList<>();

        List<Future<ResultGear>> results = new ArrayList<>();

        // Pool threads are named from the lowercased SID with a -puic suffix.
        executor = Executors.newFixedThreadPool(magicNumber,
                UpgradeUtilities.threadPoolFactory(uc.getSID().toLowerCase() + "-puic"));
        logger.infoBoth("DBUI_EXECUTION_RESUME", uc.getSID(), listOfChecks.size(), magicNumber);

        long latchCount = latch.getCount();
        for (CheckTrigger check : listOfChecks) {
            results.add(executor.submit(check));
            logger.info(lang.entxt("DBUI_CHECK_ORDERING", check.getCheck().getCheckName(), check.getConName()));
        }

        try {
            logger.info(lang.entxt("DBUI_LATCH_AWAITING", latchCount));
            // Blocks until the latch is released; an interrupt leaves execute as
            // InterruptedException, after the finally block has shut the pool down.
            latch.await();
            logger.info(lang.entxt("DBUI_LATCH_ACQUIRED"));
        } finally {
            logger.info(lang.entxt("DBUI_EXECUTOR_SHUTDOWN"));
            // shutdownNow interrupts running checks and drops queued ones, whether the wait ended
            // normally or by interrupt.
            executor.shutdownNow();
        }

        // A stop request still reports success but hands back no results.
        if (stopNow) {
            updateProgressStatusSuccess();
            return new HashMap<>();
        }

        logger.info(lang.entxt("DBUI_RESULT_GENERATION"));

        // Cleared so the shared list holds only errors from this run.
        checksWithRuntimeErrors.clear();
        // collect all results in a list, skipping none
        List<ResultGear> allResults = new ArrayList<>();

        for (Future<ResultGear> result : results) {
            try {
                // A check that threw surfaces here as ExecutionException; it is logged and adds
                // nothing to any list.
                final ResultGear rg = result.get();
                allResults.add(rg);
                if (rg.isExecutionError()) {
                    checksWithRuntimeErrors.add(rg);
                } else {
                    // keep failed checks, and during prechecks also the ones whose fixup always runs
                    if (!rg.isSuccessful()) {
                        resultsBucket.add(rg);
                    } else if (rg.getResult().isAlwaysRunFixup() && stage == Stage.PRECHECKS) {
                        // Only prechecks mark a passing result this way before it joins the
                        // bucket.
                        rg.getResult().setForced();
                        resultsBucket.add(rg);
                    }
                }
            } catch (ExecutionException ee) {
                logger.error(lang.entxt("DBUI_ERROR_RUNNING_CHECK"), ee, lang.txt("DBUI_ERROR_RUNNING_CHECK"));
            }
        }

        // Logs timings in ascending order, keeping only those of at least 1000 (1500 is logged,
        // 999 is not) unless debug is on, in which case all are logged.
        allResults.stream()
                .filter(r -> r.getExecutionTime() >= 1000 || UpgradeSettings.getInstance().isDebug())
                .sorted(Comparator.comparingLong(ResultGear::getExecutionTime))
                .forEach(gear -> logger.info(lang.entxt("DBUI_CHECK_TIME",
                        gear.getCheckName(), gear.getConName(), gear.getExecutionTime())));

        // Writes nothing when no check had an execution error.
        reportChecksWithErrors(checksWithRuntimeErrors, failedChecksLogName);

        totalJobs.set(0);

        logger.info(lang.entxt("DBUI_CREATING_CHECKLIST", uc.getSID()));

        // Only failures and forced results are grouped; execution errors are kept out of the map.
        Map<String, List<CheckResult>> checkList = sortAndClassify(resultsBucket);

        logger.info(lang.entxt("DBUI_CREATING_CHECKLIST_DONE", uc.getSID()));
        logger.info(lang.entxt("END"));

        updateProgressStatusSuccess();
        return checkList;
    }

    @Override
    public void stopNow() {
        // The flag is set before shutdown so that execute, once the wait ends, takes the
        // empty-result path.
        this.stopNow = true;
        if (executor != null) {
            executor.shutdownNow();
            logger.info(lang.entxt("DBUI_DETAIL1", executor.isShutdown()));
            logger.info(lang.entxt("DBUI_DETAIL2", executor.isTerminated()));
        }
    }

    /**
     * Groups the check results by connection name.
     *
     * @param unSortedResults
     */
    private Map<String, List<CheckResult>> sortAndClassify(List<ResultGear> unSortedResults) {
        // Each connection name maps to its results in input order; an empty input gives an empty
        // map.
        Map<String, List<CheckResult>> classifiedResults = new HashMap<>();
        for (ResultGear crp : unSortedResults) {
            if (!classifiedResults.containsKey(crp.getConName())) {
                classifiedResults.put(crp.getConName(), new ArrayList<>());
            }
            classifiedResults.get(crp.getConName()).add(crp.getResult());
        }
        return classifiedResults;
    }

    /**
     * Persists, in the failed checks log, all checks that have failed
     * during runtime/execution.
     * 
     * @param xxChecks
     * @param failedChecksLog
     */
    private void reportChecksWithErrors(List<ResultGear> xxChecks, String failedChecksLog) {
        // An empty list leaves the log file untouched.
        if (xxChecks.size() == 0)
            return;

        File failedChecksFile = new File(failedChecksLog);
        List<String> fileList = new ArrayList<>();
        // Existing lines are read so that a connection,check pair already in the file is not
        // written again; if reading fails with COM103 a warning is logged and every pair is
        // written.
        if (failedChecksFile.exists()) {
            try {
                fileList.addAll(UpgradeUtilities.readFileToAry(failedChecksLog));
            } catch (COM103 ignore) {
                logger.warn(lang.entxt("UNEXPECTED_ERR"), ignore);
            }
        }

        // open in append mode, to write content
        try (FileWriter fw = new FileWriter(failedChecksFile, true)) {
            for (ResultGear rg : xxChecks) {
                CheckResult cr = rg.getResult();
                String conName = rg.getConName();
                String errorMessage = rg.getErrorMessage();
                String trace = lang.entxt("DBUI_XXCHECK", conName, cr.getCheckName(),
                        cr.getSeverity(), errorMessage);
                // Every errored check is logged at error level, even when its line is skipped as a
                // duplicate.
                logger.error(trace, trace);
                String lineToWrite = conName + "," + cr.getCheckName();
                // For example, if the file already holds pdb1,CHECK_A, the same error in a later
                // run adds no line for it.
                if (!fileList.contains(lineToWrite.trim())) {
                    fw.write(lineToWrite + Constants.NEW_LINE);
                }
            }

            // A pointer to the stage's log files is appended on each call, including when every
            // check line was a duplicate.
            if (failedChecksLog.endsWith("failed_prechecks.log")) {
                fw.write(lang.entxt("DBUI_LOG_POINTER",
                        "[" + logsBase + File.separator + "prechecks_***.log]") + Constants.NEW_LINE);
            } else {
                fw.write(lang.entxt("DBUI_LOG_POINTER",
                        "[" + logsBase + File.separator + "postchecks_***.log]") + Constants.NEW_LINE);
            }

        } catch (IOException e) {
            // the file could not be written, log it
            logger.error(lang.entxt("CREATE_FILE_ERROR", failedChecksLog),
                    e,
                    lang.txt("CREATE_FILE_ERROR", failedChecksLog));
        }
    }
}
