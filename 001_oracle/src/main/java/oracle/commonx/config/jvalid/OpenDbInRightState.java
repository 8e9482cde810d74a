/*
 * Reads the instance status and open mode of the source database and breaks the rule when it is
 * not open, or, for a deploy, not open read write.
 */
package oracle.commonx.config.jvalid;

import java.sql.SQLException;
import java.util.List;

import oracle.commons.pojo.CommonConfig;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.sql.ExecuteSql;

/**
 * The source database must be open; a job that changes it needs it open read write.
 */
public final class OpenDbInRightState extends AbstractValidable<CommonConfig> {

    private OpenDbInRightState(UpgLogger logger) {
        // A broken result here stops the later rules.
        super(logger, "ODRS_SUMMARY", true);
    }

    @SuppressWarnings("unchecked")
    public static <CONFIG extends CommonConfig> Validable<CONFIG> newInstance(UpgLogger logger, DeployMode mode) {
        // The mode is not kept; each check reads it from its own argument.
        return (Validable<CONFIG>) (Validable<?>) new OpenDbInRightState(logger);
    }

    @Override
    public boolean appliesTo(CommonConfig config, DeployMode mode) {
        return true;
    }

    @Override
    public boolean isValidSetup(CommonConfig config, DeployMode mode) {
        List<String> rows;
        try {
            // The row reads "STATUS:OPEN_MODE", such as "OPEN:READ WRITE".
            rows = ExecuteSql.execFromSource(logger, config).quickSQL(config.isCdb() ? "CDB$ROOT" : null,
                "SELECT i.status || ':' || d.open_mode FROM sys.v$instance i, sys.v$database d;");
        } catch (SQLException e) {
            return broken("JV_QUERY_FAILED", config.getSid(), e.getMessage());
        }
        String state = rows.isEmpty() ? "" : rows.get(0).trim();
        // With no row the state is empty and counts as not open.
        if (!state.startsWith("OPEN")) {
            return broken("ODRS_NOT_OPEN", config.getSid(), state);
        }
        // "OPEN:READ ONLY" passes an analysis but breaks a deploy.
        if (mode.isDeploy() && !state.endsWith("READ WRITE")) {
            return broken("ODRS_NOT_READ_WRITE", config.getSid(), state);
        }
        return true;
    }
}
