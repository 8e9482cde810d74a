/*
 * Reads the PDB's open mode from the target CDB and the plug-in violations that
 * CheckPluginCompatibility reports for it, keeping only the ERROR entries as text. The step fails
 * with UPG1524 naming the PDB when the mode is null, when the PDB is only MOUNTED, or when any
 * error remains. Warnings never fail it.
 */
package oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb;

import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBProperties;
import oracle.upgrade.autoupgrade.noncdbtopdb.helper.PluginViolation;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG1524;
import oracle.upgrade.autoupgrade.utils.schema.Database;
import oracle.upgrade.commons.pojos.DBOpenMode;

/**
 * Checks the new PDB once it is upgraded: it must be open, and the target CDB must record no
 * unresolved plug-in error for it.
 */
public class ValidateNewPDB extends ConvertStep {
    public ValidateNewPDB(final NonCDBToPDBProperties properties) {
        super(properties);
    }

    @Override
    protected void run() throws AutoUpgException, SQLException {
        final String pdb = properties.getTargetPdbName();
        final DBOpenMode mode = Database.useTargetCDB(logger, uc, getJob().getStageName()).getDbOpenMode(pdb);
        // Warnings are dropped here, so only ERROR violations can fail the check.
        final List<String> errors = new CheckPluginCompatibility(properties).getPDBPlugInViolations(true).stream()
                .filter(v -> v.getType() == PluginViolation.Type.ERROR).map(PluginViolation::toString)
                .collect(Collectors.toList());
        // Any mode other than null or MOUNTED passes, so a PDB open read only with no errors is
        // accepted.
        if (mode == null || mode == DBOpenMode.MOUNTED || !errors.isEmpty()) {
            throw new UPG1524(lang.txt("PDB_NOT_VALID", pdb, mode, errors), Collections.singletonList(pdb));
        }
    }
}
