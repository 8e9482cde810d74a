/*
 * Reports label security linked to the directory server as a warning-level precheck, for any
 * source version and also inside PDBs. checkCode passes at once when the OLS component is absent,
 * and otherwise fails only when the OID_STATUS_FLAG property reads 1.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.Component;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Label security configured with the directory server (OID_STATUS_FLAG in
 * LBACSYS.LBAC$PROPS); the directory link has to be set up again after the upgrade.
 */
@CheckInfo(fixable = false)
public class ols_oid_configured extends Check {
    public ols_oid_configured(ChecksEngine engine) {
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
        // The LBACSYS query below runs only when the engine reports OLS in this container.
        if (!engine.hasComponent(conName, Component.CompId.OLS)) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        String flag = sql.simpleQuery(conName, "SELECT value$ FROM lbacsys.lbac$props WHERE name = 'OID_STATUS_FLAG';");
        // The result is trimmed before the comparison, so " 1" also fails; an empty result or any
        // other value, such as 0, passes.
        return Action.newJavaResult(flag.trim().equals("1") ? CHK_FAILURE : CHK_SUCCESS);
    }
}
