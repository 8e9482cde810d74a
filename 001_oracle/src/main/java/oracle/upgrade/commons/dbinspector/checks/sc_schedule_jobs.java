/*
 * Warns when scheduler jobs are running and lists them in sorted order; the check runs on any
 * version and inside PDBs too.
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
 * Scheduler jobs running now; the upgrade stops them.
 */
@CheckInfo(fixable = false)
public class sc_schedule_jobs extends Check {
    public sc_schedule_jobs(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // Job J of owner O reads "O.J", and rows are sorted on that text.
        List<String> rows = sql.quickSQL(conName, "SELECT owner || '.' || job_name FROM sys.dba_scheduler_running_jobs ORDER BY 1;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
