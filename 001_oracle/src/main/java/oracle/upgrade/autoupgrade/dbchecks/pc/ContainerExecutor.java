package oracle.upgrade.autoupgrade.dbchecks.pc;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import oracle.commons.pojo.tracing.Status;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.processes.Stoppable;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.stage.ComposedState;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.autoupgrade.utils.schema.DBUtils;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.dbinspector.FxEntry;
import oracle.upgrade.commons.pojos.DBOpenMode;
import oracle.upgrade.commons.pojos.TuneSetting;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Container Executor.<br/>
 * <ul>
 *     <li>Open the PDB/PDB$SEED in READ WRITE mode</li>
 *     <li>Execute specific fixups in the database</li>
 *     <li>Restore the PDB/PDB$SEED to the expected mode</li>
 * </ul>
 * <br/>
 */
public class ContainerExecutor extends BackBone implements Stoppable {

    private final Language lang = Language.getInstance();
    private final UpgLogger logger;
    private final UpgradeConfig uc;
    private final String conName;
    private final Stage stage = Stage.POSTCHECKS;
    private final LightPostUpgChecksRunner lcr;
    private final LightPostUpgFixupRunner lfr;

    /**
     * Creates a new Container Executor handle.
     *
     * @param conName the specific calling container name, could be CDB$ROOT, PDB$SEED, PDBA, PDBB, ... PDBN
     * @param uc      the corresponding {@link UpgradeConfig}
     * @param logger  the corresponding instance of {@link UpgLogger}
     * @param jobId   the available job id.
     */
    public ContainerExecutor(final String conName, final UpgradeConfig uc,
                             final UpgLogger logger, final int jobId) {
        super();
        super.setJobId(jobId);
        this.logger = logger;
        this.uc = uc;
        this.conName = conName;
        this.lcr = new LightPostUpgChecksRunner(jobId, logger, uc, conName);
        this.lfr = new LightPostUpgFixupRunner(jobId, logger, uc, conName);
    }

    /**
     * Executes the postchecks and the postfixups inside of the target container.<br/>
     * This executor will run: <br/>
     * - open the PDB | PDB$SEED in normal restricted mode.<br/>
     * - reset the mode and stop here if there are no fixups for the container <br/>
     * - execute postchecks <br/>
     * - execute postfixups <br/>
     * - reset the mode to the expected one <br/>
     */
    public void execute() {

        logger.info(this.lang.entxt("START"));
        // The container is reopened before the fixup list is read, so this runs even when no
        // fixups are stored.
        this.openThePDBInRW();

        this.logger.info(this.lang.entxt("DUT_M7", this.conName));
        final List<FxEntry> fixUps = this.getFixUpsForContainer();

        // Returning here skips the FINISHED status; the container is first reset to the expected
        // mode, as after the fixups.
        if (fixUps.isEmpty()) {
            this.logger.info(this.lang.entxt("DUT_M3", this.conName));
            this.openPdbAfterPostFixUps();
            return;
        }

        // Checks and fixups each have their own try block, so a failing check still lets the
        // fixups run, and neither failure skips the restore and FINISHED status below.
        try {
            this.logger.info(this.lang.entxt("DUT_M5", this.conName));
            /*
             We are starting the stage and section accordingly.
             */
            this.saveToConName(this.conName, ContextValues.progress_postchecks, new ComposedState());
            this.saveToConName(this.conName, ContextValues.container_stage, Stage.POSTCHECKS);
            this.lcr.executeCheckInContainer();
        } catch (final Exception e) {
            this.logger.error(e.getMessage(), e);
        }

        try {
            this.logger.info(this.lang.entxt("DUT_M6", this.conName));

            /*
             We are starting the stage and section accordingly.
             */
            this.saveToConName(this.conName, ContextValues.progress_postfixups, new ComposedState());
            this.saveToConName(this.conName, ContextValues.container_stage, Stage.POSTFIXUPS);

            this.lfr.executeFixupsInContainer();
        } catch (final Exception e) {
            this.logger.error(e.getMessage(), e);
        }
        // This runs even if checks or fixups threw, so FINISHED is recorded whatever their
        // outcome.
        this.openPdbAfterPostFixUps();
        this.saveToConName(this.conName, ContextValues.container_status, Status.FINISHED);
        this.logger.info(this.lang.entxt("END"));
    }

