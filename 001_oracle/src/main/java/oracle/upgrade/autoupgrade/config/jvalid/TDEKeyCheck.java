package oracle.upgrade.autoupgrade.config.jvalid;

import oracle.commonx.config.jvalid.AbstractValidable;
import oracle.commonx.config.jvalid.Validable;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import java.util.Map;

import oracle.upgrade.autoupgrade.utils.security.keystore.TDEUtils;

/**
 * A database that uses TDE needs what its keystore asks for (passwords in the tool's keystore,
 * an open or auto-login keystore) before a job changes it.
 */
public final class TDEKeyCheck extends AbstractValidable<UpgradeConfig> {

    private TDEKeyCheck(UpgLogger logger) {
        super(logger, "TKC_SUMMARY", false);
    }

    public static Validable<UpgradeConfig> newInstance(UpgLogger logger) {
        return new TDEKeyCheck(logger);
    }

    @Override
    public boolean appliesTo(UpgradeConfig uc, DeployMode mode) {
        return mode.isDeploy();
    }

    @Override
    public boolean isValidSetup(UpgradeConfig uc, DeployMode mode) {
        Map<String, String> required = TDEUtils.tdePasswordsRequired(uc, logger);
        if (required.isEmpty()) {
            return true;
        }
        return broken("TKC_ACTION_REQUIRED", String.join(", ", required.values()));
    }
}
