/*
 * Compares the running COMPATIBLE with the compatible entry of each generated pfile and reports
 * the first one that differs; its fixup overwrites both pfile entries with the running value. The
 * result has the form pfileValue#runningValue, and the during-upgrade pfile is checked before the
 * after-upgrade one.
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
 * The pfiles written for the upgrade carry a COMPATIBLE different from the one the
 * database runs with; the fixup writes the running value into both.
 */
@CheckInfo(fixable = true)
public class compatible_pfiles extends Check {
    public compatible_pfiles(ChecksEngine engine) {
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
        String v = sql.simpleQuery(conName, "SELECT value FROM sys.v$parameter WHERE name = 'compatible';").trim();
        String during = engine.getParamFromPFile("compatible", PFileScope.DURING_UPGRADE);
        String after = engine.getParamFromPFile("compatible", PFileScope.AFTER_UPGRADE);
        for (String p : new String[]{during, after}) {
            // A null from getParamFromPFile is skipped; quotes and surrounding spaces are removed
            // and case is ignored, so '19.0.0' matches a running 19.0.0, while 18.0.0 returns
            // 18.0.0#19.0.0.
            if (p != null && !p.replace("'", "").replace("\"", "").trim().equalsIgnoreCase(v)) {
                return Action.newJavaResult(p.trim() + "#" + v);
            }
        }
        return Action.newJavaResult(CHK_SUCCESS);
    }

    @Override
    public Action fixUpCode(String oh, String conName, boolean run) throws Exception {
        if (run) {
            String v = sql.simpleQuery(conName, "SELECT value FROM sys.v$parameter WHERE name = 'compatible';").trim();
            // Uses UPDATE rather than the UPDATE_OR_ADD of compatible_parameter, and reads the
            // running value again instead of keeping it from checkCode.
            engine.fixUpPfile("compatible", "'" + v + "'", PFileOperation.UPDATE, PFileScope.DURING_UPGRADE);
            engine.fixUpPfile("compatible", "'" + v + "'", PFileOperation.UPDATE, PFileScope.AFTER_UPGRADE);
        }
        return Action.newJavaFix();
    }
}
