/*
 * Lists replication groups from DBA_REPGROUP for sources below 19 and warns when there are any;
 * the check runs inside PDBs too.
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
 * Advanced Replication (replication groups of DBA_REPGROUP), desupported from 12.2.
 */
@CheckInfo(fixable = false)
public class repcat_setup extends Check {
    public repcat_setup(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Version.V19;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // sname and gname are joined with a dot, so group G of schema S reads "S.G"; ORDER BY 1
        // sorts on that joined text.
        List<String> rows = sql.quickSQL(conName, "SELECT sname || '.' || gname FROM sys.dba_repgroup ORDER BY 1;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
