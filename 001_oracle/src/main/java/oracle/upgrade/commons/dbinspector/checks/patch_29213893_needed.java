/*
 * Warns when a source in the 12.2-to-19 range has no successful APPLY of SQL patch 29213893 in its
 * patch registry. checkCode first tests the version range itself, then counts matching registry
 * rows.
 */
package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.helpers.UpgradeUtilities;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * Sources from 12.2 up to 19 without the SQL patch 29213893 in their patch registry
 * (read from the name: the upgrade needs the fix that patch brings on such sources).
 */
@CheckInfo(fixable = false)
public class patch_29213893_needed extends Check {
    public patch_29213893_needed(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Version.V122;
        maxExcVersion = Version.V19;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        // Repeats the range of minIncVersion and maxExcVersion: 12.2 is inside and 19 is outside,
        // so a 19 source compares to 0 against V19 and passes without a query.
        if (UpgradeUtilities.cmpVersions(uc.getSourceVersion(), Version.V122) < 0
                || UpgradeUtilities.cmpVersions(uc.getSourceVersion(), Version.V19) >= 0) {
            return Action.newJavaResult(CHK_SUCCESS);
        }
        String n = sql.simpleQuery(conName, "SELECT COUNT(*) FROM sys.dba_registry_sqlpatch WHERE patch_id = 29213893 AND action = 'APPLY' AND status = 'SUCCESS';");
        // A count of 0 or an empty answer reports the patch id; a count such as 1 passes. A
        // non-numeric answer makes Long.parseLong throw out of checkCode.
        return Action.newJavaResult(!n.isEmpty() && Long.parseLong(n) > 0 ? CHK_SUCCESS : "29213893");
    }
}
