package oracle.upgrade.autoupgrade.drain;

import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.progress.ProgressManager;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;

/**
 * Writes the failure of a drain step to the job's progress report.
 */
final class DrainProgressHelper {

    private DrainProgressHelper() {
    }

    /**
     * The step's own error text, when it has one, becomes the error's message in the report.
     */
    static void processAuException(final BackBone backBone, final DrainStep step, final UpgLogger logger,
                                   final AutoUpgException e) {
        step.getErrorMessage().ifPresent(e::setStatusErrorMsg);
        ProgressManager.processAuException(backBone, logger, e, step.getErrorMessage().orElse(step.getMessage()));
    }
}
