package oracle.upgrade.commons.errors;

import java.io.Serializable;

import oracle.commons.utils.errors.Action;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.Error;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * Turns an exception a job met into an error: its code (the error name of a utility exception,
 * else the exception's class), its cause (the deepest message) and the job's next action. A
 * connection lost to the database (ORA-03113, ORA-03114, ORA-03135) may be retried; anything
 * else aborts the job.
 */
public class ErrorManagement implements Serializable {

    private static final long serialVersionUID = -6631091553287004563L;

    private final Error errorDetails;

    public ErrorManagement(Exception e, UpgLogger logger, boolean log) {
        String cause = e.getMessage();
        for (Throwable t = e.getCause(); t != null; t = t.getCause()) {
            if (t.getMessage() != null && !t.getMessage().isEmpty()) {
                cause = t.getMessage();
            }
        }
        if (cause == null) {
            cause = e.getClass().getName();
        }
        Action action = cause.matches("(?s).*ORA-031(13|14|35).*") ? Action.RERUN : Action.ABORT;
        this.errorDetails = new Error(e.getClass().getSimpleName(), cause, action);
        if (log && logger != null) {
            logger.error(errorDetails.toString(), e);
        }
    }

    public Error getErrorDetails() {
        return errorDetails;
    }

    /**
     * The message shown for the error of a job, naming the job's log folder.
     */
    public String getMessage(UpgradeJob job, String logFolder) {
        return Language.getInstance().txt("ERROR_MANAGEMENT_MSG", job.getJobId(), errorDetails.getError(),
            errorDetails.getCause(), logFolder);
    }
}
