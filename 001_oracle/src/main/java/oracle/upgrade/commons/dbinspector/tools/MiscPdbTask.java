/*
 * Collects one container's settings and health facts so they can be gathered on an executor
 * through Callable. call() runs each lookup in turn through the shared ExecuteSql and
 * UpgradeUtilities. It then packs the results into a single MiscPdbInfo. The patch description
 * comes from the patch records already held in UpgradeConfig rather than from a query. The other
 * lookups send SQL, and most of them name conName as the target container.
 */
package oracle.upgrade.commons.dbinspector.tools;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Callable;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.pojos.PatchRecord;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Look for the miscellaneous stuff nested underneath the PDB class
 */
public class MiscPdbTask implements Callable<MiscPdbInfo> {
    final String conName;
    private final UpgradeConfig uc;
    private final UpgLogger logger;
    private final ExecuteSql sql;
    /**
     * Owner and count come back joined by this delimiter in one column, and the rows are split on
     * it again. Because String.split treats it as a regular expression, it must not occur inside
     * an owner name.
     */
    private final String queryDelimiter;
    private final Language lang = Language.getInstance();

    MiscPdbTask(final String conName, final UpgradeConfig uc, final UpgLogger logger, final ExecuteSql sql, final String queryDelimiter) {
        this.conName = conName;
        this.uc = uc;
        this.logger = logger;
        this.sql = sql;
        this.queryDelimiter = queryDelimiter;
    }

    @Override
    public MiscPdbInfo call() throws SQLException, AutoUpgException {
        final String blockSizeQuery = "SELECT value FROM sys.v$parameter WHERE name = 'db_block_size';";
        final String db_block_size = sql.simpleQuery(this.conName, blockSizeQuery);
        final String conId = UpgradeUtilities.getConID(this.uc, this.logger, this.sql, conName);
        final String tz = UpgradeUtilities.getTimeZone(this.logger, this.sql, conName);
        // Unlike the lookups around it, the log mode is read without passing the container name.
        final String logMode = UpgradeUtilities.getDBLogMode(this.logger, this.sql);
        final String isReadOnly = UpgradeUtilities.getDB_is_readonly(this.logger, this.sql, conName);
        // Edition comes from the upgrade configuration, not from the database.
        final String edition = uc.getDbEdition().getPrefix();

        final String db_patch_level_var = getDbPatchInfo();
        final invalid_objects_t invalidObjectMap = getInvalidObjectMap();
        final boolean tdeInUse = isTdeInUse(conName);

        return new MiscPdbInfo(conName, db_patch_level_var, invalidObjectMap, db_block_size, conId, tz, logMode,
                isReadOnly, edition, tdeInUse);
    }

    private invalid_objects_t getInvalidObjectMap() throws SQLException {
        final String oraQuery = "select count(*) from sys.dba_invalid_objects where oracle_maintained='Y';";
        // A null result from the no-error query counts as zero invalid objects. A non-numeric
        // result would still throw NumberFormatException.
        final String oraResult = this.sql.simpleQueryNoError(this.conName, oraQuery);
        final int inv_ora_obj_cnt = oraResult != null ? Integer.parseInt(oraResult) : 0;

        final String userQuery = "select count(*) from sys.dba_invalid_objects where oracle_maintained='N';";

        final String userResult = this.sql.simpleQueryNoError(this.conName, userQuery);
        final int inv_usr_obj_cnt = userResult != null ? Integer.parseInt(userResult) : 0;

        final List<inv_objs_by_owner_t> inv_ora_objs_by_owners = new ArrayList<>();
        // Owners are grouped by testing whether both bits of mask 384 are set in user$.spare1.
        // That is a different test from the oracle_maintained flag used for the totals above.
        final String oraGroupQuery = "select owner || '" + queryDelimiter
                + "' || count(*) from sys.dba_invalid_objects, sys.user$ u where owner = u.name "
                + "and bitand(u.spare1, 384) = 384" +
                " group by owner order by owner;";

        for (final String row : this.sql.quickSQL(this.conName, oraGroupQuery)) {
            // For example, with delimiter "#", the row "HR#3" splits into owner HR and count 3.
            // The count is parsed as a long.
            final String[] columns = row.split(queryDelimiter);
            inv_ora_objs_by_owners.add(new inv_objs_by_owner_t(columns[0], Long.parseLong(columns[1])));
        }

        final List<inv_objs_by_owner_t> inv_usr_objs_by_owners = new ArrayList<>();
        // This query uses the same join as the one above but the opposite bit test, so each owner
        // lands in exactly one of the two lists.
        final String userGroupQuery = "select owner || '" + queryDelimiter
                + "' || count(*) from sys.dba_invalid_objects, sys.user$ u where owner = u.name " +
                "and bitand(u.spare1, 384) <> 384" +
                " group by owner order by owner;";

        for (final String row : this.sql.quickSQL(this.conName, userGroupQuery)) {
            final String[] columns = row.split(queryDelimiter);
            inv_usr_objs_by_owners.add(new inv_objs_by_owner_t(columns[0], Long.parseLong(columns[1])));
        }
        return new invalid_objects_t(inv_ora_obj_cnt, inv_usr_obj_cnt, inv_ora_objs_by_owners, inv_usr_objs_by_owners);
    }

    /**
     * Description of the most recently applied patch for this container
     */
    private String getDbPatchInfo() {
        logger.info(lang.entxt("START"));

        // Sorting by action time in descending order puts the newest patch first. With no records
        // for this container, the localized UNKNOWN_ text is returned instead.
        final String db_patch_level_var = uc.getPatches().values(this.conName)
                .stream()
                .sorted(Comparator.comparing(PatchRecord::getAction_time).reversed())
                .map(PatchRecord::getDescription)
                .findFirst().orElse(lang.txt("UNKNOWN_"));

        logger.info(lang.entxt("CLR_DB_PATCH", this.conName, db_patch_level_var));

        logger.info(lang.entxt("END"));
        return db_patch_level_var;
    }

    private boolean isTdeInUse(String conName) throws SQLException {
        // Adds three counts: encrypted tablespaces, encrypted columns, and ENC$ rows whose OWNER#
        // is 100 or 101. The query returns one number.
        final String tdeQuery = String.join(" ", "SELECT (T1.A + T2.B + T3.C)", "    FROM   (SELECT count(*) A",
                "            FROM SYS.DBA_TABLESPACES", "            WHERE UPPER(ENCRYPTED) = 'YES') T1,",
                "           (SELECT count(*) B", "            FROM SYS.DBA_ENCRYPTED_COLUMNS) T2,",
                "           (SELECT count(*) C", "           FROM SYS.ENC$ WHERE OWNER# IN (100,101)) T3;");
        final String tdeResult = sql.simpleQuery(conName, tdeQuery);
        // Any nonzero sum means encryption is in use, so counts of 0, 2 and 0 give a sum of 2 and
        // return true. Unlike the invalid-object counts, a null result here is not defaulted to
        // zero.
        return Integer.parseInt(tdeResult) != 0;
    }
}
