package oracle.upgrade.autoupgrade.config.jvalid;

import oracle.commonx.config.jvalid.AbstractValidable;
import oracle.commonx.config.jvalid.Validable;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Every instance of a cluster database must be running when a job changes the database.
 */
public final class RACInstancesRunning extends AbstractValidable<UpgradeConfig> {

    private RACInstancesRunning(UpgLogger logger) {
        super(logger, "RIR_SUMMARY", false);
    }

    public static Validable<UpgradeConfig> newInstance(UpgLogger logger, DeployMode mode) {
        return new RACInstancesRunning(logger);
    }

    @Override
    public boolean appliesTo(UpgradeConfig uc, DeployMode mode) {
        return mode.isDeploy() && uc.getRACInfo().isClusterwareResource() && uc.getRACInfo().getNodes().size() > 1;
    }

    @Override
    public boolean isValidSetup(UpgradeConfig uc, DeployMode mode) {
        if (uc.getRACInfo().isInstancesRunning()) {
            return true;
        }
        return broken("RIR_NOT_RUNNING", uc.getSID(), uc.getRACInfo().getNodes());
    }
}
