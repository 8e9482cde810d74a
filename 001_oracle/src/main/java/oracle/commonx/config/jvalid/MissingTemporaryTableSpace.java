/*
 * Asks the source database for its default temporary tablespace and how many temp files it has,
 * and breaks the rule when that count is zero.
 */
package oracle.commonx.config.jvalid;

import java.sql.SQLException;
import java.util.List;

import oracle.commons.pojo.CommonConfig;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.sql.ExecuteSql;

/**
 * The default temporary tablespace of the database must have a temp file.
 */
public final class MissingTemporaryTableSpace extends AbstractValidable<CommonConfig> {

    private MissingTemporaryTableSpace(UpgLogger logger) {
        // A broken result here does not stop the later rules.
        super(logger, "MTT_SUMMARY", false);
    }

    @SuppressWarnings("unchecked")
    public static <CONFIG extends CommonConfig> Validable<CONFIG> newInstance(UpgLogger logger) {
        return (Validable<CONFIG>) (Validable<?>) new MissingTemporaryTableSpace(logger);
    }

    @Override
    public boolean appliesTo(CommonConfig config, DeployMode mode) {
        return true;
    }

    @Override
    public boolean isValidSetup(CommonConfig config, DeployMode mode) {
        List<String> rows;
        try {
            // The query returns one "NAME:COUNT" row and runs in the root for a CDB.
            rows = ExecuteSql.execFromSource(logger, config).quickSQL(config.isCdb() ? "CDB$ROOT" : null,
                "SELECT p.property_value || ':' || (SELECT count(*) FROM sys.dba_temp_files f WHERE f.tablespace_name = p.property_value) FROM sys.database_properties p WHERE p.property_name = 'DEFAULT_TEMP_TABLESPACE';");
        } catch (SQLException e) {
            return broken("JV_QUERY_FAILED", config.getSid(), e.getMessage());
        }
        // No row is handled as an unnamed tablespace with zero files.
        String[] c = rows.isEmpty() ? new String[] {"", "0"} : rows.get(0).split(":", 2);
        // "TEMP:0" breaks the rule and "TEMP:2" passes; the limit of 2 keeps any further colon in
        // the count part.
        if (c.length < 2 || c[1].trim().equals("0")) {
            return broken("MTT_NO_TEMPFILE", config.getSid(), c[0].trim());
        }
        return true;
    }
}
