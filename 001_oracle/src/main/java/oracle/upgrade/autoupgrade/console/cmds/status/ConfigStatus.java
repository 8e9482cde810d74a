/*
 * Builds the status command's configuration report: the run's settings text first, then each
 * database configuration's text after a blank line. The whole text is written to the debug log and
 * then returned.
 */
package oracle.upgrade.autoupgrade.console.cmds.status;

import oracle.commons.context.Constants;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.config.UpgradeSettings;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The settings of the run and the configuration of each database it upgrades.
 */
public class ConfigStatus implements IReport {

    private final UpgradeSettings settings;
    private final UpgLogger logger;

    public ConfigStatus(UpgradeSettings settings, UpgLogger logger) {
        this.settings = settings;
        this.logger = logger;
    }

    @Override
    public String report() {
        final StringBuilder sb = new StringBuilder(settings.toString());
        // With no configuration entries, the report is the settings text alone.
        for (UpgradeConfig uc : settings.getConfigEntries()) {
            sb.append(Constants.NEW_LINE).append(Constants.NEW_LINE).append(uc.toString());
        }
        logger.debug(sb.toString());
        return sb.toString();
    }
}
