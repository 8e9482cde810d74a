/*
 * Lists each PDB's open mode from the root and breaks the rule on the first configured PDB that is
 * mounted, or, for a deploy, not read write.
 */
package oracle.commonx.config.jvalid;

import java.sql.SQLException;
import java.util.List;

import oracle.commons.pojo.CommonConfig;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.commonx.sql.ExecuteSql;

/**
 * The PDBs of a job must be open: read write for a job that changes them, at least read only for
 * one that only analyzes them.
 */
public final class PDBsAreOpenInRightState extends AbstractValidable<CommonConfig> {

    private PDBsAreOpenInRightState(UpgLogger logger) {
        // A broken result here does not stop the later rules.
        super(logger, "PAORS_SUMMARY", false);
    }

    @SuppressWarnings("unchecked")
    public static <CONFIG extends CommonConfig> Validable<CONFIG> newInstance(UpgLogger logger, DeployMode mode) {
        return (Validable<CONFIG>) (Validable<?>) new PDBsAreOpenInRightState(logger);
    }

    @Override
    public boolean appliesTo(CommonConfig config, DeployMode mode) {
        // Only a CDB with configured PDBs is checked.
        return config.isCdb() && !config.getPdbList().isEmpty();
    }

    @Override
    public boolean isValidSetup(CommonConfig config, DeployMode mode) {
        List<String> rows;
        try {
            rows = ExecuteSql.execFromSource(logger, config).quickSQL(config.isCdb() ? "CDB$ROOT" : null,
                "SELECT name || ':' || open_mode FROM sys.v$pdbs;");
        } catch (SQLException e) {
            return broken("JV_QUERY_FAILED", config.getSid(), e.getMessage());
        }
        for (String row : rows) {
            String[] c = row.split(":", 2);
            // Names match regardless of case; a PDB not configured for the job, and the seed, are
            // skipped.
            boolean configured = config.getPdbList().stream().anyMatch(p -> p.getName().equalsIgnoreCase(c[0].trim()));
            if (!configured || c[0].trim().equals("PDB$SEED")) {
                continue;
            }
            String openMode = c.length > 1 ? c[1].trim() : "";
            // MOUNTED always breaks the rule; "PDB1:READ ONLY" passes an analysis but breaks a
            // deploy.
            if (openMode.equals("MOUNTED") || (mode.isDeploy() && !openMode.equals("READ WRITE"))) {
                return broken("PAORS_WRONG_STATE", c[0].trim(), openMode);
            }
        }
        // A configured PDB missing from v$pdbs is never reached, so it does not break the rule.
        return true;
    }
}
