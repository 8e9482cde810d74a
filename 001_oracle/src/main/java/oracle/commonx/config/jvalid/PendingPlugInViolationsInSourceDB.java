/*
 * Checks a CDB's source database for plug-in violations of type ERROR that are not RESOLVED and
 * belong to a PDB in the job's PDB list. appliesTo limits the check to CDBs and skips follower
 * runs. isValidSetup runs one query from the root and matches each row to the PDB list by name. A
 * query failure or the first matching violation is reported through broken.
 */
package oracle.commonx.config.jvalid;

import java.sql.SQLException;
import java.util.List;

import oracle.commons.pojo.CommonConfig;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.sql.ExecuteSql;

/**
 * The PDBs of a job must have no plug-in violation of type ERROR still pending. A follower run
 * leaves this to the run it follows.
 */
public final class PendingPlugInViolationsInSourceDB extends AbstractValidable<CommonConfig> {

    private final boolean follower;

    private PendingPlugInViolationsInSourceDB(UpgLogger logger, boolean follower) {
        super(logger, "PPIV_SUMMARY", false);
        this.follower = follower;
    }

    @SuppressWarnings("unchecked")
    public static <CONFIG extends CommonConfig> Validable<CONFIG> newInstance(UpgLogger logger, boolean follower) {
        return (Validable<CONFIG>) (Validable<?>) new PendingPlugInViolationsInSourceDB(logger, follower);
    }

    @Override
    public boolean appliesTo(CommonConfig config, DeployMode mode) {
        return config.isCdb() && !follower;
    }

    @Override
    public boolean isValidSetup(CommonConfig config, DeployMode mode) {
        List<String> rows;
        try {
            // appliesTo already demands a CDB, so the null container is reached only when
            // isValidSetup is called without it.
            rows = ExecuteSql.execFromSource(logger, config).quickSQL(config.isCdb() ? "CDB$ROOT" : null,
                "SELECT name || ':' || message FROM sys.pdb_plug_in_violations WHERE status <> 'RESOLVED' AND type = 'ERROR';");
        } catch (SQLException e) {
            return broken("JV_QUERY_FAILED", config.getSid(), e.getMessage());
        }
        for (String row : rows) {
            // Limit 2 keeps colons inside the message: "PDB1:a: b" gives ["PDB1", "a: b"].
            String[] c = row.split(":", 2);
            // The name match ignores case, and violations of PDBs outside the job are skipped.
            if (config.getPdbList().stream().anyMatch(p -> p.getName().equalsIgnoreCase(c[0].trim()))) {
                return broken("PPIV_PENDING", c[0].trim(), c.length > 1 ? c[1].trim() : "");
            }
        }
        return true;
    }
}
