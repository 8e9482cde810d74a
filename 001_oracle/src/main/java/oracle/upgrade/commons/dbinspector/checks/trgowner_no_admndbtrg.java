/*
 * Error-level precheck with a fixup. checkCode lists the owners of database-level triggers, other
 * than SYS and SYSTEM, who have neither ADMINISTER DATABASE TRIGGER in dba_sys_privs nor DBA in
 * dba_role_privs. fixUpCode issues GRANT ADMINISTER DATABASE TRIGGER to owners once the engine
 * asks it to run.
 */
package oracle.upgrade.commons.dbinspector.checks;

import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Owners of database-level triggers without the ADMINISTER DATABASE TRIGGER privilege; their
 * triggers fail during the upgrade. The fixup grants it.
 */
@CheckInfo(fixable = true)
public class trgowner_no_admndbtrg extends Check {
    public trgowner_no_admndbtrg(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = true;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.ERROR;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // DISTINCT gives one row per owner, however many database-level triggers that owner has.
        // LIKE 'DATABASE%' picks the base object types that begin with DATABASE.
        List<String> rows = sql.quickSQL(conName, "SELECT DISTINCT t.owner FROM sys.dba_triggers t WHERE t.base_object_type LIKE 'DATABASE%' AND t.owner NOT IN ('SYS', 'SYSTEM') AND NOT EXISTS (SELECT 1 FROM sys.dba_sys_privs p WHERE p.grantee = t.owner AND p.privilege = 'ADMINISTER DATABASE TRIGGER') AND NOT EXISTS (SELECT 1 FROM sys.dba_role_privs r WHERE r.grantee = t.owner AND r.granted_role = 'DBA') ORDER BY 1;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        // When run is false, nothing is granted and only the fix action comes back.
        if (!run) {
            return Action.newJavaFix();
        }
        // This query keeps the trigger and owner filters but drops the privilege tests of
        // checkCode. Every owner of such a trigger is therefore granted, including owners the
        // check did not report.
        List<String> owners = sql.quickSQL(conName, "SELECT DISTINCT owner FROM sys.dba_triggers WHERE base_object_type LIKE 'DATABASE%' AND owner NOT IN ('SYS', 'SYSTEM');");
        for (String owner : owners) {
            // The trimmed owner is wrapped in double quotes, so the name is used exactly as
            // dba_triggers returns it, with its case kept.
            sql.quickSQL(conName, "GRANT ADMINISTER DATABASE TRIGGER TO \"" + owner.trim() + "\";");
        }
        return Action.newJavaFix();
    }
}
