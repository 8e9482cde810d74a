/*
 * Lists capture and apply processes for sources below 21 and warns when any exist; the check runs
 * inside PDBs too.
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
 * Streams replication configured (capture or apply processes); Streams is desupported from 19c.
 */
@CheckInfo(fixable = false)
public class streams_setup extends Check {
    public streams_setup(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Version.V21;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // Each row is prefixed with its kind. ORDER BY 1 sorts the union as a whole, so all "apply
        // ..." rows come before all "capture ..." rows. UNION ALL keeps a capture and an apply of
        // the same name as two rows.
        List<String> rows = sql.quickSQL(conName, "SELECT 'capture ' || capture_name FROM sys.dba_capture UNION ALL SELECT 'apply ' || apply_name FROM sys.dba_apply ORDER BY 1;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
