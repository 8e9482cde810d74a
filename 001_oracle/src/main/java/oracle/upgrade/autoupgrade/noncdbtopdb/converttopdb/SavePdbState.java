package oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb;

import java.sql.SQLException;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBProperties;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1401;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.pojos.DBLoginStatus;
import oracle.upgrade.commons.pojos.DBOpenMode;
import oracle.upgrade.commons.pojos.DBStatus;

/**
 * Saves the open state of the PDB in its CDB (ALTER PLUGGABLE DATABASE ... SAVE STATE), so that it
 * opens as it is when the CDB starts; after the upgrade the PDB is first opened read write.
 */
public class SavePdbState extends ConvertStep {
    private final ExecutionEnv.SelectDB selectDB;
    private final boolean openFirst;

    public SavePdbState(final NonCDBToPDBProperties properties, final ExecutionEnv.SelectDB selectDB, final boolean openFirst) {
        super(properties);
        this.selectDB = selectDB;
        this.openFirst = openFirst;
    }

    @Override
    protected void run() throws AutoUpgException, SQLException {
        final String pdb = properties.getTargetPdbName();
        if (openFirst && Database.useTargetCDB(logger, uc, getJob().getStageName())
                .dbOpenPdbInAnyMode(pdb, DBStatus.OPEN, DBOpenMode.READ_WRITE, DBLoginStatus.ALLOWED) == 1) {
            throw new UPG1401(lang.txt("DBOPEN_NORMAL_MODE_FAILED", pdb));
        }
        sql(selectDB).quickSQL("CDB$ROOT", "ALTER PLUGGABLE DATABASE " + quote(pdb) + " SAVE STATE;");
    }
}
