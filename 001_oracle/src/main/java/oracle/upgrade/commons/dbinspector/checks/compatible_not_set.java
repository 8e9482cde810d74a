package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * COMPATIBLE left at its default: the upgraded instance would take the target release's
 * default and raise it at once, with no way back.
 */
@CheckInfo(fixable = false)
public class compatible_not_set extends Check {
    public compatible_not_set(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String v = sql.simpleQuery(conName, "SELECT isdefault FROM sys.v$parameter WHERE name = 'compatible';");
        return Action.newJavaResult("TRUE".equalsIgnoreCase(v.trim()) ? CHK_FAILURE : CHK_SUCCESS);
    }
}
