/*
 * Warns when DBA_OPTSTAT_OPERATIONS holds operations with no end time and lists each with its
 * target; the check runs from 11.2 on and inside PDBs too.
 */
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
 * Statistics gathering running now (DBA_OPTSTAT_OPERATIONS without an end time).
 */
@CheckInfo(fixable = false)
public class sc_stats_gathering extends Check {
    public sc_stats_gathering(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V112;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // A NULL end_time counts as still running. Operation and target are joined by a space and
        // sorted on that text, so a null target leaves the operation with a trailing space.
        List<String> rows = sql.quickSQL(conName, "SELECT operation || ' ' || target FROM sys.dba_optstat_operations WHERE end_time IS NULL ORDER BY 1;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
