package oracle.commonx.rollback;

import oracle.commons.utils.errors.CommonException;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.UserAction;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.utils.schema.actions.ActionsExecutor;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;

/**
 * The restore of a job runs the user's revert scripts (revert_before_action, revert_after_action)
 * of the actions the job ran: an action ran when the job's context holds its key. They run in the
 * source's environment, the database being back there; a failed revert is logged and the restore
 * goes on.
 */
public final class ExecuteRevertAction {

    private static final Language lang = Language.getInstance();

    private ExecuteRevertAction() {
    }

    public static void runRevertBeforeAction(UpgradeConfig uc, UpgradeJob job, String contextKey, UpgLogger logger) {
        run(uc.getRevertBeforeAction(), uc, job, contextKey, "revert_before_action.log", logger);
    }

    public static void runRevertAfterAction(UpgradeConfig uc, UpgradeJob job, String contextKey, UpgLogger logger) {
        run(uc.getRevertAfterAction(), uc, job, contextKey, "revert_after_action.log", logger);
    }

    private static void run(UserAction action, UpgradeConfig uc, UpgradeJob job, String contextKey, String logName,
                            UpgLogger logger) {
        if (action.isUndefined() || !job.getJobContext(contextKey).isPresent()) {
            logger.info(lang.entxt("LOG_TWO_VALUES", contextKey, action));
            return;
        }
        try {
            ActionsExecutor.runAction(action, uc, ExecutionEnv.SelectDB.SOURCE, logName, logger);
            job.removeJobContext(contextKey);
        } catch (CommonException e) {
            logger.error(e.getMessage(), e);
        }
    }
}
