package oracle.upgrade.autoupgrade.dbupgrade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.commonx.logger.UpgLogger;

/**
 * The outcome of a run of the database upgrade (or patch): 0 for success, any other status for a
 * failure, with the errors logged for it.
 */
public class UpgradeStatus {
    private final int status;
    private final List<String> errors = new ArrayList<>();

    public UpgradeStatus(final int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Logs the error of the run and keeps it with the status.
     */
    public void processError(final UpgLogger logger, final String message) {
        errors.add(message);
        logger.error(message + " (status " + status + ")");
    }

    public List<String> getErrors() {
        return Collections.unmodifiableList(errors);
    }

    @Override
    public String toString() {
        return "UpgradeStatus[" + status + (errors.isEmpty() ? "" : ", " + errors) + "]";
    }
}
