/*
 * Runs the pre or post fixup stage of an upgrade job, chosen by the Stage given to the
 * constructor. executeStage runs the fixups and writes their report, records in the job cache that
 * checks are being re-executed, then reruns the checks. In the pre stage it also writes the checks
 * report and recreates the invalid-object table for each container. A finally block restores the
 * JQP parameter, writes the progress file and leaves the database in its final state, on success
 * or failure. stopNow may come from another thread; it sets a volatile flag that executeStage
 * tests after the fixups and again after the checks.
 */
package oracle.upgrade.autoupgrade.dispatcher.facade.subsystems;

import oracle.commonx.errors.JobAbortRequest;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.sql.ExecuteSql;
import oracle.commonx.utils.errors.CheckForErrors;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.autoupgrade.dbchecks.ReportAssistant;
import oracle.upgrade.autoupgrade.dbchecks.standard.checks.ChecksController;
import oracle.upgrade.autoupgrade.dbchecks.standard.fixups.FixUpsController;
import oracle.upgrade.autoupgrade.dbchecks.standard.fixups.JQPManager;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.postupgrade.RaiseCompatible;
import oracle.upgrade.autoupgrade.sysupdates.steps.RootOnlyFixups;
import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1321;
import oracle.upgrade.autoupgrade.utils.errors.UPG1322;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.DBUtils;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.io.DbCreateSpFile;
import oracle.upgrade.commons.pojos.DBOpenMode;
import oracle.upgrade.commons.pojos.DBStatus;
import oracle.upgrade.commons.pojos.FixupResult;
import oracle.upgrade.commons.pojos.TuneSetting;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * ExecuteFixUps.java
 * <p>
 * Execution pre/post FixUps
 *
 */
public class ExecuteFixUps extends BackBone implements AutoUpgAction {

    private final Language lang = Language.getInstance();

    private final UpgradeConfig uc;

    private final UpgLogger logger;

    private final Stage stage;

    private final Database database;

    private final FixUpsController fixUpsController;

    private final ChecksController checksController;

    private final JQPManager jqpManager;


    /**
     * Written by stopNow and read by executeStage, which can run on different threads, so it is
     * volatile; it is read only after each controller call returns.
     */
    private volatile boolean interruptedExternally = false;

    public ExecuteFixUps(UpgradeConfig uc, int jobId, UpgLogger logger, Stage stage) {
        this.setJobId(jobId);
        this.uc = uc;
        this.logger = logger;
        this.stage = stage;
        this.database = Database.useSmartDB(this.logger, this.uc, stage);
        // The stage picks both controllers together, so the fixups and the re-run checks always
        // belong to the same phase; the checks controller takes its job id from the job set by
        // setJobId just above.
        if (stage.isPre()) {
            this.fixUpsController = FixUpsController.newPreInstance(uc, logger, jobId);
            this.checksController = ChecksController.newPreFxInstance(uc, logger, this.getJob().getJobId());
        } else {
            this.fixUpsController = FixUpsController.newPostInstance(uc, logger, jobId);
            this.checksController = ChecksController.newPostFxInstance(uc, logger, this.getJob().getJobId());
        }
        this.jqpManager = new JQPManager(uc, jobId, this.logger);
    }


