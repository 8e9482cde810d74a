package oracle.upgrade.autoupgrade.config.jvalid;

import oracle.commonx.config.jvalid.AbstractValidable;
import oracle.commonx.config.jvalid.Validable;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import java.sql.SQLException;

import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.config.UpgradeSettingsGear;

/**
 * The CDB a database is plugged into (target_cdb) must be up and open when a job changes the
 * database.
 */
public final class TargetCDBAvailability extends AbstractValidable<UpgradeConfig> {

    private final UpgradeSettingsGear gear;

    private TargetCDBAvailability(UpgradeSettingsGear gear) {
        super(gear.getLogger(), "TCA_SUMMARY", false);
        this.gear = gear;
    }

    public static Validable<UpgradeConfig> newInstance(UpgradeSettingsGear gear) {
        return new TargetCDBAvailability(gear);
    }

    @Override
    public boolean appliesTo(UpgradeConfig uc, DeployMode mode) {
        return mode.isDeploy() && uc.getOptionalTargetCdb().isPresent();
    }

    @Override
    public boolean isValidSetup(UpgradeConfig uc, DeployMode mode) {
        try {
            String status = ExecuteSql.execFromTargetCDB(logger, uc).simpleQuery("CDB$ROOT",
                "SELECT status FROM sys.v$instance;");
            if (status.startsWith("OPEN")) {
                return true;
            }
            return broken("TCA_NOT_OPEN", uc.getTargetCdb(), status);
        } catch (SQLException e) {
            return broken("TCA_NOT_OPEN", uc.getTargetCdb(), e.getMessage());
        }
    }
}
