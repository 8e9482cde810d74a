package oracle.upgrade.autoupgrade.config.jvalid;

import oracle.commonx.config.jvalid.AbstractValidable;
import oracle.commonx.config.jvalid.Validable;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.commons.helpers.Utilities;

/**
 * From release 21 on there are no non-CDBs: a non-CDB upgraded to such a release must name the
 * CDB it becomes a PDB of (target_cdb).
 */
public final class NonCDBConversion extends AbstractValidable<UpgradeConfig> {

    private NonCDBConversion(UpgLogger logger) {
        super(logger, "NCC_SUMMARY", true);
    }

    public static Validable<UpgradeConfig> newInstance(UpgLogger logger) {
        return new NonCDBConversion(logger);
    }

    @Override
    public boolean appliesTo(UpgradeConfig uc, DeployMode mode) {
        return !uc.isCdb() && Utilities.getMajorVersion(uc.getTargetVersion()) >= 21;
    }

    @Override
    public boolean isValidSetup(UpgradeConfig uc, DeployMode mode) {
        if (uc.getOptionalTargetCdb().isPresent()) {
            return true;
        }
        return broken("NCC_NO_TARGET_CDB", uc.getSID(), uc.getTargetVersion());
    }
}