    private void openThePDBInRW() {
        this.logger.info(this.lang.txt("START"));
        // CDB$ROOT is never shut down or reopened here; this early return also skips the END log
        // line.
        if (this.conName.equals("CDB$ROOT")) {
            return;
        }

        try {
            final Database db = Database.useSmartDB(this.logger, this.uc, this.stage);

            // When patching in normal mode, a PDB already in READ WRITE is left open rather than
            // restarted.
            if (this.uc.isPatchingInNormalMode() &&
                db.getDbOpenMode(this.conName) == DBOpenMode.READ_WRITE) {
                // PDB was already opened in READ WRITE.
                this.logger.info(this.lang.entxt("PATCH_NOT_CLOSE", this.conName));
                return;
            }

            this.logger.info(this.lang.entxt("CE_M1", db.getDbStatus(this.conName).getColumnVal(), this.conName));
            this.logger.info(this.lang.entxt("CE_M2", db.getDbOpenMode(this.conName).getColumnVal(), this.conName));
            // The container is shut down first and then opened normal restricted, with status and
            // mode logged before and after.
            db.shutDownDatabase(this.conName);
            db.dbOpenPdbNormalRestricted(this.conName);
            this.logger.info(this.lang.entxt("CE_M3", db.getDbStatus(this.conName).getColumnVal(), this.conName));
            this.logger.info(this.lang.entxt("CE_M4", db.getDbOpenMode(this.conName).getColumnVal(), this.conName));
        } catch (final Exception e) {
            this.logger.error(e.getMessage(), e);
        }
        this.logger.info(this.lang.txt("END"));
    }

    private void openPdbAfterPostFixUps() {
        this.logger.info(this.lang.txt("START"));
        if (this.conName.equals("CDB$ROOT")) {
            return;
        }

        try {
            final Database db = Database.useSmartDB(this.logger, this.uc, this.stage);

            this.logger.info(this.lang.entxt("CE_M1", db.getDbStatus(this.conName).getColumnVal(), this.conName));
            this.logger.info(this.lang.entxt("CE_M2", db.getDbOpenMode(this.conName).getColumnVal(), this.conName));

            // PDB$SEED always goes back to READ ONLY, whatever the patching mode or tune setting,
            // because this check comes first.
            if (this.conName.equals("PDB$SEED")) {
                db.shutDownDatabase(this.conName);
                db.dbOpenPDB(DBOpenMode.READ_ONLY, this.conName);
                return;
            }

            // In normal-mode patching the PDB stays as it is and only its state is recorded.
            if (this.uc.isPatchingInNormalMode()) {

                this.logger.infoBoth("CE_M5", this.conName);
                this.saveToConName(this.conName, ContextValues.pdbupg_state, this.lang.txt("CE_M6"));
                return;
            }

            // Only the presence of MAKE_PDBS_AVAILABLE matters; its value is never read.
            final Optional<String> pdbsAvailableOpc = this.uc.getTuneSetting(TuneSetting.MAKE_PDBS_AVAILABLE);

            if (pdbsAvailableOpc.isPresent()) {
                /*
                 if we are here, it means the pdbs must be open in READ_WRITE MODE
                 at the end of the process.
                 */
                this.logger.infoBoth("CE_M5", this.conName);
                // Restricted mode is cleared in place instead of restarting the PDB.
                DBUtils.clearRestrictedModeFromPDB(this.uc, this.conName, this.stage, this.logger);
                this.saveToConName(this.conName, ContextValues.pdbupg_state, this.lang.txt("CE_M6"));
                return;
            }

            // Default path: restart in normal restricted mode and record the CE_M7 state.
            db.shutDownDatabase(this.conName);
            db.dbOpenPdbNormalRestricted(this.conName);
            this.saveToConName(this.conName, ContextValues.pdbupg_state, this.lang.txt("CE_M7"));
            this.logger.info(this.lang.entxt("CE_M3", db.getDbStatus(this.conName).getColumnVal(), this.conName));
            this.logger.info(this.lang.entxt("CE_M4", db.getDbOpenMode(this.conName).getColumnVal(), this.conName));
        } catch (final Exception e) {
            this.logger.error(e.getMessage(), e);
        }
        this.logger.info(this.lang.txt("END"));
    }

    /**
     * Provides the list of FixUps i.e. FxEntry stored for this container.
     *
     * @return the list of {@link FxEntry}s for the container, or an empty list if none are stored.
     */
    private List<FxEntry> getFixUpsForContainer() {
        logger.info(this.lang.entxt("START"));
        final Optional<List<FxEntry>> opcEntries = this.getFromConName(this.conName, ContextValues.fix_ups_list);

        // A missing entry gives an empty list. A stored empty list is returned as it is and also
        // stops execute.
        if (!opcEntries.isPresent()) {
            this.logger.info(this.lang.entxt("DUT_M3", this.conName));
            return Collections.emptyList();
        }

        final List<FxEntry> postFixUps = opcEntries.get();

        this.logger.info(this.lang.entxt("FTM_M20", this.conName, postFixUps.size()));
        logger.info(this.lang.entxt("END"));
        return postFixUps;
    }

    @Override
    public void stopNow() {
        logger.info(this.lang.entxt("START"));
        // Both runners get the stop request; each ignores it until its inspector has been created.
        this.lcr.stopNow();
        this.lfr.stopNow();
        logger.info(lang.entxt("END"));
    }
}
