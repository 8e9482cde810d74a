package oracle.upgrade.autoupgrade.postupgrade.fssteps;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The network profile of the source (sqlnet.ora of its TNS_ADMIN) added to the target's.
 */
public class SqlNet extends NetworkFileStep {

    public SqlNet(UpgradeConfig uc, UpgLogger logger, int jobId) {
        super(uc, logger, jobId, sourceTnsAdmin(uc), targetTnsAdmin(uc), "sqlnet.ora");
    }
}
