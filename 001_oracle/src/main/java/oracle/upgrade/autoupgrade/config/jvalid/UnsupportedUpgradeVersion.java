package oracle.upgrade.autoupgrade.config.jvalid;

import oracle.commonx.config.jvalid.AbstractValidable;
import oracle.commonx.config.jvalid.Validable;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.dbinspector.tools.ReleaseConstants;
import oracle.upgrade.commons.helpers.UpgradeUtilities;

/**
 * The source release must be one the target release can be upgraded from (its upgradable
 * versions), or the target release itself (patching).
 */
public final class UnsupportedUpgradeVersion extends AbstractValidable<UpgradeConfig> {

    private UnsupportedUpgradeVersion(UpgLogger logger) {
        super(logger, "UUV_SUMMARY", true);
    }

    public static Validable<UpgradeConfig> newInstance(UpgLogger logger) {
        return new UnsupportedUpgradeVersion(logger);
    }

    @Override
    public boolean appliesTo(UpgradeConfig uc, DeployMode mode) {
        return !uc.getSourceVersion().equals("N/A") && !uc.getTargetVersion().equals("N/A");
    }

    @Override
    public boolean isValidSetup(UpgradeConfig uc, DeployMode mode) {
        if (UpgradeUtilities.cmpVersions(uc.getSourceVersion(), uc.getTargetVersion(), 0) == 0) {
            return true;
        }
        String upgradable = new ReleaseConstants(uc.getTargetVersion()).getReleaseConstants().get("C_UPGRADABLE_VERSIONS");
        for (String v : upgradable.split(",")) {
            String from = v.trim();
            if (!from.isEmpty() && UpgradeUtilities.cmpVersions(uc.getSourceVersion(), from,
                UpgradeUtilities.occurs(from, '.')) == 0) {
                return true;
            }
        }
        return broken("UUV_NOT_UPGRADABLE", uc.getSourceVersion(), uc.getTargetVersion(), upgradable);
    }
}
