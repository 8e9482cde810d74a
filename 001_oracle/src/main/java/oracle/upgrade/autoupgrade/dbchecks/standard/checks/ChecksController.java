package oracle.upgrade.autoupgrade.dbchecks.standard.checks;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import oracle.commons.context.Constants;
import oracle.commonx.errors.JobAbortRequest;
import oracle.commonx.io.StdUtil;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.processes.Stoppable;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dbchecks.standard.FxHelper;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.SteadyDataInitException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1303;
import oracle.upgrade.autoupgrade.utils.errors.UPG1309;
import oracle.upgrade.autoupgrade.utils.errors.UPG1316;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.pojos.WorkOption;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.dbinspector.DBUIBuilder;
import oracle.upgrade.commons.dbinspector.DBUpgradeInspector;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.SteadyData;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.io.pfile.PFileLocation;
import oracle.upgrade.commons.pojos.CheckResult;
import oracle.upgrade.commons.pojos.ResultGear;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;
import oracle.upgrade.commons.reports.ReportFactory;

/*
 * Pluggable checks are applied from here depending on the stage that the
 * creation instance has.
 * <p>
 * There are four stages
 * <p>
 * - PreChecks/PostChecks and the Fixups for both Preupgrade and Postupgrade.
 * <p>
 * - When creating the new class the first thing to do is to load the steady
 * data.
 * <p>
 * - After the checks run, a CFG report is generated and processed into the
 * fixups list of each container.
 * <p>
 */
public class ChecksController extends BackBone implements Stoppable {

    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private final Stage stage;
    private final Map<String, List<CheckResult>> results;
    private SteadyData steadyData = null;
    private DBUpgradeInspector dbUpgradeInspector = null;
    private volatile boolean interrupted = false;

    /**
     * Public instance to create the controller
     *
     * @param uc Upgrade config
     * @param logger Upgrade logger
     * @param jobId Job id {@code Job#getJobId}
     * @param stage The context in which the controller is being created
     */
    public ChecksController(UpgradeConfig uc, UpgLogger logger, int jobId,
            Stage stage) {
        // A non-positive job id is rejected before any field is set.
        if (jobId <= 0) {
            logger.errorBoth("JOBID_ISNULL");
            throw new IllegalStateException(lang.entxt("INVALID_JOB_STATE"));
        }
        this.setJobId(jobId);
        this.logger = Objects.requireNonNull(logger);
        this.uc = Objects.requireNonNull(uc);
        this.stage = stage;
        // Insertion order keeps containers in the order the checks returned them. A later run
        // replaces the results of a container with the same name.
        this.results = new LinkedHashMap<>();

    }

    /**
     * Create a new ChecksController in Pre Fix Ups stage
     *
     * @param uc Upgrade config
     * @param log Upgrade logger
     * @param jobId Job id {@code Job#getJobId}
     * @return a checkController in PRE Fix Ups
     */
    public static ChecksController newPreFxInstance(UpgradeConfig uc, UpgLogger log, int jobId) {
        return new ChecksController(uc, log, jobId, Stage.PREFIXUPS);
    }

    /**
     * Create a new ChecksController in Post Fix Ups stage
     *
     * @param uc Upgrade config
     * @param log Upgrade logger
     * @param jobId Job id {@code Job#getJobId}
     * @return a checkController in POST Fix Ups
     */
    public static ChecksController newPostFxInstance(UpgradeConfig uc, UpgLogger log, int jobId) {
        return new ChecksController(uc, log, jobId, Stage.POSTFIXUPS);
    }

    /**
     * Create a new ChecksController in Pre checks stage
     *
     * @param uc Upgrade config
     * @param log Upgrade logger
     * @param jobId Job id {@code Job#getJobId}
     * @return a checkController in PRE CHECKS
     */
    public static ChecksController newPreInstance(UpgradeConfig uc, UpgLogger log, int jobId) {
        return new ChecksController(uc, log, jobId, Stage.PRECHECKS);
    }

    /**
     * Create a new ChecksController in Post checks stage
     *
     * @param uc Upgrade config
     * @param log Upgrade logger
     * @param jobId Job id {@code Job#getJobId}
     * @return a checkController in POST CHECKS
     */
    public static ChecksController newPostInstance(UpgradeConfig uc, UpgLogger log, int jobId) {
        return new ChecksController(uc, log, jobId, Stage.POSTCHECKS);
    }

