/*
 * Flags manual undo management and, as its fixup, writes UNDO_MANAGEMENT=AUTO into the pfiles used
 * during and after the upgrade. The check itself reports only pass or failure, with no detail.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.io.pfile.PFileScope;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.io.pfile.PFileOperation;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Manual undo management (UNDO_MANAGEMENT=MANUAL with rollback segments); the upgrade runs
 * with automatic undo. The fixup sets UNDO_MANAGEMENT=AUTO in the pfiles.
 */
@CheckInfo(fixable = true)
public class rollback_segments extends Check {
    public rollback_segments(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = true;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String v = sql.simpleQuery(conName, "SELECT value FROM sys.v$parameter WHERE name = 'undo_management';").trim();
        // Only MANUAL, in any case, fails; AUTO or an empty answer passes. CHK_FAILURE carries no
        // value to fill the messages.
        return Action.newJavaResult(v.equalsIgnoreCase("MANUAL") ? CHK_FAILURE : CHK_SUCCESS);
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        // With run false the pfiles are left as they are and only the fix action is returned.
        if (run) {
            // Both scopes get the same value through the same operation, so the two pfiles agree.
            engine.fixUpPfile("undo_management", "AUTO", PFileOperation.UPDATE_OR_ADD, PFileScope.DURING_UPGRADE);
            engine.fixUpPfile("undo_management", "AUTO", PFileOperation.UPDATE_OR_ADD, PFileScope.AFTER_UPGRADE);
        }
        return Action.newJavaFix();
    }
}
