/*
 * Exports the source's TDE keys to a job file, or imports them from that file into the new PDB, as
 * chosen by the export flag. An export instance has to run before the PDB is created and an import
 * instance after it, because the import reads the file the export wrote. Both halves return
 * without work when the source had no TDE, or when the TDE context reports that no key export is
 * needed. The two halves agree on the file because both derive it from the same target PDB name.
 */
package oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb;

import java.nio.file.Paths;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBProperties;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory;
import oracle.upgrade.autoupgrade.utils.security.keystore.PasswordGroup;
import oracle.upgrade.autoupgrade.utils.security.keystore.SqlplusReplacement;
import oracle.upgrade.autoupgrade.utils.security.keystore.TDEUtils;
import oracle.upgrade.autoupgrade.utils.security.keystore.TdeContext;

/**
 * Carries the TDE master keys of the source to the new PDB when they do not travel in its manifest:
 * before the PDB is made they are exported from the source to a file of the job, after it they
 * are imported from that file into the new PDB.
 */
public class ImportTDEKeys extends ConvertStep {
    /**
     * True for the export half, which runs on the source side; false for the import half, which
     * runs in the new PDB.
     */
    private final boolean export;

    public ImportTDEKeys(final NonCDBToPDBProperties properties, final boolean export) {
        super(properties);
        this.export = export;
    }

    @Override
    protected void run() throws AutoUpgException, SQLException {
        if (!sourceHasTde()) {
            logger.info(lang.entxt("NO_TDE_IN_SOURCE", properties.getTargetPdbName()));
            return;
        }
        final TdeContext tde = TDEUtils.getSourceTdeContextOrElse(getJob(), properties.getTargetPdbName());
        if (!tde.isKeyExportRequired(uc, container(), logger)) {
            logger.info(lang.entxt("TDE_KEYS_IN_MANIFEST", properties.getTargetPdbName()));
            return;
        }
        // The export runs wherever the source currently lives, which sourceSide picks as source or
        // target home. The import always runs in the target CDB.
        final ExecutionEnv.SelectDB selectDB = export ? sourceSide() : ExecutionEnv.SelectDB.TARGET_CDB;
        // The file is named after the target PDB with _keys.exp in the job's non-CDB-to-PDB
        // directory. Single quotes in the path are doubled for the SQL literal.
        final String file = Paths.get(uc.path(UpgradeDirectory.NONCDB_TO_PDB_DIR.name()),
                properties.getTargetPdbName() + "_keys.exp").toString().replace("'", "''");
        final List<SqlplusReplacement> replacements = new ArrayList<>();
        // The &secret and &pw placeholders are filled from the keystore aliases of the side chosen
        // above, so each half uses that database's own aliases.
        replacements.add(SqlplusReplacement.keystoreReplacement("&secret", tde.getAliasHelper(uc).getAlias(PasswordGroup.SECRET, selectDB)));
        replacements.add(SqlplusReplacement.keystoreReplacement("&pw", tde.getAliasHelper(uc).getAlias(PasswordGroup.TDE, selectDB)));
        final String statement = export
                ? "ADMINISTER KEY MANAGEMENT EXPORT ENCRYPTION KEYS WITH SECRET \"&secret\" TO '" + file
                  + "' FORCE KEYSTORE IDENTIFIED BY \"&pw\";"
                : "ADMINISTER KEY MANAGEMENT IMPORT ENCRYPTION KEYS WITH SECRET \"&secret\" FROM '" + file
                  + "' FORCE KEYSTORE IDENTIFIED BY \"&pw\" WITH BACKUP;";
        // The export runs in the source container, which may be null as container() allows. The
        // import runs in the new PDB.
        final String conName = export ? properties.getContainerName() : properties.getTargetPdbName();
        try {
            TDEUtils.executeSQL(uc, Collections.singletonList(statement), replacements, Collections.emptyList(), conName,
                    ExecutionEnv.getEnv(uc, selectDB), logger);
        } catch (java.io.IOException e) {
            throw new SQLException(e.getMessage(), e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new SQLException(e.getMessage(), e);
        }
    }
}
