package oracle.upgrade.autoupgrade.boot;

import java.util.Optional;

import oracle.commons.boot.DefaultOptions;
import oracle.commons.boot.Utility;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.console.Cmd;
import oracle.upgrade.autoupgrade.jobManager.JobFlowController;
import oracle.upgrade.autoupgrade.jobManager.UpgradeFlowController;

/**
 * The options of the upgrade tool as a utility (BootSettings): its name (the prefix of the
 * entries written from -config_values, the log name) and the flow controller that judges the
 * console's job requests.
 */
public class UpgradeOptions extends DefaultOptions {

    @Override
    public Optional<Utility> getUtility() {
        return Optional.of(Utility.AUTOUPGRADE);
    }

    @Override
    public JobFlowController<?, ?> getFlowController(final int jobId, final UpgLogger logger, final Cmd cmd) {
        return new UpgradeFlowController(jobId, logger, cmd);
    }
}
