/*
 * Reads the installed components and the two character sets from the source and from the target
 * CDB's root, compares them in memory, and turns each difference into a PluginViolation.
 * getReportableViolations builds the full list and then filters it through the predicate given at
 * construction. executeStep, run as a drain step, throws UPG3000 when any violation passes the
 * filter and keeps the text for getErrorMessage. Each query returns one row per item with key and
 * value joined by DELIM, which components and charsets split back into a map.
 */
package oracle.upgrade.autoupgrade.noncdbtopdb.converttopdb;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiPredicate;
import java.util.stream.Collectors;

import oracle.commonx.lang.Language;
import oracle.commonx.logger.UpgLogger;
import oracle.upgrade.autoupgrade.drain.DrainStep;
import oracle.upgrade.autoupgrade.utils.errors.AutoUpgException;
import oracle.upgrade.autoupgrade.utils.errors.UPG3000;
import java.util.Optional;
import oracle.commonx.sql.ExecuteSql;
import oracle.upgrade.autoupgrade.noncdbtopdb.NonCDBToPDBProperties;
import oracle.upgrade.autoupgrade.noncdbtopdb.helper.PluginViolation;
import oracle.upgrade.commons.pojos.UpgradeConfig;

/**
 * A quick plug-in compatibility test that needs no manifest: it compares what the source
 * database (or PDB) has with what the target CDB's root has. A component the target lacks and a
 * different database character set are errors; a component at another version and a different
 * national character set are warnings.
 */
public class QuickPluginCompatibility implements DrainStep {

    /**
     * Separator that the queries concatenate between key and value and that the rows are split on
     * again. split treats it as a regular expression, and none of its characters are special
     * there.
     */
    private static final String DELIM = ":_:";

    private final NonCDBToPDBProperties properties;
    /**
     * Decides which violations get reported; it also receives the upgrade configuration.
     */
    private final BiPredicate<PluginViolation, UpgradeConfig> predicate;

    /**
     * Text of the failure, null until executeStep fails.
     */
    private String errorMessage = null;

    /**
     * As a drain step: the errors (a component or character set the target lacks) stop the plug-in.
     */
    public QuickPluginCompatibility(NonCDBToPDBProperties properties) {
        this(properties, CheckPluginCompatibility.ERROR_PREDICATE);
    }

    public QuickPluginCompatibility(NonCDBToPDBProperties properties,
                                    BiPredicate<PluginViolation, UpgradeConfig> predicate) {
        this.properties = properties;
        this.predicate = predicate;
    }

    /**
     * Maps comp_id to version for components not REMOVED or REMOVING. A row without the separator
     * maps to an empty version, and a repeated comp_id keeps its last row.
     */
    private static Map<String, String> components(ExecuteSql sql, String conName) throws SQLException {
        Map<String, String> m = new HashMap<>();
        for (String row : sql.quickSQL(conName, "SELECT comp_id || '" + DELIM + "' || version FROM sys.dba_registry "
            + "WHERE status NOT IN ('REMOVED', 'REMOVING');")) {
            // A limit of -1 keeps trailing empty fields, so "XDB:_:" yields XDB and an empty
            // version instead of one field.
            String[] c = row.split(DELIM, -1);
            m.put(c[0].trim(), c.length > 1 ? c[1].trim() : "");
        }
        return m;
    }

    /**
     * Maps NLS_CHARACTERSET and NLS_NCHAR_CHARACTERSET to their values, parsed the same way as
     * components.
     */
    private static Map<String, String> charsets(ExecuteSql sql, String conName) throws SQLException {
        Map<String, String> m = new HashMap<>();
        for (String row : sql.quickSQL(conName, "SELECT parameter || '" + DELIM + "' || value FROM sys.nls_database_parameters "
            + "WHERE parameter IN ('NLS_CHARACTERSET', 'NLS_NCHAR_CHARACTERSET');")) {
            String[] c = row.split(DELIM, -1);
            m.put(c[0].trim(), c.length > 1 ? c[1].trim() : "");
        }
        return m;
    }

    /**
     * @return the violations the predicate keeps
     */
    public List<PluginViolation> getReportableViolations() throws SQLException {
        UpgradeConfig uc = properties.getUc();
        UpgLogger logger = properties.getLogger();
        String name = properties.getTargetPdbName();
        // The container name is passed only for a CDB source; for a non-CDB, null is passed as the
        // container.
        String sourceCon = uc.isCdb() ? properties.getContainerName() : null;
        ExecuteSql source = ExecuteSql.execFromSource(logger, uc);
        ExecuteSql target = ExecuteSql.execFromTargetCDB(logger, uc);

        List<PluginViolation> all = new ArrayList<>();
        Map<String, String> sourceComps = components(source, sourceCon);
        Map<String, String> targetComps = components(target, "CDB$ROOT");
        // Only source components are checked. One missing from the target is an ERROR, and one at
        // a different version is a WARNING (source A against target B). Components found only in
        // the target are ignored.
        for (Map.Entry<String, String> e : sourceComps.entrySet()) {
            String targetVersion = targetComps.get(e.getKey());
            if (targetVersion == null) {
                all.add(new PluginViolation(name, PluginViolation.PluginCause.COMPONENT, PluginViolation.Type.ERROR,
                    "Component " + e.getKey() + " is not installed in the target CDB",
                    "Install " + e.getKey() + " in the target CDB or remove it from the database"));
            } else if (!targetVersion.equals(e.getValue())) {
                all.add(new PluginViolation(name, PluginViolation.PluginCause.COMPONENT, PluginViolation.Type.WARNING,
                    "Component " + e.getKey() + " is at version " + e.getValue() + " and at " + targetVersion
                        + " in the target CDB", "The upgrade brings it to the target version"));
            }
        }
        Map<String, String> sourceCs = charsets(source, sourceCon);
        Map<String, String> targetCs = charsets(target, "CDB$ROOT");
        for (Map.Entry<String, String> e : sourceCs.entrySet()) {
            // A parameter absent from the target yields nothing. A NLS_CHARACTERSET mismatch is an
            // ERROR, while an NLS_NCHAR_CHARACTERSET mismatch is a WARNING with empty action text.
            String t = targetCs.get(e.getKey());
            if (t != null && !t.equals(e.getValue())) {
                boolean db = e.getKey().equals("NLS_CHARACTERSET");
                all.add(new PluginViolation(name, PluginViolation.PluginCause.CHARACTER_SET,
                    db ? PluginViolation.Type.ERROR : PluginViolation.Type.WARNING,
                    e.getKey() + " is " + e.getValue() + " and " + t + " in the target CDB",
                    db ? "Use a target CDB with the same character set" : ""));
            }
        }
        logger.info("plug-in compatibility of " + name + ": " + all);
        // Filtering happens after the log line, so the log also shows violations that are not
        // reported.
        return all.stream().filter(v -> predicate.test(v, uc)).collect(Collectors.toList());
    }

    @Override
    public void executeStep() throws AutoUpgException {
        final List<PluginViolation> violations;
        try {
            violations = getReportableViolations();
        } catch (SQLException e) {
            errorMessage = e.getMessage();
            // A failed query keeps its message for getErrorMessage and is raised as UPG3000 with
            // no status message set.
            throw new UPG3000(e);
        }
        // Any violation the predicate keeps fails the step, and every such violation is listed in
        // the message.
        if (!violations.isEmpty()) {
            errorMessage = Language.getInstance().txt("PLUGIN_VIOLATIONS", properties.getTargetPdbName(), violations);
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
