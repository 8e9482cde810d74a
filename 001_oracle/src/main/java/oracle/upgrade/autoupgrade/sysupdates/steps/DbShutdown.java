/*
 * Post-upgrade step that shuts the database down and keeps the outcome for its status reports.
 * executeStep opens the database through Database.useSmartDB, using the job stage captured at
 * construction. It records SUCCESS or, on an AutoUpgException, records FAILURE and the exception
 * before rethrowing it. getDetails and getENDetails read that state, so calling them before
 * executeStep reports PENDING with the NONE text.
 */
package oracle.upgrade.autoupgrade.sysupdates.steps;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.postupgrade.PostActions;
import oracle.upgrade.autoupgrade.postupgrade.PostUpgradeStep;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

public class DbShutdown implements PostUpgradeStep {

    private final UpgradeConfig uc;
    private final Stage stage;
    private final UpgLogger logger;
    private final Language lang = Language.getInstance();
    /**
     * Stays PENDING until executeStep finishes or fails. In this class FAILURE is set only
     * together with shutdownException, which the detail methods depend on when they call toString
     * on it.
     */
    private PostActions.PostStatus shutdownStatus = PostActions.PostStatus.PENDING;
    private Exception shutdownException;

    public DbShutdown(UpgradeConfig uc, UpgradeJob job, UpgLogger logger) {
        this.uc = uc;
        this.stage = job.getStage();
        this.logger = logger;
    }

    @Override
    public void executeStep() throws AutoUpgException {
        try {
            final Database database = Database.useSmartDB(logger, uc, stage);
            database.shutDownDatabase();
            shutdownStatus = PostActions.PostStatus.SUCCESS;
        } catch (AutoUpgException e) {
            shutdownStatus = PostActions.PostStatus.FAILURE;
            shutdownException = e;
            throw e;
        }
    }

    @Override
    public String getMessage() {
        return lang.txt("DB_SHUTDOWN_MSG");
    }

    @Override
    public String getDetails() {
        // Example: after a failed shutdown the third argument is the exception's toString; in
        // every other state it is the translated NONE text. The status name itself is also passed
        // through the translator.
        String exceptionDetails = shutdownStatus == PostActions.PostStatus.FAILURE ? shutdownException.toString() : lang.txt("NONE");
        return lang.txt("DB_SHUTDOWN_STATUS_DETAILS", uc.getDbName(), lang.txt(shutdownStatus.name()), exceptionDetails);
    }

    @Override
    public String getENDetails() {
        String exceptionDetails = shutdownStatus == PostActions.PostStatus.FAILURE ? shutdownException.toString() : lang.entxt("NONE");
        return lang.entxt("DB_SHUTDOWN_STATUS_DETAILS", uc.getDbName(), lang.entxt(shutdownStatus.name()), exceptionDetails);
    }
}
