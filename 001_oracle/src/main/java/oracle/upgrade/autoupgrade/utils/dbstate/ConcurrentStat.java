/*
 * Turns off concurrent statistics gathering on the source before the upgrade and restores it on
 * the target afterwards. fixStateOnSource saves the current value in the job's context only when
 * gathering is on. resetStateOnTarget restores only a saved value and then removes it, so it must
 * run after fixStateOnSource, and a repeated reset does nothing.
 */
package oracle.upgrade.autoupgrade.utils.dbstate;

import java.sql.SQLException;
import java.util.List;
import java.util.Optional;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.dispatcher.helper.ContextValues;
import oracle.upgrade.autoupgrade.utils.schema.BackBone;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * The optimizer statistics preference CONCURRENT: concurrent statistics gathering is turned off
 * on the source for the upgrade (its value kept in the job's context) and set back afterwards.
 */
class ConcurrentStat extends BackBone implements DBStateItem {
    private static final String GET = "SELECT DBMS_STATS.GET_PREFS('CONCURRENT') FROM SYS.DUAL;";
    private static final String SET = "BEGIN DBMS_STATS.SET_GLOBAL_PREFS('CONCURRENT', '%s'); END;";
    private final Language lang = Language.getInstance();
    private final UpgradeConfig uc;
    private final UpgLogger logger;

    ConcurrentStat(final int jobId, final UpgradeConfig uc, final UpgLogger logger) {
        super(jobId);
        this.uc = uc;
        this.logger = logger;
    }

    @Override
    public boolean fixStateOnSource() {
        try {
            final ExecuteSql sql = ExecuteSql.execFromSource(logger, uc);
            final List<String> rows = sql.quickSQL(GET);
            // No row, OFF or FALSE means there is nothing to turn off, so nothing is saved and the
            // later reset leaves the target alone; a value such as MANUAL is saved, and then OFF
            // is set.
            final String value = rows.isEmpty() ? "" : rows.get(0).trim();
            if (value.isEmpty() || value.equalsIgnoreCase("OFF") || value.equalsIgnoreCase("FALSE")) {
                logger.info(lang.entxt("DBS_CONCURRENT_OFF", value));
                return true;
            }
            // The value is saved before gathering is turned off, so a failure of the SET still
            // leaves the value in the context to restore.
            addJobContext(ContextValues.concurrent_stats, value);
            sql.quickSQL(String.format(SET, "OFF"));
            return true;
        } catch (SQLException e) {
            logger.error(lang.entxt("DBS_CONCURRENT_ERROR", e.getMessage()), e);
            return false;
        }
    }

    @Override
    public boolean resetStateOnTarget() {
        final Optional<String> saved = getJobContext(ContextValues.concurrent_stats);
        if (!saved.isPresent()) {
            return true;
        }
        // The saved value is one the database gave (OFF, MANUAL, AUTOMATIC, ALL or a boolean).
        if (!saved.get().matches("[A-Za-z]+")) {
            logger.error(lang.entxt("DBS_CONCURRENT_ERROR", saved.get()));
            return false;
        }
        try {
            ExecuteSql.execFromTarget(logger, uc).quickSQL(String.format(SET, saved.get()));
            removeJobContext(ContextValues.concurrent_stats);
            return true;
        } catch (SQLException e) {
            logger.error(lang.entxt("DBS_CONCURRENT_ERROR", e.getMessage()), e);
            return false;
        }
    }
}
