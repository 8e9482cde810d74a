package oracle.upgrade.autoupgrade.console.cmds.status;

import java.util.Optional;

import oracle.commons.pojo.Directory;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Static helpers only, so instances are blocked; the table formatting is handed on unchanged to
 * the commonx StatusUtils.
 */
public class StatusUtils {
    private StatusUtils() {

    }

    public static String formatTable(final String table, final UpgLogger logger) {
        return oracle.commonx.console.cmds.status.StatusUtils.formatTable(table,
                logger);
    }

    /**
     * Formats a table, prefixing its lines with the given prefix.
     */
    public static String formatTable(final String prefix, final String table,
            final UpgLogger logger) {
        return oracle.commonx.console.cmds.status.StatusUtils.formatTable(
                prefix, table, logger);
    }

    /**
     * Converts a stage in its respective context value if it exists.
     * 
     * @param stage
     *            Stage to convert.
     * @return Optional context value.
     */
    public static Optional<ContextValues> stageToContextValue(
            final Stage stage) {
        // Only the stages listed here have a progress context value. Every other stage yields an
        // empty Optional, which callers must handle. CLONEPDB maps to progress_clonedb.
        switch (stage) {
        case GRP:
            return Optional.of(ContextValues.progress_grp);
        case PREUPGRADE:
            return Optional.of(ContextValues.progress_preupgrade);
        case CLONEPDB:
            return Optional.of(ContextValues.progress_clonedb);
        case PRECHECKS:
            return Optional.of(ContextValues.progress_prechecks);
        case PREFIXUPS:
            return Optional.of(ContextValues.progress_prefixups);
        case DBUPGRADE:
            return Optional.of(ContextValues.progress_dbupgrade);
        case POSTCHECKS:
            return Optional.of(ContextValues.progress_postchecks);
        case POSTFIXUPS:
            return Optional.of(ContextValues.progress_postfixups);
        case SYSUPDATES:
            return Optional.of(ContextValues.progress_sysupdates);
        default:
            return Optional.empty();
        }

    }

    /**
     * Gets the stage's log directory.
     * 
     * @param stage
     *            Stage.
     * @return Respective Directory.
     */
    public static Directory stageLogDirectory(final Stage stage) {
        // A stage whose getDirectory throws IllegalArgumentException gets the job directory, so
        // this method never throws for that case.
        try {
            return stage.getDirectory();
        } catch (final IllegalArgumentException e) {
            // fall back to the job directory
            return UpgradeDirectory.JOB_DIRECTORY;
        }
    }

}
