/*
 * Represents one AutoUpgrade stage that may be skipped, bound to its action and its validations.
 * It also decides whether a run of the stage records its full context in the log.
 */
package oracle.upgrade.autoupgrade.dispatcher.v2.def;

import java.util.Collections;
import java.util.List;

import oracle.commons.dispatcher.JobStageValidation;
import oracle.commons.dispatcher.JobStageWithSkip;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.pojos.tracing.Stage;

@SuppressWarnings("serial")
public class AutoUpgStage extends JobStageWithSkip<Stage, AutoUpgException, AutoUpgAction, JobStageValidation> {

    /**
     * Short form with no validations: it passes an empty list, so this path never hands the
     * superclass a null list.
     */
    public AutoUpgStage(final Stage stage, final AutoUpgAction stageAction, final UpgLogger logger, boolean allowSkip) { this(stage, stageAction, Collections.emptyList(), logger, allowSkip); }

    public AutoUpgStage(final Stage stage, final AutoUpgAction stageAction, final List<JobStageValidation> validations, final UpgLogger logger, boolean allowSkip) {
        super(stage, stageAction, validations, logger, allowSkip);
    }

    /**
     * PRECHECKS and POSTCHECKS stages require less context for the log, any other stage record everything
     */
    @Override
    public boolean recordContext() {
        // Example: PRECHECKS gives false and DBUPGRADE gives true. Any stage other than the two
        // checks stages records context.
        return stage != Stage.PRECHECKS && stage != Stage.POSTCHECKS;
    }
}
