package oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBProperties;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.security.keystore.TDEUtils;

/**
 * Turns the dictionary of a non-CDB just plugged into the target CDB into that of a PDB: the
 * target home's rdbms/admin/noncdb_to_pdb.sql runs in the new PDB (the command-line client of the target CDB).
 */
public class NonCdbToPdbScript extends ConvertStep {

    public NonCdbToPdbScript(final NonCDBToPDBProperties properties) {
        super(properties);
    }

    @Override
    protected void run() throws AutoUpgException, SQLException {
        final List<String> script = Arrays.asList("WHENEVER SQLERROR EXIT SQL.SQLCODE",
                "@?/rdbms/admin/noncdb_to_pdb.sql");
        try {
            final String out = TDEUtils.executeSQL(uc, script, Collections.emptyList(), Collections.emptyList(),
                    properties.getTargetPdbName(), ExecutionEnv.getEnv(uc, ExecutionEnv.SelectDB.TARGET_CDB), logger);
            logger.info(out);
            if (out != null && out.contains("ORA-")) {
                throw new SQLException(out);
            }
        } catch (IOException e) {
            throw new SQLException(e.getMessage(), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new SQLException(e.getMessage(), e);
        }
    }
}