    /**
     * Begin the processes method, will load the database information, process
     * the checklist, execute the checks, generate the report and evaluate the
     * blocker checks.
     *
     * @throws AutoUpgException
     * @throws oracle.commonx.errors.JobAbortRequest if the execution was
     * interrupted
     * @return If there are blocker checks String is the message to display to
     * the user possibly containing multiple lines, null otherwise
     */
    public String executeChecks() throws AutoUpgException, JobAbortRequest {
        logger.info(lang.entxt("START"));
        loadDatabaseInformation();
        // stopNow may have been called while data was being gathered. The flag is checked again
        // after the checks.
        if (interrupted) {
            throw new JobAbortRequest();
        }
        convertCheckListToMap();

        try {
            logger.info(lang.entxt("EXECUTING_CHECKS", this.uc.getSID()));
            results.putAll(runChecks());
            logger.info(lang.entxt("FINISHED_CHECKS", this.uc.getSID()));
        } catch (InterruptedException e) {
            logger.warn(e.getMessage(), e);
            Thread.currentThread().interrupt();
            throw new JobAbortRequest();
        }
        if (interrupted) {
            throw new JobAbortRequest();
        }

        // This needs the results and the steady data used by the run. It is skipped in fixups
        // stages.
        updateCheckListMap(results);
        reportChecksWithErrors();
        // null means no blockers.
        String blockers = evaluateBlockerChecks(results).orElse(null);
        logger.info(lang.entxt("END"));
        return blockers;
    }

    /**
     * Method to execute checks after Fix Ups and update the date of the job
     *
     * @throws AutoUpgException
     * @throws JobAbortRequest if the execution was interrupted
     */
    public void executeChecksAfterFixUps() throws AutoUpgException, JobAbortRequest {
        logger.info(lang.entxt("START"));
        updateMessage(lang.entxt("CC_MR1"));
        // Steady data is always gathered again here rather than taken from the context, so the
        // checks see the database as the fixups left it.
        updateSteadyData();
        try {
            logger.info(lang.entxt("EXECUTING_CHECKS_MR1", this.uc.getSID()));
            results.putAll(runChecks());
            logger.info(lang.entxt("EXECUTING_CHECKS_MR1", this.uc.getSID()));
        } catch (InterruptedException e) {
            logger.warn(e.getMessage(), e);
            Thread.currentThread().interrupt();
            throw new JobAbortRequest();
        }
        // check if execution interrupted
        if (interrupted) {
            throw new JobAbortRequest();
        }
        reportChecksWithErrors();
        Optional<String> blockers = evaluateBlockerChecks(results);
        // The fixups date is recorded only when no blockers remain. In deploy mode a blocker
        // throws before this point.
        if (!blockers.isPresent()) {
            // record the UTC date of the last successful fixups
            this.addJobContext(ContextValues.successful_fixups, UpgradeUtilities.getUtcDate());
        }
        logger.info(lang.entxt("END"));
    }

    /**
     * Method to update the steady data. You can call if there is a change in
     * database structure and needs to collect the information for checks.
     *
     * @throws SteadyDataInitException
     */
    private void updateSteadyData() throws SteadyDataInitException {
        logger.info(lang.entxt("START"));
        this.steadyData = SteadyData.newSoftInstance(this.uc, this.logger, this.stage, this.getJob().getJobId());

        // A missing steady data instance or a non-positive job id is a broken job state, not a
        // check failure.
        if (this.getJob().getJobId() <= 0 || null == this.steadyData) {
            this.logger.errorBoth("JOBID_ORSTEADYDATANULL");
            throw new IllegalStateException(lang.entxt("INVALID_JOB_STATE"));
        }
        this.steadyData.loadContext();
        List<String> conNames = new ArrayList<>(StateUtils.ucToConNames(this.uc, this.stage));
        // In pre stages with plug-in before upgrade, the data is also stored under each translated
        // future name, so the future PDB finds it.
        if (stage.isPre() && uc.getWorkOption().pluginBeforeUpgrade()) {
            List<String> futureNames = new ArrayList<>();
            conNames.forEach(conName -> StateUtils.translateName(uc, conName).ifPresent(futureNames::add));
            conNames.addAll(futureNames);
        }
        conNames.forEach(conName -> saveToConName(conName, ContextValues.steady_data, this.steadyData));
        logger.info(lang.entxt("END"));
    }