    @Override
    public boolean executeStage() throws AutoUpgException {
        this.logger.info(this.lang.entxt("START"));

        try {
            if (this.stage.isPre()) {
                // The JQP parameter is changed only in the pre stage, and the finally block resets
                // it under the same condition, so it is restored even when a fixup throws.
                this.jqpManager.updateParameter();
            }
            this.fixUpsController.executeFixUps();

            // Throwing here still runs the finally block, so an aborted job still gets its
            // progress file and database state handling.
            if (this.interruptedExternally) {
                throw new JobAbortRequest();
            }

            // Root-only fixups run here only in the post stage and only when no
            // DISTRIBUTED_UPGRADE tune setting is present.
            if (uc.getTuneSetting(TuneSetting.DISTRIBUTED_UPGRADE).isEmpty() && this.stage.isPost()) {
                new RootOnlyFixups(uc, logger, this.getJob()).execute();
            }

            this.fixUpsExecutionReports();

            // mark that the checks are re-executed after the fixups
            this.saveToCache(ContextValues.prechecks_reexecution, "Yes");

            // The checks rerun after the fixups, so their results show what the fixups left
            // unresolved.
            this.checksController.executeChecksAfterFixUps();

            if (this.interruptedExternally) {
                throw new JobAbortRequest();
            }

            // The post stage returns from here and never reaches the UPG1321 path below. With
            // fixup errors, it throws UPG1322 only in POSTFIXUPS deploy mode; for example, 2
            // failed fixups in that mode give UPG1322 with the count 2, while any other mode
            // returns true despite the errors.
            if (this.stage.isPost()) {
                if (this.fixUpsController.getExecErrorsFixup().isEmpty()) {
                    updateProgressStatusSuccess();
                    return true;
                } else {
                    if (UpgradeSettings.getInstance().getDepMode() == DeployMode.POSTFIXUPS)
                        throw new UPG1322(
                                this.lang.entxt("EF_MX2", this.fixUpsController.getExecErrorsFixup().size()));
                    else
                        return true;
                }
            } else {
                // check ran
                checksReExecutionReport();
                // since checks ran, we definitely recreate the invalid table
                for (String conName : StateUtils.ucToConNames(this.uc, this.stage)) {
                    // Runs for each container name derived from the config for this stage, after
                    // the pre-stage checks.
                    this.database.createInvalidObjectTable(conName, this.stage);
                }

            }
        } finally {
            // Runs on a normal return, on JobAbortRequest and on any other exception alike.
            if (this.stage.isPre()) {
                this.jqpManager.resetParameter();
            }
            writeProgressJsonFile();
            // In FIXUPS deploy mode on a CDB, PDBs are opened with the PREFIXUPS stage whatever
            // this object's stage is.
            if (uc.isCdb() && UpgradeSettings.getInstance().getDepMode() == DeployMode.FIXUPS) {
                DBUtils.openPDBsInFinalMode(this.uc, Stage.PREFIXUPS, this.logger);
            }
            leaveDatabaseInProperState(this.stage);
        }
        this.logger.info(this.lang.entxt("END"));

        // Only the pre stage reaches this point. Every fixup result flagged as a runtime error
        // adds its message to one logged string, and UPG1321 reports how many fixups failed; the
        // finally block has already run by now.
        if (!this.fixUpsController.getExecErrorsFixup().isEmpty()) {
            StringBuffer errMsg = new StringBuffer("");
            for (FixupResult result : this.fixUpsController.getFixUpsResults().values())
                if (result.isRuntimeError())
                    errMsg.append(result.getErrorMessage());
            if (errMsg.length() > 0)
                this.logger.error(errMsg.toString());

            String message = this.lang.entxt("EF_MX1", this.fixUpsController.getExecErrorsFixup().size());
            throw new UPG1321(message);
        }

        updateProgressStatusSuccess();
        return true;

    }


    /**
     * Create the execution report
     */
    private void fixUpsExecutionReports() throws AutoUpgException {
        this.logger.info(this.lang.entxt("START"));
        ReportAssistant fxAssistant;
        // Both branches get the same fixup data and results; only the assistant variant differs
        // between pre and post.
        if (this.stage.isPre()) {

            // prefixups
            fxAssistant = ReportAssistant.newPreFixUpsAssistant(this.fixUpsController.getSteadyData(),
                    this.fixUpsController.getFixUpsResults(), this.uc, this.logger);

        } else {

            // postfixup

            fxAssistant = ReportAssistant.newPostFixUpsAssistant(this.fixUpsController.getSteadyData(),
                    this.fixUpsController.getFixUpsResults(), this.uc, this.logger);
        }

        fxAssistant.createFixUpsReports();
        this.logger.info(this.lang.entxt("END"));

    }

