package oracle.upgrade.autoupgrade.utils.progress;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;

/**
 * Writes the errors of a job's work to its progress report.
 */
public final class ProgressManager {

    private static final Language lang = Language.getInstance();

    private ProgressManager() {
    }

    /**
     * Logs the error and writes it to the job's progress report: the failed stage, the error's
     * reason and action, where the log tells more, and the message given (else the error's own).
     *
     * @param backBone the job's work that failed
     * @param logger   the logger of that work
     * @param e        the error
     * @param message  what failed, for the report
     */
    public static void processAuException(final BackBone backBone, final UpgLogger logger, final AutoUpgException e,
                                          final String message) {
        logger.error(message == null ? String.valueOf(e.getMessage()) : message, e);
        final String file = logger.getSysFileName().orElse("");
        final long line = logger.getSysFileNextLineNumber().orElse(1L);
        backBone.updateProgressStatusError(
                lang.txt("PHASE_FAILED", e.getStatusCause(), backBone.getJob().getStageName()),
                e.getStatusReason(), e.getStatusAction(), lang.txt("CHECK_LOG", file, Long.toString(line)),
                e.isStatusExecutionError(), message == null ? e.getStatusErrorMsg() : message);
    }
}
