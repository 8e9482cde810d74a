package oracle.upgrade.autoupgrade.config;

import oracle.commonx.config.links.InternalSettingsParser;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.utils.errors.ConfigurationError;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeSysParameter;

/**
 * The internal settings of the upgrade tool (-settings FILE, else the default template): every
 * system parameter but the list of fatal upgrade errors is a count of seconds, minutes, days,
 * megabytes or percent, read by the settings as an int (sysIntParam).
 */
public class UpgradeSettingsParser extends InternalSettingsParser<UpgradeSysParameter, UpgradeSettingsGear> {

    @Override
    protected void customParameterValidation(final UpgradeSettingsGear gear, final UpgLogger logger) {
        for (final UpgradeSysParameter param : gear.getSystemParameters()) {
            if (param == UpgradeSysParameter.DB_UPGRADE_FATAL_ERRORS) {
                continue;
            }
            final String value = rawSettings.get(param).trim();
            if (!value.matches("\\d+")) {
                logger.error(lang.entxt("SP_MSG_9", param.getParameterName(), value));
                throw new ConfigurationError(lang.txt("SP_MSG_9", param.getParameterName(), value));
            }
            rawSettings.put(param, value);
        }
    }
}
