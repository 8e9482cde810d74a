package oracle.upgrade.commons.dbinspector.checks;

import java.util.List;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Guaranteed restore points when COMPATIBLE is to be raised after the upgrade: a raised
 * COMPATIBLE cannot be undone by flashing back to them, so they must be dropped first.
 */
@CheckInfo(fixable = false)
public class compatible_grp extends Check {
    public compatible_grp(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.INFO;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        List<String> rows = sql.quickSQL(conName, "SELECT name FROM sys.v$restore_point WHERE guarantee_flashback_database = 'YES' ORDER BY name;");
        // no row passes; otherwise the rows, joined, fill {1} of the messages
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
