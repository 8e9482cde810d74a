package oracle.upgrade.autoupgrade.dbchecks.standard;

import java.util.Optional;

import oracle.commons.pojo.Directory;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.console.cmds.status.StatusUtils;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.dbstate.StateUtils;
import oracle.upgrade.autoupgrade.utils.dbstate.stage.ComposedState;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import oracle.upgrade.commons.pojos.UpgradeJob;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * What the checks and fixups controllers share: the job directory each of their stages writes
 * to, and the progress state their triggers report to.
 */
public final class FxHelper {
    private FxHelper() {
    }

    /**
     * @return the directory of the job for the stage's reports and logs: prechecks, prefixups,
     * postchecks or postfixups; the job directory for any other stage
     */
    public static String stageToDir(final Stage stage, final UpgradeConfig uc) {
        switch (stage) {
            case PRECHECKS:
                return uc.path(Directory.PRECHECKS_DIR.name());
            case PREFIXUPS:
                return uc.path(Directory.PREFIXUPS_DIR.name());
            case POSTCHECKS:
                return uc.path(Directory.POSTCHECKS_DIR.name());
            case POSTFIXUPS:
                return uc.path(Directory.POSTFIXUPS_DIR.name());
            default:
                return uc.path(Directory.JOB_DIRECTORY.name());
        }
    }

    /**
     * Gives each container of the stage a fresh progress state under its progress key (the key
     * of the container's own recorded stage, else of the given stage): every check or fixup
     * trigger of the run reports its tasks to that state.
     */
    public static void saveComposedState(final UpgLogger logger, final Stage stage, final UpgradeConfig uc,
                                         final UpgradeJob job) {
        for (final String conName : StateUtils.ucToConNames(uc, stage)) {
            final Optional<ContextValues> key = StateUtils.opcFxContextValue(
                    () -> job.getFromDB(conName, ContextValues.container_stage), stage);
            if (!key.isPresent()) {
                logger.warn("No progress state for stage " + stage + " of " + conName);
                continue;
            }
            job.saveToDB(conName, key.get(), new ComposedState());
        }
    }
}
