package oracle.upgrade.autoupgrade.postupgrade.fssteps;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The net service names of the source (tnsnames.ora of its TNS_ADMIN) added to the target's.
 */
public class TnsNames extends NetworkFileStep {

    public TnsNames(UpgradeConfig uc, UpgLogger logger, int jobId) {
        super(uc, logger, jobId, sourceTnsAdmin(uc), targetTnsAdmin(uc), "tnsnames.ora");
    }
}
