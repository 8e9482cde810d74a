package oracle.upgrade.autoupgrade.postupgrade.fssteps;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The listeners of the source (listener.ora of its TNS_ADMIN) added to the target's.
 */
public class Listener extends NetworkFileStep {

    public Listener(UpgradeConfig uc, UpgLogger logger, int jobId) {
        super(uc, logger, jobId, sourceTnsAdmin(uc), targetTnsAdmin(uc), "listener.ora");
    }
}
