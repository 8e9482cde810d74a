/*
 * Error-level precheck, also run in PDBs, that reports temporary tablespaces in which none of the
 * temp files is usable. It returns their names as one comma-joined message.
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
 * Temporary tablespaces all of whose temp files are offline.
 */
@CheckInfo(fixable = false)
public class tempts_alloffline extends Check {
    public tempts_alloffline(ChecksEngine engine) {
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
        // The HAVING clause counts the temp files of each tablespace whose status is ONLINE or
        // AVAILABLE. A tablespace is listed only when that count is zero, so one usable file keeps
        // it off the list. Grouping starts from dba_temp_files, so a tablespace with no temp files
        // at all never shows up here.
        List<String> rows = sql.quickSQL(conName, "SELECT tablespace_name FROM sys.dba_temp_files GROUP BY tablespace_name HAVING SUM(CASE WHEN status = 'ONLINE' OR status = 'AVAILABLE' THEN 1 ELSE 0 END) = 0 ORDER BY 1;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
