/*
 * Passes when label security is not installed in the container. Otherwise it passes only when at
 * least one unified audit policy name starts with ORA_OLS. The component test comes first, so the
 * audit view is queried only where label security exists.
 */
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
 * The label policies' option installed without the default unified audit policy for it
 * (ORA_OLS_DEFAULT... in AUDIT_UNIFIED_POLICIES, read from the name): the upgrade does not
 * create one.
 */
@CheckInfo(fixable = false)
public class ols_default_audit_policy extends Check {
    public ols_default_audit_policy(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Version.V122;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.INFO;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        if (!engine.hasComponent(conName, Component.CompId.OLS)) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        String n = sql.simpleQuery(conName, "SELECT COUNT(*) FROM sys.audit_unified_policies WHERE policy_name LIKE 'ORA_OLS%';");
        // The pass rule is the opposite of the count checks: zero or an empty answer fails and any
        // positive count passes. A failure returns only CHK_FAILURE, with no names.
        return Action.newJavaResult(!n.isEmpty() && Long.parseLong(n) > 0 ? CHK_SUCCESS : CHK_FAILURE);
    }
}
