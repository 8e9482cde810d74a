/*
 * Flags a running COMPATIBLE below the C_MINIMUM_COMPATIBLE value the engine holds, and its fixup
 * writes that minimum into the pfiles for the during-upgrade and after-upgrade scopes. The check
 * result joins the two values with '#' so both fill the messages.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commonx.io.pfile.PFileScope;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.io.pfile.PFileOperation;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * COMPATIBLE below the lowest value the target release accepts (C_MINIMUM_COMPATIBLE of the
 * release constants). The fixup sets the lowest value in the pfiles used during and after the
 * upgrade.
 */
@CheckInfo(fixable = true)
public class compatible_parameter extends Check {
    public compatible_parameter(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = true;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.ERROR;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String v = sql.simpleQuery(conName, "SELECT value FROM sys.v$parameter WHERE name = 'compatible';").trim();
        String min = engine.val("C_MINIMUM_COMPATIBLE");
        // Passes when no minimum is known or the parameter came back empty, since there is nothing
        // to compare; a value that cmpVersions ranks below the minimum, such as 11.2.0 against
        // 12.2.0, yields 11.2.0#12.2.0.
        if (min == null || v.isEmpty() || UpgradeUtilities.cmpVersions(v, min, 4) >= 0) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        return Action.newJavaResult(v + "#" + min);
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        if (run) {
            String min = engine.val("C_MINIMUM_COMPATIBLE");
            // The minimum is wrapped in single quotes, e.g. '12.2.0', and written with
            // UPDATE_OR_ADD to each scope in turn; when run is false nothing is written and only
            // newJavaFix is returned.
            engine.fixUpPfile("compatible", "'" + min + "'", PFileOperation.UPDATE_OR_ADD, PFileScope.DURING_UPGRADE);
            engine.fixUpPfile("compatible", "'" + min + "'", PFileOperation.UPDATE_OR_ADD, PFileScope.AFTER_UPGRADE);
        }
        return Action.newJavaFix();
    }
}
