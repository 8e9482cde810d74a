package oracle.upgrade.autoupgrade.config.crafter;

import java.util.List;

import oracle.upgrade.autoupgrade.config.UpgradeSettingsGear;
import oracle.upgrade.commons.pojos.UpgradeConfigBuilder;

/**
 * Validates one database entry of the config file and fills its configuration's builder.
 */
public interface Crafteable {

    void craft(String prefix, UpgradeConfigBuilder builder, UpgradeSettingsGear gear);

    /**
     * @return true when the entry had no error
     */
    boolean isValid();

    /**
     * @return the errors of the entry, in the user's language
     */
    List<String> errors();
}
