/*
 * Compares the registry version of the label security component with the CATPROC version in one
 * container, and reports the pair when they differ. If either version is missing from the registry
 * the check passes, so a database without OLS never fails.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The label policies' option at a version other than the server's (CATPROC); it was not upgraded with
 * the database before.
 */
@CheckInfo(fixable = false)
public class ols_version extends Check {
    public ols_version(ChecksEngine engine) {
        super(engine);
        PDBCompatible = true;
        fixable = false;
        minIncVersion = Constants.NONE;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.ERROR;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String ols = sql.simpleQuery(conName, "SELECT version FROM sys.dba_registry WHERE comp_id = 'OLS';");
        String proc = sql.simpleQuery(conName, "SELECT version FROM sys.dba_registry WHERE comp_id = 'CATPROC';");
        // Worked case: OLS 12.1.0.2.0 with CATPROC 19.0.0.0.0 compare unequal, so the check falls
        // through and returns "12.1.0.2.0#19.0.0.0.0".
        if (ols.isEmpty() || proc.isEmpty() || UpgradeUtilities.cmpVersions(ols, proc, 3) == 0) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        // The '#' separates the OLS version, which comes first, from the CATPROC version in the
        // returned result.
        return Action.newJavaResult(ols + "#" + proc);
    }
}
