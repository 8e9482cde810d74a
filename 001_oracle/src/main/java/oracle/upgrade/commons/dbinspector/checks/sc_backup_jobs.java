/*
 * Warns when V$RMAN_STATUS shows operations whose status starts with RUNNING, and lists each one
 * with its start minute.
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
 * RMAN jobs running now (V$RMAN_STATUS); the upgrade restarts the database under them.
 */
@CheckInfo(fixable = false)
public class sc_backup_jobs extends Check {
    public sc_backup_jobs(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // Rows read "operation YYYY-MM-DD HH24:MI". LIKE 'RUNNING%' also matches any longer status
        // that begins with RUNNING. ORDER BY 1 sorts on the whole text, so rows of the same
        // operation come out in start order.
        List<String> rows = sql.quickSQL(conName, "SELECT operation || ' ' || TO_CHAR(start_time, 'YYYY-MM-DD HH24:MI') FROM sys.v$rman_status WHERE status LIKE 'RUNNING%' ORDER BY 1;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
