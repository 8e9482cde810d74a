package oracle.upgrade.commons.dbinspector.checks;

import oracle.commons.annotations.CheckInfo;
import oracle.commons.context.Constants;
import oracle.commons.context.Version;
import oracle.upgrade.commons.dbinspector.tools.Check;
import oracle.upgrade.commons.dbinspector.tools.ChecksEngine;
import oracle.upgrade.commons.pojos.Action;
import oracle.upgrade.commons.pojos.tracing.Stage;

/**
 * The SQL patch 33557344 applied in the source (read from the name: the patch has to be
 * present in the target home as well, or it is rolled back by the upgrade).
 */
@CheckInfo(fixable = false)
public class patch_33557344_installed extends Check {
    public patch_33557344_installed(ChecksEngine engine) {
        super(engine);
        PDBCompatible = false;
        fixable = false;
        minIncVersion = Version.V19;
        maxExcVersion = Constants.NONE;
        stage = Stage.PRECHECKS;
        severity = Severity.WARNING;
    }

    @Override
    public Action checkCode(String oh, String conName) throws Exception {
        String n = sql.simpleQuery(conName, "SELECT COUNT(*) FROM sys.dba_registry_sqlpatch WHERE patch_id = 33557344 AND action = 'APPLY' AND status = 'SUCCESS';");
        return Action.newJavaResult(!n.isEmpty() && Long.parseLong(n) > 0 ? "33557344" : CHK_SUCCESS);
    }
}
