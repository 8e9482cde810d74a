/*
 * Error-level precheck, also run in PDBs, that reports SYSTEM, SYSAUX and every undo tablespace
 * whose status is not ONLINE.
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
 * SYSTEM, SYSAUX or undo tablespaces that are not online and read-write.
 */
@CheckInfo(fixable = false)
public class ts_forupg_status extends Check {
    public ts_forupg_status(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.ERROR;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // Each row reads like 'SYSAUX (OFFLINE)', so the message shows the status next to the
        // name. Undo tablespaces are found by their contents, whatever they are called. Any status
        // other than ONLINE fails the check.
        List<String> rows = sql.quickSQL(conName, "SELECT tablespace_name || ' (' || status || ')' FROM sys.dba_tablespaces WHERE (tablespace_name IN ('SYSTEM', 'SYSAUX') OR contents = 'UNDO') AND status <> 'ONLINE' ORDER BY 1;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
