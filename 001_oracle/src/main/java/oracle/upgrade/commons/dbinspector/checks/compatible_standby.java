/*
 * When the job is set to raise COMPATIBLE, lists the valid standby archive destinations, joined
 * with commas into the result; if COMPATIBLE is not raised, or no such destination exists, it
 * passes.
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
 * A primary that ships redo to standby databases and will get a raised COMPATIBLE: each
 * standby must have COMPATIBLE raised first.
 */
@CheckInfo(fixable = false)
public class compatible_standby extends Check {
    public compatible_standby(ChecksEngine engine) {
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
        // No query runs unless uc reports a raise, so a database with standbys passes when
        // COMPATIBLE stays as it is.
        if (!uc.isRaiseCompatible()) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        List<String> rows = sql.quickSQL(conName, "SELECT destination FROM sys.v$archive_dest WHERE target = 'STANDBY' AND status = 'VALID';");
        // Only destinations with status VALID count, so destinations in any other status are left
        // out.
        return Action.newJavaResult(rows.isEmpty() ? CHK_SUCCESS : String.join(", ", rows));
    }
}
