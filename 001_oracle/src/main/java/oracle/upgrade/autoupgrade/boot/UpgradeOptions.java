package oracle.upgrade.autoupgrade.boot;

import java.util.Optional;

import oracle.commons.boot.DefaultOptions;
import oracle.commons.boot.Utility;

/**
 * The options of the upgrade tool as a utility (BootSettings): its name (the prefix of the
 * entries written from -config_values, the log name).
 */
public class UpgradeOptions extends DefaultOptions {

    @Override
    public Optional<Utility> getUtility() {
        return Optional.of(Utility.AUTOUPGRADE);
    }
}
