/*
 * Runs a non-CDB to PDB conversion through the unplug-and-relocate converter as one dispatcher
 * stage. It takes its job id through the superclass constructor and reports with updateStatus and
 * a progress event, not with updateAllFields. executeStage builds the relocator, marks the status
 * running, runs it, then marks the status finished and the stage successful. IllegalStateException
 * becomes UPG3000, and AutoUpgException is logged and rethrown. stopNow is passed on only after
 * the relocator exists.
 */
package oracle.upgrade.autoupgrade.dispatcher.facade.subsystems;

import oracle.commons.pojo.tracing.Status;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBRelocator;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG3000;
import oracle.upgrade.autoupgrade.utils.pojos.ProgressStatus;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * ExecuteNonCDBToPDBUnplugRelocate.java
 * <p>
 * Lead of non-CDB to PDB conversion.
 *
 */
public class ExecuteNonCDBToPDBUnplugRelocate extends BackBone implements AutoUpgAction {

    private final Language lang = Language.getInstance();

    private final UpgradeConfig uc;

    private final Stage stage;

    private final UpgLogger logger;

    private final int jobId;

    /**
     * Assigned only in executeStage; null before then, which stopNow checks for.
     */
    private NonCDBToPDBRelocator nonCDBToPDBs;


    public ExecuteNonCDBToPDBUnplugRelocate(UpgradeConfig uc, Stage stage, UpgLogger logger, int jobId) {

        super(jobId);
        this.uc = uc;
        this.stage = stage;
        this.logger = logger;
        this.jobId = jobId;
    }


    @Override
    public boolean executeStage() throws AutoUpgException {

        try {
            this.nonCDBToPDBs = new NonCDBToPDBRelocator(this.uc, this.stage, this.logger, this.jobId);

            // Update container status
            this.updateStatus(Status.RUNNING);

            this.logger.info(this.lang.entxt("STARTING_NONCDB"));
            // The same start message goes to the log and into the job's progress events.
            this.addProgressEvent(ProgressStatus.RUNNING, this.lang.entxt("STARTING_NONCDB"));
            this.nonCDBToPDBs.executeNonCDBToPDBs();
            this.updateStatus(Status.FINISHED);

            // mark stage as finished successfully
            this.updateProgressStatusSuccess();
        } catch (IllegalStateException e) {
            // Wrapping also covers an IllegalStateException thrown while the relocator is being
            // built.
            throw new UPG3000(e);
        } catch (AutoUpgException e) {
            this.logger.error(this.lang.entxt("FINISH_NONCDB_ERROR", e.toString()), e,
                    this.lang.txt("FINISH_NONCDB_ERROR", e.toString()));
            throw e;
        }

        this.logger.info(this.lang.entxt("FINISH_NONCDB_SUCCESSFULLY"));

        return true;
    }

    @Override
    public void stopNow() {
        // A stop before executeStage has created the relocator does nothing.
        if (this.nonCDBToPDBs != null) {
            this.nonCDBToPDBs.stopNow();
        }
    }
}