    /**
     * Generates the checklist report from the check results and processes it
     * into the fixups list. Not done during the fixups stages.
     *
     */
    private void updateCheckListMap(Map<String, List<CheckResult>> checksResults) throws AutoUpgException {

        if (stage.isFixUps()) {
            this.logger.info(lang.entxt("CC_M1R"));
            return;
        }

        this.logger.info(lang.entxt("START"));
        String checkListOfCurrentExec;

        ReportFactory reportFactory = new ReportFactory(checksResults, steadyData, logger, stage);
        reportFactory.setReportBase(FxHelper.stageToDir(stage, uc));
        logger.info(lang.entxt("RUNNING_REPORT", this.uc.getSID()));
        reportFactory.setFormat(ReportFactory.Format.CFG);
        try {
            reportFactory.generateReport();
        } catch (IOException e) {
            throw new UPG1309(e);
        }

        boolean isUpgrade = UpgradeSettings.getInstance().getDepMode().isUpgradeOrPostFixups();

        // In NORMAL mode and POSTCHECKS, outside upgrade, the checklist is not
        // processed.
        if (stage == Stage.POSTCHECKS && uc.getWorkOption() == WorkOption.normal && !isUpgrade) {
            logger.info(lang.entxt("EXECUTING_CHECKS_M1"));
            return;
        }

        // The report just written becomes the checklist input. Containers that already have a
        // fix_ups_list keep it.
        checkListOfCurrentExec = reportFactory.getReportLocation();
        this.logger.info(lang.entxt("CLM_MX1"));
        CheckListManager.newInstance(this.uc, this.logger, this.getJob().getJobId()).processFile(checkListOfCurrentExec);
        this.logger.info(lang.entxt("END"));
    }

    /**
     * Parses the checks results and based on the stage it raise an exception in
     * case there are checks with severity blockers and it is a deploy, otherwise
     * returns the message of non fixable blockers, or an empty optional if
     * there are none
     *
     * @param results The check results per container
     * @throws oracle.upgrade.autoupgrade.utils.errors.AutoUpgException
     * @return The list of non fixables blockers
     */
    private Optional<String> evaluateBlockerChecks(Map<String, List<CheckResult>> results) throws AutoUpgException {
        this.logger.info(lang.entxt("START"));

        List<String> blockers = getPreCheckBlockers(results);
        if (blockers.isEmpty()) {
            return Optional.empty();
        }
        String nonFixableString = String.join(Constants.NEW_LINE, blockers);

        logger.errorBoth("FIXUPS_NON_FIXABLE", nonFixableString);

        // In deploy mode blockers end the job with UPG1303. Otherwise the message is returned to
        // the caller. Either way it has already been logged.
        if (UpgradeSettings.getInstance().getDepMode().isDeploy()) {
            String errorMsg = lang.txt("FIXUPS_NON_FIXABLE", nonFixableString);
            throw new UPG1303(errorMsg);
        }
        this.logger.info(lang.entxt("END"));
        return Optional.of(lang.entxt("FIXUPS_NON_FIXABLE", nonFixableString));
    }

    /**
     * Parse the checks to collect if any that it should block the process
     *
     * @param checklist The checks to parse
     * @return The check name that are block can't continue with fixups
     */
    private List<String> getPreCheckBlockers(Map<String, List<CheckResult>> checklist) {
        this.logger.info(lang.entxt("START"));
        // Post stages never yield blockers, so evaluateBlockerChecks returns empty for them.
        if (this.getJob().getStage().isPost()) {
            return Collections.emptyList();
        }
        List<String> blockers = new ArrayList<>();
        for (String conName : checklist.keySet()) {
            for (CheckResult result : checklist.get(conName)) {
                // Only ERROR results from PRECHECKS count. Fixable ones are passed over except
                // when the job is in PREFIXUPS, where the fixups have already run and any
                // remaining error blocks.
                if (!result.getSeverity().equals(Check.Severity.ERROR)) {
                    continue;
                }
                if (result.getStage() == Stage.PRECHECKS) {
                    if (result.isFixable() && this.getJob().getStage() != Stage.PREFIXUPS) {
                        continue;
                    }
                    // Each blocker is "container check", e.g. "PDB1 SOME_CHECK". Evaluation joins
                    // them with NEW_LINE.
                    blockers.add(conName + " " + result.getCheckName());
                }
            }
        }
        this.logger.info(lang.entxt("END"));
        return blockers;
    }

    /**
     * Report the checks with execution errors to the user and raise an error
     * if there is any.
     */
    private void reportChecksWithErrors() throws AutoUpgException {
        this.logger.info(lang.entxt("START"));
        // dbUpgradeInspector is assigned only in runChecks, so this must run after checks have
        // executed. Every failing check is logged and printed, but UPG1316 carries only the first
        // one and is thrown after the loop.
        List<ResultGear> execErrorsCheck = this.dbUpgradeInspector.getChecksWithRuntimeErrors();
        UPG1316 upg1316 = null;
        for (ResultGear result : execErrorsCheck) {
            if (result.isExecutionError()) {
                logger.error(result.getErrorMessage());
                if (upg1316 == null) {
                    String stage = this.getJob().getStageName();
                    String message = lang.entxt("CHECK_WITH_RUNNING_EXCEPTION", result.getConName(), stage, result.getCheckName());
                    upg1316 = new UPG1316(message);
                }
                StdUtil.errPrintln(lang.txt("CHECK_WITH_RUNNING_EXCEPTION", result.getConName(),
                        this.getJob().getStageName(), result.getCheckName()));
            }
        }
        if (upg1316 != null) {
            throw upg1316;
        }
        this.logger.info(lang.entxt("END"));
    }

