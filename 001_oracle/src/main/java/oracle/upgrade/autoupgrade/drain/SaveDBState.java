/*
 * Unlike the other drain steps shown, it does not extend BackBone; the job id comes from the
 * UpgradeJob it is given. executeStep hands all the work to DBState.fixStateOnSource and keeps the
 * status text of a failure in errorMessage.
 */
package oracle.upgrade.autoupgrade.drain;

import java.util.Optional;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.dbstate.DBState;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * Saves the settings of the source database that the upgrade changes (and the post upgrade sets
 * back), and changes them for the upgrade.
 */
public class SaveDBState implements DrainStep {
    private final Language lang = Language.getInstance();
    private final UpgradeJob job;
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private String errorMessage = null;

    public SaveDBState(final UpgradeJob job, final UpgradeConfig uc, final UpgLogger logger) {
        this.job = job;
        this.uc = uc;
        this.logger = logger;
    }

    @Override
    public void executeStep() throws AutoUpgException {
        try {
            // A new DBState is made on each run, and this step writes no START or END log of its
            // own.
            new DBState(job.getJobId(), uc, logger).fixStateOnSource();
        } catch (AutoUpgException e) {
            errorMessage = e.getStatusErrorMsg();
            throw e;
        }
    }

    @Override
    public String getMessage() {
        return lang.txt("DBS_SAVING_MSG");
    }

    @Override
    public Optional<String> getErrorMessage() {
        return Optional.ofNullable(errorMessage);
    }
}
