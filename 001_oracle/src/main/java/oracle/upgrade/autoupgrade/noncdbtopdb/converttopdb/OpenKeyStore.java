/*
 * Opens the TDE keystore with FORCE KEYSTORE for every container of the chosen database, issued
 * from CDB$ROOT through TDEUtils. The step is skipped when the job's TDE context says the source
 * did not use TDE. The keystore clause and its replacements come from that context for the chosen
 * side.
 */
package oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBProperties;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.security.keystore.SqlplusReplacement;
import oracle.upgrade.autoupgrade.utils.security.keystore.TDEUtils;
import oracle.upgrade.autoupgrade.utils.security.keystore.TdeContext;

/**
 * Opens the keystore of the given database for all its containers, when the source used TDE.
 */
public class OpenKeyStore extends ConvertStep {
    /**
     * Picks both whose keystore is opened and the environment the client runs in.
     */
    private final ExecutionEnv.SelectDB selectDB;

    public OpenKeyStore(final NonCDBToPDBProperties properties, final ExecutionEnv.SelectDB selectDB) {
        super(properties);
        this.selectDB = selectDB;
    }

    @Override
    protected void run() throws AutoUpgException, SQLException {
        if (!sourceHasTde()) {
            logger.info(lang.entxt("NO_TDE_IN_SOURCE", properties.getTargetPdbName()));
            return;
        }
        final TdeContext tde = TDEUtils.getSourceTdeContextOrElse(getJob(), properties.getTargetPdbName());
        final List<SqlplusReplacement> replacements = new ArrayList<>();
        // Every occurrence of the lowercase text "keystore " is removed, because the statement
        // already spells FORCE KEYSTORE; for example, a clause "keystore identified by X" would
        // become "identified by X".
        final String clause = tde.getKeyStoreClause(uc, replacements, selectDB).replace("keystore ", "");
        final String open = "ADMINISTER KEY MANAGEMENT SET KEYSTORE OPEN FORCE KEYSTORE " + clause + " CONTAINER=ALL;";
        try {
            // The statement runs in CDB$ROOT so that CONTAINER=ALL reaches the PDBs as well.
            TDEUtils.executeSQL(uc, Collections.singletonList(open), replacements, Collections.emptyList(), "CDB$ROOT",
                    ExecutionEnv.getEnv(uc, selectDB), logger);
        } catch (java.io.IOException e) {
            throw new SQLException(e.getMessage(), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new SQLException(e.getMessage(), e);
        }
    }
}
