/*
 * Builds one CREATE PLUGGABLE DATABASE statement from the target PDB name, the manifest path and a
 * copy clause, and runs it in the target CDB's root. Without source TDE it goes through the plain
 * SQL runner. With TDE, the keystore clause from the job's TDE context is appended, and the
 * statement runs through TDEUtils with the replacements that getKeyStoreClause fills.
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
 * Plugs the described source into the target CDB (CREATE PLUGGABLE DATABASE ... USING the
 * manifest), with the copy option of the PDB's configuration; the keystore and the secret of the
 * manifest's keys are given when the source used TDE.
 */
public class CreatePluggableDatabase extends ConvertStep {
    public CreatePluggableDatabase(final NonCDBToPDBProperties properties) {
        super(properties);
    }

    @Override
    protected void run() throws AutoUpgException, SQLException {
        // NOCOPY is used when the PDB options map has no entry for this source container.
        String copy = "NOCOPY";
        if (uc.getPdbOptionMap().containsKey(container())) {
            copy = uc.getPdbOptions(container()).getConversionOption().getCopyNoCopyExpression();
        }
        // quote drops any double quotes from the PDB name, and single quotes in the manifest path
        // are doubled for the SQL literal; for example, a path a'b.xml is written 'a''b.xml'.
        final String create = "CREATE PLUGGABLE DATABASE " + quote(properties.getTargetPdbName()) + " USING '"
                + manifest().replace("'", "''") + "' " + copy + " TEMPFILE REUSE";
        if (!sourceHasTde()) {
            sql(ExecutionEnv.SelectDB.TARGET_CDB).quickSQL("CDB$ROOT", create + ";");
            return;
        }
        final TdeContext tde = TDEUtils.getSourceTdeContextOrElse(getJob(), properties.getTargetPdbName());
        final List<SqlplusReplacement> replacements = new ArrayList<>();
        // This call must come before executeSQL because it fills the replacements list that
        // executeSQL applies.
        final String clause = tde.getKeyStoreClause(uc, replacements, ExecutionEnv.SelectDB.TARGET_CDB);
        try {
            TDEUtils.executeSQL(uc, Collections.singletonList(create + " " + clause + ";"), replacements,
                    Collections.emptyList(), "CDB$ROOT", ExecutionEnv.getEnv(uc, ExecutionEnv.SelectDB.TARGET_CDB), logger);
        } catch (java.io.IOException e) {
            // An I/O failure of the client run becomes a SQLException, which executeStep reports
            // as UPG3000.
            throw new SQLException(e.getMessage(), e);
        } catch (InterruptedException e) {
            // The interrupt flag is restored before wrapping, so code further up can still see the
            // interruption.
            Thread.currentThread().interrupt();
            throw new SQLException(e.getMessage(), e);
        }
    }
}
