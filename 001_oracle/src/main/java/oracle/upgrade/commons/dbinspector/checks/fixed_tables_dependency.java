package oracle.upgrade.commons.dbinspector.checks;

import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Objects of users that depend on fixed tables (X$); the fixed tables change between
 * releases, so these objects become invalid or fail after the upgrade.
 */
@CheckInfo(fixable = false)
public class fixed_tables_dependency extends Check {
    public fixed_tables_dependency(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V121;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.INFO;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // one row per finding, its columns joined by '#' in the query
        List<String> rows = sql.quickSQL(conName, "SELECT d.owner || '#' || d.name || '#' || d.referenced_name FROM sys.dba_dependencies d, sys.dba_users u WHERE d.owner = u.username AND u.oracle_maintained = 'N' AND d.referenced_owner = 'SYS' AND d.referenced_name LIKE 'X$%' ORDER BY 1;");
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : engine.serializeTable(rows, "#", "Owner#Object#Fixed table"));
    }
}
