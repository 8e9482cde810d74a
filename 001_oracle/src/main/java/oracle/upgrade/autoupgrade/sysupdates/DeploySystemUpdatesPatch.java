/*
 * Runs a short system-updates stage for a patch. It validates PDB status unless the
 * DISTRIBUTED_UPGRADE tune setting is present, then marks the stage successful. No step queue is
 * used; a DeploySystemUpdates instance is built only for its writeStatusSuccess.
 */
package oracle.upgrade.autoupgrade.sysupdates;

import oracle.commons.utils.errors.UserAbortRequest;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.sysupdates.steps.ValidatePdbStatus;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.TuneSetting;
import oracle.upgrade.commons.pojos.UpgradeConfig;

public class DeploySystemUpdatesPatch extends BackBone implements AutoUpgAction {

    // If set to true, we will stop execution
    private volatile boolean stop = false;
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private final int jobId;
    private final Language lang = Language.getInstance();

    private AutoUpgAction newAction = null;

    public DeploySystemUpdatesPatch(UpgradeConfig uc, UpgLogger logger, int jobId) {
        // Set the job
        setJobId(jobId);
        this.uc = uc;
        this.logger = logger;
        this.jobId = jobId;
    }

    @Override
    public boolean executeStage() throws AutoUpgException {
        logger.info(lang.entxt("START"));

        // Building this object also creates the sysupdates stage logger, which writeStatusSuccess
        // below writes to.
        DeploySystemUpdates deploySystemUpdates = new DeploySystemUpdates(uc, logger, jobId);

        // Skip PDB validation for distributed upgrades
        if (! uc.getTuneSetting(TuneSetting.DISTRIBUTED_UPGRADE).isPresent()) {
            // The step runs directly rather than being queued, so an exception from it propagates
            // before the success status is written.
            new ValidatePdbStatus(uc, logger, getJob(), ExecuteSql.execFromTarget(logger, uc)).executeStep();
        }

        deploySystemUpdates.writeStatusSuccess();
        logger.info(lang.entxt("STOP"));

        // The abort flag is checked only at the end, after success was already written, so stopNow
        // cannot interrupt the validation.
        if (stop) {
            throw new UserAbortRequest();
        }

        return true;
    }

    @Override
    public void stopNow() {
        logger.info(lang.entxt("AUSU_M3"));
        stop = true;
    }
}