    /**
     * Create the execution report after the re-execution of the checks
     */
    private void checksReExecutionReport() throws AutoUpgException {
        this.logger.info(this.lang.entxt("START"));
        ReportAssistant fxCheckAssistant;
        if (this.stage.isPre()) {

            // prefixups
            fxCheckAssistant = ReportAssistant.newPreFixUpsAssistant(this.checksController.getSteadyData(),
                    this.checksController.getResults(), this.uc, this.logger);

        } else {

            // postcheck

            fxCheckAssistant = ReportAssistant.newPostFixUpsAssistant(this.checksController.getSteadyData(),
                    this.checksController.getResults(), this.uc, this.logger);
        }

        // Unlike fixUpsExecutionReports, this feeds the checks controller's data and results and
        // calls the check-report method.
        fxCheckAssistant.createFixUpsCheckReports();
        this.logger.info(this.lang.entxt("END"));

    }


    /**
     * Puts the database into its final state after the fixups.
     * <p>
     * When patching in normal mode, the PDBs of a CDB are opened in final mode.
     * For an in-place upgrade in UPGRADE mode, the target database is restarted
     * normally with an spfile created from the after-pfile, and PDBs are opened.
     *
     * @param stage
     */
    private void leaveDatabaseInProperState(Stage stage) throws AutoUpgException {
        this.logger.info(this.lang.entxt("START"));
        // In normal-mode patching the database is never restarted here; only a CDB gets its PDBs
        // opened, and the method then returns.
        if (this.uc.isPatchingInNormalMode()) {
            if (this.uc.isCdb()) {
                this.logger.info(this.lang.entxt("EFU_M4"));
                DBUtils.openPDBsInFinalMode(this.uc, stage, this.logger);
                this.logger.info(this.lang.entxt("END"));
            }
            return;
        }

        /*
         * Prevents the target database from staying in upgrade mode
         */
        if (!this.uc.getWorkOption().isInPlaceUpgrade()) {
            this.logger.info(this.lang.entxt("EFU_M1"));
            return;
        }

        // The restart below happens only for an in-place upgrade in UPGRADE deploy mode; each
        // earlier exit only logs why it is skipped.
        boolean isUpgradeMode = UpgradeSettings.getInstance().getDepMode() == DeployMode.UPGRADE;
        if (!isUpgradeMode) {
            this.logger.info(this.lang.entxt("EFU_M2"));
            return;
        }

        this.logger.info(this.lang.entxt("EFU_M3"));


        Database database = Database.useTarget(this.logger, this.uc, stage.name());
        var checkForErrors = new CheckForErrors(this.uc.getTargetHome(), this.uc.getSID(), this.logger,
                this.uc.getIgnoreErrorsAry(), this.getJob());
        DbCreateSpFile dbCreateSpFile =
                new DbCreateSpFile(this.uc, this.logger, ExecuteSql.execFromTarget(this.logger, this.uc), checkForErrors);

        // Compatibility is raised while the database is still open, before the shutdown below.
        if (this.uc.isRaiseCompatible()) {
            RaiseCompatible compatible = new RaiseCompatible(this.uc, this.logger);
            compatible.raiseCompatible();
        }

        // The spfile is created between shutdown and startup, so the database opens read-write on
        // the spfile built from the after-pfile.
        database.shutDownDatabase();
        dbCreateSpFile.createSpfileFromAfterPfile(this);
        database.openDB(DBStatus.OPEN, DBOpenMode.READ_WRITE, uc);

        if (this.uc.isCdb()) {
            this.logger.info(this.lang.entxt("EFU_M4"));
            DBUtils.openPDBsInFinalMode(this.uc, stage, this.logger);
        }

        this.logger.info(this.lang.entxt("END"));
    }


    @Override
    public void stopNow() {
        this.logger.info(this.lang.entxt("START"));

        // The flag is set before the stop is forwarded, so when the interrupted controller call
        // returns, executeStage sees the flag and throws JobAbortRequest.
        this.interruptedExternally = true;
        this.fixUpsController.stopNow();

        if (this.checksController != null) {
            this.checksController.stopNow();
        }

        this.logger.info(this.lang.entxt("END"));
    }
}
