package oracle.upgrade.autoupgrade.dispatcher.facade.subsystems;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.clonepdb.AutoPDBRefreshOrchestrator;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgAction;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The REFRESHPDB stage: the clones made in CLONEPDB are refreshed from their source at their
 * link's refresh rate until the job's start time, then refreshed a last time and taken out of
 * refresh mode.
 */
public class ExecuteClonePDBRefresh extends BackBone implements AutoUpgAction {
    private final Language lang = Language.getInstance();
    private final UpgLogger logger;
    private final AutoPDBRefreshOrchestrator refreshOrchestrator;

    public ExecuteClonePDBRefresh(int jobId, UpgradeConfig uc, UpgLogger logger) {
        setJobId(jobId);
        this.logger = logger;
        this.refreshOrchestrator = new AutoPDBRefreshOrchestrator(jobId, logger, uc);
    }

    @Override
    public boolean executeStage() throws AutoUpgException {
        logger.info(lang.entxt("START"));
        final boolean result = refreshOrchestrator.executeStage();
        logger.info(lang.entxt("END"));
        return result;
    }

    @Override
    public void stopNow() {
        refreshOrchestrator.stopNow();
    }
}
