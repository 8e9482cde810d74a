/*
 * Concrete builder that fixes CommonSettingsBuilder's type parameters to the upgrade types. Its
 * create() returns a new UpgradeSettings built from this builder's state.
 */
package oracle.upgrade.autoupgrade.config;

import oracle.commons.config.CommonSettingsBuilder;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeSysParameter;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

public final class UpgradeSettingsBuilder extends
            CommonSettingsBuilder<UpgradeConfig, UpgradeSysParameter, UpgradeJob,
                UpgradeSettings, UpgradeSettingsBuilder> {

    @Override
    public UpgradeSettings create() {
        return new UpgradeSettings(this);
    }

}
