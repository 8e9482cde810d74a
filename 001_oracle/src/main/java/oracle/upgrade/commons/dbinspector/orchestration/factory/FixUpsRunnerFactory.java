/*
 * Builds the list of fixup triggers for each container in either the pre-upgrade or post-upgrade
 * fixup stage, runs them through an injected FixUpsRunner, and appends fixups that failed at
 * runtime to a failed-fixups log. Callers must call setFixUpsRunner before setup or executeFixUps,
 * and setMutexMaker before prepareMutexes; calculateThreadsToUse sizes the thread pool. Checks
 * marked root-last are held back in the normal pass: their containers are ranked in rootLastOrder,
 * and getAllFixupsInReverseOrder later revisits those containers in rank order. A cached context
 * flag switches the factory into a mode where only CDB$ROOT is processed.
 */
package oracle.upgrade.commons.dbinspector.orchestration.factory;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.TreeMap;
import java.util.concurrent.Semaphore;
import java.util.stream.Collectors;

import oracle.commons.context.Constants;
import oracle.commons.utils.errors.COM103;
import oracle.commonx.collect.collect.Multimap;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.Stoppable;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.autoupgrade.utils.dbstate.stage.ComposedState;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.dbinspector.CheckList;
import oracle.upgrade.commons.dbinspector.FxEntry;
import oracle.upgrade.commons.dbinspector.FxRun;
import oracle.upgrade.commons.dbinspector.orchestration.exec.fixups.FixUpsRunner;
import oracle.upgrade.commons.dbinspector.orchestration.threads.FixUpsCalculator;
import oracle.upgrade.commons.dbinspector.orchestration.threads.sync.IMutexMaker;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.dbinspector.tools.FixUpTrigger;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.FixupResult;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.WLatch;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class FixUpsRunnerFactory extends BackBone implements Stoppable {

    private final Language lang = Language.getInstance();
    /**
     * Per-container loggers keyed by container name; createFixUpsList passes the entry for a
     * container to its ChecksEngine.
     */
    private final Map<String, UpgLogger> tmpLogs;
    /**
     * Filled by prepareMutexes and handed by reference to every FixUpTrigger built in
     * processFixUpsList.
     */
    private final Map<String, Semaphore> mutexes = new HashMap<>();
    private final UpgradeConfig uc;
    private final File beforeUpgPFile, duringUpgPFile, afterUpgPFile;
    private final SteadyData steadyData;
    /**
     * Parallel and serial latches, given to the runner in setFixUpsRunner and to every trigger, so
     * both sides coordinate on the same instances.
     */
    private final WLatch pFxLatch = WLatch.newInstance();
    private final WLatch sFxLatch = WLatch.newInstance();
    private final UpgLogger logger;
    private final Multimap<String, FixupResult> fixupsQueue;

    // Order of the containers that have root last fixups
    private final TreeMap<String, Integer> rootLastOrder = new TreeMap<>();

    private final String tempDir;
    private final WLatch latch;
    private final FixUpsCalculator calculator;
    private final Stage stage;
    private final String fixupLogPath;
    private final String fixupLogPathLogPointer;

    /**
     * Stays 1 unless calculateThreadsToUse runs before executeFixUps.
     */
    private int threadCount = 1;
    /**
     * Null until setFixUpsRunner. setup and executeFixUps dereference it unchecked, while stopNow
     * and getFixUpsWithRuntimeErrors handle null.
     */
    private FixUpsRunner fixUpsRunner = null;
    private IMutexMaker mutexMaker = null;

    public FixUpsRunnerFactory( Map<String, UpgLogger> tmpLogs, UpgradeConfig uc, File beforeUpgPFile, File duringUpgPFile,
                                File afterUpgPFile, SteadyData steadyData, UpgLogger logger, Multimap<String, FixupResult> fixupsQueue,
                                String tempDir, WLatch latch, Stage stage, String logsBase, int jobId) {
        // Only PREFIXUPS and POSTFIXUPS are accepted. Any other stage throws
        // IllegalArgumentException, and a null stage fails at the equals call because stage is not
        // null-checked. For example, logsBase "logs" with PREFIXUPS gives fixupLogPath
        // "logs/failed_prefixups.log" on a '/' separator platform.
        setJobId( jobId );
        this.tmpLogs = Objects.requireNonNull( tmpLogs );
        this.uc = Objects.requireNonNull( uc );
        this.beforeUpgPFile = Objects.requireNonNull( beforeUpgPFile );
        this.duringUpgPFile = Objects.requireNonNull( duringUpgPFile );
        this.afterUpgPFile = Objects.requireNonNull( afterUpgPFile );
        this.steadyData = Objects.requireNonNull( steadyData );
        this.logger = Objects.requireNonNull( logger );
        this.fixupsQueue = Objects.requireNonNull( fixupsQueue );
        this.tempDir = Objects.requireNonNull( tempDir );
        this.latch = Objects.requireNonNull( latch );
        this.calculator = new FixUpsCalculator( uc, logger, stage );
        this.stage = stage;
        if ( stage.equals(Stage.PREFIXUPS) ) {
            this.fixupLogPath = logsBase + File.separator + "failed_prefixups.log";
            this.fixupLogPathLogPointer = "[" + logsBase + File.separator + "prefixups_***.log]";
        } else if ( stage.equals(Stage.POSTFIXUPS) ) {
            this.fixupLogPath = logsBase + File.separator + "failed_postfixups.log";
            this.fixupLogPathLogPointer = "[" + logsBase + File.separator + "postfixups_***.log]";
        } else {
            throw new IllegalArgumentException( stage.name() );
        }
    }

    public void setup( List<FixUpTrigger> allFixUps ) {
        fixUpsRunner.setup( allFixUps );
    }

    /**
     * Runs with the cached thread count, then appends any runtime failures to the stage's
     * failed-fixups log.
     */
    public void executeFixUps() throws InterruptedException, COM103 {
        fixUpsRunner.execute( threadCount );
        reportFixUpsWithRuntimeErrors( fixUpsRunner.getFixupsWithRuntimeErrors(), this.fixupLogPath );
    }

    @Override
    public void stopNow() {
        if ( fixUpsRunner != null ) {
            fixUpsRunner.stopNow();
        }
    }

    public void calculateThreadsToUse(int totalFixUps) {
        // The thread count depends on the total number of fixups, so call this once the trigger
        // list is known.
        calculator.setAllFixUps(totalFixUps);
        threadCount = calculator.getThreadCount();
    }

    public void prepareMutexes() {
        mutexMaker.prepareMutexes( mutexes, this.uc, this.stage );
    }

    /**
     * Wiring the latches here means triggers created later share the same latch objects as the
     * runner.
     */
    public void setFixUpsRunner(FixUpsRunner fixUpsRunner) {
        this.fixUpsRunner = fixUpsRunner;
        this.fixUpsRunner.setParallelLatch( this.pFxLatch );
        this.fixUpsRunner.setSerialLatch( this.sFxLatch );
    }

    public void setMutexMaker(IMutexMaker mutexMaker) {
        this.mutexMaker = mutexMaker;
    }

    public Map<String, List<String>> getFixUpsWithRuntimeErrors() {
        if ( this.fixUpsRunner == null ) {
            return new HashMap<>();
        }
        return this.fixUpsRunner.getFixupsWithRuntimeErrors();
    }

    /**
     * Processes the containers recorded in rootLastOrder, sorted ascending by rank. Sorting is
     * stable and the TreeMap streams its keys in order, so ties keep key order: ranks {B=2, A=1,
     * C=1} are visited as A, C, B. In root-last mode only root containers are used; otherwise only
     * non-root ones are. Passing true makes processFixUpsList keep only ROOTLAST checks.
     * rootLastOrder is filled only by earlier passes with isRootLast false, so nothing happens if
     * none ran.
     */
    public void getAllFixupsInReverseOrder(List<FixUpTrigger> fixUpsThatRun) {
        Optional<List<FxEntry>> opcEntry;
        List<FxEntry> allFixUpsList;

        logger.info( lang.entxt( "START" ) );
        if( rootLastOrder.isEmpty() )
            return;

        Map<String, Integer> rootLastOrderSorted = rootLastOrder.entrySet().stream().sorted(Map.Entry.comparingByValue())
            .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (e1, e2) -> e1, LinkedHashMap::new));

        logger.info( lang.entxt( "LOG_TWO_VALUES", rootLastOrder, rootLastOrderSorted ));
        for (String conName : rootLastOrderSorted.keySet()) {
            if (isRootLastFixups()) {
                if (!uc.isContainerRoot(conName))
                    continue;
            } else {
                if (uc.isContainerRoot(conName))
                    continue;
            }

            opcEntry = getFromConName( conName, ContextValues.fix_ups_list );
            allFixUpsList = opcEntry.orElse( Collections.emptyList() );
            processFixUpsList( fixUpsThatRun, conName, allFixUpsList, true );

        }

        logger.info( lang.entxt( "STOP" ) );
    }

    /**
     * Walks the stage's container names. In root-last mode every name except CDB$ROOT is skipped,
     * and containers with no fixup entries are logged and skipped.
     */
    public List<FixUpTrigger> getAllTheFixUpsThatWillRun() {
        logger.info( lang.entxt( "START" ) );
        List<FixUpTrigger> fixUpsThatWillRun = new ArrayList<>();
        for ( String conName : StateUtils.ucToConNames( uc, this.stage ) ) {
            if ( isRootLastFixups() &&  !conName.equals("CDB$ROOT") ) { continue; }
            Optional<List<FxEntry>> opcEntry = getFromConName( conName, ContextValues.fix_ups_list );
            List<FxEntry> allFixUpsList = opcEntry.orElse( Collections.emptyList() );
            if ( allFixUpsList.isEmpty() ) {
                logger.info( lang.entxt( "FRF_M1", conName ) );
                continue;
            }

            processFixUpsList(fixUpsThatWillRun, conName, allFixUpsList, false);
        }
        logger.info( lang.entxt( "END" ) );
        return fixUpsThatWillRun;
    }

    /**
     * Unlike getAllTheFixUpsThatWillRun, an empty entry list still goes through processFixUpsList,
     * so a pre-stage call can still yield a PURGE_RECYCLEBIN trigger.
     */
    public List<FixUpTrigger> getFixUpsThatWillRun(String conName) {
        List<FixUpTrigger> filteredChecks = new ArrayList<>();
        if( isRootLastFixups() &&  !conName.equals("CDB$ROOT") )    { return filteredChecks; }
        Optional<List<FxEntry>> opcEntry = getFromConName( conName, ContextValues.fix_ups_list );
        List<FxEntry> entries = opcEntry.orElse( Collections.emptyList() );
        processFixUpsList(filteredChecks, conName, entries, false );
        return filteredChecks;
    }

    /**
     *
     *  This method will fill in the needed data for all the fixups, something that the FixUpTrigger needs for it's
     *  execution. It will also take in to consideration all the business rules that are applied for fixups. It is not
     *  good separation of disciplines for logic/responsibility, but we need the data in to action on the fixups.
     *
     * @param fixUpsThatWillRun - input list of fixups that will be filled with all the fixups that are relevant
     * @param conName - container name for which this fixup will run on
     * @param allFixUpsList - container with all the fixups as an input, this is not updated
     * @param isRootLast - needed by the filtering for how will the fixups be sorted
     */
    private void processFixUpsList( List<FixUpTrigger> fixUpsThatWillRun, String conName, List<FxEntry> allFixUpsList, boolean isRootLast ) {
        logger.info( lang.entxt( "START" ) );
        // In root-last mode any container other than CDB$ROOT adds nothing, whoever the caller is.
        if( isRootLastFixups() &&  !conName.equals("CDB$ROOT") )    { return; }

        // Chooses the context key under which this container's state for the current stage is
        // stored. The choice comes from the container's cached container_stage value.
        final ContextValues contextValue = StateUtils.fxContextValue( () -> getFromConName( conName, ContextValues.container_stage ), this.stage );

        logger.info( lang.entxt( "FURF_MSG_4", conName, contextValue.name() ) );

        //always will run only prefixups or postfixups, not both at the same time
        Stage filterStage = this.stage.isPre() ? Stage.PRECHECKS : Stage.POSTCHECKS;

        // Keeps entries for the matching checks stage that have a fixup available and are marked
        // to run.
        List<FxEntry> stageFixUps = allFixUpsList
            .stream()
            .filter( item -> item.getStage() == filterStage )
            .filter( FxEntry::getFixupAvailable )
            .filter( item -> item.getRunFix() == FxRun.YES )
            .collect( Collectors.toList() );

        Optional<ComposedState> opc = getFromConName( conName, contextValue );
        // Throws IllegalStateException when no ComposedState is cached for the container under
        // contextValue, so that state must be saved before this runs.
        ComposedState state = opc.orElseThrow( IllegalStateException::new );

        //business rules are applied here on top of the standard rules, so some fixups may be put back on the list,
        //while some may be skipped.
        List<FxEntry> fxEntries = this.applyBusinessRules( stageFixUps, conName );
        Filters.fixUpsSkipRules( fxEntries, this.logger, this.uc );
        String fixUps = fxEntries.stream().map( FxEntry::getCheckName ).collect(Collectors.joining(","));
        logger.info( lang.entxt( "FURF_M2", conName, fixUps ) );

        // A new CheckList and ChecksEngine are built on every call, once per container.
        CheckList checkList = createFixUpsList(conName);

        //now we have the actual fixups to run and we can start processing them
        for ( FxEntry fxEntry : fxEntries ) {
            // Names are matched case-insensitively and the first match wins. Entries with no check
            // or a non-fixable check are logged and skipped.
            Optional<Check> opcCheck = checkList.getChecks()
                .stream()
                .filter( item -> item.getCheckName().equalsIgnoreCase( fxEntry.getCheckName() ) )
                .findFirst();

            if ( !opcCheck.isPresent() ) {
                logger.info( lang.entxt( "FURF_M1", fxEntry.getCheckName(), conName ) );
                continue;
            }

            Check check = opcCheck.get();
            if( !check.isFixable() ) {
                logger.info( lang.entxt( "DBUI_INVALID_FIXUP_REQUESTED", fxEntry, conName ) );
                continue;
            }
            // In the root-last pass inside a CDB, only ROOTLAST checks continue; outside a CDB
            // every check continues. In the normal pass, a ROOTLAST check in a CDB records its
            // container's rank and is deferred. Otherwise, in root-last mode, all remaining checks
            // are skipped.
            if ( isRootLast ) {
                if ( check.getRootOrder() != Check.RootOrder.ROOTLAST && uc.isCdb() )
                    continue;
            } else {
                if ( check.getRootOrder() == Check.RootOrder.ROOTLAST && uc.isCdb() ) {
                    // The TreeMap has no locking of its own, so writes lock on the factory. A
                    // repeated put for the same container keeps the latest rank.
                    synchronized (this) {
                        rootLastOrder.put( conName, getConNameOrder( conName, check ) );
                    }
                    continue;
                } else
                if ( isRootLastFixups() )
                    continue;
            }

            final String fixUpOracleHome;
            // Pre-stage checks run from the source home, all others from the target home.
            if ( check.getStage() == Stage.PRECHECKS ) {
                fixUpOracleHome = uc.getSourceHome();
            } else {
                fixUpOracleHome = uc.getTargetHome();
            }

            FixUpTrigger fixUpTrigger = new FixUpTrigger( check, fixUpOracleHome, conName, logger, latch, this.sFxLatch,
                this.pFxLatch, mutexes, fixupsQueue, contextValue, this.getJob().getJobId() );
            fixUpsThatWillRun.add(fixUpTrigger);
            // Only checks that received a trigger are marked as queued in the container's state.
            state.queueTask(check.getCheckName());
        }
        String fixUpsQueued = fxEntries.stream().map( FxEntry::getCheckName ).collect(Collectors.joining(","));
        logger.info( lang.entxt( "FURF_M3", conName, fixUpsQueued ) );
        logger.info( lang.entxt( "END" ) );
    }

    /**
     * CDB$ROOT (case-insensitive) ranks as ROOT without touching the database. Other containers
     * are looked up in V$PDBS from CDB$ROOT: a result of "1" (an application root) gives
     * APPROOTCLONE, any other non-null result such as "0" gives PDB, and null gives ERROR with an
     * error logged.
     */
    private synchronized Integer getConNameOrder(String conName, Check check){
        // escape quotes so the container name stays a literal
        String query = "select count(1) from V$PDBS where APPLICATION_ROOT = 'YES' AND NAME = '" + conName.replace("'", "''") + "';";
        logger.info( lang.entxt( "START" ) );

        Integer retValue;
        if ( conName.equalsIgnoreCase("CDB$ROOT") ) {
            retValue = Check.ROOTLASTORDER.ROOT.getValue();
        } else {
            Database db = Database.useSmartDB(logger, uc, check.getStage());
            ExecuteSql executeSql = db.getExecuteSql();

            // A null result is the only case treated as a failed lookup.
            String results = executeSql.simpleQueryNoError( "CDB$ROOT", query );
            if(results != null){
                if(results.equals("1"))
                    retValue = Check.ROOTLASTORDER.APPROOTCLONE.getValue();
                else
                    retValue = Check.ROOTLASTORDER.PDB.getValue();
            } else {
                retValue = Check.ROOTLASTORDER.ERROR.getValue();
                logger.errorBoth( "INVALID_VALUE", conName, query );
            }
        }

        logger.info( lang.entxt( "LOG_TWO_VALUES", conName, retValue ) );
        logger.info( lang.entxt( "STOP" ) );
        return retValue;
    }

    /**
     * True only when the cached dupg_pdbs_succeeded value is exactly "YES". An absent value or any
     * other text, including "yes", gives false.
     */
    private boolean isRootLastFixups() {
        Optional<String> value = getFromCache(ContextValues.dupg_pdbs_succeeded);
        if( value.isPresent() && value.get().equals("YES") ) {
            return true;
        }
        return false;
    }

    /**
     * If tmpLogs has no entry for the container, Map.get supplies null as the engine's logger.
     */
    private CheckList createFixUpsList( String conName ) {
        ChecksEngine engine =
                ChecksEngine.newInstance(
                        this.tmpLogs.get(conName), this.uc, this.stage,
                        this.beforeUpgPFile, this.duringUpgPFile, this.afterUpgPFile, this.steadyData, this.tempDir );

        return new CheckList( engine );
    }

    /**
     * Post-stage lists are returned untouched. For the pre-stage, PURGE_RECYCLEBIN is appended
     * when no entry has that exact name, so [A, B] becomes [A, B, PURGE_RECYCLEBIN] while
     * [PURGE_RECYCLEBIN] stays as it is. The input list is changed in place and returned, so it
     * must be mutable.
     */
    private List<FxEntry> applyBusinessRules( List<FxEntry> fxEntries, String conName ) {
        logger.info( lang.entxt( "START" ) );
        logger.infoBoth( "FURF_MSG_7", fxEntries.size(), conName );
        //if this is a postfixups runner, we do not need to apply additional rules, just pass them along
        if ( this.stage.isPost() ) {
            logger.infoBoth( "FURF_MSG_8", fxEntries.size(), conName  );
            return fxEntries;
        }

        logger.info( lang.entxt("FURF_MSG_1", conName ) );

        List<FxEntry> list = Collections.singletonList(
            FxEntry.newInstance("PURGE_RECYCLEBIN", Stage.PRECHECKS, true, FxRun.YES, Check.Severity.ERROR.name()));

        //lets check which of the fixups doesn't exist and add it and log that we've added it.
        for ( FxEntry entry : list ) {
            boolean checkPresent = fxEntries.stream().anyMatch( fx -> fx.getCheckName().equals(entry.getCheckName()) );
            if ( checkPresent ) {
                logger.infoBoth( "FURF_MSG_6", entry.getCheckName(), conName );
            } else {
                logger.infoBoth( "FURF_MSG_2", entry.getCheckName(), conName );
                fxEntries.add(entry);
            }
        }
        logger.infoBoth( "FURF_MSG_8", fxEntries.size(), conName  );
        logger.info( lang.entxt( "END" ) );
        return fxEntries;
    }

    /**
     * Does nothing for an empty map.
     */
    private void reportFixUpsWithRuntimeErrors( Map<String, List<String>> runtimeErrors, String fixupLogPath ) throws COM103 {
        //early return if there are no errors to report
        if ( runtimeErrors.size() == 0 ) {
            return;
        }
        // Counts failures across all containers: {PDB1=[X, Y], CDB$ROOT=[Z]} gives 3.
        final long failingFixupCount = runtimeErrors.values().stream().mapToLong( List::size ).sum();
        logger.warn( this.lang.entxt("DBUI_ERROR_FIX_WARN", failingFixupCount, fixupLogPath),
            this.lang.txt("DBUI_ERROR_FIX_WARN", failingFixupCount, fixupLogPath));
        logger.info( this.lang.entxt("DBUI_FIX_SUMMARY", fixupLogPath),
            this.lang.txt("DBUI_FIX_SUMMARY", fixupLogPath));
        File failedFixups = new File( fixupLogPath );
        List<String> fileList;
        // If a log already exists from an earlier run, a CDB has dupg_pdbs_succeeded set to "NO",
        // which turns off root-last mode for later calls. The existing lines are loaded so that
        // entries already written are not repeated. A read failure is logged and rethrown.
        if( failedFixups.exists() ) {
            if ( this.uc.isCdb() ) {
                this.saveToCache(ContextValues.dupg_pdbs_succeeded, "NO");
            }

            try {
                fileList = UpgradeUtilities.readFileToAry( fixupLogPath );
            } catch ( COM103 e ) {
                logger.info( lang.entxt("UNEXPECTED_ERR"), e );
                throw e;
            }
        } else {
            fileList = new ArrayList<>();
        }
        // Appends rather than overwrites, writing one "container,check" line per failure not
        // already present. The pointer line is written on every call, even when every failure line
        // was a duplicate.
        try ( FileWriter fw = new FileWriter( failedFixups, true ) ) {
            for ( String container : runtimeErrors.keySet() ) {
                for ( String checkName : runtimeErrors.get(container) ) {
                    String lineToWrite = container + "," + checkName;
                    if ( !fileList.contains( lineToWrite.trim() ) ) {
                        fw.write( lineToWrite + Constants.NEW_LINE );
                    }
                }
            }

            fw.write( this.lang.entxt("DBUI_LOG_POINTER", this.fixupLogPathLogPointer) + Constants.NEW_LINE );
        } catch ( IOException e ) {
            logger.warn( this.lang.entxt("DBUI_ERR_CREATING_SUMMARY") );
        }
    }
}
