package oracle.upgrade.commons.dbinspector;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import oracle.commons.utils.errors.COM103;
import oracle.commonx.collect.collect.Multimap;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.Stoppable;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.collect.SyncMultimapLinkedList;
import oracle.upgrade.commons.dbinspector.orchestration.exec.checks.ChecksExecutor;
import oracle.upgrade.commons.dbinspector.orchestration.exec.fixups.FixUpsRunner;
import oracle.upgrade.commons.dbinspector.orchestration.factory.ChecksRunnerFactory;
import oracle.upgrade.commons.dbinspector.orchestration.factory.FixUpsRunnerFactory;
import oracle.upgrade.commons.dbinspector.orchestration.threads.ChecksCalculator;
import oracle.upgrade.commons.dbinspector.orchestration.threads.sync.CDBMutex;
import oracle.upgrade.commons.dbinspector.orchestration.threads.sync.ContainerMutex;
import oracle.upgrade.commons.dbinspector.orchestration.threads.sync.NonCDBMutex;
import oracle.upgrade.commons.dbinspector.tools.CheckTrigger;
import oracle.upgrade.commons.dbinspector.tools.ChecksSet;
import oracle.upgrade.commons.dbinspector.tools.FixUpTrigger;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.CheckResult;
import oracle.upgrade.commons.pojos.FixupResult;
import oracle.upgrade.commons.pojos.ResultGear;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.WLatch;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Database data inspection API.
 */
