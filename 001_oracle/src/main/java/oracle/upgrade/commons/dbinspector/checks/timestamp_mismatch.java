package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Valid objects whose recorded dependency timestamp differs from the specification time of
 * the object they depend on (dependency$ against obj$); they are recompiled in a wrong order.
 */
@CheckInfo(fixable = false)
public class timestamp_mismatch extends Check {
    public timestamp_mismatch(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String n = sql.simpleQuery(conName, "SELECT COUNT(*) FROM sys.obj$ d, sys.dependency$ dep, sys.obj$ p WHERE d.obj# = dep.d_obj# AND p.obj# = dep.p_obj# AND d.status = 1 AND p.status = 1 AND p.stime <> dep.p_timestamp AND p.type# NOT IN (0, 10);");
        // nothing counted passes; otherwise the count fills {1} of the messages
        return Action.newJavaResult(n.isEmpty() || Long.parseLong(n) == 0 ? CHK_SUCCESS : n);
    }
}
