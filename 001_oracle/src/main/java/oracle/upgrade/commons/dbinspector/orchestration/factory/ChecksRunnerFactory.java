/*
 * Builds the list of check triggers for each container in one stage of a run. It loads every
 * defined check through a ChecksEngine and keeps those whose run scope fits the checks set and the
 * release-update mode. It then drops checks meant for another stage or unfit for a pluggable,
 * applies the source and target version ranges, and removes checks the fix-up list marks as SKIP.
 * Each remaining check becomes a CheckTrigger tied to the chosen Oracle home, the shared latch and
 * the shared result queue, and may also be queued on the container's composed state. Execution and
 * thread counts are handed to an injected IChecksExecFactory and ChecksCalculator, which must be
 * set before they are used.
 */
package oracle.upgrade.commons.dbinspector.orchestration.factory;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.commonx.collect.collect.Multimap;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.Stoppable;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.autoupgrade.utils.dbstate.stage.ComposedState;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.dbinspector.CheckList;
import oracle.upgrade.commons.dbinspector.FxEntry;
import oracle.upgrade.commons.dbinspector.orchestration.exec.checks.IChecksExecFactory;
import oracle.upgrade.commons.dbinspector.orchestration.threads.ChecksCalculator;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.Check.RunScope;
import oracle.upgrade.commons.dbinspector.tools.CheckTrigger;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.dbinspector.tools.ChecksSet;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.CheckResult;
import oracle.upgrade.commons.pojos.ResultGear;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.WLatch;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class ChecksRunnerFactory extends BackBone implements Stoppable {


    private final Language lang = Language.getInstance();
    private final Map<String, UpgLogger> tmpLogs;
    private final UpgradeConfig uc;
    private final File beforeUpgPFile;
    private final File duringUpgPFile;
    private final File afterUpgPFile;
    private final SteadyData steadyData;
    private final String tempDir;
    private final WLatch latch;
    /**
     * One queue and one latch are passed to every CheckTrigger this factory builds, across all
     * containers.
     */
    private final Multimap<String, ResultGear> checksQueue;
    private final ChecksSet checksSet;
    private final Stage stage;
    /**
     * Fixed once in the constructor, so every trigger from this factory runs against the same
     * home.
     */
    private final String checkOracleHome;
    private final UpgLogger logger;

    /**
     * Both stay null until their setters run, so calculateThreadCount and executorFlow throw a
     * NullPointerException if called first; stopNow checks for null.
     */
    private ChecksCalculator threadCalculator = null;
    private IChecksExecFactory execFactory = null;


    public ChecksRunnerFactory(
            Map<String, UpgLogger> tmpLogs,
            UpgradeConfig uc,
            File beforeUpgPFile,
            File duringUpgPFile,
            File afterUpgPFile,
            SteadyData steadyData,
            String tempDir,
            WLatch latch,
            Multimap<String, ResultGear> checksQueue,
            ChecksSet checksSet, Stage stage, UpgLogger logger, int jobId) {

        // The job id is stored through BackBone and read back through getJob() when each
        // CheckTrigger is built.
        this.setJobId(jobId);
        this.uc = Objects.requireNonNull(uc);
        this.checksSet = Objects.requireNonNull(checksSet);
        this.tmpLogs = Objects.requireNonNull(tmpLogs);
        this.afterUpgPFile = Objects.requireNonNull(afterUpgPFile);
        this.beforeUpgPFile = Objects.requireNonNull(beforeUpgPFile);
        this.duringUpgPFile = Objects.requireNonNull(duringUpgPFile);
        this.steadyData = Objects.requireNonNull(steadyData);
        this.tempDir = Objects.requireNonNull(tempDir);
        this.latch = Objects.requireNonNull(latch);
        this.checksQueue = Objects.requireNonNull(checksQueue);
        this.stage = Objects.requireNonNull(stage);
        // IF POSTCHECK, THEN RUN IT AGAINST THE TARGET HOME
        this.checkOracleHome = stage == Stage.POSTCHECKS ? uc.getTargetHome() : uc.getSourceHome();
        this.logger = logger;
    }

    public void setThreadCalculator(ChecksCalculator checksCalculator) {
        this.threadCalculator = checksCalculator;
    }

    public int calculateThreadCount() {
        return threadCalculator.getThreadCount();
    }

    public void setExecutorFlow(IChecksExecFactory execFactory) {
        this.execFactory = execFactory;
    }

    public Map<String, List<CheckResult>> executorFlow() throws InterruptedException {
       return execFactory.execute();
    }



    /**
     * Returns the checks whose run scope fits, in the iteration order of the given set. A
     * release-update run keeps only the DATAPATCH, AUTOPATCH and ALL scopes, and any other run
     * drops DATAPATCH. A sameverpdb work option also needs isIncludedForSameVersionDeploy. The
     * checks set then picks the accepted scopes, and a checks set that is neither AUTOUPGRADE nor
     * PREUPGRADE keeps nothing.
     */
    List<Check> filterChecksByScope(Set<Check> checks) {
        List<Check> filteredChecks = new ArrayList<>();
        for (Check check : checks) {

            boolean autoupg_all = check.getRunScope().equals(Check.RunScope.AUTOUPGRADE) ||
                    check.getRunScope().equals(RunScope.PREUP_AUTOUP) ||
                    check.getRunScope().equals(RunScope.DATAPATCH) ||
                    check.getRunScope().equals(RunScope.AUTOPATCH) ||
                    check.getRunScope().equals(RunScope.ALL);

            boolean preupg_all = check.getRunScope().equals(RunScope.PREUPGRADE)
                    || check.getRunScope().equals(RunScope.PREUP_AUTOUP)
                    || check.getRunScope().equals(RunScope.ALL);

            // Example: in a release-update run, a PREUPGRADE-scoped check is skipped here, while
            // an ALL-scoped check goes on to the checks-set test.
            boolean isNotForRu = uc.isRunRu() && !(
                            check.getRunScope()==RunScope.DATAPATCH
                            || check.getRunScope()==RunScope.ALL
                            || check.getRunScope()==RunScope.AUTOPATCH);
            if (isNotForRu) {
                    continue;
            }
            boolean skipCheckExclusiveForRu = ! uc.isRunRu() && check.getRunScope()==RunScope.DATAPATCH;

            if (skipCheckExclusiveForRu) {
                continue;
            }
            if( uc.getWorkOption()== WorkOption.sameverpdb && ! check.isIncludedForSameVersionDeploy() ) {
                continue;
            }

            // Example: a DATAPATCH check in a release-update run survives the scope filters but is
            // added only when the checks set is AUTOUPGRADE, because preupg_all excludes
            // DATAPATCH.
            if( checksSet == ChecksSet.AUTOUPGRADE && autoupg_all ) {
                filteredChecks.add(check);
            } else if( checksSet == ChecksSet.PREUPGRADE && preupg_all){
                filteredChecks.add(check);
            }
        }
        return filteredChecks;
    }


    /**
     * Applies two half-open ranges: the source version must be at least the minimum and below the
     * maximum, and the target version from C_ORACLE_HIGH_VERSIONFULL must be at least the
     * introduced release and below the removed one. A bound equal to Constants.NONE, tested by
     * reference, disables that side. Each comparison passes the number of dots in the bound as the
     * third argument of cmpVersions.
     */
    private boolean isThisCheckWithinRangeForTarget(Check check) {

        Version minInclusive = check.getMinIncVersion();
        Version maxExclusive = check.getMaxExcVersion();
        String sourceVersion = uc.getSourceVersion();

        boolean minVersionInclusiveOk;
        if (minInclusive== Constants.NONE) {
            minVersionInclusiveOk = true;
        } else {
            minVersionInclusiveOk = UpgradeUtilities.cmpVersions(sourceVersion,minInclusive, UpgradeUtilities.occurs(minInclusive,'.'))>= 0;
        }
        boolean maxVersionExclusiveOk;
        if( maxExclusive==Constants.NONE ) {
            maxVersionExclusiveOk = true;
        } else {
            maxVersionExclusiveOk = UpgradeUtilities.cmpVersions(sourceVersion,maxExclusive, UpgradeUtilities.occurs(maxExclusive,'.'))<0;
        }

        Version targetIntroduced = check.getIntroducedInRelease();
        Version targetRemoved = check.getRemovedInRelease();
        String targetVersion = this.steadyData.getConstants().get("C_ORACLE_HIGH_VERSIONFULL");


        boolean target_introduced_ok;
        if( targetIntroduced == Constants.NONE) {
            target_introduced_ok = true;
        } else {
            target_introduced_ok = UpgradeUtilities.cmpVersions(targetVersion,targetIntroduced, UpgradeUtilities.occurs(targetIntroduced,'.'))>=0;
        }
        boolean target_removed_ok;
        if (targetRemoved == Constants.NONE) {
            target_removed_ok = true;
        } else {
            target_removed_ok = UpgradeUtilities.cmpVersions(targetVersion,targetRemoved, UpgradeUtilities.occurs(targetRemoved,'.'))<0;
        }

        return minVersionInclusiveOk && maxVersionExclusiveOk && target_introduced_ok && target_removed_ok;
    }



    /**
     * Builds a new ChecksEngine and CheckList on each call, so every container gets its own check
     * objects and its own log from tmpLogs.
     */
    private List<CheckTrigger> getDatabaseChecksByContainer(String conName) {

        /*
          1. List all prechecks that are defined on the code
          2. Filter prechecks by scope
          3. Filter prechecks by source and target db version
          4. Register the checks in the container state
         */
        ChecksEngine engine = ChecksEngine.newInstance(this.tmpLogs.get(conName),
                this.uc, this.stage, this.beforeUpgPFile,
                this.duringUpgPFile, this.afterUpgPFile, this.steadyData, this.tempDir);
        CheckList checkList = new CheckList(engine);
        List<Check> filteredChecks = new ArrayList<>();
        for( Check check : filterChecksByScope(checkList.getChecks())) {
            // For POSTCHECK RUNS ONLY RUN POST CHECKS
            boolean runForPostStageOnly = stage.isPost() && !check.getStage().isPost();
            // FOR CDB SKIP CHECKS IF THIS CHECK IS NOT ALLOWED IN A PLUGGABLE
            boolean checkIsNotCompatibleForPDB = uc.isCdb() && ! check.isPDBCompatible() && !uc.isContainerRoot(conName);
            if( runForPostStageOnly || checkIsNotCompatibleForPDB) {
                continue;
            }
            // The version filter runs only after the cheaper stage and PDB filters have kept a
            // check.
            if( isThisCheckWithinRangeForTarget(check)) {
                filteredChecks.add(check);
            }
        }

        /*
           Skip the checks marked as SKIP in the fix-up entries
         */
        Optional<List<FxEntry>> opcList = getFromConName(conName, ContextValues.fix_ups_list);
        // When the container has no fix-up list, an empty list is used and no check is skipped.
        List<FxEntry> entries = opcList.orElse(Collections.emptyList());
        // Works in place: any SKIP entry removes the matching checks from filteredChecks.
        Filters.checkSkipRules(entries, logger, uc, filteredChecks);
        List<CheckTrigger> checksToExecute = new ArrayList<>();
        // The context value comes from the container's stored stage and this run's stage. It
        // selects which composed state receives queued tasks and is given to every trigger.
        ContextValues contextValue = StateUtils.fxContextValue(()-> getFromConName(conName,ContextValues.container_stage),stage);
        logger.info(lang.entxt("FURF_MSG_3", conName, contextValue.name()));
        Optional<ComposedState> opc = getFromConName(conName, contextValue);
        // A container with no composed state for this context value fails here with an
        // IllegalStateException, before any trigger is built.
        ComposedState state = opc.orElseThrow(IllegalStateException::new);
        // Read once from the cache for the whole container, so registration is all or nothing for
        // its checks.
        boolean registerCheck = StateUtils.registerCheck(()->getFromCache(StateUtils.reExec(stage)));
        for ( Check check : filteredChecks) {
            boolean nonCdbOrContainerValidCheck= !uc.isCdb()  || uc.isContainerRoot(conName) || check.isPDBCompatible();
            if( !nonCdbOrContainerValidCheck) {
                continue;
            }
            final CheckTrigger checkTrigger = new CheckTrigger(check, this.checkOracleHome, conName, this.latch, this.checksQueue, getJob().getJobId(), contextValue, registerCheck);
            checksToExecute.add(checkTrigger);
            // Check names are queued on the container state only when registration is on; the
            // triggers are built either way.
            if(registerCheck) {
                state.queueTask(check.getCheckName());
            }
        }

        return checksToExecute;

    }

    /**
     * Does nothing until setExecutorFlow has been called, so stopping before execution starts is
     * harmless.
     */
    @Override
    public void stopNow() {
        if( this.execFactory != null) {
            this.execFactory.stopNow();
        }
    }

    /**
     * Used for PDB calculation
     *
     */
    public List<CheckTrigger> getContainerChecks(String conName) {
        // Returns a fresh list, so callers may change it freely.
        return new ArrayList<>(getDatabaseChecksByContainer(conName));
    }


    /**
     * Used for CDB calculation
     */
    public List<CheckTrigger> getCDBChecks() {
        List<CheckTrigger> checks = new ArrayList<>();
        // The root comes first, under the literal container name CDB$ROOT, and only when the
        // config includes it. The PDBs for this stage follow in the order the config gives them.
        if( this.uc.isIncludeCDBRoot()) {
            checks.addAll(getDatabaseChecksByContainer("CDB$ROOT"));
        }
        for (String conName : this.uc.getPdbNamesList(this.stage)) {
            checks.addAll(getDatabaseChecksByContainer(conName));
        }
        return checks;
    }


    /**
     * Used for non CDB calculation
     *
     */
    public List<CheckTrigger> getNonCDBChecks() {
        // The SID serves as the container name, so the logs and context entries for a non-CDB must
        // be keyed by the SID.
        return getDatabaseChecksByContainer(this.uc.getSID());
    }


}
