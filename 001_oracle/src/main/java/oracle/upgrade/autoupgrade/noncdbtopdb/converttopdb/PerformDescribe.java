/*
 * Runs DBMS_PDB.DESCRIBE on the side where the source lives, writing the manifest XML to the same
 * manifest() path that CreatePluggableDatabase later reads.
 */
package oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb;

import java.sql.SQLException;
import oracle.commonx.processes.ExecutionEnv;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBProperties;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.schema.Database;

/**
 * Writes the manifest of the source (DBMS_PDB.DESCRIBE) that the target CDB plugs it in with;
 * the source is first reopened read only when asked.
 */
public class PerformDescribe extends ConvertStep {
    /**
     * When true, the source is reopened read only before the describe.
     */
    private final boolean readOnlyFirst;

    public PerformDescribe(final NonCDBToPDBProperties properties, final boolean readOnlyFirst) {
        super(properties);
        this.readOnlyFirst = readOnlyFirst;
    }

    @Override
    protected void run() throws AutoUpgException, SQLException {
        // The reopen uses the same source-or-target choice as sourceSide, so it reaches the
        // database the describe then runs on.
        if (readOnlyFirst) {
            (sourceSide() == ExecutionEnv.SelectDB.SOURCE ? Database.useSource(logger, uc, getJob().getStageName())
                    : Database.useTarget(logger, uc, getJob().getStageName())).dbOpenReadOnly(getJob(), properties.getTargetPdbName());
        }
        final String file = manifest().replace("'", "''");
        // A non-CDB, or a run without a container name, is described as a whole. A PDB of a CDB is
        // described from CDB$ROOT by its pdb_name, with its quotes doubled.
        if (properties.getContainerName() == null || !uc.isCdb()) {
            sql(sourceSide()).quickSQL("BEGIN DBMS_PDB.DESCRIBE(pdb_descr_file => '" + file + "'); END;");
        } else {
            sql(sourceSide()).quickSQL("CDB$ROOT", "BEGIN DBMS_PDB.DESCRIBE(pdb_descr_file => '" + file
                    + "', pdb_name => '" + properties.getContainerName().replace("'", "''") + "'); END;");
        }
    }
}
