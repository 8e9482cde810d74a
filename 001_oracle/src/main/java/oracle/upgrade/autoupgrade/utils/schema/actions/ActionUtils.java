package oracle.upgrade.autoupgrade.utils.schema.actions;

import java.util.function.BiConsumer;

import oracle.commons.utils.errors.CommonException;
import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Runs the job's after action once the database is upgraded, and records in the job's context
 * (under the given key) that it was called, so that a restore of the job reverts it.
 */
public final class ActionUtils {

    private static final Language lang = Language.getInstance();

    private ActionUtils() {
    }

    public static void execute(UpgradeConfig uc, UpgLogger logger, String contextKey,
                               BiConsumer<String, String> context) throws AutoUpgException {
        if (uc.getAfterAction().isUndefined()) {
            return;
        }
        logger.infoBoth("LOG_TWO_VALUES", uc.getAfterAction().getScript(), uc.getAfterAction().isCritical());
        try {
            ActionsExecutor.runAfterAction(uc, logger);
        } catch (CommonException e) {
            throw AutoUpgException.convertToUpgrade(e);
        } finally {
            context.accept(contextKey, Boolean.TRUE.toString());
        }
    }
}
