/*
 * Defines the analyze job as two steps: run every precheck stage, then store the job context. The
 * context store is a ContextStorage built from this job, its configuration and its logger. No
 * fixup or upgrade stage is added.
 */
package oracle.upgrade.autoupgrade.dispatcher.v2.jobs;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.AutoUpgDefinition;
import oracle.upgrade.autoupgrade.dispatcher.v2.def.JobDefinitionCreator;
import oracle.upgrade.autoupgrade.dispatcher.v2.helper.JobBuilder;
import oracle.upgrade.autoupgrade.utils.schema.ContextStorage;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class Analyze extends JobDefinitionCreator {

    /**
     * Analyze logic.
     */
    public Analyze(final UpgradeConfig uc, final UpgradeJob job,  final UpgLogger logger) {
        super(uc, job, logger);
    }

    @Override
    public AutoUpgDefinition getDefinition() {
        // A new storage object is made each time a definition is built, and only its storeContext
        // method reference is registered, after the PRECHECKS stage.
        final ContextStorage contextStorage = new ContextStorage(job, uc, logger);
        return new JobBuilder(this,  logger)
                .addAutoUpgradeStage(Stage.PRECHECKS) // All prechecks run
                .addDispatcherMethod(contextStorage::storeContext, true)
                .create();
    }
}
