package oracle.upgrade.autoupgrade.postupgrade;

import java.util.List;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.helpers.UpgradeUtilities;

/**
 * Runs a list of post upgrade steps in their order. Every step runs even when one before it
 * failed; the first failure is raised once all have run.
 */
public abstract class PostActions extends BackBone {

    /**
     * How a post upgrade step went.
     */
    public enum PostStatus {
        PENDING, SUCCESS, FAILURE
    }

    protected final Language lang = Language.getInstance();

    protected PostActions(final int jobId) {
        super(jobId);
    }

    /**
     * @param steps  the steps, in the order they run
     * @param logger the log of the steps
     */
    protected void runSteps(final List<PostUpgradeStep> steps, final UpgLogger logger) throws AutoUpgException {
        AutoUpgException first = null;
        int done = 0;
        for (final PostUpgradeStep step : steps) {
            final String name = UpgradeUtilities.getClassName(step.getClass());
            logger.info(lang.entxt("AUSU_M2", done + 1, steps.size(), name));
            updateMessage(step.getMessage());
            try {
                step.executeStep();
            } catch (AutoUpgException e) {
                logger.error(e.getMessage(), e);
                if (first == null) {
                    first = e;
                }
            }
            logger.info(step.getENDetails(), step.getDetails());
            done++;
            updateProgressPercentage(done * 100 / Math.max(1, steps.size()));
        }
        if (first != null) {
            throw first;
        }
    }
}
