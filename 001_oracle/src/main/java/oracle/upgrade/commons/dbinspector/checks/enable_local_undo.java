/*
 * Reports shared undo in a CDB when local undo was asked for, and offers a fixup that turns it on.
 * checkCode passes at once for a non-CDB or when the config does not ask for local undo, and only
 * then asks the container. fixUpCode changes the database only when run is true.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * A CDB with shared undo when the config file asks for local undo (enable_local_undo=yes);
 * the fixup turns local undo on.
 */
@CheckInfo(fixable = true)
public class enable_local_undo extends Check {
    public enable_local_undo(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = true;
        minIncVersion = Version.V122;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // If either condition is false there is nothing to compare, so the database is not
        // queried.
        if (!uc.isCdb() || !uc.isEnableLocalUndo()) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        return Action.newJavaResult(db.isLocalUndoEnabled(conName) ? CHK_SUCCESS : CHK_FAILURE);
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        // With run false nothing is changed, but a fix action is still returned.
        if (run) {
            db.enableLocalUndo();
        }
        return Action.newJavaFix();
    }
}
