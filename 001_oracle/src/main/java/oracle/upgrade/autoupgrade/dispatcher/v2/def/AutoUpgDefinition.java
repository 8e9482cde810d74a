/*
 * Binds the generic staged job definition to AutoUpgrade's stage, action, validation and exception
 * types. Callers may leave out the supplier of scheduled background threads.
 */
package oracle.upgrade.autoupgrade.dispatcher.v2.def;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.function.Supplier;

import oracle.commons.dispatcher.JobDefinitionWithStages;
import oracle.commons.dispatcher.JobStageValidation;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.pojos.tracing.Stage;

@SuppressWarnings("serial")
public class AutoUpgDefinition extends JobDefinitionWithStages<AutoUpgException, AutoUpgAction, JobStageValidation, Stage, AutoUpgStage> {

    public AutoUpgDefinition(final List<AutoUpgStage> stageList, final UpgLogger logger) {
        // With no thread supplier given, Collections::emptyList stands in, so this definition
        // reports no scheduled futures.
        this(stageList, Collections::emptyList, logger);
    }

    public AutoUpgDefinition(final List<AutoUpgStage> stageList, final Supplier<List<ScheduledFuture<?>>> threadSupplier, final UpgLogger logger) {
        super(stageList, threadSupplier, logger);
    }

    /**
     * Returns the inherited stage list as AutoUpgStage objects, without needing a cast at the call
     * site.
     */
    public List<AutoUpgStage> getAutoUpgStages(){
        return getJobStages();
    }
}
