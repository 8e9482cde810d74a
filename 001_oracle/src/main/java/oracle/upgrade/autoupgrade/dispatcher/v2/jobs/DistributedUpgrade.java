package oracle.upgrade.autoupgrade.dispatcher.v2.jobs;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgDefinition;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.JobDefinitionCreator;
import oracle.upgrade.autoupgrade.dispatcher.v2.helper.JobBuilder;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The upgrade mode of a follower of a distributed upgrade: the PDBs the leader hands to this
 * host are upgraded here.
 */
public class DistributedUpgrade extends JobDefinitionCreator {

    public DistributedUpgrade(final UpgradeConfig uc, final UpgradeJob job, final UpgLogger logger) {
        super(uc, job, logger);
    }

    @Override
    public AutoUpgDefinition getDefinition() {
        return new JobBuilder(this, logger)
                .addAutoUpgradeStage(Stage.PDBSUPG)
                .create();
    }
}
