/*
 * Creates a restore point for one job and reports its progress. The target is CDB$ROOT for a CDB
 * and the SID otherwise. executeStage stores a progress state under that name, marks the stage
 * running, creates the restore point and marks it finished. stopNow forwards to the restore-point
 * helper's kill switch.
 */
package oracle.upgrade.autoupgrade.dispatcher.facade.subsystems;

import oracle.commons.pojo.tracing.Operation;
import oracle.commons.pojo.tracing.Status;
import oracle.commons.utils.errors.CommonException;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.utils.dbstate.stage.SimpleState;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.rollback.UpgradeGrp;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * ExecuteGRP.java
 * <p>
 * Wrapper to execute restore point from the dispatcher
 *
 */
public class ExecuteGRP extends BackBone implements AutoUpgAction {
    private final UpgradeGrp grp;

    private final String conn;

    public ExecuteGRP(UpgradeConfig uc, UpgLogger logger, int jobId) {
        this.setJobId(jobId);
        this.grp = new UpgradeGrp(uc, logger, this.getJob(), true);
        // This name is both the context key for the progress state and the container the restore
        // point is created in.
        this.conn = (uc.isCdb()) ? "CDB$ROOT" : uc.getSID();
    }

    @Override
    public boolean executeStage() throws AutoUpgException {
        SimpleState state = SimpleState.newInstance();
        this.saveToConName(this.conn, ContextValues.progress_grp, state);
        this.updateAllFields(Stage.GRP, Operation.EXECUTING, Status.RUNNING, "");
        state.updateProgress(10);

        try {
            this.grp.createGRP(this.conn);
        } catch (CommonException e) {
            // On failure the exception is converted and rethrown, so progress stays at 10 and the
            // stage is not marked FINISHED.
            throw AutoUpgException.convertToUpgrade(e);
        }

        state.updateProgress(100);
        this.updateAllFields(Stage.GRP, Operation.EXECUTING, Status.FINISHED, "");

        return true;
    }


    /**
     * Delegates directly to the restore-point helper; stopNow uses the same path.
     */
    public void killSwitch() {
        this.grp.killSwitch();
    }

    @Override
    public void stopNow() {
        this.killSwitch();

    }
}
