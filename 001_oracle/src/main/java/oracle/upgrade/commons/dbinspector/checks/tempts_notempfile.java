/*
 * Error-level precheck, also run in PDBs, that lists temporary tablespaces that have no temp file
 * at all.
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
 * Temporary tablespaces without any temp file.
 */
@CheckInfo(fixable = false)
public class tempts_notempfile extends Check {
    public tempts_notempfile(ChecksEngine engine) {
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
        // The query keeps TEMPORARY tablespaces for which no row of dba_temp_files carries the
        // same name. A tablespace whose files are all offline still has rows there, so it is not
        // reported by this check. ORDER BY keeps the joined list in the same order from run to
        // run.
        List<String> rows = sql.quickSQL(conName, "SELECT t.tablespace_name FROM sys.dba_tablespaces t WHERE t.contents = 'TEMPORARY' AND NOT EXISTS (SELECT 1 FROM sys.dba_temp_files f WHERE f.tablespace_name = t.tablespace_name) ORDER BY 1;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
