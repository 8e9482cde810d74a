/*
 * Defines the fixups job. It clears the successful_fixups context value, runs all prechecks, runs
 * the regular pre-upgrade fixups, and then stores the job context. This is the analyze sequence
 * with the context reset in front and the PREFIXUPS stage added before the final context store.
 */
package oracle.upgrade.autoupgrade.dispatcher.v2.jobs;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgDefinition;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.JobDefinitionCreator;
import oracle.upgrade.autoupgrade.dispatcher.v2.helper.JobBuilder;
import oracle.upgrade.autoupgrade.utils.schema.ContextStorage;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class Fixups extends JobDefinitionCreator {

    /**
     * Fixups logic.
     */
    public Fixups(final UpgradeConfig uc, final UpgradeJob job,  final UpgLogger logger) {
        super(uc, job, logger);
    }

    @Override
    public AutoUpgDefinition getDefinition() {
        final ContextStorage contextStorage = new ContextStorage(job, uc, logger);
        // The removal is registered first, ahead of PRECHECKS and PREFIXUPS. A lambda wraps it
        // because removeJobContext takes the key as an argument, while the builder is handed a
        // no-argument action.
        return new JobBuilder(this,  logger)
                .addDispatcherMethod(()-> dispatcherAction.removeJobContext(ContextValues.successful_fixups), true)
                .addAutoUpgradeStage(Stage.PRECHECKS) // All prechecks need to be run
                .addAutoUpgradeStage(Stage.PREFIXUPS)  // All regular Prefixups need to be run
                .addDispatcherMethod(contextStorage::storeContext, true)
                .create();
    }
}
