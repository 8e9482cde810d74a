package oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb;

import java.sql.SQLException;
import java.util.List;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBProperties;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;

/**
 * Checks, when the source used TDE, that the new PDB's keystore is open with its master key (the
 * key the imported data is encrypted with is usable).
 */
public class UseKeyValidateOpen extends ConvertStep {
    public UseKeyValidateOpen(final NonCDBToPDBProperties properties) {
        super(properties);
    }

    @Override
    protected void run() throws AutoUpgException, SQLException {
        if (!sourceHasTde()) {
            logger.info(lang.entxt("NO_TDE_IN_SOURCE", properties.getTargetPdbName()));
            return;
        }
        final List<String> status = sql(ExecutionEnv.SelectDB.TARGET_CDB).quickSQL(properties.getTargetPdbName(),
                "SELECT status FROM v$encryption_wallet;");
        if (status.isEmpty() || !status.get(0).trim().equalsIgnoreCase("OPEN")) {
            throw new AutoUpgException(lang.txt("TDE_KEYSTORE_NOT_OPEN", properties.getTargetPdbName(), status));
        }
    }
}