public class DBUpgradeInspector
    extends BackBone
    implements Stoppable {

    /**
     * One inspector serves one job. Once stopNow() is called, every execute method returns at
     * entry without doing work.
     */
    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private final File beforeUpgPFile;
    private final File duringUpgPFile;
    private final File afterUpgPFile;
    private final String tempDir;

    /**
     * Temporary loggers are refilled at the start of each run and passed to cleanUpTempLoggers on
     * entry and again in the finally block.
     */
    private final Map<String, UpgLogger> tmpLogs = new HashMap<>();
    private final ChecksSet checksSet;

    /**
     * We use {@link SyncMultimapLinkedList} since {@link Multimap} is not
     * thread safe. There is no {@link List} concurrent variant for it, and we
     * do use it in the internal sharable classes.
     */
    private final Multimap<String, ResultGear> checksQueue =
            SyncMultimapLinkedList.create();
    /**
     * Synchronized for the same reason as the checks queue.
     */
    private final Multimap<String, FixupResult> fixupsQueue =
            SyncMultimapLinkedList.create();
    private final SteadyData steadyData;
    private final List<ResultGear> checksWithRuntimeErrors = new ArrayList<>();
    /**
     * The same latch is reused by every run. Each check run resets its count to the number of
     * checks about to run.
     */
    private final WLatch latch = WLatch.newInstance();
    private final String failedChecksLogName;

    /**
     * Init latch, start this value.
     * Counts all the Jobs (each check) to run, no mather how many threads are
     * they going to use (all, containers).
     */
    private final AtomicLong totalJobs = new AtomicLong(0L);

    private String logsBase;

    /**
     * Created with a count of one. allowGossipToStart counts it down only after fixups are fully
     * set up, just before they execute.
     */
    private final WLatch gossipLatch = WLatch.newInstance(1);
    /**
     * Set only by stopNow() and never cleared in this class.
     */
    private boolean stopNow = false;
    /**
     * The factories are kept so stopNow() can reach the one in progress. Each stays null until the
     * first run of its kind.
     */
    private ChecksRunnerFactory checksRunnerFactory = null;
    private FixUpsRunnerFactory fixUpsRunnerFactory = null;

    /**
     * Construct from builder.
     *
     * @param builder builder
     */
    DBUpgradeInspector(DBUIBuilder builder) {
        setJobId(builder.getJobId());
        this.checksSet = builder.getChecksSet();
        this.uc = builder.getUc();
        this.logger = builder.getLogger();
        this.beforeUpgPFile = builder.getBeforeUpgPFile();
        this.duringUpgPFile = builder.getDuringUpgPFile();
        this.afterUpgPFile = builder.getAfterUpgPFile();
        this.tempDir = builder.getTempDir();
        this.logsBase = builder.getLogsBase();
        this.steadyData = builder.getSteadyData();
        this.failedChecksLogName = builder.getFailedChecksLogName();
    }


    /**
     * Test if we are running fixups, if that is the case, the
     * file prefix is the one of prechecks and postchecks.
     *
     * The step name used to make temporary logs has to be equal
     * to the one used before.
     *
     * @param stage stage
     * @return log prefix
     */
    public String logPrefix(Stage stage) {
        // Fixup stages reuse the prefix of their checks stage: PREFIXUPS gives "PRECHECKS",
        // POSTFIXUPS gives "POSTCHECKS". Every other stage gives its own name.
        if (stage == Stage.PREFIXUPS) {
            return Stage.PRECHECKS.name();
        } else if (stage == Stage.POSTFIXUPS) {
            return Stage.POSTCHECKS.name();
        }
        return stage.name();
    }

    /**
     * Executes the checks active in the given {@link Stage} for all the
     * containers.
     *
     * @param stage Execution stage
     * @return a complete map of results
     * @throws InterruptedException on thread interrupt
     */
    public final Map<String, List<CheckResult>>
        executeChecksInAllContainers(Stage stage) // NOSONAR
        throws InterruptedException {
        logger.info(lang.entxt("START"));
        UpgradeUtilities.cleanUpTempLoggers(tmpLogs);
        // After a stop, this returns an empty map, not null, and creates no loggers.
        if (stopNow) {
            return Collections.emptyMap();
        }
        final String logPrefix = logPrefix(stage);
        try {
            tmpLogs.putAll(UpgradeUtilities
                .createTmpLoggers(logPrefix, uc, logsBase, logger, stage));
            checksRunnerFactory = new ChecksRunnerFactory(tmpLogs, uc,
                beforeUpgPFile, duringUpgPFile, afterUpgPFile,
                steadyData, tempDir, latch, checksQueue, checksSet, stage, logger, getJob().getJobId());
            final List<CheckTrigger> listOfChecks;
            // A CDB uses the CDB check list; anything else uses the non-CDB list.
            if (uc.isCdb()) {
                listOfChecks = checksRunnerFactory.getCDBChecks();
            } else {
                listOfChecks = checksRunnerFactory.getNonCDBChecks();
            }
            // The latch and the job counter start equal. With 40 checks both are 40.
            latch.reset(listOfChecks.size());
            totalJobs.set(latch.getCount());
            logger.info(lang.entxt("END"));
            // Setup the runner calculator (based on the number of checks
            // to run)
            checksRunnerFactory.setThreadCalculator(new ChecksCalculator(
                    listOfChecks.size(), uc, logger, stage));
            // The thread count must be known before the executor is built, because the executor
            // takes it as an argument.
            final int magicNumber = checksRunnerFactory.calculateThreadCount();
            // Now that we know how many threads to use, set up the
            // executor that will run the checks
            checksRunnerFactory.setExecutorFlow(new ChecksExecutor(logger, uc,
                    stage, magicNumber, listOfChecks, totalJobs, latch,
                    checksWithRuntimeErrors, logsBase, failedChecksLogName, getJob().getJobId()));
            return checksRunnerFactory.executorFlow();
        } finally {
            // Runs on every exit, including InterruptedException, so temporary loggers never
            // outlive the run.
            UpgradeUtilities.cleanUpTempLoggers(tmpLogs);
        }
    }

    /**
     * Executes the fixups in all the containers.
     *
     * @param stage Execution stage
     * @throws InterruptedException on interruption
     * @throws COM103 on any fixup runtime error
     */
    public void executeFixUpsInAllContainers(Stage stage) // NOSONAR
            throws InterruptedException, COM103 {
        logger.info(lang.entxt("START"));
        // Nothing to do once a stop was requested
        if (stopNow) {
            return;
        }
        // Make sure that no references to previous loggers (if any)
        // are still around
        UpgradeUtilities.cleanUpTempLoggers(tmpLogs);
        try {
            // Set up temp loggers
            tmpLogs.putAll(UpgradeUtilities.
                createTmpLoggers(stage.name(), uc, logsBase, logger, stage));
            // Setup the fixups runner factory
            fixUpsRunnerFactory = new FixUpsRunnerFactory(tmpLogs, uc,
                beforeUpgPFile, duringUpgPFile, afterUpgPFile, steadyData, logger,
                fixupsQueue, tempDir, latch, stage, logsBase, getJob().getJobId());

            // Different type of mutexes for cdb and non-cdb, so make it so
            if (uc.isCdb()) {
                // The mutex maker must be set before prepareMutexes is called.
                fixUpsRunnerFactory.setMutexMaker(new CDBMutex());
            } else {
                fixUpsRunnerFactory.setMutexMaker(new NonCDBMutex());
            }
            // Set fixups runner, which will run them one by one
            fixUpsRunnerFactory.setFixUpsRunner(
                    new FixUpsRunner(uc, latch, totalJobs, logger, stage, getJob().getJobId()));
            // Mutexes are prepared only after both the mutex maker and the runner are in place.
            fixUpsRunnerFactory.prepareMutexes();
            // Get a list of fixups that will run
            List<FixUpTrigger> allFixUps = fixUpsRunnerFactory.
                    getAllTheFixUpsThatWillRun();
            fixUpsRunnerFactory.getAllFixupsInReverseOrder(allFixUps);
            // Calculate how many threads to use for the fixups
            fixUpsRunnerFactory.calculateThreadsToUse(allFixUps.size());
            // Prepare queues and so on
            fixUpsRunnerFactory.setup(allFixUps);
            // Set the gossip to allow it to run
            allowGossipToStart();
            // Finally execute the fixups given the above calculations
            fixUpsRunnerFactory.executeFixUps();
        } finally {
            UpgradeUtilities.cleanUpTempLoggers(tmpLogs);
        }
        // Logged only on normal completion, because it sits after the finally block.
        logger.info(lang.entxt("END"));
    }

    /**
     * Executes the checks active in the given {@link Stage} for the single
     * specified container. Since we don't know if it's CDB or not, the
     * container-level API will help us.
     *
     * @param conName Container name
     * @param stage Execution stage
     * @return a complete map of results
     * @throws InterruptedException on thread interrupt
     */
    public final Map<String, List<CheckResult>> executeChecks(final String conName, Stage stage) // NOSONAR
            throws InterruptedException {
        logger.info(lang.entxt("START"));
        UpgradeUtilities.cleanUpTempLoggers(tmpLogs);
        if (stopNow) {
            return Collections.emptyMap();
        }
        try {
            // A single-container run names its temp logger with the raw stage name, not logPrefix.
            tmpLogs.putAll(UpgradeUtilities
                .createTmpLogger(stage.name(), conName, logsBase, logger));

            checksRunnerFactory = new ChecksRunnerFactory(tmpLogs, uc,
                beforeUpgPFile, duringUpgPFile, afterUpgPFile,
                steadyData, tempDir, latch, checksQueue, checksSet, stage, logger, getJob().getJobId());

            // There is no CDB branch here. The checks are chosen by container name alone.
            List<CheckTrigger> listOfChecks = checksRunnerFactory.
                    getContainerChecks(conName);
            latch.reset(listOfChecks.size());
            totalJobs.set(latch.getCount());
            // Setup the runner calculator (based on the number of checks
            // to run)
            checksRunnerFactory.setThreadCalculator(new ChecksCalculator(
                    listOfChecks.size(), uc, logger, stage));
            final int magicNumber = checksRunnerFactory.calculateThreadCount();
            // Now that we know how many threads to use, set up the
            // executor that will run the checks
            checksRunnerFactory.setExecutorFlow(new ChecksExecutor(logger, uc,
                    stage, magicNumber, listOfChecks, totalJobs, latch,
                    checksWithRuntimeErrors, logsBase, failedChecksLogName, getJob().getJobId()));
            return checksRunnerFactory.executorFlow();
        } finally {
            UpgradeUtilities.cleanUpTempLoggers(tmpLogs);
            // Logged in the finally block, so it appears even when checks throw.
            logger.info(lang.entxt("END"));
        }
    }

    /**
     * Executes the fixups in the specified container.
     *
     * @param fixUps The fixups to execute. Even if we have a map, it should have
     * only one entry, the container in which the fixups will execute.
     * @param stage Execution stage
     * @throws InterruptedException on interruption
     * @throws COM103 on any fixup runtime error
     */
    public void executeFixupsInContainer(Map<String, List<FxEntry>> fixUps, Stage stage) // NOSONAR
            throws InterruptedException, COM103 {
        if (stopNow) {
            return;
        }
        UpgradeUtilities.cleanUpTempLoggers(tmpLogs);
        try {
            // The map must have at least one entry; an empty map throws NoSuchElementException.
            // Only the first key sets the logger and mutex container.
            final String conName = fixUps.keySet().iterator().next();
            // Set up temp loggers
            tmpLogs.putAll(UpgradeUtilities.
                createTmpLogger(stage.name(), conName, logsBase, logger));
            fixUpsRunnerFactory = new FixUpsRunnerFactory(tmpLogs, uc,
                beforeUpgPFile, duringUpgPFile, afterUpgPFile, steadyData, logger,
                fixupsQueue, tempDir, latch, stage, logsBase, getJob().getJobId());
            // Container-based mutex
            fixUpsRunnerFactory.setMutexMaker(new ContainerMutex(conName));
            // Set fixups runner, which will run them one by one
            fixUpsRunnerFactory.setFixUpsRunner(
                    new FixUpsRunner(uc, latch, totalJobs, logger, stage, getJob().getJobId()));
            fixUpsRunnerFactory.prepareMutexes();
            // Depending on the stage, get the needed fixups to run
            List<FixUpTrigger> allFixUps = fixUpsRunnerFactory.
                    getFixUpsThatWillRun(conName);
            fixUpsRunnerFactory.getAllFixupsInReverseOrder(allFixUps);
            // Calculate how many threads to use for the fixups
            fixUpsRunnerFactory.calculateThreadsToUse(allFixUps.size());
            // Prepare queues and so on
            fixUpsRunnerFactory.setup(allFixUps);
            // Set the gossip to allow it to run
            allowGossipToStart();
            // Finally execute the fixups given the above calculations
            fixUpsRunnerFactory.executeFixUps();
        } finally {
            UpgradeUtilities.cleanUpTempLoggers(tmpLogs);
        }
    }

    /**
     * Sets the stop flag to TRUE and tries to stop all threads.
     */
    @Override
    public void stopNow() {
        logger.info(lang.entxt("START"));
        // The flag is set before the factories are stopped, so any run that starts afterwards
        // returns at once.
        stopNow = true;
        logger.info(lang.entxt("DBUI_STOP", uc.getSID(),
            getLatch().getCount()));
        // Either factory may still be null if no run of that kind has started.
        if (checksRunnerFactory != null) {
            checksRunnerFactory.stopNow();
        }
        if (fixUpsRunnerFactory != null) {
            fixUpsRunnerFactory.stopNow();
        }
        logger.info(lang.entxt("END"));
    }

    /**
     * @return The data needed to run the checks.
     */
    public SteadyData getSteadyData() {
        return steadyData;
    }

    /**
     * @return The inspector internal latch.
     */
    public WLatch getLatch() {
        return latch;
    }

    /**
     * @return The location of all the log files (temp and final)
     * after the inspection run has finished.
     */
    public String getLogsBase() {
        return logsBase;
    }

    /**
     * @return A list of checks in which a runtime errors occured. If this
     * list is not empty it might indicate a problem that needs human
     * intervention to be fixed.
     */
    public List<ResultGear> getChecksWithRuntimeErrors() {
        return checksWithRuntimeErrors;
    }

    /**
     * @return The fixups in which a runtime error occured.
     * If this is not empty it might indicate a problem that needs human
     * intervention to be fixed.
     */
    public Map<String, List<String>> getFixupsWithRuntimeErrors() {
        // Valid only after a fixup run has created the factory. Before that, the factory field is
        // null.
        return fixUpsRunnerFactory.getFixUpsWithRuntimeErrors();
    }

    /**
     * Sets the location where to log the inspection results, when
     * this directory does not exists tries to create it.
     *
     * @param logsBase Absolute path to the new base folder.
     */
    public void setLogsBase(final String logsBase) {
        // Only the last path element is created. If a parent is missing, the failure is rethrown
        // as IllegalStateException.
        if (!Files.exists(Paths.get(logsBase))) {
            try {
                Files.createDirectory(Paths.get(logsBase));
                this.logsBase = logsBase;
            } catch (IOException e) {
                throw new IllegalStateException(e.getMessage());
            }
        } else {
            this.logsBase = logsBase;
        }
    }

    /**
     * Sync the start given the conditions.
     */
    private void allowGossipToStart() {
        // Allow fixup status to start
        gossipLatch.countDown();
    }

    /**
     * @return the fixups queue
     */
    public Multimap<String, FixupResult> getFixUpsQueue() {
        return fixupsQueue;
    }

    /**
     * Return the name of the log file where exec errors
     * will be, depending on the running stage.
     *
     * @param stage stage
     * @return File location name
     */
    public String getExecErrorsFile(Stage stage) {
        // The name depends only on the stage. PRECHECKS and any unlisted stage get
        // failed_prechecks.log, and failedChecksLogName is not consulted.
        switch (stage) {
            case POSTFIXUPS:
                return getLogsBase() + File.separator + "failed_postfixups.log";
            case POSTCHECKS:
                return getLogsBase() + File.separator + "failed_postchecks.log";
            case PREFIXUPS:
                return getLogsBase() + File.separator + "failed_prefixups.log";
            default:
                return getLogsBase() + File.separator + "failed_prechecks.log";
        }
    }
}
