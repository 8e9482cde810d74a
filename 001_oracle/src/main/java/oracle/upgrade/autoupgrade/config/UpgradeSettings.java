/*
 * Holds the process-wide upgrade settings as one static instance created through
 * UpgradeSettingsBuilder. setInstance rejects null and registers the same object with the generic
 * Settings holder too. getInstance throws IllegalStateException until setInstance has run, so
 * callers can check isSettingsDefined first.
 */
package oracle.upgrade.autoupgrade.config;

import java.util.Objects;

import oracle.commons.config.CommonSettings;
import oracle.commons.config.Settings;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeSysParameter;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

public final class UpgradeSettings extends
            CommonSettings<UpgradeConfig, UpgradeSysParameter, UpgradeJob>{

    private static UpgradeSettings settings = null;

    public UpgradeSettings(UpgradeSettingsBuilder builder) {
        super(builder);
    }

    public static void setInstance(UpgradeSettings iSettings) {
        settings = Objects.requireNonNull(iSettings);
        
        Settings.setInstance(settings);
    }

    public static UpgradeSettings getInstance() {
        if (settings == null)
            throw new IllegalStateException();

        return settings;
    }

    public static boolean isSettingsDefined() {
        return settings != null;
    }

    @Override
    public UpgradeSysParameter getLsjNoConsoleTimerParameter() {
        // Supplies the upgrade-specific system parameter constant that the base class requests
        // through this hook.
        return UpgradeSysParameter.LSJ_NO_CONSOLE_TIMER;
    }
    
    @Override
    public String toString() {
        // Returns a fixed marker rather than the settings' contents.
        return "Initialized";
    }

}
