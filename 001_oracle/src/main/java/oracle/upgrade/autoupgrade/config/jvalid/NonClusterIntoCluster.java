package oracle.upgrade.autoupgrade.config.jvalid;

import oracle.commonx.config.jvalid.AbstractValidable;
import oracle.commonx.config.jvalid.Validable;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * A database that is no cluster database cannot be plugged into a CDB that is one.
 */
public final class NonClusterIntoCluster extends AbstractValidable<UpgradeConfig> {

    private NonClusterIntoCluster(UpgLogger logger) {
        super(logger, "NCIC_SUMMARY", false);
    }

    public static Validable<UpgradeConfig> newInstance(UpgLogger logger) {
        return new NonClusterIntoCluster(logger);
    }

    @Override
    public boolean appliesTo(UpgradeConfig uc, DeployMode mode) {
        return uc.getOptionalTargetCdb().isPresent();
    }

    @Override
    public boolean isValidSetup(UpgradeConfig uc, DeployMode mode) {
        if (uc.getTargetCluster().isClusterwareResource() && !uc.getRACInfo().isClusterwareResource()) {
            return broken("NCIC_NOT_SUPPORTED", uc.getSID(), uc.getTargetCdb());
        }
        return true;
    }
}
