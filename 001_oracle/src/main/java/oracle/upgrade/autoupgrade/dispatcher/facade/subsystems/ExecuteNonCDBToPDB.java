/*
 * Drives the conversion of a non-CDB into a PDB as one dispatcher stage. executeStage builds the
 * converter, marks the stage running with the SID, runs the conversion, then marks it finished and
 * successful. IllegalStateException becomes UPG3000; AutoUpgException is logged and rethrown
 * unchanged. stopNow reaches the converter only once executeStage has created it.
 */
package oracle.upgrade.autoupgrade.dispatcher.facade.subsystems;

import oracle.commons.pojo.tracing.Operation;
import oracle.commons.pojo.tracing.Status;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDB;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG3000;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * ExecuteNonCDBToPDB.java
 * <p>
 * Lead of non-CDB to PDB conversion.
 *
 */
public class ExecuteNonCDBToPDB extends BackBone implements AutoUpgAction {

    private final Language lang = Language.getInstance();

    private final UpgradeConfig uc;

    private final Stage stage;

    private final UpgLogger logger;

    private final int jobId;

    /**
     * Stays null until executeStage runs, so stopNow checks for null before forwarding the stop.
     */
    private NonCDBToPDB nonCDBToPDB;

    public ExecuteNonCDBToPDB(UpgradeConfig uc, Stage stage, UpgLogger logger, int jobId) {
        this.setJobId(jobId);
        this.uc = uc;
        this.stage = stage;
        this.logger = logger;
        this.jobId = jobId;
    }


    @Override
    public boolean executeStage() throws AutoUpgException {

        try {
            // Created inside the try, so an IllegalStateException thrown while it is built is also
            // wrapped as UPG3000.
            this.nonCDBToPDB = new NonCDBToPDB(this.uc, this.stage, this.logger, this.jobId);

            this.updateAllFields(this.stage, Operation.EXECUTING, Status.RUNNING, this.uc.getSID());

            this.logger.info(this.lang.entxt("STARTING_NONCDB"));
            this.nonCDBToPDB.executeNonCDBToPDB();
            this.updateAllFields(this.stage, Operation.EXECUTING, Status.FINISHED, this.uc.getSID());

            // mark stage as finished successfully
            this.updateProgressStatusSuccess();

        } catch (IllegalStateException e) {
            // Other runtime exceptions are not caught and leave without the error log written
            // below.
            throw new UPG3000(e);
        } catch (AutoUpgException e) {
            this.logger.error(this.lang.entxt("FINISH_NONCDB_ERROR", e.toString()), e,
                    this.lang.txt("FINISH_NONCDB_ERROR", e.toString()));
            throw e;
        }

        // Reached only when the conversion and status updates completed without an exception.
        this.logger.info(this.lang.entxt("FINISH_NONCDB_SUCCESSFULLY"));

        return true;
    }

    @Override
    public void stopNow() {
        if (this.nonCDBToPDB != null) {
            this.nonCDBToPDB.stopNow();
        }
    }
}
