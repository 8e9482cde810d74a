package oracle.upgrade.autoupgrade.config.jvalid;

import oracle.commonx.config.jvalid.AbstractValidable;
import oracle.commonx.config.jvalid.Validable;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * A non-CDB cannot be converted into a PDB in UPGRADE mode, where the tool only upgrades a
 * database the user has brought up in the target home.
 */
public final class Noncdb2PDBUpgMode extends AbstractValidable<UpgradeConfig> {

    private Noncdb2PDBUpgMode() {
        super(null, "N2PUM_SUMMARY", false);
    }

    public static Validable<UpgradeConfig> newInstance() {
        return new Noncdb2PDBUpgMode();
    }

    @Override
    public boolean appliesTo(UpgradeConfig uc, DeployMode mode) {
        return mode == DeployMode.UPGRADE && uc.getWorkOption().isNonCDBConverison();
    }

    @Override
    public boolean isValidSetup(UpgradeConfig uc, DeployMode mode) {
        return broken("N2PUM_NOT_SUPPORTED", uc.getSID(), uc.getTargetCdb());
    }
}
