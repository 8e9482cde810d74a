package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.Component;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Label security audit records (LBACSYS.OLS$AUDIT_ACTIONS and the OLS audit trail);
 * with unified auditing they are not moved by the upgrade.
 */
@CheckInfo(fixable = false)
public class ols_audit_used extends Check {
    public ols_audit_used(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V121;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        if (!engine.hasComponent(conName, Component.CompId.OLS)) {
            return Action.newJavaResult(CHK_SUCCESS);
        }

        String n = sql.simpleQuery(conName, "SELECT COUNT(*) FROM lbacsys.ols$audit_actions;");
        // nothing counted passes; otherwise the count fills {1} of the messages
        return Action.newJavaResult(n.isEmpty() || Long.parseLong(n) == 0 ? CHK_SUCCESS : n);
    }
}
