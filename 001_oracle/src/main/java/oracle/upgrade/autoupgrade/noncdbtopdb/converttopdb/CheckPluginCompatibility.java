package oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBProperties;
import oracle.upgrade.autoupgrade.noncdbtopdb.helper.PluginViolation;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * Reads the plug-in violations the target CDB recorded for a PDB (its PDB_PLUG_IN_VIOLATIONS
 * view).
 */
public class CheckPluginCompatibility {

    public static final BiPredicate<PluginViolation, UpgradeConfig> ERROR_PREDICATE =
        (violation, uc) -> violation.getType() == PluginViolation.Type.ERROR;

    public static final BiPredicate<PluginViolation, UpgradeConfig> WARNING_PREDICATE =
        (violation, uc) -> violation.getType() == PluginViolation.Type.WARNING;

    private static final String DELIM = ":_:";

    private final NonCDBToPDBProperties properties;

    public CheckPluginCompatibility(NonCDBToPDBProperties properties) {
        this.properties = properties;
    }

    /**
     * @param pendingOnly true for the violations not yet resolved
     */
    public List<PluginViolation> getPDBPlugInViolations(boolean pendingOnly) throws SQLException {
        ExecuteSql sql = ExecuteSql.execFromTargetCDB(properties.getLogger(), properties.getUc());
        List<PluginViolation> violations = new ArrayList<>();
        for (String row : sql.preparedSQL("CDB$ROOT",
            "SELECT type || '" + DELIM + "' || cause || '" + DELIM + "' || message || '" + DELIM + "' || action || '"
                + DELIM + "' || status FROM sys.pdb_plug_in_violations WHERE upper(name) = upper(?)",
            properties.getTargetPdbName())) {
            String[] c = row.split(DELIM, -1);
            if (pendingOnly && c[4].trim().equalsIgnoreCase("RESOLVED")) {
                continue;
            }
            violations.add(new PluginViolation(properties.getTargetPdbName(), PluginViolation.PluginCause.fromDbValue(c[1]),
                c[0].trim().equalsIgnoreCase("ERROR") ? PluginViolation.Type.ERROR : PluginViolation.Type.WARNING,
                c[2], c[3]));
        }
        return violations;
    }
}
