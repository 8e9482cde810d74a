package oracle.upgrade.autoupgrade.config.jvalid;

import oracle.commonx.config.jvalid.AbstractValidable;
import oracle.commonx.config.jvalid.Validable;
import oracle.commonx.logger.UpgLogger;
import oracle.commonx.pojos.DeployMode;
import oracle.upgrade.commons.pojos.UpgradeConfig;
import java.sql.SQLException;
import java.util.List;

import oracle.commonx.sql.ExecuteSql;

/**
 * A refreshable PDB cannot be upgraded: the PDBs of a job must not be refreshable clones.
 */
public final class RemoveRefreshablePdbs extends AbstractValidable<UpgradeConfig> {

    private RemoveRefreshablePdbs(UpgLogger logger) {
        super(logger, "RRP_SUMMARY", false);
    }

    public static Validable<UpgradeConfig> newInstance(UpgLogger logger) {
        return new RemoveRefreshablePdbs(logger);
    }

    @Override
    public boolean appliesTo(UpgradeConfig uc, DeployMode mode) {
        return uc.isCdb() && !uc.getPdbList().isEmpty();
    }

    @Override
    public boolean isValidSetup(UpgradeConfig uc, DeployMode mode) {
        try {
            List<String> rows = ExecuteSql.execFromSource(logger, uc).quickSQL("CDB$ROOT",
                "SELECT pdb_name FROM sys.dba_pdbs WHERE refresh_mode <> 'NONE';");
            for (String pdb : rows) {
                if (uc.getPdbList().stream().anyMatch(p -> p.getName().equalsIgnoreCase(pdb.trim()))) {
                    return broken("RRP_REFRESHABLE", pdb.trim());
                }
            }
            return true;
        } catch (SQLException e) {
            return broken("JV_QUERY_FAILED", uc.getSID(), e.getMessage());
        }
    }
}