    /**
     * It will process the configured checklist file into the fixups list of
     * each container.
     *
     */
    private void convertCheckListToMap() throws AutoUpgException {
        // A null or "N/A" checklist, or any fixups stage, means nothing is loaded here.
        boolean noCheckListFile = uc.getCheckListFile() == null || uc.getCheckListFile().equals("N/A");
        if (noCheckListFile || stage.isFixUps()) {
            logger.info(lang.entxt("CC_MR2"));
            return;
        }

        DeployMode mode = UpgradeSettings.getInstance().getDepMode();

        // in deploy mode and POSTCHECKS the checklist is not processed
        if (mode.isDeploy() && this.stage == Stage.POSTCHECKS) {
            logger.info(lang.entxt("EXECUTING_CHECKS_M2"));
            return;
        }
        this.logger.info(lang.entxt("START"));
        CheckListManager.newInstance(this.uc, this.logger, this.getJob().getJobId())
                .processFile(uc.getCheckListFile());
        this.logger.info(lang.entxt("END"));
    }

    /**
     * Loads the steady data from the job context, or gathers it when it is not
     * available.
     *
     * @throws oracle.upgrade.autoupgrade.utils.errors.SteadyDataInitException
     * Error gathering the data or not found
     */
    private void loadDatabaseInformation() throws SteadyDataInitException {
        logger.info(lang.entxt("START"));
        updateMessage(lang.entxt("CTB_M1"));
        String containerName = StateUtils.ucToConName(uc, this.stage);
        Optional<SteadyData> opcData = getFromConName(containerName, ContextValues.steady_data);
        // Reused steady data is rebound to the current config and job id. This path returns
        // without the END log.
        if (opcData.isPresent()) {
            steadyData = opcData.get();
            steadyData.setUc(uc);
            steadyData.setJobId(getJob().getJobId());
            return;
        }
        updateSteadyData();
        logger.info(lang.entxt("END"));
    }

    /**
     * Execute the checks on database based on the stage on which has been
     * created the class
     *
     * @throws InterruptedException
     */
    private Map<String, List<CheckResult>> runChecks() throws InterruptedException {
        logger.info(lang.entxt("START"));
        FxHelper.saveComposedState(logger, stage, uc, this.getJob());
        DBUIBuilder builder = DBUIBuilder.newInstance(uc, logger, getJob().getJobId())
                .stage(stage)
                .steadyData(steadyData)
                .tempDir(uc.path(UpgradeDirectory.TEMP_DIR.name()))
                .before(PFileLocation.getBeforePFileLocation(uc))
                .during(PFileLocation.getDuringPFileLocation(uc))
                .after(PFileLocation.getAfterPFileLocation(uc))
                .logsBase(FxHelper.stageToDir(stage, uc));
        // Choose the inspector mode from the configuration.
        if (uc.isClassicPreupgrade()) {
            // The inspector mode follows isClassicPreupgrade. Both share the same builder
            // settings.
            dbUpgradeInspector = builder.preupgradeMode().create();
        } else {
            dbUpgradeInspector = builder.autoupgradeMode().create();
        }
        Map<String, List<CheckResult>> results = dbUpgradeInspector.executeChecksInAllContainers(this.stage);
        logger.info(lang.entxt("END"));
        return results;
    }

    /**
     * The live map is returned, not a copy.
     */
    public Map<String, List<CheckResult>> getResults() {
        return this.results;
    }

    /**
     * Method to get the exec errors file
     *
     * @return The location of the file, or its directory if it does not exist
     */
    public String execErrorFile() {
        // Before any checks run there is no inspector, so this returns "". If the file does not
        // exist, its directory is returned, which is null for a path with no parent.
        if (dbUpgradeInspector == null) {
            return "";
        }
        String failedCheckLog = dbUpgradeInspector.getExecErrorsFile(stage);
        File failedFile = new File(failedCheckLog);
        if (failedFile.isFile()) {
            return failedCheckLog;
        }
        return failedFile.getParent();
    }

    /**
     * Method to return the steady data used by the checks
     *
     * @return The steady data
     */
    public SteadyData getSteadyData() {
        return steadyData;
    }

    @Override
    public void stopNow() {
        this.logger.info(lang.entxt("START"));
        // The flag is set before stopping the running parts, so executeChecks throws
        // JobAbortRequest at its next check.
        this.interrupted = true;
        if (this.steadyData != null) {
            this.steadyData.stopNow();
        }
        if (this.dbUpgradeInspector != null) {
            this.dbUpgradeInspector.stopNow();
        }
        this.logger.info(lang.entxt("END"));
    }
}
