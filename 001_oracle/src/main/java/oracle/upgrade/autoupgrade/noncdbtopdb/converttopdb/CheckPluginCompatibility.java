/*
 * executeStep asks the target CDB's root to check the manifest file. It then reads the violations
 * still pending for the target PDB name through getPDBPlugInViolations and throws UPG3000 if any
 * is an error; warnings do not stop it. The text of the failure is kept in errorMessage for
 * getErrorMessage, which stays empty until a failure.
 */
package oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb;

import java.util.Optional;
import oracle.commonx.lang.Language;
import oracle.upgrade.autoupgrade.drain.DrainStep;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG3000;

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
public class CheckPluginCompatibility implements DrainStep {

    /**
     * Both predicates look only at the violation's type; the configuration argument is not used.
     */
    public static final BiPredicate<PluginViolation, UpgradeConfig> ERROR_PREDICATE =
        (violation, uc) -> violation.getType() == PluginViolation.Type.ERROR;

    public static final BiPredicate<PluginViolation, UpgradeConfig> WARNING_PREDICATE =
        (violation, uc) -> violation.getType() == PluginViolation.Type.WARNING;

    /**
     * Joins the five columns into one string in SQL so they can be split again in Java; it
     * contains no regular-expression metacharacters, so split matches it literally.
     */
    private static final String DELIM = ":_:";

    private final NonCDBToPDBProperties properties;

    private String errorMessage = null;

    public CheckPluginCompatibility(NonCDBToPDBProperties properties) {
        this.properties = properties;
    }

    /**
     * @param pendingOnly true for the violations not yet resolved
     */
    public List<PluginViolation> getPDBPlugInViolations(boolean pendingOnly) throws SQLException {
        ExecuteSql sql = ExecuteSql.execFromTargetCDB(properties.getLogger(), properties.getUc());
        List<PluginViolation> violations = new ArrayList<>();
        // The PDB name is passed as a bind value and compared with upper on both sides, so pdb1
        // matches PDB1.
        for (String row : sql.preparedSQL("CDB$ROOT",
            "SELECT type || '" + DELIM + "' || cause || '" + DELIM + "' || message || '" + DELIM + "' || action || '"
                + DELIM + "' || status FROM sys.pdb_plug_in_violations WHERE upper(name) = upper(?)",
            properties.getTargetPdbName())) {
            // Limit -1 keeps trailing empty fields, so a row with an empty status still yields
            // five elements and c[4] exists.
            String[] c = row.split(DELIM, -1);
            if (pendingOnly && c[4].trim().equalsIgnoreCase("RESOLVED")) {
                continue;
            }
            // Any type other than ERROR, in any case, becomes WARNING; the cause is mapped through
            // PluginCause.fromDbValue.
            violations.add(new PluginViolation(properties.getTargetPdbName(), PluginViolation.PluginCause.fromDbValue(c[1]),
                c[0].trim().equalsIgnoreCase("ERROR") ? PluginViolation.Type.ERROR : PluginViolation.Type.WARNING,
                c[2], c[3]));
        }
        return violations;
    }

    /**
     * As a drain step: the target CDB checks the source's manifest against itself
     * (DBMS_PDB.CHECK_PLUG_COMPATIBILITY); an unresolved error it records stops the plug-in.
     */
    @Override
    public void executeStep() throws AutoUpgException {
        final List<PluginViolation> errors = new ArrayList<>();
        try {
            // The manifest is looked for in the job's NONCDB_TO_PDB_DIR folder as <target PDB
            // name>.xml. Single quotes are doubled because the path and the name are spliced into
            // PL/SQL string literals, so O'X becomes O''X.
            final String file = java.nio.file.Paths.get(properties.getUc().path(
                    oracle.upgrade.autoupgrade.utils.pojos.UpgradeDirectory.NONCDB_TO_PDB_DIR.name()),
                    properties.getTargetPdbName() + ".xml").toString().replace("'", "''");
            ExecuteSql.execFromTargetCDB(properties.getLogger(), properties.getUc()).quickSQL("CDB$ROOT",
                "DECLARE c BOOLEAN; BEGIN c := DBMS_PDB.CHECK_PLUG_COMPATIBILITY(pdb_descr_file => '" + file
                    + "', pdb_name => '" + properties.getTargetPdbName().replace("'", "''") + "'); END;");
            // Only pending violations count, so those the CDB marks RESOLVED do not stop the
            // plug-in.
            for (PluginViolation v : getPDBPlugInViolations(true)) {
                if (ERROR_PREDICATE.test(v, properties.getUc())) {
                    errors.add(v);
                }
            }
        } catch (SQLException e) {
            // The SQL error text is kept for getErrorMessage before being wrapped.
            errorMessage = e.getMessage();
            throw new UPG3000(e);
        }
        if (!errors.isEmpty()) {
            errorMessage = Language.getInstance().txt("PLUGIN_VIOLATIONS", properties.getTargetPdbName(), errors);
            // The error list is put into the message, and the same text is set as the status error
            // message of the thrown UPG3000.
            throw (UPG3000) new UPG3000(new IllegalStateException(errorMessage)).setStatusErrorMsg(errorMessage);
        }
    }

    @Override
    public String getMessage() {
        return Language.getInstance().txt("PLUGIN_COMPATIBILITY_MSG", properties.getTargetPdbName());
    }

    @Override
    public Optional<String> getErrorMessage() {
        return Optional.ofNullable(errorMessage);
    }
}
