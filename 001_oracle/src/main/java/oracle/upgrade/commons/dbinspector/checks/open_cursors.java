/*
 * Compares the instance's open_cursors setting with the C_MIN_OPEN_CURSORS value held by the
 * engine, and reports both numbers when the setting is lower. The fixup writes that minimum into
 * both the pfile used during the upgrade and the one used after it. checkCode and fixUpCode share
 * no fields, so each reads the minimum from the engine itself.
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
 * OPEN_CURSORS below the lowest value the target release needs (C_MIN_OPEN_CURSORS); the
 * fixup raises it in the pfiles.
 */
@CheckInfo(fixable = true)
public class open_cursors extends Check {
    public open_cursors(ChecksEngine engine) {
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
        String v = sql.simpleQuery(conName, "SELECT value FROM sys.v$parameter WHERE name = 'open_cursors';").trim();
        String min = engine.val("C_MIN_OPEN_CURSORS");
        // A missing minimum or an empty parameter value passes. Otherwise both are parsed as long
        // integers, so a setting of 300 against a minimum of 1000 fails and the check returns
        // "300#1000".
        if (min == null || v.isEmpty() || Long.parseLong(v) >= Long.parseLong(min.trim())) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        return Action.newJavaResult(v + "#" + min.trim());
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        // When run is false no pfile is touched, and only the empty fix action is returned.
        if (run) {
            String min = engine.val("C_MIN_OPEN_CURSORS").trim();
            // The same trimmed minimum goes to each scope in a separate call; leaving out either
            // call would leave that pfile unchanged.
            engine.fixUpPfile("open_cursors", min, PFileOperation.UPDATE_IF_GREATER, PFileScope.DURING_UPGRADE);
            engine.fixUpPfile("open_cursors", min, PFileOperation.UPDATE_IF_GREATER, PFileScope.AFTER_UPGRADE);
        }
        return Action.newJavaFix();
    }
}
