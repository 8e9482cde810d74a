package oracle.upgrade.commons.dbinspector.checks;

import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Unified audit records still in the CLI swap tables of AUDSYS (queued-write mode of 12.1);
 * they must be flushed to the audit trail first (DBMS_AUDIT_MGMT.FLUSH_UNIFIED_AUDIT_TRAIL).
 */
@CheckInfo(fixable = false)
public class uniaud_cli_swp extends Check {
    public uniaud_cli_swp(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V121;
        maxExcVersion = Version.V122;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        List<String> rows = sql.quickSQL(conName, "SELECT table_name FROM sys.dba_tables WHERE owner = 'AUDSYS' AND table_name LIKE 'CLI_SWP$%' AND num_rows > 0 ORDER BY 1;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
